/*
 * Shows a list in a RecyclerView and reads project information plus two flags from a nested "data"
 * bundle in the fragment arguments. preActive reads the arguments and then calls loadData.
 * setAdapter attaches whatever adapter a caller supplies. filterData stores the query and then
 * calls doSearch, and setSelection scrolls to the index from getSelection. loadData, doSearch,
 * getSelection and onReturn are empty here, so any real behaviour comes from an overriding class.
 */
package com.dortario.principal.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupDiscussionInfo;
import com.torlanex.jgj.corporate.databinding.FragmentPrincipalProjectBinding;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.library.core.base.BaseViewModel;

public class BasePrincipalFragment<T, K extends BaseViewHolder> extends BaseFragment<FragmentPrincipalProjectBinding, BaseViewModel> implements BaseQuickAdapter.OnItemClickListener {

    private String matchString;
    private GroupDiscussionInfo gnInfo;//项目信息
    private boolean isMultipartPerson;
    private boolean mustInputTelephone;
    private BaseQuickAdapter<T, K> adapter;

    @Override
    public void initFragmentData() {

    }

    @Override
    protected void preActive() {
        // Arguments are read before loadData so that loadData already sees gnInfo and the two
        // flags.
        getIntentData();
        loadData();
    }

    /**
     * 获取Fragment参数
     */
    private void getIntentData() {
        if (getArguments() == null) {
            return;
        }
        // Values sit in a nested bundle under "data", not at the top level. If either the
        // arguments or that bundle is missing, the fields keep their defaults: null, false, false.
        Bundle bundle = getArguments().getBundle("data");
        if (bundle == null) {
            return;
        }
        gnInfo = (GroupDiscussionInfo) bundle.getSerializable("gnInfo");
        isMultipartPerson = bundle.getBoolean("is_multipart_person", false);
        mustInputTelephone = bundle.getBoolean("mustInputTelephone", false);
    }

    public void loadData() {
    }

    @Override
    protected void subscribeObserver() {
    }

    /**
     * Uses mViewBinding, so call it only after the view binding exists. It also registers this
     * fragment as the adapter's item click listener.
     */
    public void setAdapter(BaseQuickAdapter<T, K> adapter){
        this.adapter = adapter;
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    synchronized public void filterData(String value) {
     // The query is stored before doSearch runs so that doSearch can read matchString.
     matchString = value;
     doSearch();
    }

    public void doSearch() {
    }

    /**
     * 项目头部切换列表
     * @param value title文本
     */
    public void setSelection(String value) {
        // Does nothing until setAdapter has run. Because getSelection returns 0 here, the list
        // scrolls to the top.
        if (adapter != null){
            int position = getSelection(value);
            mViewBinding.recyclerView.scrollToPosition(position);
        }
    }

    public int getSelection(String title){
        return 0;
    }

    public void onReturn() {

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.getData().get(position);
    }
}
