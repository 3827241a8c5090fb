/*
 * Reuses the empty-data view; this init runs after the parent's, so it overwrites the tip and
 * button texts with fixed strings, which shows the button.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.util.AttributeSet

class ScaffoldErrorDataView@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScaffoldEmptyDataView(context, attributeSet, defStyleAttr) {

    init {
        createView();
    }

    private fun createView() {
        setTipText("网络错误请稍后重试");
        setDefaultBtnText("刷新");
    }
}
