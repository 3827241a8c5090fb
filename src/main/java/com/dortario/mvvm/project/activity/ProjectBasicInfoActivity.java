/*
 * Shows one project's basic information. It reads a group id and class type from the launch
 * intent, builds a two-page info/intro pager, and asks ProjectViewModel to load the project. Each
 * non-null result is pushed into the banner, the progress header and whichever page fragments are
 * attached. The nav-bar edit button follows the workspace edit permission and is re-checked when a
 * permission-change broadcast names this group. EventBus events can reload the data, refresh the
 * schedule status or close the screen; registration in preActive is undone in onDestroy.
 */
package com.dortario.mvvm.project.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.fragment.home.adapter.BannerAdapterChild;
import com.dortario.fragment.home.weight.BannerIndicatorWork;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.project.fragment.ProjectInfoFragment;
import com.dortario.mvvm.project.fragment.ProjectIntroFragment;
import com.dortario.mvvm.project.viewmodel.ProjectViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.jgj.corporate.databinding.ActivityProjectBasicInfoBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.KteKt;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

@AndroidEntryPoint
public class ProjectBasicInfoActivity extends BaseActivity<ActivityProjectBasicInfoBinding, ProjectViewModel> implements View.OnClickListener {

    private List<Fragment> fragments;
    private List<String> titles;

    private List<String> images = new ArrayList<>();
    private String groupId;
    private String classType;

    /**
     * Opens this screen through ARouter; the extra keys here must match those read in
     * initIntentData, otherwise groupId and classType arrive null.
     */
    public static void actionStart(Context context, String groupId, String classType) {
        ARouter.getInstance().build("/mvvm/project/project_basic_info")
                .withString("group_id", groupId)
                .withString("class_type", classType)
                .navigation(context);
    }

