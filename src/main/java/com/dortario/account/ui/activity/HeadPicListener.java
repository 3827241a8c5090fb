/*
 * Applies the result of a head-picture upload to the screen: a non-empty head_pic replaces the
 * bean's picture, redraws the head when the screen is still open, and marks the screen for a
 * refresh on exit, while success and failure both close the progress dialog.
 */
package com.dortario.account.ui.activity;

import android.text.TextUtils;

import com.dortario.common.JgjAddrList;
import com.dortario.listener.HttpRequestListener;

class HeadPicListener implements HttpRequestListener {
	final AccountPersonRemarkActivity activity;

	HeadPicListener(AccountPersonRemarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpSuccess(Object obj) {
		JgjAddrList jgjAddrList1 = (JgjAddrList) obj;
		if (jgjAddrList1 != null) {
			if (!TextUtils.isEmpty(jgjAddrList1.getHead_pic())) {
				activity.jgjAddrList.setHead_pic(jgjAddrList1.getHead_pic());
				if (!activity.isFinishing()) {
					activity.initHead();
				}
				activity.isBackFlush = true;
			}
		}
		activity.closeDialog();
	}

	@Override
	public void httpFail() {
		activity.closeDialog();
	}
}
