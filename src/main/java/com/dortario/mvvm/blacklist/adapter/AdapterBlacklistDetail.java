/*
 * Binds each blacklist log entry into a row: a formatted creation time, the person's name followed
 * by an add or remove label chosen by status, and the reason content.
 */
package com.dortario.mvvm.blacklist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.blacklist.activity.BlacklistDetailResult;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DateUtil;

public class AdapterBlacklistDetail extends BaseQuickAdapter<BlacklistDetailResult.BlacklistDetailLog, BaseViewHolder> {

    public AdapterBlacklistDetail() {
        super(R.layout.item_layout_blacklist_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlacklistDetailResult.BlacklistDetailLog item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvUser = helper.getView(R.id.tv_user);
        TextView tvReason = helper.getView(R.id.tv_reason);

        String time = DateUtil.convertToYMD2(item.getCreate_time());
        // Status 1 means added; any other value gets the removed label.
        String status = item.getStatus() == 1 ?"添加黑名单":"移出黑名单";
        // The label is appended with no separator; a null name becomes the text "null" through
        // string concatenation.
        String name = item.getReal_name() + status;

        tvTime.setText(time);
        tvUser.setText(name);
        tvReason.setText(item.getContent());
    }
}
