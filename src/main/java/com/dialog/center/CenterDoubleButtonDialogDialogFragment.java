/*
 * Shows a centered dialog with a title, content text and two buttons, whose label texts and colors
 * a Builder packs into a Bundle of fragment arguments. The Builder fills one Bundle under the KEY_
 * constants and build() attaches it to a new fragment. onCreateView hands view creation to
 * BaseCenterDialogFragment unchanged.
 */
package com.dialog.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterDoubleButtonDialogDialogFragment extends BaseCenterDialogFragment{

	/**
	 * Bundle keys for the Builder setters; each setter writes exactly one of these six keys.
	 */
	private static final String KEY_TITLE = "key_title";
	private static final String KEY_CONTENT = "key_content";
	private static final String KEY_LEFT_TEXT = "key_left_text";
	private static final String KEY_LEFT_TEXT_COLOR = "key_left_text_color";
	private static final String KEY_RIGHT_TEXT = "key_right_text";
	private static final String KEY_RIGHT_TEXT_COLOR = "key_right_text_color";


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);

	}


	/**
	 * Button callback pair; each method takes the dialog instance as its only argument.
	 */
	public interface OnKeyClick{
		void onLeftKeyClick(CenterDoubleButtonDialogDialogFragment dialog);
		void onRightKeyClick(CenterDoubleButtonDialogDialogFragment dialog);
	}

	/**
	 * Setters return void, so calls cannot be chained; setting a key twice keeps only the last
	 * value, and an unset key is simply absent from the Bundle.
	 */
	public static class Builder {
		private final Bundle args;
		public Builder(){
			args = new Bundle();
		}
		public void setTitle(String title){
			args.putString(KEY_TITLE,title);
		}
		public void setContent(String content){
			args.putString(KEY_CONTENT, content);
		}
		public void setLeftText(String leftText){
			args.putString(KEY_LEFT_TEXT, leftText);
		}
		public void setLeftTextColor(int leftTextColor){
			args.putInt(KEY_LEFT_TEXT_COLOR, leftTextColor);
		}
		public void setRightText(String rightText){
			args.putString(KEY_RIGHT_TEXT, rightText);
		}
		public void setRightTextColor(int rightTextColor){
			args.putInt(KEY_RIGHT_TEXT_COLOR, rightTextColor);
		}
		/**
		 * Each call creates a new fragment and attaches the Builder's Bundle as its arguments.
		 */
		public CenterDoubleButtonDialogDialogFragment build(){
			CenterDoubleButtonDialogDialogFragment fragment = new CenterDoubleButtonDialogDialogFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}
}
