/*
 * A callback that receives the position of the project being refused.
 */
package com.dortario.listener;

public interface RefuseSynchProjectListener {
    void refuse(int position);
}
