/*
 * Shows a bottom sheet where the user enters unit prices for fee items, and can add or rename fee
 * items. create() stores the class type, group id, listener and a copy of the caller's earlier
 * entries. customizeUi builds the search bar, the list and an "add" footer, and customizeLogic
 * fetches the full item list and copies earlier prices onto it by typeId. Search text runs a
 * background match over a snapshot of that list, while add or rename posts a name, updates the row
 * and then re-fetches, keeping the prices already entered. Confirm hands the items that have a
 * price to the listener, and onDestroy disposes the fetch, post and search subscriptions.
 */
package com.dortario.mvvm.costbudget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.rx.RxTransformerRepo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.costbudget.adapter.FeeItemAddedAdapter;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.RespPostFeeItemDto;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.CommonMethod;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.dialog.CommonDialogClickListener;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.dialog.center.SimpleCenterInputDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.corporate.databinding.LayoutFeeItemInputForDialogBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.scaffold.KteKt;
import com.jz.basic.tools.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * 描述：费用项单价输入页面
 */
public class FeeItemInputBottomSheet extends BottomSheetDialogFragmentSnake {
    /**
     * Item count at which the add footer is removed, so the user cannot add fee items beyond this
     * point.
     */
    private static final int MAX_COUNT = 99;
    private LayoutFeeItemInputForDialogBinding mBusinessBinding;

    // 当前类型标识
    private String mClassType;
    private String mGroupId;
    private View mAddFeeItemFooter;
    private FeeItemAddedAdapter mFeeItemAddedAdapter;
    /**
     * Private copy of the caller's earlier entries; it is read only by the first fetch, whose
     * prices it restores onto the fresh list.
     */
    private List<FeeItemInfoForAddedDto> mOldFeeItems;
    /**
     * Full list from the latest fetch; search snapshots and the confirm result both read this
     * list, not the adapter's current (possibly filtered) data.
     */
    private List<FeeItemInfoForAddedDto> feeItemList;
    /**
     * Only one post runs at a time: starting a new one disposes this, so a second quick submit
     * cancels the first one's callback.
     */
    private Disposable mDisposablePostFeeItem;
    private OnConfirmClickListener mListener;
    private Disposable searchDisposable;
    private Disposable mDisposableGetFeeItem;

    /**
     * 创建输入费用项单价dialog
     *
     * @param classType 当前类型标识
     * @param groupId   分组id
     * @param oldData   费用项原始数据
     * @return 当前dialog
     */
    public static FeeItemInputBottomSheet create(String classType, String groupId,
                                                 List<FeeItemInfoForAddedDto> oldData,
                                                 OnConfirmClickListener listener) {
        // Fields are set directly instead of through arguments, so they are held only by this
        // instance.
        FeeItemInputBottomSheet inputBottomSheet = new FeeItemInputBottomSheet();
        inputBottomSheet.mClassType = classType;
        inputBottomSheet.mGroupId = groupId;
        inputBottomSheet.mOldFeeItems = oldData == null ? new ArrayList<>() : new ArrayList<>(oldData);
        inputBottomSheet.feeItemList = new ArrayList<>();
        inputBottomSheet.mListener = listener;
        return inputBottomSheet;
    }

