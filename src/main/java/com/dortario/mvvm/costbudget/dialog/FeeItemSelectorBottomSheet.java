/*
 * Shows a bottom sheet listing fee items for one class type and group, with a single selection.
 * The caller may set the first selected id, which is passed to the adapter before data arrives.
 * customizeLogic wires row taps and then fetches the list for the stored class type and group.
 * Tapping a row that is not already selected updates the adapter and the stored id and then tells
 * the listener; the sheet stays open until the close button or an outside touch. The fetch
 * subscription is disposed in onDestroy.
 */
package com.dortario.mvvm.costbudget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.costbudget.adapter.FeeItemAdapter;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * 描述：费用项选择列表
 */
public class FeeItemSelectorBottomSheet extends BottomSheetDialogFragmentSnake {

    private FeeItemAdapter mFeeItemSelectorAdapter;
    // 当前类型标识
    private String mClassType;
    private String mGroupId;
    /**
     * Holds the pending list fetch; a new fetch replaces it, and onDestroy disposes it.
     */
    private Disposable mDisposableFroRequestFeeItem;
    private OnFeeItemSelectedListener mListener;
    /**
     * Id handed to the adapter as its selection when the UI is built; it is updated on each new
     * tap.
     */
    private String mDefaultSelectedId;

    /**
     * 创建费用项选择列表dialog
     *
     * @param type             当前类型标识
     * @param id               分组id
     * @param defaultSelectedId 默认选中的ID
     * @param listener         结果回传监听
     * @return 当前dialog
     */
    public static FeeItemSelectorBottomSheet create(String type, String id, String defaultSelectedId, OnFeeItemSelectedListener listener) {
        FeeItemSelectorBottomSheet selectorBottomSheet = new FeeItemSelectorBottomSheet();
        selectorBottomSheet.mClassType = type;
        selectorBottomSheet.mGroupId = id;

        // A null or empty id leaves the field null, so no row starts selected.
        if (!TextUtils.isEmpty(defaultSelectedId)) {
            selectorBottomSheet.mDefaultSelectedId = defaultSelectedId;
        }
        selectorBottomSheet.mListener = listener;
        return selectorBottomSheet;
    }

    /**
     * Stores the id only once customizeUi has created the adapter; before that the call is a
     * no-op. It does not change the adapter's selection.
     */
    public void setmDefaultSelectedId(String defaultSelectedId) {
        if (mFeeItemSelectorAdapter != null) {
            this.mDefaultSelectedId = defaultSelectedId;
        }
    }

    @Override
    protected void customizeUi(DialogSnakeBinding dialogBinding, FrameLayout contentFrameLayout, LayoutInflater inflater) {
        // Unlike the input sheet, touching outside closes this one, and there is no start button
        // text.
        setCanceledOnTouchOutside(true);
        dialogBinding.tvStartInSnake.setText("");
        dialogBinding.tvTitleInSnake.setText("选择费用项");
        dialogBinding.tvEndInSnake.setText("关闭");

        // The list is built in code with a fixed height of 300dp and a white background, not from
        // a layout file.
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(inflater.getContext(), 300.0F)
        ));
        rv.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
        contentFrameLayout.addView(rv);
        rv.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));

        mFeeItemSelectorAdapter = new FeeItemAdapter();
        // The selection is set before any data loads, so the matching row shows as selected once
        // the fetch fills the adapter.
        mFeeItemSelectorAdapter.setSelectedId(mDefaultSelectedId);

        rv.setAdapter(mFeeItemSelectorAdapter);

        dialogBinding.tvEndInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            this.dismiss();
        });
    }

    @Override
    protected void customizeLogic(Context context) {
        mFeeItemSelectorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FeeItemInfoForAddedDto infoForAdded = mFeeItemSelectorAdapter.getItem(position);
                if (infoForAdded == null) {
                    return;
                }

                // Tapping the row that is already selected returns early, so the listener is not
                // called twice for the same choice.
                if (mFeeItemSelectorAdapter.getSelected() != null &&
                        Objects.equals(mFeeItemSelectorAdapter.getSelected().typeId, infoForAdded.typeId)) {
                    return;
                }

                // The adapter and stored id change before the listener runs, so the listener sees
                // the new state; the rows are refreshed after it returns.
                mFeeItemSelectorAdapter.setSelectedId(infoForAdded.typeId);
                mDefaultSelectedId = infoForAdded.typeId;
                // 当前选择改变
                notifySelectionChangedToListener(infoForAdded);
                mFeeItemSelectorAdapter.notifyForSelectedChanged();
            }
        });

        // The fetch starts only after the click listener is set.
        requestFeeItemsFromRemote(mClassType, mGroupId);
    }

    @Override
    public void onDestroy() {
        if (mDisposableFroRequestFeeItem != null) {
            mDisposableFroRequestFeeItem.dispose();
        }
        super.onDestroy();
    }

    /**
     * Does nothing when no listener was given; the sheet does not dismiss itself after a
     * selection.
     */
    public void notifySelectionChangedToListener(FeeItemInfoForAddedDto selectedItem) {
        if (mListener != null) {
            mListener.onFeeItemSelected(this, selectedItem);
        }
    }

    public interface OnFeeItemSelectedListener {

        /**
         * 当前的选择改变，选择了一个新的Item
         *
         * @param selectorBottomSheet 当前dialog
         * @param selectedItem        选择的Item
         */
        void onFeeItemSelected(FeeItemSelectorBottomSheet selectorBottomSheet,
                               FeeItemInfoForAddedDto selectedItem);
    }

    /**
     * Cancels any fetch still pending so an older response cannot replace newer data; the result
     * list goes straight into the adapter.
     */
    private void requestFeeItemsFromRemote(String classType, String groupId) {
        if (mDisposableFroRequestFeeItem != null) {
            mDisposableFroRequestFeeItem.dispose();
        }

        mDisposableFroRequestFeeItem = HttpFactory.get()
                .createApi(ApiService.class)
                .getFeeItem(classType, groupId)
                .compose(Transformer.schedulersMain())
                .subscribe(new Consumer<BaseResponse<List<FeeItemInfoForAddedDto>>>() {
                    @Override
                    public void accept(BaseResponse<List<FeeItemInfoForAddedDto>> listBaseResponse) throws Exception {
                        mFeeItemSelectorAdapter.setNewData(listBaseResponse.getResult());
                    }
                });
    }
}
