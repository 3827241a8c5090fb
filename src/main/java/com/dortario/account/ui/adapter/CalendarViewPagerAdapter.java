/*
 * Feeds a fixed list of fragments to a ViewPager by index, with FragmentStatePagerAdapter adding
 * and removing them as pages come and go. saveState returns null and restoreState ignores its
 * input, so no page state is kept through the pager's save and restore.
 */
package com.dortario.account.ui.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CalendarViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragmentsList;

    public CalendarViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList) {
        super(fm);
        this.fragmentsList = fragmentsList;
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentsList.get(i);
    }

    /**
     * The inherited result marks every page as unchanged, so notifyDataSetChanged does not replace
     * pages already created.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
