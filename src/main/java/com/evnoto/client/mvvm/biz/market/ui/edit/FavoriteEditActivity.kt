/*
 * Hosts the favorites editing screen. start opens it with a favorite-type string extra, and
 * onCreate sets the toolbar and, after a short delay, adds an EditFavoriteListFragment for SPOT.
 * The fragment is added only once the activity is resumed and only if the container is empty.
 */
package com.evnoto.client.mvvm.biz.market.ui.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.evnoto.R
import com.evnoto.client.databinding.ActivityFavoriteEditBinding
import com.evnoto.client.mvvm.actiivty.BaseVMBindingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavoriteEditActivity : BaseVMBindingActivity<com.microsoft.clarity.bl.BaseStateViewModel, ActivityFavoriteEditBinding>() {
    override fun getPageName(): String = "\u7f16\u8f91\u81ea\u9009"
    companion object {
        fun start(context: Context, fromFavoriteType: String) {
            context.startActivity(Intent(context, FavoriteEditActivity::class.java).apply {
                putExtra("from_market_favorite_type", fromFavoriteType)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.toolbar.title = com.microsoft.clarity.t8.LocalizedTexts.N3()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        lifecycleScope.launch {
            // The pager is built after a 20 ms pause, and the isFinishing check skips it if the
            // activity is closing by then.
            delay(20)
            if (isFinishing) return@launch
            initPager()
        }
    }

    private fun initPager() {
        lifecycleScope.launch {
            // withResumed runs the block at once if the activity is already resumed and otherwise
            // waits, and lifecycleScope cancels the wait if the activity is destroyed first.
            lifecycle.withResumed {
                // After recreation the fragment manager restores the previous fragment into the
                // container, so this check stops a second copy from being added.
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                    val fragment = EditFavoriteListFragment.newInstance("SPOT")
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, fragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }
}
