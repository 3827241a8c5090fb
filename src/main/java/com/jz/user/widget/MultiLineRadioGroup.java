/*
 * Radio group that allows radio buttons nested one level inside LinearLayout rows, so options can
 * wrap over several lines and still act as one exclusive choice. When a row is added, each radio
 * button in it gets a touch listener. That listener checks the button, unchecks every other button
 * in the group and reports the change to a listener of this class's own type. Rows must already
 * hold their buttons when they are added, because buttons placed into a row later get no touch
 * listener.
 */
package com.jz.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MultiLineRadioGroup extends RadioGroup {

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private MultiLineRadioGroup.OnMultiCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Overloads RadioGroup's setter with this class's listener type; the touch handler set up in
     * addView calls this one.
     */
    public void setOnCheckedChangeListener(MultiLineRadioGroup.OnMultiCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnMultiCheckedChangeListener {
        /**
         * Called when a radio button inside the group is touched and checked.
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the id of the newly checked radio button
         * @param isChecked the checked state of that radio button
         */
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId, boolean isChecked);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only radio buttons that are direct children of a LinearLayout row get a touch listener
        // here; buttons added straight to the group get none.
        if (child instanceof LinearLayout) {
            for (int i = 0; i < ((LinearLayout) child).getChildCount(); i++) {
                View radioChild = ((LinearLayout) child).getChildAt(i);
                if (radioChild instanceof RadioButton) {
                    final RadioButton button = (RadioButton) radioChild;
                    button.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // Acting on ACTION_DOWN checks the button as soon as the finger lands,
                            // before any release.
                            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                button.setChecked(true);
                                checkRadioButton(button);
                                if (mOnCheckedChangeListener != null) {
                                    mOnCheckedChangeListener.onCheckedChanged(MultiLineRadioGroup.this, button.getId(), button.isChecked());
                                }
                            }
                            // Returning true consumes every touch event, so the button's own click
                            // handling never runs and its checked state comes only from this
                            // handler.
                            return true;
                        }
                    });
                }
            }
        }

        super.addView(child, index, params);
    }

    /**
     * Walks the direct children and the children of LinearLayout rows, unchecking every radio
     * button except the given one; rows nested more deeply are not visited.
     */
    private void checkRadioButton(RadioButton button) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View radioButton = getChildAt(i);

            if (radioButton instanceof RadioButton) {
                if (radioButton != button) {
                    ((RadioButton) radioButton).setChecked(false);
                }
            } else if (radioButton instanceof LinearLayout) {
                int childCount = ((LinearLayout) radioButton).getChildCount();
                for (int j = 0; j < childCount; j++) {
                    View childByLinear = ((LinearLayout) radioButton).getChildAt(j);
                    if (childByLinear instanceof RadioButton) {
                        if (button != childByLinear) {
                            ((RadioButton) childByLinear).setChecked(false);
                        }
                    }
                }
            }
        }
    }
}
