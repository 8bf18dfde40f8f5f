/*
 * Measures how fast each candidate API host answers a ping request and picks the fastest.
 * startPingWithTimeout resets the shared state, then pingHost fires one request per host on the io
 * scheduler. Each outcome, a measured time in milliseconds or 100000 for a failure, goes through
 * sendResult as a message to PingHandler on the main looper. The handler records it in
 * hostLatencies, bumps completedCount and notifies pingListener; once completedCount reaches
 * totalCount it hands the whole map to topHostListener. Callers pass that map to getTopHost or
 * getTopHostQuietly, and call release when done to drop pending work.
 */
package com.evnoto.client.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.ApiHostWatcher;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HostPingManager {

    /**
     * Maps each host to its latency in milliseconds, with 100000 marking a failed ping; it is
     * written only from the handler and passed to onTopHost as this same instance.
     */
    public ConcurrentHashMap<String, Long> hostLatencies = new ConcurrentHashMap<>();
    /**
     * Counts the results received in the current run; PingHandler compares it with totalCount to
     * detect the end of the run.
     */
    public int completedCount = 0;
    public int totalCount = 0;
    public PingResultListener pingListener;
    public TopHostListener topHostListener;
    /**
     * Results are funnelled through this main-looper handler, so the counters and listeners are
     * touched on the main thread rather than on the io threads that run the requests.
     */
    public PingHandler handler = new PingHandler(this);
    /**
     * Holds every in-flight ping observer so that a new run or release can cancel them.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public static class PingHandler extends Handler {
        /**
         * Held weakly so that queued messages do not keep the manager alive; once the manager is
         * collected, incoming messages are ignored.
         */
        public WeakReference<HostPingManager> parentRef;

        public PingHandler(HostPingManager obj) {
            super(Looper.getMainLooper());
            parentRef = new WeakReference<HostPingManager>(obj);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HostPingManager obj = parentRef.get();
            if (null == obj) {
                return;
            }

            if (msg.what == 201) {
                String res = (String) msg.obj;
                // The payload is "host_time" as built by sendResult; for example "hostA_120"
                // splits into the host hostA and the time 120.
                String[] results = res.split("_");
                String host = results[0];
                long responseTime = Long.parseLong(results[1]);
                obj.hostLatencies.put(host, responseTime);
                obj.completedCount++;

                // 回调单个主机的结果
                if (obj.pingListener != null) {
                    obj.pingListener.onPingResult(host, responseTime);
                }

                // 如果所有主机都已完成 ping，则回调全部结果
                if (obj.completedCount == obj.totalCount && obj.topHostListener != null) {
                    obj.topHostListener.onTopHost(obj.hostLatencies);
                }
            }
        }
    }

    /**
     * Unlike clear, dispose leaves the composite unusable, so any observer that pingHost adds
     * afterwards is disposed immediately.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        disposables.dispose();
    }

    public HostPingManager() {

    }

    public final CommonService getCommonService() {
        // Assumes the application context is a com.jess.arms.base.App; any other type makes this
        // cast throw.
        com.jess.arms.base.App application = (com.jess.arms.base.App) BaseApplication.d().getApplicationContext();
        return application.getAppComponent().k().a(CommonService.class);
    }

    /**
     * Picks the entry with the smallest latency; the first entry seeds the choice and ties keep
     * the earlier entry. For example, {a=300, b=120, c=100000} yields b. If the winning value is
     * 100000, no host did better than the failure marker, so the result falls back to
     * AppConfigUtil.getBaseUrl2() and a ping-timeout event carrying the domain is recorded. A null
     * map returns an empty string, and an empty map leaves topHost empty.
     */
    public String getTopHost(Map<String, Long> map) {
        if (null == map) {
            return "";
        }

        String topHost = "";
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            if (TextUtils.isEmpty(topHost)) {
                topHost = entry.getKey();
                continue;
            }
            Long value1 = map.get(topHost);
            long value2 = entry.getValue();

            if (null != value1 && value2 < value1) {
                topHost = entry.getKey();
            }
        }

        Long myValue = map.get(topHost);
        if (null != myValue && 100000 == myValue) {
            String validUrl = AppConfigUtil.getBaseUrl2();
            if (!validUrl.equals(topHost)) {
                topHost = validUrl;
            }
            // The domain of the final host, which may be the fallback, fills the event fields.
            String domain = TextHelper.z(topHost);
            {
                SourceType sourceType = SourceType.PING_TIMEOUT;
                com.microsoft.clarity.h9.e event = com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.NORMAL, sourceType);

                event.c0(false);
                event.P(domain);
                event.S(myValue + "ms");
                event.U(domain);
                com.microsoft.clarity.h9.LogEventRecorder.f().c(event);
            }

        }

        timber.log.Timber.tag("NET_LINK").i("getTopHost : topHost = " + topHost);
        return topHost;
    }

    /**
     * Uses the same selection and fallback as getTopHost, but records no timeout event and writes
     * no log line.
     */
    public String getTopHostQuietly(Map<String, Long> map) {
        if (null == map) {
            return "";
        }

        String topHost = "";
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            if (TextUtils.isEmpty(topHost)) {
                topHost = entry.getKey();
                continue;
            }
            Long value1 = map.get(topHost);
            long value2 = entry.getValue();

            if (null != value1 && value2 < value1) {
                topHost = entry.getKey();
            }
        }

        Long myValue = map.get(topHost);
        if (null != myValue && 100000 == myValue) {
            String validUrl = AppConfigUtil.getBaseUrl2();
            if (!validUrl.equals(topHost)) {
                topHost = validUrl;
            }
        }


        return topHost;
    }


    public final void pingHost(final String host, int timeout) {
        // The request URL is the host plus the path from ApiHostWatcher, then passed through
        // UserUtils.appendUrlIgnore.
        String url = host + ApiHostWatcher.g().h();
        url = UserUtils.appendUrlIgnore(url);


        // Captured before subscribing, so the measured time includes scheduling and the whole
        // round trip up to onNext.
        long startTime = System.currentTimeMillis();
        io.reactivex.observers.DisposableObserver responseCallback = new io.reactivex.observers.DisposableObserver<BaseJson<String>>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A network error counts as a failure with the 100000 marker, so the run still
                // reaches its expected result count.
                sendResult(host, 100000);
            }

            @Override
            public void onNext(BaseJson<String> response) {
                if (BaseJson.CODE_OK == response.getCode()) {
                    long endTime = System.currentTimeMillis();
                    long responseTime = endTime - startTime;// 计算耗时
                    sendResult(host, responseTime);
                } else {
                    // A response with a non-OK code is passed to the reporting call and is also
                    // treated as a failure.
                    com.microsoft.clarity.ma.c.g(response.getCode(), response.getMsg(), response.getUrl());
                    sendResult(host, 100000);
                }
            }
        };

        // The same timeout value is given as all three timeout arguments of ping.
        getCommonService().ping(timeout, timeout, timeout, url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(responseCallback);
        // Tracked so that startPingWithTimeout and release can cancel the request.
        disposables.add(responseCallback);
    }

    /**
     * Called from io threads; the message it builds is handled on the main looper by PingHandler.
     */
    public final void sendResult(String host, long responseTime) {
        Message message = Message.obtain();
        message.what = 201;
        message.obj = host + "_" + responseTime;
        if (null != handler) {
            handler.sendMessage(message);
        }
    }

    public void startPingWithTimeout(final List<String> hosts, int timeout, TopHostListener topHostListener) {
        this.topHostListener = topHostListener;
        // Pending requests and queued results of a previous run are dropped before resetting
        // state.
        disposables.clear();
        handler.removeCallbacksAndMessages(null);
        hostLatencies.clear();
        completedCount = 0;
        // Set before any ping starts, so the handler's end check compares against the size of this
        // run.
        totalCount = hosts.size();

        for (String host : hosts) {
            pingHost(host, timeout);
        }
    }

    public void pingAll(final List<String> hosts, TopHostListener topHostListener) {
        // Uses a 3000 ms timeout for every host.
        startPingWithTimeout(hosts, 3000, topHostListener);
    }


    public interface PingResultListener {
        // 单个主机的回调
        void onPingResult(String host, long responseTime);
    }


    public interface TopHostListener {
        // 所有主机 ping 完成时回调全部结果
        void onTopHost(Map<String, Long> allResult);
    }
}
