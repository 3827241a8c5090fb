/*
 * Binds each TopListFunctionBean into one cell of the item_fragment_home_work_function_top layout:
 * label text, a red unread dot and an icon. The dot is switched on for items whose bean flags it
 * red, and also for the item keyed qt_gn_db while showAgency is on. setShowAgency rebinds all
 * cells so that a change to the flag shows at once.
 */
package com.dortario.fragment.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.fragment.home.bean.TopListFunctionBean;
import com.dortario.util.GlideUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

//首页工地圈项目圈顶部功能
public class TopFunctionAdapter extends BaseQuickAdapter<TopListFunctionBean, BaseViewHolder> {

    /**
     * convert reads this on every bind, so assigning it directly instead of through setShowAgency
     * leaves cells that are already bound showing the old dot state until they rebind.
     */
    public boolean showAgency = false;
    public TopFunctionAdapter(List<TopListFunctionBean> list) {
        super(R.layout.item_fragment_home_work_function_top, list);
    }

    public void setShowAgency(boolean showAgency) {
        this.showAgency = showAgency;
        notifyDataSetChanged();
    }

    /**
     * The dot checks run in order: the qt_gn_db key under showAgency first, then the bean's own
     * red flag. The dot is set off only when neither holds.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TopListFunctionBean topListFunctionBean) {
        //文字
        baseViewHolder.setText(R.id.tv_item_text, topListFunctionBean.getText());
        //未读小红点

        if (showAgency && TextUtils.equals("qt_gn_db", topListFunctionBean.getKey())) {
            baseViewHolder.setGone(R.id.iv_red, true);
        } else  if (topListFunctionBean.isRedShow()) {
            baseViewHolder.setGone(R.id.iv_red, true);
        } else  {
            baseViewHolder.setGone(R.id.iv_red, false);
        }
        //图片
        ImageView imageView = baseViewHolder.getView(com.jz.common.R.id.iv_icon);
        // getIcon returns an Object. A String is loaded as a URL through GlideUtils and an Integer
        // is used as a drawable resource. Any other value, null included, matches neither branch,
        // and the view keeps its current image.
        if (topListFunctionBean.getIcon() instanceof String) {
            GlideUtils.loadGlideUrlForImage(mContext, ((String)topListFunctionBean.getIcon()),imageView);
        } else if (topListFunctionBean.getIcon() instanceof Integer) {
            imageView.setImageResource(((Integer) topListFunctionBean.getIcon()));
        }


    }
}
