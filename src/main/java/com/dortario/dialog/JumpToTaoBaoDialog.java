/*
 * Shows a saving amount in a fixed dialog_jump_taobao layout, with the dialog made non-cancelable.
 * The constructor keeps the context, calls createLayout with the price, then calls
 * commendAttribute(false). A non-empty price is shown as "¥" plus the amount, with the "¥" part
 * given size 14 by Utils.setTextDifferentSize.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.application.UclientApplication;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class JumpToTaoBaoDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public JumpToTaoBaoDialog(Context context , String savePrice) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        createLayout(savePrice);
        commendAttribute(false);
    }


    public void createLayout(String savePrice) {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_jump_taobao);

        // A null or empty price leaves dialog_save with whatever text the layout defines.
        if (!TextUtils.isEmpty(savePrice)){
            SpannableStringBuilder builder =
                    Utils.setTextDifferentSize(UclientApplication.getInstance(), "¥" + savePrice, "¥", 14);
            TextView mTvContent = findViewById(com.torlanex.jgj.jianpan.R.id.dialog_save);
            mTvContent.setText(builder);
        }
    }

    /**
     * One flag drives both outside-touch and back-key cancelling. false means code must call
     * dismiss.
     */
    public void commendAttribute(boolean isCanceled){
        setCanceledOnTouchOutside(isCanceled);
        setCancelable(isCanceled);
    }

    /**
     * Only forwards the click to the VdsAgent analytics hook.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
}
