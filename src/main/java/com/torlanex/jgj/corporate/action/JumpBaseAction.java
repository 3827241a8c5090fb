package com.torlanex.jgj.corporate.action;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.X5WebViewActivity;
import com.torlanex.jgj.corporate.service.MobPushSchemeUtil;

import java.util.Map;

/**
 * Opens the page a push message names: an H5 page for open_type "web" (with the company id appended
 * when need_company_id is "1"), a routed native screen for open_type "native" with the message's
 * other values as extras.
 */
public class JumpBaseAction {

    public static void handlePushInfo(Context context, Map<String, String> pushInfo) {
        String path = pushInfo.get(MobPushSchemeUtil.OPEN_PATH);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String type = pushInfo.get(MobPushSchemeUtil.OPEN_TYPE);
        boolean needCompanyId = TextUtils.equals(MobPushSchemeUtil.OPEN_TYPE_WEB_VALUE,
                pushInfo.get(MobPushSchemeUtil.OPEN_TYPE_WEB_NEED_COMPANY_ID));
        String companyId = pushInfo.get(MobPushSchemeUtil.OPEN_TYPE_WEB_COMPANY_ID);
        if (MobPushSchemeUtil.OPEN_TYPE_WEB.equals(type)) {
            String url = path;
            if (needCompanyId && !TextUtils.isEmpty(companyId)) {
                url = path + companyId;
            }
            X5WebViewActivity.actionStart(context, url);
        } else if (MobPushSchemeUtil.OPEN_TYPE_NATIVE.equals(type)) {
            Postcard postcard = ARouter.getInstance().build(path);
            for (Map.Entry<String, String> entry : pushInfo.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
            postcard.navigation(context);
        }
    }
}
