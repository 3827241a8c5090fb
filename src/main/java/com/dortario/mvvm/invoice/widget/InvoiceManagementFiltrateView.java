/*
 * Builds a side filter panel for invoices: a title bar with back, reset and confirm buttons over a
 * column of five filter rows (project, unit, date range, direction, type), with every pick
 * gathered into one SelectedData instance. The project and unit rows open second-level
 * InvoiceFiltrateOptionMoreView lists on top of level1Parent. Those lists write the chosen bean
 * back into SelectedData and leave through closeSecondLevel, which calls showFiltrate to repaint
 * the row labels. The four option lists are passed by reference to the choosers and second-level
 * views, so their setters clear and refill the same list objects. Hosts react through
 * OnClickListener and OnOpenCLoseSecondListener.
 */
package com.dortario.mvvm.invoice.widget;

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

import com.dortario.functionmodule.widget.personfiltrate.child.CommonChildView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.receive_payment.weight.ChooseStatusCompactView;
import com.dortario.widget.ChooseFiltrateTime;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SideRecevicePaymentFiltrateViewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description：开票/收票管理筛选view
 */

public class InvoiceManagementFiltrateView extends RelativeLayout implements View.OnClickListener {
    /**
     * Used only by openDrawerLayout; it stays null until setDrawerLayout is called, and until then
     * opening does nothing.
     */
    private DrawerLayout drawerLayout;

    private SideRecevicePaymentFiltrateViewBinding binding;

    private CommonChildView chooseProject;
    private CommonChildView chooseUnit;
    private ChooseFiltrateTime chooseTime;
    private ChooseStatusCompactView chooseStatus;
    private ChooseStatusCompactView chooseType;

    /**
     * The unqualified OnClickListener here resolves to the nested interface declared below, not
     * View.OnClickListener. setOnClickListener is therefore an overload of View's method, and
     * clicks on this view's own buttons go to onClick.
     */
    private OnClickListener clickListener;
    /**
     * Built lazily the first time its row is tapped, then reused on every later open; getUnitView
     * returns null until then.
     */
    public InvoiceFiltrateOptionMoreView projectView;
    public InvoiceFiltrateOptionMoreView unitView;

    /**
     * A single instance for the view's lifetime; getSelectedData hands out this same object, so
     * callers see later changes to it.
     */
    private SelectedData selectedData = new SelectedData();

