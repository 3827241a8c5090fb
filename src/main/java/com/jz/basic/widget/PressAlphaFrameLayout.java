/*
 * Dims every child while the layout is pressed and restores full opacity on release; the pressed
 * alpha comes from XML and defaults to 0.4.
 */
package com.jz.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.basic.R;

public class PressAlphaFrameLayout extends FrameLayout {

	private float mPressedAlpha = 0.4f;

	public PressAlphaFrameLayout(@NonNull Context context) {
		this(context, null);
	}

	public PressAlphaFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PressAlphaFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressAlphaFrameLayout);
		mPressedAlpha = typedArray.getFloat(R.styleable.PressAlphaFrameLayout_alpha_pressed, 0.4f);
		typedArray.recycle();
	}

	public void setPressedAlpha(float pressedAlpha) {
		// Takes effect on the next setPressed call; children that are already dimmed keep their
		// old alpha until then.
		mPressedAlpha = pressedAlpha;
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		// With a pressed alpha of exactly 1 the loop is skipped, so child alpha values set
		// elsewhere are left untouched.
		if (mPressedAlpha == 1.f) return;
		for (int i = 0; i < getChildCount(); i++) {
			View childAt = getChildAt(i);
			if (pressed) {
				childAt.setAlpha(mPressedAlpha);
			} else {
				childAt.setAlpha(1.f);
			}
		}
	}
}
