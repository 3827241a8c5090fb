/*
 * A horizontal range selector view with two draggable thumbs that pick a start and an end value
 * between 0 and mTotal, snapped to multiples of mStep. The constructor reads style attributes and
 * then initializes defaults. onMeasure computes the geometry that drawing, hit testing and the
 * x-to-value mapping all read (content top, bar center and bar length), so these work only after a
 * measure pass. Touch handling tracks one pointer per thumb, turns its x into a value limited by
 * the other thumb, the minimum span and the start/end limits, then notifies the listener and
 * redraws. onDraw paints a value bubble over each pressed thumb, the bar background, the
 * foreground cut down to the selected range, and one shared thumb drawable twice with per-thumb
 * states.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.torlanex.scaffold.R;

/**
 * 类<code>ScaffoldRangeBar</code>表示范围选择条。
 */
public class ScaffoldRangeBar extends View {
	private static final String TAG = "RangeBar";

	/**
	 * 不限制。
	 */
	public static final int THUMB_UNLIMITED = -1;
	/**
	 * 使用指示图片的固有大小。
	 */
	private static final int THUMB_SIZE_INNER = THUMB_UNLIMITED;

	/**
	 * Step and total are read as plain integers; with these defaults each thumb moves in whole
	 * units from 0 to 100.
	 */
	private static final int DEFAULT_STEP = 1;
	private static final int DEFAULT_TOTAL = 100;

	/**
	 * The *_PX defaults are raw pixels used only when an attribute is absent and are not scaled by
	 * density, unlike the arrow sizes, which initialize converts from dp.
	 */
	private static final int DEFAULT_BUBBLE_TEXT_SIZE_PX = 24;

	private static final int DEFAULT_BUBBLE_TEXT_COLOR = Color.WHITE;
	private static final int DEFAULT_BUBBLE_TEXT_PADDING_PX = 8;
	/**
	 * ARGB with alpha 0x80 and zero RGB, a half-transparent black; the long literal cast to int
	 * keeps the same 32 bits.
	 */
	private static final int DEFAULT_BUBBLE_BACKGROUND_COLOR = (int) 0x80000000L;
	private static final int DEFAULT_BUBBLE_AND_BAR_PADDING_PX = 8;
	private static final int INDICATING_ARROW_WIDTH_DP = 8;
	private static final int INDICATING_ARROW_HEIGHT_DP = 4;

	private static final int DEFAULT_BAR_SIZE_PX = 8;
	private static final int DEFAULT_BAR_HORIZONTAL_PADDING_PX = 8;

	/**
	 * 表示起点固定标志位。
	 */
	private static final int FLAG_FIXED_THUMB_START = 0x1;
	/**
	 * 表示终点固定标志位。
	 */
	private static final int FLAG_FIXED_THUMB_END = 0x2;

	/**
	 * 表示起点按下标志位。
	 */
	private static final int FLAG_PRESSED_THUMB_START = 0x1;
	/**
	 * 表示终点按下标志位。
	 */
	private static final int FLAG_PRESSED_THUMB_END = 0x2;

