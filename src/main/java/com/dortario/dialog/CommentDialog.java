/*
 * Builds a configurable prompt dialog. A Builder collects texts, colors, sizes, gravity, bold and
 * visibility flags, and build() copies every value into a new CommentDialog. Its constructor
 * inflates a fixed layout, binds the views and applies the values once; a zero color or size keeps
 * the layout's own value, and empty texts fall back to defaults. singleButton chooses between the
 * two-button row and the single button. Click listeners are attached to the built dialog, and
 * onClick optionally dismisses first, then forwards the click to the listener that matches the
 * clicked view's id.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.widget.DrawableConstraintLayout;
import com.torlanex.workerimpl.R;

/**
 * Implements OnClickListener itself so one onClick handles the close icon, both row buttons and
 * the single button. All styling is applied once in the constructor, and the class has no setters
 * for it, so the look cannot change after build().
 */
public class CommentDialog extends Dialog implements View.OnClickListener {
    /**
     * Shared by every instance and applied only when a bold flag is true; a false flag leaves the
     * typeface the layout gives the view.
     */
    private static Typeface BOLD = Typeface.defaultFromStyle(Typeface.BOLD);
    private ImageView close_icon;
    private TextView title, tips, content, left_btn, right_btn, single_text;
    /**
     * muti_btn holds the left and right buttons and single_btn is the one-button variant; these
     * two and top are the three containers handed to AddDrawableShapeListener.
     */
    private DrawableConstraintLayout muti_btn, single_btn, top;
    private View single_div;
    /**
     * cancelOutSide and cancelable are forwarded to the Dialog methods of the same meaning;
     * closeable only decides whether the close icon is VISIBLE or GONE.
     */
    private boolean cancelOutSide, cancelable, closeable;
    private OnMultipleButtonClickListener multipleButtonClickListener;
    private OnSingleButtonClickListener singleButtonClickListener;
    private OnClickCloseButtonListener onClickCloseButtonListener;
    private boolean singleButton;
    /**
     * Every color field in this class holds a color resource id resolved through parseColor, and
     * every size goes to TextView.setTextSize; 0 in any of them means keep the layout value.
     */
    private int titleTextSize, titleTextColor;
    private boolean titleStyleBold, titleVisibility;
    private int tipsGravity;
    private boolean tipsStyleBold;
    private int tipsTextColor;
    private int tipsTextSize;
    private boolean tipsVisibility;
    private int contentGravity;
    private boolean contentStyleBold;
    private int contentTextColor;
    private int contentTextSize;
    private boolean contentVisibility;
    private boolean leftButtonStyleBold;
    private int leftButtonTextColor;
    private int leftButtonTextSize;
    private boolean rightButtonStyleBold;
    private int rightButtonTextColor;
    private int rightButtonTextSize;
    private boolean singleButtonStyleBold;
    private int singleButtonTextColor;
    private int singleButtonTextSize;
    private CharSequence titleText, tipsText, contentText, leftText, rightText, singleButtonText;
    private AddDrawableShapeListener addDrawableShapeListener;
    private Context context;
    /**
     * Read by onClick on every handled click, the close icon included; when false, no click closes
     * the dialog unless a listener does it.
     */
    private boolean dismiss;
    /**
     * Visibility of single_div; unset in the Builder it stays false, so the line is hidden.
     */
    private boolean singleDiv;

    /**
     * Listener for the two-button row; each callback receives the button view itself, not its
     * container.
     */
    public interface OnMultipleButtonClickListener {
        /**
         * 左按钮点击事件
         *
         * @param view
         */
        void onLeftButtonClick(View view);

        /**
         * 右按钮点击事件
         *
         * @param view
         */
        void onRightButtonClick(View view);
    }

    /**
     * Called once from the constructor after the views are bound, so implementations get non-null
     * containers whose backgrounds they can change; it is not called again later.
     */
    public interface AddDrawableShapeListener {
        /**
         * 添加shape
         */
        void addDrawableShape(DrawableConstraintLayout top, DrawableConstraintLayout muti_btn, DrawableConstraintLayout single_btn);
    }

