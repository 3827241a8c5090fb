/*
 * Builds a side filter panel with a vertical list of rows for project, signing unit, contract type
 * and a time range, and keeps the user's picks in one shared SelectedData object. Tapping a row
 * slides a second-level picker into level1Parent. Confirming in that picker stores the picked
 * beans in SelectedData, removes the picker and rewrites the row labels through showFiltrate.
 * Picker contents are requested from the host through OnLoadMoreListener and handed back through
 * setProjectList, setUnitList and setContractList. The host gets back, reset and confirm taps
 * through OnClickListener and reads the result with getSelectedData.
 */
package com.dortario.mvvm.contract.weight;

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
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionMoreView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.widget.ChooseFiltrateTime;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SideRecevicePaymentFiltrateViewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ContractFiltrateView extends RelativeLayout implements View.OnClickListener {
    /**
     * Created once with the view and never replaced, so a reference returned by getSelectedData
     * stays current; reset and the setters overwrite its fields rather than swapping the object.
     */
    private SelectedData selectedData = new SelectedData();
    private SideRecevicePaymentFiltrateViewBinding binding;
    private CommonChildView chooseProject;
    private CommonChildView chooseUnit;
    private CommonChildView chooseContract;
    private ChooseFiltrateTime chooseTime;
    /**
     * Must be set before a picker is first opened: each picker asks for its first data only when
     * it is created, and with no listener that request is skipped and not repeated.
     */
    private OnLoadMoreListener onLoadMoreListener;
    private ContractFiltrateView.OnClickListener clickListener;
    private DrawerLayout drawerLayout;

    /**
     * Each picker is created on first use and reused afterwards, so its listeners and initial load
     * run only once.
     */
    private FiltrateCommonOptionMoreView projectView;
    private FiltrateCommonOptionMoreView contractView;
    private FiltrateCommonTableOptionView unitView;

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (clickListener == null) {
            return;
        }
        int i = v.getId();
        if (i == com.jz.mqtt.R.id.confirm_button) {
            clickListener.onClickConfirm();
        } else if (i == R.id.reset_button) {
            // Selections are cleared before the host is told, so a host reading getSelectedData in
            // onClickReset already sees the empty state.
            resetFiltrate();
            clickListener.onClickReset();
        } else if (i == com.torlanex.workerimpl.R.id.tv_back) {
            clickListener.onClickBack();
        }
    }

    public interface OnClickListener {
        void onClickBack();

        void onClickReset();

        void onClickConfirm();
    }

    public ContractFiltrateView(Context context) {
        super(context);
        initView(context);
    }

    public ContractFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ContractFiltrateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout and attaches it to this view, then wires the three buttons to this
     * class's onClick and builds the filter rows.
     */
    private void initView(Context context) {
        binding = SideRecevicePaymentFiltrateViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutTitle.tvTitle.setText("筛选条件");
        binding.layoutTitle.tvBack.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        initFiltrateContentList(context);
    }

    /**
     * Rows are added in a fixed order (project, unit, contract type, time), and the hide methods
     * remove them one by one. Each option row opens its own picker when clicked.
     */
    private void initFiltrateContentList(Context context) {
        chooseProject = new CommonChildView(context, "选择项目", this::showProjectView);
        chooseProject.hideBottomLine();
        chooseUnit = new CommonChildView(context, "签订单位", this::showUnitView);
        chooseUnit.hideBottomLine();
        chooseContract = new CommonChildView(context, "合同类型", this::showContractView);
        chooseContract.hideBottomLine();
        chooseTime = new ChooseFiltrateTime(context, new ChooseFiltrateTime.OnClickListener() {
            @Override
            public void onClickStartTime(String timeHttp, String timeStr) {
                selectedData.setStartTime(timeHttp);
                selectedData.setStartTimeShow(timeStr);
            }

            @Override
            public void onClickEndTime(String timeHttp, String timeStr) {
                selectedData.setEndTime(timeHttp);
                selectedData.setEndTimeShow(timeStr);
            }
        });
        chooseTime.setTitle("选择筛选时段");
        binding.llContentList.addView(chooseProject);
        binding.llContentList.addView(chooseUnit);
        binding.llContentList.addView(chooseContract);
        binding.llContentList.addView(chooseTime);
    }


    /**
     * Every call starts the slide-in animation and adds the picker to level1Parent again. Before
     * that, it pre-selects the currently stored project beans.
     */
    private void showProjectView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (projectView == null) {
            projectView = new FiltrateCommonOptionMoreView(getContext());
            // The picker is set to single selection, so a confirm normally gives at most one
            // project, although showFiltrate also handles lists of several.
            projectView.setSingle(true);
            projectView.setTextMultiLines(true);
            projectView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(projectView);
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> data) {
                    selectedData.setProjectData(data);
                    closeSecondLevel(projectView);
                }
            });
            // Asks the host for the project list with type 1, and the host answers through
            // setProjectList. Because projectView is already set at this point, a synchronous
            // answer also reaches it.
            loadProject(1);
        }
        projectView.loadHttpSelectData(selectedData.getProjectData());
        projectView.startAnimation(animation);
        binding.level1Parent.addView(projectView);
    }

    private void showContractView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (contractView == null) {
            contractView = new FiltrateCommonOptionMoreView(getContext());
            // The contract-type picker requests type 3 through the same loadProject callback that
            // the project picker uses, so the host tells the two lists apart only by this number.
            loadProject(3);
            contractView.setSingle(true);
            contractView.setTitle("请选择合同类型");
            contractView.showSearchLayout(false);
            contractView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(contractView);
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> data) {
                    selectedData.setContractData(data);
                    closeSecondLevel(contractView);
                }
            });
        }
        contractView.loadHttpSelectData(selectedData.getContractData());
        contractView.startAnimation(animation);
        binding.level1Parent.addView(contractView);
    }

    /**
     * The unit picker is paged and tabbed. Loads go through loadPageProject, and each refresh
     * passes the ViewPager's current page so that only that tab is updated.
     */
    private void showUnitView() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (unitView == null) {
            unitView = new FiltrateCommonTableOptionView(getContext());
            unitView.setTitle("请选择签订单位");
            unitView.setDataListener(new FiltrateCommonTableOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(unitView);
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> data) {
                    selectedData.setUnitDataPage(data);
                    closeSecondLevel(unitView);
                }
            });
            unitView.setLoadListener(new FiltrateCommonTableOptionView.LoadChangeDataListener() {
                @Override
                public void loadData(int pageNumber, String name, String type) {
                    // When a unit is already selected, the group_id of the first stored bean goes
                    // with every paged request; otherwise an empty group id is sent.
                    if (selectedData.getUnitDataPage() != null && selectedData.getUnitDataPage().size() > 0) {
                        loadPageProject(pageNumber, type, name, selectedData.getUnitDataPage().get(0).getGroup_id());
                    } else {
                        loadPageProject(pageNumber, type, name, "");
                    }

                }
            });
            // The first load asks for page 1 with an empty select type, name "1" and no group id,
            // in the loadPageProject argument order.
            loadPageProject(1, "", "1", "");
        }
        unitView.refreshData(selectedData.getUnitDataPage(),unitView.getViewPager().getCurrentItem());
        unitView.startAnimation(animation);
        binding.level1Parent.addView(unitView);
    }

    /**
     * Reorders its arguments into the listener's own order before forwarding, and drops the
     * request when no listener is set.
     */
    private void loadPageProject(int pageNumber, String selectType, String name, String groupId){
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadUnit(pageNumber, selectType , name , groupId);
        }
    }

    private void loadProject(int type){
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadProject(type);
        }
    }

    /**
     * Starts the exit animation, removes the picker from level1Parent in the same call, and then
     * refreshes all three row labels from SelectedData.
     */
    public void closeSecondLevel(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out));
        binding.level1Parent.removeView(view);
        showFiltrate();
    }


    /**
     * Each row shows the all label when its list is null or empty and the item's name when the
     * list holds exactly one. For more items it shows a count; for example, three projects give
     * the prefix, the number 3 and the suffix. Projects and units take pro_name, while contract
     * types take group_name.
     */
    public void showFiltrate() {
        if (selectedData.getProjectData() == null || selectedData.getProjectData().isEmpty()) {
            chooseProject.setSelectedName("全部");
        } else if (selectedData.getProjectData().size() == 1) {
            chooseProject.setSelectedName(selectedData.getProjectData().get(0).getPro_name());
        } else {
            String format = "选中" + selectedData.getProjectData().size() + "个项目";
            chooseProject.setSelectedName(format);
        }

        if (selectedData.getUnitDataPage() == null || selectedData.getUnitDataPage().isEmpty()) {
            chooseUnit.setSelectedName("全部");
        } else if (selectedData.getUnitDataPage().size() == 1) {
            chooseUnit.setSelectedName(selectedData.getUnitDataPage().get(0).getPro_name());
        } else {
            String format = "选中" + selectedData.getUnitDataPage().size() + "个单位";
            chooseUnit.setSelectedName(format);
        }

        if (selectedData.getContractData() == null || selectedData.getContractData().isEmpty()) {
            chooseContract.setSelectedName("全部");
        } else if (selectedData.getContractData().size() == 1) {
            chooseContract.setSelectedName(selectedData.getContractData().get(0).getGroup_name());
        } else {
            String format = "选中" + selectedData.getContractData().size() + "个项目";
            chooseContract.setSelectedName(format);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {

        void loadProject(int type);

        void loadUnit(int pageNumber, String selectType , String name , String groupId);
    }


    /**
     * Clears every SelectedData field, including status and type, which this view otherwise never
     * sets, and puts each row back to its default label. The picker views are kept, so their
     * loaded lists stay in place.
     */
    public void resetFiltrate() {
        selectedData.setProjectData(null);
        selectedData.setUnitDataPage(null);
        selectedData.setStatusData(null);
        selectedData.setContractData(null);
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
        if (chooseContract != null) {
            chooseContract.setSelectedName("全部");
        }
        if (chooseTime != null) {
            chooseTime.resetData();
        }
    }


    public void setOnClickListener(ContractFiltrateView.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing until setDrawerLayout has been called, and opens the drawer from the end edge.
     */
    public void openDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * Removes only the project picker, without animation and without refreshing the labels.
     */
    public void closeSecond() {
        if (projectView != null) {
            binding.level1Parent.removeView(projectView);
        }
    }

    /**
     * Data arriving before the picker has been created is dropped. Otherwise the picker gets the
     * full list along with the stored selection, so earlier picks stay marked.
     */
    public void setProjectList(List<FiltrateCommonOptionView.CommonOptionBean> data){
        if(projectView != null){
            projectView.setData(data , selectedData.getProjectData());
        }
    }

    public void setContractList(List<FiltrateCommonOptionView.CommonOptionBean> data){
        if(contractView != null){
            contractView.setData(data , selectedData.getContractData());
        }
    }

    /**
     * Passes the current tab index so the page is applied to the tab the user is looking at.
     */
    public void setUnitList(List<FiltrateCommonOptionView.CommonOptionBean> data){
        if(unitView != null){
            unitView.setData(data , selectedData.getUnitDataPage() , unitView.getViewPager().getCurrentItem());
        }
    }

    /**
     * The three select-list setters only store selections and do not update the row labels; call
     * showFiltrate afterwards to show them.
     */
    public void setProSelectList(List<FiltrateCommonOptionView.CommonOptionBean> beans) {
        selectedData.setProjectData(beans);
    }

    public void setUnitSelectList(List<FiltrateCommonOptionView.CommonOptionBean> beans) {
        selectedData.setUnitDataPage(beans);
    }

    public void setTypeSelectList(List<FiltrateCommonOptionView.CommonOptionBean> beans) {
        selectedData.setContractData(beans);
    }

    /**
     * Updates both the stored values and the time row. chooseTime is created in the constructor,
     * so it is always present here.
     */
    public void setTime(String start, String end) {
        selectedData.setStartTime(start);
        selectedData.setEndTime(end);
        chooseTime.setStartTime(start);
        chooseTime.setEndTime(end);
    }

    /**
     * Sets the display strings separately from the query values that setTime stores.
     */
    public void setTimeShow(String start, String end) {
        selectedData.setStartTimeShow(start);
        selectedData.setEndTimeShow(end);
        chooseTime.setTimeTitle(start, end);
    }

    /**
     * A hidden row stays in its field and keeps its selection, and the isShow methods report it as
     * hidden because it no longer has a parent.
     */
    public void hideProject() {
        binding.llContentList.removeView(chooseProject);
    }

    public void hideUnit() {
        binding.llContentList.removeView(chooseUnit);
    }

    public void hideContractType() {
        binding.llContentList.removeView(chooseContract);
    }

    public boolean isShowProject() {
        return chooseProject.getParent() != null;
    }

    public boolean isShowUnit() {
        return chooseUnit.getParent() != null;
    }

    public boolean isShowType() {
        return chooseContract.getParent() != null;
    }

    public boolean isShowTime() {
        return chooseTime.getParent() != null;
    }

    /**
     * Plain holder of the current filter state. Null lists mean no selection, and showFiltrate
     * treats null and empty the same way.
     */
    public static class SelectedData {
        private List<FiltrateCommonOptionView.CommonOptionBean> projectData;
        private FiltrateCommonOptionView.CommonOptionBean statusData;
        private FiltrateCommonOptionView.CommonOptionBean typeData;
        private String startTime;
        private String endTime;
        private String startTimeShow;
        private String endTimeShow;

        /**
         * Read and written through getUnitDataPage and setUnitDataPage.
         */
        private List<FiltrateCommonOptionView.CommonOptionBean> unitData;
        private List<FiltrateCommonOptionView.CommonOptionBean> contractData;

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

        public List<FiltrateCommonOptionView.CommonOptionBean> getUnitDataPage() {
            return unitData;
        }

        public void setUnitDataPage(List<FiltrateCommonOptionView.CommonOptionBean> unitData) {
            this.unitData = unitData;
        }

        public List<FiltrateCommonOptionView.CommonOptionBean> getContractData() {
            return contractData;
        }

        public void setContractData(List<FiltrateCommonOptionView.CommonOptionBean> contractData) {
            this.contractData = contractData;
        }
    }
}
