/*
 * Shows a horizontal strip of top function shortcuts inside a TransformersView. The strip is
 * filled by setSettingListData and updated by red-dot and agency setters. The item click listener
 * is installed on attach and removed on detach or destroy. A click is dispatched on the item's
 * key: the to-do, schedule, report, approval and settings keys have fixed targets, while other
 * keys go through HomeProFunctionClickListener when the host is a FragmentActivity. Each dispatch
 * records a click event, and the optional ClickFunctionListener is notified last.
 */
package com.dortario.fragment.home.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.AppMainActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.constance.GlobalVariable;
import com.dortario.event.AppWorkEventUtils;
import com.dortario.fragment.home.ConstanceFunction;
import com.dortario.fragment.home.adapter.TopFunctionAdapter;
import com.dortario.fragment.home.bean.TopListFunctionBean;
import com.dortario.listener.ClickFunctionListener;
import com.dortario.listener.HomeProFunctionClickListener;
import com.dortario.mvvm.plan_schedule.activity.PlanScheduleActivity;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.jianpan.R;
import com.jz.workspace.widget.transformers.TransformersLinearLayoutManager;
import com.jz.workspace.widget.transformers.TransformersView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class HeadViewLayout extends FrameLayout {
    private TopFunctionAdapter adapter;
    public ClickFunctionListener clickFunctionListener;
    /**
     * Shared with TopFunctionAdapter; every change is made in place and followed by
     * notifyDataSetChanged.
     */
    List<TopListFunctionBean> mList = new ArrayList<>();
    private int gridCount = 4;
    private int isDefault;
    private TransformersView transformersView;
    private FunctionSpecialModel specialModel;


    public HeadViewLayout(Context context) {
        this(context, null);
    }

    public HeadViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        transformersView = new TransformersView(context);
        transformersView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(transformersView);
        // In the layout editor preview, the strip shows the same placeholder bean four times.
        if (isInEditMode()) {
            TopListFunctionBean bean = new TopListFunctionBean();
            bean.icon = R.drawable.home_function_top_5;
            bean.text = "标题";
            mList.add(bean);
            mList.add(bean);
            mList.add(bean);
            mList.add(bean);
        }
        adapter = new TopFunctionAdapter(mList);
        transformersView.getRecyclerView().setLayoutManager(new TransformersLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        transformersView.getRecyclerView().setAdapter(adapter);
    }

    public void initAdapterListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getContext() == null) {
                    return;
                }
                TopListFunctionBean data = mList.get(position);
                // An item whose enable is "0" shows its msg and returns early, so the
                // ClickFunctionListener is not notified.
                if (data != null && Objects.equals("0", data.enable)) {
                    CommonMethod.makeNoticeLong(getContext(), data.msg, false);
                    return;
                }
                // Becomes true only for the gn_kqzkqqd key and is passed on to
                // HomeProFunctionClickListener.
                boolean isTopClick = false;
                if (TextUtils.equals(data.getKey(), "qt_gn_db")) {
                    chatTodo(data.isRedShow());
                    // The event label gets a "项目-" prefix when the current group is not a company.
                    // The number passed is fixed per key.
                    if (GlobalVariable.isCompany()) {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "待办", 6);
                    } else {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-待办", 6);
                    }
                } else if (TextUtils.equals(data.getKey(), "qt_gn_rc")) {
                    PlanScheduleActivity.start(getContext());
                    if (GlobalVariable.isCompany()) {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "日程", 7);
                    } else {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-日程", 7);
                    }
                } else if (TextUtils.equals(data.getKey(), "qt_gn_bb")) {
                    ConstanceFunction.startActionReport();
                    if (GlobalVariable.isCompany()) {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "报表", 9);
                    } else {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-报表", 9);
                    }
                } else if (TextUtils.equals(data.getKey(), "qt_gn_ty_sp")) {
                    ConstanceFunction.startApproval();
                    AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "审批", 24);
                } else if (TextUtils.equals(data.getKey(), "qt_gn_sz")) {
                    ConstanceFunction.startSetting();
                    if (GlobalVariable.isCompany()) {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "设置", 10);
                    } else {
                        AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-设置", 10);
                    }
                } else if (getContext() instanceof FragmentActivity) {
                    if (TextUtils.equals(data.getKey(), "gn_kqzkqqd")) {
                        if (GlobalVariable.isCompany()) {
                            AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "新签到", 8);
                        } else {
                            AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-新签到", 8);
                        }
                        isTopClick = true;
                    }
                    FunctionModelList functionModelList = data.getFunctionModelList();
                    // Beans without a FunctionModelList get one built from their own fields, with
                    // red_num set to 1 or 0 from the red-dot flag.
                    if (functionModelList == null) {
                        functionModelList = new FunctionModelList();
                        functionModelList.setName(data.getText());
                        functionModelList.setPic(data.getIcon().toString());
                        functionModelList.setId(data.getId());
                        functionModelList.setKey(data.getKey());
                        functionModelList.setRed_num(data.isRedShow() ? 1 : 0);
                    }
                    GroupDiscussionInfo currentInfo = GlobalVariable.getCurrentInfo();
                    HomeProFunctionClickListener clickListener = new HomeProFunctionClickListener((FragmentActivity) getContext(), currentInfo,
                            functionModelList, specialModel, data.getId());
                    clickListener.isTopClick = isTopClick;
                    clickListener.onClick(view);

                } else {
                    CommonMethod.makeNoticeLong(getContext(), "当前功能暂时无法使用～", false);
                }

                // Reached after every dispatch branch, so the listener sees the key even when no
                // screen opened.
                if (HeadViewLayout.this.clickFunctionListener != null) {
                    HeadViewLayout.this.clickFunctionListener.onFunctionClick(data.getKey());
                }

            }
        });
    }

    private void chatTodo(boolean isRedShow) {
        // When the host is AppMainActivity, it selects every tab whose id is labourService before
        // the to-do screen opens. The to-do screen opens whatever the host is.
        if (getContext() instanceof AppMainActivity) {
            AppMainActivity mContext = (AppMainActivity) getContext();
            List<RelativeLayout> mTabs = Arrays.asList(mContext.getmTabs());
            for (RelativeLayout rl : mTabs) {
                if (rl.getId() == R.id.labourService) {
                    mContext.onTabClicked(rl);
                }
            }
        }
        // The work messages' to-dos of the current company or project (the global group).
        com.dortario.mvvm.work_msg.activity.WorkMessageTodoActivity.actionStart(getContext(), false, null);
    }

    public void setBannerListData(LifecycleOwner viewLifecycleOwner, List<String> imgUrls) {

    }

    public void setBannerVisible(Integer visible) {

    }

    public void setInfo(String info) {

    }

    public void setSpecialModel(FunctionSpecialModel specialModel) {
        this.specialModel = specialModel;
    }


    /**
     * Null or empty input clears the strip.
     */
    public void setSettingListData(List<TopListFunctionBean> settingListData) {
        mList.clear();
        if (settingListData != null && !settingListData.isEmpty()) {
            mList.addAll(settingListData);
        }
        int size = mList.size();
        // transformersView is null after destroy.
        if (transformersView != null) {
            View indicatorView = transformersView.getIndicatorView();
            // The indicator appears only above five items: six items show it, five hide it.
            indicatorView.setVisibility(size > 5 ? VISIBLE : GONE);
        }
        adapter.notifyDataSetChanged();
    }

    public void notifyDataSetChangedRedKey(String key, boolean isShow) {
        for (TopListFunctionBean topListFunctionBean : mList) {
            // Only the first bean with a matching key is updated, but the whole list is redrawn
            // even when no key matches.
            if (TextUtils.equals(key, topListFunctionBean.getKey())) {
                topListFunctionBean.setRedShow(isShow);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setShowAgency(Integer agencyNum) {
        // A null, zero or negative count turns the agency mark off.
        if (agencyNum != null && agencyNum > 0) {
            adapter.setShowAgency(true);
        } else {
            adapter.setShowAgency(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The ClickFunctionListener is cleared on detach and is not restored on attach. A
        // reattached view needs it set again; only the item listener is reinstalled.
        clickFunctionListener = null;
        if (null != adapter) {
            adapter.setOnItemClickListener(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initAdapterListener();
    }

    public ClickFunctionListener getClickFunctionListener() {
        return clickFunctionListener;
    }

    public void setClickFunctionListener(ClickFunctionListener clickFunctionListener) {
        this.clickFunctionListener = clickFunctionListener;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void destroy() {
        setClickFunctionListener(null);
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
        }
        specialModel = null;
        transformersView = null;
    }
}
