package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view of an advertisement pop-up; the picture is loaded into it by the pop-up.
 */
public class AdvertisementImageView extends androidx.appcompat.widget.AppCompatImageView {

    public AdvertisementImageView(Context context) {
        super(context);
    }

    public AdvertisementImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertisementImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
