// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the options a ConfigModule sets through the Builder: n base URL, p GlobalHttpHandler,
// q Gson, r OkHttp, s log level, t response error listener, u Retrofit, v RxCache,
// w device-fingerprint client.
package com.jess.arms.di.module;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    public final String baseUrl;
    @Nullable public final GlobalHttpHandler globalHttpHandler;
    @Nullable public final ClientModule.GsonConfiguration gsonConfiguration;
    @Nullable public final ClientModule.b okhttpConfiguration;
    public final RequestInterceptor.Level printHttpLogLevel;
    public final ResponseErrorListener responseErrorListener;
    @Nullable public final ClientModule.RetrofitConfiguration retrofitConfiguration;
    @Nullable public final ClientModule.RxCacheConfiguration rxCacheConfiguration;
    @Nullable public final ClientModule.FingerprintClientFactory fingerprintClientFactory;

    private GlobalConfigModule(b builder) {
        // A base URL left unset stays null here, so building the Retrofit fails, since Retrofit
        // rejects a null base URL; MVPArms instead falls back to a default URL when none is set.
        this.baseUrl = builder.baseUrl;
        this.globalHttpHandler = builder.globalHttpHandler;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.printHttpLogLevel = builder.printHttpLogLevel == null ? RequestInterceptor.Level.ALL : builder.printHttpLogLevel;
        this.responseErrorListener = builder.responseErrorListener == null ? ResponseErrorListener.EMPTY : builder.responseErrorListener;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.rxCacheConfiguration = builder.rxCacheConfiguration;
        this.fingerprintClientFactory = builder.fingerprintClientFactory;
    }

    public static b builder() {
        return new b();
    }

    public static final class b {
        private String baseUrl;
        private GlobalHttpHandler globalHttpHandler;
        private ClientModule.GsonConfiguration gsonConfiguration;
        private ClientModule.b okhttpConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private ResponseErrorListener responseErrorListener;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private ClientModule.FingerprintClientFactory fingerprintClientFactory;

        private b() {
        }

        public b n(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b p(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public b q(ClientModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public b r(ClientModule.b okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public b s(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public b t(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public b u(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public b v(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public b w(ClientModule.FingerprintClientFactory fingerprintClientFactory) {
            this.fingerprintClientFactory = fingerprintClientFactory;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
