/*
 * Provides a shared base for k-line profile screens. After the view is created it switches off
 * refresh and load-more, then builds a bottom bar of up to two buttons that start or stop the
 * parent's charts. The layout depends on whether the parent KLineParentFragment reports contract
 * mode and on a realtime flag. That flag is first read from the parent, then replaced by fragment
 * results posted under "updateBottomButtonStateEvent". The click handlers cast parentFragment to
 * KLineParentFragment, so the fragment expects to be hosted directly by one.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.evnoto.client.databinding.FragmentProfileScaffoldBinding
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bl.BaseStateViewModel

abstract class KLineProfileScaffoldFragment<VM : BaseStateViewModel> :
    BaseBindingBizStateFragment<VM, FragmentProfileScaffoldBinding>() {

    /**
     * Subclasses that override this must call super, or the result listener and the bottom buttons
     * are never set up.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListener()
        // The scaffold's refresh container never refreshes or pages, so both gestures are turned
        // off.
        binding.parentRefreshContainer.setEnableRefresh(false)
        binding.parentRefreshContainer.setEnableLoadMore(false)
    }

    override fun initViews() {}
    override fun loadData() {}

    fun registerResultListener() {
        val parent = parentFragment as? KLineParentFragment
        // isContract is read once and captured by the listener lambda below, so later results
        // change only the realtime flag, never which button set is bound.
        val isContract = parent?.isContractMode() == true
        val realtimeEnabled = (parentFragment as KLineParentFragment).isRealtimeEnabled() ?: false
        updateBottomButtons(isContract, realtimeEnabled)

        // The listener is registered on the parent's manager with this fragment as lifecycle
        // owner. Registering the same key again replaces the earlier listener rather than adding a
        // second one.
        parentFragmentManager.setFragmentResultListener(
            "updateBottomButtonStateEvent",
            this
        ) { requestKey, bundle ->
            val enabled = bundle.getBoolean(requestKey, false)
            // The flag is stored under a key equal to the request key itself. If it is absent it
            // reads as false, which takes the non-realtime branch.
            updateBottomButtons(isContract, enabled)
        }
    }

    /**
     * For example, contract mode with realtime off shows only the negative button, which starts
     * the charts. Non-contract with realtime on shows both buttons: negative starts the charts,
     * primary stops them.
     */
    fun updateBottomButtons(isContract: Boolean, realtimeEnabled: Boolean) {
        if (isContract) {
            bindPrimaryButtons(realtimeEnabled)
        } else {
            bindAlternateButtons(realtimeEnabled)
        }
    }

    /**
     * With realtime off, the primary button is hidden and the negative button takes the It() label
     * and stops the charts instead of starting them.
     */
    fun bindAlternateButtons(realtimeEnabled: Boolean) {
        if (realtimeEnabled) {
            binding.negativeButton.isVisible = true
            binding.negativeButton.text = com.microsoft.clarity.t8.LocalizedTexts.Z9()
            binding.negativeButton.setOnClickListener { onAltSecondaryButtonClick(this) }
            binding.primaryButton.isVisible = true
            binding.primaryButton.text = com.microsoft.clarity.t8.LocalizedTexts.It()
            binding.primaryButton.setOnClickListener { onAltPrimaryButtonClick(this) }
        } else {
            binding.primaryButton.isVisible = false
            binding.negativeButton.isVisible = true
            binding.negativeButton.text = com.microsoft.clarity.t8.LocalizedTexts.It()
            binding.negativeButton.setOnClickListener { onFallbackButtonClick(this) }
        }
        binding.buttonsContainer.isVisible = true
    }

    /**
     * The negative button is shown in both branches and always starts the charts. The primary
     * button appears only when realtime is on, and its listener is cleared when it is hidden.
     */
    fun bindPrimaryButtons(realtimeEnabled: Boolean) {
        if (realtimeEnabled) {
            binding.primaryButton.isVisible = true
            binding.primaryButton.text = com.microsoft.clarity.t8.LocalizedTexts.It()
            binding.primaryButton.setOnClickListener { onPrimaryButtonClick(this) }
        } else {
            binding.primaryButton.isVisible = false
            binding.primaryButton.setOnClickListener(null)
        }

        binding.negativeButton.isVisible = true
        binding.negativeButton.text = com.microsoft.clarity.t8.LocalizedTexts.Z9()
        binding.negativeButton.setOnClickListener { onSecondaryButtonClick(this) }

        binding.buttonsContainer.isVisible = true
    }

    /**
     * Each handler receives the fragment explicitly and casts its direct parentFragment, so a
     * fragment nested any deeper would fail the cast.
     */
    companion object ParentFinder {
        private fun onPrimaryButtonClick(fragment: KLineProfileScaffoldFragment<*>) {
            (fragment.parentFragment as KLineParentFragment).stopCharts()
        }

        private fun onSecondaryButtonClick(fragment: KLineProfileScaffoldFragment<*>) {
            (fragment.parentFragment as KLineParentFragment).startCharts()
        }

        private fun onAltSecondaryButtonClick(fragment: KLineProfileScaffoldFragment<*>) {
            (fragment.parentFragment as KLineParentFragment).startCharts()
        }

        private fun onAltPrimaryButtonClick(fragment: KLineProfileScaffoldFragment<*>) {
            (fragment.parentFragment as KLineParentFragment).stopCharts()
        }

        private fun onFallbackButtonClick(fragment: KLineProfileScaffoldFragment<*>) {
            (fragment.parentFragment as KLineParentFragment).stopCharts()
        }

        /**
         * Walks up the parentFragment chain and returns the first KLineParentFragment, or null on
         * reaching a fragment with no parent. As a tailrec function it runs as a loop.
         */
        tailrec fun findParentFragment(fragment: Fragment): KLineParentFragment? {
            return if (fragment is KLineParentFragment) {
                fragment
            } else {
                findParentFragment(fragment.parentFragment ?: return null)
            }
        }
    }
}
