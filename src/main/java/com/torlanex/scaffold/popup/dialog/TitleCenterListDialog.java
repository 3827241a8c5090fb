/*
 * Builds a centered dialog with a title and a vertical list of strings, and reports item clicks to
 * a callback. The Builder fills in the dialog's title, list and listener. applyUiAttrs binds the
 * title, then gives the RecyclerView a linear layout manager and a new adapter over the current
 * list. Clicks from the adapter go through dispatchItemClick to the listener, together with this
 * dialog.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.util.Supplier;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.adapter.CenterTextTitleAdapter;
import com.torlanex.scaffold.databinding.ScaffoldCenterListTitleBinding;
import com.jz.basic.popup.TaggedPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TitleCenterListDialog extends CenterNewDialog {

    protected CharSequence mTitleText;
    /**
     * Starts empty and belongs to the dialog; setList replaces its contents, not the reference.
     */
    protected List<String> mList = new ArrayList<>();
    protected Function2<Integer, TaggedPopup, Unit> clickListener = null;
    protected ScaffoldCenterListTitleBinding scaffoldCenterListTitleBinding;

    public TitleCenterListDialog(Context context) {
        super(context, R.style.ScaffoldDialogCenterWithBackground);
        scaffoldCenterListTitleBinding = ScaffoldCenterListTitleBinding.inflate(LayoutInflater.from(context));
        setContentView(scaffoldCenterListTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        scaffoldCenterListTitleBinding.tvDialogTitle.setText(mTitleText);
        scaffoldCenterListTitleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created on each call and wired to dispatchItemClick.
        CenterTextTitleAdapter centerTextTitleAdapter = new CenterTextTitleAdapter(getContext(), mList, (integer) -> dispatchItemClick(integer));
        scaffoldCenterListTitleBinding.recyclerView.setAdapter(centerTextTitleAdapter);
    }

    private Unit dispatchItemClick(Integer integer) {
        // With no listener set, clicks are ignored. Otherwise the dialog itself is passed as the
        // TaggedPopup, so the callback receives the dialog that was clicked.
        if (clickListener != null) {
            clickListener.invoke(integer, this);
        }
        // Returning Unit.INSTANCE gives the Kotlin function type that the adapter lambda must
        // return.
        return Unit.INSTANCE;
    }

    //***************************************************** Builder ****************************************************************************

    public static class Builder<D extends TitleCenterListDialog> extends CenterDialog.Builder<D> {
        public Builder(Supplier<D> build) {
            super(build);
        }

        public TitleCenterListDialog.Builder<D> setTitleText(CharSequence text) {
            mDialog.mTitleText = text;
            return this;
        }

        public TitleCenterListDialog.Builder<D> setList(List<String> list) {
            // Clearing first means a null argument leaves an empty list. For example,
            // setList(null) after a two-string list gives zero items.
            mDialog.mList.clear();
            if (list != null) {
                mDialog.mList.addAll(list);
            }
            return this;
        }

        public TitleCenterListDialog.Builder<D> setClickListener(Function2<Integer, TaggedPopup, Unit> clickListener) {
            mDialog.clickListener = clickListener;
            return this;
        }
    }

}
