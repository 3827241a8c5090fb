/*
 * Lists WorkTypeListBean entries and marks the checked ones, where checked means the caller's map
 * contains the item's id for showMenuChildType 1 or 2, or its class_id for any other type. The
 * adapter only reads the map when binding, so a change to it shows only after rows are rebound,
 * such as after notifyDataSetChanged; updateList triggers that for a new list. getView reuses rows
 * through a ViewHolder in the view tag, then sets divider, text colour, boldness, background and
 * check image for each row.
 */
package com.dortario.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.HashMap;
import java.util.List;

public class FindWorkTypeAdapter extends BaseAdapter {

    private Context context;
    private List<WorkTypeListBean> workTypeList;
    /**
     * Keys are ids or class_ids of checked items and only containsKey is used, so values are never
     * read here. A null map means no item is checked.
     */
    private HashMap<Integer, WorkTypeListBean> hashMap;
    private int showMenuChildType;
    private int allType;
    private int selectTxtColor, selectBg;
    private boolean isMulitipart;
    /**
     * Read only in getView, so setHideLine affects rows bound after the call, not rows already on
     * screen.
     */
    private boolean hideLine = false;

    public FindWorkTypeAdapter(Context context, List<WorkTypeListBean> workTypeList, HashMap<Integer, WorkTypeListBean> hashMap, int showMenuChildType, int allType
            , boolean isMulitipart) {
        this.context = context;
        this.workTypeList = workTypeList;
        this.showMenuChildType = showMenuChildType;
        this.allType = allType;
        this.isMulitipart = isMulitipart;
        this.hashMap = hashMap;
    }
    
    public FindWorkTypeAdapter(Context context, List<WorkTypeListBean> workTypeList, HashMap<Integer, WorkTypeListBean> hashMap, int showMenuChildType, int allType
            , boolean isMulitipart, int selectBg, int selectTxtColor) {
        this(context, workTypeList, hashMap, showMenuChildType, allType, isMulitipart);
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
    }

    @Override
    public int getCount() {
        return workTypeList == null ? 0 : workTypeList.size();
    }

    public void updateList(List<WorkTypeListBean> addrList) {
        this.workTypeList = addrList;
        notifyDataSetChanged();
    }

    @Override
    public WorkTypeListBean getItem(int position) {
        return workTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        if (convertView == null) {
            if (isMulitipart) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_work_type_multipart, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_work_type_multipart, null);
            }
            viewholder = new ViewHolder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        viewholder.line.setVisibility(hideLine ? View.GONE : View.VISIBLE);
        WorkTypeListBean item = getItem(position);
        int id;
        boolean isCheck = false;
        if (hashMap != null) {
            // Types 1 and 2 match on getId() and every other type on getClass_id(); e.g. with type
            // 3 an item whose class_id is a key counts as checked even if its id is not.
            if (showMenuChildType == 1 || showMenuChildType == 2) {
                isCheck = hashMap.containsKey(item.getId());
            } else {
                id = item.getClass_id();
                isCheck = hashMap.containsKey(id);
            }
        }
        viewholder.tvContent.setText(item.getName());
        // Checked text uses selectTxtColor, or scaffold_primary when it is 0; unchecked text is
        // black.
        viewholder.tvContent.setTextColor(context.getResources().getColor(isCheck ? selectTxtColor == 0 ? com.torlanex.useri.R.color.scaffold_primary : selectTxtColor : com.torlanex.workerimpl.R.color.black));
        viewholder.tvContent.getPaint().setFakeBoldText(isCheck);//加粗
        if (isCheck && !isMulitipart) { // 多选 不设置背景色
            Utils.setBackGround(convertView, context.getResources().getDrawable(selectBg == 0 ? com.torlanex.workerimpl.R.color.white : selectBg));
        } else {
            // Clearing the background stops a recycled, previously checked row from keeping its
            // highlight.
            Utils.setBackGround(convertView, null);
        }
        // Types other than 1 to 3 leave the check image as the recycled row had it. Type 2 also
        // uses it for a checked item named 全部, even when allType is not 2.
        switch (showMenuChildType) {
            case 1:
                if(allType == 1){
                    showLastSelect(viewholder, isCheck);
                }else{
                    hideSelect(viewholder);
                }
                break;
            case 2:
                if(allType == 2 || (isCheck && item.getName().equals("全部")))
                    showLastSelect(viewholder, isCheck);
                else
                    hideSelect(viewholder);
                break;
            case 3:
                showLastSelect(viewholder, isCheck);
                break;
        }
        // Only type 1 sets the size, 17sp for 通用工种 and 15sp for the rest; other types keep
        // whatever size the row already has.
        if (showMenuChildType == 1) {
            viewholder.tvContent.setTextSize("通用工种".equals(item.getName()) ? 17 : 15);
        }
        return convertView;
    }

    /**
     * Only multi-select mode shows the checkbox, checked or unchecked; in single-select mode the
     * image's visibility is left as it was.
     */
    private void showLastSelect(ViewHolder viewholder, boolean isCheck){
        if(isMulitipart){
            viewholder.imgIsSelect.setVisibility(View.VISIBLE);
            viewholder.imgIsSelect.setImageResource(isCheck ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        }
    }

    private void hideSelect(ViewHolder viewholder){
        viewholder.imgIsSelect.setVisibility(View.GONE);
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public List<WorkTypeListBean> getWorkTypeList() {
        return workTypeList;
    }

    /**
     * Static, so unlike the city adapter's holder it sets no image when created; it hides
     * view_red_item once per inflated row.
     */
    static class ViewHolder {
        TextView tvContent;
        ImageView imgIsSelect;
        View line;

        public ViewHolder(View view) {
            tvContent = view.findViewById(com.jz.common.R.id.tv_content);
            imgIsSelect = view.findViewById(com.jz.mqtt.R.id.image);
            line = view.findViewById(com.jz.common.R.id.line);
            View vView = view.findViewById(com.torlanex.workerimpl.R.id.view_red_item);
            vView.setVisibility(View.GONE);
        }
    }
}
