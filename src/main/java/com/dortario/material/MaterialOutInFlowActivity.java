/*
 * Shows the flow of one stock record: a summary with the material name, category, standard/model
 * and the out, in and remaining counts, then a list of flow entries. The group_info extra supplies
 * class type and group id, and the id extra supplies the stock record id, with 0 as the default.
 * The presenter fetches the flow and passes it to showFlow.
 */
package com.dortario.material;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.StockFlow;
import com.dortario.material.adapter.StockFlowAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.OutInFlowContract;
import com.dortario.mvp.presenter.OutInFlowPresenter;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialOutInFlowBinding;
import com.torlanex.jgj.jianpan.R;

/*
 * 出入库流水记录详情
 * */
public class MaterialOutInFlowActivity extends BaseActivity<OutInFlowPresenter, ActivityMaterialOutInFlowBinding> implements OutInFlowContract.View {
	private String class_type,group_id;
	private int stock_id;
	private StockFlowAdapter stockFlowAdapter;
	private GroupDiscussionInfo info;

	@Override
	protected OutInFlowPresenter createPresenter() {
		return new OutInFlowPresenter();
	}

	@Override
	protected void initDataAndEvents() {
		info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info") ;
		stock_id = getIntent().getIntExtra("id",0);
		if (info != null){
			class_type = info.getClass_type();
			group_id = info.getGroup_id();
		}
		viewBinding.titleLayout.title.setText(R.string.stock_record_flow);
		mPresenter.getStockFlow(class_type,group_id,String.valueOf(stock_id),true);
		stockFlowAdapter = new StockFlowAdapter(R.layout.stock_flow_item);
		viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		viewBinding.recyclerView.setAdapter(stockFlowAdapter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_material_out_in_flow;
	}

	@Override
	public void onClick(View v) {
		// Only forwards the click to VdsAgent; nothing on this screen acts on it.
		VdsAgent.onClick(this, v);
	}

	@Override
	public void showFlow(StockFlow flow) {
		// The name and category values are passed with black to Utils.setSelectedFontChangeColor,
		// along with the full labelled text.
		int tipsColor = Color.parseColor("#000000");
		String materialName = AppTextUtils.setTextNonNull(flow.getMaterial_name());
		viewBinding.name.setText(Utils.setSelectedFontChangeColor("材料名称："+materialName,materialName,tipsColor));
		String catName = AppTextUtils.setTextNonNull(flow.getCat_name());
		viewBinding.type.setText(Utils.setSelectedFontChangeColor("分 类："+catName,catName,tipsColor));
		String standard = flow.getStandard();
		String model = flow.getModel();
		// A blank standard or model becomes "-", so standard "" and model "A1" show as "-/A1".
		standard = TextUtils.isEmpty(standard) ? "-" : standard;
		model = TextUtils.isEmpty(model) ? "-" : model;
		String standardAndModel = standard + "/" + model;
		viewBinding.size.setText(standardAndModel);
		String unit = flow.getUnit();
		String out = flow.getReduce_stock_number();
		String in = flow.getAdd_stock_number();
		String surplus = flow.getSurplus_stock_number();
		// Each count goes on a second line under its label with the unit appended directly, so out
		// "5" with unit "kg" shows as 出库 then 5kg.
		viewBinding.outNumber.setText("出库\n"+out+unit);
		viewBinding.inNumber.setText("入库\n"+in+unit);
		viewBinding.surplus.setText("剩余\n"+surplus+unit);
		// The flow entries replace anything the list held before.
		stockFlowAdapter.replaceData(flow.getRecord_list());
	}

	@Override
	protected boolean useViewBinding() {
		return true;
	}
}
