/*
 * Turns page requests from across the app into calls to Router.navigate with a path string and a
 * parameter map, so callers never build routes themselves. Most methods fill a map and navigate at
 * once. The login entry and the two transfer entries first pass through one-second throttles,
 * which keep separate timestamps. The login entry also asks RouteDispatcher for the current route
 * on the main thread and skips navigation when the login page is already showing. The spot record
 * entry works through EventCenter: it subscribes to "hasRoute", posts a "popUtilPage" query, and
 * on the reply either brings the existing record page forward or opens it fresh, then drops the
 * subscription.
 */
package com.evnoto.client.abtest

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.microsoft.clarity.ba.q as OnRefreshListener
import com.microsoft.clarity.fee.FeeRateStrings
import com.microsoft.clarity.common.RouteSubscription
import com.microsoft.clarity.common.SessionManager
import com.microsoft.clarity.utils.MarketManager
import com.microsoft.clarity.event.EventCenter
import com.microsoft.clarity.keys.UrlHelper
import com.evnoto.client.app.utils.AppConfigUtil
import com.microsoft.clarity.router.Router
import com.microsoft.clarity.dispatch.ResultCallback
import com.microsoft.clarity.dispatch.RouteDispatcher

object ABJumper {
    @JvmStatic
    fun openLittleAssetsExchange(context: Context?) {
        Router.navigate("/assets/littleAssetsExchangePage", LinkedHashMap<String, Any>())
    }

    @JvmStatic
    fun openLoginPassword(flags: Int?, first: String?, second: String?) {
        val pars = LinkedHashMap<String, Any>()
        // isSecurePage is false here, as on the login route; openEditAntiPhishing is the one
        // method in this object that passes true.
        pars["isSecurePage"] = false
        Router.navigate("/settings/securityCenter/loginPassword", pars)
    }

    /**
     * Opens the login page at most once per second. The route lookup and the navigation are posted
     * to the main looper, so the call returns before any check runs and can be made from any
     * thread.
     */
    @JvmStatic
    fun navigateToLoginThrottled(
        needCloseCheck: Boolean = false,
        inviteCode: String? = "",
        modifyInviteCode: Boolean = true,
        extraPars: Map<String, Any>?,
        flagActivity: Int? = null,
        needForResult: Boolean = false,
        contextClassName: String? = null,
        requestCode: Int = -1
    ) {
        // Ignore repeated requests within one second
        val now = System.currentTimeMillis()
        // Uses <=, so calls at t=5000 and t=6000 keep only the first. runThrottled uses < and
        // would let the second through. A dropped call returns before the time is stored, so the
        // window counts from the last accepted call.
        if (now - lastNavigationTime <= 1000) return
        // The time is stored before the route check, so a request that the check later skips still
        // holds back other requests for a second.
        lastNavigationTime = now
        val handler = Handler(Looper.getMainLooper())
        handler.post({
            // RouteDispatcher reports the current route path through the callback. A null path
            // counts as not the login page, because equals on the literal returns false for null.
            RouteDispatcher.dispatch(object : ResultCallback<String?> {
                override fun onResult(path: String?) {
                    val result = path
                    // Only open the login page when it is not already the current route
                    if (!"/profile/login".equals(result)) {
                        val pars = LinkedHashMap<String, Any>()
                        pars["needCloseCheck"] = needCloseCheck
                        // Null or empty invite codes are left out, so the default "" never reaches
                        // the route. The !! is reached only after isEmpty has ruled out null.
                        if (!TextUtils.isEmpty(inviteCode)) pars["inviteCode"] = inviteCode!!
                        if (flagActivity != null) pars["flagActivity"] = flagActivity
                        pars["modifyInviteCode"] = modifyInviteCode
                        // The caller's map is stored whole under extraPars, and
                        // appendLoginParameters also copies some of its keys to the top level.
                        extraPars?.let { pars["extraPars"] = it }
                        pars["needForResult"] = needForResult
                        contextClassName?.let { pars["contextClassName"] = it }
                        pars["requestCode"] = requestCode
                        pars["isSecurePage"] = false
                        // Runs after the fixed keys above, and none of the keys it writes clash
                        // with them.
                        appendLoginParameters(pars, extraPars)
                        Router.navigate("/profile/login", pars)
                    }
                }
            })
        })
    }

