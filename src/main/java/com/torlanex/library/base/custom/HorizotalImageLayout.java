/*
 * Fills a horizontal row with at most four square image tiles, each a quarter of the screen width
 * after fixed gaps, the parent's padding and an optional extra offset are subtracted. The first
 * three paths become loaded tiles. When there are four or more paths, a fourth tile is added:
 * either a placeholder drawable or an image with a "+N" overlay. Each call rebuilds the row from
 * scratch. The parent must be a View and, for the counting variant, the constructor context must
 * be an Activity.
 */
package com.torlanex.library.base.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.utils.CommonImageLoader;

import java.util.List;

public class HorizotalImageLayout extends LinearLayout {
	/**
	 * Kept only for the Activity cast in createImagesShowNumber.
	 */
	private Context context;


	public HorizotalImageLayout(Context context) {
		super(context);
		this.context = context;
	}

	public HorizotalImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void createImages(List<String> imgs) {
		// A null or empty list returns before removeAllViews, so any tiles from an earlier call
		// stay on screen.
		if (null == imgs || imgs.size() == 0) {
			return;
		}
		int number = imgs.size();
		if (getChildCount() > 0) {
			removeAllViews();
		}
		List<String> paths;
		if (imgs.size() > 3) {
			paths = imgs.subList(0, 3);
		} else {
			paths = imgs;
		}

		int interval = DensityUtils.dp2px(getContext(), 5);


		// Requires the layout to already have a View parent. Without one, getParent is null and
		// reading the padding throws.
		View child = (View) getParent();
		int width = DensityUtils.getScreenWidth(getContext());
		// Three 5 dp gaps are subtracted, one for each of the first three tiles' right margins.
		// For example, at density 3 on a 1080 px screen with 48 px parent padding per side, 1080 -
		// 45 - 96 = 939, and each tile is 939 / 4 = 234 px.
		int cWidth = width - interval * 3 - child.getPaddingLeft() - child.getPaddingRight();

		// 一行平分为四份
		int size = cWidth / 4;

		for (int i = 0; i < paths.size(); i++) {
			SquareImageView imageView = getImageView(interval, size);
			CommonImageLoader.loadNormalInto(imageView, paths.get(i));
			addView(imageView);
		}

		// The fourth slot is a fixed placeholder drawable with no right margin, used whatever the
		// fifth and later paths are.
		if (number >= 4) {
			SquareImageView imageView = getImageView(0, size);
			imageView.setImageResource(R.drawable.bg_default_imgnotice);
			addView(imageView);
		}

	}

	public void createImages(List<String> imgs, int gravity) {
		if (null == imgs || imgs.size() == 0) {
			return;
		}
		int number = imgs.size();
		if (getChildCount() > 0) {
			removeAllViews();
		}
		List<String> paths;
		if (imgs.size() > 3) {
			paths = imgs.subList(0, 3);
		} else {
			paths = imgs;
		}

		int interval = DensityUtils.dp2px(getContext(), 5);

		View child = (View) getParent();
		int width = DensityUtils.getScreenWidth(getContext());
		// Same as createImages except that gravity is also subtracted, as extra pixels, from the
		// width shared by the four tiles.
		int cWidth = width - interval * 3 - child.getPaddingLeft() - child.getPaddingRight() - gravity;

		int size = cWidth / 4;
		for (int i = 0; i < paths.size(); i++) {
			SquareImageView imageView = getImageView(interval, size);
			CommonImageLoader.loadNormalInto(imageView, paths.get(i));
			addView(imageView);
		}

		if (number >= 4) {
			SquareImageView imageView = getImageView(0, size);
			imageView.setImageResource(R.drawable.bg_default_imgnotice);
			addView(imageView);
		}
	}

	/**
	 * Builds one square, centre-cropped tile of size by size pixels. The interval is used as its
	 * right margin.
	 */
	public SquareImageView getImageView(int interval, int size) {
		SquareImageView imageView = new SquareImageView(getContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		LayoutParams params = new LayoutParams(size, size);
		params.rightMargin = interval;
		imageView.setLayoutParams(params);
		return imageView;
	}

	public void createImagesShowNumber(List<String> imgs, int gravity) {
		if (null == imgs || imgs.size() == 0) {
			return;
		}
		int number = imgs.size();
		if (getChildCount() > 0) {
			removeAllViews();
		}
		List<String> paths;
		// Using >= 4 here is the same test as > 3 in the other methods, so paths holds at most the
		// first three images.
		if (imgs.size() >= 4) {
			paths = imgs.subList(0, 3);
		} else {
			paths = imgs;
		}

		int interval = DensityUtils.dp2px(getContext(), 5);

		View child = (View) getParent();
		int width = DensityUtils.getScreenWidth(getContext());
		int cWidth = width - interval * 3 - child.getPaddingLeft() - child.getPaddingRight() - gravity ;
		int size = cWidth / 4;
		for (int i = 0; i < paths.size(); i++) {
			SquareImageView imageView = getImageView(interval, size);
			CommonImageLoader.loadNormalInto(imageView, paths.get(i));
			addView(imageView);
			LUtils.e("---teamPath----https://cdn.example/" + paths.get(i));
		}

		if (number >= 4) {
			// Inflating with a null root discards the layout's own root params. That is why size
			// and margin are set on mainView explicitly below. This cast requires the constructor
			// context to be an Activity.
			View mainView = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_squareimg, null);
			SquareImageView imageView = mainView.findViewById(R.id.img_view);;
			CommonImageLoader.loadNormalInto(imageView, imgs.get(3));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// 第四张之后剩余的图片数量
			int numberCount = number - paths.size() - 1;
			View maskView = mainView.findViewById(R.id.img_mc);
			View countView = mainView.findViewById(R.id.tv_count);
			if (numberCount <= 0) {
				maskView.setVisibility(GONE);
				VdsAgent.onSetViewVisibility(maskView, GONE);
				countView.setVisibility(GONE);
				VdsAgent.onSetViewVisibility(countView, GONE);
			} else {
				maskView.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(maskView, VISIBLE);
				countView.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(countView, VISIBLE);
				((TextView)mainView.findViewById(R.id.tv_count)).setText("+" + numberCount);
			}
			// Unlike the placeholder in createImages, this fourth tile keeps the 5 dp right
			// margin.
			LayoutParams params = new LayoutParams(size, size);
			params.rightMargin = interval;
			mainView.setLayoutParams(params);
			addView(mainView);
		}
	}
}
