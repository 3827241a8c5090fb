/*
 * Binds each additional-signature record to a view-binding row. The row shows the user's avatar
 * and name, with the attendance group appended in smaller grey text, plus an attendance-rule line,
 * the work time and a make-up button. The button's colour, background, label and click behaviour
 * all depend on replenish_sign_status. Clicks reach the OnClick callback passed to the
 * constructor, but only for records whose status is 0.
 */
package com.jz.sign.adapter;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInAdditionalSignaturesItemBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.basic.tools.CharSequenceTools;
import com.jz.basic.tools.DisplayUtils;
import com.jz.sign.ui.bean.AdditionalSignaturesListBean;

public class AdditionalSignaturesListAdapter extends CommonViewBindingAdapter<AdditionalSignaturesListBean, SignInAdditionalSignaturesItemBinding> {
    /**
     * Used for inflating rows and resolving colours, drawables and sp sizes.
     */
    private Context context;
    /**
     * Receives the bean of a row whose make-up button is tapped while that row's status is 0.
     */
    private OnClick onClick;

    public AdditionalSignaturesListAdapter(Context context, OnClick onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public ViewBindingHolder<SignInAdditionalSignaturesItemBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return new ViewBindingHolder(SignInAdditionalSignaturesItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<SignInAdditionalSignaturesItemBinding> holder, AdditionalSignaturesListBean itemData) {
        if (itemData != null) {
            if (itemData.getUser_info() != null) {
                // Avatar and name come from user_info, so this whole block is skipped when
                // user_info is null.
                holder.viewBinding.signInUserHead.setView(itemData.getUser_info().getHead_pic(), itemData.getUser_info().getReal_name(), holder.getLayoutPosition());
                if (itemData.getAttendance_group_info() != null) {
                    // A name N and group G give "N (G)". The grey colour and 13sp size are applied
                    // only to the first occurrence of " (G)", so the name keeps its normal style.
                    String grouphHame=" ("+itemData.getAttendance_group_info().getAttendance_name()+")";
                    String userHame=itemData.getUser_info().getReal_name()+grouphHame;
                    holder.viewBinding.signInSignItemName.setText(CharSequenceTools.setSpansToFirstTarget(userHame,
                            grouphHame, new Object[]{new ForegroundColorSpan(context.getResources().getColor(R.color.scaffold_color_999999)),
                            new AbsoluteSizeSpan(DisplayUtils.sp2px(context, 13))}));
                }else{
                    // Without attendance group info, only the plain name is shown.
                    holder.viewBinding.signInSignItemName.setText(itemData.getUser_info().getReal_name());
                }

            }

            // The attendance-rule line is set only when group info is present.
            if (itemData.getAttendance_group_info() != null) {
                String attendanceTime = "考勤规则: " + itemData.getAttendance_group_info().getWork_set_time();
                // Only the "考勤规则:" prefix is tinted grey; the rule time after it keeps the view's
                // own colour.
                holder.viewBinding.signInAttendanceTime.setText(CharSequenceTools.tintFirstTarget(attendanceTime, "考勤规则:", context.getResources().getColor(R.color.scaffold_color_999999)));
            }

            holder.viewBinding.signInSignaturesTimeType.setText(itemData.getWork_time());

            int textColor;
            // Status 0 gets the blue style and the label 补签. Any other value gets the grey style
            // and the label 审批中.
            if (itemData.getReplenish_sign_status() == 0) {

                textColor = ContextCompat.getColor(context, R.color.sign_in_color_0088fe);
                holder.viewBinding.signInSupplementarySignature.setBackground(context.getResources().getDrawable(R.drawable.sign_in_bg_0088fe_4r));
            } else {
                textColor = ContextCompat.getColor(context, R.color.scaffold_color_999999);
                holder.viewBinding.signInSupplementarySignature.setBackground(context.getResources().getDrawable(R.drawable.sign_in_bg_cccccc_4r));
            }
            holder.viewBinding.signInSupplementarySignature.setTextColor(textColor);
            holder.viewBinding.signInSupplementarySignature.setText(itemData.getReplenish_sign_status() == 0 ?
                    "补签" : "审批中");

            // A new listener is set on every bind, so a reused holder always acts on its current
            // bean.
            holder.viewBinding.signInSupplementarySignature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The status is read again at click time, so taps on a row that is not status
                    // 0 never reach the callback.
                    if (itemData.getReplenish_sign_status()== 0) {
                        onClick.onClick(itemData);
                    }

                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list, to start the make-up flow for the tapped
     * record.
     */
    public interface OnClick {
        void onClick(AdditionalSignaturesListBean data);
    }
}
