/*
 * Times each HTTP call passing through the chain and records a network analysis event when the
 * call ends in an IOException or a status of 500 or above; 2xx to 4xx responses pass with no
 * event. The constructor is private, so instances come from the nested b. Each event is handed to
 * LogEventRecorder.f().b.
 */
package com.microsoft.clarity.h9;

import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP monitoring: requests that fail, or answer with a server error (5xx), are recorded as
 * network analysis log events.
 */
public final class HttpFailureLogInterceptor implements Interceptor {

    /** Builds the interceptor. */
    public static final class b {
        public HttpFailureLogInterceptor a() {
            return new HttpFailureLogInterceptor();
        }
    }

    private HttpFailureLogInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            // The response is returned unchanged and its body is not read, so a 503 is logged and
            // still reaches the caller.
            if (response.code() >= 500) {
                report(request, "code=" + response.code() + " time=" + (System.currentTimeMillis() - start) + "ms");
            }
            return response;
        } catch (IOException ex) {
            report(request, "error=" + ex.getClass().getSimpleName() + ": " + ex.getMessage()
                    + " time=" + (System.currentTimeMillis() - start) + "ms");
            // The exception is rethrown after logging, so callers see the same failure as without
            // this interceptor.
            throw ex;
        }
    }

    private static void report(Request request, String detail) {
        e event = new e(TopicType.NETWORK_ANALYSIS, SourceType.HTTP_ANALYSIS);
        event.P(request.url().host());
        event.W(Level.ERROR);
        event.U(request.url().encodedPath());
        // The message holds the method, the full URL (query string included), and the status or
        // exception with the elapsed milliseconds.
        event.S(request.method() + " " + request.url() + " " + detail);
        LogEventRecorder.f().b(event);
    }
}
