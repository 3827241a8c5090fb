/*
 * Feeds a ViewPager from a fixed list of GridViews that are already built, one per page; each
 * page's key object is the GridView itself.
 */
package com.torlanex.dortario.emoji.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the emoji pager: one prebuilt grid per page.
 */
public class EmotionPagerAdapter extends PagerAdapter {

    private final List<GridView> gvs;

    public EmotionPagerAdapter(List<GridView> gvs) {
        this.gvs = gvs;
    }

    @Override
    public int getCount() {
        return gvs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the view as its own key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaching the grid lets instantiateItem add the same instance again later, since a view
        // that still has a parent cannot be added a second time.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView gridView = gvs.get(position);
        container.addView(gridView);
        return gridView;
    }
}
