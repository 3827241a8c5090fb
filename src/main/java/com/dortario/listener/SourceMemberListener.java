/*
 * Callbacks for removing a source Project, and for the name click, phone call, correlation and
 * request actions.
 */
package com.dortario.listener;

import com.dortario.common.Project;

public interface SourceMemberListener {
    void removeSource(Project dao);
    void clickName();
    void callPhone();
    void correlation();
    void requestPro();
}
