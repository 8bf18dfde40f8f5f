/*
 * Holds a post flag and a list of strings; @Keep stops code shrinking from removing them.
 */
package com.evnoto.client.app.logan;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LoganRequestConfig {
    public boolean postEnable;
    public List<String> postBlack;
}
