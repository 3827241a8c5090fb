// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x names this app calls, handed on to
// the served SmartRefreshLayout 2.x (com.scwang.smart.refresh.*), which does the work.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** The Material Design header: a circle with a spinning progress arc. */
public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
