/*
 * Lists the bank accounts saved for one unit, page by page, and lets the user add, edit or delete
 * them through AddReceiveAccountDialog. When opened for selection it is started for a result, and
 * tapping a row returns that account; otherwise a row tap does nothing apart from the separate
 * edit action. The view model loads pages into listData and signals saves through isSuccess, which
 * triggers a reload from page one; deletes instead remove the row locally. listStatus switches
 * between the empty view and the list, and hides the add button once the account count reaches the
 * limit from the shared system config.
 */
package com.dortario.mvvm.payment_request.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.payment_request.adapter.AddReceiveAccountAdapter;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.dortario.mvvm.payment_request.dialog.AddReceiveAccountDialog;
import com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityReceiveAccountAddBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.databus.DataBus;
import com.jz.common.R;
import com.jz.common.repo.CommonCallServiceRepository;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 添加收款账户
 * </pre>
 */
public class AddReceiveAccountActivity extends BaseActivity<ActivityReceiveAccountAddBinding, AddReceiveAccountViewModel> {

    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is then
     * notified, so it must not be reassigned.
     */
    private List<ReceiveAccountBean> mList = new ArrayList<>();
    private AddReceiveAccountAdapter adapter;
    /**
     * The open add/edit dialog, or null; it is dismissed and cleared after a successful save,
     * after a successful delete, and on destroy.
     */
    private AddReceiveAccountDialog addReceiveAccountDialog;

    /**
     * 是否选择跳转
     */
    private boolean isSelectJump;
    private String selectId;
    /**
     * Request code used only when the screen is opened for selection; the caller matches it to
     * read the "BEAN" result.
     */
    public static final int START_CODE = 101;
    private String unitId;
    private String unitName;

    /**
     * The name travels under the "coordinate" key and the unit id under "unit_type"; preActive
     * reads them back under the same keys. Only a selection launch is started for a result, so a
     * plain launch never returns an account.
     */
    public static void startAction(Activity activity, String id, String unitType, String name, boolean isSelectJump, Bundle bundle) {
        Intent intent = new Intent(activity, AddReceiveAccountActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("BOOLEAN", isSelectJump);
        intent.putExtra("id", id);
        intent.putExtra("unit_type", unitType);
        intent.putExtra("coordinate", name);
        if (isSelectJump) {
            activity.startActivityForResult(intent, START_CODE);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void preActive() {
        isSelectJump = getIntent().getBooleanExtra("BOOLEAN", false);
        selectId = getIntent().getStringExtra("id");
        unitId = getIntent().getStringExtra("unit_type");
        unitName = getIntent().getStringExtra("coordinate");

        mViewModel.initIntentData(getIntent());
        initViewList();
        initTitleView();
    }

    private void initViewList() {
        // selectId goes to the adapter and is also passed to the view model on every edit and
        // delete.
        adapter = new AddReceiveAccountAdapter(mList, selectId);
        // The edit action opens the dialog filled with that row's account.
        adapter.setEditClickListener((adapter, view, position) -> addNewAccount(position));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelectJump) {
                Intent intent = new Intent();
                intent.putExtra("BEAN", mList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        // Gives the first row 7dp of space above it and pulls each later row up by 3dp, so
        // following rows overlap slightly.
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(AddReceiveAccountActivity.this, 7);
                } else {
                    outRect.top = -DensityUtils.dp2px(AddReceiveAccountActivity.this, 3);
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both gestures pass false as the first argument, while the first load in dataObserve and
        // the reload after a save pass true.
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request because the listData observer checks the
                // current page to decide between appending and replacing.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                mViewModel.requestAccountList(false, unitId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.setCurrentPage(1);
                mViewModel.requestAccountList(false, unitId);
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        // Page 1 replaces the list and any later page appends to it. A page with fewer than 20
        // items is treated as the last one, so the footer reports no more data; for example, 12
        // items on page 1 ends the refresh with no-more-data set, while exactly 20 keeps loading
        // enabled.
        mViewModel.listData.observe(this, list -> {
            if (mViewModel.getCurrentPage() == 1) {
                mList.clear();
                if (list.isEmpty()) {
                    mViewBinding.smartRefresh.finishRefresh(0, true, true);
                } else {
                    mViewBinding.smartRefresh.finishRefresh(0, true, list.size() < 20);
                    mList.addAll(list);
                }
            } else {
                if (list.isEmpty()) {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, true);
                } else {
                    mViewBinding.smartRefresh.finishLoadMore(0, true, list.size() < 20);
                    mList.addAll(list);
                }
            }
            adapter.notifyDataSetChanged();
            listStatus();
            // An empty list after a load opens the add dialog straight away so the first account
            // can be created.
            if (mList.isEmpty()) {
                addNewAccount();
            }
        });
        // A save succeeded, so the dialog is closed and the list reloads from page 1. Posting
        // false afterwards stops the stored true from firing again when LiveData redelivers its
        // last value to a new observer.
        mViewModel.isSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (addReceiveAccountDialog != null && addReceiveAccountDialog.isAdded()) {
                    addReceiveAccountDialog.dismiss();
                    addReceiveAccountDialog = null;
                }
                mViewModel.setCurrentPage(1);
                mViewModel.requestAccountList(true, unitId);
                mViewModel.isSuccess.postValue(false);
            }
        });

        // The account limit comes from the common config, so the add button is re-evaluated
        // whenever that config is published.
        DataBus.instance().with("app_common_config").observeIn(this, baseSysConfigBean
                -> listStatus());
    }

