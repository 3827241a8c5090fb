/*
 * Hosts one content child and swaps it with an empty, error or loading view, showing one of them
 * at a time. Empty and error layouts can come from XML attributes and are inflated in the
 * constructor. The loading layout is inflated when it is first shown. Each show method removes the
 * earlier view of its kind, adds the new one at index 0, hides the others and records the state in
 * mViewStatus. onAttachedToWindow replays that state after onDetachedFromWindow has removed the
 * status views.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.R;

/**
 * @title 一个状态View实现多种视图与其切换
 */
public class ScaffoldMultipleStatusView extends FrameLayout {
    private static final String TAG = "ScaffoldMultipleStatusView";

    /**
     * Status codes stored in mViewStatus; all four values differ, so each isShow method matches
     * exactly one of them.
     */
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x04;
    public static final int STATUS_LOAD = 0x08;

    private View mContentView;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadView;

    /**
     * Layout ids read from the scaffold_* attributes, where 0 means none was given; the
     * no-argument show methods then fall back to passing null.
     */
    private int mEmptyViewResId;
    private int mErrorViewResId;
    private int mLoadViewResId;

    /**
     * -1 matches no STATUS_ constant, so every isShow method returns false until a show method
     * runs, and onAttachedToWindow then restores nothing.
     */
    private int mViewStatus = -1;

    private final LayoutInflater mInflater;

    public ScaffoldMultipleStatusView(Context context) {
        this(context, null);
    }

    public ScaffoldMultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaffoldMultipleStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // A missing attribute yields id 0, which initView skips because it inflates only positive
        // ids.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaffoldMultipleStatusView, defStyle, 0);
        mEmptyViewResId = typedArray.getResourceId(R.styleable.ScaffoldMultipleStatusView_scaffold_emptyView, 0);
        mErrorViewResId = typedArray.getResourceId(R.styleable.ScaffoldMultipleStatusView_scaffold_errorView, 0);
        mLoadViewResId = typedArray.getResourceId(R.styleable.ScaffoldMultipleStatusView_scaffold_loadView, 0);
        typedArray.recycle();

        // Must be set before initView, because inflateView uses it.
        mInflater = LayoutInflater.from(getContext());

