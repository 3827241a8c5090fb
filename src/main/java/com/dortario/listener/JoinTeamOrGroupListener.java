/*
 * A callback that receives the Project just joined.
 */
package com.dortario.listener;

import com.dortario.common.Project;

public interface JoinTeamOrGroupListener {
    void joinSuccess(Project project);
}
