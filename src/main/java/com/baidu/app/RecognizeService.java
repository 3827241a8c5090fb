package com.baidu.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Card recognition (OCR) of photos. No recognition engine is present on this host, so a
 * recognition ends unsuccessful: the listener hears, on the main thread, a result that is not a
 * success and carries no card data.
 */
public class RecognizeService {

    public interface ServiceBankInfoBeanListener {
        void onResult(BankInfo result);
    }

    public static void recBankCard(Context context, String filePath, ServiceBankInfoBeanListener listener) {
        if (listener == null) {
            return;
        }
        BankInfo info = new BankInfo();
        info.setSuccess(false);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(info));
    }
}
