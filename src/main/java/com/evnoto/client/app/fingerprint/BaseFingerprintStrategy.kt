/*
 * Fetches a visitor fingerprint from the SDK, retries retryable failures, and refetches it when
 * token or force-refresh events arrive on the default EventBus. getVisitorIdInternal turns the SDK
 * callback into a suspend call, tryGetVisitorId retries it recursively, and
 * tryGetVisitorIdWithCoroutine runs that chain on the Main scope and saves any result. The
 * refreshing flag, shared between those jobs and the handlers, stops switch-user and force-refresh
 * events from starting a second fetch.
 */
package com.evnoto.client.app.fingerprint

import com.evnoto.appconfig.data.ZalmeZaStrategyConfig
import com.evnoto.client.app.alilog.Level
import com.evnoto.client.app.alilog.SourceType
import com.evnoto.client.app.alilog.TopicType
import com.evnoto.client.app.utils.UserController
import com.microsoft.clarity.dl.e
import com.microsoft.clarity.g3.g
import com.microsoft.clarity.g3.m
import com.microsoft.clarity.k9.LogEventFactory
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.z9.a
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

abstract class BaseFingerprintStrategy(
    protected val zalmeZa: g,
    protected val store: e,
    protected val config: ZalmeZaStrategyConfig
) : FingerprintStrategy {

    abstract fun getAction(): String
    /**
     * Runs up to four SDK attempts through tryGetVisitorId and only returns the result; nothing is
     * saved here.
     */
    open suspend fun getVisitorId(): a? =
        tryGetVisitorId(getAction(), getTags(), 3)

    abstract fun getTags(): Map<String, Any>?
    protected var refreshing = false
    private val scope = CoroutineScope(Dispatchers.Main)

    suspend fun getVisitorIdInternal(action: String, cacheStrategy: Map<String, Any>?) =
        suspendCancellableCoroutine<a> {
            val tags = mutableMapOf<String, Any>(
                "action" to action,
                "version" to "1.5.2"
            )
            // A null or empty map is left out, not sent as an empty tag.
            if (!cacheStrategy.isNullOrEmpty()) {
                tags["cacheStrategy"] = cacheStrategy
            }
            f.o("FingerprintStrategy")
                .j("start fetch request id. tags=${tags}")

            // Uses "--" when there is no user info, so the SDK always gets an id.
            val userId =
                UserController.getInstance().userInfo?.memberId ?: "--"
            zalmeZa.a(tags, userId, { fingerprintInfo ->
                val result = a(fingerprintInfo.b(), fingerprintInfo.a(), System.currentTimeMillis())
                // The stored time is what onTokenChanged later compares with switchAccountExpired.
                if (action == "user_switch") {
                    store.e("user_switch_timestamp", System.currentTimeMillis())
                }
                f.o("FingerprintStrategy")
                    .j("fetch request id end. tags=${tags}, result=${result}")
                it.resume(result)
            }, { error ->
                f.o("FingerprintStrategy").b("fetch request id error.")
                // The message is "<b>|<a>" from the SDK error, and tryGetVisitorId then inspects
                // the wrapped error.
                reportError("${error.b()}|${error.a()}")
                it.resumeWithException(GetVisitorIdError(error))
            })
        }

    class GetVisitorIdError(val error: com.microsoft.clarity.g3.e) :
        Exception()

    fun reportError(errorMsg: String) {
        // 发阿里云日志
        LogEventFactory.a.e(
            TopicType.LOGIC_MODULE,
            SourceType.FINGERPRINT_ERROR
        ).apply {
            U(SourceType.FINGERPRINT_ERROR.getName())
            W(Level.INFO)
            S(errorMsg)
        }.let {
            com.microsoft.clarity.h9.LogEventRecorder.f().c(it)
        }
    }

    suspend fun tryGetVisitorId(
        action: String,
        tags: Map<String, Any>?,
        retryTimes: Int
    ): a? {
        // The count runs 3, 2, 1, 0. The first call uses the caller's action, and the retries use
        // retry[1] to retry[3] (for example 3 - (2 - 1) = 2). The call made with -1 returns null.
        if (retryTimes < 0) {
            return null
        }

        try {
            return getVisitorIdInternal(action, tags)
        } catch (e: GetVisitorIdError) {
            // only retryable errors are fetched again, after a pause
            if (e.error is m) {
                delay(10 * 1000)
            } else {
                return null
            }
        }

        return tryGetVisitorId(
            FingerprintStrategy.ACTION_RETRY(3 - (retryTimes - 1)),
            tags,
            retryTimes - 1
        )
    }

    @Subscriber(tag = "user_token_changed")
    fun onTokenChanged(msg: String?) {
        when (msg) {
            "fromSwitchUser" -> {
                val lastSwitchTime = store.getLong("user_switch_timestamp", 0L)
                // switchAccountExpired is in seconds, and null counts as 0. For example, a value
                // of 60 with the last switch 30 s ago gives 30000 > 60000, which is false, so no
                // fetch starts.
                if (System.currentTimeMillis() - lastSwitchTime > (config.switchAccountExpired
                        ?: 0L) * 1000 && !refreshing
                ) {
                    f.o("FingerprintStrategy")
                        .b("more then 3 hours, refetch fingerprint")

                    tryGetVisitorIdWithCoroutine("user_switch")
                }
            }

            "fromAddUser" -> {
                // Refetches no matter what the refreshing flag holds.
                tryGetVisitorIdWithCoroutine("login")
            }

            else -> {
                if (getVisitorInfo() == null) {
                    tryGetVisitorIdWithCoroutine("login")
                }
            }
        }
    }

    /**
     * Only a non-null result is saved, and refreshing is cleared whether or not a result came
     * back.
     */
    fun tryGetVisitorIdWithCoroutine(action: String) = scope.launch {
        refreshing = true
        tryGetVisitorId(action, getTags(), 3)?.let {
            if (action == "user_switch") {
                store.e("user_switch_timestamp", System.currentTimeMillis())
            }
            saveVisitorInfo(it)
        }
        refreshing = false
    }

    @Subscriber(tag = "tag_force_refresh_fingerprint")
    fun forceRefresh(msg: String?) {
        val currentVisitorInfo = getVisitorInfo()
        val lastSave = currentVisitorInfo?.a() ?: 0L

        // With no stored info, lastSave is 0, so the check passes. withdrawExpired defaults to 300
        // s, which is 300000 ms.
        if (System.currentTimeMillis() - lastSave > (config.withdrawExpired
                ?: 300) * 1000 && !refreshing
        ) {
            tryGetVisitorIdWithCoroutine("withdraw")
        }
    }

    init {
        scope.launch {
            getVisitorId()
        }
        EventBus.getDefault().register(this)
    }
}
