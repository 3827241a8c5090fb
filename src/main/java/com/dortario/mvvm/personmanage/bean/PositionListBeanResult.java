/*
 * Holds a list of project item DTOs as the response body for the position list request; the list
 * is settable and may be null.
 */
package com.dortario.mvvm.personmanage.bean;

import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;

import java.io.Serializable;
import java.util.List;

public class PositionListBeanResult implements Serializable {
    private List<ItemOfProjectDto> list;
    public List<ItemOfProjectDto> getList() {
        return list;
    }
    public void setList(List<ItemOfProjectDto> list) {
        this.list = list;
    }

}
