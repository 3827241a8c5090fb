/*
 * Base screen for the module lists; subclasses supply the title, the publish button text and the
 * ModuleType, and each of these feeds the texts, help ids and summary wording used here. preActive
 * reads the intent extras and wires the list, the refresh layout, the side-option drawer and the
 * help-center instruction bar. The view model's LiveData drives the empty state and the bind
 * status. The drawer reports choices through selectOption, which rebuilds the summary bar.
 * Whenever the instruction, summary, list or empty views change visibility,
 * smartRefreshLayoutMarginTop recomputes their top margins.
 */
package com.dortario.functionmodule.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.OpenWechatServiceActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.SideOptions;
import com.dortario.functionmodule.ModuleType;
import com.dortario.functionmodule.adapter.ModuleListAdapter;
import com.dortario.functionmodule.viewmodel.ModuleParentViewModel;
import com.dortario.functionmodule.widget.FloatWindowAnimUtilsScrollState;
import com.dortario.functionmodule.widget.SideOptionView;
import com.dortario.util.DateUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.StringConverter;
import com.torlanex.jgj.corporate.databinding.ActivityAbstractModuleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.custom.DividerItemDecoration;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.common.LiveBus;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the item type held by moduleListAdapter; the refresh, load-more and item-click callbacks of
 * the implemented interfaces are not defined here, so each concrete subclass supplies them, and
 * onActivityResult relies on that subclass's onRefresh.
 */
