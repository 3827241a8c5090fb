/*
 * Shows one labelled row: a colored title, a content text with a hint, an optional divider and a
 * right drawable on the content. Attributes are read once in the constructor and applied by
 * initUI, after which the setters change the views directly.
 */
package com.dortario.activity.releasewidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.tools.DisplayUtils;

public class SingleChoiceWidget extends FrameLayout {
    private final boolean isShowLine;
    private final boolean isShowArrow;
    private final String title;
    private final int titleColor;
    private final String hintContent;
    private TextView tvTitle;
    private TextView tvContent;
    private String content;

    public void setContent(String content) {
        this.content = content;
        tvContent.setText(content);
    }

    public SingleChoiceWidget(Context context) {
        this(context, null);
    }

    public SingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The numbers are positions in the R.styleable.SingleChoiceWidget array; the title color
        // falls back to color_000000.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleChoiceWidget);
        isShowLine = typedArray.getBoolean(2, true);
        isShowArrow = typedArray.getBoolean(1, true);
        title = typedArray.getString(3);
        titleColor = typedArray.getColor(4, ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_000000));
        hintContent = typedArray.getString(0);
        typedArray.recycle();
        initUI();
    }

    private void initUI() {
        // With attachToRoot true, the layout is added to this FrameLayout and returned as this
        // view, so the lookups below search it.
        View view = LayoutInflater.from(getContext()).inflate(com.torlanex.jgj.jianpan.R.layout.layout_single_choice_widget, this, true);
        tvTitle = view.findViewById(com.jz.mqtt.R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setTextColor(titleColor);
        tvContent = view.findViewById(com.jz.common.R.id.tv_content);
        tvContent.setHint(hintContent);
        View line = view.findViewById(com.jz.common.R.id.line);
        int visibility = isShowLine ? VISIBLE : GONE;
        line.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(line, visibility);
        // Only a false arrow flag clears the drawable; otherwise the content keeps whatever the
        // layout defines.
        if(!isShowArrow){
            setRightDraw(0);
        }
    }

    public void setRightDraw(int drawable) {
        // 0 removes the right drawable; any other value is used as a drawable resource id, and the
        // left, top and bottom drawables are cleared.
        tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    public void setTitle(String title) {
        if (tvTitle != null) tvTitle.setText(title);
    }

    public void setContentPaddingRight(int rightPadding) {
        // rightPadding is in dp and converted to pixels; the other three paddings are reset to 0.
        if (tvContent != null) tvContent.setPadding(0,0,DisplayUtils.dp2px(getContext(), rightPadding),0);
    }
}
