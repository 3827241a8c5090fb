/*
 * Implements DataStore with bodies that keep nothing: each write, remove and clear call returns
 * without effect, each synchronous variant reports false, and both getValue overloads return null
 * whatever default is passed.
 */
package com.jz.basic.datastore.defaultimpl;

import android.app.Application;

import com.jz.basic.datastore.DataStore;

public class MMKVImpl implements DataStore{
    @Override
    public void init(Application context) {

    }

    @Override
    public <T> void putValue(String key, T value, String storeName) {

    }

    @Override
    public <T> boolean putValueSync(String key, T value, String storeName) {
        return false;
    }

    @Override
    public <T> boolean putValueSync(String key, T value) {
        return false;
    }

    @Override
    public <T> void putValue(String key, T value) {

    }

    @Override
    public <T> T getValue(String key, T defValue, String storeName) {
        // Returns null rather than defValue, so a caller expecting its default back gets null from
        // this store.
        return null;
    }

    @Override
    public <T> T getValue(String key, T defValue) {
        return null;
    }

    @Override
    public void remove(String key, String storeName) {

    }

    @Override
    public void clear(String storeName) {

    }

    @Override
    public boolean clearSync(String storeName) {
        return false;
    }
}
