/*
 * Extension helpers for Android views, styled text, RecyclerView taps, unit conversion and context
 * unwrapping. Most text and listener helpers forward straight to CharSequenceTools, TextViewTools
 * or RecyclerViewListenTools, while the rest compute in place. Every unit conversion reads display
 * metrics from resourcesForAutoSize, so density and font scale come from the application's
 * Resources rather than from a particular activity. singleClick and isSafeFastDoubleClick share
 * one last-click timestamp kept as a view tag, so both read the same timing on a given view. The
 * getter-named functions at the end forward to the properties under distinct JVM names.
 */
package com.torlanex.scaffold

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.util.Supplier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.torlanex.scaffold.utils.ApplicationUtils
import com.jz.basic.tools.CharSequenceTools
import com.jz.basic.tools.view.TextViewTools

import dagger.hilt.android.internal.managers.ViewComponentManager

import kotlin.math.abs

/**
 * The ids array and the listener, null included, go to RecyclerViewListenTools.attach unchanged.
 */
fun androidx.recyclerview.widget.RecyclerView.attachOnItemClickListener(
    ids: IntArray,
    listener: com.jz.basic.recyclerview.listener.RecyclerViewListenTools.ItemClickListener?
) = com.jz.basic.recyclerview.listener.RecyclerViewListenTools.attach(this, ids, listener)

/**
 * Callers also pass the ids as separate arguments, or none, with the listener named itemClickListener.
 */
@JvmName("attachOnItemClickListenerForIds")
fun androidx.recyclerview.widget.RecyclerView.attachOnItemClickListener(
    vararg ids: Int,
    itemClickListener: com.jz.basic.recyclerview.listener.RecyclerViewListenTools.ItemClickListener?
) = com.jz.basic.recyclerview.listener.RecyclerViewListenTools.attach(this, ids, itemClickListener)

/**
 * detach takes an OnItemTouchListener, not the ItemClickListener type that attach accepts.
 */
fun androidx.recyclerview.widget.RecyclerView.detachOnItemClickListener(listener: androidx.recyclerview.widget.RecyclerView.OnItemTouchListener?)
        = com.jz.basic.recyclerview.listener.RecyclerViewListenTools.detach(this, listener)

/**
 * false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Mirror of visible: gone(x) has the same effect as visible(!x).
 */
fun View.gone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Follows baseContext through ContextWrapper layers until an Activity turns up. It returns null
 * once it reaches a context that is not a ContextWrapper without having found one.
 */
val View.activity: Activity?
    get() {
        var context = this.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

/**
 * Every call adds another touch listener and returns no handle to remove it, so calling this twice
 * reports each tap twice.
 */
fun androidx.recyclerview.widget.RecyclerView.setOnItemClickListener(listener: (View, Int) -> Unit) {
    addOnItemTouchListener(object: androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
        // Reports a single tap on an item as (child view, adapter position)
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap on empty space between items finds no child, so the listener is not
                // called.
                val child = this@setOnItemClickListener.findChildViewUnder(e.x, e.y) ?: return false
                // getChildAdapterPosition can return NO_POSITION (-1), for example while the child
                // is being removed, and the listener receives that value as is.
                listener(child, this@setOnItemClickListener.getChildAdapterPosition(child))
                return true
            }
        })

        // Events reach the detector here, but false is returned, so the RecyclerView never takes
        // over the stream and children and scrolling still get every event.
        override fun onInterceptTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            return false
        }

        // RecyclerView only calls this after an intercept returns true, which never happens here.
        override fun onTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent) = Unit

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    })
}

fun CharSequence.tint(@ColorInt color: Int): CharSequence {
    return CharSequenceTools.tint(this, color)
}

fun CharSequence?.tint(context: Context, @ColorRes colorRes: Int): CharSequence {
    return CharSequenceTools.tint(context, this, colorRes)
}

fun CharSequence?.setSpansToFirstTarget(target: CharSequence?, vararg spans: Any): CharSequence? {
    return CharSequenceTools.setSpansToFirstTarget(this, target, spans)
}

