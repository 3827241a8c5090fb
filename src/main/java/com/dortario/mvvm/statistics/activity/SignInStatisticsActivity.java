/*
 * Sign-in statistics screen with three tabs over a ViewPager, built on
 * SignInStatisticsBaseActivity. It passes three intent strings to three SignInStatisticsFragment
 * instances of types 1, 2 and 3. It also maps the radio buttons btn_to_day, btn_to_week and
 * btn_to_month to pager indices 0 to 2 and back, so the base class can keep the tabs, pager and
 * arrow indicator in step. The title shows a fixed text when GlobalVariable.isCompany() is true,
 * and the group name otherwise.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.statistics.fragment.SignInStatisticsFragment;
import com.dortario.mvvm.statistics.viewmodel.SignInStatisticsViewModel;
import com.dortario.util.DensityUtils;
import com.torlanex.jgj.corporate.databinding.ActivitySignInStatisticsBaseBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;

/**
 * @description:签到统计
 */
public class SignInStatisticsActivity extends SignInStatisticsBaseActivity<ActivitySignInStatisticsBaseBinding, SignInStatisticsViewModel> {


    /**
     * The extras are stored under "BEAN", "BEAN1" and "BEAN3", and addFragments reads them back by
     * those same keys, so the two places must change together.
     */
    public static void start(Context context,String starttime,String endtime,String bean3) {

        Intent intent = new Intent(context, SignInStatisticsActivity.class);
        intent.putExtra("BEAN", starttime);
        intent.putExtra("BEAN1", endtime);
        intent.putExtra("BEAN3", bean3);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        // super.preActive runs initTabView, so the fragments, pager and radio listener are set up
        // before the title.
        super.preActive();
        initView();

    }
    private void initView() {
       NavigationCenterTitleBinding navigationBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        // Caps the title width at 180 dp, converted to pixels for this device's density.
        navigationBinding.title.setMaxWidth(DensityUtils.dp2px(this, 180));
        navigationBinding.title.setText(GlobalVariable.isCompany()?"签到统计":GlobalVariable.getGroupName());
    }


    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
    }

    @Override
    protected void addFragments(ArrayList<Fragment> mFragments) {
        // Every fragment gets the same three strings; only the first argument differs. Types 1, 2
        // and 3 land at pager positions 0, 1 and 2. An extra that is missing arrives as null.
        String BEAN  = getIntent().getStringExtra("BEAN");
        String BEAN1  = getIntent().getStringExtra("BEAN1");
        String BEAN3  = getIntent().getStringExtra("BEAN3");
        mFragments.add(SignInStatisticsFragment.newInstance(1,BEAN,BEAN1,BEAN3));
        mFragments.add(SignInStatisticsFragment.newInstance(2,BEAN,BEAN1,BEAN3));
        mFragments.add(SignInStatisticsFragment.newInstance(3,BEAN,BEAN1,BEAN3));
    }

    @Override
    protected RadioGroup bindRadioGroup() {
        return mViewBinding.rgTabView;
    }

    @Override
    protected ImageView bindImageViewArrowDown() {
        return mViewBinding.imgArrowTop;
    }

    @Override
    protected ViewPager bindViewPager() {
        return mViewBinding.viewPager;
    }

    @Override
    protected View transformRadioGroupView(int checkedRadioButtonId) {
        // Returns the tab view for a known radio id. It returns null for any other id, such as -1
        // when nothing is checked, and the base class then leaves the arrow and pager alone.
        if (checkedRadioButtonId == R.id.btn_to_day) {
            return mViewBinding.btnToDay;
        } else if (checkedRadioButtonId == R.id.btn_to_week) {
            return mViewBinding.btnToWeek;
        } else if (checkedRadioButtonId == R.id.btn_to_month) {
            return mViewBinding.btnToMonth;
        }
        return null;
    }

    @Override
    protected void onPageSelected(int position) {
        // The new page's fragment is scrolled to the top, and then its radio button is checked.
        // Checking it fires the base class's group listener, which moves the arrow and sets the
        // pager to this same index.
        if (mFragments.get(position) instanceof SignInStatisticsFragment) {
            ((SignInStatisticsFragment) mFragments.get(position)).scroll2Top();
        }
        if(position ==0){
            mViewBinding.btnToDay.setChecked(true);
        }else if(position ==1){
            mViewBinding.btnToWeek.setChecked(true);
        }else if(position ==2){
            mViewBinding.btnToMonth.setChecked(true);
        }
    }

    @Override
    protected int transformRadioGroup(int checkedId) {
        // This is the inverse of the mapping in onPageSelected; an unknown id gives -1.
        if (checkedId == R.id.btn_to_day) {
            return 0;
        } else if (checkedId == R.id.btn_to_week) {
            return 1;
        } else if (checkedId == R.id.btn_to_month) {
            return 2;
        }
        return -1;
    }
}
