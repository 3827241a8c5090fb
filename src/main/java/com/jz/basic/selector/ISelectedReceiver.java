/*
 * Callback for a selection result, with the tag given when it started.
 */
package com.jz.basic.selector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ISelectedReceiver<T> {
    
    void onSelected(@Nullable String tag, @NonNull T t);
    
}
