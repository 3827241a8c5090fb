/*
 * Renders tag chips for a list of mixed beans, picking label and styling in bindData from each
 * item's runtime type. WorkTypeListBean and CityInfoMode only set the label. WorkTypeSearch gets a
 * shortened label, gray text and a rounded gray background. EvaluateTag gets a GradientDrawable,
 * padding and text size built in code from its colour, its selection and showBgColor. Items of any
 * other type leave the recycled row untouched, and the first two types reset no styling, so a row
 * reused from an EvaluateTag keeps its colours and padding.
 */
package com.dortario.work.adapter;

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

import com.dortario.common.CityInfoMode;
import com.dortario.common.EvaluateTag;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.util.Utils;
import com.dortario.work.bean.WorkTypeSearch;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FindWorkTagAdapter<T> extends BaseAdapter {


    private Context context;
    /**
     * Starts empty, so the one-argument constructor gives a zero-count adapter; updateList or
     * setList may later replace it, even with null, which getCount treats as empty.
     */
    private List<T> list = new ArrayList<>();

    /**
     * When true, EvaluateTag chips always show their colour with small white text; when false they
     * look selected or unselected from isIs_selected().
     */
    private boolean showBgColor;

    public FindWorkTagAdapter(Context context) {
        this.context = context;
    }

    public FindWorkTagAdapter(Context context, List<T> list,boolean showBgColor) {

        this.context = context;
        this.list = list;
        this.showBgColor = showBgColor;

    }

    @Override
    public int getCount() {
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.work_type_tag_item, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {//重新加载优化
            holder = (ViewHolder) view.getTag();
        }
        bindData(holder, position,view);
        return view;
    }

    private void bindData(ViewHolder holder, final int position, View view) {
        T bean = getItem(position);
        if (bean instanceof WorkTypeListBean) {
            holder.txtTagName.setText(((WorkTypeListBean) bean).getName());
        } else if (bean instanceof CityInfoMode) {
            holder.txtTagName.setText(((CityInfoMode) bean).getCity_name());
        }else if (bean instanceof WorkTypeSearch) {

            String searchName = ((WorkTypeSearch) bean).getSearch_name();

            // A null or empty name shows as an empty label.
            if(TextUtils.isEmpty(searchName)){

                searchName = "";

            }else {

                // Names longer than five characters keep their first four plus an ellipsis:
                // "abcdefg" becomes "abcd...", while a five-character name is shown as is.
                if(searchName.length()>5){
                    searchName = searchName.substring(0,4)+"...";
                }

            }

            holder.txtTagName.setText(searchName);
            holder.txtTagName.setTextColor(ContextCompat.getColor(context,com.torlanex.workerimpl.R.color.color_666666));
            Utils.setBackGround(view,context.getResources().getDrawable(R.drawable.draw_bg_f1f1f1_50radius));
            holder.imgClose.setVisibility(View.GONE);

        }else if (bean instanceof EvaluateTag) {

            EvaluateTag evaluateTag = (EvaluateTag) bean;

            holder.txtTagName.setText(evaluateTag.getContent());
            int paddingLeft = 0;
            int paddingTop = 0;
            int paddingRight = 0;
            int paddingBottom = 0;
            int viewRadius = 0;

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);//设置为矩形
            String bgColor = evaluateTag.getBg_color();


            // A null or empty colour falls back to #EB4E4E; the chosen string goes to
            // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
            if (!TextUtils.isEmpty(evaluateTag.getBg_color())) {

                bgColor = evaluateTag.getBg_color();

            } else {
                bgColor = "#EB4E4E";
            }

            // Filled style: white 12sp text on the tag colour, 8dp by 3dp padding and a 3dp corner
            // radius.
            if (showBgColor) {

                holder.txtTagName.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.white));

                gradientDrawable.setColor(Color.parseColor(bgColor));

                paddingLeft = DisplayUtils.dp2px(view.getContext(), 8);
                paddingTop = DisplayUtils.dp2px(view.getContext(), 3);
                paddingRight = DisplayUtils.dp2px(view.getContext(), 8);
                paddingBottom = DisplayUtils.dp2px(view.getContext(), 3);
                viewRadius = DisplayUtils.dp2px(view.getContext(), 3);
                holder.txtTagName.setTextSize(12);


            } else {

                // Selectable style: a selected tag is white on its colour, an unselected one is
                // color_666666 on #F5F5F5, with 18dp by 8dp padding and a 50dp radius.
                holder.txtTagName.setTextColor(ContextCompat.getColor(context, evaluateTag.isIs_selected() ? com.torlanex.workerimpl.R.color.white : com.torlanex.workerimpl.R.color.color_666666));

                gradientDrawable.setColor(Color.parseColor(evaluateTag.isIs_selected() ? bgColor : "#F5F5F5"));

                paddingLeft = DisplayUtils.dp2px(view.getContext(), 18);
                paddingTop = DisplayUtils.dp2px(view.getContext(), 8);
                paddingRight = DisplayUtils.dp2px(view.getContext(), 18);
                paddingBottom = DisplayUtils.dp2px(view.getContext(), 8);
                viewRadius = DisplayUtils.dp2px(view.getContext(), 50);
                holder.txtTagName.setTextSize(14);
            }


            gradientDrawable.setCornerRadius(viewRadius);//设置圆角像素大小

            Utils.setBackGround(view,gradientDrawable);

            // Padding goes on the row view around the label and is set on every EvaluateTag bind,
            // so a recycled row does not keep the other style's spacing.
            view.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);

            holder.imgClose.setVisibility(View.GONE);


        }
    }

    class ViewHolder {
        TextView txtTagName;
        ImageView imgClose;

        public ViewHolder(View view) {
            txtTagName = view.findViewById(com.torlanex.workerimpl.R.id.txt_tag_name);
            imgClose = view.findViewById(com.torlanex.workerimpl.R.id.img_close);
        }
    }


    public void updateList(List<T> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Unlike updateList this does not call notifyDataSetChanged, so rows show the new data only
     * after a later refresh.
     */
    public void setList(List<T> list) {
        this.list = list;
    }
}
