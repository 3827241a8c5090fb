/*
 * Shows one child item of a project budget in a bottom sheet, switching the shared container
 * between a read-only layout and an edit layout. create stores the request keys, view model and
 * listener; customizeUi inflates both layouts once and wires the buttons; customizeLogic loads the
 * item from the server and observes the view model's unit tag LiveData. A loaded item fills both
 * layouts and is copied into mFeeItemCaches, which the fee item editor replaces and which save
 * sends as JSON. Save and delete set mDirty, which the listener receives when the sheet is
 * dismissed.
 */
package com.dortario.mvvm.costbudget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;

import com.base.rx.ProgressPrinter;
import com.base.rx.ResponseSuccessInfoPrinter;
import com.base.rx.RxTransformerRepo;
import com.dortario.mvvm.costbudget.TextChangedWatcher;
import com.dortario.mvvm.costbudget.bean.dto.ChildDetailDto;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemForDetailDto;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.viewmodel.CostBudgetOfProjectViewModel;
import com.dortario.mvvm.unitinfo.dialog.CompanyTypeSelectEditDialog;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.CollectionsUTools;
import com.dortario.util.Utils;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.corporate.databinding.LayoutBudgetDetailOfProjectDisplayForDialogBinding;
import com.torlanex.jgj.corporate.databinding.LayoutBudgetDetailOfProjectModifyForDialogBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.jz.common.utils.LogPrintUtils;
import com.jz.workspace.bean.NewUnitSelectBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BudgetDetailOfProjectBottomSheet extends BottomSheetDialogFragmentSnake {

    /**
     * Both layouts are inflated once in customizeUi and kept, so switching modes never loses the
     * text typed into the edit fields.
     */
    private LayoutBudgetDetailOfProjectDisplayForDialogBinding mDisplayBinding;
    private LayoutBudgetDetailOfProjectModifyForDialogBinding mModifyBinding;

    /**
     * Request keys passed unchanged to the load, save and delete calls and to the view model.
     */
    private String mClassType;
    private String mGroupId;
    private int mChildItemId;
    private String mOwnerClassType;
    /**
     * Set to true only after a save with response code 0 or after a delete response, and handed to
     * mListener in onDismiss so the caller can tell whether anything changed.
     */
    private boolean mDirty = false;

    /**
     * Last item returned by the server; it is null until the first load succeeds, and the delete
     * prompt and unit defaults fall back when it is null.
     */
    private ChildDetailDto mChildDetailDto;
    /**
     * Working copy of the fee details: filled from the server on load, replaced by the fee item
     * editor, and serialized on save. While it holds items, the unit price field is disabled
     * because that price comes from the fee item sum.
     */
    private ArrayList<FeeItemForDetailDto> mFeeItemCaches;

    private OnDetailDismissListener mListener;

    /**
     * One handle per request kind; each is disposed before a new request of the same kind starts
     * and again in onDestroy.
     */
    private Disposable mDisposableOfGetChildItemDetail;
    private Disposable mDisposableOfDeleteChildItem;
    private Disposable mDisposableOfModifyChildItem;

    CostBudgetOfProjectViewModel viewModel;
    private CompanyTypeSelectEditDialog<NewUnitSelectBean> dialogSelectType;
    /**
     * Passed by reference to the unit selector and refilled in place, so the selector's
     * notifyDataSetChanged shows new tags without being rebuilt.
     */
    private final List<NewUnitSelectBean> tagList = new ArrayList<>();
    /**
     * Tag input dialog handed back by the unit selector through showInput; it is cancelled once
     * the view model reports a successful tag change.
     */
    private Dialog inputDialog;

    /**
     * Builds the sheet with the keys needed to load, save and delete one child item;
     * customizeLogic reads them when the sheet is shown.
     */
    public static BudgetDetailOfProjectBottomSheet create(String classType, String groupId, int childItemId, String ownerClassType, CostBudgetOfProjectViewModel viewModel, OnDetailDismissListener listener) {
        BudgetDetailOfProjectBottomSheet bottomSheet = new BudgetDetailOfProjectBottomSheet();
        bottomSheet.mClassType = classType;
        bottomSheet.mGroupId = groupId;
        bottomSheet.mChildItemId = childItemId;
        bottomSheet.mOwnerClassType = ownerClassType;
        bottomSheet.mListener = listener;
        bottomSheet.viewModel = viewModel;
        return bottomSheet;
    }

    @Override
    protected void customizeUi(DialogSnakeBinding rootBinding, FrameLayout container, LayoutInflater inflater) {
        setCanceledOnTouchOutside(true);

        Context context = inflater.getContext();

        rootBinding.tvStartInSnake.setText("返回");
        // The drawable is mutated before tinting so the tint does not spread to other users of the
        // same resource, and it gets explicit bounds because setCompoundDrawables draws with the
        // drawable's own bounds.
        Drawable dw = ContextCompat.getDrawable(context, R.drawable.black_arrow_left);
        if (dw != null) {
            dw = DrawableCompat.wrap(dw.mutate());
            dw.setTint(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.white));
            dw.setBounds(0, 0, DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 16));
        }
        rootBinding.tvStartInSnake.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
        rootBinding.tvStartInSnake.setCompoundDrawables(dw, null, null, null);
        ViewGroup.LayoutParams layoutParams = rootBinding.tvStartInSnake.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            mlp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        }
        mlp.leftMargin = DensityUtils.dp2px(context, 10);
        rootBinding.tvStartInSnake.requestLayout();

        rootBinding.tvTitleInSnake.setText("项目预算详情");

        rootBinding.tvEndInSnake.setText("关闭");

        mDisplayBinding = LayoutBudgetDetailOfProjectDisplayForDialogBinding.inflate(inflater, container, false);
        mModifyBinding = LayoutBudgetDetailOfProjectModifyForDialogBinding.inflate(inflater, container, false);

        Utils.setEditTextDecimalNumberLength(mModifyBinding.etAmount, 10, 2);
        Utils.setEditTextDecimalNumberLength(mModifyBinding.etUnitPrice, 10, 4);
        Utils.setEditTextDecimalNumberLength(mModifyBinding.etCostOfChildProjectTotal, 10, 2);

        // Opens in display mode, which also hides the back button; edit mode is entered only
        // through the modify button.
        changeToDisplayMode();

        // Back returns to display mode without saving; values typed in the edit layout stay in
        // place for the next visit.
        rootBinding.tvStartInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            changeToDisplayMode();
        });
        rootBinding.tvEndInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        mDisplayBinding.btDelete.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onDeleteClick();
        });
        mDisplayBinding.btModify.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            changeToModifyMode();
        });

        mModifyBinding.btUnitSelect.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onSelectUnitClick();
        });
        // The fee detail row and the modify button open the same fee item editor.
        mModifyBinding.llItemPriceDetail.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onEditFeeItemClick();
        });
        mModifyBinding.btModify.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onEditFeeItemClick();
        });
        mModifyBinding.btSave.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onSaveClick();
        });

        // Each watcher passes its own new text together with the other field's current text, so
        // the total is recomputed from both inputs whichever one changed. The total field has no
        // watcher, so its text updates cannot loop back here.
        mModifyBinding.etAmount.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateModifyUiTotalCostFromInputString(s.toString(), mModifyBinding.etUnitPrice.getText().toString());
            }
        });
        mModifyBinding.etUnitPrice.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateModifyUiTotalCostFromInputString(mModifyBinding.etAmount.getText().toString(), s.toString());
            }
        });
    }

    @Override
    protected void customizeLogic(Context context) {
        // The load is started before the view model check, so the item is shown even when no view
        // model was supplied.
        loadChildItemFromRemote(mClassType, mGroupId, mChildItemId);

        if (viewModel == null) return;
        // Points the view model at the same class type and group, so the tag list it fetches
        // belongs to this item.
        viewModel.setClassType(mClassType);
        viewModel.setGroupId(mGroupId);
        // Refills tagList in place and refreshes an open selector; the selector is told there is
        // no more data because the whole list arrives at once.
        viewModel.typeListLiveData.observe(this, newUnitSelectBeans ->
        {
            tagList.clear();
            tagList.addAll(newUnitSelectBeans);
            if (dialogSelectType != null) {
                dialogSelectType.notifyDataSetChanged();
                dialogSelectType.setNotMoreData(true);
            }
        });

        // Only acts while a tag input dialog is open: it closes that dialog and refetches the tag
        // list, which then comes back through typeListLiveData.
        viewModel.isTagChangeSuccess.observe(this, success -> {
            if (success != null && success) {
                if (inputDialog != null && inputDialog.isShowing()) {
                    inputDialog.cancel();
                    inputDialog = null;
                    viewModel.getItemList();
                }
            }
        });
        // Keeps the unit button text in step with the selected unit; a null selection clears it.
        viewModel.typeSelectLiveData.observe(this, status -> {
            if (status == null) {
                mModifyBinding.btUnitSelect.setText(null);
            } else {
                mModifyBinding.btUnitSelect.setText(status.getTag_type_name());
            }
        });

        // After closing the selector the flag is set back to false, so LiveData redelivering the
        // last value to a later observer does not immediately close a new selector.
        viewModel.isTagChangeSuccessClose.observe(this, success -> {
            if (success != null && success) {
                if (dialogSelectType != null && dialogSelectType.isAdded()) {
                    dialogSelectType.dismiss();
                    dialogSelectType = null;
                }
                viewModel.isTagChangeSuccessClose.setValue(false);
            }
        });
    }

    /**
     * Disposes any pending request so its callback cannot touch the bindings after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (mDisposableOfGetChildItemDetail != null) mDisposableOfGetChildItemDetail.dispose();
        if (mDisposableOfDeleteChildItem != null) mDisposableOfDeleteChildItem.dispose();
        if (mDisposableOfModifyChildItem != null) mDisposableOfModifyChildItem.dispose();
        super.onDestroy();
    }

    /**
     * Runs for every way the sheet closes (close button, outside touch, and after delete), so the
     * listener always learns whether data changed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) mListener.onDismiss(mDirty);
    }

    /**
     * The container holds exactly one of the two layout roots; removing all views first is
     * required because a view that still has a parent cannot be added again.
     */
    private void changeToDisplayMode() {
        mRootBinding.tvStartInSnake.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mRootBinding.tvStartInSnake, View.GONE);
        mRootBinding.flContainer.removeAllViews();
        mRootBinding.flContainer.addView(mDisplayBinding.getRoot());
    }

    private void changeToModifyMode() {
        mRootBinding.tvStartInSnake.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mRootBinding.tvStartInSnake, View.VISIBLE);
        mRootBinding.flContainer.removeAllViews();
        mRootBinding.flContainer.addView(mModifyBinding.getRoot());
    }

    // region ui update

    private void updateModifyUiTotalCostFromInputString(String amountInput, String unitPriceInput) {
        Double result = null;
        if (TextUtils.isEmpty(amountInput) || TextUtils.isEmpty(unitPriceInput)) {
            mModifyBinding.etCostOfChildProjectTotal.setEnabled(true);
        } else {
            mModifyBinding.etCostOfChildProjectTotal.setEnabled(false);
            try {
                double amountValue = Double.parseDouble(amountInput);
                double unitPriceValue = Double.parseDouble(unitPriceInput);
                result = amountValue * unitPriceValue;
            } catch (Exception ignore) {
            }
        }
        mModifyBinding.etCostOfChildProjectTotal.setText(String.format("%s", Utils.m2PackSafePlaceholder(result)));
    }

    /**
     * 需要在{@link #mFeeItemCaches}有修改时调用
     */
    private void updateModifyUiForFeeItemsChanged() {
        // With fee items present the unit price is locked and set to their sum formatted by
        // Utils.m4, e.g. items priced 10 and 5.5 give 15.5, which also fires the price watcher and
        // recomputes the total. An empty list re-enables the field and leaves its current text as
        // is.
        mModifyBinding.etUnitPrice.setEnabled(mFeeItemCaches == null || mFeeItemCaches.isEmpty());
        Pair<Double, String> item = scanFeeItemV2(mFeeItemCaches);
        if (item.first != null) mModifyBinding.etUnitPrice.setText(Utils.m4(item.first));
        mModifyBinding.tvItemDetail.setText(item.second);
        int visibility = TextUtils.isEmpty(item.second) ? View.INVISIBLE : View.VISIBLE;
        mModifyBinding.tvItemDetail.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mModifyBinding.tvItemDetail, visibility);
    }

    // endregion

    // region action

    private void onDeleteClick() {
        // Falls back to an empty name when the item has not loaded yet; the name is recoloured
        // inside the confirmation text.
        String childTypeName = mChildDetailDto != null && mChildDetailDto.childItem != null ? mChildDetailDto.childItem.childTypeName : "";
        CommentDialog dialog = new CommentDialog.Builder(getContext())
                .setTitleText("温馨提示")
                .setContentText(Utils.setSelectedFontChangeColor(String.format("确定删除该子项 %s 吗?", childTypeName),
                        childTypeName, ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_000000)))
                .setContentGravity(Gravity.CENTER)
                .setLeftText("取消")
                .setRightText("删除")
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .build();
        dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onRightButtonClick(View view) {
                // Only the right button deletes; the left button just closes the prompt.
                deleteChildItem(mClassType, mGroupId, mChildItemId);
            }

            @Override
            public void onLeftButtonClick(View view) {
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    private void onSelectUnitClick() {
        // The default unit comes from the loaded item and is overridden by the view model's
        // current selection, so a unit picked earlier in this session wins over the server value.
        String defaultName = null;
        int defaultId = 0;
        if (mChildDetailDto != null && mChildDetailDto.childItem != null) {
            defaultName = mChildDetailDto.childItem.unit;
            defaultId = mChildDetailDto.childItem.unit_id;
        }
        if (viewModel != null && viewModel.typeSelectLiveData.getValue() != null) {
            defaultName = viewModel.typeSelectLiveData.getValue().getTag_type_name();
            defaultId = viewModel.typeSelectLiveData.getValue().getId();
        }
        NewUnitSelectBean selectBean = new NewUnitSelectBean(defaultId, defaultName);
        // Marks as selected each tag that equals the default bean, so the selector opens with the
        // current unit highlighted.
        for (NewUnitSelectBean unitSelectEntity : tagList) {
            final boolean isSelect = selectBean.equals(unitSelectEntity);
            unitSelectEntity.setSelected(isSelect);
        }

        dialogSelectType = UnitSelectorBottomSheet.create(getContext(), viewModel, tagList, new UnitSelectorBottomSheet.OnUnitSelectListener() {
            @Override
            public void onUnitClick(NewUnitSelectBean newUnitSelectBean) {
                // postValue updates the selection asynchronously, so the button text is also set
                // directly to show the choice at once.
                viewModel.typeSelectLiveData.postValue(newUnitSelectBean);
                mModifyBinding.btUnitSelect.setText(newUnitSelectBean.getTag_type_name());
                if (dialogSelectType != null) {
                    dialogSelectType.dismiss();
                }
            }

            @Override
            public void showInput(Dialog dialog) {
                // Kept so the isTagChangeSuccess observer can close this dialog after the tag
                // change succeeds.
                inputDialog = dialog;
            }
        });
        // The child fragment manager ties the selector's lifecycle to this sheet.
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = UnitSelectorBottomSheet.class.toString();
        dialogSelectType.show(fragmentManager, tag);
        VdsAgent.showDialogFragment(dialogSelectType, fragmentManager, tag);
    }

    private void onEditFeeItemClick() {
        // The editor receives only type id and price for each cached item; the type names come
        // back with its result.
        ArrayList<FeeItemInfoForAddedDto> typeDirtyItems = new ArrayList<>();
        if (mFeeItemCaches != null) {
            for (FeeItemForDetailDto item : mFeeItemCaches) {
                FeeItemInfoForAddedDto dto = new FeeItemInfoForAddedDto();
                dto.typeId = item.typeId;
                dto.price = item.price;
                typeDirtyItems.add(dto);
            }
        }
        // The editor's result replaces the cache contents, creating the list if none was loaded,
        // then the unit price and detail line are refreshed and the editor is closed.
        FeeItemInputBottomSheet bottomSheet = FeeItemInputBottomSheet.create(mClassType, mGroupId, typeDirtyItems, (sheet, items) -> {
                    if (mFeeItemCaches == null) mFeeItemCaches = new ArrayList<>();
                    mFeeItemCaches.clear();
                    for (FeeItemInfoForAddedDto item : items) {
                        FeeItemForDetailDto dto = new FeeItemForDetailDto();
                        dto.typeId = item.typeId;
                        dto.price = item.price;
                        dto.typeName = item.typeName;
                        mFeeItemCaches.add(dto);
                    }
                    updateModifyUiForFeeItemsChanged();
                    sheet.dismiss();
                }
        );
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = FeeItemInputBottomSheet.class.toString();
        bottomSheet.show(fragmentManager, tag);
        VdsAgent.showDialogFragment(bottomSheet, fragmentManager, tag);
    }

    private void onSaveClick() {
        // Disposes an unfinished save so only the latest one can deliver a result.
        if (mDisposableOfModifyChildItem != null) {
            mDisposableOfModifyChildItem.dispose();
        }

        // cover double
        Double amount = null;
        // Each field follows the same rule: empty text becomes null, text that fails to parse
        // shows a notice and stops the save.
        try {
            if (!TextUtils.isEmpty(mModifyBinding.etAmount.getText().toString())) {
                amount = Double.parseDouble(mModifyBinding.etAmount.getText().toString());
            }
        } catch (Exception ignore) {
            CommonMethod.makeNoticeShort(getContext(), "请输入正确的数量", false);
            return;
        }
        // cover double
        Double unitPrice = null;
        try {
            if (!TextUtils.isEmpty(mModifyBinding.etUnitPrice.getText().toString())) {
                unitPrice = Double.parseDouble(mModifyBinding.etUnitPrice.getText().toString());
            }
        } catch (Exception ignore) {
            CommonMethod.makeNoticeShort(getContext(), "请输入正确的单价", false);
            return;
        }
        // cover double
        Double total = null;
        try {
            if (!TextUtils.isEmpty(mModifyBinding.etCostOfChildProjectTotal.getText().toString())) {
                total = Double.parseDouble(mModifyBinding.etCostOfChildProjectTotal.getText().toString());
            }
        } catch (Exception ignore) {
            CommonMethod.makeNoticeShort(getContext(), "请输入正确的子项总预算", false);
            return;
        }

        // Accepted combinations are amount with unit price (total may be empty), or total alone.
        // For example amount empty, price empty, total "500" passes and sends null amount and
        // price; amount "3" with price empty asks for the price.
        if (amount == null && unitPrice != null) {
            CommonMethod.makeNoticeShort(getContext(), "请输入数量", false);
            return;
        }
        if (amount == null && total == null) {
            CommonMethod.makeNoticeShort(getContext(), "请输入数量", false);
            return;
        }
        if (unitPrice == null && amount != null) {
            CommonMethod.makeNoticeShort(getContext(), "请输入单价", false);
            return;
        }
        // unit id
        int unitId = 0;
        if (mChildDetailDto != null && mChildDetailDto.childItem != null) {
            unitId = mChildDetailDto.childItem.unit_id;
        }
        if (viewModel != null && viewModel.typeSelectLiveData.getValue() != null)
            unitId = viewModel.typeSelectLiveData.getValue().getId();
        // Fee items are serialized with Gson taking only fields marked @Expose. Only a response
        // with code 0 marks the sheet dirty, reloads the item and returns to display mode.
        mDisposableOfModifyChildItem = HttpFactory.get().createApi(ApiService.class)
                .modifyBudgetOfChildItem(mClassType, mGroupId, amount, unitPrice, mModifyBinding.btUnitSelect.getText().toString(), unitId, total, String.valueOf(mChildItemId), new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mFeeItemCaches))
                .compose(Transformer.schedulersMain())
                .compose(RxTransformerRepo.simpleRespFailInfoPrinter(this))
                .compose(new ResponseSuccessInfoPrinter<>(this, false, "修改成功"))
                .compose(new ProgressPrinter<>(getContext(), this))
                .subscribe(new Consumer<BaseResponse<JsonElement>>() {
                    @Override
                    public void accept(BaseResponse<JsonElement> jsonElementBaseResponse) throws Exception {
                        if (jsonElementBaseResponse.getCode() != 0) return;
                        mDirty = true;
                        loadChildItemFromRemote(mClassType, mGroupId, mChildItemId);
                        changeToDisplayMode();
                    }
                });
    }

    // endregion action

    private void showDetailToUi(ChildDetailDto detail) {
        if (detail == null) return;
        if (detail.childItem != null) {
            mDisplayBinding.tvNameOfChildProject.setText(detail.childItem.childTypeName);
            if (TextUtils.isEmpty(detail.childItem.num)) {
                mDisplayBinding.tvAmountOfChildProject.setText("无");
            } else {
                // The amount shows as the number followed by the unit, or the placeholder text
                // when no number is given.
                mDisplayBinding.tvAmountOfChildProject.setText(String.format("%s%s", detail.childItem.num, detail.childItem.unit));
            }
            if (TextUtils.isEmpty(detail.childItem.price)) {
                mDisplayBinding.tvUnitPriceOfChildProject.setText("无");
            } else {
                try {
                    mDisplayBinding.tvUnitPriceOfChildProject.setText(Utils.m4(Double.valueOf(detail.childItem.price)));
                } catch (Exception e) {
                    LogPrintUtils.e("---------catch---------" + e);
                    mDisplayBinding.tvUnitPriceOfChildProject.setText("无");
                }
            }

            // Without a server total, the total is computed as price times number in float and
            // widened to double, e.g. price "2.5" and num "4" give 10.0. A missing or unparsable
            // value leaves it null for the formatter.
            if (detail.childItem.totalAmount == null) {
                Double total = null;
                try {
                    float price = Float.valueOf(detail.childItem.price);
                    float num = Float.valueOf(detail.childItem.num);
                    total = (double) (price * num);
                } catch (Exception ignore) {
                }
                mDisplayBinding.tvCostTotal.setText(String.format("该子项总费用：%s", Utils.m2PackSafePlaceholder(total)));
                mModifyBinding.etCostOfChildProjectTotal.setText(Utils.m2PackSafePlaceholder(total));
            } else {
                mDisplayBinding.tvCostTotal.setText(String.format("该子项总费用：%s", detail.childItem.totalAmount));
                mModifyBinding.etCostOfChildProjectTotal.setText(detail.childItem.totalAmount);
            }
            mModifyBinding.tvNameOfChildProject.setText(detail.childItem.childTypeName);
            // Setting amount and, below, unit price fires the watchers, so when both are present
            // the total field is overwritten with their product after the value set above.
            if (!TextUtils.isEmpty(detail.childItem.num)) {
                mModifyBinding.etAmount.setText(detail.childItem.num);
            }
            if (viewModel != null) {
                // setValue on the main thread immediately fires the typeSelectLiveData observer,
                // which sets the same unit text as the next line.
                viewModel.typeSelectLiveData.setValue(new NewUnitSelectBean(detail.childItem.unit_id, detail.childItem.unit));
            }
            mModifyBinding.btUnitSelect.setText(detail.childItem.unit);
            if (!TextUtils.isEmpty(detail.childItem.price)) {
                try {
                    mModifyBinding.etUnitPrice.setText(Utils.m4(Double.valueOf(detail.childItem.price)));
                } catch (Exception e) {
                    LogPrintUtils.e("--------cacth--------" + e);
                }
            }
            mModifyBinding.etUnitPrice.setEnabled(mFeeItemCaches == null || mFeeItemCaches.isEmpty());
        }

        // The description is built from the server's fee details, not from mFeeItemCaches, so both
        // layouts show what was last saved.
        Pair<Double, String> item = scanFeeItemV2(detail.feeDetails);
        mDisplayBinding.tvDescription.setText(item.second);
        int descriptionVisibility = TextUtils.isEmpty(item.second) ? View.GONE : View.VISIBLE;
        mDisplayBinding.tvDescription.setVisibility(descriptionVisibility);
        VdsAgent.onSetViewVisibility(mDisplayBinding.tvDescription, descriptionVisibility);

        mModifyBinding.tvItemDetail.setText(item.second);
        int itemDetailVisibility = TextUtils.isEmpty(item.second) ? View.INVISIBLE : View.VISIBLE;
        mModifyBinding.tvItemDetail.setVisibility(itemDetailVisibility);
        VdsAgent.onSetViewVisibility(mModifyBinding.tvItemDetail, itemDetailVisibility);
    }

    /**
     * 拉取子项信息以填充界面
     *
     * @param type    类型
     * @param groupId 目标所属小组id
     * @param id      要查的子预算id
     */
    private void loadChildItemFromRemote(String type, String groupId, int id) {
        if (mDisposableOfGetChildItemDetail != null) mDisposableOfGetChildItemDetail.dispose();
        mDisposableOfGetChildItemDetail = HttpFactory.get().createApi(ApiService.class).getBudgetDetailOfChildItem(type, groupId, id)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ChildDetailDto>>() {
                    @Override
                    public void accept(BaseResponse<ChildDetailDto> childDetailDtoBaseResponse) throws Exception {
                        mChildDetailDto = childDetailDtoBaseResponse.getResult();
                        if (mChildDetailDto != null) {
                            try {
                                // The caches get a deep copy so edits never change the loaded
                                // detail; if the deep copy throws, a shallow list copy is used
                                // instead. A null result keeps the previous caches.
                                mFeeItemCaches = CollectionsUTools.deepCopyArrayList(new ArrayList<>(mChildDetailDto.feeDetails));
                            } catch (Exception e) {
                                mFeeItemCaches = new ArrayList<>(mChildDetailDto.feeDetails);
                            }
                        }

                        showDetailToUi(mChildDetailDto);
                        if (viewModel != null) viewModel.getItemList();
                    }
                }, throwable -> {
                    if (viewModel != null) viewModel.getItemList();
                });
    }

    /**
     * 删除子项
     */
    private void deleteChildItem(String classType, String groupId, int childProjectId) {
        if (mDisposableOfDeleteChildItem != null) mDisposableOfDeleteChildItem.dispose();
        mDisposableOfDeleteChildItem = HttpFactory.get().createApi(ApiService.class).deleteChildItemOfBudget(classType, groupId, childProjectId)
                .compose(Transformer.schedulersMain())
                .subscribe(jsonElementBaseResponse -> {
                    mDirty = true;
                    dismiss();
                });
    }

    /**
     * Sums the item prices and builds a detail line, skipping null items; an empty or null list
     * returns a null total and null text. An item is listed only when the running total is
     * positive after adding it, e.g. prices 0 then 5 list only the second item. Prices are
     * formatted with Utils.m2PackSafePlaceholder.
     */
    private Pair<Double, String> scanFeeItem(List<FeeItemForDetailDto> items) {
        Double total = null;
        StringBuilder detailBuilder = null;
        if (items == null || items.isEmpty()) return new Pair<>(total, null);
        else detailBuilder = new StringBuilder();
        for (FeeItemForDetailDto item : items) {
            if (item == null) continue;
            total = total == null ? item.price : total + item.price;
            if (total > 0) {
                if (detailBuilder.length() > 0) detailBuilder.append("    ");
                detailBuilder.append(item.typeName);
                detailBuilder.append("\uff1a").append("\u00a5 ").append(Utils.m2PackSafePlaceholder(item.price));
            }
        }
        return new Pair<Double, String>(total, "单价明细 " + detailBuilder.toString());
    }

    /**
     * Works like scanFeeItem but formats each price with Utils.m4PackSafePlaceholder, and for an
     * empty or null list returns a null total with fixed text that shows zero prices, so the
     * detail line is never empty.
     */
    private Pair<Double, String> scanFeeItemV2(List<FeeItemForDetailDto> items) {
        Double total = null;
        StringBuilder detailBuilder = null;
        if (items == null || items.isEmpty())
            return new Pair<>(total, "单价明细 劳务单价\uff1a\uffe50.00 材料单价\uff1a\uffe50.00 机械单价\uff1a\uffe50.00");
        else detailBuilder = new StringBuilder();
        for (FeeItemForDetailDto item : items) {
            if (item == null) continue;
            total = total == null ? item.price : total + item.price;
            if (total > 0) {
                if (detailBuilder.length() > 0) detailBuilder.append("    ");
                detailBuilder.append(item.typeName);
                detailBuilder.append("\uff1a").append("\u00a5 ").append(Utils.m4PackSafePlaceholder(item.price));
            }
        }
        return new Pair<Double, String>(total, "单价明细 " + detailBuilder.toString());
    }

    // region interface

    public interface OnDetailDismissListener {
        /**
         * dirty is true when a save with code 0 or a delete response arrived while the sheet was
         * open.
         */
        void onDismiss(boolean dirty);
    }

    // endregion interface
}
