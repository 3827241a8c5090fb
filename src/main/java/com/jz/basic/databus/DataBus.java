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

    /**
     * The event without a type argument: its strategy as a raw type, so that Kotlin callers that give
     * no type argument compile as the Java ones do (which get T = Object).
     */
    @NonNull
    @MainThread
    @SuppressWarnings("rawtypes")
    public DataBusStrategy with(@NonNull String dataEventName) {
        return with((CharSequence) dataEventName);
    }

    @NonNull
    @MainThread
    public <T> DataBusStrategy<T> with(@NonNull CharSequence eventName) {
        // An empty name is rejected as well, with NullPointerException.
        if (TextUtils.isEmpty(eventName)) {
            throw new NullPointerException("dataEventName can not be null");
        }
        String dataEventName = eventName.toString();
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
