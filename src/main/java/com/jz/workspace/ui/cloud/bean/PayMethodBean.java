/*
 * Plain data holder for payment settings. It holds a PaySwitchDTO with charge flags for Android,
 * iOS and PC, and a list of PaymentInfoDTO entries that each pair an integer id with a name.
 * Access is through getters and setters only, with no validation. The list and the switch object
 * stay null until they are set.
 */
package com.jz.workspace.ui.cloud.bean;

import java.util.List;

public class PayMethodBean {
    private PaySwitchDTO pay_switch;
    private List<PaymentInfoDTO> payment_info;

    public List<PaymentInfoDTO> getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(List<PaymentInfoDTO> payment_info) {
        this.payment_info = payment_info;
    }

    public PaySwitchDTO getPay_switch() {
        return pay_switch;
    }

    public void setPay_switch(PaySwitchDTO pay_switch) {
        this.pay_switch = pay_switch;
    }

    public static class PaySwitchDTO {
        /**
         * Primitive booleans default to false, so a platform whose flag is never set reads as off.
         */
        private boolean android_charge_switch;
        private boolean ios_charge_switch;
        private boolean pc_charge_switch;

        public boolean isAndroid_charge_switch() {
            return android_charge_switch;
        }

        public void setAndroid_charge_switch(boolean android_charge_switch) {
            this.android_charge_switch = android_charge_switch;
        }

        public boolean isIos_charge_switch() {
            return ios_charge_switch;
        }

        public void setIos_charge_switch(boolean ios_charge_switch) {
            this.ios_charge_switch = ios_charge_switch;
        }

        public boolean isPc_charge_switch() {
            return pc_charge_switch;
        }

        public void setPc_charge_switch(boolean pc_charge_switch) {
            this.pc_charge_switch = pc_charge_switch;
        }
    }

    public static class PaymentInfoDTO {
        /**
         * An id that is never set reads as 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
