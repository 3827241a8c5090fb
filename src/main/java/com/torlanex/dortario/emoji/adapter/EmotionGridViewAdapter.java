/*
 * Supplies the cells of one emoji grid page from a list of emoji strings. The grid asks getCount
 * for the number of cells and getView for each cell, which becomes a centered TextView of
 * itemWidth by itemWidth showing the string at that position.
 */
package com.torlanex.dortario.emoji.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One page of the emoji grid: each cell shows one emoji, square cells of itemWidth.
 */
public class EmotionGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> emotionNames;
    /**
     * Side of each square cell in pixels; it also sets the text size.
     */
    private final int itemWidth;
    private final int emotion_map_type;

    public EmotionGridViewAdapter(Context context, List<String> emotionNames, int itemWidth, int emotion_map_type) {
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;
        this.emotion_map_type = emotion_map_type;
    }

    @Override
    public int getCount() {
        return emotionNames.size();
    }

    @Override
    public String getItem(int position) {
        return emotionNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvEmotion = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tvEmotion.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        tvEmotion.setGravity(Gravity.CENTER);
        tvEmotion.setIncludeFontPadding(false);
        // Text size is 60% of the cell side in pixels, e.g. a 120 px cell gives 72 px text, which
        // leaves a margin around the emoji.
        tvEmotion.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemWidth * 0.6f);
        tvEmotion.setText(getItem(position));
        return tvEmotion;
    }
}
