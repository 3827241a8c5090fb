/*
 * A side-drawer filter panel that lets the user pick a project, a unit or supplier and a date
 * range, and keeps those picks in one shared SelectedData object. One of initFiltrateContentList
 * or paymentRequestStatus must run first, because they create the row views that showFiltrate,
 * setTime, isShowProject and isShowTime use. Tapping the project or unit row slides a list view
 * (FiltrateOptionMoreView) into level1Parent over the rows. Confirming there writes the choice
 * into SelectedData and closes the list, which refreshes the row labels. The host gets reset,
 * confirm and back clicks through OnClickListener, supplies paging through
 * OnOpenCLoseSecondListener, and reloads units through CommonLoadProjectUnitLister.
 */
package com.dortario.mvvm.account.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.functionmodule.widget.personfiltrate.child.CommonChildView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.widget.ChooseFiltrateTime;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SideRecevicePaymentFiltrateViewBinding;
import com.torlanex.workerimpl.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Title: CommonFilterView
 * @Package com.dortario.mvvm.account.widget
 * @Description: 公用筛选View, 筛选条件为
 *  1、项目 包含有全部项目
 *  2、单位/供应商
 *  3、日期
 */
public class CommonFilterView extends RelativeLayout implements View.OnClickListener {

    /**
     * Inflated and attached to this layout. It holds the title bar, the reset and confirm buttons,
     * llContentList for the filter rows and level1Parent, which hosts the list views.
     */
    private SideRecevicePaymentFiltrateViewBinding binding;
    /**
     * 选择项目
     */
    private CommonChildView chooseProject;
    /**
     * 选择单位
     */
    private CommonChildView chooseUnit;
    /**
     * 筛选时间
     */
    private ChooseFiltrateTime chooseTime;
    /**
     * The host's listener for the title-bar back button and the reset and confirm buttons. It is
     * of this class's own OnClickListener type, not View.OnClickListener.
     */
    private OnClickListener clickListener;
    /**
     * 选中的数据
     */
    private SelectedData selectedData = new SelectedData();

    /**
     * 项目列表
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> projectList = new ArrayList<>();
    /**
     * 单位列表
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> unitList = new ArrayList<>();

    /**
     * Called only when a confirmed project differs from the current one, so the host can reload
     * the unit list for that project.
     */
    private CommonLoadProjectUnitLister projectUnitLister;

    /**
     * Created on the first showProjectView call and reused after that. It stays null until then.
     */
    public FiltrateOptionMoreView projectView;//项目选择记录
    public FiltrateOptionMoreView unitView;//单位或供应商
    private DrawerLayout drawerLayout;
    /**
     * Gives each list view its load-more listener when it opens, and is told when the list views
     * close.
     */
    private OnOpenCLoseSecondListener openCLoseSecondListener;
    private String unitType;

    public CommonFilterView(Context context) {
        super(context);
        initView(context);
    }

