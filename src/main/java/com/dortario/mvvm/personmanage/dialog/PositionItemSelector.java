/*
 * Lets the user pick or create a position scoped by a class type and group id. The flow starts
 * with a one-page probe request: if it returns no items, a missing result or a JSON parse error,
 * an input dialog creates the first position; otherwise a bottom sheet selector opens. Results
 * reach the caller through OnEventListener, always with this selector as the source. Every network
 * subscription is added to the CompositeDisposable returned by select, so the caller decides when
 * pending requests are cancelled.
 */
package com.dortario.mvvm.personmanage.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.base.rx.ProgressPrinter;
import com.base.rx.ResponseFailInfoPrinter;
import com.base.rx.ResponseSuccessInfoPrinter;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.costbudget.bean.dto.RespPostItemDto;
import com.dortario.mvvm.costbudget.dialog.ItemOfProjectSelectorBottomSheetDialog;
import com.dortario.mvvm.personmanage.bean.PositionListBeanResult;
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

/**
 * 职位的选择器
 */
public class PositionItemSelector {

    /**
     * Only page 1 is ever requested, so this size just bounds the probe; one returned item is
     * enough to choose the selector over the create dialog.
     */
    private static final int PAGE_SIZE = 20;
    private final Context mActivity;
    private final FragmentManager mFragmentManager;
    /**
     * The class type and group id are passed unchanged to both API calls and to the sheet, so they
     * decide which positions are listed and where new ones are created.
     */
    private final String mClassType;
    private final String mGroupId;

    /**
     * This is the sheet currently shown, or null before the first one; showSelectorDialog replaces
     * it and clearUi dismisses it.
     */
    private PositionItemSelectorBottomSheet mPositionItemSelectorBottomSheet;
    /**
     * Each callback receives the selector that raised it, so one listener can tell several
     * selectors apart. onItemInserted fires both from the sheet and after a create from the
     * empty-list dialog.
     */
    public interface OnEventListener {
        void onItemSelected(PositionItemSelector selector, ItemOfProjectDto item);

        void onItemInserted(PositionItemSelector selector, ItemOfProjectDto item);

        void onItemChanged(PositionItemSelector selector, ItemOfProjectDto item);

        void onItemDeleted(PositionItemSelector selector, ItemOfProjectDto item);
    }

    /**
     * mActivity is the context for the progress indicator; the fragment manager hosts both the
     * input dialog and the bottom sheet.
     */
    public PositionItemSelector(Context mActivity, FragmentManager mFragmentManager, String classType, String mGroupId) {
        this.mActivity = mActivity;
        this.mFragmentManager = mFragmentManager;
        mClassType = classType;
        this.mGroupId = mGroupId;
    }

    /**
     * This returns as soon as the request is subscribed, before any dialog appears. Disposing the
     * result cancels the probe and any create request started later from the input dialog.
     * defaultSelected only reaches the sheet; it is ignored on the create path.
     */
    public CompositeDisposable select(ItemOfProjectDto defaultSelected, OnEventListener onEventListener) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        checkItemEmpty(compositeDisposable, defaultSelected, onEventListener);

