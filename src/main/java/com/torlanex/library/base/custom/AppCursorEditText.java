/*
 * An EditText that, on construction, replaces its cursor drawable by writing TextView's private
 * mCursorDrawableRes field through reflection. Every constructor chains to the three-argument one,
 * so init runs for views built in code and from XML.
 */
package com.torlanex.library.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.talbenor.library_base.R;

import java.lang.reflect.Field;

public class AppCursorEditText extends EditText {
    public AppCursorEditText(Context context) {
        this(context,null);
    }

    public AppCursorEditText(Context context, AttributeSet attrs) {
        this(context, attrs,  android.R.attr.editTextStyle);
    }

    public AppCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // If the field cannot be found or set, the exception is printed and the platform cursor
        // stays. The view otherwise works normally.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(this, R.drawable.scaffold_bg_eb4e4e_cursor);
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
    }
}
