/*
 * Draws a centered horizontal row of small round dots for paging: initIndicator builds one dot per
 * page with the first one lit, and playByStartPointToNext then moves the highlight as pages
 * change. The dots list mirrors the child views in order, so index i is page i. The view does not
 * remember which dot is lit, so callers pass the old position along with the new one.
 */
package com.torlanex.dortario.emoji.emotionkeyboardview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of dots, one per emoji page; the dot of the page shown is highlighted.
 */
public class EmojiIndicatorView extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#8A8A8A");
    private static final int COLOR_NORMAL = Color.parseColor("#D8D8D8");

    private final List<View> dots = new ArrayList<>();

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Builds count dots with the first one selected.
     */
    public void initIndicator(int count) {
        // Clearing both the children and the list lets the indicator be rebuilt for a new page
        // count; a count of 0 leaves it empty.
        removeAllViews();
        dots.clear();
        int size = dp2px(6);
        int margin = dp2px(4);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            params.topMargin = margin;
            params.bottomMargin = margin;
            dot.setBackground(dotDrawable(i == 0));
            addView(dot, params);
            dots.add(dot);
        }
    }

    /**
     * Moves the highlight from the dot of startPosition to the dot of nextPosition.
     */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        // Out-of-range positions change nothing, and so does any call made before initIndicator.
        // When both positions are equal, that dot ends up lit because it is set last.
        if (startPosition < 0 || nextPosition < 0 || startPosition >= dots.size() || nextPosition >= dots.size()) {
            return;
        }
        dots.get(startPosition).setBackground(dotDrawable(false));
        dots.get(nextPosition).setBackground(dotDrawable(true));
    }

    private GradientDrawable dotDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        return drawable;
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, and adding 0.5 before
        // truncating gives 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
