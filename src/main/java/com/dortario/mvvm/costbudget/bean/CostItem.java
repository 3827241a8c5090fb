/*
 * Public name and BigDecimal unit price, both null until assigned.
 */
package com.dortario.mvvm.costbudget.bean;

import java.math.BigDecimal;

public class CostItem {
    public String name;
    public BigDecimal unitPrice;
}