    @JvmStatic
    @JvmOverloads
    fun openLogin(
        onRefreshListener: OnRefreshListener?,
        needCloseCheck: Boolean,
        inviteCode: String?,
        modifyInviteCode: Boolean,
        extraPars: Map<String, Any>?
    ) {
        // Arguments not passed here take navigateToLoginThrottled's defaults: no activity flag, no result
        // request, requestCode -1. The listener is not forwarded.
        navigateToLoginThrottled(needCloseCheck, inviteCode, modifyInviteCode, extraPars)
    }

    /**
     * Lifts selected entries of extraParams into the top-level login parameters, and adds nothing
     * when the map is null. Only keys present with non-null values are copied, so absent keys stay
     * absent rather than being set to null.
     */
    private fun appendLoginParameters(targetParams: MutableMap<String, Any>, extraParams: Map<String, Any>?) {
        val params = extraParams ?: return
        params["account"]?.let { targetParams["account"] = it }
        params["accountType"]?.let { targetParams["accountType"] = it }
        params["country"]?.let { targetParams["country"] = it }
        params["countryCode"]?.let { targetParams["countryCode"] = it }
        // extra_from_type is mapped to a fixed entranceName label. Each of the two known values
        // gets its own label, and any other value, including a non-string, falls to the else
        // label.
        params["extra_from_type"]?.let { fromType ->
            val entranceName = when (fromType) {
                "FROM_TYPE_CONTRACT" -> "合约交易页注册引导"
                "FROM_TYPE_SPOT" -> "现货交易页注册引导"
                else -> "其他"
            }
            targetParams["entranceName"] = entranceName
        }
        // When isAddAccount is true, fillDefaultAccount is set to false. When it is false, the key
        // is left unset rather than set to true.
        params["isAddAccount"]?.let { isAddAccount ->
            if (isAddAccount as Boolean) targetParams["fillDefaultAccount"] = false
        }
    }

    fun openCloseAccount(context: Context?) {
        Router.navigate("/settings/securityCenter/closeAccount")
    }

    fun openPasskey() {
        Router.navigate("/settings/securityCenter/passkey")
    }

    @JvmStatic
    fun openAssetsTransferPage(
        context: Context?,
        transferState: String?,
        currency: String?,
        coinId: String?,
        entrance: String?,
        flags: Int? = null,
        onRefreshListener: OnRefreshListener? = null
    ) {
        // Shares lastActionTime with openAssetsTransferByScheme, so a transfer opened by either
        // path blocks both for one second.
        runThrottled {
            val pars = LinkedHashMap<String, Any>()
            // A missing entrance, currency or coin id becomes an empty string, so these three keys
            // are always present.
            pars["entrance"] = entrance ?: ""
            pars["currency"] = currency ?: ""
            pars["coin_id"] = coinId ?: ""
            val transState = transferState
            if (transState != null) {
                try {
                    // "-3" parses to -3 and "3" to 3. A value like "abc" throws
                    // NumberFormatException, which the catch swallows.
                    val transValue = Integer.parseInt(transState)
                    pars["transfer_state"] = transValue
                } catch (e: Exception) {
                    // Leave transfer_state unset when it is not a number
                }
            }
            // flagActivity is only added when flags is non-null. The coin and state wrappers below
            // never pass it.
            flags?.let { pars["flagActivity"] = it }
            Router.navigate("/assets/transfer", pars)
        }
    }

    @JvmStatic
    fun openAssetsTransferByCoin(
        context: Context?,
        transferState: String,
        currency: String?,
        coinId: String?,
        entrance: String?
    ) {
        openAssetsTransferPage(context, transferState, currency, coinId, entrance)
    }

    @JvmStatic
    fun openAssetsTransferByState(context: Context?, transferState: String, currency: String?, entrance: String?) {
        // coinId is null here, so coin_id reaches the route as an empty string.
        openAssetsTransferPage(context, transferState, currency, null, entrance)
    }

    /** The asset entry of a trading page: the transfer into futures ("3"), or out of them from the spot page ("-3"). */
    @JvmStatic
    fun openAssetEntry(context: Context?, currency: String?, fromSpot: Boolean, entrance: String?) {
        // openAssetsTransferPage parses the state string, so the route receives the integer -3 or
        // 3.
        openAssetsTransferPage(context, if (fromSpot) "-3" else "3", currency, null, entrance)
    }

