/*
 * Binds one day's notes to rows and reuses the generated binding kept in each row's tag. The
 * screen swaps in a new list with setList, which redraws at once. The adapter never changes
 * is_import or the switch itself. A tap on the important area only hands that row's note to the
 * listener, and the row changes once the screen updates the note and redraws.
 */
package com.torlanex.library.notebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.databinding.ItemNotebookTodayListBinding;
import com.torlanex.library.notebook.bean.NoteBook;

import java.util.List;

/**
 * Rows of the notes of one day: the text, the pictures and the important switch, whose taps are
 * passed to the screen.
 */
public class NoteBookTodayListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Not final, so setList can replace it; null gives an empty list.
     */
    private List<NoteBook> list;
    /**
     * May be null; taps on the important area are then ignored.
     */
    private final OnImportantClickListener listener;

    public NoteBookTodayListAdapter(Context context, List<NoteBook> list, OnImportantClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void setList(List<NoteBook> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        ItemNotebookTodayListBinding binding;
        if (convertView == null) {
            binding = ItemNotebookTodayListBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemNotebookTodayListBinding) convertView.getTag();
        }
        NoteBook item = getItem(position);
        binding.tvContent.setText(item.getContent());
        // Only 1 counts as important; any other value shows the switch off and hides the mark.
        boolean important = item.getIs_import() == 1;
        binding.rbImportant.setChecked(important);
        int importantVisibility = important ? View.VISIBLE : View.GONE;
        binding.imgImpor.setVisibility(importantVisibility);
        VdsAgent.onSetViewVisibility(binding.imgImpor, importantVisibility);
        // A null or empty picture list hides the grid, and createImages is skipped.
        boolean hasImages = item.getImages() != null && !item.getImages().isEmpty();
        int imagesVisibility = hasImages ? View.VISIBLE : View.GONE;
        binding.nglImages.setVisibility(imagesVisibility);
        VdsAgent.onSetViewVisibility(binding.nglImages, imagesVisibility);
        if (hasImages) {
            binding.nglImages.createImages(item.getImages());
        }
        // Rebound on every bind so the listener gets this row's note even when the view is reused.
        binding.reaImportant.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            if (listener != null) {
                listener.onImportantClick(item);
            }
        });
        return convertView;
    }

    /**
     * The screen implements this to react to the important tap.
     */
    public interface OnImportantClickListener {
        void onImportantClick(NoteBook noteBook);
    }
}
