/*
 * Loads popup policies and configuration from the server and turns the matched policies into popup
 * data for the home screen. refresh() starts fetchPolicy and fetchConfig. fetchConfig gets a set
 * of policy ids, requests the policy list for those ids and hands it to configRepo. Separately,
 * checkWhichDialogToShow is gated by a time interval and a running flag. It then runs
 * choosePolicyToShow on the executor from UnifyDialogPolicyUtils.e(), the same executor that
 * receives the network results. That step reads the matched policy groups from configRepo and
 * posts them as one UIData.
 */
package com.evnoto.client.mvvm.biz.unifydialog

import com.jess.arms.base.BaseApplication
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvvm.biz.home.vo.PopEvent
import com.evnoto.client.mvvm.biz.unifydialog.model.MatchedPolicyGroupData
import com.evnoto.client.mvvm.biz.unifydialog.model.UIData
import com.microsoft.clarity.cn.PopupPolicyJsonReader
import com.microsoft.clarity.ek.e
import com.microsoft.clarity.ek.UnifyDialogStateStore
import com.microsoft.clarity.fk.UnifyDialogPolicyUtils
import io.reactivex.Observer as s
import okhttp3.ResponseBody
import android.text.TextUtils
import org.json.JSONObject
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

object UnifyDialogPolicyManager {

    /**
     * Looks the API up from the application component on every call; nothing is cached here.
     */
    fun getApiService(): com.microsoft.clarity.dk.UnifyDialogApi {
        val ep = BaseApplication.d().applicationContext as com.jess.arms.base.App
        return ep.appComponent.k().a(com.microsoft.clarity.dk.UnifyDialogApi::class.java)
    }

    /**
     * Created lazily on first access and shared by the observers and choosePolicyToShow.
     */
    private val configRepo: e by lazy {
        e()
    }

    private val mUiDataLiveData = com.microsoft.clarity.zk.b<UIData>()

    fun getUiData(): com.microsoft.clarity.zk.b<UIData> {
        return mUiDataLiveData
    }

    /**
     * Set before work is handed to the executor and cleared at the end of choosePolicyToShow, so a
     * check requested while one is pending is dropped.
     */
    private var mCheckingTaskRunning = AtomicBoolean(false)

    /**
     * Fetch policy from server
     */
    fun refresh() {
        // When l() is true, the config fetch is chained to run after the policy response.
        // Otherwise both requests start at once, and the config result may arrive before the
        // policy result.
        if (configRepo.l()) {
            fetchPolicy(true)
        } else {
            fetchPolicy(false)
            fetchConfig()
        }
    }

    /**
     * 获取policy，fetchConfigAfter表示 获取policy完成后是否还要获取config
     */
    fun fetchPolicy(fetchConfigAfter: Boolean) {
        var api = getApiService()
        // The request runs on the IO scheduler, and its result is handled on the executor from
        // UnifyDialogPolicyUtils.e().
        api.a(
            UnifyDialogPolicyUtils.d(), "APP"
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.from(UnifyDialogPolicyUtils.e()))
            .subscribe(PolicyFetchObserver(fetchConfigAfter))
    }

