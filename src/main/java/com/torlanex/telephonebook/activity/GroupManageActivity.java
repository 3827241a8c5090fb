/*
 * Manages a team's contact groups: it loads the group list from the server, filters it by a search
 * keyword, and adds, renames or deletes groups through dialogs. onCreate reads the team id and
 * type from the intent before the first fetch. getGroupData posts the request, and setAdapter
 * either builds the adapter with its delete and modify callbacks or swaps in the new list, then
 * redraws the empty state. Dialog callbacks store the chosen name or id in fields that
 * addEditGroup and delGroup then send, so those fields must be set before each request. Each
 * successful change reloads the list and sends a local broadcast.
 */
package com.torlanex.telephonebook.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.activity.BaseActivity;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityGroupManageBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.telephonebook.adapter.GroupManageAdapter;
import com.torlanex.telephonebook.bean.GroupTagBean;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.torlanex.telephonebook.dialog.AddGroupDialog;
import com.torlanex.telephonebook.dialog.DelGroupDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * description:分组管理
 */
public class GroupManageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Replaced on every successful load; the dialogs and the adapter callbacks read it at the
     * moment they run, so they always see the latest list.
     */
    private List<SelectGroupBean> list;  //全部分组数据
    /**
     * Passed to the adapter through setStatus; while it is 1 the add row is hidden and the toggle
     * button reads 取消.
     */
    private int status = 0;  //0为正常状态，不可删除  1为可删除状态
    private String class_type;  //类型
    private String group_id;  //团队id
    /**
     * Written by the add or modify dialog callback right before addEditGroup reads it, so its
     * value belongs to the most recent dialog only.
     */
    private String category_name;  //分组名称
    /**
     * Set by the modify and delete callbacks and sent only by the modify request and delGroup; an
     * add request never sends it.
     */
    private String category_id;  //分组id
    /**
     * Stays null until the first search, and is sent as is; the cancel button resets it to an
     * empty string.
     */
    private String keyword;   //搜索关键词
    private GroupManageAdapter adapter;
    private ActivityGroupManageBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityGroupManageBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        initView();
        // The team id and type must be read from the intent by initView before this call, because
        // the request sends them.
        getGroupData();
    }

    private void initView() {
        // If the extras are missing, group_id and class_type stay null and the requests send them
        // as null.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                group_id = bundle.getString("group_id");
                class_type = bundle.getString("classType");
            }
        }
        viewBinding.tvDel.setOnClickListener(this);
        viewBinding.layoutAdd.setOnClickListener(this);
        viewBinding.txtEditCancel.setOnClickListener(this);
        viewBinding.filterEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Caps the search term at 20 characters before it is ever sent as the keyword.
        viewBinding.filterEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        viewBinding.filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; typing alone never reloads the
                // list.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        keyword = viewBinding.filterEdit.getText().toString();
                        viewBinding.filterEdit.requestFocus();
                        getGroupData();
                        break;
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the search.
                return false;
            }
        });
        viewBinding.filterEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                VdsAgent.onFocusChange(this, view, b);
                // The cancel button appears only when the field gains focus; losing focus does not
                // hide it.
                if (b) {
                    viewBinding.txtEditCancel.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBinding.txtEditCancel, View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Dialog dialog;
        switch (v.getId()) {
            case R.id.tv_del:  //删除/修改
                // Toggles between normal mode (0) and delete mode (1) and flips the button label
                // and the add row to match.
                if (status == 0) {
                    viewBinding.tvDel.setText("取消");
                    status = 1;
                    viewBinding.layoutAdd.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewBinding.layoutAdd, View.GONE);
                } else {
                    viewBinding.tvDel.setText("删除/修改");
                    status = 0;
                    viewBinding.layoutAdd.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBinding.layoutAdd, View.VISIBLE);
                }
                // The adapter has to be told both the new status and to redraw, or its rows keep
                // the old mode.
                adapter.setStatus(status);
                adapter.notifyDataSetChanged();
                break;
            case R.id.layout_add:  //新增分组
                // Mode 1 with a null bean opens the dialog for a new group; only doAdd is handled
                // here, and it reuses addEditGroup with isAdd true.
                dialog = new AddGroupDialog(GroupManageActivity.this, 1, null, list, new AddGroupDialog.OnAddModifyListener() {
                    @Override
                    public void doAdd(String name) {
                        category_name = name;
                        addEditGroup(true);
                    }

                    @Override
                    public void doModify(String categoryId, String name) {

                    }
                });
                dialog.show();
                VdsAgent.showDialog(dialog);
                break;
            // Clearing the field, setting the keyword to "" and reloading brings back the full,
            // unfiltered list.
            case com.torlanex.workerimpl.R.id.txt_edit_cancel:
                viewBinding.txtEditCancel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.txtEditCancel, View.GONE);
                viewBinding.filterEdit.setText("");
                viewBinding.filterEdit.clearFocus();
                keyword = "";
                getGroupData();
                break;
        }
    }

    /**
     * 获取分组数据
     */
    private void getGroupData() {
        // Each call builds fresh params from the shared token helper, then adds the team, type and
        // keyword filter.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        // is_show_all is always "0" on this screen.
        params.addBodyParameter("is_show_all", "0");
        params.addBodyParameter("keyword", keyword);
        CommonHttpRequest.commonRequest(this, "https://api.example/pro-telephone/get-category-list", GroupTagBean.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                GroupTagBean bean = (GroupTagBean) result;
                // A null bean or a null list leaves the screen unchanged; an empty list still
                // reaches setAdapter and shows the empty state.
                if (null != bean) {
                    if (null != bean.getList()) {
                        setAdapter(bean.getList());
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * 设置适配器
     *
     * @param list 分组数据
     */
    private void setAdapter(List<SelectGroupBean> list) {
        // Stores the new list before the adapter branch, so the callbacks below index into the
        // freshly loaded data.
        this.list = list;
        // The adapter and its listeners are created only once; later loads reuse them through
        // updateList.
        if (null == adapter) {
            adapter = new GroupManageAdapter(this, this.list);
            viewBinding.listview.setAdapter(adapter);
            adapter.setOnDelListener(new GroupManageAdapter.OnDelListener() {
                @Override
                public void doDel(int position) {  //删除分组
                    // The position comes from the adapter and indexes the activity's list, which
                    // holds the same data after each load.
                    Dialog dialog = new DelGroupDialog(GroupManageActivity.this, GroupManageActivity.this.list.get(position), new DelGroupDialog.OnDelListener() {
                        @Override
                        public void doDel(String categoryId) {
                            category_id = categoryId;
                            delGroup();
                        }
                    });
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
            });
            adapter.setOnModifyListener(new GroupManageAdapter.OnModifyListener() {
                @Override
                public void onModify(SelectGroupBean bean) {
                    // Mode 2 with the tapped bean opens the dialog in edit form; doModify sets
                    // both the name and the id before the request.
                    Dialog modifyDialog = new AddGroupDialog(GroupManageActivity.this, 2, bean, GroupManageActivity.this.list, new AddGroupDialog.OnAddModifyListener() {
                        @Override
                        public void doAdd(String name) {
                            category_name = name;
                            addEditGroup(true);
                        }

                        @Override
                        public void doModify(String categoryId, String name) {
                            //修改
                            category_name = name;
                            category_id = categoryId;
                            addEditGroup(false);
                        }
                    });
                    modifyDialog.show();
                    VdsAgent.showDialog(modifyDialog);
                }
            });
        } else {
            // Later loads only replace the adapter's data, so the listeners set above stay
            // attached.
            adapter.updateList(list);
        }
        // The empty-state check reads the adapter's list, which after updateList holds the newly
        // loaded groups.
        if (adapter.getList().size() == 0) {
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvEmpty, View.VISIBLE);
            // With no keyword an empty result means the team has no groups at all, so delete mode
            // is reset to 0 and the delete button, search bar and divider are hidden, leaving only
            // the add row.
            if (TextUtils.isEmpty(keyword)) {
                status = 0;
                viewBinding.tvDel.setText("删除/修改");
                adapter.setStatus(status);
                viewBinding.layoutAdd.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutAdd, View.VISIBLE);
                viewBinding.tvDel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.tvDel, View.GONE);
                viewBinding.layoutSearch.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.layoutSearch, View.GONE);
                viewBinding.viewLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.viewLine, View.GONE);
                viewBinding.tvEmpty.setText("你还没有任何分组~");
            } else { //搜索无结果
                viewBinding.tvEmpty.setText("没有搜索到你搜索的分组名称， \n请换个词搜索吧！");
            }
        } else {
            // Any result restores the delete button, search bar and divider that an earlier empty
            // load may have hidden.
            viewBinding.tvDel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvDel, View.VISIBLE);
            viewBinding.layoutSearch.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.layoutSearch, View.VISIBLE);
            viewBinding.viewLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.viewLine, View.VISIBLE);
            viewBinding.tvEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvEmpty, View.GONE);
        }
    }

    /**
     * 新增，修改分组
     *
     * @param isAdd true新增，false修改分组
     */
    private void addEditGroup(boolean isAdd) {
        // Add and modify share one endpoint; only the modify path adds category_id.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("category_name", category_name);
        // Example: renaming group 12 to a new name sends category_name with category_id 12, while
        // adding sends category_name alone.
        if (!isAdd) {  //修改分组
            params.addBodyParameter("category_id", category_id);
        }
        CommonHttpRequest.commonRequest(this, "https://api.example/pro-telephone/edit-category", Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                // Reloading with the current keyword keeps the search filter in place after the
                // change.
                getGroupData();
                //发送广播更新列表
                LocalBroadcastManager.getInstance(GroupManageActivity.this).sendBroadcast(new Intent("update_telephone_book_TAG"));
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * 删除分组
     */
    private void delGroup() {
        // category_id must already hold the id that the delete dialog confirmed.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("category_id", category_id);
        CommonHttpRequest.commonRequest(this, "https://api.example/pro-telephone/del-category", Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                // A delete does not itself reset status, so the screen stays in delete mode after
                // the reload unless no groups remain.
                getGroupData();
                //发送广播更新列表
                LocalBroadcastManager.getInstance(GroupManageActivity.this).sendBroadcast(new Intent("update_telephone_book_TAG"));
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }
}
