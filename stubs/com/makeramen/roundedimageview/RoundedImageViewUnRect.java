// Stand-in for RoundedImageViewUnRect (a variant of makeramen RoundedImageView that the served
// roundedimageview 2.3.0 does not contain): only the members this app calls.
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view (its corner attributes come from a library the app's layouts do not use here). */
public class RoundedImageViewUnRect extends AppCompatImageView {
    public RoundedImageViewUnRect(Context context) {
        super(context);
    }

    public RoundedImageViewUnRect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageViewUnRect(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
