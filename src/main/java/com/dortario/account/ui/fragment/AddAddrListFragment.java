/*
 * Loads the picker's people for the two supported contact types: regular persons (type 0) come
 * from a server request, and phone contacts (type 1) are read on a thread pool behind a progress
 * dialog. Both paths end in setAdapter, so the base class owns sorting and adapter setup. For
 * regular persons, entries whose uid is already selected in the host activity are made
 * non-clickable first. The remaining public methods edit the shared list in place, adding,
 * ticking, removing or scrolling, and then refresh the adapter.
 */
package com.dortario.account.ui.fragment;

import android.Manifest;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dortario.account.ui.activity.AddAddrListActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.CustomProgress;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.util.ReadAddressBook;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AddAddrListFragment extends AddAddrListBaseFragment {
    private CustomProgress customProgress;

    /**
     * The framework recreates fragments through this constructor, which leaves listener null.
     */
    public AddAddrListFragment() {

    }

    public AddAddrListFragment(SelectMemberCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadData() {
        // Any type other than 0 or 1 loads nothing, leaving the list without an adapter.
        switch (getContactsType()) {
            case 0:// 常选人员
                loadRegularElectionPerson();
                break;
            case 1:// 手机通讯录
                loadContactsData(false);
                break;
        }
    }

    /**
     * 获取通讯录人员
     * @param isPermission 是否权限赋权
     */
    public void loadContactsData(boolean isPermission) {
        FragmentActivity activity = getActivity();
        if ( activity != null && activity instanceof AddAddrListActivity){
            AddAddrListActivity addAddrListActivity = (AddAddrListActivity) activity;

            if (isPermission){
                XPermissionUtils.getInstance().getPermission(activity,new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        handlerContactsData(addAddrListActivity);
                    }

                    @Override
                    public void DeniedPermission() {

                    }
                }, XPermissionUtils.getInstance().getContactsInfo(),Manifest.permission.READ_CONTACTS);
            }else {
                //先检查是否被禁止，记录想要获取的指定权限
                if (addAddrListActivity.checkContactsPermission()){
                    handlerContactsData(addAddrListActivity);
                }
            }
        }
    }

    /**
     * Shows a non-cancellable progress dialog, reads contacts off the main thread, then returns to
     * the UI thread to bind the list and close the dialog.
     */
    private void handlerContactsData(AddAddrListActivity addAddrListActivity){
        customProgress = new CustomProgress(getActivity());
        customProgress.show(getActivity(), null, false);
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            ArrayList<JgjAddrList> selectList = addAddrListActivity.getSelectList();
            String selectedTelephons = addAddrListActivity.getSelectedTelephons();
            StringBuilder buffer = null;
            // Joins the selected people's phone numbers with commas, e.g. "138", "139" becomes
            // "138,139"; with no selection buffer stays null and null is passed on.
            if (selectList != null && selectList.size() > 0) {
                buffer = new StringBuilder();
                for (int i = 0; i < selectList.size(); i++) {
                    buffer.append(i == 0 ? selectList.get(i).getTelephone() : "," + selectList.get(i).getTelephone());
                }
            }
            ArrayList<JgjAddrList> addressList = ReadAddressBook.getAddress(addAddrListActivity, selectedTelephons, buffer != null ? buffer.toString() : null);
            Utils.setPinYinAndSortContacts(addressList);
            // Adapter and view changes must happen on the main thread, hence the hop back before
            // setAdapter.
            addAddrListActivity.runOnUiThread(() -> {
                setAdapter(addressList, false);
                // The field is cleared after dismissal so a finished dialog is not dismissed
                // again.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.dismiss();
                    customProgress = null;
                }

            });
        });
    }

    /**
     * 常选人员
     */
    private void loadRegularElectionPerson() {
        CommonHttpRequest.loadRegularElectionPerson(getActivity(), new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // The callback's result is taken to be an ArrayList of JgjAddrList; any other type
                // fails at the cast.
                ArrayList<JgjAddrList> list = (ArrayList<JgjAddrList>) object;
                if (getActivity() != null) {
                    AddAddrListActivity activity = (AddAddrListActivity) getActivity();
                    // A non-empty result has already-selected people disabled, while an empty one
                    // makes the activity scroll to the contacts section.
                    if (list != null && !list.isEmpty()) {
                        checkSelectedPerson(activity.getSelectedUids(), list);
                    } else {
                        activity.scrollToContactsPerson();
                    }
                }
                // Runs even when the fragment has lost its activity.
                setAdapter(list, false);
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });

    }

    /**
     * 添加选人时，添加常选人员检查之前是否已经选择过
     *
     * @param selectedUids
     */
    private void checkSelectedPerson(String selectedUids, ArrayList<JgjAddrList> list) {
        // Nothing is disabled when either the list or the selected uid string is empty.
        if (list == null || list.size() == 0 || TextUtils.isEmpty(selectedUids))
            return;
        // The map works as a set: "12,34" yields keys "12" and "34", and every entry whose uid is
        // one of them becomes non-clickable.
        Map<String, String> selectData = new HashMap<>();
        String[] uids = selectedUids.split(",");
        for (String uid : uids) {
            selectData.put(uid, uid);
        }

        for (JgjAddrList addrList : list) {
            if (!TextUtils.isEmpty(addrList.getUid()) && selectData.get(addrList.getUid()) != null) {
                addrList.setIs_clickable(false);
            }
        }
    }


    /**
     * 新增一条通讯录数据
     *
     * @param addrList
     */
    public void addData(JgjAddrList addrList) {
        // An existing, non-empty list gets the entry appended and re-sorted in place; otherwise a
        // one-element list goes through setAdapter with isAddData true.
        if (list != null && list.size() > 0 && adapter != null) {
            list.add(addrList);
            Utils.setPinYinAndSortContacts(list);
            adapter.notifyDataSetChanged();
        } else {
            ArrayList<JgjAddrList> list = new ArrayList<>();
            list.add(addrList);
            setAdapter(list, true);
        }
    }

    /**
     * 刷新适配器
     *
     * @param jgPerson
     */
    public void refresh(JgjAddrList jgPerson) {
        // Ticks every clickable entry whose uid matches, not just the first; jgPerson's uid must
        // be non-null for equals.
        if (list != null && list.size() > 0 && adapter != null) {
            Iterator<JgjAddrList> iterator = list.iterator();
            while (iterator.hasNext()) {
                JgjAddrList addrList = iterator.next();
                if (jgPerson.getUid().equals(addrList.getUid()) && addrList.isIs_clickable()) {
                    addrList.setIs_select(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void removeData(String uid, int position) {
        if (!isNullAdapter() && list != null && list.size() != 0) {
            // While a search is active, position indexes the adapter's filtered list, so the full
            // list is searched by uid instead and only its first match is removed.
            if (!TextUtils.isEmpty(adapter.getFilterValue())) {//如果有搜索条件
                if (adapter.getCount() >= position) {
                    adapter.getList().remove(position);
                }
                if (list.size() >= position) {
                    int index = 0;
                    for (JgjAddrList jgjWallet : list) {
                        if (jgjWallet.getUid() != null && jgjWallet.getUid().equals(uid)) {
                            list.remove(index);
                            break;
                        }
                        index++;
                    }
                }
            } else {
                // Without a filter, the visible list and the full list share indexes, so position
                // is removed directly.
                if (list.size() >= position) {
                    list.remove(position);
                }
            }

            refreshAdapterData();
        }
    }

    /**
     * 滚动到指定位置，延时400ms执行
     *
     * @param position ListView数据索引
     */
    public void scrollTo(int position) {
        if (adapter != null && adapter.getCount() > 0) {
            // The Handler binds to the calling thread's Looper, so this must be called from a
            // thread that has one, normally the main thread; the jump happens 400 ms later.
            new Handler().postDelayed(() -> listView.setSelection(position), 400);
        }
    }
}
