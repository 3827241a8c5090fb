/*
 * Shows a square avatar in one of three forms: a Glide-loaded rounded image, a text badge holding
 * the last two characters of the name, or a fixed default picture. Each child view is created the
 * first time it is needed, added to this layout and then reused; visibility switches pick which
 * one shows. The image view's tag stores the headPic plus defResId key of the last request, so
 * repeat calls with the same key skip reloading. loadError carries the last load outcome from the
 * Glide callbacks into later calls, deciding whether text or image shows before a new load
 * reports.
 */
package com.jz.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jz.common.KtxKt;
import com.jz.common.R;
import com.jz.common.utils.ImageLoaderUtils;
import com.jz.common.widget.roundImage.RoundedImageView;

public class RoundImageHashCodeTextLayout extends LinearLayout {
    private RoundedImageView roundeImageView;
    private HashCodeGenerateText hashCodeGenerateText;
    /**
     * Passed to setTextSize(int), which treats it as sp; a change only reaches badges created
     * afterwards.
     */
    private int DEFAULT_TEXT_SIZE = 15;
    private int DEFAULT_RADIUS_SIZE = 4;// 头像圆角大小(dp)
    /**
     * Set to true by a failed load and to false by a successful one or by the no-text fallback; it
     * persists across calls, even for a different picture.
     */
    private boolean loadError = false;

    public RoundImageHashCodeTextLayout(Context context) {
        super(context);
    }

    public RoundImageHashCodeTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is always replaced by the width, so the layout stays square whatever height
        // it is given.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }


    public void setView(String headPic, String realName, int defResId) {
        // Uses the default radius passed through KtxKt.getDp, since the four-argument form expects
        // pixels.
        setView(headPic, realName, defResId, KtxKt.getDp(DEFAULT_RADIUS_SIZE));
    }

