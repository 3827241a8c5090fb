package com.dortario.network;

import com.dortario.mvvm.proexpenditure.bean.GetPaymentRecordByRequestBean;
import com.dortario.mvvm.proexpenditure.bean.ProExpendResultBean;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureNew;
import com.dortario.mvvm.proexpenditure.bean.ProExpenditureTypeBean;
import com.dortario.mvvm.proexpenditure.bean.ProjectShowBean;
import com.dortario.mvvm.proexpenditure.bean.SupplierBean;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.receive_payment.bean.CollectHistoryListBean;
import com.dortario.mvvm.receive_payment.bean.CollectPriceDataBean;
import com.dortario.mvvm.receive_payment.bean.EditTypeReceiveBean;
import com.dortario.mvvm.receive_payment.bean.ProjectShowListBean;
import com.dortario.mvvm.receive_payment.bean.ReceivePaymentBean;
import com.dortario.mvvm.receive_payment.bean.SelectTypeReceiveBean;
import com.dortario.mvvm.receive_payment.bean.TypeListBean;
import com.dortario.mvvm.receive_payment.bean.UnitShowListBean;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.EditTagResultBean;
import com.dortario.mvvm.unitinfo.bean.SelectTypeDataBean;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.common.bean.ResultListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * @describe：单位信息相关接口
 *
 */
public interface UnitInfoApiService {

    /**
     * 获取单位全部类型
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-tag-type")
    Observable<BaseResponse<ResultListBean<SelectTypeDataBean>>>getUnitAllType(@Field("class_type") String classType, @Field("group_id")String groupId,@Field("new_unit_type") int new_unit_type, @Field("pg") int pg,
                    @Field("pagesize") int page_size);

    /**
     * 编辑单位类型
     */
    @FormUrlEncoded
    @POST("jgb/edit-cooperation-unit-tag-type")
    Observable<BaseResponse<EditTagResultBean>>editUnitAllType(@Field("class_type") String classType, @Field("group_id")String groupId,@Field("new_unit_type") int new_unit_type, @Field("tag_type_name") String tagTypeName,@Field("unit_tag_type_id") int unitTagTypeId);

    /**
     * 删除单位类型
     */
    @FormUrlEncoded
    @POST("jgb/del-cooperation-unit-tag-type")
    Observable<BaseResponse<Object>>deleteUnitAllType(@Field("class_type") String classType, @Field("group_id")String groupId,@Field("unit_tag_type_id")int unitTagTypeId);

    /**
     * 删除单位详情
     */
    @FormUrlEncoded
    @POST("jgb/del-cooperation-unit")
    Observable<BaseResponse<Object>>deleteUnitAllDetail(@Field("class_type") String classType, @Field("group_id")String groupId,@Field("cooperation_unit_id") String cooperationUnitId);

    /**
     * 单位详情
     **/
    @FormUrlEncoded
    @POST("jgb/cooperation-unit-detail")
    Observable<BaseResponse<DetailInfoBean>>unitAllDetail(@Field("class_type") String class_type, @Field("group_id")String groupId,@Field("cooperation_unit_id") String cooperationUnitId);


    /**
     * 新增或编辑单位
     **/
    @Multipart
    @POST("jgb/edit-cooperation-unit-new")
    Observable<BaseResponse<Object>>unitAllAddAndEdit(@Part List<MultipartBody.Part> files, @PartMap() Map<String, RequestBody> maps);

    //统计列表
    /**
     * 统计列表项目维度
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-list")
    Observable<BaseResponse<ResultListBean<ReceivePaymentBean>>>getCollectListData(@FieldMap Map<String, Object> params);

    /**
     * 合作单位统计/项目维度列表
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-list-by-project")
    Observable<BaseResponse<ResultListBean<ProjectShowListBean>>>getCollectListByProject(@FieldMap  ParamHashMap params);

    /**
     * 合作单位统计/类型维度列表
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-list-by-type")
    Observable<BaseResponse<List<TypeListBean>>>getCollectListByType(@FieldMap  ParamHashMap params);

    /**
     * 合作单位统计/单位维度列表
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-list-by-unit")
    Observable<BaseResponse<ResultListBean<UnitShowListBean>>>getCollectListByUnit(@FieldMap  ParamHashMap params);

    /**
     * 项目支出维度
     */
    @FormUrlEncoded
    @POST("jgb-group-expend/summary-list-by-team")
    Observable<BaseResponse<ProExpendResultBean<ProjectShowBean>>>getExpendListByProject(@FieldMap  ParamHashMap params);

