/*
 * A generic callback that receives one selected object of type T.
 */
package com.dortario.listener;

public interface GetSelectPositionListener<T> {
    void getSelectObject(T ewoList);
}
