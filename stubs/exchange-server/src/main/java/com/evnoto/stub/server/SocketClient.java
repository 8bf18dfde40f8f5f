/*
 * Handles one app WebSocket connection: each text frame is parsed as a JSON request, login binds
 * the account of its token, ping gets a "pong" reply, and sub./unsub. add or drop a subscription
 * (kept under this object's lock) with an "rs."-prefixed reply, while ExchangeServer is told of
 * the open, each new subscription and the close or failure, and its pushes go out through send.
 */
package com.evnoto.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One WebSocket connection of the app (spot "/ws" or futures "/contract/ws"): the account that its
 * "login" named and the subscriptions ("sub.NAME" with their params) that it holds.
 */
public final class SocketClient extends WebSocketListener {

    public final boolean contract;
    private final ExchangeServer server;
    private WebSocket socket;
    private volatile Account account;
    private final List<Subscription> subscriptions = new ArrayList<>();

    /** A subscription: its name (without "sub.") and its params. */
    public static final class Subscription {
        public final String name;
        public final JsonObject params;

        Subscription(String name, JsonObject params) {
            this.name = name;
            this.params = params;
        }

        /** The params' symbol, or null. */
        public String symbol() {
            JsonElement value = params.get("symbol");
            return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
        }

        public String param(String key) {
            JsonElement value = params.get(key);
            return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
        }
    }

    SocketClient(ExchangeServer server, boolean contract) {
        this.server = server;
        this.contract = contract;
    }

    public Account account() {
        return account;
    }

    /** The subscriptions of NAME that this connection holds. */
    public synchronized List<Subscription> subscriptions(String name) {
        List<Subscription> found = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            if (subscription.name.equals(name)) {
                found.add(subscription);
            }
        }
        return found;
    }

    /** Sends {"channel":channel,"symbol":symbol,"data":data,"timestamp":now}. */
    public void send(String channel, String symbol, Object data) {
        JsonObject message = new JsonObject();
        message.addProperty("channel", channel);
        if (symbol != null) {
            message.addProperty("symbol", symbol);
        }
        message.add("data", server.toJson(data));
        message.addProperty("timestamp", System.currentTimeMillis());
        WebSocket target = socket;
        if (target != null) {
            target.send(message.toString());
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        server.connected(this);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonObject request;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String method = request.has("method") ? request.get("method").getAsString() : "";
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        if (method.equals("login")) {
            JsonElement token = params.get("token");
            account = token == null ? null : server.accountByToken(token.getAsString());
            send("rs.login", null, account != null ? "success" : "invalid token");
        } else if (method.equals("ping")) {
            send("pong", null, System.currentTimeMillis());
        } else if (method.startsWith("sub.")) {
            Subscription subscription = new Subscription(method.substring(4), params);
            synchronized (this) {
                subscriptions.add(subscription);
            }
            send("rs." + method, subscription.symbol(), "success");
            server.subscribed(this, subscription);
        } else if (method.startsWith("unsub.")) {
            String name = method.substring(6);
            synchronized (this) {
                subscriptions.removeIf(s -> s.name.equals(name) && s.params.equals(params));
            }
            send("rs." + method, null, "success");
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        server.disconnected(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        server.disconnected(this);
    }
}
