/*
 * Binds one contact per row of a contact chooser list, filling the avatar, name, phone and duty
 * views from a ContactInfo. Rows without a name get a default avatar and a grey placeholder name.
 */
package com.dortario.mvvm.contract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.contract.bean.ContactInfo;
import com.dortario.util.DensityUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

public class ChooseContactAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {

    public ChooseContactAdapter() {
        super(R.layout.item_choose_contact_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfo linkman) {
        Context context = helper.itemView.getContext();
        // The view ids come from several resource modules, so each lookup must use the R class
        // that defines that id.
        RoundeImageHashCodeTextLayout imgTag = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
        TextView tvTelephone = helper.getView(R.id.tv_telephone);
        TextView tvPost = helper.getView(com.torlanex.workerimpl.R.id.tv_post);
        // The row's absolute position is passed to the avatar view together with the name when a
        // name is present.
        int absoluteAdapterPosition = helper.getAbsoluteAdapterPosition();
        if (!TextUtils.isEmpty(linkman.getLinkName())) {
            // The last argument is 5dp converted to pixels for the current screen density.
            imgTag.setView("", linkman.getLinkName(), absoluteAdapterPosition, DensityUtils.dp2px(context, 5));
        } else {
            imgTag.loadingDefaultImage("", 0);
        }
        if (!TextUtils.isEmpty(linkman.getLinkName())) {
            tvName.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333));
            tvName.setText(linkman.getLinkName());
        } else {
            tvName.setText("无姓名");
            tvName.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
        }
        //电话
        tvTelephone.setText(linkman.getLinkPhone());
        //职务
        if (!TextUtils.isEmpty(linkman.getDuty())) {
            // A duty of "Manager" shows as "(Manager)". The empty branch clears the text so a
            // recycled row does not keep a previous contact's duty.
            tvPost.setText(String.format("(%s)", linkman.getDuty()));
        } else {
            tvPost.setText("");
        }
    }

    private void setTelPhoneAndRealName(String txtName, String strUseNa, TextView txtPhone, TextView txtReName) {
        txtPhone.setText(txtName);
        txtReName.setText(strUseNa);
    }
}
