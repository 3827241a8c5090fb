/*
 * A search box like AppSearchEdittextView that inflates new_search_edit_layout_not_input_emoji,
 * where the cancel label shows on focus only when a flag read from XML allows it. The two-argument
 * constructor reads that flag and then runs init; the one-argument constructor never reads it.
 * Focus changes go to an optional TextOnFocusListener. Cancel taps hide the keyboard, clear and
 * unfocus the field, then call an optional CancelListener. The setters pass through to the inner
 * EditText and background layout, and a non-null text watcher goes straight onto the EditText.
 */
package com.dortario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.util.AppTextUtils;
import com.dortario.util.KeyBoardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableLinerarLayout;

public class AppSearchEdittextViewNotInputEmoji extends RelativeLayout {
    private DrawableLinerarLayout linerarLayout;
    public EditText clearEditText;
    /**
     * Set only by the two-argument constructor, where it defaults to true; the one-argument
     * constructor leaves it false, so the cancel label then stays hidden even while the field has
     * focus.
     */
    private boolean isShowTextCancel;

    public AppSearchEdittextViewNotInputEmoji(Context context) {
        super(context);
        init();
    }

    public AppSearchEdittextViewNotInputEmoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the attribute at index 0 of this view's styleable; when the layout leaves it out,
        // the default of true applies.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AppSearchEdittextViewNotInputEmoji);
        isShowTextCancel = ta.getBoolean(0, true);
        // The TypedArray is recycled once the flag is copied out and is not touched after that.
        ta.recycle();
        init();
    }

    private void init() {
        // Inflates into this view so the findViewById calls below find the layout's children.
        inflate(getContext(), com.torlanex.jgj.jianpan.R.layout.new_search_edit_layout_not_input_emoji, this);
        TextView cancel = (TextView) findViewById(com.torlanex.workerimpl.R.id.txt_edit_cancel);
        clearEditText = (EditText) findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        linerarLayout = (DrawableLinerarLayout) findViewById(com.torlanex.workerimpl.R.id.drawableLinerar);
        clearEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // The label needs both focus and the flag: focus gained with the flag true gives
            // VISIBLE, while focus gained with the flag false, or focus lost, gives GONE.
            int visibility = hasFocus && isShowTextCancel ? View.VISIBLE : View.GONE;
            cancel.setVisibility(visibility);
            VdsAgent.onSetViewVisibility((View) cancel, visibility);
            if (focusListener != null) {
                focusListener.choose(hasFocus);
            }
        });
        // clearFocus fires the focus listener above with false before CancelListener.cancel runs,
        // and setText with an empty string reaches any text watchers first.
        cancel.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            KeyBoardUtils.closeKeyboard(clearEditText, getContext());
            clearEditText.setText("");
            clearEditText.clearFocus();
            if (null != listener) {
                listener.cancel();
            }
        });
    }

    /**
     * Clears the field like a cancel tap but never calls CancelListener; it looks filter_edit up
     * again and stores it in clearEditText.
     */
    public void closeKeyBoard() {
        clearEditText = (EditText) findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        KeyBoardUtils.closeKeyboard(clearEditText, getContext());
        clearEditText.setText("");
        clearEditText.clearFocus();
    }

    public interface TextOnFocusListener {
        void choose(boolean choose);
    }

    public interface CancelListener {
        void cancel();
    }

    /**
     * Optional callbacks that may stay null; each event checks before calling them.
     */
    private CancelListener listener;
    private TextOnFocusListener focusListener;

    /**
     * colorID is a color resource id, resolved to a color value here.
     */
    public void setBgColor(int colorID) {
        linerarLayout.setSolid(getResources().getColor(colorID));
    }

    public void setRadius(int radius) {
        linerarLayout.setRadius(radius);
    }

    public void setHint(String hint) {
        clearEditText.setHint(hint);
    }

    public void setHint(int res) {
        clearEditText.setHint(res);
    }

    /**
     * The int goes to setHintTextColor as a color value, not as a resource id.
     */
    public void setHintColor(int res) {
        clearEditText.setHintTextColor(res);
    }

    public void setFilters(InputFilter[] filters) {
        clearEditText.setFilters(filters);
    }

    public void setMargin(int all) {
        setMargin(all, all, all, all);
    }

    /**
     * Does nothing without input_layout, and otherwise edits its existing margin params, which
     * apply at the next layout pass; the parent must supply MarginLayoutParams.
     */
    public void setMargin(int lt, int tp, int rt, int bt) {
        View layout = findViewById(com.torlanex.workerimpl.R.id.input_layout);
        if (layout == null) return;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        params.setMargins(lt, tp, rt, bt);
    }

    /**
     * 设置搜索按钮图片
     *
     * @param resId
     */
    public void setSearchImg(int resId) {
        ((ImageView) findViewById(com.torlanex.workerimpl.R.id.img)).setImageResource(resId);
    }

    /**
     * 设置输入框leftMargin
     *
     * @param leftMargin
     */
    public void setSearchMarginLeft(int leftMargin) {
        // Targets the same view as clearEditText and assigns the params back with setLayoutParams,
        // so a new layout is requested.
        View view = findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }


    public void removeTextChangedListener(TextWatcher watcher) {
        clearEditText.removeTextChangedListener(watcher);
    }

    /**
     * A non-null watcher is registered directly, so removeTextChangedListener can find it. A null
     * watcher leaves a wrapper that does nothing.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        // Returning here stops a non-null watcher from also being wrapped, so each callback
        // reaches it exactly once.
        if (textWatcher != null) {
            clearEditText.addTextChangedListener(textWatcher);
            return;
        }
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    public void setChooseListener(TextOnFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public EditText getClearEditText() {
        return clearEditText;
    }

    /**
     * Reads the text through AppTextUtils.getEditText, which decides what an empty field gives
     * back.
     */
    public String getEditTextValue() {
        return AppTextUtils.getEditText(getClearEditText());
    }

    /**
     * setText notifies every registered watcher, including the ones added here.
     */
    public void setEditTextValue(String textValue) {
        getClearEditText().setText(textValue);
    }
}
