/*
 * Declares the HTTP calls the app makes to its backend as a Retrofit interface: each abstract
 * method describes one request, and Retrofit builds the implementation from the annotations at
 * runtime. Most calls are form-encoded POSTs whose fields come from individual @Field arguments or
 * from a whole @FieldMap. Multipart calls send file parts together with a map of text parts, a few
 * send a ready-made JSON body, and one streams a GET download. Relative paths resolve against the
 * configured base URL, while absolute URLs always go to their fixed host. Nearly every method
 * returns an RxJava Observable that sends its request when subscribed, and a single method returns
 * a Retrofit Call that the caller runs itself.
 */
package com.dortario.network;

import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.dortario.bean.CompanyServiceSubscribeInfo;
import com.dortario.bean.CreatePrivilegeBean;
import com.dortario.bean.convr.ConvrListInfo;
import com.dortario.bean.resp.ContactUserResp;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.ChatUserInfo;
import com.dortario.common.CheckVerifier;
import com.dortario.common.CityInfoMode;
import com.dortario.common.CloudConfiguration;
import com.dortario.common.Company;
import com.dortario.common.CompanyAuthInfo;
import com.dortario.common.Contract;
import com.dortario.common.EvaluateTag;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupManager;
import com.dortario.common.GroupManagerNew;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.LogGroupBean;
import com.dortario.common.LogListBean;
import com.dortario.common.MessageBean;
import com.dortario.common.MessageEntity;
import com.dortario.common.MineUserStatusBean;
import com.dortario.common.NoticeListBean;
import com.dortario.common.ProExpenditure;
import com.dortario.common.TaskBean;
import com.dortario.common.TaskDetail;
import com.dortario.common.UpdateProExpenditureRecord;
import com.dortario.common.UserInfo;
import com.dortario.common.WechatBean;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.account.bean.AccountBean;
import com.dortario.mvvm.account.bean.AccountRecordBean;
import com.dortario.mvvm.album.bean.WatermarkPictureFolderData;
import com.dortario.mvvm.blacklist.activity.BlacklistDetailResult;
import com.dortario.mvvm.blacklist.bean.BlacklistBeanResult;
import com.dortario.mvvm.blacklist.bean.CompanyProjectBeanResult;
import com.dortario.mvvm.blacklist.bean.FiltrateDataResult;
import com.dortario.mvvm.blacklist.bean.LastJoinGroupInfoResult;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.bean.CompanyMemberResult;
import com.dortario.mvvm.company.bean.PublicityBean;
import com.dortario.mvvm.contract.bean.ContactInfo;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.cooperator.bean.CooperatorDataResult;
import com.dortario.mvvm.cooperator.bean.CooperatorTypeDataResult;
import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.mvvm.costanalyst.bean.CostAnalystDetailBean;
import com.dortario.mvvm.costbudget.bean.dto.ChildDetailDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfCompanyAndProjectPackedDto;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.RespCreateItemDto;
import com.dortario.mvvm.costbudget.bean.dto.RespPostFeeItemDto;
import com.dortario.mvvm.costbudget.bean.dto.RespPostItemDto;
import com.dortario.mvvm.department.bean.DepartmentManageBean;
import com.dortario.mvvm.department.bean.TimeBean;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.bean.ProjectInvoiceBean;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborListResult;
import com.dortario.mvvm.laborrecord.bean.LaborCreditRecordResult;
import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.mvvm.labouraccount.bean.LabourAccountDetailBean;
import com.dortario.mvvm.login.bean.ActiveStatusBean;
import com.dortario.mvvm.login.bean.UserStatusBean;
import com.dortario.mvvm.materialmanage.bean.MaterialAlertDetailDto;
import com.dortario.mvvm.materialmanage.bean.MaterialSummaryOfAlertDto;
import com.dortario.mvvm.materialpurchase.bean.MaterialListResult;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseDetailResult;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseListResult;
import com.dortario.mvvm.payment_request.bean.ApprovalRoleBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestBean;
import com.dortario.mvvm.personmanage.bean.PositionListBeanResult;
import com.dortario.mvvm.plan_schedule.bean.CalendarTagBean;
import com.dortario.mvvm.plan_schedule.bean.IntervalTimeBean;
import com.dortario.mvvm.plan_schedule.bean.PlanScheduleListBean;
import com.dortario.mvvm.plan_schedule.bean.ScheduleBean;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.projectset.beans.ApproveBean;
import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.dortario.mvvm.projectset.beans.CheckQualitySafetyTaskResult;
import com.dortario.mvvm.projectset.beans.DownloadRecordResult;
import com.dortario.mvvm.projectset.beans.GroupChargeDownloadInfoResult;
import com.dortario.mvvm.projectset.beans.InformBean;
import com.dortario.mvvm.projectset.beans.LabourEvaluationResult;
import com.dortario.mvvm.projectset.beans.LabourWorkerBean;
import com.dortario.mvvm.projectset.beans.PenaltyAwardResult;
import com.dortario.mvvm.projectset.beans.PhoneBookResult;
import com.dortario.mvvm.projectset.beans.VideoShareBean;
import com.dortario.mvvm.projectset.beans.WorkLogResult;
import com.dortario.mvvm.receive_payment.bean.EditTypeReceiveBean;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageListResult;
import com.dortario.mvvm.set.bean.SwitchDataResult;
import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.signin.bean.SignTypeDataBean;
import com.dortario.mvvm.statistics.bean.AttendanceGroupListBean;
import com.dortario.mvvm.statistics.bean.JgRecordListBean;
import com.dortario.mvvm.statistics.bean.JgRecordTopBean;
import com.dortario.mvvm.statistics.bean.ProjectListBean;
import com.dortario.mvvm.statistics.bean.SignListBean;
import com.dortario.mvvm.statistics.bean.SignTopBean;
import com.dortario.mvvm.statistics.bean.StatisticsBean;
import com.dortario.mvvm.unitinfo.bean.UnitLabelTypeBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.dortario.mvvm.work_msg.bean.MessageStatus;
import com.dortario.principal.bean.AddPrincipalBean;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.ResultBean;
import com.dortario.work.bean.TopPublishRecBean;
import com.google.gson.JsonElement;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseV2Response;
import com.torlanex.library.core.base.PagedListPack;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.bean.ResultListBean;
import com.jz.workspace.bean.CompanyAuthInfoBean;
import com.jz.workspace.bean.NewUnitSelectBean;
import com.jz.workspace.ui.project.bean.ProjectStatusListBean;
import com.jz.workspace.ui.project.bean.ProjectStatusResponseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Suppresses every compiler and IDE warning for the whole interface; it has no effect on the
 * requests Retrofit builds from the annotations below.
 */
@SuppressWarnings("all")
public interface ApiService {
    /**
     * The path is relative, so it resolves against the base URL. groupUpdateStick sends the same
     * three fields to the same path on a fixed host instead. is_stick is a primitive int, so it is
     * always sent, including when it is 0.
     */
    @FormUrlEncoded
    @POST("group/group-modify")
    Observable<BaseResponse<BaseNetNewBean>> stickTeamInfo(@Field("group_id") String groupId, @Field("class_type") String class_type, @Field
            ("is_stick") int is_stick);

    /**
     * Shares the modify-set-info endpoint with the stick and do-not-disturb setters that follow.
     * Each of them sends only the one setting field it names, so the requests differ by which
     * field is present. A null nickname is left out of the form rather than sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("jgb-company/modify-set-info")
    Observable<BaseResponse<BaseNetNewBean>> companyUpdateNickName(@Field("group_id") String groupId, @Field("class_type") String class_type, @Field(
            "nickname") String nickname);

    /**
     * Same endpoint and field set as companyUpdateNickName, but the setting carried is is_stick.
     * Because that value is an int, the request can never be built without it.
     */
    @FormUrlEncoded
    @POST("jgb-company/modify-set-info")
    Observable<BaseResponse<BaseNetNewBean>> companyUpdateStick(@Field("group_id") String groupId, @Field("class_type") String class_type, @Field
            ("is_stick") int is_stick);

    /**
     * Sends is_not_disturbed to modify-set-info. The request has exactly the same shape as
     * groupUpdateDisturbed, so the two calls differ only in the group_id and class_type values the
     * caller supplies.
     */
    @FormUrlEncoded
    @POST("jgb-company/modify-set-info")
    Observable<BaseResponse<BaseNetNewBean>> companyUpdateDisturbed(@Field("group_id") String groupId, @Field("class_type") String class_type, @Field("is_not_disturbed") int is_not_disturbed);

    /**
     * 修改名字
     *
     * @param is_stick
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-company/modify-company-name")
    Observable<BaseResponse<BaseNetNewBean>> companyUpdateName(@Field("group_id") String groupId, @Field("class_type") String class_type, @Field
            ("company_name") String is_stick);

    /**
     * Builds the same request as companyUpdateDisturbed: same path and the same three field names.
     * Which kind of group the setting applies to rests entirely on the class_type argument.
     */
    @FormUrlEncoded
    @POST("jgb-company/modify-set-info")
    Observable<BaseResponse<BaseNetNewBean>> groupUpdateDisturbed(@Field("group_id") String groupId, @Field("class_type") String class_type, @Field("is_not_disturbed") int is_not_disturbed);

    /**
     * 添加或编辑成本预算单位
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/opt-unit")
    Observable<BaseResponse<EditTypeReceiveBean>> addAndEditCostBudgetUnit(@FieldMap Map<String, Object> map);

    /**
     * The unit list arrives as a ResultListBean nested inside the BaseResponse envelope, so
     * callers unwrap it twice. Both arguments are Strings, and Retrofit drops any field whose
     * value is null.
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/get-unit-list")
    Observable<BaseResponse<ResultListBean<NewUnitSelectBean>>> getCostBudgetUnitList(@Field("class_type") String classType,
                                                                                      @Field("group_id") String groupId);

    /**
     * 删除成本预算单位
     *
     * @param classType
     * @param groupId
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/del-unit")
    Observable<BaseResponse<Object>> deletedCostBudgetUnit(@Field("class_type") String classType, @Field("group_id") String groupId, @Field("id")
            int id);

    /**
     * 删除材料
     *
     * @param class_type
     * @param group_id
     * @param material_id 保存后返回的唯一id
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-material/del-material")
    Observable<BaseResponse<Object>> deleteMaterial(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("material_id")
            int material_id);

    /**
     * 查看材料
     *
     * @param class_type
     * @param group_id
     * @param keyword
     * @param from_type  1首页 2进场，3退场
     * @param pg
     * @param pagesize
     * @return
     */
    @Deprecated
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-material/get-material-list")
    Observable<BaseResponse<MaterialListResult>> getMaterialList(@Field("class_type") String class_type,
                                                                 @Field("group_id") String group_id,
                                                                 @Field("keyword") String keyword,
                                                                 @Field("from_type") int from_type,
                                                                 @Field("pg") int pg,
                                                                 @Field("pagesize") int pagesize);

    /**
     * @param
     * @return
     * @Description 合同统计
     */
    @FormUrlEncoded
    @POST("account-statistic/get-contract-list")
    Observable<BaseResponse<ListWrapperBean<AccountRecordBean>>> getContractStatisticsList(@FieldMap ParamHashMap params);

    /**
     * @param
     * @return
     * @Description 签证统计
     */
    @FormUrlEncoded
    @POST("account-statistic/get-visa-list")
    Observable<BaseResponse<ListWrapperBean<AccountRecordBean>>> getVisaStatisticsList(@FieldMap ParamHashMap params);