    /**
     * Receives the single_btn container, not the single_text label inside it, because the listener
     * is registered on the container.
     */
    public interface OnSingleButtonClickListener {
        /**
         * 单按钮点击事件
         *
         * @param view
         */
        void onSingleButtonClick(View view);
    }

    /**
     * Mutable holder of every option; each setter stores one value and returns this for chaining.
     * build() can be called repeatedly, and each call creates a new dialog from the current
     * values.
     */
    public static final class Builder {
        private CharSequence titleText, tipsText, contentText,
                leftText, rightText, singleText;
        /**
         * These ints start at 0, which the dialog treats as not set, so only explicitly set colors
         * and sizes override the layout.
         */
        private int titleTextSize, titleTextColor,
                tipsTextColor, tipsTextSize, contentTextSize,
                contentTextColor, leftButtonTextSize, leftButtonTextColor,
                rightButtonTextSize, rightButtonTextColor,
                singleButtonTextSize, singleButtonTextColor;
        private Context context;
        /**
         * Defaults: cancelable in all ways, close icon shown, two-button row, every section
         * visible, nothing bold, and clicks dismiss the dialog.
         */
        private boolean cancelOutSide = true, cancelable = true, closeable = true,
                singleButton = false, titleStyleBold = false, titleVisibility = true,
                tipsStyleBold = false, tipsVisibility = true,
                contentStyleBold = false, contentVisibility = true,
                leftButtonStyleBold = false, rightButtonStyleBold = false,
                singleButtonStyleBold = false, dismiss = true;
        /**
         * Gravity constants passed to TextView.setGravity; tips default to centered and content to
         * start-aligned.
         */
        private int tipsGravity = Gravity.CENTER, contentGravity = Gravity.START;
        private AddDrawableShapeListener addDrawableShapeListener;
        /**
         * Not initialized, so the single-button divider is hidden unless enabled.
         */
        private boolean singleDiv;

        /**
         * The context becomes the dialog's context and is also used for resource lookups of colors
         * and default button texts.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 回调修改背景，底部按钮背景(左按钮+右按钮)，单按钮背景
         *
         * @param addDrawableShapeListener
         * @return
         */
        public Builder addDrawableShapeListener(AddDrawableShapeListener addDrawableShapeListener) {
            this.addDrawableShapeListener = addDrawableShapeListener;
            return this;
        }

        /**
         * 点击Dialog外是否消失
         *
         * @param cancelOutSide true可消失false不可消失，默认true
         * @return
         */
        public Builder setCancelOutSide(boolean cancelOutSide) {
            // Forwarded to Dialog.setCanceledOnTouchOutside.
            this.cancelOutSide = cancelOutSide;
            return this;
        }

        /**
         * 点击底部按钮后是否消失
         *
         * @param dismiss true可消失false不可消失，默认true
         * @return
         */
        public Builder setClickDismiss(boolean dismiss) {
            // Also governs the close icon, because onClick checks this flag before looking at
            // which view was clicked.
            this.dismiss = dismiss;
            return this;
        }

        /**
         * 是否可消失
         *
         * @param cancelable true可消失false不可消失，默认true
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            // Forwarded to Dialog.setCancelable after the outside-touch setting; see
            // initAndSetAttributes for why that order matters.
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 是否显示关闭按钮
         *
         * @param closeable true可关闭false不可关闭，默认true
         * @return
         */
        public Builder setCloseable(boolean closeable) {
            // false sets the close icon to GONE, so it takes no space and cannot be clicked.
            this.closeable = closeable;
            return this;
        }

        /**
         * 是否单按钮显示
         *
         * @param singleButton true单按钮显示false全部显示，默认false
         * @return
         */
        public Builder setSingleButton(boolean singleButton) {
            // true shows single_btn and hides the two-button row; false does the opposite, so
            // exactly one of them is ever visible.
            this.singleButton = singleButton;
            return this;
        }

