/*
 * Inflates layout_img_and_hash_text into this RelativeLayout and forwards setView to the
 * RoundeImageHashCodeTextLayout found inside it by id.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.torlanex.jgj.jianpan.R;

public class IncludeJgjImgRoundeImageHashCodeTextLayout extends RelativeLayout {
    RoundeImageHashCodeTextLayout roundeImageHashCodeTextLayout;
    public IncludeJgjImgRoundeImageHashCodeTextLayout(Context context) {
        super(context);
        init();
    }

    public IncludeJgjImgRoundeImageHashCodeTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    /**
     * Both constructors call this. The inflated layout must contain img_and_hash_text for setView
     * to reach a view.
     */
    public void init() {
        View.inflate(getContext(), R.layout.layout_img_and_hash_text, this);
        roundeImageHashCodeTextLayout=(RoundeImageHashCodeTextLayout) findViewById(R.id.img_and_hash_text);
    }

    /**
     * The arguments are passed through unchanged; how they are shown is decided by
     * RoundeImageHashCodeTextLayout.
     */
    public void setView(String text, String projectId, int imgDefaultResID) {
        roundeImageHashCodeTextLayout.setView(text,projectId,imgDefaultResID);
    }
}
