package com.evnoto.client.mvvm.biz.desktopwidget

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.microsoft.clarity.ql.f
import java.util.concurrent.TimeUnit

class UpdateWidgetWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    /**
     * Success is reported as soon as the request is started, without waiting for its result, so
     * WorkManager never retries this work.
     */
    override fun doWork(): Result {
        triggerUpdate() //每次执行Manager直接进行数据获取
        return Result.success()
    }
    private fun triggerUpdate() {
        f.o("MexcDesktopWidgetManager").a("WorkManager-系统触发更新")
        KcexDesktopWidgetManager.getInstance().updateWidget(schedule = false, showLoading = false)
    }

    companion object {
        fun schedulePeriodicUpdate(context: Context) {//每15分钟触发更新
            // The initial delay skips a run right after scheduling, so the first fetch comes one
            // full period later.
            val updateWorkRequest = PeriodicWorkRequestBuilder<UpdateWidgetWorker>(15, TimeUnit.MINUTES)
                .setInitialDelay(15, TimeUnit.MINUTES)
                .build()
            // With REPLACE, calling this again drops the pending run and restarts the
            // fifteen-minute wait.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "update_widget_work",  // A unique name for the worker
                ExistingPeriodicWorkPolicy.REPLACE, // If the worker already exists, cancel and reenqueue it
                updateWorkRequest)
        }
    }
}
