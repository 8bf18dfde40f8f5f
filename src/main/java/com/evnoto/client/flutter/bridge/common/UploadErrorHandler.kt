/*
 * A singleton callback that ignores its Disposable argument and always calls l on
 * FlutterTopScreenActions.a_4.
 */
package com.evnoto.client.flutter.bridge.common

import io.reactivex.disposables.Disposable as b
import com.microsoft.clarity.xc.FlutterTopScreenActions

object UploadErrorHandler : (b?) -> Unit {
    override fun invoke(p1: b?) {
        FlutterTopScreenActions.a_4.l()
    }
}
