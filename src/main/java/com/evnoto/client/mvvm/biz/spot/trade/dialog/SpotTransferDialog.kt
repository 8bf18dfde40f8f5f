/*
 * Shows a bottom-sheet dialog for moving an amount of one coin from the SWAP or OTC account into
 * the MAIN account. newInstance stores a DataModel in the arguments, onCreate reads it back and
 * registers result listeners, and onViewCreated then runs initViews, which sets up the amount
 * field and ends by choosing the starting source account. The accountType field is read by the
 * balance lookup, the input check, the account picker and the submit handler, and
 * switchAccountType is the only method that changes it. Submitting does not close the dialog; it
 * posts a SubmitModel to the parent, which can close it by sending RESULT_KEY_CLOSE.
 */
package com.evnoto.client.mvvm.biz.spot.trade.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.evnoto.R
import com.evnoto.client.abtest.ABJumper
import com.evnoto.client.databinding.DialogSpotTransferBinding
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog.ActionSheetInfo
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog.ActionSheetItem
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.microsoft.clarity.bn.e as NumberUtils
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.jess.arms.utils.ArmsUtils as ThemeUtils
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.xm.BundleValueReader
import kotlinx.parcelize.Parcelize

class SpotTransferDialog : BaseBottomDialog() {

    /**
     * Set in createContentView and cleared in onDestroyView, so callbacks that can run without a
     * view reach it through ?. while initViews, which runs only after view creation, uses !!.
     */
    private var binding: DialogSpotTransferBinding? = null

    /**
     * Balances are kept as strings and may be null; each scale is applied to the amount field when
     * its account is selected.
     */
    @Parcelize
    data class DataModel(
        val coin: String,
        val contractBalance: String?,
        val fiatBalance: String?,
        val contractScale: Int,
        val fiatScale: Int,
    ) : Parcelable

    /**
     * Assigned in onCreate; when the arguments hold no DataModel it stays unset, and onViewCreated
     * checks that before touching the views.
     */
    lateinit var data: DataModel
    /**
     * Holds "SWAP" or "OTC" and is sent as the from field of SubmitModel.
     */
    private var accountType = "SWAP"

    companion object Factory {
        fun newInstance(data: DataModel): SpotTransferDialog {
            return SpotTransferDialog().apply {
                arguments = Bundle().apply {
                    // This key must match the one onCreate reads.
                    putParcelable("KEY_DATA", data)
                }
            }
        }
    }

    /**
     * In the one place it is built, to is "MAIN" and from is the current accountType.
     */
    @Parcelize
    data class SubmitModel(
        val currency: String,
        val amount: String,
        val from: String,
        val to: String,
    ) : Parcelable

    /**
     * A null balance for the selected account yields an empty string, which the max action and the
     * input check then receive.
     */
    private fun getAvailableBalance(): String {
        return if (accountType == "SWAP") {
            data.contractBalance ?: ""
        } else {
            data.fiatBalance ?: ""
        }
    }

    private fun updateAccountState() {
        val contractBalance2 = data.contractBalance
        // A null balance counts as not positive. With contract false and fiat true, OTC is chosen;
        // any other pair selects SWAP.
        val contractBalance = contractBalance2 != null && NumberUtils.f(contractBalance2) > 0
        val fiatBalance2 = data.fiatBalance
        val fiatBalance = fiatBalance2 != null && NumberUtils.f(fiatBalance2) > 0
        if (!contractBalance && fiatBalance) {
            // OTC balance >0 & Swap balance = 0, select otc account first
            switchAccountType("OTC")
        } else {
            // OTC balance =0 || Swap balance > 0, select swap account first
            switchAccountType("SWAP")
        }

        binding?.let { binding ->
            if (contractBalance && fiatBalance) {
                binding.fromAccountTvParent.setOnClickListener {
                    showAccountPicker()
                }
            } else {
                binding.fromAccountTv.setCompoundDrawablesRelative(null, null, null, null)
            }
        }
    }

    private fun initViews() {
        showTitle(LocalizedTexts.p6())

        val binding = this.binding!!
        binding.fromTv.setText(LocalizedTexts.M5())
        binding.fromAccountTv.setText(LocalizedTexts.ba())
        binding.toTv.setText(LocalizedTexts.P8())
        binding.toAccountTv.setText(LocalizedTexts.Jt())

        binding.amountTitleTv.setText(LocalizedTexts.m7())
        binding.qtyEt.setHasFocusCheck(true)
        (binding.qtyEt.unitEditTextV2.getChildAt(0)?.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.height = binding.qtyEt.resources.getDimension(R.dimen.dp_40).toInt()
            // The changed params are assigned back so the child lays out again at the new height.
            binding.qtyEt.unitEditTextV2.getChildAt(0)?.layoutParams = params
        }
        val innerEditText = binding.qtyEt.editText
        // The inner view is checked as EditText before ellipsize and text size are set on it.
        if (innerEditText is EditText) {
            innerEditText.ellipsize = TextUtils.TruncateAt.END
            innerEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        binding.qtyEt.setHintText(TextHelper.g(LocalizedTexts.pv(), data.coin))
        binding.qtyEt.setUnitText(data.coin)
        binding.qtyEt.setActionText(LocalizedTexts.j4())
        binding.qtyEt.setActionDividerVisible(View.GONE)
        binding.qtyEt.setUnitTextColor(ThemeUtils.q(binding.qtyEt.context, R.attr.textTertiaryColor))
        // The max action fills in the selected account's balance without trailing zeros and puts
        // the cursor at the end.
        binding.qtyEt.setActionListener {
            binding.qtyEt.setText(LocalizedNumberFormatter.u(getAvailableBalance()).stripTrailingZeros().toPlainString())
            binding.qtyEt.setSelection(binding.qtyEt.showText?.length ?: 0)
        }
        // Empty input shows no error; otherwise a value that NumberUtils.f puts at or below zero
        // gets one message, and a positive NumberUtils.e result against the available balance gets
        // another.
        binding.qtyEt.setCheckErrCallback { text ->
            if (text.isNullOrEmpty()) {
                ""
            } else if (NumberUtils.f(text) <= 0) {
                LocalizedTexts.zr()
            } else if (NumberUtils.e(text, getAvailableBalance()) > 0) {
                LocalizedTexts.R1()
            } else {
                ""
            }
        }
        // Keeps the submit button enabled only while the field holds a value with no error.
        binding.qtyEt.addTextChangeListener(
            ButtonStateWatcher(binding, binding.qtyEt)
        )

        binding.depositTv.setText(LocalizedTexts.Jw())
        // The dialog is dismissed before the deposit page opens; data.coin is never null, so
        // openTradePage takes its deposit-home branch here.
        binding.depositTv.setOnClickListener {
            dismissAllowingStateLoss()
            openTradePage(data.coin)
        }

        binding.btnSubmit.setText(LocalizedTexts.Hw())
        // The amount is read from the field at click time, so it is whatever passed the watcher's
        // check when the button was enabled.
        binding.btnSubmit.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                "RESULT_KEY_SUBMIT",
                Bundle().apply bundle@{
                    this@bundle.putParcelable(
                        "KEY_SUBMIT_DATA", SubmitModel(
                            data.coin,
                            this@SpotTransferDialog.binding?.qtyEt?.text ?: "",
                            accountType,
                            "MAIN"
                        )
                    )
                },
            )
        }

