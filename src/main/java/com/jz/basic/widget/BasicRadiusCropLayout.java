/*
 * Rounds or notches the four corners of a FrameLayout by erasing everything outside a path.
 * resetCropPath rebuilds that path from the measured size and the four corner radii whenever
 * measuring runs or setRadius is called. draw renders the children into an offscreen layer, then
 * paints the path with CLEAR so only the inside survives. Each corner's XML radius falls back to
 * basic_radius.
 */
package com.jz.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.basic.R;

public final class BasicRadiusCropLayout extends FrameLayout {

	private int mTopLeftRadius;
	private int mTopRightRadius;
	private int mBottomRightRadius;
	private int mBottomLeftRadius;
	private final Paint mCropPaint = new Paint();
	private final Path mCropPath = new Path();
	private final RectF mOval = new RectF();

	public BasicRadiusCropLayout(@NonNull Context context) {
		this(context, null);
	}

	public BasicRadiusCropLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BasicRadiusCropLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public BasicRadiusCropLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttrs(context, attrs);
		initialize(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		resetCropPath();
	}

	@Override
	public void draw(Canvas canvas) {
		// The offscreen layer keeps the CLEAR paint from erasing what the parent already drew
		// beneath this view; restoring it composites only the surviving pixels.
		int pathLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null );
		super.draw(canvas);
		canvas.drawPath(mCropPath, mCropPaint);
		canvas.restoreToCount(pathLayer);
	}

	private void initialize(Context context) {
		// A FrameLayout that does not draw itself is skipped straight to dispatching its children;
		// turning that off makes the framework call the draw override above.
		setWillNotDraw(false);
		mCropPaint.setAntiAlias(true);
		mCropPaint.setStyle(Paint.Style.FILL);
		mCropPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	private void readAttrs(Context context, @Nullable AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicRadiusCropLayout);
		final int defRadius = typedArray.getDimensionPixelSize(R.styleable.BasicRadiusCropLayout_basic_radius, 0);
		// 左上角圆角大小
		mTopLeftRadius = typedArray.getDimensionPixelSize(R.styleable.BasicRadiusCropLayout_basic_top_left_radius, defRadius);
		// 右上角圆角大小
		mTopRightRadius = typedArray.getDimensionPixelSize(R.styleable.BasicRadiusCropLayout_basic_top_right_radius, defRadius);
		// 右下角圆角大小
		mBottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.BasicRadiusCropLayout_basic_bottom_right_radius, defRadius);
		// 左下角圆角大小
		mBottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.BasicRadiusCropLayout_basic_bottom_left_radius, defRadius);
		typedArray.recycle();

	}

	private void resetCropPath() {
		final int width = getMeasuredWidth();
		final int height = getMeasuredHeight();
		// Each radius is capped by the shorter side minus the radius an adjoining corner already
		// used: on a 100x60 view with every radius 40, top-left gets 40, top-right 20,
		// bottom-right 40 and bottom-left 20.
		final int minSize = Math.min(width, height);

		// 重置裁剪路径
		mCropPath.reset();
		// 左上角裁剪路径
		float topDisParallelWidth = setOvalWithRectF(mOval, 0, 0, Math.min(Math.abs(mTopLeftRadius), minSize));
		// setOvalWithRectF centers the oval on the corner point itself; a negative radius keeps
		// that center, so the arc from (0, r) to (r, 0) curves into the content and a concave
		// quarter circle is cut out.
		if(mTopLeftRadius < 0) {
			// 负数的时候，表示在裁剪范围内显示圆角
			mCropPath.moveTo(0, topDisParallelWidth);
			mCropPath.arcTo(mOval, 90, -90);
		} else if(mTopLeftRadius > 0) {
			// 正数的时候，表示显示不需要显示的范围
			mCropPath.moveTo(0, topDisParallelWidth);
			// A positive radius moves the oval r inward so the arc becomes a normal convex rounded
			// corner; with r 10 the oval goes from (-10,-10,10,10) to (0,0,20,20).
			mOval.offset(topDisParallelWidth, topDisParallelWidth);
			mCropPath.arcTo(mOval, -180, 90);
		} else {
			mCropPath.moveTo(0, 0);
		}

		// 右上角的裁剪路径
		float rightDisParallelWidth = setOvalWithRectF(mOval, width, 0, Math.min(Math.abs(mTopRightRadius), minSize - topDisParallelWidth));
		// The remaining corners mirror the top-left: positive radii shift the oval toward the
		// interior, negative ones keep it centered on the corner, zero leaves a square corner.
		if(mTopRightRadius < 0) {
			mCropPath.lineTo(width - rightDisParallelWidth, 0);
			mCropPath.arcTo(mOval, 180, -90);
		} else if(mTopRightRadius > 0) {
			mCropPath.lineTo(width - rightDisParallelWidth, 0);
			mOval.offset(-rightDisParallelWidth, rightDisParallelWidth);
			mCropPath.arcTo(mOval, -90, 90);
		} else {
			mCropPath.lineTo(width, 0);
		}

		// 右下角的裁剪路径
		float bottomDisParallelWidth = setOvalWithRectF(mOval, width, height, Math.min(Math.abs(mBottomRightRadius), minSize - rightDisParallelWidth));
		if(mBottomRightRadius < 0) {
			mCropPath.lineTo(width, height - bottomDisParallelWidth);
			mCropPath.arcTo(mOval, -90, -90);
		} else if(mBottomRightRadius > 0) {
			mCropPath.lineTo(width, height - bottomDisParallelWidth);
			mOval.offset(-bottomDisParallelWidth, -bottomDisParallelWidth);
			mCropPath.arcTo(mOval, 0, 90);
		} else {
			mCropPath.lineTo(width, height);
		}

		// 左下角的裁剪路径
		final float canUseMinSize = Math.min(minSize - bottomDisParallelWidth, minSize - topDisParallelWidth);
		float leftDisParallelWidth = setOvalWithRectF(mOval, 0, height, Math.min(Math.abs(mBottomLeftRadius), canUseMinSize));
		if(mBottomLeftRadius < 0) {
			mCropPath.lineTo(leftDisParallelWidth, height);
			mCropPath.arcTo(mOval, 0, -90);
		} else if(mBottomLeftRadius > 0) {
			mCropPath.lineTo(leftDisParallelWidth, height);
			mOval.offset(leftDisParallelWidth, -leftDisParallelWidth);
			mCropPath.arcTo(mOval, 90, 90);
		} else {
			mCropPath.lineTo(0, height);
		}

		// Returning to the start point closes the outline; INVERSE_EVEN_ODD then makes the fill
		// cover everything outside it, which is exactly what the CLEAR paint erases.
		mCropPath.lineTo(0, topDisParallelWidth);
		mCropPath.close();
		mCropPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
	}


	public void setRadius(int radiusTopLeft, int radiusTopRight, int radiusBottomRight, int radiusBottomLeft) {
		this.mTopLeftRadius = radiusTopLeft;
		this.mTopRightRadius = radiusTopRight;
		this.mBottomRightRadius = radiusBottomRight;
		this.mBottomLeftRadius = radiusBottomLeft;
		// The path is rebuilt here because draw uses the cached path and changing radii does not
		// trigger onMeasure.
		resetCropPath();
		invalidate();
	}

	private static float setOvalWithRectF(RectF rectF, float right, float bottom, float radius) {
		rectF.set(right - radius, bottom - radius, right + radius, bottom + radius);
		return radius;
	}
}
