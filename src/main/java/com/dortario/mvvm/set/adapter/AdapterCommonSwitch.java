/*
 * Binds CommonSwitchData rows into the item_common_switch_list layout, showing each row's name and
 * a switch image whose selected state follows the row's status.
 */
package com.dortario.mvvm.set.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.set.bean.CommonSwitchData;
import com.torlanex.jgj.jianpan.R;

@Deprecated
public class AdapterCommonSwitch extends BaseQuickAdapter<CommonSwitchData, BaseViewHolder> {

    public AdapterCommonSwitch() {
        super(R.layout.item_common_switch_list);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonSwitchData data) {
        TextView tvName = baseViewHolder.getView(com.jz.common.R.id.tv_name);
        ImageView ivSwitch = baseViewHolder.getView(R.id.iv_switch);

        // An empty name leaves whatever text the recycled view already had.
        if (!TextUtils.isEmpty(data.getName())) {
            tvName.setText(data.getName());
        }
        // Only status 1 counts as on; 0 or any other value shows the switch off.
        if (data.getStatus() == 1) {
            ivSwitch.setSelected(true);
        } else {
            ivSwitch.setSelected(false);
        }
    }
}
