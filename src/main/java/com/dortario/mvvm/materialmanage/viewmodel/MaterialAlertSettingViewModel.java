/*
 * Loads, modifies and deletes the alert setting of one material through ApiService. Each call
 * builds its own API instance and sends its result to its own LiveData. A screen observes the
 * detail and the two success flags. The onSuccess handlers use setValue, which LiveData allows
 * only on the main thread, so they depend on the schedulersMain transformer delivering there.
 * Every failure handler is empty, so a failed request leaves its LiveData unchanged and observers
 * get no signal.
 */
package com.dortario.mvvm.materialmanage.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.materialmanage.bean.MaterialAlertDetailDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.StringUtils;
import com.google.gson.JsonElement;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class MaterialAlertSettingViewModel extends BaseViewModel {

    /**
     * Latest detail. It may hold null if a successful response carries no result.
     */
    private final MutableLiveData<MaterialAlertDetailDto> mMaterialAlertDetailLive = new MutableLiveData<>();
    /**
     * Set to true after each successful modify. LiveData keeps that value, so an observer that
     * attaches later still gets true.
     */
    private final MutableLiveData<Boolean> mModifyMaterialAlertRespLive = new MutableLiveData<>();
    /**
     * Set to true after each successful delete, with the same held-value behaviour as the modify
     * flag.
     */
    private final MutableLiveData<Boolean> mDelMaterialAlertRespLive = new MutableLiveData<>();

    public MaterialAlertSettingViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public LiveData<MaterialAlertDetailDto> getMaterialAlertDetailLive() {
        return mMaterialAlertDetailLive;
    }

    public LiveData<Boolean> getModifyMaterialAlertRespLive() {
        return mModifyMaterialAlertRespLive;
    }

    /**
     * Unlike the other getters, this one returns the mutable type, so callers can also set or
     * reset the delete flag.
     */
    public MutableLiveData<Boolean> getmDelMaterialAlertRespLive() {
        return mDelMaterialAlertRespLive;
    }

    /**
     * 请求材料预警设置详情
     *
     * @param classType  类别 施工 / 租赁
     * @param groupId    组id
     * @param materialId 材料id
     */
    public void requestMaterialAlertDetail(String classType, String groupId, long materialId) {
        ApiService api = HttpFactory.get().createApi(ApiService.class);
        api.getMaterialDetail(classType, groupId, materialId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MaterialAlertDetailDto>(this, true) {
                    @Override
                    protected void onFailure(Throwable e) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<MaterialAlertDetailDto> response) {
                        // The result is passed on as-is, including null.
                        mMaterialAlertDetailLive.setValue(response.getResult());
                    }
                });
    }

    /**
     * 修改材料预警设置
     *
     * @param classType            类别 施工 / 租赁
     * @param groupId              组id
     * @param materialId           材料id
     * @param earlyWarningNum      预警数量
     * @param earlyWarningStatus   预警状态
     * @param receiveUserUidLIdStr 接收人uid列表
     */
    public void modifyMaterialAlert(String classType,
                                    String groupId,
                                    long materialId,
                                    Double earlyWarningNum,
                                    int earlyWarningStatus,
                                    List<String> receiveUserUidLIdStr) {
        ApiService api = HttpFactory.get().createApi(ApiService.class);
        // Receiver uids are sent as one comma-joined string, e.g. ["12", "34"] becomes "12,34".
        api.postMaterialDetail(classType,
                        groupId,
                        materialId,
                        earlyWarningNum,
                        earlyWarningStatus,
                        StringUtils.joinedString(",", receiveUserUidLIdStr))
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<JsonElement>(this, true) {
                    @Override
                    protected void onFailure(Throwable e) {

                    }

                    @Override
                    protected void onSuccess(BaseResponse<JsonElement> response) {
                        // The response body is ignored; only the fact of success is published.
                        mModifyMaterialAlertRespLive.setValue(true);
                    }
                });
    }

    public void deleteMaterialAlert(String classType, String earlyWarningId, int groupId) {
        ApiService api = HttpFactory.get().createApi(ApiService.class);
        // earlyWarningId arrives as text and is parsed here. A null or non-numeric value throws
        // NumberFormatException before any request is sent.
        api.delMaterialAlert(classType, Integer.valueOf(earlyWarningId), groupId)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<JsonElement>(this, true) {
                    @Override
                    protected void onFailure(Throwable e) {
                    }

                    @Override
                    protected void onSuccess(BaseResponse<JsonElement> response) {
                        mDelMaterialAlertRespLive.setValue(true);
                    }
                });
    }
}
