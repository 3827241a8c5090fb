/*
 * Shows a cancelable dialog that displays the given phone string after a fixed prefix, plus an
 * instruction line with one phrase recoloured, and offers two buttons. The constructor builds the
 * layout immediately, so phone must be assigned before createLayout runs. The close button only
 * dismisses the dialog; the other button calls Utils.OPenWXAPP with the stored context and then
 * dismisses.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class DialogCopyGoToWx extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView txtContext, txtDesc;
    private String phone;

    public DialogCopyGoToWx(Context context, String phone) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.phone = phone;
        createLayout();
        // Passing true lets both the back key and a touch outside the window dismiss the dialog.
        commendAttribute(true);
    }

    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_copy_go_to_wx);
        txtContext = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_context);
        txtDesc = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_desc);
        txtContext.setText("添加工友微信号" + phone);
        // setSelectedFontChangeColor gets the full text, the substring to highlight inside it and
        // a colour parsed from a hex string.
        txtDesc.setText(Utils.setSelectedFontChangeColor("请在微信-添加朋友-搜索框中\n粘贴并添加好友", "添加朋友-搜索框", Color.parseColor("#eb4e4e")));
        findViewById(R.id.close_icon).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.go_to_wx).setOnClickListener(this);
    }

    public void commendAttribute(boolean isCancel) {
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.close_icon) {
            dismiss();
        } else if (id == com.torlanex.jgj.jianpan.R.id.go_to_wx) {
            // The stored context is cast to Activity here, so a dialog built from a non-Activity
            // context throws ClassCastException when this button is tapped.
            Utils.OPenWXAPP((Activity) context);
            dismiss();
        }
    }
}
