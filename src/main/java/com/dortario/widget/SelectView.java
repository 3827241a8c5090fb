/*
 * A tappable pill-shaped label that toggles between checked and unchecked and restyles itself on
 * each change. Each constructor builds the GradientDrawable first and then calls init. init
 * inflates the child layout, finds the text and icon views, makes the view its own click listener
 * and paints the starting unchecked look through setBackAttr. Both onClick and setChecked update
 * the flag, repaint through setBackAttr and then notify the optional OnCheckedListener, so the
 * listener hears of the new state only after the visuals match it.
 */
package com.dortario.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.tools.DisplayUtils;

public class SelectView extends LinearLayout implements View.OnClickListener {

    private Resources resources;
    private TextView textView;
    private ImageView img;
    private boolean checked = false;
    private GradientDrawable shape;
    private int width;
    private int radius;
    private OnCheckedListener onCheckedListener;

    public SelectView(Context context) {
        super(context);
        // shape must exist before init runs, because init ends by calling setBackAttr, which
        // writes into it.
        shape = new GradientDrawable();
        init(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new GradientDrawable();
        init(context, attrs);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new GradientDrawable();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        resources = getResources();
        // The stroke is 1dp and the corner radius 20dp, converted to pixels once here and reused
        // on every repaint.
        width = DisplayUtils.dp2px(context, 1);
        radius = DisplayUtils.dp2px(context, 20);

        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SelectView);
        // Index 0 of the SelectView styleable gives the starting label and is read before recycle.
        // An empty or missing value leaves the inflated layout's own text in place.
        String msg = styledAttributes.getString(0);
        styledAttributes.recycle();

        LayoutInflater.from(getContext()).inflate(com.torlanex.jgj.jianpan.R.layout.selecte_view, this);

        textView = (TextView) findViewById(com.jz.mqtt.R.id.text);
        img = (ImageView) findViewById(com.torlanex.workerimpl.R.id.img);

        textView.setTextSize(14);
        if (!TextUtils.isEmpty(msg)) {
            textView.setText(msg);
        }
        //底色
        setOnClickListener(this);
        shape.setShape(GradientDrawable.RECTANGLE);
        setBackAttr();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies the listener even when the new value equals the current one.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackAttr();
        if (onCheckedListener != null) {
            onCheckedListener.checked(checked);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A tap flips the state, so two taps return it to where it started.
        this.checked = !checked;
        setBackAttr();
        if (onCheckedListener != null) {
            onCheckedListener.checked(checked);
        }
    }

    /**
     * 根据选中状态设置字体颜色、勾选图标以及背景和边框颜色，圆角二十度
     */
    private void setBackAttr() {
        // The same GradientDrawable is changed and set again as the background on every call,
        // rather than a new one being built.
        textView.setTextColor(checked ? resources.getColor(com.torlanex.useri.R.color.scaffold_primary) : resources.getColor(com.torlanex.workerimpl.R.color.color_333333));
        img.setVisibility(checked ? View.VISIBLE : View.GONE);
        shape.setColor(checked ? resources.getColor(com.jz.common.R.color.scaffold_primary_a10) : resources.getColor(com.jz.common.R.color.scaffold_bg_tab));
        shape.setStroke(width, checked ? resources.getColor(com.torlanex.useri.R.color.scaffold_primary) : resources.getColor(com.jz.common.R.color.scaffold_negative_outline_dark));
        shape.setCornerRadius(radius);
        setBackground(shape);
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public interface OnCheckedListener {
        void checked(boolean checked);
    }

    public void setText(String str) {
        if (textView != null) {
            textView.setText(str);
        }
    }
}
