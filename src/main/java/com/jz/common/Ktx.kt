/*
 * Kotlin extension helpers for image loading, toasts, logging, view binding, view model lookup, dp
 * conversion, route intents and decimal input limits. Most helpers hand their work to a single
 * library or utility call. viewScope keeps a coroutine scope in a view tag, and loadAsync runs its
 * blocking image load in that scope. Both navigation overloads depend on createIntent resolving
 * the postcard's destination before they register for a result.
 */
package com.jz.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.result.ARouterActivityResultApi
import com.bumptech.glide.Glide
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.scaffold.popup.toast.WeakToast
import com.jz.common.utils.ImageLoaderUtils
import com.jz.common.utils.LogPrintUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ImageView.load(url: String?) {
    ImageLoaderUtils.loadGlideUrlForImage(context, url, this)
}

/**
 * Passes type code 1 when isSuccess is true and -2 otherwise, as a short toast.
 */
fun Context.toastCommon(msg: String?, isSuccess: Boolean) =
    PowerfulToast.instance().showShortToast(this, msg, if (isSuccess) 1 else -2)

/** toastCommon called with the context as its first argument instead of as the receiver. */
@JvmName("toastCommonOn")
fun toastCommon(context: Context, msg: String?, isSuccess: Boolean) = context.toastCommon(msg, isSuccess)

/**
 * Same code mapping as toastCommon, but shown through WeakToast.
 */
fun Context.toastWeak(msg: String?, isSuccess: Boolean) =
    WeakToast.instance().showShortToast(this, msg, if (isSuccess) 1 else -2)

/**
 * Same code mapping as toastCommon, shown as a long toast.
 */
fun Context.toastCommonLong(msg: String?, isSuccess: Boolean) =
    PowerfulToast.instance().showLongToast(this, msg, if (isSuccess) 1 else -2)

fun String.logD() = LogPrintUtils.d(msg = this)
fun String.logE() = LogPrintUtils.e(msg = this)

/** viewbinding */
inline fun <reified VB: ViewBinding> inflateBinding(layoutInflater: LayoutInflater) =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB

/**
 * The binding is built on the first read of the delegate, not when it is declared. That read also
 * calls setContentView with its root, so it must happen where replacing the content view is
 * allowed. inflateBinding calls VB's static inflate(LayoutInflater) by reflection, and a class
 * without that method fails with NoSuchMethodException. NONE mode adds no locking, so read it from
 * one thread only.
 */
inline fun <reified VB : ViewBinding> Activity.inflate() = lazy(LazyThreadSafetyMode.NONE) {
    inflateBinding<VB>(layoutInflater).apply { setContentView(root) }
}

/**
 * Same lazy inflate as the Activity version, but it sets the dialog's content view.
 */
inline fun <reified VB : ViewBinding> Dialog.inflate() = lazy(LazyThreadSafetyMode.NONE) {
    inflateBinding<VB>(layoutInflater).apply { setContentView(root) }
}

inline fun <reified VB: ViewBinding> bindView() = FragmentBindingDelegate(VB::class.java)
/** viewbinding */

/** viewmodel */
inline fun <reified VM: ViewModel> AppCompatActivity.viewModel() = ViewModelProvider(this).get(VM::class.java)
/**
 * The provider is keyed on the fragment itself, so this never returns the activity's instance of
 * the same class.
 */
inline fun <reified VM: ViewModel> androidx.fragment.app.Fragment.viewModel() = ViewModelProvider(this).get(VM::class.java)
/** viewmodel */

/** view*/
// One scope per view, kept in its tag and cancelled once the view is detached
val View.viewScope: CoroutineScope
    get() {
        // Each view reuses the scope stored in its tag until it is detached, so only the access
        // that creates a scope registers the detach listener.
        var scope = getTag(R.id.view_coroutine_scope_flag) as? CoroutineScope
        if (null != scope) return scope
        // The handler swallows every uncaught exception, so a failed launch ends silently.
        // SupervisorJob keeps one failing child from cancelling its siblings.
        val exception = CoroutineExceptionHandler { _, _ -> }
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exception)
        setTag(R.id.view_coroutine_scope_flag, scope)
        // Detach is only reported for a view that was attached, so a scope created before attach
        // is cancelled only after a later attach and detach.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // The tag is cleared after cancel, so a view that is detached and attached again
            // gets a new scope on its next access.
            override fun onViewDetachedFromWindow(v: View) {
                scope.cancel()
                v.setTag(R.id.view_coroutine_scope_flag, null)
                v.removeOnAttachStateChangeListener(this)
            }
        })
        return scope
    }

fun ImageView.loadAsync(url: String?) {
    viewScope.launch {
        // submit().get() blocks the IO thread until Glide finishes. If the load fails, get()
        // throws, the scope's handler absorbs the error, and no bitmap is set.
        val bitmap = Glide.with(context)
            .asBitmap()
            .placeholder(R.drawable.common_image_place_holder)
            .error(R.drawable.common_image_place_holder)
            .skipMemoryCache(false)
            .load(url)
            .submit()
            .get()
        // The bitmap must be set on the main thread. If the view detaches first, the scope is
        // cancelled and this switch does not run the block.
        withContext(Dispatchers.Main) {
            setImageBitmap(bitmap)
        }
    }
}
/** view*/

