/*
 * Adds click listeners that keep their click times in their own listener object, TextView drawable
 * setters that all route through setDrawables, color-resource setters, and ScaffoldAvatarView load
 * overloads. Setting a click listener again starts its timing over.
 */
package com.torlanex.scaffold.extension

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import com.torlanex.scaffold.widget.ScaffoldAvatarView
import com.torlanex.scaffold.widget.ScaffoldAvatarView.AvatarInfo
import kotlin.math.abs

/**
 * Ignores clicks that follow the previous handled click within [delayTimeMillis].
 */
@MainThread
fun View.setNoFastClickListener(
    delayTimeMillis: Int = 1000, listener: (View) -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        // Starts at zero, so the first click always passes; only accepted clicks update it, so
        // ignored taps never extend the wait.
        var lastTime = 0L
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // With the default 1000, clicks at 5000 and 5800 ms run then skip; a click at 6001
            // runs. A gap of exactly 1000 is skipped.
            if (abs(currentTime - lastTime) > delayTimeMillis) {
                listener(v)
                lastTime = currentTime
            }
        }
    })
}

/**
 * Invokes [listener] once the last [times] clicks all happened within [delayTimeMillis].
 */
@MainThread
fun View.setFastClickListener(
    delayTimeMillis: Long = 5000, times: Int = 10, listener: (View) -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        var timeArray = mutableListOf<Long>()
        override fun onClick(v: View) {
            timeArray.add(System.currentTimeMillis())
            val currentTimesSize = timeArray.size
            if (currentTimesSize < times) {
                return
            }
            // Keeps only the newest times entries; with 10 and 5000, the tenth-latest and latest
            // clicks must be under 5000 ms apart.
            timeArray = timeArray.takeLast(times).toMutableList()
            if (abs(timeArray.first() - timeArray.last()) < delayTimeMillis) {
                // Clearing means a full new run of times clicks is needed before firing again.
                timeArray.clear()
                listener(v)
            }
        }
    })
}

/**
 * Named parameters map to the platform's left, top, right, bottom order; any side left out becomes
 * null, so each single-side setter below clears the other three.
 */
fun TextView.setDrawables(
    top: Drawable? = null, left: Drawable? = null, bottom: Drawable? = null, right: Drawable? = null
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

@MainThread
fun TextView.setLeftDrawable(left: Drawable?) {
    setDrawables(left = left)
}

@MainThread
fun TextView.setLeftDrawable(@DrawableRes left: Int?) {
    // A null resource id removes the left drawable as well.
    setDrawables(left = left?.let { context.getCompactDrawable(it) })
}

@MainThread
fun TextView.setTopDrawable(top: Drawable?) {
    setDrawables(top = top)
}

@MainThread
fun TextView.setTopDrawable(@DrawableRes top: Int?) {
    setDrawables(top = top?.let { context.getCompactDrawable(it) })
}

@MainThread
fun TextView.setRightDrawable(right: Drawable?) {
    setDrawables(right = right)
}

@MainThread
fun TextView.setRightDrawable(@DrawableRes right: Int?) {
    setDrawables(right = right?.let { context.getCompactDrawable(it) })
}

@MainThread
fun TextView.setBottomDrawable(bottom: Drawable?) {
    setDrawables(bottom = bottom)
}


@MainThread
fun TextView.setBottomDrawable(@DrawableRes bottom: Int?) {
    setDrawables(bottom = bottom?.let { context.getCompactDrawable(it) })
}

fun View.setBackgroundColorRes(@ColorRes colorResId: Int) {
    setBackgroundColor(context.getCompactColor(colorResId))
}

fun TextView.setTextColorRes(@ColorRes colorResId: Int) {
    setTextColor(context.getCompactColor(colorResId))
}


fun <T> ScaffoldAvatarView.load(
    list: List<T>, imgOrPath: (T) -> Any?, name: (T) -> String
) {
    val avatar = loadMultipleAvatar()
    // Adds one AvatarInfo per item in list order, then loads them together once.
    list.forEach {
        avatar.collect(
            AvatarInfo(imgOrPath(it), name(it))
        )
    }
    avatar.load()
}

fun ScaffoldAvatarView.load(imgPath: String?, name: String?) {
    loadSingleAvatar(imgPath, name)
}


fun ScaffoldAvatarView.load(@DrawableRes imgRes: Int?, name: String?) {
    loadSingleAvatar(imgRes, name)
}
