/*
 * Turns the server ping response into a clock offset, stores it on the app as sessionTime, and
 * then resumes syncServerTime with true. The a override resumes with false and leaves sessionTime
 * unchanged.
 */
package com.evnoto.client.mvvm.repo

import com.jess.arms.base.BaseApplication
import com.evnoto.client.mvp.ui.MyApplication
import com.microsoft.clarity.ba.BaseJsonCallback
import com.microsoft.clarity.util.StringUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PingCallback(
    private val startTime: Long,
    private val continuation: Continuation<Boolean>
) : BaseJsonCallback<String> {
    override fun onNext(t: String) {
        val local = System.currentTimeMillis()
        val serverTime = StringUtils.parseLong(t)
        // 取往返耗时的一半作为单程延迟
        val consumingTime: Long = (local - startTime) / 2
        (BaseApplication.getInstance() as MyApplication).sessionTime = serverTime + consumingTime - System.currentTimeMillis()
        continuation.resume(true)
    }

    override fun a(code: Int, message: String?) {
        continuation.resume(false)
    }

}
