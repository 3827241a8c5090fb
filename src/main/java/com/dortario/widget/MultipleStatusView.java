/*
 * Lets XML set the empty-state layout of ScaffoldMultipleStatusView. The shorter constructors
 * chain to the three-argument one, which reads a layout resource id and passes it to
 * setEmptyViewResId.
 */
package com.dortario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;

public class MultipleStatusView extends ScaffoldMultipleStatusView {

	private static final String TAG = "MultipleStatusView";

	public MultipleStatusView(Context context) {
		this(context, null);
	}

	public MultipleStatusView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
		// Index 0 is the first entry of the MultipleStatusView styleable; if it is unset, the id
		// is 0, which is passed on as is.
		int layoutId = typedArray.getResourceId(0, 0);
		typedArray.recycle();
		setEmptyViewResId(layoutId);
	}


}
