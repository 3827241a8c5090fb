/*
 * A RelativeLayout that fades while pressed or disabled. setPressed and setEnabled apply the state
 * through the superclass first and then report it to a JGJUIAlphaViewHelper, which sets the alpha;
 * the setChangeAlpha methods pass straight to that helper.
 */
package com.torlanex.scaffold.jgjui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 按下、禁用时半透明的RelativeLayout
 */
public class JGJUIAlphaRelativeLayout extends RelativeLayout {

    private JGJUIAlphaViewHelper mAlphaViewHelper;

    public JGJUIAlphaRelativeLayout(Context context) {
        super(context);
    }

    public JGJUIAlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JGJUIAlphaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created on first use, so it exists even if setPressed or setEnabled runs inside the
     * superclass constructor; with no field initializer, nothing resets it once construction ends.
     */
    private JGJUIAlphaViewHelper getAlphaViewHelper() {
        if (mAlphaViewHelper == null) {
            mAlphaViewHelper = new JGJUIAlphaViewHelper(this);
        }
        return mAlphaViewHelper;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }
}
