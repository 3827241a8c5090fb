// Stand-in for FlycoTabLayout (the served 3.0.0 lacks setViewPager2, which this app calls): only
// the members this app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