        /**
         * 标题大小
         *
         * @param titleTextSize 标题大小
         * @return
         */
        public Builder setTitleTextSize(int titleTextSize) {
            // Passed to TextView.setTextSize(float), which interprets the number as scaled pixels;
            // 0 keeps the layout size.
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * 单按钮线显示
         *
         * @param singleDiv true单按钮线显示false单按钮线隐藏，默认false
         * @return
         */
        public Builder setSingleDivVisibility(boolean singleDiv) {
            // Toggles single_div between VISIBLE and GONE.
            this.singleDiv = singleDiv;
            return this;
        }

        /**
         * 标题颜色
         *
         * @param titleTextColor 标题颜色
         * @return
         */
        public Builder setTitleTextColor(int titleTextColor) {
            // Expects a color resource id, not an ARGB value, because parseColor looks it up
            // through Resources.getColor.
            this.titleTextColor = titleTextColor;
            return this;
        }

        /**
         * 标题字体是否是粗体
         *
         * @param titleStyleBold true粗体false正常，默认false
         * @return
         */
        public Builder setTitleStyleBold(boolean titleStyleBold) {
            this.titleStyleBold = titleStyleBold;
            return this;
        }

        /**
         * 提示大小
         *
         * @param tipsTextSize 提示大小
         * @return
         */
        public Builder setTipsTextSize(int tipsTextSize) {
            this.tipsTextSize = tipsTextSize;
            return this;
        }

        /**
         * 提示颜色
         *
         * @param tipsTextColor 提示颜色
         * @return
         */
        public Builder setTipsTextColor(int tipsTextColor) {
            this.tipsTextColor = tipsTextColor;
            return this;
        }

        /**
         * 提示字体是否是粗体
         *
         * @param tipsStyleBold true粗体false正常，默认false
         * @return
         */
        public Builder setTipsStyleBold(boolean tipsStyleBold) {
            this.tipsStyleBold = tipsStyleBold;
            return this;
        }

        /**
         * 提示字体对齐方式
         *
         * @param tipsGravity 提示字体对齐方式，默认居中对齐
         * @return
         */
        public Builder setTipsGravity(int tipsGravity) {
            // Any Gravity constant or combination works, since it is passed straight to
            // setGravity.
            this.tipsGravity = tipsGravity;
            return this;
        }

        /**
         * 内容大小
         *
         * @param contentTextSize 内容大小
         * @return
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * 内容颜色
         *
         * @param contentTextColor 内容颜色
         * @return
         */
        public Builder setContentTextColor(int contentTextColor) {
            this.contentTextColor = contentTextColor;
            return this;
        }

        /**
         * 内容字体是否是粗体
         *
         * @param contentStyleBold true粗体false正常，默认false
         * @return
         */
        public Builder setContentStyleBold(boolean contentStyleBold) {
            this.contentStyleBold = contentStyleBold;
            return this;
        }

        /**
         * 内容字体对齐方式
         *
         * @param contentGravity 内容字体对齐方式，默认居左对齐
         * @return
         */
        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        /**
         * 标题是否显示
         *
         * @param titleVisibility true标题显示false标题隐藏，默认true
         * @return
         */
        public Builder setTitleVisibility(boolean titleVisibility) {
            // false uses GONE, so the hidden title leaves no blank space.
            this.titleVisibility = titleVisibility;
            return this;
        }

        /**
         * 提示是否显示
         *
         * @param tipsVisibility true提示显示false提示隐藏，默认true
         * @return
         */
        public Builder setTipsVisibility(boolean tipsVisibility) {
            this.tipsVisibility = tipsVisibility;
            return this;
        }

        /**
         * 内容是否显示
         *
         * @param contentVisibility true内容显示false内容隐藏，默认true
         * @return
         */
        public Builder setContentVisibility(boolean contentVisibility) {
            this.contentVisibility = contentVisibility;
            return this;
        }

        /**
         * 左按钮文字大小
         *
         * @param leftButtonTextSize 左按钮文字大小
         * @return
         */
        public Builder setLeftButtonTextSize(int leftButtonTextSize) {
            this.leftButtonTextSize = leftButtonTextSize;
            return this;
        }

        /**
         * 左按钮文字颜色
         *
         * @param leftButtonTextColor 左按钮文字颜色
         * @return
         */
        public Builder setLeftButtonTextColor(int leftButtonTextColor) {
            this.leftButtonTextColor = leftButtonTextColor;
            return this;
        }

        /**
         * 左按钮文字是否是粗体
         *
         * @param leftButtonStyleBold true粗体false正常，默认false
         * @return
         */
        public Builder setLeftButtonStyleBold(boolean leftButtonStyleBold) {
            this.leftButtonStyleBold = leftButtonStyleBold;
            return this;
        }

        /**
         * 右按钮文字大小
         *
         * @param rightButtonTextSize 右按钮文字大小
         * @return
         */
        public Builder setRightButtonTextSize(int rightButtonTextSize) {
            this.rightButtonTextSize = rightButtonTextSize;
            return this;
        }

        /**
         * 右按钮文字颜色
         *
         * @param rightButtonTextColor 右按钮文字颜色
         * @return
         */
        public Builder setRightButtonTextColor(int rightButtonTextColor) {
            this.rightButtonTextColor = rightButtonTextColor;
            return this;
        }

        /**
         * 右按钮文字是否是粗体
         *
         * @param rightButtonStyleBold true粗体false正常，默认false
         * @return
         */
        public Builder setRightButtonStyleBold(boolean rightButtonStyleBold) {
            this.rightButtonStyleBold = rightButtonStyleBold;
            return this;
        }

        /**
         * 单按钮文字大小
         *
         * @param singleButtonTextSize 单按钮文字大小
         * @return
         */
        public Builder setSingleButtonTextSize(int singleButtonTextSize) {
            this.singleButtonTextSize = singleButtonTextSize;
            return this;
        }

        /**
         * 单按钮文字颜色
         *
         * @param singleButtonTextColor 单按钮文字颜色
         * @return
         */
        public Builder setSingleButtonTextColor(int singleButtonTextColor) {
            this.singleButtonTextColor = singleButtonTextColor;
            return this;
        }

        /**
         * 单按钮文字是否是粗体
         *
         * @param singleButtonStyleBold true粗体false正常，默认false
         * @return
         */
        public Builder setSingleButtonStyleBold(boolean singleButtonStyleBold) {
            this.singleButtonStyleBold = singleButtonStyleBold;
            return this;
        }

        /**
         * 标题内容
         *
         * @param titleText 标题内容，默认提示
         * @return
         */
        public Builder setTitleText(CharSequence titleText) {
            // Null or empty makes the dialog show a fixed default title literal.
            this.titleText = titleText;
            return this;
        }

        /**
         * 提示内容
         *
         * @param tipsText 提示内容，默认无内容
         * @return
         */
        public Builder setTipsText(CharSequence tipsText) {
            // Null or empty shows as an empty string rather than a layout placeholder.
            this.tipsText = tipsText;
            return this;
        }

        /**
         * 内容
         *
         * @param contentText 内容，默认无内容
         * @return
         */
        public Builder setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * 左按钮内容
         *
         * @param leftText 左按钮内容，默认取消
         * @return
         */
        public Builder setLeftText(CharSequence leftText) {
            // Null or empty falls back to the R.string.cancel resource.
            this.leftText = leftText;
            return this;
        }

        /**
         * 右按钮内容
         *
         * @param rightText 右按钮内容，默认指派
         * @return
         */
        public Builder setRightText(CharSequence rightText) {
            // Null or empty falls back to the R.string.assign resource.
            this.rightText = rightText;
            return this;
        }

        /**
         * 单按钮内容
         *
         * @param singleText 单按钮内容，默认无内容
         * @return
         */
        public Builder setSingleButtonText(CharSequence singleText) {
            // Null or empty leaves the single button with no label.
            this.singleText = singleText;
            return this;
        }

        /**
         * The only way to create the dialog, since its constructor is private.
         */
        public CommentDialog build() {
            return new CommentDialog(this);
        }
    }

