package com.dortario.network;

import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvvm.laborteam.bean.ResponseDto;
import com.torlanex.library.core.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @describe：劳务班组/班组管理接口
 *
 */
public interface LaborApiService {
    /**
     * 搜索联系人
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/get-user-by-telephone")
    Observable<BaseResponse<ResponseDto>> queryUserByPhone(@Field("telephone") String telephone, @Field("pro_id") String proId);

    /**
     * 劳务实名制工人新增
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/create-labor-member")
    Observable<BaseResponse<JgjAddrList>> addUser(@FieldMap() Map<String, Object> params);

    /**
     * 劳务实名制通讯录操作
     */
    @FormUrlEncoded
    @POST("https://api.buildsite.example/jgbWorkday/operate-labor-member")
    Observable<BaseResponse<List<JgjAddrList>>> operateUser(@FieldMap() Map<String, Object> params);

    /**
     * 设置班长
     */
    @FormUrlEncoded
    @POST("jgbWorkday/set-group-leader")
    Observable<BaseResponse<ResponseDto>> setTeamLeader(@FieldMap() Map<String, Object> params);

    /**
     * 获取公司劳务人员列表
     */
    @FormUrlEncoded
    @POST("jgb-real-verify/get-company-labor-member-list")
    Observable<BaseResponse<JgjAddrList>> loadOftenChooseMemberList(@FieldMap Map<String, Object> params);

    /**
     * 劳务实名制 班组管理
     */
    @FormUrlEncoded
    @POST("https://api.buildsite.example/jgbWorkday/get-labor-group-list")
    Observable<BaseResponse<List<LaborGroupInfo>>> loadLaborGroupList(@Field("pro_id") String proId, @Field("select_type") int selectType);

    /**
     * 加载劳务班组成员
     */
    @FormUrlEncoded
    @POST("https://api.buildsite.example/jgbWorkday/get-labor-members-list")
    Observable<BaseResponse<List<JgjAddrList>>> loadLabourGroupMemberList(@Field("class_type") String classType, @Field("group_id") String groupId, @Field("pro_id") String proId);

    /**
     * 劳务班组个人信息
     */
    @FormUrlEncoded
    @POST("jgbWorkday/get-labor-members-info")
    Observable<BaseResponse<JgjAddrList>> loadPersonalInfo(@Field("class_type") String classType, @Field("group_id") String groupId, @Field("pro_id") String proId, @Field("uid") String uid);

    /**
     * 人员信息修改
     */
    @POST("jgb-real-verify/labor-member-edit")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> modifyPersonalInfo(@FieldMap Map<String, Object> params);

    /**
     * 劳务班组 人员查找
     */
    @POST("jgbWorkday/get-labor-members-info")
    @FormUrlEncoded
    Observable<BaseResponse<JgjAddrList>> loadLaborMemberList(@Field("class_type") String classType, @Field("group_id") String groupId,
                                                              @Field("keyword") String keyword);
}