    /**
     * @param
     * @return
     * @Description 发票统计
     */
    @FormUrlEncoded
    @POST("account-statistic/get-invoice-list")
    Observable<BaseResponse<ListWrapperBean<AccountRecordBean>>> getInvoiceStatisticsList(@FieldMap ParamHashMap params);

    /**
     * @param
     * @return
     * @Description 收付款统计
     */
    @FormUrlEncoded
    @POST("account-statistic/get-receive-pay-list")
    Observable<BaseResponse<ListWrapperBean<AccountRecordBean>>> getPaymentAmountStatisticsList(@FieldMap ParamHashMap params);


    /**
     * 获取考勤统计信息
     */
    @FormUrlEncoded
    @POST("jgb-group-expend-collect/create-privilege")
    Observable<BaseResponse<StatisticsBean>> getAttendanceStatistics(@Field("group_id") String group_id, @Field("class_type") String class_type);

    /**
     * 获取服务器时间
     */
    @POST("jgb/get-timestamp")
    Observable<BaseResponse<TimeBean>> getTimestamp();

    /**
     * 查看部门、成员
     */
    @FormUrlEncoded
    @POST("jgb-department/department-users")
    Observable<BaseResponse<CompanyMemberResult>> personManage(@Field("class_type") String class_type, @Field("group_id") String group_id);

    /**
     * 查看部门
     */
    @FormUrlEncoded
    @POST("jgb-department/department-list")
    Observable<BaseResponse<DepartmentManageBean>> getDepartmentList(@Field("class_type") String class_type, @Field("group_id") String group_id);

    /**
     * 查看职务
     */
    @FormUrlEncoded
    @POST("jgb-company/get-position-list")
    Observable<BaseResponse<PositionListBeanResult>> getItemOfPosition(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                                       @Field("pg") int pg, @Field("pagesize") int page_size);

    /**
     * 创建编辑职务
     */
    @FormUrlEncoded
    @POST("jgb-company/edit-position")
    Observable<BaseResponse<RespPostItemDto>> createOrModifyPosition(@Field("class_type") String class_type, @Field("group_id") String groupId,
                                                                     @Field("position_id") Integer position_id, @Field("position_name") String position_name);

    /**
     * 删除岗位
     */
    @FormUrlEncoded
    @POST("jgb-company/del-position")
    Observable<BaseResponse<JsonElement>> deleteCompanyPosition(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("position_id") int position_id);

    //角色权限设置
    @FormUrlEncoded
    @POST("jgb-company/get-role-list")
    Observable<BaseResponse<AuthorityGroupListResult>> getAuthorityGroupList(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("pg") int page, @Field("pagesize") int pagesize);

    //获取班组层级审批人
    @FormUrlEncoded
    @POST("jgb-company/get-role-user")
    Observable<BaseResponse<ApprovalRoleBean>> getApprovalNodeRoleList(@Field("group_id") String group_id, @Field("class_type") String class_type);


    //审批角色列表
    @FormUrlEncoded
    @POST("jgb-company/get-all-role")
    Observable<BaseResponse<AuthorityListResult>> getAuthorityAllGroupList(@Field("class_type") String class_type, @Field("group_id") String group_id);

    //审批角色列表
    @FormUrlEncoded
    @POST("jgb-company/get-all-role")
    Observable<BaseResponse<AuthorityGroupListResult>> getAuthoritOfGroupList(@Field("class_type") String class_type, @Field("group_id") String group_id);

    //审批列表
    @FormUrlEncoded
    @POST("jgb-company/get-edit-role-detail-info")
    Observable<BaseResponse<AuthorityListResult>> getAuthorityList(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("role_id") Integer role_id);

    //审批新增角色
    @FormUrlEncoded
    @POST("jgb-company/edit-role")
    Observable<BaseResponse<Object>> addModifyAuthorityGroup(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("role_name") String role_name,
                                                             @Field("role_id") Integer role_id, @Field("uids") String uids, @Field("module_ids") String module_ids);

    /**
     * 删除角色
     *
     * @param class_type
     * @param group_id
     * @param role_id
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-company/del-role")
    Observable<BaseResponse<Object>> delAuthorityGroup(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("role_id") Integer role_id);

    /**
     * 查询信用积分信息
     *
     * @param class_type
     * @param group_id
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-company/get-labor-group-tag-info")
    Observable<BaseResponse<LaborCreditRecordResult>> getLaborCreditRecord(@Field("class_type") String class_type, @Field("group_id") int group_id);

    //黑名单列表
    @FormUrlEncoded
    @POST("jgb/get-black-user-list")
    Observable<BaseResponse<BlacklistBeanResult>> getBlackList(@Field("class_type") String class_type,
                                                               @Field("group_id") Integer group_id,
                                                               @Field("pro_id") Integer pro_id,
                                                               @Field("labor_group_id") Integer labor_group_id,
                                                               @Field("work_type") Integer work_type,
                                                               @Field("role_type") Integer role_type,
                                                               @Field("work_status") Integer work_status,
                                                               @Field("status") int status,
                                                               @Field("tag_id") String tag_id,
                                                               @Field("pg") int pg,
                                                               @Field("pagesize") int pagesize);

    /**
     * @param class_type
     * @param group_id
     * @return
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-company/get-company-all-pro")
    Observable<BaseResponse<CompanyProjectBeanResult>> getCompanyAllPro(@Field("class_type") String class_type, @Field("group_id") String group_id);

    /**
     * Overload of getCompanyAllPro that also posts need_close. The value passed as pg is what goes
     * out under that field name. Both overloads use the same absolute URL, so neither depends on
     * the base URL.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-company/get-company-all-pro")
    Observable<BaseResponse<CompanyProjectBeanResult>> getCompanyAllPro(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("need_close") String pg);

    //解除拉黑
    @FormUrlEncoded
    @POST("jgb/black-list-remove-user")
    Observable<BaseResponse<Object>> removeBlacklist(@Field("class_type") String class_type,
                                                     @Field("group_id") int group_id,
                                                     @Field("labor_black_list_id") int labor_black_list_id,
                                                     @Field("content") String content);

    //标签选择
    @FormUrlEncoded
    @POST("jgb-company/team-labor-group-where")
    Observable<BaseResponse<FiltrateDataResult>> getFiltrateData(@Field("class_type") String class_type,
                                                                 @Field("group_id") String group_id,
                                                                 @Field("type") int type);

    /**
     * 获取全部项目
     *
     * @param class_type
     * @param group_id
     * @param pg
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb/get-pro-list-by-company")
    Observable<BaseResponse<CompanyProjectBeanResult>> getListProject(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("pg") int pg, @Field("pagesize") int pagesize);

    //拉黑
    @FormUrlEncoded
    @POST("jgb/add-user-to-black-list")
    Observable<BaseResponse<Object>> addUserToBlacklist(@Field("class_type") String class_type,
                                                        @Field("group_id") int group_id,
                                                        @Field("pro_id") int pro_id,
                                                        @Field("uid") int uid,
                                                        @Field("evaluate_tag") String evaluate_tag,
                                                        @Field("content") String content);

    //拉黑详情
    @FormUrlEncoded
    @POST("jgb/black-list-user-detail")
    Observable<BaseResponse<BlacklistDetailResult>> getBlacklistDetail(@Field("labor_black_list_id") int labor_black_list_id, @Field("class_type") String class_type, @Field("group_id") String group_id);


    //新版本考勤统计
    @FormUrlEncoded
    @POST("sign/company-sign-statistics-top")
    Observable<BaseResponse<SignTopBean>> getCompanySignTop(@FieldMap Map<String, Object> params);

    //获取考勤单位统计报表列表
    @FormUrlEncoded
    @POST("sign/company-sign-statistics-list")
    Observable<BaseResponse<ListWrapperBean<SignListBean>>> getCompanySignList(@FieldMap Map<String, Object> params);

    //新版本考勤统计
    @FormUrlEncoded
    @POST("sign/team-sign-statistics-top")
    Observable<BaseResponse<SignTopBean>> getProjectSignTop(@FieldMap Map<String, Object> params);

    //获取考勤单位统计报表列表
    @FormUrlEncoded
    @POST("sign/team-sign-statistics-list")
    Observable<BaseResponse<ListWrapperBean<SignListBean>>> getProjectSignList(@FieldMap Map<String, Object> params);

    //获取单位考勤组列表（统计页面）
    @FormUrlEncoded
    @POST("jgb-sign/company-groups")
    Observable<BaseResponse<ProjectListBean>> getCompanyGroupList(@Field("group_id") String group_id, @Field("class_type") String class_type);

    //获取公司列表
    @FormUrlEncoded
    @POST("jgb-company/company-list")
    Observable<BaseResponse<List<Company>>> getCompanyList(@Field("type") int type);

    //获取考勤组列表
    @FormUrlEncoded
    @POST("jgb-sign/attendance-group-list")
    Observable<BaseResponse<AttendanceGroupListBean>> loadAttendanceGroupList(@FieldMap Map<String, Object> params);

    // 创建班组
    @FormUrlEncoded
    @POST("jgbWorkday/operate-labor-group")
    Observable<BaseResponse<LaborGroupInfo>> createLaborTeam(@Field("pro_id") String pro_id, @Field("group_name") String group_name,
                                                             @Field("operate_type") String operate_type, @Field("leader_telephone") String leader_telephone,
                                                             @Field("leader_real_name") String leader_real_name, @Field("leader_uid") String leader_uid,
                                                             @Field("unit_id") int unit_id);

    // 删除班组
    @FormUrlEncoded
    @POST("jgbWorkday/operate-labor-group")
    Observable<BaseResponse<LaborGroupInfo>> deleteLaborGroup(@Field("pro_id") String pro_id, @Field("group_id") String group_id,
                                                              @Field("group_name") String group_name, @Field("operate_type") int operate_type,
                                                              @Field("unit_id") int unit_id);


    /**
     * All four fields are Strings, so any null one is dropped from the form instead of being sent
     * empty. record_id selects the sign record on the sign/delete-sign path.
     */
    @FormUrlEncoded
    @POST("sign/delete-sign")
    Observable<BaseResponse<Object>> deleteSignImages(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field
            ("pro_id") String pro_id, @Field("record_id") String record_id);


    //新增支出
    @Multipart
    @POST("jgb-group-expend/add-expend")
    Observable<BaseResponse<Object>> addExpend(@Part List<MultipartBody.Part> parts, @PartMap Map<String, RequestBody> params);

    @POST("schedule/get_remind_interval_enum")
    Observable<BaseResponse<List<IntervalTimeBean>>> getRemindIntervalTime();

    /**
     * The absolute URL bypasses the base URL. type is a primitive int and is always included in
     * the form.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jigsaw-activity/get-evaluate-tag-list")
    Observable<BaseResponse<List<EvaluateTag>>> getEvaluateTag(@Field("type") int type);

    //查询项目是否有权限
    @FormUrlEncoded
    @POST("sign/get-sign-method")
    Observable<BaseResponse<SignTypeDataBean>> getSignType(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("pro_id") String pro_id);

    //设置项目打卡配置
    @FormUrlEncoded
    @POST("jgb/set-sign-pro-address")
    Observable<BaseResponse<Object>> setSignType(@FieldMap Map<String, Object> map);

    //记工记录统计
    @FormUrlEncoded
    @POST("workday/workpoints-record-top")
    Observable<BaseResponse<JgRecordTopBean>> getJGRecordTop(@FieldMap Map<String, Object> map);

    //记工记录列表
    @FormUrlEncoded
    @POST("workday/workpoints-record-list")
    Observable<BaseResponse<ListWrapperBean<JgRecordListBean>>> getJGRecordList(@FieldMap Map<String, Object> map);

    //获取材料预警详情
    @FormUrlEncoded
    @POST("jgb-material/early-warning-detail")
    Observable<BaseResponse<MaterialAlertDetailDto>> getMaterialDetail(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field("material_id") long material_id);

    /*发票管理*/
    //列表
    @FormUrlEncoded
    @POST("jgb-invoice/get-invoice-list-by-pro")
    Observable<BaseResponse<ListWrapperBean<ProjectInvoiceBean>>> getProjectInvoiceList(@FieldMap ParamHashMap params);
    //发票编辑
    @Multipart
    @POST("jgb-invoice/edit-invoice")
    Observable<BaseResponse<Object>> createOrModifyInvoice(@Part List<MultipartBody.Part> parts,
                                                           @PartMap Map<String, RequestBody> params);

