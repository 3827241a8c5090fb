/*
 * A cancelable tip dialog whose only control is a close text view with a fixed label. Tapping that
 * view, touching outside the dialog or pressing back closes it.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DialogAddDataSourceMemberTips1 extends Dialog implements View.OnClickListener {

    public DialogAddDataSourceMemberTips1(BaseActivity context) {
        super(context, com.torlanex.workerimpl.R.style.network_dialog_style);
        createLayout();
        commendAttribute(true);
    }

    public void commendAttribute(boolean canceled) {
        this.setCanceledOnTouchOutside(canceled);
        this.setCancelable(canceled);
    }

    public void createLayout() {
        setContentView(R.layout.dialog_bottom_red_image);
        TextView close=((TextView) findViewById(com.torlanex.workerimpl.R.id.close));
        // The label is set in code, so it replaces any text the layout gives this view.
        close.setText("我知道了");
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Any click routed to this listener closes the dialog, and the close view is the only one
        // bound to it.
        dismiss();
    }
}
