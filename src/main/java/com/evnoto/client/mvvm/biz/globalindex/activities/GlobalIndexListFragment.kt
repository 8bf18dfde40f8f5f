/*
 * Shows a bottom dialog that switches between a market index list and a search result list as the
 * user types in its search box. Both child fragments are created lazily and added to one container
 * about a frame after the view is created, with the search list hidden at first. Each text change
 * stores the query, swaps which child is visible, and for non-empty text posts a message to a
 * main-thread handler that passes the stored query to the search list. Dismissing the dialog
 * removes both children, and destroying it drops any pending messages.
 */
package com.evnoto.client.mvvm.biz.globalindex.activities

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evnoto.client.databinding.FragmentGlobalIndexListBinding
import com.evnoto.client.mvp.ui.fragment.market.SearchResultFragment
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.jess.arms.utils.ArmsUtils as j
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalIndexListFragment : BaseBottomDialog() {

    /**
     * Lazy without locking, since these members are only touched from main-thread lifecycle and UI
     * callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentGlobalIndexListBinding.inflate(layoutInflater)
    }

    private val listFragment by lazy(LazyThreadSafetyMode.NONE) {
        CSMarketIndexListFragment.Factory.newInstance()
    }

    private val searchResultFragment: SearchResultFragment by lazy(LazyThreadSafetyMode.NONE) {
        SearchResultFragment.newInstance("其他")
    }

    private var query: String? = null

    override fun createContentView(): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued keyword messages so none is handled after the dialog is destroyed.
        handler3.removeCallbacksAndMessages(null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // State loss is allowed because dismissal can happen after the instance state is saved.
        childFragmentManager.beginTransaction()
            .remove(listFragment)
            .remove(searchResultFragment)
            .commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.On())
        binding.searchView.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Pr())
        binding.searchView.setTextChangedCallback {
            // Empty text stores "" and only swaps back to the list, so no keyword update is sent.
            query = it.toString()
            childFragmentManager.beginTransaction().also { transaction ->
                if (it.isNotEmpty()) {
                    transaction.hide(listFragment)
                    transaction.show(searchResultFragment)
                    // The handler reads query when the message runs, so several quick keystrokes
                    // each deliver the latest text.
                    handler3.sendEmptyMessage(1)
                } else {
                    transaction.hide(searchResultFragment)
                    transaction.show(listFragment)
                }
            }.commitAllowingStateLoss()
        }
        lifecycleScope.launch {
            // The add is postponed by 16 ms, so text typed before then finds the search list not
            // yet added and the handler skips it.
            delay(16)
            childFragmentManager.beginTransaction().also {
                it.add(binding.fragmentContainer.id, listFragment)
                // Added and hidden in the same commit, so it never shows before there is a query.
                it.add(binding.fragmentContainer.id, searchResultFragment).hide(searchResultFragment)
            }.commitAllowingStateLoss()
        }
    }

    override fun getDialogHeight(): Int {
        // Scales the value from j.g by 0.9 and truncates, e.g. 2000 gives 1800.
        return (j.g(requireActivity()) * 0.9F).toInt()
    }

    // Passes the current query to the search results once that fragment is attached
    private val handler3 = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val symbol = query
            if (msg.what == 1 && searchResultFragment.isAdded && symbol != null) {
                searchResultFragment.updateKeyword(symbol)
            }
        }
    }
}
