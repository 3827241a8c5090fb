package com.dortario.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Base of the person list adapters: shows a person's name and phone number, the phone row
 * collapsing when there is no number.
 */
public abstract class PersonBaseAdapter extends android.widget.BaseAdapter {

    public void setTelphoneAndRealName(String realName, String telphone, TextView nameTv, TextView telphoneTv) {
        nameTv.setText(realName);
        telphoneTv.setText(telphone);
        int visibility = TextUtils.isEmpty(telphone) ? View.GONE : View.VISIBLE;
        telphoneTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(telphoneTv, visibility);
    }
}
