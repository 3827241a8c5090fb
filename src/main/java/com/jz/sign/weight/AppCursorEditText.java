/*
 * Replaces an edit text's cursor drawable when the view is built, by writing a private TextView
 * field through reflection. Every constructor ends in the three-argument one, which falls back to
 * the platform editTextStyle and then runs init.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.torlanex.signimpl.R;

import java.lang.reflect.Field;

public class AppCursorEditText extends AppCompatEditText {

    public AppCursorEditText(Context context) {
        this(context, null);
    }

    public AppCursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AppCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 修改光标颜色
    private void init() {
        // If the field lookup or the write throws, the stack trace is printed and the view keeps
        // the cursor it already had.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(this, R.drawable.sign_in_color_cursor); // 设置光标颜色
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
