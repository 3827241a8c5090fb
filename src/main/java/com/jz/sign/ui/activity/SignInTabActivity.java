/*
 * Holds a two-tab screen that switches between a sign-in fragment and a record fragment under one
 * title bar by hiding the old fragment and showing the new one in a single transaction. onCreate
 * reads the group bean from the intent, then initFragments reuses any fragments saved by
 * onSaveInstanceState or creates new ones, gives them shared arguments and selects the stored tab
 * through onTabClicked. The second tab opens only when isHaveAttendance is true, and it gets the
 * attendanceId passed in through setAttendanceId. onActivityResult forwards picked photos and
 * relocation requests to the sign-in fragment.
 */
package com.jz.sign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.keel.ui.activity.ArchActivity;
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInActivityTabBinding;
import com.jz.common.i.IUserInfoProvider;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.ui.fragment.CompanyTeamUserInfoFragment;
import com.jz.sign.ui.fragment.SignInFragment;
import com.jz.sign.viewmodel.SignInManageModel;

import java.util.List;

/**
 * @描述: 签到Tab
 */
public class SignInTabActivity extends ArchActivity<SignInManageModel> {
    private SignInActivityTabBinding mViewBinding;
    /**
     * Index into fragments, tags and mTabs for the selected tab; while onTabClicked hides the old
     * fragment it still holds the previous index, and it is saved as "position".
     */
    public int currentTabIndex = 0;
    /**
     * Fragment-manager tags, matched by index with fragments (0 sign-in, 1 record); they are also
     * the keys under which the fragment references are saved in the state bundle.
     */
    private String[] tags = {"tag", "tag1"};
    private Fragment[] fragments;
    ArchFragment signInFragment = null;
    ArchFragment mySignInRecordFragment = null;
    /**
     * Tab containers in the same order as fragments; the selected state of their children shows
     * which tab is active.
     */
    private RelativeLayout[] mTabs;
    private String attendanceId;
    /**
     * Gate for the second tab, false unless set elsewhere; it survives recreation together with
     * attendanceId through the saved state.
     */
    public boolean isHaveAttendance = false;

