/*
 * Screen for picking one person. The "id" extra chooses the source: phone contacts read after
 * permission, labor group members, or project members, the last two requested through the
 * presenter. The loaded list is sorted by pinyin, kept whole in contactsList and shown in the
 * adapter. The search box filters that list and the side bar jumps to a letter. Tapping a person
 * asks the presenter to add them as a stock user. The screen then closes, returning the user on
 * success or no result if they already exist.
 */
package com.dortario.material;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.StockUser;
import com.dortario.material.adapter.StockPersonAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.CommonSelectPersonContract;
import com.dortario.mvp.presenter.ComSelectPersonPresenter;
import com.dortario.util.AppTextUtils;
import com.dortario.util.ReadAddressBook;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityCommonSelectPersonBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.jz.workspace.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 联系人选择界面
 */
public class CommonSelectPersonActivity extends BaseActivity<ComSelectPersonPresenter, ActivityCommonSelectPersonBinding> implements CommonSelectPersonContract.View {
    private StockPersonAdapter stockPersonAdapter;
    /**
     * Full, unfiltered list of people. Every search filters this list, and each load replaces it;
     * until a load finishes it is empty.
     */
    private ArrayList<StockUser.User> contactsList = new ArrayList<>();
    private StockUser.User selectUser;
    /**
     * Read from the int "group_id" extra, default 0, and sent as a string to the labor member
     * request.
     */
    private int selectGroupId;
    /**
     * Latest text typed in the search box. Pending filter tasks compare against it to drop
     * themselves when newer text has arrived.
     */
    private String matchString;
    /**
     * Filled from "group_info" only; they stay null when that extra is absent.
     */
    private String pro_id, group_id, class_type;
    /**
     * The switch below has no default, so any other value, including the missing-extra default 0,
     * loads nothing.
     */
    private int id; // 1：手机通讯录， 2：labor_group_id通讯录， 5:项目成员库

    @Override
    protected ComSelectPersonPresenter createPresenter() {
        return new ComSelectPersonPresenter();
    }

    @Override
    protected void initDataAndEvents() {
        String title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id",0);
        selectGroupId = getIntent().getIntExtra("group_id",0);

        GroupDiscussionInfo groupDiscussionInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        if (groupDiscussionInfo != null) {
            pro_id = groupDiscussionInfo.getPro_id();
            group_id = groupDiscussionInfo.getGroup_id();
            class_type = groupDiscussionInfo.getClass_type();
        }

        stockPersonAdapter = new StockPersonAdapter(this, false, true);
        viewBinding.recyclerView.setAdapter(stockPersonAdapter);

        initEdit();
        initViewData(title);

        // The chosen source decides where the list arrives. Contacts are set directly by
        // loadContactsData, and labor members arrive through showLaborMember.
        switch (id) {
            case 1:
                loadContactsData();
                break;
            case 2:
                mPresenter.getLaborMembers(pro_id, String.valueOf(selectGroupId));
                break;
            case 5:
                mPresenter.getProMembers(pro_id);
        }
        setToBack(viewBinding.txtReturn);
    }

    private void initViewData(String title) {
        viewBinding.txtTitle.setText(AppTextUtils.setTextNonNull(title));
        viewBinding.sidebar.setTextView(viewBinding.centerText);
        viewBinding.sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; the adapter maps it to
                // the first position of that section.
                int position = stockPersonAdapter.getPositionForSection(s.charAt(0));
                viewBinding.recyclerView.setSelection(position);
            }
        });

        stockPersonAdapter.setOnItemClickListener(new StockPersonAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(StockUser.User model, int position) {
                // A null model is ignored, so no request is sent.
                if (null == model) {
                    return;
                }
                selectUser = model;
                // Uses class_type and group_id from group_info. The outcome comes back through
                // addStockUserSuccess or stockUserAlreadyExists.
                mPresenter.addStockUser(class_type, group_id, model.getReal_name(), model.getTelephone());
            }
        });
    }

    private void initEdit() {
        viewBinding.inputLayout.clearEditText.setHint(R.string.input_tel_name);
        // Limits the query to 20 characters.
        viewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        viewBinding.inputLayout.clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs a filter on every change of the text, including when it is cleared.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Stores the value as the latest query, then checks twice, on the pool thread and again on the
     * UI thread, that it is still the latest before filtering. Example: typing "a" then quickly
     * "ab" sets matchString to "ab", so the task for "a" returns early and only "ab" filters the
     * list. The matching itself runs on the UI thread.
     */
    private void filterData(String value) {
        matchString = value;
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (!value.equals(matchString)) {
                return;
            }
            runOnUiThread(() -> {
                if (!value.equals(matchString)) {
                    return;
                }
                // Always matches against the full contactsList, never against the previous result,
                // so deleting characters widens the result again.
                ArrayList<StockUser.User> filteredDataList = (ArrayList<StockUser.User>) SearchMatchingUtil.match(StockUser.User.class, contactsList, value);
                stockPersonAdapter.setFilterValue(value);
                stockPersonAdapter.setData(filteredDataList);
            });
        });
    }

    /**
     * Asks for READ_CONTACTS. On grant it shows a loading dialog, reads and sorts the address book
     * on a pool thread, then on the UI thread stores the list, shows it and closes the dialog. On
     * denial nothing happens and the list stays empty.
     */
    private void loadContactsData() {
        XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                showLoadDialog();
                ThreadPoolUtils.fixedThreadPool.execute(() -> {
                    ArrayList<StockUser.User> dataList = ReadAddressBook.getAddress(CommonSelectPersonActivity.this);
                    Utils.setPinYinAndSortContacts(dataList);
                    runOnUiThread(() -> {
                        // Assigned on the UI thread, the same thread filterData reads it on, so
                        // searches see the new list.
                        contactsList = dataList;
                        stockPersonAdapter.setData(dataList);
                        dismissLoadDialog();
                    });
                });
            }

            @Override
            public void DeniedPermission() {
            }
        }, XPermissionUtils.getInstance().getContactsInfo(), "android.permission.READ_CONTACTS");
    }

    @Override
    public void showLaborMember(List<StockUser.User> members) {
        // The cast requires the presenter to pass an ArrayList. Sorting then reorders that same
        // list in place.
        contactsList = (ArrayList<StockUser.User>) members;
        Utils.setPinYinAndSortContacts(contactsList);
        stockPersonAdapter.setData(contactsList);
    }

    @Override
    public void addStockUserSuccess(StockUser.User user) {
        Intent intent = new Intent();
        intent.putExtra("BEAN", user);
        // The caller receives the added user under "BEAN".
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void stockUserAlreadyExists() {
        // No result is set, so the caller gets RESULT_CANCELED and no user.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_select_person;
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to the analytics agent; this screen handles no views here.
        VdsAgent.onClick(this, v);
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
