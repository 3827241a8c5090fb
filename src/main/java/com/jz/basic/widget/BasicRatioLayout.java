/*
 * Forces a FrameLayout to a width-to-height ratio and clips its content to a rounded rectangle.
 * onMeasure derives the missing side from the ratio and remeasures with exact specs; the outline
 * provider supplies the rounded clip from the measured size and the radius. The setters either
 * request a new layout or refresh the outline.
 */
package com.jz.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.basic.R;

public class BasicRatioLayout extends FrameLayout {
	public static final int FIXED_AUTO = 0;
	public static final int FIXED_WIDTH = 1;
	public static final int FIXED_HEIGHT = 2;

	@IntDef({FIXED_AUTO, FIXED_WIDTH, FIXED_HEIGHT})
	public @interface Fixed {}

	private @Fixed int mFixed = FIXED_AUTO;
	/**
	 * Width divided by height; 0 or less measures as a plain FrameLayout.
	 */
	private float mRation;
	private int mRadius;

	public BasicRatioLayout(@NonNull Context context) {
		this(context, null);
	}

	public BasicRatioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BasicRatioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public BasicRatioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize(context, attrs);
	}
	private void initialize(Context context, @Nullable AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicRatioLayout);

		mFixed = typedArray.getInt(R.styleable.BasicRatioLayout_basic_fixed, FIXED_AUTO);
		mRation = typedArray.getFloat(R.styleable.BasicRatioLayout_basic_ratio, 0);
		mRadius = typedArray.getDimensionPixelSize(R.styleable.BasicRatioLayout_basic_radius, 0);

		typedArray.recycle();

		setClipToOutline(true);
		setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mRadius);
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measuring first guarantees a valid measured size for the early return when no ratio is
		// set.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mRation <= 0) {
			return;
		}
		int fixedWidth = MeasureSpec.getSize(widthMeasureSpec);
		int fixedHeight = MeasureSpec.getSize(heightMeasureSpec);
		if(mRation > 0) {
			switch (mFixed) {
				// FIXED_AUTO has no case label and lands here: height comes from an exact width or
				// width from an exact height, e.g. ratio 1.5 with an exact width of 300 gives
				// height 200. When both sides or neither side is exact, the spec sizes are kept
				// unchanged.
				default:
					int widthMode = MeasureSpec.getMode(widthMeasureSpec);
					int heightMode = MeasureSpec.getMode(heightMeasureSpec);
					if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
						fixedHeight = (int) (fixedWidth / mRation);
					} else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
						fixedWidth = (int) (fixedHeight * mRation);
					}
					break;
				case FIXED_WIDTH:
					// FIXED_WIDTH uses the width spec size whatever its mode, so an AT_MOST width
					// is treated as the final width.
					fixedHeight = (int) (fixedWidth / mRation);
					break;
				case FIXED_HEIGHT:
					fixedWidth = (int) (fixedHeight * mRation);
					break;
			}
		}
		// Remeasuring with EXACTLY specs makes the children lay out against the ratio-derived
		// size.
		super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY));
	}

	public void setFixed(@Fixed int fixed) {
		mFixed = fixed;
		requestLayout();
	}

	public void setRation(float ration) {
		mRation = ration;
		requestLayout();
	}

	public void setRadius(int radius) {
		mRadius = radius;
		// invalidateOutline asks the provider again, so the new radius applies without a relayout.
		invalidateOutline();
	}
}
