/*
 * Shows a titled dialog with a scrollable message and two extra buttons for removing a member from
 * a department or from the company, on top of the base dialog's bottom button. Content is attached
 * to the base container in the constructor, and applyUiAttrs restyles the bottom button, wires
 * both extra buttons and sets the message from the Builder.
 */
package com.jz.workspace.ui.companystructure.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.popup.dialog.SingleFilledBtWithTitleDialog;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.DialogCompanyMutilDepartmentDeleteContentBinding;

import java.util.ArrayList;

public class CompanyMutilDepartmentDeleteDialog extends SingleFilledBtWithTitleDialog {

    protected CharSequence mContentText;

    protected DialogCompanyMutilDepartmentDeleteContentBinding mContentTextBinding;
    protected ArrayList<String> list;

    public CompanyMutilDepartmentDeleteDialog(Context context) {
        super(context);
        // Inflated and attached in the constructor so the binding exists before applyUiAttrs wires
        // its buttons.
        mContentTextBinding = DialogCompanyMutilDepartmentDeleteContentBinding.inflate(LayoutInflater.from(context), mSingleFilledBtBinding.flContainer, true);

    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // 设置底部按钮样式
        mSingleFilledBtBinding.btBottom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.workspace_bgs_fill_bt_for_dialog_white));
        mSingleFilledBtBinding.btBottom.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_color_666666));

        mContentTextBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Both buttons pass the clicked view to the dialog's default listener after the GrowingIO
        // agent records the click, so that listener tells the two actions apart by the view it
        // receives.
        mContentTextBinding.btDeleteFromDepartment.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        mContentTextBinding.btDeleteFromCompany.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        setTextToView(mContentTextBinding.tvContent, mContentText);
    }


    /**
     * Only the message text is configurable; the two action buttons need no setup here.
     */
    public static class Builder<D extends CompanyMutilDepartmentDeleteDialog> extends SingleFilledBtWithTitleDialog.Builder<D> {
        public Builder(Supplier<D> dialogCreator) {
            super(dialogCreator);
        }

        public Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
            return this;
        }
    }
}
