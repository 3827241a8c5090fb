/*
 * Activity base that pairs a view model with a BasicUiHelper so loading and tips streams are
 * observed in one place. onCreate creates the view model first, then the helper, then subscribes,
 * and onDestroy releases the helper.
 */
package com.torlanex.scaffold.keel.ui.activity;

import android.os.Bundle;

import com.torlanex.scaffold.keel.ui.BasicUiHelper;
import com.torlanex.scaffold.keel.ui.IUiHelper;
import com.jz.basic.keel.publisher.LoadingCountLiveDataPublisher;
import com.jz.basic.keel.publisher.TipsLiveDataPublisher;

/**
 * FILE: com.torlanex.scaffold.keel.ui.activity
 * DESCRIBE: [MVVM] activity，可集中式监听加载动画以及提示
 */
public abstract class ArchActivity<VM extends TipsLiveDataPublisher & LoadingCountLiveDataPublisher> extends AppActivity {

    /**
     * 相关逻辑视图
     */
    public VM mViewModel;

    protected IUiHelper mUiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before subscribeData runs, because the helper subscribes to whatever this field
        // holds at that moment.
        mViewModel = createViewModel();
        mUiHelper = new BasicUiHelper(this, this);
        subscribeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mUiHelper) {
            mUiHelper.onDestroy();
        }
    }

    /**
     * Overridable hook; an override that skips super loses the loading and tips subscriptions.
     */
    protected void subscribeData() {
        if (null != mUiHelper) {
            mUiHelper.subscribeBasicData(mViewModel);
        }
    }


    /**
     * 创建对应ViewModel
     */
    protected abstract VM createViewModel();

}
