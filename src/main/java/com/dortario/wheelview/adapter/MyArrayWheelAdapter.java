/*
 * Feeds city names from a list of CityInfoMode to a wheel picker, with each row inflated from
 * scaffold_item_wheelview and its text shown in tempValue. getItemsCount and getItemText both read
 * the current list, so setList changes what both of them return.
 */
package com.dortario.wheelview.adapter;

import android.content.Context;

import com.dortario.common.CityInfoMode;
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelTextAdapter;
import com.jz.common.R;

import java.util.List;

public class MyArrayWheelAdapter extends AbstractWheelTextAdapter {
    private List<CityInfoMode> list;

    public MyArrayWheelAdapter(Context context, List<CityInfoMode> list, int currentItem) {
        super(context, R.layout.scaffold_item_wheelview, 0, currentItem);
        this.list = list;
        setItemTextResource(R.id.tempValue);

    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside 0 to size minus one gives null instead of throwing; for example, index
        // 3 on a three-city list returns null.
        if (index >= 0 && index < list.size()) {
            String item = list.get(index).getCity_name();
            if ((item instanceof CharSequence)) {
                return item;
            } else {
                return item.toString();
            }
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public List<CityInfoMode> getList() {
        return list;
    }

    public void setList(List<CityInfoMode> list) {
        this.list = list;
    }
}
