/*
 * A non-cancelable confirmation dialog with a single button. Pressing it closes the dialog and
 * then calls the optional OnLoadCompleteListener, which is how DiaLogRedProgress reports the end
 * of its flow to its caller.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DiaLogRedProgressSuccesss  extends Dialog {
    private OnLoadCompleteListener listener;
    public DiaLogRedProgressSuccesss(Activity context,OnLoadCompleteListener listener) {
        super(context,com.torlanex.workerimpl.R.style.network_dialog_style);
        this.listener=listener;
        createLayout(context);
        // With cancelling turned off, the confirm button is the only way out, so a back press or
        // an outside touch cannot skip complete().
        commendAttribute(false);
    }

    public void createLayout(final Activity context) {
        setContentView(R.layout.dialog_sysch_succeed);
        Button btn_confirm=(Button)findViewById(com.torlanex.workerimpl.R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                // The listener may be null, and the dialog closes either way.
                if(listener!=null){
                    listener.complete();
                }
            }
        });
    }

    public void commendAttribute(boolean canceled) {
        this.setCanceledOnTouchOutside(canceled);
        this.setCancelable(canceled);
    }

    /**
     * A no-argument callback that fires once for each confirm press.
     */
    public  interface OnLoadCompleteListener{
        void complete();
    }
}
