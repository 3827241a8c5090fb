/*
 * Inflates an "add" row with a button label and optional dividers above and below it. The
 * programmatic constructor stores the label and the dp heights before calling initView. The XML
 * constructor leaves them null and 0, so the inflated layout's own label and divider state stay
 * unchanged.
 */
package com.dortario.mvvm.materialpurchase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torlanex.jgj.corporate.databinding.LayoutMaterialPurchaseAddViewBinding;
import com.torlanex.library.base.utils.DensityUtils;

/**
 * 添加器材的view
 */
public class MaterialPurchaseAddView extends RelativeLayout {
    private LayoutMaterialPurchaseAddViewBinding binding;
    private String buttonText;
    private int dividerHeightTop;
    private int dividerHeightBottom;

    public MaterialPurchaseAddView(Context context, String buttonText,
                                   int dividerHeightTop,
                                   int dividerHeightBottom) {
        super(context);
        this.buttonText = buttonText;
        this.dividerHeightTop = dividerHeightTop;
        this.dividerHeightBottom = dividerHeightBottom;
        initView();
    }

    public MaterialPurchaseAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = LayoutMaterialPurchaseAddViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!TextUtils.isEmpty(buttonText)) {
            binding.tvAddMaterial.setText(buttonText);
        }
        // Heights are given in dp and converted to pixels; a divider is shown only for a positive
        // height. The params object is edited in place, and the cast requires the divider's parent
        // to be a LinearLayout.
        if (dividerHeightTop > 0) {
            binding.viewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewDivider.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(getContext(), dividerHeightTop);
        }
        if (dividerHeightBottom > 0) {
            binding.viewDivider2.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewDivider2.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(getContext(), dividerHeightBottom);
        }
    }

    /**
     * This view wires no clicks itself; callers reach its children through this binding.
     */
    public LayoutMaterialPurchaseAddViewBinding getBinding() {
        return binding;
    }
}
