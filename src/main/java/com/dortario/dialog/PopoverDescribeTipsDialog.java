/*
 * Shows a title and an HTML-formatted description in a centred dialog, with one acknowledge button
 * that only dismisses it. The constructor calls createLayout, then commendAttribute(false), so
 * neither an outside tap nor the back key closes it. adjustWindowSize is overridden to set a 270dp
 * width.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.popup.dialog.CenterDialog;
import com.jz.basic.tools.DisplayUtils;

public class PopoverDescribeTipsDialog extends CenterDialog implements View.OnClickListener {


    public void createLayout(String title,String describe) {
        setContentView(R.layout.popover_describe_tips_dialog);
        Button mDialogKnow = (Button) findViewById(R.id.popover_dialog_know);
        TextView mPopoverDescribe=(TextView) findViewById(R.id.popover_dialog_describe);
        TextView mPopoverTile =(TextView)findViewById(R.id.popover_dialog_title);
        // The scrolling movement method lets a long description scroll inside its own TextView.
        mPopoverDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Html.fromHtml turns the tags in describe into styled text.
        mPopoverDescribe.setText(Html.fromHtml(describe));
        // Colour 0 is fully transparent and removes any background on the description.
        mPopoverDescribe.setBackgroundColor(0);
        mPopoverTile.setText(title);

        mDialogKnow.setOnClickListener(this);
        // commendAttribute(false) sets this again from the constructor, and it also blocks the
        // back key.
        setCanceledOnTouchOutside(false);

    }
    @Override
    protected void adjustWindowSize(){
        Window window = PopoverDescribeTipsDialog.this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DisplayUtils.dp2px(getContext() , 270);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }

    public PopoverDescribeTipsDialog(Activity context,String title,String describe) {
        super(context);
        createLayout(title,describe);
        commendAttribute(false);
    }

    public void commendAttribute(boolean isCanceled){
        setCanceledOnTouchOutside(isCanceled);
        setCancelable(isCanceled);
    }
}
