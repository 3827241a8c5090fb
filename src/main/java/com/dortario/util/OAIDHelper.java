/*
 * Obtains the OAID through MdidSdkHelper and keeps it, along with a fallback random UUID, in the
 * APP_OAID preferences file. The singleton's constructor makes sure a UUID is stored. init loads
 * the asset certificate and starts the SDK with this object as listener; then either the SDK or
 * init itself calls onSupport. onSupport stores any OAID it gets, both MD5-hashed with the
 * package-derived prefix and raw, and notifies the registered listener on every path. The getters
 * read these stored values back and fall back to the UUID when no OAID was saved.
 */
package com.dortario.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.dortario.application.UclientApplication;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.MD5;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

public final class OAIDHelper implements IIdentifierListener {
    private static final String TAG = "OAIDHelper";

    private static final String sp_key_unencrypted_oaid = "unencrypted_oaid";

    private static final String FILE_NAME = "APP_OAID";

    private static volatile OAIDHelper oaidHelper;

    private static final String ASSET_FILE_NAME_CERT = "com.torlanex.jgj.jianpan.cert.pem";

    /**
     * Stays false after a failed attempt, so a later init tries the certificate again.
     */
    private boolean isCertInit = false;

    /**
     * Listener from the latest init call, which onSupport notifies.
     */
    private OAIDCallbackListener callbackListener;

    /**
     * Cached hashed OAID read from preferences, which getOAID refills when it is empty.
     */
    private String msaOaid;

    /**
     * Holds the raw UUID only right after it is first generated; otherwise it holds the hashed
     * value read back from the msa_oaid key.
     */
    private String uuid;

    /**
     * Segment after the last dot of the package name, prepended to values before they are hashed.
     */
    private final String prefix;

    /**
     * Double-checked lazy creation on the volatile field.
     */
    public static OAIDHelper get() {
        if (oaidHelper == null) {
            synchronized (OAIDHelper.class) {
                if (oaidHelper == null) {
                    oaidHelper = new OAIDHelper();
                }
            }
        }
        return oaidHelper;
    }

