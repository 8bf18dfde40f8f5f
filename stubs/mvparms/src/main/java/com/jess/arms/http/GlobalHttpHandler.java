// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the app's hooks around every request: b() may rewrite a request before it goes out, a() sees
// each response with its body text (null when the body is not text).
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    @NonNull
    Response a(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    @NonNull
    Request b(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
