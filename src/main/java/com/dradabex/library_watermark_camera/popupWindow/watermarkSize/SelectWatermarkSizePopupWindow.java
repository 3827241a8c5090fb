/*
 * Shows a full-width popup listing watermark sizes in a grid backed by SelectWatermarkSizeAdapter.
 * The constructor stores the selection, items and listener, then setPopView inflates the binding
 * and configures the window before initView fills the title and attaches the adapter. Item taps go
 * straight to the caller's listener. The cancel button dismisses the popup, and every dismissal
 * passes an alpha of 1.0 to BackGroundUtil.backgroundAlpha for the activity.
 */
package com.dradabex.library_watermark_camera.popupWindow.watermarkSize;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.databinding.SelectWatermarkSizePopupwindowLayoutBinding;
import com.dradabex.library_watermark_camera.popupWindow.ChooseItem;
import com.torlanex.library.base.utils.BackGroundUtil;

import java.util.List;

/**
 * 水印大小选择窗口
 */
public class SelectWatermarkSizePopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Activity context;
    private SelectWatermarkSizePopupwindowLayoutBinding mViewBinding;
    private SelectWatermarkSizeAdapter sizeAdapter;

    private Float selectSize;
    private List<ChooseItem> itemList;
    private OnItemSelectedListener listener;

    public SelectWatermarkSizePopupWindow(Activity context, Float selectSize, List<ChooseItem> itemList, OnItemSelectedListener listener) {
        super(context);
        this.context = context;
        this.selectSize = selectSize;
        this.itemList = itemList;
        this.listener = listener;
        // Order matters: initView dereferences mViewBinding, which setPopView creates.
        setPopView();
        initView();
    }

    /**
     * Keeps this field and the adapter's selection in step so the highlighted row follows the new
     * value.
     */
    public void setNewSelectedSize(Float selectSize) {
        this.selectSize = selectSize;
        if (sizeAdapter != null) {
            sizeAdapter.setNewSelectedSize(selectSize);
        }
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewBinding = SelectWatermarkSizePopupwindowLayoutBinding.inflate(inflater);
        setContentView(mViewBinding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a non-null background lets taps outside the
        // popup and the back key dismiss it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));//设置SelectPopupWindow弹出窗体的背景
        setOnDismissListener(this);
        setOutsideTouchable(true);
    }

    private void initView() {
        mViewBinding.tvTitle.setText("水印大小");
        sizeAdapter = new SelectWatermarkSizeAdapter((Context) context, selectSize, itemList, listener);
        mViewBinding.gdView.setAdapter(sizeAdapter);
        mViewBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal path, including the cancel button and outside touches.
        BackGroundUtil.backgroundAlpha(context, 1.0F);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is registered with this listener, so any click that reaches here
        // closes the popup.
        VdsAgent.onClick(this, v);
        dismiss();
    }

    //声明回调接口
    public interface OnItemSelectedListener {

        //单/多选回调
        void onItemSelected(ChooseItem item, int position, boolean isSelect);
    }
}
