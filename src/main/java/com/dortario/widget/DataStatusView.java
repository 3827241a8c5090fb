/*
 * Shows a placeholder panel for empty-data or request-error states, and hides itself entirely when
 * data is normal. Each constructor path runs initialize, which inflates the child views, reads a
 * drawable, text and button label for each state from XML attributes, then applies the initial
 * status. setStatus picks one state's resources, and setResource shows or hides the icon, text and
 * button by null checks. The button reports the current status to an optional listener, and a
 * registered RecyclerView adapter drives empty-versus-normal switching from its item count.
 */
package com.dortario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.AssembleDataStatusBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * 数据状况页面 （空数据、请求错误）
 */
public class DataStatusView extends LinearLayout {

    /**
     * 可用数据
     */
    public static final int STATUS_NORMAL = 0;
    /**
     * 空数据
     */
    public static final int STATUS_EMPTY = -1;
    /**
     * 请求错误
     */
    public static final int STATUS_ERROR = -2;

    /**
     * Source-only retention means this only constrains callers at lint time; setStatus still
     * accepts any int at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATUS_NORMAL, STATUS_EMPTY, STATUS_ERROR})
    private @interface Status {

    }

    /**
     * Holds the icon, text and action button inflated as children of this layout; it is assigned
     * once in initialize before any status is applied.
     */
    private AssembleDataStatusBinding mViewBinding;

    /**
     * The last value passed to setStatus; the click handler reads it so the listener knows whether
     * the press came from the empty or the error panel.
     */
    private int mStatus;
    /**
     * The three empty-state fields may each be null when the attribute is absent, which makes
     * setResource hide the matching child.
     */
    private @Nullable
    Drawable mDrawableOfEmpty;
    private @Nullable
    CharSequence mTextOfEmpty;
    private @Nullable
    CharSequence mButtonTextOfEmpty;

    /**
     * The error-state fields follow the same rule: null hides the icon, text or button.
     */
    private @Nullable
    Drawable mDrawableOfError;
    private @Nullable
    CharSequence mTextOfError;
    private @Nullable
    CharSequence mButtonTextOfError;

    public DataStatusView(Context context) {
        this(context, null);
    }

