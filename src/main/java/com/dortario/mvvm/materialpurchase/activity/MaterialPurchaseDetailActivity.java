/*
 * Shows one material purchase record, fetched by the id from the "int_parameter" extra, and offers
 * modify and delete actions. Fetching and deleting go through the view model: detailLD results
 * fill the views and the adapter, and a deleteLD emission closes the screen after posting the
 * shared refresh event. The same "refresh_material_purchase_list" event, received while this
 * screen is open, triggers a refetch. That keeps the details current after an edit made elsewhere,
 * unless this screen has just deleted the record.
 */
package com.dortario.mvvm.materialpurchase.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.materialpurchase.adapter.AdapterMaterialPurchaseDetail;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseDetailResult;
import com.dortario.mvvm.materialpurchase.viewmodel.MaterialPurchaseDetailViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialPurchaseDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialPurchaseDetailActivity extends BaseActivity<ActivityMaterialPurchaseDetailBinding, MaterialPurchaseDetailViewModel> {
    private AdapterMaterialPurchaseDetail adapter;
    private NavigationRightTitleBinding bindingNavigation;
    /**
     * Latest loaded detail, null until the first detailLD value arrives, so a modify tap before
     * then hands null to the add/edit screen.
     */
    private MaterialPurchaseDetailResult detailResult;
    private int recordId;
    /**
     * Set before posting the refresh event because this activity is itself subscribed; EventBus
     * delivers a MAIN-mode event posted from the main thread at once, so without the flag it would
     * refetch the record it just deleted.
     */
    private boolean isDeleted;

    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        // Falls back to 0 when the extra is absent, and that id is still sent to the view model.
        recordId = getIntent().getIntExtra("int_parameter", 0);
        initView();
        initRecyclerView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.detailLD.observe(this, result -> showDetailData(result));
        // The emitted value is never inspected; any emission counts as a successful delete.
        mViewModel.deleteLD.observe(this, aBoolean -> {
            isDeleted = true;
            CommonMethod.makeNoticeShort(this, "删除成功", false);
            // Lets the list screen mark itself for reload; that screen refreshes on its next
            // resume.
            EventBus.getDefault().post(new BaseEventBusBean("refresh_material_purchase_list"));
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getMaterialPurchaseDetail(recordId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in preActive so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBusBean) {
        if ("refresh_material_purchase_list".equals(eventBusBean.getType())) {
            if (!isDeleted) {
                mViewModel.getMaterialPurchaseDetail(recordId);
            }
        }
    }

    private void initView() {
        // Binds the navigation bar included in this layout's root, so its title view can be set
        // here.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("采购详情");

        // Both taps are routed through onClick, which tells them apart by view id.
        mViewBinding.tvDelete.setOnClickListener(this);
        mViewBinding.tvModify.setOnClickListener(this);
    }

    private void initRecyclerView() {
        adapter = new AdapterMaterialPurchaseDetail();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void showDetailData(MaterialPurchaseDetailResult result) {
        detailResult = result;
        mViewBinding.ciProjectName.showContent(result.getGroup_name());
        mViewBinding.ciPurchaseDate.showContent(DateUtil.convertToYMD2(result.getPurchase_time()));
        mViewBinding.ciProvider.showContent(result.getSupplier_unit_name());
        // An empty or null purchase number is shown as a fixed placeholder rather than a blank
        // row.
        if (TextUtils.isEmpty(result.getPurchase_sn())) {
            mViewBinding.ciPurchaseOrder.showContent("无");
        } else {
            mViewBinding.ciPurchaseOrder.showContent(result.getPurchase_sn());
        }
        // The purchaser row is left untouched when no user object is present.
        if (result.getPurchase_user() != null) {
            mViewBinding.ciPurchasePerson.showContent(result.getPurchase_user().getReal_name());
        }
        mViewBinding.ciPurchaseMoney.showContent(result.getAmount());
        // A null material list keeps the rows from any earlier load instead of clearing them.
        if (result.getMaterial_list() != null) {
            adapter.setNewData(result.getMaterial_list());
        }
        // Hides the modify/delete bar when status is 2 or can_opt is 0; nothing here shows it
        // again, so a later refresh cannot bring it back.
        if (result.getStatus() == 2 || result.getCan_opt() == 0) {
            mViewBinding.llBottom.setVisibility(View.GONE);
        }
    }

    private void showDeleteDialog() {
        DialogLeftRightBtnConfirm confirmDialog = new DialogLeftRightBtnConfirm(this, "温馨提示", "确定删除该采购单吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // Only the right button deletes; the result arrives through deleteLD.
                mViewModel.deleteMaterialPurchase(recordId);
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        confirmDialog.setSomeFixedParam();
        confirmDialog.show();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_modify) {
            // The fast double-click check keeps two rapid taps from opening the edit screen twice.
            if (!Utils.isFastDoubleClick()) {
                ActionStartUtils.actionStartAddMaterialPurchaseActivity(this, detailResult);
            }
        } else if (i == R.id.tv_delete) {
            if (!Utils.isFastDoubleClick()) {
                showDeleteDialog();
            }
        }
    }
}
