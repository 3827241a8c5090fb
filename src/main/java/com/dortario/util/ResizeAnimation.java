/*
 * Animates a view's height between the two values passed to setParams and changes its alpha in
 * step; if setParams is never called, both fields stay 0 and the height is set to 0.
 */
package com.dortario.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
	private int startHeight;
	private int deltaHeight;
	private View view;
	private android.view.ViewGroup.LayoutParams params;
	public ResizeAnimation(View view) {
		this.view=view;
		 // These layout params are captured once and mutated on every frame, so the view must
		 // already have them.
		 params=this.view.getLayoutParams();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// With start 100 and end 150 the delta is 50, so this branch fades the view out.
		if(startHeight>deltaHeight){
			view.setAlpha(1f-interpolatedTime);
		}else{
			view.setAlpha(interpolatedTime);
		}
		// With start 100 and end 300, interpolatedTime 0.5 gives 100 + 200 × 0.5 = 200.
		params.height = (int) (startHeight + deltaHeight * interpolatedTime);
		view.setLayoutParams(params);
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
	
	public void setParams(int startHeight ,int endHeight){
		this.startHeight=startHeight;
		this.deltaHeight = endHeight -startHeight;
	}
}
