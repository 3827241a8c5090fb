/*
 * Binds the recycle-bin notes to rows and keeps each row's generated binding in the view tag so it
 * can be reused. Each row decides on its own day heading by comparing its date with the row before
 * it, so the notes of one day must sit next to each other or the heading repeats. The batch flag
 * set by the screen shows the checkboxes and turns row taps into select toggles. Each toggle
 * writes the note's selected field, reports the new state to the owning activity and redraws the
 * list.
 */
package com.torlanex.library.notebook.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.R;
import com.talbenor.library_notebook.databinding.ItemNotebookRecycleBinBinding;
import com.torlanex.library.notebook.activity.NoteBookRecycleBinActivity;
import com.torlanex.library.notebook.bean.NoteBook;

import java.util.List;

/**
 * Rows of the notebook recycle bin: the day heading (on the first note of each day), the time,
 * the text, the important mark and the pictures. In batch mode a tap selects or deselects a note
 * and tells the screen (2 selected, 1 deselected).
 */
public class NoteBookRecycleBinAdapter extends BaseAdapter {

    private final NoteBookRecycleBinActivity activity;
    private final List<NoteBook> list;
    /**
     * False by default; while false the checkboxes are hidden and row taps do nothing.
     */
    private boolean delInBatches;

    public NoteBookRecycleBinAdapter(NoteBookRecycleBinActivity activity, List<NoteBook> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Does not redraw the list, so the caller must refresh it before the checkboxes appear or
     * disappear.
     */
    public void setDelInBatches(boolean delInBatches) {
        this.delInBatches = delInBatches;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public NoteBook getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemNotebookRecycleBinBinding binding;
        if (convertView == null) {
            binding = ItemNotebookRecycleBinBinding.inflate(LayoutInflater.from(activity), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemNotebookRecycleBinBinding) convertView.getTag();
        }
        NoteBook item = getItem(position);
        // The heading shows on the first row and wherever the date text differs from the previous
        // row's; of two notes from the same day, only the first gets the heading.
        boolean firstOfDay = position == 0 || !TextUtils.equals(item.getYearMonthDay(), getItem(position - 1).getYearMonthDay());
        show(binding.reaTop, firstOfDay);
        binding.tvDate.setText(item.getYearMonthDay() + " " + (item.getWeekday() == null ? "" : item.getWeekday()));
        String publishTime = item.getPublish_time();
        // Skips the first 11 characters, the 10-character "yyyy-MM-dd" date plus its space, so
        // "yyyy-MM-dd HH:mm" shows "HH:mm"; null or shorter text shows nothing.
        binding.tvNoteTime.setText(publishTime != null && publishTime.length() > 11 ? publishTime.substring(11) : "");
        binding.tvContent.setText(item.getContent());
        show(binding.imgImpor, item.getIs_import() == 1);
        boolean hasImages = item.getImages() != null && !item.getImages().isEmpty();
        show(binding.nglImages, hasImages);
        if (hasImages) {
            binding.nglImages.createImages(item.getImages());
        }
        show(binding.ivDelInBatches, delInBatches);
        // The checkbox image is set even while hidden, so a reused row already shows this note's
        // state when batch mode turns on.
        binding.ivDelInBatches.setImageResource(item.isSelected() ? R.drawable.checkbox_pressed_base : R.drawable.checkbox_normal_base);
        // The listener is rebound on every bind so it acts on this row's note, not on the note a
        // reused view showed before.
        binding.llItemParent.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            if (!delInBatches) {
                return;
            }
            item.setSelected(!item.isSelected());
            // Passes 2 after selecting and 1 after deselecting, for this one note only.
            activity.chooseLayout(item.isSelected() ? 2 : 1);
            // Redraws every row so each checkbox image follows its note's selected field.
            notifyDataSetChanged();
        });
        return convertView;
    }

    /**
     * Sets the visibility and reports the same value to the VdsAgent tracker.
     */
    private static void show(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }
}
