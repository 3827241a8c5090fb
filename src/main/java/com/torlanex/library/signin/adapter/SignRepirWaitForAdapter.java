/*
 * Backs a list of ImageBean items, inflating one view-binding layout per row and storing the
 * binding as the row's tag so recycled rows skip a fresh inflate. The list can be replaced with
 * updateListView, extended with addMoreList, and read back through getPoiItems.
 */
package com.torlanex.library.signin.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.signin.databinding.ItemSignRepairWaitForBinding;

import java.util.ArrayList;

public class SignRepirWaitForAdapter extends BaseAdapter {

    private Activity context;

    /**
     * A null list gives a count of 0, but addMoreList and getItem need it non-null.
     */
    private ArrayList<ImageBean> poiItems;

    private int selectPositon = -1;


    public SignRepirWaitForAdapter(Activity context, ArrayList<ImageBean> poiItems) {
        this.context = context;
        this.poiItems = poiItems;
    }

    /**
     * 数据刷新
     */
    public void updateListView(ArrayList<ImageBean> poiItems) {
        this.poiItems = poiItems;
        this.notifyDataSetChanged();
    }

    /**
     * 数据刷新--添加
     */
    public void addMoreList(ArrayList<ImageBean> ql) {
        this.poiItems.addAll(ql);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the held list itself. Changes made through it show only after notifyDataSetChanged.
     */
    public ArrayList<ImageBean> getPoiItems() {
        return poiItems;
    }

    /**
     * 设置点击
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    @Override
    public int getCount() {
        return poiItems == null ? 0 : poiItems.size();
    }

    @Override
    public ImageBean getItem(int position) {
        return poiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ImageBean item = poiItems.get(position);
        ItemSignRepairWaitForBinding mBinding;
        //优化item布局
        if (convertView == null) {
            // Inflated without a parent. The root view is what the ListView receives.
            mBinding = ItemSignRepairWaitForBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            // The tag set at inflate time is always this binding type, so the cast holds for any
            // view this adapter made.
            mBinding = (ItemSignRepairWaitForBinding) convertView.getTag();
        }
        return convertView;
    }
}
