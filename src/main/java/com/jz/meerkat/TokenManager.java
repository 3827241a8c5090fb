/*
 * Caches one report token and the wall-clock time it expires. Both are loaded from shared
 * preferences once, when the singleton is first built, and both are written back on every save.
 * getToken treats the token as absent from the expiry time onward, so a caller must fetch a new
 * token and hand it to saveToken with its lifetime in seconds. Loading and saving do nothing while
 * Meerkat has no application, and then the token lives only in memory.
 */
package com.jz.meerkat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the report token and its expiry time (kept across restarts).
 */
public class TokenManager {

    private static final String SP_NAME = "meerkat_token";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_EXPIRE_AT = "expire_at";

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile TokenManager sInstance;

    private String mToken;
    private long mExpireAt;

    private TokenManager() {
        SharedPreferences sp = preferences();
        if (sp != null) {
            mToken = sp.getString(KEY_TOKEN, null);
            mExpireAt = sp.getLong(KEY_EXPIRE_AT, 0);
        }
    }

    public static TokenManager getInstance() {
        if (sInstance == null) {
            synchronized (TokenManager.class) {
                if (sInstance == null) {
                    sInstance = new TokenManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The token, or null when none is kept or it has expired.
     */
    public synchronized String getToken() {
        if (mToken == null || System.currentTimeMillis() >= mExpireAt) {
            return null;
        }
        return mToken;
    }

    /**
     * @param expire seconds the token stays valid
     */
    public synchronized void saveToken(String token, long expire) {
        mToken = token;
        // Converts the lifetime in seconds to an absolute time in milliseconds; for example,
        // expire 3600 saved at time t gives t + 3,600,000.
        mExpireAt = System.currentTimeMillis() + expire * 1000;
        SharedPreferences sp = preferences();
        if (sp != null) {
            // apply writes in the background, and the in-memory fields are already updated, so
            // getToken sees the new token at once.
            sp.edit().putString(KEY_TOKEN, mToken).putLong(KEY_EXPIRE_AT, mExpireAt).apply();
        }
    }

    private static SharedPreferences preferences() {
        if (Meerkat.getApplication() == null) return null;
        return Meerkat.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
