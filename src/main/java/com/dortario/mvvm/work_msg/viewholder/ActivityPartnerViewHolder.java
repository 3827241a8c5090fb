/*
 * Binds a partner-programme message into a card with a top picture and a title. It fills in the
 * date with a fixed type prefix, the icon, the picture, the title and the HTML body. It then picks
 * a layout from the extend url_type. The two phone types swap the detail button for a phone row
 * whose number comes from the locally cached system config. "user-telephone" hides the title, the
 * phone row and the button, and moves the body down. Every visibility, the enabled state and the
 * margin are reset at the start because the holder is recycled, and a missing url finally disables
 * the item.
 */
package com.dortario.mvvm.work_msg.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.MessageBean;
import com.dortario.mvvm.work_msg.adapter.WorkMessageAdapter;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemShakyShowHeadPictureBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.KteKt;
import com.jz.common.repo.CommonCallServiceRepository;

/**
 * 功能描述: 星火计划（合作伙伴）
 */
public class ActivityPartnerViewHolder extends BaseActivityViewHolder {
    private final ItemShakyShowHeadPictureBinding binding;


    public ActivityPartnerViewHolder(ItemShakyShowHeadPictureBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindHolder(Context context, int position, MessageBean messageBean) {
        setItemData(context,messageBean);

    }

    private void setItemData(Context context,MessageBean bean) {

        // A send_time of 0 means there is no time, so the date part stays empty instead of being
        // formatted.
        String date = bean.getSend_time() == 0 ? "" : Utils.simpleMessageForDate(bean.getSend_time());
        binding.messageTypeAndDate.setText(WorkMessageAdapter.getMessageTypeAndDate(context,"星火计划 ", date));
        binding.messageTypeIcon.setImageResource(R.drawable.ic_convr_avatar_partner_jgb);
        setTopPictureMsgSrc(bean,binding.ivPictureTop);
        setTitleTxt(bean,binding.tvMessageTitle,"");
        // Passing resId 0 clears any left icon that an earlier bind of this recycled holder left
        // on the title or the phone row.
        setTextViewLeftDrawable(binding.tvMessageTitle, 0, 0);
        setTextViewLeftDrawable(binding.tvPhoneFeedback, 0, 0);
        binding.messageContent.setText(Html.fromHtml(bean.getMsg_text()));
        // The body margin starts at 0dp and is raised to 12dp only in the user-telephone branch.
        // The same params object is applied back after the branches.
        ViewGroup.LayoutParams layoutParams = binding.messageContent.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = KteKt.getDp(0);
        }
        String type = bean.getExtend() != null ? bean.getExtend().getUrl_type() : "";
        String url = bean.getExtend() != null ? bean.getExtend().getUrl() : "";
        // These are the defaults: the item is enabled, the detail button is shown with "立即查看" and
        // the phone row is hidden. The branches below only hide things or fill in the phone row.
        // Each VdsAgent call reports the same visibility change that was just applied.
        binding.getRoot().setEnabled(true);
        binding.groupDetail.setVisibility(View.VISIBLE);
        binding.tvPhoneFeedback.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.tvPhoneFeedback, View.GONE);

        binding.detailContent.setText("立即查看");

        // For any other url_type phoneTxt stays null. It is only read inside the phone branch.
        String phoneTxt = null;
        if ("marketing-telephone".equals(type)) {
            phoneTxt = CommonCallServiceRepository.getLocalBaseSysConfigBean().getJgb_marketing_service_telephone();
        } else if ("customer-telephone".equals(type)) {
            phoneTxt = CommonCallServiceRepository.getLocalBaseSysConfigBean().getJgb_customer_service_hotline();
        }
        //销售电话或者是客服电话
        if ("marketing-telephone".equals(type) || "customer-telephone".equals(type)) {
            binding.groupDetail.setVisibility(View.GONE);

            binding.tvPhoneFeedback.setText(phoneTxt);
            // Puts the phone icon on the left of the number, with 4dp of padding between them.
            setTextViewLeftDrawable(binding.tvPhoneFeedback, com.jz.common.R.drawable.scaffold_ic_phone_primary_16dp, 4);
            binding.tvPhoneFeedback.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.tvPhoneFeedback, View.VISIBLE);
        } else if ("user-telephone".equals(type)) {
            binding.tvMessageTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tvMessageTitle, View.GONE);
            binding.tvPhoneFeedback.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tvPhoneFeedback, View.GONE);
            binding.groupDetail.setVisibility(View.GONE);
            // With the title hidden, the body gets a 12dp top margin instead of 0dp.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = KteKt.getDp(12);
            }
        }

        binding.messageContent.setLayoutParams(layoutParams);
        // A configured number that is empty or blank still hides the phone row. For example, a
        // hotline of "  " trims to "" and the row goes GONE even for marketing-telephone.
        if (TextUtils.isEmpty(binding.tvPhoneFeedback.getText().toString().trim())){
            binding.tvPhoneFeedback.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tvPhoneFeedback, View.GONE);
        }
        // This runs last, so it overrides every branch. With no url, the detail button is hidden
        // and the root is disabled.
        if (TextUtils.isEmpty(url)) {
            binding.groupDetail.setVisibility(View.GONE);
            binding.getRoot().setEnabled(false);

        }
    }
}
