/*
 * Shows a dialog in one of two modes, picked by the boolean argument "isOpenOrClose". Open mode
 * reads an EarnConfig and the user's USDT balance from the arguments and lists the maximum
 * earnable amount, share, APR and daily interest. Close mode asks the user to confirm. onCreate
 * must inject the model first; onCreateView then inflates exactly one binding, and onViewCreated
 * binds whichever one exists. Both modes end in updateEarnStatus2, which sends the mode to the
 * model and, on success, posts a "resultEarnAccount" fragment result before dismissing.
 */
package com.evnoto.client.mvp.ui.fragment.assets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.facebook.shimmer.Shimmer
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.LoadingType
import com.evnoto.client.databinding.DialogEarnCloseBinding
import com.evnoto.client.databinding.DialogEarnOpenBinding
import com.evnoto.client.databinding.EarnDialogCloseContentBinding
import com.evnoto.client.databinding.EarnDialogCloseHeaderBinding
import com.evnoto.client.databinding.EarnDialogDescCenterActionBinding
import com.evnoto.client.databinding.EarnDialogDescContentBinding
import com.evnoto.client.databinding.EarnDialogDescHeaderBinding
import com.evnoto.client.databinding.ViewEarnDescItemBinding
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.assets.EarnConfig
import com.evnoto.client.mvp.ui.activity.BaseActivity
import com.microsoft.clarity.ba.BaseJsonEnvelopeCallback
import com.microsoft.clarity.fb.EarnDialogComponent
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.ScreenStreamHelper
import com.jess.arms.mvp.IView as d
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.pb.EarnDialogModule
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class EarnDialog : DialogFragment() {

    companion object {

        /**
         * Adjusts bottom margin of centerAction.moreDetail
         */
        private fun adjustCenterActionMargin(centerAction: EarnDialogDescCenterActionBinding) {
            // This runs from a post callback, after layout, so the measured size is real. Only
            // when the label has grown to its maxWidth does its bottom margin become half its
            // measured height; for example, a measured height of 40 px gives a 20 px margin.
            if (centerAction.moreDetail.measuredWidth == centerAction.moreDetail.maxWidth) {
                val params =
                    centerAction.moreDetail.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = centerAction.moreDetail.measuredHeight / 2
                centerAction.moreDetail.layoutParams = params
            }
        }
    }

    /**
     * After onCreateView exactly one of these two bindings is non-null, chosen by isOpenOrClose;
     * onViewCreated and the returned root both depend on that.
     */
    private var openBinding: DialogEarnOpenBinding? = null
    private var closeBinding: DialogEarnCloseBinding? = null
    /**
     * config and usdtBalance are filled only by bindOpenView, so in close mode config stays null.
     */
    private var config: EarnConfig? = null
    private var usdtBalance: String? = null
    /**
     * Set by the injection chain in onCreate, before any click can reach updateEarnStatus2.
     */
    @Inject
    lateinit var model: com.microsoft.clarity.ad.AccountOverviewAssetModelContract

    /**
     * true means open mode and false means close mode; the same value goes to updateEarnStatus and
     * is echoed in the result bundle.
     */
    private var isOpenOrClose: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the dagger component from the app component, the activity and EarnDialogModule,
        // then injects this fragment so that model is ready.
        EarnDialogComponent.b()
            .a(BaseApplication.d().appComponent)
            .c(com.microsoft.clarity.nb.d(activity))
            .d(EarnDialogModule())
            .b()
            .a(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to open mode when arguments are missing or lack the key.
        isOpenOrClose = arguments?.getBoolean("isOpenOrClose", true) ?: true
        if (isOpenOrClose) {
            openBinding = DialogEarnOpenBinding.inflate(inflater)
        } else {
            closeBinding = DialogEarnCloseBinding.inflate(inflater)
        }

        // The transparent background lets the layout's own shape show; the window fills the width
        // minus equal side padding derived from 24f, wraps its height and is centered.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            val paddingHorizontal = j.c(context, 24f)
            window.decorView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
        // closeBinding was inflated whenever openBinding was not, so one root is always returned.
        return openBinding?.root ?: closeBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (openBinding != null) {
            bindOpenView()
        } else {
            bindCloseView()
        }
        // Both layouts are expected to contain R.id.closeDialog, which only dismisses without
        // calling the model.
        view.findViewById<View>(R.id.closeDialog).setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCloseView() {
        closeBinding!!.apply {
            // Each included sub-layout is bound separately through its root view, so its child
            // views can be reached.
            val outerHeader = EarnDialogCloseHeaderBinding.bind(root.layoutOuterHeader)
            outerHeader.kcexEarnTitle.text = com.microsoft.clarity.t8.LocalizedTexts.a1()
            outerHeader.kcexEarnCloseTips.text = com.microsoft.clarity.t8.LocalizedTexts.R0()
            outerHeader.aruYouSure.text = com.microsoft.clarity.t8.LocalizedTexts.P0()

            val centerAction = EarnDialogDescCenterActionBinding.bind(root.layoutCenterAction)
            centerAction.moreDetail.text = com.microsoft.clarity.t8.LocalizedTexts.W0()
            // Adjust the margin after layout, once the measured width is known
            centerAction.moreDetail.post { adjustCenterActionMargin(centerAction) }

            val content = EarnDialogCloseContentBinding.bind(root.layoutContent)
            content.close.text = com.microsoft.clarity.t8.LocalizedTexts.Q0()
            content.cancel.text = com.microsoft.clarity.t8.LocalizedTexts.D4()
            // Close confirms by sending false to the model through updateEarnStatus2; cancel just
            // dismisses.
            content.close.setOnClickListener { onConfirmClicked(it) }
            content.cancel.setOnClickListener { onCancelClicked(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOpenView() {
        openBinding!!.apply {
            // When config is missing the dialog dismisses before any text is set, so the later
            // config!! reads here can rely on it. A missing balance becomes "0", which yields a
            // maximum earnable amount of 0.
            config = arguments?.getParcelable<EarnConfig>("earnConfig")
            usdtBalance = arguments?.getString("usdtBalanceOfUser") ?: "0"
            if (config == null) {
                dismiss()
                return
            }


            val outerHeader = EarnDialogDescHeaderBinding.bind(root.layoutOuterHeader)
            outerHeader.kcexEarnTitle.text = com.microsoft.clarity.t8.LocalizedTexts.a1()
            outerHeader.kcexEarnTips.text = com.microsoft.clarity.t8.LocalizedTexts.Z0()
            outerHeader.kcexEarnEffectiveDate.text = com.microsoft.clarity.t8.LocalizedTexts.U0()
            // A nextDeliverTime given in epoch millis is formatted as HH:mm; without it, the value
            // from DateTimeHelper.K(8, 0) is used.
            val nextDeliverTime =
                config?.nextDeliverTime?.let {
                    DateTimeHelper.L("HH:mm").format(Date(config!!.nextDeliverTime!!))
                } ?: DateTimeHelper.K(8, 0)
            val startTime = DateTimeHelper.K(0, 0)
            val endTime = DateTimeHelper.K(23, 59)
            val startTimezoneGMTOffset = DateTimeHelper.M()
            val endTimezoneGMTOffset = DateTimeHelper.M()
            // Five values go to d1 in this order: start time, end time, start offset, next
            // delivery time, end offset.
            outerHeader.kcexEarnEffectiveDateTips.text = com.microsoft.clarity.t8.LocalizedTexts.d1(
                startTime,
                endTime,
                startTimezoneGMTOffset,
                nextDeliverTime,
                endTimezoneGMTOffset
            )

            val centerAction = EarnDialogDescCenterActionBinding.bind(root.layoutCenterAction)
            centerAction.moreDetail.text = com.microsoft.clarity.t8.LocalizedTexts.n8()
            centerAction.moreDetail.apply {
                // OR-ing the flag adds an underline and keeps the paint's existing flags.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    onProfileDetailClicked(it)
                }
            }

            val content = EarnDialogDescContentBinding.bind(root.layoutContent)
            content.earnButton.isSelected = true
            content.earnButton.text = com.microsoft.clarity.t8.LocalizedTexts.b1()
            content.agreeCheckBox.text = com.microsoft.clarity.t8.LocalizedTexts.O0()
            // Sweeps a highlight right to left over 60% of the width every 3 seconds, without
            // clipping to the children.
            content.shimmerLayout.setShimmer(
                Shimmer.AlphaHighlightBuilder()
                    .setDuration(3000L)
                    .setClipToChildren(false)
                    .setWidthRatio(0.6f)
                    .setDirection(Shimmer.Direction.RIGHT_TO_LEFT)
                    .build()
            )

            com.microsoft.clarity.if_.ShimmerBlendHelper.b(content.shimmerLayout)

            val highlightColor = Color.parseColor("#EBB553")
            // mapOf keeps insertion order, so the rows appear as max earnable, share, APR, daily
            // interest. The second value of each pair is an optional text color, given only to APR
            // and daily interest. If two localized labels were equal, the later entry would
            // replace the earlier one.
            val maxEarnItems = mapOf(
                com.microsoft.clarity.t8.LocalizedTexts.S0() to Pair(
                    BigDecimal(getMaxEarnable()).c() + " USDT",
                    null
                ),
                com.microsoft.clarity.t8.LocalizedTexts.c1() to Pair(
                    toBigDecimal(config!!.share).c() + " USDT",
                    null
                ),
                com.microsoft.clarity.t8.LocalizedTexts.T0() to Pair("${getAprPercent()}%", highlightColor),
                com.microsoft.clarity.t8.LocalizedTexts.V0() to Pair(
                    BigDecimal(getDailyInterest()).e(false, false, false, 2) + " USDT",
                    highlightColor
                ),
            )

            // Each entry inflates a new row attached straight into descLayout.
            maxEarnItems.forEach { (label, valuePair) ->
                val itemBinding =
                    ViewEarnDescItemBinding.inflate(layoutInflater, content.descLayout, true)
                itemBinding.label.text = label
                itemBinding.value.text = valuePair.first


                // The share row is found by comparing label text again. It alone gets an
                // underline, bottom padding and a click popup; the other rows get zero underline
                // and padding.
                val isShareLine = label == com.microsoft.clarity.t8.LocalizedTexts.c1()
                if (isShareLine) {
                    itemBinding.value.setUnderLineColor(j.q(context, R.attr.textSecondaryColor))
                    itemBinding.value.setPadding(
                        0,
                        0,
                        0,
                        context?.resources?.getDimension(R.dimen.dp_4)?.toInt() ?: 0
                    )
                    itemBinding.value.setUnderlineWidth(
                        context?.resources?.getDimension(R.dimen.divider_height) ?: 0f
                    )
                    itemBinding.value.setOnClickListener { itemBinding.onShareClicked(it) }
                } else {
                    itemBinding.value.setUnderLineColor(Color.TRANSPARENT)
                    itemBinding.value.setPadding(0, 0, 0, 0)
                    itemBinding.value.setUnderlineWidth(0f)
                }

                valuePair.second?.let { color ->
                    itemBinding.value.setTextColor(color)
                }
            }

            // The earn button sends the request only once the agreement box is checked.
            content.earnButton.setOnClickListener { content.onCheckboxClicked(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun ViewEarnDescItemBinding.onShareClicked(it: View) {
        com.microsoft.clarity.lm.TextBubblePopup.b()
            .F(com.microsoft.clarity.t8.LocalizedTexts.Dj(String.format("%s %s", config!!.share ?: "0", "USDT")))
            .o(activity)
            .w(2)
            .p(value)
            .q()
            .t()
    }

    private fun EarnDialogDescContentBinding.onCheckboxClicked(it: View) {
        // Unchecked, the checkbox shakes sideways with shrinking amplitude (25, 15, 6 px) back to
        // 0 over 500 ms, and no request is sent.
        if (agreeCheckBox.isChecked) {
            updateEarnStatus2()
        } else {
            // shake animation
            val animator = ObjectAnimator.ofFloat(
                agreeCheckBox,
                "translationX",
                0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
            )
            animator.duration = 500
            animator.start()
        }
    }

    private fun onConfirmClicked(it: View) {
        updateEarnStatus2()
    }

    private fun onCancelClicked(it: View) {
        dismiss()
    }

    /**
     * Opens the "/earnProfileDetail" route and leaves the dialog open.
     */
    private fun onProfileDetailClicked(view: View) {
        // navigate to earn detail
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.b("/earnProfileDetail")
    }

    /**
     * A zero share returns "0" before divideToIntegralValue, which would throw ArithmeticException
     * on a zero divisor. Otherwise the balance is cut to whole multiples of share, e.g. balance
     * 250 and share 100 give 2 × 100 = "200". That figure is then passed with maxPrincipal to
     * com.microsoft.clarity.bn.e.B.
     */
    private fun getMaxEarnable(): String {
        if (toBigDecimal(config!!.share).compareTo(BigDecimal.ZERO) == 0) {
            return "0"
        } else {

            val usdtBalanceBig = toBigDecimal(usdtBalance)
            val maxBalanceUtilized =
                usdtBalanceBig.divideToIntegralValue(toBigDecimal(this.config!!.share))
                    .multiply(toBigDecimal(this.config!!.share))
                    .toString()
            return com.microsoft.clarity.bn.e.B(maxBalanceUtilized, this.config!!.maxPrincipal)
        }
    }

    /**
     * config.apr and "365" go to bn.e.g, and that result and the max earnable amount go to bn.e.D;
     * the view shows it with two-digit formatting.
     */
    private fun getDailyInterest(): String {
        val apr = com.microsoft.clarity.bn.e.g(this.config!!.apr, "365")
        val maxEarnable = getMaxEarnable()
        val dailyInterest = com.microsoft.clarity.bn.e.D(maxEarnable, apr)
        return dailyInterest
    }

    /**
     * The result is shown followed by a "%" sign.
     */
    private fun getAprPercent(): BigDecimal {
        return toBigDecimal(this.config!!.apr)
            .multiply(com.microsoft.clarity.bn.e.G("100"))
    }

    /**
     * null becomes zero; other text is parsed by the BigDecimal constructor, which throws
     * NumberFormatException if it is not numeric.
     */
    private fun toBigDecimal(v: String?): BigDecimal {
        return if (v != null) {
            BigDecimal(v)
        } else BigDecimal.ZERO
    }

    /**
     * The activity is passed as the IView alias d only when it is a BaseActivity; otherwise the
     * transformers and the observer get null.
     */
    private fun updateEarnStatus2() {
        val view = if (activity is BaseActivity<*>) {
            activity as d
        } else {
            null
        }

        // The request runs on the io scheduler, goes through two ScreenStreamHelper transformers
        // (one using the loading-dialog type name) and delivers on the main thread, so the
        // callbacks can touch fragments.
        model.updateEarnStatus(isOpenOrClose)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(ScreenStreamHelper.B(view))
            .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.typeName))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(com.microsoft.clarity.f9.ApiResultObserver<Void>(view, object : BaseJsonEnvelopeCallback<Void> {
                // The bundle always holds the mode; open mode adds whether the text of
                // maxPrincipal equals the text from getMaxEarnable, a string comparison, so "1000"
                // and "1000.0" do not match.
                override fun b(data: Void?, baseJson: BaseJson<Void>) {
                    val result = Bundle().apply {
                        putBoolean("isOpenOrClose", isOpenOrClose)
                        if (isOpenOrClose) {
                            putBoolean(
                                "maxPrincipalHasBeanReached",
                                this@EarnDialog.config!!.maxPrincipal == getMaxEarnable()
                            )
                        }
                    }
                    // The result is posted before dismiss, on the parent fragment manager under
                    // "resultEarnAccount".
                    parentFragmentManager.setFragmentResult("resultEarnAccount", result)
                    dismiss()
                }

                // On failure the message goes to view.B0 when a view exists, and the dialog stays
                // open.
                override fun a(code: Int, message: String?) {
                    view?.B0(message)
                }
            }))
    }

}
