/*
 * Reads the push map once and starts one screen through ARouter. It starts none when open_path is
 * empty or when open_type matches neither of the two known values.
 */
package com.torlanex.jgj.corporate.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlanex.jgj.corporate.service.MobPushSchemeUtil;
import com.torlanex.library.base.constance.ARouterConstance;

import java.util.Map;

/**
 * 描述: 推送消息的跳转处理
 * open_type "web" opens open_path as a web page (with "need_company_id" = "1" the company id is
 * appended to the url); "native" opens the ARouter route open_path, every other key of the push
 * going along as a string extra.
 */
public class JumpBaseAction {

    private JumpBaseAction() {
    }

    public static void handlePushInfo(Context context, Map<String, String> pushInfoMap) {
        String openType = pushInfoMap.get(MobPushSchemeUtil.OPEN_TYPE);
        String openPath = pushInfoMap.get(MobPushSchemeUtil.OPEN_PATH);
        if (TextUtils.isEmpty(openPath)) {
            return;
        }
        if (TextUtils.equals(MobPushSchemeUtil.OPEN_TYPE_WEB, openType)) {
            String url = openPath;
            // The flag must equal the expected value exactly; otherwise the path is used
            // unchanged.
            if (TextUtils.equals(MobPushSchemeUtil.OPEN_TYPE_WEB_VALUE, pushInfoMap.get(MobPushSchemeUtil.OPEN_TYPE_WEB_NEED_COMPANY_ID))) {
                String companyId = pushInfoMap.get(MobPushSchemeUtil.OPEN_TYPE_WEB_COMPANY_ID);
                // The id is concatenated onto the path as it is, e.g. a path ending in companyId=
                // with id 42 gives companyId=42; a null id adds nothing.
                url = url + (companyId == null ? "" : companyId);
            }
            Postcard postcard = ARouter.getInstance().build(ARouterConstance.X5WEB).withString("url", url);
            // Starting an activity from a context that is not an Activity, such as a service or
            // the application, needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            postcard.navigation(context);
        } else if (TextUtils.equals(MobPushSchemeUtil.OPEN_TYPE_NATIVE, openType)) {
            Postcard postcard = ARouter.getInstance().build(openPath);
            for (Map.Entry<String, String> entry : pushInfoMap.entrySet()) {
                String key = entry.getKey();
                // Only the two routing keys are dropped. All other keys, including any web-only
                // keys, become string extras under their own names.
                if (!TextUtils.equals(MobPushSchemeUtil.OPEN_PATH, key) && !TextUtils.equals(MobPushSchemeUtil.OPEN_TYPE, key)) {
                    postcard.withString(key, entry.getValue());
                }
            }
            if (!(context instanceof Activity)) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            postcard.navigation(context);
        }
    }
}