        initView();
    }

    /**
     * Inflates the empty and error layouts once, when a positive id is set and no view exists yet;
     * they stay unparented until showEmpty or showError adds them.
     */
    private void initView() {
        if (mEmptyView == null && mEmptyViewResId > 0) {
            mEmptyView = inflateView(mEmptyViewResId);
        }
        if (mErrorView == null && mErrorViewResId > 0) {
            mErrorView = inflateView(mErrorViewResId);
        }
    }

    /**
     * initView inflates the new id only while mEmptyView is null; once a view exists, showEmpty()
     * keeps using that view instead of the id.
     */
    public void setEmptyViewResId(int resId) {
        this.mEmptyViewResId = resId;
        initView();
    }

    public void setErrorViewResId(int resId) {
        this.mErrorViewResId = resId;
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The first XML child becomes the content view; status views are later added at index 0,
        // ahead of it, and showContent sets the starting state to STATUS_CONTENT.
        mContentView = getChildAt(0);
        showContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Detaches the status views but keeps the fields, so the show methods can add them back
        // when the view is attached again.
        clear(mEmptyView);
        clear(mErrorView);
        clear(mLoadView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Replays the last recorded status: after a detach in STATUS_ERROR, for example,
        // showError() re-adds mErrorView at index 0 and hides the content child.
        if (isShowContent()) {
            showContent();
        } else if (isShowEmpty()) {
            showEmpty();
        } else if (isShowError()) {
            showError();
        } else if (isShowLoad()) {
            showLoad();
        }
    }

    /**
     * Prefers the existing view, then inflates the layout id, else passes null, which only removes
     * the current empty view and leaves the status as it was.
     */
    public final void showEmpty() {
        if (mEmptyView != null) {
            showEmpty(mEmptyView);
        } else if (mEmptyViewResId != 0) {
            showEmpty(mEmptyViewResId);
        } else {
            showEmpty(null);
        }
    }

    public final void showError() {
        if (mErrorView != null) {
            showError(mErrorView);
        } else if (mErrorViewResId != 0) {
            showError(mErrorViewResId);
        } else {
            showError(null);
        }
    }

    /**
     * Same fallback order as showEmpty(); with no view and no id, the status stays unchanged.
     */
    public final void showLoad() {
        if (mLoadView != null) {
            showLoad(mLoadView);
        } else if (mLoadViewResId != 0) {
            showLoad(mLoadViewResId);
        } else {
            showLoad(null);
        }
    }


    /**
     * Has effect only once an empty view exists, whether inflated from the attribute, passed to a
     * show method or set by setEmptyView.
     */
    public final void setEmptyBackgroundColor(int color) {
        if (mEmptyView == null) {
            return;
        }
        mEmptyView.setBackgroundColor(color);
    }

    /**
     * Inflates a fresh view on every call, which replaces any earlier empty view.
     */
    public final void showEmpty(int resId) {
        showEmpty(inflateView(resId));
    }

    public final void showError(int resId) {
        showError(inflateView(resId));
    }

    public final void showLoad(int resId) {
        showLoad(inflateView(resId));
    }

    /**
     * The old empty view is removed before the null check, so passing null clears it. The new one
     * goes in at index 0, in front of the content child. The loading view is hidden and detached,
     * while the error view is only hidden and stays in the layout.
     */
    public final void showEmpty(View view) {
        removeView(mEmptyView);

        if (view == null) {
            return;
        }

        changeViewStatus(STATUS_EMPTY);

        mEmptyView = view;
        addView(mEmptyView, 0);

        if (mContentView != null) {
            mContentView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mContentView, GONE);
        }
        if (mLoadView != null) {
            mLoadView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoadView, GONE);
            removeView(mLoadView);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mErrorView, GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mEmptyView, VISIBLE);
        }
        // The empty view's 新增 shows only where the screen gives it an action.
        View button = mEmptyView.findViewById(R.id.defaultBtn);
        if (button != null && button.getVisibility() == VISIBLE && !button.hasOnClickListeners()) {
            button.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(button, GONE);
        }
    }

    /**
     * Mirrors showEmpty(View) with the error view in front: the empty view stays attached but
     * gone, and the loading view is detached.
     */
    public final void showError(View view) {
        removeView(mErrorView);

        if (view == null) {
            return;
        }

        changeViewStatus(STATUS_ERROR);

        mErrorView = view;
        addView(mErrorView, 0);

        if (mContentView != null) {
            mContentView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mContentView, GONE);
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mEmptyView, GONE);
        }

        if (mLoadView != null) {
            mLoadView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoadView, GONE);
            removeView(mLoadView);
        }

        if (mErrorView != null) {
            mErrorView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mErrorView, VISIBLE);
        }
    }

    /**
     * Only the earlier loading view is removed, at the start; the empty and error views stay
     * attached but gone.
     */
    public final void showLoad(View view) {
        removeView(mLoadView);

        if (view == null) {
            return;
        }
        changeViewStatus(STATUS_LOAD);

        mLoadView = view;
        addView(mLoadView, 0);

        if (mContentView != null) {
            mContentView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mContentView, GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mEmptyView, GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mErrorView, GONE);
        }

        if (mLoadView != null) {
            mLoadView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mLoadView, VISIBLE);
        }
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getErrorView() {
        return mErrorView;
    }

    public View getLoadView() {
        return mLoadView;
    }

    /**
     * These setters only store the view. The next no-argument show call adds and shows it, since
     * that call prefers a stored view over the layout id.
     */
    public void setErrorView(View errorView) {
        mErrorView = errorView;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setLoadView(View loadView) {
        mLoadView = loadView;
    }

    /**
     * Makes the content child visible and hides the status views; only the loading view is
     * detached, while the empty and error views stay in the layout as gone.
     */
    public final void showContent() {
        changeViewStatus(STATUS_CONTENT);

        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mContentView, VISIBLE);
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mEmptyView, GONE);
        }

        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mErrorView, GONE);
        }

        if (mLoadView != null) {
            mLoadView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mLoadView, GONE);
            removeView(mLoadView);
        }
    }

    /**
     * Passes this layout for layout params without attaching, so the show methods choose when to
     * add the view and at which index.
     */
    private View inflateView(int layoutId) {
        return mInflater.inflate(layoutId, this, false);
    }

    /**
     * Removes each non-null view; an exception during removal is printed, and the loop stops, so
     * later views in the array are skipped.
     */
    private void clear(View... views) {
        if (views == null) {
            return;
        }
        try {
            for (View v : views) {
                if (v != null) {
                    removeView(v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the current status, which the isShow methods and onAttachedToWindow read.
     */
    private void changeViewStatus(int viewStatus) {
        if (mViewStatus == viewStatus) {
            return;
        }
        mViewStatus = viewStatus;
    }

    public boolean isShowContent() {
        return mViewStatus == STATUS_CONTENT;
    }

    public boolean isShowEmpty() {
        return mViewStatus == STATUS_EMPTY;
    }

    public boolean isShowError() {
        return mViewStatus == STATUS_ERROR;
    }

    public boolean isShowLoad() {
        return mViewStatus == STATUS_LOAD;
    }

}
