// Replacement for RetrofitUrlManager (me.jessyan.retrofiturlmanager), written for this app from its
// callers: an OkHttp interceptor that sends each request to another base URL. A request's
// "Domain-Name" header names a domain set with putDomain(); without it the global domain (if set)
// is used. The header is removed before the request goes out. URLs marked "#url_ignore" keep their
// own host. Only scheme, host and port are replaced; path and query stay as they were.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String IDENTIFICATION_IGNORE = "#url_ignore";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private static volatile RetrofitUrlManager instance;

    private final Map<String, HttpUrl> domains = new HashMap<>();
    private final Interceptor interceptor;

    private RetrofitUrlManager() {
        interceptor = chain -> chain.proceed(processRequest(chain.request()));
    }

    public static RetrofitUrlManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (instance == null) {
                    instance = new RetrofitUrlManager();
                }
            }
        }
        return instance;
    }

    /** Adds the URL-switching interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public Request processRequest(Request request) {
        if (request == null) {
            return null;
        }
        String url = request.url().toString();
        if (url.contains(IDENTIFICATION_IGNORE)) {
            // OkHttp keeps the fragment in HttpUrl; the mark only tells this class to leave the host.
            return request.newBuilder().url(request.url().newBuilder().fragment(null).build()).build();
        }
        Request.Builder newBuilder = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        if (domainName != null && !domainName.isEmpty()) {
            domain = fetchDomain(domainName);
            newBuilder.removeHeader(DOMAIN_NAME);
        } else {
            domain = getGlobalDomain();
        }
        if (domain == null) {
            return newBuilder.build();
        }
        HttpUrl newUrl = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return newBuilder.url(newUrl).build();
    }

    public void setGlobalDomain(String globalDomain) {
        putDomain(GLOBAL_DOMAIN_NAME, globalDomain);
    }

    public synchronized HttpUrl getGlobalDomain() {
        return domains.get(GLOBAL_DOMAIN_NAME);
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        if (domainName == null || domainUrl == null) {
            throw new NullPointerException("domainName and domainUrl cannot be null");
        }
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Not a URL: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    public synchronized HttpUrl fetchDomain(String domainName) {
        return domains.get(domainName);
    }
}
