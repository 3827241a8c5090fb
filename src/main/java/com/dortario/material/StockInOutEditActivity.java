/*
 * Runs a form for creating an inbound stock record, or for editing an existing inbound or outbound
 * one, and sends it through MaterialInPresenter. Intent extras choose the mode, and apiOptions
 * builds one StockRecordParam from the passed StockDetail or from the current user. Click handlers
 * open pickers and other screens, and their results come back through onActivityResult,
 * handleUser, the EventBus subscriber and the presenter callbacks, each writing into that same
 * param. commit validates the param and sends it, and the success callbacks post an RxBus event
 * and close the screen. Back navigation goes through onFinish, which leaves silently when an edit
 * changed nothing and otherwise asks whether to submit.
 */
package com.dortario.material;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.ImageItem;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.LastInStock;
import com.dortario.common.MaterialList;
import com.dortario.common.MaterialTypeList;
import com.dortario.common.StockDetail;
import com.dortario.common.StockRecordParam;
import com.dortario.common.StockUser;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.CommentDialog;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.base.RxBus;
import com.dortario.mvp.contract.MaterialInContract;
import com.dortario.mvp.event.RxEvent;
import com.dortario.mvp.presenter.MaterialInPresenter;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.mvvm.cooperator.dialog.CommonBottomPopWindow;
import com.dortario.mvvm.costbudget.ItemSelector;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.materialpurchase.eventbus.EventBusAddMaterialPurchase;
import com.dortario.popwindow.DatePickerPopWindow;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.NameUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialInBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.ClassConvertUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出入库编辑
 */
