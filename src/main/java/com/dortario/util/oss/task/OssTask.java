/*
 * Gives callers one stop method for any OSS transfer, whatever SDK task runs it.
 */
package com.dortario.util.oss.task;

//允许个地方去控制任务的停止
public interface OssTask {
    public void safeStop();
}
