package com.microsoft.clarity.bridge

import com.evnoto.client.flutter.model.ServerTimeDiffData
import com.evnoto.client.mvp.ui.MyApplication
import com.jess.arms.base.BaseApplication

/**
 * Turns a device time into server time. The offset is taken from the server time the caller
 * sends (milliseconds, as text) when there is one, otherwise from the offset measured when the
 * session started.
 */
object ServerTimeConverter {

    @JvmStatic
    fun convert(data: ServerTimeDiffData): Long {
        val serverNow = data.server?.trim()?.toLongOrNull()
        val offset = serverNow?.let { it - System.currentTimeMillis() }
            ?: (BaseApplication.getInstance() as MyApplication).sessionTime
        return data.time + offset
    }
}
