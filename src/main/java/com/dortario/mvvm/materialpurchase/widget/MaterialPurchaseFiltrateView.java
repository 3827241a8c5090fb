/*
 * Builds a side filter panel that collects a project, a supplier, a status and a time range for a
 * material purchase list, and keeps the choices in one shared SelectedData. Each of the first
 * three rows opens a second-level option list that slides in over the panel. Picking an item or
 * going back closes that list and refreshes the row labels. Project options are fetched over HTTP
 * on first use, supplier options come from the view model's LiveData, and the two status options
 * are fixed. The host must call setViewModel before the supplier row is tapped, and
 * setDrawerLayout before openDrawerLayout.
 */
package com.dortario.mvvm.materialpurchase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.child.CommonChildView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.materialpurchase.viewmodel.MaterialPurchaseListViewModel;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.ChooseFiltrateTime;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SidePersonFiltrateViewBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MaterialPurchaseFiltrateView extends RelativeLayout implements View.OnClickListener {
    /**
     * Rows on the first level; each shows the current choice, or the default label when nothing is
     * chosen.
     */
    private CommonChildView chooseProject, chooseProvider, chooseStatus;
    private ChooseFiltrateTime chooseTime;
    /**
     * Second-level lists, built lazily on first open and then reused, so each keeps its own
     * selection state between openings.
     */
    private FiltrateCommonOptionView projectView, providerView, statusView;
    private SidePersonFiltrateViewBinding binding;
    private MaterialPurchaseListViewModel viewModel;
    /**
     * The one object that holds every choice; getSelectedData hands out this same instance rather
     * than a copy.
     */
    private SelectedData selectedData = new SelectedData();
    private DrawerLayout drawerLayout;
    private FragmentActivity activity;
    /**
     * Option sources for the second-level lists. The lists are cleared and refilled in place,
     * because each FiltrateCommonOptionView is built with a reference to one of them.
     */
    private List<CommonOptionBean> projectList = new ArrayList<>();
    private List<CommonOptionBean> providerList = new ArrayList<>();
    private List<CommonOptionBean> statusList = new ArrayList<>();
    private OnClickListener clickListener;

    public MaterialPurchaseFiltrateView(Context context) {
        super(context);
        // The activity is kept only when the context is a FragmentActivity; subscribeObserver uses
        // it as the lifecycle owner for the LiveData observer.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        initView(context);
    }

    public MaterialPurchaseFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        initView(context);
    }

    /**
     * Registers the supplier observer as it stores the view model, so call it once per view model
     * and before the supplier row can be tapped; that row calls viewModel.getProviderList()
     * directly.
     */
    public void setViewModel(MaterialPurchaseListViewModel viewModel) {
        this.viewModel = viewModel;
        subscribeObserver();
    }

    private void initView(Context context) {
        // Attaches the inflated layout to this view, so the binding's widgets become children of
        // this panel.
        binding = SidePersonFiltrateViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutTitle.tvTitle.setText("筛选条件");
        binding.layoutTitle.tvBack.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        initFiltrateContentList(context);
    }

    /**
     * Each time the supplier LiveData emits, providerList is rebuilt from unit name and id, and
     * the supplier list is then opened. A fetch started from the supplier row therefore opens its
     * list when the data arrives.
     */
    private void subscribeObserver() {
        viewModel.providerLD.observe(activity, cooperatorBeans -> {
            providerList.clear();
            for (CooperatorDataBean bean : cooperatorBeans) {
                CommonOptionBean commonOptionBean = new CommonOptionBean();
                commonOptionBean.setCooperator_name(bean.getUnit_name());
                commonOptionBean.setCooperator_id(bean.getId());
                providerList.add(commonOptionBean);
            }
            showProviderView();
        });
    }

    private void initFiltrateContentList(Context context) {
        // An empty projectList means nothing has loaded yet, so the tap starts a request and
        // getProjectList opens the list on success. Later taps reuse the cached entries.
        chooseProject = new CommonChildView(context, "选择项目", () -> {
            if (projectList.isEmpty()) {
                getProjectList();
            } else {
                showProjectView();
            }
        });
        chooseProvider = new CommonChildView(context, "选择供应商", () -> {
            if (providerList.isEmpty()) {
                viewModel.getProviderList();
            } else {
                showProviderView();
            }
        });
        chooseStatus = new CommonChildView(context, "状态", () -> showStatusView());
        chooseTime = new ChooseFiltrateTime(context, new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String timestamp, String time) {
                selectedData.setStartTime(timestamp);
                selectedData.setStartTimeShow(time);
            }

            @Override
            public void onClickEndTime(String timestamp, String time) {
                selectedData.setEndTime(timestamp);
                selectedData.setEndTimeShow(time);
            }
        });
        chooseTime.setTitle("选择筛选时间段");
        // The order of these addView calls sets the order of the rows on screen.
        binding.llContentList.addView(chooseProject);
        binding.llContentList.addView(chooseProvider);
        binding.llContentList.addView(chooseStatus);
        binding.llContentList.addView(chooseTime);
        // Status options are fixed here and added once, when the panel is built.
        statusList.add(new CommonOptionBean("未入库", 1));
        statusList.add(new CommonOptionBean("已入库", 2));
    }

    /**
     * Does nothing until setDrawerLayout has been called. Otherwise it opens the drawer from the
     * end edge and updates the row labels from selectedData.
     */
    public void openDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.END);
            showFiltrate();
        }
    }

    private void showProjectView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (projectView == null) {
            projectView = new FiltrateCommonOptionView(getContext(), 1,
                    projectList, new FiltrateCommonOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(projectView);
                }

                @Override
                public void onClickItem(CommonOptionBean option) {
                    selectedData.setProjectData(option);
                    closeSecondLevel(projectView);
                }
            });
        }
        // Only runs the slide-in; the view is added to level1Parent on the next line, and
        // closeSecondLevel removes it again.
        projectView.startAnimation(animation);
        binding.level1Parent.addView(projectView);
        // refreshData is called only while no project is chosen, so a list that already holds a
        // choice keeps its state when reopened.
        if (selectedData.getProjectData() == null) {
            projectView.refreshData();
        }
    }

    private void showProviderView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (providerView == null) {
            providerView = new FiltrateCommonOptionView(getContext(), 8,
                    providerList, new FiltrateCommonOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(providerView);
                }

                @Override
                public void onClickItem(CommonOptionBean option) {
                    selectedData.setProviderData(option);
                    closeSecondLevel(providerView);
                }
            });
        }
        providerView.startAnimation(animation);
        binding.level1Parent.addView(providerView);
        // Same rule as for projects: the list is refreshed only when no supplier is chosen yet.
        if (selectedData.getProviderData() == null) {
            providerView.refreshData();
        }
    }

    private void showStatusView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (statusView == null) {
            statusView = new FiltrateCommonOptionView(getContext(), 9,
                    statusList, new FiltrateCommonOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(statusView);
                }

                @Override
                public void onClickItem(CommonOptionBean option) {
                    selectedData.setStatusData(option);
                    closeSecondLevel(statusView);
                }
            });
        }
        // Status has no refresh step, so the list keeps whatever state it had from its last
        // opening.
        statusView.startAnimation(animation);
        binding.level1Parent.addView(statusView);
    }

    /**
     * Removes the second-level view so it can be added again on the next open, then calls
     * showFiltrate to copy a new choice into the row labels.
     */
    public void closeSecondLevel(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out));
        binding.level1Parent.removeView(view);
        showFiltrate();
    }

    /**
     * The request carries the group id from GlobalVariable and a fixed class type. Its result
     * replaces projectList.
     */
    private void getProjectList() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getContext());
        final String companyId = GlobalVariable.getGroupId();
        params.addBodyParameter("group_id", companyId);
        params.addBodyParameter("class_type", "company");
        String url = "https://napi.example/company/get-company-all-pro";
        CommonHttpRequest.commonRequest(getContext(), url, CompanyProjectBeanResult.class, CommonHttpRequest.OBJECT, params, true,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        CompanyProjectBeanResult result = (CompanyProjectBeanResult) object;
                        // A null list leaves projectList empty, so the next tap on the project row
                        // sends the request again. onFailure is empty, so a failed request opens
                        // nothing.
                        if (result.getList() != null) {
                            projectList.clear();
                            projectList.addAll(result.getList());
                            showProjectView();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics SDK before any handling.
        VdsAgent.onClick(this, v);
        // With no listener set, the method returns before the switch, so the reset button then
        // clears nothing either.
        if (clickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_back:
                clickListener.onClickBack();
                break;
            case R.id.reset_button:
                // The state is cleared before the host is told, so the host reads an empty
                // SelectedData in onClickReset.
                resetFiltrate();
                clickListener.onClickReset();
                break;
            case R.id.confirm_button:
                clickListener.onClickConfirm();
                break;
        }
    }

    /**
     * Each label uses the chosen name, or stays at the default when there is no choice or its name
     * is empty. For example, a chosen project with an empty pro_name still shows the default.
     */
    private void showFiltrate() {
        String projectStr = "全部";
        if (selectedData.getProjectData() != null) {
            if (!TextUtils.isEmpty(selectedData.getProjectData().getPro_name())) {
                projectStr = selectedData.getProjectData().getPro_name();
            }
        }
        chooseProject.setSelectedName(projectStr);

        String providerStr = "全部";
        if (selectedData.getProviderData() != null) {
            if (!TextUtils.isEmpty(selectedData.getProviderData().getCooperator_name())) {
                providerStr = selectedData.getProviderData().getCooperator_name();
            }
        }
        chooseProvider.setSelectedName(providerStr);

        String statusStr = "全部";
        if (selectedData.getStatusData() != null) {
            if (!TextUtils.isEmpty(selectedData.getStatusData().getText())) {
                statusStr = selectedData.getStatusData().getText();
            }
        }
        chooseStatus.setSelectedName(statusStr);
    }

    /**
     * Clears every choice and time value, sets each row back to the default label, and resets the
     * time picker. The null checks allow a call before the rows exist.
     */
    public void resetFiltrate() {
        selectedData.setProjectData(null);
        selectedData.setProviderData(null);
        selectedData.setStatusData(null);
        selectedData.setStartTime(null);
        selectedData.setStartTimeShow(null);
        selectedData.setEndTime(null);
        selectedData.setEndTimeShow(null);
        if (chooseProject != null) {
            chooseProject.setSelectedName("全部");
        }
        if (chooseProvider != null) {
            chooseProvider.setSelectedName("全部");
        }
        if (chooseStatus != null) {
            chooseStatus.setSelectedName("全部");
        }
        if (chooseTime != null) {
            chooseTime.resetData();
        }
        // Each loop stops after the first selected entry, which relies on at most one entry per
        // list being selected.
        for (CommonOptionBean bean : projectList) {
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }
        for (CommonOptionBean bean : providerList) {
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }
        for (CommonOptionBean bean : statusList) {
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Inside this class, OnClickListener means the nested interface below, so this overloads
     * View.setOnClickListener rather than replacing it. It only sets the callback used by onClick.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * Callbacks for the panel's back, reset and confirm buttons. onClickReset fires after the
     * panel has cleared its own state.
     */
    public interface OnClickListener {
        void onClickBack();

        void onClickReset();

        void onClickConfirm();
    }

    /**
     * Holds the current choices. A null option means no filter for that field, and each time value
     * is kept both as a timestamp and as display text.
     */
    public static class SelectedData {
        private CommonOptionBean projectData;
        private CommonOptionBean providerData;
        private CommonOptionBean statusData;
        /**
         * Timestamps exactly as ChooseFiltrateTime passed them. They are null until a time is
         * picked and again after resetFiltrate.
         */
        private String startTime;
        private String endTime;
        /**
         * Display text matching startTime and endTime, set in the same callback as its timestamp
         * so the two stay in step.
         */
        private String startTimeShow;
        private String endTimeShow;

        public CommonOptionBean getProjectData() {
            return projectData;
        }

        public void setProjectData(CommonOptionBean projectData) {
            this.projectData = projectData;
        }

        public CommonOptionBean getProviderData() {
            return providerData;
        }

        public void setProviderData(CommonOptionBean providerData) {
            this.providerData = providerData;
        }

        public CommonOptionBean getStatusData() {
            return statusData;
        }

        public void setStatusData(CommonOptionBean statusData) {
            this.statusData = statusData;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTimeShow() {
            return startTimeShow;
        }

        public void setStartTimeShow(String startTimeShow) {
            this.startTimeShow = startTimeShow;
        }

        public String getEndTimeShow() {
            return endTimeShow;
        }

        public void setEndTimeShow(String endTimeShow) {
            this.endTimeShow = endTimeShow;
        }
    }
}
