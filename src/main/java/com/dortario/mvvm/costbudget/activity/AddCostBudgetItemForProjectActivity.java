/*
 * Hosts the form for adding one cost budget item (分项) to a project and its child rows, then
 * submits them. The user picks an item through ItemSelector and builds rows in
 * ChildItemOfAddedAdapter. Each row takes a child type from ItemSelector, a unit from a picker
 * activity, and fee items from a bottom sheet. The adapter's running total is shown and copied
 * into mProject.total. Saving serializes every row to JSON and sends it through the view model,
 * and the screen closes once the submit result is true. getCache and saveCache move the selected
 * item and rows to and from a CostBudgetCacheBean.
 */
package com.dortario.mvvm.costbudget.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.result.ARouterActivityResultApi;
import com.dortario.mvvm.costbudget.ItemSelector;
import com.dortario.mvvm.costbudget.adapter.ChildItemOfAddedAdapter;
import com.dortario.mvvm.costbudget.bean.CostBudgetCacheBean;
import com.dortario.mvvm.costbudget.bean.dto.CostBudgetOfProjectSummaryDto;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.ReqCostBudgetOfChildItem;
import com.dortario.mvvm.costbudget.dialog.FeeItemInputBottomSheet;
import com.dortario.mvvm.costbudget.viewmodel.AddCostBudgetItemForProjectViewModel;
import com.dortario.mvvm.unitinfo.dialog.CompanyTypeSelectEditDialog;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.FormCacheOperation;
import com.dortario.util.GetGroupInfo;
import com.dortario.util.Utils;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAddCostBudgetItemForProjectBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.workspace.bean.NewUnitSelectBean;
import com.jz.workspace.dialog.ChooseActivityDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class AddCostBudgetItemForProjectActivity
        extends BaseActivity<ActivityAddCostBudgetItemForProjectBinding, AddCostBudgetItemForProjectViewModel>
        implements FormCacheOperation<CostBudgetCacheBean>, GetGroupInfo {
    /**
     * Filled by the autowired injector from "key_class_type_of_page_owner". It is passed to the
     * view model, the submit call and the cache.
     */
    String mClassTypeOfPageOwner;

    String mGroupIdOfPageOwner;

    /**
     * Read from the "key_project" extra and null when that is absent. Most handlers return early
     * when it is null, and the total observer overwrites its total field.
     */
    CostBudgetOfProjectSummaryDto mProject;
    /**
     * The currently selected item. Saving and child picks require it, and its id becomes the pid
     * of child selections.
     */
    private ItemOfProjectDto mItemOfProjectDto;

    private View mVAddChildItem;
    private ChildItemOfAddedAdapter mCostBudgetAdapter;
    /**
     * Set to false by edits and to true after a successful save, a discard, or deletion of the
     * selected item.
     */
    private boolean mDataSaved = true;
    /**
     * Subscription of the active ItemSelector. It is disposed before a new selector starts and in
     * onDestroy.
     */
    private CompositeDisposable mItemSelectCd;
    private Dialog inputDialog;
    private CompanyTypeSelectEditDialog<NewUnitSelectBean> dialogSelectType;
    /**
     * Calls removeDataListener on each recycled child-row holder. It is registered in preActive
     * and removed in onDestroy.
     */
    private final RecyclerView.RecyclerListener recyclerListener = holder -> {
        if (holder instanceof ChildItemOfAddedAdapter.ChildItemOfAddedViewHolder) {
            ((ChildItemOfAddedAdapter.ChildItemOfAddedViewHolder) holder).removeDataListener();
        }
    };
    /**
     * Unit options from typeListLiveData. The list is kept as one instance and refilled in place;
     * the unit click resets its selection flags.
     */
    private final ArrayList<NewUnitSelectBean> tagList = new ArrayList<>();
    /**
     * Row index of the last unit click, or -1 when that click found no row. typeSelectLiveData
     * results are dropped while it is -1.
     */
    private int positionOld = -1;


    @Override
    protected void preActive() {
        // Injection has to run first so that mProject and the owner fields are set before the next
        // line and later callbacks read them.
        ARouter.getInstance().inject(this);
        // The adapter is still null at this point, so a non-null project shows a sum of 0 here and
        // real totals arrive later through the observer.
        showCostBudgetOfProjectToUi(mProject);
        mViewBinding.navbarTitle.setOnNavbarLeftClickListener(v -> finish());
        mViewBinding.rvChildItem.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mCostBudgetAdapter = new ChildItemOfAddedAdapter();
        // The footer acts as the "add row" button. It is inflated against the RecyclerView with
        // attachToRoot false.
        mVAddChildItem = LayoutInflater.from(this).inflate(R.layout.item_add_child_item_footer, mViewBinding.rvChildItem, false);
        mCostBudgetAdapter.addFooterView(mVAddChildItem);
        mViewBinding.rvChildItem.setAdapter(mCostBudgetAdapter);
        mViewBinding.rvChildItem.addRecyclerListener(recyclerListener);
        // Each recalculated total is stored as text in the project, for example 1500.5 becomes
        // "1500.5", and shown through Utils.m2PackSafePlaceholder.
        mCostBudgetAdapter.getTotalPriceLiveOfItems().observe(this, d -> {
            if (mProject != null) mProject.total = String.valueOf(d);
            mViewBinding.tvItemCostSum.setText(String.format("该分项总费用：%s"
                    , Utils.m2PackSafePlaceholder(d)));
        });
        // Routes a click by child view id. The price detail area and the modify button both open
        // the fee sheet.
        mCostBudgetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_item_name) {
                onSelectChildItemClick(position);
            } else if (id == R.id.tv_unit) {
                onSelectedUnitClick(position);
            } else if (id == R.id.ll_price_detail || id == R.id.bt_modify) {
                onAddFeeItemClick(position);
            } else if (id == R.id.bt_delete_item) {
                onDeleteItemClick(position);
            }
        });
        // Appends a blank row, refreshes row 0 and marks the form unsaved.
        mVAddChildItem.setOnClickListener(v -> {
            mCostBudgetAdapter.addData(new ReqCostBudgetOfChildItem());
            mCostBudgetAdapter.notifyItemChanged(0);
            mDataSaved = false;
        });
        mViewBinding.tvItemName.setOnClickListener(v -> showItemSelectorDialog());
        mViewBinding.btSave.setOnClickListener(v -> saveToRemote());
        Utils.setRequiredForTextTitle(mViewBinding.tvTitleItemName);
    }

    @Override
    protected void subscribeObserver() {
        // Only a true result shows the toast, marks the form saved and closes the screen. A false
        // or repeated false result does nothing.
        mViewModel.getSubmitResultLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    CommonMethod.makeNoticeShort("保存成功", true);
                    mDataSaved = true;
                    finish();
                }
            }
        });
        // Hands the injected owner fields to the view model before the unit list is requested.
        mViewModel.setClassType(mClassTypeOfPageOwner);
        mViewModel.setGroupId(mGroupIdOfPageOwner);
        // Refills tagList in place and refreshes an open type dialog, telling it there is no more
        // data to load.
        mViewModel.typeListLiveData.observe(this, list -> {
            tagList.clear();
            tagList.addAll(list);
            //刷新列表
            if (dialogSelectType != null) {
                dialogSelectType.notifyDataSetChanged();
                dialogSelectType.setNotMoreData(true);
            }
        });
        // Runs only while inputDialog is showing: it cancels the dialog, drops the reference and
        // reloads the unit list.
        mViewModel.isTagChangeSuccess.observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                if (inputDialog != null && inputDialog.isShowing()) {
                    inputDialog.cancel();
                    inputDialog = null;
                    mViewModel.getItemList();
                }
            }
        });
        // Applies a unit chosen through the view model to the row at positionOld, then rebinds the
        // whole list.
        mViewModel.typeSelectLiveData.observe(this, result -> {
            if (positionOld == -1 || result == null) {
                return;
            }
            ReqCostBudgetOfChildItem item = mCostBudgetAdapter.getItem(positionOld);
            if (item == null) {
                return;
            }
            item.unit = result.getItemName();
            item.unit_id = result.getId();
            mCostBudgetAdapter.notifyDataSetChanged();
        });
        // The flag is reset to false after dismissing, so a later redelivery of the LiveData's
        // last value does not act again.
        mViewModel.isTagChangeSuccessClose.observe(this, isSuccess -> {
            ///状态更改  关闭dialog
            if (isSuccess != null && isSuccess) {
                if (dialogSelectType != null && dialogSelectType.isAdded()) {
                    dialogSelectType.dismiss();
                    dialogSelectType = null;
                }
                mViewModel.isTagChangeSuccessClose.setValue(false);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Starts with one blank row and a recomputed total, then requests the unit options.
        resetCostBudgetItem();
        mViewModel.getItemList();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The left button discards: it marks the form saved and closes. The right button saves, which
     * closes only when the submit succeeds.
     */
    private void showExitConfirmDialog() {
        CommentDialog dialog = new CommentDialog.Builder(this).setTitleText("温馨提示")
                .setContentText("是否提交本次预算?")
                .setContentGravity(Gravity.CENTER)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary).build();
        dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                mDataSaved = true;
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                saveToRemote();
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * 业务逻辑：显示当前项目及分项总费用
     *
     * @param mProject 项目
     */
    private void showCostBudgetOfProjectToUi(CostBudgetOfProjectSummaryDto mProject) {
        if (mProject == null) {
            mViewBinding.tvProjectName.setText(getString(R.string.placeholder_of_name));
            mViewBinding.tvItemCostSum.setText(String.format("该分项总费用：%s", getString(R.string.placeholder_of_number)));
        } else {
            mViewBinding.tvProjectName.setText(mProject.groupName);
            // Uses the adapter's latest total, or 0 when the adapter or its value is missing.
            double cost = (mCostBudgetAdapter == null) || (mCostBudgetAdapter.getTotalPriceLiveOfItems().getValue() == null)
                    ? 0 : mCostBudgetAdapter.getTotalPriceLiveOfItems().getValue();
            mViewBinding.tvItemCostSum.setText(String.format("该分项总费用：%s", Utils.m2PackSafePlaceholder(cost)));
        }
    }

    /**
     * 业务逻辑：显示分项选择对话框
     */
    private void showItemSelectorDialog() {
        // The selector needs the project's class type and group id.
        if (mProject == null) {
            return;
        }
        if (mItemSelectCd != null) {
            mItemSelectCd.dispose();
        }
        // Item-level pick: parent 0 and flag false, while child picks pass the item's id and true.
        mItemSelectCd = new ItemSelector(this, getSupportFragmentManager(), mProject.classType, mProject.groupId)
                .select(0, false, mItemOfProjectDto, new ItemSelector.OnEventListener() {
                    @Override
                    public void onItemSelected(ItemSelector thiz, ItemOfProjectDto item) {
                        // A new item invalidates the old child rows, so the list resets to one
                        // blank row.
                        updateItemOfProject(item);
                        resetCostBudgetItem();
                        mDataSaved = false;
                        thiz.clearUi();
                    }

                    @Override
                    public void onItemInserted(ItemSelector thiz, ItemOfProjectDto item) {
                        updateItemOfProject(item);
                        resetCostBudgetItem();
                        mDataSaved = false;
                        thiz.clearUi();
                    }

                    @Override
                    public void onItemChanged(ItemSelector thiz, ItemOfProjectDto item) {
                        // Reacts only when the changed entry has the same id as the current
                        // selection.
                        if (mItemOfProjectDto == null || item == null || mItemOfProjectDto.id != item.id) {
                            return;
                        }
                        updateItemOfProject(item);
                    }

                    @Override
                    public void onItemDeleted(ItemSelector thiz, ItemOfProjectDto item) {
                        if (mItemOfProjectDto == null || item == null || mItemOfProjectDto.id != item.id) {
                            return;
                        }
                        // The current item was deleted: the selection and label are cleared and a
                        // blank row is appended.
                        updateItemOfProject(null);
                        mCostBudgetAdapter.addData(new ReqCostBudgetOfChildItem());
                        mDataSaved = true;
                    }
                });
    }

    /**
     * A null item clears the selection and sets the label to an empty string.
     */
    private void updateItemOfProject(ItemOfProjectDto item) {
        mItemOfProjectDto = item;
        mViewBinding.tvItemName.setText(mItemOfProjectDto == null ? "" : mItemOfProjectDto.name);
    }

    /**
     * 业务逻辑：选择子项
     *
     * @param position 子项的索引号
     */
    private void onSelectChildItemClick(final int position) {
        if (mProject == null) {
            return;
        }
        // Child types hang under an item, so a row can't be filled before an item is chosen.
        if (mItemOfProjectDto == null) {
            CommonMethod.makeNoticeShort("请先选择分项", false);
            return;
        }
        final ReqCostBudgetOfChildItem item = mCostBudgetAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Preselects the row's current child type. Its id is 0 when the row has none yet, and its
        // pid is the selected item's id.
        ItemOfProjectDto dto = new ItemOfProjectDto();
        dto.id = item.childTypeId == null ? 0 : item.childTypeId;
        dto.pid = mItemOfProjectDto.id;
        dto.name = item.childName;
        if (mItemSelectCd != null) {
            mItemSelectCd.dispose();
        }
        mItemSelectCd = new ItemSelector(this, getSupportFragmentManager(), mProject.classType, mProject.groupId)
                .select(mItemOfProjectDto.id, true, dto, new ItemSelector.OnEventListener() {
                    @Override
                    public void onItemSelected(ItemSelector thiz, ItemOfProjectDto item1) {
                        if (item1 != null) {
                            boolean include = false;
                            // Scans every row by value. If any row, including this one, already
                            // holds the chosen id, the user is told it exists and nothing changes;
                            // for example, reselecting id 5 on a row already set to 5 shows the
                            // notice.
                            for (ReqCostBudgetOfChildItem childItem : mCostBudgetAdapter.getData()) {
                                if (childItem == null || childItem.childTypeId == null) {
                                    continue;
                                }
                                if (childItem.childTypeId == item1.id) {
                                    include = true;
                                    break;
                                }
                            }
                            if (include) {
                                CommonMethod.makeNoticeShort(AddCostBudgetItemForProjectActivity.this, "该子项已存在", false);
                                return;
                            }
                            item.childTypeId = item1.id;
                            item.childName = item1.name;
                            mCostBudgetAdapter.notifyDataSetChanged();
                            thiz.clearUi();
                        } else {
                            // A null selection clears the row's child type and name.
                            item.childTypeId = null;
                            item.childName = null;
                            mCostBudgetAdapter.notifyItemChanged(position);
                            thiz.clearUi();
                        }
                    }

                    @Override
                    public void onItemInserted(ItemSelector thiz, ItemOfProjectDto item1) {
                        // Inserted entries go through the same path as selections, including the
                        // duplicate check.
                        onItemSelected(thiz, item1);
                    }

                    @Override
                    public void onItemChanged(ItemSelector thiz, ItemOfProjectDto item) {
                        onChildItemChanged(item);
                    }

                    @Override
                    public void onItemDeleted(ItemSelector thiz, ItemOfProjectDto item) {
                        onChildItemDelete(item);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running selector and detaches the recycler listener.
        if (mItemSelectCd != null) {
            mItemSelectCd.dispose();
        }
        if (mViewBinding != null) {
            mViewBinding.rvChildItem.removeRecyclerListener(recyclerListener);
        }
    }

    /**
     * Renames every row that holds the changed child type id and rebinds each one.
     */
    private void onChildItemChanged(ItemOfProjectDto item) {
        if (item == null) {
            return;
        }
        for (int i = 0; i < mCostBudgetAdapter.getData().size(); i++) {
            ReqCostBudgetOfChildItem childItem = mCostBudgetAdapter.getData().get(i);
            if (childItem == null || childItem.childTypeId == null) {
                continue;
            }
            if (childItem.childTypeId == item.id) {
                childItem.childName = item.name;
                mCostBudgetAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Clears the child type and name on every row that referenced the deleted type.
     */
    private void onChildItemDelete(ItemOfProjectDto item) {
        if (item == null) {
            return;
        }
        for (int i = 0; i < mCostBudgetAdapter.getData().size(); i++) {
            ReqCostBudgetOfChildItem childItem = mCostBudgetAdapter.getData().get(i);
            if (childItem == null || childItem.childTypeId == null) {
                continue;
            }
            if (childItem.childTypeId == item.id) {
                childItem.childTypeId = null;
                childItem.childName = null;
                mCostBudgetAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 业务逻辑：选择计量单位
     *
     * @param position 计量单位的索引号
     */
    private void onSelectedUnitClick(final int position) {
        // With no row at this position, positionOld goes back to -1 so stray unit results are
        // ignored.
        final ReqCostBudgetOfChildItem item = mCostBudgetAdapter.getItem(position);
        if (item == null) {
            positionOld = -1;
            return;
        }
        positionOld = position;
        //初始化选中项
        NewUnitSelectBean selectBean = new NewUnitSelectBean(item.unit_id, item.unit);
        for (NewUnitSelectBean bean : tagList) {
            bean.setSelected(selectBean.equals(bean));
        }
        // The list from DataUtil is sent to ChooseActivityDialog under "workspace_data_bean",
        // along with the title string.
        ArrayList<NewUnitSelectBean> list = DataUtil.getAccountNewUnitList(selectBean
                , tagList);
        Intent intent = new Intent(this, ChooseActivityDialog.class);
        intent.putExtra("workspace_data_bean", list);
        intent.putExtra("workspace_data_string", "选择单位");
        // The returned unit is written to the captured row object itself, so this path does not
        // use positionOld.
        ARouterActivityResultApi.registerForActivityResult(this, intent, result -> {
            if (result != null && result.getData() != null && result.getData()
                    .getSerializableExtra("workspace_data_bean") != null) {
                //设置数据
                NewUnitSelectBean bean = (NewUnitSelectBean) result.getData()
                        .getSerializableExtra("workspace_data_bean");
                item.unit = bean.getItemName();
                item.unit_id = bean.getId();
                mCostBudgetAdapter.notifyDataSetChanged();
            }
        });
        //添加动画
        overridePendingTransition(R.anim.workspace_actionsheet_dialog_in, R.anim.workspace_actionsheet_dialog_out);
    }

    /**
     * 业务逻辑：输入费用
     *
     * @param position 费用的索引号
     */
    private void onAddFeeItemClick(final int position) {
        if (mProject == null) {
            return;
        }
        final ReqCostBudgetOfChildItem item = mCostBudgetAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Opens the sheet with the row's fee items. On confirm it stores the edited list, rebinds
        // the row, recomputes the total and closes the sheet.
        FeeItemInputBottomSheet.create(mProject.classType, mProject.groupId, item.getFeeItems(), (sheet, data) -> {
            item.setFeeItems(data);
            mCostBudgetAdapter.notifyItemChanged(position);
            mCostBudgetAdapter.recalculateTotalPriceOfAllItem();
            sheet.dismiss();
        }).show(getSupportFragmentManager(), FeeItemInputBottomSheet.class.toString());
    }

    /**
     * 业务逻辑：删除子项
     *
     * @param position 子项的索引号
     */
    private void onDeleteItemClick(final int position) {
        // Rows after the removed one shift up, so they are rebound to refresh their positions. For
        // example, with 4 rows, deleting index 1 leaves 3 and rebinds the range starting at 1 with
        // count 2.
        mCostBudgetAdapter.getData().remove(position);
        mCostBudgetAdapter.notifyItemRemoved(position);
        if (position < mCostBudgetAdapter.getData().size()) {
            mCostBudgetAdapter.notifyItemRangeChanged(position, mCostBudgetAdapter.getData().size() - position);
        }
        // Row 0 is refreshed too, and the total is recomputed without the removed row.
        mCostBudgetAdapter.notifyItemChanged(0);
        mCostBudgetAdapter.recalculateTotalPriceOfAllItem();
        CommonMethod.makeNoticeShort(this, "删除成功", true);
    }

    /**
     * 业务逻辑：重置子项列表
     */
    private void resetCostBudgetItem() {
        // Leaves exactly one blank row and recomputes the total from it.
        mCostBudgetAdapter.getData().clear();
        mCostBudgetAdapter.addData(new ReqCostBudgetOfChildItem());
        mCostBudgetAdapter.recalculateTotalPriceOfAllItem();
    }

    /**
     * 业务逻辑：保存到远程
     */
    private void saveToRemote() {
        if (mProject == null) {
            return;
        }
        // The submit call needs the item id.
        if (mItemOfProjectDto == null) {
            CommonMethod.makeNoticeShort("请选择分项", false);
            return;
        }
        List<ReqCostBudgetOfChildItem> reqCostBudgetOfChildItems = mCostBudgetAdapter.getData();
        // A row with a total but neither price nor quantity gets 0 for both. For example, price
        // null, num null and totalAmount 300 become 0.0, 0.0 and 300. A row missing only one of
        // the two is left as is.
        for (ReqCostBudgetOfChildItem reqCostBudgetOfChildItem : reqCostBudgetOfChildItems) {
            if (reqCostBudgetOfChildItem.price == null
                    && reqCostBudgetOfChildItem.num == null
                    && reqCostBudgetOfChildItem.totalAmount != null) {
                //单价和数量没有，但是总价有值，置零
                reqCostBudgetOfChildItem.price = 0d;
                reqCostBudgetOfChildItem.num = 0d;
            }
        }
        // Sends the whole row list, blank rows included, as Gson JSON with the owner, the project
        // group id and the item id.
        mViewModel.submitCostBudget(mClassTypeOfPageOwner, mGroupIdOfPageOwner, mProject.groupId, mItemOfProjectDto.id, new Gson().toJson(reqCostBudgetOfChildItems));
    }

    @Override
    public void getCache(CostBudgetCacheBean cache) {
        // A type id that is not an integer throws from parseInt. The catch prints the error, so
        // the records below are not restored in that case.
        try {
            if (cache != null) {
                if (cache.getType_id() != null) {
                    ItemOfProjectDto itemOfProjectDto = new ItemOfProjectDto();
                    // Rebuilds the selection from the cached id and name, marked as selected, and
                    // shows its name.
                    itemOfProjectDto.setSelected(true);
                    itemOfProjectDto.id = Integer.parseInt(cache.getType_id());
                    itemOfProjectDto.name = cache.getType_name();
                    updateItemOfProject(itemOfProjectDto);
                }
                if (cache.getRecords() != null
                        && mCostBudgetAdapter != null) {
                    // Cached rows replace the adapter's data, but only when the adapter exists.
                    mCostBudgetAdapter.setNewData(cache.getRecords());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CostBudgetCacheBean saveCache() {
        // Stores the owner, the project's group id and name, the selected item as a string id, and
        // the adapter's current row list.
        CostBudgetCacheBean cache = new CostBudgetCacheBean();
        cache.setGroup_id(mGroupIdOfPageOwner);
        cache.setClass_type(mClassTypeOfPageOwner);
        if (mProject != null) {
            cache.setTeam_group_id(mProject.groupId);
            cache.setGroup_name(mProject.groupName);
        }
        if (mItemOfProjectDto != null) {
            cache.setType_id(String.valueOf(mItemOfProjectDto.id));
            cache.setType_name(mItemOfProjectDto.name);
        }
        cache.setRecords(mCostBudgetAdapter.getData());
        return cache;
    }

    /**
     * Always reports that the form is not in edit mode.
     */
    @Override
    public boolean isEdit() {
        return false;
    }

    @Override
    public String moduleKey() {
        // Key under which this form's cache is filed.
        return "cost_budget";
    }

    /**
     * True only after the view model has posted a true submit result.
     */
    @Override
    public boolean isPublish() {
        return mViewModel.getSubmitResultLive().getValue() != null
                && mViewModel.getSubmitResultLive().getValue();
    }

    /**
     * Both getters read from the project and return null when there is no project.
     */
    @Override
    public String getGroupId() {
        return mProject != null ? mProject.groupId : null;
    }

    @Override
    public String getClassType() {
        return mProject != null ? mProject.classType : null;
    }
}