        return compositeDisposable;
    }

    /**
     * The probe runs on the io scheduler and is observed on the main thread, because its handlers
     * show dialogs.
     */
    @SuppressLint("CheckResult")
    private void checkItemEmpty(CompositeDisposable compositeDisposable, ItemOfProjectDto defaultSelected, OnEventListener onEventListener) {
        //请求第一页，用来判断有没有item来决定是否要弹出创建item的Dialog
        compositeDisposable.add(HttpFactory.get().createApi(ApiService.class)
                .getItemOfPosition(mClassType,mGroupId, 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ProgressPrinter<>(mActivity, null))
                .compose(new ResponseFailInfoPrinter<>())
                .subscribe(new Consumer<BaseResponse<PositionListBeanResult>>() {
                               @Override
                               public void accept(BaseResponse<PositionListBeanResult> response) throws Exception {
                                   // When the code is nonzero, neither dialog opens.
                                   if (response.getCode() != 0) {
                                       return;
                                   }

                                   // A null result or an empty list opens the create dialog. For
                                   // example, a page of 0 items leads to the input dialog and a
                                   // page of 3 items opens the selector.
                                   if (response.getResult() == null || response.getResult().getList().isEmpty()) {
                                       //没有数据,弹出创建的dialog
                                       showCreateItemDialog(compositeDisposable, onEventListener);
                                   } else {
                                       //有数据，弹出选择器
                                       showSelectorDialog(defaultSelected, onEventListener);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // A parse failure is treated the same as an empty list. Any other
                                // error, such as a network failure, opens no dialog.
                                if (e instanceof JsonSyntaxException) {
                                    //没有数据,弹出创建的dialog
                                    showCreateItemDialog(compositeDisposable, onEventListener);
                                }
                            }
                        }));
    }

    //弹出创建item的Dialog
    private void showCreateItemDialog(CompositeDisposable compositeDisposable, OnEventListener onEventListener) {
        // Input is capped at 20 characters by the builder.
        SimpleCenterInputDialogFragment simpleCenterInputDialogFragment =
                new SimpleCenterInputDialogFragment.Builder()
                        .setTitleText("添加职位")
                        .setInputHint("请输入职位名称")
                        .setInputMaxLength(20)
                        .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                            @Override
                            public void onClick(SimpleCenterInputDialogFragment fragment, View view) {
                                String inputText = fragment.getInputText();
                                // Null, empty and whitespace-only text are rejected. For example,
                                // "   " keeps the dialog open and shows the notice. Accepted text
                                // is sent as typed, without trimming.
                                if (!TextUtils.isEmpty(inputText) && !inputText.trim().isEmpty()) {
                                    createOrModifyItem(compositeDisposable, inputText, onEventListener);
                                    // The request has already been added to compositeDisposable,
                                    // so closing the dialog does not cancel it.
                                    fragment.dismiss();
                                } else {
                                    CommonMethod.makeNoticeShort("请输入职位名称",false);
                                }
                            }
                        }).build();
        String tag = SimpleCenterInputDialogFragment.class.toString();
        simpleCenterInputDialogFragment.show(mFragmentManager, tag);
        // The same dialog, manager and tag that were just shown are passed on to VdsAgent.
        VdsAgent.showDialogFragment(simpleCenterInputDialogFragment, mFragmentManager, tag);
    }

    //弹出选择的Dialog
    private void showSelectorDialog(ItemOfProjectDto itemOfProjectDto, OnEventListener onEventListener) {
        // Dismissing any earlier sheet keeps at most one selector open when select is called
        // again.
        if (mPositionItemSelectorBottomSheet != null) {
            mPositionItemSelectorBottomSheet.dismiss();
        }
        // Each wrapper checks that the listener is not null and replaces the sheet argument with
        // this selector before forwarding.
        mPositionItemSelectorBottomSheet = PositionItemSelectorBottomSheet.create(mClassType, mGroupId, itemOfProjectDto, new PositionItemSelectorBottomSheet.OnEventListener() {
            @Override
            public void onItemSelected(PositionItemSelectorBottomSheet createSelectProjectItemTypeSheetDialog, ItemOfProjectDto itemOfProjectDto) {
                if (onEventListener != null) {
                    onEventListener.onItemSelected(PositionItemSelector.this, itemOfProjectDto);
                }
            }

            @Override
            public void onItemInserted(PositionItemSelectorBottomSheet createSelectProjectItemTypeSheetDialog, ItemOfProjectDto itemOfProjectDto) {
                if (onEventListener != null) {
                    onEventListener.onItemInserted(PositionItemSelector.this, itemOfProjectDto);
                }
            }

            @Override
            public void onItemChanged(PositionItemSelectorBottomSheet createSelectProjectItemTypeSheetDialog, ItemOfProjectDto itemOfProjectDto) {
                if (onEventListener != null) {
                    onEventListener.onItemChanged(PositionItemSelector.this, itemOfProjectDto);
                }
            }

            @Override
            public void onItemDeleted(PositionItemSelectorBottomSheet createSelectProjectItemTypeSheetDialog, ItemOfProjectDto itemOfProjectDto) {
                if (onEventListener != null) {
                    onEventListener.onItemDeleted(PositionItemSelector.this, itemOfProjectDto);
                }
            }
        });

        String tag = ItemOfProjectSelectorBottomSheetDialog.class.toString();
        mPositionItemSelectorBottomSheet.show(mFragmentManager, tag);
        VdsAgent.showDialogFragment(mPositionItemSelectorBottomSheet, mFragmentManager, tag);
    }

    /**
     * Here the schedulers transformer comes first, followed by the failure and success printers
     * ("添加成功") and the progress indicator. A null is passed between group id and name.
     */
    @SuppressLint("CheckResult")
    private void createOrModifyItem(CompositeDisposable compositeDisposable, String itemName,
                                    OnEventListener onEventListener) {
        compositeDisposable.add(HttpFactory.get().createApi(ApiService.class)
                .createOrModifyPosition(mClassType, mGroupId, null,itemName)
                .compose(Transformer.<BaseResponse<RespPostItemDto>>schedulersMain())
                .compose(new ResponseFailInfoPrinter<>())
                .compose(new ResponseSuccessInfoPrinter<>(null,false,"添加成功"))
                .compose(new ProgressPrinter<>(mActivity, null))
                .subscribe(new Consumer<BaseResponse<RespPostItemDto>>() {
                    @Override
                    public void accept(BaseResponse<RespPostItemDto> response) throws Exception {
                        // The new item is built locally from the typed name and the id the server
                        // returned, and only those two fields are set. The caller is notified
                        // through onItemInserted, and no selector is opened afterwards.
                        if (response.getCode() == 0 && response.getResult() != null) {
                            ItemOfProjectDto itemOfProjectDto = new ItemOfProjectDto();
                            itemOfProjectDto.name = itemName;
                            itemOfProjectDto.id = response.getResult().id;
                            if (onEventListener != null) {
                                onEventListener.onItemInserted(PositionItemSelector.this, itemOfProjectDto);
                            }
                        }
                    }
                }));
    }

    /**
     * Only the tracked sheet is dismissed. The create dialog is not tracked, and the
     * CompositeDisposable from select is left for the caller to dispose.
     */
    public void clearUi() {
        if (mPositionItemSelectorBottomSheet != null) {
            mPositionItemSelectorBottomSheet.dismiss();
        }
    }

}