    /**
     * 供应商维度
     */
    @FormUrlEncoded
    @POST("/jgb-group-expend/summary-list-by-unit")
    Observable<BaseResponse<ProExpendResultBean<SupplierBean>>>getExpendListBySupplier(@FieldMap  ParamHashMap params);

    /**
     * 类型维度
     */
    @FormUrlEncoded
    @POST("jgb-group-expend/summary-list-by-cost-type")
    Observable<BaseResponse<ProExpenditureTypeBean>>getExpendSummaryTypeList(@FieldMap Map<String, Object> params);



    /**
     * 合作单位支付流水列表
     */
    @FormUrlEncoded
    @POST("jgb/get-history-collect")
    Observable<BaseResponse<List<CollectHistoryListBean>>>getCollectHistoryListData(@FieldMap Map<String, Object> params);

    /***
     * 合作单位支付流水列表详情
     *
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-detail")
    Observable<BaseResponse<CollectDetailBean>>getCollectDetailData(@Field("collection_id") String collection_id);



    /**
     * 合作单位/支出统计列表
     */
    @FormUrlEncoded
    @POST("jgb-group-expend/records")
    Observable<BaseResponse<ProExpenditureNew>>getExpenditureListData(@FieldMap Map<String, Object> params);

    /**
     * 获取关联申请信息记录
     */
    @FormUrlEncoded
    @POST("jgb-group-expend/get-list-by-payment-id")
    Observable<BaseResponse<List<GetPaymentRecordByRequestBean>>>getPaymentRecordByRequestList(@Field("class_type") String classType,@Field("group_id")String groupId,@Field("payment_id") String payment_id,@Field("pg") int page,@Field("pagesize") int pageSize);



    /**
     * 获取支出类型
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-type")
    Observable<BaseResponse<List<SelectTypeReceiveBean>>>getCollectType(@Field("company_id") String company_id);

    /**
     * 获取支出类型
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-type")
    Observable<BaseResponse<List<SelectTypeReceiveBean>>>getCollectType(@Field("company_id") String company_id,@Field("un_relation") String un_relation);


    /**
     * 新建or编辑支出类型
     */
    @FormUrlEncoded
    @POST("jgb/add-collect-type")
    Observable<BaseResponse<EditTypeReceiveBean>>addEditCollectType(@Field("name") String name,@Field("id") int collection_type_id,@Field("company_id") String company_id);


    /***
     * 删除支出类型
     */
    @FormUrlEncoded
    @POST("jgb/del-collect-type")
    Observable<BaseResponse<Object>>delCollectType(@Field("id") int id,@Field("company_id") String company_id);

    /***
     * 新建或者编辑合作单位收付款
     */
    @Multipart
    @POST("jgb/add-collect")
    Observable<BaseResponse<Object>>addAndEditCollect(@Part List<MultipartBody.Part> files, @PartMap() Map<String, RequestBody> maps);


    /***
     * 合作单位专用  获取合作单位订单信息
     */
    @FormUrlEncoded
    @POST("jgb/get-collect-index-data")
    Observable<BaseResponse<CollectPriceDataBean>>getCollectIndexData(@Field("company_id") String companyId,@Field("group_id") String groupId, @Field("collection_class")String collect);

    /**
     * 删除详情数据
     */
    @FormUrlEncoded
    @POST("jgb/del-collect")
    Observable<BaseResponse<Object>>deleteCollectDetail(@Field("id") String id);
}
