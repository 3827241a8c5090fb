/*
 * Sets a view's alpha from its pressed and enabled state: 1 normally, 0.5 when pressed or disabled
 * unless other values come through the second constructor. The target is held weakly, so each
 * callback returns early once it is gone. Owners call onPressedChanged from setPressed and
 * onEnabledChanged from setEnabled; setChangeAlphaWhenDisable reapplies the current enabled state
 * at once.
 */
package com.torlanex.scaffold.jgjui.alpha;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 按下、禁用时改变view透明度的辅助类
 */
public class JGJUIAlphaViewHelper {

    private final WeakReference<View> mTarget;
    private boolean mChangeAlphaWhenPress = true;
    private boolean mChangeAlphaWhenDisable = true;
    private final float mNormalAlpha = 1f;
    private float mPressedAlpha = 0.5f;
    private float mDisabledAlpha = 0.5f;

    public JGJUIAlphaViewHelper(View target) {
        mTarget = new WeakReference<>(target);
    }

    public JGJUIAlphaViewHelper(View target, float pressedAlpha, float disabledAlpha) {
        this(target);
        mPressedAlpha = pressedAlpha;
        mDisabledAlpha = disabledAlpha;
    }

    /**
     * 在view的setPressed中调用
     */
    public void onPressedChanged(View current, boolean pressed) {
        View target = mTarget.get();
        if (target == null) {
            return;
        }
        if (current.isEnabled()) {
            // Dims only when press dimming is on and the view is both pressed and clickable; any
            // other enabled case restores full alpha.
            target.setAlpha(mChangeAlphaWhenPress && pressed && current.isClickable() ? mPressedAlpha : mNormalAlpha);
        } else if (mChangeAlphaWhenDisable) {
            target.setAlpha(mDisabledAlpha);
        }
    }

    /**
     * 在view的setEnabled中调用
     */
    public void onEnabledChanged(View current, boolean enabled) {
        View target = mTarget.get();
        if (target == null) {
            return;
        }
        float alphaForIsEnable = mChangeAlphaWhenDisable ? mDisabledAlpha : mNormalAlpha;
        // If the reporting view differs from the target, the target's enabled state is made to
        // match; the check skips a call that would change nothing.
        if (current != target && target.isEnabled() != enabled) {
            target.setEnabled(enabled);
        }
        target.setAlpha(enabled ? mNormalAlpha : alphaForIsEnable);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        mChangeAlphaWhenPress = changeAlphaWhenPress;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        mChangeAlphaWhenDisable = changeAlphaWhenDisable;
        View target = mTarget.get();
        if (target != null) {
            onEnabledChanged(target, target.isEnabled());
        }
    }
}
