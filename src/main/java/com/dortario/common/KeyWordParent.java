/*
 * Groups two lists of KeyWord entries, one for cities and one for work types, in a serializable
 * holder. Both lists are null until set, and the getters return the stored lists themselves, not
 * copies.
 */
package com.dortario.common;

import com.dortario.db.datacenter.entity.KeyWord;

import java.io.Serializable;
import java.util.List;

public class KeyWordParent implements Serializable {
    private List<KeyWord> city;
    private List<KeyWord> work_type;

    public List<KeyWord> getCity() {
        return city;
    }

    public void setCity(List<KeyWord> city) {
        this.city = city;
    }

    public List<KeyWord> getWork_type() {
        return work_type;
    }

    public void setWork_type(List<KeyWord> work_type) {
        this.work_type = work_type;
    }
}
