package com.microsoft.clarity.h9;

import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;

/**
 * Shortcuts for diagnostic log events.
 */
public final class DiagnosticLog {

    private DiagnosticLog() {
    }

    /** Records a diagnostic message from {@code source} as a low-priority event. */
    public static void d(SourceType source, String message) {
        LogEventRecorder.f().b(build(source, message));
    }

    /** Records a diagnostic message from {@code source} at once. */
    public static void e(SourceType source, String message) {
        LogEventRecorder.f().c(build(source, message));
    }

    private static e build(SourceType source, String message) {
        e event = new e(TopicType.DIAGNOSTIC, source);
        event.W(Level.INFO);
        event.c0(true);
        event.U(source == null ? null : source.getName());
        event.S(message);
        return event;
    }
}
