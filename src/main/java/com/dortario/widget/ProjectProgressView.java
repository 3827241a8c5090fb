/*
 * A horizontal progress bar that inflates its own layout and fills it by splitting LinearLayout
 * weights between a filled side and an empty side. The starting value comes from the first
 * styleable attribute when attributes are given, and 0 otherwise. Either setProgress overload then
 * recomputes the weights, label and colours. Values above 100 keep the filled side full, grow the
 * empty side as overflow, and switch every background and the icon to the red set of drawables.
 */
package com.dortario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.R;

public class ProjectProgressView extends LinearLayout {

    private View tvLeft, tvRight, ivLeft, ivRight, viewProgress, spaceProgress;
    private TextView tvProgress;
    private ImageView ivProgress;
    private LinearLayout llProgress;

    /**
     * Holds the last value passed to setProgress, uncapped; initView reads it once to draw the
     * initial state.
     */
    private double progress = 0;

    /**
     * Without an AttributeSet, initProgress is skipped, so the bar starts at 0.
     */
    public ProjectProgressView(Context context) {
        super(context);
        initView(context);
    }

    public ProjectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgress(context, attrs);
        initView(context);
    }

    public ProjectProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initProgress(context, attrs);
        initView(context);
    }

    public ProjectProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initProgress(context, attrs);
        initView(context);
    }

    private void initProgress(Context context, AttributeSet attrs) {
        // Index 0 of the ProjectProgressView styleable is read as a float defaulting to 0, and the
        // array is recycled straight away as TypedArray requires.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProjectProgressView);
        progress = array.getFloat(0, 0);
        array.recycle();
    }

    private void initView(Context context) {
        // The layout is inflated with this view as parent, so each found view below is a child
        // that the weight logic in setWeight adjusts.
        LayoutInflater.from(context).inflate(com.torlanex.jgj.jianpan.R.layout.view_project_progress, this);
        tvLeft = findViewById(com.torlanex.jgj.jianpan.R.id.space_text_left);
        tvRight = findViewById(com.torlanex.jgj.jianpan.R.id.space_text_right);
        ivLeft = findViewById(com.torlanex.jgj.jianpan.R.id.space_iv_left);
        ivRight = findViewById(com.torlanex.jgj.jianpan.R.id.space_iv_right);
        viewProgress = findViewById(com.torlanex.jgj.jianpan.R.id.progress_view);
        spaceProgress = findViewById(com.torlanex.jgj.jianpan.R.id.space_progress);
        tvProgress = findViewById(com.torlanex.jgj.jianpan.R.id.tv_progress);
        ivProgress = findViewById(com.torlanex.jgj.jianpan.R.id.iv_progress);
        llProgress = findViewById(com.torlanex.jgj.jianpan.R.id.ll_progress);
        // Must come after every findViewById, because setProgress dereferences all of those
        // fields.
        setProgress(progress);
    }

    /**
     * A "%" sign is stripped before parsing, so "45.5%" gives 45.5; unparsable text, or null
     * through the caught exception, falls back to 0.
     */
    public void setProgress(String p) {
        double progress;
        try {
            progress = Double.parseDouble(p.replace("%", ""));
        } catch (Exception e) {
            e.printStackTrace();
            progress = 0d;
        }
        setProgress(progress);
    }

    /**
     * For p=40 the left views get weight 40 and the right views 60, filling 40% of the width. For
     * p=150 the left views get 100 and the right views 50, so the fill shows about two thirds and
     * the bar turns red.
     */
    public void setProgress(double p) {
        progress = p;
        double pFinal = Math.min(p, 100d);
        double pMax = Math.max(p, 100d);
        // The label shows the uncapped value, so 150 is displayed even though the fill is capped.
        tvProgress.setText(Utils.m2(p) + "%");
        setWeight(tvLeft, pFinal);
        setWeight(ivLeft, pFinal);
        setWeight(viewProgress, pFinal);
        setWeight(tvRight, pMax - pFinal);
        setWeight(ivRight, pMax - pFinal);
        setWeight(spaceProgress, pMax - pFinal);
        // pMax exceeds 100 only when p does, so exactly 100 still uses the blue styling.
        if (pMax > 100) {
            llProgress.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_eb4e4e_16radius);
            tvProgress.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_eb4e4e_2radius);
            viewProgress.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_349dea_left_100_radius);
            ivProgress.setImageResource(com.torlanex.jgj.jianpan.R.drawable.ic_account_progress_red);
        } else {
            tvProgress.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_3a85ff_2_radius);
            ivProgress.setImageResource(com.torlanex.jgj.jianpan.R.drawable.ic_account_progress_blue);
            llProgress.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_ededed_100radius);
            viewProgress.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_3a85ff_7radius);
        }
    }

    private void setWeight(View view, double weight) {
        // The cast assumes the view's parent is a LinearLayout; any other parent type makes it
        // throw ClassCastException. Reassigning the params is what triggers a new layout pass.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.weight = (float) weight;
        view.setLayoutParams(params);
    }
}
