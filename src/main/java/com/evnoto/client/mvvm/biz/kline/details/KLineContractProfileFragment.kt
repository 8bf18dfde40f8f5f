/*
 * Shows a three-page tabbed area inside the scaffold body. It inflates a layout into the body
 * view, binds it by reflection, and fills a tab strip and a ViewPager2 from the tabs array, with a
 * mediator linking the two. The pager's height is kept equal to the measured height of the current
 * page. That height is measured again after each page selection and after each global layout pass.
 * Both listeners are added in onViewCreated and removed in onDestroyView, so binding must still be
 * set at that point.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.R
import com.evnoto.client.databinding.FragmentContractKlineProfileBinding
import com.evnoto.client.databinding.FragmentProfileScaffoldBinding
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.ci.ContractDetailsTab
import com.microsoft.clarity.t8.LocalizedTexts

class KLineContractProfileFragment :
    KLineProfileScaffoldFragment<BaseStateViewModel>() {

    /**
     * Built once, on first access and without locking, so it is meant for the main thread. Each
     * page fragment is created once and reused for as long as this fragment lives.
     */
    private val tabs by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            ContractDetailsTab(
                LocalizedTexts.Qc(),
                KLineProfileFragment()
                    .also {
                        // Each page gets the arguments this fragment holds at the moment tabs is
                        // first read.
                        it.arguments = arguments
                    }
            ),
            ContractDetailsTab(
                LocalizedTexts.Sc(),
                KLineContractFeeFundFragment()
                    .also {
                        it.arguments = arguments
                    }
            ),
            ContractDetailsTab(
                LocalizedTexts.ri(),
                KLineContractRuleFragment()
                    .also {
                        it.arguments = arguments
                    }
            )
        )
    }

    val scaffoldBinding: FragmentProfileScaffoldBinding?
        get() = mBinding

    var binding: FragmentContractKlineProfileBinding? = null
        private set

    /**
     * Defers the measuring to a later main-thread message instead of doing it inside the current
     * callback.
     */
    private fun postAdjustHeight(view: View) {
        view.post {
            measureAndSetHeight(view)
        }
    }

    /**
     * Measures the page at its current width with no height limit. It writes that height into the
     * pager's layout params only when it differs from the current value.
     */
    private fun measureAndSetHeight(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val params = binding?.pages?.layoutParams
        // Skipping equal heights ends the cycle of layout, listener, post, resize and layout once
        // the pager already fits the page.
        if (params == null || params.height != view.measuredHeight) {
            binding?.pages?.apply {
                layoutParams = layoutParams?.apply {
                    height = view.measuredHeight
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scaffold superclass must have set mBinding by now, or this !! throws.
        val body = scaffoldBinding!!.body
        body.setLayoutResource(R.layout.fragment_contract_kline_profile)
        val inflated = body.inflate()
        // Looks up the generated static bind method and calls it on the inflated view. On failure
        // the error is printed and binding becomes null, and then every later binding!! throws.
        binding = runCatching {
            FragmentContractKlineProfileBinding::class.java.getMethod(
                "bind",
                View::class.java
            ).invoke(null, inflated) as FragmentContractKlineProfileBinding
        }.getOrElse {
            it.printStackTrace()
            null
        }

        tabs.forEach { tab ->
            binding!!.tabs.addTab(binding!!.tabs.newTab().apply {
                text = tab.b()
            })
        }

        binding!!.pages.adapter = createAdapter()

        // The tab at position i takes the b() value of tabs[i], which is the same entry the
        // adapter shows at position i.
        TabLayoutMediator(binding!!.tabs, binding!!.pages) { tab, position ->
            tab.text = tabs[position].b()
        }.attach()


        binding!!.pages.registerOnPageChangeCallback(pageChangeListener)
        binding!!.pages.viewTreeObserver.addOnGlobalLayoutListener(
            globalLayoutListener
        )

        // Sets the strip's height to the first tab's custom view measured with no limits. It falls
        // back to WRAP_CONTENT when that tab has no custom view, and leaves the height unchanged
        // when there is no first tab.
        val firstTab = binding!!.tabs.getTabAt(0)
        if (firstTab != null) {
            firstTab.customView?.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            binding!!.tabs.layoutParams = binding!!.tabs.layoutParams.apply {
                height =
                    firstTab.customView?.measuredHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only a page whose view already exists is resized.
            tabs[position].a().view?.let { postAdjustHeight(it) }
        }
    }

    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Returns early once binding is null. The current item is then checked against the
            // range of tabs, 0..2 for three entries, before it is used as an index.
            val position = (binding?.pages?.currentItem ?: return@OnGlobalLayoutListener)
            if (position in 0 until tabs.size) {
                val currentFragment = tabs[position].a()
                // A page fragment that is not yet attached is skipped.
                if (currentFragment.isAdded) {
                    currentFragment.view?.let { postAdjustHeight(it) }
                }
            }
        }

    override fun onDestroyView() {
        // Removes both listeners before super runs, so they stop firing for this view. This throws
        // if binding was never set.
        binding!!.pages.unregisterOnPageChangeCallback(pageChangeListener)
        binding!!.pages.viewTreeObserver.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
        super.onDestroyView()
    }

    private fun createAdapter(): FragmentStateAdapter {
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to its lifecycle.
        return object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the same stored instance for a position on every call rather than
                // creating a new fragment.
                return tabs[position].a()
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
    }
}
