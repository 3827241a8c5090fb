/*
 * Shows a paged, searchable list of material categories for one group, lets the user pick one, and
 * supports adding, renaming and deleting categories. Setup reads the group and a preselected
 * category id from the intent, wires the search box and list, then asks the presenter for page 1.
 * The presenter answers through showTypeList, showEmptyView, complete and the edit/delete
 * callbacks. The rename and add flows share modifyPosition and oldName between the dialog and
 * those callbacks. Tapping a row or leaving the screen returns the held category under "BEAN1"
 * with result code 297.
 */
package com.dortario.material;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MaterialTypeList;
import com.dortario.dialog.CommentDialog;
import com.dortario.dialog.EditMaterialTypeDialog;
import com.dortario.material.adapter.MaterialTypeAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.MaterialTypeListContract;
import com.dortario.mvp.presenter.MaterialTypeListPresenter;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.databinding.ActivityMaterialTypeListBinding;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MaterialTypeListActivity extends BaseActivity<MaterialTypeListPresenter,
        ActivityMaterialTypeListBinding> implements MaterialTypeListContract.View {

    /**
     * Source of class_type and group_id; if the extra is missing both stay null and are still
     * passed to every presenter call.
     */
    private GroupDiscussionInfo info;
    private String class_type;
    private String group_id;
    /**
     * True while browsing; clickEdit flips it each time the title action is pressed.
     */
    private boolean normalStatus = true;
    private MaterialTypeAdapter materialTypeAdapter;
    /**
     * Id of the category preselected by the caller, 0 when none; used to mark that row and to
     * clear select when that row is deleted.
     */
    private int type_id;
    /**
     * Result sent back to the caller; set by a row tap and cleared when the deleted row's id
     * equals type_id.
     */
    private MaterialTypeList.Detail select;

    /**
     * Chooses the empty-view text: search-nothing after a search, no-category otherwise.
     */
    private boolean isSearch;
    /**
     * Last name submitted from the dialog, kept even when empty so addFail can reopen the dialog
     * with the same text.
     */
    private String oldName;

    /**
     * Adapter position of the row being renamed; editSuccess updates exactly that row instead of
     * reloading.
     */
    private int modifyPosition;

    @Override
    protected MaterialTypeListPresenter createPresenter() {
        return new MaterialTypeListPresenter();
    }

    @Override
    protected void initDataAndEvents() {
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        if (info != null) {
            class_type = info.getClass_type();
            group_id = info.getGroup_id();
        }
        // Defaults to 0, meaning no row is preselected.
        type_id = getIntent().getIntExtra("material_type_id", 0);
        initView();
        recyclerview();

        viewBinding.titleLayout.title.setText(R.string.ma_type);

        // Initial load: no keyword, page 1.
        mPresenter.getMaterialTypeList(class_type, group_id, null, 1, true);
        setOnClick(new View[]{viewBinding.titleLayout.txtEditor, viewBinding.addMaterialType});
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_material_type) {
            // A category id of 0 puts the dialog in add mode, and editSuccess later treats 0 as an
            // add and reloads.
            editDialog(null, 0);
        } else if (id == R.id.txt_editor) {
            clickEdit();
        }
    }

    /**
     * 添加或编辑分类
     */
    private void editDialog(String oldCatName, int category_id) {
        // The edit flag is true only for rename, when a real category id is given.
        EditMaterialTypeDialog addDialog = new EditMaterialTypeDialog(this, category_id != 0, oldCatName);
        addDialog.setOnCreateListener(new EditMaterialTypeDialog.OnCreateListener() {
            @Override
            public void onCreate(String catName) {
                // Stored before validation so a later addFail retry shows what the user typed.
                oldName = catName;
                // On an empty name the dialog stays open because dismiss is skipped.
                if (TextUtils.isEmpty(catName)) {
                    CommonMethod.makeNoticeShort(MaterialTypeListActivity.this, "请填写分类名称", false);
                    return;
                }
                mPresenter.editMaterialType(class_type, group_id, catName, category_id);
                addDialog.dismiss();
            }
        });
        addDialog.show();
    }

    /**
     * Toggles edit mode: entering it shows each row's edit controls, relabels the action to cancel
     * and hides the add button; leaving reverses all three.
     */
    private void clickEdit() {
        if (materialTypeAdapter != null) {
            materialTypeAdapter.setShowEdit(normalStatus);
            viewBinding.titleLayout.txtEditor.setText(normalStatus ? com.torlanex.signimpl.R.string.cancel : R.string.update_delete_not_normal);
            materialTypeAdapter.notifyDataSetChanged();
        }
        viewBinding.addMaterialType.setVisibility(normalStatus ? View.GONE : View.VISIBLE);
        // Flipped last, so every branch above reads the mode being left rather than the one being
        // entered.
        normalStatus = !normalStatus;
    }

    private void initView() {
        viewBinding.titleLayout.txtEditor.setText(R.string.update_delete_not_normal);
        viewBinding.inputLayout.clearEditText.setHint("请输入材料分类");
        // Search input is capped at 20 characters.
        viewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        viewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH); // 键盘的搜索键
        viewBinding.inputLayout.setBgColor(com.torlanex.workerimpl.R.color.white);
        viewBinding.inputLayout.setListener(new AppSearchEdittextView.CancelListener() {
            @Override
            public void cancel() {
                // Clearing the search drops the keyword and reloads page 1, so later empty results
                // show the no-category text again.
                isSearch = false;
                mPresenter.getMaterialTypeList(class_type, group_id, null, 1, true);
            }
        });
        viewBinding.inputLayout.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = AppTextUtils.getEditText(viewBinding.inputLayout.clearEditText);
                    // An empty keyword still searches, with isSearch set, but focus is cleared
                    // first.
                    if (TextUtils.isEmpty(keyword)) {
                        viewBinding.inputLayout.clearEditText.clearFocus();
                    }
                    isSearch = true;
                    mPresenter.getMaterialTypeList(class_type, group_id, keyword, 1, true);
                    KeyBoardUtils.closeKeyboard(viewBinding.inputLayout.clearEditText, viewBinding.inputLayout.getContext());
                    return true;
                }
                return false;
            }
        });
    }

    private void recyclerview() {
        materialTypeAdapter = new MaterialTypeAdapter(R.layout.material_type_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(materialTypeAdapter);

        materialTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap returns the row immediately with code 297 and closes, bypassing onFinish.
                select = materialTypeAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("BEAN1", select);
                setResult(297, intent);
                finish();
            }
        });
        materialTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.delete) {
                    // Deletion needs confirmation; the left button only closes the dialog.
                    CommentDialog dialog = new CommentDialog.Builder(MaterialTypeListActivity.this).setSingleButton(false).setCloseable(false)
                            .setRightText(getString(com.talbenor.library_base.R.string.confirm)).setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                            .setContentVisibility(false).setTipsText("你确定要删除此分类吗？").build();
                    dialog.show();
                    dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                        @Override
                        public void onLeftButtonClick(View view) {

                        }

                        @Override
                        public void onRightButtonClick(View view) {
                            // The position captured at click time is passed on so deleteSuccess
                            // removes that same row.
                            MaterialTypeList.Detail bean = materialTypeAdapter.getItem(position);
                            if (bean != null) {
                                mPresenter.deleteMaterialType(class_type, group_id, String.valueOf(bean.getId()), position);
                            }
                        }
                    });
                } else if (id == R.id.modify) {
                    MaterialTypeList.Detail bean = materialTypeAdapter.getItem(position);
                    if (bean != null) {
                        // Saved before opening the dialog because editSuccess only receives the id
                        // and name, not the row.
                        modifyPosition = position;
                        editDialog(bean.getCat_name(), bean.getId());
                    }
                }
            }
        });
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The presenter keeps the current page; showTypeList reads it back through getPage
                // to choose replace or append.
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }
        });
    }


    @Override
    public void showTypeList(MaterialTypeList materialTypeList) {
        List<MaterialTypeList.Detail> details = materialTypeList.getList();
        // Marks the row matching the caller's preselected id on every page that contains it.
        if (type_id != 0) {
            for (MaterialTypeList.Detail detail : details) {
                if (type_id == detail.getId()) {
                    detail.setSelect(true);
                }
            }
        }

        // A page is treated as full at 20 items. Example: page 1 returns 12 items, so the refresh
        // ends with no more data and load-more stops; 20 items end it normally and another page
        // may load.
        int size = details.size();

        if (mPresenter.getPage() == 1) {
            viewBinding.titleLayout.txtEditor.setVisibility(View.VISIBLE);
            viewBinding.smartRefresh.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setVisibility(View.GONE);
            // Resets the no-more flag a previous short page may have left set, so a fresh page 1
            // can load more again.
            viewBinding.smartRefresh.setNoMoreData(false);

            if (size < 20) {
                viewBinding.smartRefresh.finishRefreshWithNoMoreData();
            } else {
                viewBinding.smartRefresh.finishRefresh();
            }
            // Page 1 replaces the list, for refresh or a new search; later pages append.
            materialTypeAdapter.replaceData(details);
        } else {

            if (size < 20) {
                viewBinding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.smartRefresh.finishLoadMore();
            }
            materialTypeAdapter.addData(details);
        }

    }

    @Override
    public void showEmptyView() {
        // Hides the edit action and list but shows the add button, so the first category can still
        // be created.
        viewBinding.titleLayout.txtEditor.setVisibility(View.GONE);
        viewBinding.smartRefresh.setVisibility(View.GONE);
        viewBinding.emptyView.setVisibility(View.VISIBLE);
        viewBinding.addMaterialType.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setText(isSearch ? R.string.search_nothing : R.string.no_material_type);
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void complete() {
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    /**
     * 编辑分类成功
     *
     * @param category_id
     */
    @Override
    public void editSuccess(int category_id, String catName) {
        // An add (id 0) reloads page 1 to get the new row from the server; a rename only updates
        // the cached row at modifyPosition.
        if (category_id == 0) {
            mPresenter.getMaterialTypeList(class_type, group_id, null, 1, true);
        } else {
            MaterialTypeList.Detail detail = materialTypeAdapter.getItem(modifyPosition);
            if (detail == null) {
                return;
            }
            detail.setCat_name(catName);
            materialTypeAdapter.notifyItemChanged(modifyPosition);
        }
    }

    /**
     * 添加分类失败
     *
     * @param message
     */
    @Override
    public void addFail(int category_id, String message) {
        // The retry reopens the dialog with oldName and the same category id, so it keeps add or
        // rename mode.
        CommentDialog dialog = new CommentDialog.Builder(this).setSingleButton(false).setCloseable(false)
                .setContentVisibility(false).setRightText("重新编辑").setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setTipsText(AppTextUtils.setTextNonNull(message)).build();
        dialog.show();
        dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
            }

            @Override
            public void onRightButtonClick(View view) {
                editDialog(oldName, category_id);
            }
        });
    }

    @Override
    public void deleteSuccess(int position) {
        // Read before remove, since afterwards this position holds the next row.
        MaterialTypeList.Detail bean = materialTypeAdapter.getItem(position);
        if (bean != null) {
            if (type_id == bean.getId()) {
                select = null;
            }
        }
        materialTypeAdapter.remove(position);
        // Deleting the last row switches to the empty view.
        if (materialTypeAdapter.getData().size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void deleteFail(String message) {
        CommentDialog dialog = new CommentDialog.Builder(this).setSingleButton(true).setCloseable(false)
                .setContentVisibility(false).setSingleButtonText(getString(com.talbenor.library_base.R.string.confirm))
                .setTipsText(AppTextUtils.setTextNonNull(message)).build();
        dialog.show();
    }

    @Override
    public void onFinish(View view) {
        // Closing returns select, which is null unless a row was tapped, with code 297 so the
        // caller always receives a result.
        Intent intent = new Intent();
        intent.putExtra("BEAN1", select);
        setResult(297, intent);
        super.onFinish(view);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onFinish so the result is set before closing.
        onFinish(viewBinding.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_type_list;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
