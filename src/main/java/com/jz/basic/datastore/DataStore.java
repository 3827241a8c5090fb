/*
 * Declares a key-value store whose values are typed by the caller and can be grouped under a tag.
 * Synchronous writes report success, and asynchronous ones report nothing.
 */
package com.jz.basic.datastore;

import android.app.Application;

/**
 * Each untagged overload mirrors a tagged one. getValue falls back to defValue, whose type also
 * fixes T for the result.
 */
public interface DataStore {

    void init(Application application);

    //--------------------------------------存值----------------------------------------
    //将一定区域的key和value的映射加入到缓存中,同步方式.
    <T> boolean putValueSync(String key, T value, String tag);

    //将一定区域的key和value的映射加入到缓存中,同步方式.
    <T> boolean putValueSync(String key, T value);

    //将一定区域的key和value的映射加入到缓存中,异步方式.
    <T> void putValue(String key, T value, String tag);

    //将一定区域的key和value的映射加入到缓存中,异步方式.
    <T> void putValue(String key, T value);
    //----------------------------------------------------------------------------

    //--------------------------------------取值-----------------------------------------
    //获取一定范围内相对应的value值,如果没有对应的key值,则使用defValue.
    <T> T getValue(String key, T defValue, String tag);

    //获取一定范围内相对应的value值,如果没有对应的key值,则使用defValue.
    <T> T getValue(String key, T defValue);
    //----------------------------------------------------------------------------------

    //异步移除一定范围内的key
    void remove(String key, String tag);

    //异步清空一定范围内的key
    void clear(String tag);

    //同步清空一定范围内的key
    boolean clearSync(String tag);

}
