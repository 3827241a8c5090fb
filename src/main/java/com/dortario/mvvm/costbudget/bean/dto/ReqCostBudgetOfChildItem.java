/*
 * Request body for saving one child item with its fee sub-records. setFeeItems refills the owned
 * fee list and recomputes price as the sum of fee prices, so price only matches the fees after
 * that call.
 */
package com.dortario.mvvm.costbudget.bean.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReqCostBudgetOfChildItem {
    @SerializedName("child_type_id")
    public Integer childTypeId;
    @Expose(serialize = false, deserialize = false)
    @SerializedName("child_type_name")
    public String childName;
    /**
     * This default, like unit_id below, is serialized unless a caller replaces it.
     */
    @SerializedName("unit")
    public String unit = "平方米";
    @SerializedName("num")
    public Double num;
    @SerializedName("unit_id")
    public int unit_id=1;

    @SerializedName("total_amount")
    public Double totalAmount;

    @SerializedName("price")
    public Double price;

    /**
     * The list object is never replaced; getFeeItems returns it live, so edits made through the
     * getter skip the price recompute.
     */
    @SerializedName("sub_record")
    List<FeeItemInfoForAddedDto> mFeeItems = new ArrayList<>();

    public List<FeeItemInfoForAddedDto> getFeeItems() {
        return mFeeItems;
    }

    public void setFeeItems(List<FeeItemInfoForAddedDto> feeItems) {
        // Guards self-assignment: passing the list from getFeeItems would otherwise clear it
        // before copying, losing every fee.
        if (feeItems != mFeeItems) {
            mFeeItems.clear();
            if (feeItems != null)
                mFeeItems.addAll(feeItems);
        }
        // Example: fees priced 12.5, null and 7.5 give a price of 20.0, since null prices are
        // skipped; an empty or null input gives 0.
        price = 0d;
        for (FeeItemInfoForAddedDto feeItemInfoForAddedDto : mFeeItems) {
            if (feeItemInfoForAddedDto.price != null)
                price += feeItemInfoForAddedDto.price;
        }
    }
}
