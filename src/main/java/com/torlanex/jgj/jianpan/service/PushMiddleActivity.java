/*
 * Activity that is opened from a push notification. It shows the loading layout and passes its
 * intent to MobPushSchemeUtil.getPushInfo, both on first creation and when it is reused through
 * onNewIntent. Every lifecycle callback also reports to UMLaunchManager. The call comes before
 * super in onCreate, onRestart and onStart, and after super in onResume and onStop. Implementing
 * CancelAdapt opts this screen out of AutoSize scaling.
 */
package com.torlanex.jgj.jianpan.service;

import android.content.Intent;
import android.os.Bundle;

import com.dortario.activity.BaseActivity;
import com.dortario.util.UMLaunchManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.service.MobPushSchemeUtil;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import me.jessyan.autosize.internal.CancelAdapt;

public class PushMiddleActivity extends BaseActivity implements CancelAdapt {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UMLaunchManager.onCreateActivity(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        LUtils.e("-----intentUri----PushMiddleActivity---");
        // Handles the intent that started the activity; later deliveries to an existing instance
        // arrive through onNewIntent instead.
        MobPushSchemeUtil.initialize().getPushInfo(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Passes the new intent directly without calling setIntent, so getIntent() still returns
        // the original launching intent.
        MobPushSchemeUtil.initialize().getPushInfo(intent, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UMLaunchManager.onResumeActivity(this, false);
    }

    @Override
    protected void onRestart() {
        UMLaunchManager.onRestartActivity(this, true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        UMLaunchManager.onStartActivity(this, true);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UMLaunchManager.onStopActivity(this, true);
    }
}
