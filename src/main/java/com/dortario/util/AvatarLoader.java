/*
 * Shows a user avatar in an ImageView: real image addresses are loaded with Glide, while empty or
 * placeholder addresses fall back to a bitmap drawn from a nickname, or to a default drawable when
 * no nickname is usable. The drawn bitmap is a rounded rectangle filled and stroked from one row
 * of COLOR_TABLE, with the last two characters of the name scaled to fit and centred on it. The
 * row is picked from the name's last character, so the same name always gets the same colours.
 */
package com.dortario.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.torlanex.useri.R;
import com.jz.common.utils.CommonImageLoader;

public class AvatarLoader {
    /**
     * Width and height in pixels of every bitmap generated by loadAvatar.
     */
    private static final int GENERATED_AVATAR_SIZE = 128;
    /**
     * Probe text size used to measure the text before it is rescaled to fit.
     */
    private static final int INITIALLY_TEXT_SIZE = 48;
    /**
     * 文字占头像的比例
     */
    private static final float TEXT_AVATAR_SPACE_RATE = 0.3f;

    /**
     * 头像配色方案：文字色、描边色、背景色
     */
    private static final int[][] COLOR_TABLE = {
            {0xFF249AF2, ColorUtils.compositeColors(0x80249AF2, Color.WHITE), ColorUtils.compositeColors(0x1A249AF2, Color.WHITE)},
            {0xFFFF6753, ColorUtils.compositeColors(0x80FF6753, Color.WHITE), ColorUtils.compositeColors(0x1AFF6753, Color.WHITE)},
            {0xFF8038F4, ColorUtils.compositeColors(0x808038F4, Color.WHITE), ColorUtils.compositeColors(0x1A8038F4, Color.WHITE)},
            {0xFF2F71FF, ColorUtils.compositeColors(0x802F71FF, Color.WHITE), ColorUtils.compositeColors(0x1A2F71FF, Color.WHITE)},
            {0xFF04C1A8, ColorUtils.compositeColors(0x8004C1A8, Color.WHITE), ColorUtils.compositeColors(0x1A04C1A8, Color.WHITE)},
            {0xFF2EC821, ColorUtils.compositeColors(0x802EC821, Color.WHITE), ColorUtils.compositeColors(0x1A2EC821, Color.WHITE)},
            {0xFFFF8902, ColorUtils.compositeColors(0x80FF8902, Color.WHITE), ColorUtils.compositeColors(0x1AFF8902, Color.WHITE)},
            {0xFFFF589E, ColorUtils.compositeColors(0x80FF589E, Color.WHITE), ColorUtils.compositeColors(0x1AFF589E, Color.WHITE)},
            {0xFFF8AC00, ColorUtils.compositeColors(0x80F8AC00, Color.WHITE), ColorUtils.compositeColors(0x1AF8AC00, Color.WHITE)},
            {0xFF78C300, ColorUtils.compositeColors(0x8078C300, Color.WHITE), ColorUtils.compositeColors(0x1A78C300, Color.WHITE)},
    };

    /**
     * The radius only affects generated avatars; images loaded by Glide are shown unrounded.
     */
    public static void loadAvatar(ImageView targetImageView, String avatar, int radius, String... nickName) {

        // An address containing any of the three markers is treated the same as an empty one.
        if (TextUtils.isEmpty(avatar) || avatar.contains("headpic_m") || avatar.contains("headpic_f") || avatar.contains("nopic=1")) {
            int defaultSize = GENERATED_AVATAR_SIZE;
            if (nickName != null && nickName.length > 0) {
                // The first non-empty nickname wins; if all are empty or none are passed, the
                // default drawable is shown.
                for (String str : nickName) {
                    if (!TextUtils.isEmpty(str)) {
                        targetImageView.setImageBitmap(createAvatarByText(targetImageView.getContext(), str, radius, defaultSize, defaultSize));
                        return;
                    }
                }
            }
            targetImageView.setImageResource(R.drawable.common_ic_mine_normal);
            return;
        }
        // The address is passed through CommonImageLoader.transformRes, and the default drawable
        // serves both while loading and on error.
        Glide.with(targetImageView)
                .load(CommonImageLoader.transformRes(avatar))
                .placeholder(R.drawable.common_ic_mine_normal)
                .error(R.drawable.common_ic_mine_normal)
                .into(targetImageView);
    }

