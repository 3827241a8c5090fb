/*
 * Binds a list of StickPackageListBean items to grid cells. getCount and getItem read the list
 * passed in, and getView inflates or rebinds one cell per position. The chosen package is not
 * stored in the adapter; it is read from each bean's is_recommend value. To change which package
 * is chosen, change the beans and refresh the adapter.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.common.StickPackageListBean;
import com.torlanex.jgj.corporate.databinding.ItemBuyKaiGongDouBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * Grid of the top-up packages of the buy dialog: each package's price; the package flagged
 * is_recommend == 1 is the chosen one and is drawn in red with a tick.
 */
public class BuyKaiGongDouAdapter<T extends StickPackageListBean> extends BaseAdapter {

    private final Activity activity;
    private final List<T> list;

    public BuyKaiGongDouAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound instead of inflated again. Every styled property is set below
        // for both states, so nothing from the cell's previous position remains.
        ItemBuyKaiGongDouBinding binding = convertView == null
                ? ItemBuyKaiGongDouBinding.inflate(LayoutInflater.from(activity), parent, false)
                : ItemBuyKaiGongDouBinding.bind(convertView);
        T bean = getItem(position);
        // Only the value 1 counts as chosen; any other value draws the grey style.
        boolean selected = bean.getIs_recommend() == 1;
        // With %s the price shows in its string form; for example, a price of 30 reads ¥30.
        binding.txtMoney.setText(String.format("¥%s", bean.getPackage_price()));
        binding.txtMoney.setTextColor(Color.parseColor(selected ? "#EB4E4E" : "#333333"));
        binding.txtNum.setTextColor(Color.parseColor(selected ? "#EB4E4E" : "#333333"));
        binding.rootLayout.setBackgroundResource(selected ? R.drawable.draw_eb4e4e_1dp_5radius : R.drawable.draw_999999_1dp_5radius);
        binding.selectImg.setVisibility(selected ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
