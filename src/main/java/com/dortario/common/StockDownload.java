/*
 * Holds a table for download: a group, a list of column names, and rows given as lists of strings.
 * Nothing ties a row's length to the number of column names, so code writing the table must handle
 * rows that are shorter or longer.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockDownload implements Serializable{
        private LaborGroupInfo group_info;
        private List<String> column_name_data;
        private List<List<String>> list;

    public List<String> getColumn_name_data() {
        return column_name_data;
    }

    public void setColumn_name_data(List<String> column_name_data) {
        this.column_name_data = column_name_data;
    }

    public LaborGroupInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(LaborGroupInfo group_info) {
        this.group_info = group_info;
    }

    public List<List<String>> getList() {
        return list;
    }

    public void setList(List<List<String>> list) {
        this.list = list;
    }
}
