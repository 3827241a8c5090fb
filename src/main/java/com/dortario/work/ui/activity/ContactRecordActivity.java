/*
 * Shows two contact-record pages in a ViewPager under a pair of radio buttons, with an arrow image
 * that slides beneath the checked button. The radio-group listener and the page-change listener
 * each set currentIndex, move the arrow and drive the other control, so tapping a button and
 * swiping stay in step. The starting page comes from the hasContactsRecord flag, a page index
 * saved in shared preferences, or an int_parameter extra, and onDestroy writes the last index
 * back. A receiver for the find_work_detail_eva_success action is registered through
 * registerLocal.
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
import com.dortario.work.ui.fragment.ContactedMeLabourFragment;
import com.dortario.work.ui.fragment.MyContactLabourFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  联系记录
 */
public class ContactRecordActivity extends BaseActivity {
    private ViewPager viewPager;
    private RadioButton rb_job;
    private RadioButton rb_recruit;
    /**
     * Replaced by a new list in initFragments; index 0 is the job page and index 1 is the recruit
     * page, matching the radio buttons.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * radio_width is the screen width less a 50dp margin on each side; both arrow positions are
     * computed from it.
     */
    private float screenWidth, radio_width;
    private ImageView img_arrow_top;
    /**
     * When true, the activity opens on page 0 and ignores the saved page.
     */
    private boolean hasContactsRecord;
    /**
     * Only ever 0 or 1; both listeners write it and onDestroy saves it.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_record);
        // initView must come first because initFragments uses viewPager, img_arrow_top and
        // hasContactsRecord.
        initView();
        initFragments();
        registerReceiver();
    }


    private void initView() {
        setTextTitle(R.string.contact_record_title);
        hasContactsRecord = getIntent().getBooleanExtra("hasContactsRecord", false);
        rb_job = (RadioButton) findViewById(R.id.rb_job);
        rb_recruit = (RadioButton) findViewById(R.id.rb_recruit);
        viewPager = (ViewPager) findViewById(com.jz.common.R.id.viewPager);
        img_arrow_top = (ImageView) findViewById(R.id.img_arrow_top);
    }

    private void initFragments() {
        mFragments = new ArrayList<Fragment>();
        MyContactLabourFragment jobFragment = new MyContactLabourFragment();
        ContactedMeLabourFragment recuitFragment = new ContactedMeLabourFragment();
        mFragments.add(jobFragment);
        mFragments.add(recuitFragment);
        screenWidth = DensityUtils.getScreenWidth(this);
        // Example: a 1080px screen at density 3 makes 50dp equal 150px, so radio_width is 1080 -
        // 300 = 780.
        radio_width = screenWidth - DensityUtils.dp2px(this, 50) * 2;
        // A limit of 2 covers both pages, so neither fragment is destroyed while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ContactRecordViewPagerAdapter(getSupportFragmentManager(), mFragments));

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                int lineX;
                int imgWidth = img_arrow_top.getWidth();
                // Before layout the image reports width 0, so a fallback width of 24 pixels is
                // used.
                if (imgWidth == 0) {
                    imgWidth = 24;
                } else {
                    imgWidth = img_arrow_top.getWidth();
                }
                switch (checkedId) {
                    case R.id.rb_job:
                        currentIndex = 0;
                        // Centres the arrow in the left half: with radio_width 780 and width 24,
                        // 780/4 - 12 = 183, and adding the 150px margin gives x = 333.
                        lineX = (int) (radio_width / 2f / 2f - imgWidth / 2);
                        img_arrow_top.setX(lineX + DensityUtils.dp2px(ContactRecordActivity.this, 50));
                        break;
                    case R.id.rb_recruit:
                        currentIndex = 1;
                        // Centres the arrow in the right half: 195 * 3 - 12 = 573, and adding the
                        // 150px margin gives x = 723.
                        lineX = (int) (radio_width / 2f / 2f * 3 - imgWidth / 2);
                        img_arrow_top.setX(lineX + DensityUtils.dp2px(ContactRecordActivity.this, 50));
                        break;
                }
                // If the page changes, onPageSelected re-checks the same button, which is already
                // checked, so the two listeners stop after one round.
                viewPager.setCurrentItem(currentIndex);
            }
        });

        /**
         * 判断最后访问的是哪个分页
         */
        if (hasContactsRecord) {
            currentIndex = 0;
        } else {
            // Defaults to page 0 when nothing was saved yet.
            currentIndex = (int) SPUtils.get(getApplicationContext(), "last_visit_contact_record_page", 0, "jlongg");//获取最新访问的页面
        }
        // Checking a button fires the radio listener, which places the arrow and selects the page
        // before the page listener is attached.
        if (currentIndex == 0) {
            ((RadioGroup) findViewById(R.id.radio_group)).check(R.id.rb_job);
        } else {
            ((RadioGroup) findViewById(R.id.radio_group)).check(R.id.rb_recruit);
        }
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // An int_parameter extra overrides the page chosen above; without it the pager stays on
        // currentIndex.
        viewPager.setCurrentItem(getIntent().getIntExtra("int_parameter", currentIndex));

    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            currentIndex = position;
            hideSoftKeyboard();
            // Setting the item that is already selected changes nothing; it only keeps
            // currentIndex and the pager aligned.
            viewPager.setCurrentItem(currentIndex);
            int imgWidth = img_arrow_top.getWidth();
            if (imgWidth == 0) {
                imgWidth = 24;
            } else {
                imgWidth = img_arrow_top.getWidth();
            }
            int lineX;
            switch (position) {
                case 0:
                    rb_job.setChecked(true);
                    lineX = (int) (radio_width / 2f / 2f - imgWidth / 2);
                    img_arrow_top.setX(lineX + DensityUtils.dp2px(ContactRecordActivity.this, 50));
                    break;
                case 1:
                    rb_recruit.setChecked(true);
                    lineX = (int) (radio_width / 2f / 2f * 3 - imgWidth / 2);
                    img_arrow_top.setX(lineX + DensityUtils.dp2px(ContactRecordActivity.this, 50));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The next launch without hasContactsRecord reopens this page.
        SPUtils.put(getApplicationContext(), "last_visit_contact_record_page", currentIndex , "jlongg");//保存最后访问的页面
    }

    /**
     * Serves fragments from the list by position, so getCount is 2 here.
     */
    class ContactRecordViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentsList;

        public ContactRecordViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentsList) {
            super(fm);
            this.fragmentsList = fragmentsList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("find_work_detail_eva_success");
        receiver = new MessageBroadcast();
        registerLocal(receiver, intentFilter);
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                // A null action makes the string switch throw NullPointerException, which the
                // catch below prints instead of crashing.
                switch (action) {
                    case "find_work_detail_eva_success":
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
