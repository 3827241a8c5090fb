/*
 * A numeric keypad view. initView inflates the keyboard layout through view binding and makes this
 * view the click handler for the ten digit keys, the point key, delete and confirm. onClick maps
 * each key id to a callback on the single KeyBoardInteractionListener. Digits and the point go
 * through updateValue to onInput as one-character strings, while delete and confirm call onDel and
 * onConfirm. The keypad keeps no text of its own, and the host can call updateUI to change the
 * confirm button's color.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutJgjSoftInputKeyboardBinding;
import com.torlanex.jgj.jianpan.R;

/**
 * @description 自定义键盘
 */
public class JgjSoftInputKeyBoard extends LinearLayout implements View.OnClickListener {

    /**
     * Every constructor sets this through initView, which updateUI relies on.
     */
    private LayoutJgjSoftInputKeyboardBinding mViewBinding;
    /**
     * Optional; while it is null, key presses reach the analytics call but nothing else.
     */
    private KeyBoardInteractionListener listener;

    public JgjSoftInputKeyBoard(Context context) {
        super(context);
        initView();
    }

    public JgjSoftInputKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JgjSoftInputKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent makes the inflated keys children of this LinearLayout.
        mViewBinding = LayoutJgjSoftInputKeyboardBinding.inflate(inflater, this);
        mViewBinding.tvOne.setOnClickListener(this);
        mViewBinding.tvTwo.setOnClickListener(this);
        mViewBinding.tvThree.setOnClickListener(this);
        mViewBinding.tvFour.setOnClickListener(this);
        mViewBinding.tvFive.setOnClickListener(this);
        mViewBinding.tvSix.setOnClickListener(this);
        mViewBinding.tvSeven.setOnClickListener(this);
        mViewBinding.tvEight.setOnClickListener(this);
        mViewBinding.tvNine.setOnClickListener(this);
        mViewBinding.tvZero.setOnClickListener(this);
        mViewBinding.tvPoint.setOnClickListener(this);
        mViewBinding.flDel.setOnClickListener(this);
        mViewBinding.llConfirm.setOnClickListener(this);
    }

    /**
     * Each constant is the exact text passed to onInput for its key; the current value is never
     * checked before sending.
     */
    private final String DECIMAL_POINT = ".";

    private final String CHAR_ZERO = "0";
    private final String CHAR_ONE = "1";
    private final String CHAR_TWO = "2";
    private final String CHAR_THREE = "3";
    private final String CHAR_FOUR = "4";
    private final String CHAR_FIVE = "5";
    private final String CHAR_SIX = "6";
    private final String CHAR_SEVEN = "7";
    private final String CHAR_EIGHT = "8";
    private final String CHAR_NINE = "9";

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before the key is handled.
        VdsAgent.onClick(this, v);
        // Ids other than the thirteen registered keys fall through with no action.
        switch (v.getId()) {
            case R.id.tv_zero:
                updateValue(CHAR_ZERO);
                break;
            case R.id.tv_one:
                updateValue(CHAR_ONE);
                break;
            case R.id.tv_two:
                updateValue(CHAR_TWO);
                break;
            case R.id.tv_three:
                updateValue(CHAR_THREE);
                break;
            case R.id.tv_four:
                updateValue(CHAR_FOUR);
                break;
            case R.id.tv_five:
                updateValue(CHAR_FIVE);
                break;
            case R.id.tv_six:
                updateValue(CHAR_SIX);
                break;
            case R.id.tv_seven:
                updateValue(CHAR_SEVEN);
                break;
            case R.id.tv_eight:
                updateValue(CHAR_EIGHT);
                break;
            case R.id.tv_nine:
                updateValue(CHAR_NINE);
                break;
            case R.id.tv_point:
                updateValue(DECIMAL_POINT);
                break;
            case R.id.fl_del:
                if (listener != null)
                    listener.onDel();
                break;
            case R.id.ll_confirm:
                if (listener != null)
                    listener.onConfirm();
                break;
        }
    }

    /**
     * Every character key shares this path, so the null check on the listener lives in one place.
     */
    private void updateValue(String currentValue) {
        if (listener != null)
            listener.onInput(currentValue);
    }

    /**
     * 更新UI，主要是确认按钮的背景色
     */
    public void updateUI(boolean canSubmit) {
        // True uses scaffold_primary and false uses scaffold_primary_a50 for the confirm button
        // background.
        mViewBinding.llConfirm.setBackgroundColor(canSubmit ? ContextCompat.getColor(getContext(),
                com.torlanex.useri.R.color.scaffold_primary) : ContextCompat.getColor(getContext(), com.jz.common.R.color.scaffold_primary_a50));
    }

    /**
     * Replaces any earlier listener; passing null silences every key.
     */
    public void setListener(KeyBoardInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * onInput receives one key's text per press, never the accumulated value.
     */
    public interface KeyBoardInteractionListener {
        void onInput(String content);

        void onDel();

        void onConfirm();
    }
}
