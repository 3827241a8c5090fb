/*
 * Builds a popup telling the user the count is insufficient, with a close button and an accept
 * button. Both buttons dismiss the dialog. Only accept also notifies TipsClickListener, always
 * with the fixed value -1, which tells the shared callback that this dialog was the source.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.listener.TipsClickListener;
import com.torlanex.workerimpl.R;

public class DialogRepositoryNotEnoughtCount extends  Dialog{


    private TipsClickListener listener;

    public void createLayout(Activity activity){
        // Takes the layout from the R class referenced by its full name, while the view ids below
        // come from the imported R class.
        setContentView(com.torlanex.jgj.jianpan.R.layout.repository_not_enought_count);
        TextView btnAcess  = (TextView)findViewById(R.id.btn_asscess);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRepositoryNotEnoughtCount.this.dismiss();
            }
        });

        btnAcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, so the listener runs with the dialog
                // already gone.
                DialogRepositoryNotEnoughtCount.this.dismiss();
                if(DialogRepositoryNotEnoughtCount.this.listener!=null){
                    DialogRepositoryNotEnoughtCount.this.listener.clickConfirm(-1);
                }
            }
        });
    }


    public DialogRepositoryNotEnoughtCount(Activity activity , TipsClickListener listener) {
        super(activity, R.style.network_dialog_style);
        this.listener = listener;
        createLayout(activity);
        // Cancellable by back press and outside tap; call commendAttribute(false) afterwards to
        // force the user to use a button.
        commendAttribute(true);
    }

    public void commendAttribute(boolean isCancleable){
        setCanceledOnTouchOutside(isCancleable);
        setCancelable(isCancleable);
    }
}
