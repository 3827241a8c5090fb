/*
 * Turns a push notification's launch intent into a flat string map, sends a delivery receipt, and
 * routes the app to its main or welcome screen. The map pushInfoMap, held on a single shared
 * instance, is the state that ties the methods together. getPushInfo fills it from a JSON
 * "payload" extra or from the intent URI's query parameters. handlePushInfo and
 * handlePushInfoForCompanyId later pass it to JumpBaseAction and clear it. checkNeedLogin and
 * checkNeedCompanyId can defer that hand-off, which leaves the map in place so a later call can
 * finish it. Separately, the launcher badge is set from a stored count, using a method chosen by
 * Build.BRAND and Build.MANUFACTURER.
 */
package com.torlanex.jgj.corporate.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.WelcomeActivity;
import com.dortario.application.UclientApplication;
import com.dortario.constance.GlobalVariable;
import com.igexin.sdk.PushManager;
import com.torlanex.jgj.corporate.action.JumpBaseAction;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.jz.common.i.IUserExitProvider;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 描述:推送协议解析处理类
 */
public class MobPushSchemeUtil {
    //跳转启动类路径
    public static final String OPEN_PATH = "open_path";
    //启动跳转类类型 跳转类型 native原生页面，web h5页面
    public static final String OPEN_TYPE = "open_type";
    //是否需要 + 上company_id
    public static final String OPEN_TYPE_WEB_NEED_COMPANY_ID = "need_company_id";
    //是否需要 company_id
    public static final String OPEN_TYPE_WEB_COMPANY_ID = "company_id";
    //是否需要先登录
    public static final String OPEN_TYPE_WEB_NEED_LOGIN = "need_login";
    //启动跳转类类型 web为网页
    public static final String OPEN_TYPE_WEB = "web";
    //启动跳转类类型 native 为原生页面
    public static final String OPEN_TYPE_NATIVE = "native";
    //启动跳转类型 1 为需要+company_id 网页 Url = url+company_id
    public static final String OPEN_TYPE_WEB_VALUE = "1";
    //单例
    private static MobPushSchemeUtil mobPushSchemeUtil;
    //是否支持角标
    private boolean mIsSupportedBade = true;
    //解析推送通知栏消息实体类
    private Map<String, String> pushInfoMap;

    /**
     * Returns the shared instance, creating it on the first call; pushInfoMap and mIsSupportedBade
     * live on this one object, so every caller sees the same pending message.
     */
    public static MobPushSchemeUtil initialize() {
        if (mobPushSchemeUtil == null) {
            synchronized (MobPushSchemeUtil.class) {
                mobPushSchemeUtil = new MobPushSchemeUtil();
            }
        }
        return mobPushSchemeUtil;
    }

