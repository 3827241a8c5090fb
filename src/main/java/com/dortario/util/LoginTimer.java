/*
 * Drives a countdown on a "get code" TextView. While it runs, the button is unclickable and
 * greyed, and it shows the seconds left. When it finishes, the button is clickable again, with the
 * original label and primary colour.
 */
package com.dortario.util;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.torlanex.jgj.jianpan.R;

/**
 * 定时器，主要用于短信发送后的定时更新
 */
public class LoginTimer extends CountDownTimer {

	private TextView btn;

	private Resources res;
	
	/**
	 * Lets the disable-and-grey step run only on the first tick of each countdown; onFinish clears
	 * it so a restart greys the button again.
	 */
	private boolean isSetBackground;

	public LoginTimer(long millisInFuture, long countDownInterval, TextView btn, Resources res) {
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.res = res;
	}

	@Override
	public void onFinish() {
		btn.setClickable(true);
		btn.setText(res.getString(R.string.get_code));
		isSetBackground=false;
		btn.setTextColor(res.getColor(com.torlanex.useri.R.color.scaffold_primary));
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (!isSetBackground) {
			// 设置不能点击
			btn.setClickable(false);
			btn.setTextColor(res.getColor(com.talbenor.library_base.R.color.color_999999));
			isSetBackground = true;
		}
		// Integer division drops the remainder, e.g. 59999 ms left shows "59秒后重发".
		btn.setText((millisUntilFinished / 1000) + "秒后重发");
	}

}
