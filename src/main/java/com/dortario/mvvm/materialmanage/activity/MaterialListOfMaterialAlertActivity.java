/*
 * Lists a group's material alerts page by page, with search by material name, pull-to-refresh and
 * load-more, and opens the detail and add screens. getMaterialList works out the page number and
 * keyword and asks the view model. The view model answers through a list LiveData carrying a
 * replace-or-append flag and a completion LiveData that stops the refresh or load-more spinner.
 * mPageNum is shared by the request and the list observer: a refresh resets it to 1 and each
 * received page advances it. A RESULT_OK from the detail or add screen, or a type 5 EventBus event
 * with material data, reloads from page 1.
 */
package com.dortario.mvvm.materialmanage.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.materialmanage.adapter.MaterialListOfAlertAdapter;
import com.dortario.mvvm.materialmanage.bean.MaterialSummaryOfAlertDto;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialListOfAlertViewModel;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.util.AppTextUtils;
import com.dortario.util.KeyBoardUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialListOfMaterialAlertBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 材料预警首页
 */
public class MaterialListOfMaterialAlertActivity extends BaseActivity<ActivityMaterialListOfMaterialAlertBinding, MaterialListOfAlertViewModel> {
    /**
     * Request codes for the detail and add screens; onActivityResult reloads on success from
     * either.
     */
    private static final int REQ_ALERT_SETTING = 1001;
    private static final int REQ_ALERT_ADD = 1002;

    private String title = "\u6750\u6599\u9884\u8b66";
    private String toastTextWhenDefault = "\u6682\u65e0\u6750\u6599\u9884\u8b66~";
    private String toastTextWhenNotFound = "\u672a\u641c\u7d22\u5230\u76f8\u5173\u6750\u6599\u9884\u8b66~";
    private String defaultSearchBarHintText = "\u8bf7\u8f93\u5165\u6750\u6599\u540d\u79f0\u67e5\u627e";
    private String addAlertBtnText = "\u6dfb\u52a0\u6750\u6599\u9884\u8b66";

    /**
     * Page size sent with each request; a page shorter than this turns load-more off.
     */
    private static final int PAGE_SIZE = 20;
    @Autowired(name = "key_class_type")
    String mClassType;

    @Autowired(name = "key_group_name")
    String mGroupName;

    @Autowired(name = "key_group_id")
    String mGroupId;

    /**
     * Next page number to request: set to 1 on refresh and incremented in the list observer each
     * time a non-null page arrives.
     */
    private int mPageNum;

    private EmptyViewBinding mEmptyViewBinding;
    private MaterialListOfAlertAdapter mMaterialListOfAlertAdapter;

