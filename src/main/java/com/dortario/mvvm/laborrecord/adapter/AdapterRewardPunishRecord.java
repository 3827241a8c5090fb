/*
 * Fills each row of a reward/punishment list. BaseQuickAdapter inflates the single item layout
 * named in the constructor and, for each row, calls convert with a view holder and that row's
 * bean. convert looks the views up by id and sets each one from the bean, building the content
 * line as HTML from two colored pieces.
 */
package com.dortario.mvvm.laborrecord.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.Utils;

/**
 * Binds one reward/punishment record. The icon, time, publisher, content and project are written
 * on every bind, and the amount is cleared when price is empty.
 */
public class AdapterRewardPunishRecord extends BaseQuickAdapter<CompanyLaborDetailResult.RewardPunishmentRecordBean, BaseViewHolder> {
    public AdapterRewardPunishRecord() {
        // Every row uses this one layout, so each view id looked up in convert must exist in it.
        super(R.layout.item_labor_info_reward_punish_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyLaborDetailResult.RewardPunishmentRecordBean item) {
        ImageView ivType = holder.getView(R.id.iv_type);
        TextView tvAmount = holder.getView(R.id.tv_amount);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvPublishPerson = holder.getView(R.id.tv_pulish_person);
        // Unlike the other ids, this one comes from the common module's R class, so the layout
        // above must give its content view that id.
        TextView tvContent = holder.getView(com.jz.common.R.id.tv_content);
        TextView tvGroup = holder.getView(R.id.tv_group);

        //奖惩记录类型：1奖励；其他为惩罚
        if (item.getOperate_type() == 1){
            ivType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_labor_info_reward));
        }else {
            ivType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_labor_info_punish));
        }
        if (!TextUtils.isEmpty(item.getPrice())){
            tvAmount.setText(item.getPrice());
        }else {
            // The empty string has to be set explicitly because recycled holders would otherwise
            // keep the amount of an earlier row.
            tvAmount.setText("");
        }
        tvTime.setText(DateUtil.convertToMDHM(item.getCreate_time()));
        tvPublishPerson.setText(item.getReward_punishment_user() + "发布");
        // Both pieces start empty, so a missing content or image URL adds no text. For example,
        // content "A" with no image gives only the first colored piece, and adding an image URL
        // appends the image marker after it.
        String content ="";
        String containImg ="";
        if (!TextUtils.isEmpty(item.getContent())){
            content = item.getContent();
        }
        if (!TextUtils.isEmpty(item.getImg_url())){
            containImg = "[有图片]";
        }
        // Each piece is wrapped by its Utils color helper, and the two results are joined and then
        // parsed by Html.fromHtml into styled text.
        tvContent.setText(Html.fromHtml(Utils.getHtmlColor333333(content) + Utils.getHtmlColor349dea(containImg)));
        tvGroup.setText("项目："+item.getGroup_name());
    }
}
