/*
 * Holds the on/off state of seven charge-related feature switches as ints, with only getters and
 * setters. Every switch reads 0 until set, which the field comments give as off, so a fresh or
 * partly filled bean reports each switch as off.
 */
package com.dortario.common;

import java.io.Serializable;

/**
 * Java serialization writes all seven ints, none being transient.
 */
public class ChargeModuleConfigBean implements Serializable {
    /**
     * Values are plain ints; anything but 0 or 1 is outside the documented codes and is not
     * rejected here.
     */
    private int charge_job_stick_switch; //施工队固定： 0关 1开
    private int charge_worker_stick_switch;//工人固定: 0关 1开
    private int charge_standard_data_switch;//同步标准： 0关 1开
    private int charge_recover_workday_switch; //修改改工天: 0关 1开
    private int charge_join_group_switch; //插入班组: 0关 1开
    /**
     * Only the off value 0 is documented for this switch and the next.
     */
    private int charge_clear_ad_switch; //去广告：0关
    private int charge_accurate_job_switch; //领班升维：0关

    public int getCharge_job_stick_switch() {
        return charge_job_stick_switch;
    }

    public void setCharge_job_stick_switch(int charge_job_stick_switch) {
        this.charge_job_stick_switch = charge_job_stick_switch;
    }

    public int getCharge_worker_stick_switch() {
        return charge_worker_stick_switch;
    }

    public void setCharge_worker_stick_switch(int charge_worker_stick_switch) {
        this.charge_worker_stick_switch = charge_worker_stick_switch;
    }

    public int getCharge_standard_data_switch() {
        return charge_standard_data_switch;
    }

    public void setCharge_standard_data_switch(int charge_standard_data_switch) {
        this.charge_standard_data_switch = charge_standard_data_switch;
    }

    public int getCharge_recover_workday_switch() {
        return charge_recover_workday_switch;
    }

    public void setCharge_recover_workday_switch(int charge_recover_workday_switch) {
        this.charge_recover_workday_switch = charge_recover_workday_switch;
    }

    public int getCharge_join_group_switch() {
        return charge_join_group_switch;
    }

    public void setCharge_join_group_switch(int charge_join_group_switch) {
        this.charge_join_group_switch = charge_join_group_switch;
    }

    public int getCharge_clear_ad_switch() {
        return charge_clear_ad_switch;
    }

    public void setCharge_clear_ad_switch(int charge_clear_ad_switch) {
        this.charge_clear_ad_switch = charge_clear_ad_switch;
    }

    public int getCharge_accurate_job_switch() {
        return charge_accurate_job_switch;
    }

    public void setCharge_accurate_job_switch(int charge_accurate_job_switch) {
        this.charge_accurate_job_switch = charge_accurate_job_switch;
    }
}
