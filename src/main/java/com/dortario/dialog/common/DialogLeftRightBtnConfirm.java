/*
 * Builds a modal confirmation dialog from one inflated layout: a title, a description, left and
 * right buttons, and a close icon. Each constructor applies the dialog style, stores the button
 * listener, fills the layout through createLayout and then sets cancel behaviour through
 * commendAttribute. Every later setter finds its view with findViewById in that content view. Most
 * setters change one view's text, size, colour, visibility or layout params and return the dialog
 * for chaining. Clicks on both buttons and the close icon reach onClick, which asks for dismissal
 * and then calls the matching listener, if one is set.
 */
package com.dortario.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.workerimpl.R;

public class DialogLeftRightBtnConfirm extends Dialog implements View.OnClickListener {
    /**
     * Receives left and right button clicks. Only the constructors set it, and it may be null, in
     * which case those clicks just dismiss the dialog.
     */
    private LeftRightBtnListener listener;
    /**
     * Receives close-icon clicks. It is null until setCloseBtnListener is called, and while null
     * the close icon just dismisses.
     */
    private CloseBtnListener closeBtnListener;


    /**
     * Inflates the layout and fills the title and description. A null or empty title falls back to
     * a fixed default string, and null or empty content becomes an empty string. This must run
     * before any other method here, because each one looks its view up in this content view. It
     * also registers this dialog as the click handler for both buttons and the close icon, so
     * onClick tells them apart by view id.
     */
    public void createLayout(String title, String content) {
        setContentView(R.layout.dialog_content_and_title);
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setText(TextUtils.isEmpty(title) ? "提示" : title);
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(TextUtils.isEmpty(content) ? "" : content);
        findViewById(com.jz.mqtt.R.id.tv_left).setOnClickListener(this);
        findViewById(com.jz.mqtt.R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.close_icon).setOnClickListener(this);
    }