	/**
	 * State sets for the thumb drawable: pressed while a pointer drags an enabled, non-fixed
	 * thumb, enabled when not dragged, and empty when the view is disabled or that thumb is fixed.
	 */
	private static final int[] DRAWABLE_STATUS_ENABLE_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};

	private static final int[] DRAWABLE_STATUS_ENABLE = {android.R.attr.state_enabled};

	private static final int[] DRAWABLE_STATUS_NONE = {};

	private final TextPaint mTextPaint = new TextPaint();
	private final Paint mGraphicsPaint = new Paint();
	/**
	 * Used on the offscreen layer to erase the foreground outside the selected range.
	 */
	private final PorterDuffXfermode mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
	/**
	 * Reused for every bubble and reset before each one is built.
	 */
	private final Path mBubblePath = new Path();

	// 属性

	private int mStep;
	/**
	 * Raw values may be out of order or outside 0..mTotal; drawing and listener calls go through
	 * getStartInner/getEndInner, which order and clamp them.
	 */
	private int mTotal;
	private int mStart;
	private int mEnd;
	/**
	 * Bit mask of FLAG_FIXED_START and FLAG_FIXED_END; a fixed thumb cannot be grabbed and is
	 * drawn with the empty state.
	 */
	private int mFixedThumb;
	/**
	 * THUMB_UNLIMITED means no cap on the start; any other value is an upper bound applied after
	 * the span check in moveStart.
	 */
	private int mStartMax;
	private int mEndMin;
	/**
	 * Counted in steps: moveStart and moveEnd keep the thumbs at least mStep * mMinSpan apart.
	 */
	private int mMinSpan;

	/**
	 * When null, the bubble shows the decimal value.
	 */
	private ActiveValueTransformer mActiveValueTransformer;

	private OnRangeChangeListener mOnRangeChangedListener;

	private int mBubbleTextSize;
	private int mBubbleTextColor;
	private int mBubbleTextHorizontalPadding;
	private int mBubbleTextVerticalPadding;
	private int mBubbleBackgroundColor;
	private int mBubbleAndBarPadding;
	/**
	 * Defaults to 0, which gives square corners.
	 */
	private int mBubbleRadius;

	private int mIndicatingArrowWidth;
	private int mIndicatingArrowHeight;

	/**
	 * When the attribute is absent, the thumb drawable's intrinsic size is used; with no drawable
	 * the value stays THUMB_SIZE_INNER.
	 */
	private int mThumbWidth;
	private int mThumbHeight;

	private int mBarSize;
	private int mBarHorizontalPadding;

	/**
	 * A single drawable serves both thumbs, so onDraw sets its bounds and state again before each
	 * draw.
	 */
	private Drawable mThumb;
	private Drawable mBarForeground;
	private Drawable mBarBackground;

	/**
	 * Only the vertical bits are used, to place the content block inside the measured height.
	 */
	private int mGravity;

	// 属性附带值
	float mContentVerticalStart;
	/**
	 * Set in onMeasure; mBarLength is the distance in pixels between the leftmost and rightmost
	 * thumb centers.
	 */
	float mBarCenterX;
	float mBarCenterY;
	int mBarLength;

	// 状态

	private int mThumbPressed = 0;

	/**
	 * Each thumb keeps its own pointer id, so two fingers can drag both thumbs at once;
	 * INVALID_POINTER_ID means the thumb is not being dragged.
	 */
	private int mTrackingStartPointerId = MotionEvent.INVALID_POINTER_ID;
	private int mTrackingEndPointerId = MotionEvent.INVALID_POINTER_ID;

	public ScaffoldRangeBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		// readAttrs must run first, because initialize copies mTotal into mEnd and applies the
		// attribute text color.
		readAttrs(context, attrs, defStyleAttr, defStyleRes);
		initialize();
	}

	public ScaffoldRangeBar(Context context) {
		this(context, null);
	}

	public ScaffoldRangeBar(Context context, AttributeSet attrs) {
		// Uses the theme attribute scaffoldRangeBar as the default style.
		this(context, attrs, R.attr.scaffoldRangeBar);
	}

	public ScaffoldRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	/**
	 * 读入特性列表。
	 *
	 * @param context
	 * 视图上下文。
	 * @param attrs
	 * 视图特性。
	 * @param defStyleAttr
	 * 视图应用样式特性。
	 * @param defStyleRes
	 * 视图应用样式资源。
	 */
	private void readAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// Values are resolved from the XML attributes, then the theme style attribute, then the
		// default style resource; the array is recycled once every value has been read.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScaffoldRangeBar, defStyleAttr, defStyleRes);
		mBubbleTextSize = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldBubbleTextSize, DEFAULT_BUBBLE_TEXT_SIZE_PX);
		mBubbleTextColor = array.getColor(R.styleable.ScaffoldRangeBar_scaffoldBubbleTextColor, DEFAULT_BUBBLE_TEXT_COLOR);
		mBubbleTextHorizontalPadding = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldBubbleTextHorizontalPadding, DEFAULT_BUBBLE_TEXT_PADDING_PX);
		mBubbleTextVerticalPadding = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldBubbleTextVerticalPadding, DEFAULT_BUBBLE_TEXT_PADDING_PX);
		mBubbleBackgroundColor = array.getColor(R.styleable.ScaffoldRangeBar_scaffoldBubbleBackgroundColor, DEFAULT_BUBBLE_BACKGROUND_COLOR);
		mBubbleAndBarPadding = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldBubbleAndBarPadding, DEFAULT_BUBBLE_AND_BAR_PADDING_PX);
		mBubbleRadius = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldBubbleRadius, 0);
		mBarSize = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldBarSize, DEFAULT_BAR_SIZE_PX);
		mBarForeground = array.getDrawable(R.styleable.ScaffoldRangeBar_scaffoldBarForeground);
		mBarBackground = array.getDrawable(R.styleable.ScaffoldRangeBar_scaffoldBarBackground);
		mBarHorizontalPadding = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldBarHorizontalPadding, DEFAULT_BAR_HORIZONTAL_PADDING_PX);
		mThumb = array.getDrawable(R.styleable.ScaffoldRangeBar_scaffoldThumb);
		mThumbWidth = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldThumbWidth, THUMB_SIZE_INNER);
		if (mThumbWidth < 0 && mThumb != null) {
			// 缺省使用指示大小。
			mThumbWidth = mThumb.getIntrinsicWidth();
		}
		mThumbHeight = array.getDimensionPixelSize(R.styleable.ScaffoldRangeBar_scaffoldThumbHeight, THUMB_SIZE_INNER);
		if (mThumbHeight < 0 && mThumb != null) {
			// 缺省使用指示大小。
			mThumbHeight = mThumb.getIntrinsicHeight();
		}
		// Read as an int bit mask that is tested against the FLAG_FIXED_* bits.
		mFixedThumb = array.getInt(R.styleable.ScaffoldRangeBar_scaffoldFixedThumb, 0);
		mGravity = array.getInt(R.styleable.ScaffoldRangeBar_android_gravity, Gravity.BOTTOM);

		mStep = array.getInt(R.styleable.ScaffoldRangeBar_scaffoldStep, DEFAULT_STEP);
		mTotal = array.getInt(R.styleable.ScaffoldRangeBar_scaffoldTotal, DEFAULT_TOTAL);

		mStartMax = array.getInt(R.styleable.ScaffoldRangeBar_scaffoldStartMax, THUMB_UNLIMITED);
		mEndMin = array.getInt(R.styleable.ScaffoldRangeBar_scaffoldEndMin, THUMB_UNLIMITED);
		mMinSpan = array.getInt(R.styleable.ScaffoldRangeBar_scaffoldMinSpan, 0);
		array.recycle();
	}

	/**
	 * 初始化内部变量。
	 */
	private void initialize() {
		// Arrow size in pixels; at density 2 this gives 16 by 8.
		mIndicatingArrowWidth = dp2px(INDICATING_ARROW_WIDTH_DP);
		mIndicatingArrowHeight = dp2px(INDICATING_ARROW_HEIGHT_DP);

		// 缺省设置。
		mStart = 0;
		// The initial selection covers the whole range 0..mTotal.
		mEnd = mTotal;

		mTextPaint.setColor(mBubbleTextColor);
		mTextPaint.setAntiAlias(true);

		mGraphicsPaint.setAntiAlias(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width is the spec size in every mode, so wrap_content takes all the width offered.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// The text size must be set before ascent and descent are read for the bubble height.
		mTextPaint.setTextSize(mBubbleTextSize);
		// Height stacks top padding, the bubble (text plus vertical padding on both sides), the
		// arrow, the gap to the bar, the taller of bar and thumb, and bottom padding.
		int contentHeight = (int) (getPaddingTop() +
				/* 内顶 */ 0 +
				mBubbleTextVerticalPadding +
				/* 气泡文本高度 */ (mTextPaint.descent() - mTextPaint.ascent()) +
				mBubbleTextVerticalPadding +
				/* 气泡指示高度 */ mIndicatingArrowHeight +
				/* 气泡进度条间距 */ mBubbleAndBarPadding +
				/* 操作点高度 / 进度条高度 */ Math.max(mBarSize, mThumbHeight) +
				getPaddingBottom());
		// An exact height is honoured but never below the suggested minimum; any other mode uses
		// the content height and ignores an AT_MOST limit.
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			// 精确高度。
			setMeasuredDimension(width, Math.max(MeasureSpec.getSize(heightMeasureSpec), getSuggestedMinimumHeight()));
		} else {
			setMeasuredDimension(width, contentHeight);
		}

		// Any vertical gravity other than TOP or BOTTOM falls through to centering.
		switch (mGravity & Gravity.VERTICAL_GRAVITY_MASK) {
			case Gravity.TOP: {
				// 置顶。
				mContentVerticalStart = getPaddingTop();
				break;
			}
			default:
			case Gravity.CENTER_VERTICAL: {
				// 上下置中。
				mContentVerticalStart = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - contentHeight) / 2.f;
				break;
			}
			case Gravity.BOTTOM: {
				// 底部对齐。
				mContentVerticalStart = getMeasuredHeight() - getPaddingBottom() - contentHeight;
				break;
			}
		}
		mTextPaint.setTextSize(mBubbleTextSize);
		// The thumb width is taken off so that a thumb centered at either end still fits inside
		// the padding. Example: width 400, no padding, bar padding 8, thumb 40 gives 400 - 16 - 40
		// = 344.
		mBarLength = getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - mBarHorizontalPadding * 2 - mThumbWidth;
		// With the same numbers, 8 + 20 + 172 = 200, the middle of the track.
		mBarCenterX = getPaddingStart() + mBarHorizontalPadding + mThumbWidth / 2.f + mBarLength / 2.f;
		// Bar and thumbs share this center line, which sits below the bubble, the arrow and the
		// gap.
		mBarCenterY = mContentVerticalStart +
				getPaddingTop() +
				/* 气泡文本间距 */ mBubbleTextVerticalPadding * 2 +
				/* 气泡文本高度 */ (mTextPaint.descent() - mTextPaint.ascent()) +
				/* 气泡指示高度 */ mIndicatingArrowHeight +
				/* 气泡留白 */ mBubbleAndBarPadding +
				Math.max(/* 操作点 */ mThumbHeight, /* 进度条 */ mBarSize) / 2.f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Both centers are computed once and used by the bubbles and the thumbs.
		float startThumbCenterX = getThumbStartCenterX();
		float endThumbCenterX = getThumbEndCenterX();
		// A bubble is shown only while its thumb is being dragged.
		if ((mThumbPressed & FLAG_PRESSED_THUMB_START) != 0) {
			drawTextBubble(canvas, mActiveValueTransformer != null ?
					mActiveValueTransformer.transform(mStart) : String.valueOf(mStart), startThumbCenterX, mContentVerticalStart);
		}
		if ((mThumbPressed & FLAG_PRESSED_THUMB_END) != 0) {
			drawTextBubble(canvas, mActiveValueTransformer != null ?
					mActiveValueTransformer.transform(mEnd) : String.valueOf(mEnd), endThumbCenterX, mContentVerticalStart);
		}
		canvas.save();
		// Moves the origin to the bar's top-left corner, so the bar drawables use bounds starting
		// at 0,0.
		canvas.translate(mBarCenterX - mBarLength / 2.f, mBarCenterY - mBarSize / 2.f);
		if (mBarBackground != null) {
			mBarBackground.setBounds(0, 0, mBarLength, mBarSize);
			mBarBackground.setState(getDrawableState());
			mBarBackground.draw(canvas);
		}
		if (mBarForeground != null) {
			// 先绘制前景。
			canvas.saveLayer(0, 0, mBarLength, mBarSize, null);
			mBarForeground.setBounds(0, 0, mBarLength, mBarSize);
			mBarForeground.setState(getDrawableState());
			mBarForeground.draw(canvas);
			// Layer-local edges of the selection. Example: total 100, length 344, range 25..75
			// gives 86 and 258.
			float inactiveLeft = mTotal <= 0 ? mBarCenterX : getStartInner() * 1.f / mTotal * mBarLength;
			float inactiveRight = mTotal <= 0 ? mBarCenterX : getEndInner() * 1.f / mTotal * mBarLength;
			// 然后再清除非激活区域。
			mGraphicsPaint.setXfermode(mClearMode);
			canvas.drawRect(0, 0, inactiveLeft, mBarSize, mGraphicsPaint);
			canvas.drawRect(inactiveRight, 0, mBarLength, mBarSize, mGraphicsPaint);
			canvas.restore();
		}
		canvas.restore();
		// 绘制指示点。
		if (mThumb != null) {
			// Bounds and state are set again for each thumb, so the start thumb's pressed state
			// does not carry over to the end thumb.
			mThumb.setBounds(0, 0, mThumbWidth, mThumbHeight);
			setStartThumbStatus(mThumb);
			drawThumb(canvas, mThumb, startThumbCenterX, mBarCenterY);
			mThumb.setBounds(0, 0, mThumbWidth, mThumbHeight);
			setEndThumbStatus(mThumb);
			drawThumb(canvas, mThumb, endThumbCenterX, mBarCenterY);
		}
	}

	/**
	 * 绘制气泡。
	 *
	 * @param canvas
	 * 画布。
	 * @param text
	 * 文本。
	 * @param thumbCenterX
	 * 操作点中心X坐标。
	 * @param contentVerticalStart
	 * 内容起始Y坐标。
	 */
	private void drawTextBubble(Canvas canvas, CharSequence text, float thumbCenterX, float contentVerticalStart) {
		// A transformer may return null to suppress the bubble.
		if (text == null) {
			// 气泡不存在。
			return;
		}
		float textWidth = mTextPaint.measureText(text, 0, text.length());
		float textHeight = mTextPaint.descent() - mTextPaint.ascent();
		float bubbleWidth = mBubbleTextHorizontalPadding * 2 + textWidth;
		float bubbleHeight = mBubbleTextVerticalPadding * 2 + textHeight;
		float minLeft = getPaddingStart();
		float maxRight = getWidth() - getPaddingEnd();
		// This midpoint decides which edge of the bubble is clamped first.
		float centerX = (getWidth() - getPaddingStart() - getPaddingEnd()) / 2.f;
		float left;
		float right;
		// Left of the middle the left edge is clamped to the padding, and right of it the right
		// edge is, so the bubble keeps its full width when it fits. Example: thumb at 10, bubble
		// width 60, minLeft 0 gives left 0 and right 60.
		if (thumbCenterX < centerX) {
			left = Math.max(minLeft, thumbCenterX - bubbleWidth / 2);
			right = Math.min(maxRight, left + bubbleWidth);
		} else if (thumbCenterX > centerX) {
			right = Math.min(maxRight, thumbCenterX + bubbleWidth / 2);
			left = Math.max(minLeft, right - bubbleWidth);
		} else {
			left = Math.max(minLeft, thumbCenterX - bubbleWidth / 2);
			right = Math.min(maxRight, thumbCenterX + bubbleWidth / 2);
		}
		float top = contentVerticalStart + getPaddingTop();
		float bottom = top + bubbleHeight;
		// The arrow base is cut to the bubble's edges when the thumb sits near a side.
		float indicatingLeft = Math.max(thumbCenterX - mIndicatingArrowWidth / 2.f, left);
		float indicatingRight = Math.min(thumbCenterX + mIndicatingArrowWidth / 2.f, right);
		// The arrow tip lies one arrow height below the bubble's bottom edge.
		float indicatingStartY = contentVerticalStart + getPaddingTop() + mBubbleTextVerticalPadding * 2 + textHeight + mIndicatingArrowHeight;
		// 设置气泡路径。
		mBubblePath.reset();
		// The outline runs from the tip to the left of the arrow base, around the left, top and
		// right sides with their corners, then back through the right of the base to the tip.
		mBubblePath.moveTo(thumbCenterX, indicatingStartY);
		mBubblePath.lineTo(indicatingLeft, bottom);
		// The radius is limited to half of the smaller side and kept non-negative.
		float radius = Math.max(Math.min(mBubbleRadius, Math.min(right - left, bubbleHeight) / 2), 0);
		// 左下角。
		float gapLowerLeftRadius = Math.min(radius, indicatingLeft - left);
		mBubblePath.lineTo(left + gapLowerLeftRadius, bottom);
		mBubblePath.arcTo(left, bottom - gapLowerLeftRadius * 2, left + gapLowerLeftRadius * 2, bottom, 90, 90, false);
		// 左上角。
		mBubblePath.lineTo(left, top + radius);
		mBubblePath.arcTo(left, top, left + radius * 2, top + radius * 2, 180, 90, false);
		// 右上角。
		mBubblePath.lineTo(right - radius, top);
		mBubblePath.arcTo(right - radius * 2, top, right, top + radius * 2, 270, 90, false);
		// 右下角。
		float gapLowerRightRadius = Math.min(radius, right - indicatingRight);
		mBubblePath.lineTo(right, bottom - gapLowerRightRadius);
		mBubblePath.arcTo(right - gapLowerRightRadius * 2, bottom - gapLowerRightRadius * 2, right, bottom, 0, 90, false);
		mBubblePath.lineTo(indicatingRight, bottom);
		mBubblePath.lineTo(thumbCenterX, indicatingStartY);
		mBubblePath.setFillType(Path.FillType.EVEN_ODD);
		// 绘制气泡。
		mGraphicsPaint.setXfermode(null);
		mGraphicsPaint.setStyle(Paint.Style.FILL);
		mGraphicsPaint.setColor(mBubbleBackgroundColor);
		canvas.drawPath(mBubblePath, mGraphicsPaint);
		// 绘制气泡文本。
		float textBaseLineY = /* 文本起始Y */ contentVerticalStart + getPaddingTop() + /* 内顶 */ mBubbleTextVerticalPadding + /* 文本高度 */ textHeight - mTextPaint.descent();
		mTextPaint.setColor(mBubbleTextColor);
		// The text is centered in the bubble, not on the thumb, so a clamped bubble still frames
		// it.
		canvas.drawText(text, 0, text.length(), (left + right) / 2.f - textWidth / 2.f, textBaseLineY, mTextPaint);
	}

	/**
	 * 绘制指示标记。
	 *
	 * @param canvas
	 * 画布。
	 * @param thumb
	 * 指示标记。
	 * @param centerX
	 * 指示标记中心X坐标。
	 * @param centerY
	 * 指示标记中心Y坐标。
	 */
	private void drawThumb(Canvas canvas, Drawable thumb, float centerX, float centerY) {
		canvas.save();
		// The offset places the drawable's (0,0,w,h) bounds centered on the given point; save and
		// restore undo the move.
		canvas.translate(centerX - mThumbWidth / 2.f, centerY - mThumbHeight / 2.f);
		thumb.draw(canvas);
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false means the view does not consume the gesture while disabled.
		if (!isEnabled()) {
			// 非启用，不处理触摸。
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN: {
				// getActionIndex picks the pointer that went down, for the first finger or any
				// later one.
				float x = event.getX(event.getActionIndex());
				float y = event.getY(event.getActionIndex());
				// The start thumb is tested first, so where the two thumbs overlap a new pointer
				// grabs the start. It falls through to the end thumb only if the start is missed,
				// fixed or already tracked by another pointer. A fixed thumb is never grabbed.
				if (pressStart(x, y) && (mFixedThumb & FLAG_FIXED_THUMB_START) == 0
						&& mTrackingStartPointerId == MotionEvent.INVALID_POINTER_ID) {
					// Stops a scrolling parent from taking over the drag once a thumb is grabbed.
					getParent().requestDisallowInterceptTouchEvent(true);
					// 压下起点。
					mThumbPressed |= FLAG_PRESSED_THUMB_START;
					mTrackingStartPointerId = event.getPointerId(event.getActionIndex());
					invalidate();
				} else if (pressEnd(x, y) && (mFixedThumb & FLAG_FIXED_THUMB_END) == 0
						&& mTrackingEndPointerId == MotionEvent.INVALID_POINTER_ID) {
					getParent().requestDisallowInterceptTouchEvent(true);
					// 压下终点。
					mThumbPressed |= FLAG_PRESSED_THUMB_END;
					mTrackingEndPointerId = event.getPointerId(event.getActionIndex());
					invalidate();
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if (mTrackingStartPointerId != MotionEvent.INVALID_POINTER_ID) {
					// MOVE carries every pointer, so each id is mapped to its current index. The
					// start moves first, so moveEnd's span check sees the new start.
					moveStart(event.getX(event.findPointerIndex(mTrackingStartPointerId)));
				}
				if (mTrackingEndPointerId != MotionEvent.INVALID_POINTER_ID) {
					moveEnd(event.getX(event.findPointerIndex(mTrackingEndPointerId)));
				}
				break;
			}
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP: {
				// Only the lifted pointer releases its own thumb; other tracked thumbs keep
				// dragging.
				int pointerId = event.getPointerId(event.getActionIndex());
				if (pointerId == mTrackingStartPointerId) {
					mTrackingStartPointerId = MotionEvent.INVALID_POINTER_ID;
					// 释放起点。
					mThumbPressed &= ~FLAG_PRESSED_THUMB_START;
					invalidate();
				} else if (pointerId == mTrackingEndPointerId) {
					mTrackingEndPointerId = MotionEvent.INVALID_POINTER_ID;
					// 释放终点。
					mThumbPressed &= ~FLAG_PRESSED_THUMB_END;
					invalidate();
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				// A cancel releases both thumbs and hides both bubbles.
				mTrackingStartPointerId = MotionEvent.INVALID_POINTER_ID;
				mTrackingEndPointerId = MotionEvent.INVALID_POINTER_ID;
				mThumbPressed &= ~FLAG_PRESSED_THUMB_START;
				mThumbPressed &= ~FLAG_PRESSED_THUMB_END;
				invalidate();
				break;
			}
			default:
				return true;
		}
		// The event is consumed even when a down misses both thumbs, so the rest of the gesture
		// still reaches this view.
		return true;
	}

	/**
	 * 获得起点操作柄中心X坐标。
	 *
	 * @return 起点操作柄中心X坐标。
	 */
	private float getThumbStartCenterX() {
		// Maps the clamped value onto the track. With the numbers above, start 25 gives 28 + 86 =
		// 114.
		return mTotal <= 0 ? mBarCenterX : mBarCenterX - mBarLength / 2.f + getStartInner() * 1.f / mTotal * mBarLength;
	}

	/**
	 * 获得终点操作柄中心X坐标。
	 *
	 * @return 终点操作柄中心X坐标。
	 */
	private float getThumbEndCenterX() {
		return mTotal <= 0 ? mBarCenterX : mBarCenterX - mBarLength / 2.f + getEndInner() * 1.f / mTotal * mBarLength;
	}

	/**
	 * dp到px的转换。
	 *
	 * @param dp
	 * dp值。
	 * @return px值。
	 */
	private int dp2px(float dp) {
		Resources resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Adds 0.5 before truncating so the result rounds to nearest; 8 dp at density 1.5 gives
		// 12.5, cast to 12.
		return (int) (dp * metrics.density + 0.5f);
	}

	/**
	 * 获得局部开始值。
	 *
	 * @return 局部开始值。
	 */
	private int getStartInner() {
		// Takes the smaller of the two raw values, clamped to 0..mTotal; start 120 with end 80 and
		// total 100 gives 80, and getEndInner gives 100.
		return Math.min(Math.max(Math.min(mStart, mEnd), 0), mTotal);
	}

	/**
	 * 获得局部结束值。
	 *
	 * @return 局部结束值。
	 */
	private int getEndInner() {
		return Math.min(Math.max(Math.max(mStart, mEnd), 0), mTotal);
	}

	/**
	 * 按照当前指示器状态，设置drawable状态。
	 *
	 * @param startThumb
	 * 起点指示器。
	 * @return 设置结果。
	 */
	private boolean setStartThumbStatus(Drawable startThumb) {
		// A disabled or fixed thumb gets an empty state set.
		if (!isEnabled() || (mFixedThumb & FLAG_FIXED_THUMB_START) != 0) {
			// 非启用或固定。
			return startThumb.setState(DRAWABLE_STATUS_NONE);
		}
		if ((mThumbPressed & FLAG_PRESSED_THUMB_START) == 0) {
			return startThumb.setState(DRAWABLE_STATUS_ENABLE);
		}
		return startThumb.setState(DRAWABLE_STATUS_ENABLE_PRESSED);
	}

	/**
	 * 按照当前指示器状态，设置drawable状态。
	 *
	 * @param endThumb
	 * 终点指示器。
	 * @return 设置结果。
	 */
	private boolean setEndThumbStatus(Drawable endThumb) {
		if (!isEnabled() || (mFixedThumb & FLAG_FIXED_THUMB_END) != 0) {
			// 非启用或固定。
			return endThumb.setState(DRAWABLE_STATUS_NONE);
		}
		// Same choice as for the start thumb, using the end's fixed and pressed bits.
		if ((mThumbPressed & FLAG_PRESSED_THUMB_END) == 0) {
			return endThumb.setState(DRAWABLE_STATUS_ENABLE);
		}
		return endThumb.setState(DRAWABLE_STATUS_ENABLE_PRESSED);
	}

	/**
	 * 判定是否压下了起点。
	 *
	 * @param x
	 * 压下点X坐标。
	 * @param y
	 * 压下点Y坐标。
	 */
	private boolean pressStart(float x, float y) {
		float startThumbCenterX = getThumbStartCenterX();
		// The hit box is a thumb-sized rectangle centered on the thumb's position on the bar line.
		return x >= startThumbCenterX - mThumbWidth / 2.f && x <= startThumbCenterX + mThumbWidth / 2.f
				&& y >= mBarCenterY - mThumbHeight / 2.f && y <= mBarCenterY + mThumbHeight / 2.f;
	}

	/**
	 * 判定是否压下了终点。
	 *
	 * @param x
	 * 压下点X坐标。
	 * @param y
	 * 压下点Y坐标。
	 */
	private boolean pressEnd(float x, float y) {
		float endThumbCenterX = getThumbEndCenterX();
		return x >= endThumbCenterX - mThumbWidth / 2.f && x <= endThumbCenterX + mThumbWidth / 2.f
				&& y >= mBarCenterY - mThumbHeight / 2.f && y <= mBarCenterY + mThumbHeight / 2.f;
	}

	/**
	 * 移动起点。
	 *
	 * @param x
	 * 目标X坐标。
	 */
	private void moveStart(float x) {
		// Converts to a bar-local x clamped to 0..mBarLength.
		x = Math.min(Math.max(x - (mBarCenterX - mBarLength / 2.f), 0), mBarLength);
		if (mTotal <= 0) {
			mStart = 0;
		} else {
			// Snaps to the nearest multiple of the step. Example: length 344, total 100, step 5, x
			// 100 gives 29.07 / 5 = 5.81, rounded to 6, so 30.
			mStart = Math.round(x / mBarLength * mTotal / mStep) * mStep;
		}
		// Keeps the start at least mMinSpan steps below the end; the start cap is applied after
		// this, so it wins.
		mStart = Math.min(mStart, mEnd - mStep * mMinSpan);
		if (mStartMax != THUMB_UNLIMITED) {
			// A negative cap counts as 0.
			mStart = Math.min(mStart, Math.max(mStartMax, 0));
		}
		if (mOnRangeChangedListener != null) {
			// The listener gets the ordered, clamped values, not the raw fields.
			mOnRangeChangedListener.onRangeChange(getStartInner(), getEndInner());
		}
		invalidate();
	}

	/**
	 * 移动结束点。
	 *
	 * @param x
	 * 目标X坐标。
	 */
	private void moveEnd(float x) {
		x = Math.min(Math.max(x - (mBarCenterX - mBarLength / 2.f), 0), mBarLength);
		if (mTotal <= 0) {
			mEnd = 0;
		} else {
			// Same snapping as moveStart.
			mEnd = Math.round(x / mBarLength * mTotal / mStep) * mStep;
		}
		// Keeps the end at least mMinSpan steps above the start; mEndMin, limited to mTotal, is
		// then applied as a floor.
		mEnd = Math.max(mEnd, mStart + mStep * mMinSpan);
		if (mEndMin != THUMB_UNLIMITED) {
			mEnd = Math.max(mEnd, Math.min(mEndMin, mTotal));
		}
		if (mOnRangeChangedListener != null) {
			mOnRangeChangedListener.onRangeChange(getStartInner(), getEndInner());
		}
		invalidate();
	}

	/**
	 * 设置激活值转发器。
	 *
	 * @param transformer
	 * 激活值转发器。<code>null</code> 表示默认转换。
	 */
	public void setActiveValueTransformer(ActiveValueTransformer transformer) {
		mActiveValueTransformer = transformer;
		invalidate();
	}

	/**
	 * 设定范围变更侦听器。
	 *
	 * @param changedListener
	 * 范围变更侦听器。
	 */
	public void setOnRangeChangedListener(OnRangeChangeListener changedListener) {
		// Does not call the listener when it is assigned.
		setOnRangeChangedListener(changedListener, false);
	}

	/**
	 * 设定范围变更侦听器。
	 *
	 * @param changedListener
	 * 范围变更侦听器。
	 * @param fireWhenAssigned
	 * 是否在指派时调用侦听回调。
	 */
	public void setOnRangeChangedListener(OnRangeChangeListener changedListener, boolean fireWhenAssigned) {
		mOnRangeChangedListener = changedListener;
		if (fireWhenAssigned && mOnRangeChangedListener != null) {
			// Lets a caller sync its state with the current range right away.
			mOnRangeChangedListener.onRangeChange(getStartInner(), getEndInner());
		}
	}

	/**
	 * 设置总数。
	 *
	 * @param total
	 * 总数。
	 */
	public void setTotal(int total) {
		// The total is at least 1; the current values are not changed here, and drawing clamps
		// them to the new total.
		mTotal = Math.max(total, 1);
		invalidate();
	}

	/**
	 * 设置起点值。
	 *
	 * @param start
	 * 起点值。
	 */
	public void setStart(int start) {
		// Only negative input is corrected; order and the upper bound are handled by the inner
		// getters.
		mStart = Math.max(start, 0);
		if (mOnRangeChangedListener != null) {
			mOnRangeChangedListener.onRangeChange(getStartInner(), getEndInner());
		}
		invalidate();
	}

	/**
	 * 获得起点值。
	 *
	 * @return 起点值。
	 */
	public int getStart() {
		// Returns the raw field, which may exceed the end or the total, unlike the values sent to
		// the listener.
		return mStart;
	}

	/**
	 * 设置终点值。
	 *
	 * @param end
	 * 终点值。
	 */
	public void setEnd(int end) {
		mEnd = Math.max(end, 0);
		if (mOnRangeChangedListener != null) {
			mOnRangeChangedListener.onRangeChange(getStartInner(), getEndInner());
		}
		invalidate();
	}

	/**
	 * 获得终点值。
	 *
	 * @return 终点值。
	 */
	public int getEnd() {
		return mEnd;
	}

	/**
	 * 设置选择范围。
	 *
	 * @param start
	 * 起点值。
	 * @param end
	 * 终点值。
	 */
	public void setSelectedRange(int start, int end) {
		// Orders the two arguments but does not clamp them, and does not call the listener.
		mStart = Math.min(start, end);
		mEnd = Math.max(start, end);
		invalidate();
	}

	/**
	 * 设置起点最大值。
	 *
	 * @param startMax
	 * 起点最大值。
	 */
	public void setStartMax(int startMax) {
		// Negative input becomes 0, so -1 here caps the start at 0 and does not mean unlimited.
		mStartMax = Math.max(startMax, 0);
		invalidate();
	}

	/**
	 * 设置终点最小值。
	 *
	 * @param endMin
	 * 终点最小值。
	 */
	public void setEndMin(int endMin) {
		// Negative input becomes 0, which sets a floor of 0 for the end.
		mEndMin = Math.max(endMin, 0);
		invalidate();
	}

	/**
	 * 设定最小间距。
	 *
	 * @param minSpan
	 * 最小间距。
	 */
	public void setMinSpan(int minSpan) {
		// Counted in steps, not in values.
		mMinSpan = Math.max(minSpan, 0);
		invalidate();
	}

	/**
	 * 接口<code>OnRangeChangeListener</code>定义事件值变更回调。
	 */
	public interface OnRangeChangeListener {
		/**
		 * 范围变化回调。
		 *
		 * @param start
		 * 开始。
		 * @param end
		 * 结束。
		 */
		void onRangeChange(int start, int end);
	}

	/**
	 * 接口<code>ActiveValueTransformer</code>定义活动值转换器。
	 */
	public interface ActiveValueTransformer {

		/**
		 * 转换传入值。
		 *
		 * @param initial
		 * 初始值。
		 * @return 转换结果。
		 */
		CharSequence transform(int initial);
	}
}
