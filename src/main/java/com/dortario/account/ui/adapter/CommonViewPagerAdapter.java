/*
 * Supplies a ViewPager with fragments from a list by index and, when a title list is given, the
 * matching page titles. Both lists are held by reference, so later changes to them reach the pager
 * the next time it queries the adapter.
 */
package com.dortario.account.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragmentsList;

    private ArrayList<String> mTitles;

    public CommonViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList) {
        super(fm);
        this.fragmentsList = fragmentsList;
    }


    public CommonViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList, ArrayList<String> titles) {
        super(fm);
        this.fragmentsList = fragmentsList;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentsList.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as the fragments, so the title list needs at least as
        // many entries as there are pages. Without titles, the superclass result is used.
        if (mTitles != null) return mTitles.get(position);
        return super.getPageTitle(position);
    }

    /**
     * Only replaces the list; the pager shows the new titles when it next asks for them.
     */
    public void setmTitles(ArrayList<String> mTitles) {
        this.mTitles = mTitles;
    }
}
