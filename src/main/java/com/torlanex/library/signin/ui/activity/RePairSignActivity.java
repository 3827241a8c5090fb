/*
 * Shows the repair sign-ins in two tabs of a ViewPager: pending at index 0 and done at index 1. A
 * two-button radio group and the pager are kept in step through currentIndex, and each listener
 * updates the other. A result with request code 5 and result code 5 refreshes both tabs that are
 * attached. Leaving the screen returns result 2 only when the pending tab's list exists and is
 * empty.
 */
package com.torlanex.library.signin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.CalendarViewPagerAdapter;
import com.torlanex.library.base.custom.NestRadioGroup;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.databinding.ActivitySignRepairBinding;
import com.torlanex.library.signin.ui.fragment.AlreadyRepairFragment;
import com.torlanex.library.signin.ui.fragment.WaitForRepairFragment;

import java.util.ArrayList;

public class RePairSignActivity extends BaseActivity {
    private ActivitySignRepairBinding viewBinding;
    private RePairSignActivity mActivity;
    /**
     * The order is fixed: index 0 is the pending tab and index 1 the done tab. onFinish and the
     * radio mapping rely on this order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Shared by both listeners; comparing against it stops the radio and pager callbacks from
     * moving each other again in a loop.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySignRepairBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        initView();
        initFragment();
        // Must follow initFragment: the listeners switch pages of the adapter set there.
        addChangeListener();
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, false);
        setTextTitle(R.string.signin_repair);
    }

    public void initFragment() {
        mFragments.add(new WaitForRepairFragment());
        mFragments.add(new AlreadyRepairFragment());
        viewBinding.viewPager.setAdapter(new CalendarViewPagerAdapter(getSupportFragmentManager(), mFragments));
    }

    public void addChangeListener() {
        viewBinding.radioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup radioGroup, int i) {
                // Any id other than the two buttons falls back to index 0.
                int index = 0;
                if (i == R.id.radiobtn_left) {
                    index = 0;
                } else if (i == R.id.radiobtn_right) {
                    index = 1;
                }
                // The pager moves only for a real change, so a check caused by onPageSelected does
                // not set the same page again.
                if (index != currentIndex) {
                    currentIndex = index;
                    viewBinding.viewPager.setCurrentItem(currentIndex);
                }

            }
        });

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated before a button is checked, so the radio callback sees no change and
                // leaves the pager alone.
                currentIndex = position;
                switch (position) {
                    case 0:
                        viewBinding.radiobtnLeft.setChecked(true);
                        break;
                    case 1:
                        viewBinding.radiobtnRight.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == 5) {
            // Only fragments that are attached are refreshed; the isAdded check avoids calling
            // into a tab that is not added yet.
            for (Fragment fragment : mFragments) {
                if (fragment instanceof WaitForRepairFragment && fragment.isAdded()) {
                    ((WaitForRepairFragment) fragment).autoRefresh();
                } else if (fragment instanceof AlreadyRepairFragment && fragment.isAdded()) {
                    ((AlreadyRepairFragment) fragment).autoRefresh();
                }
            }
        }

    }

    @Override
    public void onFinish(View v) {
        // Result 2 is set only when the pending tab is attached and its adapter exists with 0
        // items. In every other case the screen closes without setting a result here.
        if (mFragments.get(0) instanceof WaitForRepairFragment && mFragments.get(0).isAdded()) {
            if (((WaitForRepairFragment) mFragments.get(0)).signRepirAlreadyAdapter != null && ((WaitForRepairFragment) mFragments.get(0)).signRepirAlreadyAdapter.getCount() == 0) {
                setResult(2, new Intent()); //表示队员全部已审批
                mActivity.finish();
            } else {
                mActivity.finish();
            }
        } else {
            mActivity.finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes through onFinish so the result 2 rule also applies to the system back button.
        onFinish(viewBinding.getRoot());
    }
}
