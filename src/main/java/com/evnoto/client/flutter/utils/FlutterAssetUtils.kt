/*
 * Bridges image bytes sent from Flutter to native save and share actions, answering each request
 * on the Flutter channel with a code/message/data map. Each public action wraps its work in an
 * RxJava Observable that runs on a background scheduler and handles its result on the main thread.
 * FlutterTopScreenActions.l is called on subscribe and FlutterTopScreenActions.i once the stream
 * ends either way. Success replies with code 0 and data 0, and a thrown error replies with code -1
 * and data -1.
 */
package com.evnoto.client.flutter.utils

import android.app.Activity
import android.graphics.Bitmap
import com.evnoto.client.mvp.ui.widget.dialog.ShareImagePreviewPopupWrapper
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.ma.ShareImageHelper
import com.blankj.utilcode.util.ImageUtils as h
import io.flutter.plugin.common.BasicMessageChannel
import io.reactivex.Observable as l
import io.reactivex.android.schedulers.AndroidSchedulers as a
import com.microsoft.clarity.xc.FlutterTopScreenActions

object FlutterAssetUtils {

    /**
     * Decodes the bytes with ImageUtils, then passes the bitmap to ShareImageHelper.c with false
     * as its third argument.
     */
    fun toBitmap(imageData: ByteArray, activity: Activity): Bitmap {
        return ShareImageHelper.c(activity, h.bytes2Bitmap(imageData), false)
    }

    private fun saveImage(imageData: ByteArray, activity: Activity): Boolean {
        return com.microsoft.clarity.wo.AppPictureHelper.i(activity, h.bytes2Bitmap(imageData))
    }

    // Builds the code/message/data map handed back to Flutter
    fun <T> buildResult(code: Int, message: String? = "", data: Any?): T {
        // The map is cast to T without a check, so T must be a type a HashMap can stand in for,
        // and a null message becomes an empty string; for example, buildResult(0, data = 0) yields
        // {code=0, message=, data=0}.
        return hashMapOf(
            "code" to code,
            "message" to (message ?: ""),
            "data" to data
        ) as T
    }

    fun <T> saveSnapshotImage(
        activity: Activity,
        imageData: ByteArray,
        reply: BasicMessageChannel.Reply<T>
    ) {
        l.fromCallable {
            saveImage(imageData, activity)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(a.mainThread())
            .doOnSubscribe {
                // Runs before the callable starts, so the paired call in doFinally always follows
                // it.
                FlutterTopScreenActions.l()
            }
            .doFinally {
                FlutterTopScreenActions.i()
            }
            .doOnNext {
                AppToast.t(com.microsoft.clarity.t8.LocalizedTexts.i8())
                reply.reply(buildResult(0, data = 0))
            }
            .doOnError {
                reply.reply(buildResult(-1, data = -1))
            }
            .subscribe({}, {})
    }

    fun <T> shareDepositImage(
        activity: Activity,
        imageData: ByteArray,
        reply: BasicMessageChannel.Reply<T>
    ) {
        l.fromCallable {
            toBitmap(imageData, activity)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(a.mainThread())
            .doOnSubscribe {
                FlutterTopScreenActions.l()
            }
            .doFinally {
                FlutterTopScreenActions.i()
            }
            .doOnNext {
                showImagePreview(activity, it)
                reply.reply(buildResult(0, data = 0))
            }
            .doOnError {
                reply.reply(buildResult(-1, data = -1))
            }
            .subscribe({}, {})
    }

    private fun showImagePreview(activity: Activity?, bitmap: Bitmap?) {
        // No preview is shown when the bitmap or the activity is null, and the caller still
        // replies with code 0.
        bitmap?.let {
            ShareImagePreviewPopupWrapper.start(activity ?: return, it)
        }
    }
}
