/*
 * A callback that receives the id of a clicked function.
 */
package com.dortario.listener;

public interface ClickFunctionListener {
    void onFunctionClick(String id);
}
