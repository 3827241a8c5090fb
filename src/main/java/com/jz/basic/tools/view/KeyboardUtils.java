/*
 * Hides and shows the soft keyboard through InputMethodManager, reports keyboard visibility for an
 * activity from the size of its visible window frame, and reads the first clipboard item as text.
 * The visibility listener keeps its last state inside itself, reports only changes and stays
 * registered until the callback returns true. A delayed show and the clipboard read are posted to
 * a view, so their work runs later on the UI thread.
 */
package com.jz.basic.tools.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyboardUtils {

    /**
     * 软键盘显示/隐藏的监听
     */
    public interface OnKeyboardVisibilityListener {
        /**
         * @param isVisible      软键盘是否显示
         * @param keyboardHeight 软键盘高度（像素），隐藏时为0
         * @return true 不再继续监听
         */
        boolean onVisibilityChanged(boolean isVisible, int keyboardHeight);
    }

    /**
     * 剪贴板内容的回调
     */
    public interface OnClipboardContentListener {
        /**
         * @param content 剪贴板第一条内容，没有时为null
         */
        void onContent(String content);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     *
     * @param view    接收输入的view
     * @param delayed 是否等view布局完成后再弹出（刚显示的页面需要延后）
     */
    public static void showKeyboard(final View view, boolean delayed) {
        if (view == null) {
            return;
        }
        Runnable show = () -> {
            // The view is made focusable and focused first, since showSoftInput acts only on the
            // view holding input focus.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        };
        if (delayed) {
            view.postDelayed(show, 200);
        } else {
            show.run();
        }
    }

    /**
     * 监听Activity中软键盘的显示与隐藏：可见区域比根布局少了超过四分之一时认为软键盘已显示
     */
    public static void setVisibilityEventListener(Activity activity, final OnKeyboardVisibilityListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Null before the first layout pass, so the first pass always reports whichever state
            // it finds.
            private Boolean lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int rootHeight = root.getRootView().getHeight();
                // Height of the root view below the visible frame: a 2400 pixel root with visible
                // bottom 1500 gives 900, above the 600 threshold, so the keyboard counts as shown.
                int keyboardHeight = rootHeight - rect.bottom;
                boolean visible = keyboardHeight > rootHeight / 4;
                // Skipping unchanged states means each change is reported once, not on every
                // layout pass.
                if (lastVisible != null && lastVisible == visible) {
                    return;
                }
                lastVisible = visible;
                if (listener.onVisibilityChanged(visible, visible ? keyboardHeight : 0)) {
                    // this is the anonymous listener itself, so returning true ends all later
                    // callbacks.
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * 读取剪贴板的第一条文字内容；要等窗口获得焦点后才能读取，所以在窗口的下一帧回调
     */
    public static void getClipboardFirstContent(Activity activity, final OnClipboardContentListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.getWindow().getDecorView().post(() -> {
            // The listener gets null when there is no clip, no item or no text.
            String content = null;
            if (manager != null && manager.hasPrimaryClip()) {
                ClipData clip = manager.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // coerceToText also turns a URI or intent item into text.
                    CharSequence text = clip.getItemAt(0).coerceToText(activity);
                    content = text == null ? null : text.toString();
                }
            }
            listener.onContent(content);
        });
    }
}
