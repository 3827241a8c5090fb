/*
 * Collects a phone number and an SMS code in a dialog. The get-code button checks the number,
 * disables itself and asks GetCodeUtil to send a code; on success it starts a 60-second countdown
 * on the button, greys and locks the number field and moves focus to the code field, and on
 * failure it re-enables the button. Confirm checks both fields, closes the dialog, then passes
 * only the entered code to the listener.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.listener.getCodeListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.GetCodeUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.StrUtil;
import com.dortario.util.Utils;
import com.dortario.widget.RegisterTimerTextView;
import com.torlanex.workerimpl.R;

public class DialogVerificationCode extends Dialog implements View.OnClickListener {
	private EditText editCode;
	private Activity activity;
	private TextView btnGetCode;
	private getCodeListener listener;
	private EditText editTel;
	private LinearLayout layoutCode;

	/**
	 * setContentView must come before initView, since initView finds every view inside that
	 * layout.
	 */
	public DialogVerificationCode(Activity activity, String mobile, getCodeListener listener) {
		super(activity, R.style.Custom_Progress);
		this.activity = activity;
		this.listener = listener;
		setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_verification_code);
		initView(mobile);
	}

	private void initView(String mobile) {
		editTel = findViewById(com.torlanex.jgj.jianpan.R.id.edit_telephone);
		editCode = findViewById(com.torlanex.jgj.jianpan.R.id.edit_code);
		btnGetCode = findViewById(R.id.btn_get_code);
		layoutCode = findViewById(R.id.layout_code);
		// The number field is filled only for a non-empty mobile; otherwise it starts with the
		// layout's text.
		if (!TextUtils.isEmpty(mobile))
			editTel.setText(mobile);
		editCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Focus on the code field swaps the code container's background between the
				// highlighted drawable (focused) and the normal one (unfocused).
				Utils.setBackGround(layoutCode, getContext().getResources().getDrawable(b ? com.talbenor.library_base.R.drawable.login_pwd_red_background : com.talbenor.library_base.R.drawable.login_pwd_background));
			}
		});
		// Focus and keyboard start on the number field because a code can only be requested after
		// a number is entered.
		editTel.requestFocus();
		KeyBoardUtils.openKeybord(editTel, getContext());
		findViewById(R.id.btn_confirm).setOnClickListener(this);
		findViewById(R.id.btn_get_code).setOnClickListener(this);
		findViewById(R.id.img_close).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_confirm) {
				String tel = editTel.getText().toString().trim();
				//验证手机号
				if (TextUtils.isEmpty(tel) || !StrUtil.isMobileNum(tel)) {
					CommonMethod.makeNoticeShort(getContext(), getContext().getString(com.torlanex.jgj.jianpan.R.string.input_telephone_error_tips), false);
					return;
				}
				// The code is only checked for emptiness and is not trimmed, so a code made of
				// spaces passes.
				if (TextUtils.isEmpty(editCode.getText().toString())) {
					CommonMethod.makeNoticeShort(getContext(), getContext().getString(com.torlanex.jgj.jianpan.R.string.input_message_code), false);
					return;
				}
				// The dialog closes before the listener runs, so the callback sees it already
				// dismissed.
				dismiss();
				if (listener != null)
					listener.get(editCode.getText().toString());
		} else if (id == R.id.btn_get_code) {
				// Repeated taps in quick succession are ignored before any check or request.
				if (StrUtil.isFastDoubleClick()) {
					return;
				}
				String telephone = editTel.getText().toString().trim();
				if (StrUtil.isNull(telephone) || !StrUtil.isMobileNum(telephone)) {
					CommonMethod.makeNoticeShort(getContext(), getContext().getString(com.torlanex.jgj.jianpan.R.string.input_telephone_error_tips), false);
					return;
				}
				// Disabled before the request so a second request can't start while the first is
				// pending; only onFailure turns it back on.
				btnGetCode.setClickable(false);
				GetCodeUtil.getCode(activity, telephone, "7", new GetCodeUtil.NetRequestListener() {
					@Override
					public void onFailure() {
						btnGetCode.setClickable(true);
					}

					// Starts a RegisterTimerTextView with 60 000 ms in total and 1 000 ms steps,
					// given the button and the get-code label, then locks the number field so the
					// code entered matches the number it was sent to.
					@Override
					public void onSuccess() {
						(new RegisterTimerTextView(60 * 1000, 1000, btnGetCode, getContext().getResources(), getContext().getString(com.torlanex.jgj.jianpan.R.string.get_code))).start();
						editTel.setTextColor(ContextCompat.getColor(getContext(), com.talbenor.library_base.R.color.color_999999));
						editTel.setFocusable(false);
						// The button stays unclickable after success while the countdown runs.
						btnGetCode.setClickable(false);
						editCode.requestFocus();
						KeyBoardUtils.openKeybord(editCode, getContext().getApplicationContext());
					}
				});
		} else if (id == R.id.img_close) {
				dismiss();
		}
	}
}