    /**
     * Receives the policy response and, if fetchConfigAfter is set, starts fetchConfig from both
     * onNext and onError, so the config request follows whether the policy call succeeded or
     * failed.
     */
    class PolicyFetchObserver(private val fetchConfigAfter: Boolean) : s<ResponseBody> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        }

        override fun onNext(t: ResponseBody) {
            try {
                val json = t.string()
                // This return leaves onNext entirely, so an empty body also skips the chained
                // fetchConfig below.
                if (TextUtils.isEmpty(json)) {
                    //returned empty json
                    return
                }

                val data = JSONObject(json).optJSONArray("data")
                // Only the first element is kept. For {"data":[{...},{...}]} the first object goes
                // to m(), and a missing or empty array stores nothing.
                val policyData = if (data != null && data.length() > 0) data.optJSONObject(0) else null
                if (policyData != null) configRepo.m(policyData)
            } catch (e: Exception) {
                // Parse failures are only printed; control still reaches the chained fetchConfig.
                e.printStackTrace()
            }
            if (fetchConfigAfter)
                fetchConfig()
        }

        override fun onError(e: Throwable) {
            if (fetchConfigAfter)
                fetchConfig()
        }

        override fun onComplete() {
        }
    }

    /**
     * Fetch config from server
     */
    fun fetchConfig() {
        // The response data is used as the policy id value for the policy-list request. A response
        // where isSuccessMain() is false ends the chain with no further request.
        getApiService().c()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.from(UnifyDialogPolicyUtils.e()))
            .subscribe(object : s<BaseJson<String>> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(t: BaseJson<String>) {
                    if (t.isSuccessMain()) {
                        val policyIds = t.data
                        getApiService().b(
                            UnifyDialogPolicyUtils.d(), "APP", policyIds, "ANDROID_HOME"
                        )
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.schedulers.Schedulers.from(UnifyDialogPolicyUtils.e()))
                            .subscribe(PolicyListObserver())
                    }
                }

                override fun onComplete() {
                }


            })
    }

    /**
     * Passes the whole "data" array of the policy-list response to configRepo.n(); a missing array
     * or an empty body leaves the repository unchanged.
     */
    class PolicyListObserver() : s<ResponseBody> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        }

        override fun onNext(t: ResponseBody) {
            try {
                val json =  t.string()
                if (TextUtils.isEmpty(json)) {
                    //returned empty json
                    return
                }
                val dataArr = JSONObject(json).optJSONArray("data") ?: return
                configRepo.n(dataArr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

        override fun onComplete() {
        }
    }

    fun checkWhichDialogToShow() {
        UnifyDialogPolicyUtils.h("startCheckWhichDialogToShow.")
        val interval = com.microsoft.clarity.ek.HomePopupTiming.b()
        val now = UnifyDialogPolicyUtils.a()
        // Throttle check. With interval 600 and a stored value of 1000, now = 1300 gives diff 300
        // and returns early, while now = 1700 gives diff 700 and continues. A negative diff also
        // continues.
        val diff = now - UnifyDialogStateStore.n()
        if (diff in 0 until interval) {
            UnifyDialogPolicyUtils.h("startCheckWhichDialogToShow:interval too low:$interval")
            return
        }
        if (mCheckingTaskRunning.get()) {
            UnifyDialogPolicyUtils.h("startCheckWhichDialogToShow:mCheckingTaskRunning.")
            return
        }
        mCheckingTaskRunning.set(true)

        val thread = UnifyDialogPolicyUtils.e()
        thread.execute {
            choosePolicyToShow()
        }
    }

    private fun choosePolicyToShow(){
        UnifyDialogPolicyUtils.h("getPolicyToShow start")
        val now = UnifyDialogPolicyUtils.a()
        // A null result posts nothing, but the running flag below is still cleared.
        val data = configRepo.g()

        if (data != null) {
            // UI data is posted whichever of the four groups have entries; the home page picks
            // the group that it shows.
            mUiDataLiveData.postValue(buildUIData(data))
        }


        mCheckingTaskRunning.set(false)
    }

    /**
     * Each of the four groups is stored twice, as its raw JSON list and as its converted PopEvent
     * list. toPopEvents skips some entries, so the two lists of a group can differ in length and
     * need not line up by index.
     */
    private fun buildUIData(data: MatchedPolicyGroupData):UIData{
        var globalPolicyPopEventList = toPopEvents(data.matchedGlobalPriorityPolicy)
        var specialPolicyPopEventList = toPopEvents(data.matchedSpecialPolicy)
        var mpopEventNonList = toPopEvents(data.matchedNoneAggregationPolicy)
        var mpopEventList = toPopEvents(data.matchedAggregationPolicy)
        val uiData = UIData()
        uiData.globalPolicyList = data.matchedGlobalPriorityPolicy
        uiData.globalPolicyPopEventList = globalPolicyPopEventList

        uiData.specialPolicyList = data.matchedSpecialPolicy
        uiData.specialPolicyPopEventList = specialPolicyPopEventList

        uiData.policyNonList = data.matchedNoneAggregationPolicy
        uiData.popEventNonList = mpopEventNonList

        uiData.policyList = data.matchedAggregationPolicy
        uiData.popEventList = mpopEventList

        return uiData
    }



    /**
     * Builds one PopEvent per policy object. An entry is skipped when it has no "template" object
     * or no object under the key UnifyDialogPolicyUtils.d() inside it.
     */
    private fun toPopEvents(list: List<JSONObject>): LinkedList<PopEvent> {
        val mEventList = LinkedList<PopEvent>()
        for (item in list) {
            // A null result from the reader becomes an empty id.
            val policyId = PopupPolicyJsonReader.b(item, "id") ?: ""
            var countdownStartTime: Long? = PopupPolicyJsonReader.a(item, "countdownStartTime")
            var countdownEndTime: Long? = PopupPolicyJsonReader.a(item, "countdownEndTime")
            val templateRoot = item.optJSONObject("template") ?: continue
            val template = templateRoot.optJSONObject(UnifyDialogPolicyUtils.d()) ?: continue
            // Defaults apply when the keys are absent: templateType 2, mediaType 1, title and
            // content enabled, countdown disabled.
            val templateType = template.optInt("templateType", 2)
            val mediaType = template.optInt("mediaType", 1)
            val mediaUrlDay = PopupPolicyJsonReader.b(template, "mediaUrlDay") ?: ""
            val mediaUrlNight = PopupPolicyJsonReader.b(template, "mediaUrlNight")
            val mediaOnclickType = PopupPolicyJsonReader.b(template, "mediaOnclickType")
            val mediaOnclickUrl = PopupPolicyJsonReader.b(template, "mediaOnclickUrl")
            var videoCover = PopupPolicyJsonReader.b(template, "videoCover")
            // The cover is passed through Api.getImageUrl only when it is non-empty; null or empty
            // values stay as they are.
            if(!TextUtils.isEmpty(videoCover))videoCover = Api.getImageUrl(videoCover)
            val titleEnabled = template.optBoolean("titleEnabled", true)
            val contentEnabled = template.optBoolean("contentEnabled", true)
            val countdownEnabled = template.optBoolean("countdownEnabled", false)
            // With the countdown disabled, both times are dropped even if the JSON carries them.
            if (!countdownEnabled) {
                countdownStartTime = null
                countdownEndTime = null
            }
            // Texts are read only for enabled parts. With titleEnabled false and titleText "x",
            // titleText ends up null.
            val titleText = if (titleEnabled) PopupPolicyJsonReader.b(template, "titleText") else null
            val countdownText = if (countdownEnabled) PopupPolicyJsonReader.b(template, "countdownText") else null
            val contentText = if (contentEnabled) PopupPolicyJsonReader.b(template, "contentText") else null
            var funcBtnText: String? = null
            var funcBtnOnclickForwardUrl: String? = null
            var funcBtnOnclickType: String? = null
            var displayBtnEnabled = false
            // Without a "buttons" object, all button fields stay null and displayBtnEnabled stays
            // false.
            val buttons = template.optJSONObject("buttons")
            if (buttons != null) {
                funcBtnText = PopupPolicyJsonReader.b(buttons, "funcBtnText")
                funcBtnOnclickForwardUrl = PopupPolicyJsonReader.b(buttons, "funcBtnOnclickForwardUrl")
                funcBtnOnclickType = PopupPolicyJsonReader.b(buttons, "funcBtnOnclickType")
                displayBtnEnabled = buttons.optBoolean("displayBtnEnabled", false)
            }
            val uiEvent = PopEvent(
                policyId, templateType, countdownStartTime, countdownEndTime,
                mediaType, mediaUrlDay, mediaUrlNight, mediaOnclickType, mediaOnclickUrl,
                titleText, countdownText, contentText,
                funcBtnText, funcBtnOnclickForwardUrl, funcBtnOnclickType,
                videoCover,
                displayBtnEnabled
            )
            mEventList.add(uiEvent)
        }
        return mEventList
    }

    fun resetConfig(){
        configRepo.e()
    }

    /**
     * Acts only on UnifyDialogStateStore; resetConfig handles the configRepo side, so the two are
     * separate calls.
     */
    fun clearLocalState() {
        UnifyDialogStateStore.e()
    }
}
