/*
 * Shows, hides and probes the soft keyboard through InputMethodManager, and offers small
 * view-geometry helpers for touch handling. Each method is a separate static call that fetches the
 * input method service from the given Context. isHideKeyboard and getViewY work in window
 * coordinates from getLocationInWindow, while isKeyboardShowing compares the visible display frame
 * with the screen height.
 */
package com.torlanex.library.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.text.Editable;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述: 输入法管理类
 */
public class KeyBoardUtils {


    /**
     * 打开输入法
     *
     * @param mEditText
     */
    public static void openKeybord(final EditText mEditText, final Context context) {
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput runs on the Timer's own thread 400 ms later; cancelling inside run stops
        // the timer after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                imm.showSoftInput(mEditText, 0);
                timer.cancel();
            }

        }, 400);
    }

    /**
     * 关闭输入法
     *
     * @param context
     */
    public static void closeKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of a view in the focused window; flag 0 puts no condition
        // on the hide.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

    }

    /**
     * 隐藏输入法
     *
     * @param view
     */
    public static void hideKeyBord(final View view, final Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 光标移至最后
     *
     * @param mEditText
     */
    public static void cursorMoveToLase(EditText mEditText) {
        Editable editable = mEditText.getText();
        // Collapses the selection to the end of the text, placing the caret after the last
        // character.
        Selection.setSelection(editable, editable.length());
    }

    public static int getViewY(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    public static void hindKeyboard(Context activity) {
        Object object = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            InputMethodManager manager = (InputMethodManager) object;
            // toggleSoftInput flips the keyboard state rather than only hiding it.
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideKeyboard(IBinder token, Context activity) {
        // A null token, as from a view not attached to a window, does nothing.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断键盘是否在显示
     */
    public static boolean isKeyboardShowing(Activity activity) {
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        //获取当前界面可视部分
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Any positive gap between the screen height and the visible frame's bottom counts as
        // showing: a 2340 px screen with visible bottom 1500 gives 840, so true.
        int heightDifference = screenHeight - (rect.bottom);
        return heightDifference > 0;
    }

    /**
     * 判断触控位置
     *
     * @param v
     * @param ev
     * @return
     */
    public static boolean isHideKeyboard(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // True when the touch lies outside the EditText; the strict comparisons count points
            // on its edges as outside too. A null or non-EditText view gives false.
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

}
