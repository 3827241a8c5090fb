/*
 * A cancelable notice that shows the given text and closes when its single tappable text view is
 * pressed.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DiaLogSupplementInfo extends Dialog {

	/**
	 * The currency_id argument is used only as the text shown in the reminder view.
	 */
	public DiaLogSupplementInfo(Activity context, String currency_id) {
		super(context, com.torlanex.workerimpl.R.style.network_dialog_style);
		createLayout(context, currency_id);
		commendAttribute(true);
	}

	public void commendAttribute(boolean canceled) {
		this.setCanceledOnTouchOutside(canceled);
		this.setCancelable(canceled);
	}

	public void createLayout(final Activity context, String currency_id) {
		setContentView(R.layout.supplement_reminder);
		TextView reminder = (TextView) findViewById(R.id.reminder);
		reminder.setText(currency_id);
		// The view held as login only dismisses the dialog; no other action is bound to it.
		TextView login = (TextView) findViewById(R.id.supple);
		login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				dismiss();
			}
		});

	}

}
