package com.jz.basic.databus;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry of events keyed by name. Entries are created on first use and dropped by
 * LiveDataImpl once its observer count reaches zero.
 */
public class DataBus {

    private final Map<String, DataBusStrategy<?>> dataEventMap = new ConcurrentHashMap<>();

    public static DataBus instance() {
        return SingletonHolder.INSTANCE;
    }

    public Map<String, DataBusStrategy<?>> getDataEventMap() {
        return dataEventMap;
    }

    @NonNull
    @MainThread
    public <T> DataBusStrategy<T> with(@NonNull String dataEventName) {
        // An empty name is rejected as well, with NullPointerException.
        if (TextUtils.isEmpty(dataEventName)) {
            throw new NullPointerException("dataEventName can not be null");
        }
        // Unchecked cast: reusing a name with a different T throws ClassCastException only where a
        // value is used as T.
        DataBusStrategy<T> dataBusEvent = (DataBusStrategy<T>) dataEventMap.get(dataEventName);
        if (dataBusEvent == null) {
            dataBusEvent = new DataBusProxy<>(dataEventName);
            dataEventMap.put(dataEventName, dataBusEvent);
        }
        return dataBusEvent;
    }

    private static class SingletonHolder {
        private static final DataBus INSTANCE = new DataBus();
    }

}
