/*
 * Base for the dialog host activities: it has no layout of its own, shows on a transparent theme
 * picked by isDarkTheme, and finishes without an exit animation. onCreate runs setupContent only
 * on a fresh start, then registers fragment lifecycle callbacks that onDestroy removes. Because
 * subclasses call super.onCreate first, those callbacks are already in place before a subclass
 * shows its dialog.
 */
package com.evnoto.client.flutter.bridge.biz.setting

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.evnoto.R
import com.evnoto.client.mvvm.actiivty.BaseMvvmFakerActivity
import com.microsoft.clarity.qc.TransparentHostFinisher

open class TransparentActivity : BaseMvvmFakerActivity() {

    /**
     * Errors while finishing are printed, not thrown; passing 0, 0 removes the closing animation.
     */
    override fun finish() {
        try {
            super.finish()
            overridePendingTransition(0, 0)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun getStatusBarBackgroundRes(): Int {
        return R.color.transparent
    }

    override fun getContentBackgroundRes(): Int {
        return R.color.transparent
    }

    override fun getThemeResId(): Int {
        return if (isDarkTheme) R.style.Theme_KCEX_Dark_Transparent
        else R.style.Theme_KCEX_Light_Transparent
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return null
    }

    /**
     * Both overloads ignore the call, so no layout is ever attached.
     */
    override fun setContentView(layoutResId: Int) {
    }

    override fun setContentView(view: View?) {
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // This is an equality check, so only API 26 drops the request; API 27 and later forward
        // it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // API 26 上不设置屏幕方向
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    open fun setupContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            try {
                setupContent()
            } catch (t: Throwable) {
                t.printStackTrace()
                finish()
            }
        }
        // Passing false limits the callbacks to fragments added directly to this manager, not to
        // their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * Created on first access in onCreate, so the same instance is registered and later
     * unregistered.
     */
    val fragmentLifecycleCallbacks by lazy(LazyThreadSafetyMode.NONE) { TransparentHostFinisher(this) }

}
