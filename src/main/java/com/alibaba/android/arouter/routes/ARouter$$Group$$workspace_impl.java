package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.workspace.ui.approval.activity.ApprovalProcessSetActivity;
import com.jz.workspace.ui.approval.activity.ApprovalProcessSetNodeActivity;
import com.jz.workspace.ui.approval.activity.ApprovalSettingActivity;
import com.jz.workspace.ui.cloud.activty.CloudStorageExpansionActivity;
import com.jz.workspace.ui.company.activity.AddMemberActivity;
import com.jz.workspace.ui.company.activity.AddOrModifyRoleActivity;
import com.jz.workspace.ui.company.activity.DepartmentInfoActivity;
import com.jz.workspace.ui.company.activity.DepartmentInfoEditActivity;
import com.jz.workspace.ui.company.activity.DepartmentSelectActivity;
import com.jz.workspace.ui.company.activity.DepartmentSortActivity;
import com.jz.workspace.ui.company.activity.RoleDetailActivity;
import com.jz.workspace.ui.company.activity.RoleManagerActivity;
import com.jz.workspace.ui.companystructure.activity.ChooseRememberWorkMemberActivity;
import com.jz.workspace.ui.companystructure.activity.CompanyMemberDetailActivity;
import com.jz.workspace.ui.companystructure.activity.CompanyMemberEditActivity;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureMemberActivity;
import com.jz.workspace.ui.companystructure.activity.DeleteCompanyMemberActivity;
import com.jz.workspace.ui.labor.activity.AddLaborGroupActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborBlackAddWorkerActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborBlackDetailActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborBlackListActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborCustomFieldsEditActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborListActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerDetailActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerEnterActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerQuitActivity;
import com.jz.workspace.ui.labor.activity.LaborGroupDetailActivity;
import com.jz.workspace.ui.labor.activity.LaborManagerActivity;
import com.jz.workspace.ui.labor.activity.LabourBusinessRuleSettingsActivity;
import com.jz.workspace.ui.labor.activity.SelectParentLaborGroupActivity;
import com.jz.workspace.ui.labor.activity.WageStandardActivity;
import com.jz.workspace.ui.organizationalstructure.activity.ChooseOrganizationalStructureMembersActivity;
import com.jz.workspace.ui.organizationalstructure.activity.ChooseRoleActivity;
import com.jz.workspace.ui.project.activity.ProjectInfoCategoryActivity;
import com.jz.workspace.ui.project.activity.ProjectTypeActivity;
import com.jz.workspace.ui.project.activity.ProjectUnitActivity;
import com.jz.workspace.ui.unit.activity.SkillsCertificateActivity;
import com.jz.workspace.ui.video.VideoPlayerActivity;

import java.util.Map;

