/*
 * Shows a paged, searchable list of materials for one group and hands the picked material back to
 * the caller. The group_info extra supplies the class type and group id used by every presenter
 * request, and the presenter answers through showList, showEmptyView, complete and deleteSuccess.
 * Tapping a row, pressing back or onFinish all end the screen with result code 296 and the chosen
 * Detail under the key BEAN. A title button switches rows into an edit mode that offers delete and
 * modify.
 */
package com.dortario.material;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MaterialList;
import com.dortario.dialog.CommentDialog;
import com.dortario.material.adapter.MaterialListAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.MaterialListContract;
import com.dortario.mvp.presenter.MaterialListPresenter;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.KeyBoardUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialListBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@Deprecated
public class MaterialListActivity extends BaseActivity<MaterialListPresenter, ActivityMaterialListBinding> implements MaterialListContract.View {
	/**
	 * True while rows are in normal mode; clickEdit reads it to pick the next mode and then flips
	 * it.
	 */
	private boolean normalStatus = true;
	private MaterialListAdapter materialListAdapter;
	private String class_type;
	private String group_id;
	/**
	 * Id of the material the caller preselected, 0 when none; showList marks the matching row and
	 * deleteSuccess drops the selection if that row is removed.
	 */
	private int material_id;
	/**
	 * Set while a keyword search is shown, so showEmptyView can pick the no-search-result message
	 * instead of the no-materials one.
	 */
	private boolean isSearch;
	private GroupDiscussionInfo info;
	/**
	 * Material returned to the caller; stays null until a row is tapped or the preselected id
	 * turns up in a loaded page.
	 */
	private MaterialList.Detail select;


	@Override
	protected MaterialListPresenter createPresenter() {
		return new MaterialListPresenter();
	}

	@Override
	protected void initDataAndEvents() {
		viewBinding.titleLayout.title.setText(R.string.mat_name);
		// Without group_info, class_type and group_id stay null and are sent as null in every
		// request.
		info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
		if (info != null){
			class_type = info.getClass_type();
			group_id = info.getGroup_id();
		}
		material_id = getIntent().getIntExtra("material_id",0);
		initView();
		recyclerview();
		// The first load runs only after recyclerview() has built the adapter, because showList
		// writes into it.
		mPresenter.getMaterialList(class_type, group_id, null, 1, true);
		setOnClick(viewBinding.titleLayout.rightTitle, viewBinding.addMaterial);
	}

