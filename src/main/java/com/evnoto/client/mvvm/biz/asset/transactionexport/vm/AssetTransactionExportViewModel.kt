/*
 * Drives the asset transaction export screen: it loads the user's email, the remaining export
 * allowance and the list of past export records from ApiService, and it submits new export and
 * email requests. Results reach the view through the single events LiveData as a key and payload
 * pair, using the companion constants as keys. Meanwhile, mEmail and mRemainTime hold the latest
 * fetched values for the view to read. A successful export request then reloads the list, fetches
 * the remaining time silently and reports the outcome to analytics through trackExportSubmit.
 */
package com.evnoto.client.mvvm.biz.asset.transactionexport.vm

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.asset.transactionexport.entity.ExportRecordEntity
import com.evnoto.client.mvvm.biz.asset.transactionexport.entity.RequestExportBody
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.analytics.Analytics as eventTracker
import com.microsoft.clarity.api.ApiService
import com.microsoft.clarity.entity.TransferResult
import com.microsoft.clarity.lifecycle.bind
import com.microsoft.clarity.net.netResultCreator
import com.microsoft.clarity.observer.ListResultObserver
import com.microsoft.clarity.observer.ResultObserver
import com.microsoft.clarity.strings.asset_export_applied
import com.microsoft.clarity.strings.asset_export_apply_fail
import com.microsoft.clarity.strings.exportEmailError
import com.microsoft.clarity.strings.spot_export_email_sent
import com.microsoft.clarity.toast.toastError
import com.microsoft.clarity.toast.toastSuccess
import com.microsoft.clarity.bl.BaseStateViewModel

class AssetTransactionExportViewModel() : BaseStateViewModel() {


    /**
     * Stays null until fetchUserEmail succeeds; a failed fetch leaves it unchanged.
     */
    var mEmail: String? = null
    /**
     * The getter runs on every access, so each call asks the repository manager for the service
     * instead of this class holding one instance.
     */
    val mService: ApiService
        get() = MyApplication.getRepositoryManager().obtainRetrofitService(ApiService::class.java)

    /**
     * Stays -1 until a fetchRemainTime response parses as an integer; a non-numeric reply such as
     * "abc" makes toInt throw, the stack trace is printed and the previous value stays.
     */
    var mRemainTime: Int = -1


    companion object {
        const val EVENT_FINISH_REFRESH = "EVENT_FINISH_REFRESH"
        const val EVENT_EXPORT_LIST_READY = "EVENT_EXPORT_LIST_READY"
        const val REMAIN_TIME_READY = "REMAIN_TIME_READY"
        const val EVENT_REQUEST_EXPORT_SUCCESS = "EVENT_REQUEST_EXPORT_SUCCESS"
        const val EVENT_EMAIL_ME_FINALLY = "EVENT_EMAIL_ME_FINALLY"
    }

    /**
     * Only EVENT_EXPORT_LIST_READY carries a payload, the record list; every other key is sent
     * with null.
     */
    val events = MutableLiveData<Pair<String, Any?>>()

