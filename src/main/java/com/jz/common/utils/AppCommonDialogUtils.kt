/*
 * Turns server popover entries into image dialogs and queues them for display. Each entry that is
 * switched on and has a non-empty img_url in its extra JSON becomes an ImageCenterDialog. Clicking
 * the image opens jump_url in a web page. Dialogs are handed to DialogListenerUtils in list order.
 */
package com.jz.common.utils

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torlanex.scaffold.popup.dialog.ImageCenterDialog
import com.torlanex.scaffold.utils.DialogListenerUtils
import com.torlanex.scaffold.utils.ListenerDialog
import com.jz.common.bean.PopoverBean
import com.jz.common.manager.ActionStartCommon

object AppCommonDialogUtils {

    /**
     * 通用弹窗
     * 类型包括：普通弹窗、干活弹窗、我的弹窗
     */
    const val DIALOG_COMMON = 1
    const val DIALOG_WORK = 2
    const val DIALOG_MINE = 3


    /**
     * 弹窗通用处理
     */
    @JvmStatic
    fun commonDialogDispose(activity: FragmentActivity?, popoverBeans: List<PopoverBean>?): Boolean {
        if (activity == null || popoverBeans == null) return false
        val iterator: Iterator<PopoverBean> = popoverBeans.iterator()
        while (iterator.hasNext()) {
            val popoverBean: PopoverBean = iterator.next()
            // Only entries with switch_on exactly 1 and a non-null extra pass. A switch_on of
            // null, 0 or any other value skips the entry.
            if (popoverBean.switch_on == null
                || popoverBean.switch_on != 1
                || popoverBean.extra == null
            ) {
                continue
            }
            // extra is read as a JSON object. A missing img_url gives an empty string, so that
            // entry is skipped.
            val imgUrl: String = popoverBean.extra?.asJsonObject?.get("img_url")?.asString ?: ""
            if (TextUtils.isEmpty(imgUrl)) {
                continue
            }
            val jumpUrl: String = popoverBean.extra?.asJsonObject?.get("jump_url")?.asString ?: ""
            val centerDialog = ImageCenterDialog(activity, imgUrl).apply {
                imageClickListener = View.OnClickListener {
                    if (TextUtils.isEmpty(jumpUrl)) {
                        return@OnClickListener
                    }
                    // A jump_url not starting with http is treated as a relative path and appended
                    // after the fixed H5 host's trailing slash. For example, "page/1" becomes that
                    // host followed by "page/1".
                    val jumpRealUrl = if (jumpUrl.startsWith("http")) jumpUrl else "https://h5.app.example/$jumpUrl"
                    ActionStartCommon.startWebH5(jumpRealUrl, activity)
                }
            }
            // Dialogs are queued rather than shown directly, so several entries go through
            // DialogListenerUtils one after another. The 10 is passed as ListenerDialog's second
            // argument.
            DialogListenerUtils.getInstance(activity).addShow(ListenerDialog(centerDialog, 10))
        }
        return true
    }

}