    //发票删除
    @FormUrlEncoded
    @POST("jgb-invoice/delete-invoice")
    Observable<BaseResponse<Object>> deleteInvoice(@Field("class_type") String class_type,
                                                   @Field("group_id") String group_id,
                                                   @Field("invoice_id") String invoice_id);

    //获取任务详情
    @FormUrlEncoded
    @POST("task/task-detail")
    Observable<BaseResponse<TaskBean>> getTaskDetail(@Field("class_type") String class_type,
                                                     @Field("group_id") String group_id,
                                                     @Field("task_id") String task_id);

    /**
     * 获取水印图列表
     */
    @FormUrlEncoded
    @POST("jgbWorkday/labor-group-list")
    Observable<BaseResponse<List<WatermarkPictureFolderData>>> getAllWatermarkPictureFolderList(@Field("pro_id") String proId);

    //新增项目状态
    @FormUrlEncoded
    @POST("jgb-company/opt-group-status")
    Observable<BaseResponse<ProjectStatusResponseBean>> saveProjectStatus(@Field("group_id") String group_id,
                                                                          @Field("class_type") String class_type,
                                                                          @Field("tag_name") String tag_name,
                                                                          @Field("status") int status);

    //修改项目状态
    @FormUrlEncoded
    @POST("jgb-company/group-status-edit")
    Observable<BaseResponse<ProjectStatusResponseBean>> modifyProjectStatus(@Field("group_id") String group_id,
                                                                            @Field("class_type") String class_type,
                                                                            @Field("id") String id,
                                                                            @Field("tag_name") String tag_name,
                                                                            @Field("status") int status);
    /**
     * The third argument, named id here, is posted under the tag_name field. modifyProjectStatus,
     * by contrast, sends both an id field and a tag_name field.
     */
    @FormUrlEncoded
    @POST("jgb-company/del-group-status")
    Observable<BaseResponse<Object>> deleteProjectStatus(@Field("group_id") String groupId, @Field("class_type") String class_type,
                                                                            @Field("tag_name") String id);

    /**
     * Pages with page and limit rather than the pg/pagesize pair that many other calls here use.
     * Field names differ from endpoint to endpoint, so arguments cannot be carried over between
     * list calls by name alone. Both ints are always sent.
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/pc-statistics")
    Observable<BaseResponse<CostBudgetOfCompanyAndProjectPackedDto>> getCostBudgetOfCompany(@Field("class_type") String class_type,
                                                                                   @Field("group_id") String group_id,
                                                                                   @Field("page") int page,
                                                                                   @Field("limit") int limit);

    /**
     * Decodes straight into the option bean nested in FiltrateCommonOptionView.
     * getLaborGroupInfoOption returns the same element type.
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-group")
    Observable<BaseResponse<List<FiltrateCommonOptionView.CommonOptionBean>>> getCompanyAndPro(@Field("class_type") String class_type,
                                                                                               @Field("group_id") String group_id);

    /**
     * All selected groups travel in the single team_group_ids text field, so the caller joins them
     * into one value before the call. The response type is the same packed DTO that
     * getCostBudgetOfCompany returns.
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/select-group-cost-budget")
    Observable<BaseResponse<CostBudgetOfCompanyAndProjectPackedDto>> getCostBudgetOfSelected(@Field("class_type") String class_type,
                                                   @Field("group_id") String group_id,
                                                   @Field("team_group_ids") String team_group_ids);

    /**
     * 单个项目下 的 预算信息
     *
     * @param class_type
     * @param group_id
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/pc-group-budget")
    Observable<BaseResponse<CostBudgetOfProjectDto>> getCostBudgetOfProject(@Field("class_type") String class_type,
                                                               @Field("group_id") String group_id,
                                                               @Field("page") int page,
                                                               @Field("limit") int limit
                                                               );

    /**
     * 编辑类型
     *
     * @param class_type
     * @param group_id
     * @param pid
     * @param id
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/edit-type")
    Observable<BaseResponse<RespCreateItemDto>> createOrModifyItemOfProject(@Field("class_type") String class_type, @Field("group_id") String
            group_id, @Field("pid") int pid, @Field("id") String id, @Field("name") String name);

    /**
     * record_id is a primitive int and is always sent. deleteChildItemOfBudget takes the same
     * class_type, group_id and record_id triple.
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/budget-detail")
    Observable<BaseResponse<ChildDetailDto>> getBudgetDetailOfChildItem(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                                        @Field("record_id") int record_id);

    /**
     * 添加预算信息
     *
     * @param class_type
     * @param groupId
     * @param teamGroupId
     * @param typeId      预算分类ID
     * @param records     预算明细
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/add-batch-budget")
    Observable<BaseResponse<JsonElement>> addCostBudget(@Field("class_type") String class_type,
                                                        @Field("group_id") String groupId,
                                                        @Field("team_group_id") String teamGroupId,
                                                        @Field("type_id") int typeId,
                                                        @Field("records") String records);

    /**
     * @param class_type
     * @param group_id
     * @param pid        父级类型（成本）分类
     * @param page
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/get-types")
    Observable<BaseResponse<List<ItemOfProjectDto>>> getItemOfProject(@Field("class_type") String class_type, @Field("group_id") String
            group_id, @Field("pid") int pid, @Field("exclude_use") int exclude_use, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 费用项目
     *
     * @param class_type
     * @param group_id
     * @param exclude_del
     * @param pid
     * @param page
     * @param pagesize
     * @param search
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/get-types")
    Observable<BaseResponse<List<ItemOfProjectDto>>> getItemOfProject(@Field("class_type") String class_type, @Field("group_id") String
            group_id, @Field("exclude_del") int exclude_del, @Field("pid") String pid, @Field("page") int page, @Field("pagesize") int pagesize,
                                                                      @Field("search") String
                                                                              search);

    /**
     * 获取支付审批费用一级目录
     *
     * @param class_type
     * @param group_id
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/get-cost-types")
    Observable<BaseResponse<List<FeeItemInfoForAddedDto>>> getFeeItem(@Field("class_type") String class_type, @Field("group_id") String group_id);

    /**
     * 获取支付审批费用一级目录
     *
     * @param class_type
     * @param group_id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/get-cost-types")
    Observable<BaseResponse<List<FeeItemInfoForAddedDto>>> getFeeItemPaymentRequest(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                                                    @Field("type") int type);

    /**
     * 删除费用项
     *
     * @param class_type
     * @param group_id
     * @param id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/delete-cost-type")
    Observable<BaseResponse<Object>> delFeeItem(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                @Field("id") String id, @Field("type") int type);

    /**
     * 编辑费用类型
     *
     * @param class_type
     * @param group_id
     * @param id         分类id 费用项目id不传为新增
     * @param name       分类名称
     * @param type       删除类型传0 编辑和新增传1
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/edit-cost-type")
    Observable<BaseResponse<RespPostFeeItemDto>> postFeeItemName(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                                 @Field("id") String id, @Field("name") String name, @Field("type") int type);

    /**
     * 删除预算明细
     *
     * @param class_type
     * @param group_id
     * @param record_id
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/delete-budget")
    Observable<BaseResponse<JsonElement>> deleteChildItemOfBudget(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                                  @Field("record_id") int record_id);

    /**
     * 删除预算的子项目
     *
     * @param class_type 全局唯一分类标识
     * @param group_id   公司ID
     * @param id         类型ID
     * @return
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/delete-type")
    Observable<BaseResponse<JsonElement>> deleteItemOfProject(@Field("class_type") String class_type, @Field("group_id") String group_id, @Field(
            "id") String id);

    /**
     * 编辑单条明细
     */
    @FormUrlEncoded
    @POST("jgb-cost-budget/edit-budget")
    Observable<BaseResponse<JsonElement>> modifyBudgetOfChildItem(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                                  @Field("num") Double num, @Field("price") Double price,
                                                                  @Field("unit") String unit, @Field("unit_id") int unit_id,
                                                                  @Field("total_amount") Double total_amount,
                                                                  @Field("record_id") String record_id,
                                                                  @Field("records") String records);

    /**
     * All ten fields are Strings, and Retrofit drops each null one instead of sending it empty. A
     * caller can therefore leave out, for example, the QR-code pair by passing null.
     * group_members, uid and role_ids each carry their whole value as one text field.
     */
    @FormUrlEncoded
    @POST("jgb-company/edit-member")
    Observable<BaseResponse<Object>> addGroupPerson(@Field("group_id") String group_id, @Field("class_type") String class_type,
                                                    @Field("group_members") String group_members, @Field("is_qr_code") String is_qr_code,
                                                    @Field("qr_code_create_time") String qr_code_create_time,
                                                    @Field("uid") String uid, @Field("role_ids") String role_ids,
                                                    @Field("department_id") String department_id,
                                                    @Field("inviter_uid") String inviter_uid, @Field("position_id") String position_id);

    /**
     * record_id is a nullable Integer, so passing null omits it from the form. supplier_id is a
     * primitive int and is always sent. records carries its whole content as a single String
     * field.
     */
    @FormUrlEncoded
    @POST("jgb-material-purchase/opt-purchase")
    Observable<BaseResponse<Object>> addMaterialPurchase(@Field("group_id") String group_id, @Field("class_type") String class_type,
                                                         @Field("team_group_id") String team_group_id, @Field("prucahse_time") String prucahse_time,
                                                         @Field("supplier_id") int supplier_id, @Field("pruchase_sn") String pruchase_sn,
                                                         @Field("supplier_uid") String supplier_uid, @Field("records") String records,
                                                         @Field("record_id") Integer record_id);

    /**
     * cooperation_unit_id is a nullable Integer, so passing null leaves it out of the request; the
     * request then differs only by the absence of that field. unit_type is an int and is always
     * sent. getCooperatorDetail takes the same id as a primitive int.
     */
    @FormUrlEncoded
    @POST("jgb/edit-cooperation-unit")
    Observable<BaseResponse<Object>> addModifyCooperator(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                         @Field("unit_type") int unit_type, @Field("unit_name") String unit_name,
                                                         @Field("linkman_name") String linkman_name,
                                                         @Field("linkman_telephone") String linkman_telephone, @Field("duty") String duty,
                                                         @Field("remark") String remark,
                                                         @Field("cooperation_unit_id") Integer cooperation_unit_id);

    /**
     * Builds a multipart request. Each MultipartBody.Part in parts is added unchanged, then every
     * params entry becomes a form-data part named by its key. A null key or null value in params
     * makes Retrofit reject the request.
     */
    @Multipart
    @POST("jgb/edit-schedule-info")
    Observable<BaseResponse<Object>> addModifyScheduleManage(@Part List<MultipartBody.Part> parts,
                                                             @PartMap Map<String, RequestBody> params);

