package com.torlanex.library.base.listener;

/**
 * Selection of a single wheel picker (onSelected(value, position)); the app listener of the same
 * name.
 */
public interface CallBackSingleWheelListener extends com.dortario.listener.CallBackSingleWheelListener {
}
