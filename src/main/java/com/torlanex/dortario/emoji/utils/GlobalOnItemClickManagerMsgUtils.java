package com.torlanex.dortario.emoji.utils;

import android.content.Context;

/**
 * Item clicks of the emoji grids of the message screens, handled as GlobalOnItemClickManagerUtils
 * handles them.
 */
public class GlobalOnItemClickManagerMsgUtils extends GlobalOnItemClickManagerUtils {

    private static GlobalOnItemClickManagerMsgUtils instance;
    private GlobalOnItemClickManagerMsgUtils() {
    }

    public static GlobalOnItemClickManagerMsgUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerMsgUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerMsgUtils();
                }
            }
        }
        return instance;
    }
}