    private void listStatus() {
        // With no accounts the empty view supplies its own add button, so the bottom button is
        // hidden.
        if (mList.isEmpty()) {
            mViewBinding.multipleView.showEmpty();
            mViewBinding.btnAdd.setVisibility(View.GONE);
        } else {
            mViewBinding.multipleView.showContent();
            // The add button shows only while the count is below the configured limit; for
            // example, a limit of 5 with 5 accounts hides it, and a missing limit hides it too.
            Integer num = CommonCallServiceRepository.getLocalBaseSysConfigBean().getBank_account().getNumber();
            if (num != null && mList.size() < num) {
                mViewBinding.btnAdd.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.btnAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void dataObserve() {
        // The first load always starts from page 1.
        mViewModel.setCurrentPage(1);
        mViewModel.requestAccountList(true, unitId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only while it is still added to the fragment manager.
        if (addReceiveAccountDialog != null && addReceiveAccountDialog.isAdded()) {
            addReceiveAccountDialog.dismiss();
            addReceiveAccountDialog = null;
        }
    }

    @SuppressLint("SetTextI18n")
    private void initTitleView() {
        NavigationCenterTitleBinding navigationBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        navigationBinding.title.setText("选择收款账户");
        initEmpty(mViewBinding.multipleView.getEmptyView());
        mViewBinding.btnAdd.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                addNewAccount();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initEmpty(View root) {
        TextView tvEmpty = root.findViewById(R.id.tv_top);
        tvEmpty.setText("暂无数据~");
        TextView textView = root.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_btn);
        textView.setText("添加收款账户");
        root.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_layouts).setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                addNewAccount();
            }
        });
    }

    private void addNewAccount() {
        addNewAccount(-1);
    }

    /**
     * A non-negative index edits the account in that row; -1 starts a new account filled in with
     * the unit name from the intent.
     */
    private void addNewAccount(int index) {
        if (index >= 0) {
            addReceiveAccountDialog = new AddReceiveAccountDialog(mList.get(index));
        } else {
            addReceiveAccountDialog = new AddReceiveAccountDialog(unitName);
        }
        addReceiveAccountDialog.setAddAccountListener(new AddReceiveAccountDialog.AddAccountListener() {
            @Override
            public boolean onAddInfo(ReceiveAccountBean bean) {
                mViewModel.editUnitBankAccount(unitId, bean.getAccount_name(), bean.getOpen_account_bank(), bean.getCard_num(), bean.id, selectId);
                return false;
            }

            @Override
            public boolean onDelInfo(ReceiveAccountBean bean) {
                // The delete result is watched once, because the observer removes itself on the
                // first value. On success the row at the index captured when the dialog opened is
                // removed locally without reloading; on failure the list is left unchanged.
                MutableLiveData<Boolean> liveData = mViewModel.delUnitBankAccount(bean.id, selectId);
                liveData.observe(AddReceiveAccountActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        liveData.removeObserver(this);
                        if (aBoolean != null && aBoolean) {
                            if (addReceiveAccountDialog != null && addReceiveAccountDialog.isAdded()) {
                                addReceiveAccountDialog.dismiss();
                                addReceiveAccountDialog = null;
                            }
                            mList.remove(index);
                            adapter.notifyItemRemoved(index);
                            listStatus();
                        }
                    }
                });
                return false;
            }
        });
        addReceiveAccountDialog.show(getSupportFragmentManager(), "AddReceiveAccountDialog");
    }
}
