/*
 * Logs each OkHttp call and, for JSON responses, checks the body's "code" and message fields and
 * may replace the body text before the caller sees it. intercept drives everything. It logs the
 * request headers and body, times chain.proceed, and logs the response headers. It then reads the
 * JSON body once, handles code 401 through UserUtils.validateUserPath, and asks
 * ServerErrorMessages.g for replacement text. Finally it rebuilds the response from the resulting
 * string. A single StringBuilder is passed through every logging method; all but logRequestHeaders
 * clear it before writing.
 */
package com.evnoto.client.app.utils;

import android.text.TextUtils;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.microsoft.clarity.ea.HttpLogSettings;
import com.microsoft.clarity.ma.ServerErrorMessages;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpErrCodeInterceptor implements Interceptor {

    /**
     * Used when a body has no content type, or its content type names no charset.
     */
    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    /**
     * Builder carries no settings, so nothing is read from it.
     */
    public HttpErrCodeInterceptor(Builder builder) {
    }

    /**
     * 是否是加密内容的请求
     *
     * @param headers Headers
     * @return boolean
     */
    public static boolean isBodyEncoded(Headers headers) {
        // True only when the header is present and is neither identity nor gzip (any case), e.g.
        // "br"; a missing header gives false.
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null &&
                !contentEncoding.equalsIgnoreCase("identity") &&
                !contentEncoding.equalsIgnoreCase("gzip");
    }

    /**
     * 返回的消息是够是字符串消息
     *
     * @param buffer Buffer
     * @return boolean
     */
    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are copied into a separate buffer, so the caller's buffer keeps
            // every byte for the later readString.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Up to 16 code points are checked. One ISO control character that is not whitespace,
            // such as NUL, marks the body binary. A body that runs out first counts as text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    public final void logRequest(StringBuilder logStringBuilder, Request request) {
        // GET requests never get a body log line.
        if ("GET".equals(request.method())) {
            return;
        }
        if (!HttpLogSettings.d().g()) {
            return;
        }
        // A request whose full URL contains any listed substring is skipped entirely.
        List<String> ignoreList = HttpLogSettings.d().f();
        String requestLogUrl = request.url().toString();
        for (String uri : ignoreList) {
            if (requestLogUrl.contains(uri)) {
                return;
            }
        }
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        // Drops the header text that logRequestHeaders already sent, so this line holds only the
        // body part.
        logStringBuilder.setLength(0);
        logStringBuilder.append("[Request] ");
        logStringBuilder.append("[")
                .append(request.method()).append("]");
        logStringBuilder.append(" >>> ").append(request.url()).append("\n");
        if (!hasRequestBody) {
            logStringBuilder.append("--> END ").append(request.method());
        } else if (isBodyEncoded(request.headers())) {
            logStringBuilder.append("--> END ").append(request.method())
                    .append(" (encoded body omitted)");
        } else if (requestBody.isDuplex()) {
            logStringBuilder.append("--> END ").append(request.method())
                    .append(" (duplex request body omitted)");
        } else {
            try {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = defaultCharset;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Falls back to UTF-8 when the media type names no charset.
                    charset = contentType.charset(defaultCharset);
                }
                logStringBuilder.append("");
                if (isPlainText(buffer)) {
                    if (charset != null) {
                        if (requestBody.contentType() == null) {
                            logStringBuilder.append(buffer.readString(charset)).append("\n");
                        } else {
                            // A subtype of "json", e.g. application/json, is pretty-printed
                            // through formatJson; other text is appended as read.
                            if ("json".equals(Objects.requireNonNull(requestBody.contentType()).subtype())) {
                                logStringBuilder.append(formatJson(buffer.readString(charset))).append("\n");
                            } else {
                                logStringBuilder.append(buffer.readString(charset)).append("\n");
                            }
                        }
                    }
                    logStringBuilder.append("--> END ").append(request.method())
                            .append(" (").append(requestBody.contentLength()).append("-byte body)");
                } else {
                    logStringBuilder.append("--> END ").append(request.method())
                            .append(" (binary ").append(requestBody.contentLength()).append("-byte body omitted)");
                }
            } catch (Exception ignored) {
            }
        }
        com.microsoft.clarity.ql.f.o("HTTP_LOG").d(logStringBuilder.toString());
    }

    public final void logRequestHeaders(StringBuilder logStringBuilder, Request request) {
        logStringBuilder.append("[Request] ");
        logStringBuilder.append("[")
                .append(request.method()).append("]");
        logStringBuilder.append(" >>> ").append(request.url()).append("\n");
        logStringBuilder.append("Headers : ").append("\n");
        Headers headers = request.headers();
        // Keep the auth token out of the log
        if (headers.get("Authorization") != null) {
            // Only the copy used for the log is changed; the request passed to the chain keeps its
            // real header.
            headers = headers.newBuilder().set("Authorization", "***").build();
        }
        logStringBuilder.append(headers).append("\n");
        com.microsoft.clarity.ql.f.o("HTTP_LOG").h(logStringBuilder.toString());
    }

    public final void logResponse(StringBuilder logStringBuilder, String bodyString, Request request, int code, String message, long startNs, long endNs) {
        logStringBuilder.setLength(0);
        logStringBuilder.append("[Response] ");
        logStringBuilder.append("[")
                .append(request.method()).append("]");
        logStringBuilder.append(" <<< ").append(request.url()).append("\n");
        logStringBuilder.append("Received Response in [ ")
                .append(TimeUnit.NANOSECONDS.toMillis(endNs - startNs))
                .append("ms ]");
        logStringBuilder.append(",Response code = ").append(code);
        // Success codes get a one-line summary with the message. Any other code appends the whole
        // body, formatted by formatJson.
        if (code == BaseJson.CODE_OK || code == BaseJson.CODE_MAIN_OK) {
            if (!TextUtils.isEmpty(message)) {
                logStringBuilder.append(",message = ").append(message);
            }
        } else {
            logStringBuilder.append("\n");
            logStringBuilder.append(formatJson(bodyString));
        }
        com.microsoft.clarity.ql.f.o("HTTP_LOG").d(logStringBuilder.toString());
    }

    public final void logResponseHeaders(StringBuilder logStringBuilder, Request request, Response response, long startNs, long endNs) {
        logStringBuilder.setLength(0);
        logStringBuilder.append("[Response] ");
        logStringBuilder.append("[")
                .append(request.method()).append("]");
        logStringBuilder.append(" <<< ").append(request.url()).append("\n");
        logStringBuilder.append("Received Response in [ ")
                .append(TimeUnit.NANOSECONDS.toMillis(endNs - startNs))
                .append("ms ]");
        logStringBuilder.append("\n");
        logStringBuilder.append("Headers : ").append("\n");
        logStringBuilder.append(response.headers());
        com.microsoft.clarity.ql.f.o("HTTP_LOG").h(logStringBuilder.toString());
    }

    /**
     * True only for code 500 with message exactly "Maintenanceing"; such responses keep their
     * original body text.
     */
    public final boolean isMaintenance(int code, String message) {
        if (code == 500) {
            return "Maintenanceing".equals(message);
        } else {
            return false;
        }
    }

    public final String formatJson(String json) {
        // When h.d(json) returns true, the placeholder is returned without parsing.
        if (com.microsoft.clarity.ql.h.d(json)) {
            return "Empty/Null json content";
        }
        try {
            json = json.trim();
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                // Indents nested JSON by two spaces per level.
                return jsonObject.toString(2);
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                return jsonArray.toString(2);
            }
        } catch (JSONException e) {
        }
        // Reached for text that, once trimmed, starts with neither { nor [, and for parse
        // failures; e.g. "ok" gives "Invalid Json".
        return "Invalid Json";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder logStringBuilder = new StringBuilder();
        // Print Request Headers
        logRequestHeaders(logStringBuilder, request);
        // Print Request Body
        logRequest(logStringBuilder, request);
        // The measured time covers only chain.proceed, not the request logging above.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // Print Response Headers
        logResponseHeaders(logStringBuilder, request, response, t1, t2);

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        MediaType contentType = responseBody.contentType();
        if (contentType == null) {
            // A body without a content type is treated as UTF-8 JSON, so it still goes through the
            // code check below.
            contentType = MediaType.parse("application/json; charset=utf-8");
        }
        // A non-JSON body, e.g. text/html, is returned with its stream unread.
        if (!"json".equals(contentType.subtype())) {
            return response;
        }

        String path = request.url().encodedPath();
        String module = request.headers().get("module");
        // Consumes the one-shot response stream; from here on the response must be rebuilt from
        // bodyString, which the finally block does for any body, empty or not.
        String bodyString = responseBody.string();
        try {
            int code;
            String message;
            JSONObject jsonObject = new JSONObject(bodyString);
            // optInt gives 0 when "code" is missing or not a number.
            code = jsonObject.optInt("code");
            String auth = request.headers().get("Authorization");
            // A 401 gets its own short log line before UserUtils.validateUserPath is given the
            // path and the Authorization header. Processing then continues, so the message
            // handling below still runs.
            if (code == 401) {
                logStringBuilder.setLength(0);
                logStringBuilder.append("[Response] ");
                logStringBuilder.append("[")
                        .append(request.method()).append("]");
                logStringBuilder.append(" <<< ").append(request.url());
                logStringBuilder.append(" Response code = ").append(code);
                com.microsoft.clarity.ql.f.o("HTTP_LOG").d(logStringBuilder.toString());
                UserUtils.validateUserPath(path, auth);
            }
            // The message key is "message" when present, otherwise "msg". ServerErrorMessages.g
            // receives the same key name plus the module header and code.
            if (!jsonObject.has("message")) {
                message = jsonObject.optString("msg");
                if (!isMaintenance(code, message)) {
                    String temp = ServerErrorMessages.g(jsonObject, "msg", module, code);
                    if (!TextUtils.isEmpty(temp)) {
                        // A non-empty result replaces the text that is logged and that the caller
                        // receives as the body.
                        bodyString = temp;
                    }
                }
            } else {
                message = jsonObject.optString("message");
                if (!isMaintenance(code, message)) {
                    String temp = ServerErrorMessages.g(jsonObject, "message", module, code);
                    if (!TextUtils.isEmpty(temp)) {
                        bodyString = temp;
                    }
                }
            }
            // The response is logged only when HttpLogFilter.a returns false for the URL.
            if (!com.microsoft.clarity.ea.HttpLogFilter.a(request.url().toString())) {
                logResponse(logStringBuilder, bodyString, request, code, message, t1, t2);
            }
        } catch (Exception e) {
            // A body that is not a JSON object lands here via JSONException, so its text is left
            // unchanged.
            e.printStackTrace();
            com.microsoft.clarity.ql.f.o("HTTP_LOG").d("NET Exception 上报 : url = " + request.url() + ",message : " + e.getMessage());
        } finally {
            // Runs even when parsing throws, so a non-JSON body is still handed back intact
            // instead of leaving the caller with an already-read stream. An empty body string
            // is handed back as an empty body.
            if (bodyString != null) {
                // The body is rebuilt with the content type found above, which may be the JSON
                // default set earlier.
                ResponseBody clone = ResponseBody.create(bodyString, contentType);
                response = response.newBuilder().body(clone).build();
            }
        }
        return response;
    }

    /**
     * Has no fields; build2 just hands itself to the constructor.
     */
    static public class Builder {
        public HttpErrCodeInterceptor build2() {
            return new HttpErrCodeInterceptor(this);
        }
    }


}
