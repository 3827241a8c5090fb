/*
 * Feeds a fixed list of fragments, supplied by the caller, to a pager. The page count and each
 * page come straight from that list. The adapter keeps no saved state of its own: saving returns
 * nothing and restoring does nothing.
 */
package com.torlanex.library.base.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CalendarViewPagerAdapter extends FragmentStatePagerAdapter {


    private ArrayList<Fragment> fragmentsList;


    public CalendarViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.fragmentsList = list;
    }

    @Override
    public int getCount() {

        return fragmentsList.size();
    }


    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {

        return fragmentsList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
