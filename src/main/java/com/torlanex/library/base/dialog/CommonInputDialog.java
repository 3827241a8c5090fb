/*
 * Base for a centered dialog with a title and a length-limited text field over a cancel and
 * confirm button pair. Subclasses supply the title, hint and confirm logic. The constructor
 * inflates and wires everything, and getContentView returns the inflated root to BaseCenterDialog.
 */
package com.torlanex.library.base.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.databinding.CommonInputDialogBinding;
import com.torlanex.scaffold.databinding.ScaffoldContentDoubleContainedButtonBinding;

public abstract class CommonInputDialog extends BaseCenterDialog {

    CommonInputDialogBinding dialogBinding;

    /**
     * Calls the overridable getters during construction, before subclass fields are initialized,
     * so overrides must not read subclass instance state.
     */
    public CommonInputDialog(Context context) {
        super(context);
        dialogBinding = CommonInputDialogBinding.inflate(LayoutInflater.from(context), null, false);
        dialogBinding.etContent.setFilters(getInputFilter());
        dialogBinding.etContent.setHint(getHint());
        dialogBinding.etContent.setText(getInputDefault());
        dialogBinding.tvTitleDialog.setText(getTitle());
        // Binds the shared two-button layout found inside the same root and hides its extra
        // container.
        ScaffoldContentDoubleContainedButtonBinding binding = ScaffoldContentDoubleContainedButtonBinding.bind(dialogBinding.getRoot());
        binding.flContainer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.flContainer, View.GONE);
        binding.btBottomStart.setText("取消");
        binding.btBottomEnd.setText("确定");
        binding.btBottomStart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (noClick(dialogBinding.etContent)) {
                cancel();
            }
        });
        binding.btBottomEnd.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The dialog closes only when yesClick returns true, so returning false keeps it open,
            // for example after input fails a check.
            if (yesClick(dialogBinding.etContent)) {
                cancel();
            }
        });
    }

    @Override
    protected View getContentView() {
        return dialogBinding.getRoot();
    }

    public abstract String getTitle();

    public abstract String getHint();

    public String getInputDefault() {
        return "";
    }


    /**
     * Limit for the default input filter; with 5, a sixth typed character is rejected.
     */
    protected int maxLength() {
        return 5;
    }

    public abstract boolean yesClick(EditText editText);

    public boolean noClick(EditText editText) {
        return true;
    }

    public EditText getContent() {
        return dialogBinding.etContent;
    }

    /**
     * Overriding this replaces the length filter, and maxLength then has no effect unless the
     * override uses it.
     */
    public InputFilter[] getInputFilter() {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength())};
    }
}
