/*
 * Registers the screens of the "mvvm" route group with ARouter, so that a path string such as
 * "/mvvm/contract/contract_list" can be resolved to the Activity class that shows it. The single
 * method loadInto writes one RouteMeta per path into a map the caller supplies. ARouter hands its
 * shared route table to that method when a path in this group is first needed; later lookups read
 * the filled table and no longer touch this class. The class keeps no fields, so everything it
 * produces lives in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.AddWorkerSecondStepActivity;
import com.dortario.activity.LaborGroupScanQrActivity;
import com.dortario.activity.UserProfileActivity;
import com.dortario.contact.activity.MyFriendActivity;
import com.dortario.contact.activity.MyGroupChatActivity;
import com.dortario.contact.activity.MyLocalContactPersonActivity;
import com.dortario.contact.activity.ProjectListActivity;
import com.dortario.contact.activity.ProjectPersonActivity;
import com.dortario.fragment.home.activity.HomeFindWorkActivity;
import com.dortario.mvvm.account.activity.AccountStatisticsActivity;
import com.dortario.mvvm.account.activity.OwnerAccountActivity;
import com.dortario.mvvm.account.activity.SupplierAccountActivity;
import com.dortario.mvvm.album.activity.AllWatermarkPictureActivity;
import com.dortario.mvvm.blacklist.activity.AddBlacklistActivity;
import com.dortario.mvvm.blacklist.activity.BlacklistActivity;
import com.dortario.mvvm.blacklist.activity.BlacklistDetailActivity;
import com.dortario.mvvm.blacklist.activity.RemoveBlacklistRecordActivity;
import com.dortario.mvvm.changevisa.activity.AddChangeVisaActivity;
import com.dortario.mvvm.changevisa.activity.ChangeVisaDetailActivity;
import com.dortario.mvvm.changevisa.activity.ChangeVisaListActivity;
import com.dortario.mvvm.changevisa.activity.ModifyChangeVisaActivity;
import com.dortario.mvvm.company.CompanyAuthorityManageActivity;
import com.dortario.mvvm.company.CompanyMemberActivity;
import com.dortario.mvvm.company.CompanyMemberNextLevelActivity;
import com.dortario.mvvm.company.CompanyMemberSingleActivity;
import com.dortario.mvvm.company.CompanyPublicityActivity;
import com.dortario.mvvm.company.EditPublicityActivity;
import com.dortario.mvvm.company.SetCompanyManagePeopleActivity;
import com.dortario.mvvm.contract.activity.AddOrEditContractActivity;
import com.dortario.mvvm.contract.activity.ChooseContactActivity;
import com.dortario.mvvm.contract.activity.ContractDetailActivity;
import com.dortario.mvvm.contract.activity.ContractListActivity;
import com.dortario.mvvm.cooperator.activity.AddCooperatorActivity;
import com.dortario.mvvm.cooperator.activity.CooperatorDetailActivity;
import com.dortario.mvvm.cooperator.activity.CooperatorListActivity;
import com.dortario.mvvm.costanalyst.activity.CompanyCostAnalystActivity;
import com.dortario.mvvm.costanalyst.activity.CostAnalystCalculateActivity;
import com.dortario.mvvm.costanalyst.activity.CostAnalystDetailActivity;
import com.dortario.mvvm.costanalyst.activity.ProjectCostAnalystActivity;
import com.dortario.mvvm.costbudget.activity.AddCostBudgetItemForProjectActivity;
import com.dortario.mvvm.costbudget.activity.CostBudgetOfCompanyActivity;
import com.dortario.mvvm.costbudget.activity.CostBudgetOfCompanySubActivity;
import com.dortario.mvvm.costbudget.activity.CostBudgetOfProjectActivity;
import com.dortario.mvvm.department.CreateDepartmentActivity;
import com.dortario.mvvm.department.DepartmentManageActivity;
import com.dortario.mvvm.department.DepartmentMemberActivity;
import com.dortario.mvvm.department.DepartmentSelectActivity;
import com.dortario.mvvm.invoice.activity.ExportInvoiceAddEditActivity;
import com.dortario.mvvm.invoice.activity.InvoiceListActivity;
import com.dortario.mvvm.invoice.activity.InvoiceManagementActivity;
import com.dortario.mvvm.invoice.activity.InvoiceManagementDetailActivity;
import com.dortario.mvvm.invoice.activity.ProInvoiceListActivity;
import com.dortario.mvvm.invoice.activity.ReceiveInvoiceAddEditActivity;
import com.dortario.mvvm.job.MyEditWorkTypeActivity;
import com.dortario.mvvm.job.SelectWorkerActivity;
import com.dortario.mvvm.laborrecord.activity.CompanyLaborEvaluateActivity;
import com.dortario.mvvm.laborrecord.activity.CompanyLaborInfoActivity;
import com.dortario.mvvm.laborrecord.activity.CompanyLaborListActivity;
import com.dortario.mvvm.laborrecord.activity.LaborCreditRecordActivity;
import com.dortario.mvvm.laborrecord.activity.MoreLaborInfoActivity;
import com.dortario.mvvm.laborteam.activity.DeleteTeamMemberActivity;
import com.dortario.mvvm.labour_realname.activity.RealNameRegistrationActivity;
import com.dortario.mvvm.labour_realname.activity.RealNameStatisticsActivity;
import com.dortario.mvvm.labouraccount.activity.LabourAccountActivity;
import com.dortario.mvvm.labouraccount.activity.LabourAccountCalculateActivity;
import com.dortario.mvvm.labouraccount.activity.LabourAccountDetailActivity;
import com.dortario.mvvm.labouraccount.activity.ProjectAccountActivity;
import com.dortario.mvvm.login.activity.AccountActivationApplyActivity;
import com.dortario.mvvm.login.activity.ApplyAccountActiveActivity;
import com.dortario.mvvm.login.activity.FunctionShowActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialAlertAddOrModifyActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialAlertSettingActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialListOfMaterialAlertActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialPutInStorageDetailActivity;
import com.dortario.mvvm.materialmanage.activity.MaterialPutInStorageListActivity;
import com.dortario.mvvm.materialpurchase.activity.AddMaterialPurchaseActivity;
import com.dortario.mvvm.materialpurchase.activity.ChooseCooperatorActivity;
import com.dortario.mvvm.materialpurchase.activity.ChooseMaterialActivity;
import com.dortario.mvvm.materialpurchase.activity.MaterialPurchaseDetailActivity;
import com.dortario.mvvm.materialpurchase.activity.MaterialPurchaseListActivity;
import com.dortario.mvvm.payment_request.activity.AddApprovalNodeActivity;
import com.dortario.mvvm.payment_request.activity.AddPaymentRequestActivity;
import com.dortario.mvvm.payment_request.activity.AddReceiveAccountActivity;
import com.dortario.mvvm.payment_request.activity.AdvancedSettingActivity;
import com.dortario.mvvm.payment_request.activity.ChooseRoleActivity;
import com.dortario.mvvm.payment_request.activity.PaymentRequestActivity;
import com.dortario.mvvm.payment_request.activity.PaymentRequestDetailActivity;
import com.dortario.mvvm.personmanage.AddPersonActivity;
import com.dortario.mvvm.personmanage.PersonManageActivity;
import com.dortario.mvvm.personmanage.ProjectManageActivity;
import com.dortario.mvvm.personmanage.SelfAddPersonActivity;
import com.dortario.mvvm.plan_schedule.activity.ScheduleAddAndEditActivity;
import com.dortario.mvvm.proexpenditure.activity.PaymentRecordDetailActivity;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity;
import com.dortario.mvvm.projectset.activity.AddModifyAuthorityGroupActivity;
import com.dortario.mvvm.projectset.activity.AuthorityManageActivity;
import com.dortario.mvvm.projectset.activity.ProjectMemberActivity;
import com.dortario.mvvm.projectset.activity.ProjectMemberSingleActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentAddEditActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailHistoryActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentProjectShowActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentRecordActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentRecordListActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentTypeShowActivity;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentUnitShowActivity;
import com.dortario.mvvm.schedulemanage.activity.AddSchedulePlanActivity;
import com.dortario.mvvm.schedulemanage.activity.ModifySchedulePlanActivity;
import com.dortario.mvvm.schedulemanage.activity.ScheduleManageListActivity;
import com.dortario.mvvm.schedulemanage.activity.SchedulePlanDetailActivity;
import com.dortario.mvvm.set.activity.PersonalSwitchSetActivity;
import com.dortario.mvvm.set.activity.PersonalSwitchSetLevel2Activity;
import com.dortario.mvvm.signin.activity.GroupPicturesActivity;
import com.dortario.mvvm.signin.activity.SignSettingActivity;
import com.dortario.mvvm.signin.activity.SignWorkDetailActivity;
import com.dortario.mvvm.signin.activity.WatermarkCameraActivity;
import com.dortario.mvvm.signin.activity.WatermarkCameraSignActivity;
import com.dortario.mvvm.statistics.activity.AttendanceTimeActivity;
import com.dortario.mvvm.statistics.activity.ChooseProjectActivity;
import com.dortario.mvvm.statistics.activity.ChooseProjectMemberActivity;
import com.dortario.mvvm.statistics.activity.ChooseTeamLaboursActivity;
import com.dortario.mvvm.statistics.activity.OtherGroupMemberActivity;
import com.dortario.mvvm.statistics.activity.SignInTabActivity;
import com.dortario.mvvm.statistics.activity.SignInWayActivity;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationShowActivity;
import com.dortario.mvvm.unitinfo.activity.VisibleProjectActivity;
import com.dortario.toto.ChatTodoActivity;
import com.dortario.work.ui.activity.AddCollectionInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ARouter's IRouteGroup contract for the group named "mvvm". When a caller builds a
 * Postcard from a path without naming a group, ARouter takes the first path segment as the group.
 * So a route is only reached through this loader if its path begins with "/mvvm/" and its group
 * argument below is "mvvm". Moving a route to another group means changing both together.
 */
