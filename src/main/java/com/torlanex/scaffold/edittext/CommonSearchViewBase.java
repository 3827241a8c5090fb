/*
 * Shared behavior of the two search boxes: a subclass inflates its layout and passes its views to
 * setUp, which arranges them through SearchViewAssembler, styles them and wires the focus and
 * cancel handlers. After that the remaining methods work on clearEditText and mSearchBg, so none
 * of them may be called before setUp; a cancel tap clears input, hides the keyboard and then calls
 * the subclass's onCancel.
 */
package com.torlanex.scaffold.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jz.basic.tools.view.KeyboardUtils;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;

/**
 * What CommonSearchEditTextView and CommonSearchViewNotInputEmoji share: "取消" shows while the
 * input has focus; tapping it clears the input, hides the keyboard and calls onCancel.
 */
public abstract class CommonSearchViewBase extends LinearLayout {

    public EditText clearEditText;
    private JGJUILinearLayout mSearchBg;
    /**
     * Corner radius in pixels for the search background, 18 dp by default, e.g. 54px at density 3.
     */
    private int mRadius;

    CommonSearchViewBase(Context context) {
        super(context);
    }

    CommonSearchViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    CommonSearchViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called by the subclass once its layout is inflated: assembles and sets up its views.
     */
    void setUp(JGJUILinearLayout searchBg, ImageView searchIcon, LinearLayout input, EditText editText,
               TextView cancel) {
        // Assembly comes first, while the views may still be flat siblings under this layout; the
        // styling after it applies either way.
        SearchViewAssembler.assemble(this, searchBg, searchIcon, input, editText, cancel);
        mSearchBg = searchBg;
        clearEditText = editText;
        cancel.setText("取消");
        cancel.setVisibility(GONE);
        searchIcon.setImageResource(R.drawable.search_icon);
        editText.setBackground(null);
        editText.setSingleLine(true);
        mRadius = (int) (getResources().getDisplayMetrics().density * 18);
        searchBg.setRadius(mRadius);
        // Sets the edit text's focus listener so cancel shows only while it has focus; clearing
        // focus in closeKeyBoard hides it again.
        editText.setOnFocusChangeListener((v, hasFocus) ->
                cancel.setVisibility(hasFocus ? VISIBLE : GONE));
        cancel.setOnClickListener(v -> {
            // Clearing happens before the callback, so onCancel sees an empty, unfocused input.
            closeKeyBoard();
            onCancel();
        });
    }

    /**
     * "取消" was tapped (the input is already cleared and the keyboard hidden).
     */
    abstract void onCancel();

    /**
     * 清空输入、取消焦点并收起键盘（不回调取消）
     */
    public void closeKeyBoard() {
        KeyboardUtils.hideKeyboard(clearEditText);
        clearEditText.setText("");
        clearEditText.clearFocus();
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
        mSearchBg.setRadius(radius);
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

    public EditText getClearEditText() {
        return clearEditText;
    }

    public String getEditTextValue() {
        Editable text = clearEditText.getText();
        // Returns trimmed text, so input of only spaces reads as empty; never null.
        return text == null ? "" : text.toString().trim();
    }

    public void setEditTextValue(String value) {
        clearEditText.setText(value);
    }
}
