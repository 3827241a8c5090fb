/*
 * A selector with a receive method for setting a nullable result receiver.
 */
package com.jz.basic.selector;

import androidx.annotation.Nullable;

public interface ILocalSelector<O, R> extends ISelector<O> {
    
    ILocalSelector<O, R> receive(@Nullable ISelectedReceiver<R> receiver);
    
}
