package com.microsoft.clarity.jl;

import android.content.Context;
import android.text.TextUtils;

import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.component.websocket.internal.MsgDispatchThread;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One of the app's two WebSocket connections (OkHttp): {@link #SPOT} at "&lt;base url&gt;/ws" and
 * {@link #CONTRACT} at "&lt;base url&gt;/contract/ws", the base url being {@link Api#getBaseUrl()}
 * (read again at every connect, so it follows the app's host setting).
 * <p>
 * The callers show no wire format, so it is plain JSON:
 * <ul>
 * <li>a subscription is sent as {"method":"sub.NAME","params":{...}} and taken back with
 * {"method":"unsub.NAME","params":{...}}; the params are those the caller gives (symbol, interval,
 * step, token...);</li>
 * <li>after the connection opens, a logged-in user's token is sent first:
 * {"method":"login","params":{"token":"..."}}, then every live subscription again;</li>
 * <li>the server answers and pushes envelopes of the fields of WsResponse / BaseWsJson:
 * {"channel":"...","symbol":"...","data":...,"timestamp":"..."}; a push of a subscription NAME has
 * the channel "push.NAME" (with the symbol of the subscription, if it has one), the answer to a
 * request "rs.sub.NAME", an error "rs.error.NAME".</li>
 * </ul>
 * A text (or gzip-packed binary) message is unpacked by {@link com.microsoft.clarity.ya.SocketActivityState#e(String)}
 * and handed as it is to each listener of its channel, on the WebSocket dispatch thread
 * ({@link MsgDispatchThread}). Listeners of a "push." channel get the pushes of the symbols they
 * subscribed; those added with {@link #listen} get every message of their channel.
 * <p>
 * The connection is open while {@link com.microsoft.clarity.ya.SocketActivityState#f()} allows it and something is
 * subscribed or listened to; it is closed when the app goes to the background. A failed connect
 * or a dropped connection is retried after 1, 2, 4 ... up to 30 seconds. Each open posts
 * TAG_Socket_onOpen on the EventBus, each failure TAG_Socket_onFailure. A changed login token
 * ("user_token_changed") or host ("api_host_changed") makes the connection again.
 */
public final class SocketConnection implements com.microsoft.clarity.ya.SocketActivityState.a {

    private static final String PUSH = "push.";
    private static final long MAX_RETRY_DELAY = 30_000L;

    /** Counts the retry delays in real time. */
    private static final ScheduledExecutorService RETRY = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WebSocketRetry");
        thread.setDaemon(true);
        return thread;
    });

    private static OkHttpClient client;

    public static final SocketConnection SPOT = new SocketConnection("WebSocketIOController", "/ws");
    public static final SocketConnection CONTRACT =
            new SocketConnection("ContractWebSocketControllerX", "/contract/ws");

    private final String tag;
    private final String path;
    /** Subscriptions by their request (name and params), each with the listeners holding it. */
    private final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
    /** Listeners of whole channels. */
    private final Map<String, Set<d>> channelListeners = new LinkedHashMap<>();

    private WebSocket socket;
    private boolean open;
    private int retries;
    private boolean retryPosted;

    private SocketConnection(String tag, String path) {
        this.tag = tag;
        this.path = path;
        com.microsoft.clarity.ya.SocketActivityState.b().h(this);
        EventBus.getDefault().register(this);
    }

    /** Subscribes listener to NAME with the given key/value params (e.g. "symbol", "BTC_USDT"). */
    public void subscribe(String name, d listener, String... params) {
        if (listener == null) {
            return;
        }
        JsonObject request = params(params);
        String key = name + request;
        boolean send;
        WebSocket target;
        synchronized (this) {
            Subscription subscription = subscriptions.get(key);
            send = subscription == null;
            if (send) {
                subscription = new Subscription(name, request);
                subscriptions.put(key, subscription);
            }
            subscription.listeners.add(listener);
            target = open ? socket : null;
        }
        if (send && target != null) {
            target.send(request("sub." + name, request));
        }
        connectIfNeeded();
    }

    /**
     * Removes listener from every subscription of NAME whose params hold all the given key/value
     * params; a subscription no listener holds any more is taken back from the server.
     */
    public void unsubscribe(String name, d listener, String... params) {
        JsonObject match = params(params);
        List<Subscription> dropped = new ArrayList<>();
        WebSocket target;
        synchronized (this) {
            for (java.util.Iterator<Subscription> it = subscriptions.values().iterator(); it.hasNext(); ) {
                Subscription subscription = it.next();
                if (!subscription.name.equals(name) || !contains(subscription.params, match)) {
                    continue;
                }
                subscription.listeners.remove(listener);
                if (subscription.listeners.isEmpty()) {
                    it.remove();
                    dropped.add(subscription);
                }
            }
            target = open ? socket : null;
        }
        if (target != null) {
            for (Subscription subscription : dropped) {
                target.send(request("unsub." + subscription.name, subscription.params));
            }
        }
    }

    /** Gives listener every message of the channel (no request goes to the server). */
    public void listen(String channel, d listener) {
        if (channel == null || listener == null) {
            return;
        }
        synchronized (this) {
            Set<d> listeners = channelListeners.get(channel);
            if (listeners == null) {
                listeners = new LinkedHashSet<>();
                channelListeners.put(channel, listeners);
            }
            listeners.add(listener);
        }
        connectIfNeeded();
    }

    public void unlisten(String channel, d listener) {
        synchronized (this) {
            Set<d> listeners = channelListeners.get(channel);
            if (listeners != null) {
                listeners.remove(listener);
                if (listeners.isEmpty()) {
                    channelListeners.remove(channel);
                }
            }
        }
    }

    @Override
    public void a(boolean active) {
        if (active) {
            synchronized (this) {
                retries = 0;
            }
            connectIfNeeded();
        } else {
            close();
        }
    }

    /** A new login token or a new host: the connection is made again. */
    @Subscriber(tag = "user_token_changed")
    private void onTokenChanged(String data) {
        reconnect();
    }

    @Subscriber(tag = "api_host_changed")
    private void onHostChanged(String data) {
        reconnect();
    }

    private void reconnect() {
        close();
        connectIfNeeded();
    }

    private void connectIfNeeded() {
        Request request;
        synchronized (this) {
            if (socket != null || !com.microsoft.clarity.ya.SocketActivityState.b().f()
                    || (subscriptions.isEmpty() && channelListeners.isEmpty())) {
                return;
            }
            try {
                request = new Request.Builder().url(Api.getBaseUrl() + path).build();
            } catch (RuntimeException e) {
                retryLater();
                return;
            }
            socket = client().newWebSocket(request, new Listener());
        }
    }

    private synchronized void close() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        open = false;
    }

    private synchronized void retryLater() {
        if (retryPosted) {
            return;
        }
        retryPosted = true;
        long delay = Math.min(MAX_RETRY_DELAY, 1000L << Math.min(retries, 5));
        retries++;
        RETRY.schedule(() -> MsgDispatchThread.INSTANCE.postTask(() -> {
            synchronized (SocketConnection.this) {
                retryPosted = false;
            }
            connectIfNeeded();
        }), delay, TimeUnit.MILLISECONDS);
    }

    private void onOpen(WebSocket webSocket) {
        List<Subscription> live;
        synchronized (this) {
            if (webSocket != socket) {
                return;
            }
            open = true;
            retries = 0;
            live = new ArrayList<>(subscriptions.values());
        }
        Context context = WebSocketContextHolder.a();
        String token = context == null ? null : GlobalConfiguration.getToken(context);
        if (!TextUtils.isEmpty(token)) {
            JsonObject login = new JsonObject();
            login.addProperty("token", token);
            webSocket.send(request("login", login));
        }
        for (Subscription subscription : live) {
            webSocket.send(request("sub." + subscription.name, subscription.params));
        }
        EventBus.getDefault().post(String.valueOf(System.identityHashCode(webSocket)), tag + "_Socket_onOpen");
    }

    private void onDrop(WebSocket webSocket, boolean failed) {
        synchronized (this) {
            if (webSocket != socket) {
                return;
            }
            socket = null;
            open = false;
        }
        if (failed) {
            EventBus.getDefault().post("", tag + "_Socket_onFailure");
        }
        if (com.microsoft.clarity.ya.SocketActivityState.b().f()) {
            retryLater();
        }
    }

    private void onText(String raw) {
        String message = com.microsoft.clarity.ya.SocketActivityState.b().e(raw);
        String channel;
        String symbol;
        try {
            JsonElement element = JsonParser.parseString(message);
            if (!element.isJsonObject()) {
                return;
            }
            JsonObject json = element.getAsJsonObject();
            channel = string(json, "channel");
            symbol = string(json, "symbol");
        } catch (RuntimeException e) {
            return;
        }
        if (channel == null) {
            return;
        }
        Set<d> targets = new LinkedHashSet<>();
        synchronized (this) {
            Set<d> listeners = channelListeners.get(channel);
            if (listeners != null) {
                targets.addAll(listeners);
            }
            if (channel.startsWith(PUSH)) {
                String name = channel.substring(PUSH.length());
                for (Subscription subscription : subscriptions.values()) {
                    if (!subscription.name.equals(name)) {
                        continue;
                    }
                    String wanted = string(subscription.params, "symbol");
                    if (symbol == null || wanted == null || wanted.equals(symbol)) {
                        targets.addAll(subscription.listeners);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            return;
        }
        MsgDispatchThread.INSTANCE.postTask(() -> {
            for (d listener : targets) {
                listener.onMessage(message);
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .pingInterval(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static JsonObject params(String... params) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < params.length; i += 2) {
            json.addProperty(params[i], params[i + 1]);
        }
        return json;
    }

    private static boolean contains(JsonObject params, JsonObject match) {
        for (Map.Entry<String, JsonElement> entry : match.entrySet()) {
            if (!entry.getValue().equals(params.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private static String request(String method, JsonObject params) {
        JsonObject json = new JsonObject();
        json.addProperty("method", method);
        json.add("params", params);
        return json.toString();
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static final class Subscription {
        final String name;
        final JsonObject params;
        final Set<d> listeners = new LinkedHashSet<>();

        Subscription(String name, JsonObject params) {
            this.name = name;
            this.params = params;
        }
    }

    private final class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            SocketConnection.this.onOpen(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            onText(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            boolean gzip = bytes.size() > 1 && (bytes.getByte(0) & 0xFF) == 0x1F
                    && (bytes.getByte(1) & 0xFF) == 0x8B;
            onText(gzip ? bytes.base64() : bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            onDrop(webSocket, false);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            onDrop(webSocket, false);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onDrop(webSocket, true);
        }
    }
}
