/*
 * Shows one purchase record for putting its materials into stock. If the record is not yet
 * stocked, the user can pick a date, a store keeper, a checker and a category for each material,
 * then submit. preActive reads the record id and builds the views, dataObserve asks the view model
 * for the detail, and showDetailData fills the screen when detailLD emits. Choices made on other
 * screens come back through onActivityResult, which updates the uid fields or the material last
 * tapped. A successful submit posts an event, opens the stock list and closes this screen.
 */
package com.dortario.mvvm.materialmanage.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.MaterialTypeList;
import com.dortario.common.StockUser;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialmanage.viewmodel.MaterialPutInStorageDetailViewModel;
import com.dortario.mvvm.materialpurchase.adapter.AdapterMaterialPurchaseDetail;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;
import com.dortario.mvvm.materialpurchase.bean.MaterialPurchaseDetailResult;
import com.dortario.util.ActionStartUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialPutInStorageDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MaterialPutInStorageDetailActivity extends BaseActivity<ActivityMaterialPutInStorageDetailBinding, MaterialPutInStorageDetailViewModel> {

    private NavigationRightTitleBinding bindingNavigation;
    /**
     * Defaults to 0 when the intent carries no "int_parameter" extra; it is used both to load the
     * detail and to submit.
     */
    private int recordId;

    private AdapterMaterialPurchaseDetail adapter;

    /**
     * Set on every row child click and read when a category result returns, so they always refer
     * to the row tapped last.
     */
    private int currentPosition;
    private MaterialDataBean currentMaterial;
    /**
     * Uids and date sent on submit; putInDate holds the submit format, while the row widgets show
     * a separate display text.
     */
    private String storePersonUid;
    private String checkPersonUid;
    private String putInDate;
    /**
     * Created on first use and then reused, so the year, month and day passed later are ignored.
     */
    private DatePickerPopWindow datePicker;

    @Override
    protected void preActive() {
        recordId = getIntent().getIntExtra("int_parameter", 0);
        initView();
        initRecyclerView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.detailLD.observe(this, this::showDetailData);
        // An emission means the submit succeeded; the list screen listens for this event type and
        // reloads its tabs.
        mViewModel.putInStorageLD.observe(this, o -> {
            EventBus.getDefault().post(new BaseEventBusBean("material_purchase_put_in_storage"));
            ARouter.getInstance()
                    .build("/material/stock_list")
                    .withSerializable("group_info", GlobalVariable.getCurrentInfo())
                    .navigation();
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getMaterialPurchaseDetail(recordId);
    }

    private void initView() {
        // The navigation bar is bound from the same root view as the page binding.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("材料入库");

        mViewBinding.bottomLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // 验证是否所有材料都选择了分类
            if (isNotFillInMaterialClassify()) {
                CommonMethod.makeNoticeLong(this, "请选择材料分类", false);
            } else {
                // getTransferDataJson includes every material here because the check above has
                // passed; with an empty list it returns null.
                mViewModel.putInStorageForPurchaseMaterial(recordId, storePersonUid, checkPersonUid, putInDate,
                        getTransferDataJson());
            }
        });
    }

    private void initRecyclerView() {
        // Any child click records the row, but only the category view opens the category list.
        adapter = new AdapterMaterialPurchaseDetail(true);
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MaterialDataBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            currentMaterial = item;
            currentPosition = position;
            if (view.getId() == R.id.tv_classify) {
                // 选择材料类别
                if (item.getRecord_cat_info() != null) {
                    // Passes the material's current category id, or null when it has none yet.
                    ActionStartUtils.actionStartMaterialTypeListActivity(this, GlobalVariable.getCurrentInfo(),
                            item.getRecord_cat_info().getCat_id());
                } else {
                    ActionStartUtils.actionStartMaterialTypeListActivity(this, GlobalVariable.getCurrentInfo(), null);
                }
            }
        });
    }

    private void showDetailData(MaterialPurchaseDetailResult data) {
        // In this branch no row listeners are set, so the date and person rows stay read only.
        if (data.getStatus() == 2) {
            // 已入库, 不允许编辑
            mViewBinding.ciPutInDate.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciStorePerson.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciCheckPerson.setArrowVisibility(View.INVISIBLE);
            mViewBinding.bottomLayout.setVisibility(View.GONE);
            // Mirrors the visibility change to the VdsAgent tracker.
            VdsAgent.onSetViewVisibility((View) mViewBinding.bottomLayout, View.GONE);

            // When stock_out_info is null, the three rows and the uid fields stay empty.
            if (data.getStock_out_info() != null) {
                MaterialPurchaseDetailResult.PutInInfo infoBean = data.getStock_out_info();

                putInDate = infoBean.getStock_change_date();
                mViewBinding.ciPutInDate.showContent(DateUtil.convertToYMD4(putInDate));
                mViewBinding.ciStorePerson.showContent(infoBean.getStockman_user_name());
                mViewBinding.ciCheckPerson.showContent(infoBean.getApproved_user_name());

                // String.valueOf turns the numeric uids into the strings the submit call takes.
                storePersonUid = String.valueOf(infoBean.getStockman_uid());
                checkPersonUid = String.valueOf(infoBean.getApproved_uid());
            }

        } else {
            // 未入库, 可以进行编辑
            // 设置入库日期
            mViewBinding.ciPutInDate.setListener(() ->
                    showSelectTimePopWindow(DateUtil.getYear(putInDate), DateUtil.getMonth(putInDate), DateUtil.getMonthDay(putInDate)));

            // 设置保管人和审核人
            mViewBinding.ciStorePerson.setListener(() ->
                    ARouter.getInstance()
                            .build("/material/select_person")
                            .withBoolean("need_company_persons", !GlobalVariable.beLongToPersonGroup())
                            .withSerializable("group_info", GlobalVariable.getCurrentInfo())
                            .navigation(this, 304));

            // Request code 306 is matched in onActivityResult to set the checker.
            mViewBinding.ciCheckPerson.setListener(() ->
                    ARouter.getInstance()
                            .build("/material/select_person")
                            .withBoolean("need_company_persons", !GlobalVariable.beLongToPersonGroup())
                            .withSerializable("group_info", GlobalVariable.getCurrentInfo())
                            .navigation(this, 306));

            // 设置初始的日期、保管人、审核人
            putInDate = DateUtil.getNowTimeYMD2();
            // The shown date uses getNowTimeYMD while putInDate uses getNowTimeYMD2: one is
            // display text, the other the submit value.
            mViewBinding.ciPutInDate.showContent(DateUtil.getNowTimeYMD());

            // Both store keeper and checker default to the purchase user; without one, both uids
            // stay null.
            if (data.getPurchase_user() != null) {
                String userName = data.getPurchase_user().getReal_name();
                mViewBinding.ciStorePerson.showContent(userName);
                mViewBinding.ciCheckPerson.showContent(userName);

                storePersonUid = String.valueOf(data.getPurchase_user().getUid());
                checkPersonUid = String.valueOf(data.getPurchase_user().getUid());
            }
        }

        // 供应商
        mViewBinding.ciProvider.showContent(data.getSupplier_unit_name());

        // 采购员和采购金额
        if (data.getPurchase_user() != null) {
            mViewBinding.ciPurchasePerson.showContent(data.getPurchase_user().getReal_name());
        }
        mViewBinding.ciPurchaseMoney.showContent(data.getAmount());

        if (data.getMaterial_list() != null) {
            // addData appends the materials to whatever the adapter already holds.
            adapter.addData(data.getMaterial_list());
            adapter.setStatus(data.getStatus());
        }
    }

    /**
     * 显示选择时间弹框
     */
    private void showSelectTimePopWindow(int year, int month, int day) {
        if (datePicker == null) {
            // The callback's year, month and day arguments feed both the display text and the
            // submit string.
            datePicker = new DatePickerPopWindow(this, year, month, day, true, false, false,
                    (year14, yearNum, month22, monthNum, day2, dayNum, menuNum) -> {
                        // Month and day both pass through getStringDay, so the display and submit
                        // strings use the same form.
                        String monthString = DateUtil.getStringDay(monthNum);
                        String dayString = DateUtil.getStringDay(dayNum);

                        String displayDate = year14 + "年" + monthString + "月" + dayString + "日";
                        // 当前选择的日期字符串（后台数据格式）
                        String selectDate = year14 + "-" + monthString + "-" + dayString;

                        // 验证选择的日期是否大于当前日期
                        if (DateUtil.isSelectTimeGreaterThanCurrentTime(selectDate)) {
                            CommonMethod.makeNoticeLong(this, "入库日期不能大于当前日期", false);
                        } else {
                            putInDate = selectDate;
                            mViewBinding.ciPutInDate.showContent(displayDate);
                        }
                    });
            datePicker.setTitle("请选择时间");
            datePicker.showSelectedDate();
        }
        datePicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择保管人
        if (requestCode == 304) {
            if (data == null) {
                return;
            }
            StockUser.User user = (StockUser.User) data.getSerializableExtra("BEAN");
            if (user == null) {
                return;
            }
            storePersonUid = String.valueOf(user.getStock_uid());
            mViewBinding.ciStorePerson.showContent(user.getReal_name());
        }

        // 选择审核人
        if (requestCode == 306) {
            if (data == null) {
                return;
            }
            StockUser.User user = (StockUser.User) data.getSerializableExtra("BEAN");
            if (user == null) {
                return;
            }
            checkPersonUid = String.valueOf(user.getStock_uid());
            mViewBinding.ciCheckPerson.showContent(user.getReal_name());
        }

        // The category result is detected by result code 297, not by request code as the person
        // pickers are.
        if (resultCode == 297) {
            if (data == null) {
                return;
            }
            Serializable serializable = data.getSerializableExtra("BEAN1");
            // The instanceof check turns a missing or wrong-typed "BEAN1" extra into null, which
            // is then ignored.
            MaterialTypeList.Detail detail = serializable instanceof MaterialTypeList.Detail ? (MaterialTypeList.Detail) serializable : null;
            if (detail == null) {
                return;
            }
            // A material without category info gets a new object; otherwise the existing one is
            // updated in place.
            if (currentMaterial.getRecord_cat_info() == null) {
                currentMaterial.setRecord_cat_info(
                        new MaterialDataBean.MaterialRecordCatInfo(detail.getId(), detail.getCat_name()));
            } else {
                currentMaterial.getRecord_cat_info().setCat_id(detail.getId());
                currentMaterial.getRecord_cat_info().setCat_name(detail.getCat_name());
            }
            // Replaces the row at the stored position so the new category is shown.
            adapter.setData(currentPosition, currentMaterial);
        }
    }

    /**
     * 是否有材料未选择分类（每个材料都必须有分类）
     */
    private boolean isNotFillInMaterialClassify() {
        // A material counts as unfilled when it has no category info or its cat_id is 0; an empty
        // list returns false.
        for (MaterialDataBean item : adapter.getData()) {
            if (item.getRecord_cat_info() == null || item.getRecord_cat_info().getCat_id() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one pair per categorised material and serialises it with Gson, e.g. cat 5 on record
     * 12 gives [{"cat_id":5,"purchase_relation_id":12}].
     */
    private String getTransferDataJson() {
        ArrayList<TransferDataJson> jsonBeans = new ArrayList<>();
        for (MaterialDataBean item : adapter.getData()) {
            if (item.getRecord_cat_info() != null && item.getRecord_cat_info().getCat_id() != 0) {
                jsonBeans.add(new TransferDataJson(item.getRecord_cat_info().getCat_id(), item.getId()));
            }
        }
        return jsonBeans.size() > 0 ? new Gson().toJson(jsonBeans) : null;
    }

    /**
     * Gson uses these field names as the JSON keys, so renaming them changes the submitted
     * payload.
     */
    public static class TransferDataJson {

        /**
         * 材料分类id
         */
        private int cat_id;

        /**
         * 采购材料记录id
         */
        private int purchase_relation_id;

        public TransferDataJson(int cat_id, int purchase_relation_id) {
            this.cat_id = cat_id;
            this.purchase_relation_id = purchase_relation_id;
        }
    }
}
