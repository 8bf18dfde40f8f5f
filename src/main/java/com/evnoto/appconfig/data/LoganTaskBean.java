/*
 * Describes one upload task: its id, the list of dates, the target device and a platform code. The
 * fields are public and also have accessors, and @Keep protects them from code shrinking.
 */
package com.evnoto.appconfig.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LoganTaskBean {
    /**
     * 任务 id
     */
    public String taskId;
    /**
     * 任务日期列表
     */
    public List<String> dates;
    /**
     * 设备 id
     */
    public String deviceId;
    /**
     * 上传平台，2 为 android
     */
    public int platform;

    /**
     * Matches the Android code noted on platform. The platform field itself reads 0, not this
     * constant, until it is set.
     */
    public static final int PLATFORM_ANDROID = 2;

    public List<String> getDates() {
        return dates;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
