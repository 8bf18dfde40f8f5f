package com.microsoft.clarity.k9;

import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.microsoft.clarity.h9.e;

/**
 * Log events: a.e(topic, source) starts a new event of that topic and source, stamped with the
 * current time; the caller fills in the rest and hands it to the recorder (h9.LogEventRecorder).
 */
public final class LogEventFactory {

    private LogEventFactory() {
    }

    public static final class a {

        private a() {
        }

        public static e e(TopicType topic, SourceType source) {
            return new e(topic, source);
        }
    }
}
