// Stand-in for FastKV 1.x (not served here): FastKVConfig as the project calls it.
package io.fastkv;

import java.util.concurrent.Executor;

public final class FastKVConfig {

    static volatile Executor executor;

    private FastKVConfig() {
    }

    /** Executor that writes changed stores to their files; without one they are written at once. */
    public static void setExecutor(Executor executor) {
        FastKVConfig.executor = executor;
    }
}
