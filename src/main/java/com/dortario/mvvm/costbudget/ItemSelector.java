/*
 * Lets the user pick an item of a project, or create one when none exists yet. select first
 * fetches page 1 of the items for the given pid. A successful empty result opens an input dialog
 * whose confirmed name is sent to createOrModifyItemOfProject, and a non-empty result opens the
 * bottom-sheet selector. All requests go into a CompositeDisposable returned to the caller, and
 * the selector dialog is kept in a field so a later select or clearUi can dismiss it. Results
 * reach the caller only through OnEventListener.
 */
package com.dortario.mvvm.costbudget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.base.rx.ProgressPrinter;
import com.base.rx.ResponseFailInfoPrinter;
import com.base.rx.ResponseSuccessInfoPrinter;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.RespCreateItemDto;
import com.dortario.mvvm.costbudget.dialog.ItemOfProjectSelectorBottomSheetDialog;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.CommonMethod;
import com.dialog.CommonDialogClickListener;
import com.dialog.center.SimpleCenterInputDialogFragment;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 选择分项工程或子项目工程
 */
public class ItemSelector {
    /**
     * Pid value for top-level items; getPidDisplay compares against it to choose the label used in
     * the create dialog.
     */
    public static final int PID_ITEM = 0;
    /**
     * Only the emptiness probe uses this size; it asks for page 1 with 20 entries but looks only
     * at whether any came back.
     */
    private static final int PAGE_SIZE = 20;
    private final Context mActivity;
    private final FragmentManager mFragmentManager;
    private final String mClassType;
    private final String mGroupId;
    /**
     * Holds the last selector shown, so a new select can dismiss it before opening another and
     * clearUi can close it.
     */
    private ItemOfProjectSelectorBottomSheetDialog mItemOfProjectSelectorBottomSheetDialog;

    public ItemSelector(Context activity, FragmentManager fragmentManager, String classType, String groupId) {
        mActivity = activity;
        mFragmentManager = fragmentManager;
        mClassType = classType;
        mGroupId = groupId;
    }

    /**
     * @param pid {@link ItemSelector#PID_ITEM}表示选择分项工程，其他数值表示选子项目
     */
    public CompositeDisposable select(int pid, boolean excludedUsed, ItemOfProjectDto defaultSelected, ItemSelector.OnEventListener onEventListener) {
        // A fresh container for each select call; the caller owns it, and the create request added
        // later goes into the same container, so disposing it cancels both requests.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        checkItemEmpty(compositeDisposable, pid, excludedUsed, defaultSelected, onEventListener);
        return compositeDisposable;
    }

