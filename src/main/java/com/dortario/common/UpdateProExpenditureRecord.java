/*
 * Groups an operator, a time string and a list of operation descriptions, and can nest further
 * entries of its own type in list. Unlike StockRecordParam, TableInfo and UnBalance, it does not
 * implement Serializable.
 */
package com.dortario.common;

import java.util.List;

public class UpdateProExpenditureRecord {

    private List<UpdateProExpenditureRecord> list;
    private UserInfo operator;
    /**
     * Null until set; the setter stores the given list reference.
     */
    private List<String> operate_desc;
    private String time;

    public List<UpdateProExpenditureRecord> getList() {
        return list;
    }

    public void setList(List<UpdateProExpenditureRecord> list) {
        this.list = list;
    }

    public UserInfo getOperator() {
        return operator;
    }

    public void setOperator(UserInfo operator) {
        this.operator = operator;
    }

    public List<String> getOperate_desc() {
        return operate_desc;
    }

    public void setOperate_desc(List<String> operate_desc) {
        this.operate_desc = operate_desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
