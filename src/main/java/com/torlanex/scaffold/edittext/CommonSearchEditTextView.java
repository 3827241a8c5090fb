/*
 * Search box whose layout comes from ScaffoldSearchEditBinding; init inflates it into this view
 * and hands its parts to setUp in the base class, which handles the cancel label, while this class
 * adds a cancel callback, a plain background color and hint reading.
 */
package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;


import com.torlanex.scaffold.databinding.ScaffoldSearchEditBinding;

/**
 * 搜索框：输入框获得焦点时显示“取消”，点击取消清空输入、收起键盘并回调
 */
public class CommonSearchEditTextView extends CommonSearchViewBase {

    /**
     * 点击取消
     */
    public interface CancelListener {
        void cancel();
    }

    private ScaffoldSearchEditBinding mBinding;
    private CancelListener mListener;
    private int mBgColor;

    public CommonSearchEditTextView(Context context) {
        super(context);
        init();
    }

    public CommonSearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonSearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = ScaffoldSearchEditBinding.inflate(LayoutInflater.from(getContext()), this);
        setUp(mBinding.llLayout, mBinding.ivSearch, mBinding.llInput, mBinding.etSearchView, mBinding.tvCancel);
    }

    @Override
    void onCancel() {
        if (mListener != null) {
            mListener.cancel();
        }
    }

    public int getBgColor() {
        return mBgColor;
    }

    /**
     * @param color 背景颜色
     */
    public void setBgColor(int color) {
        // Takes a color value, not a resource id, and stores it for getBgColor, which returns 0
        // until set.
        mBgColor = color;
        mBinding.llLayout.setBackgroundColor(color);
    }

    public String getHint() {
        // Null when no hint is set; otherwise the hint as a plain string without spans.
        CharSequence hint = clearEditText.getHint();
        return hint == null ? null : hint.toString();
    }

    public void setListener(CancelListener listener) {
        mListener = listener;
    }
}
