/*
 * Builds a vertical note-entry box from an inflated binding that holds an input field, a clear
 * button and a length counter. One TextWatcher handles every change after construction. Each edit
 * is cut back to MAX_LENGTH characters, and then the counter text and the clear button's
 * visibility are refreshed from the new length. Typing, setRemarkStr and the clear button
 * therefore all go through the same path. Until the first change, the counter and clear button
 * keep whatever state the layout gives them.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.databinding.CountAndClearEditViewBinding;

public class CountAndClearEditView extends LinearLayout {

    private CountAndClearEditViewBinding mViewBinding;
    /** 限制输入字数最大值 **/
    private int MAX_LENGTH = 40;

    public CountAndClearEditView(Context context) {
        super(context);
        init();
    }

    public CountAndClearEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountAndClearEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //第一步，设置为纵向
        setOrientation(VERTICAL);
        // Passing this view as the parent attaches the inflated children directly to this
        // LinearLayout.
        mViewBinding = CountAndClearEditViewBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this);
        mViewBinding.tvClear.setOnClickListener((view) -> {
            VdsAgent.lambdaOnClick(view);
            // Setting empty text fires the watcher, which hides the clear button and resets the
            // counter to 0/40.
            mViewBinding.etvInput.setText("");
        });
        mViewBinding.etvInput.setHint("请输入备注内容");
        mViewBinding.etvInput.setMaxLines(MAX_LENGTH);
        mViewBinding.etvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged makes the watcher run again on the shortened
                // text. That second pass sees exactly 40 characters and only refreshes the views.
                // For example, pasting up to 45 characters deletes indices 40 to 44, and the
                // counter shows 40/40.
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                updateCount(s.length());
                updateClearView(s.length() > 0);
            }
        });
    }

    private void updateClearView(boolean isShowClear) {
        int visibility = isShowClear ? VISIBLE : GONE;
        mViewBinding.tvClear.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mViewBinding.tvClear, visibility);
    }

    private void updateCount(int length) {
        String numberStr = length + "/" + MAX_LENGTH;
        mViewBinding.tvCount.setText(numberStr);
    }

    public void setRemarkStr(String remarkStr) {
        // Goes through the watcher, so longer text is truncated and the counter and clear button
        // follow.
        mViewBinding.etvInput.setText(remarkStr);
    }

    public Editable getRemarkStr() {
        return mViewBinding.etvInput.getText();
    }

}