    /**
     * These references are never reassigned. Only their contents change, which keeps the views
     * that were given them at creation in sync.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> projectList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> unitList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> statusList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> typeList = new ArrayList<>();

    private OnOpenCLoseSecondListener openCLoseSecondListener;

    public InvoiceManagementFiltrateView(Context context) {
        super(context);
        initView(context);
    }

    public InvoiceManagementFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = SideRecevicePaymentFiltrateViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutTitle.tvTitle.setText("筛选条件");
        binding.layoutTitle.tvBack.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        initFiltrateContentList(context);
    }

    private void initFiltrateContentList(Context context) {
        chooseProject = new CommonChildView(context, "选择项目", this::showProjectView);
        chooseUnit = new CommonChildView(context, "开票/收票单位名称", this::showUnitView);
        // Each time callback stores both the raw time string and its display text, which
        // SelectedData keeps as separate fields.
        chooseTime = new ChooseFiltrateTime(context, new ChooseFiltrateTime.OnClickListener() {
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
        chooseTime.setTitle("开票/收票日期");
        statusList.clear();
        typeList.clear();

        chooseStatus = new ChooseStatusCompactView(context);
        chooseStatus.setTitleContent("发票方向", null);
        chooseStatus.setTagList(statusList);
        // The clicked position indexes statusList, so the list must match the chooser's tags. A
        // bean that reads as selected becomes statusData; otherwise statusData is cleared to null.
        chooseStatus.setTagSingleCLickListener(position -> {
            FiltrateCommonOptionView.CommonOptionBean bean = statusList.get(position);
            if (bean.isSelected()) {
                selectedData.setStatusData(bean);
            } else {
                selectedData.setStatusData(null);
            }
        });

        chooseType = new ChooseStatusCompactView(context);
        chooseType.setTitleContent("发票类型", null);
        chooseType.setTagList(typeList);
        chooseType.setTagSingleCLickListener(position -> {
            FiltrateCommonOptionView.CommonOptionBean bean = typeList.get(position);
            if (bean.isSelected()) {
                selectedData.setTypeData(bean);
            } else {
                selectedData.setTypeData(null);
            }
        });

        // The order of these calls sets the order of the rows; hideX later removes single rows
        // from this container.
        binding.llContentList.addView(chooseProject);
        binding.llContentList.addView(chooseUnit);
        binding.llContentList.addView(chooseTime);
        binding.llContentList.addView(chooseStatus);
        binding.llContentList.addView(chooseType);

    }

    public void openDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    private void showProjectView() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        // Project and unit views differ only in setup: the project view gets multi-line items, the
        // "PROJECT" key and refresh mode off, while the unit view gets "UNIT" and refresh mode on.
        if (projectView == null) {
            projectView = new InvoiceFiltrateOptionMoreView(getContext(), projectList, new InvoiceFiltrateOptionMoreView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(projectView);
                }

                @Override
                public void onClickSure(FiltrateCommonOptionView.CommonOptionBean selectedBean, String search) {
                    selectedData.setProjectData(selectedBean);
                    closeSecondLevel(projectView);
                }
            });
            projectView.setMultiLines(true);
            projectView.setSelectData("PROJECT");
            projectView.setSmartRefreshMode(false);
        }

        projectView.startAnimation(animation);
        // A second-level view must be removed (closeSecondLevel or closeSecond) before it is shown
        // again, since ViewGroup.addView rejects a child that already has a parent.
        binding.level1Parent.addView(projectView);

        if (openCLoseSecondListener != null) {
            // The host supplies the load listener each time the view opens, so paging is wired
            // only while a listener is set.
            projectView.setLoadMoreListener(openCLoseSecondListener.onDrawerOpenedSecond(projectView));
        }
        // Passes the current pick as a one-item list, or null when nothing is picked, so the list
        // can mark what was chosen earlier.
        projectView.refreshData(selectedData.getProjectData() == null ? null : Collections.singletonList(selectedData.getProjectData()));

    }

    private void showUnitView() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (unitView == null) {
            unitView = new InvoiceFiltrateOptionMoreView(getContext(), unitList, new InvoiceFiltrateOptionMoreView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(unitView);
                }

                @Override
                public void onClickSure(FiltrateCommonOptionView.CommonOptionBean selectedBean, String search) {
                    selectedData.setUnitData(selectedBean);
                    closeSecondLevel(unitView);
                }
            });
            unitView.setSelectData("UNIT");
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
     * Animates out, removes the view and repaints the row labels from SelectedData. Both
     * second-level views are then reported closed, whichever one was passed, and either may be
     * null if it was never opened.
     */
    public void closeSecondLevel(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out));
        binding.level1Parent.removeView(view);
        showFiltrate();

        if (openCLoseSecondListener != null) {
            openCLoseSecondListener.onDrawerClosedSecond(projectView);
            openCLoseSecondListener.onDrawerClosedSecond(unitView);
        }
    }

    /**
     * A null argument just empties the list. The beans themselves are shared, not copied, so
     * resetFiltrate changes their selected flags.
     */
    public void setProjectList(List<FiltrateCommonOptionView.CommonOptionBean> projectArrays) {
        projectList.clear();
        if (projectArrays != null) {
            projectList.addAll(projectArrays);
        }
    }

    public void setUnitList(List<FiltrateCommonOptionView.CommonOptionBean> unitArrays) {
        unitList.clear();
        if (unitArrays != null) {
            unitList.addAll(unitArrays);
        }
    }


    public void setTypeList(List<FiltrateCommonOptionView.CommonOptionBean> typeArrays) {
        typeList.clear();
        if (typeArrays != null) {
            typeList.addAll(typeArrays);
        }
    }

    public void setStatusList(List<FiltrateCommonOptionView.CommonOptionBean> statusArrays) {
        statusList.clear();
        if (statusArrays != null) {
            statusList.addAll(statusArrays);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a listener, all three buttons are ignored, including reset, so resetFiltrate is
        // not run either.
        if (clickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_back:
                clickListener.onClickBack();
                break;
            case R.id.reset_button:
                resetFiltrate();
                clickListener.onClickReset();
                break;
            case R.id.confirm_button:
                clickListener.onClickConfirm();
                break;
        }
    }

    /**
     * A label falls back to "全部" when there is no pick or the pick's name is empty. Project uses
     * pro_name and unit uses cooper_name. The choosers only redraw from their beans' flags.
     */
    public void showFiltrate() {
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
        if (chooseStatus != null)
            chooseStatus.resetData();
        if (chooseType != null)
            chooseType.resetData();
    }

    /**
     * Clears every SelectedData field, resets the row labels and the time chooser, then the beans'
     * selected flags, and finally redraws the choosers.
     */
    public void resetFiltrate() {
        selectedData.setProjectData(null);
        selectedData.setUnitData(null);
        selectedData.setStatusData(null);
        selectedData.setTypeData(null);
        selectedData.setStartTime(null);
        selectedData.setStartTimeShow(null);
        selectedData.setEndTime(null);
        selectedData.setEndTimeShow(null);


        if (chooseProject != null)
            chooseProject.setSelectedName("全部");
        if (chooseUnit != null)
            chooseUnit.setSelectedName("全部");
        if (chooseTime != null)
            chooseTime.resetData();

        // Clears the flag of the first selected bean only, then stops.
        for (FiltrateCommonOptionView.CommonOptionBean bean : projectList) {
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }

        for (FiltrateCommonOptionView.CommonOptionBean bean : unitList) {
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }

        // Beans with status 0 are forced selected and skipped. For example, with statuses [0,1,2]
        // and 2 selected, 0 becomes selected, 1 is unchanged and 2 is cleared, then the loop
        // stops. typeData itself stays null.
        for (FiltrateCommonOptionView.CommonOptionBean bean : typeList) {
            if (bean.getStatus() == 0) {
                bean.setSelected(true);
                continue;
            }
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }
        // Same rule as the type list: status 0 is marked as the default, and the first other
        // selected bean is cleared.
        for (FiltrateCommonOptionView.CommonOptionBean bean : statusList) {
            if (bean.getStatus() == 0) {
                bean.setSelected(true);
                continue;
            }
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }

        if (chooseStatus != null)
            chooseStatus.resetData();
        if (chooseType != null)
            chooseType.resetData();


    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * Selects each bean whose status equals status, plus, with hasAll, beans of status 0 or -1.
     * Each match overwrites statusData, so the last match in list order wins. Example: statuses
     * [0,1,2] with setStatus(2, true) flags 0 and 2, and statusData ends as the status-2 bean. If
     * nothing matches, statusData keeps its old value.
     */
    public void setStatus(int status, boolean hasAll) {
        for (int i = 0; i < statusList.size(); i++) {
            FiltrateCommonOptionView.CommonOptionBean bean = statusList.get(i);
            if (bean.getStatus() == status || (hasAll && (bean.getStatus() == 0 || bean.getStatus() == -1))) {
                bean.setSelected(true);
                selectedData.setStatusData(bean);
            } else {
                bean.setSelected(false);
            }
        }
        if (chooseStatus != null) {
            chooseStatus.resetData();
        }
    }

    /**
     * Same matching as setStatus, applied to typeList and typeData: several beans can end up
     * flagged, and the last match is stored.
     */
    public void setType(int type, boolean hasAll) {
        for (int i = 0; i < typeList.size(); i++) {
            FiltrateCommonOptionView.CommonOptionBean bean = typeList.get(i);
            if (bean.getStatus() == type || (hasAll && (bean.getStatus() == 0 || bean.getStatus() == -1))) {
                bean.setSelected(true);
                selectedData.setTypeData(bean);
            } else {
                bean.setSelected(false);
            }
        }
        if (chooseType != null) {
            chooseType.resetData();
        }
    }

    /**
     * Only stores the pick; the row label changes the next time showFiltrate runs.
     */
    public void setProject(FiltrateCommonOptionView.CommonOptionBean bean) {
        selectedData.setProjectData(bean);
    }

    public void setUnit(FiltrateCommonOptionView.CommonOptionBean bean) {
        selectedData.setUnitData(bean);
    }

    public void hideProject() {
        binding.llContentList.removeView(chooseProject);
    }

    public InvoiceFiltrateOptionMoreView getUnitView() {
        if (unitView != null) {
            return unitView;
        }
        return null;
    }

    public void hideStatus() {
        binding.llContentList.removeView(chooseStatus);
    }


    public void hideType() {
        binding.llContentList.removeView(chooseType);
    }

    public void hideTime() {
        binding.llContentList.removeView(chooseTime);
    }

    /**
     * The rows are built in the constructor, so they are never null; a row counts as shown while
     * it is still attached to a parent after any hideX call.
     */
    public boolean isShowProject() {
        return chooseProject.getParent() != null;
    }

    public boolean isShowType() {
        return chooseType.getParent() != null;
    }

    public boolean isShowStatus() {
        return chooseStatus.getParent() != null;
    }


    public boolean isShowTime() {
        return chooseTime.getParent() != null;
    }

    /**
     * Sets the raw times both in SelectedData and on the chooser; the display strings are set
     * separately through setTimeShow.
     */
    public void setTime(String startTime, String endTime) {
        selectedData.setStartTime(startTime);
        selectedData.setEndTime(endTime);
        chooseTime.setStartTime(startTime);
        chooseTime.setEndTime(endTime);
    }

    public void setTimeShow(String startTimeShow, String endTimeShow) {
        selectedData.setStartTimeShow(startTimeShow);
        selectedData.setEndTimeShow(endTimeShow);
        chooseTime.setTimeTitle(startTimeShow, endTimeShow);

    }


    /**
     * A plain holder of the current picks. A null field is what resetFiltrate leaves, and for
     * project and unit showFiltrate labels it "全部".
     */
    public static class SelectedData {
        private FiltrateCommonOptionView.CommonOptionBean projectData;
        private FiltrateCommonOptionView.CommonOptionBean unitData;
        private FiltrateCommonOptionView.CommonOptionBean statusData;
        private FiltrateCommonOptionView.CommonOptionBean typeData;


        private String startTime;
        private String endTime;
        private String startTimeShow; //显示时间
        private String endTimeShow;//显示时间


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

        public FiltrateCommonOptionView.CommonOptionBean getStatusData() {
            return statusData;
        }

        public void setStatusData(FiltrateCommonOptionView.CommonOptionBean statusData) {
            this.statusData = statusData;
        }

        public FiltrateCommonOptionView.CommonOptionBean getTypeData() {
            return typeData;
        }

        public void setTypeData(FiltrateCommonOptionView.CommonOptionBean typeData) {
            this.typeData = typeData;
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
     * onClickReset runs after resetFiltrate has already cleared the state; back and confirm change
     * no state here.
     */
    public interface OnClickListener {
        void onClickBack();

        void onClickReset();

        void onClickConfirm();
    }

    /**
     * 关闭二级列表
     */
    public void closeSecond() {
        // Unlike closeSecondLevel, this removes the views without animation and without repainting
        // the row labels.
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

    public void setOpenCLoseSecondListener(OnOpenCLoseSecondListener openCLoseSecondListener) {
        this.openCLoseSecondListener = openCLoseSecondListener;
    }

    /**
     * Reloads the unit list with no arguments; it does nothing before the unit view has first been
     * opened.
     */
    public void refreshUnitData() {
        if (unitView != null) {
            unitView.refreshData();
        }
    }

    /**
     * onDrawerOpenedSecond returns the load listener installed in the opened view.
     * onDrawerClosedSecond is called for both views on any close and may receive null.
     */
    public interface OnOpenCLoseSecondListener {

        InvoiceFiltrateOptionMoreView.CommonOptionLoadListener onDrawerOpenedSecond(InvoiceFiltrateOptionMoreView commonOptionLevelView);

        void onDrawerClosedSecond(InvoiceFiltrateOptionMoreView commonOptionLevelView);
    }

}
