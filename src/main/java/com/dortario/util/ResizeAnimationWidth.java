/*
 * Animates a view's width from the start value to the end value given to setParams while fading it
 * in from transparent.
 */
package com.dortario.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimationWidth extends Animation {
	private int startWidth;
	private int deltaWidth;
	private View view;
	public ResizeAnimationWidth(View view) {
		this.view=view;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		view.setAlpha(interpolatedTime);
		// The view's current layout params are mutated in place and then requestLayout is called;
		// for start 0 and end 200, interpolatedTime 0.25 gives 50.
		view.getLayoutParams().width = (int) (startWidth + deltaWidth * interpolatedTime);
		view.requestLayout();
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
	
	public void setParams(int startWidth ,int endWidth){
		this.startWidth=startWidth;
		this.deltaWidth = endWidth -startWidth;
	}
}
