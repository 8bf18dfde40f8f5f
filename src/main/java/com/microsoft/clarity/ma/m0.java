package com.microsoft.clarity.ma;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * One of the interceptors GlobalConfiguration adds to the app's OkHttp client. The first commit
 * shows only its place in that chain and nothing of what it adds, so it hands each request on
 * unchanged.
 */
public final class m0 implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
