/*
 * Shows CityInfoMode entries by city name and marks the ones whose isSelect() is true. Selected
 * text is bold and tinted, single-select rows also get a background, and a check image is shown or
 * hidden depending on showMenuChildType, allType, isMulitipart and styleAccountActivation. getView
 * reuses rows through a ViewHolder kept in the view tag, then restyles every row from the item's
 * own flag, so selection lives in the data list rather than in the adapter. setProvinceList and
 * styleAccountActivation change state and call notifyDataSetChanged to redraw.
 */
package com.dortario.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.common.CityInfoMode;
import com.dortario.util.Utils;
import com.talbenor.library_base.R;

import java.util.List;

public class FindWorkCityAdapter extends BaseAdapter {

    private Context context;
    private List<CityInfoMode> provinceList;
    private int showMenuChildType;
    private int allType;
    /**
     * Zero means no colour was passed, since the five-argument constructor leaves both at 0;
     * getView then falls back to scaffold_primary text and a white background.
     */
    private int selectTxtColor, selectBg;
    private boolean isMulitipart;

    private boolean styleAccountActivation;//是否账户激活样式

    public FindWorkCityAdapter(Context context, List<CityInfoMode> provinceList, int showMenuChildType, int allType
            , boolean isMulitipart) {
        this.context = context;
        this.provinceList = provinceList;
        this.showMenuChildType = showMenuChildType;
        this.allType = allType;
        this.isMulitipart = isMulitipart;
    }

    public FindWorkCityAdapter(Context context, List<CityInfoMode> provinceList, int showMenuChildType, int allType
            , boolean isMulitipart, int selectBg, int selectTxtColor) {
        this(context, provinceList, showMenuChildType, allType, isMulitipart);
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
    }

    public void setProvinceList(List<CityInfoMode> provinceList) {
        this.provinceList = provinceList;
        notifyDataSetChanged();
    }

    /**
     * 账户激活样式
     */
    public void styleAccountActivation() {
        // Makes the selected-row background translucent and lets showLastSelect show the check
        // image on selected rows in single-select mode. The holder sets icon_gou_city only when it
        // is created, so rows inflated before this call keep their earlier image when recycled.
        selectBg = R.color.translucent;
        this.styleAccountActivation = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return provinceList == null ? 0 : provinceList.size();
    }

    @Override
    public CityInfoMode getItem(int position) {
        return provinceList.get(position);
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
                convertView = LayoutInflater.from(context).inflate(com.torlanex.jgj.jianpan.R.layout.item_filter_work_type_multipart, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(com.torlanex.jgj.jianpan.R.layout.item_filter_work_type_multipart, null);
            }
            viewholder = new ViewHolder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        CityInfoMode infoMode = getItem(position);
        viewholder.tvContent.setText(infoMode.getCity_name());
        // Selected text uses selectTxtColor, or scaffold_primary when it is 0, and unselected text
        // is black; e.g. a selected city with selectTxtColor 0 is drawn bold in scaffold_primary.
        viewholder.tvContent.setTextColor(context.getResources().getColor(infoMode.isSelect() ? selectTxtColor == 0 ? com.torlanex.useri.R.color.scaffold_primary : selectTxtColor : com.torlanex.workerimpl.R.color.black));
        viewholder.tvContent.getPaint().setFakeBoldText(infoMode.isSelect());//加粗
        if (infoMode.isSelect() && !isMulitipart) { // 多选 不设置背景色
            Utils.setBackGround(convertView, context.getResources().getDrawable(selectBg == 0 ? com.torlanex.workerimpl.R.color.white : selectBg));
        } else {
            // Clearing the background stops a recycled row that was selected from keeping its
            // highlight.
            Utils.setBackGround(convertView, null);
        }
        // Only types 1 to 3 set the divider and check image; for any other value both keep the
        // recycled row's state. Type 1 hides the divider and uses the image only when allType is
        // 1, type 2 only when allType is 2, and type 3 always.
        switch (showMenuChildType) {
            case 1:
                viewholder.line.setVisibility(View.GONE);
                if(allType == 1){
                    showLastSelect(viewholder, infoMode);
                }else{
                    showSelect(viewholder);
                }
                break;
            case 2:
                viewholder.line.setVisibility(View.VISIBLE);
                if(allType == 2)
                    showLastSelect(viewholder, infoMode);
                else
                    showSelect(viewholder);
                break;
            case 3:
                viewholder.line.setVisibility(View.VISIBLE);
                showLastSelect(viewholder, infoMode);
                break;
        }
        return convertView;
    }

    /**
     * In multi-select mode the image is always visible and toggles between the checked and
     * unchecked box. Otherwise, with the account-activation style, it appears only on selected
     * rows. In any other case its visibility is left unchanged.
     */
    private void showLastSelect(ViewHolder viewholder, CityInfoMode infoMode){
        if(isMulitipart){
            viewholder.imgIsSelect.setVisibility(View.VISIBLE);
            viewholder.imgIsSelect.setImageResource(infoMode.isSelect() ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        }else if(styleAccountActivation){
            viewholder.imgIsSelect.setVisibility(infoMode.isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    private void showSelect(ViewHolder viewholder){
        viewholder.imgIsSelect.setVisibility(View.GONE);
    }


    public List<CityInfoMode> getProvinceList() {
        return provinceList;
    }

    /**
     * Non-static so its constructor can read isMulitipart and styleAccountActivation. It hides
     * view_red_item once per inflated row, and nothing here shows that view again.
     */
    class ViewHolder {
        TextView tvContent;
        ImageView imgIsSelect;
        View line;
        public ViewHolder(View view) {
            tvContent = view.findViewById(com.jz.common.R.id.tv_content);
            imgIsSelect = view.findViewById(com.jz.mqtt.R.id.image);
            line = view.findViewById(com.jz.common.R.id.line);
            if(isMulitipart || styleAccountActivation) {
                imgIsSelect.setImageResource(com.torlanex.jgj.jianpan.R.drawable.icon_gou_city);
            }
            View vView = view.findViewById(com.torlanex.workerimpl.R.id.view_red_item);
            vView.setVisibility(View.GONE);
        }
    }

}