    @JvmStatic
    fun openAssetsTransferByScheme(
        transferState: String,
        currency: String?,
        entrance: String?,
        onRefreshListener: OnRefreshListener?
    ) {
        // Unlike openAssetsTransferPage, this sets no coin_id or flagActivity. transferState is
        // non-null here, so parsing is always tried.
        runThrottled {
            val pars = LinkedHashMap<String, Any>()
            pars["entrance"] = entrance ?: ""
            pars["currency"] = currency ?: ""
            try {
                pars["transfer_state"] = Integer.parseInt(transferState)
            } catch (e: Exception) {
                // Leave transfer_state unset when it is not a number
            }
            Router.navigate("/assets/transfer", pars)
        }
    }

    fun openTransaction() {
        Router.navigate("/transaction")
    }

    @JvmOverloads
    fun openSpotTrade(curSymbol: String?, tabIndex: Int?, isFromHorizontalKLine: Boolean = false, referrerName: String = "其他") {
        val pars = HashMap<String, Any>()
        // curSymbol and tabIndex are left out when null, while referrer_name and
        // isFromHorizontalKLine are always sent.
        curSymbol?.let { pars["curSymbol"] = it }
        tabIndex?.let { pars["tabIndex"] = it }
        pars["referrer_name"] = referrerName
        pars["isFromHorizontalKLine"] = isFromHorizontalKLine
        Router.navigate("/transaction/spot", pars)
    }

    fun openContractNotice() {
        Router.navigate("/settings/notice/contract")
    }

    fun openHelpSupport() {
        Router.navigate("/profile/helpSupport")
    }

    fun hasUserSession(): Boolean {
        // True whenever SessionManager holds a session object; the session's contents are not
        // checked.
        val session = SessionManager.getInstance().getSession()
        return session != null
    }

    fun openLanguageSettings() {
        Router.navigate("/settings/language")
    }

    fun openSettings() {
        Router.navigate("/settings")
    }

    @JvmStatic
    fun openTestPage(context: Context?) {
        openSettings()
    }

    fun openThirdPartyAccounts() {
        Router.navigate("/settings/securityCenter/thirdPartyAccounts")
    }

    fun openAddressListManage() {
        Router.navigate("/settings/securityCenter/withdrawSettings/addressListManage")
    }

    @JvmStatic
    fun backToAddressListManage() {
        val pars = LinkedHashMap<String, Any>()
        // CLEAR_TOP with SINGLE_TOP reuses an existing address list activity and finishes the ones
        // above it, instead of stacking a new copy.
        pars["flagActivity"] = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        Router.navigate("/settings/securityCenter/withdrawSettings/addressListManage", pars)
        val eventParams = LinkedHashMap<String, Any>()
        eventParams["routeName"] = "/settings/securityCenter/withdrawSettings/addressListManage"
        // Posted right after navigating, with the same route name and the same event name that
        // subscribeRouteResult uses for its query.
        EventCenter.post("popUtilPage", eventParams)
    }

    fun openEditAntiPhishing(antiCode: String, desensitizedCode: String) {
        val pars = LinkedHashMap<String, Any>()
        pars["isSecurePage"] = true
        // The route receives only the desensitized form, under antiPhishingCode.
        pars["antiPhishingCode"] = desensitizedCode
        Router.navigate("/settings/securityCenter/editAntiPhishing", pars)
    }

    @JvmOverloads
    fun openKycInfo(
        context: Context?,
        withReferrer: Boolean = false,
        referrer: String = "",
        isInstitution: Boolean = false,
        needForResult: Boolean = false,
        requestCode: Int = -1,
        noAnimation: Boolean = false
    ) {
        // User info may be null. In that case nickName and vipLevel fall back to empty strings.
        val entity = UserController.getInstance().getUserInfo()
        val mapPar = LinkedHashMap<String, Any>()
        mapPar["nickName"] = entity?.nickName ?: ""
        // isInstitution is true only when the caller asks for it and
        // UserUtils.needsKycVerification() also returns true.
        mapPar["isInstitution"] = if (isInstitution) UserUtils.needsKycVerification() else false
        // The VIP level is sent as a string, so a level of 2 becomes "2".
        mapPar["vipLevel"] = entity?.userVipLevel?.level?.toString() ?: ""
        mapPar["blockBigCustomer"] = false
        // referrer is only sent when withReferrer is true, so the default empty referrer is
        // otherwise left out.
        if (withReferrer) {
            mapPar["referrer"] = referrer
        }
        mapPar["needForResult"] = needForResult
        mapPar["requestCode"] = requestCode
        mapPar["noAnimation"] = noAnimation
        Router.navigate("/profile/kycInfo", mapPar)
    }

