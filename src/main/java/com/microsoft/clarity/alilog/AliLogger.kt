package com.microsoft.clarity.alilog

import com.evnoto.client.app.alilog.Level
import com.evnoto.client.app.alilog.SourceType
import com.evnoto.client.app.alilog.TopicType

/**
 * Sends diagnostic entries to the app's remote log under the diagnostic topic, the same way the
 * native code does: an event of the source, its name, level and message, handed to the log sender.
 */
object AliLogger {

    @JvmStatic
    fun log(source: SourceType, message: String) {
        send(source, Level.INFO, message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(source: SourceType, message: String, throwable: Throwable? = null) {
        val text = if (throwable == null) message else message + "\n" + android.util.Log.getStackTraceString(throwable)
        send(source, Level.ERROR, text)
    }

    private fun send(source: SourceType, level: Level, message: String) {
        val event = com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.DIAGNOSTIC, source)
        event.U(source.getName())
        event.W(level)
        event.S(message)
        com.microsoft.clarity.h9.LogEventRecorder.f().c(event)
    }
}
