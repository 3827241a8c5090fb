package com.dortario.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background threads.
 */
public class ThreadPoolUtils {

    /**
     * A fixed pool with one thread per processor (at least two).
     */
    public static final ExecutorService fixedThreadPool =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private ThreadPoolUtils() {
    }
}