	private void initView() {
		viewBinding.titleLayout.rightTitle.setText(R.string.update_delete_not_normal1);
        viewBinding.inputLayout.clearEditText.setHint("请输入材料名称查找");
		// Input is capped at 20 characters, and the action key is set to search, which the editor
		// listener below checks for.
		viewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		viewBinding.inputLayout.setBgColor(com.torlanex.workerimpl.R.color.white);
		viewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		viewBinding.inputLayout.setListener(new AppSearchEdittextView.CancelListener() {
			@Override
			public void cancel() {
				// Clearing the search leaves search mode and reloads page 1 of the full list with
				// no keyword.
				isSearch = false;
				mPresenter.getMaterialList(class_type, group_id, null, 1, true);
			}
		});
		viewBinding.inputLayout.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String searchContent = AppTextUtils.getEditText(viewBinding.inputLayout.clearEditText);
					// An empty query is consumed by returning true, so the search key does nothing
					// rather than reloading.
					if (TextUtils.isEmpty(searchContent)){
						return true;
					}
					isSearch = true;
					mPresenter.getMaterialList(class_type,group_id, searchContent,1,true);
					KeyBoardUtils.closeKeyboard(viewBinding.inputLayout.clearEditText, MaterialListActivity.this);
					return true;
				}
				return false;
			}
		});
	}

	private void recyclerview() {
		materialListAdapter = new MaterialListAdapter(R.layout.material_list_item);
		// The adapter's own empty view is off; showEmptyView shows the layout's emptyView instead.
		materialListAdapter.isUseEmpty(false);
		viewBinding.recyclerView.setAdapter(materialListAdapter);
		materialListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// A tapped row is returned at once with result code 296, the same code and key
				// that onFinish uses.
				select = materialListAdapter.getItem(position);
				Intent intent = new Intent();
				intent.putExtra("BEAN",select);
				setResult(296,intent);
				finish();
			}
		});
		materialListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				int id = view.getId();
				// Delete first asks for confirmation; modify opens the editor in edit mode for
				// this row.
				if (id == R.id.delete) {
					MaterialList.Detail item = materialListAdapter.getItem(position);
					if (item != null){
						delete(item.getId(),position);
					}
				} else if (id == R.id.modify) {
					ActionStartUtils.actionStartEditMaterialActivity(MaterialListActivity.this, true,info,materialListAdapter.getItem(position));
				}
			}
		});
		// Pull-to-refresh and load-more go to the presenter, which tracks the page and calls
		// showList with the result.
		viewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				mPresenter.loadMore();
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				mPresenter.refresh();
			}
		});
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		// Both the add button and fl_button open the editor in create mode with no material.
		if (id == R.id.add_material || id == R.id.fl_button) {
			//跳转至新增材料页面
			ActionStartUtils.actionStartEditMaterialActivity(this, false,info,null);
		} else if (id == com.torlanex.workerimpl.R.id.right_title) {
			clickEdit();
		}
	}

	private void delete(int id,int position) {
		CommentDialog dialog = new CommentDialog.Builder(this).setSingleButton(false).setCloseable(false).setContentVisibility(false).setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
				.setTipsText("删除材料会同步删除与该材料有关的出入库记录及库存记录，且数据不可恢复，确定删除“材料名称”？").build();
		dialog.show();
		VdsAgent.showDialog((Dialog) dialog);
		dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
			@Override
			public void onRightButtonClick(View v) {
				// Only the right button deletes; the position is passed along so deleteSuccess
				// removes the same row.
				mPresenter.deleteMaterial(class_type,group_id,String.valueOf(id),position);
			}

			@Override
			public void onLeftButtonClick(View v) {
			}
		});
	}

	/**
	 * Toggles edit mode. Example: with normalStatus true, rows get edit controls, the title reads
	 * cancel, the add button is hidden, and normalStatus becomes false; the next call reverses all
	 * of this.
	 */
	private void clickEdit() {
		if (materialListAdapter != null) {
			materialListAdapter.setShowEdit(normalStatus);
			viewBinding.titleLayout.rightTitle.setText(normalStatus ? com.torlanex.signimpl.R.string.cancel : R.string.update_delete_not_normal1);
			materialListAdapter.notifyDataSetChanged();
		}
		int visibility = normalStatus ? View.GONE : View.VISIBLE;
		viewBinding.addMaterial.setVisibility(visibility);
		VdsAgent.onSetViewVisibility(viewBinding.addMaterial, visibility);
		normalStatus = !normalStatus;
	}

	@Override
	public void showList(MaterialList list) {
		List<MaterialList.Detail> details = list.getList();
		// Each loaded page is scanned for the preselected id, and select is set here so backing
		// out still returns it.
		if (material_id != 0){
			for (MaterialList.Detail detail : details) {
				if (material_id == detail.getId()){
					detail.setSelect(true);
					select = detail;
				}
			}
		}
		int size = details.size();
		// Page 1 replaces the list and restores the controls that showEmptyView hid; later pages
		// are appended.
		if (mPresenter.getPage() == 1){
			viewBinding.titleLayout.rightTitle.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(viewBinding.titleLayout.rightTitle, View.VISIBLE);
			viewBinding.addMaterial.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(viewBinding.addMaterial, View.VISIBLE);
			viewBinding.emptyView.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(viewBinding.emptyView, View.GONE);
			// The no-more-data flag is cleared first, so a last page from an earlier load does not
			// block loading after a refresh or new search.
			viewBinding.smartRefresh.setNoMoreData(false);
			// A page shorter than 20 items is taken as the last. Example: 15 rows on page 1 end
			// the refresh with no more data, while 20 rows leave load-more enabled.
			if (size < 20){
				viewBinding.smartRefresh.finishRefreshWithNoMoreData();
			}else {
				viewBinding.smartRefresh.finishRefresh();
			}
			materialListAdapter.replaceData(details);
		}else {
			if (size < 20){
				viewBinding.smartRefresh.finishLoadMoreWithNoMoreData();
			}else {
				viewBinding.smartRefresh.finishLoadMore();
			}

			materialListAdapter.addData(details);
		}


	}

	@Override
	public void showEmptyView() {
		viewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
		VdsAgent.onSetViewVisibility(viewBinding.titleLayout.rightTitle, View.GONE);
		viewBinding.emptyView.setVisibility(View.VISIBLE);
		VdsAgent.onSetViewVisibility(viewBinding.emptyView, View.VISIBLE);
		viewBinding.addMaterial.setVisibility(View.GONE);
		VdsAgent.onSetViewVisibility(viewBinding.addMaterial, View.GONE);
		// The message depends on whether the empty result came from a search.
		viewBinding.emptyView.setDescText(isSearch ? "未搜索到相关材料哦~" : "暂无材料哦~");
		viewBinding.smartRefresh.finishRefresh();
		viewBinding.smartRefresh.finishLoadMore();
		viewBinding.emptyView.setOnClickListener(this);
	}

	@Override
	public void complete() {
		viewBinding.smartRefresh.finishRefresh();
		viewBinding.smartRefresh.finishLoadMore();
	}

	@Override
	public void deleteSuccess(int position) {
		// The item is read before remove, because afterwards this position holds the next row.
		MaterialList.Detail item = materialListAdapter.getItem(position);
		// If the removed row was the preselected material, select is cleared so the result no
		// longer returns it.
		if (item != null && material_id == item.getId()){
			select = null;
		}
		materialListAdapter.remove(position);
		// Deleting the last row switches to the empty state without a reload.
		if (materialListAdapter.getData().size() == 0){
			showEmptyView();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_material_list;
	}

	@Override
	protected boolean useViewBinding() {
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return with request code 1 reloads page 1 with no keyword.
		if (requestCode == 1 && resultCode == RESULT_OK){
			mPresenter.getMaterialList(class_type,group_id,null,1,true);
		}
	}


	@Override
	public void onFinish(View v) {
		// select may still be null here, and then BEAN carries no material.
		LUtils.i("onFinish: select: " + select);
		Intent intent = new Intent();
		intent.putExtra("BEAN",select);
		setResult(296,intent);
		super.onFinish(v);
	}

	@Override
	public void onBackPressed() {
		// Back goes through onFinish so the result is set before the screen closes.
		onFinish(viewBinding.getRoot());
	}
}
