package com.evnoto.client.mvvm.biz.kline.settings.guide

import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.api.service.CommonService
import com.evnoto.client.mvp.ui.MyApplication
import io.reactivex.Observable as l
import io.reactivex.ObservableEmitter as n
import java.io.File
import java.io.FileOutputStream

internal class VideoCacheManager {

    /**
     * Resolved on first use and reused afterwards; every cached video goes into this one folder
     * under the app's files directory.
     */
    private val cacheDir by lazy {
        MyApplication.getApplicationInstance().filesDir.toString() + "/kline_guide_video"
    }

    fun observeVideo(url: String): l<String> {
        return l.create<String> { emitter -> subscribeVideo(url, emitter) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    // Emits the cached file path, or the remote url while the video is downloaded in the background.
    private fun subscribeVideo(url: String, emitter: n<String>) {
        val path = getCachedPath(url)
        // An empty path means nothing is cached yet. The caller gets the remote url so playback
        // can start at once, and a later call finds the local file once the download has finished.
        if (path.isEmpty()) {
            emitter.onNext(url)
            scheduleDownload(url)
        } else {
            emitter.onNext(path)
        }
    }

    private fun scheduleDownload(url: String) {
        com.microsoft.clarity.wa.AppBackgroundExecutor.h { downloadInBackground(url) }
    }

    private fun downloadInBackground(url: String) {
        downloadVideo(url)
    }

    private fun downloadVideo(url: String): String {
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            val response = getCommonService().download(UserUtils.appendUrlIgnore(url)).execute()
            if (response.isSuccessful) {
                val bytes = response.body()?.bytes()
                val dir = File(cacheDir)
                // mkdir creates only this last folder level; the files directory above it is
                // provided by Android.
                if (!dir.exists()) dir.mkdir()
                file = File(cacheDir, buildFileName(url))
                file.createNewFile()
                fos = FileOutputStream(file)
                fos.write(bytes)
                fos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file?.delete()
            file = null
        } finally {
            fos?.close()
        }
        // Returns "" when the response fails or an exception is thrown, matching the empty-path
        // convention of getCachedPath.
        return file?.absolutePath ?: ""
    }

    // Hash of the url followed by its extension.
    private fun buildFileName(url: String): String {
        // The extension runs from the last "." to the end when that "." follows the last "/",
        // otherwise it is empty. For example, ".../guide.mp4" gives
        // ".mp4". The same url always maps to the same name, which lets getCachedPath find the
        // file.
        val start = url.lastIndexOf(".")
        val format = if (start > url.lastIndexOf("/")) url.substring(start) else ""
        return "${com.microsoft.clarity.mc.b.l(url)}$format"
    }

    private fun getCommonService(): CommonService =
            MyApplication.getAppComponent2().a(CommonService::class.java)

    private fun getCachedPath(url: String): String {
        val file = File(cacheDir, buildFileName(url))
        return if (file.exists() && file.isFile) file.absolutePath else ""
    }
}
