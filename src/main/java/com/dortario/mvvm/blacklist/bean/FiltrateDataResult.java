/*
 * Holds the filter options returned for the blacklist screen, which
 * BlacklistViewModel.getFiltrateData posts whole to its filtrateDataLD. Three groups (team_group,
 * work_status, identity) are CommonOptionBean lists, and label is a list of EvaluateTag.
 */
package com.dortario.mvvm.blacklist.bean;

import com.dortario.common.EvaluateTag;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;

import java.util.List;

public class FiltrateDataResult {
    /**
     * Every list field is null until its setter runs, so readers must check each one separately; a
     * result may carry some groups and not others.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> team_group;
    private List<EvaluateTag> label;
    private List<FiltrateCommonOptionView.CommonOptionBean> work_status;
    private List<FiltrateCommonOptionView.CommonOptionBean> identity;

    public List<FiltrateCommonOptionView.CommonOptionBean> getTeam_group() {
        return team_group;
    }

    public void setTeam_group(List<FiltrateCommonOptionView.CommonOptionBean> team_group) {
        this.team_group = team_group;
    }

    public List<EvaluateTag> getLabel() {
        return label;
    }

    public void setLabel(List<EvaluateTag> label) {
        this.label = label;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getWork_status() {
        return work_status;
    }

    public void setWork_status(List<FiltrateCommonOptionView.CommonOptionBean> work_status) {
        this.work_status = work_status;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getIdentity() {
        return identity;
    }

    public void setIdentity(List<FiltrateCommonOptionView.CommonOptionBean> identity) {
        this.identity = identity;
    }
}
