/*
 * Shows a bottom sheet listing the positions of one type and group, loaded from the server page by
 * page, and lets the user pick one, add a new one, or rename and delete existing ones in edit
 * mode. create() stores the inputs, customizeUi builds the list and wires every click, and
 * customizeLogic starts the first load. Network results update the adapter's data in place, and
 * the OnEventListener is told about each selection, insert, change and delete. An adapter observer
 * keeps the Edit button and the empty placeholder in step with the item count. Each kind of
 * request keeps one Disposable, which is replaced on the next request of that kind and disposed in
 * onDestroy.
 */
package com.dortario.mvvm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.rx.ProgressPrinter;
import com.base.rx.RxTransformerRepo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.costbudget.adapter.ItemOfProjectForDialogAdapter;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.RespPostItemDto;
import com.dortario.mvvm.personmanage.bean.PositionListBeanResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.CommonMethod;
import com.dialog.CommonDialogClickListener;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.dialog.center.SimpleCenterInputDialogFragment;
import com.google.gson.JsonElement;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.corporate.databinding.LayoutItemOfProjectSelectorForDialogBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public class PositionItemSelectorBottomSheet extends BottomSheetDialogFragmentSnake {

    private String mClassType;
    private String mGroupId;
    private LayoutItemOfProjectSelectorForDialogBinding mBusinessBinding;
    private ItemOfProjectForDialogAdapter mItemAdapter;
    /**
     * Mirrors the adapter's edit mode; only changeToModeNormal and changeToModeEdit change it, and
     * the header's right button reads it to pick the other mode.
     */
    private boolean mIsEditMode = false;
    /**
     * Its id marks the matching rows as selected in every page loaded later; a row tap replaces
     * it, so a later refresh marks the newly tapped item.
     */
    private ItemOfProjectDto mDefaultSelected;
    private OnEventListener mOnEventListener;

    /**
     * One handle per request kind: starting a new request of the same kind disposes the old one,
     * so only the latest response of each kind reaches the list.
     */
    private Disposable mDisposableOfGetItemOfProject;
    private Disposable mDisposableOfDeleteItem;
    private Disposable mDisposableOfCreateOrModifyItem;

    /**
     * Next page to request, counted from 1; a refresh resets it to 1 and each successful page adds
     * one, so after the first refresh it is 2.
     */
    private int mPage;
    /**
     * A page shorter than this switches load-more off, since the server has nothing further to
     * give.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * All inputs go into plain fields with no Bundle; the type and group are passed unchanged to
     * every request, a null default marks no row, and a null listener means events are simply not
     * reported.
     */
    public static PositionItemSelectorBottomSheet create(String positionType, String positionGroupId,
                                                         ItemOfProjectDto defaultSelected, OnEventListener eventListener) {
        PositionItemSelectorBottomSheet bottomSheet = new PositionItemSelectorBottomSheet();
        bottomSheet.mClassType = positionType;
        bottomSheet.mGroupId = positionGroupId;
        bottomSheet.mDefaultSelected = defaultSelected;
        bottomSheet.mOnEventListener = eventListener;
        return bottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type, group and listener are not kept across recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    protected void customizeUi(DialogSnakeBinding dialogSnakeBinding, FrameLayout continerOfCustomized, LayoutInflater layoutInflater) {
        setCanceledOnTouchOutside(true);
        dialogSnakeBinding.tvTitleInSnake.setText("选择职位");
        dialogSnakeBinding.tvStartInSnake.setText("关闭");

        // 创建业务布局
        mBusinessBinding = LayoutItemOfProjectSelectorForDialogBinding.inflate(layoutInflater, continerOfCustomized, true);
        mBusinessBinding.tvAddChild.setText("添加职位名称");
        // 初始化 RecycleView
        mBusinessBinding.rv.setLayoutManager(new LinearLayoutManager(layoutInflater.getContext(), RecyclerView.VERTICAL, false));
        mItemAdapter = new ItemOfProjectForDialogAdapter();
        mBusinessBinding.rv.setAdapter(mItemAdapter);
        mBusinessBinding.defaultDesc.setText("暂无职位名称哦~");
        // Every adapter change in this class goes through notifyDataSetChanged, notifyItemChanged,
        // notifyItemInserted or notifyItemRemoved, so each callback reruns one rule: the Edit
        // button shows and the empty placeholder hides exactly when the count is above zero. Each
        // VdsAgent call repeats the visibility just set.
        mItemAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                VdsAgent.onSetViewVisibility(mRootBinding.tvEndInSnake, mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBusinessBinding.llEmpty, mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                VdsAgent.onSetViewVisibility(mRootBinding.tvEndInSnake, mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBusinessBinding.llEmpty, mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                VdsAgent.onSetViewVisibility(mRootBinding.tvEndInSnake, mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBusinessBinding.llEmpty, mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                VdsAgent.onSetViewVisibility(mRootBinding.tvEndInSnake, mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBusinessBinding.llEmpty, mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        // 默认进入普通模式
        changeToModeNormal(dialogSnakeBinding);

        // item 点击
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a row tap does nothing; only the modify and delete buttons inside
                // the row respond.
                if (mItemAdapter.isEditModel())
                    return;

                ItemOfProjectDto item = mItemAdapter.getItem(position);
                if (item == null)
                    return;

                // Tapping the row that is already selected (same id) is ignored, so the listener
                // is not told about the same choice twice.
                if (mItemAdapter.getItemSelected() != null && Objects.equals(mItemAdapter.getItemSelected().id, item.id))
                    return;

                mItemAdapter.setItemSelected(item);
                // Kept so that the next refresh marks this item again.
                mDefaultSelected = item;
                if (mOnEventListener != null)
                    mOnEventListener.onItemSelected(PositionItemSelectorBottomSheet.this, item);
            }
        });

        mItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id; taps on any other child view are ignored.
                int id = view.getId();
                ItemOfProjectDto item = mItemAdapter.getItem(position);
                if (item == null)
                    return;

                if (id == R.id.bt_modify) {
                    // 修改
                    onModifyItemClick(item);
                } else if (id == R.id.bt_delete) {
                    // 删除
                    onDeleteITemClick(item);
                }
            }
        });

        // 初始化 SmartRefrshLayout
        mBusinessBinding.srl.setEnableRefresh(true);
        // Load-more stays off until a page comes back full; see the success handler in
        // loadItemFromRemote.
        mBusinessBinding.srl.setEnableLoadMore(false);
        // Pull-to-refresh and load-more share one loader, and the flag decides whether the page is
        // reset and which indicator is finished.
        mBusinessBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadItemFromRemote(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadItemFromRemote(true);
            }
        });

        dialogSnakeBinding.tvStartInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        // The same header button toggles between the two modes, and its label becomes 编辑 or 取消 to
        // match.
        dialogSnakeBinding.tvEndInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mIsEditMode) {
                changeToModeNormal(dialogSnakeBinding);
            } else {
                changeToModeEdit(dialogSnakeBinding);
            }
        });

        mBusinessBinding.btCreateItem.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onCreateItemClick();
        });

        // Hidden until the first items arrive; the adapter observer then shows it.
        mRootBinding.tvEndInSnake.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mRootBinding.tvEndInSnake, View.GONE);
    }

    @Override
    protected void customizeLogic(Context context) {
        // The first load is run as a refresh, so it requests page 1 and replaces the list.
        loadItemFromRemote(true);
    }

    @Override
    public void onDestroy() {
        // Disposing the pending requests means their subscribers stop receiving results, so no
        // response touches the views after the sheet is destroyed.
        if (mDisposableOfGetItemOfProject != null)
            mDisposableOfGetItemOfProject.dispose();

        if (mDisposableOfCreateOrModifyItem != null)
            mDisposableOfCreateOrModifyItem.dispose();

        if (mDisposableOfDeleteItem != null)
            mDisposableOfDeleteItem.dispose();
        super.onDestroy();
    }

    /**
     * Normal mode shows the add button, labels the header button 编辑 and turns off the row edit
     * controls in the adapter.
     */
    private void changeToModeNormal(DialogSnakeBinding dialogSnakeBinding) {
        mIsEditMode = false;
        dialogSnakeBinding.tvEndInSnake.setText("编辑");
        mBusinessBinding.btCreateItem.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mBusinessBinding.btCreateItem, View.VISIBLE);
        mItemAdapter.setEditMode(mIsEditMode);
    }

    /**
     * Edit mode hides the add button, so a create can only start from normal mode, and labels the
     * header button 取消.
     */
    private void changeToModeEdit(DialogSnakeBinding dialogSnakeBinding) {
        mIsEditMode = true;
        dialogSnakeBinding.tvEndInSnake.setText("取消");
        mBusinessBinding.btCreateItem.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBusinessBinding.btCreateItem, View.GONE);
        mItemAdapter.setEditMode(mIsEditMode);
    }

    /**
     * Upsert by id: a matching row is renamed in place and its index returned; with no match, a
     * new unselected row goes to the top and 0 is returned. For example, with ids [5, 7], id 7
     * renames index 1 and returns 1, while id 9 gives [9, 5, 7] and returns 0.
     */
    private int updateItemOfProjectToList(int id, String name) {
        for (int index = 0; index < mItemAdapter.getData().size(); index++) {
            ItemOfProjectDto item = mItemAdapter.getData().get(index);
            if (Objects.equals(id, item.id)) {
                item.name = name;
                mItemAdapter.notifyItemChanged(index);
                return index;
            }
        }

        ItemOfProjectDto item = new ItemOfProjectDto();
        item.name = name;
        item.id = id;
        item.setSelected(false);
        mItemAdapter.getData().add(0, item);
        mItemAdapter.notifyItemInserted(0);
        return 0;
    }

    /**
     * Only the first row with that id is removed, and the listener is called only if such a row
     * was found.
     */
    private void deleteItemOfProjectFromList(int id) {
        ItemOfProjectDto selected = null;
        for (int index = 0; index < mItemAdapter.getData().size(); index++) {
            ItemOfProjectDto item = mItemAdapter.getData().get(index);
            if (Objects.equals(id, item.id)) {
                selected = item;
                mItemAdapter.getData().remove(index);
                mItemAdapter.notifyItemRemoved(index);
                break;
            }
        }

        if (mOnEventListener != null && selected != null)
            mOnEventListener.onItemDeleted(PositionItemSelectorBottomSheet.this, selected);

        // Deleting the last row closes the sheet instead of leaving it empty.
        if (mItemAdapter.getItemCount() <= 0) {
            dismiss();
        }
    }

    /**
     * A blank or whitespace-only name shows a notice and keeps the dialog open; otherwise a null
     * id is passed, which createOrModifyItem treats as a create.
     */
    private void onCreateItemClick() {
        // 展示对话框
        SimpleCenterInputDialogFragment dialog = new SimpleCenterInputDialogFragment.Builder()
                .setTitleText("添加职位")
                .setInputHint("请输入职位名称")
                .setInputMaxLength(20)
                .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                    @Override
                    public void onClick(SimpleCenterInputDialogFragment dialog, View v) {
                        String inputText = dialog.getInputText();
                        if (TextUtils.isEmpty(inputText) || inputText.trim().isEmpty()) {
                            CommonMethod.makeNoticeShort("请输入职位名称", false);
                            return;
                        }
                        createOrModifyItem(inputText, null, dialog);
                    }
                })
                .build();
        FragmentManager fragmentManager = getChildFragmentManager();
        // Both input dialogs use the same tag in the child fragment manager.
        String tag = SimpleCenterInputDialogFragment.class.toString();
        dialog.show(fragmentManager, tag);
        VdsAgent.showDialogFragment(dialog, fragmentManager, tag);
    }

    /**
     * Same as the add dialog, but prefilled with the current name, and it passes the row's id so
     * the request modifies that position instead of creating one.
     */
    private void onModifyItemClick(ItemOfProjectDto itemOfProjectDto) {
        // 展示对话框
        SimpleCenterInputDialogFragment dialog = new SimpleCenterInputDialogFragment.Builder()
                .setTitleText("修改职位名称")
                .setInputHint("请输入职位名称")
                .setInputMaxLength(20)
                .setInputText(itemOfProjectDto.name)
                .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                    @Override
                    public void onClick(SimpleCenterInputDialogFragment dialog, View v) {
                        String inputText = dialog.getInputText();
                        if (TextUtils.isEmpty(inputText) || inputText.trim().isEmpty()) {
                            CommonMethod.makeNoticeShort("请输入职位名称", false);
                            return;
                        }
                        createOrModifyItem(inputText, itemOfProjectDto.id, dialog);
                    }
                })
                .build();
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = SimpleCenterInputDialogFragment.class.toString();
        dialog.show(fragmentManager, tag);
        VdsAgent.showDialogFragment(dialog, fragmentManager, tag);
    }

    /**
     * Only the right button deletes; the left-button handler runs no code of its own.
     */
    private void onDeleteITemClick(ItemOfProjectDto itemOfProjectDto) {
        CommentDialog dialog = new CommentDialog.Builder(getContext())
                .setTitleText("温馨提示")
                .setContentText(String.format("确定删除职位 %s 吗", itemOfProjectDto.name))
                .setContentGravity(Gravity.CENTER)
                .setTipsVisibility(false)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .build();

        dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
            }

            @Override
            public void onRightButtonClick(View view) {
                deleteItem(itemOfProjectDto.id);
            }
        });

        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * A refresh resets the page to 1 before the request is built, and any load still in flight is
     * disposed first, so a late answer for an old page cannot be appended. doFinally finishes the
     * indicator that matches the flag, whether the stream completes, fails or is disposed.
     */
    private void loadItemFromRemote(boolean refresh) {
        if (refresh)
            mPage = 1;

        if (mDisposableOfGetItemOfProject != null)
            mDisposableOfGetItemOfProject.dispose();

        mDisposableOfGetItemOfProject = HttpFactory.get().createApi(ApiService.class)
                .getItemOfPosition(mClassType, mGroupId, mPage, PAGE_SIZE)
                .compose(Transformer.schedulersMain())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (refresh) mBusinessBinding.srl.finishRefresh();
                        else mBusinessBinding.srl.finishLoadMore();
                    }
                })
                .subscribe(new Consumer<BaseResponse<PositionListBeanResult>>() {
                    @Override
                    public void accept(BaseResponse<PositionListBeanResult> positionListBeanResult) throws Exception {
                        // A null result leaves the list and the page number as they were.
                        if (positionListBeanResult.getResult() == null) {
                            return;
                        }

                        if (refresh) {
                            // The old rows are cleared only once the refresh answer arrives, so
                            // they stay visible while it loads.
                            mItemAdapter.getData().clear();
                        }

                        // A full page keeps load-more on: 20 rows turn it on, while 12 rows mean
                        // this was the last page and turn it off.
                        mBusinessBinding.srl.setEnableLoadMore(positionListBeanResult.getResult().getList().size() >= PAGE_SIZE);

                        // 设置默认被选中
                        if (mDefaultSelected != null && positionListBeanResult.getResult() != null) {
                            for (ItemOfProjectDto itemOfProjectDto : positionListBeanResult.getResult().getList()) {
                                if (itemOfProjectDto == null)
                                    continue;

                                if (Objects.equals(itemOfProjectDto.id, mDefaultSelected.id))
                                    itemOfProjectDto.setSelected(true);
                            }
                        }
                        mItemAdapter.getData().addAll(positionListBeanResult.getResult().getList());
                        mItemAdapter.notifyDataSetChanged();
                        // The page advances only after a successful response; after page 1 loads,
                        // the next load-more asks for page 2.
                        mPage += 1;
                    }
                });
    }

    /**
     * A null id creates a position and any other id renames that one; an earlier save still in
     * flight is disposed first. The response passes through the shared failure-info and progress
     * transformers before reaching the subscriber.
     */
    private void createOrModifyItem(String newItemName, Integer id, SimpleCenterInputDialogFragment dialog) {
        if (mDisposableOfCreateOrModifyItem != null)
            mDisposableOfCreateOrModifyItem.dispose();

        mDisposableOfCreateOrModifyItem = HttpFactory.get().createApi(ApiService.class)
                .createOrModifyPosition(mClassType, mGroupId, id, newItemName)
                .compose(Transformer.schedulersMain())
                .compose(RxTransformerRepo.simpleRespFailInfoPrinter(PositionItemSelectorBottomSheet.this))
                .compose(new ProgressPrinter<>(getContext(), PositionItemSelectorBottomSheet.this))
                .subscribe(new Consumer<BaseResponse<RespPostItemDto>>() {
                    @Override
                    public void accept(BaseResponse<RespPostItemDto> respPostItemDtoBaseResponse) throws Exception {
                        // On a non-zero code or a null result the input dialog stays open, so the
                        // user can retry with the same text.
                        if (respPostItemDtoBaseResponse.getCode() != 0 || respPostItemDtoBaseResponse.getResult() == null)
                            return;

                        dialog.dismiss();
                        // The row is found by the id the server returns; if that id is null, the
                        // dialog closes but the list is left unchanged.
                        if (respPostItemDtoBaseResponse.getResult().id != null) {
                            int index = updateItemOfProjectToList(respPostItemDtoBaseResponse.getResult().id, newItemName);
                            CommonMethod.makeNoticeShort(id == null ? "添加成功" : "修改成功", true);
                            // 选中新增或修改后的项
                            mItemAdapter.setItemSelected(mItemAdapter.getItem(index));
                            // 通知外部
                            if (mOnEventListener != null) {
                                // The caller's id decides the event: null means an insert was
                                // reported, otherwise a change.
                                if (id == null)
                                    mOnEventListener.onItemInserted(PositionItemSelectorBottomSheet.this, mItemAdapter.getItem(index));
                                else mOnEventListener.onItemChanged(PositionItemSelectorBottomSheet.this, mItemAdapter.getItem(index));
                            }
                        }
                    }
                });
    }

    /**
     * Affects only pages loaded afterwards; rows already shown are not marked again.
     */
    public void setDefaultSelected(ItemOfProjectDto selected) {
        mDefaultSelected = selected;
    }

    /**
     * The row is removed locally only after the server answers with code 0 and a non-null result;
     * otherwise the list is left as it is.
     */
    private void deleteItem(int positionId) {
        if (mDisposableOfDeleteItem != null)
            mDisposableOfDeleteItem.dispose();

        mDisposableOfDeleteItem = HttpFactory.get().createApi(ApiService.class)
                .deleteCompanyPosition(mClassType, mGroupId, positionId)
                .compose(Transformer.schedulersMain())
                .compose(RxTransformerRepo.simpleRespFailInfoPrinter(PositionItemSelectorBottomSheet.this))
                .compose(new ProgressPrinter<>(getContext(), PositionItemSelectorBottomSheet.this))
                .subscribe(new Consumer<BaseResponse<JsonElement>>() {
                    @Override
                    public void accept(BaseResponse<JsonElement> jsonObjectBaseResponse) throws Exception {
                        if (jsonObjectBaseResponse.getCode() != 0 || jsonObjectBaseResponse.getResult() == null)
                            return;
                        CommonMethod.makeNoticeShort("删除成功", true);

                        deleteItemOfProjectFromList(positionId);
                    }
                });
    }

    public OnEventListener getOnEventListener() {
        return mOnEventListener;
    }

    /**
     * Each callback receives the sheet itself along with the item. onItemSelected fires on a row
     * tap, onItemInserted and onItemChanged after a successful save, and onItemDeleted after a
     * successful delete.
     */
    public interface OnEventListener {
        void onItemSelected(PositionItemSelectorBottomSheet dialog, ItemOfProjectDto selected);

        void onItemInserted(PositionItemSelectorBottomSheet dialog, ItemOfProjectDto inserted);

        void onItemChanged(PositionItemSelectorBottomSheet dialog, ItemOfProjectDto changed);

        void onItemDeleted(PositionItemSelectorBottomSheet dialog, ItemOfProjectDto deleted);
    }
}
