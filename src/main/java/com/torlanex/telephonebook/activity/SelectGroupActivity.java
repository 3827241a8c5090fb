/*
 * Lets the user pick up to three contact groups for a person and return them to the caller. The
 * groups already assigned arrive in the intent; their count seeds the selection counter, and their
 * ids mark matching entries as selected once the list loads. Taps toggle selection and recount the
 * selected items, while a new group created through the add dialog is inserted at the top and
 * selected if there is room. Confirm collects the selected beans and returns them with result code
 * 304.
 */
package com.torlanex.telephonebook.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.activity.BaseActivity;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivitySelectGroupBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.telephonebook.adapter.SelectGroupAdapter;
import com.torlanex.telephonebook.bean.GroupTagBean;
import com.torlanex.telephonebook.bean.PersonnelDetailBean;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.torlanex.telephonebook.dialog.AddGroupDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description:选择分组（最多添加3个分组）
 */
public class SelectGroupActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Seeded from the number of groups passed in, then recomputed from the adapter on every
     * accepted tap; 3 is the cap.
     */
    private int count = 0;  //已选择的分组个数
    private List<SelectGroupBean> list;
    /**
     * Rebuilt on each confirm so it holds only the beans selected at that moment.
     */
    private List<SelectGroupBean> selectList = new ArrayList<>();
    private boolean isSelectGroup; //确定选择分组时置为true
    private String class_type;  // 类型
    private String group_id;  //团队id
    /**
     * Groups already assigned to the person, read from the "STRING" extra and matched against
     * loaded groups by id.
     */
    private List<PersonnelDetailBean.CatListBean> catListBeanList;
    private String category_name;  //分组名称
    private SelectGroupAdapter adapter;
    private ActivitySelectGroupBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectGroupBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        initView();
        getGroupData();
    }

    private void initView() {
        Intent intent = this.getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            class_type = bundle.getString("classType");
            group_id = bundle.getString("group_id");
            catListBeanList = (List<PersonnelDetailBean.CatListBean>) bundle.getSerializable("STRING");
            // A null or empty list leaves count at 0.
            if (catListBeanList != null && catListBeanList.size() > 0) {
                count = catListBeanList.size();
            }
        }
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.layoutAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Dialog dialog;
        switch (v.getId()) {
            case com.jz.common.R.id.tv_confirm:  //确定
                // Confirm is refused while nothing is selected, with a short notice instead.
                if (count == 0) {
                    CommonMethod.makeNoticeShort(this, "请选择分组", false);
                } else {
                    isSelectGroup = true;
                    // Clearing first keeps beans from an earlier pass out of the result.
                    if (null != selectList && selectList.size() > 0) {
                        selectList.clear();
                    }
                    //遍历选中的分组
                    for (SelectGroupBean bean : adapter.getList()) {
                        if (bean.isSelect()) {
                            selectList.add(bean);
                        }
                    }
                    Intent intent = new Intent();
                    // The list is sent as a Serializable extra under "select_group_data"; the
                    // caller reads it with result code 304.
                    intent.putExtra("select_group_data", (Serializable) selectList);
                    setResult(304, intent);
                    finish();
                }
                break;
            case R.id.layout_add:  //新增分组
                // Mode 1 with a null bean opens the new-group dialog; the current list is handed
                // to it, and only doAdd is handled.
                dialog = new AddGroupDialog(SelectGroupActivity.this, 1, null, list, new AddGroupDialog.OnAddModifyListener() {
                    @Override
                    public void doAdd(String name) {
                        category_name = name;
                        addEditGroup();
                    }

                    @Override
                    public void doModify(String categoryId, String name) {

                    }
                });
                dialog.show();
                VdsAgent.showDialog(dialog);
                break;
        }
    }

    /**
     * 获取分组数据
     */
    private void getGroupData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("is_show_all", "0");
        // Unlike the group management screen, no keyword is sent, so the whole list always loads.
        CommonHttpRequest.commonRequest(this, "https://api.example/pro-telephone/get-category-list", GroupTagBean.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                GroupTagBean bean = (GroupTagBean) result;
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
        this.list = list;
        if (null == adapter) {
            // Pre-selection runs only on the first load, when the adapter does not yet exist, so
            // later loads never reapply the incoming groups.
            if (null != catListBeanList && catListBeanList.size() > 0) {
                if (null != this.list && this.list.size() > 0) {
                    for (int i = 0; i < this.list.size(); i++) {
                        for (int j = 0; j < catListBeanList.size(); j++) {
                            // Each loaded group is marked selected when any incoming group has the
                            // same id.
                            if (catListBeanList.get(j).getCat_id() == this.list.get(i).getId()) {
                                this.list.get(i).setSelect(true);
                            }
                        }
                    }
                }
            }
            adapter = new SelectGroupAdapter(this, this.list);
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    SelectGroupBean bean = adapter.getList().get(position);
                    // A tap goes ahead when it would deselect, or when fewer than three are
                    // selected. Example: with count 3, tapping a selected item unselects it and
                    // the recount gives 2, while tapping an unselected one shows the limit notice.
                    if (bean.isSelect() || count != 3) {  //选中或小于三个继续点击操作
                        // The count is rebuilt from scratch after the toggle, so it always matches
                        // the selected flags.
                        count = 0;
                        bean.setSelect(!bean.isSelect());
                        //计算当前选中的个数
                        for (SelectGroupBean bean1 : adapter.getList()) {
                            if (bean1.isSelect()) {
                                count++;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {  //选中了三个
                        CommonMethod.makeNoticeShort(SelectGroupActivity.this, "分组最多选择3个", false);
                    }
                }
            });
        } else { //非首次进入时要恢复状态
            // After a group is added, the first element of the reloaded list is taken as the new
            // group and put at the top of the existing adapter list; at the cap of 3 it is
            // inserted unselected.
            if (count == 3) {
                if (null != list && list.size() > 0) {
                    adapter.getList().add(0, list.get(0));
                    adapter.notifyDataSetChanged();
                }
            } else { //默认选择新增分组
                if (null != list && list.size() > 0) {
                    // Below the cap the new group is also selected and count goes up by one, so
                    // with 1 selected it becomes 2.
                    adapter.getList().add(0, list.get(0));
                    adapter.getList().get(0).setSelect(true);
                    count++;
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // With no groups at all, confirm is hidden and the empty message shows.
        if (adapter.getList().size() == 0) {
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvEmpty, View.VISIBLE);
            viewBinding.tvConfirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvConfirm, View.GONE);
        } else {
            viewBinding.tvEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvEmpty, View.GONE);
            viewBinding.tvConfirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvConfirm, View.VISIBLE);
        }
    }

    /**
     * 新增分组
     */
    private void addEditGroup() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("category_name", category_name);
        // Only the name is sent, with no category_id, so this request always creates a group.
        CommonHttpRequest.commonRequest(this, "https://api.example/pro-telephone/edit-category", Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The reload lands in the non-first branch of setAdapter, which inserts and may
                // select the new group.
                getGroupData();
                //发送广播更新列表
                LocalBroadcastManager.getInstance(SelectGroupActivity.this).sendBroadcast(new Intent("update_telephone_book_TAG"));
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }
}
