/*
 * Handles map messages from a Flutter BasicMessageChannel by switching on the "method" key, and
 * answers through the reply with a map of code, message and data, where code 0 means success and
 * -1 means failure. The number-format methods call FlutterSymbolDataConverter and reply at once.
 * QR encoding runs on a computation thread and replies on the main thread. Saving and sharing
 * images first look up an activity, and send no reply when none is found. Exceptions thrown while
 * dispatching on the calling thread are caught and returned as code -1 with the exception message.
 */
package com.evnoto.client.flutter.bridge.basicmessage

import android.app.Activity
import android.graphics.Bitmap
import com.google.gson.Gson
import com.evnoto.client.flutter.model.SymbolDataConvertData
import com.evnoto.client.flutter.utils.FlutterAssetUtils
import com.microsoft.clarity.j7.j
import com.microsoft.clarity.ma.QrCodeBitmapEncoder
import com.microsoft.clarity.rm.AppToast
import com.blankj.utilcode.util.ImageUtils as h
import com.jess.arms.utils.PermissionUtil as g
import io.flutter.plugin.common.BasicMessageChannel
import com.microsoft.clarity.ql.f
import io.reactivex.Observable as l
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.xc.FlutterSymbolDataConverter

class BasicMessageHandler<T> : BasicMessageChannel.MessageHandler<T> {

    companion object

    /**
     * The HashMap is cast to T without a check, so T must accept a map. A null message becomes an
     * empty string; for example, createResponse(0, data = "x") gives {code=0, message="",
     * data="x"}.
     */
    fun createResponse(code: Int, message: String? = "", data: Any?): T {
        return hashMapOf("code" to code, "message" to (message ?: ""), "data" to data) as T
    }

    override fun onMessage(message: T?, reply: BasicMessageChannel.Reply<T>) {
        // A null message returns without ever calling reply.
        if (message == null) return
        f.o("FlutterBridge").a("[${Thread.currentThread()}] onMessage: $message")
        try {
            // A message that is not a map throws here, and the catch below answers -1.
            val mapValues = message as Map<*, *>
            when (val method = mapValues["method"]) {
                "symbolDataConversion" -> {
                    // Here data is a JSON string; the converted result goes back as a JSON string
                    // too.
                    val spotSymbolListStr = mapValues["data"] as String
                    val gson = Gson()
                    val convertData =
                        gson.fromJson(spotSymbolListStr, SymbolDataConvertData::class.java)
                    val convertedMap = FlutterSymbolDataConverter.a.j(convertData)
                    val resultStr = gson.toJson(convertedMap)
                    reply.reply(createResponse(0, data = resultStr))
                }
                "getDecimalSeparator" -> {
                    val separator = FlutterSymbolDataConverter.a.c()
                    reply.reply(createResponse(0, data = separator))
                }
                "getLanguageDecimalConfig" -> {
                    val config = FlutterSymbolDataConverter.a.g()
                    reply.reply(createResponse(0, data = config))
                }
                "getInputNumberFormat" -> {
                    // This method expects data as a map holding "inputValue", while
                    // getInputNumberRawValue takes data as the string itself.
                    val valueStr = (mapValues["data"] as Map<*, *>)["inputValue"] as String
                    val result = FlutterSymbolDataConverter.a.e(valueStr)
                    reply.reply(createResponse(0, data = result))
                }
                "getInputNumberRawValue" -> {
                    val valueStr = mapValues["data"] as String
                    val result = FlutterSymbolDataConverter.a.f(valueStr)
                    reply.reply(createResponse(0, data = result))
                }
                "getDepositQRCodeImage" -> {
                    // The safe cast yields null when "text" is missing or is not a string, and
                    // that null is passed on to the encoder.
                    val valueStr = (mapValues["data"] as Map<*, *>)["text"] as? String
                    // The single true value only starts the chain, so that the encoding inside map
                    // runs on the computation scheduler.
                    val observable = l.just(true)
                    observable.map {
                        val bitmap = QrCodeBitmapEncoder.b(valueStr, 1)
                        // The result is a PNG at quality 100, returned to Flutter as a byte array.
                        val result = h.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100)
                        result
                    }.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext {
                            reply.reply(createResponse(0, data = it))
                        }.doOnError {
                            reply.reply(createResponse(-1, data = it.message ?: ""))
                        }.subscribe({ }, { })
                }
                "saveSnapshotImage" -> {
                    val activity =
                        j.h().f()?.i0()
                    // The cast runs before the activity check, so data that is not a byte array
                    // still throws and gets a -1 reply even when there is no activity.
                    val imageData = mapValues["data"] as ByteArray
                    activity?.let {
                        // The reply is left to SaveImageCallback, which answers from a() or b().
                        g.c(
                            SaveImageCallback(it, imageData, reply),
                            com.tbruyelle.rxpermissions2.RxPermissions(activity),
                            null
                        )
                    }
                }
                "shareDepositImage" -> {
                    val activity = j.h().f()?.i0()
                    val imageData = mapValues["data"] as ByteArray
                    activity?.let {
                        // FlutterAssetUtils.shareDepositImage takes over the reply.
                        FlutterAssetUtils.shareDepositImage(it, imageData, reply)
                    }
                }
                else -> reply.reply(createResponse(-1, "$method not implement！", ""))
            }
        } catch (e: Exception) {
            // A null exception message turns into the text "null".
            reply.reply(createResponse(-1, e.message.toString(), ""))
        }
    }

    /**
     * Callback passed to g.c. Only a() saves the image and replies with its result. b() shows a
     * message and replies with code -1.
     */
    class SaveImageCallback<T>(
        private val activity: Activity,
        private val bytes: ByteArray,
        private val reply: BasicMessageChannel.Reply<T>
    ) :
        g.a {

        override fun b() {
            AppToast.o(LocalizedTexts.r7())
            // This result is built by FlutterAssetUtils.buildResult, not createResponse, and
            // carries -1 as its data.
            reply.reply(FlutterAssetUtils.buildResult(-1, data = -1))
        }

        override fun a() {
            FlutterAssetUtils.saveSnapshotImage(activity, bytes, reply)
        }
    }
}