    /**
     * 描述: 初始点击启动主意图
     *
     * @param intent
     * @param activity
     */
    public void getPushInfo(Intent intent, Activity activity) {
        try {
            String payload = intent.getStringExtra("payload");
            String gttask = intent.getStringExtra("gttask");
            String gtaction = intent.getStringExtra("gtaction");
            /*** 发送回执 start**/
            //gttask拼上cid，再RandomUUID去除“-”后通过MD5加密
            String processId = gttask + com.igexin.sdk.PushManager.getInstance().getClientid(activity) + UUID.randomUUID().toString().replaceAll("-", "");
            // The receipt ID is the MD5 of gttask + push client ID + a dash-free random UUID, so
            // each launch gets a fresh ID; BigInteger.toString(16) drops leading zeros, so the hex
            // may be shorter than 32 digits.
            MessageDigest encode = MessageDigest.getInstance("MD5");
            byte digest[] = encode.digest(processId.getBytes(StandardCharsets.UTF_8));
            BigInteger bigInteger = new BigInteger(1, digest);
            String md5 = bigInteger.toString(16);
            // The receipt goes out before the payload is parsed, so a malformed payload does not
            // stop it.
            sendFeedbackMessage(activity, gttask, md5, gtaction);
            /*** 发送回执 end**/
            //解析消息
            if (!TextUtils.isEmpty(payload)) {
                LUtils.e("--intentUri--payload-string-" + payload);
                // The whole payload is URL-decoded here and each value is decoded again in
                // objectToMap; the raw, undecoded payload is persisted under "push_data_key" only
                // when at least one key was parsed.
                JSONObject jsonObject = new JSONObject(URLDecoder.decode(payload, "UTF-8"));
                pushInfoMap = objectToMap(jsonObject);
                if (pushInfoMap != null && !pushInfoMap.isEmpty()) {
                    SPUtils.put(UclientApplication.getInstance(), "push_data_key", payload, "jlongg");
                }
            } else if (intent.getData() != null && intent.getData().getQueryParameterNames() != null) {
                Uri intentUri = intent.getData();
                Set<String> names = intentUri.getQueryParameterNames();
                Map<String, String> map = new HashMap<String, String>();
                String value;
                for (String key : names) {
                    value = intentUri.getQueryParameter(key);
                    map.put(key, TextUtils.isEmpty(value) ? "" : URLDecoder.decode(value, "UTF-8"));
                }
                pushInfoMap = map;
            }
        } catch (Exception e) {
            // Errors are only logged and pushInfoMap keeps whatever it held before; the finally
            // block still routes and finishes the activity.
            LUtils.e("--intentUri--解析错误-error--" + e.getMessage());
        } finally {
            //关闭当前启动页，启动主界面，并把数据给主界面
            if (UclientApplication.getInstance().hasActivity(AppMainActivity.class)) {
                LUtils.e("--intentUri--已经启动了 AppMainActivity 直接处理通知内容不做额外跳转--");
                // With the main screen already open, a required but missing company ID is filled
                // from GlobalVariable first; if that ID is also empty or "0", handlePushInfo
                // re-checks and defers again.
                if (pushInfoMap != null && checkNeedCompanyId()) {
                    pushInfoMap.put(OPEN_TYPE_WEB_COMPANY_ID, GlobalVariable.getCurrCompanyId());
                }
                handlePushInfo(activity);
            } else {
                // When the main screen is not yet running, the map is left pending; the main
                // screen starts only if the agreement preference is true, otherwise the welcome
                // screen opens with CLEAR_TOP.
                boolean isAgreeAgreement = (boolean) SPUtils.get(activity, "is_agree_agreement", false, "jlongg");
                Intent intent1;
                if (isAgreeAgreement) {
                    LUtils.e("--intentUri--AppMainActivity--");
                    intent1 = new Intent(activity, AppMainActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent1);
                } else {
                    LUtils.e("--intentUri--WelcomeActivity--");
                    // 如果App正常启动时也没有签订隐私协议说明需要拉起欢迎页签署服务协议
                    intent1 = new Intent(activity, WelcomeActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent1);
                }
            }
            // The launching activity finishes on every path, including after a parse error.
            activity.finish();
        }
    }

