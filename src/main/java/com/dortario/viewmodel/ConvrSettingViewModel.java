package com.dortario.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.bean.convr.ConvrListInfo;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.repo.ConvrRepository;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.ArrayList;

/**
 * The conversation list settings: whether the list is grouped, and the order of its groups. The
 * server holds them; the phone keeps the last copy.
 */
public class ConvrSettingViewModel extends BaseViewModel {

    private final MutableLiveData<ConvrListInfo> convrListInfoLive = new MutableLiveData<>();
    /**
     * Gets a value once the settings are saved.
     */
    private final MutableLiveData<Boolean> conrListInfoSaveSingleLive = new MutableLiveData<>();

    public ConvrSettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {
    }

    public MutableLiveData<ConvrListInfo> getConvrListInfoLive() {
        return convrListInfoLive;
    }

    public MutableLiveData<Boolean> getConrListInfoSaveSingleLive() {
        return conrListInfoSaveSingleLive;
    }

    /**
     * Loads the settings from the server (isNetWork shows the loading state); withLocal first shows
     * the copy kept on the phone.
     */
    public void getGroupInfo(boolean isNetWork, boolean withLocal) {
        if (withLocal) {
            ConvrListInfo local = ConvrRepository.readConvrListInfoFromDisk();
            if (local != null) {
                convrListInfoLive.setValue(local);
            }
        }
        HttpFactory.get()
                .createApi(ApiService.class)
                .getConvrListInfo()
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ConvrListInfo>(this, isNetWork) {
                    @Override
                    protected void onSuccess(BaseResponse<ConvrListInfo> t) {
                        ConvrListInfo info = t == null ? null : t.getResult();
                        if (info != null) {
                            ConvrRepository.saveConvrListInfoToDisk(info);
                        }
                        convrListInfoLive.setValue(info);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Saves the settings: is_open is the list type, msg_type_sort the groups in order (as the
     * server lists them).
     */
    public void postGroupInfo(ConvrListInfo info) {
        if (info == null) {
            conrListInfoSaveSingleLive.setValue(false);
            return;
        }
        String sort = new Gson().toJson(info.convrGroups == null ? new ArrayList<>() : info.convrGroups);
        HttpFactory.get()
                .createApi(ApiService.class)
                .saveConvrListInfo(info.type, sort)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<JsonElement>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<JsonElement> t) {
                        ConvrRepository.saveConvrListInfoToDisk(info);
                        conrListInfoSaveSingleLive.setValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                    }
                });
    }
}
