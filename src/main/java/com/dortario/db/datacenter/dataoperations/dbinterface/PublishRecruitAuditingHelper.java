/*
 * Declares inserting PublishRecruitAuditing records, deleting by a pids string with a boolean
 * result, and loading a list through a listener callback.
 */
package com.dortario.db.datacenter.dataoperations.dbinterface;

import com.dortario.db.datacenter.entity.PublishRecruitAuditing;

import java.util.List;

public interface PublishRecruitAuditingHelper {
    void insert(PublishRecruitAuditing publishRecruitAuditing);

    boolean deleteByPids(String pids);

    void loadList(OnDbOperationListener<List<PublishRecruitAuditing>> listener);
}
