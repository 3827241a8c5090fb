/*
 * Fragment counterpart of ArchActivity: onCreate builds the view model and a BasicUiHelper, then
 * subscribes the helper to the view model's loading and tips streams, and onDestroyView releases
 * the helper. It repeats the VdsAgent forwarding found in AppFragment because it extends Fragment
 * directly rather than AppFragment.
 */
package com.torlanex.scaffold.keel.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.keel.ui.BasicUiHelper;
import com.torlanex.scaffold.keel.ui.IUiHelper;
import com.jz.basic.keel.publisher.LoadingCountLiveDataPublisher;
import com.jz.basic.keel.publisher.TipsLiveDataPublisher;

public abstract class ArchFragment<VM extends TipsLiveDataPublisher & LoadingCountLiveDataPublisher> extends Fragment {

    public VM mViewModel;

    private IUiHelper mUiHelper;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is released with the view, while it is created in onCreate, so its lifetime
        // follows two different lifecycle callbacks.
        if (null != mUiHelper) {
            mUiHelper.onDestroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before subscribeData runs, because the helper subscribes to whatever this field
        // holds at that moment.
        mViewModel = createViewModel();
        // The host activity is the first argument and the fragment itself the second, where
        // ArchActivity passes itself for both.
        mUiHelper = new BasicUiHelper(getActivity(), this);
        subscribeData();
    }

    protected void subscribeData() {
        if (null != mUiHelper) {
            mUiHelper.subscribeBasicData(mViewModel);
        }
    }

    /**
     * 创建对应ViewModel
     */
    protected abstract VM createViewModel();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