    /**
     * The absolute URL is independent of the base URL. hidden_alert_msg is a primitive int, so the
     * field is present on every call.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-material/add-stock-members")
    Observable<BaseResponse<Object>> addOftenChooseMember(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                          @Field("real_name") String real_name, @Field("telephone") String telephone,
                                                          @Field("hidden_alert_msg") int hidden_alert_msg);

    /**
     * A multipart request with no file list. Every field travels as its own RequestBody part named
     * by its map key. The response data is left as a raw JsonElement for the caller to interpret.
     * updateProject uses the same layout.
     */
    @Multipart
    @POST("group/create-team-info")
    Observable<BaseResponse<JsonElement>> addProject(@PartMap Map<String, RequestBody> params);

    /**
     * The absolute URL ignores the base URL. real_name and telephone are plain form fields, each
     * omitted when null, and the result decodes into AddPrincipalBean.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/quality/add-principal")
    Observable<BaseResponse<AddPrincipalBean>> add_principal(@Field("group_id") String group_id,
                                                             @Field("class_type") String class_type, @Field("real_name") String real_name,
                                                             @Field("telephone") String telephone);

    //上传通讯录，查询已注册用户
    @FormUrlEncoded
    @POST("sys/upload-address-book")
    Call<BaseResponse<List<ContactUserResp>>> checkRegisterUserFromContact(@Field("contacts") String contacts);

    /**
     * Posts to get-company-info but decodes into the same GroupManager type as getGroupInfo, so
     * callers handle both results with one type.
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-info")
    Observable<BaseResponse<GroupManager>> companySetting(@Field("group_id") String group_id, @Field("class_type") String class_type);

    /**
     * A multipart request that combines file parts with text parts. deleteChageVisa and
     * getChangeVisaDetail later address the created record through change_visa_id.
     */
    @Multipart
    @POST("jgb-contract/edit-change-visa")
    Observable<BaseResponse<Object>> createChangeVisa(@Part List<MultipartBody.Part> parts,
                                                      @PartMap Map<String, RequestBody> params);

    @Deprecated
    @FormUrlEncoded
    @POST("jgb-department/create-department")
    Observable<BaseResponse<Object>> createDepartment(@FieldMap Map<String, Object> params);

    //面对面建群
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/group/face-to-face")
    Observable<JsonElement> createGroupByFaceToFace(@Field("code") String code);

    /**
     * Posts to the same create-privilege path as getAttendanceStatistics, but with the
     * team_group_id and scene fields. The result decodes into CreatePrivilegeBean rather than
     * StatisticsBean.
     */
    @FormUrlEncoded
    @POST("jgb-group-expend-collect/create-privilege")
    Observable<BaseResponse<CreatePrivilegeBean>> createPrivilege(@Field("team_group_id") String team_group_id,
                                                                  @Field("scene") String scene);

    /**
     * The caller's RequestBody becomes the whole request body without passing through any
     * converter. The fixed header declares that body as JSON, so it must already hold JSON text.
     * editSchedule uses the same shape.
     */
    @Headers("Content-Type: application/json")
    @POST("schedule/add")
    Observable<BaseResponse<Object>> createSchedule(@Body RequestBody requestBody);

    /**
     * group_id is an int here, while most calls in this interface take it as a String. Either way
     * it ends up as the same decimal text in the form: 42 and "42" both encode as group_id=42.
     */
    @FormUrlEncoded
    @POST("jgb-material/del-material-early-warning")
    Observable<BaseResponse<JsonElement>> delMaterialAlert(@Field("class_type") String class_type, @Field("group_id") int group_id,
                                                           @Field("early_warning_id") int early_warning_id);

    /**
     * change_visa_id is the same key that getChangeVisaDetail takes. A null value is omitted
     * rather than sent as empty text.
     */
    @FormUrlEncoded
    @POST("jgb-contract/delete-change-visa")
    Observable<BaseResponse<Object>> deleteChageVisa(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                     @Field("change_visa_id") String change_visa_id);

    /**
     * Sends only group_id and class_type. Fields are encoded in parameter order, but in a form
     * body each value is identified by its name, not its position.
     */
    @FormUrlEncoded
    @POST("jgb-company/del-company")
    Observable<BaseResponse<Object>> deleteCompany(@Field("group_id") String group_id, @Field("class_type") String class_type);

    /**
     * Uses an absolute URL, as do getContractDetail, getContractList, loadContractList and
     * editContract. Every contract call therefore goes to the same fixed host whatever the base
     * URL is.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-contract/delete-contract")
    Observable<BaseResponse<Object>> deleteContract(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                    @Field("contract_id") String contract_id);

    /**
     * Deprecated like createDepartment. Unlike that map-based call, it takes three explicit String
     * fields, and each is omitted when null.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("jgb-department/delete-department")
    Observable<BaseResponse<Object>> deleteDepartment(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                      @Field("department_id") String department_id);

    /**
     * record_id is a primitive int, the same key getMaterialPurchaseDetail takes.
     * addMaterialPurchase sends a field with the same name as a nullable Integer.
     */
    @FormUrlEncoded
    @POST("jgb-material-purchase/delete-purchase")
    Observable<BaseResponse<Object>> deleteMaterialPurchase(@Field("class_type") String class_type,
                                                            @Field("group_id") String group_id, @Field("record_id") int record_id);

    /**
     * Sends only the id field, whereas getExpendDetail also sends class_type and group_id. The id
     * alone is all this request carries to identify the record.
     */
    @FormUrlEncoded
    @POST("jgb-group-expend/del-expend")
    Observable<BaseResponse<Object>> deletePaymentDetail(@Field("id") String id);

    /**
     * Like getScheduleDetail, this call addresses an entry on the schedule/ paths by a bare String
     * id. The schedule-plan calls on jgb/ paths, such as deleteSchedulePlan, use schedule_id
     * together with group fields instead.
     */
    @FormUrlEncoded
    @POST("schedule/delete")
    Observable<BaseResponse<Object>> deleteSchedule(@Field("id") String id);

    /**
     * schedule_id is a nullable Integer, so passing null sends the request without it.
     * getSchedulePlanDetail takes the same three fields.
     */
    @FormUrlEncoded
    @POST("jgb/delete-schedule")
    Observable<BaseResponse<Object>> deleteSchedulePlan(@Field("group_id") String group_id, @Field("class_type") String class_type,
                                                        @Field("schedule_id") Integer schedule_id);

    /**
     * task_id is the same String key that getTaskDetail uses. A null task_id is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("task/delete-task")
    Observable<BaseResponse<Object>> deleteTask(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                @Field("task_id") String task_id);

    /**
     * Returns a single CompanyMemberBean for the department given by department_id. Any of the
     * three String fields that is null is omitted.
     */
    @FormUrlEncoded
    @POST("jgb-department/get-detail")
    Observable<BaseResponse<CompanyMemberBean>> departmentDetail(@Field("class_type") String class_type,
                                                                 @Field("group_id") String group_id, @Field("department_id") String department_id);

    //按完整地址下载文件，响应体以流的方式读取
    @GET("{url}")
    @Streaming
    Observable<ResponseBody> downloadFile(@Path(value = "url", encoded = true) String url);

    /**
     * A text-only multipart request with no file list. A null key or null value in params makes
     * Retrofit reject the request.
     */
    @Multipart
    @POST("https://napi.corp-service.example/jgb-contract/edit-contract")
    Observable<BaseResponse<Object>> editContract(@PartMap Map<String, RequestBody> params);

    /**
     * A text-only multipart request, while addExpend on the same jgb-group-expend family also
     * takes file parts. Each map key becomes a form-data part name.
     */
    @Multipart
    @POST("jgb-group-expend/edit-expend")
    Observable<BaseResponse<Object>> editExpend(@PartMap Map<String, RequestBody> params);

    /**
     * Retrofit processes parameters in declaration order, so the file parts from parts are written
     * before the text parts from params.
     */
    @Multipart
    @POST("group/set-base-info")
    Observable<BaseResponse<Object>> editProBasicInfo(@Part List<MultipartBody.Part> parts,
                                                      @PartMap Map<String, RequestBody> params);

    /**
     * Same multipart layout as editProBasicInfo: the file parts come first, then one part for each
     * params entry. getPublicityInfo reads the same publicity data back.
     */
    @Multipart
    @POST("jgb-company/edit-publicity")
    Observable<BaseResponse<Object>> editPublicityInfo(@Part List<MultipartBody.Part> parts,
                                                       @PartMap Map<String, RequestBody> params);

    /**
     * Mirrors createSchedule: a raw JSON body is sent as-is under the fixed Content-Type header.
     * No other argument exists, so anything that identifies the entry must be inside that body.
     */
    @Headers("Content-Type: application/json")
    @POST("schedule/update")
    Observable<BaseResponse<Object>> editSchedule(@Body RequestBody requestBody);

    /**
     * The absolute URL ignores the base URL. Paging uses page and pagesize, and both are always
     * sent because they are primitive ints.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-group-expend/record-log")
    Observable<BaseResponse<UpdateProExpenditureRecord>> expendRecordLogs(@Field("record_id") String record_id,
                                                                          @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * This v2 path decodes into the BaseV2Response envelope instead of BaseResponse, so callers
     * need handling for that type. start_time and end_time are Strings, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("v2/Approval/exportApprovalList")
    Observable<BaseV2Response<List<ApproveBean>>> exportApprove(@Field("group_id") int group_id,
                                                                @Field("class_type") String class_type, @Field("pg") int pg,
                                                                @Field("pagesize") int pagesize,
                                                                @Field("start_time") String start_time, @Field("end_time") String end_time);

    /**
     * The date range is named start_date/end_date here, whereas exportApprove and exportInform use
     * start_time/end_time, so each call must use its own endpoint's names. msg_type is a String
     * and is dropped when null.
     */
    @FormUrlEncoded
    @POST("quality/export-list")
    Observable<BaseResponse<CheckQualitySafetyTaskResult>> exportCheckQualitySafety(@Field("group_id") int group_id,
                                                                                    @Field("class_type") String class_type,
                                                                                    @Field("msg_type") String msg_type, @Field("pg") int pg,
                                                                                    @Field("pagesize") int pagesize,
                                                                                    @Field("start_date") String start_date,
                                                                                    @Field("end_date") String end_date);

    /**
     * The data decodes as List<Object>, so any items come back untyped. file_name is the only
     * field that varies by export.
     */
    @FormUrlEncoded
    @POST("jgb/charge-download-complete")
    Observable<BaseResponse<List<Object>>> exportComplete(@Field("group_id") int group_id, @Field("class_type") String class_type,
                                                          @Field("file_name") String file_name);

    /**
     * Posts to the same notice-list-new path as getNoticeData. This fixed-field form always sends
     * is_export, pg and pagesize, while getNoticeData sends whatever its ParamHashMap holds.
     */
    @FormUrlEncoded
    @POST("notice/notice-list-new")
    Observable<BaseResponse<List<InformBean>>> exportInform(@Field("group_id") int group_id, @Field("class_type") String class_type,
                                                            @Field("pg") int pg, @Field("pagesize") int pagesize,
                                                            @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time, @Field("is_export") int is_export);

    /**
     * Scoped by pro_id alone, with no group_id or class_type field. pg and pagesize are ints and
     * always present.
     */
    @FormUrlEncoded
    @POST("jgb/export-labor-evaluate-list")
    Observable<BaseResponse<LabourEvaluationResult>> exportLabourEvaluation(@Field("pro_id") int pro_id,
                                                                            @Field("pg") int pg, @Field("pagesize") int pagesize,
                                                                            @Field("start_date") String start_date,
                                                                            @Field("end_date") String end_date);

