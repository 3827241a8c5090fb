/*
 * Shows the details of one stock-in or stock-out record. It reads the list item, the group info
 * and a direction flag from the launching Intent, then asks the presenter for the full record.
 * When the presenter calls back showDetail, the view is filled in, and the direction flag picks
 * the title, the labels and which sections are shown. The modify button opens the in-record editor
 * with the loaded detail, and when the editor returns RESULT_OK the record is requested again so
 * the screen shows the edited values.
 */
package com.dortario.material;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.StockDetail;
import com.dortario.common.StockRecordList;
import com.dortario.constance.GlobalVariable;
import com.dortario.material.adapter.StockLogAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.StockDetailContract;
import com.dortario.mvp.presenter.StockDetailPresenter;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DateUtil;
import com.dortario.util.TextTools;
import com.dortario.util.Utils;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityStockDetailBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.jz.basic.tools.DisplayUtils;

import java.util.List;

public class StockDetailActivity extends BaseActivity<StockDetailPresenter, ActivityStockDetailBinding> implements StockDetailContract.View {
    /**
     * True for a stock-out record and false (the Intent default) for stock-in. It picks the labels
     * and the visible sections here, and it is passed on to the editor.
     */
    private boolean stock_out_record;
    /**
     * Set only in showDetail, so it is null until the presenter replies, and the modify button
     * would pass null as BEAN before then.
     */
    private StockDetail stockDetail;
    /**
     * The list item that launched this screen. Its id is used for every detail request, both in
     * initDataAndEvents and in onActivityResult.
     */
    private StockRecordList.Detail detail;
    /**
     * Both stay null when no group_info extra is given, and they are passed to the presenter as
     * they are.
     */
    private String class_type, group_id;
    private GroupDiscussionInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail;
    }

    @Override
    protected StockDetailPresenter createPresenter() {
        return new StockDetailPresenter();
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    protected void initDataAndEvents() {
        detail = (StockRecordList.Detail) getIntent().getSerializableExtra("BEAN");
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        stock_out_record = getIntent().getBooleanExtra("stock_out_record", false);
        // The group fields are read only when group info was supplied.
        if (info != null) {
            class_type = info.getClass_type();
            group_id = info.getGroup_id();
        }
        viewBinding.titleLayout.title.setText(stock_out_record ? "出库详情" : "入库详情");
        setOnClick(viewBinding.modify);
        // The answer comes back through showDetail and is not returned here.
        mPresenter.stockDetail(class_type, group_id,detail.getId(), 1);
        // The image click listener in showDetail uses this viewer to preview images.
        transferee = Transferee.getDefault(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.modify) {
            // The editor is opened with request code 1. onActivityResult reloads on any RESULT_OK
            // without checking the request code.
            ARouter.getInstance().build("/material/in_record")
                    .withSerializable("group_info", info)
                    .withSerializable("BEAN", stockDetail)
                    .withBoolean("stock_out_record", stock_out_record)
                    .navigation(this, 1);
        }
    }

    @Override
    public void showDetail(StockDetail value) {
        // Kept so the modify button can hand the loaded record to the editor.
        stockDetail = value;
        viewBinding.divider2.setVisibility(View.VISIBLE);
        viewBinding.date.setText((stock_out_record ? "出库日期：" : "入库日期：") + DateUtil.convertTime(AppTextUtils.setTextNonNull(stockDetail.getStock_change_date())));
        String rootColor = "#000000";
        // Each label-plus-value line below passes the value as the selected substring, together
        // with this black color.
        int color = Color.parseColor(rootColor);
        String name = AppTextUtils.setTextNonNull(value.getMaterial_name());
        viewBinding.name.setText(Utils.setSelectedFontChangeColor("材料名称：" + name, name, color));
        String standard = value.getStandard();
        String model = value.getModel();
        standard = TextUtils.isEmpty(standard) ? "-" : standard;
        model = TextUtils.isEmpty(model) ? "-" : model;
        // Empty parts become "-", so an empty standard with model "M8" shows "-/M8".
        standard = standard + "/" + model;
        viewBinding.size.setText(standard);
        String priceStr = AppTextUtils.setTextNonNull(value.getPrice()) + "元/" + AppTextUtils.setTextNonNull(value.getUnit());
        viewBinding.price.setText(Utils.setSelectedFontChangeColor("单价：" + priceStr, priceStr, color));
        String cate = AppTextUtils.setTextNonNull(value.getCat_name());
        viewBinding.type.setText(Utils.setSelectedFontChangeColor("分类：" + cate, cate, color));
        // The quantity is joined to its unit, for example "5" and "kg" give "5kg".
        String number = value.getNumber() + AppTextUtils.setTextNonNull(value.getUnit());
        viewBinding.number.setText(Utils.setSelectedFontChangeColor((stock_out_record ? "出库：" : "入库：") + number, number, color));
        // A stock-out record has no price, total, origin or supplier, so those rows are hidden.
        // The quantity row gets bottom padding because it becomes the last visible row.
        if (stock_out_record) {
            viewBinding.price.setVisibility(View.GONE);
            viewBinding.totalPrice.setVisibility(View.GONE);
            viewBinding.number.setPadding(DisplayUtils.dp2px(this,10), 0, 0, DisplayUtils.dp2px(this,12));
            viewBinding.tvMaterialOrigin.setVisibility(View.GONE);
            viewBinding.llSupplier.setVisibility(View.GONE);
        } else {
            viewBinding.price.setVisibility(View.VISIBLE);
            viewBinding.totalPrice.setVisibility(View.VISIBLE);
            //总价
            String totalPrice = Utils.m2(Double.parseDouble(value.getNumber()) * Double.parseDouble(value.getPrice()));
            totalPrice = totalPrice + "元";
            viewBinding.totalPrice.setText(Utils.setSelectedFontChangeColor("总价：" + totalPrice, totalPrice, color));
            //材料来源
            viewBinding.tvMaterialOrigin.setVisibility(View.VISIBLE);
            viewBinding.llSupplier.setVisibility(View.VISIBLE);

            viewBinding.tvMaterialOrigin.setText(Utils.setSelectedFontChangeColor(
                    String.format("材料来源: %s", value.getSource_type_name()),
                            value.getSource_type_name(),
                    color)
            );

            // A null or empty supplier name is shown as "无".
            viewBinding.tvSupplier.setText(TextTools.transformNullOrEmptyToPlaceholder(value.getSupplier_name(), "无"));
        }


        // The item rows are hidden for a person group and shown otherwise.
        if (GlobalVariable.beLongToPersonGroup()) {
            viewBinding.llItemLayout.setVisibility(View.GONE);
        } else {
            viewBinding.llItemLayout.setVisibility(View.VISIBLE);
        }
        // Only one of the two people sections is visible: the out section shows the receiver and
        // the owner group, the in section shows the buyer and the acceptor.
        if (stock_out_record) {//出库
            viewBinding.clManForIn.setVisibility(View.GONE);
            viewBinding.llManForOut.setVisibility(View.VISIBLE);

            viewBinding.tvOwnerGroupForOut.setText(Utils.setSelectedFontChangeColor(
                    String.format("所属班组：%s", value.getOwner_group()),
                    value.getOwner_group(),
                    color));
            viewBinding.tvReceiverForOut.setText(value.getTake_material_user_name());
            viewBinding.tvManagerForOut.setText(value.getStockman_user_name());
            // An empty item or sub-item name is shown as "无".
            viewBinding.tvOwnerItemForOut.setText(TextUtils.isEmpty(value.getType_name()) ? "无" : value.getType_name());
            viewBinding.tvOwnerChildItemForOut.setText(TextUtils.isEmpty(value.getChild_type_name()) ? "无" : value.getChild_type_name());
        } else {//入库
            viewBinding.clManForIn.setVisibility(View.VISIBLE);
            viewBinding.llManForOut.setVisibility(View.GONE);

            viewBinding.tvManagerForIn.setText(value.getStockman_user_name());
            viewBinding.tvBuyerForIn.setText(value.getPurchase_user_name());
            viewBinding.tvAcceptanceForIn.setText(Utils.setSelectedFontChangeColor(
                    String.format("验收人员：%s", value.getApproved_user_name()),
                    value.getApproved_user_name(),
                    color));
        }

        viewBinding.divider3.setVisibility(View.VISIBLE);
        viewBinding.re.setVisibility(View.VISIBLE);
        // A null or empty remark is shown as "无".
        if (TextUtils.isEmpty(value.getRemark()) || value.getRemark().equals("")) {
            viewBinding.remark.setText("无");
        } else
            viewBinding.remark.setText(value.getRemark());
        // The grid shows the record's images, and tapping one opens the previewer at that
        // position.
        viewBinding.image.setAdapter(new CheckHistoryImageAdapter(this, value.getImage_list()));
        viewBinding.image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The URL list is built again from the record's image list on each tap and passed
                // along with the grid and the item image view id.
                List<String> imageNetWorkList = LoadImageUtil.initialize().getImageNetWorkList(value.getImage_list());
                LoadImageUtil.initialize().loadGridViewImage(StockDetailActivity.this, transferee,
                        position, imageNetWorkList, viewBinding.image, com.jz.mqtt.R.id.image, true);
            }
        });
        // The log section is made visible only when there are log entries. A null or empty log
        // list leaves it as it is.
        if (value.getLog_list() == null || value.getLog_list().isEmpty()) {
        } else {
            viewBinding.recordLayout.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are set on each call, and then filled with the full
            // log list.
            StockLogAdapter stockLogAdapter = new StockLogAdapter(R.layout.modify_record_item);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            viewBinding.recyclerLog.setLayoutManager(layoutManager);
            viewBinding.recyclerLog.setAdapter(stockLogAdapter);
            stockLogAdapter.replaceData(value.getLog_list());
        }
        // The edit container is shown only when is_allow_edit equals 1, and any other value hides
        // it.
        if (value.getIs_allow_edit() == 1) {
            viewBinding.l.setVisibility(View.VISIBLE);
        } else {
            viewBinding.l.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor saved changes, so the same record is requested again with the same arguments
        // as at start-up.
        if (resultCode == RESULT_OK) {
            mPresenter.stockDetail(class_type, group_id,detail.getId(), 1);
        }
    }
}
