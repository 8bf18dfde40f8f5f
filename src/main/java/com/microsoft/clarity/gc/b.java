package com.microsoft.clarity.gc;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor GlobalConfiguration adds to the OkHttp client when ma.PrivacyConsentState.d() holds. The first commit
 * shows only its place in that chain and nothing of what it adds, so it hands each request on
 * unchanged.
 */
public final class b implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
