package com.dortario.util;

import android.text.TextUtils;

import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.mvvm.unitinfo.bean.UnitBankBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of a form's input values. A screen takes one when its data is shown and another when
 * the user leaves; the two are compared through toString to tell whether anything was edited.
 * Values are kept in the order they are added, so both snapshots must add them in the same order.
 */
public class EditValueChangeHelper {
    private final List<String> values = new ArrayList<>();

    public void addEditText(String text) {
        values.add(text == null ? "" : text);
    }

    public void addEditText(int value) {
        values.add(String.valueOf(value));
    }

    /**
     * The pictures already uploaded, as one string of their addresses.
     */
    public void initDataImg(String images) {
        values.add(images == null ? "" : images);
    }

    public void initDataInvoice(String invoiceInfo) {
        values.add(invoiceInfo == null ? "" : invoiceInfo);
    }

    /**
     * The contact persons of a unit.
     */
    public void initData(List<PersonBean> persons) {
        values.add(persons == null || persons.isEmpty() ? "" : new Gson().toJson(persons));
    }

    /**
     * The bank accounts of a unit.
     */
    public void initBankData(List<UnitBankBean> banks) {
        values.add(banks == null || banks.isEmpty() ? "" : new Gson().toJson(banks));
    }

    /**
     * The values joined by line breaks; empty while every value is empty.
     */
    @Override
    public String toString() {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return TextUtils.join("\n", values);
            }
        }
        return "";
    }
}
