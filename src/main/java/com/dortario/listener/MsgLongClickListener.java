/*
 * A callback that receives a message item's text and position on long click.
 */
package com.dortario.listener;

public interface MsgLongClickListener{
    void MsgItemLongClickLisstener(String string, int position);
}
