/*
 * Builds one row of square, rounded thumbnails whose side is worked out from the screen width,
 * minus the parent's horizontal padding and the gaps between items. Each fill call clears the
 * earlier children first, then adds views made by getImageView. The createImages variants show up
 * to three remote images, plus a fixed placeholder tile when there are four or more items.
 * fillImages shows up to four thumbnails and drives a "+N" counter TextView, found as the second
 * child of a ConstraintLayout parent. Every method reads the parent's padding, so the view must
 * already be attached.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.util.DensityUtils;
import com.dortario.util.UtilImageLoader;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.utils.CommonImageLoader;
import com.jz.common.widget.roundImage.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HorizotalImageLayout extends LinearLayout {

    public HorizotalImageLayout(Context context) {
        super(context);
    }

    public HorizotalImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void createImages(List<String> list) {
        // Null or empty input returns early and leaves any existing children untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        // The size is kept before trimming, so the placeholder check below still sees lists longer
        // than three.
        int originSize = list.size();
        if (getChildCount() > 0) {
            removeAllViews();
        }

        if (list.size() > 3) {
            // Only the first three entries get images, because the fourth slot is kept for the
            // placeholder tile.
            list = list.subList(0, 3);
        }

        int marginRight = DensityUtils.dp2px(getContext(), 5);
        // 减去父容器padding后获取
        View parent = (View) this.getParent();
        // Four equal slots with three gaps. For example, a 1080 px screen with 30 px padding on
        // each side and a 15 px margin (5 dp at density 3) gives (1080 - 60 - 45) / 4 = 243 px per
        // square.
        int imageViewWidth = (DensityUtils.getScreenWidth(this.getContext()) - parent.getPaddingLeft() - parent.getPaddingRight() - 3 * marginRight) / 4;
        for (int i = 0, len = list.size(); i < len; i++) {
            RoundedImageView imageView = getImageView(marginRight, imageViewWidth);
            ImageLoader.getInstance().displayImage("https://images.example/" + list.get(i), imageView, UtilImageLoader.getExperienceOptions());
            addView(imageView);
        }
        // The placeholder is last in the row, so it gets no right margin.
        if (originSize >= 4) {
            RoundedImageView imageView = getImageView(0, imageViewWidth);
            imageView.setImageResource(R.drawable.bg_default_imgnotice);
            addView(imageView);
        }
    }

    /**
     * @param list 数据源
     */
    public void fillImages(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        int size = list.size();
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Only four thumbnails are shown, and the remainder is reported by the counter instead.
        if (size > 4) {
            list = list.subList(0, 4);
        }
        int marginRight = DensityUtils.dp2px(getContext(), 5);
        // 减去父容器padding后获取
        View parent = (View) getParent();
        int plusTextWidth = DensityUtils.dp2px(getContext(), 52);
        // The 52 dp counter width is also subtracted before dividing. For example, 1080 px with 60
        // px padding, 45 px of gaps and a 156 px counter gives (1080 - 60 - 45 - 156) / 4 = 204
        // px.
        int imageViewWidth = (DensityUtils.getScreenWidth(this.getContext()) - parent.getPaddingLeft() - parent.getPaddingRight() - 3 * marginRight - plusTextWidth) / 4;
        for (int i = 0; i < list.size(); i++) {
            // Index 3 is the fourth and last image, so it has no trailing gap.
            int margin = i == 3 ? 0 : marginRight;
            RoundedImageView imageView = getImageView(margin, imageViewWidth);
            CommonImageLoader.loadThumbnailInto(imageView, list.get(i));
            addView(imageView);
        }
        // The parent must be a ConstraintLayout whose child at index 1 is the counter TextView;
        // any other structure fails the casts.
        ConstraintLayout layout = (ConstraintLayout) getParent();
        TextView textView = (TextView) layout.getChildAt(1);
        // For example, 7 items give "+3"; with four or fewer items the counter is hidden.
        textView.setText(String.format("+%d", size - 4));
        textView.setVisibility(size > 4 ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        // The counter is sized to match the image squares.
        layoutParams.height = imageViewWidth;
        layoutParams.width = imageViewWidth;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Works like createImages(List), but also subtracts the caller-supplied plusTextWidth, in
     * pixels, before splitting the width into four slots.
     */
    public void createImages(List<String> list, int plusTextWidth) {
        if (list == null || list.size() == 0) {
            return;
        }
        int originSize = list.size();
        if (getChildCount() > 0) {
            removeAllViews();
        }

        if (list.size() > 3) {
            list = list.subList(0, 3);
        }

        int marginRight = DensityUtils.dp2px(getContext(), 5);
        // 减去父容器padding后获取
        View parent = (View) this.getParent();
        int imageViewWidth = (DensityUtils.getScreenWidth(this.getContext()) - parent.getPaddingLeft() - parent.getPaddingRight() - 3 * marginRight - plusTextWidth) / 4;
        for (int i = 0, len = list.size(); i < len; i++) {
            RoundedImageView imageView = getImageView(marginRight, imageViewWidth);
            ImageLoader.getInstance().displayImage("https://images.example/" + list.get(i), imageView, UtilImageLoader.getExperienceOptions());
            addView(imageView);
        }
        if (originSize >= 4) {
            RoundedImageView imageView = getImageView(0, imageViewWidth);
            imageView.setImageResource(R.drawable.bg_default_imgnotice);
            addView(imageView);
        }
    }


    /**
     * Makes one square RoundedImageView with the given side, 4 dp corners and center-crop scaling;
     * marginRight sets the gap to the next item in the row.
     */
    public RoundedImageView getImageView(int marginRight, int imageViewWidth) {
        RoundedImageView imageView = new RoundedImageView(this.getContext());
        imageView.setCornerRadius(DisplayUtils.dp2px(getContext(), 4));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageViewWidth, imageViewWidth);
        lp.rightMargin = marginRight;
        imageView.setLayoutParams(lp);
        return imageView;
    }
}
