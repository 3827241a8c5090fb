/*
 * Serializable filter for evaluations: the chosen groups, the chosen workers and the chosen
 * evaluation tags. Each is held as a list reference with a plain getter and setter, with no
 * copying and no null checks, so any list is null until it is set.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class FlowOptionEvaluate implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<LaborGroupInfo> groupInfos;
    private List<JgjAddrList> workers;
    private List<EvaluateTag> tagList;

    public List<LaborGroupInfo> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<LaborGroupInfo> groupInfos) {
        this.groupInfos = groupInfos;
    }

    public List<JgjAddrList> getWorkers() {
        return workers;
    }

    public void setWorkers(List<JgjAddrList> workers) {
        this.workers = workers;
    }

    public List<EvaluateTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<EvaluateTag> tagList) {
        this.tagList = tagList;
    }
}

