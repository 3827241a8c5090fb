// Stand-in for MobLink (not served here): the answer to a MobLink request.
package com.mob.moblink;

public interface ActionListener<T> {
    void onResult(T result);

    void onError(Throwable throwable);
}
