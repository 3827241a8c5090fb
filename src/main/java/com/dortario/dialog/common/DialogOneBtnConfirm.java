/*
 * Builds a modal dialog with a title, a description, one confirm button and a close icon that is
 * shown only on request. Each constructor applies the dialog style, optionally stores the confirm
 * listener, fills the layout through createLayout and sets cancel behaviour through
 * commendAttribute. That must happen before any setter, since the setters find their views in that
 * layout. Most setters return nothing and change a single view; setBtnText is the one that returns
 * the dialog. onClick asks for dismissal on any registered click, then calls the confirm or close
 * listener if one is set.
 */
package com.dortario.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class DialogOneBtnConfirm extends Dialog implements View.OnClickListener {
    /**
     * Receives confirm clicks. It is null when the one-argument constructor is used, and then the
     * confirm button only dismisses the dialog.
     */
    private ConfirmListener listener;
    private CloseBtnListener closeBtnListener;


    public DialogOneBtnConfirm(Context context, ConfirmListener listener) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout("温馨提示", "");
        commendAttribute(false);
    }

    /**
     * Sets no listener, so tapping the confirm button only closes the dialog.
     */
    public DialogOneBtnConfirm(Context context) {
        super(context, R.style.Custom_Progress);
        createLayout("温馨提示", "");
        commendAttribute(false);
    }

    /**
     * Unlike the two-button dialog's four-argument constructor, this one leaves the dialog
     * non-cancelable.
     */
    public DialogOneBtnConfirm(Context context, String title, String content, ConfirmListener listener) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout(title, content);
        commendAttribute(false);
    }

    public DialogOneBtnConfirm(Context context, String title, String content, ConfirmListener listener,
                               boolean isCanSideClose) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout(title, content);
        commendAttribute(isCanSideClose);
    }

    /**
     * A null or empty title falls back to a fixed default string, and null or empty content
     * becomes an empty string. Only the confirm button and the close icon get this dialog as click
     * handler. The confirm id comes from a different R class than the title and description ids.
     */
    public void createLayout(String title, String content) {
        setContentView(com.torlanex.workerimpl.R.layout.dialog_one_btn_confirm);
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setText(TextUtils.isEmpty(title) ? "提示" : title);
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(TextUtils.isEmpty(content) ? "" : content);
        findViewById(com.jz.common.R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.close_icon).setOnClickListener(this);
    }

    public void setHtmlContent(String content) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(Html.fromHtml(content));
    }

    public void setContent(SpannableStringBuilder content) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(content);
    }

    /**
     * isBold true turns fake bold on; false leaves any earlier bold state unchanged.
     */
    public void setContent(SpannableStringBuilder content,boolean isBold) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(content);
        if (isBold){
            tv_desc.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        if (title != null && !TextUtils.isEmpty(title)){
            tv_title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_title, View.VISIBLE);
            tv_title.setText(title);
        }
    }

    public void setChangeColorTitle(String content, String changedContent) {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_title, View.VISIBLE);
        tv_title.setText(Utils.setSelectedFontChangeColor(content, changedContent,
                Color.parseColor("#eb4e4e"), false));
    }

    public void goneContent() {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_desc, View.GONE);
    }

    public void goneTitle() {       // 不显示标题
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_title, View.GONE);
    }

    /**
     * Can only show the icon. False does nothing, so it cannot hide an icon that was shown
     * earlier.
     */
    public void setCloseIcon(boolean signal) {
        if (signal) {
            View closeIcon = findViewById(R.id.close_icon);
            closeIcon.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(closeIcon, View.VISIBLE);
        }
    }

    public void setTitleTextBold() {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(true);
    }

    /**
     * Sets the title text directly, without createLayout's default fallback and without making the
     * title visible.
     */
    public void setTitleText(String name) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_left.setText(name);
    }

    public void setTitleTextColor(int color) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_left.setTextColor(color);
    }

    public void setTitleTextSize(int textSize,boolean isBold) {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(isBold);
        tv_title.setTextSize(textSize);
    }

    /**
     * Returns the dialog so a chain can start here, but the setters that return nothing cannot
     * continue it.
     */
    public DialogOneBtnConfirm setBtnText(String name) {
        TextView btnTv = findViewById(com.jz.common.R.id.tv_confirm);
        btnTv.setText(name);
        return this;
    }

    public void setBtnTextColor(int color) {
        TextView btnTv = findViewById(com.jz.common.R.id.tv_confirm);
        btnTv.setTextColor(color);
    }

    /**
     * color is a resolved colour value, and TextView.setTextSize reads textSize in scaled pixels.
     */
    public void setBtnTextColorTextSize(int color, int textSize) {
        TextView btnTv = findViewById(com.jz.common.R.id.tv_confirm);
        btnTv.setTextColor(color);
        btnTv.setTextSize(textSize);
    }

    /**
     * Takes a colour resource id and resolves it against the dialog's context.
     */
    public void setContentColor(@ColorRes int colorId) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setContentTextSize(int textSize,boolean isBold) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.getPaint().setFakeBoldText(isBold);
        tv_desc.setTextSize(textSize);
    }

    /**
     * Sets both the size (sp) and the colour of the description, in that order.
     */
    public void setContentTextColor(int size, int color) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setTextSize(size);
        tv_desc.setTextColor(color);
    }

    public void setCenterGravity() {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setGravity(Gravity.CENTER);
    }

    public void hideTitle() {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_title, View.GONE);
    }

    /**
     * Forces the description visible, undoing goneContent, and fills it with content whose
     * changedContent part Utils recolours in a fixed colour.
     */
    public void setChangeColorContent(String content, String changedContent) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_desc, View.VISIBLE);
        tv_desc.setText(Utils.setSelectedFontChangeColor(content, changedContent,
                Color.parseColor("#eb4e4e"), false));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dismissal is requested before any callback, so each registered click closes the dialog
        // whether or not a listener is set.
        dismiss();
        int id = v.getId();
        // The confirm id is matched against the common R class and the close icon against this
        // module's R, as registered in createLayout.
        if (id == com.jz.common.R.id.tv_confirm) {
            if (listener != null) {
                listener.clickConfirmCallBack();
            }
        } else if (id == R.id.close_icon) {
            if (closeBtnListener != null) {
                closeBtnListener.clickCloseBtn();
            }
            dismiss();
        }
    }

    public interface ConfirmListener {
        void clickConfirmCallBack();
    }

    /**
     * Drives both outside-touch and back-key cancelling from one flag.
     */
    public void commendAttribute(boolean isCanSideClose) {
        setCanceledOnTouchOutside(isCanSideClose);
        setCancelable(isCanSideClose);
    }

    /**
     * Returns the listener set with setCloseBtnListener, or null if none has been set.
     */
    public CloseBtnListener getCloseBtnListener() {
        return closeBtnListener;
    }

    public void setCloseBtnListener(CloseBtnListener closeBtnListener) {
        this.closeBtnListener = closeBtnListener;
    }

    public interface CloseBtnListener {
        void clickCloseBtn();
    }
}
