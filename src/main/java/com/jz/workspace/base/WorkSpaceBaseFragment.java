/*
 * Fragment counterpart of the workspace base screen: group id and class type come from the
 * fragment arguments instead of an intent, and no extra saved state is written. onCreateView loads
 * them into the view model, builds the view, runs preActive, subscribeObserver and dataObserve in
 * that order, and returns that view.
 */
package com.jz.workspace.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlanex.scaffold.keel.ui.fragment.ArchFragment;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;

public abstract class WorkSpaceBaseFragment<VM extends WorkSpaceBaseViewModel>
        extends ArchFragment<VM> {

    public static Bundle createBundle(String group_id, String class_type) {
        return WorkSpaceGroupIdBean.createBundle(group_id, class_type);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are loaded before the hooks so they can use the group values; null arguments
        // leave the bean's fields unset.
        initIntentBase();
        View content = getContentView();
        preActive();
        subscribeObserver();
        dataObserve();
        return content;
    }

    private void initIntentBase() {
        mViewModel.initGroupIdClassType(getArguments());
    }


    public Bundle createBundleInner() {
        return mViewModel.getGroupIdBean().createBundleInner();
    }

    protected abstract View getContentView();

    /**
     * 预激活ViewModel(比如可以实现ToolBar的初始化 )
     */
    public abstract void preActive();

    /**
     * 订阅 LiveData
     */
    public abstract void subscribeObserver();

    /**
     * 请求页面数据
     */
    public abstract void dataObserve();

}
