/*
 * Declares one method that injects a TaskDetailActivity's dependencies.
 */
package com.dortario.activity.task;

public interface TaskDetailActivity_GeneratedInjector {
    void injectTaskDetailActivity(TaskDetailActivity taskDetailActivity);
}
