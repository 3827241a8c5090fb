// Stand-in for AndroidFilePicker 0.8.x (me.rosuh; not served here): only the members this app calls.
package me.rosuh.filepicker.utils

import android.content.res.Resources

/** This many dp in px. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
