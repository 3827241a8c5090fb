/*
 * Wraps a single list of FiltrateCommonOptionView.CommonOptionBean options, stored and returned as
 * given; it stays null until setList is called.
 */
package com.dortario.mvvm.blacklist.bean;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;

import java.util.List;

public class CompanyProjectBeanResult {
    private List<FiltrateCommonOptionView.CommonOptionBean> list;

    public List<FiltrateCommonOptionView.CommonOptionBean> getList() {
        return list;
    }

    public void setList(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        this.list = list;
    }
}