    /**
     * @param headPic
     * @param realName
     * @param defResId
     * @param radiusSize px
     */
    public void setView(String headPic, String realName, int defResId, int radiusSize) {
        // The uid=0 check comes first, so such a picture shows the default image even when a name
        // is present; the same happens when both picture and name are empty.
        if (isUidZero(headPic) || (TextUtils.isEmpty(headPic) && TextUtils.isEmpty(realName))) {
            // 既没有头像也没有名字时显示默认头像
            loadingDefaultImage(headPic, defResId);
            return;
        } else if (TextUtils.isEmpty(headPic) || headPic.contains("headpic_m") || headPic.contains("headpic_f") || headPic.contains("nopic=1")) {
            // 没有头像或者是默认头像选择hashCodeGenerateText
            if (!TextUtils.isEmpty(realName)) {
                if (roundeImageView != null) {
                    roundeImageView.setVisibility(GONE);
                }
                // The full cleaned name feeds the colors; only its tail is shown.
                String ori = stripName(realName);
                if (hashCodeGenerateText == null) {
                    // 文本颜色设置白色
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    hashCodeGenerateText = new HashCodeGenerateText(getContext());
                    hashCodeGenerateText.setGravity(Gravity.CENTER);
                    hashCodeGenerateText.setQuare(true);
                    // The radius and other styling apply only when the badge is first created;
                    // later calls with a different radiusSize leave an existing badge unchanged.
                    hashCodeGenerateText.setRadius(radiusSize);
                    // This white is replaced by the palette color when
                    // accordingHashCodeSetBackground runs below.
                    hashCodeGenerateText.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_ffffffff));
                    hashCodeGenerateText.setLayoutParams(lp);
                    hashCodeGenerateText.setTextSize(DEFAULT_TEXT_SIZE);
                    addView(hashCodeGenerateText);
                }
                if (hashCodeGenerateText.getVisibility() == GONE) {
                    hashCodeGenerateText.setVisibility(VISIBLE);
                }
                // Keeps the last two characters, or the single one when the name is one character
                // long: "王小明" shows "小明", "A" shows "A". stripName never returns an empty string
                // for a non-empty name, so the index is never negative.
                String text = ori.substring(ori.length() >= 2 ? ori.length() - 2 : ori.length() - 1);
                hashCodeGenerateText.setText(text);
                hashCodeGenerateText.accordingHashCodeSetBackground(ori);
            } else {
                loadingDefaultImage(headPic, defResId);
            }
            return;
        }
        // Created once; its corner radius is fixed at this first creation.
        if (roundeImageView == null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            roundeImageView = new RoundedImageView(getContext());
            if (radiusSize > 0) {
                roundeImageView.setCornerRadius(radiusSize);
            }
            roundeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            roundeImageView.setLayoutParams(lp);
            addView(roundeImageView);
        }
        // Until the new request reports, the view reflects how the previous load ended.
        if (loadError) {
            //如果加载头像失败就加载文字
            loadGlideUrlForError(realName);
        } else {
            // 其他情况展示图片布局
            loadGlideUrlForSuccess();
        }
        // Prepares a hidden badge for the failure path, or removes the badge when the name is
        // empty; here it runs on every call, while the other two setters run it only when the key
        // changes.
        initTextView(realName, radiusSize, false);
        // The key is the picture path with defResId appended as text, e.g. "a.jpg" and 5 give
        // "a.jpg5"; a matching key skips the request.
        if (roundeImageView.getTag() == null || !roundeImageView.getTag().equals(headPic + defResId)) {
            // Paths without an http or https prefix are treated as relative to the CDN host.
            String headUrl = !headPic.startsWith("http") ? "https://cdn.jgjapp.com/" + headPic : headPic;
            ImageLoaderUtils.loadGlideUrlForImageAvatar(getContext(), headUrl, roundeImageView, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loadError = true;
                    if (roundeImageView != null) {
                        // The default avatar is placed in the image view before
                        // loadGlideUrlForError decides whether to show the name badge instead.
                        roundeImageView.setImageResource(R.drawable.scaffold_avatar_default);
                    }
                    loadGlideUrlForError(realName);
                    return true;// 如果此方法返回true，则表面你已经处理好，Glide不会再执行.into(mImageView),您需要自己处理
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loadError = false;
                    loadGlideUrlForSuccess();
                    // Returning false lets Glide put the loaded drawable into the view itself.
                    return false;
                }

            });
            // The key is stored as soon as the request starts, whatever its result, so a later
            // call with the same key relies on loadError instead of loading again.
            roundeImageView.setTag(headPic + defResId);
        }
    }

    /**
     * @param headPic
     * @param realName
     * @param defResId
     */
    public void setViewForRealName(String headPic, String realName, int defResId) {
        // The radius always comes from DEFAULT_RADIUS_SIZE, not a parameter.
        if (isUidZero(headPic)) {
            // Unlike setView, an empty picture with an empty name reaches the branch below and
            // still ends in the default image.
            loadingDefaultImage(headPic, defResId);
            return;
        } else if (TextUtils.isEmpty(headPic) || headPic.contains("headpic_m") || headPic.contains("headpic_f") || headPic.contains("nopic=1")) {
            // 没有头像或者是默认头像选择hashCodeGenerateText
            if (!TextUtils.isEmpty(realName)) {
                if (roundeImageView != null) {
                    roundeImageView.setVisibility(GONE);
                }
                String ori = stripName(realName);
                if (hashCodeGenerateText == null) {
                    // 文本颜色设置白色
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    hashCodeGenerateText = new HashCodeGenerateText(getContext());
                    hashCodeGenerateText.setGravity(Gravity.CENTER);
                    hashCodeGenerateText.setQuare(true);
                    if (DEFAULT_RADIUS_SIZE > 0) {
                        hashCodeGenerateText.setRadius(KtxKt.getDp(DEFAULT_RADIUS_SIZE));
                    }
                    hashCodeGenerateText.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_ffffffff));
                    hashCodeGenerateText.setLayoutParams(lp);
                    hashCodeGenerateText.setTextSize(DEFAULT_TEXT_SIZE);
                    addView(hashCodeGenerateText);
                }
                if (hashCodeGenerateText.getVisibility() == GONE) {
                    hashCodeGenerateText.setVisibility(VISIBLE);
                }
                String text = ori.substring(ori.length() >= 2 ? ori.length() - 2 : ori.length() - 1);
                hashCodeGenerateText.setText(text);
                hashCodeGenerateText.accordingHashCodeSetBackground(ori);
            } else {
                loadingDefaultImage(headPic, defResId);
            }
            return;
        }
        if (roundeImageView == null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            roundeImageView = new RoundedImageView(getContext());
            if (DEFAULT_RADIUS_SIZE > 0) {
                roundeImageView.setCornerRadius(KtxKt.getDp(DEFAULT_RADIUS_SIZE));
            }
            roundeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            roundeImageView.setLayoutParams(lp);
            addView(roundeImageView);
        }
        if (loadError) {
            //如果加载头像失败就加载文字
            loadGlideUrlForError(realName);
        } else {
            // 其他情况展示图片布局
            loadGlideUrlForSuccess();
        }
        if (roundeImageView.getTag() == null || !roundeImageView.getTag().equals(headPic + defResId)) {
            // The badge is refreshed only when the picture key changes, so a new name with the
            // same picture keeps the old badge text.
            initTextView(realName, KtxKt.getDp(DEFAULT_RADIUS_SIZE), false);
            String headUrl = !headPic.startsWith("http") ? "https://cdn.jgjapp.com/" + headPic : headPic;
            ImageLoaderUtils.loadGlideUrlForImageAvatar(getContext(), headUrl, roundeImageView, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loadError = true;
                    if (roundeImageView != null) {
                        roundeImageView.setImageResource(R.drawable.scaffold_avatar_default);
                    }
                    loadGlideUrlForError(realName);
                    return true;// 如果此方法返回true，则表面你已经处理好，Glide不会再执行.into(mImageView),您需要自己处理
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loadError = false;
                    loadGlideUrlForSuccess();
                    return false;
                }

            });
            roundeImageView.setTag(headPic + defResId);
        }
    }

    public boolean isUidZero(String headPic) {
        // Any non-empty picture string containing "uid=0" counts, wherever it appears.
        return !TextUtils.isEmpty(headPic) && headPic.contains("uid=0");
    }

    private static String stripName(String realName) {
        // Keeps only ASCII letters, digits and CJK characters in the range U+4E00 to U+9FA5: "李
        // 明!" becomes "李明". If nothing survives, as with "***", the original name is returned.
        String ori = realName.replaceAll("[^0-9a-zA-Z\u4E00-\u9FA5]", "");
        return ori.isEmpty() ? realName : ori;
    }

    /**
     * defResId only forms part of the tag key; the picture shown is always the fixed
     * common_ic_mine_normal resource.
     */
    public void loadingDefaultImage(String headPic, int defResId) {
        if (hashCodeGenerateText != null) {
            hashCodeGenerateText.setVisibility(GONE);
        }
        if (roundeImageView == null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            roundeImageView = new RoundedImageView(getContext());
            if (DEFAULT_RADIUS_SIZE > 0) {
                roundeImageView.setCornerRadius(KtxKt.getDp(DEFAULT_RADIUS_SIZE));
            }
            roundeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            roundeImageView.setLayoutParams(lp);
            addView(roundeImageView);
        }
        if (roundeImageView.getVisibility() == GONE) {
            roundeImageView.setVisibility(VISIBLE);
        }
        // Shares the key format of the setters, so a setter call with the same headPic and
        // defResId after this one skips its network load.
        if (roundeImageView.getTag() == null || !roundeImageView.getTag().equals(headPic + defResId)) {
            Glide.with(getContext())
                    .load(R.drawable.common_ic_mine_normal)
                    .into(roundeImageView);
            roundeImageView.setTag(headPic + defResId);
        }
    }

    public void loadLocalPic(int url, int code) {
        if (hashCodeGenerateText != null) {
            hashCodeGenerateText.setVisibility(GONE);
        }
        if (roundeImageView == null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            roundeImageView = new RoundedImageView(getContext());
            roundeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (DEFAULT_RADIUS_SIZE > 0) {
                roundeImageView.setCornerRadius(KtxKt.getDp(DEFAULT_RADIUS_SIZE));
            }
            roundeImageView.setLayoutParams(lp);
            addView(roundeImageView);
        }
        if (roundeImageView.getVisibility() == GONE) {
            roundeImageView.setVisibility(VISIBLE);
        }
        // Here the tag is the numeric sum of two ints, not a string, so it never equals a key
        // stored by the other methods and always reloads after them.
        if (roundeImageView.getTag() == null || !roundeImageView.getTag().equals(url + code)) {
            roundeImageView.setImageResource(url);
            roundeImageView.setTag(url + code);
        }
    }

    /**
     * @param headPic
     * @param realName
     * @param defResId
     */
    public void setViewWithTextBold(String headPic, String realName, int defResId, int radiusSize) {
        // Same flow as setView, but the badge is drawn with thickened text.
        if (isUidZero(headPic)) {
            loadingDefaultImage(headPic, defResId);
            return;
        } else if (TextUtils.isEmpty(headPic) || headPic.contains("headpic_m") || headPic.contains("headpic_f") || headPic.contains("nopic=1")) {
            if (!TextUtils.isEmpty(realName)) {
                if (roundeImageView != null) {
                    roundeImageView.setVisibility(GONE);
                }
                String ori = stripName(realName);
                if (hashCodeGenerateText == null) {
                    // 文本颜色设置白色
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    hashCodeGenerateText = new HashCodeGenerateText(getContext());
                    hashCodeGenerateText.setGravity(Gravity.CENTER);
                    hashCodeGenerateText.setQuare(true);
                    hashCodeGenerateText.setRadius(radiusSize);
                    hashCodeGenerateText.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_ffffffff));
                    hashCodeGenerateText.setLayoutParams(lp);
                    hashCodeGenerateText.setTextSize(DEFAULT_TEXT_SIZE);
                    TextPaint tp = hashCodeGenerateText.getPaint();
                    // Filling and stroking each glyph with a 0.6px stroke makes the text look bold
                    // without changing the typeface.
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔模式为填充和描边
                    tp.setStrokeWidth(0.6f);//设置画笔宽度
                    hashCodeGenerateText.setLayerPaint(tp);
                    addView(hashCodeGenerateText);
                }
                if (hashCodeGenerateText.getVisibility() == GONE) {
                    hashCodeGenerateText.setVisibility(VISIBLE);
                }
                String text = ori.substring(ori.length() >= 2 ? ori.length() - 2 : ori.length() - 1);
                hashCodeGenerateText.setText(text);
                hashCodeGenerateText.accordingHashCodeSetBackground(ori);
            } else {
                loadingDefaultImage(headPic, defResId);
            }
            return;
        }
        if (roundeImageView == null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            roundeImageView = new RoundedImageView(getContext());
            if (radiusSize > 0) {
                roundeImageView.setCornerRadius(radiusSize);
            }
            roundeImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            roundeImageView.setLayoutParams(lp);
            addView(roundeImageView);
        }
        if (loadError) {
            //如果加载头像失败就加载文字
            loadGlideUrlForError(realName);
        } else {
            // 其他情况展示图片布局
            loadGlideUrlForSuccess();
        }
        if (roundeImageView.getTag() == null || !roundeImageView.getTag().equals(headPic + defResId)) {
            initTextView(realName, radiusSize, true);
            String headUrl = !headPic.startsWith("http") ? "https://cdn.jgjapp.com/" + headPic : headPic;
            ImageLoaderUtils.loadGlideUrlForImageAvatar(getContext(), headUrl, roundeImageView, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loadError = true;
                    if (roundeImageView != null) {
                        roundeImageView.setImageResource(R.drawable.scaffold_avatar_default);
                    }
                    loadGlideUrlForError(realName);
                    return true;// 如果此方法返回true，则表面你已经处理好，Glide不会再执行.into(mImageView),您需要自己处理
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loadError = false;
                    loadGlideUrlForSuccess();
                    return false;
                }

            });
            roundeImageView.setTag(headPic + defResId);
        }
    }

    public void initTextView(String realName, int radiusSize, boolean boldText) {
        // An empty name removes the badge completely, so loadGlideUrlForError will then fall back
        // to the default background.
        if (TextUtils.isEmpty(realName)) {
            if (hashCodeGenerateText != null) {
                hashCodeGenerateText.setText("");
                removeView(hashCodeGenerateText);
            }
            hashCodeGenerateText = null;
            return;
        }
        String ori = stripName(realName);
        if (hashCodeGenerateText == null && !TextUtils.isEmpty(ori)) {
            // 文本颜色设置白色
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            hashCodeGenerateText = new HashCodeGenerateText(getContext());
            hashCodeGenerateText.setGravity(Gravity.CENTER);
            hashCodeGenerateText.setQuare(true);
            hashCodeGenerateText.setRadius(radiusSize);
            hashCodeGenerateText.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_ffffffff));
            hashCodeGenerateText.setLayoutParams(lp);
            hashCodeGenerateText.setTextSize(DEFAULT_TEXT_SIZE);
            if (boldText) {
                TextPaint tp = hashCodeGenerateText.getPaint();
                tp.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔模式为填充和描边
                tp.setStrokeWidth(0.6f);//设置画笔宽度
                hashCodeGenerateText.setLayerPaint(tp);
            }
            // Created hidden; it only shows once a load fails or a later call picks the text
            // branch.
            hashCodeGenerateText.setVisibility(GONE);
            addView(hashCodeGenerateText);
        }
        if (hashCodeGenerateText != null) {
            // Text and colors are refreshed on an existing badge, but its radius and bold styling
            // are not.
            String text = ori.substring(ori.length() >= 2 ? ori.length() - 2 : ori.length() - 1);
            hashCodeGenerateText.setText(text);
            hashCodeGenerateText.accordingHashCodeSetBackground(ori);
        }
    }

    public void loadGlideUrlForSuccess() {
        // 其他情况展示图片布局
        if (hashCodeGenerateText != null) {
            hashCodeGenerateText.setVisibility(GONE);
        }
        if (roundeImageView != null) {
            roundeImageView.setVisibility(VISIBLE);
        }
        // Clears any default avatar background left by loadGlideUrlForError so it does not show
        // behind the picture.
        setBackground(null);
    }

    public void loadGlideUrlForError(String realName) {
        // 如果无法加载头像就使用文字显示
        if (!TextUtils.isEmpty(realName) && (hashCodeGenerateText == null || !TextUtils.isEmpty(hashCodeGenerateText.getText()))) {
            if (roundeImageView != null) {
                roundeImageView.setVisibility(GONE);
            }
            if (hashCodeGenerateText != null) {
                hashCodeGenerateText.setVisibility(VISIBLE);
            }
            setBackground(null);
            return;
        }
        // Otherwise the image view is shown again and the layout background becomes the default
        // avatar.
        loadError = false;
        loadGlideUrlForSuccess();
        setBackgroundResource(R.drawable.scaffold_avatar_default);
    }

    public RoundedImageView getRoundeImageView() {
        return roundeImageView;
    }

    public int getDEFAULT_TEXT_SIZE() {
        return DEFAULT_TEXT_SIZE;
    }

    /**
     * Only badges created after this call use the new size.
     */
    public void setDEFAULT_TEXT_SIZE(int DEFAULT_TEXT_SIZE) {
        this.DEFAULT_TEXT_SIZE = DEFAULT_TEXT_SIZE;
    }
}
