package com.microsoft.clarity.h9;

import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;

/**
 * One event of the app's remote diagnostic log: its topic and source, the host it concerns, its
 * level, a name, a message and an extra value. {@link LogEventRecorder} records it.
 */
public class e {

    public final TopicType topic;
    public final SourceType source;
    public final long time;

    private String host;
    private Level level;
    private boolean withUser;
    private String message;
    private String name;
    private String extra;
    private LogEventCallback callback;

    public e(TopicType topic, SourceType source) {
        this.topic = topic;
        this.source = source;
        this.time = System.currentTimeMillis();
    }

    /** The host (domain) the event concerns. */
    public void P(String host) {
        this.host = host;
    }

    public void W(Level level) {
        this.level = level;
    }

    /** Whether the signed-in user's id goes with the event. */
    public void c0(boolean withUser) {
        this.withUser = withUser;
    }

    public void S(String message) {
        this.message = message;
    }

    public void U(String name) {
        this.name = name;
    }

    /** An extra value, e.g. the market type. */
    public void J(String extra) {
        this.extra = extra;
    }

    /** Callback told when the event is recorded. */
    public void Z(LogEventCallback callback) {
        this.callback = callback;
    }

    public String getHost() {
        return host;
    }

    public Level getLevel() {
        return level;
    }

    public boolean isWithUser() {
        return withUser;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public LogEventCallback getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        return "LogEvent{topic=" + (topic == null ? null : topic.getName())
                + ", source=" + (source == null ? null : source.getName())
                + ", level=" + level
                + ", host=" + host
                + ", name=" + name
                + ", extra=" + extra
                + ", message=" + message + "}";
    }
}
