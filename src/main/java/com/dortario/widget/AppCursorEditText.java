/*
 * An EditText that puts in its own cursor drawable when it is built. Each constructor chains down
 * to the three-argument one, which calls init. init reaches TextView's private mCursorDrawableRes
 * field by reflection and sets it to scaffold_shape_edit_cursor. If the lookup or the write
 * throws, the stack trace is printed and the platform cursor is left in place.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.jz.common.R;

import java.lang.reflect.Field;

public class AppCursorEditText extends AppCompatEditText {
    public AppCursorEditText(Context context) {
        this(context,null);
    }

    public AppCursorEditText(Context context, AttributeSet attrs) {
        // Falls back to the platform editTextStyle, so without a style the view looks like a
        // standard EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AppCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            //设置光标背景
            f.set(this, R.drawable.scaffold_shape_edit_cursor);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


}
