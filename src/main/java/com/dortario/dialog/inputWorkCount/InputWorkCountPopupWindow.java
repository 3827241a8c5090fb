/*
 * Lets the user enter a work duration below 100 with at most two decimals, using a custom
 * on-screen keyboard plus quick buttons for 0.5 and 1. The typed text in workCountStrValue and its
 * parsed value in workCountFloatValue are kept in step by the input handlers, and updateUI redraws
 * the text and keyboard state from them. Confirm hands both to the listener when the value is
 * non-zero; cancel asks before discarding a changed value.
 */
package com.dortario.dialog.inputWorkCount;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortario.widget.JgjSoftInputKeyBoard;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.InputWorkCountPopupwindowLayoutBinding;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.torlanex.workerimpl.R;

public class InputWorkCountPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    private InputWorkCountPopupwindowLayoutBinding mViewBinding;
    private final Context context;
    private final OnInputWorkTimeListener onInputWorkTimeListener;
    private final String DECIMAL_POINT = ".";
    /**
     * defaultWorkCount holds the value the popup opened with; cancel compares against it to decide
     * whether to ask before closing.
     */
    private float workCountFloatValue, defaultWorkCount = 0;
    private final StringBuilder workCountStrValue = new StringBuilder();
    // Set once a digit has been typed, and cleared by the half button, so a typed 0.5 or 1.0 takes
    // the next digit.
    private boolean isTyped;

    public InputWorkCountPopupWindow(Context context, String title, float workCountFloatValue, OnInputWorkTimeListener onInputWorkTimeListener) {
        super(context);
        this.context = context;
        this.onInputWorkTimeListener = onInputWorkTimeListener;
        this.workCountFloatValue = workCountFloatValue;
        if (workCountStrValue.length() > 0) {
            workCountStrValue.delete(0, workCountStrValue.length());
        }
        defaultWorkCount = workCountFloatValue;
        // A positive start value is shown without a trailing .0, so 2.0f becomes "2" and 1.5f
        // stays "1.5"; zero or less leaves the text empty.
        if (workCountFloatValue > 0) {
            workCountStrValue.append(String.valueOf(workCountFloatValue).replaceAll("\\.0$", ""));
        }
        setPopView();
        initView(title);
    }

    private void setPopView() {
        mViewBinding = InputWorkCountPopupwindowLayoutBinding.inflate((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
        setContentView(mViewBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(this);
        setOutsideTouchable(false);
    }

    private void initView(String title) {
        // An empty or null title falls back to the built-in prompt text.
        mViewBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "请输入上班时长" : title);
        updateUI();
        mViewBinding.btnCancel.setOnClickListener(this);
        mViewBinding.linWorkOne.setOnClickListener(this);
        mViewBinding.linWorkHalf.setOnClickListener(this);
        mViewBinding.jgjSoftInputKeyboard.setListener(new JgjSoftInputKeyBoard.KeyBoardInteractionListener() {
            @Override
            public void onInput(String number) {
                // A decimal point is refused as the first character or when one is already
                // present; indexOf > 0 is enough because the first rule keeps the point off index
                // 0. The value is left unchanged since "3." means the same as "3", so only the
                // display is refreshed.
                if (number.equals(DECIMAL_POINT)) {
                    if (workCountStrValue.length() == 0) {
                        CommonMethod.makeNoticeLong(getContentView().getContext(), "小数点不能作为第一位", false);
                    } else if (workCountStrValue.indexOf(DECIMAL_POINT) > 0) {
                        CommonMethod.makeNoticeLong(getContentView().getContext(), "小数点已经存在了", false);
                    } else {
                        workCountStrValue.append(DECIMAL_POINT);
                    }
                    updateUI();
                    return;
                }
                updateValue(number);
            }

            @Override
            public void onDel() {
                // Removing a character re-parses the rest, and a point left at the end is dropped
                // before parsing, e.g. "1.5" becomes "1." with value 1. Deleting the last
                // character, or deleting from empty text, leaves "0" and value 0 instead of an
                // empty field.
                if (workCountStrValue.length() > 1) {
                    workCountStrValue.delete(workCountStrValue.length() - 1, workCountStrValue.length());
                    if (workCountStrValue.indexOf(DECIMAL_POINT) == workCountStrValue.length() - 1) {
                        workCountFloatValue = Float.parseFloat(workCountStrValue.substring(0, workCountStrValue.length() - 1));
                    } else {
                        workCountFloatValue = Float.parseFloat(workCountStrValue.toString());
                    }
                } else {
                    workCountStrValue.delete(0, workCountStrValue.length());
                    workCountStrValue.append(0);
                    workCountFloatValue = 0;
                }
                updateUI();
            }

            @Override
            public void onConfirm() {
                // A zero value, including the start state with no input, keeps the popup open and
                // calls nothing.
                if (workCountFloatValue == 0) {
                    return;
                }
                if (onInputWorkTimeListener != null) {
                    onInputWorkTimeListener.inputWorkTimeCallBack(workCountStrValue.toString(), workCountFloatValue);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        if (context != null) {
            // Restores full opacity on the hosting window; the context has to be an Activity for
            // this cast.
            BackGroundUtil.backgroundAlpha((Activity) context, 1f);
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        if (viewId == com.jz.common.R.id.btn_cancel) {
            // The warning appears only for a positive value that differs from the opening value;
            // otherwise the popup closes at once.
            if (workCountFloatValue > 0 && workCountFloatValue != defaultWorkCount) {
                TextContentDoubleContainedButtonDialog dialog = new TextContentDoubleContainedButtonDialog.Builder<>(
                        () -> new TextContentDoubleContainedButtonDialog(context)
                ).setContentText("直接关闭将不会保存最新录入工时，是否继续")
                        .setBottomStartBtText("继续")
                        .setBottomEndBtText("取消")
                        .setTitleText("提示")
                        .setOnDialogViewClickListener((popup, v) -> {
                            // Only the start button also closes this popup; either button closes
                            // the warning dialog.
                            if (com.jz.common.R.id.bt_bottom_start == v.getId()) {
                                dismiss();
                            }
                            popup.dismissPopup();
                        }).build();
                dialog.show();
            } else {
                dismiss();
            }
        } else if (viewId == com.torlanex.jgj.jianpan.R.id.lin_work_half) {
            // The half button writes "0.5" and clears isTyped, so the next digit replaces it
            // instead of extending it.
            workCountFloatValue = 0.5f;
            isTyped = false;
            if (workCountStrValue.length() > 0) {
                workCountStrValue.delete(0, workCountStrValue.length());
            }
            workCountStrValue.append(workCountFloatValue);
            updateUI();
        } else if (viewId == com.torlanex.jgj.jianpan.R.id.lin_work_one) {
            // The int cast makes the one button write "1", not "1.0".
            workCountFloatValue = 1;
            if (workCountStrValue.length() > 0) {
                workCountStrValue.delete(0, workCountStrValue.length());
            }
            workCountStrValue.append((int) workCountFloatValue);
            updateUI();
        }
    }

    /**
     * Runs before each digit is added; it returns false and shows a notice when the digit would
     * break the length limits.
     */
    private boolean checkWorkCount() {
        boolean isExist = workCountStrValue.indexOf(DECIMAL_POINT) > 0;
        if (isExist) {
            //小数点后最多两位：整数部分为两位时总长度上限为5，否则为4
            int length = workCountStrValue.indexOf(DECIMAL_POINT) == 2 ? 5 : 4;
            // Example: "1.25" has the point at index 1 and length 4, so a third decimal is
            // refused; "12.5" has it at index 2, so one more digit still gives "12.55".
            if (workCountStrValue.length() >= length) {
                CommonMethod.makeNoticeLong(getContentView().getContext(), "仅可输入两位小数", false);
                return false;
            }
        } else {
            // Without a point two digits is the cap, so "99" is the largest whole value, though a
            // point can still be added after it.
            if (workCountStrValue.length() == 2) {
                CommonMethod.makeNoticeLong(getContentView().getContext(), "最大工时须小于100", false);
                return false;
            }
        }
        return true;
    }

    private void updateValue(String number) {
        if (checkWorkCount()) {
            // && binds before ||. A new digit replaces the text when the value is 0, unless the
            // text is "0." or "0.0". Until a digit is typed after the popup opens or the half
            // button is pressed, it also replaces the text when the value is 0.5, or when the value
            // is 1 and the text is "1.0". Example: "0" plus "3" gives "3", the half button's "0.5"
            // plus "2" gives "2", and a typed "0.5" plus "5" gives "0.55".
            if (workCountFloatValue == 0f &&
                    !workCountStrValue.toString().equals("0.") &&
                    !workCountStrValue.toString().equals("0.0") ||
                    !isTyped && (workCountFloatValue == 0.5 ||
                    workCountFloatValue == 1 &&
                            workCountStrValue.toString().equals("1.0"))) {
                if (workCountStrValue.length() > 0) {
                    workCountStrValue.delete(0, workCountStrValue.length());
                }
            }
            workCountStrValue.append(number);
            isTyped = true;
            // Parsing the whole text after each digit keeps the float equal to what is shown, e.g.
            // "0.0" plus "5" gives 0.05.
            workCountFloatValue = Float.parseFloat(workCountStrValue.toString());
            updateUI();
        }
    }

    private void updateUI() {
        if (workCountStrValue.length() > 0) {
            mViewBinding.tvWorkCount.setText(workCountStrValue.toString());
        } else {
            mViewBinding.tvWorkCount.setText("");
        }
        // The keyboard is told whether the current value is positive.
        mViewBinding.jgjSoftInputKeyboard.updateUI(workCountFloatValue > 0);
    }

    public interface OnInputWorkTimeListener {
        /**
         * Receives the text as shown and its parsed value.
         */
        void inputWorkTimeCallBack(String workCountTye, float workCountValue);
    }
}
