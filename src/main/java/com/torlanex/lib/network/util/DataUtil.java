/*
 * Routes network error reporting. showErrOrMsg passes a code and message straight to
 * TokenInvalidUtils, while isPrintNetErrorMessage decides by URL whether to show a short
 * connection-failure notice and send an API error log.
 */
package com.torlanex.lib.network.util;

import android.content.Context;

import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.TokenInvalidUtils;
import com.torlanex.library_network.R;
import com.jz.common.utils.LogProducerUtil;

public class DataUtil {

    public static void showErrOrMsg(Context context, String code, String msg) {
        TokenInvalidUtils.showErrOrMsg(context, code, msg);
    }

    /**
     * 是否弹框显示接口错误
     */
    public static void isPrintNetErrorMessage(Context context, String url, String msg) {
        // URLs are matched exactly as whole strings, and only the offline message list URL is
        // silenced. A null url throws NullPointerException in a string switch.
        switch (url) {
            case "https://api.example/chat/get-offline-message-list":
                //拉取群离线消息接口出错不弹框提示
                break;
            default:
                CommonMethod.makeNoticeShort(context, context.getApplicationContext().getString(R.string.conn_fail), false);
                LogProducerUtil.sendApiErrorLog(url, "isPrintNetErrorMessage", msg, "");
                break;
        }
    }


}
