/*
 * Carries two int settings for replenishment, a switch and a count. Both read 0 until set, so a
 * missing switch looks the same as a closed one.
 */
package com.jz.sign.bean;

import java.io.Serializable;

public class AttendanceConditionsBean implements Serializable {

    /**
     * 补签配置
     */
    private int replenish_switch; //0 关闭 1开启
    /**
     * No range check is made here, so zero or negative counts pass through unchanged.
     */
    private int replenish_num;

    public int getReplenish_switch() {
        return replenish_switch;
    }

    public void setReplenish_switch(int replenish_switch) {
        this.replenish_switch = replenish_switch;
    }

    public int getReplenish_num() {
        return replenish_num;
    }

    public void setReplenish_num(int replenish_num) {
        this.replenish_num = replenish_num;
    }
}