    private LaborGroupInfo laborGroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = SignInActivityTabBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initData();
        initFragments(savedInstanceState);
    }

    @Override
    protected SignInManageModel createViewModel() {
        return new ViewModelProvider(this).get(SignInManageModel.class);
    }

    private void initData() {
        mTabs = new RelativeLayout[2];
        mTabs[0] = mViewBinding.signInLayout;
        mTabs[1] = mViewBinding.mySignInRecordLayout;
        // The group bean must arrive as a Serializable extra under "BEAN1"; it is passed on to
        // both fragments under the same key.
        laborGroupInfo = (LaborGroupInfo) getIntent().getSerializableExtra("BEAN1");

        if (laborGroupInfo == null || TextUtils.isEmpty(laborGroupInfo.class_type)) {
            PowerfulToast.instance().showShortToast(this, "班组信息不能为空", -2);
            finish();
            return;
        }


        mViewBinding.titleLayout.setOnNavbarLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to the GrowingIO SDK before closing the screen.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    /**
     * Stores the id only; it reaches the record fragment the next time that tab is selected in
     * onTabClicked.
     */
    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    private void initFragments(Bundle savedInstanceState) {

        // On recreation, restore the tab index, gate and id, and get back the fragment instances
        // stored in onSaveInstanceState, so the ones the manager reattached are reused instead of
        // being added a second time.
        if (savedInstanceState != null) {
            currentTabIndex = savedInstanceState.getInt("position", 0);
            isHaveAttendance = savedInstanceState.getBoolean("isHaveAttendance", isHaveAttendance);
            attendanceId = savedInstanceState.getString("attendanceId", attendanceId);
            signInFragment = (ArchFragment) getSupportFragmentManager().getFragment(savedInstanceState, tags[0]);
            mySignInRecordFragment = (ArchFragment) getSupportFragmentManager().getFragment(savedInstanceState, tags[1]);
        }

        // A new instance is made only when nothing was restored for this slot.
        if (signInFragment == null) {
            signInFragment = new SignInFragment();
        }

        if (mySignInRecordFragment == null) {
            mySignInRecordFragment = new CompanyTeamUserInfoFragment();
        }

        // Both fragments receive this same Bundle instance; "uid" is put into it after the sign-in
        // fragment has received it, and "type" is copied straight from the launching intent.
        Bundle argument = new Bundle();
        argument.putSerializable("BEAN1", laborGroupInfo);
        argument.putString("type", getIntent().getStringExtra("type"));
        signInFragment.setArguments(argument);

        // Gets the user-info service through ARouter to read the current uid.
        IUserInfoProvider provider = ARouter.getInstance().navigation(IUserInfoProvider.class);
        argument.putString("uid", provider.getUid(this));
        mySignInRecordFragment.setArguments(argument);

        fragments = new Fragment[2];
        fragments[0] = signInFragment;
        fragments[1] = mySignInRecordFragment;

        // Selects the restored or default tab by passing its container, just like a tap; if index
        // 1 is restored while the gate is false, the toast appears and no fragment is shown.
        onTabClicked(mTabs[currentTabIndex]);
    }


    /**
     * Maps the view id to a fragment index; any other id falls through to index 0.
     */
    public void onTabClicked(View view) {
        int index = 0;
        int id = view.getId();
        if (id == R.id.sign_in_layout) {
            index = 0;
        } else if (id == R.id.my_sign_in_record_layout) {
            // Without an attendance group the click only shows a toast, and the current tab stays
            // selected.
            if (!isHaveAttendance) {
                PowerfulToast.instance().showShortToast(this, "请联系管理员分配考勤组后开始签到考勤", -2);
                return;
            }
            ((CompanyTeamUserInfoFragment) mySignInRecordFragment).setAttendanceId(attendanceId);
            index = 1;
        }

        mViewBinding.titleLayout.setNavbarTitleText(index == 0 ? "签到" : "我的签到记录");

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // This has to run before currentTabIndex is updated, because it hides and deselects by the
        // old index.
        hideAllFragments(trx);

        // Add the fragment only when it is neither attached nor already registered under its tag,
        // so a fragment restored by the manager is not added twice.
        if (fragments[index] != null && !fragments[index].isAdded() && getSupportFragmentManager().findFragmentByTag(tags[index]) == null) {
            trx.add(R.id.fragments, fragments[index], tags[index]);
        }

        // Allowing state loss keeps a late switch from throwing; executePendingTransactions
        // applies the change at once, so isAdded and findFragmentByTag are up to date on the next
        // switch.
        trx.show(fragments[index]).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();

        setBottomSelectedStatus(index);
        // Refresh only when moving to tab 1 from another tab: 0 to 1 posts a refresh, 1 to 1 does
        // not, and neither does the first call with a restored index of 1, because currentTabIndex
        // already equals 1.
        if (currentTabIndex != index && index == 1) {
            mViewModel.postRefreshData();
        }
        currentTabIndex = index;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //解决重叠问题
        if (fragments != null && fragments.length > 0) {
            FragmentManager manager = getSupportFragmentManager();
            int i = 0;
            for (Fragment f : fragments) {
                if (f != null && f.isAdded() && manager.findFragmentByTag(tags[i]) != null) {
                    manager.putFragment(outState, tags[i], f);
                }
                i++;
            }
        }

        // These keys are read back in initFragments.
        outState.putInt("position", currentTabIndex);
        outState.putBoolean("isHaveAttendance", isHaveAttendance);
        outState.putString("attendanceId", attendanceId);
    }

    /**
     * 隐藏当前显示的fragment，防止重叠
     */
    private void hideAllFragments(FragmentTransaction trx) {
        // For each fragment already attached, this hides the one at the old index; a fragment that
        // was never attached is skipped.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                trx.hide(fragments[currentTabIndex]);
            }
        }

        //把当前按钮状态设为未选择状态
        if (currentTabIndex != -1) {
            RelativeLayout hideContainer = mTabs[currentTabIndex];
            for (int i = 0, len = hideContainer.getChildCount(); i < len; i++) {
                View childAt = hideContainer.getChildAt(i);
                childAt.setSelected(false);
            }
        }
    }

    /**
     * 改变底部导航的状态
     */
    private void setBottomSelectedStatus(int currentTabIndex) {
        // The parameter shadows the field, so this marks the new tab's children as selected even
        // though the field still holds the old index.
        RelativeLayout showContainer = mTabs[currentTabIndex];
        for (int i = 0, len = showContainer.getChildCount(); i < len; i++) {
            View childAt = showContainer.getChildAt(i);
            childAt.setSelected(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 2 with RESULT_OK carries the picked images as the "select_result" string list; a
        // null or empty list is ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // 选择照片的返回
            List<String> urlList = intent.getStringArrayListExtra("select_result");
            if (urlList == null || urlList.size() == 0) {
                return;
            }

            if (signInFragment instanceof SignInFragment) {
                ((SignInFragment) signInFragment).setImageItems(urlList);
            }
        } else if (requestCode == 0) {
            if (signInFragment instanceof SignInFragment) {
                ((SignInFragment) signInFragment).reLocate(true);
            }
        }
    }
}
