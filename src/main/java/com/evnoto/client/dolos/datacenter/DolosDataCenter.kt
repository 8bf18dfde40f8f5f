/*
 * Keeps one lazily built, synchronized instance that judges cached scene entries, read as
 * SceneCache JSON from b.b() under string keys. It decides whether an entry is still current and
 * whether it is flagged for upload. The report flag lives both in a field and, through its setter,
 * under "is_report_success". isReportSuccess reads only that stored value, not the field.
 */
package com.evnoto.client.dolos.datacenter

import com.google.gson.Gson
import com.evnoto.client.dolos.collector.data.DefaultInfo
import com.evnoto.client.dolos.collector.data.FingerPrintInfo
import com.evnoto.client.dolos.datacenter.bean.SceneCache
import com.microsoft.clarity.ec.b
import com.microsoft.clarity.xb.c

class DolosDataCenter private constructor() {

    companion object {
        val instance: DolosDataCenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DolosDataCenter() }
    }

    var defaultInfo: DefaultInfo

    /**
     * Each assignment also writes the value under "is_report_success", so the stored flag follows
     * the field.
     */
    var reportSuccess = false
        set(value) {
            field = value
            b.b().c("is_report_success", value)
        }

    var fingerPrintInfo: FingerPrintInfo


    init {
        defaultInfo = DefaultInfo()
        fingerPrintInfo = FingerPrintInfo()

    }

    @Synchronized
    fun isDataValid(keyData: String): Boolean {
        val cachedData = b.b().getString(keyData)
        if (cachedData.isNullOrEmpty()) {
            resetIfInit(keyData)
            return false
        }

        try {
            val jsonObject = Gson().fromJson(cachedData, SceneCache::class.java)
            val overdue = jsonObject.overdue
            // Despite its name, this is true when the entry has expired. For example, overdue 1000
            // with now 2000 makes the method return false, while overdue equal to now still counts
            // as current.
            val isValid = overdue < System.currentTimeMillis()
            if (isValid) {
                resetIfInit(keyData)
                return false
            }
            return true
        } catch (e: Exception) {
            resetIfInit(keyData)
            c.b()?.b("checkDataIsValid  error : ${e.message}")
        }
        return false
    }

    @Synchronized
    fun isDataUpload(data: String = "INIT"): Boolean {
        val jsonString = b.b().getString(data)
        // A missing entry or a parse failure yields true; otherwise only a dataUpload of 1 does.
        if (jsonString.isNullOrEmpty()) return true

        return try {
            val jsonObject = Gson().fromJson(jsonString, SceneCache::class.java)
            val isDataUploadValue = jsonObject.dataUpload
            isDataUploadValue == 1
        } catch (e: Exception) {
            true
        }
    }

    @Synchronized
    fun saveCache(keyData: String, data: String) {
        b.b().a(keyData, data)
    }

    @Synchronized
    fun getCache(keyData: String): String {
        return b.b().getString(keyData) ?: ""
    }

    private fun resetIfInit(keyData: String?) {
        // Only the "INIT" key clears the report flag.
        if (keyData == "INIT") {
            reportSuccess = false
        }
    }

    fun isReportSuccess(): Boolean {
        return b.b().getBoolean("is_report_success", false)
    }
}
