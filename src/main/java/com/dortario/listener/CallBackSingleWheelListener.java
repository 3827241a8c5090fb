/*
 * A callback that receives the selected wheel value and its position.
 */
package com.dortario.listener;

public interface CallBackSingleWheelListener {
    void onSelected(String value,int position);
}