    private OAIDHelper() {
        String packageName = "com.torlanex.jgj.jianpan";

        String lastPackageName;

        String[] split = packageName.split("\\.");

        // For this package name the last segment is jianpan.
        lastPackageName = split[split.length - 1];

        prefix = lastPackageName;

        // On a fresh install nothing is stored yet, so a random UUID is generated and saved in
        // hashed form.
        uuid = getUuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            putUUid(uuid);
        }
    }

    private void initCert(Context context) {
        if (!isCertInit) {
            try {
                String cert = loadPemFromAssetFile(context, ASSET_FILE_NAME_CERT);
                // InitCert's result sets isCertInit; an Error thrown while loading leaves it false
                // and is only printed.
                isCertInit =  MdidSdkHelper.InitCert(context, cert);
            } catch (Error error) {
                error.printStackTrace();
            }
            if (!isCertInit) {
                LUtils.e(TAG, "getDeviceIds: cert init failed");
            }
        }
    }

    public void init(Context context,boolean isSetProvPk, OAIDCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
        // 初始化证书
        initCert(context);
        // error stays 0 if InitSdk throws, which lands in the unknown-code branch, and no listener
        // is called.
        int error = 0;
        try {
            error = MdidSdkHelper.InitSdk(context, isSetProvPk, true, false, false, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IdSupplier supplier = new IdSupplierImpl();
        // Each failure code named by its log message falls back to onSupport with a fresh
        // IdSupplierImpl, so the listener still gets called.
        if (error == 1008612) {
            LUtils.e(TAG + ":不支持的设备>>uuid:" + uuid);
            onSupport(supplier);
        } else if (error == 1008613) {
            LUtils.e(TAG + ":加载配置文件出错>>uuid:" + uuid);
            onSupport(supplier);
        } else if (error == 1008611) {
            LUtils.e(TAG + ":不支持的设备厂商>>uuid:" + uuid);
            onSupport(supplier);
        } else if (error == 1008615) {
            LUtils.e(TAG + ":sdk调用出错>>uuid:" + uuid);
            onSupport(supplier);
        } else if (error == 1008616) {
            LUtils.e(TAG + ":证书未初始化或证书无效>>uuid:" + uuid);
            onSupport(supplier);
        } else if (error == 1008614) {
            // For this asynchronous code the SDK itself invokes onSupport later, which the log
            // message says may run on a worker thread.
            LUtils.e(TAG + ":获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程>>uuid:" + uuid);
            // 此时走到onSupport中回调
        } else if (error == 1008610) {
            LUtils.i(TAG + ":result ok (sync)");
        } else {
            LUtils.i( TAG + "getDeviceIds: unknown code: " + error);
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // Loads the previously stored hash first, so a failed lookup keeps the last good value.
        msaOaid = getMSAOaid();
        if (supplier == null) {
            LUtils.e(TAG + ":supplier is null");
            setOnOAIDCallbackListener();
            return;
        }
        // A supplier that is unsupported or limited is treated as having no OAID.
        if (!supplier.isSupported() || supplier.isLimited()) {
            LUtils.e(TAG + ":不支持或者限制获取OAID");
            setOnOAIDCallbackListener();
            return;
        }

        String oaid = supplier.getOAID();
        LUtils.e(TAG + ":获取到OAID>>oaid:" + oaid + ",uuid:" + uuid);
        // A non-empty OAID is passed to StatService, saved raw under real_oaid through SPUtils,
        // stored hashed and raw here, and then re-read into msaOaid.
        if (!TextUtils.isEmpty(oaid)) {
            StatService.setOaid(UclientApplication.instance,oaid);
            SPUtils.put(UclientApplication.instance,"real_oaid",oaid, "jlongg");
            putMSAOaid(oaid);
            msaOaid = getMSAOaid();
        }
        setOnOAIDCallbackListener();
    }

    /**
     * 获取OAID，取不到时返回UUID
     */
    public String getOAID() {
        // Falls back from the cached field to the stored hashed OAID and then to the stored hashed
        // UUID, so the result is always one of those hashes or empty.
        if (TextUtils.isEmpty(msaOaid)) {
            msaOaid = getMSAOaid();
            if (TextUtils.isEmpty(msaOaid)) {
                msaOaid = getUuid();
            }
        }
        return msaOaid;
    }

    public String getMSAOaid() {
        return UclientApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString("msa_ad_oaid", "");
    }

    /**
     * 未经过MD5加密的OAID
     */
    public String getUnencryptedOaid() {
        return UclientApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(sp_key_unencrypted_oaid, "");
    }

    /**
     * Returns the raw OAID when it is valid, otherwise the hashed UUID; any exception yields an
     * empty string.
     */
    public String getUnencryptedOaidOrUuid() {
        String oaid = "";
        try {
            oaid = getUnencryptedOaid();
            if (oaidIsInvalid(oaid)) {
                oaid = getUuid();
                LUtils.e("获取的UUID: " + oaid);
            } else {
                LUtils.e("获取的OAID: " + oaid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return oaid;
    }

    /**
     * OAID为空或全零时视为无效
     */
    private boolean oaidIsInvalid(String oaid) {
        return oaidIsEmpty(oaid) || isEmptyOAID_0(oaid);
    }

    private boolean oaidIsEmpty(String oaid) {
        return TextUtils.isEmpty(oaid);
    }

    /**
     * SDK返回"00000000-0000-0000-0000-000000000000"表示未获取到OAID
     */
    private boolean isEmptyOAID_0(String oaid) {
        return "00000000-0000-0000-0000-000000000000".equals(oaid);
    }


    private String getUuid() {
        return UclientApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString("msa_oaid", "");
    }

    private void putMSAOaid(String oaid) {
        SharedPreferences sp = UclientApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        //前缀其他,MD5加密
        String oaid_MD5 = oaid;
        // With prefix jianpan, an OAID x is stored under msa_ad_oaid as the MD5 of jianpan
        // followed by x, and x itself goes under the unencrypted key; apply writes asynchronously.
        if (!TextUtils.isEmpty(prefix)) {
            oaid_MD5 = MD5.getMD5(prefix + oaid);
        }
        editor.putString("msa_ad_oaid", oaid_MD5);
        LUtils.e(TAG + ":putOaid  " + oaid_MD5 + ",oaid  " + oaid);
        editor.putString(sp_key_unencrypted_oaid, oaid);
        editor.apply();
    }

    private void putUUid(String uuid) {
        SharedPreferences sp = UclientApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        //前缀其他,MD5加密
        String uuid_MD5 = uuid;
        if (!TextUtils.isEmpty(prefix)) {
            uuid_MD5 = MD5.getMD5(prefix + uuid);
        }
        // Despite its name, the msa_oaid key holds the UUID hash, and getUuid reads it back.
        editor.putString("msa_oaid", uuid_MD5);
        LUtils.e(TAG + ":putUUid  " + uuid_MD5 + ",uuid  " + uuid);
        editor.apply();
    }

    /**
     * Reads the asset line by line and re-adds a newline after each line; on IOException it
     * returns an empty string, which is then passed to InitCert.
     */
    private String loadPemFromAssetFile(Context context, String assetsCerName) {
        try (InputStream is = context.getAssets().open(assetsCerName);
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            LUtils.e(TAG + ":loadPemFromAssetFile failed");
        }
        return "";
    }

    private void setOnOAIDCallbackListener() {
        if (callbackListener != null) {
            callbackListener.onOAIDCallback();
        }
    }

    /**
     * Implemented by callers to learn that an OAID attempt has finished, whether or not an OAID
     * was found.
     */
    public interface OAIDCallbackListener{
        void onOAIDCallback();
    }

}