    /**
     * excludedUsed is sent as the flag 1 or 0. Only a response with code 0 opens a dialog: a null
     * or empty list leads to the create dialog, anything else to the selector. A non-zero code
     * opens neither dialog.
     */
    private void checkItemEmpty(CompositeDisposable compositeDisposable, int pid, boolean excludedUsed, ItemOfProjectDto defaultSelected, OnEventListener onEventListener) {
        compositeDisposable.add(HttpFactory.get().createApi(ApiService.class)
                .getItemOfProject(mClassType, mGroupId, pid, excludedUsed ? 1 : 0, 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ProgressPrinter<>(mActivity, null))
                .compose(new ResponseFailInfoPrinter<>())
                .subscribe(new Consumer<BaseResponse<List<ItemOfProjectDto>>>() {
                    @Override public void accept(BaseResponse<List<ItemOfProjectDto>> response) throws Exception {
                        if (response.getCode() == 0) {
                            if (response.getResult() == null || response.getResult().isEmpty()) {
                                showCreateItemDialog(compositeDisposable, pid, onEventListener);
                            } else {
                                showSelectorDialog(pid, excludedUsed, defaultSelected, onEventListener);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors other than JsonSyntaxException open no dialog at all, so the user
                    // sees only whatever the applied transformers show.
                    @Override public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof JsonSyntaxException) {
                            // 返回内容无法解析时按无数据处理
                            showCreateItemDialog(compositeDisposable, pid, onEventListener);
                        }
                    }
                })
        );
    }

    private void showCreateItemDialog(CompositeDisposable compositeDisposable, int pid, OnEventListener onEventListener) {
        // Title and hint take their label from getPidDisplay, and input is limited to 50
        // characters.
        SimpleCenterInputDialogFragment dialogFragment = new SimpleCenterInputDialogFragment.Builder()
                .setTitleText(String.format("添加%s", getPidDisplay(pid)))
                .setInputHint(String.format("请输入%s名称", getPidDisplay(pid)))
                .setInputMaxLength(50)
                .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                    @Override public void onClick(SimpleCenterInputDialogFragment dialog, View view) {
                        String name = dialog.getInputText();
                        // A name of only spaces, such as "   ", trims to empty and is rejected;
                        // returning before dismiss keeps the dialog open for another try.
                        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
                            CommonMethod.makeNoticeShort(String.format("请输入%s名称", getPidDisplay(pid)), false);
                            return;
                        }
                        // The request is queued before dismissing, and it is added to the
                        // compositeDisposable from select, so it keeps running after the dialog
                        // closes.
                        createOrModifyItem(compositeDisposable, name, pid, onEventListener);
                        dialog.dismiss();
                    }
                })
                .build();
        String tag = SimpleCenterInputDialogFragment.class.toString();
        dialogFragment.show(mFragmentManager, tag);
        VdsAgent.showDialogFragment(dialogFragment, mFragmentManager, tag);
    }

    private void showSelectorDialog(int pid, boolean excludedUsed, ItemOfProjectDto defaultSelected, OnEventListener onEventListener) {
        // Closing the previous sheet first keeps two selector sheets from stacking when select is
        // called again.
        if (mItemOfProjectSelectorBottomSheetDialog != null) {
            mItemOfProjectSelectorBottomSheetDialog.dismiss();
        }
        mItemOfProjectSelectorBottomSheetDialog = ItemOfProjectSelectorBottomSheetDialog.create(pid, mClassType, mGroupId, excludedUsed, defaultSelected
                , new ItemOfProjectSelectorBottomSheetDialog.OnEventListener() {
                    @Override
                    public void onItemSelected(ItemOfProjectSelectorBottomSheetDialog dialog, ItemOfProjectDto selectedItem) {
                        if (onEventListener != null) {
                            onEventListener.onItemSelected(ItemSelector.this, selectedItem);
                        }
                    }

                    @Override
                    public void onItemInserted(ItemOfProjectSelectorBottomSheetDialog dialog, ItemOfProjectDto insertItem) {
                        if (onEventListener != null) {
                            onEventListener.onItemInserted(ItemSelector.this, insertItem);
                        }
                    }

                    @Override
                    public void onItemChanged(ItemOfProjectSelectorBottomSheetDialog dialog, ItemOfProjectDto itemOfProjectDto) {
                        if (onEventListener != null) {
                            onEventListener.onItemChanged(ItemSelector.this, itemOfProjectDto);
                        }
                    }

                    @Override
                    public void onItemDeleted(ItemOfProjectSelectorBottomSheetDialog dialog, ItemOfProjectDto itemOfProjectDto) {
                        if (onEventListener != null) {
                            onEventListener.onItemDeleted(ItemSelector.this, itemOfProjectDto);
                        }
                    }
                });
        String tag = ItemOfProjectSelectorBottomSheetDialog.class.toString();
        mItemOfProjectSelectorBottomSheetDialog.show(mFragmentManager, tag);
        VdsAgent.showDialogFragment(mItemOfProjectSelectorBottomSheetDialog, mFragmentManager, tag);
    }

    /**
     * Called only from the create dialog, with null as the fourth argument. On code 0 with a
     * non-null result, it builds an item from the typed name, the pid and the returned typeId, and
     * reports it through onItemInserted. The selector is not opened afterwards.
     */
    private void createOrModifyItem(CompositeDisposable compositeDisposable, String itemName, int pid, OnEventListener onEventListener) {
        compositeDisposable.add(HttpFactory.get().createApi(ApiService.class)
                .createOrModifyItemOfProject(mClassType, mGroupId, pid, null, itemName)
                .compose(Transformer.schedulersMain())
                .compose(new ResponseFailInfoPrinter<>())
                .compose(new ResponseSuccessInfoPrinter<>(null, false, "添加成功"))
                .compose(new ProgressPrinter<>(mActivity, null))
                .subscribe(new Consumer<BaseResponse<RespCreateItemDto>>() {
                    @Override public void accept(BaseResponse<RespCreateItemDto> response) throws Exception {
                        if (response.getCode() == 0 && response.getResult() != null) {
                            ItemOfProjectDto dto = new ItemOfProjectDto();
                            dto.name = itemName;
                            dto.pid = pid;
                            dto.id = response.getResult().typeId;
                            if (onEventListener != null) {
                                onEventListener.onItemInserted(ItemSelector.this, dto);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Only the selector sheet is tracked, so an open create dialog is not dismissed here. The
     * field keeps its reference after dismissal.
     */
    public void clearUi() {
        if (mItemOfProjectSelectorBottomSheetDialog != null) {
            mItemOfProjectSelectorBottomSheetDialog.dismiss();
        }
    }

    /**
     * Any pid other than PID_ITEM gets the sub-item label, so for example pid 5 and pid -1 both
     * get the same label.
     */
    private String getPidDisplay(int pid) {
        return pid == PID_ITEM ? "分项" : "子项";
    }

    /**
     * Each callback receives the ItemSelector that raised it, so one listener can serve several
     * selectors.
     */
    public interface OnEventListener {
        void onItemSelected(ItemSelector selector, ItemOfProjectDto selectedItem);

        void onItemInserted(ItemSelector selector, ItemOfProjectDto insertedItem);

        void onItemChanged(ItemSelector selector, ItemOfProjectDto itemOfProjectDto);

        void onItemDeleted(ItemSelector selector, ItemOfProjectDto itemOfProjectDto);
    }
}
