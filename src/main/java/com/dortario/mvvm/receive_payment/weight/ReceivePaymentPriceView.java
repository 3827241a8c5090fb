/*
 * Draws one amount row: a title, a money amount in a special typeface, an optional colored marker
 * and an optional arrow. Values come from XML attributes in the constructor or from setters. Each
 * setter stores its field and calls upStatus, which reapplies all four values to the bound views.
 */
package com.dortario.mvvm.receive_payment.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.application.UclientApplication;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.ItemReceivePaymentPriceViewBinding;
import com.torlanex.library.base.custom.DrawableConstraintLayout;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

public class ReceivePaymentPriceView extends DrawableConstraintLayout {

    /**
     * The field initializer runs after the super constructor returns and before the constructor
     * body, so the binding exists when the constructor calls upStatus.
     */
    ItemReceivePaymentPriceViewBinding viewBinding = ItemReceivePaymentPriceViewBinding.inflate(LayoutInflater.from(getContext()), this);
    private int leftColor;
    private String textTitle;
    private CharSequence textValue;

    private boolean arrowShow;

    public ReceivePaymentPriceView(Context context) {
        this(context, null);
    }

    public ReceivePaymentPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReceivePaymentPriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ReceivePaymentPriceView);
        // Attributes are read by position in the ReceivePaymentPriceView styleable array: 0 is the
        // arrow flag, 1 the marker color, 2 the title and 3 the value. The value attribute is
        // shown as given, without the cents conversion of setTextValue.
        leftColor = mTypedArray.getInteger(1, 0);
        textTitle = mTypedArray.getString(2);
        textValue = mTypedArray.getString(3);
        arrowShow = mTypedArray.getBoolean(0, false);
        mTypedArray.recycle();
        upStatus();
        viewBinding.tvAccountLeft.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
    }

    private void upStatus() {
        // The arrow flag also drives setClickChangeBackground, which is applied before the binding
        // check.
        setClickChangeBackground(arrowShow);

        if (viewBinding == null) {
            return;
        }

        viewBinding.tvTempTitle1.setText(textTitle);
        viewBinding.tvAccountLeft.setText(textValue);
        // A color of 0 means no marker and hides the strip with GONE, so a fully transparent color
        // cannot be shown as a marker.
        if (leftColor != 0) {
            viewBinding.viewBackgroundColor.setBackgroundColor(leftColor);
            viewBinding.viewBackgroundColor.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.viewBackgroundColor, View.VISIBLE);
        } else {
            viewBinding.viewBackgroundColor.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.viewBackgroundColor, View.GONE);
        }

        if (arrowShow) {
            viewBinding.ivArrow.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivArrow.setVisibility(View.GONE);
        }
    }

    public int getLeftColor() {
        return leftColor;
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
        upStatus();
    }

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
        upStatus();
    }

    public CharSequence getTextValue() {
        return textValue;
    }

    /**
     * 设置以分为单位的金额
     */
    public void setTextValue(String textValue) {
        // The input is in cents and is divided by 100 before formatting, so "12345" becomes
        // 123.45.
        this.textValue = MoneyTextFormatUtil.formatAmountUnit(MathUtils.divide(textValue, "100"));
        upStatus();
    }

    /***
     * 设置非分单位的金额信息
     */
    public void setNormalTextValue(String textValue) {
        // Dividing by "1" leaves the amount unchanged but sends it through the same formatting as
        // setTextValue.
        this.textValue = MoneyTextFormatUtil.formatAmountUnit(MathUtils.divide(textValue, "1"));
        upStatus();
    }

    public boolean isArrowShow() {
        return arrowShow;
    }

    public void setArrowShow(boolean arrowShow) {
        this.arrowShow = arrowShow;
        upStatus();
    }
}
