/*
 * Callbacks to finish an activity at the launch, resume, pause or stop stage, each given that
 * stage's Message.
 */
package com.dortario.excatch.compat;

import android.os.Message;

public interface IActivityKiller {

    void finishLaunchActivity(Message message);

    void finishResumeActivity(Message message);

    void finishPauseActivity(Message message);

    void finishStopActivity(Message message);
}
