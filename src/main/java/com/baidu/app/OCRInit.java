package com.baidu.app;

import android.content.Context;

/**
 * Start-up of the card recognition (OCR). No recognition engine is present on this host, so there
 * is nothing to set up: init only records that it ran, and RecognizeService reports every
 * recognition as failed.
 */
public class OCRInit {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
