/*
 * Shows the editable child items of a cost budget as list rows and writes each edit of quantity,
 * unit price or cost total straight back into the bound ReqCostBudgetOfChildItem. After every such
 * edit, the row's text watcher asks the adapter to sum price times num over all rows and publish
 * the sum through a LiveData. A row derives its cost total when both price and num are set. The
 * total field can be typed into only after the watchers see both price and num cleared. Because
 * views are reused, each bind swaps the holder's item and adapter before any text is set, so the
 * watchers also run during binding.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.ReqCostBudgetOfChildItem;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemChildItemOfAddedBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ChildItemOfAddedAdapter extends BaseQuickAdapter<ReqCostBudgetOfChildItem, ChildItemOfAddedAdapter.ChildItemOfAddedViewHolder> {
    /**
     * Holds the sum last computed by recalculateTotalPriceOfAllItem; it has no value until that
     * method runs once.
     */
    private MutableLiveData<Double> mTotalPriceOfItemLive = new MutableLiveData<>();

    public ChildItemOfAddedAdapter() {
        super(R.layout.item_child_item_of_added);
    }

    @Override
    protected void convert(ChildItemOfAddedViewHolder holder, ReqCostBudgetOfChildItem childItemOfBudget) {
        // The watchers are removed and added back before the fields get their text, so each
        // watcher stays registered exactly once. Each setText below runs them, and the values they
        // parse back are written into the newly bound item.
        holder.removeDataListener();
        holder.holdAdapter(this);
        holder.holdData(childItemOfBudget);
        holder.holdDataListener();

        // Read before any setText. For an item with price and num null and totalAmount 50, setting
        // etNum to "" runs textWatcherNum, which clears etCostTotal; textWatcherCostTotal then
        // sets totalAmount to null, so only this copy still holds 50.
        Double manualTotal = childItemOfBudget.totalAmount;
        holder.binding.tvItemName.setText(childItemOfBudget.childName);
        if (childItemOfBudget.num != null) {
            holder.binding.etNum.setText(Utils.m2PackSafeEmpty(childItemOfBudget.num));
        } else {
            holder.binding.etNum.setText("");
        }
        holder.binding.tvUnit.setText(childItemOfBudget.unit);
        showAboutFeeItems(holder.binding, childItemOfBudget);
        // Restores a manually entered total only when neither price nor num exists; otherwise
        // showAboutFeeItems has already derived the total.
        if (childItemOfBudget.price == null && childItemOfBudget.num == null && manualTotal != null) {
            holder.binding.etCostTotal.setText(Utils.m2PackSafeEmpty(manualTotal));
        }
        // Clicks on these views go to the adapter's child-click listener by view id and are not
        // handled here.
        holder.addOnClickListener(holder.binding.tvItemName.getId());
        holder.addOnClickListener(holder.binding.tvUnit.getId());
        holder.addOnClickListener(holder.binding.llPriceDetail.getId());
        holder.addOnClickListener(holder.binding.btModify.getId());
        if (getData().size() > 1) {
            // Labels rows by list position: the second of three items reads "子项2".
            holder.binding.tvTag.setText(String.format("子项%s", getData().indexOf(childItemOfBudget) + 1));
            holder.binding.tvTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.tvTag, View.VISIBLE);
        } else {
            holder.binding.tvTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.tvTag, View.GONE);
        }
        // The delete button shows only while more than one item exists, so the last row cannot
        // remove itself.
        int deleteVisibility = getData().size() > 1 ? View.VISIBLE : View.GONE;
        holder.binding.btDeleteItem.setVisibility(deleteVisibility);
        VdsAgent.onSetViewVisibility(holder.binding.btDeleteItem, deleteVisibility);
        holder.addOnClickListener(holder.binding.btDeleteItem.getId());
    }

    /**
     * Setting etUnitPrice here also runs textWatcherUnitPrice, which stores the parsed price back
     * into the item and recalculates the sum.
     */
    private void showAboutFeeItems(ItemChildItemOfAddedBinding binding, ReqCostBudgetOfChildItem childItemOfBudget) {
        if (childItemOfBudget.price != null) {
            binding.etUnitPrice.setText(Utils.m4PackSafeEmpty(childItemOfBudget.price));
        } else {
            binding.etUnitPrice.setText("");
        }
        Pair<Double, String> pair = scanFeeItemV2(childItemOfBudget.getFeeItems());
        binding.tvFeeDetail.setText(pair.second);
        // INVISIBLE rather than GONE keeps the row's height when there is no breakdown text.
        int feeDetailVisibility = TextUtils.isEmpty(pair.second) ? View.INVISIBLE : View.VISIBLE;
        binding.tvFeeDetail.setVisibility(feeDetailVisibility);
        VdsAgent.onSetViewVisibility(binding.tvFeeDetail, feeDetailVisibility);
        if (childItemOfBudget.price != null && childItemOfBudget.num != null) {
            // For example, price 12.5 and num 4 show a total of 50.
            double total = childItemOfBudget.price * childItemOfBudget.num;
            binding.etCostTotal.setText(String.format("%s", Utils.m2PackSafePlaceholder(total)));
        } else {
            binding.etCostTotal.setText("");
        }
    }


    /**
     * Sums the prices of the non-null fee items into the first value, which stays null if every
     * entry is null. It appends "typeName：¥ price" once the running sum is above zero. The test
     * uses the running sum, not the entry: prices 0 then 5 list only the second entry, while 5
     * then 0 list both.
     */
    private Pair<Double, String> scanFeeItem(List<FeeItemInfoForAddedDto> feeItems) {
        if (feeItems == null || feeItems.isEmpty()) {
            return new Pair<>(null, null);
        }
        Double kinds = null;
        StringBuilder builder = new StringBuilder();
        for (FeeItemInfoForAddedDto feeItem : feeItems) {
            if (feeItem == null) {
                continue;
            }
            if (kinds == null) {
                kinds = feeItem.price;
            } else {
                kinds += feeItem.price;
            }
            if (kinds > 0) {
                if (builder.length() > 0) {
                    builder.append("    ");
                }
                builder.append(feeItem.typeName);
                builder.append("：¥ ");
                builder.append(Utils.m2PackSafePlaceholder(feeItem.price));
            }
        }
        return new Pair<>(kinds, "单价明细 " + builder.toString());
    }

    /**
     * Works like scanFeeItem but formats prices with the four-decimal helper. A null or empty list
     * yields a fixed zero-valued breakdown, so the text is never empty.
     */
    private Pair<Double, String> scanFeeItemV2(List<FeeItemInfoForAddedDto> feeItems) {
        if (feeItems == null || feeItems.isEmpty()) {
            return new Pair<>(null, "单价明细 劳务单价：￥0.00 材料单价：￥0.00 机械单价：￥0.00");
        }
        Double kinds = null;
        StringBuilder builder = new StringBuilder();
        for (FeeItemInfoForAddedDto feeItem : feeItems) {
            if (feeItem == null) {
                continue;
            }
            if (kinds == null) {
                kinds = feeItem.price;
            } else {
                kinds += feeItem.price;
            }
            if (kinds > 0) {
                if (builder.length() > 0) {
                    builder.append("    ");
                }
                builder.append(feeItem.typeName);
                builder.append("：¥ ");
                builder.append(Utils.m4PackSafePlaceholder(feeItem.price));
            }
        }
        return new Pair<>(kinds, "单价明细 " + builder.toString());
    }


    public LiveData<Double> getTotalPriceLiveOfItems() {
        return mTotalPriceOfItemLive;
    }

    /**
     * Items missing price or num add nothing, even when they carry a manual totalAmount. Rows of 2
     * × 3 and of price-only give 6.
     */
    public void recalculateTotalPriceOfAllItem() {
        double total = 0;
        for (ReqCostBudgetOfChildItem item : getData()) {
            if (item.price != null && item.num != null) {
                total += item.price * item.num;
            }
        }
        mTotalPriceOfItemLive.setValue(total);
    }

    /**
     * Binds the row's views once per view and sets the decimal input limits (10, 2 for quantity;
     * 10, 4 for unit price). It keeps the current item and adapter for the watchers, which
     * holdData and holdAdapter replace on every bind.
     */
    public static class ChildItemOfAddedViewHolder extends BaseViewHolder {
        private ItemChildItemOfAddedBinding binding;
        private ReqCostBudgetOfChildItem mCostBudgetOfChildItem;
        private ChildItemOfAddedAdapter mChildItemOfAddedAdapter;

        public ChildItemOfAddedViewHolder(View view) {
            super(view);
            binding = ItemChildItemOfAddedBinding.bind(view);
            Utils.setEditTextDecimalNumberLength(binding.etNum, 10, 2);
            Utils.setEditTextDecimalNumberLength(binding.etUnitPrice, 10, 4);
            Utils.setRequiredForTextTitle(binding.tvTitleChildItem);
        }

        private final TextWatcher textWatcherNum = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A text that does not parse, such as "." alone, leaves num empty and the
                // cost-total field disabled.
                try {
                    if (mCostBudgetOfChildItem != null) {
                        // Clearing num re-enables the total field for manual entry only if price
                        // is also empty. Clearing etCostTotal runs its watcher, which sets
                        // totalAmount to null.
                        if (TextUtils.isEmpty(s)) {
                            mCostBudgetOfChildItem.num = null;
                            if (mCostBudgetOfChildItem.price == null) {
                                Utils.setEditTextDecimalNumberLength(binding.etCostTotal, 10, 2);
                                binding.etCostTotal.setEnabled(true);
                            }
                            binding.etCostTotal.setText("");
                        } else {
                            // Any non-empty quantity locks the total field, because the total then
                            // comes only from price times num.
                            binding.etCostTotal.setEnabled(false);
                            mCostBudgetOfChildItem.num = parseDoubleOrNull(s.toString());
                            if (mCostBudgetOfChildItem.price != null && mCostBudgetOfChildItem.num != null) {
                                double total = mCostBudgetOfChildItem.price * mCostBudgetOfChildItem.num;
                                binding.etCostTotal.setText(String.format("%s", Utils.m2(total)));
                            } else {
                                binding.etCostTotal.setText("");
                            }
                        }
                        if (mChildItemOfAddedAdapter != null) {
                            mChildItemOfAddedAdapter.recalculateTotalPriceOfAllItem();
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        };
        /**
         * Mirrors textWatcherNum with the roles of price and num swapped.
         */
        private final TextWatcher textWatcherUnitPrice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (mCostBudgetOfChildItem != null) {
                        if (TextUtils.isEmpty(s)) {
                            mCostBudgetOfChildItem.price = null;
                            if (mCostBudgetOfChildItem.num == null) {
                                Utils.setEditTextDecimalNumberLength(binding.etCostTotal, 10, 2);
                                binding.etCostTotal.setEnabled(true);
                            }
                            binding.etCostTotal.setText("");
                        } else {
                            binding.etCostTotal.setEnabled(false);
                            mCostBudgetOfChildItem.price = parseDoubleOrNull(s.toString());
                            if (mCostBudgetOfChildItem.num != null && mCostBudgetOfChildItem.price != null) {
                                double total = mCostBudgetOfChildItem.price * mCostBudgetOfChildItem.num;
                                binding.etCostTotal.setText(String.format("%s", Utils.m2(total)));
                            } else {
                                binding.etCostTotal.setText("");
                            }
                        }
                        if (mChildItemOfAddedAdapter != null) {
                            mChildItemOfAddedAdapter.recalculateTotalPriceOfAllItem();
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        };
        public void removeDataListener() {
            binding.etNum.removeTextChangedListener(textWatcherNum);
            binding.etUnitPrice.removeTextChangedListener(textWatcherUnitPrice);
            binding.etCostTotal.removeTextChangedListener(textWatcherCostTotal);
        }
        public void holdDataListener() {
            binding.etNum.addTextChangedListener(textWatcherNum);
            binding.etUnitPrice.addTextChangedListener(textWatcherUnitPrice);
            binding.etCostTotal.addTextChangedListener(textWatcherCostTotal);
        }

        /**
         * Stores the typed total, or null, in totalAmount; the sum recalculated afterwards reads
         * only price and num.
         */
        private final TextWatcher textWatcherCostTotal = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (mCostBudgetOfChildItem != null) {
                        if (TextUtils.isEmpty(s)) {
                            mCostBudgetOfChildItem.totalAmount = null;
                        } else {
                            mCostBudgetOfChildItem.totalAmount = parseDoubleOrNull(s.toString());
                        }
                        if (mChildItemOfAddedAdapter != null) {
                            mChildItemOfAddedAdapter.recalculateTotalPriceOfAllItem();
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        };

        private void holdData(ReqCostBudgetOfChildItem costBudgetOfChildItem) {
            this.mCostBudgetOfChildItem = costBudgetOfChildItem;
        }

        private void holdAdapter(ChildItemOfAddedAdapter adapter) {
            this.mChildItemOfAddedAdapter = adapter;
        }

        /**
         * Returns null for text Double cannot parse, such as "." or "-".
         */
        private static Double parseDoubleOrNull(String text) {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