public class ARouter$$Group$$workspace_impl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As the processor writes it from the classes that compile: /workspace_impl/project/status,
    // /workspace_impl/project_member_info and /workspace_impl/project_member_manager are left out
    // while ProjectStatusActivity, ProjectMemberInfoActivity and ProjectMemberManagerActivity are
    // (README, "Files left out of the build").
    atlas.put("/workspace_impl/approval/set_node_process", RouteMeta.build(RouteType.ACTIVITY, ApprovalProcessSetNodeActivity.class, "/workspace_impl/approval/set_node_process", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/approval/set_process", RouteMeta.build(RouteType.ACTIVITY, ApprovalProcessSetActivity.class, "/workspace_impl/approval/set_process", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/approval_module_setting", RouteMeta.build(RouteType.ACTIVITY, ApprovalSettingActivity.class, "/workspace_impl/approval_module_setting", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/cloud_storage", RouteMeta.build(RouteType.ACTIVITY, CloudStorageExpansionActivity.class, "/workspace_impl/cloud_storage", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/black_list", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborBlackListActivity.class, "/workspace_impl/company_labor/black_list", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/black_list/add", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborBlackAddWorkerActivity.class, "/workspace_impl/company_labor/black_list/add", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/black_list/detail", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborBlackDetailActivity.class, "/workspace_impl/company_labor/black_list/detail", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/custom_fields_edit", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborCustomFieldsEditActivity.class, "/workspace_impl/company_labor/custom_fields_edit", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/list", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborListActivity.class, "/workspace_impl/company_labor/list", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/list/detail", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborWorkerDetailActivity.class, "/workspace_impl/company_labor/list/detail", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/worker_enter", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborWorkerEnterActivity.class, "/workspace_impl/company_labor/worker_enter", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor/worker_quit", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborWorkerQuitActivity.class, "/workspace_impl/company_labor/worker_quit", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor_group_detail", RouteMeta.build(RouteType.ACTIVITY, LaborGroupDetailActivity.class, "/workspace_impl/company_labor_group_detail", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor_manager/list", RouteMeta.build(RouteType.ACTIVITY, LaborManagerActivity.class, "/workspace_impl/company_labor_manager/list", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_labor_manager/select_parent", RouteMeta.build(RouteType.ACTIVITY, SelectParentLaborGroupActivity.class, "/workspace_impl/company_labor_manager/select_parent", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_srtucture", RouteMeta.build(RouteType.ACTIVITY, CompanyStructureActivity.class, "/workspace_impl/company_srtucture", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/company_srtucture_MEMBER", RouteMeta.build(RouteType.ACTIVITY, CompanyStructureMemberActivity.class, "/workspace_impl/company_srtucture_MEMBER", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/department/edit", RouteMeta.build(RouteType.ACTIVITY, DepartmentInfoEditActivity.class, "/workspace_impl/department/edit", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/department/info", RouteMeta.build(RouteType.ACTIVITY, DepartmentInfoActivity.class, "/workspace_impl/department/info", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/department/list_select", RouteMeta.build(RouteType.ACTIVITY, DepartmentSelectActivity.class, "/workspace_impl/department/list_select", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/department/list_sort", RouteMeta.build(RouteType.ACTIVITY, DepartmentSortActivity.class, "/workspace_impl/department/list_sort", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/labor_group_add", RouteMeta.build(RouteType.ACTIVITY, AddLaborGroupActivity.class, "/workspace_impl/labor_group_add", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/labour_business_rule_setting", RouteMeta.build(RouteType.ACTIVITY, LabourBusinessRuleSettingsActivity.class, "/workspace_impl/labour_business_rule_setting", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/member/add", RouteMeta.build(RouteType.ACTIVITY, AddMemberActivity.class, "/workspace_impl/member/add", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/member/delete", RouteMeta.build(RouteType.ACTIVITY, DeleteCompanyMemberActivity.class, "/workspace_impl/member/delete", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/member/detail", RouteMeta.build(RouteType.ACTIVITY, CompanyMemberDetailActivity.class, "/workspace_impl/member/detail", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/member/edit", RouteMeta.build(RouteType.ACTIVITY, CompanyMemberEditActivity.class, "/workspace_impl/member/edit", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/project/info_category_manager", RouteMeta.build(RouteType.ACTIVITY, ProjectInfoCategoryActivity.class, "/workspace_impl/project/info_category_manager", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/project/type", RouteMeta.build(RouteType.ACTIVITY, ProjectTypeActivity.class, "/workspace_impl/project/type", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/project/unit", RouteMeta.build(RouteType.ACTIVITY, ProjectUnitActivity.class, "/workspace_impl/project/unit", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/remember_work", RouteMeta.build(RouteType.ACTIVITY, ChooseRememberWorkMemberActivity.class, "/workspace_impl/remember_work", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/role_add_or_modify", RouteMeta.build(RouteType.ACTIVITY, AddOrModifyRoleActivity.class, "/workspace_impl/role_add_or_modify", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/role_detail", RouteMeta.build(RouteType.ACTIVITY, RoleDetailActivity.class, "/workspace_impl/role_detail", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/role_manager", RouteMeta.build(RouteType.ACTIVITY, RoleManagerActivity.class, "/workspace_impl/role_manager", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/skills_certificate", RouteMeta.build(RouteType.ACTIVITY, SkillsCertificateActivity.class, "/workspace_impl/skills_certificate", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/ui/activity/organizational_structure", RouteMeta.build(RouteType.ACTIVITY, ChooseOrganizationalStructureMembersActivity.class, "/workspace_impl/ui/activity/organizational_structure", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/ui/activity/role", RouteMeta.build(RouteType.ACTIVITY, ChooseRoleActivity.class, "/workspace_impl/ui/activity/role", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/video_preview", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/workspace_impl/video_preview", "workspace_impl", null, -1, Integer.MIN_VALUE));
    atlas.put("/workspace_impl/wage_standard", RouteMeta.build(RouteType.ACTIVITY, WageStandardActivity.class, "/workspace_impl/wage_standard", "workspace_impl", null, -1, Integer.MIN_VALUE));
  }
}
