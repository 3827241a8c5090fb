/*
 * Builds the side filter panel for received payments inside a drawer. It stacks five filter rows
 * in llContentList: project, paying unit, time range, contract-link status and payment type. The
 * project and unit rows open second-level pages that are added to level1Parent. Every row callback
 * and second-level confirm writes into the single SelectedData instance, which showFiltrate turns
 * back into row labels and getSelectedData hands to the host. Data comes from the host: status and
 * type tags through setStatusList and setTypeList, and projects and unit pages after
 * OnLoadMoreListener requests them.
 */
package com.dortario.mvvm.receive_payment.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.functionmodule.widget.personfiltrate.child.CommonChildView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionMoreLoadView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.widget.ChooseFiltrateTime;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SideRecevicePaymentFiltrateViewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class ReceivePaymentFiltrateView extends RelativeLayout implements View.OnClickListener {

    private SideRecevicePaymentFiltrateViewBinding binding;
    private DrawerLayout drawerLayout;
    private com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionMoreView projectView;
    private FiltrateCommonOptionMoreLoadView unitViewPage;
    private ReceivePaymentFiltrateView.OnClickListener clickListener;
    /**
     * Shared selection state. It is created once and never replaced, so the object returned by
     * getSelectedData stays live and reflects later choices and resets.
     */
    private SelectedData selectedData = new SelectedData();

    /**
     * Backing lists for the status and type tag rows. setStatusList and setTypeList refill them in
     * place instead of reassigning them, so the list handed to setTagList stays the same instance.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> statusList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> typeList = new ArrayList<>();

    private CommonChildView chooseProject;
    private CommonChildView chooseUnit;
    private ChooseStatusCompactView chooseStatus;
    private ChooseStatusCompactView chooseType;
    private ChooseFiltrateTime chooseTime;

    public ReceivePaymentFiltrateView(Context context) {
        super(context);

        initView(context);
    }

    public ReceivePaymentFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true places the layout inside this RelativeLayout, and all
        // later view lookups go through binding.
        binding = SideRecevicePaymentFiltrateViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutTitle.tvTitle.setText("筛选条件");
        binding.layoutTitle.tvBack.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        initFiltrateContentList(context);
    }

    private void initFiltrateContentList(Context context) {
        // The lambda passed to each row opens that row's second-level page.
        chooseProject = new CommonChildView(context, "选择项目", () -> showProjectView());
        chooseProject.hideBottomLine();

        chooseUnit = new CommonChildView(context, "选择付款单位", () -> showUnitViewPage());
        chooseUnit.hideBottomLine();

        // Each time pick is stored twice, as a raw value and as a display string.
        chooseTime = new ChooseFiltrateTime(context, new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String time, String timeShow) {
                selectedData.setStartTime(time);
                selectedData.setStartTimeShow(timeShow);
            }

            @Override
            public void onClickEndTime(String time, String timeShow) {
                selectedData.setEndTime(time);
                selectedData.setEndTimeShow(timeShow);
            }
        });
        chooseTime.setTitle("选择筛选时间段");

        // The tag views start out with empty lists, and their content arrives later through
        // setStatusList and setTypeList.
        statusList.clear();
        typeList.clear();

        chooseStatus = new ChooseStatusCompactView(context);
        chooseStatus.setTitleContent("合同关联状态", null);
        chooseStatus.setTagList(statusList);
        // The listener gets the tapped index into statusList and reads that bean's selected flag.
        // A selected bean becomes the status filter, and a deselected one clears it to null.
        chooseStatus.setTagSingleCLickListener(index -> {
            FiltrateCommonOptionView.CommonOptionBean beanTemp = statusList.get(index);
            if (beanTemp.isSelected()) {
                selectedData.setStatusData(beanTemp);
            } else {
                selectedData.setStatusData(null);
            }
        });

        chooseType = new ChooseStatusCompactView(context);
        chooseType.setTitleContent("收款类型", null);
        chooseType.setTagList(typeList);
        // Types follow the same rule: the tapped bean is stored only while it is selected,
        // otherwise typeData becomes null.
        chooseType.setTagSingleCLickListener(index -> {
            FiltrateCommonOptionView.CommonOptionBean beanTemp = typeList.get(index);
            if (beanTemp.isSelected()) {
                selectedData.setTypeData(beanTemp);
            } else {
                selectedData.setTypeData(null);
            }
        });

        // The insertion order here is the display order. The hide methods remove rows, and the
        // isShow methods detect a removed row by its null parent.
        binding.llContentList.addView(chooseProject);
        binding.llContentList.addView(chooseUnit);
        binding.llContentList.addView(chooseTime);
        binding.llContentList.addView(chooseStatus);
        binding.llContentList.addView(chooseType);
    }

    public void openDrawerLayout() {
        // Does nothing until setDrawerLayout has been called, and the panel opens from the END
        // edge.
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * 显示项目
     */
    private void showProjectView() {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        // The page is built once and then reused. Its first creation also calls loadProject, which
        // asks the host for the project list, and the view takes that list in through
        // setProjectList.
        if (projectView == null) {
            loadProject();
            projectView = new com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionMoreView(getContext());
            projectView.setSingle(false);
            projectView.setTextMultiLines(true);
            projectView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(projectView);
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> selectedList) {
                    // The confirmed list replaces the previous project selection as it is, and
                    // closing the page then refreshes the row labels.
                    selectedData.setProjectData(selectedList);
                    closeSecondLevel(projectView);
                }
            });
        }

        // Each opening reapplies the stored project selection, then slides the page in over the
        // filter list by adding it to level1Parent.
        projectView.loadHttpSelectData(selectedData.getProjectData());
        projectView.startAnimation(animIn);
        binding.level1Parent.addView(projectView);
    }

    /**
     * 显示单位
     */
    private void showUnitViewPage() {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (unitViewPage == null) {
            // The first opening requests page 1 with an empty keyword and isFirst true. Later
            // requests come from the load callback with isFirst false, so load(2, "abc") becomes
            // loadUnit(2, "abc", false).
            loadPageProject(1, "", true);
            unitViewPage = new FiltrateCommonOptionMoreLoadView(getContext());
            unitViewPage.setTitleHint("选择付款单位", "请输入单位名称查找");
            unitViewPage.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(unitViewPage);
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> selectedList) {
                    selectedData.setUnitDataPage(selectedList);
                    closeSecondLevel(unitViewPage);
                }
            });
            unitViewPage.setDataLoadListener(new FiltrateCommonOptionMoreLoadView.CommonOptionLoadListener() {
                @Override
                public void load(int page, String keyword) {
                    loadPageProject(page, keyword, false);
                }
            });
        }

        // As with projects, the stored unit selection is pushed back into the page each time it
        // opens.
        unitViewPage.loadHttpSelectData(selectedData.getUnitDataPage());
        unitViewPage.startAnimation(animIn);
        binding.level1Parent.addView(unitViewPage);
    }

    /**
     * 隐藏二级页面（项目、单位）
     */
    public void closeSecondLevel(View view) {
        Animation animOut = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out);
        // The out animation is started on the view and the view is removed right after.
        // showFiltrate then rebuilds the row labels from selectedData so the confirmed choice
        // shows.
        view.startAnimation(animOut);
        binding.level1Parent.removeView(view);

        showFiltrate();
    }

    /**
     * 加载单位数据
     */
    public void loadHttpDataUnit(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        if (unitViewPage != null) {
            // Each page of units is forwarded together with the current unit selection. Results
            // that arrive before the unit page exists are dropped.
            unitViewPage.loadHttpData(list, selectedData.getUnitDataPage());
        }
    }

    /**
     * 设置项目
     */
    public void setProjectList(List<FiltrateCommonOptionView.CommonOptionBean> data) {
        if (projectView != null) {
            // Ignored while projectView is null. Otherwise the list is shown together with the
            // stored project selection.
            projectView.setData(data, selectedData.getProjectData());
        }

    }

    public void setTypeList(List<FiltrateCommonOptionView.CommonOptionBean> data) {
        // Refills the shared list in place, and null leaves it empty. This method does not call
        // resetData on the tag view, while showFiltrate, setType and resetFiltrate do.
        typeList.clear();
        if (data != null) {
            typeList.addAll(data);
        }
    }

    public void setStatusList(List<FiltrateCommonOptionView.CommonOptionBean> data) {
        statusList.clear();
        if (data != null) {
            statusList.addAll(data);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to VdsAgent before dispatching it.
        VdsAgent.onClick(this, v);
        // Without a listener no button does anything, so resetFiltrate is skipped as well.
        if (clickListener == null) {
            return;
        }
        int i = v.getId();
        // The ids come from three different R classes, and each is compared with the clicked
        // view's id. Reset clears the local state before notifying the listener, so the host reads
        // an already-reset selectedData.
        if (i == com.jz.mqtt.R.id.confirm_button) {
            clickListener.onClickConfirm();
        } else if (i == R.id.reset_button) {
            resetFiltrate();
            clickListener.onClickReset();
        } else if (i == com.torlanex.workerimpl.R.id.tv_back) {
            clickListener.onClickBack();
        }
    }

    /**
     * 显示筛选条件
     */
    public void showFiltrate() {
        // 显示项目
        if (selectedData.getProjectData() == null || selectedData.getProjectData().isEmpty()) {
            // Label rule: no selection shows "全部", one shows that bean's getPro_name, and more
            // show a count. For example, three chosen projects give "选中3个项目".
            chooseProject.setSelectedName("全部");
        } else if (selectedData.getProjectData().size() == 1) {
            chooseProject.setSelectedName(selectedData.getProjectData().get(0).getPro_name());
        } else {
            chooseProject.setSelectedName("选中" + selectedData.getProjectData().size() + "个项目");
        }

        // 显示单位
        if (selectedData.getUnitDataPage() == null || selectedData.getUnitDataPage().isEmpty()) {
            // Units use the same rule, also through getPro_name, so two units give "选中2个单位".
            chooseUnit.setSelectedName("全部");
        } else if (selectedData.getUnitDataPage().size() == 1) {
            chooseUnit.setSelectedName(selectedData.getUnitDataPage().get(0).getPro_name());
        } else {
            chooseUnit.setSelectedName("选中" + selectedData.getUnitDataPage().size() + "个单位");
        }

        // 显示状态，类型
        if (chooseStatus != null) {
            // Redraws the tag rows from the beans' current selected flags.
            chooseStatus.resetData();
        }
        if (chooseType != null) {
            chooseType.resetData();
        }
    }

    /**
     * 重置筛选条件
     */
    public void resetFiltrate() {
        // Clears every stored choice, times included. After a reset, getSelectedData reports no
        // status or type even though the default tags below are marked selected.
        selectedData.setProjectData(null);
        selectedData.setUnitDataPage(null);
        selectedData.setStatusData(null);
        selectedData.setTypeData(null);
        selectedData.setStartTime(null);
        selectedData.setStartTimeShow(null);
        selectedData.setEndTime(null);
        selectedData.setEndTimeShow(null);
        if (chooseProject != null) {
            chooseProject.setSelectedName("全部");
        }
        if (chooseUnit != null) {
            chooseUnit.setSelectedName("全部");
        }
        if (chooseTime != null) {
            chooseTime.resetData();
        }
        // Marks every type with status -1 as selected, clears the first other selected bean, then
        // stops, so beans after that one are not visited. For statuses [-1, 3, 5] with 3 selected,
        // -1 gets selected, 3 is cleared and 5 is skipped.
        for (FiltrateCommonOptionView.CommonOptionBean bean : typeList) {
            if (bean.getStatus() == -1) {
                bean.setSelected(true);
            } else if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }
        // The same pass runs for status tags with status 0 as the default. For [0, 2] with 2
        // selected, it ends with 0 selected and 2 cleared.
        for (FiltrateCommonOptionView.CommonOptionBean bean : statusList) {
            if (bean.getStatus() == 0) {
                bean.setSelected(true);
            } else if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }
        if (chooseStatus != null) {
            chooseStatus.resetData();
        }
        if (chooseType != null) {
            chooseType.resetData();
        }
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setOnClickListener(ReceivePaymentFiltrateView.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * 设置指定的状态选中，其余状态取消选中
     *
     * @param isAll 是否同时选中“全部”状态项
     */
    public void setStatus(int status, boolean isAll) {
        for (int i = 0; i < statusList.size(); i++) {
            FiltrateCommonOptionView.CommonOptionBean commonOptionBeanTemp = statusList.get(i);
            // A bean is selected when its status matches, or when isAll is set and its status is 0
            // or -1. statusData ends as the last selected bean in list order, so for statuses [0,
            // 1, 2] setStatus(2, true) selects 0 and 2 and stores 2. If nothing matches, every
            // bean is cleared but statusData keeps its earlier value.
            if (commonOptionBeanTemp.getStatus() == status || (isAll && (commonOptionBeanTemp.getStatus() == 0 || commonOptionBeanTemp.getStatus() == -1))) {
                commonOptionBeanTemp.setSelected(true);
                selectedData.setStatusData(commonOptionBeanTemp);
            } else {
                commonOptionBeanTemp.setSelected(false);
            }
        }
        if (chooseStatus != null) {
            chooseStatus.resetData();
        }
    }

    /**
     * 设置指定的类型选中，且只有这个类型
     *
     * @return 是否存在该类型
     */
    public boolean setType(int status) {
        boolean isExistent = false;
        // Only an exact match is selected and all others are cleared. With no match the method
        // returns false, leaves every type unselected and keeps the previous typeData.
        for (FiltrateCommonOptionView.CommonOptionBean commonOptionBeanTemp : typeList) {
            if (commonOptionBeanTemp.getStatus() == status) {
                commonOptionBeanTemp.setSelected(true);
                selectedData.setTypeData(commonOptionBeanTemp);
                isExistent = true;
            } else {
                commonOptionBeanTemp.setSelected(false);
            }
        }
        if (chooseType != null) {
            chooseType.resetData();
        }
        return isExistent;
    }

    /**
     * 恢复指定选中的项目列表，需要在调用{@link #setProjectList}之前调用
     */
    public void setProSelectList(List<FiltrateCommonOptionView.CommonOptionBean> lastSelectList) {
        // The given list is stored as the same reference, and the project page later receives it
        // as its selection.
        selectedData.setProjectData(lastSelectList);
    }

    /**
     * 恢复指定选中的单位列表，需要在调用{@link #loadHttpDataUnit}之前调用
     */
    public void setUnitSelectList(List<FiltrateCommonOptionView.CommonOptionBean> lastSelectList) {
        selectedData.setUnitDataPage(lastSelectList);
    }

    public void hideProject() {
        binding.llContentList.removeView(chooseProject);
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
     * 是否显示了项目
     */
    public boolean isShowProject() {
        // True while the row is still attached to llContentList. Once hideProject removes it, the
        // parent is null.
        return chooseProject.getParent() != null;
    }

    /**
     * 是否显示了付款单位
     */
    public boolean isShowUnit() {
        return chooseUnit.getParent() != null;
    }

    /**
     * 是否显示了收款类型
     */
    public boolean isShowType() {
        return chooseType.getParent() != null;
    }

    /**
     * 是否显示了合同状态
     */
    public boolean isShowStatus() {
        return chooseStatus.getParent() != null;
    }

    /**
     * 是否显示了时间
     */
    public boolean isShowTime() {
        return chooseTime.getParent() != null;
    }

    /**
     * 设置时间
     */
    public void setTime(String start, String end) {
        // Raw values go to both selectedData and the time row. The display text is separate and is
        // set through setTimeShow.
        selectedData.setStartTime(start);
        selectedData.setEndTime(end);
        chooseTime.setStartTime(start);
        chooseTime.setEndTime(end);
    }

    /**
     * 设置显示时间
     */
    public void setTimeShow(String start, String end) {
        selectedData.setStartTimeShow(start);
        selectedData.setEndTimeShow(end);
        chooseTime.setTimeTitle(start, end);
    }

    /**
     * 强制关闭所有二级页面
     */
    public void closeSecond() {
        // Removes any open second-level page at once, with no out animation and no showFiltrate
        // label refresh. The page objects are kept for reuse.
        if (projectView != null) {
            binding.level1Parent.removeView(projectView);
        }

        if (unitViewPage != null) {
            binding.level1Parent.removeView(unitViewPage);
        }
    }

    /**
     * 刷新单位列表
     */
    public void refreshUnit() {
        if (unitViewPage != null) {
            // Has no effect until the unit page has been opened once.
            unitViewPage.refresh();
        }
    }

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Both loaders do nothing until setOnLoadMoreListener is called, so a page opened before then
     * sends no request.
     */
    private void loadPageProject(int page, String keyword, boolean isFirst) {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadUnit(page, keyword, isFirst);
        }
    }

    private void loadProject() {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadProject();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Host callbacks that supply data: loadUnit for a page of units matching a keyword, and
     * loadProject for the project list. The view takes the results in through loadHttpDataUnit and
     * setProjectList.
     */
    public interface OnLoadMoreListener {
        void loadUnit(int page, String keyword, boolean isFirst);

        void loadProject();

    }

    /**
     * Plain holder of the current filter choices. Lists and beans are kept by reference, so
     * changing a stored bean's selected flag elsewhere also changes what this holder exposes.
     */
    public static class SelectedData {

        private List<FiltrateCommonOptionView.CommonOptionBean> projectData;
        private List<FiltrateCommonOptionView.CommonOptionBean> UnitData;
        private FiltrateCommonOptionView.CommonOptionBean statusData;
        private FiltrateCommonOptionView.CommonOptionBean typeData;
        private String startTime;
        private String endTime;
        private String startTimeShow;
        private String endTimeShow;

        public List<FiltrateCommonOptionView.CommonOptionBean> getProjectData() {
            return projectData;
        }

        public void setProjectData(List<FiltrateCommonOptionView.CommonOptionBean> projectData) {
            this.projectData = projectData;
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

        /**
         * The unit selection is read and written under the name UnitDataPage but lives in the
         * UnitData field.
         */
        public List<FiltrateCommonOptionView.CommonOptionBean> getUnitDataPage() {
            return UnitData;
        }

        public void setUnitDataPage(List<FiltrateCommonOptionView.CommonOptionBean> unitDataPage) {
            UnitData = unitDataPage;
        }
    }

    /**
     * Button callbacks for confirm, reset and back. Reset is delivered after the panel has cleared
     * its own state.
     */
    public interface OnClickListener {
        void onClickReset();

        void onClickConfirm();

        void onClickBack();
    }
}
