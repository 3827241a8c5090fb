/*
 * Shows one account record, fetched by the pro_id and record_id intent extras, as a list of detail
 * rows followed by one row per change-log entry. onCreate reads the extras, sets up the list and
 * requests the record. On success the record is stored in jgjWorkDayRecord and initData picks the
 * title, rows and bottom-bar visibility from accounts_type and privilege_role. Users whose role
 * allows it can open the modify screen, delete the record after confirming, or change its wage
 * template through a popup opened from the adapter. Returning from the modify screen with the
 * expected codes, or picking a template, refetches the record; a failed fetch closes the screen.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dortario.account.ui.adapter.NewAccountDetailAdapter;
import com.dortario.account.ui.dialog.AccountWageWorkerDialog;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.account.AccountBean;
import com.dortario.common.account.RecordChange;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.SetTitleName;
import com.dortario.util.SmoothScrollLayoutManager;
import com.dortario.work.utils.AccountData;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.corporate.databinding.ActivityAccountDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.dialog.ContentDialog;
import com.torlanex.library.base.listener.DialogClickListener;
import com.torlanex.library.base.utils.LUtils;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailActivity extends BaseActivity implements View.OnClickListener, NewAccountDetailAdapter.ItemClickListener {

    /**
     * Rows handed to the adapter. initData builds them through AccountData and setAdapter appends
     * the change-log rows; they are left unchanged when accounts_type is none of 1, 3, 4, 5 or 8.
     */
    protected List<AccountBean> itemData;
    private AccountDetailActivity mActivity;

    private NavigationCenterTitleBinding binding;
    private ActivityAccountDetailBinding viewBinding;
    private String record_id;
    private String pro_id;

    /**
     * Set only by a successful detail request; setAdapter and SetSalaty read it.
     */
    private JgjWorkDayRecord jgjWorkDayRecord;
    private NewAccountDetailAdapter accountDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAccountDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // The title bar is bound to the same root view, so its title and bottomLine are reached
        // through this binding.
        binding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        // The extras must be read before getAccountDetail runs, because that request sends pro_id
        // and record_id. getStringExtra gives null for a missing extra.
        getIntentData();
        initView();
        getAccountDetail();
    }

    public void getIntentData() {
        this.record_id = getIntent().getStringExtra("record_id");
        this.pro_id = getIntent().getStringExtra("pro_id");
    }

    public void initView() {
        mActivity = this;
        binding.title.setText("记工记账");
        binding.bottomLine.setVisibility(View.GONE);
        //设置RecyclerView 管理器
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(mActivity, 1, false);
        viewBinding.listView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) viewBinding.listView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With the animator set to null no item animations run at all, so rows refresh in place
        // when notifyDataSetChanged is called.
        viewBinding.listView.setItemAnimator(null);
        viewBinding.includeBottom.btnChange.setOnClickListener(this);
        viewBinding.includeBottom.btnDel.setOnClickListener(this);
    }

    public void getAccountDetail() {
        // This request is asynchronous. On success the result is cast to JgjWorkDayRecord and
        // rendered. On failure the activity finishes, since there is no record to show.
        HttpUtils.initialize().getAccountDetail(mActivity, pro_id, record_id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                jgjWorkDayRecord = (JgjWorkDayRecord) result;
                initData(jgjWorkDayRecord);
            }

            @Override
            public void httpFail() {
                mActivity.finish();
            }
        });
    }

    /**
     * Runs only after the delete dialog is confirmed. The activity finishes on both success and
     * failure, and a notice appears only on success.
     */
    public void getAccountDelete() {
        HttpUtils.initialize().getAccountDeletel(mActivity, pro_id, record_id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                CommonMethod.makeNoticeLong(mActivity, "删除成功", true);
                mActivity.finish();
            }

            @Override
            public void httpFail() {
                mActivity.finish();
            }
        });
    }

    public void initData(JgjWorkDayRecord item) {
        // Title and base rows follow accounts_type. Type 1 gives 点工 and type 5 gives 包工, both with
        // the full detail rows. Type 8 gives 包工 with the quantity rows. Type 3 gives 借支 and type 4
        // gives 结算, both with the borrow rows. Any other type sets no title.
        if (item.getAccounts_type() == 1 || item.getAccounts_type() == 5) {
            SetTitleName.setTitle(findViewById(R.id.title), (item.getAccounts_type() == 1) ? "点工" : "包工");
            itemData = AccountData.getAccountDetailAll(item.getBill_type());
        } else if (item.getAccounts_type() == 8) {
            SetTitleName.setTitle(findViewById(R.id.title), "包工");
            itemData = AccountData.getAccounQuantily(item.getBill_type());
        } else if (item.getAccounts_type() == 3 || item.getAccounts_type() == 4) {
            SetTitleName.setTitle(findViewById(R.id.title), (item.getAccounts_type() == 3) ? "借支" : "结算");
            itemData = AccountData.getAccounBorrow(item.getAccounts_type(), item.getBill_type());
        }
        setAdapter();
        // The modify and delete bar shows only for privilege_role 2, 3 or 6, except for role 6 on
        // an accounts_type 4 record. For example, role 6 with type 3 shows it, and role 6 with
        // type 4 hides it. SetSalaty applies the same rule.
        if (item.getPrivilege_role() == 2 || item.getPrivilege_role() == 3 || item.getPrivilege_role() == 6) {
            if (item.getAccounts_type() == 4 && item.getPrivilege_role() == 6) {
                viewBinding.includeBottom.linBottom.setVisibility(View.GONE);
            } else {
                viewBinding.includeBottom.linBottom.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.includeBottom.linBottom.setVisibility(View.GONE);
        }
    }

    public void setAdapter() {
        // With no rows the adapter is not set, but the loading dialog is still closed below.
        if (itemData != null && itemData.size() > 0) {
            // A null change_log is replaced with an empty list, so the loop below and the adapter
            // always see a list.
            if (jgjWorkDayRecord.getChange_log() == null) {
                jgjWorkDayRecord.setChange_log(new ArrayList<>());
            }
            for (RecordChange recordChange : jgjWorkDayRecord.getChange_log()) {
                LUtils.e("---------changelog-------" + recordChange);
                // Each change-log entry becomes an extra row appended after the detail rows,
                // carrying its RecordChange for the adapter to render.
                AccountBean bean = new AccountBean("", 16);
                bean.setRecordChange(recordChange);
                itemData.add(bean);
            }
            accountDetailAdapter = new NewAccountDetailAdapter(mActivity, itemData, jgjWorkDayRecord, this);
            viewBinding.listView.setAdapter(accountDetailAdapter);
        }
        closeDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.torlanex.jgj.jianpan.R.id.btn_change) {
            // Opens the edit screen for the same record; its outcome returns through
            // onActivityResult.
            ActionStartUtils.actionStartActForAccountModify(mActivity, record_id, pro_id);
        } else if (id == com.torlanex.jgj.jianpan.R.id.btn_del) {

            // Deletion waits for the dialog; only the right-hand button sends the delete request.
            ContentDialog deleteDialog = new ContentDialog(mActivity, new DialogClickListener() {
                @Override
                public void clickRight() {
                    getAccountDelete();
                }

            }, getString(com.torlanex.jgj.jianpan.R.string.delete_account_tips));
            deleteDialog.setConfirmBtnName(getString(com.torlanex.jgj.jianpan.R.string.confirm_delete));
            deleteDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 36 together with result 290 triggers a refetch; any other result keeps
        // the record already shown.
        if (requestCode == 36 && resultCode == 290) {
            //记工修改后重新刷新详情
            getAccountDetail();
        }
    }

    @Override
    public void SetSalaty() {
        // Any exception raised while building or showing the popup is caught and printed, so the
        // screen stays as it was.
        try {
            if (!(jgjWorkDayRecord.getPrivilege_role() == 2 || jgjWorkDayRecord.getPrivilege_role() == 3 || jgjWorkDayRecord.getPrivilege_role() == 6)) {
                return;
            } else if (jgjWorkDayRecord.getAccounts_type() == 4 && jgjWorkDayRecord.getPrivilege_role() == 6) {
                return;
            }
            GrowingIO.getInstance().track("A_djplszgzbztk_ckgzbzjm_xgbutton");
            final LaborGroupInfo g = new LaborGroupInfo();
            // The popup receives a clone of the record's template, or a new empty template when
            // the record has none.
            final JgjWageTemplate data = jgjWorkDayRecord.getTpl_info() != null
                    ? (JgjWageTemplate) jgjWorkDayRecord.getTpl_info().clone() : new JgjWageTemplate();
            g.setPro_id(jgjWorkDayRecord.getPro_id());
            g.setGroup_id(jgjWorkDayRecord.getGroup_info().getGroup_id());

            AccountWageWorkerDialog menuWindow = new AccountWageWorkerDialog(mActivity, g, data, jgjWorkDayRecord.getAccounts_type(), jgjWorkDayRecord.getLabor_info().getUid(), new AccountWageWorkerDialog.SelectSalaryListener() {
                @Override
                public void onSalarySelected(JgjWageTemplate templateData) {
                    // A returned template replaces tpl_info only when its work_hours_to_workday is
                    // above zero. The record is refetched whether or not a template was returned.
                    if (templateData != null && templateData.getWork_hours_to_workday() > 0) {
                        jgjWorkDayRecord.setTpl_info(templateData);
                        accountDetailAdapter.notifyDataSetChanged();
                    }
                    getAccountDetail();
                }
            });
            //设置layout在PopupWindow中显示的位置
            View view = getWindow().getDecorView();
            menuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The window is dimmed to alpha 0.2 while the popup is open, and the dismiss listener
            // restores it to 1.
            BackGroundUtil.backgroundAlpha(mActivity, 0.2f);

            menuWindow.setLayoutHeight(600);
            menuWindow.setRecord_id(record_id);
            menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BackGroundUtil.backgroundAlpha(mActivity, 1f);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