    public CommonFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with attachToParent true makes the binding root a child of this layout. The back,
     * reset and confirm clicks all go to onClick.
     */
    private void initView(Context context) {
        binding = SideRecevicePaymentFiltrateViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutTitle.tvTitle.setText("筛选条件");
        binding.layoutTitle.tvBack.setOnClickListener(this);

        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    public void setProjectUnitLister(CommonLoadProjectUnitLister lister) {
        this.projectUnitLister = lister;
    }

    /**
     * 初始化筛选内容
     */
    public void initFiltrateContentList(boolean hasProject, int unitRole) {
        // The rows are built anew on each call, but selectedData is left as it is, so earlier
        // picks survive a rebuild. Until showFiltrate or a reset runs, the new rows show no picked
        // names.
        chooseProject = new CommonChildView(getContext(), "选择项目", this::showProjectView);
        // A unitRole of 1 gives the client-unit label. Any other value, such as 2, gives the
        // supplier label.
        chooseUnit = new CommonChildView(getContext(),  (unitRole == 1 ? "选择甲方单位" : "选择供应商"), this::showUnitView);
        chooseTime = new ChooseFiltrateTime(getContext(), new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String startTime, String startTimeShow) {
                // Both the raw value and the display text are kept, so the host can query with one
                // and show the other.
                selectedData.setStartTime(startTime);
                selectedData.setStartTimeShow(startTimeShow);
            }

            @Override
            public void onClickEndTime(String endTime, String endTimeShow) {
                selectedData.setEndTime(endTime);
                selectedData.setEndTimeShow(endTimeShow);
            }
        });
        chooseTime.setTitle("日期");
        chooseTime.setHintTimeTitle("开始日期", "结束日期");
        chooseTime.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        // Clearing first stops repeated calls from stacking duplicate rows. The order is project
        // (only when hasProject is true), then unit, then time.
        binding.llContentList.removeAllViews();
        if (hasProject) {
            binding.llContentList.addView(chooseProject);
        }
        binding.llContentList.addView(chooseUnit);
        binding.llContentList.addView(chooseTime);
    }

    /**
     * 初始化筛选内容（付款申请列表）
     * @param hasProject 是否包含项目
     */
    public void paymentRequestStatus(boolean hasProject) {
        // Builds the same layout as initFiltrateContentList, with a payee-unit label and an
        // application-date title instead.
        chooseProject = new CommonChildView(getContext(), "选择项目", this::showProjectView);
        chooseUnit = new CommonChildView(getContext(), "选择收款单位", this::showUnitView);
        chooseTime = new ChooseFiltrateTime(getContext(), new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String startTime, String startTimeShow) {
                selectedData.setStartTime(startTime);
                selectedData.setStartTimeShow(startTimeShow);
            }

            @Override
            public void onClickEndTime(String endTime, String endTimeShow) {
                selectedData.setEndTime(endTime);
                selectedData.setEndTimeShow(endTimeShow);
            }
        });
        chooseTime.setTitle("申请日期");
        chooseTime.setHintTimeTitle("开始日期", "结束日期");
        chooseTime.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        binding.llContentList.removeAllViews();
        if (hasProject) {
            binding.llContentList.addView(chooseProject);
        }
        binding.llContentList.addView(chooseUnit);
        binding.llContentList.addView(chooseTime);
    }

    /**
     * 打开侧边栏
     */
    public void openDrawerLayout() {
        // Does nothing until setDrawerLayout has been called.
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    /**
     * 显示项目选择View
     */
    private void showProjectView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.torlanex.jgj.jianpan.R.anim.page_anima_right_in);
        // The view is given projectList itself, so later setProjectList calls change the items it
        // shows.
        if (projectView == null) {
            projectView = new FiltrateOptionMoreView(getContext(), projectList, new FiltrateOptionMoreView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(projectView);
                }

                @Override
                public void onClickSure(FiltrateCommonOptionView.CommonOptionBean select, String sureText) {
                    // Example: if the current project is named A and B is confirmed, B is stored,
                    // the unit is cleared and the host reloads units. Confirming A again changes
                    // nothing and only closes the view.
                    if (selectedData == null || selectedData.getProjectData() == null || !selectedData.getProjectData().getPro_name().equals(select.getPro_name())) {
                        selectedData.setProjectData(select);
                        selectedData.setUnitData(null);
                        if (projectUnitLister != null) {
                            projectUnitLister.onLoadUnit();
                        }
                    }
                    closeSecondLevel(projectView);
                }
            });
            projectView.setMultiLines(true);
            projectView.setSelectData("PROJECT");
            projectView.setSmartRefreshMode(false);
        }
        // Each open adds the view to level1Parent and each close removes it. Android rejects
        // adding a view that already has a parent, so opens and closes must alternate.
        projectView.startAnimation(animation);
        binding.level1Parent.addView(projectView);
        if (openCLoseSecondListener != null) {
            // The load-more listener is fetched again on every open, so the host may hand out a
            // different one each time.
            projectView.setLoadMoreListener(openCLoseSecondListener.onDrawerOpenedSecond(projectView));
        }
        // The current pick is passed as a one-item list, or null when nothing is picked yet.
        projectView.refreshData(selectedData.getProjectData() == null ? null : Collections.singletonList(selectedData.getProjectData()));
    }

    /**
     * 显示单位或供应商选择view
     */
    private void showUnitView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.torlanex.jgj.jianpan.R.anim.page_anima_right_in);
        if (unitView == null) {
            unitView = new FiltrateOptionMoreView(getContext(), unitList, new FiltrateOptionMoreView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(unitView);
                }

                @Override
                public void onClickSure(FiltrateCommonOptionView.CommonOptionBean select, String sureText) {
                    // Confirming a unit replaces only the unit. The project and dates stay as they
                    // are.
                    selectedData.setUnitData(select);
                    closeSecondLevel(unitView);
                }
            });
            unitView.setSelectData("UNIT");
            // Unlike the project view, the unit view turns smart refresh on, which lets it page in
            // more units through the load-more listener.
            unitView.setSmartRefreshMode(true);
        }
        unitView.startAnimation(animation);
        binding.level1Parent.addView(unitView);
        if (openCLoseSecondListener != null) {
            unitView.setLoadMoreListener(openCLoseSecondListener.onDrawerOpenedSecond(unitView));
        }
        unitView.refreshData(selectedData.getUnitData() == null ? null : Collections.singletonList(selectedData.getUnitData()));

    }

    /**
     * 关闭筛选二级菜单（项目或单位选择view）
     */
    public void closeSecondLevel(View view) {
        // The exit animation starts and the view is removed at once. showFiltrate then refreshes
        // both row labels from selectedData.
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.torlanex.jgj.jianpan.R.anim.page_anima_right_out);
        view.startAnimation(animation);
        binding.level1Parent.removeView(view);
        showFiltrate();
        // Both list-view fields are passed to the listener, and either may be null if that view
        // was never opened.
        if (openCLoseSecondListener != null) {
            openCLoseSecondListener.onDrawerClosedSecond(projectView);
            openCLoseSecondListener.onDrawerClosedSecond(unitView);
        }
    }

    /**
     * The existing list is filled in place rather than replaced, so a list view built earlier
     * keeps sharing it. Passing null leaves it empty.
     */
    public void setProjectList(List<FiltrateCommonOptionView.CommonOptionBean> projectList) {
        this.projectList.clear();
        if (projectList != null) {
            this.projectList.addAll(projectList);
        }
    }

    public void setUnitList(List<FiltrateCommonOptionView.CommonOptionBean> unitList) {
        this.unitList.clear();
        if (unitList != null) {
            this.unitList.addAll(unitList);
        }
    }

    @Override
    public void onClick(View v) {
        // The analytics hook runs before the null check, so every click is reported even with no
        // listener set.
        VdsAgent.onClick(this, v);
        // With no listener set, even reset does nothing, because resetFiltrate is skipped too.
        if (clickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_back) {
            clickListener.onClickBack();
        } else if (id == com.torlanex.jgj.jianpan.R.id.reset_button) {
            resetFiltrate();
            clickListener.onClickReset();
        } else if (id == com.jz.mqtt.R.id.confirm_button) {
            clickListener.onClickConfirm();
        }
    }

    /**
     * 显示筛选条件数据
     */
    public void showFiltrate() {
        // A null project, or one with an empty name, shows "全部". The same rule applies to the unit
        // row.
        if (selectedData.projectData != null && !TextUtils.isEmpty(selectedData.projectData.getPro_name())) {
            chooseProject.setSelectedName(selectedData.projectData.getPro_name());
        } else {
            chooseProject.setSelectedName("全部");
        }
        if (selectedData.unitData != null && !TextUtils.isEmpty(selectedData.unitData.getCooper_name())) {
            chooseUnit.setSelectedName(selectedData.unitData.getCooper_name());
        } else {
            chooseUnit.setSelectedName("全部");
        }
    }

    /**
     * 重置筛选条件（更新页面以及数据）
     */
    public void resetFiltrate() {
        // Clears every field of the shared selection. Callers holding the object from
        // getSelectedData see the cleared values.
        selectedData.setProjectData(null);
        selectedData.setUnitData(null);
        selectedData.setStartTime(null);
        selectedData.setStartTimeShow(null);
        selectedData.setEndTime(null);
        selectedData.setEndTimeShow(null);
        if (chooseProject != null) chooseProject.setSelectedName("全部");
        if (chooseUnit != null) chooseUnit.setSelectedName("全部");
        if (chooseTime != null) chooseTime.resetData();
        // Only the first selected option in each list is cleared, which assumes at most one option
        // per list is marked.
        for (FiltrateCommonOptionView.CommonOptionBean option : projectList) {
            if (option.isSelected()) {
                option.setSelected(false);
                break;
            }
        }
        for (FiltrateCommonOptionView.CommonOptionBean option : unitList) {
            if (option.isSelected()) {
                option.setSelected(false);
                break;
            }
        }
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Takes this class's own OnClickListener, so it is an overload of View.setOnClickListener and
     * does not replace it.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        /**
         * 点击重置按钮
         */
        void onClickReset();

        /**
         * 点击确认筛选按钮
         */
        void onClickConfirm();

        /**
         * 点击返回按钮
         */
        void onClickBack();
    }

    /**
     * Returns the live object, not a copy, so changes the caller makes alter the filter state.
     */
    public SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * Stores the project without updating the row label. Call showFiltrate afterwards to show it.
     */
    public void setProject(FiltrateCommonOptionView.CommonOptionBean project) {
        selectedData.setProjectData(project);
    }

    public void setUnit(FiltrateCommonOptionView.CommonOptionBean unit) {
        selectedData.setUnitData(unit);
    }

    /**
     * Being Serializable lets the selection travel in a Bundle or Intent. Writing it out only
     * succeeds if the option bean type is serializable as well.
     */
    public static class SelectedData implements Serializable {
        private FiltrateCommonOptionView.CommonOptionBean projectData;
        private FiltrateCommonOptionView.CommonOptionBean unitData;
        /**
         * startTime and endTime hold the raw values. The *Show fields hold the text shown to the
         * user.
         */
        private String startTime;
        private String endTime;
        private String startTimeShow;
        private String endTimeShow;

        public FiltrateCommonOptionView.CommonOptionBean getProjectData() {
            return projectData;
        }

        public void setProjectData(FiltrateCommonOptionView.CommonOptionBean projectData) {
            this.projectData = projectData;
        }

        public FiltrateCommonOptionView.CommonOptionBean getUnitData() {
            return unitData;
        }

        public void setUnitData(FiltrateCommonOptionView.CommonOptionBean unitData) {
            this.unitData = unitData;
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

    /**
     * Stored for the host to read back. This class's own logic does not read it.
     */
    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getUnitType() {
        return unitType;
    }

    /**
     * 隐藏项目筛选
     */
    public void hideProject() {
        // Once the row is removed, isShowProject returns false. The project choice already in
        // selectedData is left unchanged.
        binding.llContentList.removeView(chooseProject);
    }

    /**
     * Returns null until the unit list view has been opened once.
     */
    public FiltrateOptionMoreView getUnitView() {
        if (unitView != null) {
            return unitView;
        }
        return null;
    }

    /***
     * 隐藏时间筛选
     */
    public void hideTime() {
        binding.llContentList.removeView(chooseTime);
    }

    /**
     * A row counts as shown while it is attached to a parent.
     */
    public boolean isShowProject() {
        return chooseProject.getParent() != null;
    }

    public boolean isShowTime() {
        return chooseTime.getParent() != null;
    }

    /**
     * 设置日期
     * @param start 开始日期
     * @param end 结束日期
     */
    public void setTime(String start, String end) {
        // Updates both the selection and the time row. The display text is set separately through
        // setTimeShow.
        selectedData.setStartTime(start);
        selectedData.setEndTime(end);
        chooseTime.setStartTime(start);
        chooseTime.setEndTime(end);
    }

    public void setTimeShow(String startTimeShow, String endTimeShow){
        selectedData.setStartTimeShow(startTimeShow);
        selectedData.setEndTimeShow(endTimeShow);
        chooseTime.setTimeTitle(startTimeShow,endTimeShow);
    }

    /**
     * 关闭二级抽屉
     */
    public void closeSecond() {
        // Removes the list views right away, with no exit animation and no showFiltrate call,
        // unlike closeSecondLevel.
        if (projectView != null) {
            binding.level1Parent.removeView(projectView);
        }
        if (unitView != null) {
            binding.level1Parent.removeView(unitView);
        }
        if (openCLoseSecondListener != null) {
            openCLoseSecondListener.onDrawerClosedSecond(projectView);
            openCLoseSecondListener.onDrawerClosedSecond(unitView);
        }
    }

    /**
     * Lets the host attach paging to a list view when it opens and release it when it closes.
     */
    public interface OnOpenCLoseSecondListener {
        /**
         * 打开二级抽屉
         * @param optionView 二级抽屉View
         * @return 二级抽屉
         */
        FiltrateOptionMoreView.CommonOptionLoadListener onDrawerOpenedSecond(FiltrateOptionMoreView optionView);

        /**
         * 关闭二级抽屉
         * @param optionView 二级抽屉View
         */
        void onDrawerClosedSecond(FiltrateOptionMoreView optionView);
    }

    public void setOpenCLoseSecondListener(OnOpenCLoseSecondListener openCLoseSecondListener) {
        this.openCLoseSecondListener = openCLoseSecondListener;
    }

    /**
     * Reloads the unit list view if it exists, such as after the host has loaded a new unitList.
     */
    public void refreshUnitData() {
        if (unitView != null) {
            unitView.refreshData();
        }
    }

    /**
     * Called when a different project is confirmed, since the unit choice was cleared and the unit
     * list depends on the project.
     */
    public interface CommonLoadProjectUnitLister {
        /**
         * 加载单位
         */
        void onLoadUnit();
    }
}
