/*
 * Builds bottom-sheet dialog fragments whose cancel behavior and click callback come from the
 * fragment's arguments Bundle, not from fields. The nested Builder fills a Bundle under the ARG_
 * keys, then build() creates the requested class reflectively and attaches that Bundle as its
 * arguments. onCreateDialog later reads the two cancel flags from it.
 * dispatchViewClickingToDefaultListener reads the callback target name and resolves the listener
 * through CallbackTargetIndexer at click time. getPopupTag reports the tag the fragment was added
 * with.
 */
package com.jz.basic.popup.dialogfragment.bottomsheetfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.popup.dialogfragment.CallbackTargetIndexer;

/**
 * 弹窗基类
 * 可以使用{@link Builder}实现弹窗的配置，并在{@link #onCreateDialog(Bundle)}方法中
 * 生成Dialog供外部使用
 */
public class BottomSheetDialogFragmentBasic extends BottomSheetDialogFragment
        implements TaggedPopup {
    /**
     * These key strings match those in DialogFragmentBasic, so a Bundle from either Builder is
     * read the same way by both bases.
     */
    protected static final String ARG_CANCELABLE = "arg_cancelable";
    protected static final String ARG_CANCELED_ON_TOUCH_OUTSIDE = "arg_canceled_on_touch_outside";
    protected static final String ARG_CALLBACK_TARGET = "arg_callback_target";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads as false, so only flags explicitly set to true make the dialog
            // cancelable.
            dialog.setCancelable(args.getBoolean(ARG_CANCELABLE, false));
            dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, false));
        } else {
            // With no arguments at all, for example an instance created without the Builder, the
            // dialog cannot be canceled by the back key or an outside touch.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getPopupTag() {
        // The fragment tag; null when the fragment was added without one.
        return this.getTag();
    }

    @Override
    public void dismissPopup() {
        this.dismiss();
    }

    /**
     * 向View设置显示内容。封装了textView在内容为null时不显示的情况
     *
     * @param textView 要显示文字的TextView
     * @param value    要显示的文字
     */
    protected void setTextToView(TextView textView, CharSequence value) {
        if (value == null) {
            // A null value hides the view with GONE, and VdsAgent is told of each visibility
            // change.
            textView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) textView, View.GONE);
        } else {
            // A non-null value makes the view visible even if it has zero length.
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) textView, View.VISIBLE);
        }
    }

    /**
     * 封装的通过key从bundle中取数据显示在某个textView中的方法，如果bundle为空则隐藏textView
     * @param textView  要显示文字的TextView
     * @param key       在bundle中指定某个键值对的key
    */
    protected void setTextByKey(TextView textView, String key) {
        Bundle args = getArguments();
        // Missing arguments and a key that is not present both give null here, which hides the
        // view.
        setTextToView(textView, args == null ? null : args.getCharSequence(key));
    }

    /**
     * 将view的点击事件转发到回调监听上
     *
     * @param view view中被点击的view
     */
    protected void dispatchViewClickingToDefaultListener(View view) {
        Bundle args = getArguments();
        OnClickListenerForPopup listenerForPopup = null;
        if(args != null){
            // The listener is looked up by name on every click rather than held in a field, so
            // only the name lives in the arguments; if no target was set, the name passed is null.
            listenerForPopup =  CallbackTargetIndexer.index(this, OnClickListenerForPopup.class, args.getString(ARG_CALLBACK_TARGET));
        }
        // An unresolved target leaves the click unhandled.
        if (null != listenerForPopup) {
            listenerForPopup.onViewClick(this, view);
        }
    }

    /**
     * 默认配置Builder
     * 构建BottomSheetDialogFragmentBasic及其子类实例
     */
    public static class Builder{
        /**
         * Collects every setter's value and becomes the new fragment's arguments in build(); a key
         * never set falls back to the defaults in onCreateDialog.
         */
        protected final Bundle args = new Bundle();

        public Builder setCancelable(boolean cancelable){
            args.putBoolean(ARG_CANCELABLE, cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            args.putBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
            return this;
        }

        public Builder setCallbackTarget(String target){
            args.putString(ARG_CALLBACK_TARGET, target);
            return this;
        }

        /**
         * Accepts any AppCompatDialogFragment class, but the keys only take effect in classes that
         * read them, such as this base and its subclasses.
         */
        public <DF extends AppCompatDialogFragment> DF build(Class<DF> dialogClass){
            DF dialog = null;
            try {
                // Class.newInstance needs an accessible no-argument constructor; when the
                // exceptions below are caught, the result stays null, so callers must check for
                // it.
                dialog = dialogClass.newInstance();
                dialog.setArguments(args);
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                // 无法实例化时返回null
            }
            return dialog;
        }
    }
}
