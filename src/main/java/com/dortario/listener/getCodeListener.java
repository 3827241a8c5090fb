/*
 * A callback whose get method receives a single code string.
 */
package com.dortario.listener;

public interface getCodeListener {
    void get(String code);
}
