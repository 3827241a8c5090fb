/*
 * Fills a request body bean with shared base fields: channel and package name from the app, fixed
 * client type and OS codes, a timestamp with its sign, the token and the API version. It returns
 * the same instance it was given.
 */
package com.torlanex.library.signin.util;

import android.content.Context;

import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.signin.client.bean.BodyBaseParameters;
import com.jz.common.manager.AppConfigManager;

public class BaseParamsUtils {

    /**
     * 设置基础参数
     *
     * @param bodyBaseParameters
     * @param context
     * @return
     */
    public static BodyBaseParameters setBaseParameters(BodyBaseParameters bodyBaseParameters, Context context) {
        bodyBaseParameters.setChannel(AppsUtils.getChannelValue(context));
        bodyBaseParameters.setClient_type("manage");
        bodyBaseParameters.setOs("A");
        bodyBaseParameters.setPackage_name(AppsUtils.getAppPacKageName(context));
        // The timestamp is read once so that the sign and the timestamp field come from the same
        // value.
        String timestamp = RequestParamsToken.getTimestamp();
        bodyBaseParameters.setSign(RequestParamsToken.getSign(timestamp));
        bodyBaseParameters.setToken(RequestParamsToken.getToken(context).replace("A ", ""));
        bodyBaseParameters.setVer(AppConfigManager.getApiVersion(context));
        bodyBaseParameters.setTimestamp(timestamp);
        return bodyBaseParameters;
    }
}
