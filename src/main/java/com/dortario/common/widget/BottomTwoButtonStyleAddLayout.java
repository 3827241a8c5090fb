/*
 * Builds a bottom bar of two text buttons, left and right, by inflating a view binding into this
 * RelativeLayout and styling it from XML attributes or later setter calls. The XML constructor
 * reads the two labels and two plus-icon flags before initView, so initView can apply them; the
 * one-argument constructor skips that and leaves the inflated defaults. After inflation the
 * layout's own padding is moved onto the inner content view. Every public method works on views of
 * the one binding, so each needs initView to have run first.
 */
package com.dortario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.LayoutBottomTwoStyleAddButtonBinding;

public class BottomTwoButtonStyleAddLayout extends RelativeLayout {

    /**
     * Plus-icon flags; each is rewritten by its setShowPlus setter, and initView applies them
     * through those same setters.
     */
    private boolean showPlusLeft;
    private boolean showPlusRight;

    /**
     * Last labels set; null or empty values are stored here but never pushed to the TextViews,
     * which then keep whatever text they already show.
     */
    private String bottomLeftText;
    private String bottomRightText;

    private LayoutBottomTwoStyleAddButtonBinding binding;

    public BottomTwoButtonStyleAddLayout(Context context) {
        super(context);
        initView();
    }

    public BottomTwoButtonStyleAddLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position 0 to 3 (left text, right text, left plus, right plus),
        // so they depend on the order of the declared styleable; both flags default to false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomTwoButtonStyleAddLayout);
        bottomLeftText = typedArray.getString(0);
        bottomRightText = typedArray.getString(1);
        showPlusLeft = typedArray.getBoolean(2, false);
        showPlusRight = typedArray.getBoolean(3, false);
        initView();
        typedArray.recycle();
    }

    private void initView(){
        // The two-argument inflate adds the inflated views straight to this RelativeLayout.
        binding = LayoutBottomTwoStyleAddButtonBinding.inflate(LayoutInflater.from(getContext()), this);
        if (!TextUtils.isEmpty(bottomLeftText)){
            binding.tvBottomLeft.setText(bottomLeftText);
        }
        if (!TextUtils.isEmpty(bottomRightText)){
            binding.tvBottomRight.setText(bottomRightText);
        }

        setShowPlusLeft(showPlusLeft);
        setShowPlusRight(showPlusRight);

        // 把自身的内边距转给内容布局
        binding.llContent.setPadding(
                getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()
        );
        // Zeroing the outer padding keeps the inset from being applied twice: a 16px paddingBottom
        // set in XML ends up only on llContent.
        setPadding(0, 0, 0, 0);
    }

    /**
     * Clicks go to the wrappers flBottomLeft and flBottomRight rather than to the TextViews, so
     * the whole cell reacts.
     */
    public void setLeftOnClickListener(OnClickListener listener){
        binding.flBottomLeft.setOnClickListener(listener);
    }

    public void setRightOnClickListener(OnClickListener listener){
        binding.flBottomRight.setOnClickListener(listener);
    }

    /**
     * GONE also removes the line's space; no method here makes it visible again.
     */
    public void hideLine(){
        binding.viewLineTemp.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(binding.viewLineTemp, GONE);
    }

    /**
     * Only non-empty labels are written, so passing null or an empty string leaves that side's
     * current text rather than clearing it.
     */
    public void setLeftRightText(String bottomLeftText, String bottomRightText){
        this.bottomLeftText = bottomLeftText;
        this.bottomRightText = bottomRightText;
        if (!TextUtils.isEmpty(bottomLeftText)){
            binding.tvBottomLeft.setText(bottomLeftText);
        }
        if (!TextUtils.isEmpty(bottomRightText)){
            binding.tvBottomRight.setText(bottomRightText);
        }
    }

    public void setRightText(String bottomRightText){
        this.bottomRightText = bottomRightText;
        if (!TextUtils.isEmpty(bottomRightText)){
            binding.tvBottomRight.setText(bottomRightText);
        }
    }

    /**
     * Colors viewLineTemp, the same view hideLine removes; the argument is a packed color int, not
     * a resource id.
     */
    public void setLineColor(int color){
        binding.viewLineTemp.setBackgroundColor(color);
    }

    /**
     * Callers can style the TextViews directly, but text set this way is not copied into the
     * stored label fields.
     */
    public TextView getTextViewLeft(){
        return binding.tvBottomLeft;
    }

    public TextView getTextViewRight(){
        return binding.tvBottomRight;
    }

    /**
     * Both visibility setters also drive the shared viewLine, so the last call wins:
     * setVisibilityLeft(GONE) then setVisibilityRight(VISIBLE) shows viewLine again.
     */
    public void setVisibilityLeft(int visibility){
        binding.tvBottomLeft.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.tvBottomLeft, visibility);
        binding.viewLine.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.viewLine, visibility);
    }

    public void setVisibilityRight(int visibility){
        binding.tvBottomRight.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.tvBottomRight, visibility);
        binding.viewLine.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.viewLine, visibility);
    }

    /**
     * setCompoundDrawables draws nothing without bounds, hence setBounds to the intrinsic size. If
     * the drawable lookup returns null, the left slot is cleared; passing false clears all four
     * sides.
     */
    public void setShowPlusLeft(boolean add) {
        showPlusLeft = add;
        if (showPlusLeft){
            Drawable resource = ContextCompat.getDrawable(getContext(), com.torlanex.jgj.jianpan.R.drawable.icon_plus_666);
            if (resource != null) {
                resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
            }
            binding.tvBottomLeft.setCompoundDrawables(resource, null, null, null);
        }else {
            binding.tvBottomLeft.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Same steps as setShowPlusLeft, with the white plus icon on the right TextView.
     */
    public void setShowPlusRight(boolean add) {
        showPlusRight = add;
        if (showPlusRight){
            Drawable resource = ContextCompat.getDrawable(getContext(), com.torlanex.jgj.jianpan.R.drawable.icon_plus_white);
            if (resource != null) {
                resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
            }
            binding.tvBottomRight.setCompoundDrawables(resource, null, null, null);
        }else {
            binding.tvBottomRight.setCompoundDrawables(null, null, null, null);
        }
    }
}
