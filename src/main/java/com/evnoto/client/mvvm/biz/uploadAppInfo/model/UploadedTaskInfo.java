/*
 * Stores the task IDs that were reported as uploaded successfully and the time the record was
 * saved; taskIds stays null and createTime zero until assigned.
 */
package com.evnoto.client.mvvm.biz.uploadAppInfo.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class UploadedTaskInfo {
    /**
     * 上报成功的taskId 列表
     */
    public List<String> taskIds;
    /**
     * 保存的时间
     */
    public long createTime;

    @NonNull
    @Override
    public String toString() {
        return "UploadedTaskInfo{" +
                "taskIds=" + taskIds +
                ", createTime=" + createTime +
                '}';
    }
}
