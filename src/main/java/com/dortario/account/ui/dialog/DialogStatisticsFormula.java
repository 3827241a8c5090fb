/*
 * Builds a popup that shows a formula description with a small triangle arrow, and dismisses it
 * when its acknowledge text is tapped. The constructor inflates the content in setPopView before
 * initView reads views from it. initView pins the arrow to the left or right edge of the formula
 * box with a caller-given offset, so the arrow can point at the anchor.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DialogStatisticsFormula extends PopupWindow implements View.OnClickListener {
    private Activity context;
    /**
     * Inflated content, set by setPopView and read by initView.
     */
    private View popView;

    public DialogStatisticsFormula(Activity context, String describe, int showTriangleIconFlag, int marginX) {
        super(context);
        this.context = context;
        setPopView();
        initView(describe, showTriangleIconFlag, marginX);
    }

    private void initView(String describe, int showTriangleIconFlag, int marginX) {
        TextView formulaText = popView.findViewById(R.id.txt_formula);
        popView.findViewById(R.id.txt_know).setOnClickListener(this);
        formulaText.setText(describe);
        ImageView triangleIconImg = popView.findViewById(R.id.img_arrow_icon);
        View viewFormula = popView.findViewById(R.id.layout_formula);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) triangleIconImg.getLayoutParams();
        // A flag of 1 pins the arrow's left edge to the box with leftMargin = marginX. Any other
        // value pins its right edge with rightMargin = marginX. -1 clears the opposite constraint,
        // so the arrow is not tied to both sides. For example, flag 1 with marginX 40 puts the
        // arrow 40 px from the box's left edge.
        if (showTriangleIconFlag == 1) {
            params.leftToLeft = viewFormula.getId();
            params.rightToRight = -1;
            params.leftMargin = marginX;
        } else {
            params.leftToLeft = -1;
            params.rightToRight = viewFormula.getId();
            params.rightMargin = marginX;
        }
        // The changed params must be set back on the view before the constraints take effect.
        triangleIconImg.setLayoutParams(params);
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.popwindow_statistics_formula, null);
        setContentView(popView);
        // The popup sizes itself to its content, so the formula text length decides its size.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);// set touch able
        // PopupWindow needs a background drawable to handle outside touches on older platform
        // versions. A transparent one keeps the layout's own appearance.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);// set click outside to dismiss
    }

    @Override
    public void onClick(View view) {
        // txt_know is the only view given this listener, so the click always means dismiss.
        VdsAgent.onClick(this, view);
        this.dismiss();
    }
}
