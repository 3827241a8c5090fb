/*
 * Callbacks for removing a Project and for a request with a GroupMemberInfo list.
 */
package com.dortario.listener;

import com.dortario.common.GroupMemberInfo;
import com.dortario.common.Project;

import java.util.List;

public interface RemoveSingleSource {
    void remove(Project dao);
    void requestPro(List<GroupMemberInfo> groupMemberInfoList);
}
