/*
 * Shows an information-only popup with a title, a body text and one acknowledge button that
 * dismisses it. No listener is involved. Closing by button, back press or outside tap all just
 * dismiss.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.torlanex.jgj.jianpan.R;

public class DialogTeamManageSourceMemberTips extends  Dialog implements View.OnClickListener{

    public void createLayout(String str , String toastTxt){
        setContentView(R.layout.dialog_bottom_red_title_content);
        TextView btnColse  = (TextView)findViewById(R.id.close);
        TextView title = (TextView) findViewById(R.id.title);
        TextView dialogContent  = (TextView)findViewById(R.id.tv_content);
        // Uses a smaller, left-aligned body so longer explanatory text reads as a paragraph.
        dialogContent.setTextSize(13f);
        dialogContent.setGravity(Gravity.LEFT);
        dialogContent.setText(toastTxt);
        title.setText(str);
        // Replaces the layout's close label with a fixed acknowledge label.
        btnColse.setText("我知道了");
        btnColse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }


    public DialogTeamManageSourceMemberTips(Activity activity , String str , String toastTxt) {
        super(activity, R.style.network_dialog_style);
        createLayout( str  , toastTxt);
        commendAttribute(true);
    }

    public void commendAttribute(boolean isCancleable){
        setCanceledOnTouchOutside(isCancleable);
        setCancelable(isCancleable);
    }
}
