package com.microsoft.clarity.fk

import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared helpers of the unified popup policy: [d] the language its requests and templates use
 * (the one the API headers carry), [e] the single background thread its work runs on, [a] the
 * current time, [g] whether two times fall on the same local day, [h] its log.
 */
class UnifyDialogPolicyUtils {
    companion object a {

        private val executor: ExecutorService by lazy {
            Executors.newSingleThreadExecutor { r -> Thread(r, "unify-dialog-policy") }
        }

        @JvmStatic
        fun d(): String = com.microsoft.clarity.ma.AppLanguageManager.s()

        @JvmStatic
        fun e(): ExecutorService = executor

        @JvmStatic
        fun a(): Long = System.currentTimeMillis()

        @JvmStatic
        fun g(first: Long, second: Long): Boolean {
            val one = Calendar.getInstance().apply { timeInMillis = first }
            val other = Calendar.getInstance().apply { timeInMillis = second }
            return one.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                    one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun h(message: String) {
            com.microsoft.clarity.ql.f.o("UnifyDialog").a(message)
        }
    }
}
