package com.dortario.network;

import com.dortario.mvvm.statistics.bean.AttendanceFailMembersBean;
import com.dortario.mvvm.statistics.bean.AttendanceGroupInfoBean;
import com.dortario.mvvm.statistics.bean.CompanyGroupLaboursBean;
import com.dortario.mvvm.statistics.bean.SignDetailStatisticsBean;
import com.dortario.mvvm.statistics.bean.SignDetailStatisticsItemBean;
import com.dortario.mvvm.statistics.bean.SignGroupListBean;
import com.dortario.mvvm.statistics.bean.SignGroupTypeListBean;
import com.dortario.mvvm.statistics.bean.SignInSuccess;
import com.dortario.mvvm.statistics.bean.SignReportResultBean;
import com.dortario.mvvm.statistics.bean.SignSetBean;
import com.dortario.mvvm.statistics.bean.SignUserDetailDayBean;
import com.torlanex.library.core.base.BaseResponse;
import com.jz.common.bean.ResultListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * @describe：考勤相关接口
 *
 */
public interface SignApiService {

    /**
     * 班组考勤顶部列表
     */
    @FormUrlEncoded
    @POST("jgb-sign/appoint-attendance-group-statistics")
    Observable<BaseResponse<SignGroupListBean>> getAttendanceTopSignTeamData(@FieldMap Map<String, Object> params);

    /**
     * 班组考勤底部列表
     */
    @FormUrlEncoded
    @POST("jgb-sign/appoint-attendance-group-type-list")
    Observable<BaseResponse<SignGroupTypeListBean>> getAttendanceBottomListSignTeamData(@FieldMap Map<String, Object> params);

    /**
     * 班组考勤列表
     */
    @FormUrlEncoded
    @POST("jgb-sign/attendance-group-statistics-list")
    Observable<BaseResponse<SignGroupListBean>> getAttendanceSignTeamListData(@FieldMap Map<String, Object> params);

    /**
     * 可打卡班组列表
     */
    @FormUrlEncoded
    @POST("jgb-sign/group-sign-list")
    Observable<BaseResponse<SignGroupListBean>> getGroupSignTeamListData(@FieldMap Map<String, Object> params);

    /**
     * 可打卡班组底部班组列表
     */
    @FormUrlEncoded
    @POST("jgb-sign/appoint-group-type-list")
    Observable<BaseResponse<SignGroupTypeListBean>> getGroupSignBottomTeamListData(@FieldMap Map<String, Object> params);

    /**
     * 可打卡班组详情统计
     */
    @FormUrlEncoded
    @POST("jgb-sign/appoint-group-statistics")
    Observable<BaseResponse<SignGroupListBean>> getGroupSignTopTeamData(@FieldMap Map<String, Object> params);

    /**
     * 签到(打卡)
     */
    @Multipart
    @POST("jgb-sign/sign-in")
    Observable<BaseResponse<SignInSuccess>> signInSignIn(@Part List<MultipartBody.Part> file,
                                                         @PartMap() Map<String, RequestBody> params);

    /**
     * 图片上传
     */
    @POST("https://api.buildsite.example/file/upload")
    @Multipart
    Observable<BaseResponse<List<String>>> loadImage(@Part List<MultipartBody.Part> file);


    /**
     * 新建班组
     */
    @POST("jgb-sign/attendance-group-create")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<AttendanceFailMembersBean>> addAttendanceGroup(@Body Map<String, Object> params);


    /**
     * 编辑班组
     */
    @POST("jgb-sign/attendance-group-edit")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<AttendanceFailMembersBean>> editAttendanceGroup(@Body Map<String, Object> params);


    /**
     * 删除班组
     */
    @POST("jgb-sign/attendance-group-del")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> delAttendanceGroup(@FieldMap Map<String, Object> params);

    /**
     * 获取打卡设置
     */
    @POST("jgb-sign/get-sign-set")
    @FormUrlEncoded
    Observable<BaseResponse<SignSetBean>> getSignInSet(@Field("class_type") String classType, @Field("group_id") String groupId);

    /**
     * 移除班组成员
     */
    @POST("jgb-sign/attendance-group-member-remove")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> addAttendanceGroupRemoveUser(@Body Map<String, Object> params);

    /**
     * 获取班组筛选人员
     */
    @POST("jgb-sign/company-group-labours")
    @FormUrlEncoded
    Observable<BaseResponse<ResultListBean<CompanyGroupLaboursBean>>> getLabours(@Field("group_id") String groupId, @Field("class_type") String classType);

    /**
     * 获取班组信息
     */
    @POST("jgb-sign/attendance-group-info")
    @FormUrlEncoded
    Observable<BaseResponse<AttendanceGroupInfoBean>> getAttendanceGroupInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取明细统计数据列表
     */
    @Headers({"Content-Type: application/json", "Timeout: 60"})
    @POST("jgb-sign/report")
    Observable<BaseResponse<SignReportResultBean>> getExportListData(@Body Map<String, Object> params, @Query("page") int page);

    /**
     * 获取班组考勤统计
     */
    @FormUrlEncoded
    @POST("jgb-sign/sign-detail-statistics")
    Observable<BaseResponse<SignDetailStatisticsBean>> getUserDetailStatistics(@FieldMap Map<String, Object> params);

    /**
     * 班组考勤工种统计列表
     */
    @FormUrlEncoded
    @POST("jgb-sign/appoint-user-type-list")
    Observable<BaseResponse<ResultListBean<SignDetailStatisticsItemBean>>> getUserDetailItemStatistics(@FieldMap Map<String, Object> params);

    /**
     * 获取班组人员考勤每天详情
     */
    @FormUrlEncoded
    @POST("jgb-sign/appoint-user-date-info")
    Observable<BaseResponse<SignUserDetailDayBean>> getUserDetailDay(@FieldMap Map<String, Object> params);
}
