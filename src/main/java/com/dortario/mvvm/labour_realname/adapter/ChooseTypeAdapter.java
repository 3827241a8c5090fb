/*
 * Renders a single-choice list of ChooseTypeBean rows, each showing its describe text. The chosen
 * row also shows a check image and primary-coloured text, while the others hide the image and use
 * a grey colour. Tapping a row first calls setChoosePosition to move the choice flag to that row's
 * type and id, then hands the bean to the ItemOnClick given through setOnClick.
 */
package com.dortario.mvvm.labour_realname.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.labour_realname.bean.ChooseTypeBean;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.widget.AppPaintTextView;

import java.util.List;

public class ChooseTypeAdapter extends BaseQuickAdapter<ChooseTypeBean, BaseViewHolder> {

    /**
     * Must be set through setOnClick before any row can be tapped, because the click handler calls
     * it without a null check.
     */
    private ItemOnClick onClick;

    public ChooseTypeAdapter(List<ChooseTypeBean> data) {
        super(R.layout.choose_popwindow_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTypeBean item) {
        AppPaintTextView item_name = helper.getView(com.jz.common.R.id.tv_name);
        item_name.setText(item.getDescribe());
        // Both branches set the image visibility and text colour, so a recycled row never keeps
        // the look of the bean it showed before.
        if (item.isChoose()) {
            helper.getView(com.torlanex.workerimpl.R.id.img_select).setVisibility(View.VISIBLE);
            item_name.setTextColor(mContext.getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
        } else {
            helper.getView(com.torlanex.workerimpl.R.id.img_select).setVisibility(View.GONE);
            item_name.setTextColor(mContext.getResources().getColor(com.torlanex.workerimpl.R.color.color_333333));
        }
        helper.getView(R.id.choose_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoosePosition(item.getType(), item.getId());
                onClick.sendClickEvent(item);

            }
        });
    }

    public void setOnClick(ItemOnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Clears every flag, then sets it on each row whose type and id both match. With rows (1,"a")
     * and (2,"a"), a call with (2,"a") selects only the second. The id must not be null, and the
     * full notify redraws every row.
     */
    public void setChoosePosition(int type, String id) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChoose(false);
            if (getData().get(i).getType() == type && id.equals(getData().get(i).getId())) {
                getData().get(i).setChoose(true);
            }
        }
        notifyDataSetChanged();
    }

    public interface ItemOnClick {
        void sendClickEvent(ChooseTypeBean bean);
    }

}
