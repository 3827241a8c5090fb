/*
 * Shows an empty-state placeholder: a description and an optional action button, inflated once by
 * initView. Each constructor settles showButton, buttonText and desc before initView reads them,
 * falling back to a visible button and the field defaults. Listeners given to setOnClickListener
 * land on the button container, not on the whole view.
 */
package com.dortario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.LayoutCommonEmptyViewBinding;

public class CommonEmptyView extends RelativeLayout {

    private LayoutCommonEmptyViewBinding binding;

    private boolean showButton = true;

    private String buttonText = "添加";
    private String desc = "暂无记录~";


    public CommonEmptyView(Context context) {
        super(context);
        initView();
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView);
        String buttonText = typedArray.getString(0);
        String descText = typedArray.getString(1);
        // A missing showButton attribute defaults to true; empty XML strings keep the field
        // defaults below.
        showButton = typedArray.getBoolean(2, true);
        typedArray.recycle();
        if (!TextUtils.isEmpty(buttonText)){
            this.buttonText = buttonText;
        }
        if (!TextUtils.isEmpty(descText)){
            this.desc = descText;
        }
        initView();
    }

    /**
     * Unlike the XML constructor, the texts are taken as given: an empty desc leaves the layout's
     * own text, while buttonText is set on the button even when empty.
     */
    public CommonEmptyView(Context context, boolean showButton, String buttonText, String desc) {
        super(context);
        this.showButton = showButton;
        this.buttonText = buttonText;
        this.desc = desc;
        initView();
    }

    private void initView(){
        // attachToRoot true adds the inflated views to this layout.
        binding = LayoutCommonEmptyViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (showButton){
            binding.flButton.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(binding.flButton, VISIBLE);
            binding.tvButton.setText(buttonText);
        }else {
            binding.flButton.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.flButton, GONE);
        }
        if (!TextUtils.isEmpty(desc)){
            binding.tvDesc.setText(desc);
        }
    }

    /**
     * Empty input is ignored, so this setter and setButtonText cannot clear a text.
     */
    public void setDescText(String text){
        if (!TextUtils.isEmpty(text)){
            binding.tvDesc.setText(text);
        }
    }

    public void setButtonText(String text){
        if (!TextUtils.isEmpty(text)){
            binding.tvButton.setText(text);
        }
    }

    /**
     * With showButton false, the listener goes to a GONE view that cannot be tapped.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        binding.flButton.setOnClickListener(l);
    }
}
