/*
 * Stands in for an activity's base view and lifecycle handling, for an activity it does not own.
 * Message callbacks go to AppToast, the activity and its content view are exposed, and Z2 finishes
 * the activity. It also sets the theme and wraps the base context for language and font scale. It
 * shows a network tip popup at the top of the content view. The popup is built on first use and
 * rebound with the current state on each show. Lifecycle callbacks register and unregister it on
 * EventBus and track whether the activity is resumed, which gates the popup.
 */
package com.evnoto.client.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.microsoft.clarity.ma.FontScaleFixer
import com.microsoft.clarity.ma.RiseFallColorSettings
import com.microsoft.clarity.ma.AppLanguageManager
import com.jess.arms.mvp.IView as d
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.zi.ActivityMaintenanceNoticeHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BaseActivityDelegateForFlutterActivity(
    context: Activity,
) : d, ActivityMaintenanceNoticeHelper.a, DefaultLifecycleObserver {

    private val activity: Activity = context

    /**
     * Never changes, so W always returns true.
     */
    private val netTipsEnabled = true

    /**
     * Created by createLinkTips and reused by later shows. It is set to null after a dismiss or a
     * failed show, so the next l0 builds a new one.
     */
    private var linkTipsPopup: com.example.zhouwei.library.CustomPopWindow? = null
    /**
     * Only onResume sets this to true. Without lifecycle callbacks, l0 never shows anything.
     */
    private var resumed: Boolean = false


    companion object {
        /**
         * Static so a close tap can call it without a delegate. It passes the current time to
         * NetworkTipsPopupThrottle.k. It then posts an empty string tagged close_net_tips, which
         * reaches hideNetTips on any registered delegate.
         */
        @JvmStatic
        fun onCloseNetTipsClick(view: View) {
            com.microsoft.clarity.fa.NetworkTipsPopupThrottle.k(System.currentTimeMillis())
            EventBus.getDefault().post("", "close_net_tips")
        }
    }

    override fun K4() = Unit

    /**
     * Null messages are dropped, not passed to AppToast.
     */
    override fun B0(msg: String?) {
        if (msg != null) com.microsoft.clarity.rm.AppToast.q(msg)
    }

    override fun f2(msg: String?) {
        msg?.let { com.microsoft.clarity.rm.AppToast.t(it) }
    }

    override fun z2(msg: String?) {
        msg?.let { com.microsoft.clarity.rm.AppToast.l(it) }
    }

    /**
     * Messages sent here are ignored.
     */
    override fun Y1(msg: String?) {

    }

    override fun V1(color: String?) {
        super<d>.V1(color)
    }


    /**
     * This content view is also where showLinkTips anchors the popup.
     */
    override fun a3(): ViewGroup {
        return activity.findViewById(android.R.id.content)
    }

    override fun getActivity(): Activity {
        return activity
    }

    override fun u3(): Activity {
        return activity
    }

    override fun k(): com.microsoft.clarity.zi.MaintenanceTipConfig {
        return super<ActivityMaintenanceNoticeHelper.a>.k()
    }

    override fun d(): Long {
        return super<ActivityMaintenanceNoticeHelper.a>.d()
    }

    /**
     * setTheme affects only views inflated afterwards, so this must run before the activity sets
     * its content.
     */
    fun applyTheme() {
        activity.setTheme(themeResId)
    }

    private val themeResId: Int
        get() = com.microsoft.clarity.xm.RiseFallThemeResolver.a(RiseFallColorSettings.c(), isUserLoggedIn)

    /**
     * Despite its name, this reads UserUtils.isAppDarkTheme. That value picks the theme resource
     * together with RiseFallColorSettings.c().
     */
    private val isUserLoggedIn: Boolean
        get() = UserUtils.isAppDarkTheme(activity)


    override fun e0(): Dialog? = null
    override fun e4() = Unit
    override fun X2(): String? = null
    override fun h1(loadingType: String?) = Unit
    override fun b3(before: String?) = Unit
    override fun Z2() {
        activity.finish()
    }

    /**
     * Receives close_net_tips posts, including those from close taps on another delegate's popup.
     * The string is ignored.
     */
    @Subscriber(tag = "close_net_tips")
    fun hideNetTips(hide: String) {
        dismissLinkTips()
    }


    //显示页面延迟提示信息
    fun l0(disconnected: Boolean) {
        // Tips are skipped while finishing, when not resumed, or without window focus, and also
        // when com.microsoft.clarity.fa.NetworkTipsPopupThrottle.a() returns false.
        if (!b0() && f0() && i0()) {
            // A false result from the throttle skips the show even when the activity is ready.
            if (!com.microsoft.clarity.fa.NetworkTipsPopupThrottle.a()) return

            // The popup is built once. Later calls reuse it and only rebind its views.
            if (linkTipsPopup == null) {
                createLinkTips(disconnected)
            }
            showLinkTips(disconnected)
        }
    }

    /**
     * Disconnected state uses the disconnect background, the error icon and LocalizedTexts.gp().
     * Any other state uses the error background, the warning icon and fp().
     */
    private fun bindNetTipsView(rootView: View, disconnected: Boolean) {
        val hintIv = rootView.findViewById<ImageView>(R.id.iv_hint)

        val hintTv = rootView.findViewById<TextView>(R.id.tv_network_err)
        hintTv.text = getNetErrorTip(disconnected)

        if (disconnected) {
            rootView.setBackgroundResource(R.drawable.shape_net_disconnect_bg)
            hintIv.setImageResource(R.drawable.ic_vector_error)
        } else {
            rootView.setBackgroundResource(R.drawable.shape_net_error_bg)
            hintIv.setImageResource(R.drawable.ic_net_state_warn)
        }
    }

    private fun getNetErrorTip(isDisconnected: Boolean): String {
        return if (isDisconnected) com.microsoft.clarity.t8.LocalizedTexts.gp() else com.microsoft.clarity.t8.LocalizedTexts.fp()
    }

    fun W(): Boolean {
        return netTipsEnabled
    }

    fun b0(): Boolean {
        return activity.isFinishing
    }

    fun f0(): Boolean {
        return resumed
    }

    fun i0(): Boolean {
        return activity.hasWindowFocus()
    }

    override fun i2(intent: Intent?) {
        if (intent == null) return
        activity.startActivity(intent)
    }

    /**
     * A null context is returned unchanged. Otherwise the stored language wraps the context. That
     * result goes through AppFontStore, and FontScaleFixer.a adjusts the configuration of the
     * returned context.
     */
    fun wrapLanguageContext(context: Context?): Context? {
        if (context == null) return context
        val language = AppLanguageManager.r(context)
        f.o("LANGUAGE").a("BaseActivity attachBaseContext : language = %s", language)
        val cw = AppLanguageManager.a(context, language)
        return com.microsoft.clarity.pl.AppFontStore.i(context)
            .d(cw).also {
                FontScaleFixer.a(it.resources.configuration)
            }
    }

    /**
     * Returns the same Resources object after FontScaleFixer.a adjusts its configuration. No
     * locale is set here.
     */
    fun applyLocaleToResources(resources: Resources): Resources {
        return resources.also {
            FontScaleFixer.a(it.configuration)
        }
    }

    private fun showLinkTips(isLinkDisconnected: Boolean) {
        try {
            val linkTipsPopupWindow = linkTipsPopup ?: return


            // The !! on tips_root throws if the view is missing. The catch below then drops the
            // popup.
            if (linkTipsPopupWindow.s() != null) {
                linkTipsPopupWindow.s().contentView.apply {
                    val root = findViewById<View>(R.id.tips_root)!!
                    bindNetTipsView(rootView = root, disconnected = isLinkDisconnected)
                }
            }

            val rt = j.c(activity, 8f)
            // Finishing and window focus are checked again before w is called with the content
            // view and Gravity.TOP.
            if (!activity.isFinishing && activity.hasWindowFocus()) {
                linkTipsPopupWindow.w(a3(), Gravity.TOP, 0, rt)
            }
        } catch (e: Exception) {
            f.o("LINK_TIPS").b("showLinkDelayPopWindow error %s", e)
            linkTipsPopup = null
        }
    }

    private fun createLinkTips(isLinkDisconnected: Boolean) {
        // Inflated with no parent, so the wrapper's MarginLayoutParams give the content its dp_15
        // side margins.
        val content = LayoutInflater.from(activity).inflate(R.layout.dialog_dealy_discover, null)
        val contentView = FrameLayout(activity)
        val lp =
            ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT)
        lp.leftMargin = activity.resources.getDimensionPixelSize(R.dimen.dp_15)
        lp.rightMargin = activity.resources.getDimensionPixelSize(R.dimen.dp_15)

        contentView.addView(content, lp)

        bindNetTipsView(rootView = content, disconnected = isLinkDisconnected)

        val closeTips = content.findViewById<TextView>(R.id.tv_icon_close)
        // A close tap reaches dismissLinkTips only through the posted event and this delegate's
        // EventBus registration.
        closeTips.setOnClickListener { onCloseNetTipsClick(it) }

        // The built popup is only stored here. showLinkTips displays it.
        linkTipsPopup =
            com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(activity)
                .h(contentView).e(false)
                .g(false)
                .i(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                ).a()
    }

    private fun dismissLinkTips() {
        try {
            // If q throws, the field is not cleared and the same popup is kept.
            linkTipsPopup?.q()
            linkTipsPopup = null
        } catch (e: Exception) {
            f.o("LINK_TIPS").b("showLinkDelayPopWindow error %s", e)
        }

    }


    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // The popup is dismissed before unregistering, so a close event cannot arrive after
        // teardown.
        dismissLinkTips()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        // Pairs with the unregister in onDestroy. Without it, close_net_tips posts would not reach
        // hideNetTips.
        EventBus.getDefault().register(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        // Clears the gate so tips stop showing while the activity is paused.
        resumed = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        resumed = true
    }

}
