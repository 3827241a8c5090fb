/*
 * Runs a three-level picker inside a DrawerLayout supplied by the caller: projects of a company,
 * then teams of the chosen project, then members of the chosen team. openDrawerLayout chooses the
 * level from a type code. The first time a level is opened, its list is fetched over HTTP. After
 * that the cached list is reused in a FiltrateCommonOptionView, which is created lazily and
 * swapped into binding.layoutParent. Each pick is stored in SelectedData. Picking a different
 * project clears the cached teams and members and their picks, and picking a new team clears the
 * members. In both cases the next level is fetched again in the background.
 */
package com.dortario.mvvm.blacklist.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.LayoutDrawerAddBlacklistBinding;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ProjectTeamLaborDrawerLayout extends RelativeLayout {

    /**
     * Supplied through setDrawerLayout. Every show method and every click handler opens or closes
     * the drawer through it, so it must be set before openDrawerLayout is called.
     */
    private DrawerLayout drawerLayout;
    private LayoutDrawerAddBlacklistBinding binding;
    private FiltrateCommonOptionView chooseProject;
    private FiltrateCommonOptionView chooseTeam;
    private FiltrateCommonOptionView chooseLabor;

    /**
     * Holds the current project, team and member picks. getSelectedData returns this same
     * instance, so callers read the live state.
     */
    private SelectedData selectedData = new SelectedData();
    private String companyId;
    /**
     * The pro_id sent with team and member requests. It can come from setProId, from the stored
     * project pick when it is empty on open, or from a project click.
     */
    private String proId;
    /**
     * When true, the member request adds is_query_black_list=1, and entries whose
     * is_black_list_user is 1 are dropped from the response.
     */
    private boolean isExcludeBlacklist;
    /**
     * The level code from the last openDrawerLayout call: 1 for projects, 2 for teams, 7 for
     * members. It is passed to each option view when that view is first created.
     */
    private int type;

    /**
     * These lists are refilled in place with clear and addAll rather than replaced, so the
     * instances given to the option views at creation remain the ones that get updated. An empty
     * list means the level must be fetched.
     */
    private ArrayList<FiltrateCommonOptionView.CommonOptionBean> projectList = new ArrayList<>();//项目
    private ArrayList<FiltrateCommonOptionView.CommonOptionBean> teamList = new ArrayList<>();//班组
    private ArrayList<FiltrateCommonOptionView.CommonOptionBean> laborList = new ArrayList<>();//劳务


    public ProjectTeamLaborDrawerLayout(Context context) {
        super(context);
        initView(context);
    }

    public ProjectTeamLaborDrawerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = LayoutDrawerAddBlacklistBinding.inflate(LayoutInflater.from(context), this, true);
    }


    /**
     * When a level's cache is empty, the fetch succeeds and then shows the picker; when it already
     * has entries, the picker is shown at once. Other type codes only store the type. Type 7 reads
     * the team pick, so a team must be chosen before members are opened.
     */
    public void openDrawerLayout(int type) {
        this.type = type;
        // Falls back to the stored project id, so team and member requests still carry pro_id when
        // setProId was never called.
        if (TextUtils.isEmpty(proId) && selectedData.getProjectData() != null) {
            proId = selectedData.getProjectData().getPro_id();
        }
        switch (type) {
            case 1:
                if (projectList.isEmpty()) {
                    getProjectList();
                } else {
                    showChooseProject();
                }
                break;
            case 2:
                if (teamList.isEmpty()) {
                    getTeamList(true);
                } else {
                    showChooseTeam();
                }
                break;
            case 7:
                if (laborList.isEmpty()) {
                    getLaborList(proId, selectedData.getTeamData().getGroup_id(), selectedData.getTeamData().getClass_type(), true);
                } else {
                    showChooseLabor();
                }
                break;
        }
    }


    private void showChooseProject() {
        // The option view is built once and reused on later opens, which keeps its list and
        // listener attached to the same cached data.
        if (chooseProject == null) {
            chooseProject = new FiltrateCommonOptionView(getContext(), type, projectList,
                    new FiltrateCommonOptionView.CommonOptionListener() {
                        @Override
                        public void onClickBack() {
                            drawerLayout.closeDrawers();
                        }

                        @Override
                        public void onClickItem(FiltrateCommonOptionView.CommonOptionBean projectData) {
                            // The first project pick prefetches teams without showing them.
                            // Picking a different project clears the teams, members and both lower
                            // picks before fetching again. Picking the same project again fetches
                            // nothing and only stores the pick.
                            proId = projectData.getPro_id();
                            if (selectedData.getProjectData() == null) {
                                getTeamList(false);
                            } else if (!selectedData.getProjectData().getPro_id().equals(projectData.getPro_id())) {
                                //清空班组和劳务数据
                                teamList.clear();
                                laborList.clear();
                                //清空班组和劳务选中数据
                                selectedData.setTeamData(null);
                                selectedData.setLaborData(null);
                                getTeamList(false);
                            }
                            selectedData.setProjectData(projectData);
                            drawerLayout.closeDrawers();
                        }
                    });
        }
        // layoutParent holds one option view at a time, so the previous level's view is removed
        // before this one is added.
        binding.layoutParent.removeAllViews();
        binding.layoutParent.addView(chooseProject);
        drawerLayout.openDrawer(GravityCompat.END);
        // refreshData runs only while nothing is picked at this level.
        if (selectedData.getProjectData() == null) {
            chooseProject.refreshData();
        }
    }

    private void showChooseTeam() {
        if (chooseTeam == null) {
            chooseTeam = new FiltrateCommonOptionView(getContext(), type, teamList,
                    new FiltrateCommonOptionView.CommonOptionListener() {
                        @Override
                        public void onClickBack() {
                            drawerLayout.closeDrawers();
                        }

                        @Override
                        public void onClickItem(FiltrateCommonOptionView.CommonOptionBean teamData) {
                            // With no member picked, any team click fetches members for that team,
                            // even if it is the same team. With a member picked, only a change of
                            // group_id clears the members and fetches them again.
                            if (selectedData.getLaborData() == null) {
                                getLaborList(proId, teamData.getGroup_id(), teamData.getClass_type(), false);
                            } else if (selectedData.getTeamData() != null && !selectedData.getTeamData().getGroup_id().equals(teamData.getGroup_id())) {
                                //清空劳务数据
                                laborList.clear();
                                selectedData.setLaborData(null);
                                getLaborList(proId, teamData.getGroup_id(), teamData.getClass_type(), false);
                            }
                            // The team is stored after the fetch starts, which is why getLaborList
                            // takes its ids as arguments instead of reading selectedData.
                            selectedData.setTeamData(teamData);
                            drawerLayout.closeDrawers();
                        }
                    });
        }
        binding.layoutParent.removeAllViews();
        binding.layoutParent.addView(chooseTeam);
        drawerLayout.openDrawer(GravityCompat.END);
        if (selectedData.getTeamData() == null) {
            chooseTeam.refreshData();
        }
    }

    private void showChooseLabor() {
        if (chooseLabor == null) {
            chooseLabor = new FiltrateCommonOptionView(getContext(), type, laborList,
                    new FiltrateCommonOptionView.CommonOptionListener() {
                        @Override
                        public void onClickBack() {
                            drawerLayout.closeDrawers();
                        }

                        @Override
                        public void onClickItem(FiltrateCommonOptionView.CommonOptionBean laborData) {
                            // A member pick has no lower level, so the pick is only stored.
                            selectedData.setLaborData(laborData);
                            drawerLayout.closeDrawers();
                        }
                    });
        }
        binding.layoutParent.removeAllViews();
        binding.layoutParent.addView(chooseLabor);
        drawerLayout.openDrawer(GravityCompat.END);
        if (selectedData.getLaborData() == null) {
            chooseLabor.refreshData();
        }
    }

    /**
     * Requests the first page of up to 100 projects for companyId, with class_type company and a
     * loading indicator. A null list or a failure shows nothing and leaves the cache empty, so the
     * next open of level 1 tries again.
     */
    private void getProjectList() {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getContext());
        requestParams.addBodyParameter("group_id", companyId);
        requestParams.addBodyParameter("class_type", "company");
        requestParams.addBodyParameter("pg", "1");
        requestParams.addBodyParameter("pagesize", "100");
        CommonHttpRequest.commonRequest(getContext(), "https://api.corp.example/jgb/get-pro-list-by-company",
                CompanyProjectBeanResult.class, CommonHttpRequest.OBJECT,
                requestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object resultData) {
                        CompanyProjectBeanResult result = (CompanyProjectBeanResult) resultData;
                        if (result.getList() != null) {
                            projectList.clear();
                            projectList.addAll(result.getList());
                            // Marks the previously picked project as selected and restores proId
                            // from it, so a re-fetched list keeps the earlier choice.
                            if (selectedData.getProjectData() != null) {
                                for (FiltrateCommonOptionView.CommonOptionBean projectBean : projectList) {
                                    if (projectBean.getPro_id().equals(selectedData.getProjectData().getPro_id())) {
                                        proId = projectBean.getPro_id();
                                        projectBean.setSelected(true);
                                    }
                                }
                            }
                            showChooseProject();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {

                    }
                });
    }

    /**
     * isShowLoading controls both the loading indicator and whether the team picker opens after
     * success. A value of false is used for background prefetches triggered by a project click.
     */
    private void getTeamList(boolean isShowLoading) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getContext());
        requestParams.addBodyParameter("pro_id", proId);
        CommonHttpRequest.commonRequest(getContext(), "https://api.corp.example/jgbWorkday/get-labor-group-list",
                FiltrateCommonOptionView.CommonOptionBean.class, CommonHttpRequest.LIST,
                requestParams, isShowLoading, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object resultData) {
                        List<FiltrateCommonOptionView.CommonOptionBean> list = (List<FiltrateCommonOptionView.CommonOptionBean>) resultData;
                        teamList.clear();
                        teamList.addAll(list);
                        // Restores the selected mark on the team whose group_id matches the stored
                        // team pick.
                        if (selectedData.getTeamData() != null) {
                            for (FiltrateCommonOptionView.CommonOptionBean teamBean : teamList) {
                                if (teamBean.getGroup_id().equals(selectedData.getTeamData().getGroup_id())) {
                                    teamBean.setSelected(true);
                                }
                            }
                        }
                        if (isShowLoading) {
                            showChooseTeam();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {

                    }
                });
    }

    /**
     * The proId parameter shadows the field of the same name. Callers pass the team's group_id and
     * class_type explicitly because, during a team click, the new team is not yet stored in
     * selectedData.
     */
    private void getLaborList(String proId, String groupId, String classType, boolean isShowLoading) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getContext());
        requestParams.addBodyParameter("pro_id", proId);
        requestParams.addBodyParameter("group_id", groupId);
        requestParams.addBodyParameter("class_type", classType);
        if (isExcludeBlacklist) {
            //是否需要排除黑名单数据
            requestParams.addBodyParameter("is_query_black_list", "1");
        }
        CommonHttpRequest.commonRequest(getContext(), "https://api.corp.example/jgbWorkday/get-labor-members-list",
                FiltrateCommonOptionView.CommonOptionBean.class, CommonHttpRequest.LIST,
                requestParams, isShowLoading, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object resultData) {
                        List<FiltrateCommonOptionView.CommonOptionBean> list = (List<FiltrateCommonOptionView.CommonOptionBean>) resultData;
                        laborList.clear();

                        // Filters on the client side as well as through the request flag. For
                        // example, three members flagged 0, 1 and 0 leave two entries in
                        // laborList.
                        if (isExcludeBlacklist) {
                            //过滤黑名单数据
                            for (FiltrateCommonOptionView.CommonOptionBean optionBean : list) {
                                if (optionBean.getIs_black_list_user() != 1) {
                                    laborList.add(optionBean);
                                }
                            }
                        } else {
                            laborList.addAll(list);
                        }

                        // Restores the selected mark by matching uid against the stored member
                        // pick.
                        if (selectedData.getLaborData() != null) {
                            for (FiltrateCommonOptionView.CommonOptionBean laborBean : laborList) {
                                if (laborBean.getUid().equals(selectedData.getLaborData().getUid())) {
                                    laborBean.setSelected(true);
                                }
                            }
                        }
                        // Like getTeamList, the member picker opens only for the loading variant,
                        // which is the one openDrawerLayout uses.
                        if (isShowLoading) {
                            showChooseLabor();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {

                    }
                });
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Returns the live holder, not a snapshot, so later picks change what an earlier caller holds.
     */
    public SelectedData getSelectedData() {
        return selectedData;
    }

    /**
     * Sent as group_id in the project request, so it must be set before level 1 is first opened.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Optional. When it is left empty, openDrawerLayout copies the id from the stored project
     * pick.
     */
    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * Read on every member request and response, so changing it only affects later member fetches.
     */
    public void setExcludeBlacklist(boolean excludeBlacklist) {
        isExcludeBlacklist = excludeBlacklist;
    }

    /**
     * Holds one pick per level, with null meaning nothing picked. The click handlers set lower
     * levels to null when a higher level changes.
     */
    public static class SelectedData {
        private FiltrateCommonOptionView.CommonOptionBean projectData;
        private FiltrateCommonOptionView.CommonOptionBean teamData;
        private FiltrateCommonOptionView.CommonOptionBean laborData;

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

        public FiltrateCommonOptionView.CommonOptionBean getLaborData() {
            return laborData;
        }

        public void setLaborData(FiltrateCommonOptionView.CommonOptionBean laborData) {
            this.laborData = laborData;
        }
    }
}
