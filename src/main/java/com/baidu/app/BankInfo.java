/*
 * Holds the outcome of a bank card recognition: success says whether result carries card data.
 * RecognizeService sends success false and leaves result null.
 */
package com.baidu.app;

import java.io.Serializable;

/**
 * Result of a bank card recognition: whether it succeeded and, if so, the card number and bank.
 */
public class BankInfo implements Serializable {

    private boolean success;

    /**
     * Null unless set, so check isSuccess before reading it.
     */
    private Result result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Serializable as well, because a non-serializable field would make serializing a BankInfo
     * fail.
     */
    public static class Result implements Serializable {

        private String bank_card_number;

        private String bank_name;

        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