    /**
     * Copies every Builder value into fields before binding views, because initAndSetAttributes
     * reads only the fields, never the Builder.
     */
    private CommentDialog(Builder builder) {
        super(builder.context, R.style.Custom_Progress);
        // Must precede initAndSetAttributes: findViewById only finds views of the inflated layout
        // and would otherwise return null.
        setContentView(R.layout.comment_dialog_5_2_2);
        this.context = builder.context;
        this.cancelOutSide = builder.cancelOutSide;
        this.cancelable = builder.cancelable;
        this.closeable = builder.closeable;
        this.singleButton = builder.singleButton;
        this.titleTextSize = builder.titleTextSize;
        this.titleTextColor = builder.titleTextColor;
        this.titleStyleBold = builder.titleStyleBold;
        this.titleVisibility = builder.titleVisibility;
        this.tipsGravity = builder.tipsGravity;
        this.tipsStyleBold = builder.tipsStyleBold;
        this.tipsTextColor = builder.tipsTextColor;
        this.tipsTextSize = builder.tipsTextSize;
        this.tipsVisibility = builder.tipsVisibility;
        this.contentGravity = builder.contentGravity;
        this.contentStyleBold = builder.contentStyleBold;
        this.contentTextColor = builder.contentTextColor;
        this.contentTextSize = builder.contentTextSize;
        this.contentVisibility = builder.contentVisibility;
        this.leftButtonStyleBold = builder.leftButtonStyleBold;
        this.leftButtonTextColor = builder.leftButtonTextColor;
        this.leftButtonTextSize = builder.leftButtonTextSize;
        this.rightButtonStyleBold = builder.rightButtonStyleBold;
        this.rightButtonTextColor = builder.rightButtonTextColor;
        this.rightButtonTextSize = builder.rightButtonTextSize;
        this.singleButtonStyleBold = builder.singleButtonStyleBold;
        this.singleButtonTextColor = builder.singleButtonTextColor;
        this.singleButtonTextSize = builder.singleButtonTextSize;
        this.titleText = builder.titleText;
        this.tipsText = builder.tipsText;
        this.contentText = builder.contentText;
        this.leftText = builder.leftText;
        this.rightText = builder.rightText;
        this.singleButtonText = builder.singleText;
        this.dismiss = builder.dismiss;
        this.singleDiv = builder.singleDiv;
        this.addDrawableShapeListener = builder.addDrawableShapeListener;
        // Binding happens first so the shape callback below receives non-null containers.
        initAndSetAttributes();
        if (addDrawableShapeListener != null) {
            addDrawableShapeListener.addDrawableShape(top, muti_btn, single_btn);
        }
    }

