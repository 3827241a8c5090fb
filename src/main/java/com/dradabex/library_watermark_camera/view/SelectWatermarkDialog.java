/*
 * Shows a dialog anchored to the bottom, holding a two-column grid of watermark choices backed by
 * SelectWatermarkAdapter. initUi runs from every constructor. It creates the empty backing list,
 * then sets up the window, the grid and the close button. Callers fill the grid later through
 * setSelectDataBeanList, and the adapter is a public field they can reach.
 */
package com.dradabex.library_watermark_camera.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.model.SelectDataBean;

import java.util.ArrayList;
import java.util.List;

public class SelectWatermarkDialog extends Dialog {

    private List<SelectDataBean> selectDataBeanList;
    public SelectWatermarkAdapter selectWatermarkAdapter;

    public SelectWatermarkDialog(@NonNull Context context) {
        super(context);
        initUi();
    }

    public SelectWatermarkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initUi();
    }

    protected SelectWatermarkDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUi();
    }

    protected void initUi() {
        selectDataBeanList = new ArrayList<>();
        Window window = getWindow();
        // Requested before setContentView, because the window accepts no feature requests once
        // content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_select_watermark);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(R.style.bottomDialogToTopAnim);
        window.setAttributes(layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = dp2px(480f);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        RecyclerView watermarkRecycler = findViewById(R.id.watermarkRecycler);
        // Two items per row.
        watermarkRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        selectWatermarkAdapter = new SelectWatermarkAdapter(selectDataBeanList);
        watermarkRecycler.setAdapter(selectWatermarkAdapter);

        findViewById(R.id.tvClose).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each item twice, and a
     * null list makes addAll throw NullPointerException. The adapter was built over
     * selectDataBeanList and is told to rebind after the append.
     */
    public void setSelectDataBeanList(List<SelectDataBean> watermarkDataList) {
        this.selectDataBeanList.addAll(watermarkDataList);
        selectWatermarkAdapter.notifyDataSetChanged();
    }

    public int dp2px(float dpVal) {
        // Scales by screen density and adds 0.5 before the int cast so the result rounds to
        // nearest rather than truncating: 101 dp at density 1.5 gives 151.5 + 0.5 = 152.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + 0.5F);
    }


}
