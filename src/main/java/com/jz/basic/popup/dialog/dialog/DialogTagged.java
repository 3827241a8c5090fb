/*
 * Provides an AppCompatDialog base that carries a string tag and forwards view clicks to one
 * optional OnClickListenerForPopup. Its generic Builder takes the dialog from a Supplier, starts
 * it as non-cancelable, and applies each setter straight to that one instance. build() then runs
 * the applyUiAttrs hook, while embryo() hands back the same instance without it. Subclasses use
 * setTextToView to fill or hide text and dispatchViewClickingToDefaultListener to report clicks.
 */
package com.jz.basic.popup.dialog.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.basic.log.LogProxy;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;

/**
 * 附带tag标签的Dialog
 * 用于区分一个Activity中的不同Dialog
 *
 */
public class DialogTagged extends AppCompatDialog
        implements TaggedPopup {


    /**
     * 当前Dialog的默认回调监听
     */
    protected OnClickListenerForPopup mOnClickListenerForPopup;
    /**
     * Set from outside and read back by getPopupTag; it is null until assigned.
     */
    public String mTag;

    public DialogTagged(@NonNull Context context) {
        // Passing 0 lets the superclass resolve its default dialog theme.
        this(context, 0);
    }

    public DialogTagged(@NonNull Context context, int theme) {
        super(context, theme);
        // Logs each created instance's toString() under a fixed label.
        LogProxy.instance().d("当前Dialog名称", this.toString());
    }

    /**
     * Protected, unlike the other constructors, so only subclasses and this package can pass a
     * cancel listener this way.
     */
    protected DialogTagged(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        LogProxy.instance().d("当前Dialog名称", this.toString());
    }

    @Override
    public String getPopupTag() {
        return mTag;
    }

    @Override
    public void dismissPopup() {
        this.dismiss();
    }

    /**
     * 向View设置显示内容，内容为null时隐藏View
     *
     * @param textView 要显示文字的TextView
     * @param value    要显示的文字
     */
    protected void setTextToView(TextView textView, CharSequence value) {
        if (value == null) {
            // A null value collapses the view with GONE, and VdsAgent is notified of the new
            // visibility.
            textView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) textView, View.GONE);
        } else {
            // A non-null value is shown even when it has zero length.
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) textView, View.VISIBLE);
        }
    }

    /**
     * 将view的点击事件转发到默认回调监听上
     *
     * @param view view中被点击的view
     */
    protected void dispatchViewClickingToDefaultListener(View view) {
        // Without a listener from the Builder, the click is ignored.
        if (null != mOnClickListenerForPopup) {
            mOnClickListenerForPopup.onViewClick(this, view);
        }
    }

    /**
     * 将Builder中的属性设置给dialog
     */
    protected void applyUiAttrs() {
    }

    /**
     * Holds one dialog created up front; because setters act on it immediately, the Builder and
     * the dialogs it returns all share that instance.
     */
    public static class Builder<D extends DialogTagged> {
        protected final D mDialog;

        public Builder(Supplier<D> dialogSupplier) {
            this.mDialog = dialogSupplier.get();
            // Both cancel paths start disabled.
            this.mDialog.setCancelable(false);
            this.mDialog.setCanceledOnTouchOutside(false);
        }

        /**
         * 设置dialog是否可以点击外部或者按键取消
         *
         * @param cancelable true为可取消，否则不可取消
         */
        public Builder<D> setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        /**
         * 设置dialog是否可以点击外部取消
         *
         * @param cancelable true为可取消，否则不可取消
         */
        public Builder<D> setCancelableOnTouchOutside(boolean cancelable) {
            mDialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        /**
         * 设置Popup的默认回调监听
         *
         * @param listenerForPopup 默认回调监听
         */
        public Builder<D> setOnDialogViewClickListener(OnClickListenerForPopup listenerForPopup) {
            // Assigns the protected field directly; null clears any earlier listener.
            mDialog.mOnClickListenerForPopup = listenerForPopup;
            return this;
        }

        /**
         * 构建Dialog，不会调用设置UI属性的过程
         */
        public D embryo() {
            // Returns the same instance as build() but skips applyUiAttrs, so subclass UI
            // attributes are not yet applied to it.
            return mDialog;
        }

        /**
         * 构建Dialog，并应用UI属性
         */
        public D build() {
            // Each call reruns the hook on the same dialog and returns that dialog.
            mDialog.applyUiAttrs();
            return mDialog;
        }
    }


}
