/*
 * Holds stick status and time for one entry, and isTrueStick combines them into one answer.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class FindWorkStickInfo implements Serializable {

    private int stick_status;
    private String stick_time;


    public int getStick_status() {
        return stick_status;
    }

    public void setStick_status(int stick_status) {
        this.stick_status = stick_status;
    }

    public String getStick_time() {
        return stick_time;
    }

    public void setStick_time(String stick_time) {
        this.stick_time = stick_time;
    }

    /**
     * True only when status is 1 and the time is not "-1". For example, (1, "-1") gives false, (0,
     * "5") gives false, and (1, null) gives true, because "-1".equals(null) is false.
     */
    public boolean isTrueStick() {//判断是否有真正置顶的数据
        return getStick_status() == 1 && !"-1".equals(getStick_time());
    }
}
