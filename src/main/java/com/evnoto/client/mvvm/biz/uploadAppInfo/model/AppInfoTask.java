/*
 * Records a data upload task by id and the time it was received; both fields are public and
 * mutable. The no-argument constructor leaves taskId null and receiveTaskTime zero, and @Keep
 * retains the class under code shrinking.
 */
package com.evnoto.client.mvvm.biz.uploadAppInfo.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 数据上报任务
 */
@Keep
public class AppInfoTask {
    /**
     * 任务id
     */
    public String taskId;

    /**
     * 收到任务的时间
     */
    public long receiveTaskTime;

    public AppInfoTask(String taskId, long receiveTaskTime) {
        this.taskId = taskId;
        this.receiveTaskTime = receiveTaskTime;
    }

    public AppInfoTask() {

    }

    @NonNull
    @Override
    public String toString() {
        return "AppInfoTask{" +
                "taskId='" + taskId + '\'' +
                ", receiveTaskTime=" + receiveTaskTime +
                '}';
    }
}
