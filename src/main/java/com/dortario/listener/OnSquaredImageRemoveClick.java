/*
 * A callback that receives the index of the image to remove.
 */
package com.dortario.listener;

public interface OnSquaredImageRemoveClick {
        void remove( int index);
}
