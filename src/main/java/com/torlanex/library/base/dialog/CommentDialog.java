/*
 * Builds a configurable confirm dialog from R.layout.comment_dialog with a title, a tips line, a
 * content body and either a two-button row or a single button. Callers set options on the nested
 * Builder, and build() copies every option into the dialog's fields and applies them to the
 * inflated views in one pass. Nothing applies them again later, so options must be set on the
 * Builder before build(). Click listeners and the shape listener are attached to the built dialog
 * afterwards. Every click dismisses the dialog, then tells the matching listener, if one is set,
 * which view was pressed.
 */
package com.torlanex.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.DrawableConstraintLayout;

/**
 * Acts as its own click handler for the close icon, both row buttons and the single button, and
 * tells them apart by view id.
 */
public class CommentDialog extends Dialog implements View.OnClickListener {

    /**
     * One bold typeface shared by all instances; it is applied only where a part's bold flag is
     * set, and otherwise the layout's typeface stays.
     */
    private static Typeface BOLD = Typeface.defaultFromStyle(Typeface.BOLD);
    
    private Context context;
    private boolean singleButton;
    /**
     * Kept in a field so the pre-draw callback reads the current listener at draw time, not the
     * one passed when it was registered.
     */
    private AddDrawableShapeListener addDrawableShapeListener;
    
    /**
     * The top area and the two button containers; at any time only one of muti_btn and single_btn
     * is visible, chosen by singleButton.
     */
    private DrawableConstraintLayout top, muti_btn, single_btn;
    private ImageView close_icon;
    private TextView title, tips, content, left_btn, right_btn, single_text;
    
    private CharSequence titleText, tipsText, contentText, leftText, rightText, singleButtonText;
    
    private boolean titleStyleBold, tipsStyleBold, contentStyleBold, leftButtonStyleBold,
            rightButtonStyleBold, singleButtonStyleBold, cancelOutSide, cancelable, closeable,
            titleVisibility, tipsVisibility, contentVisibility;
    
    /**
     * Zero in any size or color field means unset, so the matching setter call is skipped and the
     * layout's own value stays. Nonzero colors are color resource ids, not ARGB values; see
     * parseColor.
     */
    private int titleTextSize, titleTextColor, tipsGravity, tipsTextSize, tipsTextColor,
            contentGravity, contentTextSize, contentTextColor, leftButtonTextSize,
            leftButtonTextColor, rightButtonTextSize, rightButtonTextColor, singleButtonTextSize,
            singleButtonTextColor;
    
    private OnMultipleButtonClickListener multipleButtonClickListener;
    private OnSingleButtonClickListener singleButtonClickListener;
    
    /**
     * Private, so instances come only from Builder.build(). The content view must be set before
     * initAndSetAttributes looks up views, and every field must be copied first because that
     * method reads them.
     */
    private CommentDialog(Builder builder) {
        super(builder.context, R.style.Custom_Progress);
        setContentView(R.layout.comment_dialog);
        context = builder.context;
        
        cancelOutSide = builder.cancelOutSide;
        cancelable = builder.cancelable;
        closeable = builder.closeable;
        singleButton = builder.singleButton;
        
        titleTextSize = builder.titleTextSize;
        titleTextColor = builder.titleTextColor;
        titleStyleBold = builder.titleStyleBold;
        titleVisibility = builder.titleVisibility;
        
        tipsGravity = builder.tipsGravity;
        tipsStyleBold = builder.tipsStyleBold;
        tipsTextColor = builder.tipsTextColor;
        tipsTextSize = builder.tipsTextSize;
        tipsVisibility = builder.tipsVisibility;
        
        contentGravity = builder.contentGravity;
        contentStyleBold = builder.contentStyleBold;
        contentTextColor = builder.contentTextColor;
        contentTextSize = builder.contentTextSize;
        contentVisibility = builder.contentVisibility;
        
        leftButtonStyleBold = builder.leftButtonStyleBold;
        leftButtonTextColor = builder.leftButtonTextColor;
        leftButtonTextSize = builder.leftButtonTextSize;
        
        rightButtonStyleBold = builder.rightButtonStyleBold;
        rightButtonTextColor = builder.rightButtonTextColor;
        rightButtonTextSize = builder.rightButtonTextSize;
        
        singleButtonStyleBold = builder.singleButtonStyleBold;
        singleButtonTextColor = builder.singleButtonTextColor;
        singleButtonTextSize = builder.singleButtonTextSize;
        
        titleText = builder.titleText;
        tipsText = builder.tipsText;
        contentText = builder.contentText;
        leftText = builder.leftText;
        rightText = builder.rightText;
        // The Builder calls this singleText; it fills the text view inside the single button.
        singleButtonText = builder.singleText;
        
        initAndSetAttributes();
    }
    
