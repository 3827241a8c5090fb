/*
 * Static helpers around the soft keyboard: showing it for an EditText after a delay, hiding it by
 * window token, moving the caret to the end, and reading a view's vertical position in its window.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyBoardUtils
{
	/**
	 * 打开软键盘
	 * 
	 * @param mEditText 输入框
	 * @param mContext 上下文
	 */
	public static void openKeybord(final EditText mEditText, final Context mContext)
	{
		final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown 400 ms later on a Timer thread rather than at once; each call
		// starts a new Timer, cancelled once it has run.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				imm.showSoftInput(mEditText, 0);
				timer.cancel();
			}
		}, 400);

	}

	/***
	 * 关闭键盘
	 *
	 * @param mEditText
	 * @param mContext
     */
	public static void closeKeyboard(EditText mEditText, Context mContext){
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

	}

	public static void closeKeyboard(Activity context){
		// With no focused view the method does nothing, since there is no window token to pass.
		View view = context.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/***
	 * 光标移到最后
	 *
	 * @param mEditText
     */
	public static void cursorMoveToLase(EditText mEditText){
		Editable mEditable = mEditText.getText();
		// Setting the selection to the text length collapses it into a caret after the last
		// character.
		Selection.setSelection(mEditable,mEditable.length());
	}

	public static int getViewY(View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// Index 1 of the window location is the top edge in pixels relative to the window, not the
		// screen.
		int y = location[1];

		return y;
	}

	private boolean isHideKeyboard(View v, MotionEvent ev) {
		if ((v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// Edges count as outside: with left 10 and width 100, right is 110, so a touch at x
			// 110 or x 10 returns true; views other than EditText always return false.
			return (!(ev.getX() > left))
					|| (!(ev.getX() < right))
					|| (!(ev.getY() > top))
					|| (!(ev.getY() < bottom));
		}
		return false;
	}
}
