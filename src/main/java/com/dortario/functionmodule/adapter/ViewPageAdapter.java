/*
 * Serves a fixed list of prebuilt views to a ViewPager. A view is added to the container when its
 * page is created and removed when it is destroyed. Titles come from a parallel list at the same
 * position.
 */
package com.dortario.functionmodule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPageAdapter extends PagerAdapter {

    private List<View> viewList;
    private List<String> title;

    public ViewPageAdapter(List<View> pagerList, List<String> pagerTitle) {
        viewList = pagerList;
        title = pagerTitle;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getCount is the list size, so position stays in range and the modulo maps each page to
        // its own view: position 2 of 3 gives view 2.
        container.addView(viewList.get(position % viewList.size()));
        return viewList.get(position % viewList.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position % viewList.size()));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed without the modulo, so the title list needs at least as many entries
        // as there are views.
        return title.get(position);
    }
}