public class ARouter$$Group$$mvvm implements IRouteGroup {
  /**
   * Fills atlas with Map.put and returns nothing. A path already present in atlas is overwritten,
   * and entries already there under other keys are left alone. atlas must be non-null and must
   * accept puts. Every key, class and code below is a literal, so calling this twice gives the
   * same contents, though each call builds new RouteMeta objects and new parameter maps.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes these arguments in order: route type, destination class, path, group
    // name, a map of extra names to type codes (null when the screen declares none), priority, and
    // an int of extra flags. The pair -1, Integer.MIN_VALUE is the same in all 131 entries, so no
    // route in this group has its own priority or extra flags. Navigating to this key yields a
    // Postcard whose destination is AccountStatisticsActivity, which ARouter then starts with an
    // Intent.
    atlas.put("/mvvm/account/account_type_statistics", RouteMeta.build(RouteType.ACTIVITY, AccountStatisticsActivity.class, "/mvvm/account/account_type_statistics", "mvvm", null, -1, Integer.MIN_VALUE));
    // The path segment "party_a_account" and the class name OwnerAccountActivity differ. Lookups
    // match only the path string. Renaming the class only touches this line and the import, but
    // renaming the path breaks every caller that builds the old string.
    atlas.put("/mvvm/account/party_a_account", RouteMeta.build(RouteType.ACTIVITY, OwnerAccountActivity.class, "/mvvm/account/party_a_account", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/account/supplier_account", RouteMeta.build(RouteType.ACTIVITY, SupplierAccountActivity.class, "/mvvm/account/supplier_account", "mvvm", null, -1, Integer.MIN_VALUE));
    // Extra path depth has no effect on grouping. Only the first segment, "mvvm", chooses the
    // loader, and the rest of the string must simply match the caller's path exactly.
    atlas.put("/mvvm/album/activity/all_watermark_picture_activity", RouteMeta.build(RouteType.ACTIVITY, AllWatermarkPictureActivity.class, "/mvvm/album/activity/all_watermark_picture_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // Paths under "/mvvm/attendance/" point to classes in the statistics package. The path
    // hierarchy is chosen per route and does not have to follow the Java package layout, so
    // neither can be inferred from the other.
    atlas.put("/mvvm/attendance/attendance_time", RouteMeta.build(RouteType.ACTIVITY, AttendanceTimeActivity.class, "/mvvm/attendance/attendance_time", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/attendance/choose_project", RouteMeta.build(RouteType.ACTIVITY, ChooseProjectActivity.class, "/mvvm/attendance/choose_project", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/attendance/choose_project_member", RouteMeta.build(RouteType.ACTIVITY, ChooseProjectMemberActivity.class, "/mvvm/attendance/choose_project_member", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/attendance/other_attendance_group_member", RouteMeta.build(RouteType.ACTIVITY, OtherGroupMemberActivity.class, "/mvvm/attendance/other_attendance_group_member", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/attendance/sign_in_way", RouteMeta.build(RouteType.ACTIVITY, SignInWayActivity.class, "/mvvm/attendance/sign_in_way", "mvvm", null, -1, Integer.MIN_VALUE));
    // The four blacklist routes are separate map keys. A caller asking for "/mvvm/blacklist" alone
    // finds no entry here, because lookup is an exact string match and never a prefix match.
    atlas.put("/mvvm/blacklist/add_blacklist_activity", RouteMeta.build(RouteType.ACTIVITY, AddBlacklistActivity.class, "/mvvm/blacklist/add_blacklist_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/blacklist/blacklist_activity", RouteMeta.build(RouteType.ACTIVITY, BlacklistActivity.class, "/mvvm/blacklist/blacklist_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/blacklist/blacklist_detail_activity", RouteMeta.build(RouteType.ACTIVITY, BlacklistDetailActivity.class, "/mvvm/blacklist/blacklist_detail_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/blacklist/remove_blacklist_record_activity", RouteMeta.build(RouteType.ACTIVITY, RemoveBlacklistRecordActivity.class, "/mvvm/blacklist/remove_blacklist_record_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/changevisa/add_change_visa", RouteMeta.build(RouteType.ACTIVITY, AddChangeVisaActivity.class, "/mvvm/changevisa/add_change_visa", "mvvm", null, -1, Integer.MIN_VALUE));
    // The key ends in "change_visa" while the class is the list screen. Callers opening the visa
    // list must use this exact string rather than one derived from the class name.
    atlas.put("/mvvm/changevisa/change_visa", RouteMeta.build(RouteType.ACTIVITY, ChangeVisaListActivity.class, "/mvvm/changevisa/change_visa", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/changevisa/change_visa_detail", RouteMeta.build(RouteType.ACTIVITY, ChangeVisaDetailActivity.class, "/mvvm/changevisa/change_visa_detail", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/changevisa/modify_change_visa", RouteMeta.build(RouteType.ACTIVITY, ModifyChangeVisaActivity.class, "/mvvm/changevisa/modify_change_visa", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/chat/todo/message", RouteMeta.build(RouteType.ACTIVITY, ChatTodoActivity.class, "/mvvm/chat/todo/message", "mvvm", null, -1, Integer.MIN_VALUE));
    // AddCollectionInfoActivity is registered under "collection_info". A reader searching by class
    // name will not find the path by reshaping the name, and must look here.
    atlas.put("/mvvm/collection/collection_info", RouteMeta.build(RouteType.ACTIVITY, AddCollectionInfoActivity.class, "/mvvm/collection/collection_info", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/company_authority_manage_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyAuthorityManageActivity.class, "/mvvm/company/company_authority_manage_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/company_member_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyMemberActivity.class, "/mvvm/company/company_member_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/company_member_next_level_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyMemberNextLevelActivity.class, "/mvvm/company/company_member_next_level_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/company_member_single_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyMemberSingleActivity.class, "/mvvm/company/company_member_single_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/company_publicity_info", RouteMeta.build(RouteType.ACTIVITY, CompanyPublicityActivity.class, "/mvvm/company/company_publicity_info", "mvvm", null, -1, Integer.MIN_VALUE));
    // The department routes nest one level deeper under "/mvvm/company/", but they are still
    // independent keys. Removing a company route above leaves these untouched, and the reverse
    // holds as well.
    atlas.put("/mvvm/company/department/create_department_activity", RouteMeta.build(RouteType.ACTIVITY, CreateDepartmentActivity.class, "/mvvm/company/department/create_department_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/department/department_manage_activity", RouteMeta.build(RouteType.ACTIVITY, DepartmentManageActivity.class, "/mvvm/company/department/department_manage_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/department/department_member_activity", RouteMeta.build(RouteType.ACTIVITY, DepartmentMemberActivity.class, "/mvvm/company/department/department_member_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/department/department_select_activity", RouteMeta.build(RouteType.ACTIVITY, DepartmentSelectActivity.class, "/mvvm/company/department/department_select_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/edit_publicity_info", RouteMeta.build(RouteType.ACTIVITY, EditPublicityActivity.class, "/mvvm/company/edit_publicity_info", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company/set_company_manage_people_activity", RouteMeta.build(RouteType.ACTIVITY, SetCompanyManagePeopleActivity.class, "/mvvm/company/set_company_manage_people_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // "/mvvm/company_info/..." is a different key space from "/mvvm/company/...". The segments
    // "company" and "company_info" are compared as whole strings, so the shared prefix creates no
    // link between the two sets.
    atlas.put("/mvvm/company_info/company_info_add_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyInformationAddActivity.class, "/mvvm/company_info/company_info_add_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company_info/company_info_show_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyInformationShowActivity.class, "/mvvm/company_info/company_info_show_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/company_info/visible_project", RouteMeta.build(RouteType.ACTIVITY, VisibleProjectActivity.class, "/mvvm/company_info/visible_project", "mvvm", null, -1, Integer.MIN_VALUE));
    // One route serves both adding and editing a contract. Any distinction between the two cases
    // has to travel in extras, since this entry declares no parameter map and no second path.
    atlas.put("/mvvm/contract/add_or_edit_contract", RouteMeta.build(RouteType.ACTIVITY, AddOrEditContractActivity.class, "/mvvm/contract/add_or_edit_contract", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/contract/choose_contact", RouteMeta.build(RouteType.ACTIVITY, ChooseContactActivity.class, "/mvvm/contract/choose_contact", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/contract/contract_detail", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/mvvm/contract/contract_detail", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/contract/contract_list", RouteMeta.build(RouteType.ACTIVITY, ContractListActivity.class, "/mvvm/contract/contract_list", "mvvm", null, -1, Integer.MIN_VALUE));
    // Routes with a parameter map of null declare no typed extras. ARouter still lets a caller
    // attach extras to the Postcard by hand; this entry only lacks names for ARouter to
    // type-convert when the route is opened from a URI.
    atlas.put("/mvvm/cooperator/activity/add_cooperator_activity", RouteMeta.build(RouteType.ACTIVITY, AddCooperatorActivity.class, "/mvvm/cooperator/activity/add_cooperator_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/cooperator/activity/cooperator_detail_activity", RouteMeta.build(RouteType.ACTIVITY, CooperatorDetailActivity.class, "/mvvm/cooperator/activity/cooperator_detail_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/cooperator/activity/cooperator_list_activity", RouteMeta.build(RouteType.ACTIVITY, CooperatorListActivity.class, "/mvvm/cooperator/activity/cooperator_list_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // The path says "cost_analyst_activity" but the destination is CompanyCostAnalystActivity. The
    // project-level screen has its own path two lines below, so the two are told apart only by the
    // key.
    atlas.put("/mvvm/cost/activity/cost_analyst_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyCostAnalystActivity.class, "/mvvm/cost/activity/cost_analyst_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/cost/activity/cost_analyst_calculate_activity", RouteMeta.build(RouteType.ACTIVITY, CostAnalystCalculateActivity.class, "/mvvm/cost/activity/cost_analyst_calculate_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/cost/activity/cost_analyst_detail_activity", RouteMeta.build(RouteType.ACTIVITY, CostAnalystDetailActivity.class, "/mvvm/cost/activity/cost_analyst_detail_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/cost/activity/project_cost_analyst_activity", RouteMeta.build(RouteType.ACTIVITY, ProjectCostAnalystActivity.class, "/mvvm/cost/activity/project_cost_analyst_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass filled in its instance initializer. Keys
    // are extra names and values are ordinals of ARouter's TypeKind enum: 8 is String and 9 is
    // Serializable. ARouter reads this map when the route is reached through a URI, to convert
    // query parameters with these names to the listed types. Here key_class_type_of_page_owner and
    // key_group_id_of_page_owner are strings and key_project is a Serializable object.
    atlas.put("/mvvm/cost_budget/add_cost_budget_item_for_project", RouteMeta.build(RouteType.ACTIVITY, AddCostBudgetItemForProjectActivity.class, "/mvvm/cost_budget/add_cost_budget_item_for_project", "mvvm", new HashMap<String, Integer>() {{put("key_class_type_of_page_owner", 8); put("key_group_id_of_page_owner", 8); put("key_project", 9); }}, -1, Integer.MIN_VALUE));
    // Declares key_class_type and key_group_id, both as code 8 (String). The project budget routes
    // around it use different names ending in "_of_page_owner". A caller switching between these
    // screens must rename the extras, because names are matched character for character.
    atlas.put("/mvvm/cost_budget/cost_budget_of_company", RouteMeta.build(RouteType.ACTIVITY, CostBudgetOfCompanyActivity.class, "/mvvm/cost_budget/cost_budget_of_company", "mvvm", new HashMap<String, Integer>() {{put("key_class_type", 8); put("key_group_id", 8); }}, -1, Integer.MIN_VALUE));
    // Declares one extra, key_cost_budget_of_company_and_project_packed, with code 9
    // (Serializable). It is the only typed input this route names, so callers reaching the screen
    // through ARouter need to supply a value under exactly this key.
    atlas.put("/mvvm/cost_budget/cost_budget_of_company_sub", RouteMeta.build(RouteType.ACTIVITY, CostBudgetOfCompanySubActivity.class, "/mvvm/cost_budget/cost_budget_of_company_sub", "mvvm", new HashMap<String, Integer>() {{put("key_cost_budget_of_company_and_project_packed", 9); }}, -1, Integer.MIN_VALUE));
    // Four extras, all code 8 (String). HashMap keeps no insertion order, so the order of the puts
    // has no meaning. If a name were put twice, only the last code would remain.
    atlas.put("/mvvm/cost_budget/cost_budget_of_project", RouteMeta.build(RouteType.ACTIVITY, CostBudgetOfProjectActivity.class, "/mvvm/cost_budget/cost_budget_of_project", "mvvm", new HashMap<String, Integer>() {{put("key_class_type_of_page_owner", 8); put("key_group_id_of_page_owner", 8); put("key_group_id_of_project", 8); put("key_class_type_of_project", 8); }}, -1, Integer.MIN_VALUE));
    // A path needs only two segments: "mvvm" chooses the group and the rest, "delete_team_member",
    // names the route. DeleteTeamMemberActivity lives in the laborteam package, which the path
    // does not mention.
    atlas.put("/mvvm/delete_team_member", RouteMeta.build(RouteType.ACTIVITY, DeleteTeamMemberActivity.class, "/mvvm/delete_team_member", "mvvm", null, -1, Integer.MIN_VALUE));
    // The friend, group chat and contact-person list routes each end in "my_list". They differ
    // only in the segment before it, so a change to that segment breaks callers even though the
    // last segment looks the same.
    atlas.put("/mvvm/friend/my_list", RouteMeta.build(RouteType.ACTIVITY, MyFriendActivity.class, "/mvvm/friend/my_list", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/group/choose_labours", RouteMeta.build(RouteType.ACTIVITY, ChooseTeamLaboursActivity.class, "/mvvm/group/choose_labours", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/group_chat/my_list", RouteMeta.build(RouteType.ACTIVITY, MyGroupChatActivity.class, "/mvvm/group_chat/my_list", "mvvm", null, -1, Integer.MIN_VALUE));
    // HomeFindWorkActivity is imported from the fragment.home package but is routed like the other
    // Activities. Every entry in this group uses RouteType.ACTIVITY, so ARouter starts each
    // destination as an Activity.
    atlas.put("/mvvm/home/find_work", RouteMeta.build(RouteType.ACTIVITY, HomeFindWorkActivity.class, "/mvvm/home/find_work", "mvvm", null, -1, Integer.MIN_VALUE));
    // ExportInvoiceAddEditActivity and ReceiveInvoiceAddEditActivity each handle both adding and
    // editing under a single path, so callers pick add or edit through extras they attach
    // themselves.
    atlas.put("/mvvm/invoice/export_invoice", RouteMeta.build(RouteType.ACTIVITY, ExportInvoiceAddEditActivity.class, "/mvvm/invoice/export_invoice", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/invoice/invoice_detail", RouteMeta.build(RouteType.ACTIVITY, InvoiceManagementDetailActivity.class, "/mvvm/invoice/invoice_detail", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/invoice/invoice_list", RouteMeta.build(RouteType.ACTIVITY, InvoiceListActivity.class, "/mvvm/invoice/invoice_list", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/invoice/invoice_management", RouteMeta.build(RouteType.ACTIVITY, InvoiceManagementActivity.class, "/mvvm/invoice/invoice_management", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/invoice/project_invoice_list", RouteMeta.build(RouteType.ACTIVITY, ProInvoiceListActivity.class, "/mvvm/invoice/project_invoice_list", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/invoice/receive_invoice", RouteMeta.build(RouteType.ACTIVITY, ReceiveInvoiceAddEditActivity.class, "/mvvm/invoice/receive_invoice", "mvvm", null, -1, Integer.MIN_VALUE));
    // The key spells "select_woker". Callers have to build exactly this string; correcting it here
    // alone would leave their lookups without a match.
    atlas.put("/mvvm/job/select_woker", RouteMeta.build(RouteType.ACTIVITY, SelectWorkerActivity.class, "/mvvm/job/select_woker", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/job/work_type", RouteMeta.build(RouteType.ACTIVITY, MyEditWorkTypeActivity.class, "/mvvm/job/work_type", "mvvm", null, -1, Integer.MIN_VALUE));
    // The five labor_record routes point at classes in the laborrecord package. The underscore in
    // the path and its absence in the package name are independent choices, and only the path
    // matters for lookup.
    atlas.put("/mvvm/labor_record/company_labor_evaluate_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborEvaluateActivity.class, "/mvvm/labor_record/company_labor_evaluate_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labor_record/company_labor_info_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborInfoActivity.class, "/mvvm/labor_record/company_labor_info_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labor_record/company_labor_list_activity", RouteMeta.build(RouteType.ACTIVITY, CompanyLaborListActivity.class, "/mvvm/labor_record/company_labor_list_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labor_record/labor_credit_record_activity", RouteMeta.build(RouteType.ACTIVITY, LaborCreditRecordActivity.class, "/mvvm/labor_record/labor_credit_record_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labor_record/more_labor_info_activity", RouteMeta.build(RouteType.ACTIVITY, MoreLaborInfoActivity.class, "/mvvm/labor_record/more_labor_info_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // "/mvvm/labour/..." uses a different spelling of the segment than "/mvvm/labor_record/..."
    // above. Both are literal keys, so each caller must use the spelling of the route it wants.
    atlas.put("/mvvm/labour/activity/labour_account_activity", RouteMeta.build(RouteType.ACTIVITY, LabourAccountActivity.class, "/mvvm/labour/activity/labour_account_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labour/activity/labour_account_calculate_activity", RouteMeta.build(RouteType.ACTIVITY, LabourAccountCalculateActivity.class, "/mvvm/labour/activity/labour_account_calculate_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labour/activity/labour_account_detail_activity", RouteMeta.build(RouteType.ACTIVITY, LabourAccountDetailActivity.class, "/mvvm/labour/activity/labour_account_detail_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labour/activity/project_account_activity", RouteMeta.build(RouteType.ACTIVITY, ProjectAccountActivity.class, "/mvvm/labour/activity/project_account_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labour_realname/registration_page", RouteMeta.build(RouteType.ACTIVITY, RealNameRegistrationActivity.class, "/mvvm/labour_realname/registration_page", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/labour_realname/statistics_page", RouteMeta.build(RouteType.ACTIVITY, RealNameStatisticsActivity.class, "/mvvm/labour_realname/statistics_page", "mvvm", null, -1, Integer.MIN_VALUE));
    // The path "account_activation_detail" leads to ApplyAccountActiveActivity, while
    // "account_activation_apply" leads to AccountActivationApplyActivity. The names cross over, so
    // check this map rather than guessing a route from a class name.
    atlas.put("/mvvm/login/account_activation_apply", RouteMeta.build(RouteType.ACTIVITY, AccountActivationApplyActivity.class, "/mvvm/login/account_activation_apply", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/login/account_activation_detail", RouteMeta.build(RouteType.ACTIVITY, ApplyAccountActiveActivity.class, "/mvvm/login/account_activation_detail", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/login/account_function_show", RouteMeta.build(RouteType.ACTIVITY, FunctionShowActivity.class, "/mvvm/login/account_function_show", "mvvm", null, -1, Integer.MIN_VALUE));
    // Mixes codes 3 (int), 4 (long) and 8 (String). For a URI with key_alert_id=12 and
    // key_material_id=3000000000, the alert id becomes the int 12. The material id becomes a long,
    // which can hold 3000000000 even though that is above the int maximum of 2147483647.
    // key_business_type is also an int, and the group, class-type and group-id values stay
    // strings.
    atlas.put("/mvvm/material_manage/activity/material_alert_add_or_modify", RouteMeta.build(RouteType.ACTIVITY, MaterialAlertAddOrModifyActivity.class, "/mvvm/material_manage/activity/material_alert_add_or_modify", "mvvm", new HashMap<String, Integer>() {{put("key_alert_id", 3); put("key_group_name", 8); put("key_business_type", 3); put("key_material_id", 4); put("key_class_type", 8); put("key_group_id", 8); }}, -1, Integer.MIN_VALUE));
    // Shares key_group_name, key_material_id, key_class_type and key_group_id with the
    // add-or-modify route, with the same codes. A material id is therefore typed long on both
    // screens and can be passed between them under the same name.
    atlas.put("/mvvm/material_manage/activity/material_alert_setting", RouteMeta.build(RouteType.ACTIVITY, MaterialAlertSettingActivity.class, "/mvvm/material_manage/activity/material_alert_setting", "mvvm", new HashMap<String, Integer>() {{put("key_group_name", 8); put("key_material_id", 4); put("key_class_type", 8); put("key_group_id", 8); }}, -1, Integer.MIN_VALUE));
    // Declares only the three string extras key_group_name, key_class_type and key_group_id. The
    // material id used by the two alert routes above is not declared here, so ARouter does no
    // typed conversion of it for this route.
    atlas.put("/mvvm/material_manage/activity/material_list_of_alert", RouteMeta.build(RouteType.ACTIVITY, MaterialListOfMaterialAlertActivity.class, "/mvvm/material_manage/activity/material_list_of_alert", "mvvm", new HashMap<String, Integer>() {{put("key_group_name", 8); put("key_class_type", 8); put("key_group_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/material_manage/activity/material_put_in_storage_detail_activity", RouteMeta.build(RouteType.ACTIVITY, MaterialPutInStorageDetailActivity.class, "/mvvm/material_manage/activity/material_put_in_storage_detail_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/material_manage/activity/material_put_in_storage_list_activity", RouteMeta.build(RouteType.ACTIVITY, MaterialPutInStorageListActivity.class, "/mvvm/material_manage/activity/material_put_in_storage_list_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // The five material purchase routes have no parameter maps. Any data they need must be
    // attached to the Postcard by the caller rather than converted from a URI by this table.
    atlas.put("/mvvm/material_purchase/activity/add_material_purchase_activity", RouteMeta.build(RouteType.ACTIVITY, AddMaterialPurchaseActivity.class, "/mvvm/material_purchase/activity/add_material_purchase_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/material_purchase/activity/choose_cooperator_activity", RouteMeta.build(RouteType.ACTIVITY, ChooseCooperatorActivity.class, "/mvvm/material_purchase/activity/choose_cooperator_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/material_purchase/activity/choose_material_activity", RouteMeta.build(RouteType.ACTIVITY, ChooseMaterialActivity.class, "/mvvm/material_purchase/activity/choose_material_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/material_purchase/activity/material_purchase_detail_activity", RouteMeta.build(RouteType.ACTIVITY, MaterialPurchaseDetailActivity.class, "/mvvm/material_purchase/activity/material_purchase_detail_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/material_purchase/activity/material_purchase_list_activity", RouteMeta.build(RouteType.ACTIVITY, MaterialPurchaseListActivity.class, "/mvvm/material_purchase/activity/material_purchase_list_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // MyLocalContactPersonActivity is registered under "my_contact_person". The "Local" in the
    // class name does not appear in the path.
    atlas.put("/mvvm/my_contact_person/my_list", RouteMeta.build(RouteType.ACTIVITY, MyLocalContactPersonActivity.class, "/mvvm/my_contact_person/my_list", "mvvm", null, -1, Integer.MIN_VALUE));
    // The payment_request routes here hold setup screens: approval node, advanced setting, role
    // choice and list. Adding a request and its detail are registered under
    // "/mvvm/receive_request/..." further down, so the related screens sit under two prefixes.
    atlas.put("/mvvm/payment_request/add_approval_node", RouteMeta.build(RouteType.ACTIVITY, AddApprovalNodeActivity.class, "/mvvm/payment_request/add_approval_node", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/payment_request/advanced_setting", RouteMeta.build(RouteType.ACTIVITY, AdvancedSettingActivity.class, "/mvvm/payment_request/advanced_setting", "mvvm", null, -1, Integer.MIN_VALUE));
    // ChooseRoleActivity is the class imported from the payment_request package. Another class
    // with the same simple name is registered three entries below.
    atlas.put("/mvvm/payment_request/choose_role", RouteMeta.build(RouteType.ACTIVITY, ChooseRoleActivity.class, "/mvvm/payment_request/choose_role", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/payment_request/payment_request_list", RouteMeta.build(RouteType.ACTIVITY, PaymentRequestActivity.class, "/mvvm/payment_request/payment_request_list", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/person_manage/add_person_activity", RouteMeta.build(RouteType.ACTIVITY, AddPersonActivity.class, "/mvvm/person_manage/add_person_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // The class name is written in full because the import list already binds ChooseRoleActivity
    // to the payment_request package. Java cannot import two classes with the same simple name in
    // one file, so this one from personmanage must stay fully qualified, or both would resolve to
    // the same class.
    atlas.put("/mvvm/person_manage/choose/group", RouteMeta.build(RouteType.ACTIVITY, com.dortario.mvvm.personmanage.ChooseRoleActivity.class, "/mvvm/person_manage/choose/group", "mvvm", null, -1, Integer.MIN_VALUE));
    // Code 3 makes key_selected_department_id an int, and code 0 makes key_view_member_profile and
    // key_is_view_mode booleans. ARouter converts boolean text with Boolean.parseBoolean, so
    // key_is_view_mode=true yields true, while "1" or "yes" yield false.
    atlas.put("/mvvm/person_manage/person_manage_activity", RouteMeta.build(RouteType.ACTIVITY, PersonManageActivity.class, "/mvvm/person_manage/person_manage_activity", "mvvm", new HashMap<String, Integer>() {{put("key_selected_department_id", 3); put("key_view_member_profile", 0); put("key_is_view_mode", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/person_manage/project_manage_activity", RouteMeta.build(RouteType.ACTIVITY, ProjectManageActivity.class, "/mvvm/person_manage/project_manage_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/person_manage/self_add_person_activity", RouteMeta.build(RouteType.ACTIVITY, SelfAddPersonActivity.class, "/mvvm/person_manage/self_add_person_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // ScheduleAddAndEditActivity in plan_schedule is separate from the add and modify
    // schedule-plan routes under schedule_manage. They are distinct keys leading to distinct
    // classes.
    atlas.put("/mvvm/plan_schedule/add_edit_schedule", RouteMeta.build(RouteType.ACTIVITY, ScheduleAddAndEditActivity.class, "/mvvm/plan_schedule/add_edit_schedule", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/proexpenditure/payment_record_detail", RouteMeta.build(RouteType.ACTIVITY, PaymentRecordDetailActivity.class, "/mvvm/proexpenditure/payment_record_detail", "mvvm", null, -1, Integer.MIN_VALUE));
    // The key contains "edit_project_basic_info" and leads to ProBasicInfoAddEditActivity, the
    // add-and-edit screen. The read view has its own path on the next line.
    atlas.put("/mvvm/project/edit_project_basic_info", RouteMeta.build(RouteType.ACTIVITY, ProBasicInfoAddEditActivity.class, "/mvvm/project/edit_project_basic_info", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/project/project_basic_info", RouteMeta.build(RouteType.ACTIVITY, ProjectBasicInfoActivity.class, "/mvvm/project/project_basic_info", "mvvm", null, -1, Integer.MIN_VALUE));
    // ProjectPersonActivity is routed as "/mvvm/project_friend/list". The class comes from the
    // contact package even though the path sits beside the project routes.
    atlas.put("/mvvm/project_friend/list", RouteMeta.build(RouteType.ACTIVITY, ProjectPersonActivity.class, "/mvvm/project_friend/list", "mvvm", null, -1, Integer.MIN_VALUE));
    // ProjectListActivity is routed at the two-segment path "/mvvm/project_list_data", with no
    // sub-folder. As with the other short paths, the group is "mvvm" and the route name is the
    // remaining text.
    atlas.put("/mvvm/project_list_data", RouteMeta.build(RouteType.ACTIVITY, ProjectListActivity.class, "/mvvm/project_list_data", "mvvm", null, -1, Integer.MIN_VALUE));
    // The four project_set routes are permission and member screens. Their company-level
    // counterparts are registered under "/mvvm/company/...", so project and company permission
    // screens are reached by different prefixes.
    atlas.put("/mvvm/project_set/add_modify_authority_group_activity", RouteMeta.build(RouteType.ACTIVITY, AddModifyAuthorityGroupActivity.class, "/mvvm/project_set/add_modify_authority_group_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/project_set/authority_manage_activity", RouteMeta.build(RouteType.ACTIVITY, AuthorityManageActivity.class, "/mvvm/project_set/authority_manage_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/project_set/project_member_activity", RouteMeta.build(RouteType.ACTIVITY, ProjectMemberActivity.class, "/mvvm/project_set/project_member_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/project_set/project_member_single_activity", RouteMeta.build(RouteType.ACTIVITY, ProjectMemberSingleActivity.class, "/mvvm/project_set/project_member_single_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // The receive_payment routes all share the "record" prefix in their last segment. Each full
    // string is still a separate key, and a caller typo such as "records" finds nothing.
    atlas.put("/mvvm/receive_payment/record", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentRecordActivity.class, "/mvvm/receive_payment/record", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/receive_payment/record_add_edit", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentAddEditActivity.class, "/mvvm/receive_payment/record_add_edit", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/receive_payment/record_detail", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentDetailActivity.class, "/mvvm/receive_payment/record_detail", "mvvm", null, -1, Integer.MIN_VALUE));
    // The detail history screen has its own path rather than an extra on the detail route. Callers
    // choose history or current detail by path, not by parameter.
    atlas.put("/mvvm/receive_payment/record_detail_history", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentDetailHistoryActivity.class, "/mvvm/receive_payment/record_detail_history", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/receive_payment/record_list", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentRecordListActivity.class, "/mvvm/receive_payment/record_list", "mvvm", null, -1, Integer.MIN_VALUE));
    // The three "_show" routes lead to project, type and unit views of payment records. None of
    // them declares typed extras.
    atlas.put("/mvvm/receive_payment/record_project_show", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentProjectShowActivity.class, "/mvvm/receive_payment/record_project_show", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/receive_payment/record_type_show", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentTypeShowActivity.class, "/mvvm/receive_payment/record_type_show", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/receive_payment/record_unit_show", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentUnitShowActivity.class, "/mvvm/receive_payment/record_unit_show", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/receive_request/payment_request_ADD", RouteMeta.build(RouteType.ACTIVITY, AddPaymentRequestActivity.class, "/mvvm/receive_request/payment_request_add", "mvvm", null, -1, Integer.MIN_VALUE));
    // The payment request detail screen sits under "receive_request", though its class lives in
    // the payment_request package. The list screen is under "payment_request", so the list and
    // detail screens need different prefixes.
    atlas.put("/mvvm/receive_request/payment_request_detail", RouteMeta.build(RouteType.ACTIVITY, PaymentRequestDetailActivity.class, "/mvvm/receive_request/payment_request_detail", "mvvm", null, -1, Integer.MIN_VALUE));
    // AddReceiveAccountActivity comes from the payment_request package as well. Its path ends in
    // "receive_account_add".
    atlas.put("/mvvm/receive_request/receive_account_add", RouteMeta.build(RouteType.ACTIVITY, AddReceiveAccountActivity.class, "/mvvm/receive_request/receive_account_add", "mvvm", null, -1, Integer.MIN_VALUE));
    // This path extends the receive-account path by one more segment, but the two stay independent
    // keys. LaborGroupScanQrActivity comes from the top-level activity package, not
    // payment_request.
    atlas.put("/mvvm/receive_request/receive_account_add/labor_group_scan_qr", RouteMeta.build(RouteType.ACTIVITY, LaborGroupScanQrActivity.class, "/mvvm/receive_request/receive_account_add/labor_group_scan_qr", "mvvm", null, -1, Integer.MIN_VALUE));
    // The schedule_manage routes separate adding, modifying, listing and detail into four paths
    // with no parameter maps.
    atlas.put("/mvvm/schedule_manage/activity/add_schedule_plan_activity", RouteMeta.build(RouteType.ACTIVITY, AddSchedulePlanActivity.class, "/mvvm/schedule_manage/activity/add_schedule_plan_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/schedule_manage/activity/modify_schedule_plan_activity", RouteMeta.build(RouteType.ACTIVITY, ModifySchedulePlanActivity.class, "/mvvm/schedule_manage/activity/modify_schedule_plan_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/schedule_manage/activity/schedule_manage_list_activity", RouteMeta.build(RouteType.ACTIVITY, ScheduleManageListActivity.class, "/mvvm/schedule_manage/activity/schedule_manage_list_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/schedule_manage/activity/schedule_plan_detail_activity", RouteMeta.build(RouteType.ACTIVITY, SchedulePlanDetailActivity.class, "/mvvm/schedule_manage/activity/schedule_plan_detail_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // "/mvvm/second/step" leads to AddWorkerSecondStepActivity. The path names neither workers nor
    // adding, so callers need this literal string.
    atlas.put("/mvvm/second/step", RouteMeta.build(RouteType.ACTIVITY, AddWorkerSecondStepActivity.class, "/mvvm/second/step", "mvvm", null, -1, Integer.MIN_VALUE));
    // The level-2 switch screen below has its own path rather than being reached through the first
    // screen's route. Both are opened by their full key.
    atlas.put("/mvvm/set/activity/personal_switch_set_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalSwitchSetActivity.class, "/mvvm/set/activity/personal_switch_set_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/set/activity/personal_switch_set_level2_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalSwitchSetLevel2Activity.class, "/mvvm/set/activity/personal_switch_set_level2_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // The five signin routes share the "/mvvm/signin/activity/" prefix. The detail route's segment
    // reads "sign_detail_work" while its class is SignWorkDetailActivity.
    atlas.put("/mvvm/signin/activity/group_pictures_activity", RouteMeta.build(RouteType.ACTIVITY, GroupPicturesActivity.class, "/mvvm/signin/activity/group_pictures_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/signin/activity/sign_detail_work_activity", RouteMeta.build(RouteType.ACTIVITY, SignWorkDetailActivity.class, "/mvvm/signin/activity/sign_detail_work_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/signin/activity/sign_setting_activity", RouteMeta.build(RouteType.ACTIVITY, SignSettingActivity.class, "/mvvm/signin/activity/sign_setting_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // WatermarkCameraActivity and WatermarkCameraSignActivity are separate destinations under keys
    // that differ only by "_sign". A caller that drops that suffix opens the plain camera screen.
    atlas.put("/mvvm/signin/activity/watermark_camera_activity", RouteMeta.build(RouteType.ACTIVITY, WatermarkCameraActivity.class, "/mvvm/signin/activity/watermark_camera_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    atlas.put("/mvvm/signin/activity/watermark_camera_sign_activity", RouteMeta.build(RouteType.ACTIVITY, WatermarkCameraSignActivity.class, "/mvvm/signin/activity/watermark_camera_sign_activity", "mvvm", null, -1, Integer.MIN_VALUE));
    // SignInTabActivity is routed under "/mvvm/statistics/...", while the other screens from the
    // same statistics package are under "/mvvm/attendance/..." or "/mvvm/group/...".
    atlas.put("/mvvm/statistics/sign_in_tab", RouteMeta.build(RouteType.ACTIVITY, SignInTabActivity.class, "/mvvm/statistics/sign_in_tab", "mvvm", null, -1, Integer.MIN_VALUE));
    // The last of the 131 puts. After it, atlas holds an entry for each distinct path key given in
    // this method, alongside whatever it held before. UserProfileActivity comes from the top-level
    // activity package.
    atlas.put("/mvvm/user/user_profile", RouteMeta.build(RouteType.ACTIVITY, UserProfileActivity.class, "/mvvm/user/user_profile", "mvvm", null, -1, Integer.MIN_VALUE));
  }
}
