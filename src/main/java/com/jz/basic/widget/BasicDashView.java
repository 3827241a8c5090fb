/*
 * Draws a solid or dashed line that fills the view, using a dash length, gap and color read from
 * XML attributes once at construction. onDraw draws nothing when the dash length is zero or less,
 * one solid rectangle when the gap is zero or less, and otherwise steps dashes along the chosen
 * orientation. There are no setters, so the values fixed at inflation stay for the view's
 * lifetime.
 */
package com.jz.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.basic.R;

public class BasicDashView extends View {
	private static final String TAG = "BasicDashView";

	@IntDef({ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL})
	public @interface Orientation {}
	public static final int ORIENTATION_HORIZONTAL = 0;
	public static final int ORIENTATION_VERTICAL = 1;

	private int mDashWidth;
	private int mDashGap;
	private int mDashColor;
	private @Orientation int mOrientation = ORIENTATION_HORIZONTAL;

	private final Paint mPaint = new Paint();

	public BasicDashView(@NonNull Context context) {
		this(context, null);
	}

	public BasicDashView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BasicDashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public BasicDashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttrs(context, attrs);
		initialize();
	}

	private void readAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicDashView);

		mDashWidth = typedArray.getDimensionPixelSize(R.styleable.BasicDashView_basic_dash__width, 0);
		mDashGap = typedArray.getDimensionPixelSize(R.styleable.BasicDashView_basic_dash_gap, 0);
		// The default color 0 is fully transparent, so a view without basic_dash_color draws
		// nothing visible.
		mDashColor = typedArray.getColor(R.styleable.BasicDashView_basic_dash_color, 0);
		mOrientation = typedArray.getInt(R.styleable.BasicDashView_basic_orientation, ORIENTATION_HORIZONTAL);

		typedArray.recycle();
	}

	private void initialize() {
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(mDashColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mDashWidth <= 0) return;
		if (mDashGap <= 0) {
			// _____
			canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
			return;
		}
		if (mDashWidth + mDashGap > 0) {
			if (mOrientation == ORIENTATION_HORIZONTAL) {
				drawHorizontalDash(canvas);
			} else {
				drawVerticalDash(canvas);
			}
		}
	}

	private void drawHorizontalDash(Canvas canvas) {
		final int width = getWidth();
		final int height = getHeight();
		final int count = ((mDashWidth + mDashGap) - 1) / (mDashWidth + mDashGap) + width;
		for (int i = 0; i < count; i++) {
			// Each dash starts one period (dash plus gap) after the previous one: with dash 6 and
			// gap 4, dashes cover x 0–6, 10–16, 20–26 and so on, each spanning the full view
			// height. Math.min trims the last dash at the right edge.
			final int startX = (mDashWidth + mDashGap) * i;
			canvas.drawRect(startX, 0, Math.min(startX + mDashWidth, width), height, mPaint);
		}
	}

	private void drawVerticalDash(Canvas canvas) {
		final int height = getHeight();
		final int width = getWidth();
		final int count = ((mDashWidth + mDashGap) - 1) / (mDashWidth + mDashGap) + height;
		for (int i = 0; i < count; i++) {
			// Same stepping as the horizontal case but along the Y axis, each dash spanning the
			// full width and trimmed at the bottom edge.
			final int startY = (mDashWidth + mDashGap) * i;
			canvas.drawRect(0, startY, width, Math.min(startY + mDashWidth, height), mPaint);
		}
	}
}
