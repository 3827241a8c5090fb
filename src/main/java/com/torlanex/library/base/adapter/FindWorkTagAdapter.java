/*
 * Renders a generic list of tag items as chips, recycling each row through a holder and choosing
 * the text and styling from the runtime class of the item. Work-type and city items only get their
 * name set. Search items are truncated, grey and drawn on a light rounded background. Evaluation
 * tags get a rounded background whose color depends on whether the tag is selected. The list is
 * replaced through updateList, which redraws, or through setList, which does not.
 */
package com.torlanex.library.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.CityInfoMode;
import com.torlanex.library.base.bean.EvaluateTag;
import com.torlanex.library.base.bean.WorkTypeListBean;
import com.torlanex.library.base.bean.WorkTypeSearch;
import com.torlanex.library.base.utils.Utils;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FindWorkTagAdapter<T> extends BaseAdapter {

    /**
     * Starts empty so getCount works before any list is supplied; setList and updateList may later
     * set it to null, which getCount counts as zero items.
     */
    private  List<T> list=new ArrayList<>();
    private Context context;
    public FindWorkTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // The holder is stored in the view's tag so that recycled views skip the findViewById
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.work_type_tag_item_base, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder,position,convertView);
        return convertView;
    }

    private void bindData(ViewHolder viewHolder,int position,View view){
        // Items of any other class match no branch and leave the reused view as it was.
        Object object = getItem(position);
        String name="";
        if (object instanceof WorkTypeListBean){
            viewHolder.txtTagName.setText(((WorkTypeListBean) object).getName());
        }else if (object instanceof CityInfoMode){
            viewHolder.txtTagName.setText(((CityInfoMode) object).getCity_name());
        }else if (object instanceof WorkTypeSearch){
            name=((WorkTypeSearch) object).getSearch_name();
            if (TextUtils.isEmpty(name)){
                name="";
            }
            else if (name.length()>5){
                name=name.substring(0,4)+"...";
            }
            viewHolder.txtTagName.setText(name);
            viewHolder.txtTagName.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
            Utils.setBackGround(view,context.getResources().getDrawable(R.drawable.draw_bg_f1f1f1_50radius_base));
            viewHolder.imgClose.setVisibility(View.GONE);
        }else if (object instanceof EvaluateTag) {
            EvaluateTag evaluateTag = (EvaluateTag) object;
            viewHolder.txtTagName.setText(evaluateTag.getContent());
            viewHolder.txtTagName.setTextSize(14);
            viewHolder.txtTagName.setTextColor(ContextCompat.getColor(context, evaluateTag.isIs_selected() ? R.color.white : R.color.color_666666));
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            // Color.parseColor throws IllegalArgumentException if the selected tag's color string
            // is not a recognised color, so that value must be a valid hex or named color.
            bg.setColor(Color.parseColor(evaluateTag.isIs_selected() ? evaluateTag.getBg_color() : "#F5F5F5"));
            bg.setCornerRadius(DisplayUtils.dp2px(context, 50));
            Utils.setBackGround(view, bg);
            int padding_h= DisplayUtils.dp2px(context,18);
            int padding_v=DisplayUtils.dp2px(context,8);
            // The padding is 18dp left and right and 8dp top and bottom, converted to pixels for
            // the device density.
            view.setPadding(padding_h,padding_v,padding_h,padding_v);
            viewHolder.imgClose.setVisibility(View.GONE);

        }

    }

    public void updateList(List<T> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Unlike updateList, this does not call notifyDataSetChanged, so the shown rows change only
     * when the caller triggers a redraw.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    class ViewHolder{
        ImageView imgClose;
        TextView txtTagName;
        public ViewHolder(View view) {
            txtTagName=view.findViewById(R.id.txt_tag_name);
            imgClose=view.findViewById(R.id.img_close);
        }
    }

}