fun CharSequence?.setSpansToAllTarget(target: CharSequence?, spans: Array<out Supplier<Any>>): CharSequence? {
    return CharSequenceTools.setSpansToAllTarget(this, target, spans)
}

fun CharSequence?.tintFirstTarget(target: CharSequence?, @ColorInt color: Int): CharSequence? {
    return CharSequenceTools.tintFirstTarget(this, target, color)
}

fun CharSequence?.tintFirstTarget(context: Context, target: CharSequence?, @ColorRes colorRes: Int): CharSequence? {
    return CharSequenceTools.tintFirstTarget(context, this, target, colorRes)
}

fun CharSequence?.tintAllTarget(target: CharSequence?, @ColorInt color: Int): CharSequence? {
    return CharSequenceTools.tintAllTarget(this, target, color)
}

fun CharSequence?.tinAllTarget(context: Context, target: CharSequence?, @ColorRes colorRes: Int): CharSequence? {
    return CharSequenceTools.tintAllTarget(context, this, target, colorRes)
}

fun CharSequence?.setAllClickable(
    target: CharSequence?,
    linkColor: Int?,
    listener: View.OnClickListener?
): CharSequence? {
    return CharSequenceTools.setAllClickable(this, target, linkColor, listener)
}

fun CharSequence?.setFirstClickable(
    target: CharSequence?,
    linkColor: Int?,
    listener: View.OnClickListener?
): CharSequence? {
    return CharSequenceTools.setFirstClickable(this, target, linkColor, listener)
}

fun TextView?.strokeText(width: Float) {
    TextViewTools.setTextPaintStrokeWidth(this, width)
}

fun TextView?.bold() {
    TextViewTools.setTextBold(this)
}

/**
 * A null view or null text gives null, while whitespace-only text gives "".
 */
fun TextView?.getContent(): String? = this?.text?.toString()?.trim()

/**
 * Null, empty or whitespace-only text becomes "0": "  " gives "0" and " 12 " gives "12".
 */
fun TextView?.getContentMakeUpZero(): String =
    this?.text?.toString()?.trim()?.ifEmpty { "0" } ?: "0"

/**
 * A string exactly one character over the limit is kept whole, because cutting it would make it
 * longer. With length 3, "abcd" stays "abcd" but "abcde" becomes "abc...".
 */
fun String.strCropping(length: Int = 3, suffix: String = "..."): String {
    var mStr = this
    if (mStr.length == length + 1) return mStr
    if (mStr.length > length) mStr = mStr.substring(0, length) + suffix

    return mStr
}

/**
 * ViewModelProvider returns the instance already held in the owner's store when there is one, so
 * configLiveData runs on every call, even for a reused instance.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: (T) -> Unit = {}): T {
    return ViewModelProvider(this).get(T::class.java).apply {
        configLiveData.invoke(this)
    }
}

/**
 * maxEms counts characters here. With 5, "hello world" becomes "hello…", which is maxEms + 1
 * characters.
 */
fun TextView.setEllipsizeEnd(maxEms:Int) {
    val mText = text.toString()
    if (mText.isNotEmpty() && mText.length > maxEms) {
        this.text = mText.substring(0, maxEms) + "…"
    }
}

/**
 * Fetched again on each access. Nothing is cached.
 */
val resourcesForAutoSize: Resources
    get() = ApplicationUtils.getApplicationResources()

/**
 * Only Float, Int and Double receivers work, and any other type throws at run time. 300 px at
 * density 3.0 gives 100f.
 */
inline fun <reified T> T.pxToDp(): Float {
    val value: Float = when (T::class) {
        Float::class -> this as Float
        Int::class -> (this as Int).toFloat()
        Double::class -> (this as Double).toFloat()
        else -> throw IllegalStateException("Type not supported")
    }

    return value / resourcesForAutoSize.displayMetrics.density
}

/**
 * scaledDensity includes the user's font scale. 48 px at density 3.0 and font scale 1.0 gives 16f.
 */