    /**
     * Binds every view, registers this as their click listener, then applies each option. A zero
     * color or size is skipped, and a false bold flag keeps the layout typeface.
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
        single_div = findViewById(R.id.single_div);
        // The listener is set on the single_btn container rather than on single_text, so a tap
        // anywhere on that container counts.
        close_icon.setOnClickListener(this);
        left_btn.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        single_btn.setOnClickListener(this);
        // setCancelable runs second because setCanceledOnTouchOutside(true) also turns cancelable
        // on; with this order cancelable=false stays in effect.
        setCanceledOnTouchOutside(cancelOutSide);
        setCancelable(cancelable);
        // Example: singleButton=true gives muti_btn GONE and single_btn VISIBLE; false gives the
        // reverse.
        muti_btn.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        single_btn.setVisibility(singleButton ? View.VISIBLE : View.GONE);
        close_icon.setVisibility(closeable ? View.VISIBLE : View.GONE);
        single_div.setVisibility(singleDiv ? View.VISIBLE : View.GONE);
        title.setVisibility(titleVisibility ? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so both produce the default title.
        title.setText(TextUtils.isEmpty(titleText) ? "提示" : titleText);
        // A color of 0 skips the call, which also keeps parseColor from looking up resource id 0.
        if (titleTextColor != 0) {
            title.setTextColor(parseColor(titleTextColor));
        }
        if (titleTextSize != 0) {
            // Example: titleTextSize=18 sets 18sp; 0 leaves the size from the layout.
            title.setTextSize(titleTextSize);
        }
        if (titleStyleBold) title.setTypeface(BOLD);

        tips.setVisibility(tipsVisibility ? View.VISIBLE : View.GONE);
        // Null becomes "", so a tips section left visible but without text still shows, only
        // empty.
        tips.setText(TextUtils.isEmpty(tipsText) ? "" : tipsText);
        tips.setGravity(tipsGravity);
        if (tipsTextColor != 0) {
            tips.setTextColor(parseColor(tipsTextColor));
        }
        if (tipsTextSize != 0) {
            tips.setTextSize(tipsTextSize);
        }
        if (tipsStyleBold) tips.setTypeface(BOLD);


        content.setVisibility(contentVisibility ? View.VISIBLE : View.GONE);
        content.setText(TextUtils.isEmpty(contentText) ? "" : contentText);
        content.setGravity(contentGravity);
        if (contentTextColor != 0) {
            content.setTextColor(parseColor(contentTextColor));
        }
        if (contentTextSize != 0) {
            content.setTextSize(contentTextSize);
        }
        if (contentStyleBold) content.setTypeface(BOLD);

        // The default label is read from resources through the stored context, so it follows the
        // app's locale.
        left_btn.setText(TextUtils.isEmpty(leftText) ? context.getResources().getText(R.string.cancel) : leftText);
        if (leftButtonTextColor != 0) {
            left_btn.setTextColor(parseColor(leftButtonTextColor));
        }
        if (leftButtonTextSize != 0) {
            left_btn.setTextSize(leftButtonTextSize);
        }
        if (leftButtonStyleBold) left_btn.setTypeface(BOLD);

        // Same pattern as the left button, with R.string.assign as the fallback label.
        right_btn.setText(TextUtils.isEmpty(rightText) ? context.getResources().getText(R.string.assign) : rightText);
        if (rightButtonTextColor != 0) {
            right_btn.setTextColor(parseColor(rightButtonTextColor));
        }
        if (rightButtonTextSize != 0) {
            right_btn.setTextSize(rightButtonTextSize);
        }
        if (rightButtonStyleBold) right_btn.setTypeface(BOLD);

        // No default label exists for the single button, unlike the left and right buttons.
        single_text.setText(TextUtils.isEmpty(singleButtonText) ? "" : singleButtonText);
        if (singleButtonTextColor != 0) {
            single_text.setTextColor(parseColor(singleButtonTextColor));
        }
        if (singleButtonTextSize != 0) {
            single_text.setTextSize(singleButtonTextSize);
        }
        if (singleButtonStyleBold) single_text.setTypeface(BOLD);
    }

    /**
     * 解析颜色
     *
     * @param color
     * @return
     */
    private int parseColor(int color) {
        // Treats its argument as a color resource id; an int that names no color resource makes
        // getColor throw Resources.NotFoundException.
        return context.getResources().getColor(color);
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the listener runs; with dismiss false the dialog stays open and
        // the listener must close it if needed.
        if (dismiss)
            dismiss();
        // Dispatches on the clicked view's id; the four cases match the four views registered in
        // initAndSetAttributes.
        switch (view.getId()) {
            case R.id.left_btn:
                if (multipleButtonClickListener != null) {
                    // Passes the stored left_btn field, which is the same view that was clicked.
                    multipleButtonClickListener.onLeftButtonClick(left_btn);
                }
                break;
            case R.id.right_btn:
                if (multipleButtonClickListener != null) {
                    multipleButtonClickListener.onRightButtonClick(right_btn);
                }
                break;
            case R.id.single_btn:
                if (singleButtonClickListener != null) {
                    // Passes the single_btn container, the view that owns the click listener.
                    singleButtonClickListener.onSingleButtonClick(single_btn);
                }
                break;
            case R.id.close_icon:
                if (onClickCloseButtonListener != null) {
                    // Fires only while the close icon is visible, which requires closeable.
                    onClickCloseButtonListener.closeImageClick(close_icon);
                }
                break;
        }
    }

    /**
     * Returns this for chaining, unlike the other two listener setters, which return void.
     */
    public CommentDialog setOnMultipleButtonClickListener(OnMultipleButtonClickListener listener) {
        this.multipleButtonClickListener = listener;
        return this;
    }

    /**
     * Replaces any earlier listener; null makes single-button clicks do nothing beyond the
     * optional dismissal.
     */
    public void setSingleButtonClickListener(OnSingleButtonClickListener listener) {
        this.singleButtonClickListener = listener;
    }

    /**
     * Replaces any earlier listener; null leaves the close icon doing only the optional dismissal.
     */
    public void setOnClickCloseButtonListener(OnClickCloseButtonListener listener) {
        this.onClickCloseButtonListener = listener;
    }

    /**
     * Callback for the close icon; it receives the close_icon view itself.
     */
    public interface OnClickCloseButtonListener {
        void closeImageClick(View view);
    }
}
