package com.evnoto.client.flutter.engine

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class FlutterCacheManager {

    companion object {
        /**
         * The SYNCHRONIZED lazy creates one FlutterCacheManager on first access, even from several
         * threads. Callers read instance.value; the Lazy itself is exposed, not the manager.
         */
        val instance: Lazy<FlutterCacheManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { FlutterCacheManager() }
    }

}
