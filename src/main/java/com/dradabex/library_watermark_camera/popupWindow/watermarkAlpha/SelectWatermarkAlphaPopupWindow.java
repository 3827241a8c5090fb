/*
 * Shows a full-width popup with a grid of transparency choices and passes the user's pick to a
 * listener supplied by the caller. The constructor first runs setPopView, which inflates the
 * binding and configures the window. It then runs initView, which needs that binding to set the
 * title and to attach SelelctWatermarkAlphaAdapter with the items, the current alpha and the
 * listener. Item clicks go from the adapter straight to the listener, while this class dismisses
 * itself from the cancel button; every dismissal then runs onDismiss.
 */
package com.dradabex.library_watermark_camera.popupWindow.watermarkAlpha;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.databinding.SelectWatermarkAlphaPopupwindowLayoutBinding;
import com.dradabex.library_watermark_camera.popupWindow.ChooseItem;
import com.torlanex.library.base.utils.BackGroundUtil;

import java.util.List;

public class SelectWatermarkAlphaPopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    private Activity context;
    private SelectWatermarkAlphaPopupwindowLayoutBinding mViewBinding;
    private SelelctWatermarkAlphaAdapter alphaAdapter;
    private Float preSelectAlpha;
    private List<ChooseItem> itemList;
    private OnItemSelectedListener listener;

    public SelectWatermarkAlphaPopupWindow(Activity context, Float preSelectAlpha, List<ChooseItem> itemList, OnItemSelectedListener listener) {
        super(context);
        this.context = context;
        this.preSelectAlpha = preSelectAlpha;
        this.itemList = itemList;
        this.listener = listener;
        setPopView();
        initView();
    }

    /**
     * 重置选中状态
     * @param preSelectAlpha
     */
    public void setNewSelectedAlpha(Float preSelectAlpha) {
        // Passing the value on to the adapter re-highlights the open grid without rebuilding the
        // window.
        this.preSelectAlpha = preSelectAlpha;
        if( null != alphaAdapter) {
            alphaAdapter.setNewSelectedAlpha(preSelectAlpha);
        }
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewBinding = SelectWatermarkAlphaPopupwindowLayoutBinding.inflate(inflater);

        setContentView(mViewBinding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Because the window is focusable and outside touches are enabled, a tap outside it or a
        // back press closes it, and each such close reaches onDismiss.
        setFocusable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);

        setOnDismissListener(this);
        setOutsideTouchable(true);
    }

    private void initView() {
        mViewBinding.tvTitle.setText("水印透明度");

        alphaAdapter = new SelelctWatermarkAlphaAdapter(context, preSelectAlpha, itemList, listener);
        mViewBinding.gdView.setAdapter(alphaAdapter);

        // Only the cancel button is wired here.
        mViewBinding.btnCancel.setOnClickListener(this::onClick);
    }

    @Override
    public void onDismiss() {
        // Runs for every dismissal, so 1.0f is passed to BackGroundUtil whatever closed the
        // window.
        BackGroundUtil.backgroundAlpha(context, 1.0f);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }

    /**
     * 透明度选择监听
     */
    public interface OnItemSelectedListener {
        void onItemSelected(ChooseItem item, int alphaSizeIndex, boolean isOnceAgain);
    }
}
