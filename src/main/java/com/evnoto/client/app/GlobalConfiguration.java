/*
 * Sets up the app's global network and UI behaviour through the ConfigModule methods a, b, c and
 * d. Method a fills the framework builder with a handler that records JSON responses and rewrites
 * every outgoing request's headers, an error handler that turns throwables into user messages, and
 * the OkHttp setup: timeouts, connection pool, TLS trust manager, an ordered interceptor list and
 * cookies. The static token is shared state: the request handler reads it through getToken, and
 * setToken or setTokenAndNotify replace it and post an event when it changes. A static initializer
 * registers the SmartRefreshLayout header and footer defaults when the class loads. Method d's
 * activity callbacks set up toolbars and attach or detach floating views, gated by
 * shouldCheckAccountSwitch.
 */
package com.evnoto.client.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ParseException;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.RequestInterceptor;
import com.evnoto.R;
import com.evnoto.appconfig.data.HeaderConfig;
import com.evnoto.client.app.exception.HttpTimeException;
import com.evnoto.client.app.httpscert.HttpsCertUtil;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.DeviceUtils;
import com.evnoto.client.app.utils.HttpErrCodeInterceptor;
import com.evnoto.client.app.utils.LanguageType;
import com.evnoto.client.app.utils.UserConfigController;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.ResultJson;
import com.evnoto.client.mvp.model.entity.UserConfigEntity;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.activity.CustomerServiceWebActivity;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.ServerErrActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountSwitchActivity;
import com.evnoto.client.mvp.ui.widget.recyclerview.KcexClassicsFooter;
import com.evnoto.client.mvp.ui.widget.recyclerview.KcexClassicsHeader;
import com.microsoft.clarity.ca.c;
import com.microsoft.clarity.ca.d;
import com.microsoft.clarity.ca.h;
import com.microsoft.clarity.ca.k;
import com.microsoft.clarity.ca.l;
import com.microsoft.clarity.ca.m;
import com.microsoft.clarity.ca.n;
import com.microsoft.clarity.ca.o;
import com.microsoft.clarity.ca.q;
import com.microsoft.clarity.ca.r;
import com.microsoft.clarity.ca.s;
import com.microsoft.clarity.ca.v;
import com.microsoft.clarity.ca.w;
import com.microsoft.clarity.ca.x;
import com.microsoft.clarity.ca.y;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jess.arms.integration.ConfigModule;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.RequestDeviceInfo;
import com.microsoft.clarity.ma.TimeZoneSettings;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.m0;
import com.microsoft.clarity.ma.NetworkInfoHelper;
import com.jess.arms.utils.ArmsUtils;
import timber.log.Timber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * 这里配置整个App的所有全局参数
 */
public class GlobalConfiguration implements ConfigModule {
    /**
     * Shared by every request, which reads it through getToken; an empty string means no token,
     * and in that case getToken consults the stored user config again.
     */
    public static String token = "";
    /**
     * Holds only the most recently parsed JSON response; a body that is not JSON or fails to parse
     * leaves the previous value in place.
     */
    public ResultJson resultJson;

    static {
        // 初始化 SmartRefreshLayout 全局默认的 header 和 footer
        initSmartRefresh();
    }

    // 内存中没有 token 时从用户配置中读取
    public static String getToken(Context context) {
        // Only an empty in-memory token triggers a lookup, so once a token is set the stored
        // config is not read again until the token is cleared. For example, after setToken(null)
        // the field is "" and the next call reads UserConfigController; if that config is null or
        // holds no token, the field stays "" and the lookup repeats on the following call. The
        // context argument is not used.
        if (TextUtils.isEmpty(token)) {
            UserConfigEntity config = UserConfigController.getInstance().getUserConfig();
            if (config != null && !TextUtils.isEmpty(config.getToken())) {
                token = config.getToken();
            } else {
                token = "";
            }
        }

        return token;
    }

