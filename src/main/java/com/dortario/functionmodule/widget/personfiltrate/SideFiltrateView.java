/*
 * Side drawer panel that collects person-filter choices: project, team, work type, work status,
 * identity and tag labels. setFiltrateData copies the loaded data into local option lists.
 * openSecondLevel slides the matching option view into level1Parent. Picking an item stores it in
 * the shared SelectedData and calls closeSecondLevel, which removes the view and refreshes the row
 * captions through showFiltrate. Team options depend on the current project id (proId), so picking
 * a different project clears the team choice and refills teamList. The back, reset and confirm
 * buttons are forwarded to the host's OnClickListener, and the host reads the result through
 * getSelectedData.
 */
package com.dortario.functionmodule.widget.personfiltrate;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.common.EvaluateTag;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.functionmodule.widget.personfiltrate.child.ChooseTypeView;
import com.dortario.functionmodule.widget.personfiltrate.child.CommonChildView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateLevel2WorkTypeView;
import com.dortario.mvvm.blacklist.bean.FiltrateDataResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SidePersonFiltrateViewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 单侧筛选框
 */
public class SideFiltrateView extends RelativeLayout implements View.OnClickListener {

    /**
     * Inflated and attached in initView. It supplies the title bar, the three buttons, the row
     * list llContentList and the level1Parent container that second-level views are stacked into.
     */
    private SidePersonFiltrateViewBinding binding;

    /**
     * Optional: openDrawerLayout does nothing until setDrawerLayout has supplied it.
     */
    private DrawerLayout drawerLayout;

    /**
     * 已选的数据
     */
    private SelectedData selectedData = new SelectedData();

    /**
     * Receives back, reset and confirm taps; while it is null, onClick ignores all three,
     * including the local reset.
     */
    private SideFiltrateView.OnClickListener clickListener;

    //筛选内容布局
    private CommonChildView chooseProject; //选择项目
    private CommonChildView chooseTeam; //选择班组
    private CommonChildView chooseWorkType; //选择工种
    private CommonChildView chooseWorkStatus; //选择工作状态
    private CommonChildView chooseIdentity; //选择身份
    private ChooseTypeView chooseType; //选择类型
    FiltrateCommonOptionView identityView;
    private String companyId;
    /**
     * Last data passed to setFiltrateData; the project list and the team list are both derived
     * from its team_group entries.
     */
    private FiltrateDataResult filtrateData;
    /**
     * Project whose teams getTeamList loads. It is set when a project is picked, or fixed up front
     * by setProId.
     */
    private String proId;

    /**
     * These list objects are given to the option views when those views are first built.
     * Afterwards the lists are only cleared and refilled in place, never replaced.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> projectList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> teamList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> statusList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> identityList = new ArrayList<>();

    /**
     * Second-level views are built lazily on first open and reused on every later open.
     */
    private FiltrateCommonOptionView projectView;
    private FiltrateCommonOptionView teamView;
    FiltrateCommonOptionView statusView;

    private FiltrateLevel2WorkTypeView workTypeView;

    public SideFiltrateView(Context context) {
        super(context);
        initView(context);
    }