    /**
     * 对象转Map，只支持一层对象转换
     *
     * @return
     */
    public Map<String, String> objectToMap(Object obj) {
        // For a JSONObject, each top-level value is read with optString (a nested object becomes
        // its JSON text) and URL-decoded, and null is returned when no key was read; for example
        // {"open_type":"web","need_login":"1"} gives a two-entry map. Any other object is read by
        // reflection over its declared fields.
        if (obj == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();

        if (obj instanceof JSONObject) {
            Iterator<String> keyIt = ((JSONObject) obj).keys();
            while (keyIt.hasNext()) {
                try {
                    String key = keyIt.next();
                    String value = ((JSONObject) obj).optString(key);
                    // A decode failure skips only that key; the other keys are still added.
                    map.put(key, URLDecoder.decode(value, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (map.isEmpty()) {
                return null;
            } else {
                return map;
            }
        }
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                field.setAccessible(true);
                String key = field.getName();
                // Every declared field is cast to String, so a non-String field throws; a null or
                // empty value is stored as "".
                String value = (String) field.get(obj);
                map.put(key, (value != null && !TextUtils.isEmpty(value)) ? URLDecoder.decode(value, "UTF-8") : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a reflection failure the pending message is dropped and the stored payload is
            // blanked, but the entries read so far are still returned.
            pushInfoMap = null;
            SPUtils.put(UclientApplication.getInstance(), "push_data_key", "", "jlongg");
        }
        return map;
    }

    /**
     * 描述: 补充公司ID后处理推送消息
     *
     * @param context
     * @param companyId
     */
    public void handlePushInfoForCompanyId(Context context, String companyId) {
        // The given company ID overwrites any existing one before dispatch; the map is cleared
        // afterwards even when handlePushInfo deferred it for login.
        if (pushInfoMap != null && context != null && !pushInfoMap.isEmpty()) {
            pushInfoMap.put(OPEN_TYPE_WEB_COMPANY_ID, companyId);
            handlePushInfo(context);
            pushInfoMap = null;
        } else {
            LUtils.i("--推送消息--但是没有消息 id");
        }
    }

    /**
     * 描述: 处理推送消息实体
     *
     * @param context
     */
    public void handlePushInfo(Context context) {
        try {
            // Login is checked before company ID, and either deferral returns with the map intact;
            // only a successful dispatch clears it, while an exception both drops the map and
            // removes the stored payload.
            if (pushInfoMap == null || context == null || pushInfoMap.isEmpty()) {
                LUtils.i("--推送消息--但是没有消息");
                return;
            }
            if (checkNeedLogin()) {
                return;
            }
            if (checkNeedCompanyId()) {
                return;
            }
            JumpBaseAction.handlePushInfo(context, pushInfoMap);
            pushInfoMap = null;
            LUtils.i("去处理之后再回来处理消息");
        } catch (Exception e) {
            pushInfoMap = null;
            clearData(context);
        }
    }

    /**
     * 描述: 检查是否需要公司ID companyID is empty =0 或者 空值
     *
     * @return
     */
    private boolean checkNeedCompanyId() {
        // Returns true only when need_company_id is exactly "1" and company_id is missing, empty
        // or "0"; for example need_company_id "1" with company_id "0" gives true, while " 1" gives
        // false because TextUtils.equals is exact.
        if (pushInfoMap != null && !pushInfoMap.isEmpty()) {
            String needCompany = pushInfoMap.get(OPEN_TYPE_WEB_NEED_COMPANY_ID);
            boolean isNeedCompanyIdFlag = false;
            if (needCompany != null && needCompany.trim().length() != 0 && TextUtils.equals(OPEN_TYPE_WEB_VALUE, needCompany)) {
                isNeedCompanyIdFlag = true;
            }
            String string = pushInfoMap.get(OPEN_TYPE_WEB_COMPANY_ID);
            boolean isCompanyIdEmptyFlag = true;
            if (!TextUtils.isEmpty(string)) {
                isCompanyIdEmptyFlag = false;
            }
            if (!isCompanyIdEmptyFlag && TextUtils.equals("0", string)) {
                isCompanyIdEmptyFlag = true;
            }
            return isNeedCompanyIdFlag && isCompanyIdEmptyFlag;
        }
        return false;
    }

    /**
     * 描述: 是否需要登录 =1，需要且未登录时跳转登录
     *
     * @return
     */
    private boolean checkNeedLogin() {
        // When need_login is exactly "1" and the user is not logged in, this opens login through
        // IUserExitProvider on the top activity and returns true, so dispatch waits.
        if (pushInfoMap != null && !pushInfoMap.isEmpty()) {
            String needCompany = pushInfoMap.get(OPEN_TYPE_WEB_NEED_LOGIN);
            boolean isNeedLoginFlag = false;
            if (needCompany != null && needCompany.trim().length() != 0 && TextUtils.equals(OPEN_TYPE_WEB_VALUE, needCompany)) {
                isNeedLoginFlag = true;
            }

            if (isNeedLoginFlag && !UclientApplication.isLogin()) {
                ARouter.getInstance().navigation(IUserExitProvider.class).homeJumpToLogin(UclientApplication.getInstance().getTopActivity(), null, 0, null);
                return true;
            }
        }
        return false;
    }

    /**
     * 描述: 发送通知反馈确认消息确认通知收到
     *
     * @param context
     * @param taskId
     * @param messageId
     * @param actionId
     */
    public void sendFeedbackMessage(Context context, String taskId, String messageId, String actionId) {
        // The action ID is parsed as an int; an empty or non-numeric value leaves it at 0.
        int action = 0;
        if (!TextUtils.isEmpty(actionId)) {
            try {
                action = Integer.parseInt(actionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, action);
    }


    /**
     * 描述: 清空推送的数据
     *
     * @param context
     */
    public void clearData(Context context) {
        // Removes only the stored payload; the in-memory pushInfoMap is left unchanged.
        SPUtils.remove(context, "push_data_key", "jlongg");
    }

    /**
     * 描述: 设置通知栏角标
     * 华为/荣耀、vivo、OPPO 分别使用各自的方式，其他手机使用通用方式
     */
    public void setBadgeNum(Context context) {
        // The count comes from the "push_badge_num" preference. The PHONE_HUAWEI check ignores
        // case on BRAND, but uses a case-sensitive contains on MANUFACTURER. A MANUFACTURER of
        // "HONOR" matches through equalsIgnoreCase. The PHONE_VIVO and PHONE_OPPO checks are
        // case-sensitive.
        int pushBadgeNum = getPushBadgeNum();
        String systemManufacture = Build.BRAND;
        String systemManufacture1 = Build.MANUFACTURER;
        if (systemManufacture.equalsIgnoreCase(PHONE_HUAWEI) || systemManufacture1.contains(PHONE_HUAWEI) ||
                systemManufacture1.equalsIgnoreCase(PHONE_HONOR) || systemManufacture1.contains(PHONE_HONOR)) {
            PushManager.getInstance().setHwBadgeNum(context, pushBadgeNum);
            // The extra launcher call is tried only until it first throws; after that
            // mIsSupportedBade stays false for the life of the instance.
            if (mIsSupportedBade) {
                setHwBadgeNumOffLine(context, pushBadgeNum);
            }
        } else if (systemManufacture.equals(PHONE_VIVO) || systemManufacture1.equals(PHONE_VIVO)) {
            setBadgeOfVivo(context, pushBadgeNum);
        } else if (systemManufacture.equals(PHONE_OPPO) || systemManufacture1.equals(PHONE_OPPO)) {
            PushManager.getInstance().setOPPOBadgeNum(context, pushBadgeNum);
        } else {
            PushManager.getInstance().setBadgeNum(context, pushBadgeNum);
        }
    }

    /**
     * 描述: 华为/荣耀桌面角标设置，设置失败时标记为不支持角标
     *
     * @param context
     * @param badgeNum
     */
    public void setHwBadgeNumOffLine(Context context, int badgeNum) {
        try {
            Bundle localBundle = new Bundle();
            // The bundle names this package, WelcomeActivity as the class and the count. The first
            // launcher provider is probed with getType, then the second. If neither reports a
            // type, the call still goes to the first URI. Any exception marks badges as
            // unsupported.
            localBundle.putString("package", "com.torlanex.jgj.corporate");
            localBundle.putString("class", "com.dortario.activity.WelcomeActivity");
            localBundle.putInt("badgenumber", badgeNum);
            Uri localUri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
            if (TextUtils.isEmpty(context.getContentResolver().getType(localUri))) {
                localUri = Uri.parse("content://com.hihonor.android.launcher.settings/badge/");
                if (TextUtils.isEmpty(context.getContentResolver().getType(localUri))) {
                    localUri = null;
                }
            }
            if (localUri != null) {
                context.getContentResolver().call(localUri, "change_badge", null, localBundle);
            } else {
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mIsSupportedBade = false;
        }
    }

    /**
     * 描述:清空角标
     *
     * @param context
     */
    public void clearBadge(Context context) {
        // Stores 0 and then reapplies the badge, so whichever vendor branch runs receives zero.
        SPUtils.put(UclientApplication.getInstance(), "push_badge_num", (Integer) 0, "jlongg");
        setBadgeNum(context);
    }

    /**
     * 描述：VIVO 角标桌面设置
     *
     * @param context
     * @param badgeAddNum
     */
    private void setBadgeOfVivo(Context context, int badgeAddNum) {
        try {
            // Broadcasts the package name, the launch activity's class and the count; any
            // exception is swallowed, including one from a missing launch intent.
            Intent intent = new Intent();
            intent.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            ComponentName launchComponent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
            intent.putExtra("className", launchComponent.getClassName());
            intent.putExtra("notificationNum", badgeAddNum);
            if (Build.VERSION.SDK_INT >= 26) {
                intent.addFlags(0x01000000);
            }
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取角标额度
     *
     * @return
     */
    public static int getPushBadgeNum() {
        // Defaults to 0 when no count has been stored.
        return ((int) SPUtils.get(UclientApplication.getInstance(), "push_badge_num", 0, "jlongg"));
    }

    public static final String PHONE_HUAWEI = "HUAWEI";
    public static final String PHONE_HONOR = "honor";
    public static final String PHONE_VIVO = "vivo";
    public static final String PHONE_OPPO = "OPPO";
}
