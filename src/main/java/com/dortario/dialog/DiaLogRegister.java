/*
 * A cancelable prompt with one login button. The button looks up the user provider through
 * ARouter, asks it to open the login screen, and then closes the dialog.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;
import com.jz.common.i.IUserExitProvider;

public class DiaLogRegister extends Dialog {

	public DiaLogRegister(Activity context) {
		super(context, R.style.network_dialog_style);
		createLayout(context);
		commendAttribute(true);
	}
	public void commendAttribute(boolean canceled){
		  this.setCanceledOnTouchOutside(canceled);
		  this.setCancelable(canceled);
	  }
	public void createLayout(final Activity context) {
		setContentView(com.torlanex.jgj.jianpan.R.layout.unlogin_dialog);
		Button login=(Button)findViewById(com.torlanex.jgj.jianpan.R.id.login);
		login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The provider is resolved again on every click, and the constructor's activity is
				// used as the launching context. Navigation is requested before the dialog is
				// dismissed.
				ARouter.getInstance().navigation(IUserExitProvider.class).jumpToLogin(context, 16,0);
				dismiss();
			}
		});
		
	}
	
}