    fun openRateSetting(context: Context?) {
        // Only a FragmentActivity can host the bottom dialog. Any other context, or null, returns
        // without showing anything.
        val activity = context as? androidx.fragment.app.FragmentActivity ?: return
        com.evnoto.client.mvvm.biz.asset.dialog.UnitAndPricingBottomDialog.newInstance(null, 0)
            .show(activity.supportFragmentManager, "UnitAndPricingBottomDialog")
    }

    fun openFeeRate(context: Context?) {
        val config = AppConfigUtil.getCommonConfig()
        // The common config picks between the native fee route and a web page that shows the fee
        // rate URL with its title.
        if (config.isUseNativeFeeRatePage) {
            Router.navigate("/fee")
        } else {
            WebActivity.startSimple(context, UrlHelper.getFeeRateUrl(), FeeRateStrings.getFeeRateTitle())
        }
    }

    fun openContractRecord(
        context: Context?,
        tabIndex: Int? = null,
        isFromHorizontalKLine: Boolean = false,
        referrerName: String = "其他"
    ) {
        val par = HashMap<String, Any>()
        // Uses the same keys as openSpotTrade, except curSymbol.
        tabIndex?.let { par["tabIndex"] = it }
        par["referrer_name"] = referrerName
        par["isFromHorizontalKLine"] = isFromHorizontalKLine
        Router.navigate("/contract/record", par)
    }

    @JvmStatic
    fun openWithdrawHome(context: Context?, currencyEntity: CurrencyInfoDetailEntity) {
        val pars = LinkedHashMap<String, Any>()
        // Only the entity's currency and icon are forwarded, the icon under iconUrl.
        pars["currency"] = currencyEntity.currency
        pars["iconUrl"] = currencyEntity.icon
        Router.navigate("/assets/withdraw/home", pars)
    }

    @JvmStatic
    fun openDepositHome(context: Context?, currency: String) {
        val pars = LinkedHashMap<String, Any>()
        pars["currency"] = currency
        // The display name is resolved before navigating: a pair name or a coin name, depending on
        // the currency string.
        pars["displayName"] = resolveCurrencyDisplayName(currency)
        Router.navigate("/assets/depoist/home", pars)
    }

    @JvmStatic
    fun openCurrencySearchForWithdraw(context: Context?) {
        val pars = LinkedHashMap<String, Any>()
        // Both currency search entries share one route. pageFrom tells the page which flow started
        // it.
        pars["pageFrom"] = "pageFromWithdraw"
        Router.navigate("/asset/currency/search", pars)
    }

    @JvmStatic
    fun openCurrencySearchForRecharge(context: Context?) {
        val pars = LinkedHashMap<String, Any>()
        pars["pageFrom"] = "pageFromRecharge"
        Router.navigate("/asset/currency/search", pars)
    }

    @JvmStatic
    fun watchRecordRoute(context: Context?, intent: Intent?, flag: Boolean = false) {
        // The record page is opened later, by onRecordRouteResult, once the hasRoute reply
        // arrives.
        subscribeRouteResult(intent)
    }

    fun openLoginRecords() {
        Router.navigate("/settings/securityCenter/loginRecords")
    }

    @JvmStatic
    fun openDeviceManagement() {
        Router.navigate("/settings/securityCenter/deviceManagement")
    }

    /**
     * Time of the last accepted login request. Only navigateToLoginThrottled reads or writes it.
     */
    private var lastNavigationTime: Long = 0
    /**
     * Handle of the live hasRoute subscription; null when no subscription is active.
     */
    private var routeHandle: RouteSubscription? = null
    /**
     * Time of the last action accepted by runThrottled, shared by both transfer entries.
     */
    private var lastActionTime: Long = 0

    private fun subscribeRouteResult(intent: Intent?) {
        // The listener is registered before the query is posted, so a reply that arrives at once
        // is not missed. A second call removes the previous subscription before storing the new
        // handle.
        routeHandle?.remove()
        routeHandle = EventCenter.subscribe("hasRoute") { eventName, data ->
            onRecordRouteResult(intent, eventName, data)
        }
        val pars = LinkedHashMap<String, Any>()
        pars["routeName"] = "/asset/spot/record"
        // The query names the record route, and its hasRoute reply drives onRecordRouteResult.
        EventCenter.post("popUtilPage", pars)
    }

