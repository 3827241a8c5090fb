/*
 * Shared view model for workspace screens: one group bean holding id, class type, name, company id
 * and proId, plus page status and tips channels. Screens fill the bean through
 * initGroupIdClassType before their hooks run; page status changes are posted as Status objects to
 * a LiveData the UI observes, and disposables go into the base class container.
 */
package com.jz.workspace.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel;
import com.jz.basic.keel.bean.TipsPacked;
import com.jz.workspace.bean.Status;
import com.jz.workspace.bean.StatusContent;
import com.jz.workspace.bean.StatusEmpty;
import com.jz.workspace.bean.StatusError;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.processor.PageStatusListener;

import io.reactivex.disposables.Disposable;

public abstract class WorkSpaceBaseViewModel extends ArchAndroidViewModel implements PageStatusListener {
    /**
     * One bean per view model; loading overwrites its fields instead of replacing it, so
     * references from getGroupIdBean stay current.
     */
    private final WorkSpaceGroupIdBean groupIdBean = new WorkSpaceGroupIdBean();

    public WorkSpaceBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null input is ignored and keeps earlier values; otherwise an empty class type or group id
     * makes the bean throw.
     */
    public void initGroupIdClassType(Bundle bundle) {
        if (bundle != null)
            groupIdBean.initIntentData(bundle);
    }

    public void initGroupIdClassType(Intent intent) {
        if (intent != null)
            groupIdBean.initIntentData(intent);
    }

    public final MutableLiveData<Status> pageStatusLiveData = new MutableLiveData<>();


    @Override
    public void showPageStatusContent() {
        // postValue allows calls from background threads; several posts before the main thread
        // runs deliver only the last.
        pageStatusLiveData.postValue(StatusContent.INSTANCE);
    }

    @Override
    public void showPageStatusEmpty(String tips) {
        pageStatusLiveData.postValue(new StatusEmpty(tips));
    }

    @Override
    public void showPageStatusError(int code, String message) {
        pageStatusLiveData.postValue(new StatusError(code, message));
    }

    @Override
    public MutableLiveData<Status> getStatusLiveData() {
        return pageStatusLiveData;
    }

    public void showTips(String messages, boolean b) {
        // The flag only picks the second TipsPacked value: true gives 1, false gives -2.
        mLiveDataTipsProcessor.showTips(new TipsPacked(1, b ? 1 : -2, messages));
    }

    public void addDisposable(Disposable disposable) {
        // Null or already disposed items are not added.
        if (disposable != null && !disposable.isDisposed())
            mCompositeDisposable.add(disposable);
    }

    public void removeDisposable(Disposable disposable) {
        if (disposable != null)
            mCompositeDisposable.remove(disposable);
    }


    public WorkSpaceGroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    public String getClassType() {
        return groupIdBean.getClassType();
    }

    public String getGroupId() {
        return groupIdBean.getGroupId();
    }

    public String getCompanyId() {
        // For "team" the bean resolves the company id lazily; any other class type, such as
        // "company", reuses the group id.
        if ("team".equals(getClassType())) {//项目级需要从接口去拿
            return groupIdBean.getCompanyId();
        } else {//企业级使用 groupId
            return groupIdBean.getGroupId();
        }
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }

    public String getProId() {
        return groupIdBean.getProId();
    }

    public boolean isCompany() {
        return groupIdBean.isCompany();
    }

}
