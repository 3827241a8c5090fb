/*
 * Builds the side filter panel for change-visa records, meant to sit in a DrawerLayout. The first
 * level is a list of rows: a project picker, a type picker, two single-choice rows (add/subtract
 * and visa documents), and a time range. Tapping the project or type row slides in a second-level
 * option list, and picking an item closes it again. Every choice is written into one shared
 * SelectedData object, which callers read with getSelectedData. The reset, back and confirm
 * buttons are passed on to the caller's OnClickListener, which must be set before any of these
 * buttons respond.
 */
package com.dortario.mvvm.changevisa.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.child.CommonChildView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.ChooseFiltrateTime;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SidePersonFiltrateViewBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.LogPrintUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ChangeVisaFiltrateView extends RelativeLayout implements View.OnClickListener {
    private SidePersonFiltrateViewBinding binding;
    private ChooseFiltrateTime chooseTime;
    private FragmentActivity activity;
    /**
     * This is the class's own three-method OnClickListener, not View.OnClickListener. If it is
     * null, onClick drops every button press.
     */
    private OnClickListener clickListener;
    private CommonChildView chooseProject; //项目
    private CommonChildView chooseStatus; //类型
    private FiltrateViewChooseChangeType chooseChangeType; //追加减(单选)
    private FiltrateViewChooseChangeType chooseVisaInfoType; //签证资料(单选)
    private FiltrateCommonOptionView projectView;
    private FiltrateCommonOptionView statusView;
    private DrawerLayout drawerLayout;
    /**
     * Read only by setCompany.
     */
    private boolean isCompany;

    /**
     * A single instance is mutated in place and never replaced, so the object returned by
     * getSelectedData keeps reflecting later choices and resets.
     */
    private SelectedData selectedData = new SelectedData();
    /**
     * Stays empty until the first successful project fetch. Its emptiness decides whether tapping
     * the project row fetches or shows.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> projectList = new ArrayList<>();
    /**
     * Filled once in initFiltrateContentList with two fixed options.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> statusList = new ArrayList<>();

    public ChangeVisaFiltrateView(Context context) {
        super(context);
        // Kept only when the context is a FragmentActivity, otherwise it stays null.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        initView(context);
    }

    public ChangeVisaFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        initView(context);
    }

    private void initView(Context context) {
        // The binding is inflated and attached to this view, so initFiltrateContentList can rely
        // on binding being non-null.
        binding = SidePersonFiltrateViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutTitle.tvTitle.setText("筛选条件");
        binding.layoutTitle.tvBack.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        //动态添加内容
        initFiltrateContentList(context);
    }

    private void initFiltrateContentList(Context context) {
        //项目
        chooseProject = new CommonChildView(context, "选择项目", () -> {
            //点击选择项目
            if (projectList.isEmpty()) {
                getProjectList();
            } else {
                showProjectView();
            }
        });
        //类型
        chooseStatus = new CommonChildView(context, "类型", () -> {
            //点击类型
            showStatusView();
        });
        //追加减
        chooseChangeType = new FiltrateViewChooseChangeType(context, 0, changeType -> {
            selectedData.setChangeType(changeType);
        });
        //签证资料
        chooseVisaInfoType = new FiltrateViewChooseChangeType(context, 1, visaInfoType -> {
            selectedData.setVisaInfoType(visaInfoType);
        });
        //选择时间
        chooseTime = new ChooseFiltrateTime(context, new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String starTime, String starTimeShow) {
                selectedData.setStartTime(starTime);
                selectedData.setStartTimeShow(starTimeShow);
            }

            @Override
            public void onClickEndTime(String endTime, String endTimeShow) {
                selectedData.setEndTime(endTime);
                selectedData.setEndTimeShow(endTimeShow);
            }
        });
        chooseTime.setTitle("选择筛选时间段");

        // The order of these addView calls is the order in which the rows appear in the panel.
        binding.llContentList.addView(chooseProject);
        binding.llContentList.addView(chooseStatus);
        binding.llContentList.addView(chooseChangeType);
        binding.llContentList.addView(chooseVisaInfoType);
        binding.llContentList.addView(chooseTime);

        //类型
        statusList.add(new FiltrateCommonOptionView.CommonOptionBean("签证", 1));
        statusList.add(new FiltrateCommonOptionView.CommonOptionBean("合同变更", 2));
    }

    /**
     * Does nothing until setDrawerLayout has been called. It refreshes the row labels so they
     * match selectedData when the drawer opens.
     */
    public void openDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.END);
            showFiltrate();
        }
    }

    private void showProjectView() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        // The option view is built only once and then reused, so its listener keeps referring to
        // the same projectView field.
        if (projectView == null) {
            projectView = new FiltrateCommonOptionView(getContext(), 1, projectList, new FiltrateCommonOptionView.CommonOptionListener() {

                @Override
                public void onClickBack() {
                    closeSecondLevel(projectView);
                }

                @Override
                public void onClickItem(FiltrateCommonOptionView.CommonOptionBean itemData) {
                    selectedData.setProjectData(itemData);
                    closeSecondLevel(projectView);
                }
            });
        }
        projectView.startAnimation(anim);
        // The option view is added on top of level1Parent and stays there until closeSecondLevel
        // removes it.
        binding.level1Parent.addView(projectView);
        // refreshData is called only while no project is selected. When a project is already
        // chosen, the view is shown as it was left.
        if (selectedData.projectData == null) {
            projectView.refreshData();
        }
    }


    private void showStatusView() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (statusView == null) {
            // Built once, like projectView, over the fixed statusList.
            statusView = new FiltrateCommonOptionView(getContext(), 6, statusList, new FiltrateCommonOptionView.CommonOptionListener() {

                @Override
                public void onClickBack() {
                    closeSecondLevel(statusView);
                }

                @Override
                public void onClickItem(FiltrateCommonOptionView.CommonOptionBean itemData) {
                    selectedData.setStatusData(itemData);
                    closeSecondLevel(statusView);
                }
            });
        }
        statusView.startAnimation(anim);
        binding.level1Parent.addView(statusView);
    }

    /**
     * Removes the given second-level view from level1Parent, then calls showFiltrate so the
     * first-level row shows the item just picked.
     */
    public void closeSecondLevel(View view) {
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out);
        view.startAnimation(anim);
        binding.level1Parent.removeView(view);
        showFiltrate();
    }

    //获取项目列表
    private void getProjectList() {
        // Request parameters come from RequestParamsToken, and the current group id plus the
        // company class type are added as body fields.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getContext());
        params.addBodyParameter("group_id", GlobalVariable.getGroupId());
        params.addBodyParameter("class_type", "company");
        String api = "https://api.example/company/get-company-all-pro";
        CommonHttpRequest.commonRequest(getContext(), api, CompanyProjectBeanResult.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                CompanyProjectBeanResult result = (CompanyProjectBeanResult) object;
                // A null list leaves projectList and the screen unchanged. Otherwise the list is
                // replaced in full, not appended, and the option view opens.
                if (result.getList() != null) {
                    projectList.clear();
                    projectList.addAll(result.getList());
                    showProjectView();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Without a listener, no button works, and that includes reset, which would otherwise
        // clear local state.
        if (clickListener == null) {
            return;
        }
        int id = view.getId();
        // resetFiltrate runs before onClickReset, so the listener already sees the cleared
        // SelectedData.
        if (id == R.id.reset_button) {
            resetFiltrate();
            clickListener.onClickReset();
        } else if (id == com.torlanex.workerimpl.R.id.tv_back) {
            clickListener.onClickBack();
        } else if (id == com.jz.mqtt.R.id.confirm_button) {
            clickListener.onClickConfirm();
        }
    }

    private void showFiltrate() {
        // A missing selection, or one with an empty name, shows the all label. After a reset, for
        // example, projectData is null, so the row reads 全部.
        if (selectedData.projectData != null && !TextUtils.isEmpty(selectedData.projectData.getPro_name())) {
            chooseProject.setSelectedName(selectedData.projectData.getPro_name());
        } else {
            chooseProject.setSelectedName("全部");
        }
        if (selectedData.statusData != null && !TextUtils.isEmpty(selectedData.statusData.getText())) {
            chooseStatus.setSelectedName(selectedData.statusData.getText());
        } else {
            chooseStatus.setSelectedName("全部");
        }
    }

    /**
     * Restores every filter to its default. Both single-choice types go to 0, meaning all, and
     * every object and string field goes to null. Each child view is reset, and selection flags in
     * both option lists are cleared. The null checks let it run even if a child view was never
     * created.
     */
    public void resetFiltrate() {
        selectedData.setProjectData(null);
        selectedData.setChangeType(0);
        selectedData.setVisaInfoType(0);
        selectedData.setStatusData(null);
        selectedData.setStartTime(null);
        selectedData.setStartTimeShow(null);
        selectedData.setEndTime(null);
        selectedData.setEndTimeShow(null);
        if (chooseProject != null) {
            chooseProject.setSelectedName("全部");
        }
        if (chooseStatus != null) {
            chooseStatus.setSelectedName("全部");
        }
        if (chooseChangeType != null) {
            chooseChangeType.resetChooseType();
        }
        if (chooseVisaInfoType != null) {
            chooseVisaInfoType.resetChooseType();
        }
        if (chooseTime != null) {
            chooseTime.resetData();
        }

        // Clears the selected flag on the first selected option only, then stops. The same happens
        // for statusList below.
        for (FiltrateCommonOptionView.CommonOptionBean commonOptionBean : projectList) {
            if (commonOptionBean.isSelected()) {
                commonOptionBean.setSelected(false);
                break;
            }
        }
        for (FiltrateCommonOptionView.CommonOptionBean commonOptionBean : statusList) {
            if (commonOptionBean.isSelected()) {
                commonOptionBean.setSelected(false);
                break;
            }
        }

        // Writes the cleared state to the debug log under the tag AAA.
        LogPrintUtils.d("AAA", selectedData.toString());
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * Passing false removes the project row from the panel. Passing true later does not add it
     * back.
     */
    public void setCompany(boolean company) {
        isCompany = company;
        if (chooseProject != null && !isCompany) {
            binding.llContentList.removeView(chooseProject);
        }
    }

    public interface OnClickListener {
        void onClickReset();

        void onClickBack();

        void onClickConfirm();
    }

    /**
     * Holds the current filter values that the panel's callbacks write and that callers read.
     */
    public static class SelectedData {
        private FiltrateCommonOptionView.CommonOptionBean projectData;
        private FiltrateCommonOptionView.CommonOptionBean statusData;
        private int changeType; //变更类型(追加增减)：0全部1追加2减
        private int visaInfoType; //签字资料：0全部1齐全2缺失
        /**
         * Each time is kept twice, as the value string and as the display string from
         * ChooseFiltrateTime. Both are null until a time is picked or after a reset.
         */
        private String startTime;
        private String startTimeShow;
        private String endTime;
        private String endTimeShow;

        public SelectedData() {
        }

        public FiltrateCommonOptionView.CommonOptionBean getProjectData() {
            return projectData;
        }

        public void setProjectData(FiltrateCommonOptionView.CommonOptionBean projectData) {
            this.projectData = projectData;
        }

        public FiltrateCommonOptionView.CommonOptionBean getStatusData() {
            return statusData;
        }

        public void setStatusData(FiltrateCommonOptionView.CommonOptionBean statusData) {
            this.statusData = statusData;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public int getVisaInfoType() {
            return visaInfoType;
        }

        public void setVisaInfoType(int visaInfoType) {
            this.visaInfoType = visaInfoType;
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

        @Override
        public String toString() {
            return "SelectedData{" +
                    "projectData=" + projectData +
                    ", statusData=" + statusData +
                    ", changeType=" + changeType +
                    ", visaInfoType=" + visaInfoType +
                    ", startTime='" + startTime + '\'' +
                    ", startTimeShow='" + startTimeShow + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", endTimeShow='" + endTimeShow + '\'' +
                    '}';
        }
    }
}
