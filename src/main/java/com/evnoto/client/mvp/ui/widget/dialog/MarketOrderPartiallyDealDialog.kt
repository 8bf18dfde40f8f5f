/*
 * A bottom dialog that cannot be cancelled shows the figures of a partly filled market order and
 * sends the user's choice back as a fragment result. The create method puts OrderData into the
 * arguments. createContentView inflates the binding, and setupViews then fills the views from that
 * data. Both the close action and the confirm button end in dismissWithResult. It posts a bundle
 * under "PARTIALLY_REQUEST_KEY" with the dismiss type and the state of the not-remind checkbox.
 * For type 2 it also adds continueData. The binding exists only between createContentView and
 * onDestroyView.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.evnoto.R
import com.evnoto.client.databinding.DialogMarketOrderPartiallyDealBinding
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.o3.ThemeAttrResolver
import com.microsoft.clarity.t8.LocalizedTexts
import kotlinx.parcelize.Parcelize

class MarketOrderPartiallyDealDialog : BaseBottomDialog() {

	companion object {

		@JvmStatic
		fun create(data: OrderData): MarketOrderPartiallyDealDialog {
			return MarketOrderPartiallyDealDialog().apply {
				arguments = Bundle().apply {
					putParcelable("KEY_DATA", data)
				}
			}
		}

	}

	/**
	 * Every field is optional and nullable. A null text field leaves its view blank, and
	 * continueData is passed back unchanged only when the user confirms.
	 */
	@Parcelize
	data class OrderData(
		var symbol: String? = null,
		var qtyTitle: String? = null,
		var qty: String? = null,
		var filled: String? = null,
		var unfilled: String? = null,
		var continueContentKey: String? = null,
		var continueData: Parcelable? = null
	) : Parcelable

	/**
	 * dismissWithResult reads this with !!, so a result can only be sent while the view exists.
	 */
	private var binding: DialogMarketOrderPartiallyDealBinding? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Back press and outside taps cannot dismiss the dialog, so each exit goes through
		// dismissWithResult and emits a result.
		isCancelable = false
		setMaxHeightRatio(requireActivity(), 0.8f)
	}

	override fun createContentView(): View {
		binding =
			DialogMarketOrderPartiallyDealBinding.inflate(layoutInflater, null, false)
		setupViews()
		return binding!!.root
	}

	private fun setupViews() {
		// Without arguments from create this is null, so the value views stay empty and the
		// warning gets an empty symbol.
		val data = arguments?.getParcelable<OrderData>("KEY_DATA")
		showTitle(LocalizedTexts.zf())
		setCloseClickListener {
			dismissWithResult(1)
		}
		binding!!.apply {
			tvWarning.text = LocalizedTexts.Cf(data?.symbol?:"")
			tvQtyTitle.text = data?.qtyTitle
			tvQtyValue.text = data?.qty
			tvFilledTitle.text = LocalizedTexts.G5()
			tvFilledValue.text = data?.filled
			tvUnfilledTitle.text = LocalizedTexts.Gf()
			tvUnfilledValue.text = data?.unfilled
			tvContinueTitle.text = LocalizedTexts.pf()
			tvContinueContent.text = buildHighlightedText(data)
			cbNotRemind.setText(LocalizedTexts.op())
			btnConfirm.apply {
				text = LocalizedTexts.pf()
				setOnClickListener {
					dismissWithResult(2)
				}
			}
		}
	}

	/**
	 * Returns null if the data, the key or unfilled is null or empty. Otherwise it colours the
	 * first occurrence of unfilled in the formatted text: unfilled "0.5" found at index 10 gives a
	 * span from 10 to 13.
	 */
	private fun buildHighlightedText(data: OrderData?): SpannableString? {
		if (data == null) {
			return null
		}
		if (data.continueContentKey.isNullOrEmpty()) {
			return null
		}
		val highlightTarget = data.unfilled
		if (highlightTarget.isNullOrEmpty()) {
			return null
		}
		val full = LanguagePack.B(
			data.continueContentKey,
			data.unfilled
		)
		val spannable = SpannableString(full)
		val start: Int = full!!.indexOf(highlightTarget)
		val end: Int = start + highlightTarget.length

		// With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the colour and
		// text inserted at its end does not.
		spannable.setSpan(
			ForegroundColorSpan(
				ThemeAttrResolver.a(
					requireContext(),
					R.attr.tintsYellowBase
				)
			), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
		)
		return spannable
	}

	// type 1: closed, type 2: continue with the pending order data
	private fun dismissWithResult(type: Int) {
		val resultBundle = Bundle().apply {
			putInt("KEY_DISMISS_TYPE", type)
			putBoolean("KEY_NOT_REMIND", binding!!.cbNotRemind.isChecked)
			if (type == 2) {
				// The data is read again from the arguments, and the key is added only when
				// continueData is present.
				arguments?.getParcelable<OrderData>("KEY_DATA")?.continueData?.let {
					putParcelable(
						"KEY_CONTINUE_DATA",
						it
					)
				}
			}
		}
		parentFragmentManager.setFragmentResult(
			"PARTIALLY_REQUEST_KEY",
			resultBundle
		)
		// This still dismisses if the state has already been saved, so the result is not lost to
		// an exception.
		dismissAllowingStateLoss()
	}


	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

}