inline fun <reified T> T.pxToSp(): Float {
    val value: Float = when (T::class) {
        Float::class -> this as Float
        Int::class -> (this as Int).toFloat()
        Double::class -> (this as Double).toFloat()
        else -> throw IllegalStateException("Type not supported")
    }

    return value / resourcesForAutoSize.displayMetrics.scaledDensity
}

/**
 * The result type follows the receiver. At density 2.75, 10 gives 27 (27.5 truncated) and 10f
 * gives 27.5f. Long or Short receivers compile but throw.
 */
inline fun <reified T : Number> T.dpToPx(): T = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, toFloat(), resourcesForAutoSize.displayMetrics
)
    .let {
        val result: Number = when (T::class) {
            Int::class -> it.toInt()
            Float::class -> it
            Double::class -> it.toDouble()
            else -> throw IllegalStateException("Type not supported")
        }

        // The cast holds because each branch produced the type that T was matched against.
        result as T
    }

/**
 * Same as dpToPx but with sp units, so the user's font scale also enlarges the result.
 */
inline fun <reified T : Number> T.spToPx(): T = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, toFloat(), resourcesForAutoSize.displayMetrics
)
    .let {
        val result: Number = when (T::class) {
            Int::class -> it.toInt()
            Float::class -> it
            Double::class -> it.toDouble()
            else -> throw IllegalStateException("Type not supported")
        }

        result as T
    }

fun Context.getColorCompat(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.getDrawableCompat(@DrawableRes resId: Int) = ContextCompat.getDrawable(this, resId)

/**
 * recycle runs only when block returns normally, so an exception skips it. The array must not be
 * read after this returns.
 */
fun <R> TypedArray.use(block: (TypedArray) -> R): R {
    val result = block(this)
    recycle()
    return result
}

/**
 * Unwraps exactly one level and only for Hilt's FragmentContextWrapper. Any other context comes
 * back unchanged.
 */
fun Context.activityCtx(): Context {
    return if (this is ViewComponentManager.FragmentContextWrapper) this.baseContext else this
}

val Context.activityCtx: Context
    get() = if (this is ViewComponentManager.FragmentContextWrapper) this.baseContext else this

/**
 * 防止双击，或快速点击的情况下，事件触发多次
 */
private var View.lastClickTime: Long
    get() = if (getTag(R.id.tag_last_click_time) != null) getTag(R.id.tag_last_click_time) as Long else 0L
    set(value) {
        // Stored as a boxed Long tag. A missing tag reads as 0L, so the first click on a view
        // always passes.
        setTag(R.id.tag_last_click_time, value)
    }

/**
 * The time is recorded on every click, including suppressed ones, and the gap must be strictly
 * greater than duration. With 500, taps at 0, 400 and 800 ms run only the first, because 800 is
 * compared with 400.
 */
fun View.singleClick(duration: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (abs(currentTime - lastClickTime) > duration) {
            onClick.invoke(it)
        }
        lastClickTime = currentTime
    }
}

/**
 * Sets no listener. It checks and runs immediately, so it belongs inside an existing click
 * handler, and it shares singleClick's timestamp.
 */
fun View.isSafeFastDoubleClick(duration: Long = 600, onClick: (View) -> Unit) {
    val currentTime = System.currentTimeMillis()
    if (abs(currentTime - lastClickTime) > duration) {
        onClick(this)
    }
    lastClickTime = currentTime
}

/**
 * 是否是sd卡内的
 * @param path 图片路径
 * @return true 是，false 不是
 */
fun isSdCardImage(path: String): Boolean = path.contains("/storage/")

/**
 * 获取显示屏幕含虚拟按键等完整屏幕的高度
 */
val Activity.screenHeight: Int
    get() {
        // getRealMetrics includes areas taken by system bars.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

/**
 * 获取显示屏幕去除虚拟按键后的高度
 */
val Activity.screenDisplayHeight: Int
    get() {
        // getMetrics leaves out the system decoration areas that getRealMetrics counts.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

val Activity.screenWidth: Int
    get() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.widthPixels
    }

/**
 * Recursive form of View.activity. A context that is neither an Activity nor a ContextWrapper
 * yields null.
 */
fun Context.activity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.activity()
        else -> null
    }
}

