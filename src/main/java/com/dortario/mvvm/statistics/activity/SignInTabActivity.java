/*
 * Switches one container between two fragments, a sign-in fragment and a personal sign-in record
 * fragment, chosen by tapping one of two tab layouts. onCreate calls initFragments after
 * super.onCreate and relies on preActive having already filled mTabs and the view model's group
 * data by then. The tab index, the attendance flag and the attendance id survive recreation
 * through saved state, and the fragments are restored by their tags. Opening the record tab needs
 * isHaveAttendance, and switching into it from the other tab posts a "signInTab" bus event.
 * onActivityResult passes image picks, watermark photos and request code 0 on to the sign-in
 * fragment.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.statistics.fragment.CompanyTeamUserInfoFragment;
import com.dortario.mvvm.statistics.fragment.SignInFragment;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivitySignInTabBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.lib.network.bean.BaseNetBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.core.base.BaseActivity;

import java.util.List;

/**
 * 签到页面
 * 签到
 * 个人签到
 */
@Deprecated
public class SignInTabActivity extends BaseActivity<ActivitySignInTabBinding, SignManagerViewModel> {

    /**
     * 当前选中的tab，默认为0([0=签到, 1=签到记录])
     */
    public int currentTabIndex = 0;
    /**
     * Index 0 is the sign-in fragment and index 1 the record fragment, matching the indices of
     * mTabs and tags.
     */
    private Fragment[] fragments;
    private RelativeLayout[] mTabs;
    /**
     * The same tag serves for add, putFragment and getFragment, so tags[i] must stay paired with
     * fragments[i].
     */
    private String[] tags = new String[]{"tag", "tag1"};    //保存fragment用的tag
    private NavigationCenterTitleBinding titleBinding;
    private String attendanceId;
    Fragment signInFragment = null;
    Fragment mySignInRecordFragment = null;
    /**
     * Set from outside this class. While it is false, onTabClicked refuses to open the record tab.
     */
    public boolean isHaveAttendance = false;

    @Override
    protected void preActive() {
        //初始化数据
        mViewModel.initGroupIdClassType(getIntent());
        initData();
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments(savedInstanceState);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mTabs = new RelativeLayout[2];
        mTabs[0] = mViewBinding.signInLayout;
        mTabs[1] = mViewBinding.mySignInRecordLayout;
        titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
    }

    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    private void initFragments(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Restores the state written by onSaveInstanceState. A fragment with no saved entry
            // stays null and is recreated below.
            currentTabIndex = savedInstanceState.getInt("position", 0);
            isHaveAttendance = savedInstanceState.getBoolean("isHaveAttendance", isHaveAttendance);
            attendanceId = savedInstanceState.getString("attendanceId", attendanceId);
            signInFragment = getSupportFragmentManager().getFragment(savedInstanceState, tags[0]);
            mySignInRecordFragment = getSupportFragmentManager().getFragment(savedInstanceState, tags[1]);
        }
        if (signInFragment == null) {
            signInFragment = new SignInFragment();
        }
        if (mySignInRecordFragment == null) {
            mySignInRecordFragment = new CompanyTeamUserInfoFragment();
        }

        // Only the sign-in fragment gets arguments: the group id and class type wrapped in a
        // SignBaseBean under "BEAN". This is done whether the fragment is restored or new.
        Bundle bundle = new Bundle();
        SignBaseBean baseBean = new SignBaseBean();
        baseBean.setGroup_id(mViewModel.getGroupId());
        baseBean.setClass_type(mViewModel.getClassType());
        bundle.putSerializable("BEAN", baseBean);
        signInFragment.setArguments(bundle);