    @Override
    protected void customizeUi(DialogSnakeBinding dialogBinding, FrameLayout contentFrameLayout, LayoutInflater inflater) {
        setCanceledOnTouchOutside(false);
        dialogBinding.tvStartInSnake.setText("关闭");
        dialogBinding.tvTitleInSnake.setText("输入费用项单价");
        dialogBinding.tvEndInSnake.setText("确定");

        // The content is inflated with the frame as parent but not attached, so it gets frame
        // layout params whose height is overridden below before the view is added.
        mBusinessBinding = LayoutFeeItemInputForDialogBinding.inflate(inflater, contentFrameLayout, false);

        initSearchView();

        mBusinessBinding.rvFeeItem.setLayoutManager(new LinearLayoutManager(getContext()));
        mFeeItemAddedAdapter = new FeeItemAddedAdapter();

        // Inflated against the RecyclerView without attaching, so it gets list layout params;
        // touchAddFooter decides later whether it is shown.
        mAddFeeItemFooter = inflater.inflate(
                R.layout.item_fee_item_input_add_footer,
                mBusinessBinding.rvFeeItem,
                false);
        mBusinessBinding.rvFeeItem.setAdapter(mFeeItemAddedAdapter);
        // Only rows with type 0 react to child clicks, opening the rename dialog for that row;
        // other types fall through and do nothing.
        mFeeItemAddedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FeeItemInfoForAddedDto itemInfo = mFeeItemAddedAdapter.getItem(position);
                if (itemInfo == null) {
                    return;
                }

                switch (itemInfo.type) {
                    case 0:
                        // 如果是编辑item
                        onModifyFeeItemClick(itemInfo.typeId, itemInfo.typeName);
                        break;
                    default:
                }
            }
        });

        // 设置dialog高度
        float dialogHeight = DisplayUtils.getScreenHeight(getContext()) * 0.63f;
        ViewGroup.LayoutParams layoutParams = mBusinessBinding.getRoot().getLayoutParams();
        layoutParams.height = Math.round(dialogHeight);
        mBusinessBinding.getRoot().setLayoutParams(layoutParams);

        contentFrameLayout.addView(mBusinessBinding.getRoot());

        // Starts in the content state so the list, not the empty notice, is visible before any
        // search runs.
        mBusinessBinding.statusView.showContent();
        initEmptyView();

        dialogBinding.tvStartInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            this.dismiss();
        });
        dialogBinding.tvEndInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Confirm does not dismiss the sheet; the listener receives the dialog and decides.
            returnData();
        });
        mAddFeeItemFooter.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onAddFeeItemClick();
        });
    }

    private void initEmptyView() {
        // Moves the empty-state icon 100dp down and replaces its notice with a "no matching fee
        // type" message for searches that find nothing.
        View emptyView = mBusinessBinding.statusView.getEmptyView();
        ImageView ivDefault = emptyView.findViewById(R.id.ic_default);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ivDefault.getLayoutParams();
        lp.topMargin = DisplayUtils.dp2px(getContext(), 100);
        ivDefault.setLayoutParams(lp);
        TextView tvTopNotice = emptyView.findViewById(com.jz.common.R.id.tv_top);
        tvTopNotice.setText("未搜索到匹配的费用类型");
    }

    private void initSearchView() {
        mBusinessBinding.searchLayout.setHint("请输入费用名称搜索");
        mBusinessBinding.searchLayout.setBgColor(R.color.color_f7f8f9);
        mBusinessBinding.searchLayout.setRadius(KteKt.getDp(10));
        // Caps the search text at 20 characters.
        mBusinessBinding.searchLayout.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mBusinessBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Disposing the previous search stops an older, slower match from delivering
                // results after a newer query.
                if (searchDisposable != null) {
                    searchDisposable.dispose();
                }
                // filterData returns null when there is nothing to search, so searchDisposable can
                // be null afterwards and is null-checked before each use.
                searchDisposable = filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private Disposable filterData(String matchString) {
        // Before the first fetch fills feeItemList, or when it came back empty, no search runs and
        // the list is left as it is.
        if (mFeeItemAddedAdapter == null || null == mOldFeeItems || null == feeItemList || feeItemList.isEmpty()) {
            return null;
        }
        // The copy lets the match run on an IO thread while the main thread may still change
        // feeItemList through a fetch or insert.
        final List<FeeItemInfoForAddedDto> snapshot = new ArrayList<>(feeItemList);
        return Observable.fromCallable(new Callable<List<FeeItemInfoForAddedDto>>() {
                    @Override
                    public List<FeeItemInfoForAddedDto> call() throws Exception {
                        List<FeeItemInfoForAddedDto> matchList = SearchMatchingUtil.match(
                                FeeItemInfoForAddedDto.class,
                                snapshot,
                                matchString
                        );
                        // A null match result is treated as an empty one, which switches the view
                        // to the empty notice.
                        if (null == matchList) {
                            matchList = new ArrayList<>();
                        }
                        return matchList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FeeItemInfoForAddedDto>>() {
                    @Override
                    public void accept(List<FeeItemInfoForAddedDto> items) throws Exception {
                        if (items.isEmpty()) {
                            mBusinessBinding.statusView.showEmpty();
                        } else {
                            mBusinessBinding.statusView.showContent();
                            // The query is passed to the adapter before the rows are replaced, so
                            // the new rows are drawn with it.
                            mFeeItemAddedAdapter.setFilterValue(matchString);

                            // 显示过滤后的数据
                            mFeeItemAddedAdapter.setNewData(items);
                        }
                    }
                });
    }

    @Override
    protected void customizeLogic(Context context) {
        // The first fetch uses the caller's earlier entries as the prices to restore.
        requestAllFeeItemFromRemote(mOldFeeItems);
    }

    @Override
    public void onDestroy() {
        // All three subscriptions end here so no callback touches views or the adapter after the
        // fragment is gone.
        if (mDisposableGetFeeItem != null) {
            mDisposableGetFeeItem.dispose();
        }

        if (mDisposablePostFeeItem != null) {
            mDisposablePostFeeItem.dispose();
        }

        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        super.onDestroy();
    }

    /**
     * 触发footer显示或者隐藏
     */
    private void touchAddFooter() {
        // Hides the footer at MAX_COUNT or more items and shows it below that. For example, 99
        // items removes it and 98 adds it back. The footer count check keeps it from being added
        // twice.
        if (feeItemList != null && feeItemList.size() >= MAX_COUNT) {
            if (mFeeItemAddedAdapter.getFooterLayoutCount() > 0) {
                mFeeItemAddedAdapter.removeFooterView(mAddFeeItemFooter);
            }
        } else {
            if (mFeeItemAddedAdapter.getFooterLayoutCount() <= 0) {
                mFeeItemAddedAdapter.addFooterView(mAddFeeItemFooter);
            }
        }
    }

    /**
     * 将子集中的价格合并到全量列表中id一致的费用项
     *
     * @param totalList 全量列表
     * @param subList   子集列表
     */
    private void mergeData(List<FeeItemInfoForAddedDto> totalList, List<FeeItemInfoForAddedDto> subList) {
        // Copies prices from subList onto totalList items with the same typeId, working in place
        // on the item objects, so any other list that holds them sees the change. Null lists or
        // entries are skipped. If subList holds the same typeId twice, the later price wins. For
        // example, old {typeId "A", price 5} onto new {typeId "A", price null} gives 5. The price
        // is copied even when the old one is null.
        if (totalList == null || subList == null) {
            return;
        }

        // 遍历旧的数据用户填过的进行合并过程
        for (FeeItemInfoForAddedDto oldItem : subList) {
            if (oldItem == null)
                continue;

            for (FeeItemInfoForAddedDto newItem : totalList) {
                if (newItem == null)
                    continue;

                // id一致，则合并价格
                if (Objects.equals(oldItem.typeId, newItem.typeId)) {
                    // 新的总集合中使用旧的标准价格
                    newItem.price = oldItem.price;
                }
            }
        }
    }

    /**
     * 编辑或者增加费用项
     *
     * @param feeItemId   费用项id
     * @param feeItemName 费用项名称
     */
    private void insertOrUpdateFeeItem(String feeItemId, String feeItemName) {
        // A null id, which happens when the post response has no result, makes this a no-op.
        if (TextUtils.isEmpty(feeItemId) || TextUtils.isEmpty(feeItemName)) {
            return;
        }

        // 如果列表中已存在该费用项，直接修改名称
        boolean isFound = false;
        // Matches on typeId in the adapter's current data, so while a search filter is shown, only
        // visible rows can be found and renamed here.
        for (int i = 0; i < mFeeItemAddedAdapter.getData().size(); i++) {
            FeeItemInfoForAddedDto itemInfoForAdded = mFeeItemAddedAdapter.getData().get(i);
            if (itemInfoForAdded == null)
                continue;

            // 编辑元素
            if (Objects.equals(feeItemId, itemInfoForAdded.typeId)) {
                isFound = true;
                itemInfoForAdded.typeName = feeItemName;
                mFeeItemAddedAdapter.notifyItemChanged(i);
                break;
            }
        }

        // 新增元素
        if (!isFound) {
            FeeItemInfoForAddedDto feeItemInfoForAddedDto = new FeeItemInfoForAddedDto();
            feeItemInfoForAddedDto.typeId = feeItemId;
            feeItemInfoForAddedDto.typeName = feeItemName;
            // Type 0 marks the row as editable, so the child-click handler can open the rename
            // dialog for it.
            feeItemInfoForAddedDto.type = 0;

            // New items go at position 4, or at the end when fewer rows exist. For example, with 2
            // rows the index is 2 and with 10 rows it is 4. The list then scrolls there so the
            // user sees the row.
            int insertIndex = Math.min(mFeeItemAddedAdapter.getData().size(), 4);
            mFeeItemAddedAdapter.getData().add(insertIndex, feeItemInfoForAddedDto);
            mFeeItemAddedAdapter.notifyItemInserted(insertIndex);
            mBusinessBinding.rvFeeItem.scrollToPosition(insertIndex);
            // The footer is rechecked because the insert may reach MAX_COUNT.
            touchAddFooter();
        }
    }

    /**
     * 返回数据
     */
    private void returnData() {
        // The keyboard is hidden even when there is no listener.
        KeyBoardUtils.hindKeyboard(mRootBinding.getRoot().getContext());
        if (mListener == null) {
            return;
        }

        List<FeeItemInfoForAddedDto> values = new ArrayList<>();
        // Reads feeItemList rather than the adapter, so a search filter on screen does not shrink
        // the result; only items whose price passes Utils.checkNoNullNoZero are kept.
        for (FeeItemInfoForAddedDto infoForAdded : feeItemList) {
            if (Utils.checkNoNullNoZero(infoForAdded.price)) {
                values.add(infoForAdded);
            }
        }

        mListener.onConfirmClick(this, values);
    }

    /**
     * 增加费用项，保存数据然后刷新列表
     */
    private void onAddFeeItemClick() {
        // New names are limited to 10 Chinese-only characters, while renames allow 20.
        SimpleCenterInputDialogFragment inputDialogFragment = new SimpleCenterInputDialogFragment.Builder()
                .setTitleText("添加费用项")
                .setInputHint("请输入费用项名称")
                .setInputMaxLength(10)
                .setOnlyChinese(true)
                .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                    @Override
                    public void onClick(SimpleCenterInputDialogFragment dialog, View v) {
                        // A name that is blank after trim shows a notice and leaves the input
                        // dialog open; otherwise the text is posted as typed, untrimmed.
                        if (TextUtils.isEmpty(dialog.getInputText().trim())) {
                            CommonMethod.makeNoticeShort("费用项名称不能为空", false);
                            return;
                        }

                        // A null id asks the server to create a new item; the server's reply
                        // supplies the real id.
                        postFeeItemToRemote(null, dialog.getInputText());

                        // 关闭弹框
                        dialog.dismiss();
                    }
                })
                .build();

        // Shown on the child fragment manager so the input dialog is tied to this sheet's
        // lifecycle.
        FragmentManager fm = getChildFragmentManager();
        String cls = SimpleCenterInputDialogFragment.class.toString();
        inputDialogFragment.show(fm, cls);
        VdsAgent.showDialogFragment(inputDialogFragment, fm, cls);
    }

    /**
     * 修改费用项，保存数据然后刷新列表
     *
     * @param feeItemId   费用项id
     * @param feeItemName 费用项名称
     */
    private void onModifyFeeItemClick(String feeItemId, String feeItemName) {
        SimpleCenterInputDialogFragment inputDialogFragment = new SimpleCenterInputDialogFragment.Builder()
                .setTitleText("修改费用项")
                .setInputHint("请输入费用项名称")
                .setInputText(feeItemName)
                .setInputMaxLength(20)
                .setOnlyChinese(true)
                .setPositiveButtonClickListener(new CommonDialogClickListener<SimpleCenterInputDialogFragment>() {
                    @Override
                    public void onClick(SimpleCenterInputDialogFragment dialog, View v) {
                        if (TextUtils.isEmpty(dialog.getInputText().trim())) {
                            CommonMethod.makeNoticeShort("费用项名称不能为空", false);
                            return;
                        }

                        // Passing the existing id makes the same post call a rename instead of a
                        // create.
                        postFeeItemToRemote(feeItemId, dialog.getInputText());

                        // 关闭弹框
                        dialog.dismiss();
                    }
                })
                .build();

        FragmentManager fm = getChildFragmentManager();
        String cls = SimpleCenterInputDialogFragment.class.toString();
        inputDialogFragment.show(fm, cls);
        VdsAgent.showDialogFragment(inputDialogFragment, fm, cls);
    }

    /**
     * 数据拉取
     *
     * @param oldFeeItems 已经输入的数据
     */
    private void requestAllFeeItemFromRemote(
            List<FeeItemInfoForAddedDto> oldFeeItems) {
        // A new fetch cancels any one still pending, so only the latest response fills the list.
        if (mDisposableGetFeeItem != null) {
            mDisposableGetFeeItem.dispose();
        }

        mDisposableGetFeeItem = HttpFactory.get()
                .createApi(ApiService.class)
                .getFeeItem(mClassType, mGroupId)
                .compose(Transformer.schedulersMain())
                .subscribe(new Consumer<BaseResponse<List<FeeItemInfoForAddedDto>>>() {
                    @Override
                    public void accept(BaseResponse<List<FeeItemInfoForAddedDto>> listBaseResponse) throws Exception {
                        // feeItemList is refilled with the same item objects that mergeData then
                        // edits, so it ends up holding the restored prices.
                        feeItemList.clear();
                        feeItemList.addAll(listBaseResponse.getResult());

                        mergeData(listBaseResponse.getResult(), oldFeeItems);
                        // 设置合并了已输入价格的数据
                        mFeeItemAddedAdapter.setNewData(feeItemList);

                        // The footer is shown or hidden based on the new count.
                        touchAddFooter();
                    }
                });
    }

    /**
     * 提交费用项（新增或修改）
     *
     * @param feeItemId   费用项id
     * @param feeItemName 费用项名称
     */
    private void postFeeItemToRemote(String feeItemId, String feeItemName) {
        if (TextUtils.isEmpty(feeItemName)) {
            return;
        }

        if (mDisposablePostFeeItem != null) {
            mDisposablePostFeeItem.dispose();
        }

        mDisposablePostFeeItem = HttpFactory.get()
                .createApi(ApiService.class)
                .postFeeItemName(mClassType, mGroupId, feeItemId, feeItemName, 0)
                .compose(Transformer.schedulersMain())
                .compose(RxTransformerRepo.simpleRespFailInfoPrinter(this))
                .subscribe(new Consumer<BaseResponse<RespPostFeeItemDto>>() {
                    @Override
                    public void accept(BaseResponse<RespPostFeeItemDto> respPostFeeItemDtoBaseResponse) throws Exception {
                        // A missing result turns into a null id, which makes insertOrUpdateFeeItem
                        // skip the local change while the re-fetch below still runs.
                        String realFeeItemId = respPostFeeItemDtoBaseResponse.getResult() == null ? null : respPostFeeItemDtoBaseResponse.getResult().id;

                        // 插入或者修改列表名称
                        insertOrUpdateFeeItem(realFeeItemId, feeItemName);
                        // 拉取数据，当前的数据作为最新数据合并输入
                        requestAllFeeItemFromRemote(new ArrayList<>(feeItemList));
                    }
                });
    }

    /**
     * Receives the sheet and the items that have a price, so the caller chooses when to dismiss.
     */
    public interface OnConfirmClickListener {

        /**
         * 确定回调
         *
         * @param currentDialog 当前dialog
         * @param values        当前输入的数据
         */
        void onConfirmClick(FeeItemInputBottomSheet currentDialog,
                            List<FeeItemInfoForAddedDto> values);
    }
}
