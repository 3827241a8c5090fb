/*
 * Shows an approval process as a list of steps and lets the user view or replace the people
 * assigned to each step. The adapter's two callbacks lead to showAllJumps, which opens an
 * AllPersonDialog for one step, and to addUserJumps, which records the step index and starts a
 * member-picking screen. The host passes results back through onActivityResultCallBack,
 * selectUserCallBacks or selectUserCallBack. Each of these first forwards the result to an open
 * dialog; the two select callbacks then write it into the step recorded earlier.
 * setFragmentActivity must be called before either jump, and getUpLoadStr serialises every step
 * for upload.
 */
package com.dortario.mvvm.payment_request.weight;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.payment_request.adapter.ApprovalProcessViewAdapter;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessChildBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.mvvm.payment_request.dialog.AllPersonDialog;
import com.dortario.util.ActionStartUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutApprovalProcessViewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * descs:申请人审批流程显示自定义
 */
public class ApprovalProcessView extends LinearLayout {

    /**
     * Built in the constructor over mList itself, so changes made to mList appear after a notify
     * call.
     */
    private ApprovalProcessViewAdapter adapter;
    private LayoutApprovalProcessViewBinding binding;
    private FragmentActivity fragmentActivity;

    /**
     * Shared with the adapter; setDataList clears and refills this same list instead of replacing
     * it, which keeps that link.
     */
    private List<ApprovalProcessBean> mList = new ArrayList<>();
    /**
     * Index of the step waiting for a member-picker result, or -1 when none is pending; set by
     * addUserJumps and reset once a result is applied.
     */
    private int selectTempJumIndex = -1;
    /**
     * The dialog now on screen, or null; it is cleared on dismiss, after a picker result is
     * applied and in destroy, so results are forwarded only to a live dialog.
     */
    private AllPersonDialog allPersonDialog;

    public ApprovalProcessView(Context context) {
        this(context, null);
    }

