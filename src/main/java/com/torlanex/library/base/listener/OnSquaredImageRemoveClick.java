package com.torlanex.library.base.listener;

/**
 * Remove click on a picture of a picture grid; the app listener of the same name.
 */
public interface OnSquaredImageRemoveClick extends com.dortario.listener.OnSquaredImageRemoveClick {
}