    public DataStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Three of the four constructors end here; this one and the next both call initialize, so
     * setup runs once per instance.
     */
    public DataStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs);
    }

    public DataStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initialize(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void initialize(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Vertical so the icon, text and button stack top to bottom.
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the parent attaches the children directly to this layout.
        mViewBinding = AssembleDataStatusBinding.inflate(inflater, this);

        // With null attrs from the one-argument constructor, every read below falls back to its
        // default: status 0 and null resources.
        TypedArray attributeArray = context
                .obtainStyledAttributes(attrs, R.styleable.DataStatusView);

        // 按 R.styleable.DataStatusView 中的属性下标读取
        mStatus = attributeArray.getInteger(4, 0);

        // The positional indices depend on the declared attribute order in the styleable.
        mDrawableOfEmpty = attributeArray.getDrawable(2);
        mTextOfEmpty = attributeArray.getString(5);
        mButtonTextOfEmpty = attributeArray.getString(0);

        mDrawableOfError = attributeArray.getDrawable(3);
        mTextOfError = attributeArray.getString(6);
        mButtonTextOfError = attributeArray.getString(1);

        // The TypedArray must be recycled only after all reads above, since it cannot be used
        // afterwards.
        attributeArray.recycle();

        // Button事件监听者
        mViewBinding.btAction.setOnClickListener(view -> {
            // The analytics hook is called before the listener check, so it runs on every click
            // even when no listener is set.
            VdsAgent.lambdaOnClick(view);
            if (mOnActionListener != null) {
                mOnActionListener.onAction(this, mStatus);
            }
        });

        // 初始化
        setStatus(mStatus);
    }

    /**
     * 设置显示资源
     *
     * @param drawable 图片
     * @param text     文本
     * @param btText   按钮文字
     */
    private void setResource(@Nullable Drawable drawable, @Nullable CharSequence text,
                         @Nullable CharSequence btText) {
        // Null hides the icon with GONE, so it takes no space and the text and button move up.
        if (drawable == null) {
            mViewBinding.ivIcon.setVisibility(View.GONE);
        } else {
            mViewBinding.ivIcon.setImageDrawable(drawable);
            mViewBinding.ivIcon.setVisibility(View.VISIBLE);
        }

        if (text == null) {
            mViewBinding.tvText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.tvText, View.GONE);
        } else {
            mViewBinding.tvText.setText(text);
            mViewBinding.tvText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.tvText, View.VISIBLE);
        }

        if (btText == null) {
            mViewBinding.btAction.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.btAction, View.GONE);
        } else {
            mViewBinding.btAction.setText(btText);
            mViewBinding.btAction.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.btAction, View.VISIBLE);
        }
    }

    /**
     * @param status Status
     */
    public void setStatus(@Status int status) {
        // Stored before branching, so an unrecognised value is still recorded but leaves
        // visibility and content unchanged.
        mStatus = status;
        // Normal hides the whole panel; the children keep whatever content they last had.
        if (status == STATUS_NORMAL) {
            setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this, View.GONE);
        } else if (status == STATUS_EMPTY) {
            setResource(mDrawableOfEmpty, mTextOfEmpty, mButtonTextOfEmpty);
            setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this, View.VISIBLE);
        } else if (status == STATUS_ERROR) {
            setResource(mDrawableOfError, mTextOfError, mButtonTextOfError);
            setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this, View.VISIBLE);
        }
    }

    /**
     * 动作监听器
     */
    public interface OnActionListener {

        /**
         * 按钮事件
         *
         * @param view   DataStatusView
         * @param action Status
         */
        void onAction(@NonNull View view, @Status int action);

    }

    /**
     * Null means button presses are ignored apart from the analytics hook.
     */
    private OnActionListener mOnActionListener;

    public void setOnActionListener(@Nullable OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    /**
     * Kept so the next registration call can detach this observer from the previous adapter.
     */
    private @Nullable
    AdapterDataObserver mAdapterDataObserver;
    /**
     * Weak, so this view does not by itself keep a replaced adapter alive.
     */
    private @Nullable
    WeakReference<RecyclerView.Adapter<?>> mAdapterWeakReference;

    public void registerRecyclerViewAdapter(@Nullable Adapter<?> adapter) {
        // Detaching the old observer first ensures a single adapter drives the status at a time.
        if (mAdapterWeakReference != null && mAdapterWeakReference.get() != null
                && mAdapterDataObserver != null) {
            mAdapterWeakReference.get().unregisterAdapterDataObserver(mAdapterDataObserver);
        }

        // Passing null only detaches; the current status stays as it was.
        if (adapter == null) {
            return;
        }

        // Status is not computed here; it first updates on the next data change event from the
        // adapter.
        mAdapterWeakReference = new WeakReference<>(adapter);
        adapter.registerAdapterDataObserver(
                mAdapterDataObserver = new AdapterDataObserver() {
                    // Each callback below ignores its positions and counts and just re-reads the
                    // total item count.
                    @Override
                    public void onChanged() {
                        setStatusWithAdapter(adapter);
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        setStatusWithAdapter(adapter);
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount,
                                                   @Nullable Object payload) {
                        setStatusWithAdapter(adapter);
                    }


                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        setStatusWithAdapter(adapter);
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        setStatusWithAdapter(adapter);
                    }
                });
    }

    /**
     * Only empty or normal can result: a count of 0 gives STATUS_EMPTY and shows the panel, while
     * a count of 3 gives STATUS_NORMAL and hides it, so an error status set earlier is replaced on
     * the next data event.
     */
    private void setStatusWithAdapter(@NonNull Adapter<?> adapter) {
        setStatus(adapter.getItemCount() <= 0 ? STATUS_EMPTY : STATUS_NORMAL);
    }

}
