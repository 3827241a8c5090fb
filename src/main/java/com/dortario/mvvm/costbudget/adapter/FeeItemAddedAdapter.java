/*
 * Lists fee items, each with an editable unit price, and writes what the user types straight back
 * into that item's price. Each view holder keeps a reference to the item it shows. convert hands
 * the item over with holdData before setting the price text, and a text watcher attached once in
 * the holder's constructor parses every edit into that item. The name is coloured wherever it
 * contains the filter text, or is followed by a full-width colon when no filter is set. Taps on
 * the name go to the adapter's child click listener.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ItemFeeItemInputBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeeItemAddedAdapter extends BaseQuickAdapter<FeeItemInfoForAddedDto, FeeItemAddedAdapter.FeeItemAddedViewHolder> {

    private String filterValue;

    public FeeItemAddedAdapter() {
        super(R.layout.item_fee_item_input);
    }

    @Override
    protected void convert(FeeItemAddedViewHolder helper, FeeItemInfoForAddedDto item) {
        // This must come before the price text is set below: setting the text fires the watcher,
        // which would otherwise write this item's price into the item the reused holder showed
        // before.
        helper.holdData(item);

        if (!TextUtils.isEmpty(filterValue)) {
            // Pattern.quote makes characters such as "." or "(" in the filter match literally. For
            // example, filter "an" on "banana" colours positions 1 to 3 and 3 to 5.
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));

            if (!TextUtils.isEmpty(item.typeName)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(item.typeName);
                Matcher matcher = pattern.matcher(item.typeName);
                while (matcher.find()) {
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                helper.binding.tvNameOfItem.setText(builder);
            } else {
                helper.binding.tvNameOfItem.setText(item.typeName);
            }
        } else {
            // Without a filter the name ends in a full-width colon, so "Labour" shows as
            // "Labour："; the filtered branches show the name without it.
            helper.binding.tvNameOfItem.setText(String.format("%s：", item.typeName));
        }

        // Through the watcher, this text is parsed straight back into item.price, so the stored
        // price ends up as whatever value this displayed string parses to.
        helper.binding.etUnitPrice.setText(Utils.m4PackSafeEmpty(item.price));

        helper.addOnClickListener(helper.binding.tvNameOfItem.getId());
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    static class FeeItemAddedViewHolder extends BaseViewHolder {
        private final ItemFeeItemInputBinding binding;

        private FeeItemInfoForAddedDto mFeeItem;

        public FeeItemAddedViewHolder(View itemView) {
            super(itemView);

            binding = ItemFeeItemInputBinding.bind(itemView);

            // The limits are applied once per holder, because the same EditText is reused for
            // every item bound to it.
            Utils.setEditTextDecimalNumberLength(binding.etUnitPrice, 7, 4);

            // The watcher is added in the constructor rather than in convert, so rebinding never
            // stacks listeners; it always writes to whichever item holdData stored last.
            binding.etUnitPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that does not parse, such as a lone ".", leaves the price empty.
                    try {
                        if (mFeeItem != null) {
                            if (TextUtils.isEmpty(s)) {
                                mFeeItem.price = null;
                            } else {
                                mFeeItem.price = Double.parseDouble(s.toString());
                            }
                        }
                    } catch (Exception ignore) {
                        // This is reached only from the parse inside the null check, so mFeeItem
                        // is non-null here.
                        mFeeItem.price = null;
                    }
                }
            });
        }

        /**
         * Until this is first called, mFeeItem is null and edits are not written anywhere.
         */
        public void holdData(FeeItemInfoForAddedDto item) {
            mFeeItem = item;
        }
    }
}
