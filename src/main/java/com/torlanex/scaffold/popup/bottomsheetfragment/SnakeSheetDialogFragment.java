/*
 * A bottom-sheet fragment whose content is a title bar with a title and a start and an end button.
 * The nested Builder stores each text in its args bundle under one of the three keys below, and
 * onViewCreated passes the same keys to setTextByKey for the matching view. onCreate fixes the
 * sheet style, onCreateView inflates the bar, and onViewCreated fills the texts and wires the
 * clicks, so the binding exists only from onCreateView onward.
 */
package com.torlanex.scaffold.popup.bottomsheetfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldContentTitleBarBinding;
import com.jz.basic.popup.dialogfragment.bottomsheetfragment.BottomSheetDialogFragmentBasic;

public class SnakeSheetDialogFragment extends BottomSheetDialogFragmentBasic {
    /**
     * These keys are the only link between the Builder setters and onViewCreated, so a key changed
     * on one side leaves that view without its text.
     */
    protected static final String ARG_TOP_TITLE_TEXT = "arg_top_title_text";
    protected static final String ARG_TOP_START_BT_TEXT = "arg_top_start_bt_text";
    protected static final String ARG_TOP_END_BT_TEXT = "arg_top_end_bt_text";
    protected ScaffoldContentTitleBarBinding mTitleBarBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title bottom-sheet
        // style with dragging disabled is in place when the window is created.
        setStyle(STYLE_NO_TITLE, R.style.ScaffoldBottomSheetDialogWithBackground_DisableDrag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root view itself.
        mTitleBarBinding = ScaffoldContentTitleBarBinding.inflate(inflater, container, false);
        return mTitleBarBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTextByKey(mTitleBarBinding.tvTopTitle, ARG_TOP_TITLE_TEXT);
        setTextByKey(mTitleBarBinding.btTopStart, ARG_TOP_START_BT_TEXT);
        setTextByKey(mTitleBarBinding.btTopEnd, ARG_TOP_END_BT_TEXT);
        // Both buttons go to the same dispatcher with the clicked view, so the receiver tells
        // start from end by the view. The VdsAgent call first reports the click to the tracking
        // SDK.
        mTitleBarBinding.btTopStart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        mTitleBarBinding.btTopEnd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    /**
     * This is null until onCreateView has run.
     */
    public ScaffoldContentTitleBarBinding getmTitleBarBinding() {
        return mTitleBarBinding;
    }

    public static class Builder extends BottomSheetDialogFragmentBasic.Builder {
        /**
         * 设置标题文本
         */
        public Builder setTopTitleText(CharSequence topTitleText) {
            args.putCharSequence(ARG_TOP_TITLE_TEXT, topTitleText);
            return this;
        }

        /**
         * 设置顶部“开始”的按钮文本
         */
        public Builder setTopStartBtText(CharSequence startBtText) {
            args.putCharSequence(ARG_TOP_START_BT_TEXT, startBtText);
            return this;
        }

        /**
         * 设置顶部“结束”的按钮文本
         */
        public Builder setTopEndBtText(CharSequence endBtText) {
            args.putCharSequence(ARG_TOP_END_BT_TEXT, endBtText);
            return this;
        }
    }
}