        // Runs last because switchAccountType clears the field and sets its scale, which needs
        // qtyEt already configured.
        updateAccountState()
    }

    override fun createContentView(): View {
        binding = DialogSpotTransferBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog is closed rather than rebuilt; returning here leaves data unset, and
        // onViewCreated skips initViews.
        if (savedInstanceState != null && this.isAdded) {
            dismissAllowingStateLoss()
            return
        }

        // Missing arguments or a missing DataModel close the dialog at once.
        data = arguments?.let { BundleValueReader.a(it, "KEY_DATA", DataModel::class.java) } ?: run {
            dismissAllowingStateLoss()
            return
        }

        // showAccountPicker posts on the child manager under this key; item value 1 selects SWAP,
        // any other value OTC, and a missing item is ignored.
        childFragmentManager.setFragmentResultListener("RESULT_KEY_ACCOUNT", this) { _, bundle ->
            val item = BundleValueReader.a(bundle, "result_key_click_item", ActionSheetItem::class.java)
            val value = item?.value ?: return@setFragmentResultListener
            switchAccountType(
                if (value.toInt() == 1) "SWAP" else "OTC"
            )
        }

        // Lets the parent close the dialog, for example after it handles the submitted transfer.
        parentFragmentManager.setFragmentResultListener("RESULT_KEY_CLOSE", this) { _, _ ->
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no callback keeps the destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that closed itself in onCreate has no data, so its views are left as they are.
        if (!::data.isInitialized) return

        initViews()
    }

    private fun openTradePage(currency: String?) {
        if (currency != null) {
            ABJumper.openDepositHome(requireActivity(), currency)
        } else {
            ABJumper.openCurrencySearchForRecharge(requireActivity())
        }
    }

    private fun showAccountPicker() {
        val items = arrayListOf<ActionSheetItem>()
        // Values 1 and 2 are mapped back to SWAP and OTC by the listener in onCreate; the
        // preselected index is 0 for SWAP and 1 otherwise.
        items.add(ActionSheetItem(LocalizedTexts.ba(), 1))
        items.add(ActionSheetItem(LocalizedTexts.Zj(), 2))
        ActionSheetBottomDialog.showDialog(
            childFragmentManager,
            ActionSheetInfo(items, LocalizedTexts.D4(), if (accountType == "SWAP") 0 else 1),
            "RESULT_KEY_ACCOUNT"
        )
    }

    private fun switchAccountType(type: String) {
        accountType = type
        // The amount is cleared so a value entered for the other account's balance and scale is
        // not carried over.
        binding?.qtyEt?.setText("")
        if (type == "SWAP") {
            binding?.let { binding ->
                binding.fromAccountTv.setText(LocalizedTexts.ba())
                binding.qtyEt.setScale(data.contractScale)
                // Shows the contract balance at the contract scale, followed by the coin.
                binding.tvAvlBalance.setText(LocalizedTexts.i9() + TextHelper.n(TextHelper.k(LocalizedNumberFormatter.d(NumberUtils.M(data.contractBalance, data.contractScale), false), data.coin)))
            }
        } else if (type == "OTC") {
            binding?.let { binding ->
                binding.fromAccountTv.setText(LocalizedTexts.Zj())
                binding.qtyEt.setScale(data.fiatScale)
                binding.tvAvlBalance.setText(LocalizedTexts.i9() + TextHelper.n(TextHelper.k(LocalizedNumberFormatter.d(NumberUtils.M(data.fiatBalance, data.fiatScale), false), data.coin)))
            }
        }
    }

    class ButtonStateWatcher(
        val binding: DialogSpotTransferBinding,
        val input: ErrEditTextV2,
    ) : NumberInputTextV2.TextChangeListener {
        override fun onAfterChanged(s: CharSequence?) {
            // Recomputed on every change, so a cleared field or any error text disables
            // submission.
            binding.btnSubmit.isEnabled = !input.text.isNullOrEmpty() && input.errorText().isNullOrEmpty()
        }
    }

}