    /**
     * 配置网络请求相关的全局参数
     */
    @Override
    public void a(Context context, GlobalConfigModule.b builder) {
        // The chain passes, in order, Api.APP_DOMAIN, a GlobalHttpHandler, a throwable-to-message
        // lambda, Gson options, an OkHttpClient.Builder setup, a factory for the fingerprint
        // client and a RequestInterceptor level.
        builder.n(Api.APP_DOMAIN)
                .p(new com.jess.arms.http.GlobalHttpHandler() {
                    @Override
                    public Response a(String httpResult, Interceptor.Chain chain, Response originalResponse) {
                        // The response is always returned unchanged; this step only stores a
                        // parsed copy of the body in resultJson.
                        if (!TextUtils.isEmpty(httpResult)) {
                            /*这里可以先客户端一步拿到每一次http请求的结果,解析成json,保存下来供错误处理时使用*/
                            Boolean isJson = RequestInterceptor.e(originalResponse.body().contentType());
                            // Only bodies whose content type passes RequestInterceptor.e are
                            // parsed; a parse failure is printed and logged under the HTTP_LOG
                            // tag, and the response still goes on.
                            if (isJson) {

                                try {
                                    Gson gson = new Gson();
                                    resultJson = gson.fromJson(httpResult, ResultJson.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    com.microsoft.clarity.ql.f.o("HTTP_LOG").c(e, e.toString());
                                }
                            }
                        }
                        return originalResponse;
                    }

                    @Override
                    public Request b(Interceptor.Chain chain, Request request) {
                        // All header changes are made on a copy of the request, and the copy is
                        // built and returned at the end.
                        Request.Builder newBuilder = request.newBuilder();
                        // Any exception while resolving the language or setting these headers is
                        // caught here, so the request still goes out, just without the language
                        // headers.
                        try {
                            String currentLanguage = AppLanguageManager.r(UserUtils.getAppContext());
                            if (isOldHeaderLanguageEnabled()) {
                                addAppLanguageHeader(newBuilder, currentLanguage);
                            }
                            // header() replaces an existing value of the same name, so language
                            // and Accept-Language each end up with exactly the value that
                            // AppLanguageManager.t derives from the current language.
                            String language = AppLanguageManager.t(currentLanguage);
                            newBuilder.header("language", language);
                            newBuilder.header("Accept-Language", language);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        HttpUrl url = request.url();
                        String pathWithoutDomain = url.encodedPath();
                        // A caller marks a request as tokenless by sending the RemoveTokenTag
                        // header with the value RemoveTokenTag; see shouldAttachToken.
                        String checkRemoveToken = request.header("RemoveTokenTag");

                        // addHeader appends rather than replaces, so a request that already
                        // carries a timezone header leaves with two values, unlike the header()
                        // calls around it.
                        newBuilder.addHeader("timezone", TimeZoneSettings.a());
                        // The token goes into both Authorization and Authentication as the raw
                        // stored string, with no scheme prefix; uid is added only when
                        // UserController has a non-empty id.
                        if (!TextUtils.isEmpty(getToken(context)) && shouldAttachToken(checkRemoveToken)) {
                            newBuilder.header("Authorization", getToken(context));
                            newBuilder.header("Authentication", getToken(context));
                            if (!TextUtils.isEmpty(UserController.getDigitalId2())) {
                                newBuilder.header("uid", UserController.getDigitalId2());
                            }
                        }
                        HttpUrl newBaseUrl = url.newBuilder().encodedPath(pathWithoutDomain).build();
                        String time = TimeZoneSettings.c();
                        // These use header(), so each name ends up with one value even if the
                        // caller set it earlier. The same device id fills uuid and device-id, and
                        // the same TextHelper.G value fills version and client-version.
                        newBuilder.header("platform", "android")
                                .header("type", "0")
                                .header("version", TextHelper.G(context))
                                .header("uuid", DeviceUtils.getDeviceId(context))
                                .header("device-id", DeviceUtils.getDeviceId(context))
                                .header("user-agent", DeviceUtils.getUserAgent())
                                .header("client", "Android")
                                .header("client-version", TextHelper.G(context))
                                .header("service-provider", DeviceUtils.getSimOperator(context))
                                .header("device-brand", RequestDeviceInfo.a())
                                .header("device-model", RequestDeviceInfo.b())
                                .header("network", RequestDeviceInfo.c())
                                .header("Accept-Timezone", time);
                        request = newBuilder.url(newBaseUrl).build();
                        // While ServerErrActivity.isAlive is true, the call is cancelled here; the
                        // rebuilt request is still returned, and OkHttp reports the cancelled call
                        // to its caller as a failure.
                        if (ServerErrActivity.isAlive) {
                            chain.call().cancel();
                        }
                        return request;
                    }
                })
                .t((context1, throwable) -> {
                    // The message starts as the generic request error and is replaced by the first
                    // branch that matches, checked in this order; a throwable of any other type
                    // keeps the generic message.
                    Timber.tag("HTTP_LOG").e(throwable.getMessage());
                    //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
                    String msg = context1.getString(R.string.request_error);

                    if (throwable instanceof UnknownHostException) {
                        msg = context1.getString(R.string.unknown_host_exception);
                    } else if (throwable instanceof SocketTimeoutException) {
                        msg = context1.getString(R.string.request_time_out_check_network);
                    } else if (throwable instanceof HttpException) {
                        // For HTTP status errors, the text comes from NetworkInfoHelper.a applied
                        // to the HttpException.
                        msg = NetworkInfoHelper.a((HttpException) throwable);
                    } else if (throwable instanceof JsonParseException
                            || throwable instanceof ParseException
                            || throwable instanceof JSONException
                    ) {
                        msg = context1.getString(R.string.data_parsing_error);
                    } else if (throwable instanceof HttpTimeException) {
                        // The message comes from the exception itself, so it belongs to the
                        // request that failed. Without a message, the generic request error is
                        // shown.
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            msg = throwable.getMessage();
                        } else {
                            msg = context1.getString(R.string.request_error);
                        }
                    }
                    Timber.tag("HTTP_LOG").e(msg);
                    // The context given to a must be a BaseApplication, and whatever the app
                    // component's lookup yields is cast to BaseActivity; when the lookup gives
                    // null, the message is only logged.
                    BaseActivity baseActivity = (BaseActivity) ((BaseApplication) context)
                            .getAppComponent()
                            .c()
                            .g();
                    if (baseActivity != null) {
                        baseActivity.b3(msg);
                    }
                })
                .q((context2, gsonBuilder) -> gsonBuilder.serializeNulls()
                        .enableComplexMapKeySerialization())
                .u((context3, builder3) -> {

                })
                .r(new ClientModule.b() {
                    @Override
                    public void a(Context context, OkHttpClient.Builder builder) {
                        // Writes and reads may each take 20 seconds and connecting 10 seconds;
                        // when one runs out, OkHttp throws SocketTimeoutException, which the error
                        // handler above maps to the time-out message.
                        builder.writeTimeout(20, TimeUnit.SECONDS);
                        builder.connectTimeout(10, TimeUnit.SECONDS);
                        builder.readTimeout(20, TimeUnit.SECONDS);
                        builder.retryOnConnectionFailure(true);

                        // 最多保持 10 个空闲连接, 空闲 10 分钟后回收
                        ConnectionPool connectionPool = new ConnectionPool(10, 10, TimeUnit.MINUTES);
                        builder.connectionPool(connectionPool);
                        // The client built here is not kept, but it shares the builder's
                        // Dispatcher object, so the limits of 6 concurrent requests per host and
                        // 36 overall carry over to the client later built from this builder; async
                        // calls beyond those limits wait in the dispatcher's queue.
                        OkHttpClient client = builder.build();
                        client.dispatcher().setMaxRequestsPerHost(6);
                        client.dispatcher().setMaxRequests(36);


                        // A failure to create the trust manager is rethrown unchecked, so client
                        // setup stops instead of going on with OkHttp's default TLS settings.
                        try {
                            X509TrustManager trustManager = HttpsCertUtil.createTrustManager();
                            builder.sslSocketFactory(new com.microsoft.clarity.u8.TrustManagerSslSocketFactory(trustManager), trustManager);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        builder.addInterceptor(new com.microsoft.clarity.ca.j());
                        // This interceptor is added only when com.microsoft.clarity.ma.PrivacyConsentState.d() is
                        // true. The one below is added only in Api.DEBUG_MODE. The list order is
                        // the order in which interceptors see each request.
                        if (com.microsoft.clarity.ma.PrivacyConsentState.d()) {
                            builder.addInterceptor(new com.microsoft.clarity.gc.b());
                        }
                        builder.addInterceptor(new l())
                                .addInterceptor(new n())
                                .addInterceptor(new o())
                                .addInterceptor(new m())
                                .addInterceptor(new w())
                                .addInterceptor(new com.microsoft.clarity.ca.a())
                                .addInterceptor(new d())
                                .addInterceptor(new com.microsoft.clarity.ca.p())
                                .addInterceptor(new q())
                                .addInterceptor(new c())
                                .addInterceptor(new com.microsoft.clarity.ca.e())
                                .addInterceptor(new k())
                                .addInterceptor(new v())
                                .addInterceptor(new m0())
                                .addInterceptor(new com.microsoft.clarity.h9.HttpFailureLogInterceptor.b().a())
                                .addInterceptor(new HttpErrCodeInterceptor.Builder().build2())
                                .addInterceptor(new r())
                                .addInterceptor(new com.microsoft.clarity.ca.i());

                        // The application object must be a BaseApplication; the y interceptor is
                        // built from it, from the app component's Gson and from the object
                        // returned by b().
                        BaseApplication application = (BaseApplication) context;
                        com.jess.arms.di.component.AppComponent appComponent = application.getAppComponent();
                        com.microsoft.clarity.g3.g zalmeZa = appComponent.b();
                        Gson gson = appComponent.g();
                        builder.addInterceptor(new y(application, gson, zalmeZa));

                        if (Api.DEBUG_MODE) {
                            builder.addInterceptor(new x());
                        }
                        // RetrofitUrlManager.with adds its own interceptor to the builder at this
                        // point, so it sits after the debug-only x and before b, h and s in
                        // request order.
                        RetrofitUrlManager.getInstance().with(builder);
                        builder.addInterceptor(new com.microsoft.clarity.ca.b());

                        builder.addInterceptor(new h());
                        builder.addInterceptor(new s());
                        // Both cookies handed to this jar use the domain that TextHelper.z derives
                        // from AppConfigUtil.getBaseUrl2() and the path /; Cookie.Builder throws
                        // if that domain is null or not a valid host, which stops client setup.
                        com.microsoft.clarity.w8.a cookieJar = new com.microsoft.clarity.w8.a();
                        // 添加 Authentication cookie
                        String authentication = "Authentication";
                        cookieJar.a(new Cookie.Builder()
                                .domain(TextHelper.z(AppConfigUtil.getBaseUrl2()))
                                .path("/")
                                .name(authentication).value(com.microsoft.clarity.bn.HexDigestUtils.b(authentication)).build());
                        // The aws-waf-token cookie is built only when TextHelper.L accepts the
                        // value from com.microsoft.clarity.ae.d.b().c(); that value is read once,
                        // here, when the client is set up.
                        String awsWafToken = com.microsoft.clarity.ae.d.b().c();
                        if (TextHelper.L(awsWafToken)) {
                            cookieJar.a(new Cookie.Builder()
                                    .domain(TextHelper.z(AppConfigUtil.getBaseUrl2()))
                                    .path("/")
                                    .name("aws-waf-token").value(awsWafToken).build());
                        }
                        builder.cookieJar(cookieJar);
                    }
                })
                .v((context4, builder4) -> {
                    builder4.b(true);
                    return null;
                })
                // The fingerprint client appComponent.b() hands the "y" interceptor: it asks the
                // app's own server; no key is named anywhere in the app, so none is sent.
                .w(context5 -> new com.microsoft.clarity.g3.g(context5, new com.zalmeza.android.fpjs_pro.Configuration("", Api.getBaseUrl())))
                .s(RequestInterceptor.Level.NONE);
    }

    /**
     * Runs from the static initializer, so the defaults are in place as soon as the class is
     * loaded; each creator builds a new header or footer for the context and layout it is given.
     */
    public static void initSmartRefresh() {

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                // The first primary color is transparent; the second comes from ArmsUtils.r for
                // this context's iconSecondaryColor attribute.
                refreshLayout.setPrimaryColorsId(R.color.transparent, ArmsUtils.r(context, R.attr.iconSecondaryColor));
                //指定为经典Header
                ClassicsHeader classicsHeader = new KcexClassicsHeader(context);
                // Hides the last-updated time on the classic header.
                classicsHeader.setEnableLastTime(false);
                return classicsHeader;
            }
        });
        // Footers are KcexClassicsFooter instances with a drawable size of 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
            @Override
            public com.scwang.smartrefresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new KcexClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * onFragmentCreated does nothing and the other five callbacks only call the base class, so
     * this entry adds no behaviour of its own.
     */
    @Override
    public void b(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // 这里可以给框架配置一些 fragment 的生命周期监听
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
            }

            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentPaused(fm, f);
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
            }

            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStarted(fm, f);
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStopped(fm, f);
            }
        });
    }

    /**
     * Adds one AppLifecyclesImpl to the application lifecycle list.
     */
    @Override
    public void c(Context context, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        lifecycles.add(new com.microsoft.clarity.f9.AppLifecyclesImpl());
    }

    /**
     * Returns true when the common config has no HeaderConfig, so the app-language header is sent
     * unless a HeaderConfig turns it off.
     */
    public final boolean isOldHeaderLanguageEnabled() {
        HeaderConfig headerConfig = AppConfigUtil.getCommonConfig().getHeaderConfig();
        if (headerConfig != null) {
            return headerConfig.isOldHeaderLanguageEnable();
        }
        return true;
    }

    /**
     * Branches are tested in order and the first match wins, so the Chinese code is checked before
     * AppLanguageManager.x. Vietnamese also sets lang to vi-VN. A code that no branch accepts gets
     * English; for example, if AppLanguageManager.x rejects ru, the header becomes Russian.
     */
    public final void addAppLanguageHeader(Request.Builder newBuilder, String currentLanguage) {
        if (LanguageType.CHINESE.getLanguage().equals(currentLanguage)) {
            newBuilder.header("app-language", "Chinese");
        } else if (AppLanguageManager.x(currentLanguage)) {
            newBuilder.header("app-language", "zh-TW");
        } else if (Locale.JAPANESE.getLanguage().equals(currentLanguage)) {
            newBuilder.header("app-language", "Japanese");
        } else if (Locale.KOREAN.getLanguage().equals(currentLanguage)) {
            newBuilder.header("app-language", "Korean");
        } else if (Locale.ENGLISH.getLanguage().equals(currentLanguage)) {
            newBuilder.header("app-language", "English");
        } else if (Locale.FRENCH.getLanguage().equals(currentLanguage)) {
            newBuilder.header("app-language", "French");
        } else if (new Locale("vi").getLanguage().equals(currentLanguage)) {
            newBuilder.header("lang", "vi-VN");
            newBuilder.header("app-language", "Vietnamese");
        } else if (new Locale("in").getLanguage().equals(currentLanguage)) {
            newBuilder.header("app-language", "Indonesian");
        } else if (new Locale("ru").getLanguage().equals(currentLanguage)) {
            newBuilder.header("app-language", "Russian");
        } else {
            newBuilder.header("app-language", "English");
        }
    }

    /**
     * Replaces the token and sends an empty data string with the change event.
     */
    public static void setToken(String token) {
        setTokenAndNotify(token, "");
    }

    /**
     * A null token is stored as an empty string. The user_token_changed event carrying data is
     * posted only when the value differs, so setting abc twice posts once. The field is written
     * before the post, so a subscriber that reads the token while handling the event already sees
     * the new value; the 401 log line is written on every call.
     */
    public static void setTokenAndNotify(String token, String data) {
        if (null == token) {
            token = "";
        }
        boolean modified = !Objects.equals(GlobalConfiguration.token, token);
        GlobalConfiguration.token = token;
        if (modified) {
            EventBus.getDefault().post(data, "user_token_changed");
        }
        UserController.log401("GlobalConfiguration setTOKEN(), changed = " + modified + ", threadName = " + Thread.currentThread().getName() + ", empty = " + TextUtils.isEmpty(token));
    }

    /**
     * 这里可以为框架添加一些自己定义的特殊 {@link Application.ActivityLifecycleCallbacks}
     */
    @Override
    public void d(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Every callback logs the activity with Timber; resume and pause make the floating-view
        // calls under identical conditions, so the checks in the two methods must be changed
        // together.
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                Timber.v(activity + " - onActivityCreated");

                //配置 ToolBar
                if (activity.findViewById(R.id.toolbar) != null) {
                    if (activity instanceof AppCompatActivity) {
                        ((AppCompatActivity) activity).setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
                        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                    } else {
                        activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                        activity.getActionBar().setDisplayShowTitleEnabled(false);
                    }
                }
                // The title is shown in the separate toolbar_title TextView, which is why the
                // action bar's own title is turned off above.
                if (activity.findViewById(R.id.toolbar_title) != null) {
                    ((TextView) activity.findViewById(R.id.toolbar_title)).setText(activity.getTitle());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Timber.v(activity + " - onActivityStarted");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The PendingOrderFloatingViewManager call skips InitActivity, WebActivity and
                // CustomerServiceWebActivity, while the CustomerServiceFloatingBall call below
                // skips InitActivity, CustomerServiceWebActivity and ServerErrActivity; so a
                // WebActivity gets only the ball call, and a ServerErrActivity only the
                // pending-order call.
                if (!(
                        activity instanceof InitActivity ||
                                activity instanceof WebActivity ||
                                activity instanceof CustomerServiceWebActivity
                ) && shouldCheckAccountSwitch(activity)
                ) {
                    com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().f(activity);
                }

                if (
                        !(
                                activity instanceof InitActivity ||
                                        activity instanceof CustomerServiceWebActivity ||
                                        activity instanceof ServerErrActivity
                        ) && shouldCheckAccountSwitch(activity)
                ) {
                    com.microsoft.clarity.k7.CustomerServiceFloatingBall.m().h(activity);
                }
                Timber.v(activity + " - onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Uses the same condition as onActivityResumed, so each h call here pairs with the
                // f call made on resume; changing one check without the other breaks that pairing.
                if (!(
                        activity instanceof InitActivity ||
                                activity instanceof WebActivity ||
                                activity instanceof CustomerServiceWebActivity
                ) && shouldCheckAccountSwitch(activity)
                ) {
                    com.microsoft.clarity.k7.PendingOrderFloatingViewManager.k().h(activity);
                }

                // Mirrors the ball condition on resume, pairing j here with h there.
                if (
                        !(
                                activity instanceof InitActivity ||
                                        activity instanceof CustomerServiceWebActivity ||
                                        activity instanceof ServerErrActivity
                        ) && shouldCheckAccountSwitch(activity)
                ) {
                    com.microsoft.clarity.k7.CustomerServiceFloatingBall.m().j(activity);
                }
                Timber.v(activity + " - onActivityPaused");

            }

            @Override
            public void onActivityStopped(Activity activity) {
                Timber.v(activity + " - onActivityStopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Timber.v(activity + " - onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Timber.v(activity + " - onActivityDestroyed");
                // Removes the isInitToolbar extra from the activity's intent as the activity is
                // destroyed.
                activity.getIntent().removeExtra("isInitToolbar");
            }
        });
    }

    // MainActivity 和 AccountActivity 只有在账户切换页满足 A2() 时才处理
    public final boolean shouldCheckAccountSwitch(Activity activity) {
        // Requires the application to implement com.jess.arms.base.App; when the app component's
        // lookup for AccountSwitchActivity yields something that is not a
        // com.jess.arms.base.delegate.a, null included, the check behaves as if A2() were true.
        Activity accountSwitchActivity = ((com.jess.arms.base.App) activity.getApplication())
                .getAppComponent()
                .c()
                .e(AccountSwitchActivity.class);
        boolean isPaused;
        if (accountSwitchActivity instanceof com.jess.arms.base.delegate.a) {
            isPaused = ((com.jess.arms.base.delegate.a) accountSwitchActivity).A2();
        } else {
            isPaused = true;
        }
        // Activities other than MainActivity and AccountActivity always pass. For example, a
        // resumed MainActivity passes only when the lookup yields no qualifying
        // AccountSwitchActivity or that activity's A2() returns true.
        return !(activity instanceof MainActivity || activity instanceof AccountActivity) || isPaused;
    }

    /**
     * A missing or empty RemoveTokenTag header keeps the token, and so does any value other than
     * the exact string RemoveTokenTag; only RemoveTokenTag: RemoveTokenTag drops it, and the
     * header itself stays on the outgoing request.
     */
    public final boolean shouldAttachToken(String checkRemoveToken) {
        if (TextUtils.isEmpty(checkRemoveToken)) {
            return true;
        } else return !"RemoveTokenTag".equals(checkRemoveToken);
    }
}
