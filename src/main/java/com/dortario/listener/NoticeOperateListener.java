/*
 * Callbacks for six actions on a notice, each getting its NewMessage: create team, into, remove,
 * refuse, renew and audit.
 */
package com.dortario.listener;

import com.dortario.common.NewMessage;

public interface NoticeOperateListener {
    void createTeam(NewMessage newMessage);

    void into(NewMessage newMessage);

    void remove(NewMessage newMessage);

    void refuse(NewMessage newMessage);

    void renew(NewMessage newMessage);

    void audit(NewMessage newMessage);
}
