/*
 * Pairs a url with a delay, both kept as strings.
 */
package com.evnoto.client.mvvm.biz.uploadAppInfo.model;

import androidx.annotation.Keep;

@Keep
public class DomainEntity {
    public String url;
    public String delay;
}
