/*
 * Holds one DataStore strategy behind a lazily created singleton and forwards every call to it,
 * starting with an SpImpl instance. setStrategy swaps the target at run time. While the target is
 * null, each call does nothing and returns false or null.
 */
package com.jz.basic.datastore;

import android.app.Application;

import com.jz.basic.datastore.defaultimpl.SpImpl;

public class DataStoreProxy implements DataStore {

    private DataStore mDataStoreStrategy;

    private DataStoreProxy() {
        mDataStoreStrategy = new SpImpl();
    }

    public static DataStoreProxy instance() {
        return DataStoreProxy.SingletonHolder.INSTANCE;
    }

    /**
     * The replacement strategy is not initialized here, so init must be called again after a swap
     * for the new store to receive the Application. Null is accepted.
     */
    public void setStrategy(DataStore dataStoreStrategy) {
        mDataStoreStrategy = dataStoreStrategy;
    }

    @Override
    public void init(Application application) {
        if (mDataStoreStrategy != null) {
            mDataStoreStrategy.init(application);
        }
    }

    @Override
    public <T> boolean putValueSync(String key, T value, String tag) {
        if (mDataStoreStrategy != null) {
            return mDataStoreStrategy.putValueSync(key, value, tag);
        }
        return false;
    }

    @Override
    public <T> boolean putValueSync(String key, T value) {
        if (mDataStoreStrategy != null) {
            return mDataStoreStrategy.putValueSync(key, value);
        }
        return false;
    }

    @Override
    public <T> void putValue(String key, T value, String tag) {
        if (mDataStoreStrategy != null) {
            mDataStoreStrategy.putValue(key, value, tag);
        }
    }

    @Override
    public <T> void putValue(String key, T value) {
        if (mDataStoreStrategy != null) {
            mDataStoreStrategy.putValue(key, value);
        }
    }

    @Override
    public <T> T getValue(String key, T defValue, String tag) {
        if (mDataStoreStrategy != null) {
            return mDataStoreStrategy.getValue(key, defValue, tag);
        }
        // With no strategy this returns null, not defValue. Unboxing the result into a primitive
        // would then throw a NullPointerException.
        return null;
    }

    @Override
    public <T> T getValue(String key, T defValue) {
        if (mDataStoreStrategy != null) {
            return mDataStoreStrategy.getValue(key, defValue);
        }
        return null;
    }

    @Override
    public void remove(String key, String tag) {
        if (mDataStoreStrategy != null) {
            mDataStoreStrategy.remove(key, tag);
        }
    }

    @Override
    public void clear(String tag) {
        if (mDataStoreStrategy != null) {
            mDataStoreStrategy.clear(tag);
        }
    }

    @Override
    public boolean clearSync(String tag) {
        if (mDataStoreStrategy != null) {
            return mDataStoreStrategy.clearSync(tag);
        }
        return false;
    }

    /**
     * The holder class loads on the first instance() call. The proxy and its SpImpl are created
     * then, only once, under the JVM's class initialization lock.
     */
    private static class SingletonHolder {
        private static final DataStoreProxy INSTANCE = new DataStoreProxy();
    }

}
