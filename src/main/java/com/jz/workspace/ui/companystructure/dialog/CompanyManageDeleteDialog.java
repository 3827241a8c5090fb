/*
 * Shows a titled dialog with one bottom button, a scrollable message and a list of strings beneath
 * it. The constructor attaches the content layout to the base dialog's container; applyUiAttrs
 * then restyles the bottom button, sets the message and fills a list adapter. The message and list
 * come only from the Builder setters, which write straight into the dialog, so they must be set
 * before applyUiAttrs reads them.
 */
package com.jz.workspace.ui.companystructure.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.scaffold.popup.dialog.SingleFilledBtWithTitleDialog;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.DialogCompanyManagerDeleteContentBinding;
import com.torlanex.workspaceimpl.databinding.ItemGroupNameTextBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.common.KtxKt;

import java.util.List;

public class CompanyManageDeleteDialog extends SingleFilledBtWithTitleDialog {

    /**
     * Set through Builder.setContentText and read in applyUiAttrs.
     */
    protected CharSequence mContentText;

    /**
     * Set through Builder.setContentList; passed to the adapter constructor and again to
     * addNewDataList.
     */
    protected List<String> list;
    protected DialogCompanyManagerDeleteContentBinding mContentTextBinding;

    public CompanyManageDeleteDialog(Context context) {
        super(context);
        // Inflated in the constructor and attached to flContainer, so the binding exists before
        // applyUiAttrs uses it.
        mContentTextBinding = DialogCompanyManagerDeleteContentBinding.inflate(LayoutInflater.from(context), mSingleFilledBtBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        // The base styling runs first; the two lines below then replace the bottom button's
        // background and text color.
        super.applyUiAttrs();
        // 设置底部按钮样式
        mSingleFilledBtBinding.btBottom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.workspace_bgs_fill_bt_for_dialog_white));
        mSingleFilledBtBinding.btBottom.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_primary));

        // Lets the message be scrolled by touch when it is longer than the view shows.
        mContentTextBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        setTextToView(mContentTextBinding.tvContent, mContentText);
        CompanyManageDeleteDialogAdapter adapter = new CompanyManageDeleteDialogAdapter(list);
        // Caps the list height so a long list of names does not stretch the dialog.
        mContentTextBinding.rvContent.setMaxHeight(KtxKt.getDp(216));
        mContentTextBinding.rvContent.setAdapter(adapter);
        mContentTextBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.addNewDataList(list);
    }

    /**
     * Each setter writes into the dialog made by dialogCreator and returns the builder for
     * chaining.
     */
    public static class Builder<D extends CompanyManageDeleteDialog> extends SingleFilledBtWithTitleDialog.Builder<D> {

        public Builder(Supplier<D> dialogCreator) {
            super(dialogCreator);
        }

        public Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
            return this;
        }

        public Builder<D> setContentList(List<String> list) {
            mDialog.list = list;
            return this;
        }

    }

    /**
     * Renders each string as one text row.
     */
    public class CompanyManageDeleteDialogAdapter extends CommonViewBindingAdapter<String, ItemGroupNameTextBinding> {

        public CompanyManageDeleteDialogAdapter(List<String> mData) {
            super(mData);
        }

        @Override
        public ViewBindingHolder<ItemGroupNameTextBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
            return new ViewBindingHolder<>(ItemGroupNameTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void handleViewData(ViewBindingHolder<ItemGroupNameTextBinding> holder, String itemBean) {
            holder.viewBinding.tvContent.setText(itemBean);
        }

    }

}
