/*
 * Runs posted tasks one at a time on a single background HandlerThread, which is created and
 * started on the first getExecutor, postTask or postTaskDelayed call.
 */
package com.evnoto.component.websocket.internal

import android.os.Handler
import android.os.HandlerThread

object MsgDispatchThread {
    private val executor = lazy {
        val thread = HandlerThread("WebMsgDispatchThread")
        thread.start()
        Handler(thread.looper)
    }

    fun getExecutor(): Handler = executor.value

    fun postTask(task: Runnable) {
        getExecutor().post(task)
    }

    fun postTaskDelayed(task: Runnable, delayMillis: Long) {
        getExecutor().postDelayed(task, delayMillis)
    }
}