public abstract class ModuleParentActivity<T> extends BaseActivity<ActivityAbstractModuleBinding, ModuleParentViewModel> implements DrawerLayout.DrawerListener, SideOptionView.OnOptionsListener, SideOptionView.OnOriginSideOptionsListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read from the "int_parameter" extra, 0 when absent, and handed to the side-option view in
     * dataObserve.
     */
    protected int mf_id;
    /**
     * Null when the launching intent carries no "start_time" or "end_time" extra.
     */
    protected String startTime, endTime;
    /**
     * groupInfo starts from the "group_info" extra and is then overwritten by each selectOption
     * call; mainPageGroupInfo comes from the "BEAN" extra and is only passed on to the side-option
     * view.
     */
    protected GroupDiscussionInfo groupInfo, mainPageGroupInfo;
    /**
     * Holds the last options reported by the drawer; onDrawerOpened pushes it back into the
     * drawer, so the drawer reopens on the last choice.
     */
    protected SideOptions sideOptions = new SideOptions();
    /**
     * Filled from the view model's wxStatus and from an activity result, then passed to
     * OpenWechatServiceActivity when bind_wx is tapped.
     */
    protected int wxBindStatus;
    /**
     * search picks the no-search-result empty text over the module's no-data text; fromWeb comes
     * from the "BOOLEAN" extra.
     */
    protected boolean search, fromWeb;
    protected ModuleListAdapter<T> moduleListAdapter;
    /**
     * One animator set shared by every HelpCenterUtil call in this class, so the help bar's init
     * and click handling work on the same set.
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    @Override
    protected void preActive() {
        // getSerializableExtra returns null when the key is missing, so both group fields may be
        // null from here on.
        groupInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        mainPageGroupInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        mf_id = getIntent().getIntExtra("int_parameter", 0);
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        fromWeb = getIntent().getBooleanExtra("BOOLEAN",false);
        // The instruction line reuses the subclass title as its format argument.
        mViewBinding.titleLayout.title.setText(getModuleTitle());
        mViewBinding.publishText.setText(getModulePublishButtonText());
        mViewBinding.instructions.setText(String.format(getString(R.string.instruction), getModuleTitle()));
        // Every view registered here routes its taps to onClick below.
        setOnClick(mViewBinding.publishLayout, mViewBinding.bindWx, mViewBinding.titleLayout.title, mViewBinding.instructionsLayout,mViewBinding.closeOption,mViewBinding.optionsLayout);
        mViewBinding.drawerLayout.addDrawerListener(this);
        mViewBinding.sideOptionView.setOnOptionsListener(this);
        mViewBinding.sideOptionView.setOriginSideOptionsListener(this);
        // Built before it is attached to the RecyclerView, and the click listeners are set on it
        // only afterwards.
        moduleListAdapter = new ModuleListAdapter<>(getModuleType());

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0, 10));
        mViewBinding.recyclerView.setAdapter(moduleListAdapter);
        // Scroll changes of the list are reported to a listener that is given the bindWx view.
        mViewBinding.recyclerView.addOnScrollListener(new FloatWindowAnimUtilsScrollState(mViewBinding.bindWx, this));
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        moduleListAdapter.setOnItemClickListener(this);
        moduleListAdapter.setOnItemChildClickListener(this);
        // The ModuleType's own code selects the help content, while getId supplies the help text
        // id; for a type outside getId's switch that id is "0".
        HelpCenterUtil.initSbHelpCenter(getModuleType().getModuleType(), mSet1, mViewBinding.instructionsLayout, mViewBinding.pop, mViewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(this, getId() + "", mViewBinding.instructions);
        // Margins are set once here for the initial visibilities, before the filter icon is drawn
        // and bindWx is hidden.
        smartRefreshLayoutMarginTop();
        showFilter(false);
        mViewBinding.bindWx.setVisibility(View.GONE);
    }

    /**
     * Both branches set the same label and padding; true shows the red icon with the primary text
     * color, false tints the white icon and the text to the same dark color. setCompoundDrawables
     * needs explicit bounds, hence the setBounds calls on the intrinsic size.
     */
    public void showFilter(boolean show){
        if(show){
            mViewBinding.titleLayout.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(ModuleParentActivity.this, 5));
            Drawable memberDrawable = getResources().getDrawable(R.drawable.red_evaluate_filter);
            memberDrawable.setBounds(0, 0, memberDrawable.getIntrinsicWidth(), memberDrawable.getIntrinsicHeight());
            mViewBinding.titleLayout.rightTitle.setCompoundDrawables(memberDrawable, null, null, null);
            mViewBinding.titleLayout.rightTitle.setText(R.string.labor_filter);
            mViewBinding.titleLayout.rightTitle.setTextColor(getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
        }else {
            mViewBinding.titleLayout.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(ModuleParentActivity.this, 5));
            Drawable memberDrawable = getResources().getDrawable(R.drawable.white_evaluate_filter);
            memberDrawable.setBounds(0, 0, memberDrawable.getIntrinsicWidth(), memberDrawable.getIntrinsicHeight());
            memberDrawable.setTint(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
            mViewBinding.titleLayout.rightTitle.setCompoundDrawables(memberDrawable, null, null, null);
            mViewBinding.titleLayout.rightTitle.setText(R.string.labor_filter);
            mViewBinding.titleLayout.rightTitle.setTextColor(getResources().getColor(com.torlanex.workerimpl.R.color.color_333333));
        }
    }

    @Override
    protected void subscribeObserver() {
        // Exactly one of the list and empty layouts is shown, according to the emitted flag.
        mViewModel.emptyUI.observe(this, emptyUI -> {
            mViewBinding.refreshLayout.setVisibility(emptyUI ? View.GONE : View.VISIBLE);
            mViewBinding.emptylayout.setVisibility(emptyUI ? View.VISIBLE : View.GONE);
            String noData;
            // QUALITY, SECURITY and INSPECT use the no_data1 template and every other type uses
            // no_data; both take the module title as their argument.
            if(getModuleType().equals(ModuleType.QUALITY)||getModuleType().equals(ModuleType.SECURITY)||getModuleType().equals(ModuleType.INSPECT)){
                noData = String.format(getString(R.string.no_data1),getModuleTitle());
            }else {
                noData = String.format(getString(R.string.no_data),getModuleTitle());
            }
            mViewBinding.emptyView.setText(search ? getString(R.string.no_search_result) : noData);
            // The margin helper only adjusts layouts that are visible, so it must run again after
            // the swap above.
            smartRefreshLayoutMarginTop();
        });
        // Only the status field of the emitted bean is kept.
        mViewModel.wxStatus.observe(this, bean -> wxBindStatus = bean.getStatus());
    }

    @Override
    protected void dataObserve() {
        // Uses the group and id read in preActive, so it depends on preActive having run first.
        mViewBinding.sideOptionView.initSideOptions(groupInfo, mainPageGroupInfo, getModuleType(), mf_id);
        mViewModel.getWxStatus();
        // Each "qr" event on the LiveBus asks the view model for the bind status again.
        LiveBus.get().subscribe("qr").observe(this, value -> mViewModel.getWxStatus());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_wx:
                OpenWechatServiceActivity.actionStart(this, wxBindStatus,false);
                break;
            case R.id.instructions_layout:
            // A tap on the instruction bar and a tap on the title share one handler;
            // HelpCenterUtil receives both ids so it can tell them apart.
            case com.jz.mqtt.R.id.title:
                HelpCenterUtil.clickSbHelpLayout(view, mSet1, getModuleType().getModuleType(), mViewBinding.instructionsLayout, mViewBinding.pop, mViewBinding.arrowTop, R.id.instructions_layout, com.jz.mqtt.R.id.title);
                // HelpCenterUtil was given the instruction bar, so the margins are recomputed in
                // case its visibility changed.
                smartRefreshLayoutMarginTop();
                HelpCenterUtil.actionStartHelpActivity(this, getId());
                break;
            // The title bar's right-side filter label and the summary bar both open the drawer
            // from the end edge.
            case com.torlanex.workerimpl.R.id.right_title:
            case R.id.options_layout:
                mViewBinding.drawerLayout.openDrawer(GravityCompat.END);
                break;
            // Hides the summary bar, clears the drawer's options with null and scrolls the list
            // back to its first item.
            case R.id.close_option:
                mViewBinding.optionsLayout.setVisibility(View.GONE);
                mViewBinding.sideOptionView.setSideOptions(null);
                mViewBinding.recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Maps each module type to its HelpCenterUtil help id; a type with no case here keeps 0.
     */
    private int getId() {
        int roleId = 0;
        switch (getModuleType()) {
            case NOTICE:
                roleId = HelpCenterUtil.NOTICE_TEAM;
                break;
            case TASK:
                roleId = HelpCenterUtil.TASK_TEAM;
                break;
            case JOURNAL:
                roleId = HelpCenterUtil.LOG_TEAM;
                break;
            case QUALITY:
                roleId = HelpCenterUtil.QUALITY_TEAM;
                break;
            case SECURITY:
                roleId = HelpCenterUtil.SAFE_TEAM;
                break;
            case INSPECT:
                roleId = HelpCenterUtil.CHECKS_LIST;
                break;
        }
        return roleId;
    }

    /**
     * Text shown on the publish button, set once in preActive.
     */
    protected abstract String getModulePublishButtonText();

    /**
     * Used for the title bar, the instruction text and the empty-state text.
     */
    protected abstract String getModuleTitle();

    /**
     * Chooses the adapter's layout behaviour, the help ids, the empty text template and the
     * wording of the options summary.
     */
    protected abstract ModuleType getModuleType();

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    /**
     * Clears any open sub-page of the side-option view without animation before restoring the
     * stored options.
     */
    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        drawerView.setEnabled(true);
        drawerView.setClickable(true);
        mViewBinding.sideOptionView.goneAllPageNoAnim();
        mViewBinding.sideOptionView.setSideOptions(sideOptions);
    }

    /**
     * Closing the drawer also hides the soft keyboard the side-option view may have opened.
     */
    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        mViewBinding.sideOptionView.closeKeyBoard();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Stores the chosen options, group and search flag every time. The summary bar is rebuilt only
     * when the options differ from the drawer's origin options and search is true. Options equal
     * to the origin options hide the bar; otherwise the bar keeps its previous text and visibility.
     */
    @Override
    public void selectOption(SideOptions sideOptions, boolean search) {
        this.sideOptions = sideOptions;
        this.groupInfo = sideOptions.getGroupInfo();
        this.search = search;
        // Compares with the options the drawer started from, so resetting every filter hides the
        // summary bar.
        if (!sideOptions.equals(mViewBinding.sideOptionView.getOriginSideOptions())) {
            if(search){
                mViewBinding.optionsLayout.setVisibility(View.VISIBLE);
                StringBuilder firstString = new StringBuilder();
                List<String> stringList = new ArrayList<>();
                // The summary always starts with submitter, group and time, each added only when
                // non-empty.
                if (sideOptions.getSubmitPerson() != null && !TextUtils.isEmpty(sideOptions.getSubmitPerson().getReal_name())) {
                    stringList.add(sideOptions.getSubmitPerson().getReal_name());
                }
                if (sideOptions.getGroupInfo() != null && !TextUtils.isEmpty(sideOptions.getGroupInfo().getGroup_name())) {
                    stringList.add(sideOptions.getGroupInfo().getGroup_name());
                }
                String selectTime = "";
                // The time range is joined with "～": start only gives "S", end only gives "E", and
                // both give "S～E".
                if (!TextUtils.isEmpty(sideOptions.getStartSubmission())) {
                    selectTime = DateUtil.convertTime(sideOptions.getStartSubmission());
                }
                if (!TextUtils.isEmpty(sideOptions.getEndSubmission())) {
                    selectTime += TextUtils.isEmpty(sideOptions.getStartSubmission()) ? DateUtil.convertTime(sideOptions.getEndSubmission()) : "～" + DateUtil.convertTime(sideOptions.getEndSubmission());
                }
                if (!TextUtils.isEmpty(selectTime)) {
                    stringList.add(selectTime);
                }
                // Each type adds its own filters after the common ones and picks the suffix shown
                // in optionsTail.
                switch (getModuleType()) {
                    case NOTICE:
                        firstString.append("的通知");
                        break;
                    case TASK:
                        // An urgency whose selected number is "0" or a status whose selected
                        // number is "-1" is left out of the summary.
                        if (sideOptions.getUrgency_level() != null && !sideOptions.getUrgency_level().getSelecteNumber().equals("0")) {
                            stringList.add(sideOptions.getUrgency_level().getName());
                        }
                        if (sideOptions.getTask_status() != null && !sideOptions.getTask_status().getSelecteNumber().equals("-1")) {
                            stringList.add(sideOptions.getTask_status().getName());
                        }
                        if (sideOptions.getRectificationPerson() != null && !TextUtils.isEmpty(sideOptions.getRectificationPerson().getReal_name())) {
                            stringList.add(sideOptions.getRectificationPerson().getReal_name() + "负责");
                        }
                        firstString.append("的任务");
                        break;
                    case JOURNAL:
                        // Journals name the chosen log category in the suffix, or fall back to a
                        // fixed suffix when no category is set.
                        if (sideOptions.getLog()!=null&&!TextUtils.isEmpty(sideOptions.getLog().getCat_name())) {
                            firstString.append("的");
                            firstString.append(sideOptions.getLog().getCat_name());
                        } else {
                            firstString.append("的日志");
                        }
                        break;
                    case QUALITY:
                        // QUALITY, SECURITY and INSPECT add the same two filters in the same order
                        // and differ only in their suffix.
                        if (sideOptions.getRectificationPerson() != null && !TextUtils.isEmpty(sideOptions.getRectificationPerson().getReal_name())) {
                            stringList.add(sideOptions.getRectificationPerson().getReal_name() + "整改");
                        }
                        if (sideOptions.getRectification() != null && !sideOptions.getRectification().getSelecteNumber().equals("0")) {
                            stringList.add(sideOptions.getRectification().getName());
                        }
                        firstString.append("的质量");
                        break;
                    case SECURITY:
                        if (sideOptions.getRectificationPerson() != null && !TextUtils.isEmpty(sideOptions.getRectificationPerson().getReal_name())) {
                            stringList.add(sideOptions.getRectificationPerson().getReal_name() + "整改");
                        }
                        if (sideOptions.getRectification() != null && !sideOptions.getRectification().getSelecteNumber().equals("0")) {
                            stringList.add(sideOptions.getRectification().getName());
                        }
                        firstString.append("的安全");
                        break;
                    case INSPECT:
                        if (sideOptions.getRectificationPerson() != null && !TextUtils.isEmpty(sideOptions.getRectificationPerson().getReal_name())) {
                            stringList.add(sideOptions.getRectificationPerson().getReal_name() + "整改");
                        }
                        if (sideOptions.getRectification() != null && !sideOptions.getRectification().getSelecteNumber().equals("0")) {
                            stringList.add(sideOptions.getRectification().getName());
                        }
                        firstString.append("的检查");
                        break;
                }
                // StringConverter joins the list into a single string; the separator is whatever
                // convertToDatabaseValue uses.
                mViewBinding.options.setText(new StringConverter().convertToDatabaseValue(stringList));
                mViewBinding.optionsTail.setText(firstString.toString());
                smartRefreshLayoutMarginTop();
            }
        } else {
            mViewBinding.optionsLayout.setVisibility(View.GONE);
            smartRefreshLayoutMarginTop();
        }
    }

    /**
     * The list gets 50dp when the instruction or summary bar is visible and 10dp otherwise; the
     * empty layout gets 40dp or 0dp. A hidden layout keeps its old margin until the helper runs
     * again while it is visible.
     */
    protected void smartRefreshLayoutMarginTop(){
        if(mViewBinding.refreshLayout.getVisibility()==View.VISIBLE){
            ConstraintLayout.LayoutParams refreshLayoutParams = (ConstraintLayout.LayoutParams) mViewBinding.refreshLayout.getLayoutParams();
            if (mViewBinding.instructionsLayout.getVisibility() == View.VISIBLE || (mViewBinding.optionsLayout.getVisibility() == View.VISIBLE)) {
                refreshLayoutParams.topMargin = DensityUtils.dp2px(ModuleParentActivity.this,50);
            } else {
                refreshLayoutParams.topMargin = DensityUtils.dp2px(ModuleParentActivity.this, 10);
            }
            mViewBinding.refreshLayout.setLayoutParams(refreshLayoutParams);
        }
        if(mViewBinding.emptylayout.getVisibility()==View.VISIBLE){
            ConstraintLayout.LayoutParams emptyLayoutParams = (ConstraintLayout.LayoutParams) mViewBinding.emptylayout.getLayoutParams();
            if (mViewBinding.instructionsLayout.getVisibility() == View.VISIBLE || (mViewBinding.optionsLayout.getVisibility() == View.VISIBLE)) {
                emptyLayoutParams.topMargin = DensityUtils.dp2px(ModuleParentActivity.this, 40);
            } else {
                emptyLayoutParams.topMargin = DensityUtils.dp2px(ModuleParentActivity.this, 0);
            }
            mViewBinding.emptylayout.setLayoutParams(emptyLayoutParams);
        }
    }

    @Override
    public void closeDrawer() {
        // Called back by the side-option view when it is done with the drawer.
        mViewBinding.drawerLayout.closeDrawers();
    }

    private void transactionAnim(View focusView) {
        if (focusView != null && focusView.getVisibility() == View.VISIBLE) {
            //repeat的重复次数和重复方式
            ObjectAnimator animator = ObjectAnimator.ofFloat(focusView, "translationY", focusView.getTranslationY(), focusView.getTranslationY() + DensityUtils.dp2px(ModuleParentActivity.this, 3));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);

            ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(focusView, "translationY", focusView.getTranslationY() + DensityUtils.dp2px(ModuleParentActivity.this, 3), focusView.getTranslationY());
            reverseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            reverseAnimator.setRepeatMode(ValueAnimator.RESTART);
            //表示动画的加速效果
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setDuration(1000);
            reverseAnimator.setInterpolator(new AccelerateInterpolator());
            reverseAnimator.setDuration(1000);
            mSet1 = new AnimatorSet();
            mSet1.play(animator).before(reverseAnimator);
            mSet1.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 264 with data updates the bind status, read from the
        // "int_parameter" extra with a default of 0.
        if(resultCode == 264&&data!=null){
            wxBindStatus = data.getIntExtra("int_parameter",0);
        }
        // A publish screen answers RESULT_OK once it has published: the list loads its first page again.
        if (resultCode == RESULT_OK) {
            onRefresh(mViewBinding.refreshLayout);
        }
    }

    /**
     * When a page returns fewer than 20 items and the adapter already holds at least 2, a blank
     * 100dp footer is appended below the list; for example, a page of 5 items after 12 loaded adds
     * the footer, while a page of 20 does not.
     */
    protected void isNoMoreData(int size) {
        if(size < 20 && moduleListAdapter.getData().size() >= 2){
            View view = new View(this);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 100));
            view.setLayoutParams(layoutParams);
            moduleListAdapter.addFooterView(view);
        }
    }
}
