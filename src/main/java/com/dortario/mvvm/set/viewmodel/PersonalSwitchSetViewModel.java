/*
 * Reads and writes per-user on/off switches through the API and keeps the locally cached
 * BaseUserConfigBean in step. Remote reads go through getSwitchStatusForUser, which updates the
 * cache before emitting; getSwitchStatus then publishes the result on switchDataLD.
 * setSwitchStatus sends a new value, updates the cache on success and publishes on switchStatusLD.
 * getSwitchStatusForType and loadItemSwitchData answer from the cache alone, without any request.
 */
package com.dortario.mvvm.set.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.set.bean.CommonSwitchData;
import com.dortario.mvvm.set.bean.SwitchDataResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.BaseUserConfigBean;
import com.jz.common.repo.CommonCallServiceRepository;

import io.reactivex.Observable;

/**
 * Desc：个人设置
 */
public class PersonalSwitchSetViewModel extends BaseViewModel {

    /**
     * These keys are sent as switch_variety and also select which cached field is read or written.
     */
    public static final int TYPE_KEY_MARK = 2;//照片是否有水印
    public static final int TYPE_KEY_EXAMPLE = 3;//是否显示示例项目
    public static final int TYPE_KEY_ALBUM = 4;//是否在系统相册显示照片
    public static final int TYPE_KEY_COOPERATIVE = 5;//是否显示协作
    public static final int TYPE_KEY_ACTIVITY = 6;//是否显示活动

    /**
     * Holds the last successful read; set only when both the response and its result are non-null.
     */
    public MutableLiveData<SwitchDataResult> switchDataLD;
    /**
     * Holds the raw result of the last successful write.
     */
    public MutableLiveData<Object> switchStatusLD;

    public PersonalSwitchSetViewModel(@NonNull Application application) {
        super(application);
        switchDataLD = new MutableLiveData<>();
        switchStatusLD = new MutableLiveData<>();
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * 获取开关状态
     *
     * @param switch_variety 类型
     * 2: 图片是否需要水印
     * 3: 是否显示例项目
     * 4: 是否在系统相册显示照片
     */
    public void getSwitchStatus(int switch_variety) {

        // Failures are ignored, so switchDataLD keeps its previous value.
        getSwitchStatusForUser(switch_variety)
                .subscribe(new DataObserver<SwitchDataResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<SwitchDataResult> response) {
                        if (response != null && response.getResult() != null) {
                            switchDataLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 获取用户设置开关状态
     *
     * @param switch_variety 类型
     * @return SwitchDataResult
     * 2: 图片是否需要水印
     * 3: 是否显示例项目
     * 4: 是否在系统相册显示照片
     */
    public static Observable<BaseResponse<SwitchDataResult>> getSwitchStatusForUser(int switch_variety) {

        // The static form lets other callers fetch a switch and refresh the cache without a view
        // model instance.
        return HttpFactory.get()
                .createApi(ApiService.class)
                .getSwitchStatus(switch_variety)
                .doOnNext(response -> {
                    // The cache is touched only for a successful response that carries a config;
                    // keys 2 and 4 copy the status, and any other key still saves the cached bean
                    // unchanged.
                    if (response != null && response.success() && response.getResult() != null && response.getResult().getConfig() != null) {
                        BaseUserConfigBean baseUserConfigBean = CommonCallServiceRepository.getLocalBaseUserConfigBean();
                        if (switch_variety == TYPE_KEY_MARK) {
                            baseUserConfigBean.setPhoto_watermark(response.getResult().getConfig().getStatus());
                        } else if (switch_variety == TYPE_KEY_ALBUM) {
                            baseUserConfigBean.setPhoto_local(response.getResult().getConfig().getStatus());
                        }
                        CommonCallServiceRepository.saveUserConfig(baseUserConfigBean);
                    }
                })
                .compose(Transformer.schedulersMain());
    }

    /**
     * @param switch_variety 类型
     * @param status         0关闭，1开启
     *                       2: 是否显示水印
     *                       3: 是否显示例项目
     *                       4: 是否在系统相册显示照片
     *                       5: 是否显示协作
     *                       6: 是否显示活动
     */
    public void setSwitchStatus(int switch_variety, int status) {
        HttpFactory.get()
                .createApi(ApiService.class)
                .setSwitchStatus(switch_variety, status)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        // The cache takes the requested status, not a value read back from the
                        // server; keys 2, 4, 5 and 6 map to fields, while key 3 saves the bean
                        // unchanged.
                        BaseUserConfigBean baseUserConfigBean = CommonCallServiceRepository.getLocalBaseUserConfigBean();

                        if (switch_variety == TYPE_KEY_MARK) {
                            baseUserConfigBean.setPhoto_watermark(status);
                        } else if (switch_variety == TYPE_KEY_ALBUM) {
                            baseUserConfigBean.setPhoto_local(status);
                        } else if (switch_variety == TYPE_KEY_COOPERATIVE) {
                            baseUserConfigBean.setCooperate_show(status);
                        }else if (switch_variety == TYPE_KEY_ACTIVITY) {
                            baseUserConfigBean.setActivity_show(status);
                        }
                        CommonCallServiceRepository.saveUserConfig(baseUserConfigBean);
                        // switchStatusLD is set only after the cache is saved, so observers
                        // reading the cache see the new value.
                        if (response != null && response.getResult() != null) {
                            switchStatusLD.setValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * The type is first passed as the status and then overwritten with the cached value; only
     * types 2 and 3 get a label. For example, type 2 with a cached watermark of 0 gives the
     * watermark row with status 0.
     */
    public CommonSwitchData loadItemSwitchData(int type) {
        CommonSwitchData data = new CommonSwitchData(type, "");
        if (type == 2) {
            data.setName("拍照时是否有时间地点水印");
        } else if (type == 3) {
            data.setName("工作台是否展示示例项目");
        }
        data.setItemType(1);
        int status = getSwitchStatusForType(type);
        data.setStatus(status);
        return data;
    }

    /**
     * Each call re-reads the local bean; types outside 2 to 6 fall through to 1, so an unknown
     * switch reads as on.
     */
    public static int getSwitchStatusForType(int type) {
        if (type == TYPE_KEY_ALBUM) {
            return CommonCallServiceRepository.getLocalBaseUserConfigBean().getPhoto_local();
        } else if (type == TYPE_KEY_EXAMPLE) {
            return CommonCallServiceRepository.getLocalBaseUserConfigBean().getExample_project();
        } else if (type == TYPE_KEY_MARK) {
            return CommonCallServiceRepository.getLocalBaseUserConfigBean().getPhoto_watermark();
        } else if (type == TYPE_KEY_COOPERATIVE) {
            return CommonCallServiceRepository.getLocalBaseUserConfigBean().getCooperate_show();
        }else if (type == TYPE_KEY_ACTIVITY) {
            return CommonCallServiceRepository.getLocalBaseUserConfigBean().getActivity_show();
        }
        return 1;
    }


    /**
     * Gives the same result as getSwitchStatusForType for any type, album or not.
     */
    public static int getStatusToAlbum(int type) {
        return getSwitchStatusForType(type);
    }


}
