/*
 * Wraps a single list of GroupMemberInfo entries, held by reference and null until set.
 */
package com.dortario.common;

import java.util.List;

public class ScanJoin {
    private List<GroupMemberInfo> values;

    public List<GroupMemberInfo> getValues() {
        return values;
    }

    public void setValues(List<GroupMemberInfo> values) {
        this.values = values;
    }
}