/**
 * Because T is reified, the cast is checked and throws ClassCastException when the receiver is not
 * a T.
 */
inline fun <reified T> Any.castTo(): T = this as T

/**
 * Truncates rather than rounds: 1.5 at density 2.75 is 4.125, which gives 4.
 */
val Number.dp: Int get() = (resourcesForAutoSize.displayMetrics.density * this.toFloat()).toInt()

/**
 * Changes the view's own text paint, so the stroke style and width stay for all later drawing.
 */
fun TextView.setLayerPaint(scale: Float) {
    paint.apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = scale
    }

    setLayerPaint(paint)
}

/**
 * 在url上添加参数
 * @param key
 * @param value
 * @return 拼接后的url
 */
/**
 * appendUri called with the address as its first argument instead of as the receiver.
 */
@JvmName("appendUriTo")
fun appendUri(uri: String?, key: String, value: String?): String = uri.appendUri(key, value)

/**
 * Null or empty input returns "". An existing key leaves the query untouched. The pair is joined
 * raw and passed to encodedQuery, so a null value becomes "key=null" and reserved characters are
 * not encoded. Example: "p?x=1" with y and 2 gives "p?x=1&y=2", but with x and 5 it stays "p?x=1".
 */
fun String?.appendUri(key: String, value: String?): String {
    if (TextUtils.isEmpty(this)) {
        return ""
    }

    try {
        val oriUri = Uri.parse(this)
        var newQuery = oriUri.query
        val keyValue = "$key=$value"
        newQuery = if (newQuery == null) {
            keyValue
        } else if (oriUri.queryParameterNames == null || oriUri.queryParameterNames!!.contains(key)
            .not()
        ) {
            newQuery + "&" + keyValue
        } else {
            newQuery
        }

        return oriUri.buildUpon()
            .encodedQuery(newQuery)
            .build()
            .toString()
    } catch (e: Exception) {
        // Any parse or build failure is only printed, and the original string is returned below.
        e.printStackTrace()
    }

    return this ?: ""
}

/*
 * The callers read the properties above through their getter names (getDp(12), 12.getDp(),
 * getScreenHeight(activity), getResourcesForAutoSize(), etc.). These forward to the properties.
 */
@JvmName("resourcesForAutoSizeOf")
fun getResourcesForAutoSize(): Resources = resourcesForAutoSize

/**
 * The properties' getters already compile to getDp, getScreenHeight and so on with these same
 * signatures, so each forwarder needs its own JVM name.
 */
@JvmName("dpOf")
fun getDp(value: Number): Int = value.dp

@JvmName("dpOfReceiver")
fun Number.getDp(): Int = dp

@JvmName("screenHeightOf")
fun getScreenHeight(activity: Activity): Int = activity.screenHeight

@JvmName("screenHeightOfReceiver")
fun Activity.getScreenHeight(): Int = screenHeight

@JvmName("screenWidthOf")
fun getScreenWidth(activity: Activity): Int = activity.screenWidth

@JvmName("activityCtxOf")
fun Context.getActivityCtx(): Context = activityCtx

/**
 * The trimmed text; "" for no view or no text.
 */
val TextView?.content: String
    /**
     * The getter would compile to getContent(TextView), which clashes with the getContent
     * extension above.
     */
    @JvmName("contentOf") get() = getContent() ?: ""

/**
 * 按单位（TypedValue.COMPLEX_UNIT_*，默认dp）把数值换算为像素，结果类型跟随接收处（Int截断，Float保留小数）
 */
inline fun <reified T : Number> Float.applyDimension(unit: Int = TypedValue.COMPLEX_UNIT_DIP): T =
    TypedValue.applyDimension(unit, this, resourcesForAutoSize.displayMetrics).let {
        // The receiver must be a Float, and T comes from the call site. For example, val px: Int =
        // 8f.applyDimension() at density 2 gives 16.
        val result: Number = when (T::class) {
            Int::class -> it.toInt()
            Float::class -> it
            Double::class -> it.toDouble()
            else -> throw IllegalStateException("Type not supported")
        }
        result as T
    }
