package com.dortario.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.mvvm.laborteam.dialog.DialogAddMember;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The add-member dialog as the older screens open it: the same phone and name form as
 * {@link DialogAddMember}, which also gives it its listener type, plus two forms of the
 * constructor: one with a quota line shown under the title, one that lets a touch outside close
 * the dialog.
 */
public class DiaLogAddMember extends DialogAddMember {

    public DiaLogAddMember(Activity activity, String title, int isFrom, boolean mustInputTelephone) {
        super(activity, title, isFrom, mustInputTelephone);
    }

    public DiaLogAddMember(Activity activity, String title, int isFrom, boolean mustInputTelephone, boolean canceledOnTouchOutside) {
        super(activity, title, isFrom, mustInputTelephone);
        commendAttribute(canceledOnTouchOutside);
    }

    public DiaLogAddMember(Activity activity, String title, int isFrom, boolean mustInputTelephone, String textLimit) {
        super(activity, title, isFrom, mustInputTelephone);
        if (!TextUtils.isEmpty(textLimit)) {
            TextView tvLimit = findViewById(com.torlanex.jgj.jianpan.R.id.tv_person_amount_limit);
            tvLimit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLimit, View.VISIBLE);
            tvLimit.setText(textLimit);
        }
    }
}
