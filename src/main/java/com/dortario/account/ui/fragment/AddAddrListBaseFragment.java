/*
 * Base for the address-list picker screens: it inflates a list layout and reads the
 * "contacts_type" and "is_multipart_person" arguments before asking the subclass to load data.
 * Subclasses hand their results to setAdapter, which sorts them by pinyin and either builds the
 * adapter on first use or pushes the new data into the existing one. The list and adapter fields
 * are shared with subclasses, and selection, phone-number ticking, filtering and scrolling all
 * operate on them. Group id and class type are read from the host activity, so the fragment
 * expects to live inside AddAddrListActivity.
 */
package com.dortario.account.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortario.account.ui.activity.AddAddrListActivity;
import com.dortario.account.ui.adapter.AddAddrListAdatper;
import com.dortario.common.JgjAddrList;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;

public abstract class AddAddrListBaseFragment extends Fragment {

    public ListView listView;
    public SelectMemberCallBackListener listener;
    private boolean isMultipartPerson;// 是否是选择多角色人员
    /**
     * Only 0 and 1 get their own empty-state text; any other value leaves the layout's default
     * text.
     */
    private int contactsType;

    public AddAddrListAdatper adapter;
    public ArrayList<JgjAddrList> list;
    /**
     * Captured in onAttach and later used to build the adapter, so setAdapter relies on the
     * fragment already being attached.
     */
    public Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_group_member, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run first: subclasses' loadData branches on getContactsType, which is only
        // filled in by getBundle.
        initData();
        loadData();
    }

    private void initData() {
        // Without a view, listView stays null and the arguments are not read, so contactsType
        // remains 0.
        if (getView() != null) {
            listView = getView().findViewById(com.torlanex.workerimpl.R.id.listView);
            getBundle();
        }
    }

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to 0 and false, which selects the first case below.
            contactsType = bundle.getInt("contacts_type");
            isMultipartPerson = bundle.getBoolean("is_multipart_person");

            TextView noContent = getView().findViewById(R.id.defaultDesc);
            switch (contactsType) {
                case 0:
                    noContent.setText("暂无常选人员");
                    break;
                case 1:
                    noContent.setText("暂无数据");
                    break;
            }
        }
    }

    public abstract void loadData();

    public int getContactsType() {
        return contactsType;
    }

    /**
     * Sorts the incoming list in place before storing it; the first call creates the adapter, and
     * later calls only hand the list to updateList.
     */
    public void setAdapter(ArrayList<JgjAddrList> list, boolean isAddData) {
        Utils.setPinYinAndSortContacts(list);
        this.list = list;
        if (adapter == null) {
            // contactsType 0 is passed as a boolean flag, so only type 0 gets that adapter mode.
            adapter = new AddAddrListAdatper(context, list, isMultipartPerson, contactsType == 0, false, listener);
            if (getView() != null)
                listView.setEmptyView(getView().findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            listView.setAdapter(adapter);
        } else {
            adapter.updateList(list, isAddData);
        }
    }

    /**
     * Jumps to the section of the first character of target, e.g. "B..." looks up section 'B';
     * target must be non-empty or charAt(0) throws.
     */
    public void setSelection(String target) {
        if (!isNullAdapter()) {
            int firstFlag = adapter.getPositionForSection(target.charAt(0));
            listView.setSelection(firstFlag);
        }
    }

    /**
     * 相同号码的通讯录勾选
     * @param telephone
     * @param isSelect
     */
    public void checkSameTelAddrList(String telephone, boolean isSelect) {
        // An empty number does no ticking and only redraws the list.
        if(TextUtils.isEmpty(telephone)){
            refreshAdapterData();
            return;
        }

        if(list != null && list.size()>0){
            for(JgjAddrList addrList : list){
               // Only the first clickable entry with that number is changed; the loop stops there,
               // so later duplicates keep their state.
               if(addrList.isIs_clickable() && telephone.equals(addrList.getTelephone())){
                   addrList.setIs_select(isSelect);
                   refreshAdapterData();
                   break;
               }
            }
        }
    }

    public void refreshAdapterData() {
        if (!isNullAdapter()) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isNullAdapter() {
        return adapter == null;
    }

    public void setFilterString(String filterString) {
        if (list != null && !list.isEmpty())
            if (adapter != null)
                synchronized (this) {
                    adapter.setFilterValue(filterString);
                    // A non-empty filter shows the matched subset; an empty one restores the full
                    // list, which itself is never altered here.
                    adapter.updateList(!TextUtils.isEmpty(filterString) ?
                            (ArrayList) SearchMatchingUtil.match(JgjAddrList.class, list, filterString)
                            : list, false);
                }
    }

    public String getGroupId() {
        return getParentActivity().getGroupId();
    }

    public String getClassType() {
        return getParentActivity().getClassType();
    }

    public AddAddrListActivity getParentActivity() {
        // The cast throws ClassCastException when the host is another activity type.
        return ((AddAddrListActivity) getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the following lifecycle overrides keep the default behaviour and also pass each
        // event to VdsAgent.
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
