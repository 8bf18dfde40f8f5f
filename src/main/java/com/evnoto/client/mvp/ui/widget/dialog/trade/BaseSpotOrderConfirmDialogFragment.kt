/*
 * Base class for bottom dialogs that ask the user to confirm a spot order a second time, and that
 * send the show and click events for them through EventTracker. Two popups are tracked: the
 * ordinary confirm (popup id Spot0009) and the large-order confirm (Spot0013), each with its own
 * show method and click method. Subclasses supply the order type, which goes into all four events,
 * while the page name is fixed. A click event is sent only after buttonName has been set; the
 * close button sets it to "X" before dismissing, and notShowAgain is sent only with the ordinary
 * confirm click.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnoto.uicomponents.dialog.BaseBottomDialog

abstract class BaseSpotOrderConfirmDialogFragment : BaseBottomDialog() {

    /**
     * 是否选择不再提示
     */
    var notShowAgain = false

    /**
     * Both click trackers return without sending anything while this is null or empty, so it must
     * be set before they are called.
     */
    var buttonName: String? = null

    /**
     * Sent as order_type in every show and click event of this class.
     */
    abstract fun getOrderType(): String

    fun getPageName(): String {
        return "现货交易"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close a dialog recreated from saved state
        if (savedInstanceState != null && isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Setting buttonName before dismiss() lets a click tracker that runs during dismissal
        // report the close as "X" instead of skipping the event.
        setCloseClickListener {
            this@BaseSpotOrderConfirmDialogFragment.buttonName = "X"
            dismiss()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun trackSpotConfirmShow() {
        com.microsoft.clarity.l9.EventTracker.l0().e(
            "General_popupShow",mapOf(
                "requirement_id" to 385,
                "track_sign" to "aAPP.b3615.c4459.pageview.General_popupShow",
                "page_name" to getPageName(),
                "order_type" to getOrderType(),
                "popup_name" to "现货_下单二次确认",
                "popup_id" to "Spot0009"
            )
        )


    }

    /**
     * True selects the large-order popup's show event (Spot0013); false selects the ordinary
     * confirm's (Spot0009).
     */
    fun trackPopupShow(isNotShow: Boolean) {
        if (isNotShow) {
            trackLargeOrderConfirmShow()
        } else {
            trackSpotConfirmShow()
        }
    }

    fun trackLargeOrderConfirmShow() {
        com.microsoft.clarity.l9.EventTracker.l0().e(
            "General_popupShow",mapOf(
                "requirement_id" to 385,
                "track_sign" to "aAPP.b3615.c3623.pageview.General_popupShow",
                "page_name" to getPageName(),
                "order_type" to getOrderType(),
                "popup_name" to "大额订单二次确认",
                "popup_id" to "Spot0013"
            )
        )
    }

    //商品订单二次弹窗确认点击事件
    fun trackSecondConfirmClick(roi: String?) {
        if (buttonName.isNullOrEmpty()) {
            return
        }
        // A HashMap is used because ROI and the popup fields are added after construction.
        val params = hashMapOf<String, Any?>(
            "requirement_id" to 385,
            "track_sign" to "aAPP.b3615.c4459.click.General_popupClick",
            "is_notshowagain" to notShowAgain,
            "order_type" to getOrderType()
        )
        // The ROI text has "+" and "%" removed before parsing, so "+12.5%" is sent as 12.5f. Null
        // or empty text is sent as "", and text that still fails toFloat() throws, so ROI is left
        // out of the map while the event is still sent.
        try {
            val valueROI = if (TextUtils.isEmpty(roi)) "" else
                roi?.replace("+", "")?.replace("%", "")?.toFloat()
            params["ROI"] = valueROI
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params["button_name"] = buttonName
        params["page_name"] = "现货交易"
        params["popup_name"] = "现货_下单二次确认"
        params["popup_id"] = "Spot0009"

        com.microsoft.clarity.l9.EventTracker.l0().e("General_popupClick", params)
    }

    /**
     * Unlike the ordinary confirm click, this event carries neither ROI nor the notShowAgain flag.
     */
    fun trackLargeOrderConfirmClick() {
        if (buttonName.isNullOrEmpty()) {
            return
        }
        com.microsoft.clarity.l9.EventTracker.l0().e(
            "General_popupClick",mapOf(
                "requirement_id" to 385,
                "track_sign" to "aAPP.b3615.c3623.click.General_popupClick",
                "button_name" to buttonName,
                "page_name" to getPageName(),
                "order_type" to getOrderType(),
                "popup_name" to "大额订单二次确认",
                "popup_id" to "Spot0013"
            )
        )
    }
}
