/*
 * Builds a two-page collection screen: a ViewPager holding two fragments, kept in step with a pair
 * of radio buttons and an arrow image that slides under the checked button. A tap on a tab moves
 * the pager, and a swipe checks the matching button. Both paths place the arrow with the same
 * formula. The start page is read through SPUtils, an "int_parameter" intent extra can override
 * it, and the index is written back on destroy. A local broadcast asks the first fragment to
 * update an item's status, and result code 71 from a started activity is passed on to the caller.
 */
package com.dortario.work.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortario.activity.BaseActivity;
import com.dortario.util.DensityUtils;
import com.dortario.util.SPUtils;
import com.dortario.work.ui.fragment.MyColloctionWorkFragment;
import com.dortario.work.ui.fragment.MyLabourServiceFragment;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {
    private RadioButton rb_job, rb_recruit;
    private ViewPager viewPager;
    /**
     * List order fixes the page index: 0 is the work fragment and 1 the labour fragment, and the
     * receiver below casts index 0.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Width of the band the two buttons share: the screen width minus 50dp on each side.
     */
    private float radio_width;
    private float screenWidth;
    /**
     * Shared by the radio listener, the page listener and onDestroy, which saves it.
     */
    private int currentIndex; // 当前页的索引
    private ImageView img_arrow_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        // initView must run first because initFragments uses viewPager and img_arrow_top.
        initView();
        initFragments();
        registerReceiver();
    }

    private void initView() {
        setTextTitle(R.string.my_collection_title);
        rb_job = findViewById(R.id.rb_job);
        rb_recruit = findViewById(R.id.rb_recruit);
        viewPager = findViewById(com.jz.common.R.id.viewPager);
        img_arrow_top = findViewById(R.id.img_arrow_top);
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        MyColloctionWorkFragment myWorkFragment = new MyColloctionWorkFragment();
        MyLabourServiceFragment myLabourServiceFragment = new MyLabourServiceFragment();
        mFragments.add(myWorkFragment);
        mFragments.add(myLabourServiceFragment);
        screenWidth = DensityUtils.getScreenWidth(this);
        // Example: at density 3 on a 1080px screen, 50dp is 150px, so radio_width is 1080 - 300 =
        // 780.
        radio_width = screenWidth - DensityUtils.dp2px(this, 50) * 2;
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MyCollectionViewPagerAdapter(getSupportFragmentManager(), mFragments));
        ((RadioGroup)findViewById(R.id.radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Before layout the image reports width 0, as during the check() call in onCreate,
                // so 24 is used instead.
                int img_arrow_top_width = img_arrow_top.getWidth() == 0 ? 24 : img_arrow_top.getWidth();
                switch (i) {
                    case R.id.rb_job:
                        currentIndex = 0;
                        // Centres the arrow under the left half; with radio_width 780 and width
                        // 24: 780/2/2 = 195, minus 24/2 = 12 gives 183, plus 150 gives x = 333.
                        img_arrow_top.setX((int) ((radio_width / 2f) / 2f - img_arrow_top_width / 2) + DensityUtils.dp2px(MyCollectionActivity.this, 50));
                        break;
                    case R.id.rb_recruit:
                        currentIndex = 1;
                        // Same formula for the right half: 195 * 3 = 585, minus 12 gives 573, plus
                        // 150 gives x = 723.
                        img_arrow_top.setX((int) ((radio_width / 2f) / 2f * 3f - img_arrow_top_width / 2) + DensityUtils.dp2px(MyCollectionActivity.this, 50));
                        break;
                    default:
                        break;
                }
                // This fires onPageSelected, which checks the same button again; a button that is
                // already checked does not call this listener, so the two listeners do not loop.
                viewPager.setCurrentItem(currentIndex);
            }
        });
        // 获取上次访问的是哪个页面,并跳转到上次p访问的页面
        currentIndex = (int) SPUtils.get(getApplicationContext(), "last_visit_my_collection_page", 0, "jlongg");
        // Any stored value other than 0 selects the second tab.
        if (currentIndex == 0) {
            ((RadioGroup)findViewById(R.id.radio_group)).check(R.id.rb_job);
        } else {
            ((RadioGroup)findViewById(R.id.radio_group)).check(R.id.rb_recruit);
        }
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // The intent extra wins over the stored index, which is used only as the default; because
        // the page listener is now attached, a change of page here also syncs the button and the
        // arrow.
        viewPager.setCurrentItem(getIntent().getIntExtra("int_parameter", currentIndex));
    }

    /**
     * Serves the prebuilt fragment list by index, so page order follows mFragments.
     */
    class MyCollectionViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentsList;

        public MyCollectionViewPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
            super(fm);
            fragmentsList = mFragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentsList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

    }


    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            currentIndex = i;
            // The keyboard is closed on each page change so it does not stay over the other page.
            hideSoftKeyboard();
            viewPager.setCurrentItem(currentIndex);
            //设置顶部引导箭头滚动的距离
            int img_arrow_top_width = img_arrow_top.getWidth() == 0 ? 24 : img_arrow_top.getWidth();
            // Repeats the radio listener's arrow maths so a swipe and a tap leave the arrow in the
            // same place.
            switch (i) {
                case 0:
                    rb_job.setChecked(true);
                    img_arrow_top.setX((int) ((radio_width / 2f) / 2f - img_arrow_top_width / 2) + DensityUtils.dp2px(MyCollectionActivity.this, 50));
                    break;
                case 1:
                    rb_recruit.setChecked(true);
                    img_arrow_top.setX((int) ((radio_width / 2f) / 2f * 3f - img_arrow_top_width / 2) + DensityUtils.dp2px(MyCollectionActivity.this, 50));
                    break;
            }
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    protected void onDestroy() {
        // currentIndex is saved on destroy, so the next opening restores the last page shown.
        super.onDestroy();
        // 设置上次访问的是哪个页面,
        SPUtils.put(getApplicationContext(), "last_visit_my_collection_page", currentIndex, "jlongg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 71 with data is forwarded to this activity's caller, and the screen
        // then closes.
        if (resultCode == 71 && data != null) {
            setResult(resultCode, data);
            finish();
        }
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("find_work_detail_eva_success");
        // The receiver goes into the inherited receiver field and is registered for local
        // broadcasts.
        receiver = new MessageBroadcast();
        registerLocal(receiver, intentFilter);
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The try covers a null action, which makes the string switch throw, and a failed cast
            // of page 0.
            try {
                String action = intent.getAction();
                switch (action) {
                    // Page 0 is always the work fragment, per the order in initFragments.
                    case "find_work_detail_eva_success":
                        ((MyColloctionWorkFragment) mFragments.get(0)).updateClickItemEvaStatus();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
