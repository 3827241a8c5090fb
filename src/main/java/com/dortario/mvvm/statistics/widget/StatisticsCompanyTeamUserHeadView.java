/*
 * Header for one attendance-group member, showing avatar, name, an optional group name in
 * parentheses, the attendance group name and a supplementary sign-in entry. showUserInfo fills
 * these fields and shows the entry only when the displayed user's uid matches
 * UclientApplication.getUid(). setData attaches the entry's click handler, which builds a
 * SignBaseBean from the view model and opens "/signin_client/new_repair" through ARouter. The two
 * calls are independent, so the entry does nothing when tapped until setData has run.
 */
package com.dortario.mvvm.statistics.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.UserInfo;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemStatisticsCompanyTeamUserHeadBinding;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.DrawableTextView;
import com.torlanex.workerimpl.R;

/**
 * Des : 考勤组成员信息
 */
public class StatisticsCompanyTeamUserHeadView extends ConstraintLayout {
    private ItemStatisticsCompanyTeamUserHeadBinding binding;

    public StatisticsCompanyTeamUserHeadView(Context context) {
        this(context, null);
    }

    public StatisticsCompanyTeamUserHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsCompanyTeamUserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the header layout directly into this ConstraintLayout.
        binding = ItemStatisticsCompanyTeamUserHeadBinding.inflate(LayoutInflater.from(context), this);
        this.setBackgroundResource(R.color.white);
        // Padding is 12dp left and right and 16dp top and bottom, converted to pixels for this
        // device's density.
        this.setPadding(DensityUtils.dp2px(context,12),DensityUtils.dp2px(context,16),DensityUtils.dp2px(context,12),DensityUtils.dp2px(context,16));

    }

    /**
     * Class type and group id are read from the view model at tap time, so changes made after
     * setData are picked up. attendance_group_id is captured when setData is called.
     */
    public void setData(SignManagerViewModel viewModel, String attendance_group_id) {
        binding.tvSupplementarySignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SignBaseBean bean = new SignBaseBean();
                bean.setClass_type(viewModel.getClassType());
                bean.setGroup_id(viewModel.getGroupId());
                bean.setAttendance_group_id(attendance_group_id);
                // The bean travels as a Serializable extra under the key "group_info".
                ARouter.getInstance().build("/signin_client/new_repair").withSerializable("group_info",bean).navigation();
            }
        });
    }



    public void showUserInfo(UserInfo userInfo,LaborGroupInfo groupInfo, String attendance_group_name){
        if (userInfo != null){
            binding.ivHeadIcon.setView(userInfo.getHead_pic(),userInfo.getReal_name(),1,DensityUtils.dp2px(getContext(),5));
            // The group name, wrapped in full-width parentheses, goes into small99Text only when
            // it is non-empty; the else branch sets only the name.
            if (groupInfo !=null && !TextUtils.isEmpty(groupInfo.getGroup_name())){
                String job = "（"+groupInfo.getGroup_name()+"）";
                binding.tvRealName.setText(userInfo.getReal_name());
                binding.small99Text.setText(job);
            }else {
                binding.tvRealName.setText(userInfo.getReal_name());
            }
            DrawableTextView tvSupplementarySignature = binding.tvSupplementarySignature;
            // The sign-in entry is shown only on the current user's own header; other members
            // never see it.
            int visibility = TextUtils.equals(userInfo.getUid(), UclientApplication.getUid()) ? View.VISIBLE : View.GONE;
            tvSupplementarySignature.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(tvSupplementarySignature, visibility);
        }else {
            // With no user, the header falls back to a default avatar, an empty name and a hidden
            // sign-in entry.
            binding.ivHeadIcon.loadingDefaultImage("",0);
            binding.tvRealName.setText("");
            binding.tvSupplementarySignature.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tvSupplementarySignature, View.GONE);
        }
        // Written in every case, even for a null user. A null group name is concatenated as the
        // text "null".
        binding.tvAttachmentName.setText("考勤组："+attendance_group_name);
    }

}
