/*
 * A bottom-sheet picker that lists project items of one level, page by page from the API. The list
 * is filtered by class type, group id, parent id and an exclude-use flag, and the user can pick,
 * add, rename or delete items. customizeUi builds the list, the refresh and load-more hooks and
 * the normal/edit mode toggle, and customizeLogic starts the first load. Create, rename and delete
 * each open an input or confirmation dialog and send one request, then patch the adapter's data in
 * place and report the change through OnEventListener. Each request kind keeps its own Disposable,
 * which is disposed before a new request of that kind and in onDestroy.
 */
package com.dortario.mvvm.costbudget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.rx.ProgressPrinter;
import com.base.rx.RxTransformerRepo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.costbudget.adapter.ItemOfProjectForDialogAdapter;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.RespCreateItemDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.CommonMethod;
import com.dialog.CommonDialogClickListener;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.dialog.center.SimpleCenterInputDialogFragment;
import com.google.gson.JsonElement;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.corporate.databinding.LayoutItemOfProjectSelectorForDialogBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.ResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class ItemOfProjectSelectorBottomSheetDialog extends BottomSheetDialogFragmentSnake {
    public static final int PID_ITEM = 0; // 只是一个判断，我们一级目录对应的pid是0
    /**
     * Page size sent with every list request; a page that returns fewer rows than this is taken as
     * the last one, which turns load-more off.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Parent id whose children are listed and created; PID_ITEM picks the top level and also
     * switches every label between the two level names through getPidDisplay.
     */
    private int mPid = PID_ITEM;
    private String mClassType;
    private String mGroupId;
    /**
     * Sent as 1 when true and 0 when false in the list request's exclude-use parameter.
     */
    private boolean mExcludeUse;

    private LayoutItemOfProjectSelectorForDialogBinding mBusinessBinding;

    /**
     * Mirrors the adapter's edit mode; while true, row taps do not select and the create button is
     * hidden.
     */
    private boolean mIsEditMode = false;
    /**
     * Next page number to request; reset to 1 on refresh and incremented only after a non-null
     * result has been appended.
     */
    private int mPage;
    private ItemOfProjectForDialogAdapter mItemAdapter;
    private OnEventListener mOnEventListener;
    /**
     * Item to show as selected; it is matched against each loaded page by id and pid, and replaced
     * by whatever the user taps (null when the tap deselects).
     */
    private ItemOfProjectDto mDefaultSelected;

    /**
     * One handle per request kind, so a newer request of that kind cancels the older one and
     * onDestroy can cancel all three.
     */
    private Disposable mDisposableOfGetItemOfProject;
    private Disposable mDisposableOfCreateOrModifyItem;
    private Disposable mDisposableOfDeleteItem;

    /**
     * Factory that fills the fields directly on the new instance; the listener may be null, and
     * every callback site checks for that.
     */
    public static ItemOfProjectSelectorBottomSheetDialog create(int pid, String classType, String groupId, boolean excludeUse
            , @Nullable ItemOfProjectDto defaultSelected, OnEventListener eventListener) {
        ItemOfProjectSelectorBottomSheetDialog dialog = new ItemOfProjectSelectorBottomSheetDialog();
        dialog.mPid = pid;
        dialog.mClassType = classType;
        dialog.mGroupId = groupId;
        dialog.mExcludeUse = excludeUse;
        dialog.mDefaultSelected = defaultSelected;
        dialog.mOnEventListener = eventListener;
        return dialog;
    }

    @Override
    protected void customizeUi(DialogSnakeBinding rootBinding, FrameLayout viewStub, LayoutInflater inflater) {
        setCanceledOnTouchOutside(true);
        // Title and add-button labels use the level name chosen by mPid.
        rootBinding.tvTitleInSnake.setText(String.format("选择%s", getPidDisplay()));
        rootBinding.tvStartInSnake.setText("关闭");

        mBusinessBinding = LayoutItemOfProjectSelectorForDialogBinding.inflate(inflater, viewStub, true);
        mBusinessBinding.tvAddChild.setText(String.format("添加%s名称", getPidDisplay()));
        mBusinessBinding.rv.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        mItemAdapter = new ItemOfProjectForDialogAdapter();
        mBusinessBinding.rv.setAdapter(mItemAdapter);
        mBusinessBinding.defaultDesc.setText(mPid == PID_ITEM ? "暂无分项名称哦~" : "暂无子项名称哦~");

        // Keeps the edit toggle and the empty placeholder in step with the row count after any
        // change, insert or removal: with rows the toggle shows and the placeholder hides, and
        // with none it is the reverse.
        mItemAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mRootBinding.tvEndInSnake.setVisibility(mItemAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mBusinessBinding.llEmpty.setVisibility(mItemAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        // Starts in normal mode, which also pushes edit-mode false into the adapter before any
        // data arrives.
        changeToModeNormal(rootBinding);

        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taps are ignored in edit mode, where rows expose modify and delete buttons
                // instead.
                if (mItemAdapter.isEditModel()) {
                    return;
                }
                ItemOfProjectDto item = mItemAdapter.getItem(position);
                ItemOfProjectDto selected = mItemAdapter.getItemSelected();
                // Tapping the row that is already selected clears the choice: item becomes null,
                // so mDefaultSelected is cleared and the listener receives null. The adapter's own
                // selection is not changed here; the listener gets the dialog so it can act on it.
                if (item != null && selected != null && Objects.equals(item.id, selected.id)) {
                    item = null;
                }

                mDefaultSelected = item;
                if (mOnEventListener != null) {
                    mOnEventListener.onItemSelected(ItemOfProjectSelectorBottomSheetDialog.this, item);
                }
            }
        });

        mItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Row child views are told apart by view id; ids other than the modify and delete
                // buttons are ignored.
                int id = view.getId();
                ItemOfProjectDto item = mItemAdapter.getItem(position);
                if (item == null)
                    return;

                if (id == R.id.bt_modify) {
                    onModifyItemClick(item);
                } else if (id == R.id.bt_delete) {
                    onDeleteITemClick(item);
                }
            }
        });

        mBusinessBinding.srl.setEnableRefresh(true);
        // Load-more starts off and is turned on by loadItemFromRemote only once a full page comes
        // back.
        mBusinessBinding.srl.setEnableLoadMore(false);
        mBusinessBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadItemFromRemote(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadItemFromRemote(true);
            }
        });

        rootBinding.tvStartInSnake.setOnClickListener(v -> dismiss());
        // The end button toggles between edit and normal mode; its label is swapped by the two
        // mode methods.
        rootBinding.tvEndInSnake.setOnClickListener(v -> {
            if (mIsEditMode) {
                changeToModeNormal(rootBinding);
            } else {
                changeToModeEdit(rootBinding);
            }
        });

        mBusinessBinding.btCreateItem.setOnClickListener(v -> {
            onCreateItemClick();
        });

        // Hidden until the adapter observer sees at least one row.
        mRootBinding.tvEndInSnake.setVisibility(View.GONE);
    }

    @Override
    protected void customizeLogic(Context context) {
        // The first load is a refresh, so it starts at page 1 and clears any rows.
        loadItemFromRemote(true);
    }

    @Override
    public void onDestroy() {
        // Disposing stops pending callbacks, which would otherwise touch the bindings and adapter
        // after the fragment is destroyed.
        if (mDisposableOfGetItemOfProject != null) {
            mDisposableOfGetItemOfProject.dispose();
        }

        if (mDisposableOfCreateOrModifyItem != null) {
            mDisposableOfCreateOrModifyItem.dispose();
        }

        if (mDisposableOfDeleteItem != null) {
            mDisposableOfDeleteItem.dispose();
        }

        super.onDestroy();
    }

    /**
     * Normal mode: the toggle offers editing, the create button is visible and the adapter rows
     * act as selectable entries.
     */
    private void changeToModeNormal(DialogSnakeBinding rootBinding) {
        mIsEditMode = false;
        rootBinding.tvEndInSnake.setText("编辑");
        mBusinessBinding.btCreateItem.setVisibility(View.VISIBLE);
        mItemAdapter.setEditMode(mIsEditMode);
    }

    /**
     * Edit mode: the toggle offers cancel, the create button is hidden and the adapter shows
     * per-row modify and delete buttons.
     */
    private void changeToModeEdit(DialogSnakeBinding rootBinding) {
        mIsEditMode = true;
        rootBinding.tvEndInSnake.setText("取消");
        mBusinessBinding.btCreateItem.setVisibility(View.GONE);
        mItemAdapter.setEditMode(mIsEditMode);
    }

    /**
     * Label for the current level: PID_ITEM gives the top-level word, and any other pid gives the
     * child-level word.
     */
    private String getPidDisplay() {
        return mPid == PID_ITEM ? "分项" : "子项";
    }

    /**
     * Applies a create or rename result to the local list without reloading, and returns the row
     * index it touched. A row whose id matches gets the new name and a single-row refresh.
     * Example: with rows of ids 7 and 9, result id 9 renames index 1 and returns 1, while result
     * id 12 adds a row and returns 0, with the old rows shifting to 1 and 2.
     */
    private int updateItemOfProjectToList(int id, String name) {
        for (int i = 0; i < mItemAdapter.getData().size(); i++) {
            ItemOfProjectDto item = mItemAdapter.getData().get(i);
            if (Objects.equals(id, item.id)) {
                item.name = name;
                mItemAdapter.notifyItemChanged(i);
                return i;
            }
        }

        // 列表中没有则作为新项插入到顶部
        ItemOfProjectDto item = new ItemOfProjectDto();
        item.name = name;
        item.id = id;
        item.pid = mPid;
        item.setSelected(false);
        mItemAdapter.getData().add(0, item);
        mItemAdapter.notifyItemInserted(0);

        return 0;
    }

    /**
     * Removes the first row whose id matches, notifies the adapter and reports the removed row to
     * the listener. If no row matches, nothing is removed and no callback fires, but the empty
     * check below still runs.
     */
    private void deleteItemOfProjectFromList(int id) {
        ItemOfProjectDto deleteDto = null;
        for (int i = 0; i < mItemAdapter.getData().size(); i++) {
            ItemOfProjectDto item = mItemAdapter.getData().get(i);
            if (Objects.equals(id, item.id)) {
                deleteDto = item;
                mItemAdapter.getData().remove(i);
                mItemAdapter.notifyItemRemoved(i);
                break;
            }
        }

        if (mOnEventListener != null && deleteDto != null) {
            mOnEventListener.onItemDeleted(this, deleteDto);
        }

        // Once the last row is gone, the whole sheet is dismissed instead of showing the empty
        // placeholder.
        if (mItemAdapter.getItemCount() <= 0) {
            dismiss();
        }
    }

    /**
     * Opens an input dialog for a new name of up to 50 characters.
     */
    private void onCreateItemClick() {
        SimpleCenterInputDialogFragment.Builder dialogBuilder = new SimpleCenterInputDialogFragment.Builder();
        SimpleCenterInputDialogFragment dialogFragment = dialogBuilder
                .setTitleText(String.format("添加%s", getPidDisplay()))
                .setInputHint(String.format("请输入%s名称", getPidDisplay()))
                .setInputMaxLength(50)
                .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                    @Override
                    public void onClick(SimpleCenterInputDialogFragment dialog, View v) {
                        String inputText = dialog.getInputText();
                        // Blank or whitespace-only input keeps the dialog open with a notice;
                        // otherwise the untrimmed text is sent with a null id, which
                        // createOrModifyItem treats as a create.
                        if (TextUtils.isEmpty(inputText) || inputText.trim().isEmpty()) {
                            CommonMethod.makeNoticeShort(String.format("请输入%s名称", getPidDisplay()), false);
                            return;
                        }

                        createOrModifyItem(inputText, null);
                        dialog.dismiss();
                    }
                }).build();
        dialogFragment.show(getChildFragmentManager(), SimpleCenterInputDialogFragment.class.toString());
    }

    /**
     * Opens the same kind of input dialog prefilled with the current name, limited to 20
     * characters; confirming sends the row's id, so the request is a rename.
     */
    private void onModifyItemClick(ItemOfProjectDto itemOfProjectDto) {
        SimpleCenterInputDialogFragment.Builder dialogBuilder = new SimpleCenterInputDialogFragment.Builder();
        SimpleCenterInputDialogFragment dialogFragment = dialogBuilder
                .setTitleText(String.format("修改%s", getPidDisplay()))
                .setInputHint(String.format("请输入%s名称", getPidDisplay()))
                .setInputMaxLength(20)
                .setInputText(itemOfProjectDto.name)
                .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                    @Override
                    public void onClick(SimpleCenterInputDialogFragment dialog, View v) {
                        String inputText = dialog.getInputText();
                        // Blank input keeps the dialog open with a notice.
                        if (inputText == null || inputText.trim().isEmpty() || inputText.length() <= 0) {
                            CommonMethod.makeNoticeShort(String.format("请输入%s名称", getPidDisplay()), false);
                            return;
                        }

                        // 没有改动
                        if (TextUtils.isEmpty(inputText) || Objects.equals(inputText, itemOfProjectDto.name)) {
                            dialog.dismiss();
                            return;
                        }

                        // Only a changed, non-blank name reaches the request.
                        createOrModifyItem(inputText, itemOfProjectDto.id);
                        dialog.dismiss();
                    }
                }).build();
        dialogFragment.show(getChildFragmentManager(), SimpleCenterInputDialogFragment.class.toString());
    }

    /**
     * Asks for confirmation showing the level name and the item name; only the right button
     * deletes, and the left one does nothing beyond closing.
     */
    private void onDeleteITemClick(ItemOfProjectDto itemOfProjectDto) {
        CommentDialog deleteDialog = new CommentDialog.Builder(getContext())
                .setTitleText("温馨提示")
                .setContentText(String.format("确定删除%s %s 吗", getPidDisplay(), itemOfProjectDto.name))
                .setContentGravity(Gravity.CENTER)
                .setTipsVisibility(false)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .build();
        deleteDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onRightButtonClick(@NonNull View v) {
                deleteItem(itemOfProjectDto.id);
            }

            @Override
            public void onLeftButtonClick(@NonNull View v) {

            }
        });
        deleteDialog.show();
    }
    
    /**
     * Fetches one page. With refresh true it restarts at page 1 and replaces the rows once a
     * result arrives; with false it appends the next page. Any in-flight list request is disposed
     * first, so a refresh issued during a load-more wins.
     */
    private void loadItemFromRemote(boolean refresh) {
        if (refresh) {
            mPage = 1;
        }

        if (mDisposableOfGetItemOfProject != null) {
            mDisposableOfGetItemOfProject.dispose();
        }
        mDisposableOfGetItemOfProject = HttpFactory.get().createApi(ApiService.class)
                .getItemOfProject(mClassType, mGroupId, mPid, mExcludeUse ? 1 : 0, mPage, PAGE_SIZE)
                .compose(Transformer.schedulersMain())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (refresh) {
                            mBusinessBinding.srl.finishRefresh();
                        } else {
                            mBusinessBinding.srl.finishLoadMore();
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ItemOfProjectDto>>>() {
                    @Override
                    public void accept(BaseResponse<List<ItemOfProjectDto>> listBaseResponse) throws Exception {
                        // A null result leaves the rows and page number untouched; the indicator
                        // is still finished by doFinally.
                        if (listBaseResponse.getResult() == null) {
                            return;
                        }

                        if (refresh) {
                            mItemAdapter.getData().clear();
                        }
                        // Example: with PAGE_SIZE 20, a page of 20 rows keeps load-more on, and a
                        // page of 13 turns it off.
                        mBusinessBinding.srl.setEnableLoadMore(listBaseResponse.getResult().size() >= PAGE_SIZE);
                        // Marks the chosen item in the incoming page, matching both id and pid, so
                        // the selection survives refreshes and paging.
                        if (mDefaultSelected != null) {
                            if (listBaseResponse.getResult() != null) {
                                for (ItemOfProjectDto item : listBaseResponse.getResult()) {
                                    if (item != null) {
                                        if (Objects.equals(item.id, mDefaultSelected.id)
                                                && Objects.equals(item.pid, mDefaultSelected.pid)) {
                                            item.setSelected(true);
                                        }
                                    }
                                }
                            }
                        }
                        mItemAdapter.getData().addAll(listBaseResponse.getResult());
                        // A whole-list notify fires the observer's onChanged, which updates the
                        // toggle and the empty view.
                        mItemAdapter.notifyDataSetChanged();
                        // Counts pages appended, so after a refresh the next load-more asks for
                        // page 2.
                        mPage++;
                    }
                });
    }

    /**
     * Creates when projectId is null, sent as an empty string, and renames otherwise. A create or
     * rename request still running is disposed first.
     */
    private void createOrModifyItem(String itemName, Integer projectId) {
        if (mDisposableOfCreateOrModifyItem != null) {
            mDisposableOfCreateOrModifyItem.dispose();
        }

        mDisposableOfCreateOrModifyItem = HttpFactory.get().createApi(ApiService.class)
                .createOrModifyItemOfProject(mClassType
                        , mGroupId
                        , mPid
                        , projectId == null ? "" : String.valueOf(projectId)
                        , itemName)
                .compose(Transformer.schedulersMain())
                .compose(RxTransformerRepo.simpleRespFailInfoPrinter(this))
                .compose(new ProgressPrinter<>(getContext(), this))
                .subscribe(new Consumer<BaseResponse<RespCreateItemDto>>() {
                    @Override
                    public void accept(BaseResponse<RespCreateItemDto> respCreateItemDtoBaseResponse) throws Exception {
                        // A response without a result or typeId changes nothing and notifies
                        // nobody.
                        if (respCreateItemDtoBaseResponse.getResult() == null
                                || respCreateItemDtoBaseResponse.getResult().typeId == null) {
                            return;
                        }

                        // The server's typeId keys the local row: an existing row is renamed or a
                        // new one is inserted at the top, and the returned index is used below.
                        int position = updateItemOfProjectToList(respCreateItemDtoBaseResponse.getResult().typeId, itemName);
                        String tips = projectId == null ? "添加成功" : "修改成功";
                        CommonMethod.makeNoticeShort(tips, false);
                        // Broadcast on the event bus so observers of this key can react; the
                        // payload is the notice text, not the item.
                        LiveEventBus.get("sub_child_info_change").post(tips);
                        // The created or renamed row becomes the adapter's selection, and the
                        // listener receives that same row.
                        mItemAdapter.setItemSelected(mItemAdapter.getItem(position));

                        if (mOnEventListener != null) {
                            if (projectId == null) {
                                mOnEventListener.onItemInserted(ItemOfProjectSelectorBottomSheetDialog.this, mItemAdapter.getItem(position));
                            } else {
                                mOnEventListener.onItemChanged(ItemOfProjectSelectorBottomSheetDialog.this, mItemAdapter.getItem(position));
                            }
                        }
                    }
                });
    }

    /**
     * Deletes by id. The local row is removed only in the success consumer, after the response has
     * passed through ResponseHandler.
     */
    private void deleteItem(int itemId) {
        if (mDisposableOfDeleteItem != null) {
            mDisposableOfDeleteItem.dispose();
        }

        mDisposableOfDeleteItem = HttpFactory.get().createApi(ApiService.class)
                .deleteItemOfProject(mClassType, mGroupId, String.valueOf(itemId))
                .compose(Transformer.schedulersMain())
                .compose(RxTransformerRepo.simpleRespFailInfoPrinter(this))
                .compose(new ProgressPrinter<>(getContext(), this))
                .doOnNext(new ResponseHandler<>())
                .subscribe(new Consumer<BaseResponse<JsonElement>>() {
                    @Override
                    public void accept(BaseResponse<JsonElement> jsonElementBaseResponse) throws Exception {
                        deleteItemOfProjectFromList(itemId);
                    }
                });
    }

    /**
     * Returns the listener passed to create, which may be null.
     */
    public OnEventListener getOnEventListener() {
        return mOnEventListener;
    }

    /**
     * Callbacks for the host. Each receives this dialog so the host can dismiss or update it, and
     * onItemSelected may receive null when the current choice is tapped again.
     */
    public interface OnEventListener {
        void onItemInserted(ItemOfProjectSelectorBottomSheetDialog dialogFragment, ItemOfProjectDto itemOfProjectDto);
        void onItemDeleted(ItemOfProjectSelectorBottomSheetDialog dialogFragment, ItemOfProjectDto itemOfProjectDto);
        void onItemChanged(ItemOfProjectSelectorBottomSheetDialog dialogFragment, ItemOfProjectDto itemOfProjectDto);
        void onItemSelected(ItemOfProjectSelectorBottomSheetDialog dialogFragment, @Nullable ItemOfProjectDto itemOfProjectDto);
    }
}
