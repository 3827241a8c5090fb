/*
 * A serializable item whose item_type and int type are fixed at construction, plus a RecordChange
 * that starts null and can be attached later through setRecordChange.
 */
package com.dortario.common.account;

import java.io.Serializable;

public class AccountBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private String item_type;
    private RecordChange recordChange;

    /**
     * The arguments come as item_type then type, the reverse of the field order.
     */
    public AccountBean(String item_type, int type) {
        this.item_type = item_type;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getItem_type() {
        return item_type;
    }

    public RecordChange getRecordChange() {
        return recordChange;
    }

    public void setRecordChange(RecordChange recordChange) {
        this.recordChange = recordChange;
    }
}

