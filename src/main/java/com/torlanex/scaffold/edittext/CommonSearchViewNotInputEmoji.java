package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jz.basic.tools.view.KeyboardUtils;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldSearchEditNotInputEmojiBinding;

/**
 * 不能输入表情的搜索框：输入框获得焦点时显示“取消”，点击取消清空输入、收起键盘并回调
 */
public class CommonSearchViewNotInputEmoji extends LinearLayout {

    /**
     * 点击取消
     */
    public interface CancelListener {
        void cancel();
    }

    public EditText clearEditText;
    private ScaffoldSearchEditNotInputEmojiBinding mBinding;
    private CancelListener mListener;
    private int mBgColor;
    private int mRadius;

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
        SearchViewAssembler.assemble(this, mBinding.llSearch, mBinding.ivSearch, mBinding.llInput,
                mBinding.etSearchView, mBinding.tvCancel);
        clearEditText = mBinding.etSearchView;
        mBinding.tvCancel.setText("取消");
        mBinding.tvCancel.setVisibility(GONE);
        mBinding.ivSearch.setImageResource(R.drawable.search_icon);
        mBinding.etSearchView.setBackground(null);
        mBinding.etSearchView.setSingleLine(true);
        mRadius = (int) (getResources().getDisplayMetrics().density * 18);
        mBinding.llSearch.setRadius(mRadius);
        mBinding.etSearchView.setOnFocusChangeListener((v, hasFocus) ->
                mBinding.tvCancel.setVisibility(hasFocus ? VISIBLE : GONE));
        mBinding.tvCancel.setOnClickListener(v -> {
            closeKeyBoard();
            if (mListener != null) {
                mListener.cancel();
            }
        });
    }

    /**
     * 清空输入、取消焦点并收起键盘（不回调取消）
     */
    public void closeKeyBoard() {
        KeyboardUtils.hideKeyboard(clearEditText);
        clearEditText.setText("");
        clearEditText.clearFocus();
    }

    public int getBgColor() {
        return mBgColor;
    }

    /**
     * @param colorRes 背景颜色资源
     */
    public void setBgColor(int colorRes) {
        mBgColor = colorRes;
        mBinding.llSearch.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
        mBinding.llSearch.setRadius(radius);
    }

    public void setHint(String hint) {
        clearEditText.setHint(hint);
    }

    public void setHint(int res) {
        clearEditText.setHint(res);
    }

    /**
     * @param color 提示文字颜色
     */
    public void setHintColor(int color) {
        clearEditText.setHintTextColor(color);
    }

    public void setFilters(InputFilter[] filters) {
        clearEditText.setFilters(filters);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        clearEditText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        clearEditText.removeTextChangedListener(watcher);
    }

    public void setListener(CancelListener listener) {
        mListener = listener;
    }

    public EditText getClearEditText() {
        return clearEditText;
    }

    public String getEditTextValue() {
        Editable text = clearEditText.getText();
        return text == null ? "" : text.toString().trim();
    }

    public void setEditTextValue(String value) {
        clearEditText.setText(value);
    }
}
