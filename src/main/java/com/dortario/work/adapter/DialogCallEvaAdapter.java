/*
 * Shows a list of EvaConfigBean options as selectable dialog rows, reusing recycled rows through a
 * view holder stored in each row's tag. Each row's text comes from the bean's name. The bean's
 * selection flag switches three things together: the text color, the visibility of a mark image
 * and the background drawable. To change the selection, a caller updates the beans and asks the
 * list to redraw.
 */
package com.dortario.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.work.bean.EvaConfigBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class DialogCallEvaAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and to resolve the colors and drawables for both selection states.
     */
    private Context context;
    /**
     * Held by reference, not copied. A null list is reported as zero rows by getCount.
     */
    private List<EvaConfigBean> list;

    public DialogCallEvaAdapter(Context context, List<EvaConfigBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. The holder is kept as the tag
        // so that reused rows skip the findViewById lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_call_eva, null);
            viewHolder = new DialogViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (DialogViewHolder) convertView.getTag();
        }
        EvaConfigBean evaConfigBean = list.get(position);
        // Both branches set color, image visibility and background, because a recycled row may
        // still carry the other state's styling.
        if (evaConfigBean.isSelect()) {
            viewHolder.tv_content.setTextColor(context.getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_fdeded_15radius));
        } else {
            viewHolder.tv_content.setTextColor(context.getResources().getColor(com.talbenor.library_base.R.color.gray_333333));
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.draw_sk_cccccc_15radius));
        }
        viewHolder.tv_content.setText(evaConfigBean.getName());
        return convertView;
    }

    /**
     * Caches the text, image and container views of one inflated row.
     */
    static class DialogViewHolder{

        TextView tv_content;
        ImageView imageView;
        LinearLayout layout;

        public DialogViewHolder(View view){
            tv_content = view.findViewById(com.jz.common.R.id.tv_content);
            imageView = view.findViewById(com.jz.mqtt.R.id.image);
            layout = view.findViewById(com.jz.mqtt.R.id.layout);
        }

    }

}
