/*
 * Base for lists of unsettled items: it reads a list type from the "STRING" argument, lets
 * subclasses fetch data through loadData, and shows the results in a paged list with a count
 * header. Subclasses call setAdapter with each page they receive. The host activity must be an
 * UnBalanceListActivity, which supplies the project and group ids.
 */
package com.dortario.account.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortario.account.ui.activity.UnBalanceListActivity;
import com.dortario.account.ui.adapter.UnBalanceListAdatper;
import com.dortario.common.UnBalance;
import com.dortario.widget.PageListView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.UnbalanceFragmentBinding;
import com.torlanex.signimpl.R;

import java.util.List;

public abstract class UnBalanceBaseFragment extends Fragment {
    /**
     * Created on the first setAdapter call and reused for later pages.
     */
    public UnBalanceListAdatper adapter;
    /**
     * Set from the arguments in initData; it is passed to the adapter and picks the wording of the
     * count header.
     */
    private String listType;
    private UnbalanceFragmentBinding viewBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so setAdapter and setUnBalanceSize can reach the list and count
        // views later.
        viewBinding = UnbalanceFragmentBinding.inflate(inflater,container,false);
        viewBinding.getRoot().findViewById(R.id.defaultBtn).setVisibility(View.GONE); // the empty view's 新增 is not wired here
        return viewBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getString("STRING");
            // Only "laborGroup" lists start loading here; for other types nothing is loaded at
            // this point.
            if ("laborGroup".equals(listType)) {
                loadData();
            }
        }
    }

    public abstract void loadData();

    /**
     * The first call builds the adapter, sets the empty view and binds the list. Later calls
     * replace the rows when the list is on page 1 and append them otherwise. loadDataFinish is
     * then given what arrived so the list can handle paging. Does nothing once the fragment is
     * detached from its activity.
     */
    public void setAdapter(List<UnBalance> listBeans, int privilegeRole) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        UnBalanceListActivity unBalanceListActivity = (UnBalanceListActivity) activity;
        // The header counts only the items passed in this call, not a running total across pages.
        setUnBalanceSize((listBeans == null || listBeans.isEmpty()) ? 0 : listBeans.size());
        PageListView pageListView = viewBinding.listview;
        if (adapter == null) {
            adapter = new UnBalanceListAdatper(getActivity(),null, listBeans, getListType() ,privilegeRole,unBalanceListActivity.getProId(), unBalanceListActivity.getGroupId());
            if (getView() != null) {
                pageListView.setEmptyView(getView().findViewById(R.id.defaultLayout));
            }
            pageListView.setAdapter(adapter);
        } else {
            if (pageListView.getPageNum() == 1) {
                adapter.updateList(listBeans);
            } else {
                adapter.addList(listBeans);
            }
        }
        //进行分页加载数据
        pageListView.loadDataFinish(listBeans);
    }


    public String getListType() {
        return listType;
    }

    /**
     * Zero hides the header. Otherwise the header is shown and, for "person" or "laborGroup",
     * filled with the count in the str_formate string, so 3 with "person" gives 未结清人员(3人); other
     * types leave the text as it was.
     */
    public void setUnBalanceSize(int size) {
        if (size == 0) {
            viewBinding.txtUnBalanceCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.txtUnBalanceCount, View.GONE);
        } else {
            viewBinding.txtUnBalanceCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.txtUnBalanceCount, View.VISIBLE);
            switch (getListType()) {
                case "person":
                    viewBinding.txtUnBalanceCount.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate), "未结清人员(" + size + "人)"));
                    break;
                case "laborGroup":
                    viewBinding.txtUnBalanceCount.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate), "未结清班组(" + size + "个)"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Lifecycle overrides pass each event to VdsAgent after the framework call.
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
