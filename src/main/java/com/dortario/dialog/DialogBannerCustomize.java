/*
 * Builds a cancelable popup from a BannerDetail with a background image, a title image and text,
 * an optional card with amount and expiry lines, one action button and a close icon. The
 * constructor sets the content view first so every later findViewById call finds the inflated
 * views, then fills them and records a popup analytics event if the detail carries a popup key.
 * Images are sized by imageScale from sizes carried in the detail.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.BannerDetail;
import com.dortario.common.BannerExpandInfo;
import com.dortario.util.UtilImageLoader;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DialogBannerCustomize extends Dialog {

    /**
     * Must run before any findViewById call, since the views exist only once this layout is set.
     */
    public void createLayout() {
        setContentView(R.layout.dialog_member_permission);
    }

    /**
     * Back presses always cancel; only tapping outside depends on the flag.
     */
    public void commendAttribute(boolean isCanceledOnTouchOutside) {
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        setCancelable(true);
    }

    public DialogBannerCustomize(Activity activity, BannerDetail detail) {
        super(activity, com.torlanex.workerimpl.R.style.Custom_Progress);
        createLayout();
        commendAttribute(true);
        init(activity, detail);
        // The popup event is recorded when the dialog is built, whether or not show is called
        // later.
        checkPopGrowingIO(detail);
    }

    private void checkPopGrowingIO(BannerDetail detail) {
        if (detail != null && detail.getStatistic_info() != null && !TextUtils.isEmpty(detail.getStatistic_info().getPopup_point_key())) {
            GrowingIO.getInstance().track(detail.getStatistic_info().getPopup_point_key());
        }
    }

    /**
     * Needs a non-null detail, because its getters are called here directly.
     */
    private void init(Activity activity, BannerDetail detail) {
        initTitleInfo(detail);
        initDialogBg(detail);
        initCardInfo(detail);
        TextView txtBtn = findViewById(R.id.txt_single_btn);
        txtBtn.setText(detail.getButton_text());
        RelativeLayout layoutSingleBtn = findViewById(R.id.layout_single_btn);
        // Dismisses first, records the click key only when one is present, then opens the page
        // whose address ends with the detail's link key.
        layoutSingleBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (detail.getStatistic_info() != null && !TextUtils.isEmpty(detail.getStatistic_info().getClick_point_key())) {
                GrowingIO.getInstance().track(detail.getStatistic_info().getClick_point_key());
            }
            X5WebViewActivity.actionStart(activity, "https://pages.example/" + detail.getLink_key());
        });
        findViewById(R.id.closeIcon).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }

    private void initTitleInfo(BannerDetail detail) {
        ImageView titleImg = findViewById(R.id.img_title);
        ImageLoader.getInstance().displayImage("https://images.example/" + detail.getTitle_path(), titleImg, UtilImageLoader.getRoundOptions());
        TextView tvContent = findViewById(R.id.txt_content);
        tvContent.setText(detail.getContent());
    }

    private void initCardInfo(BannerDetail detail) {
        // With no attachments the card views keep what the layout gives them; otherwise only the
        // first attachment is used.
        if (detail.getAttach_img_path() == null || detail.getAttach_img_path().isEmpty()) {
            return;
        }
        BannerExpandInfo attachImgInfo = detail.getAttach_img_path().get(0);
        ImageView cardImg = findViewById(R.id.img_card_bg);
        imageScale(cardImg, attachImgInfo.getImg_path(), attachImgInfo.getImg_size(), DisplayUtils.dp2px(getContext(), 250), DisplayUtils.dp2px(getContext(), 152));
        ImageView cardTitle = findViewById(R.id.img_card_title);
        ImageLoader.getInstance().displayImage("https://images.example/" + attachImgInfo.getTitle_path(), cardTitle, UtilImageLoader.getRoundOptions());

        BannerExpandInfo amountsInfo = attachImgInfo.getAmounts_info();
        if (amountsInfo != null) {
            TextView cardValue = findViewById(R.id.txt_card_value);
            // The description and value are joined before formatting, while the unit is appended
            // after the formatted text.
            cardValue.setText(String.format(getContext().getString(R.string.str_formate), amountsInfo.getAmounts_desc() + amountsInfo.getAmounts_value()) + amountsInfo.getAmounts_unit());
        }
        BannerExpandInfo expireInfo = attachImgInfo.getExpire_date();
        if (expireInfo != null) {
            TextView validate = findViewById(R.id.txt_validate);
            validate.setText(String.format(getContext().getString(R.string.str_formate), expireInfo.getDate_desc() + expireInfo.getDate()));
        }
    }

    private void initDialogBg(BannerDetail detail) {
        ImageView bgImg = findViewById(R.id.img_bg);
        imageScale(bgImg, detail.getImg_path(), detail.getAd_size(), DisplayUtils.dp2px(getContext(), 270), DisplayUtils.dp2px(getContext(), 345));
    }

    /**
     * 图片自动缩放,最大缩放到 maxWidth，maxHeight
     */
    private void imageScale(ImageView view, String path, float[] imageSize, int maxWidth, int maxHeight) {
        // Without a two-element width and height array, both resizing and loading are skipped, so
        // the view keeps its layout size and shows no image.
        if (imageSize != null && imageSize.length == 2) {
            float width = imageSize[0];
            float height = imageSize[1];
            // The smaller ratio keeps the aspect and fits both bounds, and it also enlarges small
            // images: with bounds of 540x690 px, a 1080x1380 image gives min(0.5, 0.5) = 0.5, so
            // 540x690, and a 200x100 image gives min(2.7, 6.9) = 2.7, so 540x270.
            float ratio = Math.min(maxWidth / width, maxHeight / height);

            // The cast requires the view's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = (int) Math.ceil(width * ratio);
            layoutParams.height = (int) Math.ceil(height * ratio);
            view.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage("https://images.example/" + path, view, UtilImageLoader.getRoundOptions());
        }
    }

}
