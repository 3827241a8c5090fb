/*
 * Turns a view model's tip and loading-count LiveData into on-screen feedback for one Activity.
 * subscribeBasicData observes both streams on the lifecycle owner. Each TipsPacked is routed by
 * tipLevel to a toast or to a one-button dialog, and each count shows or hides a single loading
 * dialog that is created on first use. Because the Activity is held weakly, each UI step reads
 * context afresh, and onDestroy dismisses any loading dialog that is still open.
 */
package com.torlanex.scaffold.keel.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.popup.dialog.LoadingDialog
import com.torlanex.scaffold.popup.dialog.SingleContainedButtonJustMessageDialog
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.scaffold.popup.toast.WeakToast
import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.keel.publisher.LoadingCountLiveDataPublisher
import com.jz.basic.keel.publisher.TipsLiveDataPublisher
import com.jz.basic.log.LogProxy
import com.jz.basic.toast.AbstractToast
import java.lang.ref.WeakReference

class BasicUiHelper(activity: Activity?, private val lifecycleOwner: LifecycleOwner?) :IUiHelper{
    /**
     * Holding the Activity weakly keeps this helper from pinning it in memory; once the Activity
     * is collected, context reads null.
     */
    private val activityWeakReference = WeakReference<Activity>(activity)
    private val context :Activity?
        get() {
            return activityWeakReference.get()
        }

    /**
     * Both toasts come through instance() and are typed as AbstractToast, so showTips drives them
     * with the same showShortToast call.
     */
    private val commonToast = PowerfulToast.instance() as AbstractToast
    private val weakToast = WeakToast.instance() as AbstractToast
    private var loadingDialog :LoadingDialog? = null


    override fun onDestroy() {
        loadingDialog?.dismiss()
    }


    override fun<VM> subscribeBasicData(viewModel :VM) where VM:TipsLiveDataPublisher, VM:LoadingCountLiveDataPublisher {
        //若lifecycleOwner为null,则不订阅
        lifecycleOwner?: let {
            LogProxy.instance().e("BasicUiHelper","lifecycleOwner is null")
            return
        }
        // Both observers are bound to lifecycleOwner, so LiveData delivers only while it is at
        // least started and drops them when it is destroyed.
        viewModel?.tipsLive?.observe(lifecycleOwner,
            Observer { tips ->
                showTips(tips)
            })

        viewModel?.loadingCountLive?.observe(lifecycleOwner,
            Observer { count ->
                showOrHideLoading(count)
            })
    }


    //tipLevel 2:普通toast 1:弱toast 3:弹窗
    private fun showTips(tipsPacked : TipsPacked) {
        // A tipLevel other than 1, 2 or 3 shows nothing.
        if (tipsPacked.tipLevel == 2){
            commonToast.showShortToast(context, tipsPacked.msg, tipsPacked.tipMood)
        } else if (tipsPacked.tipLevel == 1){
            weakToast.showShortToast(context, tipsPacked.msg, tipsPacked.tipMood)
        } else if (tipsPacked.tipLevel == 3){
            // The dialog needs both a live Activity and a non-blank message, while the toasts
            // above are handed context even when it is null.
            context?.let {
                val msg = tipsPacked.msg
                if (msg.isNullOrBlank()) {
                    return
                }
                SingleContainedButtonJustMessageDialog.Builder(it)
                    .setMessage(msg)
                    .setButtonText("知道了")
                    .setOnDialogViewClickListener { popupWindow, _ -> popupWindow.dismissPopup() }
                    .build()
                    .show()
            }
        }
    }

    private fun showOrHideLoading(count :Int){
        if (context == null) {
            LogProxy.instance().e("BasicUiHelper","context is null")
            return
        }else {
            if (loadingDialog == null){
                loadingDialog = LoadingDialog(context!!)
            }
        }

        // Any nonzero count, negative ones included, shows the dialog, and only exactly 0
        // dismisses it: counts 1, 2, 1 keep it up and 0 hides it.
        if (count != 0){
            loadingDialog?.let {
                it.show()
                VdsAgent.showDialog(it)
            }
        } else {
            loadingDialog?.dismiss()
        }
    }


}