    /**
     * Looks up the views once, registers this dialog as their click listener and pushes each
     * stored option onto its view. Visibility changes of the button containers, title, tips and
     * content are also passed to VdsAgent so its tracking hooks see them.
     */
    private void initAndSetAttributes() {
        close_icon = findViewById(R.id.close_icon);
        title = findViewById(R.id.title);
        tips = findViewById(R.id.tips);
        content = findViewById(R.id.content);
        muti_btn = findViewById(R.id.muti_btn);
        single_btn = findViewById(R.id.single_btn);
        top = findViewById(R.id.top);
        left_btn = findViewById(R.id.left_btn);
        right_btn = findViewById(R.id.right_btn);
        single_text = findViewById(R.id.single_text);
        
        close_icon.setOnClickListener(this);
        left_btn.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        single_btn.setOnClickListener(this);
        
        // An outside touch cancels only when cancelOutSide is true; cancelable separately controls
        // the back key.
        setCanceledOnTouchOutside(cancelOutSide);
        setCancelable(cancelable);
        
        // singleButton true shows single_btn and hides muti_btn; false does the reverse.
        muti_btn.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(muti_btn, singleButton ? View.GONE : View.VISIBLE);
        single_btn.setVisibility(singleButton ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(single_btn, singleButton ? View.VISIBLE : View.GONE);
        close_icon.setVisibility(closeable ? View.VISIBLE : View.GONE);
        title.setVisibility(titleVisibility ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(title, titleVisibility ? View.VISIBLE : View.GONE);
        // Null or empty title text falls back to a fixed literal, so a visible title is never
        // blank.
        title.setText(TextUtils.isEmpty(titleText) ? "提示" : titleText);
        if (titleTextColor != 0) title.setTextColor(parseColor(titleTextColor));
        // setTextSize(float) reads the value as scaled pixels, so 16 gives 16sp.
        if (titleTextSize != 0) title.setTextSize(titleTextSize);
        if (titleStyleBold) title.setTypeface(BOLD);
        
        tips.setVisibility(tipsVisibility ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(tips, tipsVisibility ? View.VISIBLE : View.GONE);
        tips.setText(TextUtils.isEmpty(tipsText) ? "" : tipsText);
        // Gravity is always applied; the Builder default is Gravity.CENTER for tips and
        // Gravity.START for content.
        tips.setGravity(tipsGravity);
        if (tipsTextColor != 0) tips.setTextColor(parseColor(tipsTextColor));
        if (tipsTextSize != 0) tips.setTextSize(tipsTextSize);
        if (tipsStyleBold) tips.setTypeface(BOLD);
        
        content.setVisibility(contentVisibility ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(content, contentVisibility ? View.VISIBLE : View.GONE);
        content.setText(TextUtils.isEmpty(contentText) ? "" : contentText);
        content.setGravity(contentGravity);
        if (contentTextColor != 0) content.setTextColor(parseColor(contentTextColor));
        if (contentTextSize != 0) content.setTextSize(contentTextSize);
        if (contentStyleBold) content.setTypeface(BOLD);
        
        // The left button falls back to the R.string.cancel resource and the right one to a
        // literal, so both always have a label. The single button has no fallback and stays empty.
        left_btn.setText((TextUtils.isEmpty(leftText)) ? context.getResources().getText(R.string.cancel) : leftText);
        if (leftButtonTextColor != 0) left_btn.setTextColor(parseColor(leftButtonTextColor));
        if (leftButtonTextSize != 0) left_btn.setTextSize(leftButtonTextSize);
        if (leftButtonStyleBold) left_btn.setTypeface(BOLD);
        
        right_btn.setText(TextUtils.isEmpty(rightText) ? "确定" : rightText);
        if (rightButtonTextColor != 0) right_btn.setTextColor(parseColor(rightButtonTextColor));
        if (rightButtonTextSize != 0) right_btn.setTextSize(rightButtonTextSize);
        if (rightButtonStyleBold) right_btn.setTypeface(BOLD);
        
        single_text.setText(TextUtils.isEmpty(singleButtonText) ? "" : singleButtonText);
        if (singleButtonTextColor != 0) single_text.setTextColor(parseColor(singleButtonTextColor));
        if (singleButtonTextSize != 0) single_text.setTextSize(singleButtonTextSize);
        if (singleButtonStyleBold) single_text.setTypeface(BOLD);
    }
    
    /**
     * Treats its argument as a color resource id and resolves it through Resources.getColor, so
     * the Builder's color setters expect R.color ids.
     */
    private int parseColor(int color) {
        return context.getResources().getColor(color);
    }
    
    @Override
    public void onClick(View view) {
        // Reports the click to the VdsAgent tracking hook before any handling.
        VdsAgent.onClick(this, view);
        // Dismissing first means every button closes the dialog whether or not a listener is set,
        // and any listener runs after the dialog is gone.
        dismiss();
        int id = view.getId();
        // Each listener gets the view that was pressed: left_btn or right_btn for the row, the
        // single_btn container for the single button.
        if (id == R.id.left_btn) {
            if (null != multipleButtonClickListener) multipleButtonClickListener.onLeftButtonClick(left_btn);
        } else if (id == R.id.right_btn) {
            if (null != multipleButtonClickListener) multipleButtonClickListener.onRightButtonClick(right_btn);
        } else if (id == R.id.single_btn) {
            if (null != singleButtonClickListener) singleButtonClickListener.onSingleButtonClick(single_btn);
        } else if (id == R.id.close_icon) {
            // The close icon has no listener of its own; it only closes the dialog.
            dismiss();
        }
    }
    
    /**
     * Read at click time, so it can be set or replaced any time after build(). With null, left and
     * right clicks only dismiss.
     */
    public void setOnMultipleButtonClickListener(OnMultipleButtonClickListener listener) {
        multipleButtonClickListener = listener;
    }
    
    /**
     * Read at click time like the row listener; with null, the single button only dismisses.
     */
    public void setSingleButtonClickListener(OnSingleButtonClickListener listener) {
        singleButtonClickListener = listener;
    }
    
    /**
     * Stores the listener and, when it is non-null, registers a one-shot pre-draw callback on top,
     * so the listener gets top, muti_btn and single_btn after they are measured and laid out.
     * Passing null clears the field, and a callback that has not fired yet then does nothing.
     */
    public void addDrawableShapeListener(AddDrawableShapeListener addDrawableShapeListener) {
        this.addDrawableShapeListener = addDrawableShapeListener;
        if (addDrawableShapeListener != null) {
            // hands the laid-out containers to the listener once, before the first draw
            top.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the callback runs once rather than before every frame.
                    top.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Reads the field, not the argument, so whichever listener was set last before
                    // the first draw is the one called.
                    AddDrawableShapeListener listener = CommentDialog.this.addDrawableShapeListener;
                    if (listener != null) listener.addDrawableShape(top, muti_btn, single_btn);
                    // Returning false cancels this drawing pass, so the first frame drawn already
                    // includes whatever the listener changed.
                    return false;
                }
            });
        }
    }
    
    /**
     * Listener for the two-button row; both methods run after the dialog has been dismissed.
     */
    public interface OnMultipleButtonClickListener {
        
        void onLeftButtonClick(View view);
        
        void onRightButtonClick(View view);
    }
    
    /**
     * Listener for the single-button layout; it receives the single_btn container.
     */
    public interface OnSingleButtonClickListener {
        
        void onSingleButtonClick(View view);
    }
    
    /**
     * Receives the top area and both button containers once, after layout and before the first
     * frame is drawn.
     */
    public interface AddDrawableShapeListener {
        
        void addDrawableShape(DrawableConstraintLayout top, DrawableConstraintLayout muti_btn, DrawableConstraintLayout single_btn);
    }
    
    /**
     * Collects options with these defaults: cancel on outside touch and on back, close icon shown,
     * two buttons, title, tips and content visible, nothing bold. Sizes and colors default to
     * zero, which keeps the layout's values.
     */
    public static final class Builder {
        
        private CharSequence titleText, tipsText, contentText, leftText, rightText, singleText;
        
        private Context context;
        private boolean cancelOutSide = true, cancelable = true, closeable = true, singleButton = false,
                titleStyleBold = false, titleVisibility = true, tipsStyleBold = false, contentStyleBold = false,
                leftButtonStyleBold = false, rightButtonStyleBold = false, singleButtonStyleBold = false;
        
        private boolean tipsVisibility = true, contentVisibility = true;
        
        private int tipsGravity = Gravity.CENTER, contentGravity = Gravity.START;
        
        private int titleTextSize, titleTextColor, tipsTextSize, tipsTextColor, contentTextSize, contentTextColor,
                leftButtonTextSize, leftButtonTextColor, rightButtonTextSize, rightButtonTextColor, singleButtonTextSize,
                singleButtonTextColor;
        
        /**
         * The context supplies the dialog theme and is used to resolve color and string resources.
         */
        public Builder(Context context) {
            this.context = context;
        }
        
        public Builder setCancelOutSide(boolean cancelOutSide) {
            this.cancelOutSide = cancelOutSide;
            return this;
        }
        
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        
        /**
         * Controls only whether the close icon is shown; it does not change cancel behavior.
         */
        public Builder setCloseable(boolean showCloseIcon) {
            this.closeable = showCloseIcon;
            return this;
        }
        
        /**
         * true shows the single button and hides the left and right pair.
         */
        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }
        
        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }
        
