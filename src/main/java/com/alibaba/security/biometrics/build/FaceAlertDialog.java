package com.alibaba.security.biometrics.build;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.security.biometrics.R;
import com.alibaba.security.biometrics.skin.RPSkinManager;
import com.alibaba.security.biometrics.skin.model.DialogSkinData;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 人脸识别弹窗
 *
 */
public final class FaceAlertDialog {
    /**
     * 日志标签
     */
    private static final String TAG = "ABAlertDialog";

    /**
     * 弹窗
     */
    public Dialog dialog;
    /**
     * 主题接口对象
     */
    private RPSkinManager skinManager = RPSkinManager.getInstance();

    /**
     * Builds the whole dialog eagerly from the builder's values. Later changes to the builder do
     * not affect this dialog.
     */
    public FaceAlertDialog(final Builder builder) {
        dialog = new Dialog(builder.context, R.style.RP_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = LayoutInflater.from(builder.context).inflate(R.layout.rp_face_dialog, null);
        dialog.setContentView(root);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current window attributes first keeps the theme's other settings. Only
        // width, height and gravity are overridden.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        // 弹窗标题
        TextView title = root.findViewById(R.id.abfl_dialog_content_text);
        // 确定按钮
        TextView positive = root.findViewById(R.id.abfl_dialog_positive_btn);
        // 取消按钮
        TextView negative = root.findViewById(R.id.abfl_dialog_negative_btn);

        // Colors come from the Builder, which fills resource defaults in its constructor. A value
        // of 0 set via setTextColors is a fully transparent color.
        title.setTextColor(builder.contentTextColor);
        positive.setTextColor(builder.positiveTextColor);
        negative.setTextColor(builder.negativeTextColor);

        // A null or empty text hides that view entirely. A new builder has an empty title and
        // empty button texts, so all three stay hidden until set.
        if (TextUtils.isEmpty(builder.title)) {
            title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(title, View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(title, View.VISIBLE);
            title.setText(builder.title);
        }
        if (TextUtils.isEmpty(builder.positiveText)) {
            positive.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(positive, View.GONE);
        } else {
            positive.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(positive, View.VISIBLE);
            positive.setText(builder.positiveText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener gets the dialog but nothing here dismisses it. The dialog stays
                    // open unless the listener closes it. When the text is non-empty the listener
                    // must be non-null, since it is called without a check.
                    builder.positiveListener.onDialogClick(dialog);
                }
            });
        }

        if (TextUtils.isEmpty(builder.negativeText)) {
            negative.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(negative, View.GONE);
        } else {
            negative.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(negative, View.VISIBLE);
            negative.setText(builder.negativeText);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    builder.negativeListener.onDialogClick(dialog);
                }
            });
        }

        // 设置弹窗主题
        DialogSkinData data = skinManager.getGlobalSkinData("alertDialog", DialogSkinData.class);
        // The skin runs after the default texts and colors are set, so anything it binds takes
        // precedence. With no skin data the defaults stay.
        if (data != null) {
            SkinTextBinder.bind(positive, data.getPositiveText());
            SkinTextBinder.bind(negative, data.getNegativeText());
            SkinTextBinder.bind(title, data.getTitleText());
        }

        // By default the back key cancels the dialog but touching outside does not.
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    /**
     * 隐藏弹窗
     */
    public void dismiss() {
        // Safe to call when the dialog is already dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示弹窗
     */
    private void show() {
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    /**
     * 显示状态
     *
     * @return true:正在显示；false：未显示
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }


    /**
     * 弹窗点击事件
     *
     * @see Builder#setPositiveButton(String, PositiveListener)
     */
    public interface PositiveListener {
        /**
         * dialog点击事件
         *
         * @param dialog 弹窗
         */
        void onDialogClick(Dialog dialog);
    }

    /**
     * 弹窗点击事件
     *
     * @see Builder#setNegativeButton(String, NegativeListener)
     */
    public interface NegativeListener {
        /**
         * dialog点击事件
         *
         * @param dialog 弹窗
         */
        void onDialogClick(Dialog dialog);
    }

    private DialogSkinData getSkinData() {
        return skinManager.getGlobalSkinData("alertDialog", DialogSkinData.class);
    }

    /**
     * dialog的创建工具类
     */
    public static final class Builder {
        // 上下文环境
        Context context;
        // 是否可以取消
        public boolean cancelable = true;
        // 点击外部取消
        public boolean canceledOnTouchOutside = false;

        // 标题颜色
        int contentTextColor = 0;
        // 确定按钮颜色
        int positiveTextColor = 0;
        // 取消按钮颜色
        int negativeTextColor = 0;

        // 标题文本内容
        public String title;
        // 确定按钮文本内容
        public String positiveText = "";
        // 确定按钮的回调事件
        public PositiveListener positiveListener = new PositiveListener() {
            // The default listeners do nothing, so a button with text but no explicit listener
            // only receives the click.
            @Override
            public void onDialogClick(Dialog dialog) {

            }
        };
        // 取消按钮的文本内容
        public String negativeText = "";
        // 取消按钮的回调事件
        public NegativeListener negativeListener = new NegativeListener() {
            @Override
            public void onDialogClick(Dialog dialog) {

            }
        };

        /**
         * 根据参数构造对象
         *
         * @param context 上下文环境
         */
        public Builder(Context context) {
            // Context must be non-null here because the default colors are resolved right away.
            this.context = context;
            contentTextColor = ContextCompat.getColor(context, R.color.rpsdk_color_333333);
            positiveTextColor
                    = ContextCompat.getColor(context, R.color.rpsdk_ab_face_dialog_positive);
            negativeTextColor
                    = ContextCompat.getColor(context, R.color.rpsdk_ab_face_dialog_negative);
        }

        /**
         * 创建abDialog对象
         *
         * @return abDialog
         */
        private FaceAlertDialog create() {
            return new FaceAlertDialog(this);
        }

        /**
         * 设置标题内容
         *
         * @param title 标题内容
         * @return Builder
         */
        private Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 恢复默认
         *
         * @return Builder
         */
        private Builder useDefaults() {
            // Resets only the two cancel flags. Texts, listeners and colors are left unchanged.
            this.cancelable = true;
            this.canceledOnTouchOutside = false;
            return this;
        }


        /**
         * 设置弹窗确定按钮
         *
         * @param positive 文本内容
         * @param listener 点击事件
         * @return Builder
         */
        private Builder setPositiveButton(String positive, PositiveListener listener) {
            // The listener is replaced even when null, which removes the no-op default.
            this.positiveText = positive;
            this.positiveListener = listener;
            return this;
        }

        /**
         * 设置弹窗取消按钮
         *
         * @param negative 文本内容
         * @param listener 点击事件
         * @return Builder
         */
        private Builder setNegativeButton(String negative, NegativeListener listener) {
            this.negativeText = negative;
            this.negativeListener = listener;
            return this;
        }

        /**
         * 设置按钮文本颜色
         *
         * @param content     标题颜色
         * @param positive    确定按钮颜色
         * @param negative    取消按钮颜色
         * @return Builder
         */
        private Builder setTextColors(int content, int positive,
                                      int negative) {
            contentTextColor = content;
            positiveTextColor = positive;
            negativeTextColor = negative;
            return this;
        }
    }
}
