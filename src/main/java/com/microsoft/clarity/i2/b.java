package com.microsoft.clarity.i2;

import com.amazonaws.waf.mobilesdk.publicmodel.TokenResult;
import com.amazonaws.waf.mobilesdk.publicmodel.getMaxErrorTokenRefreshDelayMSec;
import com.amazonaws.waf.mobilesdk.publicmodel.valueOf;

import java.util.List;

/**
 * The WAF SDK's response model, read and written field by field by
 * com.amazonaws.waf.mobilesdk.a.values: the challenge, five strings, the error token refresh
 * settings (f) and the tokens (h).
 */
public class b {
    public valueOf a;
    public String b;
    public String c;
    public String d;
    public String e;
    public List<getMaxErrorTokenRefreshDelayMSec> f;
    public String g;
    public List<TokenResult> h;
}
