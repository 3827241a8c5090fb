/*
 * Base for the work-message card holders. Subclasses must implement bindHolder. They may override
 * the view and click analytics hooks, which do nothing here. The helpers fill in the date, the
 * body, the title, the left compound drawable and the top picture. Most of them overwrite their
 * view on every call, so a recycled holder does not keep content from a previous message.
 */
package com.dortario.mvvm.work_msg.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.MessageBean;
import com.dortario.util.Utils;
import com.jz.common.KtxKt;
import com.jz.common.utils.CommonImageLoader;

import java.util.Set;

public abstract class BaseActivityViewHolder extends RecyclerView.ViewHolder {
    public BaseActivityViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindHolder(Context context, int position, MessageBean messageBean);

    public void visitPointHolder(Context context, int position, MessageBean bean, Set<String> messages) {}

    public void clickPointHolder(Context context, int position, MessageBean bean){}


    public void setDateText(MessageBean bean, TextView dateTextView) {

        if (dateTextView == null) {
            return;
        }
        // A null bean or a send_time of 0 gives empty text, so the previous date is cleared.
        String text = (bean == null || bean.getSend_time() == 0) ? "" : Utils.simpleMessageForDate(bean.getSend_time());
        dateTextView.setText(text);
    }

    /**
     * Detail wins over title. If both are empty, the view gets empty text. Unlike the other
     * helpers, the bean is read without a null check, so it must not be null.
     */
    public void setDetailOrTitle(MessageBean bean, TextView contentView) {
        String message = "";
        if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(bean.getDetail())) {
            message = bean.getDetail();
        }
        if (TextUtils.isEmpty(message)) {
            message = !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle(): "";
        }

        if (contentView == null) {
            return;
        }
        contentView.setText(Html.fromHtml(message));

    }

    public void setTitleTxt(MessageBean bean, TextView titleTextView) {
        setTitleTxt(bean,titleTextView,null);
    }

    /**
     * The bean's title is used if it is non-empty, otherwise emptyMsg. For example, an empty title
     * with "招合伙人啦！" shows the fallback. The view is checked for null only after the text is
     * chosen.
     */
    public void setTitleTxt(MessageBean bean, TextView titleTextView, String emptyMsg) {
        String message = "";
        if (bean != null) {
            if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(bean.getTitle())) {
                message = bean.getTitle();
            }
        }
        if (!TextUtils.isEmpty(message)){
            emptyMsg = message;
        }
        if (titleTextView == null) {
            return;
        }
        titleTextView.setText(Html.fromHtml(emptyMsg));

    }


    /**
     * resId 0 clears the left drawable. The top, right and bottom drawables are kept from the
     * view's current ones. Bounds are set because setCompoundDrawables draws a drawable using its
     * own bounds. A padding of 0 skips the dp conversion, while 4 becomes 4dp in pixels.
     */
    public static void setTextViewLeftDrawable(TextView textView, int resId, int drawablePadding) {
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();

        int padding = drawablePadding == 0 ? 0 : KtxKt.getDp(drawablePadding);
        textView.setCompoundDrawablePadding(padding);
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Uses only the first entry of the extend's msg_src list. A missing extend, a null list or an
     * empty list all give "", which hides the picture.
     */
    public static void setTopPictureExtend(MessageBean bean, ImageView picture) {
        String url = bean != null && bean.getExtend() != null && bean.getExtend().getMsg_src() != null && bean.getExtend().getMsg_src().size() > 0 ?
                CommonImageLoader.transformRes(bean.getExtend().getMsg_src().get(0)) : "";
        loadPicture(picture, url);


    }

    public static void setTopPictureMsgSrc(MessageBean bean, ImageView picture) {
        String url = bean != null && bean.getMsg_src() != null && bean.getMsg_src().size() > 0 ?
                CommonImageLoader.transformRes(bean.getMsg_src().get(0)) : "";
        loadPicture(picture, url);
    }


    /**
     * An empty url hides the view and also clears its image, so a recycled view cannot show the
     * last message's picture.
     */
    public static void loadPicture(ImageView picture, String url) {
        if (!TextUtils.isEmpty(url)){
            picture.setVisibility(View.VISIBLE);
            CommonImageLoader.loadNormalInto(picture, url);;
        }else {
            picture.setVisibility(View.GONE);
            picture.setImageDrawable(null);
        }
    }
}
