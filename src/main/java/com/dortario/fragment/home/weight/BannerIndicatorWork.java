/*
 * A banner CircleIndicator that, when attached to the banner, places itself along the top edge
 * with the configured horizontal alignment and margins.
 */
package com.dortario.fragment.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.indicator.CircleIndicator;

public class BannerIndicatorWork extends CircleIndicator {

    public BannerIndicatorWork(Context context) {
        super(context);
    }

    public BannerIndicatorWork(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerIndicatorWork(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The layout params are rebuilt only when the config says the indicator is attached; otherwise
     * the view keeps its current params. In both cases the indicator returns itself as its view.
     */
    @Override
    public View getIndicatorView() {
        if (config.isAttachToBanner()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // 指示器方向：0 左，1 居中，2 右
            switch (config.getGravity()) {
                // A gravity other than 0, 1 or 2 matches no case and leaves the new params with
                // their default gravity.
                case 0:
                    lp.gravity = Gravity.TOP | Gravity.START;
                    break;
                case 1:
                    lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    break;
                case 2:
                    lp.gravity = Gravity.TOP | Gravity.END;
                    break;
            }
            // All four margins are copied from the config, so gaps set there still apply in the
            // top placement.
            lp.leftMargin = config.getMargins().leftMargin;
            lp.rightMargin = config.getMargins().rightMargin;
            lp.topMargin = config.getMargins().topMargin;
            lp.bottomMargin = config.getMargins().bottomMargin;
            setLayoutParams(lp);
        }
        return this;
    }

}