    /**
     * Any event delivered to the subscription removes it, so each subscribeRouteResult call opens
     * at most one record page.
     */
    private fun onRecordRouteResult(intent: Intent?, eventName: String?, data: Map<String, *>?) {
        if (eventName == "hasRoute") {
            val pars = LinkedHashMap<String, Any>()
            val fromSecondPageName = resolveSecondPageName(intent)
            val fromMainPageName = resolveMainPageName(intent)
            val referrerName = intent?.getStringExtra("referrer_name") ?: ""
            // Only a Boolean true counts. A missing key, null data or any other value is treated
            // as no existing route.
            val hasRoute = data?.get("hasRoute") == true
            if (hasRoute) {
                // The record page is already in the stack: bring it to front and tell it which tab to show
                pars["flagActivity"] = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // resolveMainPageName never returns an empty string, so this condition holds on
                // every call and the tab event is always posted.
                if (!TextUtils.isEmpty(fromSecondPageName) ||
                    !TextUtils.isEmpty(fromMainPageName) ||
                    !TextUtils.isEmpty(referrerName)
                ) {
                    val eventParams = LinkedHashMap<String, Any>()
                    eventParams["fromSecondKey"] = fromSecondPageName
                    eventParams["fromMainKey"] = fromMainPageName
                    eventParams["referrer_name"] = referrerName
                    EventCenter.post("spotRecordTargetTab", eventParams)
                }
            } else {
                // For a fresh page the names go into the route parameters instead, and
                // referrer_name is sent even when empty.
                if (!TextUtils.isEmpty(fromSecondPageName)) {
                    pars["fromSecondKey"] = fromSecondPageName
                }
                if (!TextUtils.isEmpty(fromMainPageName)) {
                    pars["fromMainKey"] = fromMainPageName
                }
                pars["referrer_name"] = referrerName
            }
            // Navigation runs in both branches; only the parameters differ.
            Router.navigate("/asset/spot/record", pars)
        }
        // Clearing the field lets a later subscribeRouteResult start without an old handle to
        // remove.
        if (routeHandle == null) return
        routeHandle!!.remove()
        routeHandle = null
    }

    /**
     * When a URI is present, its host decides the name, and the method returns even for an unknown
     * host (empty result) without reading the extras. For example, host rw_record_authenticate
     * with type=4 gives transferPage, and with no type it gives rechargePage. Without a URI, the
     * KEY_FROM_TYPE extra is used.
     */
    private fun resolveSecondPageName(intent: Intent?): String {
        var fromSecondKeyValue = ""
        val routeUri = intent?.data
        if (routeUri != null) {
            fromSecondKeyValue = when (routeUri.host) {
                "airdrop_record" -> "otherPage"
                "rw_record_authenticate" -> {
                    val type = routeUri.getQueryParameter("type")
                    if (type == null) "rechargePage" else when (type) {
                        "2" -> "withDrawPage"
                        "3" -> "otherPage"
                        "4" -> "transferPage"
                        else -> "rechargePage"
                    }
                }
                else -> ""
            }
            return fromSecondKeyValue
        }
        // Any other or missing KEY_FROM_TYPE leaves the empty string.
        val fromType = intent?.getStringExtra("KEY_FROM_TYPE")
        if ("TYPE_WITHDRAW" == fromType) {
            fromSecondKeyValue = "withDrawPage"
        } else if ("TYPE_SEND_RECORD" == fromType) {
            fromSecondKeyValue = "transferPage"
        }
        return fromSecondKeyValue
    }

    private fun resolveMainPageName(intent: Intent?): String {
        // A null intent or missing extra defaults to 1, giving fundingPage. Only 0 yields
        // statementPage.
        val mainType = intent?.getIntExtra("KEY_FROM_MAIN_TYPE", 1) ?: 1
        return if (mainType == 0) "statementPage" else "fundingPage"
    }

    private fun resolveCurrencyDisplayName(currency: String): String {
        // Currencies containing / or _ are treated as trading pairs, such as BTC_USDT. All others
        // are treated as single coins, such as BTC.
        return if (currency.contains("/") || currency.contains("_")) {
            MarketManager.getInstance().getPairDisplayName(currency)
        } else {
            MarketManager.getInstance().getCoinDisplayName(currency)
        }
    }

    // Runs the action at most once per second
    private fun runThrottled(action: () -> Unit) {
        val now = System.currentTimeMillis()
        // Uses strict <, so an action exactly 1000 ms after the last one runs. A dropped call does
        // not update the time, so the window counts from the last accepted action.
        if (now - lastActionTime < 1000) return
        lastActionTime = now
        // The action runs synchronously on the caller's thread, after the time has been stored.
        action()
    }
}
