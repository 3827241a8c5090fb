/*
 * Base for a tabbed statistics screen in which a RadioGroup, a ViewPager of fragments and an arrow
 * image under the tabs stay in step. Subclasses supply the views, the fragments and the mapping
 * between radio ids and page indices, and initTabView, run from preActive, wires them together.
 * Checking a radio button moves the arrow and the pager, while a page change is passed on to the
 * subclass's onPageSelected.
 */
package com.dortario.mvvm.statistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.mvvm.statistics.viewmodel.SignInStatisticsViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;

public abstract class SignInStatisticsBaseActivity<VB extends ViewBinding, VM extends SignInStatisticsViewModel>
        extends BaseActivity<VB, VM> {

    /**
     * Filled once by addFragments. The pager adapter reads it directly, so its size fixes the page
     * count.
     */
    protected ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the last value of transformRadioGroup, which is -1 for an unmapped radio id.
     */
    protected int currentIndex;

    @Override
    protected void preActive() {

        initTabView();
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }


    /**
     * 初始化（上方导航栏）
     */
    protected void initTabView() {


        // The list must be filled before the adapter is set, because getCount and the offscreen
        // limit read its size.
        addFragments(mFragments);

        bindViewPager().setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // The limit equals the fragment count, so no page is dropped when off screen. With 3
        // fragments the limit is 3.
        bindViewPager().setOffscreenPageLimit(mFragments.size());

        bindViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {


            @Override
            public void onPageSelected(int position) {
                SignInStatisticsBaseActivity.this.onPageSelected(position);
            }
        });

        bindRadioGroup().setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);

            currentIndex = transformRadioGroup(checkedId);

            View checkedView = transformRadioGroupView(checkedId);

            // For an unmapped id the method returns before moving the pager, so -1 never reaches
            // setCurrentItem, although currentIndex has already taken it.
            if (checkedView == null) {
                return;
            }
            bindRbtn(checkedView);

            bindViewPager().setCurrentItem(currentIndex);
        });

        bindViewPager().setCurrentItem(0);
        // post defers the first arrow placement until the views have been laid out. Before that,
        // the tab's left and width read 0.
        bindImageViewArrowDown().post(() -> bindRbtn(transformRadioGroupView(bindRadioGroup().getCheckedRadioButtonId())));

    }

    // moves the arrow indicator under the center of the given tab
    private void bindRbtn(View child) {
        if (child == null) return;
        View view = bindImageViewArrowDown();
        // Centres the arrow on the tab using integer division. For example, left 200, width 100
        // and arrow width 20 give 200 + 50 - 10 = 240.
        view.setTranslationX(child.getLeft() + child.getWidth() / 2 - view.getWidth() / 2);
    }

    protected abstract void addFragments(ArrayList<Fragment> mFragments);

    protected abstract ViewPager bindViewPager();

    protected abstract int transformRadioGroup(int checkedId);

    protected abstract View transformRadioGroupView(int checkedRadioButtonId);

    protected abstract RadioGroup bindRadioGroup();

    protected abstract ImageView bindImageViewArrowDown();


    protected abstract void onPageSelected(int position);
}