        /**
         * Takes a color resource id, and 0 keeps the layout's color; every other color setter
         * works the same way.
         */
        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }
        
        public Builder setTitleStyleBold(boolean titleStyleBold) {
            this.titleStyleBold = titleStyleBold;
            return this;
        }
        
        public Builder setTipsTextSize(int tipsTextSize) {
            this.tipsTextSize = tipsTextSize;
            return this;
        }
        
        public Builder setTipsTextColor(int tipsTextColor) {
            this.tipsTextColor = tipsTextColor;
            return this;
        }
        
        public Builder setTipsStyleBold(boolean tipsStyleBold) {
            this.tipsStyleBold = tipsStyleBold;
            return this;
        }
        
        /**
         * Takes a Gravity constant such as Gravity.START; the default is Gravity.CENTER.
         */
        public Builder setTipsGravity(int tipsGravity) {
            this.tipsGravity = tipsGravity;
            return this;
        }
        
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }
        
        public Builder setContentTextColor(int contentTextColor) {
            this.contentTextColor = contentTextColor;
            return this;
        }
        
        public Builder setContentStyleBold(boolean contentStyleBold) {
            this.contentStyleBold = contentStyleBold;
            return this;
        }
        
        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }
        
        public Builder setTitleVisibility(boolean titleVisibility) {
            this.titleVisibility = titleVisibility;
            return this;
        }
        
        public Builder setTipsVisibility(boolean tipsVisibility) {
            this.tipsVisibility = tipsVisibility;
            return this;
        }
        
        public Builder setContentVisibility(boolean contentVisibility) {
            this.contentVisibility = contentVisibility;
            return this;
        }
        
        public Builder setLeftButtonTextSize(int leftButtonTextSize) {
            this.leftButtonTextSize = leftButtonTextSize;
            return this;
        }
        
        public Builder setLeftButtonTextColor(int leftButtonTextColor) {
            this.leftButtonTextColor = leftButtonTextColor;
            return this;
        }
        
        public Builder setLeftButtonStyleBold(boolean leftButtonStyleBold) {
            this.leftButtonStyleBold = leftButtonStyleBold;
            return this;
        }
        
        public Builder setRightButtonTextSize(int rightButtonTextSize) {
            this.rightButtonTextSize = rightButtonTextSize;
            return this;
        }
        
        public Builder setRightButtonTextColor(int rightButtonTextColor) {
            this.rightButtonTextColor = rightButtonTextColor;
            return this;
        }
        
        public Builder setRightButtonStyleBold(boolean rightButtonStyleBold) {
            this.rightButtonStyleBold = rightButtonStyleBold;
            return this;
        }
        
        public Builder setSingleButtonTextSize(int singleButtonTextSize) {
            this.singleButtonTextSize = singleButtonTextSize;
            return this;
        }
        
        public Builder setSingleButtonTextColor(int singleButtonTextColor) {
            this.singleButtonTextColor = singleButtonTextColor;
            return this;
        }
        
        public Builder setSingleButtonStyleBold(boolean singleButtonStyleBold) {
            this.singleButtonStyleBold = singleButtonStyleBold;
            return this;
        }
        
        /**
         * Null or empty text makes the dialog use a fixed literal title.
         */
        public Builder setTitleText(CharSequence titleText) {
            this.titleText = titleText;
            return this;
        }
        
        public Builder setTipsText(CharSequence tipsText) {
            this.tipsText = tipsText;
            return this;
        }
        
        public Builder setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }
        
        /**
         * Null or empty text makes the button use the R.string.cancel label.
         */
        public Builder setLeftText(CharSequence leftText) {
            this.leftText = leftText;
            return this;
        }
        
        public Builder setRightText(CharSequence rightText) {
            this.rightText = rightText;
            return this;
        }
        
        /**
         * Stored as singleText and shown inside the single button, with no fallback when empty.
         */
        public Builder setSingleButtonText(CharSequence singleText) {
            this.singleText = singleText;
            return this;
        }
        
        /**
         * Each call creates a new dialog that copies the current options, so one Builder can make
         * several dialogs, and later setter calls do not change dialogs already built.
         */
        public CommentDialog build() {
            return new CommentDialog(this);
        }
    }
}
