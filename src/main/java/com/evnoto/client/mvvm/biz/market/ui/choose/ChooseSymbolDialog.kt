/*
 * Shows a bottom-sheet dialog whose body is a ChooseSymbolContainerFragment built from a business
 * type and a symbol id. Callers go through showSymbolDialog, which stores the type, symbol id and
 * title before showing. onViewCreated then adds the container as a child fragment, and onDismiss
 * notifies the parent manager and detaches that child. Only the business type is written to the
 * saved state.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.evnoto.R
import com.evnoto.client.databinding.DialogChooseSymbolBinding
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseSymbolDialog : BaseBottomDialog() {
    companion object

    /**
     * Must be set by showSymbolDialog or restored in onCreate before onViewCreated runs, because
     * reading it uninitialized throws.
     */
    private lateinit var mBusinessType: ChooseSymbolEnum
    lateinit var mBinding: DialogChooseSymbolBinding
    /**
     * Non-null while a container is attached, and cleared on dismiss so the next view creation
     * builds a fresh one.
     */
    private var containerFragment: ChooseSymbolContainerFragment? = null

    // Title used when the caller passes none
    private fun getDefaultTitle(businessType: ChooseSymbolEnum): String {
        // Spot trade and spot kline share one text, and every other type falls to the last branch.
        return when (businessType) {
            ChooseSymbolEnum.SPOT_TRADE, ChooseSymbolEnum.SPOT_KLINE -> com.microsoft.clarity.t8.LocalizedTexts.ku()
            ChooseSymbolEnum.SPOT_PRICE_REMIND -> com.microsoft.clarity.t8.LocalizedTexts.ju()
            else -> com.microsoft.clarity.t8.LocalizedTexts.qi()
        }
    }

    @JvmOverloads
    fun showSymbolDialog(businessType:ChooseSymbolEnum,symbolId:String="",title:String="",manager: FragmentManager,tag:String="ChooseSymbolDialog") {
        this.mBusinessType = businessType
        // An empty title counts as none given, so a caller cannot force a blank title.
        this.title = if (title.isEmpty()) getDefaultTitle(businessType) else title
        this.symbolId = symbolId
        // The fields are set before show, so they are in place when onViewCreated reads them.
        super.show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the type written by onSaveInstanceState, and valueOf throws if the saved name
        // matches no enum constant.
        savedInstanceState?.getString("choose_symbol_business_type")?.let {
            mBusinessType = ChooseSymbolEnum.valueOf(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard stops a throw when state is saved before the type was ever set.
        if (::mBusinessType.isInitialized) {
            outState.putString("choose_symbol_business_type", mBusinessType.name)
        }
    }

    override fun createContentView(): View {
        mBinding = DialogChooseSymbolBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The Bundle is empty, so listeners on the parent manager learn only that the dialog
        // closed.
        parentFragmentManager.setFragmentResult("switch_symbol_dialog_dismiss", Bundle())
        containerFragment?.let {
            // The child is detached synchronously, ignoring state loss, so it is gone before this
            // method returns.
            childFragmentManager.beginTransaction()
                .detach(it)
                .commitNowAllowingStateLoss()
            containerFragment = null
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // The height is 0.9 times the helper's value, truncated, so 2000 gives 1800.
                height = (com.jess.arms.utils.ArmsUtils.g(requireActivity()) * 0.9f).toInt()
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        }
    }

    /**
     * Neither field is saved in the instance state, so after recreation both are empty strings.
     */
    private var symbolId: String=""
    private var title:String=""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle(title)
        setTitleGravity(Gravity.START)

        // The launch is dispatched to the main thread after onViewCreated returns, so isAdded is
        // checked again in case the dialog was removed in the meantime.
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAdded) return@launch
            if (containerFragment == null) {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                containerFragment = ChooseSymbolContainerFragment.newInstance(mBusinessType, symbolId)
                containerFragment?.let {
                    // Let the container fill the dialog height
                    val layoutContainer = view.findViewById<FrameLayout>(R.id.layoutContainer)
                    layoutContainer.layoutParams =
                        (layoutContainer.layoutParams as LinearLayout.LayoutParams).apply {
                            height = LinearLayout.LayoutParams.MATCH_PARENT
                        }
                    // The fragment goes into root_view, while layoutContainer is only resized.
                    fragmentTransaction.replace(R.id.root_view, it)
                    fragmentTransaction.commitAllowingStateLoss()
                }
            }
        }
    }
}
