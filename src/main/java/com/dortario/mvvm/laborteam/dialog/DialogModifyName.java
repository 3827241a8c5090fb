/*
 * Base centre dialog with a title, one text field and save and close controls. Subclasses supply
 * title, hint and the save action; the default text and input filter can be overridden. All of
 * these are read once, in the constructor.
 */
package com.dortario.mvvm.laborteam.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.talbenor.library_base.databinding.DialogModifyNameBinding;
import com.torlanex.library.base.dialog.BaseCenterDialog;
import com.torlanex.library.base.utils.InputFilterMinMax;

public abstract class DialogModifyName extends BaseCenterDialog {
    DialogModifyNameBinding dialogBinding;
    public DialogModifyName(Context context) {
        super(context);
        // The abstract getters run during this constructor, before a subclass's own fields are
        // set, so overrides must not depend on them.
        dialogBinding = DialogModifyNameBinding.inflate(LayoutInflater.from(context), null, false);
        dialogBinding.etContent.setFilters(getInputFilter());
        dialogBinding.etContent.setHint(getHint());
        dialogBinding.etContent.setText(getInputDefault());
        dialogBinding.tvTitleDialog.setText(getTitle());
        dialogBinding.closeIcon.setOnClickListener(view -> {
            cancel();
        });
        // yesClick returning true closes the dialog; false keeps it open with the text intact.
        dialogBinding.tvSave.setOnClickListener(view -> {
                    if (yesClick(dialogBinding.etContent)) {
                        this.cancel();
                    }
                }
        );
    }

    @Override
    protected View getContentView() {
        return dialogBinding.getRoot();
    }

    public EditText getContent() {
        return dialogBinding.etContent;
    }

    public boolean noClick(EditText content) {
        return true;
    }

    public abstract boolean yesClick(EditText content);

    public abstract String getTitle();

    public abstract String getHint();

    public String getInputDefault() {
        return "";
    }

    /**
     * Default filter passes the bounds 2 and 46 to InputFilterMinMax; subclasses can override it
     * to replace both.
     */
    public InputFilter[] getInputFilter() {
        return new InputFilter[]{new InputFilterMinMax(minLength(), maxLength())};
    }
    private int minLength() {
        return 2;
    }

    private int maxLength() {
        return 46;
    }
}
