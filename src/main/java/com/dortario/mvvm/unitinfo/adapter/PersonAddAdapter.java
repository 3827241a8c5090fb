/*
 * Shows an editable list of contact persons, one form per PersonBean, and copies each edit of
 * name, phone or job straight into that bean. It follows the same cycle as the bank form: bindView
 * calls recycle to detach the previous watchers, fills the fields, attaches three new watchers
 * tied to this position's bean, and onViewRecycled detaches them again. When the list holds
 * exactly one person, both the numbered title and the delete text are hidden. Delete clicks report
 * the bound position through the optional Listener.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.util.AppTextUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class PersonAddAdapter extends RecyclerView.Adapter<PersonAddAdapter.VH> {
    /**
     * Held by reference: watchers change the PersonBean objects in this list directly, and its
     * size decides whether the title and delete text show.
     */
    List<PersonBean> data;

    Context context;

    public PersonAddAdapter(Context context, List<PersonBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_company_info_add_contact_person, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Captured for the click listener. It holds the position from this holder's latest bind.
        final int p = position;
        holder.bindView(context, position, data);
        // When no listener is set, no click handler is installed at this bind.
        if (listener != null) {
            holder.tv_delete_child_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    listener.clickDeleted(p);
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Detaches the watchers so a row waiting for reuse stops writing into the person it last
        // showed.
        holder.recycle();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        TextView tv_title_child_item;

        TextView tv_delete_child_item;

        CommonItemLayout ci_company_info_user_name;
        CommonItemLayout ci_phone;
        CommonItemLayout ci_duty;

        private TextWatcher textWatcherName;
        private TextWatcher textWatcherPhone;
        private TextWatcher textWatcherJob;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_title_child_item = (TextView) itemView.findViewById(R.id.tv_title_child_item);
            tv_delete_child_item = (TextView) itemView.findViewById(R.id.tv_delete_child_item);
            ci_company_info_user_name = (CommonItemLayout) itemView.findViewById(R.id.ci_company_info_user_name);
            ci_phone = (CommonItemLayout) itemView.findViewById(R.id.ci_phone);
            ci_duty = (CommonItemLayout) itemView.findViewById(R.id.ci_duty);
            // Runs before any watcher exists, ahead of the first bind.
            recycle();
        }

        public void bindView(Context context, final int position, List<PersonBean> data) {
            // The index is 1-based, so position 0 shows the title followed by 1. The title is
            // hidden below when only one person is listed.
            tv_title_child_item.setText("联系人" + (position + 1));
            tv_title_child_item.setLayerPaint(AppTextUtils.getTextPaint6F(tv_title_child_item));

            PersonBean person = data.get(position);

            // Detaching before the fields are filled means that text changes made while filling
            // cannot reach the previous bind's watchers or be written into another person's bean.
            recycle();

            ci_company_info_user_name.showContentNullable(person.getName());
            ci_phone.showContentNullable(person.getPhone());
            ci_duty.showContentNullable(person.getJob());

            // Each watcher closes over this bind's person, so the field must be replaced on every
            // bind and removed by recycle.
            textWatcherName = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is stored exactly as typed, with no trimming or checks.
                    person.setName(s.toString());
                }
            };
            textWatcherPhone = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The phone is stored as raw text. No format check is made here.
                    person.setPhone(s.toString());
                }
            };
            textWatcherJob = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    person.setJob(s.toString());
                }
            };
            // Attached only after the fields are filled, so filling them does not fire these
            // watchers.
            ci_company_info_user_name.getContentEdit().addTextChangedListener(textWatcherName);
            ci_phone.getContentEdit().addTextChangedListener(textWatcherPhone);
            ci_duty.getContentEdit().addTextChangedListener(textWatcherJob);
            // With a single person, the delete text is hidden so the last contact cannot be
            // removed from its row.
            tv_delete_child_item.setVisibility(data.size() == 1 ? View.GONE : View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_delete_child_item, data.size() == 1 ? View.GONE : View.VISIBLE);
            // The title is hidden for a single person as well, so a lone form shows no number.
            tv_title_child_item.setVisibility(data.size() == 1 ? View.GONE : View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_title_child_item, data.size() == 1 ? View.GONE : View.VISIBLE);
        }

        /**
         * Removes the three watchers stored by the latest bind. Each bind replaces them, so only
         * one set is attached at a time.
         */
        public void recycle() {
            ci_company_info_user_name.getContentEdit().removeTextChangedListener(textWatcherName);
            ci_phone.getContentEdit().removeTextChangedListener(textWatcherPhone);
            ci_duty.getContentEdit().removeTextChangedListener(textWatcherJob);

        }
    }

    /**
     * Read only when rows bind, so it must be set before binding to affect them.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position that was captured when the row was last bound.
     */
    public interface Listener {
        void clickDeleted(int position);
    }
}