    /**
     * Sends no paging fields, only pro_id and class_type. The members decode as a plain
     * List<LabourWorkerBean> with no list wrapper.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/export-labor-members")
    Observable<BaseResponse<List<LabourWorkerBean>>> exportLabourWorker(@Field("pro_id") int pro_id,
                                                                        @Field("class_type") String class_type);

    /**
     * Same shape as exportLabourEvaluation: pro_id plus pg/pagesize and a start_date/end_date
     * range. The response decodes into PenaltyAwardResult.
     */
    @FormUrlEncoded
    @POST("jgb/export-reward-punishment-list")
    Observable<BaseResponse<PenaltyAwardResult>> exportPenaltyAward(@Field("pro_id") int pro_id, @Field("pg") int pg,
                                                                    @Field("pagesize") int pagesize, @Field("start_date") String start_date,
                                                                    @Field("end_date") String end_date);

    /**
     * Has no date range. is_export is a primitive int and always goes out, so the caller states
     * the export flag on every call.
     */
    @FormUrlEncoded
    @POST("jgb-pro-telephone/get-pro-telephone-list")
    Observable<BaseResponse<PhoneBookResult>> exportPhoneBook(@Field("group_id") int group_id, @Field("class_type") String class_type,
                                                              @Field("pg") int pg, @Field("pagesize") int pagesize,
                                                              @Field("is_export") int is_export);

    /**
     * Sends the same field set as exportCheckQualitySafety without msg_type, and decodes into the
     * same CheckQualitySafetyTaskResult type.
     */
    @FormUrlEncoded
    @POST("task/export-task-list")
    Observable<BaseResponse<CheckQualitySafetyTaskResult>> exportTask(@Field("group_id") int group_id,
                                                                      @Field("class_type") String class_type, @Field("pg") int pg,
                                                                      @Field("pagesize") int pagesize,
                                                                      @Field("start_date") String start_date,
                                                                      @Field("end_date") String end_date);

    /**
     * Shares the log/log-list path with getLogData. Unlike the other export calls, the time range
     * is send_stime/send_etime as ints rather than date Strings, so the caller converts dates to
     * integers first.
     */
    @FormUrlEncoded
    @POST("log/log-list")
    Observable<BaseResponse<WorkLogResult>> exportWorkLog(@Field("group_id") int group_id, @Field("class_type") String class_type,
                                                          @Field("send_stime") int send_stime, @Field("send_etime") int send_etime,
                                                          @Field("is_export") int is_export, @Field("pg") int pg,
                                                          @Field("pagesize") int pagesize);

    /**
     * A parameterless POST to an absolute URL, for which Retrofit sends an empty body.
     * getAccountActiveStatusInfo, saveAccountActivationApply and saveUserConfirm share the same
     * company-activite path family.
     */
    @POST("https://napi.corp-service.example/company-activite/is-show-poster")
    Observable<BaseResponse<ActiveStatusBean>> getAccountActiveStatus();

    /**
     * Also a parameterless POST with an empty body. It returns UserStatusBean from the detail path
     * of the same company-activite family.
     */
    @POST("https://napi.corp-service.example/company-activite/detail")
    Observable<BaseResponse<UserStatusBean>> getAccountActiveStatusInfo();

    /**
     * The absolute URL ignores the base URL. type is always sent, and there are no paging fields,
     * so the city list arrives as one List<CityInfoMode>.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/sys/get-all-city-list")
    Observable<BaseResponse<List<CityInfoMode>>> getAllCityInfoList(@Field("type") int type);

    /**
     * Every map entry becomes a form field. A null key or value makes Retrofit reject the request,
     * so unused filters are left out of the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("schedule/get_list")
    Observable<BaseResponse<PlanScheduleListBean>> getCalendarList(@FieldMap Map<String, Object> params);

    /**
     * All three fields are Strings, and a null one is omitted. The result decodes into a list of
     * CalendarTagBean.
     */
    @FormUrlEncoded
    @POST("schedule/calendarStat")
    Observable<BaseResponse<List<CalendarTagBean>>> getCalendarStat(@Field("uid") String uid,
                                                                    @Field("search_start_time") String search_start_time,
                                                                    @Field("search_end_time") String search_end_time);

    /**
     * change_visa_id is the key shared with deleteChageVisa. The detail decodes into
     * ChangeVisaBean, the same type loadChangeViaList returns.
     */
    @FormUrlEncoded
    @POST("jgb-contract/change-visa-detail")
    Observable<BaseResponse<ChangeVisaBean>> getChangeVisaDetail(@Field("class_type") String class_type,
                                                                 @Field("group_id") String group_id, @Field("change_visa_id") String change_visa_id);

    /**
     * Sends company_id alongside group_id. Each of the four String fields is dropped when null.
     */
    @FormUrlEncoded
    @POST("chat/get-chat-member-info")
    Observable<BaseResponse<ChatUserInfo>> getChatUserInfo(@Field("uid") String uid, @Field("class_type") String class_type,
                                                           @Field("group_id") String group_id, @Field("company_id") String company_id);

    /**
     * Pages with page only and has no page-size field. getProjectAccountList and
     * getSelectedAccountList return the same LabourAccountBean for the project scope and for
     * selected groups.
     */
    @FormUrlEncoded
    @POST("jgb-finance/company-pc-reconciliation")
    Observable<BaseResponse<LabourAccountBean>> getCompanyAccountList(@Field("class_type") String class_type,
                                                                      @Field("group_id") String group_id, @Field("page") int page);

    /**
     * need_creator_info and need_max are nullable Integers, so null leaves them out.
     * getCompanyServiceSubscribeInfo posts to the same path with int versions that are always
     * sent, and decodes into a different type.
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-auth-info")
    Observable<BaseResponse<CompanyAuthInfoBean>> getCompanyAuthInfo(@Field("class_type") String class_type,
                                                                     @Field("group_id") String group_id,
                                                                     @Field("need_creator_info") Integer need_creator_info,
                                                                     @Field("need_max") Integer need_max);

    /**
     * One of three calls that decode CostAnalystBean, alongside getProjectCostList and
     * getSelectedCostList. This one pages with page alone.
     */
    @FormUrlEncoded
    @POST("jgb-finance/company-pc-statistics")
    Observable<BaseResponse<CostAnalystBean>> getCompanyCostList(@Field("class_type") String class_type,
                                                                 @Field("group_id") String group_id, @Field("page") int page);

    /**
     * group_id and labor_uid are ints. The getMore... calls below send the same pair plus
     * pg/pagesize, and decode into the nested record types of CompanyLaborDetailResult.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/get-labor-user-info")
    Observable<BaseResponse<CompanyLaborDetailResult>> getCompanyLaborDetail(@Field("class_type") String class_type,
                                                                             @Field("group_id") int group_id, @Field("labor_uid") int labor_uid);

    /**
     * Each filter is a nullable Integer or a String, and Retrofit omits null fields. Example: with
     * pro_id = 12 and every other filter null, the form holds pro_id=12, pg and pagesize, plus
     * class_type and group_id when those are non-null. pg and pagesize are ints and always sent.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/get-company-labor-member-list")
    Observable<BaseResponse<CompanyLaborListResult>> getCompanyLaborList(@Field("class_type") String class_type,
                                                                         @Field("group_id") Integer group_id,
                                                                         @Field("pro_id") Integer pro_id,
                                                                         @Field("labor_group_id") Integer labor_group_id,
                                                                         @Field("work_type") Integer work_type,
                                                                         @Field("role_type") Integer role_type,
                                                                         @Field("work_status") Integer work_status,
                                                                         @Field("tag_id") String tag_id, @Field("pg") int pg,
                                                                         @Field("pagesize") int pagesize);

    /**
     * Same endpoint as getCompanyAuthInfo, but the two flags are primitive ints, so both always
     * appear in the form, even as 0. The result decodes into CompanyServiceSubscribeInfo.
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-auth-info")
    Observable<BaseResponse<CompanyServiceSubscribeInfo>> getCompanyServiceSubscribeInfo(@Field("class_type") String class_type,
                                                                                         @Field("group_id") String group_id,
                                                                                         @Field("need_creator_info") int need_creator_info,
                                                                                         @Field("need_max") int need_max);

    /**
     * Decodes into the same Contract type that getContractList and loadContractList return. The
     * absolute URL ignores the base URL.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-contract/contract-detail")
    Observable<BaseResponse<Contract>> getContractDetail(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                         @Field("contract_id") String contract_id);

    /**
     * pg and pagesize are ints and always sent. keyword and is_relation_project are Strings and
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-contract/get-expend-contract-list")
    Observable<BaseResponse<Contract>> getContractList(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                       @Field("is_relation_project") String is_relation_project, @Field("pg") int pg,
                                                       @Field("pagesize") int pagesize, @Field("keyword") String keyword);

    /**
     * A parameterless POST with an empty body. saveConvrListInfo writes to the matching
     * set-msg-type-sort path.
     */
    @POST("chat/get-msg-type-sort")
    Observable<BaseResponse<ConvrListInfo>> getConvrListInfo();

    /**
     * Takes only class_type and group_id. The types come back in CooperatorTypeDataResult.
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-all-type")
    Observable<BaseResponse<CooperatorTypeDataResult>> getCooperatorAllType(@Field("class_type") String class_type,
                                                                            @Field("group_id") String group_id);

    /**
     * cooperation_unit_id is a primitive int here, while addModifyCooperator takes the same field
     * as a nullable Integer.
     */
    @FormUrlEncoded
    @POST("jgb/cooperation-unit-detail")
    Observable<BaseResponse<CooperatorDataBean>> getCooperatorDetail(@Field("class_type") String class_type,
                                                                     @Field("group_id") String group_id,
                                                                     @Field("cooperation_unit_id") int cooperation_unit_id);

    /**
     * pg and pagesize are Integers, so unlike most list calls they can be left out by passing
     * null. use_pro_visible is an int and always sent. getCooperatorUnitList, getLaborCompanyList
     * and getUnitList post to the same path.
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-list")
    Observable<BaseResponse<CooperatorDataResult>> getCooperatorList(@Field("class_type") String class_type,
                                                                     @Field("group_id") String group_id,
                                                                     @Field("use_pro_visible") int use_pro_visible,
                                                                     @Field("unit_type") Integer unit_type,
                                                                     @Field("keyword") String keyword, @Field("pg") Integer pg,
                                                                     @Field("pagesize") Integer pagesize);

    /**
     * Map-based variant of getCooperatorList with the same path and result type. The caller
     * chooses every field name, and must not put a null key or value in the map.
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-list")
    Observable<BaseResponse<CooperatorDataResult>> getCooperatorUnitList(@FieldMap Map<String, Object> params);

    /**
     * group_id is an int. pg and pagesize are always present.
     */
    @FormUrlEncoded
    @POST("jgb/get-charge-download-record-list")
    Observable<BaseResponse<DownloadRecordResult>> getDownloadRecordList(@Field("group_id") int group_id,
                                                                         @Field("class_type") String class_type, @Field("pg") int pg,
                                                                         @Field("pagesize") int pagesize);

    /**
     * record_id is a String and is omitted when null. The detail decodes into ProExpenditure, the
     * same type getExpendList returns.
     */
    @FormUrlEncoded
    @POST("jgb-group-expend/detail")
    Observable<BaseResponse<ProExpenditure>> getExpendDetail(@Field("class_type") String class_type,
                                                             @Field("group_id") String group_id, @Field("record_id") String record_id);