    /**
     * 根据名字生成头像
     *
     * @param context  context
     * @param name     用于取色的字符串（一般传入姓名），末尾两个字符传入背景文字
     * @param radius   图片圆角半径
     * @param width    图片宽度
     * @param height   图片高度
     * @return         图片资源
     */
    private static Bitmap createAvatarByText(Context context,
                                             String name, int radius, int width, int height) {
        int[] colors = randomColors(name);
        // The last two characters are kept, so "ABCD" draws "CD", while a one-character name is
        // drawn whole.
        String text = name.substring(Math.max(0, name.length() - 2));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(colors[2]);
        // The stroke is 1dp converted to pixels, drawn on the same rounded rectangle as the fill.
        drawable.setStroke(DensityUtils.dp2px(context, 1), colors[1]);
        drawable.setCornerRadius(radius);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(INITIALLY_TEXT_SIZE);
        Rect textSize = new Rect();
        paint.getTextBounds(text, 0, text.length(), textSize);
        int textWidthMax = (int) (Math.ceil(width * (1 - TEXT_AVATAR_SPACE_RATE)));
        int textHeightMax = (int) (Math.ceil(height * (1 - TEXT_AVATAR_SPACE_RATE)));
        // Each ratio compares the measured size at the probe text size to the allowed size; for
        // text 60 by 30 pixels at size 48 with a limit of 90, the ratios are 0.67 and 0.33.
        float textWidth = Math.abs(textSize.left - textSize.right) / 1.f / textWidthMax;
        float text_height = Math.abs(textSize.bottom - textSize.top) / 1.f / textHeightMax;
        float max = Math.max(textWidth, text_height);
        // Dividing by the larger ratio makes the longer side roughly fill its limit: 48 / 0.67
        // gives about 72, making the 60-pixel width about 90.
        float textSize1 = INITIALLY_TEXT_SIZE / max;
        paint.setTextSize(textSize1);
        paint.setColor(colors[0]);
        Rect bounds = new Rect(0, 0, width, height);
        RectF bounds1 = new RectF(bounds);
        // The rect keeps left and top at 0 and takes the text width and line height as right and
        // bottom, then shifts by half the spare space on each axis to centre.
        bounds1.right = paint.measureText(text, 0, text.length());
        bounds1.bottom = paint.descent() - paint.ascent();
        bounds1.left += (bounds.width() - bounds1.right) / 2.0f;
        bounds1.top += (bounds.height() - bounds1.bottom) / 2.0f;
        // ascent is negative, so top - ascent is the baseline that puts the line's top at the
        // centred top edge.
        canvas.drawText(text, bounds1.left, bounds1.top - paint.ascent(), paint);
        return bitmap;
    }

    /**
     * 根据名字选取配色方案
     *
     * @param name name
     * @return 一个长度为3的int数组，0号索引为背景文字颜色argb，1号索引为描边颜色argb
     * 2号索引为头像背景色argb
     */
    private static int[] randomColors(String name) {
        if (name == null || name.length() == 0) {
            return COLOR_TABLE[0];
        }
        try {
            // A char is never negative, so the index is always 0 to 9; for example, 'A' (65)
            // selects row 5.
            int i = Math.abs(name.charAt(name.length() - 1) % COLOR_TABLE.length);
            return COLOR_TABLE[i];
        } catch (Exception e) {
            return COLOR_TABLE[0];
        }
    }

}
