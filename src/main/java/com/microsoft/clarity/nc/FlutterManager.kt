package com.microsoft.clarity.nc

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.evnoto.client.flutter.engine.FlutterCacheManager
import com.evnoto.client.flutter.model.FlutterABModel
import com.microsoft.clarity.ql.f
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference

/**
 * The app's Flutter manager. [a_4.h] starts the shared engine once at launch and caches it under
 * [a_4.ENGINE_ID]; [a_4.j] posts a native event (logout, account switch, theme change, KYC upload)
 * to the Flutter side on the event channel; [a_4.c] is the Flutter A/B switches, one instance that
 * FlutterABActivity edits in place. [a] follows the activities, so the one on top is known.
 */
class FlutterManager {

    /** Keeps the resumed activity as the one on top. */
    class a : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            topActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            if (topActivity?.get() === activity) {
                topActivity = null
            }
        }
    }

    companion object a_4 {
        const val ENGINE_ID = "main_engine"
        const val EVENT_CHANNEL = "com.evnoto/native_event"

        private val mainHandler = Handler(Looper.getMainLooper())
        private val abModel = FlutterABModel()
        private var eventChannel: MethodChannel? = null

        @Volatile
        var topActivity: WeakReference<Activity>? = null

        /**
         * Starts the shared engine, its event channel and the bridges on their channels (with
         * the containers of the routes); later calls keep the first engine.
         */
        @JvmStatic
        fun h(app: Application) {
            if (FlutterEngineCache.getInstance().contains(ENGINE_ID)) {
                return
            }
            val engine = FlutterEngine(app)
            FlutterEngineCache.getInstance().put(ENGINE_ID, engine)
            eventChannel = MethodChannel(engine.dartExecutor, EVENT_CHANNEL)
            FlutterCacheManager.instance.value.attach(engine)
        }

        /** Sends [event] with [args] to the Flutter side, on the main thread; dropped before h(). */
        @JvmStatic
        fun j(event: String, args: Map<String, Any?>) {
            val channel = eventChannel
            if (channel == null) {
                f.o("FlutterBridge").a("event $event dropped: no engine")
                return
            }
            mainHandler.post { channel.invokeMethod(event, args) }
        }

        /** The Flutter A/B switches. */
        @JvmStatic
        fun c(): FlutterABModel = abModel
    }
}