fun String?.emptyStrReplace(
    replaceStr: String? = "无"
): String {
    // For example, null or "" gives "无", and replaceStr = null gives "". Blank text such as " " is
    // returned unchanged.
    return if (this.isNullOrEmpty()) replaceStr ?: ""
    else this
}


/** number */
val Number.dp: Int
    get() = (getResourcesForAutoSize().displayMetrics.density * this.toFloat()).toInt()

/** Callers read [dp] through its getter name: getDp(12) or 12.getDp(). */
@JvmName("dpOf")
fun getDp(value: Number): Int = value.dp

/**
 * With density 2.75, 10.getDp() computes 27.5, and toInt() truncates it to 27.
 */
@JvmName("dpOfReceiver")
fun Number.getDp(): Int = dp
/**number */


/** string */
fun String.toColorHtml(color: Int) = "<font color='" + color + "\'>" + this + "</font>"

/**
 * The context is set on the postcard before completion, then an explicit Intent to the resolved
 * destination is built from the postcard's extras, flags and action.
 */
fun Postcard.createIntent(context: Context): Intent {
    try {
        this.context = context
        // This fills in destination from the route. Its exception is printed and thrown again.
        LogisticsCenter.completion(this)
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        throw ex
    }

    // activity intent class
    val mClazz: Class<*> = this.destination

    // normal activity
    val mIntent = Intent(context, mClazz)
    // All postcard extras are copied onto the intent.
    mIntent.putExtras(this.extras)
    var flags = this.flags
    // A flags value of 0 means none were set, so the intent keeps its default flags.
    if (0 != flags) {
        mIntent.flags = flags
    }
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. It is added on top
    // of any postcard flags.
    if (context !is Activity) {
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // The action is only set when it is non-empty. Otherwise the intent has no action.
    if (!TextUtils.isEmpty(this.action)) {
        mIntent.action = this.action
    }

    return mIntent
}

/**
 * Starts the route for a result through ARouterActivityResultApi; [callback] gets the
 * ActivityResult once the started screen finishes (null: the result is dropped).
 */
fun Postcard.navigation(activity: FragmentActivity, callback: ActivityResultCallback<ActivityResult>?) =
    ARouterActivityResultApi.registerForActivityResult(activity, createIntent(activity), callback)

/**
 * requireContext() throws IllegalStateException if the fragment is not attached yet.
 */
fun Postcard.navigation(fragment: Fragment, callback: ActivityResultCallback<ActivityResult>?) =
    ARouterActivityResultApi.registerForActivityResult(fragment, createIntent(fragment.requireContext()), callback)

/**
 * intLimit caps the digits before the point and limit caps the digits after it. Each rule rewrites
 * the field with setText, which calls this watcher again, so the text keeps being trimmed until it
 * passes.
 */
fun EditText.limitDecimal(intLimit :Int = Int.MAX_VALUE, limit: Int = 2) {
    this.addTextChangedListener(object :TextWatcher{
        override fun onTextChanged(text: CharSequence?,start: Int,before: Int,count: Int) {
            if (text != null) {
                //验证小数点后面的个数
                if (text.toString().startsWith("0")
                    && text.toString().trim().length > 1
                    && text.subSequence(1, 2).toString() != "."
                ) { //"0"开头，且字符串长度大于1，且第二个字符不为"."
                    // Everything after a leading zero is dropped, unless the next character is a
                    // point. For example, "05" or "012.3" becomes "0".
                    this@limitDecimal.setText(text.subSequence(0, 1))
                    this@limitDecimal.setSelection(1)
                } else if (text.toString().startsWith(".")) { //"."开头
                    // Text starting with a point is replaced by "0.". For example, ".5" becomes
                    // "0." and the typed digit is lost.
                    this@limitDecimal.setText("0.")
                    this@limitDecimal.setSelection(2)
                } else {
                    // With limit 2, "1.234" has 5 - 1 - 1 = 3 fraction digits. It is cut to
                    // subSequence(0, 4), giving "1.23".
                    if (text.contains(".")
                        && text.toString().length - 1 - text.toString().indexOf(".") > limit
                    ) {
                        //小数点后的字数超过限制长度截取
                        val s = text.subSequence(0, text.indexOf(".") + limit + 1)
                        this@limitDecimal.setText(s)
                        this@limitDecimal.setSelection(s.length)
                    }
                    val points = text.toString().split(".")
                    // With intLimit 3, "1234.5" splits into "1234" and "5". One trailing integer
                    // digit is removed, giving "123.5". Larger overflows lose one digit on each
                    // re-entry of the watcher.
                    if (points[0].length > intLimit) {
                        //整数位超过限制长度截取
                        var result = points[0].substring(0, points[0].length - 1)
                        if (points.size > 1) {
                            result = "$result.${points[1]}"
                        }
                        this@limitDecimal.setText(result)
                        this@limitDecimal.setSelection(result.length)
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?,
                                          start: Int,
                                          count: Int,
                                          after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}
/** string */


/**  数组 */
fun <T> distinct(list: List<T>): MutableList<T> = list.distinct().toMutableList()
/**  数组  */