    /**
     * Parses content with Html.fromHtml, so HTML tags become styled spans in the description
     * rather than literal text.
     */
    public DialogLeftRightBtnConfirm setHtmlContent(String content) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(Html.fromHtml(content));
        return this;
    }

    public DialogLeftRightBtnConfirm setContent(SpannableStringBuilder content) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(content);
        return this;
    }

    /**
     * Works like the one-argument setContent, but isBold true turns on fake bold on the
     * description paint. False leaves any earlier bold state as it was; it does not turn bold off.
     */
    public DialogLeftRightBtnConfirm setContent(SpannableStringBuilder content,boolean isBold) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(content);
        if (isBold){
            tv_desc.getPaint().setFakeBoldText(true);
        }
        return this;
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

    /**
     * Replaces the background of the bottom button bar through Utils.setBackGround.
     */
    public DialogLeftRightBtnConfirm setBottomBg(Drawable background){
        View lin_bottom = findViewById(R.id.lin_bottom);
        Utils.setBackGround(lin_bottom,background);
        return this;
    }

    /**
     * Forces the title visible and fills it with content, where the changedContent part is
     * recoloured in a fixed colour by Utils.setSelectedFontChangeColor.
     */
    public void setChangeColorTitle(String content, String changedContent) {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_title, View.VISIBLE);
        tv_title.setText(Utils.setSelectedFontChangeColor(content, changedContent,
                Color.parseColor("#eb4e4e"), false));
    }

    /**
     * Uses GONE rather than INVISIBLE, so the description stops taking space. Each visibility
     * change in this class is also reported to VdsAgent.
     */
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
     * True shows the close icon. False makes it INVISIBLE, so it keeps its space and the layout
     * around it does not shift.
     */
    public DialogLeftRightBtnConfirm setCloseIcon(boolean signal) {
        View closeIcon = findViewById(R.id.close_icon);
        if (signal) {
            closeIcon.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(closeIcon, View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(closeIcon, View.INVISIBLE);
        }
        return this;
    }

    public DialogLeftRightBtnConfirm setLeftBtnText(String name) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_left);
        tv_left.setText(name);
        return this;
    }

    /**
     * Takes color as an already resolved colour value, not a resource id; setContentColor is the
     * one that resolves a resource.
     */
    public DialogLeftRightBtnConfirm setLeftBtnTextColor(int color) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_left);
        tv_left.setTextColor(color);
        return this;
    }

    public DialogLeftRightBtnConfirm setRightBtnTextColor(int color) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_right);
        tv_left.setTextColor(color);
        return this;
    }

    /**
     * Sets the left button's colour and size together. textSize goes through TextView.setTextSize,
     * so it is read in scaled pixels (sp).
     */
    public DialogLeftRightBtnConfirm setLeftText(int textSize, int color) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_left);
        tv_left.setTextColor(color);
        tv_left.setTextSize(textSize);
        return this;
    }

    public DialogLeftRightBtnConfirm setLeftTextSize(int textSize) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_left);
        tv_left.setTextSize(textSize);
        return this;
    }

    public DialogLeftRightBtnConfirm setRightText(int textSize, int color) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_right);
        tv_left.setTextColor(color);
        tv_left.setTextSize(textSize);
        return this;
    }

    public DialogLeftRightBtnConfirm setRightTextSize(int textSize) {
        TextView tv_right = findViewById(com.jz.mqtt.R.id.tv_right);
        tv_right.setTextSize(textSize);
        return this;
    }

    /**
     * Takes a colour resource id and resolves it against the dialog's context, unlike the int
     * colour setters, which take the value directly.
     */
    public DialogLeftRightBtnConfirm setContentColor(@ColorRes int colorRes){
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public DialogLeftRightBtnConfirm setTitleText(int textSize, int color) {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setTextSize(textSize);
        tv_title.setTextColor(color);
        return this;
    }
    /**
     * Unlike setContent with isBold, this sets fake bold to exactly isBold, so false clears a bold
     * set earlier.
     */
    public DialogLeftRightBtnConfirm setTitleTextSize(int textSize,boolean isBold) {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(isBold);
        tv_title.setTextSize(textSize);
        return this;
    }

    public DialogLeftRightBtnConfirm setContentTextSize(int textSize,boolean isBold) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.getPaint().setFakeBoldText(isBold);
        tv_desc.setTextSize(textSize);
        return this;
    }


    public DialogLeftRightBtnConfirm setRightBtnText(String name) {
        TextView tv_right = findViewById(com.jz.mqtt.R.id.tv_right);
        tv_right.setText(name);
        return this;
    }

    /**
     * Hides the left button together with the divider that separates it from the right one,
     * leaving the right button as the only action. Both become GONE, so neither keeps its space.
     */
    public DialogLeftRightBtnConfirm setLeftGone() {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_left);
        View bottomDivider = findViewById(R.id.bottom_divider);
        bottomDivider.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bottomDivider, View.GONE);
        tv_left.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_left, View.GONE);
        return this;
    }

    public DialogLeftRightBtnConfirm setCenterGravity() {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * Has the same effect as goneTitle but returns the dialog, so it can be chained.
     */
    public DialogLeftRightBtnConfirm hideTitle() {
        TextView tv_title = findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_title, View.GONE);
        return this;
    }

    /**
     * Forces the description visible, undoing goneContent, and recolours the changedContent part
     * the same way setChangeColorTitle does for the title.
     */
    public DialogLeftRightBtnConfirm setChangeColorContent(String content, String changedContent) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_desc, View.VISIBLE);
        tv_desc.setText(Utils.setSelectedFontChangeColor(content, changedContent,
                Color.parseColor("#eb4e4e"), false));
        return this;
    }

    public DialogLeftRightBtnConfirm setLeftBtn(int color, int size) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_left);
        tv_left.setTextColor(color);
        tv_left.setTextSize(size);
        return this;
    }

    public DialogLeftRightBtnConfirm setRightBtnSize(int size) {
        TextView tv_left = findViewById(com.jz.mqtt.R.id.tv_right);
        tv_left.setTextSize(size);
        return this;
    }

    public DialogLeftRightBtnConfirm setContentText(int size, int color) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setTextSize(size);
        tv_desc.setTextColor(color);
        return this;
    }

    /**
     * Sets plain text; unlike the other content setters, it does not return the dialog.
     */
    public void setContentText(String content) {
        TextView tv_desc = findViewById(com.jz.mqtt.R.id.tv_desc);
        tv_desc.setText(content);
    }

    /**
     * Moves the title/content block from being centred in its RelativeLayout parent to being
     * centred only horizontally, and adds a 24dp top margin above the description. Each change is
     * skipped if the view's layout params are not of the expected type, so a different parent
     * container makes that step a no-op instead of a cast failure.
     */
    public void setTitleContentLayout() {
        LinearLayout linTitleContent = findViewById(R.id.ll_title_content);
        TextView tvDesc = findViewById(com.jz.mqtt.R.id.tv_desc);
        if (linTitleContent.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linTitleContent.getLayoutParams();
            // Removing CENTER_IN_PARENT is required, because adding CENTER_HORIZONTAL alone would
            // keep the block vertically centred.
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linTitleContent.setLayoutParams(layoutParams);
        }
        if (tvDesc.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDesc.getLayoutParams();
            //24dp
            layoutParams.setMargins(0, DensityUtils.dp2px(getContext(),24), 0, 0);
            // Reassigning the params makes the view request a new layout, so the new margin takes
            // effect.
            tvDesc.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置一些固定的数据，大小，位置，等
     */
    public void setSomeFixedParam() {
        // Applies a fixed look: the layout change above, no cancel by back key or outside touch,
        // an 18sp black title, 18sp buttons and a visible close icon. Because
        // commendAttribute(false) overrides what the constructor set, any cancel setting meant to
        // win must be applied after this.
        setTitleContentLayout();
        commendAttribute(false);
        setTitleText(18, Color.parseColor("#000000"));
        setLeftTextSize(18);
        setRightTextSize(18);
        setCloseIcon(true);
    }

    /**
     * Runs setSomeFixedParam, then removes the bottom padding of the title/content block and makes
     * the bottom bar 50dp tall with a white background. The null checks let it run on a layout
     * that lacks these ids.
     */
    public void setSomeFixedParam0425() {
        setSomeFixedParam();
        View llTitleContent = findViewById(R.id.ll_title_content);
        if (llTitleContent != null) {
            llTitleContent.setPadding(llTitleContent.getPaddingLeft(), llTitleContent.getPaddingTop(),
                    llTitleContent.getPaddingRight(), 0);
        }
        View rootView = findViewById(R.id.lin_bottom);
        if (rootView != null) {
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            // Sets the height in pixels on the existing params object before reassigning it; at
            // density 2, for example, the bar becomes 100px tall.
            layoutParams.height = com.dortario.util.DensityUtils.dp2px(getContext(),50);
            rootView.setLayoutParams(layoutParams);
            rootView.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dismissal is requested before any callback runs, so each registered click closes the
        // dialog even when no listener is set.
        dismiss();
        int id = v.getId();
        // Views are matched by id as registered in createLayout; the buttons use ids from one R
        // class and the close icon uses this module's R.
        if (id == com.jz.mqtt.R.id.tv_left) {
            if (listener != null) {
                listener.clickLeftBtnCallBack();
            }
        } else if (id == com.jz.mqtt.R.id.tv_right) {
            if (listener != null) {
                listener.clickRightBtnCallBack();
            }
        } else if (id == R.id.close_icon) {
            if (closeBtnListener != null) {
                closeBtnListener.clickCloseBtn();
            }
            dismiss();
        }
    }

    /**
     * Callbacks for the two buttons. Each one is called after dismissal of the dialog has been
     * requested.
     */
    public interface LeftRightBtnListener {
        void clickLeftBtnCallBack();

        void clickRightBtnCallBack();
    }

    public interface CloseBtnListener {
        void clickCloseBtn();
    }

    /**
     * Makes the dialog cancelable by back key and outside touch. The two-argument constructor
     * below makes it non-cancelable instead.
     */
    public DialogLeftRightBtnConfirm(Context context, String title, String content, LeftRightBtnListener listener) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout(title, content);
        commendAttribute(true);
    }

    /**
     * Uses a fixed default title and empty content and disallows cancelling, so the buttons or
     * close icon are the only way out unless commendAttribute is called later.
     */
    public DialogLeftRightBtnConfirm(Context context, LeftRightBtnListener listener) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout("温馨提示", "");
        commendAttribute(false);
    }

    /**
     * Matches the four-argument constructor but lets the caller choose whether the dialog can be
     * cancelled.
     */
    public DialogLeftRightBtnConfirm(Context context, String title, String content, LeftRightBtnListener listener,
                                     boolean isCanSideClose) {
        super(context, R.style.Custom_Progress);
        this.listener = listener;
        createLayout(title, content);
        commendAttribute(isCanSideClose);
    }

    /**
     * Applies one flag to both outside-touch and back-key cancelling, so the two always change
     * together. It can be called again after construction.
     */
    public void commendAttribute(boolean isCanSideClose) {
        setCanceledOnTouchOutside(isCanSideClose);
        setCancelable(isCanSideClose);
    }

    /**
     * Takes effect for any close-icon click after it is set; passing null removes the listener.
     */
    public void setCloseBtnListener(CloseBtnListener closeBtnListener) {
        this.closeBtnListener = closeBtnListener;
    }
}
