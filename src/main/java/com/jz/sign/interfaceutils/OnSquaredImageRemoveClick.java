/*
 * Single-method callback telling a listener to remove the item at the given position.
 */
package com.jz.sign.interfaceutils;

public interface OnSquaredImageRemoveClick {
    void remove(int position);
}
