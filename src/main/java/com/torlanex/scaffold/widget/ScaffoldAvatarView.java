/*
 * Shows either one avatar or a grid of up to nine, each child being a Glide-loaded image, a
 * coloured text badge built from the last characters of a name, or a default picture. Callers pick
 * a mode through loadSingleAvatar, or through loadMultipleAvatar, whose returned builder collects
 * entries until load() rebuilds the children. Each rebuild records the mode in mAvatarType first,
 * and measuring, layout, the outline radius and every child's corner radius branch on it.
 * Measuring stores a square cell size, grid counts and gaps in fields that onLayout then reads, so
 * layout relies on the preceding measure pass.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torlanex.scaffold.R;

import java.util.ArrayList;
import java.util.List;

public class ScaffoldAvatarView extends ViewGroup {

	private static final int AVATAR_TYPE_SINGLE = 1;
	private static final int AVATAR_TYPE_MULTI = 2;
	/**
	 * Upper bound on grid cells; extra collected entries are never turned into views.
	 */
	private static final int MAX_CHILDREN = 9;

	/**
	 * Fractions of the view's shorter side: outer margin and gap between grid cells, while
	 * TEXT_AVATAR_SPACE_RATE sets the inner padding of text badges.
	 */
	private static final float MULTI_AVATAR_AROUND_RATE = 0.05f;
	private static final float MULTI_AVATAR_BETWEEN_RATE = 0.04f;
	private static final float TEXT_AVATAR_SPACE_RATE = 0.1f;
	/**
	 * Largest text size in sp for the text badges' uniform auto-sizing, which may shrink down to 4
	 * sp.
	 */
	private static final int INITIALLY_TEXT_SIZE = 48;

	/**
	 * One row per badge colour: index 0 is the solid colour used for the text, and indices 1 and 2
	 * are lighter blends over white used for the stroke and the fill.
	 */
	private static final int[][] COLOR_TABLE = {
			{0xFF249AF2, ColorUtils.compositeColors(0x80249AF2, Color.WHITE), ColorUtils.compositeColors(0x1A249AF2, Color.WHITE)},
			{0xFFFF6753, ColorUtils.compositeColors(0x80FF6753, Color.WHITE), ColorUtils.compositeColors(0x1AFF6753, Color.WHITE)},
			{0xFF8038F4, ColorUtils.compositeColors(0x808038F4, Color.WHITE), ColorUtils.compositeColors(0x1A8038F4, Color.WHITE)},
			{0xFF2F71FF, ColorUtils.compositeColors(0x802F71FF, Color.WHITE), ColorUtils.compositeColors(0x1A2F71FF, Color.WHITE)},
			{0xFF04C1A8, ColorUtils.compositeColors(0x8004C1A8, Color.WHITE), ColorUtils.compositeColors(0x1A04C1A8, Color.WHITE)},
			{0xFF2EC821, ColorUtils.compositeColors(0x802EC821, Color.WHITE), ColorUtils.compositeColors(0x1A2EC821, Color.WHITE)},
			{0xFFFF8902, ColorUtils.compositeColors(0x80FF8902, Color.WHITE), ColorUtils.compositeColors(0x1AFF8902, Color.WHITE)},
			{0xFFFF589E, ColorUtils.compositeColors(0x80FF589E, Color.WHITE), ColorUtils.compositeColors(0x1AFF589E, Color.WHITE)},
			{0xFFF8AC00, ColorUtils.compositeColors(0x80F8AC00, Color.WHITE), ColorUtils.compositeColors(0x1AF8AC00, Color.WHITE)},
			{0xFF78C300, ColorUtils.compositeColors(0x8078C300, Color.WHITE), ColorUtils.compositeColors(0x1A78C300, Color.WHITE)},
	};

	private Paint mTextMeasurePaint = new Paint();

	/**
	 * Corner radius of the whole grid's outline in multi mode, and of the lone child in single
	 * mode.
	 */
	private int mRadius;

	/**
	 * Corner radius given to each grid cell in multi mode.
	 */
	private int mChildRadius;

	/**
	 * Grid shape computed in measureChildrenIfMultiAvatarView and read back by layoutMulti.
	 */
	private int mMaxColumnCount;

	private int mRawCount;

	/**
	 * Outer margin and inter-cell gap in pixels, refreshed on every multi-mode measure pass.
	 */
	private int mAroundSize;

	private int mBetweenSize;

	private Drawable mMultiAvatarBackground;

	private Drawable mDefaultAvatar;

	/**
	 * Reused builder; loadMultipleAvatar clears it, so entries from an earlier load do not carry
	 * over.
	 */
	private final MultipleAvatarParams mMultipleAvatarParams = new MultipleAvatarParams(this);

	/**
	 * Stays null until loadSingleAvatar is called, in which case obtainAvatarView falls back to
	 * the default picture.
	 */
	private AvatarInfo mSingleAvatarParams;

	/**
	 * Zero until a load method runs; in that state measure, layout and the outline all take their
	 * no-op or zero-radius paths.
	 */
	private int mAvatarType;

	/**
	 * Pairs an image model for Glide with fallback text, and remembers whether loading that image
	 * already failed.
	 */
	public static class AvatarInfo {

		private final Object image;
		private final String text;

		/**
		 * Set by the Glide listener; once true and text is present, a later rebuild with this same
		 * object skips the image and shows text directly.
		 */
		private boolean loadError;

		public AvatarInfo(Object image, String text) {
			this.image = image;
			this.text = text;
			loadError = false;
		}

		public boolean isLoadError() {
			return loadError;
		}

		public void setLoadError(boolean loadError) {
			this.loadError = loadError;
		}
	}

	/**
	 * Collects entries for multi mode; only the first MAX_CHILDREN are rendered when load() runs.
	 */
	public static class MultipleAvatarParams {

		private final List<AvatarInfo> mAvatarInfos = new ArrayList<>();

		private final ScaffoldAvatarView mScaffoldAvatarView;

		private MultipleAvatarParams(ScaffoldAvatarView scaffoldAvatarView) {
			mScaffoldAvatarView = scaffoldAvatarView;
		}

		public MultipleAvatarParams collect(Object image, String text) {
			mAvatarInfos.add(new AvatarInfo(image, text));
			return this;
		}

		public MultipleAvatarParams collect(AvatarInfo avatarInfo) {
			mAvatarInfos.add(avatarInfo);
			return this;
		}

		private void reset() {
			mAvatarInfos.clear();
		}

		public void load() {
			mScaffoldAvatarView.internalLoadMultipleAvatar();
		}
	}

	public ScaffoldAvatarView(Context context) {
		this(context, null);
	}

	public ScaffoldAvatarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScaffoldAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize(context, attrs);
	}

	/**
	 * Only this constructor also builds a child right away; with no single avatar set yet, that
	 * child is the default picture.
	 */
	public ScaffoldAvatarView(Context context,
	                          AttributeSet attrs,
	                          int defStyleAttr,
	                          int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize(context, attrs);
		internalLoadSingleAvatar();
	}

	/**
	 * Reads radii and drawables from XML attributes and installs an outline whose corner radius
	 * follows the current mode.
	 */
	private void initialize(Context context, AttributeSet attrs) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaffoldAvatarView);
		mRadius = a.getDimensionPixelSize(R.styleable.ScaffoldAvatarView_android_radius, 0);
		mChildRadius = a.getDimensionPixelSize(R.styleable.ScaffoldAvatarView_scaffold_childRadius, 0);
		mMultiAvatarBackground = a.getDrawable(R.styleable.ScaffoldAvatarView_scaffold_multiAvatarBackground);
		mDefaultAvatar = a.getDrawable(R.styleable.ScaffoldAvatarView_scaffold_defaultAvatar);
		a.recycle();

		// 设置圆角
		setClipToOutline(true);
		setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				// Single mode leaves the container square, since the child carries the corner
				// radius itself; multi mode rounds the whole grid with mRadius.
				int radius = 0;
				if (mAvatarType == AVATAR_TYPE_SINGLE) {
					radius = 0;
				} else if (mAvatarType == AVATAR_TYPE_MULTI) {
					radius = mRadius;
				}
				outline.setRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius);
			}
		});

	}

	// region: onMeasure
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The view's own size comes from the default ViewGroup sizing; children are then sized
		// from that result, so the incoming specs are not passed on.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Ignores the given specs and sizes children from this view's already measured width and
	 * height.
	 */
	@SuppressWarnings("SameParameterValue")
	@Override
	protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
		if (mAvatarType == AVATAR_TYPE_SINGLE) {
			measureChildrenIfSingleAvatarView();
		} else if (mAvatarType == AVATAR_TYPE_MULTI) {
			measureChildrenIfMultiAvatarView();
		}
	}

	private void measureChildrenIfSingleAvatarView() {

		int spec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);

		int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);

		// Only the first child is measured, matching the one view a single-mode load adds.
		for (int i = 0; i < getChildCount() && i < 1; i++) {

			View child = getChildAt(i);

			if (child instanceof TextView) {

				// Text badges get inner padding of 10% of the shorter side, e.g. 10 px for a 100
				// px view.
				int paddingSize = (int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) * TEXT_AVATAR_SPACE_RATE);

				child.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);

			}

			child.measure(spec, heightSpec);

		}

	}

	private void measureChildrenIfMultiAvatarView() {

		// A lone grid entry gets five times the margin, so for a 100 px view it is 25 px per side
		// and the cell shrinks to 50 px instead of 90.
		if (getChildCount() > 1) {

			mAroundSize = (int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) * MULTI_AVATAR_AROUND_RATE);
		} else {

			mAroundSize = (int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) * MULTI_AVATAR_AROUND_RATE * 5);
		}

		mBetweenSize = (int) (Math.min(getMeasuredWidth(), getMeasuredHeight()) * MULTI_AVATAR_BETWEEN_RATE);

		int childCount = Math.min(getChildCount(), MAX_CHILDREN);

		// Columns are the ceiling of the square root of the count, rows the ceiling of count over
		// columns: 5 children give 3 columns and 2 rows, 4 give 2 and 2.
		mMaxColumnCount = (int) Math.ceil(Math.sqrt(childCount));

		mRawCount = (int) Math.ceil(1.f * childCount / mMaxColumnCount);

		// For 100 px and 5 children, with margin 5 and gap 4: columns give (100-8-10)/3 = 27 and
		// rows give (100-4-10)/2 = 43.
		int columnSize = mMaxColumnCount == 0 ? 0 :
				(getMeasuredWidth() - (Math.max(0, mMaxColumnCount - 1) * mBetweenSize) - 2 * mAroundSize) / mMaxColumnCount;

		int rawSize = mRawCount == 0 ? 0 : (getMeasuredHeight() - (Math.max(0, mRawCount - 1) * mBetweenSize) - 2 * mAroundSize) / mRawCount;

		// Cells are square, so the tighter of the two axes wins, 27 px in the example above.
		int size = Math.min(columnSize, rawSize);

		int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

		int heightSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

		for (int i = 0; i < getChildCount() && i < MAX_CHILDREN; i++) {

			View child = getChildAt(i);

			if (child instanceof TextView) {

				int paddingSize = (int) (size * TEXT_AVATAR_SPACE_RATE);

				child.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
			}
			child.measure(spec, heightSpec);
		}

	}

	// endregion

	// region: onLayout
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		if (mAvatarType == AVATAR_TYPE_SINGLE) {
			layoutSingle(l, t, r, b);
		} else if (mAvatarType == AVATAR_TYPE_MULTI) {
			layoutMulti(l, t, r, b);
		}

	}

	/**
	 * Replaces a null argument with wrap-content params, which covers the null the load methods
	 * pass to addViewInLayout.
	 */
	@Override
	protected LayoutParams generateLayoutParams(LayoutParams p) {
		if (p == null) {
			p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		return p;
	}

	private void layoutSingle(int l, int t, int r, int b) {

		if (getChildCount() <= 0) {
			return;
		}

		// The child is placed at the origin as a square of its measured width, which in single
		// mode is this view's full width.
		int size = getChildAt(0).getMeasuredWidth();

		getChildAt(0).layout(0, 0, 0 + size, 0 + size);

	}

	private void layoutMulti(int l, int t, int r, int b) {

		int childCount = getChildCount();

		if (childCount <= 0) {
			return;
		}

		int measuredWidth = getMeasuredWidth();

		int measuredHeight = getMeasuredHeight();

		// children left over after filling complete rows go into the first row
		int nums = mMaxColumnCount == 0 ? 0 : (Math.min(childCount, MAX_CHILDREN)) % mMaxColumnCount;

		int itemSize = getChildAt(0).getMeasuredWidth();

		// Centres the block of rows vertically: for 2 rows of 27 px with gap 4 in 100 px, offsetY
		// = (100-54-4)/2 = 21.
		int offsetY = (measuredHeight - (mRawCount * itemSize) -
				((mRawCount - 1) * mBetweenSize)) / 2;

		if (nums > 0) {

			// The short first row is centred on its own; two 27 px cells with gap 4 in 100 px
			// start at x = 21.
			int offsetX = (measuredWidth - ((nums * itemSize) + ((nums - 1) * mBetweenSize))) / 2;

			for (int i = 0; i < nums; i++) {

				int m = offsetX + (itemSize + mBetweenSize) * i;

				getChildAt(i).layout(m, offsetY, m + itemSize, offsetY + itemSize);

			}

		}

		// Full rows follow, shifted down one row slot when a short first row was placed.
		for (int i = 0; i < mRawCount - (nums > 0 ? 1 : 0); i++) {

			int n = offsetY + (i + (nums > 0 ? 1 : 0)) * (itemSize + mBetweenSize);

			int x = (measuredWidth - (mMaxColumnCount * itemSize) -
					((mMaxColumnCount - 1) * mBetweenSize)) / 2;

			for (int j = 0; j < mMaxColumnCount; j++) {

				// Child indices continue after the nums children already placed in the short first
				// row.
				int index = j + (nums > 0 ? nums : 0) + (i * mMaxColumnCount);

				// Stops placing cells once every child has a slot.
				if (index >= childCount) {
					return;
				}

				int z = x + (itemSize + mBetweenSize) * j;

				getChildAt(index).layout(z, n, z + itemSize, n + itemSize);

			}

		}

	}
	// endregion

	public void loadSingleAvatar(Object image, String text) {

		mSingleAvatarParams = new AvatarInfo(image, text);

		internalLoadSingleAvatar();

	}

	public void loadSingleAvatar(AvatarInfo avatarInfo) {

		mSingleAvatarParams = avatarInfo;

		internalLoadSingleAvatar();

	}

	/**
	 * Starts a multi-avatar load: clears earlier entries and hands back the builder, whose load()
	 * builds the grid.
	 */
	public MultipleAvatarParams loadMultipleAvatar() {

		mMultipleAvatarParams.reset();

		return mMultipleAvatarParams;
	}

	private void internalLoadSingleAvatar() {

		removeAllViewsInLayout();

		// The mode must be set before obtainAvatarView, because each child picks its corner radius
		// from mAvatarType.
		mAvatarType = AVATAR_TYPE_SINGLE;

		View singleAvatar = obtainAvatarView(mSingleAvatarParams, 2, 0);

		// Adds without triggering layout; the explicit requestLayout below then schedules one pass
		// for the whole rebuild.
		addViewInLayout(singleAvatar, -1, null, true);

		setBackground(null);

		invalidate();

		requestLayout();

		// Recomputes the outline because its radius depends on the mode just set.
		invalidateOutline();
	}

	private void internalLoadMultipleAvatar() {

		removeAllViewsInLayout();

		mAvatarType = AVATAR_TYPE_MULTI;

		for (int i = 0; i < Math.min(mMultipleAvatarParams.mAvatarInfos.size(), MAX_CHILDREN); i++) {

			View avatarView = obtainAvatarView(mMultipleAvatarParams.mAvatarInfos.get(i), 1, i);

			addViewInLayout(avatarView, -1, null, true);

		}

		// Multi mode shows the XML background behind the grid, while single mode clears it.
		setBackground(mMultiAvatarBackground);

		invalidate();

		requestLayout();

		invalidateOutline();
	}

	private View obtainAvatarView(AvatarInfo avatarInfo, int textCount, int pos) {

		// A null entry shows the default picture.
		if (avatarInfo == null) return obtainAvatarWithDefault();

		// A failed earlier load with text goes straight to the text badge instead of retrying the
		// image.
		if (avatarInfo.isLoadError() && !TextUtils.isEmpty(avatarInfo.text)) {

			return obtainAvatarWithText(avatarInfo.text, textCount);

		} else if ((avatarInfo.image instanceof String && !((String) avatarInfo.image).isEmpty()) || avatarInfo.image != null) {

			// Any non-null image, including an empty string, takes the image path and relies on
			// the Glide listener for fallback.
			return obtainAvatarWithImage(avatarInfo, pos);

		} else {

			// Only with no image does text decide between a badge and the default picture.
			return TextUtils.isEmpty(avatarInfo.text) ? obtainAvatarWithDefault() :
					obtainAvatarWithText(avatarInfo.text, textCount);

		}
	}

	/**
	 * Builds an image view with the default avatar, preferring the XML drawable and otherwise the
	 * bundled resource passed to Glide as the error drawable.
	 */
	private View obtainAvatarWithDefault() {

		int radius = 0;

		if (mAvatarType == AVATAR_TYPE_SINGLE) {

			radius = mRadius;

		} else if (mAvatarType == AVATAR_TYPE_MULTI) {

			radius = mChildRadius;
		}

		RadiusImageView imageView = new RadiusImageView(getContext());

		imageView.setBackground(null);

		imageView.setContentRadius(radius);

		if (mDefaultAvatar != null) {

			imageView.setImageDrawable(mDefaultAvatar);

		} else {

			Glide.with(imageView)
					.load("")
					.error(R.drawable.scaffold_avatar_default)
					.into(imageView);

		}

		return imageView;
	}

	/**
	 * Starts an asynchronous Glide load; the listener records success or failure on the AvatarInfo
	 * so later rebuilds can choose text directly.
	 */
	private View obtainAvatarWithImage(AvatarInfo avatarInfo, int position) {

		int radius = 0;

		if (mAvatarType == AVATAR_TYPE_SINGLE) {

			radius = mRadius;

		} else if (mAvatarType == AVATAR_TYPE_MULTI) {

			radius = mChildRadius;
		}

		RadiusImageView imageView = new RadiusImageView(getContext());

		imageView.setBackground(null);

		imageView.setContentRadius(radius);

		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		Glide.with(imageView)
				.load(avatarInfo.image)
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						// Only string models are replaced on failure; other model types clear the
						// flag and return false so Glide's normal failure handling runs.
						if (avatarInfo.image instanceof String) {
							avatarInfo.setLoadError(true);
							if (TextUtils.isEmpty(avatarInfo.text)) {
								imageView.setImageResource(R.drawable.scaffold_avatar_default);
							} else {
								// render the text avatar into a bitmap and show it in place of the image
								View view = obtainAvatarWithText(avatarInfo.text, mAvatarType == AVATAR_TYPE_MULTI ? 1 : 2);
								// The cell may not be measured yet when the failure arrives, so
								// 100 px is the fallback bitmap size.
								int size = imageView.getMeasuredWidth() == 0 ? 100 : imageView.getMeasuredWidth();
								view.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
								view.layout(0, 0, size, size);
								Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
								Canvas canvas = new Canvas(bitmap);
								view.draw(canvas);
								imageView.setImageBitmap(bitmap);
							}
							// Returning true tells Glide the failure was handled, so the bitmap
							// set above is not replaced by Glide's error handling.
							return true;
						} else {
							avatarInfo.setLoadError(false);
							return false;
						}
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						avatarInfo.setLoadError(false);
						return false;
					}
				})
				.into(imageView);

		return imageView;
	}

	/**
	 * Builds a centred, auto-sized text badge whose colours come from the shown text, with a
	 * rounded filled background and a 1 dp stroke.
	 */
	private View obtainAvatarWithText(String text, int textCount) {

		int radius = 0;

		if (mAvatarType == AVATAR_TYPE_SINGLE) {

			radius = mRadius;

		} else if (mAvatarType == AVATAR_TYPE_MULTI) {

			radius = mChildRadius;
		}

		AppCompatTextView textView = new AppCompatTextView(getContext());

		textView.setGravity(Gravity.CENTER);

		textView.setIncludeFontPadding(false);

		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 4, INITIALLY_TEXT_SIZE, 1, TypedValue.COMPLEX_UNIT_SP);

		// Keeps the last textCount characters: "Alice" shows "ce" in single mode and "e" in multi
		// mode, and shorter text is shown whole.
		String defaultText = text.substring(Math.max(0, text.length() - textCount));

		int[] colors = randomColors(defaultText);

		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		gradientDrawable.setColor(colors[2]);
		gradientDrawable.setStroke((int) dp2px(1), colors[1]);
		gradientDrawable.setCornerRadius(radius);
		textView.setBackground(gradientDrawable);

		textView.setTextColor(colors[0]);

		textView.setText(defaultText);

		return textView;
	}

	/**
	 * Picks a colour row from the last character so the same text always gets the same colours:
	 * 'e' is 101, and 101 % 10 = 1 picks row 1.
	 */
	private int[] randomColors(String text) {

		if(text == null || text.length() == 0) return COLOR_TABLE[0];

		try {
			char c = text.charAt(text.length() - 1);

			int r = (Math.abs(c % COLOR_TABLE.length));

			return COLOR_TABLE[r];

		}catch (Exception e) {
			return COLOR_TABLE[0];
		}
	}

	/**
	 * Converts density-independent pixels to pixels with the current display metrics, truncating
	 * the fraction.
	 */
	private int dp2px(float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

}
