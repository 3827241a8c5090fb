package com.dortario.mvvm.work_msg.bean;

import java.io.Serializable;

/**
 * Whether the to-do of a message is finished (is_finish above 0).
 */
public class MessageStatus implements Serializable {
    private int is_finish;

    public int getIs_finish() {
        return is_finish;
    }
}