    @Override
    protected void preActive() {
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy, so dealEventBus receives events only while this
        // screen exists.
        EventBus.getDefault().register(this);

        mViewBinding.topBar.title.setText(title);

        // The empty view starts visible with the default text; switchPageStatus later swaps it
        // against the content.
        mEmptyViewBinding = EmptyViewBinding.bind(mViewBinding.flContent);
        mEmptyViewBinding.defaultLayout.setVisibility(View.VISIBLE);
        mEmptyViewBinding.defaultDesc.setText(toastTextWhenDefault);
        mEmptyViewBinding.defaultBtn.setVisibility(View.VISIBLE);
        mEmptyViewBinding.defaultBtn.setText(addAlertBtnText);
        mEmptyViewBinding.defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddMaterial();
            }
        });
        mViewBinding.asev.getClearEditText().setHint(defaultSearchBarHintText);
        // Cancelling the search restores the default empty text and reloads from page 1 without a
        // keyword.
        mViewBinding.asev.setListener(new AppSearchEdittextView.CancelListener() {
            @Override
            public void cancel() {
                mEmptyViewBinding.defaultDesc.setText(toastTextWhenDefault);
                getMaterialList(true);
            }
        });
        mViewBinding.asev.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinding.asev.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search reloads from page 1 with the typed keyword; an empty box only loses focus
                // and still reloads, giving the unfiltered list. The empty text switches to the
                // not-found message first, so an empty result reads as a failed search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.asev.clearEditText))) {
                        mViewBinding.asev.clearEditText.clearFocus();
                    }

                    mEmptyViewBinding.defaultDesc.setText(toastTextWhenNotFound);
                    getMaterialList(true);
                    KeyBoardUtils.closeKeyboard(mViewBinding.asev.clearEditText, mViewBinding.asev.getContext());
                    return true;
                }
                return false;
            }
        });

        mViewBinding.srl.setEnableRefresh(true);
        // Load-more stays off until the list observer sees a full page.
        mViewBinding.srl.setEnableLoadMore(false);
        mViewBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMaterialList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMaterialList(true);
            }
        });

        mViewBinding.rvMaterial.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mMaterialListOfAlertAdapter = new MaterialListOfAlertAdapter();
        // Tapping an item opens its detail with the group routing data plus that item's material
        // id.
        mMaterialListOfAlertAdapter.setOnItemClickListener((adapter, view, position) -> {
            MaterialSummaryOfAlertDto materialSummary = mMaterialListOfAlertAdapter.getItem(position);
            if (materialSummary != null) {
                ARouter.getInstance()
                        .build("/mvvm/material_manage/activity/material_alert_setting")
                        .withString("key_class_type", mClassType)
                        .withString("key_group_name", mGroupName)
                        .withString("key_group_id", mGroupId)
                        .withLong("key_material_id", materialSummary.materialId)
                        .navigation(MaterialListOfMaterialAlertActivity.this, REQ_ALERT_SETTING);
            }
        });

        mViewBinding.rvMaterial.setAdapter(mMaterialListOfAlertAdapter);

        mViewBinding.flAddMaterialAlert2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddMaterial();
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getMaterialSummaryListLive().observe(this, new Observer<Pair<Boolean, List<MaterialSummaryOfAlertDto>>>() {
            @Override
            public void onChanged(Pair<Boolean, List<MaterialSummaryOfAlertDto>> booleanListPair) {
                // A true flag marks a refresh result, so earlier rows are cleared first; false
                // appends to them.
                if (booleanListPair.first != null && booleanListPair.first) {
                    mMaterialListOfAlertAdapter.getData().clear();
                }

                if (booleanListPair.second != null) {
                    mMaterialListOfAlertAdapter.getData().addAll(booleanListPair.second);

                    // Example with PAGE_SIZE 20: a page of 20 keeps load-more on, a page of 7
                    // turns it off. mPageNum advances for any non-null page, even an empty one.
                    mViewBinding.srl.setEnableLoadMore(booleanListPair.second.size() >= PAGE_SIZE);
                    mPageNum += 1;
                }

                // The content or the empty view is shown depending on whether any rows remain
                // after merging.
                switchPageStatus(!mMaterialListOfAlertAdapter.getData().isEmpty());
                mMaterialListOfAlertAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getMaterialListLoadCompleteLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefreshOrLoadMore) {
                // A null value stops both spinners; true stops only the refresh and false only the
                // load-more.
                if (isRefreshOrLoadMore == null) {
                    mViewBinding.srl.finishRefresh();
                    mViewBinding.srl.finishLoadMore();
                } else if (isRefreshOrLoadMore) {
                    mViewBinding.srl.finishRefresh();
                } else {
                    mViewBinding.srl.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        getMaterialList(true);
    }

    private void getMaterialList(boolean isRefresh) {
        // A refresh restarts at page 1. A load-more uses mPageNum, which the observer already
        // moved past the last page received: after page 1 arrives it is 2, so page 2 is asked for.
        if (isRefresh) {
            mPageNum = 1;
        }

        String editTextValue = mViewBinding.asev.getEditTextValue();
        // An empty search box is sent as a null keyword, not an empty one.
        if (TextUtils.isEmpty(editTextValue)) {
            editTextValue = null;
        }
        mViewModel.getMaterialAlertList(isRefresh, mClassType, mGroupId, editTextValue, mPageNum, PAGE_SIZE);
    }

    /**
     * true shows the list and hides the empty view; false does the reverse.
     */
    private void switchPageStatus(boolean bool) {
        mViewBinding.llContent.setVisibility(bool ? View.VISIBLE : View.GONE);
        mEmptyViewBinding.defaultLayout.setVisibility(bool ? View.GONE : View.VISIBLE);
    }

    /**
     * Business type 1 opens the shared add-or-modify screen for adding; no material or alert id is
     * passed.
     */
    private void gotoAddMaterial() {
        ARouter.getInstance()
                .build("/mvvm/material_manage/activity/material_alert_add_or_modify")
                .withString("key_class_type", mClassType)
                .withString("key_group_name", mGroupName)
                .withString("key_group_id", mGroupId)
                .withInt("key_business_type", 1).navigation(MaterialListOfMaterialAlertActivity.this, REQ_ALERT_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a change or deletion made on the detail screen and a newly added alert reload the
        // list from page 1.
        if ((requestCode == REQ_ALERT_SETTING || requestCode == REQ_ALERT_ADD)
                && resultCode == Activity.RESULT_OK) {
            getMaterialList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(EventBusAddMaterialPurchase ber) {
        if (ber != null) {
            // Only type 5 events carrying material data trigger a reload; other events are
            // ignored.
            if (ber.getType() == 5 && ber.getMaterialData() != null) {
                getMaterialList(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
