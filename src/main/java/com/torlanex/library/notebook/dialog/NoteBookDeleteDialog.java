/*
 * Builds a modal confirmation dialog whose message is either plain text or a Spanned, chosen by
 * the constructor used and stored before init() reads it. Cancel and the close icon only dismiss
 * the dialog. Confirm first calls the optional callback and then dismisses. The title and
 * confirm-button text can be changed after construction, because init() has already bound those
 * views.
 */
package com.torlanex.library.notebook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.R;

/**
 * 删除笔记的Dialog
 *
 */
public class NoteBookDeleteDialog extends Dialog implements View.OnClickListener {

    private CallBackConfirm callBackConfirm;
    private String content;
    private Spanned spanned;
    private TextView tvTitle;
    private TextView tvConfirm;


    public NoteBookDeleteDialog(Context context,String content, CallBackConfirm callBackConfirm) {
        super(context, R.style.Custom_Progress);
        this.callBackConfirm = callBackConfirm;
        this.content = content;
        init();
    }

    public NoteBookDeleteDialog(Context context, Spanned spanned, CallBackConfirm callBackConfirm) {
        super(context, R.style.Custom_Progress);
        this.callBackConfirm = callBackConfirm;
        this.spanned = spanned;
        init();
    }

    /**
     * The back key and outside touches cannot cancel the dialog, so it closes only through its
     * three clickable views.
     */
    private void init() {
        setContentView(R.layout.dialog_note_book_delete);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.img_close_icon).setOnClickListener(this);
        TextView tvContent = findViewById(R.id.tv_content);
        // Each constructor sets only one of spanned or content, leaving the other null, so a
        // non-null spanned marks the Spanned constructor.
        if (spanned != null) {
            tvContent.setText(spanned);
        } else {
            tvContent.setText(content);
        }

    }

    /**
     * Safe to call any time after construction, because init() assigns tvConfirm inside the
     * constructor.
     */
    public void setRightText(String content){
        tvConfirm.setText(content);
    }

    public void setTitleText(String content){
        tvTitle.setText(content);
    }



    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.img_close_icon || id == R.id.tv_cancel) {
            this.dismiss();
        } else if (id == R.id.tv_confirm) {
            // The callback may be null, and the dialog still dismisses after a confirm click.
            if (callBackConfirm != null) {
                callBackConfirm.callBack();
            }
            this.dismiss();
        }
    }

    public interface CallBackConfirm {
        void callBack();
    }
}
