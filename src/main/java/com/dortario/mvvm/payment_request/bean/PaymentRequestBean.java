package com.dortario.mvvm.payment_request.bean;

import java.io.Serializable;

/**
 * A payment request in the list: who applied when, for which unit and project, the amount and
 * what is paid so far (both in hundredths), and its state.
 */
public class PaymentRequestBean implements Serializable {
    private String id;
    private String applyDate;
    private ApplyUserBean applyUser;
    private String paymentAmount;
    private String has_pay_amount;
    private String unitName;
    private String groupName;
    private int status;

    public String getId() {
        return id;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public ApplyUserBean getApplyUser() {
        return applyUser;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getHas_pay_amount() {
        return has_pay_amount;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The applicant.
     */
    public static class ApplyUserBean implements Serializable {
        private String fullName;

        public String getFullName() {
            return fullName;
        }
    }
}
