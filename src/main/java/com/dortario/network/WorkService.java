/*
 * Declares the Retrofit calls for the work home page, company and team creation, and payment
 * records with their approval flow, comments and receiving bank accounts. Each method builds a
 * POST whose body is parsed into a BaseResponse around the bean named in its return type. Each
 * returns an RxJava Observable, so the request goes out only when a caller subscribes. Paths
 * written as full URLs bypass the base URL, while relative paths resolve against the base URL of
 * the Retrofit instance that creates the service. Form methods send named fields or a whole
 * ParamHashMap; multipart methods take a prebuilt map of part names to request bodies.
 */
package com.dortario.network;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelGroup485;
import com.dortario.fragment.home.bean.CompanyListBean;
import com.dortario.fragment.home.bean.ProjectListBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessHttpBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.bean.ResultListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface WorkService {
    @POST("https://api.worksite.example/jgb/get-index-list")
    Observable<BaseResponse<FunctionModelGroup>> getIndexList();

    @FormUrlEncoded
    @POST("https://api.worksite.example/chat/set-index-list")
    Observable<BaseResponse<Object>> setIndexList(
            @Field("class_type") String classType,
            @Field("group_id") String groupDiscussionId);


    /**
     * Relative path: the host comes from the Retrofit base URL, unlike the absolute-URL methods.
     * The same holds for getGroupList485, createTeam and setCompanyGroupStar.
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-list")
    Observable<BaseResponse<ResultListBean<CompanyListBean>>> getCompanyList485(@FieldMap ParamHashMap paramHashMap);

    @FormUrlEncoded
    @POST("jgb-company/get-group-list")
    Observable<BaseResponse<ProjectListBean>> getGroupList485(@FieldMap ParamHashMap paramHashMap);

    /**
     * Takes its parameters as a ParamHashMap, so the caller decides which keys are sent; each map
     * entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb/get-index-list-new")
    Observable<BaseResponse<FunctionModelGroup485>> getIndexList485(@FieldMap ParamHashMap paramHashMap);

    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-company/create-company")
    Observable<BaseResponse<GroupDiscussionInfo>> createCompany(
            @FieldMap ParamHashMap paramHashMap);

    /**
     * Returns the same GroupDiscussionInfo wrapper as createCompany, so both creation calls can be
     * read the same way.
     */
    @FormUrlEncoded
    @POST("group/create-team")
    Observable<BaseResponse<GroupDiscussionInfo>> createTeam(@FieldMap ParamHashMap paramHashMap);

    @FormUrlEncoded
    @POST("https://api.worksite.example/group/reenable-group")
    Observable<BaseResponse<Object>> reOpen(
            @Field("class_type") String classType,
            @Field("group_id") String groupDiscussionId);

    @FormUrlEncoded
    @POST("group/set-group-star")
    Observable<BaseResponse<Object>> setCompanyGroupStar(
            @Field("class_type") String class_type,
            @Field("group_id") String companyOrGroupId
    );

    /**
     * The decision goes in the int field statu, alongside a free-text reason and a single sign_url
     * string. No class_type or group_id is sent, so record_id alone selects the record.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/examine")
    Observable<BaseResponse<Object>> paymentRecordExamine(
            @Field("record_id") String recordId,
            @Field("statu") int statu,
            @Field("reason") String reason,
            @Field("sign_url")String urls);


    /**
     * Unlike cancel, delete and urge, the detail lookup also sends class_type and group_id with
     * the record_id.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/detail")
    Observable<BaseResponse<PaymentRequestDetailBean>> paymentRecordDetail(
            @Field("record_id") String recordId,
            @Field("class_type") String class_type,
            @Field("group_id") String group_id
    );

    /**
     * Cancel, delete and urge each send only record_id and return an Object payload, so callers
     * can only check the BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/cancel")
    Observable<BaseResponse<Object>> paymentRecordCancel(
            @Field("record_id") String recordId
    );

    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/delete")
    Observable<BaseResponse<Object>> paymentRecordDeleted(
            @Field("record_id") String recordId
    );

    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/urge")
    Observable<BaseResponse<Object>> paymentRecordUrge(
            @Field("record_id") String recordId
    );
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/change-examine")
    Observable<BaseResponse<Object>> paymentRecordChangeExamine(
            @Field("record_id") String recordId,
            @Field("change_uid") String change_uid
    );
    /**
     * The key deparment_id is sent exactly as written; renaming the annotation value changes the
     * field the server receives.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/get-examiner")
    Observable<BaseResponse<ApprovalProcessHttpBean>> paymentRecordExamineGet(
            @Field("class_type") String class_type,
            @Field("group_id") String group_id,
            @Field("deparment_id")  String deparment_id
    );

    @FormUrlEncoded
    @POST("https://api.worksite.example/approval/payment-approval-process-detail")
    Observable<BaseResponse<ApprovalProcessDetailBean>> paymentApprovalProcessDetail(
            @Field("class_type") String class_type,
            @Field("group_id") String group_id
    );

    /**
     * Edits go through a ParamHashMap, while the matching read, paymentApprovalProcessDetail,
     * takes fixed class_type and group_id fields.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/approval/edit-payment-approval-process")
    Observable<BaseResponse<Object>> paymentApprovalProcessEdit(
            @FieldMap ParamHashMap paramHashMap
    );

    /**
     * Multipart rather than form-encoded: each map key becomes a part name and each RequestBody
     * supplies its own content type, so file parts can sit next to text parts. A null value in the
     * map makes Retrofit throw.
     */
    @Multipart
    @POST("https://api.worksite.example/jgb-payment-record/edit-comment")
    Observable<BaseResponse<Object>> addAndEditPaymentRecordComment(@PartMap Map<String, RequestBody> paramHashMap);

    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb-payment-record/del-comment")
    Observable<BaseResponse<Object>> delPaymentRecordComment(
            @Field("comment_id") String comment_id,
            @Field("class_type") String class_type,
            @Field("group_id") String groupId);

    /**
     * Uses the same part-map convention as addAndEditPaymentRecordComment, for the record's
     * payment info.
     */
    @Multipart
    @POST("https://api.worksite.example/jgb-payment-record/edit-pay-info")
    Observable<BaseResponse<Object>> addAndEditPaymentRecordCommentPayment(@PartMap Map<String, RequestBody> paramHashMap);

    /**
     * Uses the same part-map convention for the record itself.
     */
    @Multipart
    @POST("https://api.worksite.example/jgb-payment-record/opt-record")
    Observable<BaseResponse<Object>> addAndEditPaymentRecord(@PartMap Map<String, RequestBody> paramHashMap);

    /**
     * The list comes back wrapped twice: BaseResponse around ResultListBean, whose items are
     * ReceiveAccountBean.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb/get-unit-bank-account-list")
    Observable<BaseResponse<ResultListBean<ReceiveAccountBean>>> getUnitBankAccountList(
            @FieldMap ParamHashMap paramHashMap
    );
    /**
     * Listing, editing and deleting bank accounts all take a ParamHashMap, so the field names are
     * chosen by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb/edit-unit-bank-account")
    Observable<BaseResponse<Object>> editUnitBankAccount(
            @FieldMap ParamHashMap paramHashMap
    );
    @FormUrlEncoded
    @POST("https://api.worksite.example/jgb/del-unit-bank-account")
    Observable<BaseResponse<Object>> delUnitBankAccount(
            @FieldMap ParamHashMap paramHashMap
    );
}
