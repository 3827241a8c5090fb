/*
 * Binds notes to rows in which consecutive notes with the same yearMonthDay form one day group:
 * only the first row of a group shows the day heading, and the connector lines above and below
 * depend on the neighbouring rows. Grouping compares only adjacent rows, so notes of one day must
 * sit next to each other to share a heading. Batch mode, switched from outside, shows a check mark
 * on each row that flips the note's own selected flag, redraws all rows and reports selectedCount
 * through the listener.
 */
package com.torlanex.library.notebook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.R;
import com.talbenor.library_notebook.databinding.ItemNotebookListBinding;
import com.torlanex.library.notebook.bean.NoteBook;

import java.util.List;

/**
 * Rows of the notebook list, a time line grouped by day: the day heading on the first note of each
 * day, the text, the important mark and up to three pictures. In batch mode each row shows its
 * check mark; a tap there selects or deselects the note and reports the new count.
 */
public class NoteBookListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference; setList swaps it and redraws, and a null list counts as zero rows.
     */
    private List<NoteBook> list;
    /**
     * Switching it redraws every row, so the check marks appear or vanish together.
     */
    private boolean delInBatches;
    private OnSelectChangeListener onSelectChangeListener;

    public NoteBookListAdapter(Context context, List<NoteBook> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<NoteBook> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<NoteBook> getList() {
        return list;
    }

    public void setDelInBatches(boolean delInBatches) {
        this.delInBatches = delInBatches;
        notifyDataSetChanged();
    }

    public boolean isDelInBatches() {
        return delInBatches;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public NoteBook getItem(int position) {
        // No bounds or null check; positions must stay below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable across setList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemNotebookListBinding binding;
        // The binding is kept in the view's tag, so a recycled row reuses it without inflating
        // again.
        if (convertView == null) {
            binding = ItemNotebookListBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemNotebookListBinding) convertView.getTag();
        }
        NoteBook item = getItem(position);
        // Worked example: with days A, A, B, row 1 hides the heading and shows the top line, but
        // as the last note of A it hides the bottom line; row 2 starts B with a heading.
        boolean firstOfDay = position == 0 || !TextUtils.equals(item.getYearMonthDay(), getItem(position - 1).getYearMonthDay());
        boolean lastOfDay = position == getCount() - 1 || !TextUtils.equals(item.getYearMonthDay(), getItem(position + 1).getYearMonthDay());
        show(binding.reaTop, firstOfDay);
        show(binding.viewTop, !firstOfDay);
        show(binding.viewBottom, !lastOfDay);
        // A null weekday prints as empty text, not as "null".
        binding.tvDate.setText(item.getYearMonthDay() + " " + (item.getWeekday() == null ? "" : item.getWeekday()));
        binding.tvContent.setText(item.getContent());
        show(binding.imgImpor, item.getIs_import() == 1);
        boolean hasImages = item.getImages() != null && !item.getImages().isEmpty();
        show(binding.nglImages, hasImages);
        if (hasImages) {
            binding.nglImages.createImages(item.getImages());
        }
        show(binding.ivDelInBatches, delInBatches);
        // The check image is set on every bind, even when hidden, so a recycled row never shows a
        // stale mark once batch mode turns on.
        binding.ivDelInBatches.setImageResource(item.isSelected() ? R.drawable.checkbox_pressed_base : R.drawable.checkbox_normal_base);
        // Set again on every bind so the click acts on this row's note, not on the note the
        // recycled view showed before.
        binding.ivDelInBatches.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            item.setSelected(!item.isSelected());
            notifyDataSetChanged();
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChange(selectedCount());
            }
        });
        return convertView;
    }

    /**
     * Counts across the whole list, not only the visible rows; a null list gives 0.
     */
    public int selectedCount() {
        int count = 0;
        if (list != null) {
            for (NoteBook noteBook : list) {
                if (noteBook.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Each change is also reported to VdsAgent along with setting it on the view.
     */
    private static void show(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public interface OnSelectChangeListener {
        void onSelectChange(int selectedCount);
    }
}
