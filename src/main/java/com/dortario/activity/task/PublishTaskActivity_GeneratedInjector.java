/*
 * Declares one method that injects a PublishTaskActivity's dependencies.
 */
package com.dortario.activity.task;

public interface PublishTaskActivity_GeneratedInjector {
    void injectPublishTaskActivity(PublishTaskActivity publishTaskActivity);
}
