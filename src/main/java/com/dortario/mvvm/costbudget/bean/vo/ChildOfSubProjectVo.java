/*
 * View contract for a child entry of a sub-project: a readable and writable name, unit, unit price
 * and amount, plus its cost items and a total returned as a string.
 */
package com.dortario.mvvm.costbudget.bean.vo;

import com.dortario.mvvm.costbudget.bean.CostItem;

import java.math.BigDecimal;
import java.util.List;

public interface ChildOfSubProjectVo {
    List<CostItem> getCostItems();

    String getCastTotal();

    String getName();

    BigDecimal getUnitPrice();

    String getUnit();

    BigDecimal getAmount();

    void setName(String name);

    void setAmount(BigDecimal amount);

    void setUnitPrice(BigDecimal unitPrice);

    void setUnit(String unit);
}
