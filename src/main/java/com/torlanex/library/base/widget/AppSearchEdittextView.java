package com.torlanex.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanex.library.base.custom.ClearEditText;
import com.torlanex.jgj.corporate.R;

/**
 * Search box of the library screens: a clearing input field and a cancel text (hidden at first).
 * The screens that hold it show, hide and handle the cancel text themselves.
 */
public class AppSearchEdittextView extends RelativeLayout {
    public ClearEditText clearEditText;
    public TextView txtEditCancel;

    public AppSearchEdittextView(Context context) {
        super(context);
        init();
    }

    public AppSearchEdittextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.library_search_edit_layout, this);
        clearEditText = findViewById(R.id.filter_edit);
        txtEditCancel = findViewById(R.id.txt_edit_cancel);
    }

    /**
     * colorID is a color resource id, not a color value.
     */
    public void setTextCancelColor(int colorID) {
        txtEditCancel.setTextColor(getResources().getColor(colorID));
    }
}
