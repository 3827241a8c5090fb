/*
 * Starts a selection from an input, labelled by a caller-chosen tag.
 */
package com.jz.basic.selector;

public interface ISelector<I> {
    
    /**
     * 启动选择
     */
    void startup(I input, String tag);
    
}