    /**
     * initIntentData must run before initView, because updateEditBtnStatus inside initView checks
     * permissions with groupId and classType.
     */
    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initIntentData();
        initView();
    }

    @Override
    public ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this)
                .statusBarColor(com.torlanex.workerimpl.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_f7f8f9)
                .navigationBarDarkIcon(true);
    }

    @Override
    protected void subscribeObserver() {
        // Null emissions are ignored, so the previously shown data stays on screen.
        mViewModel.projectDetailLiveData.observe(this, bean -> {
            if (bean != null) {
                setData(bean);
            }
        });

        // The eid is computed once when observing starts and reused by every later permission
        // check in this observer.
        String eid = CommonCallServiceRepository.getEid(groupId, classType);
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The broadcast value is compared with this screen's groupId, so permission
                // changes for other groups are ignored.
                if (!Objects.equals(o, groupId)) {
                    return;
                }
                // Losing read permission sends the user to the app home page instead of refreshing
                // the edit button.
                if (!WorkspacePermissionUtils.getPermissionForPid(eid, groupId, "project-base-info_read")) {
                    WorkspacePermissionUtils.goAppHomePage(ProjectBasicInfoActivity.this, false);
                    return;
                }

                updateEditBtnStatus();
            }
        });
    }

    private void setData(ProjectBean bean) {
        images.clear();
        // The banner adapter is replaced only when there are images; with a null or empty list the
        // banner keeps whatever it showed before.
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            mViewBinding.banner.addBannerLifecycleObserver(this)//addLifecyclelistener
                    .setAdapter(new BannerAdapterChild(bean.getImageList(), ImageView.ScaleType.CENTER_CROP))
                    .setIndicator(new BannerIndicatorWork(this));
        }
        mViewBinding.layoutProgress.tvProName.setText(bean.getGroupName());
        mViewBinding.layoutProgress.scheduleView.setData(bean);

        // Fragment updates happen after the header is filled, and reach only fragments already
        // attached at this moment.
        refreshData(bean);
    }

    @Override
    protected void dataObserve() {
        // Starts the load; the result arrives through projectDetailLiveData, observed in
        // subscribeObserver.
        mViewModel.loadProBasicInfo(groupId,classType);
    }


    private void initView() {
        mViewBinding.layoutProgress.scheduleView.setTitleHide();
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });

        initViewPager();
        // Sets the initial edit-button state; later changes arrive through the permission
        // broadcast handled in subscribeObserver.
        updateEditBtnStatus();
    }

    private void updateEditBtnStatus() {
        String eid = CommonCallServiceRepository.getEid(groupId, classType);
        // With edit permission the right text becomes 修改, and a tap goes through
        // KteKt.isSafeFastDoubleClick with 1000 ms before opening ProBasicInfoAddEditActivity for
        // this group with true.
        if (WorkspacePermissionUtils.getPermissionForPid(eid, groupId, "project-base-info_edit")) {
            mViewBinding.navTitle.setNavbarRightText("修改");
            mViewBinding.navTitle.setOnNavbarRightClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                KteKt.isSafeFastDoubleClick(v, 1000L, (it) -> {
                    ProBasicInfoAddEditActivity.actionStart(ProjectBasicInfoActivity.this, groupId, classType, true);
                    return null;
                });
            });
        } else {
            // Without permission the text is cleared and, when the right menu view exists, it is
            // made unclickable.
            mViewBinding.navTitle.setNavbarRightText("");
            if (mViewBinding.navTitle.getNavBarRightMenu() != null) {
                mViewBinding.navTitle.getNavBarRightMenu().setClickable(false);
            }
        }
    }

    private void initIntentData() {
        groupId = getIntent().getStringExtra("group_id");
        classType = getIntent().getStringExtra("class_type");
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        ProjectInfoFragment infoFragment = ProjectInfoFragment.newInstance("0");//projectinfo
        ProjectIntroFragment introFragment = ProjectIntroFragment.newInstance("1");//projectintro
        fragments.add(infoFragment);
        fragments.add(introFragment);
        titles.add("项目信息");
        titles.add("项目简介");

        // The adapter serves fragments and titles by the same index, so both lists must keep equal
        // length and order: info at 0, intro at 1.
        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // The tab strip is bound after the adapter exists, then set to the pager's current item so
        // the highlighted tab matches the visible page.
        int currentIndex = mViewBinding.viewPager.getCurrentItem();
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager);
        mViewBinding.tabLayout.setCurrentTab(currentIndex);
    }

    private void refreshData(ProjectBean projectBean) {
        // Iterates the FragmentManager's fragments rather than the fragments list, so the
        // instances actually attached receive the data; fragments not yet added are skipped and
        // get nothing from this call.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof ProjectInfoFragment) {
                ((ProjectInfoFragment) fragment).updateData(projectBean);
            } else if (fragment instanceof ProjectIntroFragment) {
                ((ProjectIntroFragment) fragment).updateData(projectBean);
            }
        }
    }

    /**
     * Makes the field non-focusable and gives it a 10 dp right margin; only ConstraintLayout and
     * LinearLayout params are adjusted, and other layouts keep their margins.
     */
    private void setEditFocusFalse(EditText editText) {
        editText.setFocusable(false);
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).rightMargin = DisplayUtils.dp2px(this, 10);
            editText.setLayoutParams(layoutParams);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).rightMargin = DisplayUtils.dp2px(this, 10);
            editText.setLayoutParams(layoutParams);
        }
    }

    /**
     * Delivered on the main thread. A successful info update reloads the project, a work-project
     * status event refreshes the schedule view, and deleting the team group closes the screen;
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        if ("update_pro_info_success".equals(baseEventBusBean.getType())) {
            mViewModel.loadProBasicInfo(groupId,classType);
        } else if ("refresh_home_work_project_status".equals(baseEventBusBean.getType())) {
            mViewBinding.layoutProgress.scheduleView.setStatus();
        } else if ("delete_team_group".equals(baseEventBusBean.getType())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in preActive, so the destroyed activity
        // stops receiving EventBus events.
        super.onDestroy();
        mViewBinding = null;
        EventBus.getDefault().unregister(this);
    }

}