public class StockInOutEditActivity extends BaseActivity<MaterialInPresenter, ActivityMaterialInBinding> implements View.OnClickListener,
        MaterialInContract.View, OnSquaredImageRemoveClick {
    /**
     * Chosen material. Edit mode sets an empty placeholder; in create mode the material-picker
     * result sets or clears it. Null means none chosen, which blocks commit(false) and lets
     * onFinish leave without asking.
     */
    private MaterialList.Detail material;
    /**
     * Chosen category. It follows the same rules as material: a placeholder when editing, set or
     * cleared by the category result or by showLastInStock, and a null value blocks commit(false).
     */
    private MaterialTypeList.Detail type;
    /**
     * The date fields default to today. Edit mode overwrites them with the parsed record date, and
     * the picker callback overwrites them too, so the picker reopens on the last chosen day.
     */
    private int startyear = DateUtil.getYear();
    private int startmonth = DateUtil.getMonth();
    private int startday = DateUtil.getCurrentMonthDay();
    /**
     * Owner group of an outbound record. The group picker receives it as the current selection,
     * and the group result replaces it.
     */
    private LaborGroupInfo selectGroup;
    /**
     * Group context from the intent. apiOptions and the selectors read it without a null check, so
     * the screen relies on this extra being present.
     */
    private GroupDiscussionInfo info;
    private boolean stock_out_record;//是否是编辑出库
    /**
     * The single request body for the screen. apiOptions creates it, every picker callback writes
     * into it, and commit adds the text fields before sending it.
     */
    private StockRecordParam stockRecordParam;
    /**
     * Non-null means edit mode. Its values also serve as the baseline that changeNothing compares
     * the form against.
     */
    private StockDetail stockDetail;
    /**
     * Built on the first tap of the source row and reused afterwards. sourceList is filled only
     * while it is empty, so its five options are never duplicated.
     */
    private CommonBottomPopWindow popWindow;
    private ArrayList<CommonTypeDataBean> sourceList = new ArrayList<>();
    private DatePickerPopWindow datePickerPopWindow;
    private SquaredImageAdapter adapter;
    /**
     * Backs the image grid. Items with isNetPicture true are images already on the record; false
     * marks local paths picked in this session. getReleaseImg and getReleaseOldImg split the list
     * on this flag.
     */
    private List<ImageItem> imageItems;

    @Override
    protected MaterialInPresenter createPresenter() {
        return new MaterialInPresenter();
    }

    /**
     * Reads the extras, wires the views and then fills the form. initPictureAdapter must run
     * before apiOptions, because apiOptions calls setImageList, which needs imageItems and the
     * adapter to exist.
     */
    @Override
    protected void initDataAndEvents() {
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        stock_out_record = getIntent().getBooleanExtra("stock_out_record", false);
        stockDetail = (StockDetail) getIntent().getSerializableExtra("BEAN");
        if (info != null) {
            String proName = AppTextUtils.setTextNonNull(info.getGroup_name());
            viewBinding.proName.setText(proName);
        }
        // The remark field accepts at most 150 characters.
        viewBinding.remarkBottom.edRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        initPictureAdapter(this, viewBinding.remarkBottom.wrapGrid);
        Utils.setEditTextDecimalNumberLength(viewBinding.number, 7, 2);
        Utils.setEditTextDecimalNumberLength(viewBinding.price, 7, 2);
        setOnClick(viewBinding.materialNameLayout, viewBinding.materialTypeLayout, viewBinding.dateLayout,
                viewBinding.commit, viewBinding.stockmanLayout, viewBinding.purchaseLayout,
                viewBinding.approvedLayout, viewBinding.llSource, viewBinding.llProvider);

        viewBinding.itemLayout.setOnClickListener(v -> showItemSelector());
        viewBinding.childItemLayout.setOnClickListener(v -> showChildItemSelector());
        // The clear icon shows only when the record has a non-null, non-zero item id. The clear
        // listeners act only when stockRecordParam exists, which apiOptions guarantees by the time
        // the user can tap.
        viewBinding.ivClearItem.setVisibility(stockDetail != null && stockDetail.getType_id() != null && stockDetail.getType_id() != 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvItem.setText(stockDetail != null ? stockDetail.getType_name() : "");
        viewBinding.tvItem.setHint(stockDetail == null || TextUtils.isEmpty(stockDetail.getType_name()) ? "请选择所属分项" : "");
        // Clearing the item also triggers the child clear, so a child id never stays set without
        // its parent item.
        viewBinding.ivClearItem.setOnClickListener(v -> {
            if (stockRecordParam != null) {
                stockRecordParam.setType_id(null);
                viewBinding.tvItem.setText("");
                viewBinding.tvItem.setHint("请选择所属分项");
                viewBinding.ivClearItem.setVisibility(View.GONE);
                viewBinding.ivClearChildItem.callOnClick();
            }
        });
        viewBinding.ivClearChildItem.setVisibility(stockDetail != null && stockDetail.getChild_type_id() != null && stockDetail.getChild_type_id() != 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvChildItem.setText(stockDetail != null ? stockDetail.getChild_type_name() : "");
        viewBinding.tvChildItem.setHint(stockDetail == null || TextUtils.isEmpty(stockDetail.getChild_type_name()) ? "请选择所属子项" : "");
        viewBinding.ivClearChildItem.setOnClickListener(v -> {
            if (stockRecordParam != null) {
                stockRecordParam.setChild_type_id(null);
                viewBinding.tvChildItem.setText("");
                viewBinding.tvChildItem.setHint("请选择所属子项");
                viewBinding.ivClearChildItem.setVisibility(View.GONE);
            }
        });
        // Must come after the picture adapter setup above; see the method comment.
        apiOptions();

        // Registered here and unregistered in onDestroy, so dealEventBus receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        Utils.setRequiredForTextTitle(viewBinding.member);
        Utils.setRequiredForTextTitle(viewBinding.member1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. When the event carries cooperator data, it
     * shows the unit name and stores the id as the supplier; events without that data are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(EventBusAddMaterialPurchase bean) {
        if (bean.getCooperatorData() != null) {
            viewBinding.tvProviderContent.setText(bean.getCooperatorData().getUnit_name());
            stockRecordParam.setSupplier_id(bean.getCooperatorData().getId());
        }
    }

    /**
     * Opens the item picker with the current type_id as the preselection. It passes 0 as the first
     * select argument, while showChildItemSelector passes the chosen item id there.
     */
    private void showItemSelector() {
        ItemOfProjectDto selectedItem = null;
        if (stockRecordParam.getType_id() != null) {
            selectedItem = new ItemOfProjectDto();
            selectedItem.id = stockRecordParam.getType_id();
        }

        new ItemSelector(this, getSupportFragmentManager(), info.getClass_type(), info.getGroup_id()).select(0, false, selectedItem, new ItemSelector.OnEventListener() {
            @Override
            public void onItemSelected(ItemSelector selector, ItemOfProjectDto item) {

                if (item == null) {
                    stockRecordParam.setType_id(null);
                    viewBinding.tvItem.setText(null);
                    viewBinding.tvItem.setHint("请选择所属分项");
                    viewBinding.ivClearItem.setVisibility(View.GONE);
                    viewBinding.ivClearChildItem.callOnClick();
                } else {
                    // Picking a different item clears the child first; picking the same item again
                    // keeps the child.
                    if (!Objects.equals(stockRecordParam.getType_id(), item.id)) {
                        viewBinding.ivClearChildItem.callOnClick();
                    }
                    stockRecordParam.setType_id(item.id);
                    viewBinding.tvItem.setText(item.name);
                    viewBinding.tvItem.setHint("");
                    viewBinding.ivClearItem.setVisibility(View.VISIBLE);
                }
                // The picker UI is cleared after every selection, including the cleared (null)
                // case.
                selector.clearUi();
            }

            @Override
            public void onItemInserted(ItemSelector selector, ItemOfProjectDto item) {
                // A newly inserted item is treated as if the user had picked it.
                onItemSelected(selector, item);
            }

            // Only refreshes the label and id when the changed item is the one currently chosen;
            // changes to other items are ignored.
            @Override
            public void onItemChanged(ItemSelector selector, ItemOfProjectDto item) {
                if (item == null) {
                    return;
                }
                if (stockRecordParam.getType_id() != null && stockRecordParam.getType_id() == item.id) {
                    if (!Objects.equals(stockRecordParam.getType_id(), item.id)) {
                        viewBinding.ivClearChildItem.callOnClick();
                    }
                    stockRecordParam.setType_id(item.id);
                    viewBinding.tvItem.setText(item.name);
                    viewBinding.tvItem.setHint("");
                    viewBinding.ivClearItem.setVisibility(View.VISIBLE);
                }
            }

            // Deleting the currently chosen item resets the row just like the clear icon does,
            // including the child.
            @Override
            public void onItemDeleted(ItemSelector selector, ItemOfProjectDto item) {
                if (item == null) {
                    return;
                }
                if (stockRecordParam.getType_id() != null && stockRecordParam.getType_id() == item.id) {
                    stockRecordParam.setType_id(null);
                    viewBinding.tvItem.setText(null);
                    viewBinding.tvItem.setHint("请选择所属分项");
                    viewBinding.ivClearItem.setVisibility(View.GONE);
                    viewBinding.ivClearChildItem.callOnClick();
                }
            }
        });
    }

    /**
     * A child can only be chosen under an item. Without one, this shows a notice and returns
     * without opening a picker.
     */
    private void showChildItemSelector() {
        if (stockRecordParam.getType_id() == null) {
            CommonMethod.makeNoticeShort("请先选择分项", false);
            return;
        }
        ItemOfProjectDto selectedItem = null;
        if (stockRecordParam.getChild_type_id() != null) {
            selectedItem = new ItemOfProjectDto();
            // The child preselection carries both the parent id and the child id.
            selectedItem.pid = stockRecordParam.getType_id();
            selectedItem.id = stockRecordParam.getChild_type_id();
        }

        // Scoped by passing the chosen item id as the first select argument.
        new ItemSelector(this, getSupportFragmentManager(), info.getClass_type(), info.getGroup_id()).select(stockRecordParam.getType_id(), false, selectedItem, new ItemSelector.OnEventListener() {
            @Override
            public void onItemSelected(ItemSelector selector, ItemOfProjectDto item) {

                if (item == null) {
                    stockRecordParam.setChild_type_id(null);
                    viewBinding.tvChildItem.setText(null);
                    viewBinding.tvChildItem.setHint("请选择所属子项");
                    viewBinding.ivClearChildItem.setVisibility(View.GONE);
                } else {
                    stockRecordParam.setChild_type_id(item.id);
                    viewBinding.tvChildItem.setText(item.name);
                    viewBinding.tvChildItem.setHint("");
                    viewBinding.ivClearChildItem.setVisibility(View.VISIBLE);
                }
                selector.clearUi();
            }

            @Override
            public void onItemInserted(ItemSelector selector, ItemOfProjectDto item) {
                onItemSelected(selector, item);
            }

            @Override
            public void onItemChanged(ItemSelector selector, ItemOfProjectDto item) {
                if (item == null) {
                    return;
                }
                // As in the item picker, only a change or deletion of the chosen child updates the
                // row.
                if (stockRecordParam.getChild_type_id() != null && stockRecordParam.getChild_type_id() == item.id) {
                    stockRecordParam.setChild_type_id(item.id);
                    viewBinding.tvChildItem.setText(item.name);
                    viewBinding.tvChildItem.setHint("");
                    viewBinding.ivClearChildItem.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemDeleted(ItemSelector selector, ItemOfProjectDto item) {
                if (item == null) {
                    return;
                }
                if (stockRecordParam.getChild_type_id() != null && stockRecordParam.getChild_type_id() == item.id) {
                    stockRecordParam.setChild_type_id(null);
                    viewBinding.tvChildItem.setText(null);
                    viewBinding.tvChildItem.setHint("请选择所属子项");
                    viewBinding.ivClearChildItem.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills stockRecordParam and the form. In edit mode both come from stockDetail; in create mode
     * the current user fills the people fields and today's date fills the date.
     */
    private void apiOptions() {
        stockRecordParam = new StockRecordParam();
        stockRecordParam.setClass_type(info.getClass_type());
        stockRecordParam.setGroup_id(info.getGroup_id());

        if (stockDetail != null) {
            //编辑
            material = new MaterialList.Detail();
            type = new MaterialTypeList.Detail();
            viewBinding.otherOptions.setVisibility(View.VISIBLE);
            // The source and provider rows appear only for inbound edits. Their arrows are hidden
            // and onClick returns early for both rows while stockDetail exists, so they are
            // display-only here.
            viewBinding.llSourceProvider.setVisibility(stock_out_record ? View.GONE : View.VISIBLE);
            viewBinding.arrowSource.setVisibility(View.GONE);
            viewBinding.arrowProvider.setVisibility(View.GONE);
            viewBinding.titleLayout.title.setText(stock_out_record ? R.string.outbound_registration_modify : R.string.warehousing_registration_modify);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.scroll.getLayoutParams();
            layoutParams.topMargin = 0;
            viewBinding.scroll.setLayoutParams(layoutParams);

            // Material and category cannot be changed when editing: the rows are not clickable and
            // their text is greyed below.
            viewBinding.arrow.setVisibility(View.GONE);
            viewBinding.materialNameLayout.setClickable(false);
            viewBinding.arrow1.setVisibility(View.GONE);
            viewBinding.materialTypeLayout.setClickable(false);

            int color = getResources().getColor(com.talbenor.library_base.R.color.color_999999);
            viewBinding.tvSourceContent.setTextColor(color);
            viewBinding.tvProviderContent.setTextColor(color);
            viewBinding.materialName.setTextColor(color);
            viewBinding.materialType.setTextColor(color);
            viewBinding.sizeName.setTextColor(color);

            viewBinding.tvSourceContent.setText(stockDetail.getSource_type_name());
            // The provider row is shown only when the record has a supplier name.
            if (!TextUtils.isEmpty(stockDetail.getSupplier_name())) {
                viewBinding.llProvider.setVisibility(View.VISIBLE);
                viewBinding.tvProviderContent.setText(stockDetail.getSupplier_name());
            }

            viewBinding.materialName.setText(AppTextUtils.setTextNonNull(stockDetail.getMaterial_name()));
            viewBinding.materialType.setText(AppTextUtils.setTextNonNull(stockDetail.getCat_name()));
            String unit = AppTextUtils.setTextNonNull(stockDetail.getUnit());
            viewBinding.unitTip.setText((stock_out_record ? "出库数量(" : "入库数量(") + NameUtil.setName(unit, 5) + ")：");

            // An empty standard or model is shown as "-". For example, no standard and model "M"
            // give "-/M".
            String standard = stockDetail.getStandard();
            if (TextUtils.isEmpty(standard)) {
                standard = "-";
            }
            String model = stockDetail.getModel();
            if (TextUtils.isEmpty(model)) {
                model = "-";
            }
            String sizeName = standard + "/" + model;
            viewBinding.sizeName.setText(sizeName);
            viewBinding.number.setText(stockDetail.getNumber());

            // Outbound hides price and used parts, and relabels the purchase row as the taker and
            // the approved row as the owner group. Item rows stay hidden for person groups.
            if (stock_out_record) {
                //出库
                viewBinding.priceLayout.setVisibility(View.GONE);
                viewBinding.usedPartsLayout.setVisibility(View.GONE);
                viewBinding.line4.setVisibility(View.GONE);
                viewBinding.line5.setVisibility(View.GONE);
                viewBinding.purchaseTips.setText("领料人员：");
                viewBinding.purchase.setHint("请选择领料人员");
                viewBinding.approvedTips.setText("所属班组：");
                viewBinding.approved.setHint("请选择所属班组");
                viewBinding.dateTips.setText("出库日期：");
                viewBinding.llItem.setVisibility(GlobalVariable.beLongToPersonGroup() ? View.GONE : View.VISIBLE);
            } else {
                //入库
                viewBinding.price.setText(stockDetail.getPrice());
                viewBinding.usedParts.setText(AppTextUtils.setTextNonNull(stockDetail.getUsed_parts()));
                viewBinding.llItem.setVisibility(View.GONE);
            }

            // Expects a dash-separated year-month-day. The parts are parsed as ints, and each is
            // zero-padded in the next lines. For example, month 3 and day 5 become "03" and "05",
            // giving a compact year+"0305" string for the param and a year+"年03月05日" label. An
            // empty or dashless value keeps today's date.
            String stock_change_date = stockDetail.getStock_change_date();
            String date;
            if (!TextUtils.isEmpty(stock_change_date) && stock_change_date.contains("-")) {
                String[] split = stock_change_date.split("-");
                startyear = Integer.parseInt(split[0]);
                startmonth = Integer.parseInt(split[1]);
                startday = Integer.parseInt(split[2]);
            }
            date = startyear + (startmonth < 10 ? "0" + startmonth : startmonth + "") + (startday < 10 ? "0" + startday : startday + "");
            String defaultDate = startyear + "年" + (startmonth < 10 ? "0" + startmonth : startmonth + "") + "月" + (startday < 10 ? "0" + startday : startday + "") + "日";
            viewBinding.date.setText(defaultDate);
            viewBinding.stockman.setText(AppTextUtils.setTextNonNull(stockDetail.getStockman_user_name()));
            // The same two rows show different people depending on the mode: the taker or the
            // purchaser, and the owner group or the approver.
            viewBinding.purchase.setText(AppTextUtils.setTextNonNull(stock_out_record ? stockDetail.getTake_material_user_name() : stockDetail.getPurchase_user_name()));
            viewBinding.approved.setText(AppTextUtils.setTextNonNull(stock_out_record ? stockDetail.getOwner_group() : stockDetail.getApproved_user_name()));

            viewBinding.remarkBottom.edRemark.setText(AppTextUtils.setTextNonNull(stockDetail.getRemark()));
            // Existing images load as net pictures, so they count as old images at commit time and
            // in changeNothing.
            setImageList(stockDetail.getImage_list(), true);

            stockRecordParam.setSource_type(stockDetail.getSource_type());
            stockRecordParam.setSupplier_id(stockDetail.getSupplier_id());
            stockRecordParam.setMaterial_id(stockDetail.getMaterial_id());
            stockRecordParam.setCategory_id(stockDetail.getCat_id());
            stockRecordParam.setStock_change_date(date);
            stockRecordParam.setStockman_uid(stockDetail.getStockman_uid());
            stockRecordParam.setPurchase_uid(stockDetail.getPurchase_uid());
            stockRecordParam.setApproved_uid(stockDetail.getApproved_uid());
            stockRecordParam.setType_id(stockDetail.getType_id());
            stockRecordParam.setChild_type_id(stockDetail.getChild_type_id());

            // Outbound edits also carry the taker and the owner group. selectGroup is seeded so
            // the group picker opens on the current group.
            if (stock_out_record) {
                stockRecordParam.setTake_material_uid(stockDetail.getTake_material_uid());
                stockRecordParam.setOwner_group_id(stockDetail.getOwner_group_id());
                selectGroup = new LaborGroupInfo(stockDetail.getOwner_group_id(), stockDetail.getOwner_group());
            }
            // The record id tells the presenter which record to update.
            stockRecordParam.setStock_record_id(stockDetail.getStock_record_id());
        } else {
            //新增
            viewBinding.titleLayout.title.setText(R.string.warehousing_registration);
            // New records default the stockman, purchaser and approver to the current user. The
            // uid string must parse as an int.
            int uid = Integer.parseInt(UclientApplication.getUid());
            stockRecordParam.setStockman_uid(uid);
            stockRecordParam.setPurchase_uid(uid);
            stockRecordParam.setApproved_uid(uid);
            String realName = UclientApplication.getRealName();
            viewBinding.stockman.setText(realName);
            viewBinding.purchase.setText(realName);
            viewBinding.approved.setText(realName);

            String date = startyear + (startmonth < 10 ? "0" + startmonth : startmonth + "") + (startday < 10 ? "0" + startday : startday + "");
            String defaultDate = startyear + "年" + (startmonth < 10 ? "0" + startmonth : startmonth + "") + "月" + (startday < 10 ? "0" + startday : startday + "") + "日";
            viewBinding.date.setText(defaultDate);
            stockRecordParam.setStock_change_date(date);
            // Item rows are never shown when creating a record.
            viewBinding.llItem.setVisibility(View.GONE);
        }
    }

    /**
     * The person pickers return through handleUser by request codes 304, 305 and 306. The group
     * picker uses request code 1, and its result is handled by result code 291 in
     * onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.material_name_layout:
                //选择材料
                if (material != null) {
                    // The current material id is passed so the picker can mark it as selected.
                    ArrayList<Integer> choose = new ArrayList<>();
                    choose.add(material.getId());
                    ActionStartUtils.actionStartChooseMaterialActivity(this, choose, true);
                } else {
                    ActionStartUtils.actionStartChooseMaterialActivity(this, null, true);
                }
                break;
            case R.id.material_type_layout:
                //选择材料分类
                if (material == null) {
                    CommonMethod.makeNoticeShort(this, "请先选择材料", false);
                    return;
                }
                if (type != null) {
                    ActionStartUtils.actionStartMaterialTypeListActivity(this, info, type.getId());
                } else {
                    ActionStartUtils.actionStartMaterialTypeListActivity(this, info, null);
                }
                break;
            case R.id.approved_layout:
                //所属班组/负责人
                if (stock_out_record) {
                    // Outbound opens the group picker with the current selectGroup; inbound opens
                    // the person picker with the current approver.
                    ARouter.getInstance().build("/material/stock_select_group").withString("pro_id", info.getPro_id())
                            .withSerializable("0x123", selectGroup)
                            .navigation(this, 1);
                } else {
                    ARouter.getInstance().build("/material/select_person")
                            .withSerializable("group_info", info)
                            .withBoolean("need_company_persons", !GlobalVariable.beLongToPersonGroup())
                            .withString("current_user_id", stockRecordParam == null ? null : String.valueOf(stockRecordParam.getApproved_uid()))
                            .withInt("choose_member_type", 11)
                            .navigation(this, 306);
                }
                break;
            case R.id.date_layout:
                //选择日期
                selectTimePopWindow();
                break;
            case R.id.purchase_layout:
                //采购人员/领料人员
                ARouter.getInstance().build("/material/select_person")
                        .withSerializable("group_info", info)
                        .withBoolean("need_company_persons", !GlobalVariable.beLongToPersonGroup())
                        .withString("current_user_id", stockRecordParam == null ? null : String.valueOf(stockRecordParam.getPurchase_uid()))
                        .withInt("choose_member_type", 8)
                        .navigation(this, 305);
                break;
            case com.jz.common.R.id.commit:
                // Ignores rapid repeat taps so one record is not submitted twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // false runs the full validation; the leave dialog passes true for the shorter
                // check.
                commit(false);
                break;
            case R.id.stockman_layout:
                //库管员
                ARouter.getInstance().build("/material/select_person")
                        .withSerializable("group_info", info)
                        .withBoolean("need_company_persons", !GlobalVariable.beLongToPersonGroup())
                        .withString("current_user_id", stockRecordParam == null ? null : String.valueOf(stockRecordParam.getStockman_uid()))
                        .withInt("choose_member_type", 10)
                        .navigation(this, 304);
                break;

            case R.id.ll_source:
                //材料来源
                if (stockDetail != null) {
                    return;
                }
                showMaterialSourcePopWindow();
                break;

            case R.id.ll_provider:
                //供应商
                if (stockDetail != null) {
                    // Supplier cannot be changed when editing; otherwise the current supplier id
                    // is handed to the chooser.
                    return;
                }
                ActionStartUtils.actionStartChooseCooperatorActivity(this, stockRecordParam.getSupplier_id(), 1);
                break;
        }
    }

    /**
     * 显示材料来源窗口
     */
    private void showMaterialSourcePopWindow() {
        // The keyboard is closed first so it does not cover the bottom popup. The option list and
        // the popup are built only once and reused on later taps.
        KeyBoardUtils.closeKeyboard(this);
        if (sourceList.size() == 0) {
            sourceList.add(new CommonTypeDataBean(1, "甲供"));
            sourceList.add(new CommonTypeDataBean(2, "从供应商采购"));
            sourceList.add(new CommonTypeDataBean(3, "零星采购"));
            sourceList.add(new CommonTypeDataBean(4, "调拨入库"));
            sourceList.add(new CommonTypeDataBean(5, "其他"));
        }
        if (popWindow == null) {
            popWindow = new CommonBottomPopWindow(this, sourceList, "材料来源", bean -> {
                //选1或者2的时候 显示供应商
                if (bean.getId() == 1 || bean.getId() == 2) {
                    viewBinding.llProvider.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llProvider.setVisibility(View.GONE);
                    viewBinding.tvProviderContent.setText("");
                    stockRecordParam.setSupplier_id(0);
                }
                viewBinding.tvSourceContent.setText(bean.getType_name());
                stockRecordParam.setSource_type(bean.getId());
            });
        }
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * isDestroy true comes from the leave dialog and only requires a quantity. false comes from
     * the commit button and checks the material, inbound source, category, a non-"0" quantity,
     * stock limits on edits and the inbound date. Both paths then copy remark, images and
     * quantity. Outbound calls stockOutModify; inbound adds price and used parts and calls
     * enterStockRecord.
     */
    private void commit(boolean isDestroy) {
        if (isDestroy) {
            if (AppTextUtils.checkInputIsEmpty(viewBinding.number)) {
                CommonMethod.makeNoticeShort(this, stock_out_record ? "请输入出库数量～" : "请输入入库数量～", false);
                return;
            }
        } else {
            if (material == null) {
                CommonMethod.makeNoticeShort(this, "请选择材料～", false);
                return;
            }
            // A source_type of 0 means no source was picked. Only inbound records require one.
            if (stockRecordParam.getSource_type() == 0 && !stock_out_record) {
                CommonMethod.makeNoticeShort(this, "请选择材料来源", false);
                return;
            }
            if (type == null) {
                CommonMethod.makeNoticeShort(this, "请选择材料分类～", false);
                return;
            }
            if (AppTextUtils.checkInputIsEmpty(viewBinding.number) || AppTextUtils.getEditText(viewBinding.number).equals("0")) {
                CommonMethod.makeNoticeShort(this, stock_out_record ? "请输入出库数量～" : "请输入入库数量～", false);
                return;
            }
            //验证库存
            if (stockDetail != null) {
                // number is the quantity originally recorded and surplusNumber is the stock still
                // left. Outbound may rise to at most number + surplus: with 10 and 5, up to 15 is
                // accepted. Inbound may fall to no less than number − surplus, the amount already
                // issued: with 10 and 4, at least 6.
                String surplus_stock_number = stockDetail.getSurplus_stock_number();
                double number = Double.parseDouble(stockDetail.getNumber());
                double surplusNumber = Double.parseDouble(surplus_stock_number);
                // v is null when the text is not a number, which is reported the same as an empty
                // quantity.
                Double v = ClassConvertUtil.stringToDouble(AppTextUtils.getEditText(viewBinding.number));
                if (v == null) {
                    CommonMethod.makeNoticeShort(this, stock_out_record ? "请输入出库数量～" : "请输入入库数量～", false);
                    return;
                }
                if (stock_out_record) {
                    //验证出库
                    if (v > number + surplusNumber) {
                        CommonMethod.makeNoticeShort(this, "出库数量大于库存，请修改", false);
                        return;
                    }
                } else {
                    //验证入库
                    if (v < number - surplusNumber) {
                        CommonMethod.makeNoticeShort(this, "入库数量小于出库数量，请修改", false);
                        return;
                    }
                }
            }
            // Only inbound records check that the compact date is not after today.
            boolean isVerify = !stock_out_record;
            //验证入库日期
            if (isVerify) {
                if (!DateUtil.beforeCurrentDay(stockRecordParam.getStock_change_date())) {
                    CommonMethod.makeNoticeShort(this, "请选择今天及以前的日期～", false);
                    return;
                }
            }
        }
        // New local images go in files and retained net images go in old_img, so removed originals
        // are left out of old_img.
        stockRecordParam.setRemark(AppTextUtils.getEditText(viewBinding.remarkBottom.edRemark));
        stockRecordParam.setFiles(getReleaseImg(imageItems));
        stockRecordParam.setOld_img(getReleaseOldImg(imageItems));
        stockRecordParam.setNumber(AppTextUtils.getEditText(viewBinding.number));
        if (stock_out_record) {
            mPresenter.stockOutModify(stockRecordParam);
        } else {
            stockRecordParam.setPrice(AppTextUtils.getEditText(viewBinding.price));
            stockRecordParam.setUsed_parts(AppTextUtils.getEditText(viewBinding.usedParts));
            mPresenter.enterStockRecord(stockRecordParam);
        }
    }

    @Override
    public void enterSuccess(int mt_stock_record_id) {
        RxBus.getDefault().postEvent(new RxEvent(99, ""));
        if (stockDetail != null) {
            //编辑
            CommonMethod.makeNoticeShort(getApplicationContext(), "修改成功", true);
            setResult(RESULT_OK);
            finish();
        } else {
            ARouter.getInstance().build("/material/stock_list").withSerializable("group_info", info).navigation();
            finish();
        }
    }

    @Override
    public void stockOutModifySuccess(int stock_record_id) {
        RxBus.getDefault().postEvent(new RxEvent(99, ""));
        CommonMethod.makeNoticeShort(getApplicationContext(), "修改成功", true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 上次入库信息
     */
    @Override
    public void showLastInStock(LastInStock lastInStock) {
        if (lastInStock.getRecord_cat_id() == 0) {
            type = null;
            viewBinding.materialType.setText("");
            stockRecordParam.setCategory_id(0);
        } else {
            type = new MaterialTypeList.Detail();
            type.setId(lastInStock.getRecord_cat_id());
            type.setCat_name(!TextUtils.isEmpty(lastInStock.getRecord_cat_name()) ? lastInStock.getRecord_cat_name() : "");
            viewBinding.materialType.setText(AppTextUtils.setTextNonNull(type.getCat_name()));
            stockRecordParam.setCategory_id(type.getId());
        }

    }

    @Override
    public void onFinish(View view) {
        if (material == null) {
            super.onFinish(view);
            return;
        }
        if (changeNothing(view)) return;
        CommentDialog commentDialog = new CommentDialog.Builder(this)
                .setSingleButton(false)
                .setContentVisibility(false)
                .setCloseable(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setLeftText("取消提交")
                .setRightText("提交")
                .setTipsText(stock_out_record ? "是否提交本次出库？" : "是否提交本次入库？")
                .build();

        commentDialog.show();
        commentDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                commit(true);
            }
        });
    }

    /**
     * Only edits can report "unchanged"; with no detail it returns false. Dates are compared after
     * removing dashes so they match the compact param. Images count as unchanged when the number
     * of kept originals equals the original count and no local image was added. On a match it
     * calls super.onFinish itself and returns true, so the caller must simply return.
     */
    private boolean changeNothing(View view) {
        // The outbound comparison runs first. The inbound comparison below, which also checks
        // price and used parts, runs only for inbound records.
        if (stock_out_record) {
            if (stockDetail != null) {
                if (stockDetail.getNumber().equals(AppTextUtils.getEditText(viewBinding.number)) &&
                        stockDetail.getStock_change_date().replace("-", "").equals(stockRecordParam.getStock_change_date()) &&
                        stockDetail.getStockman_uid() == stockRecordParam.getStockman_uid() &&
                        stockDetail.getTake_material_uid() == stockRecordParam.getTake_material_uid() &&
                        stockDetail.getOwner_group_id() == stockRecordParam.getOwner_group_id() &&
                        AppTextUtils.setTextNonNull(stockDetail.getRemark()).equals(AppTextUtils.getEditText(viewBinding.remarkBottom.edRemark)) &&
                        ((stockDetail.getImage_list() == null ? 0 : stockDetail.getImage_list().size())
                                == getReleaseOldImg(imageItems).size() && getReleaseImg(imageItems).isEmpty())) {
                    super.onFinish(view);
                    return true;
                }
            }
        }
        if (stockDetail != null && !stock_out_record) {
            if (stockDetail.getNumber().equals(AppTextUtils.getEditText(viewBinding.number)) &&
                    AppTextUtils.setTextNonNull(stockDetail.getPrice()).equals(AppTextUtils.getEditText(viewBinding.price)) &&
                    AppTextUtils.setTextNonNull(stockDetail.getUsed_parts()).equals(AppTextUtils.getEditText(viewBinding.usedParts)) &&
                    stockDetail.getStock_change_date().replace("-", "").equals(stockRecordParam.getStock_change_date()) &&

                    stockDetail.getStockman_uid() == stockRecordParam.getStockman_uid() &&
                    stockDetail.getPurchase_uid() == stockRecordParam.getPurchase_uid() &&
                    stockDetail.getApproved_uid() == stockRecordParam.getApproved_uid() &&
                    AppTextUtils.setTextNonNull(stockDetail.getRemark()).equals(AppTextUtils.getEditText(viewBinding.remarkBottom.edRemark)) &&
                    ((stockDetail.getImage_list() == null ? 0 : stockDetail.getImage_list().size())
                            == getReleaseOldImg(imageItems).size() && getReleaseImg(imageItems).isEmpty())) {
                super.onFinish(view);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        onFinish(viewBinding.getRoot());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            case 291:
                //所属班组
                if (intent == null) return;
                // Only outbound records store the group id; the label is updated in both modes.
                selectGroup = (LaborGroupInfo) intent.getSerializableExtra("BEAN");
                if (selectGroup != null) {
                    viewBinding.approved.setText(AppTextUtils.setTextNonNull(selectGroup.getGroup_name()));
                    if (stock_out_record) {
                        stockRecordParam.setOwner_group_id(selectGroup.getGroup_id());
                    }
                }
                break;
            case 296:
                //选择材料回调
                if (intent == null) return;
                // A null material resets the material, its size text, the category and the extra
                // sections. A chosen material fills the form and asks for the last inbound
                // category, which arrives in showLastInStock.
                material = (MaterialList.Detail) intent.getSerializableExtra("BEAN");
                if (material == null) {
                    viewBinding.materialName.setText("");
                    viewBinding.otherOptions.setVisibility(View.GONE);
                    viewBinding.llSourceProvider.setVisibility(View.GONE);
                    stockRecordParam.setMaterial_id(0);
                    viewBinding.sizeName.setText("");
                    type = null;
                    viewBinding.materialType.setText("");
                    stockRecordParam.setCategory_id(0);
                } else {
                    viewBinding.materialName.setText(AppTextUtils.setTextNonNull(material.getMaterial_name()));
                    viewBinding.unitTip.setText("入库数量(" + NameUtil.setName(material.getUnit(), 5) + ")：");
                    stockRecordParam.setMaterial_id(material.getId());
                    viewBinding.otherOptions.setVisibility(View.VISIBLE);
                    viewBinding.llSourceProvider.setVisibility(View.VISIBLE);
                    viewBinding.proName.setVisibility(View.VISIBLE);
                    viewBinding.proName.setText(AppTextUtils.setTextNonNull(info.getGroup_name()));


                    String standard = material.getStandard();
                    if (TextUtils.isEmpty(standard)) {
                        standard = "-";
                    }
                    String model = material.getModel();
                    if (TextUtils.isEmpty(model)) {
                        model = "-";
                    }
                    String sizeName = standard + "/" + model;
                    viewBinding.sizeName.setText(sizeName);

                    //接口获取上次入库材料分类
                    mPresenter.getLastInStock(info.getClass_type(), info.getGroup_id(), material.getId(), 1);
                }
                break;
            case 297:
                //选择材料分类回调
                if (intent == null) return;
                // A null category clears both the label and the param id, using 0 as "none".
                type = (MaterialTypeList.Detail) intent.getSerializableExtra("BEAN1");
                if (type == null) {
                    viewBinding.materialType.setText("");
                    stockRecordParam.setCategory_id(0);
                } else {
                    viewBinding.materialType.setText(AppTextUtils.setTextNonNull(type.getCat_name()));
                    stockRecordParam.setCategory_id(type.getId());
                }
                break;

            default:
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (intent == null) return;
            List<String> selectResult = intent.getStringArrayListExtra("select_result");
            if (selectResult == null || selectResult.size() == 0) return;
            // Picked photos are merged as local images, skipping paths already shown.
            setImageList(selectResult, false);
        }

        // Runs for every result. handleUser ignores request codes other than 304, 305 and 306.
        handleUser(requestCode, intent);

    }

    /**
     * Each case ignores a missing intent or missing bean. Code 305 stores the taker id for
     * outbound and the purchaser id for inbound, and the label is updated in both modes.
     */
    private void handleUser(int requestCode, Intent intent) {
        switch (requestCode) {
            case 304:
                if (intent == null) return;
                StockUser.User stockman = (StockUser.User) intent.getSerializableExtra("BEAN");
                if (stockman == null) return;
                stockRecordParam.setStockman_uid(stockman.getStock_uid());
                viewBinding.stockman.setText(stockman.getReal_name());
                break;
            case 305:
                //采购人员或者领料人员
                if (intent == null) return;
                StockUser.User purchase = (StockUser.User) intent.getSerializableExtra("BEAN");
                if (purchase == null) return;
                if (stock_out_record) {
                    stockRecordParam.setTake_material_uid(purchase.getStock_uid());
                } else {
                    stockRecordParam.setPurchase_uid(purchase.getStock_uid());
                }
                viewBinding.purchase.setText(purchase.getReal_name());
                break;
            case 306:
                //负责人
                if (intent == null) return;
                StockUser.User approved = (StockUser.User) intent.getSerializableExtra("BEAN");
                if (approved == null) return;
                stockRecordParam.setApproved_uid(approved.getStock_uid());
                viewBinding.approved.setText(approved.getReal_name());
                break;

            default:
        }
    }

    /**
     * Builds the list and adapter once, with a limit of 9 images. A tap at position ==
     * imageItems.size() hits the cell after the last image and opens the multi-selector, seeded
     * with all current paths. Any other position opens the zoom screen with the whole list and the
     * tapped index.
     */
    private void initPictureAdapter(OnSquaredImageRemoveClick listener, GridView grid) {
        if (null == adapter) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(this, listener, imageItems, 9);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener((parent, itemView, position, id) -> {
                if (position == imageItems.size()) {
                    List<String> selectPhotoPath = selectedPhotoPath();
                    CameraPops.multiSelector(StockInOutEditActivity.this, (ArrayList) selectPhotoPath, 9,
                            true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BEAN", (Serializable) imageItems);
                    bundle.putInt("int_parameter", position);
                    Intent intent = new Intent(StockInOutEditActivity.this, PhotoZoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            });
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 传递已选择好的图片集合
     */
    private List<String> selectedPhotoPath() {
        // Includes net pictures as well as local ones, so the selector sees every image already in
        // the grid.
        List<String> imagePaths = new ArrayList<>();
        int i, size;
        size = imageItems.size();

        for (i = 0; i < size; i++) {
            imagePaths.add(imageItems.get(i).imagePath);
        }

        return imagePaths;
    }

    /**
     * Appends each selected path that is not already in the list, marked as local, and returns the
     * same list. For example, list [a] and result [a, b] give [a, b].
     */
    private List<ImageItem> getImageList(List<String> selectResult, List<ImageItem> list) {
        if (selectResult != null && selectResult.size() > 0) {
            boolean isEamo;
            for (String s : selectResult) {
                isEamo = false;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).imagePath.equals(s)) {
                        isEamo = true;
                    }
                }
                if (!isEamo) {
                    ImageItem item = new ImageItem();
                    item.imagePath = s;
                    item.isNetPicture = false;
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Net mode appends every URL without a duplicate check; local mode goes through getImageList's
     * dedup. Both refresh the grid afterwards.
     */
    private void setImageList(List<String> pictureList, boolean isNetPicture) {
        //修改和编辑加载图片
        if (isNetPicture) {
            if (pictureList != null && pictureList.size() > 0) {
                for (int i = 0; i < pictureList.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.imagePath = pictureList.get(i);
                    item.isNetPicture = true;
                    imageItems.add(item);
                }
            }
        } else {  //拍照或者相册返回的照片结果
            imageItems = getImageList(pictureList, imageItems);
        }

        adapter.updateGridView(imageItems);
    }

    /**
     * 传递发布参数中的图片参数
     */
    private List<String> getReleaseImg(List<ImageItem> list) {
        List<String> files = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isNetPicture)
                    files.add(list.get(i).imagePath.trim());
            }
        }

        return files;
    }

    /**
     * 传递修改时图片地址
     */
    private List<String> getReleaseOldImg(List<ImageItem> list) {
        List<String> files = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isNetPicture)
                    files.add(list.get(i).imagePath.trim());
            }
        }

        return files;
    }


    /**
     * 选择时间
     */
    private void selectTimePopWindow() {
        KeyBoardUtils.closeKeyboard(this);
        if (datePickerPopWindow == null) {
            boolean canSelect = stockDetail != null && stock_out_record;
            boolean isLimit = !canSelect;
            datePickerPopWindow = new DatePickerPopWindow(this, startyear, startmonth, startday, canSelect, isLimit, false, (yearStr, year, monthStr, month, dayStr, day, isLimitDate) -> {
                // Stores the chosen date for reopening, updates the label, and writes the compact
                // year+month+day string that commit and changeNothing read.
                startyear = year;
                startmonth = month;
                startday = day;
                String date = yearStr + "年" + monthStr + "月" + dayStr + "日";
                viewBinding.date.setText(date);
                stockRecordParam.setStock_change_date(yearStr + monthStr + dayStr);
            });
        } else {
            datePickerPopWindow.showSelectedDate();
        }
        datePickerPopWindow.show();
    }


    @Override
    public void remove(int position) {
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_in;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

}
