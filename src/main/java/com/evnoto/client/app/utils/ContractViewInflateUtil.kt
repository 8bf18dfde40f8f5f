/*
 * Caches views built on a background coroutine so that UI-thread code can take a ready view
 * instead of inflating it. preloadLayoutViews clears the maps and then builds the contract
 * fragment root and a ContractTradeOperateView on an IO coroutine. It stores each one as a
 * SoftReference, under the layout id or the key 1000. takeCachedView hands a stored view out once.
 * Writes from the coroutine are wrapped in synchronized on the class object.
 */
package com.evnoto.client.app.utils

import android.os.Looper
import android.view.View
import androidx.annotation.UiThread
import com.evnoto.R
import com.evnoto.client.mvp.ui.activity.MainActivity
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference

/**
 * 合约视图预加载工具类 | ContractViewInflateUtil
 *
 * <p>在子线程预创建 Fragment 根布局 & TradeOperateView实例并缓存，进入 Fragment 启用子线程inflate布局而不阻塞主线程渲染</p>
 * <p>In sub threads, inflating the FragmentRoot view and TradeOperateView will not block the main
 * thread rendering of interface</p>
 */
object ContractViewInflateUtil {

    /**
     * SoftReference lets the garbage collector reclaim an unused cached view under memory
     * pressure, so a lookup can find an entry whose view is already gone.
     */
    private val firstCache = HashMap<Int, SoftReference<View>?>(1)
    private val secondCache = HashMap<Int, SoftReference<View>?>(1)
    private val thirdCache = HashMap<Int, SoftReference<View>?>(1)

    @JvmStatic
    @UiThread
    @Synchronized
    fun takeCachedView(resId: Int): View? {
        // Each remove deletes the entry, so a view is handed out at most once. A reclaimed
        // reference or a null entry yields null and falls through to the next map.
        return firstCache.remove(resId)?.get()
            ?: secondCache.remove(resId)?.get()
            ?: thirdCache.remove(resId)?.get()
    }

    @JvmStatic
    fun preloadLayoutViews(activity: MainActivity) {
        if (!AppConfigUtil.getCommonConfig().isViewCacheEnabled)
            return
        // Old views are dropped at once, but new ones appear only after inflation finishes, so a
        // take in between returns null.
        clearCache()
        CoroutineScope(Dispatchers.IO).launch {
            // Gives this worker thread a Looper, so view construction that needs one on the
            // current thread can run here.
            if (Looper.myLooper() == null)
                Looper.prepare()

            try {
                val rootView = View.inflate(activity, R.layout.fragment_contract_v2, null)
                val operateView = ContractTradeOperateView(activity)
                synchronized(ContractViewInflateUtil::class.java) {
                    firstCache[R.layout.fragment_contract_v2] = SoftReference(rootView)
                    // 1000 为 ContractTradeOperateView 的缓存键
                    secondCache[1000] = SoftReference(operateView)
                }
            } catch (ignore: Exception) {
                // After a failed build both keys map to null, so takeCachedView returns null for
                // them.
                synchronized(ContractViewInflateUtil::class.java) {
                    firstCache[R.layout.fragment_contract_v2] = null
                    secondCache[1000] = null
                }
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun clearCache() {
        firstCache.clear()
        secondCache.clear()
        thirdCache.clear()
    }
}
