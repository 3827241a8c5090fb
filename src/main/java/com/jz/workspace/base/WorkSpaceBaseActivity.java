/*
 * Base screen for workspace pages that carries a group id and class type from the launching intent
 * into its view model and keeps them across recreation. onCreate runs super, merges saved values
 * into the intent, loads the view model, optionally sets a content view, then calls preActive,
 * subscribeObserver and dataObserve in that order. onSaveInstanceState writes the view model's
 * values into the state bundle that initIntentBase reads back.
 */
package com.jz.workspace.base;

import android.os.Bundle;
import android.view.View;

import com.torlanex.scaffold.keel.ui.activity.ArchActivity;
import com.jz.common.utils.LogPrintUtils;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;

/**
 * 工作台 基础
 */
public abstract class WorkSpaceBaseActivity<VM extends WorkSpaceBaseViewModel>
        extends ArchActivity<VM> {


    /**
     * The log for "team" is only a hint toward the four-argument overload; either way the returned
     * bundle holds just the group id and class type.
     */
    public static Bundle createBundle(String group_id, String class_type) {
        if ("team".equals(class_type)) {
            LogPrintUtils.e("WorkSpaceBaseActivity", "项目级推荐使用WorkSpaceGroupIdBean.createBundle(String,String,String,String)");
        }
        return WorkSpaceGroupIdBean.createBundle(group_id, class_type);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and precede the hooks, since mViewModel is dereferenced here
        // and the hooks read the values it loads.
        initIntentBase(savedInstanceState);
        // The default null skips setContentView, leaving the subclass to set its own layout.
        View content = getContentView();
        if (content != null)
            setContentView(content);
        preActive();
        subscribeObserver();
        dataObserve();
    }

    protected View getContentView() {
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mViewModel != null) {
            // Stored under the bean's class name, the key initIntentBase looks up on recreation.
            outState.putBundle(WorkSpaceGroupIdBean.class.getName(), createBundleInner());
        }
        super.onSaveInstanceState(outState);
    }

    private void initIntentBase(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle(WorkSpaceGroupIdBean.class.getName());
            // A missing group id or class type in the intent is refilled from the saved copy,
            // since initIntentData throws on either being empty.
            if (bundle != null && !bundle.isEmpty()) {
                WorkSpaceGroupIdBean.checkIntent(getIntent(), bundle);
            }

        }
        mViewModel.initGroupIdClassType(getIntent());
    }


    public Bundle createBundleInner() {
        return mViewModel.getGroupIdBean().createBundleInner();
    }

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
