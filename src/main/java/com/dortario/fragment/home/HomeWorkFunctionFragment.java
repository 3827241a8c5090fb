/*
 * Shows the workspace home screen for the currently selected company or project, and lets the user
 * switch between them. subscribeObserver ties the view model's LiveData, RxBus, DataBus and
 * EventBus streams to header, notice, tab-pager and empty-state updates. Reloads are requested by
 * posting true to needLoadData from login results, events, payments, broadcasts and onResume, and
 * onNeedLoadDataChanged turns each request into one loadData call. Selection happens in two
 * places: an in-layout drawer (flDialog1 holding a SelectPopWindowBase, tracked by viewDialog) and
 * a full-window project PopupWindow that is created once and reused. preActive registers with
 * EventBus, and onDestroyView undoes that, cancels the RxBus subscription and drops the dialogs
 * and popups.
 */
package com.dortario.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.EditorHomeProActivity;
import com.dortario.adapter.HomeWorkFunctionParentAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelGroup485;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionNoticeInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.event.AppWorkEventUtils;
import com.dortario.fragment.home.adapter.HomeBottomFragmentStateAdapter;
import com.dortario.fragment.home.viewmodel.HomeWorkFunctionViewModel;
import com.dortario.fragment.home.weight.CompanyPopWindow;
import com.dortario.fragment.home.weight.ProjectPopWindow;
import com.dortario.fragment.home.weight.SelectPopWindowBase;
import com.dortario.functionmodule.ModuleType;
import com.dortario.listener.ClickFunctionListener;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity;
import com.dortario.repo.ConvrRepository;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.GroupMessageUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.client.android.scanner.CaptureActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.FragmentHomeWorkFunctionBinding;
import com.torlanex.library.base.dialog.CommonInputDialog;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.scaffold.KteKt;
import com.jz.basic.databus.DataBus;
import com.jz.common.KtxKt;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.i.IUserExitProvider;
import com.jz.common.repo.JudgeCallServiceRepository;
import com.jz.common.utils.AppCommonDialogUtils;
import com.jz.common.utils.CommonImageLoader;
import com.jz.common.utils.ImageLoaderUtils;
import com.jz.workspace.bean.CompanyAuthInfoBean;
import com.jz.workspace.bean.DialogTitleBean;
import com.jz.workspace.dialog.WorkFunctionTitleBottomSheetDialog;
import com.jz.workspace.ui.project.bean.EventUpdateProject;
import com.jz.workspace.ui.project.view.ProjectPopupWindowView;
import com.jz.workspace.ui.project.view.ProjectPopupWindowViewKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class HomeWorkFunctionFragment extends BaseFragment<FragmentHomeWorkFunctionBinding, HomeWorkFunctionViewModel> {
    private EmptyViewBinding empty_view;
    /**
     * Pager adapter for the bottom function groups. initView creates it, and onBottomListChanged
     * recreates it if it is null, so it is normally present before any list arrives.
     */
    HomeBottomFragmentStateAdapter fragmentBottomListAdapter;
    /**
     * Extra data handed to the bottom pages through getOtherValue. Each call returns this field,
     * so pages see the latest special model, and clearData empties it when the special model
     * disappears.
     */
    HomeBottomFragmentStateAdapter.InnerHomeBottomListDataValue innerHomeBottomListDataValue;
    /**
     * The most recent input dialog opened by gotoCreate. onCreateTipChanged cancels it and
     * onDestroyView dismisses it, but neither the creation path nor the cancel path clears this
     * reference.
     */
    private Dialog mDialog;
    /**
     * Class type and group id shown by the last full content setup. showContent compares against
     * them to skip the one-time wiring. preActive, showEmpty and onDestroyView reset them to null
     * so the next content display wires everything again.
     */
    private String oldClassType;
    private String oldGroupId;
    /**
     * Full-window project picker. showProjectPopupWindow creates it on first use and reuses it
     * afterwards. Every handler that touches its content first checks that the content is a
     * ProjectPopupWindowView.
     */
    private PopupWindow projectPopupWindow;
    /**
     * Launcher for the login screen, registered in onCreate. The Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * The company or project list currently mounted in the drawer. closeDrawer destroys it and
     * sets this to null, so a non-null value means a list was built and not yet closed.
     */
    private SelectPopWindowBase selectPopWindowBase;
    /**
     * Kept so onDestroyView can cancel the RxBus stream, which is not bound to any lifecycle
     * owner.
     */
    private Subscription moduleTypeSubscription;
    /**
     * The drawer content while its open animation is in effect. When non-null, closeDrawer
     * animates it out; when null, closeDrawer hides the drawer at once.
     */
    View viewDialog;
    /**
     * One-shot flag set by onFunctionClick for keys whose screens change this page's data.
     * onResume consumes it by posting a reload.
     */
    private boolean jumpNextPageLoadData = false;
    /**
     * Set by broadcast cases 2 and 3 so the next reload runs with refresh false.
     * onNeedLoadDataChanged reads it and then clears it.
     */
    private boolean hideNeedLoad = false;
    /**
     * True only after showContent finishes its full setup. onHiddenChanged reapplies the status
     * bar only in that state.
     */
    private boolean isDataShow = false;
    /**
     * Starts true and is cleared the first time loadDataBean delivers a value.
     */
    public boolean firstEnter = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback ignores the result code. onLoginResult checks the global login state
        // instead.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                HomeWorkFunctionFragment.this.onLoginResult(result);
            }
        });
    }

    private void onLoginResult(ActivityResult result) {
        // Login success is judged by UclientApplication.isLogin, not by the result code.
        // needContain makes the next status-1 render in company mode open the create dialog
        // automatically, and upStatusView resets it afterwards.
        if (UclientApplication.isLogin()) {
            this.mViewModel.needContain = true;
            this.mViewModel.needLoadData.postValue(true);
        }
    }

    private void setStatusBar() {
        // Uses the surface colour for the navigation bar with dark icons and dark status-bar text,
        // and pads the viewStatusBar view to the status bar height.
        ImmersionBar.with(this).navigationBarColor(com.jz.common.R.color.scaffold_surface_top_light).navigationBarDarkIcon(true).statusBarView(this.mViewBinding.viewStatusBar).statusBarDarkFont(true).init();
    }

    @Override
    public void initFragmentData() {
        // Skips the request when the view model is not set yet. Otherwise posts the shared reload
        // trigger.
        if (this.mViewModel != null) {
            this.mViewModel.needLoadData.postValue(true);
        }
    }

    @Override
    protected void preActive() {
        // Clears the remembered selection so the first showContent after this view is created does
        // the full listener and tracking setup.
        this.oldClassType = null;
        this.oldGroupId = null;
        // initView must run before initListener, because initListener reads empty_view, which
        // initView binds.
        initView();
        initListener();
        // Paired with unregister in onDestroyView. greenrobot EventBus throws if the same
        // subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        setStatusBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProject(EventUpdateProject eventUpdateProject) {
        // Looks up the changed group in local storage. The popup is refreshed only when that group
        // belongs to the current company and the popup shows a ProjectPopupWindowView.
        GroupDiscussionInfo project = GroupMessageUtil.getLocalSingleGroupChatInfo(eventUpdateProject.getGroupId(), eventUpdateProject.getClassType(), false);
        if (project != null && this.projectPopupWindow != null && TextUtils.equals(GlobalVariable.getBelongCompanyId(), project.getCompany_id()) && (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView)) {
            ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean event) {
        // Four event types cause a full reload, but only when the event's group id equals the
        // current global group id. Events for other groups are ignored.
        if ("update_publicity_info_success".equals(event.getType()) || "update_pro_info_success".equals(event.getType()) || "delete_team_group".equals(event.getType()) || "quit_team_group".equals(event.getType())) {
            if (TextUtils.equals(GlobalVariable.getGroupId(), event.getGroupId())) {
                this.mViewModel.needLoadData.postValue(true);
            }
        } else if ("refresh_home_work_project_status".equals(event.getType())) {
            // This branch and the next one ('refresh_home_work_project_type') do the same thing:
            // refresh the project popup if it exists.
            if (this.projectPopupWindow != null && (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView)) {
                ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).refreshData();
            }
        } else if ("refresh_home_work_project_type".equals(event.getType())) {
            if (this.projectPopupWindow != null && (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView)) {
                ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).refreshData();
            }
        }
    }

    @Override
    protected void subscribeObserver() {
        // changeMode carries company mode (true) or project mode (false) for the header.
        this.mViewModel.changeMode.observe(this.mLifecycleOwner, this::onChangeModeChanged);
        // The RxBus stream is subscribed by hand, not through LiveData. request(Long.MAX_VALUE)
        // asks for unbounded delivery, and the Subscription is stored so onDestroyView can cancel
        // it. The empty onError means the stream ends silently after an error.
        RxBus.getDefault().toFlowable(ModuleType.class).subscribe(new Subscriber<ModuleType>() {
            @Override
            public void onSubscribe(Subscription s) {
                HomeWorkFunctionFragment.this.moduleTypeSubscription = s;
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(ModuleType moduleType) {
                HomeWorkFunctionFragment.this.onModuleTypeEvent(moduleType);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
        this.mViewModel.viewStatus.observe(this.mLifecycleOwner, this::onViewStatusChanged);
        // Forwards the special model straight to the header view.
        this.mViewModel.specialModelMutableLiveData.observe(this.mLifecycleOwner, model -> this.mViewBinding.headView.setSpecialModel(model));
        // Central reload trigger. Every source posts true here, and onNeedLoadDataChanged resets
        // it to false.
        this.mViewModel.needLoadData.observe(this.mLifecycleOwner, this::onNeedLoadDataChanged);
        // On a company change, tells the host activity and the call-service and unread-message
        // repositories.
        this.mViewModel.changeCompany.observe(this, value -> onCompanyChanged());
        this.mViewModel.loadDataBean.observe(this.mLifecycleOwner, this::onLoadDataBeanChanged);
        this.mViewModel.topListFunction.observe(this, this::onTopListChanged);
        this.mViewModel.bottomListFunction.observe(this, this::onBottomListChanged);
        this.mViewModel.bannerList.observe(this, this::onBannerListChanged);
        this.mViewModel.noticeInfoMutableLiveData.observe(this, this::onNoticeInfoChanged);
        this.mViewModel.publicityInfoMutableLiveData.observe(this, info -> {
        });
        this.mViewModel.proGeneralSituationMutableLiveData.observe(this, situation -> {
        });
        this.mViewModel.createTip.observe(this.mLifecycleOwner, this::onCreateTipChanged);
        this.mViewModel.redWaitDealMsgCount.observe(this, this::onWaitDealCountChanged);
        // Enterprise-level permission changes also update the project popup through
        // changePermission. The next three keys only ask the view model to recompute its data.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, this::onEidPermissionChanged);
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this, this::onPidPermissionChanged);
        DataBus.instance().with("php-permission-change").observeIn(this, this::onPhpPermissionChanged);
        DataBus.instance().with("approval-change").observeIn(this, this::onApprovalChanged);
        this.mViewModel.publicityLiveData.observe(this, integer -> {
        });
        this.mViewModel.proGeneralLiveData.observe(this, integer -> {
        });
        // One-shot flag. After the approval unread count is fetched it is reset to false, so a
        // value re-delivered on a later observe does not fetch again.
        this.mViewModel.refreshUnreadCount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean.booleanValue()) {
                    HomeWorkFunctionFragment.this.handleApprovalMsgUnreadCount();
                    HomeWorkFunctionFragment.this.mViewModel.refreshUnreadCount.postValue(false);
                }
            }
        });
        this.mViewModel.redApprovalMsgCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Shows or hides the red dot on the header function keyed 'qt_gn_ty_sp', depending
                // on whether the approval count is positive.
                HomeWorkFunctionFragment.this.mViewBinding.headView.notifyDataSetChangedRedKey("qt_gn_ty_sp", integer.intValue() > 0);
            }
        });
        // Popover dialogs to show; see onPopoverListChanged for how a shown list is consumed.
        this.mViewModel.popoverListLiveData.observe(this, this::onPopoverListChanged);
        // Version-check events can trigger the popover query; onVersionCheck applies the login and
        // visibility conditions.
        DataBus.instance().with("5_8_0_CURRENT_VERSION_CHECK").observeIn(this, this::onVersionCheck);
    }

    private void onChangeModeChanged(Boolean aBoolean) {
        // A null mode value is treated as false, which gives the project-mode header.
        upStatusWorkFunction(aBoolean != null && aBoolean.booleanValue());
    }

    private void onModuleTypeEvent(ModuleType moduleType) {
        // Only NOTICE events trigger a reload, and they reload without refresh. All other module
        // types are ignored.
        switch (moduleType) {
            case NOTICE:
                loadData(false);
                return;
            default:
                return;
        }
    }

    private void onViewStatusChanged(Integer status) {
        upStatusView(status.intValue());
    }

    private void onNeedLoadDataChanged(Boolean aBoolean) {
        if (aBoolean != null && aBoolean.booleanValue()) {
            // Example: broadcast case 2 sets hideNeedLoad to true and posts true. This observer
            // then calls loadData(false), posts false and clears the flag, so the next ordinary
            // request calls loadData(true).
            loadData(!this.hideNeedLoad);
            // Resetting to false stops a value that LiveData re-delivers (for example on
            // re-observe) from starting a second load.
            this.mViewModel.needLoadData.postValue(false);
            this.hideNeedLoad = false;
        }
    }

    private void onCompanyChanged() {
        // Only the main activity is notified. Under any other host only the repositories below are
        // updated.
        if (getActivity() instanceof AppMainActivity) {
            ((AppMainActivity) getActivity()).notifyActiveGroupChanged();
        }
        JudgeCallServiceRepository.changeCompany();
        ConvrRepository.checkWorkMessageNotRead();
    }

    private void onLoadDataBeanChanged(GroupDiscussionInfo loadDataBean) {
        this.firstEnter = false;
        // An existing project popup is re-pointed at the new selection. Example: with class_type
        // 'company' and group_id C1, projectId is null and companyId is C1. For a project P7 in
        // company C1, projectId is P7 and companyId is C1.
        if (this.projectPopupWindow != null) {
            String projectId;
            String companyId;
            if ("company".equals(loadDataBean.getClass_type())) {
                projectId = null;
                companyId = loadDataBean.getGroup_id();
            } else {
                projectId = loadDataBean.getGroup_id();
                companyId = loadDataBean.getBelong_company_id();
            }
            if (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView) {
                ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).setBaseInfo(projectId, "company", companyId);
            }
        }
        // The header team name is refreshed even when no popup exists.
        upStatusData(loadDataBean);
    }

    private void onTopListChanged(List functionModelList) {
        this.mViewBinding.headView.setSettingListData(functionModelList);
    }

    private void onBottomListChanged(final List functionModelList) {
        // Without a special model there is no group id for the pages. The shared page data is
        // cleared and the pager keeps its current pages.
        FunctionModelGroup485 specialModel = this.mViewModel.specialModel.getValue();
        if (specialModel == null) {
            if (innerHomeBottomListDataValue != null) {
                innerHomeBottomListDataValue.clearData();
                return;
            }
            return;
        }
        String groupId = specialModel.getGroup_info().getGroup_id();
        if (this.fragmentBottomListAdapter == null) {
            this.fragmentBottomListAdapter = new HomeBottomFragmentStateAdapter(this);
            this.mViewBinding.viewpagerBottom.setAdapter(this.fragmentBottomListAdapter);
        }
        if (this.innerHomeBottomListDataValue == null) {
            this.innerHomeBottomListDataValue = new HomeBottomFragmentStateAdapter.InnerHomeBottomListDataValue();
        }
        this.innerHomeBottomListDataValue.setFunctionSpecialModel(specialModel.getSpecial_function_info());
        this.innerHomeBottomListDataValue.setGroupDiscussionInfo(specialModel.getGroup_info());
        this.fragmentBottomListAdapter.setGroupId(groupId);
        // The listener is replaced on every list change. getOtherValue reads the field at call
        // time, so pages always get the current shared value.
        this.fragmentBottomListAdapter.setInnerHomeBottomListDataListener(new HomeBottomFragmentStateAdapter.InnerHomeBottomListDataListener() {
            @Override
            public HomeBottomFragmentStateAdapter.InnerHomeBottomListDataValue getOtherValue() {
                return HomeWorkFunctionFragment.this.innerHomeBottomListDataValue;
            }

            @Override
            public HomeWorkFunctionParentAdapter.TitleOnClick titleOnClick() {
                return new HomeWorkFunctionParentAdapter.TitleOnClick() {
                    @Override
                    public void titleOnClick(String title) {
                        // Maps a group title to its pager index; an unknown title (negative index)
                        // falls back to the first page.
                        int index = HomeWorkFunctionFragment.this.mViewModel.getFunctionModelGroupTitleIndex(title);
                        HomeWorkFunctionFragment.this.mViewBinding.viewpagerBottom.setCurrentItem(index < 0 ? 0 : index);
                    }
                };
            }

            @Override
            public List<FunctionModelGroup> checkList(int position) {
                // Delegates to the adapter's own per-position list lookup.
                return HomeWorkFunctionFragment.this.fragmentBottomListAdapter.checkList(position);
            }
        });
        // The adapter receives the list before the tabs are built, so the tab count and the page
        // count are based on the same list.
        this.fragmentBottomListAdapter.setListAll(functionModelList);
        // the first tab is the "all" page, followed by one tab per group
        String[] strings = new String[functionModelList.size() + 1];
        strings[0] = "全部";
        // Example: three groups give four titles; index 0 is the fixed first title and the groups
        // sit at indices 1 to 3, matching the pager positions.
        for (int i = 0; i < functionModelList.size(); i++) {
            strings[i + 1] = ((FunctionModelGroup) functionModelList.get(i)).getName();
        }
        // Binding the tab layout to the pager with these titles ties tab positions to pager
        // positions.
        this.mViewBinding.tabLayoutWorkBottom.setViewPager2(this.mViewBinding.viewpagerBottom, strings);
        this.mViewBinding.viewpagerBottom.setEnabled(true);
        this.mViewBinding.tabLayoutWorkBottom.setEnabled(true);
    }

    private void onBannerListChanged(List functionModelList) {
        this.mViewBinding.headView.setBannerListData(this, functionModelList);
    }

    private void onNoticeInfoChanged(FunctionNoticeInfo o) {
        if (o == null) {
            // A null notice clears the notice text by initialising it with an empty string.
            this.mViewBinding.noticeView.init("");
        } else {
            this.mViewBinding.noticeView.init(o.getMsg_text());
        }
    }

    private void onCreateTipChanged(Boolean using) {
        // createTip true means creation finished. The open input dialog is cancelled and the
        // selection drawer closed; false or null leave both as they are.
        if (this.mDialog != null && using != null && using.booleanValue()) {
            this.mDialog.cancel();
            closeDrawer();
        }
    }

    private void onWaitDealCountChanged(Integer integer) {
        // A null count is shown as zero pending items.
        this.mViewBinding.headView.setShowAgency(integer == null ? 0 : integer.intValue());
    }

    private void onEidPermissionChanged(Object o) {
        changePermission();
        this.mViewModel.changeData();
    }

    private void onPidPermissionChanged(Object o) {
        this.mViewModel.changeData();
    }

    private void onPhpPermissionChanged(Object o) {
        this.mViewModel.changeData();
    }

    private void onApprovalChanged(Object o) {
        this.mViewModel.changeData();
    }

    /**
     * Nothing happens for a missing or empty list.
     */
    private void onPopoverListChanged(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // commonDialogDispose reports whether a dialog was shown. Only then is the LiveData
        // cleared, so the same list is not shown again on re-observe. A list that was not shown
        // stays in place for a later delivery.
        boolean showed = AppCommonDialogUtils.commonDialogDispose(getActivity(), list);
        if (showed) {
            this.mViewModel.popoverListLiveData.setValue(null);
        }
    }

    private void onVersionCheck(Object o) {
        // The popover query runs only when the user is logged in and this fragment is not hidden.
        if (UclientApplication.isLogin() && !isHidden()) {
            this.mViewModel.loadPopoverList();
        }
    }

    @Override
    protected void dataObserve() {
        // Initial load request, sent once the base class sets up data observation.
        this.mViewModel.needLoadData.postValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload on return only when a tracked function screen was opened. The flag is cleared so
        // a later plain resume does not reload.
        if (this.jumpNextPageLoadData) {
            this.mViewModel.needLoadData.postValue(true);
            this.jumpNextPageLoadData = false;
        }
    }

    private void initListener() {
        this.empty_view.defaultBtn.setOnClickListener(this);
        this.mViewBinding.llCompany.setOnClickListener(this);
        this.mViewBinding.homeWorkFunctionImage.setOnClickListener(this);
        this.mViewBinding.tvChangeCompany.setOnClickListener(this);
        // Bound to the view lifecycle, so payment results stop arriving after the view is
        // destroyed.
        LiveEventBus.get("event_pay_result").observe(getViewLifecycleOwner(), this::onPayResult);
    }

    private void onPayResult(Object o) {
        // Only the two payment-success strings trigger a reload. The log line records which
        // fragment reacted.
        if ("ACTION_MESSAGE_WXPAY_SUCCESS".equals(o) || "ACTION_MESSAGE_ALIPAY_SUCCESS".equals(o)) {
            LUtils.e("buy------" + getClass().getSimpleName());
            this.mViewModel.needLoadData.postValue(true);
        }
    }

    private void initView() {
        // The empty-state views live inside this fragment's own layout, so they are bound from the
        // same root view.
        EmptyViewBinding bind = EmptyViewBinding.bind(this.mViewBinding.getRoot());
        this.empty_view = bind;
        ViewGroup.LayoutParams layoutParams = bind.defaultImg.getLayoutParams();
        // Resizes the empty-state image to 102 x 115 dp in pixels, using the current context's
        // density.
        layoutParams.width = DensityUtils.dp2px(getContext(), 102.0f);
        layoutParams.height = DensityUtils.dp2px(getContext(), 115.0f);
        this.mViewBinding.llProjectNameView.setOnClickListener(this);
        // Both overlay backgrounds start transparent and fade in as the app bar collapses.
        this.mViewBinding.viewTempBg2.setAlpha(0.0f);
        this.mViewBinding.viewGuideBg.setAlpha(0.0f);
        this.mViewBinding.viewTabBgGradient.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.workspace_gradient_bg_light_to_transparent);
        this.mViewBinding.homeWorkAppbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float al = 0.0f;
                // With no scroll range the ratio stays 0, which also avoids dividing by zero.
                if (verticalOffset != 0 && appBarLayout.getTotalScrollRange() != 0) {
                    al = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                }
                // Caps the collapse ratio at 1.
                if (al > 1.0f) {
                    al = 1.0f;
                }
                HomeWorkFunctionFragment.this.mViewBinding.viewTempBg2.setAlpha(al);
                if (al >= 1.0f) {
                    HomeWorkFunctionFragment.this.mViewBinding.viewGuideBg.setAlpha(1.0f);
                } else if (al >= 0.6f) {
                    // The guide background fades in over the last 40 percent of the collapse.
                    // Example: range 200 and offset -150 give al 0.75, so the guide alpha is (0.75
                    // - 0.6) / 0.4 = 0.375.
                    HomeWorkFunctionFragment.this.mViewBinding.viewGuideBg.setAlpha((al - 0.6f) / 0.4f);
                } else {
                    HomeWorkFunctionFragment.this.mViewBinding.viewGuideBg.setAlpha(0.0f);
                }
                // At guide alpha 0.33 or more the tab gradient switches to the top variant. In the
                // example above, 0.375 switches it; at offset -120, al is 0.6, the guide alpha is
                // 0 and the light gradient stays.
                if (HomeWorkFunctionFragment.this.mViewBinding.viewGuideBg.getAlpha() >= 0.33d) {
                    HomeWorkFunctionFragment.this.mViewBinding.viewTabBgGradient.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.workspace_gradient_bg_light_top_to_transparent);
                } else {
                    HomeWorkFunctionFragment.this.mViewBinding.viewTabBgGradient.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.workspace_gradient_bg_light_to_transparent);
                }
                // The divider under the tabs shows only when the app bar is fully collapsed.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    HomeWorkFunctionFragment.this.mViewBinding.viewTabBottomLine.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(HomeWorkFunctionFragment.this.mViewBinding.viewTabBottomLine, View.VISIBLE);
                } else {
                    HomeWorkFunctionFragment.this.mViewBinding.viewTabBottomLine.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(HomeWorkFunctionFragment.this.mViewBinding.viewTabBottomLine, View.GONE);
                }
            }
        });
        // Creates the pager adapter up front so the pager has an adapter before any list arrives.
        this.fragmentBottomListAdapter = new HomeBottomFragmentStateAdapter(this);
        this.mViewBinding.viewpagerBottom.setAdapter(this.fragmentBottomListAdapter);
    }

    private void upStatusWorkFunction(boolean group) {
        // Logo fallback order: the current item's logo, then the belonging company's logo, then an
        // empty string, which makes the loader show the placeholder drawable.
        String companyLogo = GlobalVariable.getCurrentInfo().getLogo();
        if (TextUtils.isEmpty(companyLogo)) {
            companyLogo = GlobalVariable.getCurrentInfo().getBelong_company_logo();
        }
        ImageLoaderUtils.loadGlideUrlForImage(this, CommonImageLoader.transformRes(companyLogo == null ? "" : companyLogo), this.mViewBinding.ivCompanyLogo, com.torlanex.jgj.jianpan.R.drawable.no_company_logo);
        // The listener is removed first so the check() calls below change the radio selection
        // without running a mode-switch handler. A handler matching the new mode is attached at
        // the end.
        this.mViewBinding.rgroupCompany.setOnCheckedChangeListener(null);
        if (!group) {
            this.mViewBinding.txtCompanyName.setText(GlobalVariable.getBelongCompanyName());
            // In project mode the company row is hidden when the belonging company name is blank
            // after trimming.
            if (TextUtils.isEmpty(this.mViewBinding.txtCompanyName.getText().toString().trim())) {
                this.mViewBinding.txtCompanyName.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.txtCompanyName, View.GONE);
                this.mViewBinding.ivCompanyLogo.setVisibility(View.GONE);
                this.mViewBinding.llCompany.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.llCompany, View.GONE);
            } else {
                this.mViewBinding.txtCompanyName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.txtCompanyName, View.VISIBLE);
                this.mViewBinding.ivCompanyLogo.setVisibility(View.VISIBLE);
                this.mViewBinding.llCompany.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.llCompany, View.VISIBLE);
            }
            this.mViewBinding.llProjectNameView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.llProjectNameView, View.VISIBLE);
            this.mViewBinding.rgroupCompany.check(com.torlanex.jgj.jianpan.R.id.rbtn_project);
            this.mViewBinding.rbtnProject.setTypeface(Typeface.DEFAULT_BOLD);
            this.mViewBinding.rbtnCompany.setTypeface(Typeface.DEFAULT);
            this.mViewBinding.rgroupCompany.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    HomeWorkFunctionFragment.this.onProjectModeCheckedChanged(radioGroup, i);
                }
            });
        } else {
            this.mViewBinding.txtCompanyName.setText(GlobalVariable.getGroupName());
            this.mViewBinding.rgroupCompany.check(com.torlanex.jgj.jianpan.R.id.rbtn_company);
            this.mViewBinding.rbtnProject.setTypeface(Typeface.DEFAULT);
            this.mViewBinding.rbtnCompany.setTypeface(Typeface.DEFAULT_BOLD);
            this.mViewBinding.txtCompanyName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.txtCompanyName, View.VISIBLE);
            this.mViewBinding.ivCompanyLogo.setVisibility(View.VISIBLE);
            this.mViewBinding.llCompany.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.llCompany, View.VISIBLE);
            this.mViewBinding.llProjectNameView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.llProjectNameView, View.GONE);
            this.mViewBinding.rgroupCompany.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    HomeWorkFunctionFragment.this.onCompanyModeCheckedChanged(radioGroup, i);
                }
            });
        }
        // Must run last, because it reads llCompany's visibility, which the branches above have
        // just set.
        upStatusCompanyNameView();
    }

    private void onProjectModeCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
        // A child in flDialog1 means the drawer is open. Nulling viewDialog first makes
        // closeDrawer remove it at once instead of animating.
        if (this.mViewBinding.flDialog1.getChildCount() > 0) {
            this.viewDialog = null;
            closeDrawer();
        }
        // Project mode reacts only to a switch to the company button. After the mode request
        // completes, the company selection list opens.
        if (checkedId == com.torlanex.jgj.jianpan.R.id.rbtn_company) {
            AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "企业工作台", 3);
            this.mViewModel.changeModeHttp(this::showCompanySelectAfterModeChange);
        }
    }

    private Unit showCompanySelectAfterModeChange() {
        // Shows the selection drawer without the search offset; the list type follows
        // isShowCompany at the time the callback runs.
        showSelectListDialog(false);
        return null;
    }

    private void onCompanyModeCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
        if (this.mViewBinding.flDialog1.getChildCount() > 0) {
            this.viewDialog = null;
            closeDrawer();
        }
        // Company mode reacts only to a switch to the project button. After the mode request
        // completes, the full-window project picker opens.
        if (checkedId == com.torlanex.jgj.jianpan.R.id.rbtn_project) {
            AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目工作台", 4);
            this.mViewModel.changeModeHttp(this::showProjectPopupAfterModeChange);
        }
    }

    private Unit showProjectPopupAfterModeChange() {
        showProjectPopupWindow(this.mViewBinding.rgroupCompany);
        return null;
    }

    private void upStatusCompanyNameView() {
        GroupDiscussionInfo instance = GlobalVariable.getCurrentInfo();
        // A missing auth record counts as matched. Otherwise only status 1 or 0 count as matched.
        boolean authStatusMatched = true;
        CompanyAuthInfoBean auth_info = instance.getCompany_auth_info();
        if (auth_info != null) {
            authStatusMatched = auth_info.getStatus() == 1 || auth_info.getStatus() == 0;
        }
        // isDefault is true when the auth status matched and is_default_create equals '1'.
        boolean isDefault = authStatusMatched && TextUtils.equals(instance.getIs_default_create(), "1");
        boolean visibility = this.mViewBinding.llCompany.getVisibility() == View.VISIBLE;
        // Three outcomes: with the company row hidden, no arrow and no change link. For a default
        // company, the change link without the arrow. Otherwise the down arrow with the link
        // hidden.
        if (!visibility) {
            this.mViewBinding.txtCompanyName.setCompoundDrawables(null, null, null, null);
            this.mViewBinding.tvChangeCompany.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.tvChangeCompany, View.GONE);
        } else if (isDefault) {
            this.mViewBinding.txtCompanyName.setCompoundDrawables(null, null, null, null);
            this.mViewBinding.tvChangeCompany.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.tvChangeCompany, View.VISIBLE);
        } else {
            Drawable search_drawable = ContextCompat.getDrawable(getContext(), com.jz.common.R.drawable.common_ic_all_down_arrow_8dp);
            if (search_drawable != null) {
                // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size
                // is applied first.
                search_drawable.setBounds(0, 0, search_drawable.getIntrinsicWidth(), search_drawable.getIntrinsicHeight());
            }
            this.mViewBinding.txtCompanyName.setCompoundDrawables(null, null, search_drawable, null);
            this.mViewBinding.tvChangeCompany.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.tvChangeCompany, View.GONE);
        }
    }

    private void upStatusData(GroupDiscussionInfo info) {
        // The team name is painted with the text paint from AppTextUtils and shows the global
        // group name.
        this.mViewBinding.tvTeamName.setLayerPaint(AppTextUtils.getTextPaint(this.mViewBinding.tvTeamName));
        this.mViewBinding.tvTeamName.setText(GlobalVariable.getGroupName());
    }

    // status: -1 not logged in, 0 content available, 1 no company or no project selected
    private void upStatusView(int status) {
        // Shared reset before each status branch: the second radio group is invisible, the content
        // area is gone and the top backgrounds are shown. The value 0 passed to setStatusBarShow
        // is View.VISIBLE.
        this.mViewBinding.rgroupCompany1.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.rgroupCompany1, View.INVISIBLE);
        this.mViewBinding.coordinatorLayout.setVisibility(View.GONE);
        setStatusBarShow(0);
        if (status == -1) {
            this.isDataShow = false;
            showEmpty();
            this.mViewBinding.rgroupCompany1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.rgroupCompany1, View.GONE);
            setEmptyText("你还未登录", "立即登录", false);
            this.mViewBinding.txtCompanyName.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.txtCompanyName, View.INVISIBLE);
            this.mViewBinding.ivCompanyLogo.setVisibility(View.INVISIBLE);
            this.mViewBinding.llCompany.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.llCompany, View.INVISIBLE);
            this.mViewBinding.rgroupCompany.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.rgroupCompany, View.GONE);
            // The value 8 is View.GONE, so the top backgrounds are removed while the login prompt
            // shows.
            setStatusBarShow(8);
        } else if (status == 0) {
            showContent();
            setEmptyText("", "", false);
            this.mViewBinding.coordinatorLayout.setVisibility(View.VISIBLE);
            this.mViewBinding.txtCompanyName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.txtCompanyName, View.VISIBLE);
            this.mViewBinding.ivCompanyLogo.setVisibility(View.VISIBLE);
            this.mViewBinding.llCompany.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.llCompany, View.VISIBLE);
            this.mViewBinding.rgroupCompany.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.mViewBinding.rgroupCompany, View.VISIBLE);
        } else if (status == 1) {
            this.isDataShow = false;
            showEmpty();
            // Company mode with status 1 means no company exists, so a create prompt with a plus
            // icon is shown. If login just succeeded (needContain), the create dialog opens
            // straight away.
            if (mViewModel.isShowCompany()) {
                setEmptyText("你还未创建企业~", "创建企业", true);
                this.mViewBinding.rgroupCompany1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.rgroupCompany1, View.GONE);
                this.mViewBinding.txtCompanyName.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.txtCompanyName, View.INVISIBLE);
                this.mViewBinding.ivCompanyLogo.setVisibility(View.INVISIBLE);
                this.mViewBinding.llCompany.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.llCompany, View.INVISIBLE);
                this.mViewBinding.rgroupCompany.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.rgroupCompany, View.GONE);
                setStatusBarShow(8);
                if (this.mViewModel.needContain) {
                    gotoCreate(true);
                }
            } else {
                this.mViewBinding.coordinatorLayout.setVisibility(View.VISIBLE);
                boolean projectList = mViewModel.getProjectListPermission();
                boolean projectAdd = mViewModel.getProjectAddPermission();
                // Project mode with status 1. An empty list plus add permission offers creation. A
                // non-empty list plus list permission offers selection. Any other combination
                // shows only the no-data text.
                if (this.mViewModel.emptyProjectList && projectAdd) {
                    setEmptyText("暂无数据~", "创建项目", true);
                } else if (!this.mViewModel.emptyProjectList && projectList) {
                    setEmptyText("请先选择项目~", "选择项目", false);
                    if (mViewModel.isShowProListSelectEmpty() && this.mViewBinding.flDialog1.getChildCount() == 0) {
                        if (this.projectPopupWindow != null) {
                            this.projectPopupWindow.isShowing();
                        }
                    }
                } else {
                    setEmptyText("暂无数据~", "", false);
                }
                this.mViewBinding.txtCompanyName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.txtCompanyName, View.VISIBLE);
                this.mViewBinding.ivCompanyLogo.setVisibility(View.VISIBLE);
                this.mViewBinding.llCompany.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.llCompany, View.VISIBLE);
                this.mViewBinding.rgroupCompany.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.rgroupCompany, View.VISIBLE);
            }
        }
        // Both flags affect a single render and are cleared here whatever the status was.
        this.mViewModel.needContain = false;
        mViewModel.setShowProListSelectEmpty(false);
        // Runs after the status branches, because it reads llCompany's visibility, which they set.
        upStatusCompanyNameView();
    }

    private void lazyGroupOrCompanyList() {
        // Looper.getQueue is available only from API 23, so older devices skip the preload.
        if (Build.VERSION.SDK_INT >= 23) {
            LUtils.e("项目或企业弹窗预加载");
            Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    // Runs when the main thread goes idle. preloadSelectList returns false, so the
                    // idle handler is removed after a single run.
                    return HomeWorkFunctionFragment.this.preloadSelectList();
                }
            });
        }
    }

    private boolean preloadSelectList() {
        // In company mode, fetches the first page of the company list with an empty keyword. In
        // project mode nothing is preloaded.
        if (this.mViewModel.isShowCompany()) {
            this.mViewModel.getCompanyList485(1, "");
            return false;
        }
        return false;
    }

    private void showContent() {
        this.mViewBinding.homeWorkHeadContentLinear.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.homeWorkHeadContentLinear, View.VISIBLE);
        this.mViewBinding.homeWorkGuideRelative.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.homeWorkGuideRelative, View.VISIBLE);
        this.mViewBinding.viewpagerBottom.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.viewpagerBottom, View.VISIBLE);
        this.empty_view.defaultLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.empty_view.defaultLayout, View.GONE);
        View firstView = this.mViewBinding.homeWorkAppbar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) firstView.getLayoutParams();
        // Scroll flag 1 is AppBarLayout's SCROLL_FLAG_SCROLL, which lets the header collapse with
        // the content. showEmpty sets 0 to pin it.
        params.setScrollFlags(1);
        firstView.setLayoutParams(params);
        // The popover query runs on every content display while visible, before the same-group
        // early return below.
        if (!isHidden()) {
            mViewModel.loadPopoverList();
        }
        // Same group as the last setup: the listener wiring and visit tracking below are skipped.
        if (TextUtils.equals(this.oldGroupId, GlobalVariable.getGroupId())) {
            return;
        }
        String nowClassType = GlobalVariable.getClassType();
        // A change of class type (for example from a project to a company) also closes any open
        // drawer and schedules the list preload. A change of group within the same class type
        // skips both.
        if (!TextUtils.equals(this.oldClassType, nowClassType)) {
            closeDrawer();
            lazyGroupOrCompanyList();
        }
        this.oldClassType = GlobalVariable.getClassType();
        this.oldGroupId = GlobalVariable.getGroupId();
        // One listener is shared by the bottom pages and the header, so function clicks from
        // either place set the reload-on-return flag.
        ClickFunctionListener listener = this::onFunctionClick;
        if (this.fragmentBottomListAdapter != null) {
            this.fragmentBottomListAdapter.setClickFunctionListener(listener);
        }
        this.mViewBinding.headView.setClickFunctionListener(listener);
        this.isDataShow = true;
        // Clears the keys recorded for tracking, then logs a visit for the new group id.
        AppWorkEventUtils.homeWorkKey.clear();
        AppWorkEventUtils.visitPageWork(AppWorkEventUtils.checkPage(), this.oldGroupId);
    }

    // these functions change data shown here, so reload when coming back
    private void onFunctionClick(String key) {
        // Only these six keys set the reload flag. Clicks on any other function leave it
        // untouched.
        if (TextUtils.equals(key, "gn_grqd") || TextUtils.equals(key, "qt_gn_db") || TextUtils.equals(key, "gn_qyqdgl") || TextUtils.equals(key, "gn_xmqdgl") || TextUtils.equals(key, "gn_qdgl") || TextUtils.equals(key, "qt_gn_ty_sp")) {
            this.jumpNextPageLoadData = true;
        }
    }

    private void showEmpty() {
        this.mViewBinding.homeWorkHeadContentLinear.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.homeWorkHeadContentLinear, View.GONE);
        this.mViewBinding.homeWorkGuideRelative.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.homeWorkGuideRelative, View.GONE);
        this.mViewBinding.viewpagerBottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.viewpagerBottom, View.GONE);
        this.empty_view.defaultLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(this.empty_view.defaultLayout, View.VISIBLE);
        View firstView = this.mViewBinding.homeWorkAppbar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) firstView.getLayoutParams();
        params.setScrollFlags(0);
        firstView.setLayoutParams(params);
        // Clearing the remembered ids makes the next showContent redo the full setup.
        this.oldClassType = null;
        this.oldGroupId = null;
        // Giving the empty layout a click listener makes it clickable, so taps on it are consumed
        // instead of reaching the views underneath.
        this.empty_view.defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the status bar only when the fragment becomes visible while content is shown.
        if (!hidden && this.isDataShow) {
            setStatusBar();
        }
    }

    private void setEmptyText(String emptyText, String rightText, boolean rightIcon) {
        this.empty_view.defaultDesc.setText(emptyText);
        this.empty_view.defaultBtn.setText(rightText);
        // The button is hidden (8) when rightText is empty and shown (0) otherwise.
        this.empty_view.defaultBtn.setVisibility(TextUtils.isEmpty(rightText) ? 8 : 0);
        VdsAgent.onSetViewVisibility(this.empty_view.defaultBtn, TextUtils.isEmpty(rightText) ? 8 : 0);
        Drawable drawable = null;
        // Despite the variable name, this is 30 dp in pixels. With the icon the horizontal padding
        // doubles to 60 dp on each side.
        int dp10 = KteKt.getDp(30);
        if (rightIcon) {
            drawable = ContextCompat.getDrawable(getContext(), com.jz.common.R.drawable.common_add_bold_light_16dp);
            this.empty_view.defaultBtn.setPadding(dp10 * 2, 0, dp10 * 2, 0);
        } else {
            this.empty_view.defaultBtn.setPadding(dp10, 0, dp10, 0);
        }
        if (drawable != null) {
            // Bounds are required for setCompoundDrawables. A null drawable removes the left icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        this.empty_view.defaultBtn.setCompoundDrawables(drawable, null, null, null);
        this.empty_view.defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Clicks pass through a fast-double-click guard before any branch runs.
        if (FastClickUtil.isSafeFastDoubleClick("onClick")) {
            if (v.getId() == com.jz.common.R.id.defaultBtn) {
                Integer status = this.mViewModel.viewStatus.getValue();
                // No status published yet: the empty-state button does nothing.
                if (status == null) {
                    return;
                }
                if (status.intValue() == -1) {
                    gotoLogin();
                } else if (status.intValue() == 1) {
                    // For status 1, creation is offered when the project list is empty or in
                    // company mode. Otherwise the project picker reopens.
                    if (this.mViewModel.emptyProjectList || mViewModel.isShowCompany()) {
                        gotoCreate(mViewModel.isShowCompany());
                    } else {
                        // A showing popup is dismissed first so showProjectPopupWindow can show it
                        // again.
                        if (this.projectPopupWindow != null && this.projectPopupWindow.isShowing()) {
                            this.projectPopupWindow.dismiss();
                        }
                        showProjectPopupWindow(this.mViewBinding.rgroupCompany);
                    }
                } else {
                    // Logs any status other than -1 and 1.
                    LUtils.e("无效 value status " + status);
                }
            } else if (v.getId() == com.torlanex.jgj.jianpan.R.id.txt_change_pro) {
                // Tapping the change-project control toggles: it closes an open drawer, or
                // otherwise switches mode and then opens the project picker.
                if (this.mViewBinding.flDialog1.getChildCount() > 0) {
                    closeDrawer();
                } else {
                    mViewModel.changeModeHttp(this::showProjectPopupAfterChangePro);
                }
            } else if (v.getId() == com.torlanex.jgj.jianpan.R.id.ll_project_name_View) {
                showProjectPopupWindow(this.mViewBinding.llProjectNameView);
                AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-切换项目", 13);
            } else if (v.getId() != com.torlanex.jgj.jianpan.R.id.txt_company_name && v.getId() != com.torlanex.jgj.jianpan.R.id.ll_company && v.getId() != com.torlanex.jgj.jianpan.R.id.tv_change_company) {
                if (v.getId() == com.torlanex.jgj.jianpan.R.id.home_work_function_image) {
                    List<DialogTitleBean> titles = new ArrayList<>();
                    // The first title stands for the all page, so title index i matches pager page
                    // i.
                    titles.add(new DialogTitleBean("全部", 0, "", 0, false));
                    ArrayList<FunctionModelGroup> bottomListFunction = this.mViewModel.bottomListFunction.getValue();
                    if (bottomListFunction != null && !bottomListFunction.isEmpty()) {
                        for (int i = 0; i < bottomListFunction.size(); i++) {
                            // The first group gets id -1 in the dialog bean; every later group
                            // keeps its own id.
                            DialogTitleBean bean = new DialogTitleBean(bottomListFunction.get(i).getName(), i == 0 ? -1 : bottomListFunction.get(i).getId(), bottomListFunction.get(i).getType(), bottomListFunction.get(i).getSort(), false);
                            titles.add(bean);
                        }
                    }
                    // Example: with the pager on page 2, the second group's title is preselected.
                    titles.get(this.mViewBinding.viewpagerBottom.getCurrentItem()).setSelect(true);
                    WorkFunctionTitleBottomSheetDialog workFunctionTitleBottomSheetDialog = (WorkFunctionTitleBottomSheetDialog) new WorkFunctionTitleBottomSheetDialog.Builder<WorkFunctionTitleBottomSheetDialog>(() -> createTitleDialog(titles)).setTitleText("全部分组").setOnClickFunctionCustom((view, popup) -> {
                        // The sheet closes only when the editor screen actually opened.
                        if (jumpToCustomFunction()) {
                            popup.dismissPopup();
                        }
                        return null;
                    }).setOnClickItem(item -> {
                        // Maps the tapped title back to its pager page; an unknown name goes to
                        // page 0.
                        int index = this.mViewModel.getFunctionModelGroupTitleIndex(item.getName());
                        this.mViewBinding.viewpagerBottom.setCurrentItem(index >= 0 ? index : 0);
                    }).setCancelable(true).setCancelableOnTouchOutside(true).build();
                    workFunctionTitleBottomSheetDialog.show();
                    VdsAgent.showDialog(workFunctionTitleBottomSheetDialog);
                }
            } else if (AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
                if (this.mViewBinding.flDialog1.getChildCount() > 0) {
                    closeDrawer();
                } else {
                    showSelectListDialog(false, true);
                }
                AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "切换企业", 1);
            }
        }
    }

    private Unit showProjectPopupAfterChangePro() {
        showProjectPopupWindow(this.mViewBinding.rgroupCompany);
        return null;
    }

    private WorkFunctionTitleBottomSheetDialog createTitleDialog(final List list) {
        // Supplies the sheet instance to the builder, using the host activity and the prepared
        // title list.
        return new WorkFunctionTitleBottomSheetDialog(getActivity(), list);
    }

    private void changePermission() {
        // Without list permission the picker is closed. Otherwise it only refreshes its add-button
        // state.
        if (!mViewModel.getProjectListPermission()) {
            dismissProjectPopupWindow();
            return;
        }
        if (this.projectPopupWindow != null && (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView)) {
            ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).showProjectAddStatus();
        }
    }

    private void dismissProjectPopupWindow() {
        if (this.projectPopupWindow != null && this.projectPopupWindow.isShowing()) {
            this.projectPopupWindow.dismiss();
        }
    }

    private void showProjectPopupWindow(View parent) {
        // Without list permission the picker is closed. A toast explains this only when the
        // project-name row was the tap source.
        if (!mViewModel.getProjectListPermission()) {
            dismissProjectPopupWindow();
            if (parent == this.mViewBinding.llProjectNameView) {
                KtxKt.toastCommon(parent.getContext(), "无查看权限", false);
                return;
            }
            return;
        }
        FragmentActivity activity = getActivity();
        // A detached fragment has no window to anchor to, so nothing is shown.
        if (activity == null) {
            return;
        }
        View anchor = activity.getWindow().getDecorView();
        if (this.projectPopupWindow == null) {
            // Built once, with the group and company ids current at creation. Later selection
            // changes reach it through setBaseInfo. Picking an item sets the index list for the
            // chosen id and type under the current belonging company.
            PopupWindow showProjectPopupWindow = ProjectPopupWindowViewKt.showProjectPopupWindow(getActivity(), getViewLifecycleOwner(), this, GlobalVariable.getGroupId(), "company", getCompanyId(), anchor, new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String selectType, String selectId) {
                    HomeWorkFunctionFragment.this.mViewModel.setIndexList(selectId, selectType, GlobalVariable.getBelongCompanyId(), GlobalVariable.getBelongCompanyName());
                    return null;
                }
            });
            this.projectPopupWindow = showProjectPopupWindow;
            showProjectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    HomeWorkFunctionFragment.this.onProjectPopupDismiss();
                }
            });
        }
        // The right-to-left animation is reapplied before every show.
        this.projectPopupWindow.setAnimationStyle(com.torlanex.jgj.jianpan.R.style.ActionSheetDialogRightToLeftAnimation);
        // Anchored on the activity's decor view so the popup covers the window from the top.
        this.projectPopupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
        VdsAgent.showAtLocation(this.projectPopupWindow, anchor, Gravity.TOP, 0, 0);
        // The top background switches to the solid surface colour while the picker is open; the
        // dismiss listener restores it.
        setStatusBarBg(true);
    }

    private void onProjectPopupDismiss() {
        // Clears the search text on close and restores the normal top background.
        if (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView) {
            ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).clearSearchText();
        }
        setStatusBarBg(false);
    }

    private void showSelectListDialog(boolean search) {
        // The list type follows the view model's current company flag.
        showSelectListDialog(search, mViewModel.isShowCompany());
    }

    private void showSelectListDialog(boolean search, boolean showCompany) {
        int topMargin;
        LinearLayout conentView;
        // The company list opens at the top of the drawer. The project list opens below the mode
        // radio group. Example: a 48 px radio group with search on and a 40 px name row gives an
        // 88 px top margin.
        if (showCompany) {
            CompanyPopWindow companyPopWindow = new CompanyPopWindow(getContext());
            this.selectPopWindowBase = companyPopWindow;
            conentView = companyPopWindow;
            topMargin = 0;
        } else {
            topMargin = this.mViewBinding.rgroupCompany.getHeight();
            ProjectPopWindow projectPopWindow = new ProjectPopWindow(getContext());
            this.selectPopWindowBase = projectPopWindow;
            projectPopWindow.resize(search);
            conentView = projectPopWindow;
        }
        // The operating and create listeners capture showCompany, so they act on the list type
        // chosen here.
        this.selectPopWindowBase.setOnOperatingListener((view, hasEmpty) -> onSelectOperating(showCompany, view, hasEmpty));
        this.selectPopWindowBase.setOnClickCreateListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeWorkFunctionFragment.this.onSelectCreateClick(showCompany, view);
            }
        });
        conentView.setFitsSystemWindows(true);
        // The list is bound to the view model with this fragment as owner before it is attached.
        this.selectPopWindowBase.upData(mViewModel, this);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HomeWorkFunctionFragment.this.closeDrawer(true);
            }
        };
        // Tapping the backdrop outside the list closes the drawer.
        this.mViewBinding.flDialogParent.setOnClickListener(listener);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.mViewBinding.flDialog1.getLayoutParams();
        if (search) {
            params.topMargin = this.mViewBinding.llProjectNameView.getHeight() + topMargin;
        } else {
            params.topMargin = topMargin;
        }
        // The old list is removed first, so flDialog1 holds at most one child. Its child count is
        // how other methods tell whether the drawer is open.
        this.mViewBinding.flDialog1.removeAllViews();
        // Added with full width (-1, MATCH_PARENT) and wrap-content height (-2).
        this.mViewBinding.flDialog1.addView(conentView, -1, -2);
        this.mViewBinding.flDialogParent.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(this.mViewBinding.flDialogParent, View.VISIBLE);
        setStatusBarBg(true);
        // Starts the open animation and records the view, so the next closeDrawer animates it out.
        moveToViewOpen(conentView);
    }

    private void onSelectOperating(boolean finalShowCompany, View view, boolean hasEmpty) {
        boolean isClose = false;
        // isClose is true only when the current item is not a company, this is the company list
        // and the list is not empty. It then closes instantly and sets the show-select-empty flag;
        // otherwise the close animates and the flag is cleared.
        if (!GlobalVariable.isCompany() && finalShowCompany && !hasEmpty) {
            isClose = true;
        }
        if (isClose) {
            this.viewDialog = null;
        }
        this.mViewModel.setShowProListSelectEmpty(isClose);
        closeDrawer();
    }

    private void onSelectCreateClick(boolean finalShowCompany, View v) {
        VdsAgent.lambdaOnClick(v);
        // The create action is guarded against fast double taps on the same view.
        if (FastClickUtil.isSafeFastDoubleClick(v)) {
            gotoCreate(finalShowCompany);
        }
    }

    public void moveToViewClose(View close) {
        Animation mHiddenAction = AnimationUtils.loadAnimation(getContext(), com.torlanex.jgj.jianpan.R.anim.company_info_close);
        // fillAfter keeps the closed frame visible until the drawer is removed.
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends, viewDialog is cleared so this second closeDrawer call
                // takes the immediate path: it hides the backdrop, restores the background and
                // removes the list.
                HomeWorkFunctionFragment.this.viewDialog = null;
                HomeWorkFunctionFragment.this.closeDrawer();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        close.startAnimation(mHiddenAction);
    }

    public void moveToViewOpen(View view) {
        Animation mShowAction = AnimationUtils.loadAnimation(getContext(), com.torlanex.jgj.jianpan.R.anim.company_info_open);
        mShowAction.setFillAfter(true);
        view.startAnimation(mShowAction);
        // From here on, closeDrawer sees a non-null viewDialog and animates instead of hiding at
        // once.
        this.viewDialog = view;
    }

    private void gotoScan() {
        // Opening the scanner requires login, and the tap is logged for tracking.
        if (AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
            CaptureActivity.actionStart(getActivity());
            AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "扫一扫", 2);
        }
    }

    private void gotoLogin() {
        // Returns silently when the launcher is missing or the login provider returns no route.
        if (this.resultLauncher == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance().navigation(IUserExitProvider.class).createJumperLogin(3, null);
        if (postcard == null) {
            return;
        }
        // The result comes back through onLoginResult.
        this.resultLauncher.launch(KtxKt.createIntent(postcard, getActivity()));
    }

    public void gotoCreate(final boolean isCompany) {
        // Creation requires login. A project opens the project info editor for the current group;
        // a company opens a name dialog.
        if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
            return;
        }
        if (!isCompany) {
            ProBasicInfoAddEditActivity.actionStart(getActivity(), GlobalVariable.getGroupId(), GlobalVariable.getClassType(), false);
            return;
        }
        CommonInputDialog commonInputDialog = new CommonInputDialog(getContext()) {
            @Override
            public String getTitle() {
                return isCompany ? "添加企业" : "添加项目";
            }

            @Override
            public String getHint() {
                return isCompany ? "请输入企业名称" : "请输入项目名称";
            }

            @Override
            public boolean yesClick(EditText editText) {
                // A blank name after trimming shows the hint text as a notice and does not call
                // the view model.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    CommonMethod.makeNoticeLong(getContext(), getHint(), false);
                    return false;
                }
                // The name is sent untrimmed; the view model's createTip result later closes this
                // dialog through onCreateTipChanged.
                HomeWorkFunctionFragment.this.mViewModel.createCompanyAndProject(isCompany, editText.getText().toString());
                return false;
            }

            @Override
            public InputFilter[] getInputFilter() {
                // Company names are limited to 50 characters.
                return isCompany ? new InputFilter[]{new InputFilter.LengthFilter(50)} : HomeWorkFunctionFragment.this.getAllInputFilter();
            }
        };
        commonInputDialog.show();
        VdsAgent.showDialog(commonInputDialog);
        this.mDialog = commonInputDialog;
    }

    private InputFilter[] getAllInputFilter() {
        int maxlength;
        if (mViewModel.isShowCompany()) {
            // 50 characters in company mode, 30 otherwise.
            maxlength = 50;
        } else {
            maxlength = 30;
        }
        return new InputFilter[]{new InputFilter.LengthFilter(maxlength)};
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in preActive.
        EventBus.getDefault().unregister(this);
        // Cancelling stops ModuleType events from reaching a fragment without a view.
        if (this.moduleTypeSubscription != null) {
            this.moduleTypeSubscription.cancel();
            this.moduleTypeSubscription = null;
        }
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
        }
        this.mDialog = null;
        // Closes any open drawer and destroys its list before the list reference is dropped below.
        closeDrawer();
        if (selectPopWindowBase != null) {
            selectPopWindowBase.destroy();
            this.selectPopWindowBase = null;
        }
        if (this.projectPopupWindow != null) {
            // The reference is dropped without dismissing, so the next view builds a new picker
            // tied to the new view lifecycle owner.
            this.projectPopupWindow = null;
        }
        // Cleared so content setup runs in full after the view is recreated.
        this.oldClassType = null;
        this.oldGroupId = null;
    }

    public GroupDiscussionInfo getGroupDiscussionInfo() {
        return GlobalVariable.getCurrentInfo();
    }

    public void clickBottom() {
        // Sets the show-select-empty flag, then loads without refresh; upStatusView clears the
        // flag after the next status render.
        if (FastClickUtil.isSafeFastDoubleClick("clickBottom")) {
            mViewModel.setShowProListSelectEmpty(true);
            this.mViewModel.loadData(false);
        }
    }

    public void loadData(boolean refresh) {
        mViewModel.loadData(refresh);
    }

    public boolean closeDrawer(boolean isTaskCenter) {
        // Returns true only when a close animation was started; the immediate path returns false.
        boolean isHiden = false;
        try {
            if (this.viewDialog != null) {
                // The animation's end callback calls this method again with viewDialog null, which
                // finishes the removal.
                moveToViewClose(this.viewDialog);
                isHiden = true;
            } else {
                this.mViewBinding.flDialogParent.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this.mViewBinding.flDialogParent, View.GONE);
                setStatusBarBg(false);
                this.mViewBinding.flDialog1.removeAllViews();
                this.viewDialog = null;
            }
            if (this.selectPopWindowBase != null) {
                this.selectPopWindowBase.destroy();
            }
            this.selectPopWindowBase = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHiden;
    }

    private void setStatusBarBg(boolean isShow) {
        // Solid surface colour while an overlay is open, the workspace gradient drawable
        // otherwise; both top background views are updated together.
        int resId = isShow ? com.jz.common.R.color.scaffold_surface_top_light : com.torlanex.jgj.jianpan.R.drawable.workspace_home_work_top_bg;
        this.mViewBinding.viewTempBg.setBackgroundResource(resId);
        this.mViewBinding.viewTempBg2.setBackgroundResource(resId);
    }

    private void setStatusBarShow(int show) {
        // show is a View visibility constant, applied to both top background views.
        this.mViewBinding.viewTempBg.setVisibility(show);
        VdsAgent.onSetViewVisibility(this.mViewBinding.viewTempBg, show);
        this.mViewBinding.viewTempBg2.setVisibility(show);
        VdsAgent.onSetViewVisibility(this.mViewBinding.viewTempBg2, show);
    }

    public boolean closeDrawer() {
        return closeDrawer(false);
    }

    public void handlerBroadcastDataWaitMsg(Intent intent) {
        // In debug builds a missing BEAN extra stops the method early. In other builds the
        // upcoming-message count always reloads.
        if (LUtils.isDebug) {
            MessageBean bean = (MessageBean) intent.getSerializableExtra("BEAN");
            if (bean == null) {
                return;
            }
            LUtils.e("待办收到消息：", bean);
        }
        mViewModel.loadUpcomingMsgRedCount();
    }

    public void handleApprovalMsgUnreadCount() {
        // Fetches the approval unread count for the current global group and class type.
        mViewModel.loadApprovalUnRedCount(getGroup_id(), getClass_type());
    }

    public void handlerBroadcastData(String action, Intent intent) {
        int actionType = -1;
        // The refresh_main_page extra is read only for this log line, defaulting to true.
        LUtils.i("home action:" + action + "      " + intent.getBooleanExtra("refresh_main_page", true));
        // Maps known actions to 0 to 4. Unknown actions stay -1 and fall to the default case,
        // which does nothing.
        switch (action) {
            case "load_chat_list":
                actionType = 0;
                break;
            case "readed_model":
                actionType = 1;
                break;
            case "refresh_local_database_main_index_and_chat_list":
                actionType = 2;
                break;
            case "user_role_change_list":
                actionType = 3;
                break;
            case "set_index":
                actionType = 4;
                break;
        }
        switch (actionType) {
            case 0:
                // Reloads the drawer list if present. The project picker is refreshed only while
                // the user is logged in.
                if (selectPopWindowBase != null) {
                    selectPopWindowBase.loadLazyData();
                }
                if (this.projectPopupWindow != null && (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView) && UclientApplication.isLogin()) {
                    ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).refreshData();
                    return;
                }
                return;
            case 1:
                String classType = intent.getStringExtra("classType");
                String groupId = intent.getStringExtra("group_id");
                String key = intent.getStringExtra("function_key");
                // redNum is 1 when show_red_circle is true and 0 otherwise, including when the
                // extra is missing.
                int redNum = intent.getBooleanExtra("show_red_circle", false) ? 1 : 0;
                // The red dot is updated only when the broadcast targets the current group and the
                // bottom data, pages and key are all present.
                if (TextUtils.equals(getClass_type(), classType) && TextUtils.equals(getGroup_id(), groupId)) {
                    FunctionModelGroup indexHome = this.mViewModel.indexHome.getValue();
                    ArrayList<FunctionModelGroup> bottomList = this.mViewModel.bottomListFunction.getValue();
                    if (indexHome == null || bottomList == null || bottomList.isEmpty()) {
                        return;
                    }
                    GroupDiscussionInfo info = indexHome.getGroup_info();
                    if (this.fragmentBottomListAdapter != null && this.fragmentBottomListAdapter.getItemCount() > 0 && info != null && !TextUtils.isEmpty(key) && info.getClass_type().equals(classType) && info.getGroup_id().equals(groupId)) {
                        Iterator<FunctionModelGroup> it = bottomList.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                FunctionModelGroup modelGroup = it.next();
                                // Searches only groups with a non-empty function_list. The first
                                // function in use_function with the key gets the new red count,
                                // the pages are redrawn and the search stops.
                                if (modelGroup.getFunction_list() != null && !modelGroup.getFunction_list().isEmpty()) {
                                    List<FunctionModelList> use_function = modelGroup.getUse_function();
                                    boolean isBrak = false;
                                    for (FunctionModelList functionModelList : use_function) {
                                        if (key.equals(functionModelList.getKey())) {
                                            functionModelList.setRed_num(redNum);
                                            this.fragmentBottomListAdapter.notifyDataSetChanged();
                                            isBrak = true;
                                            break;
                                        }
                                    }
                                    if (isBrak) {
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Messages for these seven function keys also reload the upcoming-message red
                // count.
                if (TextUtils.equals(key, "gn_zl") || TextUtils.equals(key, "gn_aq") || TextUtils.equals(key, "gn_rw") || TextUtils.equals(key, "gn_sp") || TextUtils.equals(key, "gn_jc") || TextUtils.equals(key, "gn_hy") || TextUtils.equals(key, "gn_fksq")) {
                    mViewModel.loadUpcomingMsgRedCount();
                    return;
                } else {
                    TextUtils.equals(key, "qt_gn_ty_sp");
                    return;
                }
            case 2:
            case 3:
                // Only when the view model accepts the broadcast, hideNeedLoad is set so the
                // reload below runs without refresh, and the list and picker are re-pointed at the
                // current group.
                if (mViewModel.isSelfLoad(action, intent)) {
                    this.hideNeedLoad = true;
                    if (this.selectPopWindowBase != null) {
                        this.selectPopWindowBase.loadLazyData();
                    }
                    if (this.projectPopupWindow != null && (this.projectPopupWindow.getContentView() instanceof ProjectPopupWindowView)) {
                        ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).setBaseInfo(GlobalVariable.getGroupId(), "company", getCompanyId());
                        ((ProjectPopupWindowView) this.projectPopupWindow.getContentView()).refreshData();
                    }
                    this.mViewModel.needLoadData.postValue(true);
                    return;
                }
                return;
            case 4:
                // Always reloads with the normal refresh behaviour.
                this.mViewModel.needLoadData.postValue(true);
                return;
            default:
                return;
        }
    }

    private String getGroup_id() {
        return GlobalVariable.getGroupId();
    }

    private String getClass_type() {
        return GlobalVariable.getClassType();
    }

    private String getCompanyId() {
        // Company items use their own group id. Otherwise belong_company_id, then company_id, then
        // an empty string. Example: a project with belong_company_id null and company_id C2 gives
        // C2.
        return "company".equals(getClass_type()) ? GlobalVariable.getGroupId() : GlobalVariable.getCurrentInfo().getBelong_company_id() != null ? GlobalVariable.getCurrentInfo().getBelong_company_id() : GlobalVariable.getCurrentInfo().getCompany_id() != null ? GlobalVariable.getCurrentInfo().getCompany_id() : "";
    }

    private boolean jumpToCustomFunction() {
        // Login is required first. A failure here shows a notice and returns false, which keeps
        // the sheet open.
        if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
            CommonMethod.makeNoticeLong(getContext(), "暂无开启的权限", false);
            return false;
        }
        FunctionModelGroup485 specialModel = this.mViewModel.specialModel.getValue();
        if (specialModel == null) {
            return false;
        }
        ArrayList<FunctionModelList> countList = new ArrayList<>();
        ArrayList<FunctionModelGroup> listEdit = (ArrayList) this.mViewModel.editListFunction.getValue();
        List<FunctionModelGroup> list = this.mViewModel.allListFunction.getValue();
        if (list != null && !list.isEmpty()) {
            FunctionModelGroup value = list.get(0);
            // Counts come from the first group of the full list, and only when its id is -1 and it
            // has a use_function list.
            if (value.getId() == -1 && value.getUse_function() != null) {
                countList.addAll(value.getUse_function());
            }
        }
        // No editable groups means no permission: a notice is shown and false is returned. true is
        // returned only after the editor screen is started.
        if (listEdit == null || listEdit.size() == 0) {
            CommonMethod.makeNoticeLong(getActivity(), "无权限", false);
            return false;
        }
        EditorHomeProActivity.actionStart(getActivity(), specialModel.getSpecial_function_info(), listEdit, countList, specialModel.getGroup_info().getGroup_id(), specialModel.getGroup_info().getClass_type(), true);
        return true;
    }
}
