/*
 * Holds an exist flag and a judgeToken, kept by @Keep.
 */
package com.evnoto.client.mvp.model.entity.account;

import androidx.annotation.Keep;

@Keep
public class CheckAccountExistData {
    public boolean exist;
    public String judgeToken;
}