    fun fetchUserEmail() {
        mService.getOriginUserAccount()
            .netResultCreator()
            .bind(this)
            .subscribe(object : ResultObserver<UserOriginAccountEntity>() {
                override fun onNext(data: UserOriginAccountEntity) {
                    mEmail = data.email
                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    /**
     * With silent set to true, both the l calls and the REMAIN_TIME_READY event are skipped, so
     * only mRemainTime changes; pullDownRefresh and requestExport call it this way.
     */
    fun fetchRemainTime(silent: Boolean = false) {
        if (!silent) l(true)
        mService.getRemainTime()
            .netResultCreator()
            .doFinally {
                if (!silent) l(false)
            }
            .bind(this)
            .subscribe(object : ResultObserver<String>() {
                override fun onNext(data: String) {
                    try {
                        mRemainTime = data.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Sent whether or not parsing succeeded, so the view has to read mRemainTime
                    // rather than assume it holds a new value.
                    if (!silent) events.value = Pair(REMAIN_TIME_READY, null)
                }

                override fun onError(ex: ApiException) {
                    if (!silent) events.value = Pair(REMAIN_TIME_READY, null)
                }

            })

    }

    /**
     * Reloads the export list and, without waiting for that result, refreshes the remaining time
     * silently.
     */
    fun pullDownRefresh() {
        mService.getExportList()
            .netResultCreator()
            .map {
                // Flips the server's order, so the last element received becomes the first row.
                return@map it.reversed()
            }
            .doFinally {
                // Posted in doFinally so the refresh-finished signal goes out on success and error
                // alike; postValue is accepted from any thread.
                events.postValue(Pair(EVENT_FINISH_REFRESH, null))
            }
            .bind(this)
            .subscribe(object : ResultObserver<List<ExportRecordEntity>>() {
                override fun onNext(data: List<ExportRecordEntity>) {
                    // 3 is the empty-list view state; a list with rows takes it away (-1)
                    if (data.isEmpty()) q(3) else q(-1)
                    events.value = Pair(EVENT_EXPORT_LIST_READY, data)
                }

                override fun onError(ex: ApiException) {

                }
            })
        fetchRemainTime(true)
    }


    fun requestExport(body: RequestExportBody) {
        l(true)
        mService.requestExport(body)
            .netResultCreator()
            .doFinally {
                l(false)
            }
            .bind(this)
            .subscribe(object : ResultObserver<TransferResult>() {
                override fun onNext(data: TransferResult) {
                    events.value = Pair(EVENT_REQUEST_EXPORT_SUCCESS, null)
                    asset_export_applied.toastSuccess()
                    // After a successful request, both the list and the remaining count are
                    // reloaded so the new record and the changed allowance show up.
                    getExportList()
                    fetchRemainTime(true)
                    body.trackExportSubmit(true)
                }

                override fun onError(ex: ApiException) {
                    asset_export_apply_fail.toastError()
                    body.trackExportSubmit(false, ex.errorMsg)
                }
            })
    }

    fun emailExport(map: HashMap<String, String>) {
        l(true)
        mService.emailExport(map)
            .netResultCreator()
            .doFinally {
                l(false)
            }
            .bind(this)
            .subscribe(object : ResultObserver<TransferResult>() {
                override fun onNext(data: TransferResult) {
                    events.value = Pair(EVENT_EMAIL_ME_FINALLY, null)
                    spot_export_email_sent.toastSuccess()
                }

                // Error code 11100 shows the exportEmailError text; any other code shows the
                // server's error message.
                override fun onError(ex: ApiException) {
                    (if (ex.errorCode == 11100) exportEmailError else ex.errorMsg)!!.toastError()
                }

            })
    }


    /**
     * Sends one analytics event per submission, built from the request body; fail_reason is added
     * only on failure and falls back to an empty string when no message exists.
     */
    fun RequestExportBody.trackExportSubmit(isSuccess: Boolean, failMsg: String? = null) {
        eventTracker.track(
            "Asset_exportApplicationSubmit", hashMapOf<String, Any?>(
                "requirement_id" to 188,
                "track_sign" to "amochaAPP.b3380.c3381.d3382.click.Asset_exportApplicationSubmit",
            ).apply {
                if (!isSuccess) {
                    put("fail_reason", failMsg ?: "")
                }
                put("is_success", isSuccess)
                // A tradeType of 1 maps to Deposit and 2 maps to Withdraw; any other value, such
                // as 3, maps to Others.
                put(
                    "record_type", when (tradeType) {
                        1 -> "Deposit"
                        2 -> "Withdraw"
                        else -> "Others"
                    }

                )
                // Records only whether a password was set, which is true for any non-empty value,
                // and never the password itself.
                put("is_pwd", !password.isNullOrEmpty())
                // Both timestamps are sent in their string form.
                put("end_timestamp", endTime.toString())
                put("begin_timestamp", startTime.toString())

            })
    }

    /**
     * Performs the same load and reversal as pullDownRefresh, but uses ListResultObserver and
     * posts no EVENT_FINISH_REFRESH, so no refresh-finished signal reaches the view.
     */
    fun getExportList() {
        mService.getExportList()
            .netResultCreator()
            .map {
                return@map it.reversed()
            }
            .bind(this)
            .subscribe(object : ListResultObserver<ExportRecordEntity>(this) {
                override fun onNext(data: List<ExportRecordEntity>) {
                    // 3 is the empty-list view state; a list with rows takes it away (-1)
                    if (data.isEmpty()) q(3) else q(-1)
                    events.value = Pair(EVENT_EXPORT_LIST_READY, data)
                }

                override fun onError(ex: ApiException) {

                }

            })
    }


}