        fragments = new Fragment[]{signInFragment, mySignInRecordFragment};
        // Shows the restored or default tab by passing that tab's layout, because onTabClicked
        // picks by view id.
        onTabClicked(mTabs[currentTabIndex]);
    }

    public void onTabClicked(View view) {
        // The sign-in tab and any unknown id fall through to default and keep position 0.
        int position = 0;
        switch (view.getId()) {
            case R.id.my_sign_in_record_layout://个人考勤
                // Without attendance, the method returns before any transaction, so the current
                // tab, title and selection stay unchanged.
                if (!isHaveAttendance) {
                    CommonMethod.makeNoticeLong(this, "请联系管理员分配考勤组后开始签到考勤", false);
                    return;
                }
                ((CompanyTeamUserInfoFragment) mySignInRecordFragment).setAttendanceId(attendanceId);
                ((CompanyTeamUserInfoFragment) mySignInRecordFragment).setSignUid(UclientApplication.getUid());
                position = 1;
                break;

            case R.id.sign_in_layout://签到

            default:

        }
        titleBinding.title.setText(position == 0 ? "签到" : "个人签到");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trasaction = fragmentManager.beginTransaction();
        hideAllFragments(trasaction);

        // Adds the fragment only when it is neither added nor found by its tag, so a fragment the
        // manager restored is not added twice; it is then shown.
        if (fragments[position] != null) {
            if (!fragments[position].isAdded()) {
                if (fragmentManager.findFragmentByTag(tags[position]) == null) {
                    VdsAgent.onFragmentTransactionAdd(trasaction, R.id.fragments, fragments[position], tags[position],
                            trasaction.add(R.id.fragments, fragments[position], tags[position]));
                }
            }
        }
        FragmentTransaction showTransaction = trasaction.show(fragments[position]);
        VdsAgent.onFragmentShow(trasaction, fragments[position], showTransaction);
        // commitAllowingStateLoss lets the switch run even after state has been saved, and
        // executePendingTransactions applies it at once rather than later.
        showTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        setBottomSelectedStatus(position);
        // Posts only when moving into the record tab from the other tab. Re-tapping the record
        // tab, or restoring onto it with index already 1, posts nothing.
        if (currentTabIndex != position && position == 1) {
            LiveEventBus.get("signInTab", BaseNetBean.class).post(new BaseNetBean());
        }
        currentTabIndex = position;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only fragments that are added and found under their tag. A record fragment never
        // shown is therefore recreated fresh after restore.
        if (fragments != null && fragments.length > 0) {
            FragmentManager fm = getSupportFragmentManager();
            int i = 0;
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        if (fm.findFragmentByTag(tags[i]) != null) {
                            fm.putFragment(outState, tags[i], fragment);
                        }
                    }
                }
                i++;
            }
        }
        // The attendance flag and id are saved with the tab index, so restoring onto the record
        // tab passes the same check and id.
        outState.putInt("position", currentTabIndex); // 当前tab
        outState.putBoolean("isHaveAttendance", isHaveAttendance);
        outState.putString("attendanceId", attendanceId);
    }

    /**
     * 隐藏所有fragment
     */
    private void hideAllFragments(FragmentTransaction trasaction) {
        // For each added fragment, this hides the fragment at currentTabIndex, which is the tab
        // being left, before the new one is shown.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment.isAdded()) {
                    trasaction.hide(fragments[currentTabIndex]);
                }
            }
        }
        // Clears the selected state on the children of the tab being left; setBottomSelectedStatus
        // later sets it on the new tab.
        if (currentTabIndex != -1) {
            RelativeLayout linearLayout = mTabs[currentTabIndex];
            int count = linearLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = linearLayout.getChildAt(i);
                child.setSelected(false);
            }
        }
    }

    /**
     * 设置底部Selected状态
     */
    private void setBottomSelectedStatus(int position) {
        // Marks every child of the chosen tab layout as selected, so any selector-based drawables
        // or colours switch to their selected state.
        RelativeLayout linearLayout = mTabs[position];
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = linearLayout.getChildAt(i);
            child.setSelected(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 passes a non-empty "select_result" list to the sign-in fragment, and request
        // 46641 passes the watermark photo path. Request 0 calls reLocate(true) whatever the
        // result code.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
            if (path != null && path.size() != 0) {
                if (signInFragment instanceof SignInFragment) {
                    ((SignInFragment) signInFragment).setImageItems(path);
                }
            }
        } else if (requestCode == 46641 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("WATERMARK_CAMERA_REQUEST_PATH");
            if (signInFragment instanceof SignInFragment) {
                ((SignInFragment) signInFragment).loadWaterSign(path);
            }
        } else if (requestCode == 0) {
            if (signInFragment instanceof SignInFragment) {
                ((SignInFragment) this.signInFragment).reLocate(true);
            }
        }
    }

}
