package com.microsoft.clarity.g3

import android.content.Context
import com.microsoft.clarity.h3.c
import com.microsoft.clarity.h3.d5
import com.zalmeza.android.fpjs_pro.Configuration
import com.zalmeza.android.fpjs_pro_internal.AgentComponentsFactory
import com.zalmeza.android.fpjs_pro_internal.FingerprintRequestRunner
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * The fingerprint client: identifies the device with the server the configuration names.
 * The SDK parts are built on the first request; requests run one after another on a
 * background thread, which also calls the listeners.
 */
class g(context: Context, configuration: Configuration) {

    private val parts = d5(AgentComponentsFactory(c(context.applicationContext), configuration))
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "fp-request").apply { isDaemon = true }
    }

    /**
     * Identifies the device; [tags] and [linkedId] are sent along and stored with the result.
     */
    fun a(
        tags: Map<String, *>,
        linkedId: String,
        onSuccess: (i) -> Unit,
        onError: (e) -> Unit,
    ) {
        val body = JSONObject()
            .put("tags", JSONObject.wrap(tags))
            .put("linkedId", linkedId)
            .toString()
        executor.execute(
            FingerprintRequestRunner(
                parts,
                System.currentTimeMillis(),
                emptyMap(),
                body,
                onSuccess,
                onError,
            )
        )
    }
}
