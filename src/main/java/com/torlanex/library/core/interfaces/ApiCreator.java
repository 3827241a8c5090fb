package com.torlanex.library.core.interfaces;

/**
 * Creates Retrofit service interfaces.
 */
public interface ApiCreator {

    <T> T createApi(Class<T> clazz);

    /**
     * Same as createApi(Class), against another base URL.
     */
    <T> T createApi(Class<T> clazz, String baseUrl);
}
