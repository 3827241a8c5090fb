/*
 * Shows the unpaid wages owed to one object, a labor group or a person, in a project, and lets a
 * privileged user settle them all at once. onCreate reads the intent extras and wires the settle
 * button. loadData then posts pro_id, list_type and object_id and fills the name, total and list
 * from the UnBalance response. The button goes through setBatchAmount, which needs a loaded,
 * non-empty adapter and the object name stored by loadData. It confirms in a dialog before posting
 * the settlement, and any activity result triggers a fresh loadData.
 */
package com.dortario.account.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dortario.account.ui.adapter.UnBalanceListAdatper;
import com.dortario.activity.BaseActivity;
import com.dortario.common.UnBalance;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SalaryBalanceBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.Collections;
import java.util.List;

public class SalaryBalanceActivity extends BaseActivity {

    private SalaryBalanceBinding viewBinding;
    public UnBalanceListAdatper adapter;

    private String proId;
    private String groupId;
    private String listType;
    private int objectId;

    /**
     * Filled only by a successful loadData; setBatchAmount does nothing while it is empty.
     */
    private String objectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = SalaryBalanceBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        // initData must run before loadData, which sends the ids it stores.
        initData();
        initView();
        loadData();
    }

    private void initData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        listType = intent.getStringExtra("STRING");
        objectId = intent.getIntExtra("id", 0);
    }

    private void initView() {
        setTextTitle(R.string.salary_balance);
        Button button = getButton(R.id.red_btn);
        button.setText(R.string.all_balance);
        // objectName is read at click time, so a click before the first successful load returns
        // without showing the dialog.
        button.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            setBatchAmount(objectName);
        });
    }

    private void loadData() {

        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("pro_id", getProId());
        params.addBodyParameter("list_type", getListType());
        params.addBodyParameter("object_id", getObjectId());

        CommonHttpRequest.commonRequest(this, "https://api.workday-app.example/jgbWorkday/get-unpaysalary-object-id", UnBalance.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        UnBalance balance = (UnBalance) result;
                        if (balance != null) {
                            objectName = balance.getObject_name();
                            viewBinding.txtRealname.setText(balance.getObject_name());
                            viewBinding.txtUnBalanceAmounts.setText(balance.getAmounts());

                            // Tips and bottom bar are shown only for privilege roles 2 and 3
                            int tipsVisibility = balance.getPrivilege_role() == 2
                                    || balance.getPrivilege_role() == 3 ? View.VISIBLE : View.GONE;
                            viewBinding.txtTips.setVisibility(tipsVisibility);
                            VdsAgent.onSetViewVisibility(viewBinding.txtTips, tipsVisibility);
                            // The bottom bar copies the tips visibility, so the settle button
                            // appears exactly when the tips do.
                            int bottomVisibility = viewBinding.txtTips.getVisibility();
                            viewBinding.layoutBottom.setVisibility(bottomVisibility);
                            VdsAgent.onSetViewVisibility(viewBinding.layoutBottom, bottomVisibility);

                            if (balance.getList() != null && !balance.getList().isEmpty()) {

                                // Takes out the first row whose object_id is 0 so that it stays
                                // out of the sort and can be pinned to the top afterwards. index
                                // tracks that row's position for remove(index). The break ends
                                // iteration right after the removal, so the for-each iterator
                                // never advances over the modified list.
                                int index = 0;
                                UnBalance quickRecord = null;
                                for (UnBalance unBalance : balance.getList()) {
                                    if (unBalance.getObject_id() == 0) {
                                        balance.getList().remove(index);
                                        quickRecord = unBalance;
                                        break;
                                    }
                                    index++;
                                }
                                // Later sort_time comes first. Rows with an empty time go after
                                // rows that have one.
                                Collections.sort(balance.getList(), (o1, o2) -> {
                                    if (!TextUtils.isEmpty(o1.getSort_time()) && !TextUtils.isEmpty(o2.getSort_time())) {
                                        // Example: with A's sort_time earlier than B's, comparing
                                        // (A, B) returns Long.compare(B, A), which is positive, so
                                        // B is placed before A.
                                        return Long.compare(DateUtil.convertStringToLong(o2.getSort_time()), DateUtil.convertStringToLong(o1.getSort_time()));
                                    }
                                    return Boolean.compare(TextUtils.isEmpty(o1.getSort_time()), TextUtils.isEmpty(o2.getSort_time()));
                                });
                                if (quickRecord != null) {
                                    // The object_id 0 row, if one was found, goes back in at index
                                    // 0 so that it precedes every sorted row.
                                    balance.getList().add(0, quickRecord);
                                }
                            }

                            // Runs on every successful load, even when the list is null or empty,
                            // so the adapter is always created or refreshed.
                            setAdapter(balance, balance.getList(), balance.getPrivilege_role());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {
                        // A failed load closes the screen.
                        finish();
                    }
                });
    }

    private void setBatchAmount(String objectName) {

        // There is nothing to settle without a loaded adapter holding at least one row.
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(objectName)) {
            return;
        }
        String html = null;

        // The prompt wording depends on whether the object is a labor group or a person; for any
        // other list type html stays null.
        switch (getListType()) {
            case "laborGroup":
                html = Utils.getHtmlColor666666("确定给 ") + Utils.getHtml("#EB4E4E", objectName) +
                        Utils.getHtmlColor666666("  的工人结清所有工钱吗?");
                break;
            case "person":
                html = Utils.getHtmlColor666666("确定给 ") + Utils.getHtml("#EB4E4E", objectName)
                        + Utils.getHtmlColor666666("  结清所有项目工钱吗?");
                break;
        }

        Dialog dialog = new DialogLeftRightBtnConfirm(this, null, null,
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {

                        RequestParams params = RequestParamsToken.getExpandRequestParams(SalaryBalanceActivity.this);
                        params.addBodyParameter("pro_id", getProId());
                        // The loaded list type is sent as operate_type, so the settlement targets
                        // the same kind of object that was listed.
                        params.addBodyParameter("operate_type", getListType());
                        params.addBodyParameter("object_id", getObjectId());

                        CommonHttpRequest.commonRequest(SalaryBalanceActivity.this, "https://api.workday-app.example/jgbWorkday/set-batch-amounts-by-record",
                                UnBalance.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        CommonMethod.makeNoticeLong(SalaryBalanceActivity.this.getApplicationContext(), "已结清所有工资！", true);
                                        // After settlement the screen is updated in place rather
                                        // than reloaded: the button bar is hidden, the total shows
                                        // 0.00 and the adapter list is replaced with null.
                                        viewBinding.layoutBottom.setVisibility(View.GONE);
                                        VdsAgent.onSetViewVisibility(viewBinding.layoutBottom, View.GONE);
                                    viewBinding.txtUnBalanceAmounts.setText("0.00");
                                    if (adapter != null){
                                        adapter.updateList(null);
                                    }
                                }
                                @Override
                                public void onFailure (HttpException e, String error){

                                }
                            });
                }

                @Override
                public void clickLeftBtnCallBack () {

                }
            });
        ((DialogLeftRightBtnConfirm)dialog).setContentTextSize(16, false);
        ((DialogLeftRightBtnConfirm)dialog).

        setRightBtnText(getString(R.string.all_balance));
        ((DialogLeftRightBtnConfirm)dialog).

        setHtmlContent(html);
        dialog.show();
        // Reports the shown dialog to the tracking agent after show.
        VdsAgent.showDialog(dialog);


    }


    public void setAdapter(UnBalance datas, List<UnBalance> list, int role) {
        // Only the first call builds the adapter with the summary object, role and ids; later
        // calls pass only the new list.
        if (adapter == null) {
            adapter = new UnBalanceListAdatper(this, datas,
                    list, "salary_balance",
                    role, getProId(), getGroupId());
            viewBinding.listview.setAdapter(adapter);
        } else {
            adapter.updateList(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result, whatever the requestCode or resultCode, so returning from any
        // screen started here refreshes the totals.
        loadData();
    }

    public String getProId() {
        return proId;
    }

    public String getListType() {
        return listType;
    }

    public String getObjectId() {
        // The int id is sent as text in the request body; a missing id extra gives "0".
        return objectId + "";
    }

    public String getGroupId() {
        return groupId;
    }


}
