/*
 * Plain holder for a registration check result: a captcha flag plus a token.
 */
package com.evnoto.client.mvp.model.entity.account;

import androidx.annotation.Keep;

@Keep
public class MixRegisterCheckData {
    public boolean needCaptcha;
    public String regToken;
}
