/*
 * Variant of the search box built from ScaffoldSearchEditNotInputEmojiBinding: init inflates that
 * layout into this view and passes its views to the base class's setUp, and this class adds the
 * cancel callback and a background color given as a resource.
 */
package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.torlanex.scaffold.databinding.ScaffoldSearchEditNotInputEmojiBinding;

/**
 * 不能输入表情的搜索框：输入框获得焦点时显示“取消”，点击取消清空输入、收起键盘并回调
 */
public class CommonSearchViewNotInputEmoji extends CommonSearchViewBase {

    /**
     * 点击取消
     */
    public interface CancelListener {
        void cancel();
    }

    private ScaffoldSearchEditNotInputEmojiBinding mBinding;
    private CancelListener mListener;
    private int mBgColor;

    public CommonSearchViewNotInputEmoji(Context context) {
        super(context);
        init();
    }

    public CommonSearchViewNotInputEmoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonSearchViewNotInputEmoji(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = ScaffoldSearchEditNotInputEmojiBinding.inflate(LayoutInflater.from(getContext()), this);
        setUp(mBinding.llSearch, mBinding.ivSearch, mBinding.llInput, mBinding.etSearchView, mBinding.tvCancel);
    }

    @Override
    void onCancel() {
        // Does nothing when no listener is set; the input is already cleared by then.
        if (mListener != null) {
            mListener.cancel();
        }
    }

    public int getBgColor() {
        return mBgColor;
    }

    /**
     * @param colorRes 背景颜色资源
     */
    public void setBgColor(int colorRes) {
        // Stores the resource id, not the resolved color, so getBgColor returns the id;
        // ContextCompat resolves it for the current context, and an unknown id makes that call
        // throw.
        mBgColor = colorRes;
        mBinding.llSearch.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setListener(CancelListener listener) {
        mListener = listener;
    }
}
