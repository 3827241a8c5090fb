package com.dortario.network;

import com.dortario.mvvm.labour_realname.bean.IDCardCheckBean;
import com.dortario.mvvm.labour_realname.bean.IdCardDetailBean;
import com.dortario.mvvm.labour_realname.bean.LabourWorkTapeListBean;
import com.dortario.mvvm.labour_realname.bean.RealNameRegistrationBean;
import com.dortario.mvvm.labour_realname.bean.RealNameStatisticsBean;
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

/**
 * @describe：劳务实名制接口
 *
 */
public interface LabourApiService {


    /**
     * 统计页面 实名制统计
     */
    @Headers("Content-Type: application/json")
    @POST("jgb-real-verify/company-statistics-list")
    Observable<BaseResponse<RealNameStatisticsBean>> getStatisticsListData(@Body Map<String, Object> params);


    /**
     * 实名制登记
     */
    @Headers({"Content-Type: application/json", "Timeout: 60"})
    @POST("jgb-real-verify/get-user-list")
    Observable<BaseResponse<ResultListBean<RealNameRegistrationBean>>> getRegistrationListData(@Body Map<String, Object> params);


    /**
     * 获取岗位及工种列表
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/position-and-work-type-list")
    Observable<BaseResponse<LabourWorkTapeListBean>> getWorTypeList(@FieldMap Map<String, Object> params);


    /**
     * 新增实名制
     */
    @Headers("Content-Type: application/json")
    @POST("jgb-real-verify/add-real-user")
    Observable<BaseResponse<Object>> saveLabourRealNameFirst(@Body Map<String, Object> params);


    /**
     * 校验申请信息
     */
    @Headers("Content-Type: application/json")
    @POST("jgb-real-verify/check-apply-info")
    Observable<BaseResponse<Object>> checkApplyInfo(@Body Map<String, Object> params);


    /**
     * 新增实名制身份信息
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/add-user-identity")
    Observable<BaseResponse<Object>> saveLabourRealNameSecond(@FieldMap Map<String, Object> params);

    /**
     * 根据手机号获取实名制信息
     */
    @FormUrlEncoded
    @Headers("Timeout: 15")
    @POST("jgb-real-verify/get-detail-by-telephone")
    Observable<BaseResponse<IdCardDetailBean>> getDetailByTelephone(@FieldMap Map<String, Object> params);

    /**
     * 检查实名是否已通过
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/verify-status")
    Observable<BaseResponse<Object>> judgeVerifyStatus(@Field("verify_id") String verifyId);


    /**
     * 编辑实名制信息
     */
    @Headers("Content-Type: application/json")
    @POST("jgb-real-verify/edit-user-info")
    Observable<BaseResponse<Object>> editLabourRealName(@Body Map<String, Object> params);

    /**
     * 删除用户实名制登记状态
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/delete-verify")
    Observable<BaseResponse<Object>> deletedRealNameVerify(@FieldMap Map<String, Object> params);


    /**
     * 获取实名制信息
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/verify-detail")
    Observable<BaseResponse<IdCardDetailBean>> getDetailById(@FieldMap Map<String, Object> params);

    /**
     * 上传ocr照片
     */
    @POST("jgb-company/upload-img")
    @Multipart
    Observable<BaseResponse<IDCardCheckBean>> upPic(@Part List<MultipartBody.Part> file,
                                                    @PartMap() Map<String, RequestBody> params);
}
