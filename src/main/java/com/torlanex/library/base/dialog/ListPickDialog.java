/*
 * A bottom dialog that lists items of any type T and reports the one tapped. Builder only gathers
 * settings. build wraps it without touching any view, and all view setup happens in onCreate when
 * the dialog is first shown. onCreate turns Builder.position into a row index and passes it to
 * ListAdapter, which marks that row. Each row's label comes from stringProvider, or from toString
 * when no provider is set. A tap on a row calls the listener with the item and its index, then
 * dismisses the dialog.
 */
package com.torlanex.library.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

import io.reactivex.functions.BiConsumer;

import java.util.List;

public class ListPickDialog<T> extends BaseBottomDialog {

    @Override
    protected View getContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_pick, null);
    }

    public static class Builder<T> {

        private Context context;
        private List<T> list;
        /**
         * Read in one of three ways: an Integer is a row index, a String is matched against the
         * row labels, and anything else is looked up as an element with equals.
         */
        private Object position;
        private String title;
        private BiConsumer<T, Integer> onItemClickListener;
        private Function<T, String> stringProvider;
        /**
         * When true, onCreate gives ll_root a fixed height instead of leaving it to the layout.
         */
        private boolean heightOneFractionThird;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> setList(List<T> list) {
            this.list = list;
            return this;
        }

        public Builder<T> setPosition(Object position) {
            this.position = position;
            return this;
        }

        public Builder<T> setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder<T> setOnItemClickListener(BiConsumer<T, Integer> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public Builder<T> setStringProvider(Function<T, String> stringProvider) {
            this.stringProvider = stringProvider;
            return this;
        }

        public Builder<T> fixMinHeightOneFractionThird() {
            heightOneFractionThird = true;
            return this;
        }

        public ListPickDialog<T> build() {
            return new ListPickDialog<>(this);
        }
    }

    private Builder<T> builder;

    /**
     * The builder is kept by reference and read again in onCreate and at each bind, so later
     * changes to it or to its list show up in the dialog.
     */
    public ListPickDialog(Builder<T> builder) {
        super(builder.context, R.style.Custom_Progress);
        this.builder = builder;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(builder.title);
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        MaxHeightRecyclerView list = findViewById(R.id.rv_list_pick);
        // Limits the list to 250dp converted to pixels.
        list.setMaxHeight(DensityUtils.dp2px(builder.context, 250f));

        // -1 matches no adapter position, so it means no row is marked; it stays -1 when nothing
        // matches.
        int position = -1;
        // Not range-checked: a value of 5 with three items marks nothing, because no bound
        // position equals 5.
        if (builder.position instanceof Integer) {
            position = (int) builder.position;
        } else if (builder.position instanceof String) {
            if (builder.list != null) {
                for (int i = 0; i < builder.list.size(); i++) {
                    T t = builder.list.get(i);
                    String value = builder.stringProvider != null ? builder.stringProvider.apply(t) : t.toString();
                    if (TextUtils.equals(value, (String) builder.position)) {
                        position = i;
                        break;
                    }
                }
            }
        } else {
            // This branch also takes a null position, because instanceof fails for null. Erasure
            // means the cast cannot throw. A null list makes indexOf throw, which is caught, and
            // position stays -1.
            try {
                T t = (T) builder.position;
                position = builder.list.indexOf(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        list.setLayoutManager(new LinearLayoutManager(builder.context));
        list.setAdapter(new ListAdapter(position));

        if (builder.heightOneFractionThird) {
            View llRoot = findViewById(R.id.ll_root);
            if (llRoot != null) {
                DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
                // Example: with heightPixels 2400, 2400 × 0.33 = 792, so the height is 792 pixels
                // plus whatever dp2px returns for 45dp.
                layoutParams.height = (int) (dm.heightPixels * 0.33f) + DensityUtils.dp2px(getContext(), 45f);
                llRoot.setLayoutParams(layoutParams);
            }

        }
    }

    private static class ListViewHolder extends RecyclerView.ViewHolder {

        private TextView tvText;
        private ImageView ivSelect;

        public ListViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_function);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    private class ListAdapter extends RecyclerView.Adapter<ListViewHolder> {

        /**
         * Set once at construction; tapping never moves it, because a tap dismisses the dialog.
         */
        private int position = -1;

        public ListAdapter(int position) {
            this.position = position;
        }

        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the inflater does not apply the item root's layout_
            // attributes.
            return new ListViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_pick, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            T t = builder.list.get(position);

            String value = builder.stringProvider != null ? builder.stringProvider.apply(t) : t.toString();

            holder.tvText.setText(value);
            // The check icon and the text colour both follow the same comparison, so the marked
            // row is the only one shown with the scaffold_primary colour.
            holder.ivSelect.setVisibility(this.position == position ? View.VISIBLE : View.GONE);
            holder.tvText.setTextColor(ContextCompat.getColor(holder.tvText.getContext(), this.position == position ? R.color.scaffold_primary : R.color.black));
            // The click closure captures the item and position from this bind. Exceptions thrown
            // by the listener are printed, and the dialog still dismisses.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (builder.onItemClickListener != null) {
                    try {
                        builder.onItemClickListener.accept(t, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so the other methods never read the list.
            return builder.list == null ? 0 : builder.list.size();
        }
    }
}
