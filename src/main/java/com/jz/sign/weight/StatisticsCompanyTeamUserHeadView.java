/*
 * Builds a white, padded header for attendance statistics that shows a user's avatar and name, an
 * optional bracketed group name, a tappable attendance-group label, and a bordered button that
 * only the signed-in user sees. The constructor inflates the layout into this view and styles the
 * button once. setData gives that button its click handler, which opens the attendance list page.
 * showUserInfo fills the texts and decides whether the button is visible. The two methods are
 * independent, and the button's click handler is set only in setData.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInItemStatisticsCompanyTeamUserHeadBinding;
import com.jz.common.i.IUserInfoProvider;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.ui.bean.UserInfo;
import com.jz.sign.utils.DensityUtils;

/**
 * 公司考勤组(班组)统计用户头部视图
 */
public class StatisticsCompanyTeamUserHeadView extends ConstraintLayout {

    /**
     * Generated binding that holds the child views inflated into this layout.
     */
    private SignInItemStatisticsCompanyTeamUserHeadBinding binding;
    /**
     * Kept so showUserInfo can look up the signed-in user's uid.
     */
    private Context context;

    public StatisticsCompanyTeamUserHeadView(Context context) {
        this(context, null);
    }

    public StatisticsCompanyTeamUserHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsCompanyTeamUserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this view as the parent attaches the layout's views directly to this
        // ConstraintLayout.
        binding = SignInItemStatisticsCompanyTeamUserHeadBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundResource(R.color.scaffold_ffffffff);
        // Padding is 12dp on the left and right and 16dp on the top and bottom, each converted to
        // pixels for the screen density.
        setPadding(DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 16), DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 16));
        binding.tvSupplementarySignature.setRadius(DensityUtils.dp2px(context, 4));
        binding.tvSupplementarySignature.setStrokeColor(context.getResources().getColor(R.color.sign_in_color_0088fe));
        binding.tvSupplementarySignature.setStrokeWidth(DensityUtils.dp2px(context, 1));
    }

    /**
     * Each call replaces the button's click listener, so a tap uses the arguments of the most
     * recent call.
     */
    public void setData(LaborGroupInfo laborGroupInfo, String attendance_group_id, String user_type, String user_uid, int agent_id) {
        binding.tvSupplementarySignature.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The group id is written into the caller's laborGroupInfo only at tap time, so
                // the serialized bean passed to the page carries it.
                laborGroupInfo.setAttendance_group_id(attendance_group_id);
                ARouter.getInstance().build("/sign_impl/attendance_list_page")
                        .withString("uid", user_uid)
                        .withString("type", user_type)
                        .withInt("sign_agent_uid", agent_id)
                        .withSerializable("BEAN1", laborGroupInfo)
                        .navigation();
            }
        });
    }

    /**
     * With a null userInfo the avatar, name and group text are cleared and the button is hidden;
     * the attendance-group label and its click handler are set in both cases.
     */
    public void showUserInfo(UserInfo userInfo, LaborGroupInfo laborGroupInfo, String laborGroupNmae) {

        String backets = "";

        if (userInfo != null) {
            binding.ivHeadIcon.setView(userInfo.getHead_pic(), userInfo.getReal_name(), 1, DensityUtils.dp2px(getContext(), 5));
            binding.tvRealName.setText(userInfo.getReal_name());
            if (laborGroupInfo != null && !TextUtils.isEmpty(laborGroupInfo.getGroup_name())) {
                String class_type = laborGroupInfo.getClass_type();
                // Only the class type "laborGroup" gets the bracketed group name, so group "A"
                // gives "（A）"; every other type leaves the text empty.
                if (class_type.equals("laborGroup")) {
                    backets = "（" + laborGroupInfo.getGroup_name() + "）";
                }

            }
            binding.small99Text.setText(backets);
            // The button is shown only when this row's uid equals the signed-in user's uid, read
            // from the IUserInfoProvider service that ARouter finds.
            int visibility = TextUtils.equals(userInfo.getUid(), ARouter.getInstance().navigation(IUserInfoProvider.class).getUid(context)) ? View.VISIBLE : View.GONE;
            binding.tvSupplementarySignature.setVisibility(visibility);
            // Each visibility change is also reported to VdsAgent alongside the real setVisibility
            // call.
            VdsAgent.onSetViewVisibility((View) binding.tvSupplementarySignature, visibility);
        } else {
            binding.ivHeadIcon.loadingDefaultImage("", 0);
            binding.tvRealName.setText("");
            binding.tvSupplementarySignature.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) binding.tvSupplementarySignature, View.GONE);
            binding.small99Text.setText("");
        }
        // laborGroupNmae is appended to a fixed prefix, so a null value would show as "null".
        binding.tvAttachmentName.setText("考勤组：" + laborGroupNmae);
        binding.tvAttachmentName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ARouter.getInstance().build("/sign_impl/attendance_rules_page")
                        .withSerializable("BEAN1", laborGroupInfo)
                        .navigation();
            }
        });
    }
}
