/*
 * Callbacks that report a length when something is removed or added.
 */
package com.dortario.listener;

public interface AddMemberListener{
    void remove(int len);
    void add(int len);
}
