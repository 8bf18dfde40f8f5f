package com.evnoto.client.flutter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.ActivityFlutterContainerBinding
import com.evnoto.client.flutter.engine.FlutterCacheManager
import com.evnoto.client.mvp.ui.activity.BaseActivityDelegateForFlutterActivity
import com.jess.arms.base.App
import com.jess.arms.mvp.IView
import com.microsoft.clarity.bridge.TopActivity
import com.microsoft.clarity.container.FlutterContainerManager
import io.flutter.embedding.android.FlutterActivity

/**
 * The container of one Flutter page: the activity that shows the page of a route ("url") with its
 * parameters ("params") on the shared engine. Router's "navigate" event opens one; the page's
 * calls on the bridges find it as the top container. It is the screen (IView) of the native
 * calls made for the page, through BaseActivityDelegateForFlutterActivity.
 */
class FlutterContainerActivity : FlutterActivity(), IView {

    private val delegate = BaseActivityDelegateForFlutterActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(delegate)
        setContentView(ActivityFlutterContainerBinding.inflate(layoutInflater).root)
    }

    override fun getCachedEngineId(): String = com.microsoft.clarity.nc.FlutterManager.ENGINE_ID

    /** The route of the page, e.g. "/profile/login". */
    val url: String?
        get() = intent.getStringExtra(EXTRA_URL)

    /** The parameters the page was opened with. */
    @Suppress("UNCHECKED_CAST")
    val params: Map<String, Any?>
        get() = intent.getSerializableExtra(EXTRA_PARAMS) as? Map<String, Any?> ?: emptyMap()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FlutterCacheManager.instance.value.commonBridge.onActivityResult(requestCode, resultCode, data)
    }

    override fun f2(message: String?) = delegate.f2(message)

    override fun z2(message: String?) = delegate.z2(message)

    override fun B0(message: String?) = delegate.B0(message)

    override fun X2(): String? = delegate.X2()

    override fun K4() = delegate.K4()

    override fun b3(message: String?) = delegate.b3(message)

    override fun e4() = delegate.e4()

    override fun h1(type: String?) = delegate.h1(type)

    override fun Y1(type: String?) = delegate.Y1(type)

    override fun e0(): Dialog? = delegate.e0()

    override fun getActivity(): Activity = this

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_PARAMS = "params"

        /**
         * Opens the page of a route in a new container, from the activity on top; an int
         * "flagActivity" parameter gives the intent's flags.
         */
        @JvmStatic
        fun open(route: String, params: Map<String, *>?) {
            val context: Context = TopActivity.currentActivity() ?: UserUtils.getAppContext()
            val intent = Intent(context, FlutterContainerActivity::class.java)
                .putExtra(EXTRA_URL, route)
                .putExtra(EXTRA_PARAMS, HashMap(params ?: emptyMap<String, Any?>()))
            (params?.get("flagActivity") as? Int)?.let { intent.addFlags(it) }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** The route of the page on top, or null when no page is shown. */
        @JvmStatic
        fun topRoute(): String? =
            (FlutterContainerManager.getInstance().topContainer?.containerActivity as? FlutterContainerActivity)?.url

        /**
         * Closes the pages above the topmost page of the route; true when a page of the route is
         * open (nothing is closed otherwise).
         */
        @JvmStatic
        fun popUntil(route: String?): Boolean {
            val activities = (UserUtils.getAppContext() as App).appComponent.c().f().toList()
            val pages = activities.filterIsInstance<FlutterContainerActivity>().filter { !it.isFinishing }
            val index = pages.indexOfLast { it.url == route }
            if (index < 0) {
                return false
            }
            pages.drop(index + 1).forEach { it.finish() }
            return true
        }
    }
}
