/*
 * Shows budget types as list rows. Each row has a round checkbox drawn from the bean's select flag
 * and a label that AccountUtil.getBudgetName derives from the bean's type. A tap on a row passes
 * its position to the BudgetTypeItemListener. The adapter never changes a bean's selection itself,
 * so the checkbox changes only when the list is redrawn with updated beans.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.BudgetTypeBean;
import com.dortario.util.AccountUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.util.List;

public class BudgetTypeAdapter extends BaseAdapter {
    private Context context;
    private List<BudgetTypeBean> list;
    private BudgetTypeItemListener budgetTypeItemListener;
    private LayoutInflater inflater;

    public BudgetTypeAdapter(Context context, List<BudgetTypeBean> list,BudgetTypeItemListener budgetTypeItemListener) {
        this.context = context;
        this.list = list;
        this.budgetTypeItemListener=budgetTypeItemListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup view_group) {
        ViewHolder vh = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_layout_budget_type, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        final BudgetTypeBean bean=list.get(position);

        // setBackground(Drawable) exists from API 16; older devices get the same drawable by
        // resource id.
        if(Build.VERSION.SDK_INT >= 16){
            vh.img_btn.setBackground(ContextCompat.getDrawable(
                    context, bean.isSelect() ? com.jz.common.R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp :com.jz.common.R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp));

        }else {
            vh.img_btn.setBackgroundResource(bean.isSelect() ? com.jz.common.R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp :com.jz.common.R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp);

        }
        vh.tv_name.setText(AccountUtil.getBudgetName(bean.getType()));
        // Logs the resolved label of each bound row.
        LUtils.e(vh.tv_name.getText().toString());
        // Set again on every bind so a recycled row reports its current position rather than the
        // one it was created for. With no listener a tap does nothing.
        vh.rea_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (budgetTypeItemListener != null) {
                    budgetTypeItemListener.BudgetTypeItemClick(position);
                }
            }
        });
        return view;
    }

    /**
     * Caches the row's container, checkbox image and label after one id lookup per inflated row.
     */
    class ViewHolder {
        LinearLayout rea_layout;
        ImageView img_btn;
        TextView tv_name;
        public ViewHolder(View view) {
            rea_layout=(LinearLayout)view.findViewById(R.id.rea_layout);
            img_btn=(ImageView)view.findViewById(R.id.img_btn);
            tv_name=(TextView)view.findViewById(com.jz.common.R.id.tv_name);

        }
    }

    /**
     *
     * 预算类型选择器监听事件
     *
     */
    public interface BudgetTypeItemListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void BudgetTypeItemClick(int position);
    }
}
