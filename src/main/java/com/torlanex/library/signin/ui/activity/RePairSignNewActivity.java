/*
 * Shows two repair-approval lists, one pending and one handled, as fragments in a ViewPager, with
 * a two-button radio group kept in step with the pager. Both fragments get the "type" extra from
 * the launching intent. A result with request and result code 5 tells each added fragment of the
 * matching type to refresh. Back and the finish button both go through onFinish, which returns
 * result 2 only when the first fragment's adapter exists and is empty.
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
import com.torlanex.library.signin.ui.fragment.AlreadyRepairNewFragment;
import com.torlanex.library.signin.ui.fragment.WaitForRepairFragment;
import com.torlanex.library.signin.ui.fragment.WaitForRepairNewFragment;

import java.util.ArrayList;

/**
 * 作用:补卡审批-新版本
 */
public class RePairSignNewActivity extends BaseActivity {
    private RePairSignNewActivity mActivity;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the selected page, 0 for pending and 1 for handled, shared by both listeners so
     * each can tell whether the other already moved.
     */
    private int currentIndex;
    private ActivitySignRepairBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySignRepairBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        initView();
        initFragment();
        addChangeListener();
    }

    //初始化控件
    public void initView() {
        mActivity = this;
        setNavigationInfo(mActivity, false);
        setTextTitle(R.string.signin_repair);
    }

    //初始化fragment
    public void initFragment() {
        WaitForRepairNewFragment mSignRepairFragment = new WaitForRepairNewFragment();
        Bundle bundle = new Bundle();
        // The same Bundle object is given to both fragments, so both read the same "type" value.
        bundle.putString("type", getIntent().getStringExtra("type"));
        mSignRepairFragment.setArguments(bundle);

        //已处理的
        AlreadyRepairNewFragment mAlreadyRepairFragment = new AlreadyRepairNewFragment();
        mAlreadyRepairFragment.setArguments(bundle);
        mFragments.add(mSignRepairFragment);
        mFragments.add(mAlreadyRepairFragment);
        // The list order fixes the page positions: index 0 is pending and index 1 is handled,
        // which the radio ids below map onto.
        CalendarViewPagerAdapter calendarViewPagerAdapter = new CalendarViewPagerAdapter(getSupportFragmentManager(), mFragments);
        viewBinding.viewPager.setAdapter(calendarViewPagerAdapter);
    }

    //添加监听
    public void addChangeListener() {
        viewBinding.radioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // Any checked id other than the two buttons falls back to page 0.
                int position = checkedId == R.id.radiobtn_left ? 0 : (checkedId == R.id.radiobtn_right ? 1 : 0);
                // This guard stops a loop: setCurrentItem(1) fires onPageSelected(1), which checks
                // the right button and re-enters here with position 1, and since currentIndex is
                // already 1 nothing more happens.
                if (position != currentIndex) {
                    currentIndex = position;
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
                // Setting currentIndex before checking a button makes the radio listener see no
                // change and skip setCurrentItem.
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


    public void setWaitTitle(String count) {
        // "0" shows the bare label; any other text is appended in parentheses, so "3" gives the
        // label followed by "(3)".
        if (count.equals("0")) {
            viewBinding.radiobtnLeft.setText("待我处理的");
        } else {
            viewBinding.radiobtnLeft.setText("待我处理的" + "(" + count + ")");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair request code 5 and result code 5 triggers a refresh, and fragments not yet
        // added are skipped.
        if (requestCode == 5 && resultCode == 5) {
            for (Fragment fragment : mFragments) {
                if (fragment instanceof WaitForRepairFragment && fragment.isAdded()) {
                    ((WaitForRepairFragment) fragment).autoRefresh();
                } else if (fragment instanceof AlreadyRepairFragment && fragment.isAdded()) {
                    ((AlreadyRepairFragment) fragment).autoRefresh();
                }
            }

        }
    }

    //返回按键
    @Override
    public void onFinish(View view) {
        // Result 2 is set only when the first fragment is an added WaitForRepairFragment whose
        // adapter is non-null with zero items; in every other case the activity just closes with
        // no result.
        if (!(mFragments.get(0) instanceof WaitForRepairFragment) || !mFragments.get(0).isAdded() ||
                ((WaitForRepairFragment) mFragments.get(0)).signRepirAlreadyAdapter == null ||
                ((WaitForRepairFragment) mFragments.get(0)).signRepirAlreadyAdapter.getCount() != 0) {
            mActivity.finish();
        } else {
            setResult(2, new Intent());
            mActivity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same result logic as the title-bar back button.
        onFinish(viewBinding.getRoot());
    }
}
