/*
 * LinearLayout that acts as a radio group for RadioButtons at any depth. When a direct child is
 * added, it walks that child's subtree, gives each RadioButton an id if it has none, and installs
 * a shared child listener. That listener and check() keep at most one button checked and report
 * each change through setCheckedId. mProtectFromCheckedChange is raised while the group toggles
 * buttons itself, so its own setChecked calls do not re-enter the child listener. Nested buttons
 * must already be inside a row when that row is added, because only the row is passed to
 * onViewAdded.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * RadioGroup whose RadioButtons may sit at any depth inside it (for example inside rows): checking
 * one unchecks the others, and the listener hears the newly checked id.
 */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    /**
     * NO_ID means that nothing is checked.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The group is toggling a button itself, and that change is already being handled.
            if (mProtectFromCheckedChange) {
                return;
            }
            if (!isChecked) {
                // Only a newly checked button changes the selection.
                if (buttonView.getId() == mCheckedId) {
                    // Unchecking the current button from outside clears the selection and notifies
                    // with NO_ID.
                    setCheckedId(View.NO_ID);
                }
                return;
            }
            mProtectFromCheckedChange = true;
            // For example, with A (id 5) checked, a tap on B (id 7) unchecks A under the flag.
            // Then mCheckedId becomes 7 and the listener hears 7.
            if (mCheckedId != View.NO_ID && mCheckedId != buttonView.getId()) {
                setCheckedStateForView(mCheckedId, false);
            }
            mProtectFromCheckedChange = false;
            setCheckedId(buttonView.getId());
        }
    };

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        // onViewAdded runs once for each direct child, including the children inflated from layout
        // XML.
        super.onViewAdded(child);
        attachRadioButtons(child);
    }

    private void attachRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // The id is how findViewById and mCheckedId find the button later, so a button
                // without one gets a generated id.
                button.setId(View.generateViewId());
            }
            // A button that arrives already checked replaces any earlier checked one, so the last
            // checked button added wins. This happens without notifying the listener.
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != View.NO_ID) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
            // This replaces any listener the button already had.
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachRadioButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the button with this id (View.NO_ID clears the selection).
     */
    public void check(int id) {
        // Checking the current id again does nothing. NO_ID passes this test, so clearCheck always
        // notifies, even when nothing was checked.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != View.NO_ID) {
            // If no RadioButton has this id, nothing is toggled, but mCheckedId still takes the id
            // and the listener still hears it.
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        // The listener is called on every change, including clearing to NO_ID.
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, which is what reaches nested buttons; if ids
        // repeat, it returns the first match.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }
}