    /**
     * Most filters are Strings, and each is dropped when null; page and pagesize are ints.
     * Example: setting only team_group_id, start_time and end_time sends those three plus page and
     * pagesize, along with class_type and group_id when they are non-null.
     */
    @FormUrlEncoded
    @POST("jgb-group-expend/records")
    Observable<BaseResponse<ProExpenditure>> getExpendList(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                           @Field("team_group_id") String team_group_id,
                                                           @Field("team_class_type") String team_class_type,
                                                           @Field("cost_type_id") String cost_type_id,
                                                           @Field("operator") String operator, @Field("type_id") String type_id,
                                                           @Field("child_type_id") String child_type_id,
                                                           @Field("start_time") String start_time, @Field("end_time") String end_time,
                                                           @Field("unit_id") String unit_id,
                                                           @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * The absolute URL ignores the base URL. The friends decode as List<GroupMemberInfo>, the same
     * element type the member-list calls use.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/chat/get-friends-list")
    Observable<BaseResponse<List<GroupMemberInfo>>> getFriendList(@Field("class_type") String class_type,
                                                                  @Field("group_id") String group_id);

    /**
     * is_need_consume_info is a nullable Integer, so passing null omits it. group_id is an int and
     * always sent.
     */
    @FormUrlEncoded
    @POST("jgb/get-charge-download-info")
    Observable<BaseResponse<GroupChargeDownloadInfoResult>> getGroupChargeDownloadInfo(@Field("group_id") int group_id,
                                                                                       @Field("class_type") String class_type,
                                                                                       @Field("is_need_consume_info") Integer is_need_consume_info);

    /**
     * Every params entry becomes a form field, and Retrofit rejects a null key or value. The
     * pictures come back wrapped in ListWrapperBean.
     */
    @FormUrlEncoded
    @POST("jgb/get-water-mark-pic")
    Observable<BaseResponse<ListWrapperBean<GroupPictureBean>>> getGroupImageList(@FieldMap Map<String, Object> params);

    /**
     * The absolute URL ignores the base URL. The result decodes into the same GroupManager type as
     * companySetting.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/group/get-group-info")
    Observable<BaseResponse<GroupManager>> getGroupInfo(@Field("group_id") String group_id, @Field("class_type") String class_type);

    /**
     * Shares the quality/get-list path and the MessageEntity result with getQualityData and
     * getSecurityData. The three calls differ only in what their ParamHashMap holds.
     */
    @FormUrlEncoded
    @POST("quality/get-list")
    Observable<BaseResponse<MessageEntity>> getInspectData(@FieldMap ParamHashMap params);

    /**
     * invoice_id is a String, dropped when null. The result type matches getInvoiceList.
     */
    @FormUrlEncoded
    @POST("jgb-invoice/invoice-detail")
    Observable<BaseResponse<InvoiceManagementBean>> getInvoiceDetail(@Field("class_type") String class_type,
                                                                     @Field("group_id") String group_id, @Field("invoice_id") String invoice_id);

    /**
     * The map supplies every field. A null key or value in it makes Retrofit reject the request.
     */
    @FormUrlEncoded
    @POST("jgb-invoice/get-invoice-list")
    Observable<BaseResponse<InvoiceManagementBean>> getInvoiceList(@FieldMap Map<String, Object> params);

    /**
     * An absolute URL on a different host from the other absolute URLs here. pg and pagesize are
     * Strings on this call, so the caller formats the numbers, and a null one is dropped.
     */
    @FormUrlEncoded
    @POST("https://mapi.labor-service.example/service/worker/accurate/top/users")
    Observable<BaseResponse<FindWokerList>> getJobAccurateList(@Field("pid") String pid, @Field("pg") String pg,
                                                               @Field("pagesize") String pagesize);

    /**
     * Same path as getCooperatorList, but sends new_unit_type instead of unit_type and decodes
     * UnitListBean inside ListWrapperBean. All of the int fields are always sent.
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-list")
    Observable<BaseResponse<ListWrapperBean<UnitListBean>>> getLaborCompanyList(@Field("class_type") String class_type,
                                                                                @Field("group_id") String group_id,
                                                                                @Field("use_pro_visible") int use_pro_visible,
                                                                                @Field("new_unit_type") int new_unit_type,
                                                                                @Field("keyword") String keyword, @Field("pg") int pg,
                                                                                @Field("pagesize") int pagesize);

    /**
     * Overloaded by parameter count. This two-field version posts to the absolute labor-group-list
     * URL and returns a list. The three-field version posts to jgb/get-labor-group-info and
     * returns GroupManagerNew.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgbWorkday/get-labor-group-list")
    Observable<BaseResponse<List<LaborGroupInfo>>> getLaborGroupInfo(@Field("pro_id") String pro_id,
                                                                     @Field("select_type") String select_type);

    /**
     * This three-field overload resolves against the base URL. Any of its String fields that is
     * null is omitted.
     */
    @FormUrlEncoded
    @POST("jgb/get-labor-group-info")
    Observable<BaseResponse<GroupManagerNew>> getLaborGroupInfo(@Field("pro_id") String pro_id,
                                                                @Field("group_id") String group_id, @Field("class_type") String class_type);

    /**
     * Sends the same URL and fields as the two-argument getLaborGroupInfo, but decodes into the
     * filter option bean used by getCompanyAndPro.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgbWorkday/get-labor-group-list")
    Observable<BaseResponse<List<FiltrateCommonOptionView.CommonOptionBean>>> getLaborGroupInfoOption(@Field("pro_id") String pro_id,
                                                                                                      @Field("select_type") String select_type);

    /**
     * Shares the log/log-list path with exportWorkLog. Here every field comes from the caller's
     * ParamHashMap.
     */
    @FormUrlEncoded
    @POST("log/log-list")
    Observable<BaseResponse<LogListBean>> getLogData(@FieldMap ParamHashMap params);

    /**
     * This v2 path decodes into BaseV2Response instead of BaseResponse. The categories come back
     * as List<LogGroupBean>.
     */
    @FormUrlEncoded
    @POST("v2/Approval/approvalCatList")
    Observable<BaseV2Response<List<LogGroupBean>>> getLogType(@FieldMap ParamHashMap params);

    /**
     * The result is a PagedListPack rather than a ListWrapperBean. keyword is dropped when null,
     * and pg and pagesize are always sent.
     */
    @FormUrlEncoded
    @POST("jgb-material/material-early-warning-list")
    Observable<BaseResponse<PagedListPack<MaterialSummaryOfAlertDto>>> getMaterialAlertList(@Field("class_type") String class_type,
                                                                                            @Field("group_id") String group_id,
                                                                                            @Field("keyword") String keyword,
                                                                                            @Field("pg") int pg, @Field("pagesize") int pagesize);

    /**
     * record_id is a primitive int. deleteMaterialPurchase takes the same value.
     */
    @FormUrlEncoded
    @POST("jgb-material-purchase/detail")
    Observable<BaseResponse<MaterialPurchaseDetailResult>> getMaterialPurchaseDetail(@Field("class_type") String class_type,
                                                                                     @Field("group_id") String group_id,
                                                                                     @Field("record_id") int record_id);

    /**
     * Overloaded. This version posts to get-company-team-material-list with status and
     * pg/pagesize. The nine-argument version posts to jgb-material-purchase/get-list with
     * page/pagesize and filters. Both decode MaterialPurchaseListResult.
     */
    @FormUrlEncoded
    @POST("jgb-material/get-company-team-material-list")
    Observable<BaseResponse<MaterialPurchaseListResult>> getMaterialPurchaseList(@Field("class_type") String class_type,
                                                                                 @Field("group_id") String group_id,
                                                                                 @Field("status") int status, @Field("pg") int pg,
                                                                                 @Field("pagesize") int pagesize);

    /**
     * supplier_id is a nullable Integer, so null omits it. team_group_id and the two time bounds
     * are Strings, also omitted when null. status, page and pagesize are ints and always sent.
     */
    @FormUrlEncoded
    @POST("jgb-material-purchase/get-list")
    Observable<BaseResponse<MaterialPurchaseListResult>> getMaterialPurchaseList(@Field("class_type") String class_type,
                                                                                 @Field("group_id") String group_id,
                                                                                 @Field("team_group_id") String team_group_id,
                                                                                 @Field("supplier_id") Integer supplier_id,
                                                                                 @Field("status") int status,
                                                                                 @Field("start_time") String start_time,
                                                                                 @Field("end_time") String end_time,
                                                                                 @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * Sends only class_type. getWxStatus returns the same WechatBean type.
     */
    @FormUrlEncoded
    @POST("wxchat/create-wx-qrcode")
    Observable<BaseResponse<WechatBean>> getMiniProgramData(@Field("class_type") String class_type);

    /**
     * Sends the same group_id/labor_uid pair as getCompanyLaborDetail plus pg/pagesize. The list
     * decodes into that result's nested EmploymentRecordBean.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/get-labor-employment-record")
    Observable<BaseResponse<List<CompanyLaborDetailResult.EmploymentRecordBean>>> getMoreEmploymentRecord(@Field("class_type") String class_type,
                                                                                                          @Field("group_id") int group_id,
                                                                                                          @Field("labor_uid") int labor_uid,
                                                                                                          @Field("pg") int pg,
                                                                                                          @Field("pagesize") int pagesize);

    /**
     * Same five fields as getMoreEmploymentRecord. Items decode into the nested
     * EvaluateRecordBean.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/get-labor-evaluate-list")
    Observable<BaseResponse<List<CompanyLaborDetailResult.EvaluateRecordBean>>> getMoreEvaluateRecord(@Field("class_type") String class_type,
                                                                                                      @Field("group_id") int group_id,
                                                                                                      @Field("labor_uid") int labor_uid,
                                                                                                      @Field("pg") int pg,
                                                                                                      @Field("pagesize") int pagesize);

    /**
     * Same five fields again, on the experience-list path. Items decode into the nested
     * ProjectExperienceRecordBean.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/experience-list")
    Observable<BaseResponse<List<CompanyLaborDetailResult.ProjectExperienceRecordBean>>> getMoreProjectExperienceRecord(@Field("class_type") String class_type,
                                                                                                                        @Field("group_id") int group_id,
                                                                                                                        @Field("labor_uid") int labor_uid,
                                                                                                                        @Field("pg") int pg,
                                                                                                                        @Field("pagesize") int pagesize);

    /**
     * Same five fields, on the reward-punishment path. Items decode into the nested
     * RewardPunishmentRecordBean.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/get-labor-reward-punishment-list")
    Observable<BaseResponse<List<CompanyLaborDetailResult.RewardPunishmentRecordBean>>> getMoreRewardPunishRecord(@Field("class_type") String class_type,
                                                                                                                  @Field("group_id") int group_id,
                                                                                                                  @Field("labor_uid") int labor_uid,
                                                                                                                  @Field("pg") int pg,
                                                                                                                  @Field("pagesize") int pagesize);

    /**
     * Shares the notice-list-new path with exportInform. The ParamHashMap decides which fields are
     * sent.
     */
    @FormUrlEncoded
    @POST("notice/notice-list-new")
    Observable<BaseResponse<List<NoticeListBean>>> getNoticeData(@FieldMap ParamHashMap params);

    /**
     * Goes through the v2 path family, so the result arrives in BaseV2Response. The data decodes
     * into CloudConfiguration.
     */
    @FormUrlEncoded
    @POST("v2/cloud/uploadFiles")
    Observable<BaseV2Response<CloudConfiguration>> getOssClientKey(@FieldMap Map<String, Object> params);

    /**
     * One of six account-statistic calls that return ListWrapperBean<AccountBean> from a FieldMap.
     * The calls differ only in path and in the map contents the caller builds.
     */
    @FormUrlEncoded
    @POST("account-statistic/get-statistic-list")
    Observable<BaseResponse<ListWrapperBean<AccountBean>>> getOwnerAccountList(@FieldMap Map<String, Object> params);

    /**
     * Same result and map handling as getOwnerAccountList, on the get-party-pro-list path.
     */
    @FormUrlEncoded
    @POST("account-statistic/get-party-pro-list")
    Observable<BaseResponse<ListWrapperBean<AccountBean>>> getOwnerProAccountList(@FieldMap Map<String, Object> params);

    /**
     * The map supplies every field. The payment requests come back wrapped in ListWrapperBean.
     */
    @FormUrlEncoded
    @POST("jgb-payment-record/get-list")
    Observable<BaseResponse<ListWrapperBean<PaymentRequestBean>>> getPaymentRequestList(@FieldMap Map<String, Object> params);

    /**
     * Takes group_id and class_type only. editProBasicInfo writes the data this call returns as
     * ProjectBean.
     */
    @FormUrlEncoded
    @POST("group/get-base-info")
    Observable<BaseResponse<ProjectBean>> getProBasicInfo(@Field("group_id") String group_id, @Field("class_type") String class_type);

    /**
     * Sends no group_id. is_auth, mf_id and type are ints and always sent, so each call states all
     * three.
     */
    @FormUrlEncoded
    @POST("jgb/get-jgb-pro-list")
    Observable<BaseResponse<List<GroupDiscussionInfo>>> getProListOfAuth(@Field("class_type") String class_type,
                                                                         @Field("is_auth") int is_auth, @Field("mf_id") int mf_id,
                                                                         @Field("type") int type);

    /**
     * Uses the same absolute URL, fields and result type as get_members_list, so the two build
     * identical requests. getSubmitPersonsExt reaches the same path relative to the base URL.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/group/get-members-list")
    Observable<BaseResponse<List<GroupMemberInfo>>> getProMemberList(@Field("group_id") String group_id,
                                                                     @Field("class_type") String class_type);

    /**
     * Same map-to-ListWrapperBean<AccountBean> pattern as the other account-statistic calls, on
     * party-account-pro-list.
     */
    @FormUrlEncoded
    @POST("account-statistic/party-account-pro-list")
    Observable<BaseResponse<ListWrapperBean<AccountBean>>> getProOwnerAccountList(@FieldMap Map<String, Object> params);

    /**
     * Same pattern, on provider-account-pro-list.
     */
    @FormUrlEncoded
    @POST("account-statistic/provider-account-pro-list")
    Observable<BaseResponse<ListWrapperBean<AccountBean>>> getProSupplierAccountList(@FieldMap Map<String, Object> params);

    /**
     * Sends no page field and returns LabourAccountDetailBean for the given group_id.
     */
    @FormUrlEncoded
    @POST("jgb-finance/reconciliation-detail")
    Observable<BaseResponse<LabourAccountDetailBean>> getProjectAccountDetail(@Field("class_type") String class_type,
                                                                              @Field("group_id") String group_id);

    /**
     * Project-scope counterpart of getCompanyAccountList, paged by page alone.
     */
    @FormUrlEncoded
    @POST("jgb-finance/group-pc-reconciliation")
    Observable<BaseResponse<LabourAccountBean>> getProjectAccountList(@Field("class_type") String class_type,
                                                                      @Field("group_id") String group_id, @Field("page") int page);

    /**
     * type_id is a String, dropped when null. The result is CostAnalystDetailBean.
     */
    @FormUrlEncoded
    @POST("jgb-finance/cost-analysis")
    Observable<BaseResponse<CostAnalystDetailBean>> getProjectCostDetail(@Field("class_type") String class_type,
                                                                         @Field("group_id") String group_id, @Field("type_id") String type_id);

    /**
     * Project-scope counterpart of getCompanyCostList, paged by page alone.
     */
    @FormUrlEncoded
    @POST("jgb-finance/group-pc-statistics")
    Observable<BaseResponse<CostAnalystBean>> getProjectCostList(@Field("class_type") String class_type,
                                                                 @Field("group_id") String group_id, @Field("page") int page);

    /**
     * status is a primitive int, so the filter is always present in the form.
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-pro-tag-list")
    Observable<BaseResponse<ProjectStatusListBean>> getProjectStatusList(@Field("group_id") String group_id,
                                                                         @Field("class_type") String class_type, @Field("status") int status);

    /**
     * The leading slash makes Retrofit resolve the path from the root of the base URL's host and
     * drop any path the base URL has. With a base path of /api/, this request goes to
     * /jgb-company/publicity-info, not /api/jgb-company/publicity-info.
     */
    @FormUrlEncoded
    @POST("/jgb-company/publicity-info")
    Observable<BaseResponse<PublicityBean>> getPublicityInfo(@Field("class_type") String class_type,
                                                             @Field("group_id") String group_id);

    /**
     * Same path, map handling and MessageEntity result as getInspectData and getSecurityData.
     */
    @FormUrlEncoded
    @POST("quality/get-list")
    Observable<BaseResponse<MessageEntity>> getQualityData(@FieldMap ParamHashMap params);

    /**
     * The absolute URL ignores the base URL. The detail decodes into the same MessageEntity type
     * as the quality/get-list calls.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/quality/get-info")
    Observable<BaseResponse<MessageEntity>> getQualitySafeCheckDetail(@FieldMap Map<String, Object> params);

    /**
     * Returns List<UserInfo>, the same element type as getSubmitPersons.
     */
    @FormUrlEncoded
    @POST("quality/get-principal-list")
    Observable<BaseResponse<List<UserInfo>>> getRectificationPersons(@FieldMap ParamHashMap params);

    /**
     * The absolute URL ignores the base URL. A null key or value in the map makes Retrofit reject
     * the request.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/chat/get-roam-message-list")
    Observable<BaseResponse<List<MessageBean>>> getRoamMessageList(@FieldMap Map<String, Object> params);

    /**
     * Addresses a schedule entry by a bare String id, the same key deleteSchedule uses.
     */
    @FormUrlEncoded
    @POST("schedule/info/get")
    Observable<BaseResponse<ScheduleBean>> getScheduleDetail(@Field("id") String id);

    /**
     * pg and pagesize are ints and always sent. Any null String field is dropped.
     */
    @FormUrlEncoded
    @POST("jgb/get-schedule-list")
    Observable<BaseResponse<ScheduleManageListResult>> getScheduleManageList(@Field("class_type") String class_type,
                                                                             @Field("group_id") String group_id, @Field("pg") int pg,
                                                                             @Field("pagesize") int pagesize);

    /**
     * schedule_id is a nullable Integer, the same as in deleteSchedulePlan.
     */
    @FormUrlEncoded
    @POST("jgb/schedule-detail")
    Observable<BaseResponse<ScheduleManageData>> getSchedulePlanDetail(@Field("group_id") String group_id,
                                                                       @Field("class_type") String class_type,
                                                                       @Field("schedule_id") Integer schedule_id);

    /**
     * Third caller of quality/get-list. Its request differs from getInspectData and getQualityData
     * only by the map contents.
     */
    @FormUrlEncoded
    @POST("quality/get-list")
    Observable<BaseResponse<MessageEntity>> getSecurityData(@FieldMap ParamHashMap params);

    /**
     * All selected groups travel in the one team_group_ids text field, as in
     * getCostBudgetOfSelected.
     */
    @FormUrlEncoded
    @POST("jgb-finance/select-group-reconciliation")
    Observable<BaseResponse<LabourAccountBean>> getSelectedAccountList(@Field("class_type") String class_type,
                                                                       @Field("group_id") String group_id,
                                                                       @Field("team_group_ids") String team_group_ids);

    /**
     * Same selected-groups field as getSelectedAccountList, but decodes into CostAnalystBean.
     */
    @FormUrlEncoded
    @POST("jgb-finance/select-group-statistics")
    Observable<BaseResponse<CostAnalystBean>> getSelectedCostList(@Field("class_type") String class_type,
                                                                  @Field("group_id") String group_id,
                                                                  @Field("team_group_ids") String team_group_ids);

    /**
     * A parameterless POST with an empty body, sent to an absolute URL.
     */
    @POST("https://napi.corp-service.example/jgb/get-examples-video-share-info")
    Observable<BaseResponse<VideoShareBean>> getShareUrl();

    /**
     * Shares the group/get-members-list path with getSubmitPersonsExt but decodes into UserInfo
     * items.
     */
    @FormUrlEncoded
    @POST("group/get-members-list")
    Observable<BaseResponse<List<UserInfo>>> getSubmitPersons(@FieldMap ParamHashMap params);

    /**
     * Same path and map as getSubmitPersons, but decodes into GroupMemberInfo items.
     */
    @FormUrlEncoded
    @POST("group/get-members-list")
    Observable<BaseResponse<List<GroupMemberInfo>>> getSubmitPersonsExt(@FieldMap ParamHashMap params);

    /**
     * Same account-statistic map pattern, on provider-account-statistic.
     */
    @FormUrlEncoded
    @POST("account-statistic/provider-account-statistic")
    Observable<BaseResponse<ListWrapperBean<AccountBean>>> getSupplierAccountList(@FieldMap Map<String, Object> params);

    /**
     * Same pattern, on provider-account-pro.
     */
    @FormUrlEncoded
    @POST("account-statistic/provider-account-pro")
    Observable<BaseResponse<ListWrapperBean<AccountBean>>> getSupplierProAccountList(@FieldMap Map<String, Object> params);

    /**
     * type is always sent. setSwitchStatus writes the same type together with a status, but to an
     * absolute URL.
     */
    @FormUrlEncoded
    @POST("user/get-user-info-config")
    Observable<BaseResponse<SwitchDataResult>> getSwitchStatus(@Field("type") int type);

    /**
     * Shares task/get-task-list with loadTaskList. This version decodes into TaskDetail, while
     * loadTaskList decodes into TaskBean.
     */
    @FormUrlEncoded
    @POST("task/get-task-list")
    Observable<BaseResponse<TaskDetail>> getTaskData(@FieldMap ParamHashMap params);

    /**
     * The absolute URL ignores the base URL. A single msg_id String yields a list of
     * MessageStatus.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/chat/get-msg-finish-status")
    Observable<BaseResponse<List<MessageStatus>>> getTodoStatus(@Field("msg_id") String msg_id);

    /**
     * new_unit_type is a primitive int and always sent.
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-tag-type")
    Observable<BaseResponse<ListWrapperBean<UnitLabelTypeBean>>> getUnitLabelType(@Field("class_type") String class_type,
                                                                                  @Field("group_id") String group_id,
                                                                                  @Field("new_unit_type") int new_unit_type);

    /**
     * Fourth call on jgb/get-cooperation-unit-list. Here every field comes from the ParamHashMap.
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-list")
    Observable<BaseResponse<ListWrapperBean<UnitListBean>>> getUnitList(@FieldMap ParamHashMap params);

    /**
     * Takes class_type and group_id only. The types come back wrapped in ListWrapperBean.
     */
    @FormUrlEncoded
    @POST("jgb/cooperation-unit-all-type-new")
    Observable<BaseResponse<ListWrapperBean<UnitTypeBean>>> getUnitType(@Field("class_type") String class_type,
                                                                        @Field("group_id") String group_id);

    /**
     * uid and group_id are ints, so both are always present.
     */
    @FormUrlEncoded
    @POST("jgb/user-last-join-group-info")
    Observable<BaseResponse<LastJoinGroupInfoResult>> getUserLastJoinGroupInfo(@Field("uid") int uid,
                                                                               @Field("group_id") int group_id,
                                                                               @Field("class_type") String class_type);

    /**
     * A parameterless POST with an empty body. The user status decodes into MineUserStatusBean.
     */
    @POST("user/user-status")
    Observable<BaseResponse<MineUserStatusBean>> getUserStatus();

    /**
     * The caller's RequestBody is sent unchanged under the fixed JSON Content-Type, so the filter
     * fields must already be encoded as JSON text.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/get-work-msg-wait-handle-list")
    Observable<BaseResponse<ResultListBean<MessageBean>>> getWorkTodoMessageList(@Body RequestBody requestBody);

    /**
     * A parameterless POST with an empty body, sent to an absolute URL.
     */
    @POST("https://napi.corp-service.example/foreman/get-find-job-work-type")
    Observable<BaseResponse<List<ResultBean>>> getWorkType();

    /**
     * A parameterless POST returning the same WechatBean type as getMiniProgramData.
     */
    @POST("wxchat/get-wx-status")
    Observable<BaseResponse<WechatBean>> getWxStatus();

    /**
     * Sends only paging fields, with no group_id or class_type.
     */
    @FormUrlEncoded
    @POST("group/get-group-auth-list")
    Observable<BaseResponse<PurchasedItemsResultBean>> get_group_auth_list(@Field("pg") int pg,
                                                                           @Field("pagesize") int pagesize);

    /**
     * The absolute URL ignores the base URL. The three String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgbWorkday/get-labor-members-list")
    Observable<BaseResponse<List<JgjAddrList>>> get_labor_member_list(@Field("pro_id") String pro_id,
                                                                      @Field("group_id") String group_id,
                                                                      @Field("class_type") String class_type);

    /**
     * Builds the same request as getProMemberList.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/group/get-members-list")
    Observable<BaseResponse<List<GroupMemberInfo>>> get_members_list(@Field("group_id") String group_id,
                                                                     @Field("class_type") String class_type);

    /**
     * pg is an int and always sent. city_code and uid are Strings, dropped when null.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/foreman/get-project-info-by-stick-list")
    Observable<BaseResponse<TopPublishRecBean>> get_project_info_by_stick_list(@Field("pg") int pg,
                                                                               @Field("city_code") String city_code,
                                                                               @Field("uid") String uid);

    /**
     * Posts to the same group/group-modify path as stickTeamInfo, but through an absolute URL that
     * ignores the base URL.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/group/group-modify")
    Observable<BaseResponse<BaseNetNewBean>> groupUpdateStick(@Field("group_id") String group_id,
                                                              @Field("class_type") String class_type, @Field("is_stick") int is_stick);

    /**
     * The three Integer filters are omitted when null. Example: visa_type = 2 with change_type and
     * visa_info_type null sends only visa_type=2 among them. pg and pagesize are always sent.
     */
    @FormUrlEncoded
    @POST("jgb-contract/get-change-visa-list")
    Observable<BaseResponse<ChangeVisaBean>> loadChangeViaList(@Field("class_type") String class_type,
                                                               @Field("group_id") String group_id,
                                                               @Field("team_group_id") String team_group_id,
                                                               @Field("visa_type") Integer visa_type,
                                                               @Field("change_type") Integer change_type,
                                                               @Field("visa_info_type") Integer visa_info_type,
                                                               @Field("keyword") String keyword,
                                                               @Field("start_time") String start_time, @Field("end_time") String end_time,
                                                               @Field("pg") int pg, @Field("pagesize") int pagesize);

    /**
     * The map supplies every field, and a null key or value in it makes Retrofit reject the
     * request.
     */
    @FormUrlEncoded
    @POST("jgb/cooperation-unit-linkman")
    Observable<BaseResponse<ContactInfo>> loadContactList(@FieldMap Map<String, Object> params);

    /**
     * Map-based counterpart of getContractList, on a different absolute contract path.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/jgb-contract/get-contract-list")
    Observable<BaseResponse<Contract>> loadContractList(@FieldMap Map<String, Object> params);

    /**
     * Shares task/get-task-list with getTaskData but decodes into TaskBean.
     */
    @FormUrlEncoded
    @POST("task/get-task-list")
    Observable<BaseResponse<TaskBean>> loadTaskList(@FieldMap Map<String, Object> params);

    /**
     * A parameterless POST to an absolute URL on another host, with an empty body.
     */
    @POST("https://api.corp-service.example/jlsignup/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * creator is a String, dropped when null.
     */
    @FormUrlEncoded
    @POST("jgb-company/modify-creator")
    Observable<BaseResponse<Object>> modifyCompanyProjectCreator(@Field("class_type") String class_type,
                                                                 @Field("group_id") String group_id, @Field("creator") String creator);

    /**
     * unit_id is a String here. A null unit_id or pro_id is omitted.
     */
    @FormUrlEncoded
    @POST("jgbWorkday/modify-labor-unit")
    Observable<BaseResponse<Object>> modifyLaborCompany(@Field("group_id") String group_id, @Field("class_type") String class_type,
                                                        @Field("unit_id") String unit_id, @Field("pro_id") String pro_id);

    /**
     * msg_id names the notice to remove. A null String field is omitted.
     */
    @FormUrlEncoded
    @POST("notice/notice-del")
    Observable<BaseResponse<Object>> noticeDelete(@Field("class_type") String class_type, @Field("group_id") String group_id,
                                                  @Field("msg_id") String msg_id);

    /**
     * material_id is a long, as in getMaterialDetail. early_warning_num is a nullable Double, so
     * null leaves it out, while early_warning_status is an int and always sent.
     */
    @FormUrlEncoded
    @POST("jgb-material/edit-early-warning")
    Observable<BaseResponse<JsonElement>> postMaterialDetail(@Field("class_type") String class_type,
                                                             @Field("group_id") String group_id, @Field("material_id") long material_id,
                                                             @Field("early_warning_num") Double early_warning_num,
                                                             @Field("early_warning_status") int early_warning_status,
                                                             @Field("uids") String uids);

    /**
     * File parts are written before the text parts. Each params key becomes a part name. The
     * result decodes into MessageBean.
     */
    @Multipart
    @POST("group/pub-notice")
    Observable<BaseResponse<MessageBean>> publishNotice(@Part List<MultipartBody.Part> parts,
                                                        @PartMap Map<String, RequestBody> params);

    /**
     * Same multipart layout and MessageBean result as publishNotice.
     */
    @Multipart
    @POST("group/pub-quality-or-safe")
    Observable<BaseResponse<MessageBean>> publishQuality(@Part List<MultipartBody.Part> parts,
                                                         @PartMap Map<String, RequestBody> params);

    /**
     * Same multipart layout and result as publishNotice.
     */
    @Multipart
    @POST("task/task-post")
    Observable<BaseResponse<MessageBean>> publishTask(@Part List<MultipartBody.Part> parts,
                                                      @PartMap Map<String, RequestBody> params);

    /**
     * Posts to the pc/Log path, and its result arrives in BaseV2Response rather than BaseResponse.
     */
    @Multipart
    @POST("pc/Log/pubLog")
    Observable<BaseV2Response<MessageBean>> publishWorkLog(@Part List<MultipartBody.Part> parts,
                                                           @PartMap Map<String, RequestBody> params);

    /**
     * Same endpoint and envelope as publishWorkLog, but sends text parts only, with no file list.
     */
    @Multipart
    @POST("pc/Log/pubLog")
    Observable<BaseV2Response<MessageBean>> publishWorkLogNew(@PartMap Map<String, RequestBody> params);

    /**
     * material_purchase_id is a primitive int. category_info carries its whole content as one
     * String field.
     */
    @FormUrlEncoded
    @POST("jgb-material/purchase-material-enter-warehouse")
    Observable<BaseResponse<Object>> putInStorageForPurchaseMaterial(@Field("class_type") String class_type,
                                                                     @Field("group_id") String group_id,
                                                                     @Field("material_purchase_id") int material_purchase_id,
                                                                     @Field("stockman_uid") String stockman_uid,
                                                                     @Field("approved_uid") String approved_uid,
                                                                     @Field("stock_change_date") String stock_change_date,
                                                                     @Field("category_info") String category_info);

    //group_id 作为查询参数拼在地址上，class_type 放在表单中
    @FormUrlEncoded
    @POST("jgb-company/get-user-company-auth")
    Observable<BaseResponse<CompanyAuthInfo>> queryCompanyAuth(@Field("class_type") String class_type,
                                                               @Query("group_id") String group_id);

    /**
     * Sends only telephone. The result decodes into CheckVerifier.
     */
    @FormUrlEncoded
    @POST("user/check-verifier")
    Observable<BaseResponse<CheckVerifier>> queryVerifier(@Field("telephone") String telephone);

    /**
     * Takes group_id and class_type only. It returns BaseNetNewBean, like the group setting calls.
     */
    @FormUrlEncoded
    @POST("group/quit-members")
    Observable<BaseResponse<BaseNetNewBean>> quitCompany(@Field("group_id") String group_id, @Field("class_type") String class_type);

    /**
     * A multipart request to an absolute URL, with file parts written before the text parts.
     */
    @Multipart
    @POST("https://napi.corp-service.example/quality/operate-status")
    Observable<BaseResponse<Object>> rectificationConfirm(@Part List<MultipartBody.Part> parts,
                                                          @PartMap Map<String, RequestBody> params);

    /**
     * The absolute URL ignores the base URL. A null key or value in the map makes Retrofit reject
     * the request.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/company-activite/apply")
    Observable<BaseResponse<Object>> saveAccountActivationApply(@FieldMap Map<String, Object> params);

    /**
     * The leading slash resolves the path from the root of the base URL's host and drops any base
     * path. is_open is an int and always sent.
     */
    @FormUrlEncoded
    @POST("/chat/set-msg-type-sort")
    Observable<BaseResponse<JsonElement>> saveConvrListInfo(@Field("is_open") int is_open, @Field("msg_type_sort") String msg_type_sort);

    /**
     * A parameterless POST with an empty body, on the same company-activite family as
     * saveAccountActivationApply.
     */
    @POST("https://napi.corp-service.example/company-activite/user-confirm")
    Observable<BaseResponse<Object>> saveUserConfirm();

    /**
     * The absolute URL ignores the base URL. A single telephone field yields one UserInfo.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/chat/get-lookup-member")
    Observable<BaseResponse<UserInfo>> searchPhone(@Field("telephone") String telephone);

    /**
     * Both ints are always sent. This absolute URL does not depend on the base URL, unlike
     * getSwitchStatus.
     */
    @FormUrlEncoded
    @POST("https://napi.corp-service.example/user/edit-user-info-config")
    Observable<BaseResponse<Object>> setSwitchStatus(@Field("type") int type, @Field("status") int status);

    /**
     * Deprecated map-based call, like createDepartment. A null key or value in the map makes
     * Retrofit reject the request.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("jgb-department/update-department")
    Observable<BaseResponse<Object>> updateDepartment(@FieldMap Map<String, Object> params);

    /**
     * Text-only multipart, the same layout as addProject but on the update-team-info path. The
     * data is left as a JsonElement.
     */
    @Multipart
    @POST("group/update-team-info")
    Observable<BaseResponse<JsonElement>> updateProject(@PartMap Map<String, RequestBody> params);

    /**
     * File parts are written before the text parts from params.
     */
    @Multipart
    @POST("jgb-company/upload-company-logo")
    Observable<BaseResponse<Object>> uploadCompanyLogo(@Part List<MultipartBody.Part> parts,
                                                       @PartMap Map<String, RequestBody> params);

    /**
     * Sends file parts only, with no text map. The data decodes as List<String>.
     */
    @Multipart
    @POST("https://napi.corp-service.example/file/upload")
    Observable<BaseResponse<List<String>>> uploadImage(@Part List<MultipartBody.Part> parts);

    /**
     * Multipart sign-in on the sign/ path. File parts come before the text parts, and a null key
     * or value in params makes Retrofit reject the request.
     */
    @Multipart
    @POST("sign/sign-in")
    Observable<BaseResponse<Object>> watermarkSign(@Part List<MultipartBody.Part> parts,
                                                   @PartMap Map<String, RequestBody> params);
}
