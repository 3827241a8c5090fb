/*
 * A cancelable dialog that lists SynchMerge entries through SynchMergeAdapter and has an accept
 * button and a close button. Accept calls the listener's onSelected with null and 0. A click on
 * either button closes the dialog after the switch.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.dortario.adapter.SynchMergeAdapter;
import com.dortario.common.SynchMerge;
import com.dortario.listener.CallBackSingleWheelListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

import java.util.List;

public class DiaLogSynchMerge extends Dialog implements View.OnClickListener {
	private SynchMergeAdapter adapter;
	/**
	 * Optional; when it is null, accept skips the callback and only closes the dialog.
	 */
	private CallBackSingleWheelListener listener;

	public DiaLogSynchMerge(Activity context, List<SynchMerge> list,
			CallBackSingleWheelListener listener) {
		super(context, R.style.network_dialog_style);
		this.listener = listener;
		createLayout(context, list);
		setClick();
		commendAttribute(true);
	}

	public void commendAttribute(boolean canceled) {
		this.setCanceledOnTouchOutside(canceled);
		this.setCancelable(canceled);
	}

	public void createLayout(Activity context, List<SynchMerge> list) {
		setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_synch_merge);
		ListView listView = (ListView) findViewById(R.id.listView);
		adapter = new SynchMergeAdapter(context, list);
		listView.setAdapter(adapter);
	}

	private void setClick() {
		findViewById(R.id.btn_asscess).setOnClickListener(this);
		findViewById(R.id.close).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.btn_asscess:
			if (listener != null) {
				// No list item or index is passed, so the callback only signals that the user
				// accepted.
				listener.onSelected(null, 0);
			}
			break;

		default:
			break;
		}
		// This sits outside the switch, so both buttons end the dialog, and for accept the
		// callback runs before dismiss.
		dismiss();
	}

}