    public SideFiltrateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated straight into this RelativeLayout, so the panel's layout is the binding's root
        // content.
        binding = SidePersonFiltrateViewBinding.inflate(LayoutInflater.from(context), this, true);
        //设置标题
        binding.layoutTitle.tvTitle.setText("筛选条件");
        binding.layoutTitle.tvBack.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        initFiltrateContentList(context);
    }

    /**
     * Rows are added in this order, which is the order they appear in; setProId may later remove
     * the project row.
     */
    private void initFiltrateContentList(Context context) {
        chooseProject = new CommonChildView(context, this, ChildViewType.CHOOSE_PROJECT, "选择项目");
        chooseTeam = new CommonChildView(context, this, ChildViewType.CHOOSE_TEAM, "选择班组");
        chooseWorkType = new CommonChildView(context, this, ChildViewType.CHOOSE_WORK_TYPE, "选择工种");
        chooseWorkStatus = new CommonChildView(context, this, ChildViewType.CHOOSE_WORK_STATUS, "选择工作状态");
        chooseIdentity = new CommonChildView(context, this, ChildViewType.CHOOSE_WORK_IDENTITY, "选择身份");
        chooseType = new ChooseTypeView(context, this);
        binding.llContentList.addView(chooseProject);
        binding.llContentList.addView(chooseTeam);
        binding.llContentList.addView(chooseWorkType);
        binding.llContentList.addView(chooseWorkStatus);
        binding.llContentList.addView(chooseIdentity);
        binding.llContentList.addView(chooseType);
    }

    //设置筛选条件数据
    public void setFiltrateData(FiltrateDataResult filtrateData) {
        // The project, team, identity and status lists are all rebuilt from the data on each call.
        this.filtrateData = filtrateData;
        // 过滤出项目，和项目的班组信息
        getAllProjectFromFiltrateData();

        // 过滤出项目所有的班组信息
        getAllTeamFromFiltrateData();

        // Earlier tag choices are matched by content text, because a new data result brings fresh
        // tag objects; matches are marked selected before the list goes to chooseType.
        if (filtrateData.getLabel() != null) {
            // 回显已选的标签信息
            if (selectedData.getTagList() != null) {
                for (EvaluateTag selectedTag : selectedData.getTagList()) {
                    for (EvaluateTag tag : filtrateData.getLabel()) {
                        if (tag.getContent().equals(selectedTag.getContent())) {
                            tag.setIs_selected(true);
                        }
                    }
                }
            }
            chooseType.setTagList(filtrateData.getLabel());
        }

        // Identity and status lists are cleared first so repeated calls replace rather than
        // append; a null source leaves them empty.
        identityList.clear();
        if (filtrateData.getIdentity() != null) {
            identityList.addAll(filtrateData.getIdentity());
        }

        statusList.clear();
        if (filtrateData.getWork_status() != null) {
            statusList.addAll(filtrateData.getWork_status());
        }
    }

    /**
     * Row captions are refreshed on each open so they match selectedData.
     */
    public void openDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.END);
            showFiltrate();
        }
    }

    //打开二级页面
    public void openSecondLevel(int childViewType) {
        // Type codes 6 to 9 are not handled here, so nothing opens for them.
        switch (childViewType) {
            case ChildViewType.CHOOSE_PROJECT:  //选择项目
                showProjectView();
                break;
            case ChildViewType.CHOOSE_TEAM: //选择班组
                // 如果选择班组时，班组列表为空，则尝试获取班组列表
                if (teamList.isEmpty()) {
                    // With an empty team list, the teams for proId are loaded and the view is
                    // opened only if a team_group entry matches; with no project chosen, nothing
                    // opens.
                    getTeamList(true);
                } else {
                    showTeamView();
                }
                break;
            case ChildViewType.CHOOSE_WORK_TYPE:  //选择工种
                showWorkTypeView();
                break;
            case ChildViewType.CHOOSE_WORK_STATUS:  //选择工作状态
                showWorkStatusView();
                break;
            case ChildViewType.CHOOSE_WORK_IDENTITY:    //选择身份
                showIdentityView();
                break;
        }
    }

    /**
     * 获取所有项目
     */
    private void getAllProjectFromFiltrateData() {
        // With no data set yet, the existing project list is left untouched.
        if (filtrateData == null) {
            return;
        }
        projectList.clear();
        if (filtrateData.getTeam_group() != null) {
            for (FiltrateCommonOptionView.CommonOptionBean item : filtrateData.getTeam_group()) {
                // Mutates the shared beans so an entry with an empty pro_name is listed under its
                // group name. Example: pro_name "" and group_name "A" becomes pro_name "A".
                if (TextUtils.isEmpty(item.getPro_name()) && !TextUtils.isEmpty(item.getGroup_name())) {
                    // 项目名为空时使用班组名
                    item.setPro_name(item.getGroup_name());
                }
            }
            projectList.addAll(filtrateData.getTeam_group());
        }
    }

    /**
     * 获取项目所有班组
     */
    private void getAllTeamFromFiltrateData() {
        // With no data set yet, the existing team list is left untouched.
        if (filtrateData == null) {
            return;
        }
        teamList.clear();
        if (filtrateData.getTeam_group() != null) {
            // Teams of every project are flattened into one list, so before any project is picked
            // the team picker offers all teams.
            for (FiltrateCommonOptionView.CommonOptionBean item : filtrateData.getTeam_group()) {
                if (item.getLabor_group() != null) {
                    teamList.addAll(item.getLabor_group());
                }
            }
        }
    }

    private void showProjectView() {
        Animation animRight = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (projectView == null) {
            projectView = new FiltrateCommonOptionView(getContext(), ChildViewType.CHOOSE_PROJECT, projectList, new FiltrateCommonOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(projectView, ChildViewType.CHOOSE_PROJECT);
                }

                @Override
                public void onClickItem(FiltrateCommonOptionView.CommonOptionBean data) {
                    // proId must be set before getTeamList runs, because that method filters by
                    // it.
                    proId = data.getPro_id();
                    // 如果切换了项目，重新获取班组数据
                    if (selectedData.getProjectData() == null) {
                        // On the first project pick, the team list is narrowed to that project;
                        // any team already chosen is kept.
                        getTeamList(false);
                    } else if (!selectedData.getProjectData().getPro_id().equals(data.getPro_id())) {
                        // 切换项目，需要重置班组
                        teamList.clear();
                        selectedData.setTeamData(null);
                        getTeamList(false);
                    }
                    selectedData.setProjectData(data);
                    closeSecondLevel(projectView, ChildViewType.CHOOSE_PROJECT);
                }
            });
        }
        projectView.startAnimation(animRight);
        // Added on top of the first-level content; closeSecondLevel removes it. Each open must
        // pair with a close, since adding a view that already has a parent throws.
        binding.level1Parent.addView(projectView);
        if (selectedData.projectData == null) {
            projectView.refreshData();
        }

    }

    private void showTeamView() {
        Animation animRight = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (teamView == null) {
            teamView = new FiltrateCommonOptionView(getContext(), ChildViewType.CHOOSE_TEAM, teamList, new FiltrateCommonOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(teamView, ChildViewType.CHOOSE_TEAM);
                }

                @Override
                public void onClickItem(FiltrateCommonOptionView.CommonOptionBean data) {
                    selectedData.setTeamData(data);
                    closeSecondLevel(teamView, ChildViewType.CHOOSE_TEAM);
                }
            });
        }
        teamView.startAnimation(animRight);
        binding.level1Parent.addView(teamView);
        if (selectedData.teamData == null) {
            teamView.refreshData();
        }
    }

    private void showWorkTypeView() {
        Animation animRight = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (workTypeView == null) {
            // Receives this panel instead of a listener; in this class workType is only ever
            // cleared, by resetFiltrate.
            workTypeView = new FiltrateLevel2WorkTypeView(getContext(), this, ChildViewType.CHOOSE_WORK_TYPE);
        }
        workTypeView.startAnimation(animRight);
        binding.level1Parent.addView(workTypeView);
    }

    private void showWorkStatusView() {
        Animation animRight = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (statusView == null) {
            statusView = new FiltrateCommonOptionView(getContext(), ChildViewType.CHOOSE_WORK_STATUS, statusList, new FiltrateCommonOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(statusView, ChildViewType.CHOOSE_WORK_STATUS);
                }

                @Override
                public void onClickItem(FiltrateCommonOptionView.CommonOptionBean data) {
                    selectedData.setWorkStatusData(data);
                    closeSecondLevel(statusView, ChildViewType.CHOOSE_WORK_STATUS);
                }
            });
        }
        statusView.startAnimation(animRight);
        binding.level1Parent.addView(statusView);
    }

    private void showIdentityView() {
        Animation animRight = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in);
        if (identityView == null) {
            identityView = new FiltrateCommonOptionView(getContext(), ChildViewType.CHOOSE_WORK_IDENTITY, identityList, new FiltrateCommonOptionView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    closeSecondLevel(identityView, ChildViewType.CHOOSE_WORK_IDENTITY);
                }

                @Override
                public void onClickItem(FiltrateCommonOptionView.CommonOptionBean data) {
                    selectedData.setIdentityData(data);
                    closeSecondLevel(identityView, ChildViewType.CHOOSE_WORK_IDENTITY);
                }
            });
        }
        identityView.startAnimation(animRight);
        binding.level1Parent.addView(identityView);
    }

    public void closeSecondLevel(View secondView, int type) {
        // The exit animation is started and the view is removed in the same call, then the
        // captions are refreshed.
        Animation animRight = AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out);
        secondView.startAnimation(animRight);
        binding.level1Parent.removeView(secondView);
        showFiltrate();
    }

    /**
     * isShow true opens the team view after refilling; false only refills the list, as used when a
     * project is picked.
     */
    private void getTeamList(boolean isShow) {
        if (filtrateData != null && filtrateData.getTeam_group() != null) {
            for (FiltrateCommonOptionView.CommonOptionBean data : filtrateData.getTeam_group()) {
                // Uses the first entry whose pro_id equals proId; if none matches, teamList keeps
                // its current contents.
                if (data.getPro_id().equals(proId) && data.getLabor_group() != null) {
                    teamList.clear();
                    // 班组数据需要提前清除选中状态
                    for (FiltrateCommonOptionView.CommonOptionBean labor : data.getLabor_group()) {
                        if (labor.isSelected()) {
                            labor.setSelected(false);
                            break;
                        }
                    }
                    teamList.addAll(data.getLabor_group());
                    if (isShow) {
                        showTeamView();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Runs before the listener check, so it sees every tap even when clickListener is null.
        VdsAgent.onClick(this, view);
        if (clickListener == null) return;
        switch (view.getId()) {
            case R.id.tv_back:
                clickListener.onClickBack();
                break;
            case R.id.reset_button:
                // Local state is cleared before the host is told, so the host reads an empty
                // selection.
                resetFiltrate();
                clickListener.onClickReset();
                break;
            case R.id.confirm_button:
                clickListener.onClickConfirm();
                break;
        }
    }

    /**
     * Each row shows the chosen item's name, or "全部" when nothing is chosen or the name is empty.
     * Project uses pro_name, team uses group_name, and status and identity use text.
     */
    private void showFiltrate() {
        if (selectedData.projectData != null && !TextUtils.isEmpty(selectedData.projectData.getPro_name())) {
            chooseProject.setSelectedName(selectedData.projectData.getPro_name());
        } else {
            chooseProject.setSelectedName("全部");
        }
        if (selectedData.teamData != null && !TextUtils.isEmpty(selectedData.teamData.getGroup_name())) {
            chooseTeam.setSelectedName(selectedData.teamData.getGroup_name());
        } else {
            chooseTeam.setSelectedName("全部");
        }
        if (selectedData.workType != null && !TextUtils.isEmpty(selectedData.workType.getName())) {
            chooseWorkType.setSelectedName(selectedData.workType.getName());
        } else {
            chooseWorkType.setSelectedName("全部");
        }
        if (selectedData.workStatusData != null && !TextUtils.isEmpty(selectedData.workStatusData.getText())) {
            chooseWorkStatus.setSelectedName(selectedData.workStatusData.getText());
        } else {
            chooseWorkStatus.setSelectedName("全部");
        }
        if (selectedData.identityData != null && !TextUtils.isEmpty(selectedData.identityData.getText())) {
            chooseIdentity.setSelectedName(selectedData.identityData.getText());
        } else {
            chooseIdentity.setSelectedName("全部");
        }
    }

    /**
     * 重置筛选数据
     */
    public void resetFiltrate() {
        // Null in every field means no filter on that dimension.
        selectedData.setProjectData(null);
        selectedData.setTeamData(null);
        selectedData.setWorkType(null);
        selectedData.setWorkStatusData(null);
        selectedData.setIdentityData(null);
        selectedData.setTagList(null);
        if (chooseProject != null)
            chooseProject.setSelectedName("全部");
        chooseTeam.setSelectedName("全部");
        chooseWorkType.setSelectedName("全部");
        chooseWorkStatus.setSelectedName("全部");
        chooseIdentity.setSelectedName("全部");
        chooseType.resetData();

        // 重置项目
        getAllTeamFromFiltrateData();
        // Project, status and identity loops stop at the first ticked item, matching single-choice
        // lists. The team loop clears every ticked item, since the rebuilt list spans many
        // projects.
        for (FiltrateCommonOptionView.CommonOptionBean data : projectList) {
            if (data.isSelected()) {
                data.setSelected(false);
                break;
            }
        }

        // 重置选中班组
        for (FiltrateCommonOptionView.CommonOptionBean data : teamList) {
            if (data.isSelected()) {
                data.setSelected(false);
            }
        }
        // 重置工作状态
        for (FiltrateCommonOptionView.CommonOptionBean data : statusList) {
            if (data.isSelected()) {
                data.setSelected(false);
                break;
            }
        }
        // 重置身份筛选
        for (FiltrateCommonOptionView.CommonOptionBean bean : identityList) {
            if (bean.isSelected()) {
                bean.setSelected(false);
                break;
            }
        }

        // Null until the work type view has been opened once.
        if (workTypeView != null)
            workTypeView.resetWorkTypeView();

    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setOnClickListener(SideFiltrateView.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onClickBack();

        void onClickReset();

        void onClickConfirm();
    }

    /**
     * Holds the current pick for each filter; the host reads it on confirm through
     * getSelectedData.
     */
    public static class SelectedData {
        private FiltrateCommonOptionView.CommonOptionBean projectData;  //选中的项目
        private FiltrateCommonOptionView.CommonOptionBean teamData; //选中的班组
        private WorkTypeListBean workType;   //选中的工种
        private FiltrateCommonOptionView.CommonOptionBean workStatusData; //选中的工作状态
        private FiltrateCommonOptionView.CommonOptionBean identityData; //选中的身份
        private List<EvaluateTag> tagList; //选中的类型标签

        public SelectedData() {
        }

        public FiltrateCommonOptionView.CommonOptionBean getProjectData() {
            return projectData;
        }

        public void setProjectData(FiltrateCommonOptionView.CommonOptionBean projectData) {
            this.projectData = projectData;
        }

        public FiltrateCommonOptionView.CommonOptionBean getTeamData() {
            return teamData;
        }

        public void setTeamData(FiltrateCommonOptionView.CommonOptionBean teamData) {
            this.teamData = teamData;
        }

        public WorkTypeListBean getWorkType() {
            return workType;
        }

        public void setWorkType(WorkTypeListBean workType) {
            this.workType = workType;
        }

        public FiltrateCommonOptionView.CommonOptionBean getWorkStatusData() {
            return workStatusData;
        }

        public void setWorkStatusData(FiltrateCommonOptionView.CommonOptionBean workStatusData) {
            this.workStatusData = workStatusData;
        }

        public FiltrateCommonOptionView.CommonOptionBean getIdentityData() {
            return identityData;
        }

        public void setIdentityData(FiltrateCommonOptionView.CommonOptionBean identityData) {
            this.identityData = identityData;
        }

        public List<EvaluateTag> getTagList() {
            return tagList;
        }

        public void setTagList(List<EvaluateTag> tagList) {
            this.tagList = tagList;
        }
    }

    /**
     * Codes passed to the child and option views; openSecondLevel acts only on 1 to 5.
     */
    public static class ChildViewType {
        public static final int CHOOSE_PROJECT = 1;
        public static final int CHOOSE_TEAM = 2;
        public static final int CHOOSE_WORK_TYPE = 3;
        public static final int CHOOSE_WORK_STATUS = 4;
        public static final int CHOOSE_WORK_IDENTITY = 5;
        public static final int CHOOSE_TYPE = 6;
        public static final int CHOOSE_LABOR_MEMBER = 7;
        public static final int CHOOSE_PROVIDER = 8;
        public static final int CHOOSE_LIBRARY_STATUS = 9;
    }

    public SelectedData getSelectedData() {
        return selectedData;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Fixes the project from outside and removes the project row so it cannot be changed;
     * getTeamList then filters by this id.
     */
    public void setProId(String proId) {
        this.proId = proId;
        // 需要隐藏项目
        if (chooseProject != null) {
            binding.llContentList.removeView(chooseProject);
        }
    }
}
