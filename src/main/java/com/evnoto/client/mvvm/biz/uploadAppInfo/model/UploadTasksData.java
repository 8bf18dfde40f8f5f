/*
 * Holds a task id and a result flag that starts false.
 */
package com.evnoto.client.mvvm.biz.uploadAppInfo.model;

import androidx.annotation.Keep;

@Keep
public class UploadTasksData {
    public String id;
    public boolean result = false;
}