    public ApprovalProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApprovalProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this view with attachToParent true adds the inflated layout as its child.
        binding = LayoutApprovalProcessViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Row clicks are forwarded to this view's methods, which hold the activity and dialog
        // state the adapter lacks.
        adapter = new ApprovalProcessViewAdapter(mList) {
            @Override
            public void showAllJumps(int index) {
                ApprovalProcessView.this.showAllJumps(index);
            }

            @Override
            public void addUserJumps(int index) {
                ApprovalProcessView.this.addUserJumps(index);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public void setSetUp(boolean isSetUp) {
        adapter.setSetUp(isSetUp);
    }

    public void setClassType(String class_type) {
        adapter.setClassType(class_type);
    }

    /**
     * 设置列表数据
     */
    public void setDataList(List<ApprovalProcessBean> list) {

        // A null list leaves the view with no steps.
        mList.clear();
        if (list != null)
            mList.addAll(list);

        adapter.notifyDataSetChanged();
    }

    /**
     * 设置 activity ,必须要设置
     */
    public void setFragmentActivity(FragmentActivity activity) {
        fragmentActivity = activity;
    }

    public void onActivityResultCallBack(int requestCode, int resultCode, Intent data) {
        // With no open dialog the result is dropped here.
        if (allPersonDialog != null) {
            allPersonDialog.onActivityResultCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * 显示全部的人员调用
     */
    public void showAllJumps(int index) {
        // A fresh dialog is built on each call and given the adapter's class type, group id and
        // set-up flag, so it matches the list's mode.
        allPersonDialog = new AllPersonDialog();
        // index must be valid for mList, or get throws.
        allPersonDialog.setApprovalProcessBean(mList.get(index));
        allPersonDialog.setFragmentActivity(fragmentActivity);
        allPersonDialog.setClassType(adapter.getClassType());
        allPersonDialog.setGroupId(adapter.getGroupId());
        allPersonDialog.setSetUp(adapter.isSetUp());
        allPersonDialog.setClickListener(new AllPersonDialog.ClickListener() {
            @Override
            public void dismiss() {
                // Clearing the field stops later picker results from reaching a dismissed dialog.
                allPersonDialog = null;
            }

            @Override
            public boolean onAddClick() {
                addUserJumps(index);
                // Clearing the pending index after starting the picker means the returned picks go
                // only to the dialog, and the select callbacks then return early.
                selectTempJumIndex = -1;
                return false;
            }

            @Override
            public boolean onYesClick(List<ApprovalProcessChildBean> chooseList) {

                ApprovalProcessBean bean = mList.get(index);
                if (bean.userInfos == null) {
                    bean.userInfos = new ArrayList<>();
                } else {
                    bean.userInfos.clear();
                }

                // Only entries of type 1 become users; for example, a choice list with types 1, 2,
                // 1 leaves two users on the step.
                for (ApprovalProcessChildBean item : chooseList) {
                    if (item.type == 1) {
                        bean.userInfos.add(item.bean);
                    }
                }
                // The bean is rebuilt after every change to userInfos, here and in both picker
                // callbacks, before the adapter is notified.
                bean.transformAdapterData();
                if (adapter.isSetUp()) {
                    bean.excludeAddData();
                }
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        // fragmentActivity must have been set, or this line throws.
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        allPersonDialog.show(supportFragmentManager, "AllPersonDialog");
        VdsAgent.showDialogFragment(allPersonDialog, supportFragmentManager, "AllPersonDialog");
    }

    /**
     * 进入选人界面
     */
    public void addUserJumps(int index) {
        // Recorded before leaving so the later result callback knows which step to fill.
        selectTempJumIndex = index;
        List<ApprovalProcessUserBean> userInfos = mList.get(index).userInfos;
        // Builds a comma-separated uid list, for example "a,b" for uids a and b; the trailing
        // comma is removed, and a step with no users gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (ApprovalProcessUserBean item : userInfos) {
            stringBuilder.append(item.uid).append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
        }
        ActionStartUtils.actionStartCompanyMemberActivity(fragmentActivity, stringBuilder.toString(),
                15, true, 20, fragmentActivity.getString(R.string.select_member));
    }

    /**
     * @param list 添加人员返回的数据
     */
    public void selectUserCallBacks(List<GroupMemberInfo> list) {
        // The dialog receives the result first, whether or not a step is pending.
        if (allPersonDialog != null) {
            allPersonDialog.selectUserCallBacks(list);
        }

        // Skips when no step is pending or when the index no longer fits because mList was
        // refilled with fewer steps since the jump.
        if (selectTempJumIndex == -1 || selectTempJumIndex >= mList.size()) {
            return;
        }
        ApprovalProcessBean bean = mList.get(selectTempJumIndex);
        if (bean.userInfos == null) {
            bean.userInfos = new ArrayList<>();
        }
        // A list result replaces the step's users; picking three people leaves exactly those
        // three.
        bean.userInfos.clear();
        for (GroupMemberInfo item : list) {
            ApprovalProcessUserBean user = new ApprovalProcessUserBean(item.uid, item.getReal_name(), item.getHead_pic());
            bean.userInfos.add(user);
        }
        bean.transformAdapterData();
        adapter.notifyDataSetChanged();
        // Both are reset so a later result cannot land on this step or this dialog again.
        selectTempJumIndex = -1;
        allPersonDialog = null;
    }

    /**
     * @param info 添加一个人员返回的数据
     */
    public void selectUserCallBack(GroupMemberInfo info) {
        if (allPersonDialog != null) {
            allPersonDialog.selectUserCallBack(info);
        }

        if (selectTempJumIndex == -1 || selectTempJumIndex >= mList.size()) {
            return;
        }
        // The pending state ends before the duplicate check, so even an ignored duplicate clears
        // it.
        allPersonDialog = null;
        ApprovalProcessBean bean = mList.get(selectTempJumIndex);
        selectTempJumIndex = -1;
        if (bean.userInfos == null) {
            bean.userInfos = new ArrayList<>();
        }

        // A person whose uid is already on the step is not added again, and the method returns
        // without notifying.
        for (ApprovalProcessUserBean item : bean.userInfos) {
            if (TextUtils.equals(item.uid, info.uid)) {
                return;
            }
        }
        ApprovalProcessUserBean newItem = new ApprovalProcessUserBean(info.uid, info.getReal_name(), info.getHead_pic());
        bean.userInfos.add(newItem);
        bean.transformAdapterData();
        adapter.notifyDataSetChanged();
    }

    /**
     * @return 获取上传服务器的流字符串
     */
    public String getUpLoadStr() {
        try {
            JSONArray array = new JSONArray();

            for (ApprovalProcessBean item : mList) {
                JSONObject mJsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (ApprovalProcessUserBean userBean : item.userInfos) {
                    jsonArray.put(userBean.uid);
                }
                mJsonObject.put("users", jsonArray);
                mJsonObject.put("type", item.type);
                mJsonObject.put("act_type", item.act_type);
                array.put(mJsonObject);
            }
            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void destroy() {
        // Dismisses only a dialog that is added to a fragment manager, then drops the activity
        // reference.
        if (allPersonDialog != null && allPersonDialog.isAdded()) {
            allPersonDialog.dismiss();
        }
        fragmentActivity = null;
        allPersonDialog = null;
    }

    public void setProcessVisibility(int visibility) {
        binding.llProcess.setVisibility(visibility);
        // The same visibility change is also reported to VdsAgent.
        VdsAgent.onSetViewVisibility((View) binding.llProcess, visibility);
    }
}
