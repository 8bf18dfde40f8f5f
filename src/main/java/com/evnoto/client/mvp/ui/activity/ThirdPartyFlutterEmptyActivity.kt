/*
 * Starts a third-party sign-in for a calling screen and returns the resulting parameters as a JSON
 * string. The caller builds the intent with newIntent; onCreate passes the type and server client
 * id to ThirdPartySignInHelper, and onActivityResult forwards results back to it with this
 * activity as the callback. Callbacks b and p store a map and finish, while a and c show and hide
 * the loading dialog. Because finish is overridden, every exit returns RESULT_OK with paramsMap.
 */
package com.evnoto.client.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.evnoto.client.app.AppConfig.ThirdLoginType
import com.evnoto.uicomponents.dialog.LoadingDialog
import com.microsoft.clarity.ta.ThirdPartySignInHelper
import com.microsoft.clarity.yc.k

class ThirdPartyFlutterEmptyActivity : Activity(), k {
    private var loginParams: Map<String, Any?>? = null
    lateinit var loadingDialog: LoadingDialog

    companion object {
        @JvmStatic
        fun newIntent(context: Context, thirdPartyType: String, serverClientId: String): Intent = Intent().apply {
            setClass(context, ThirdPartyFlutterEmptyActivity::class.java)
            putExtra("thirdPartyType", thirdPartyType)
            putExtra("serverClientId", serverClientId)
        }
    }

    override fun b(type: ThirdLoginType, map: Map<String, Any?>?) {
        // A null map is stored as empty, so the result is still valid JSON.
        loginParams = map ?: mutableMapOf()
        finish()
    }

    override fun finish() {
        val intent = Intent()
        // When neither b nor p has run, for example on back, loginParams is null and the result is
        // "{}".
        intent.putExtra("paramsMap", Gson().toJson(loginParams ?: mutableMapOf<String, Any?>()))
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ThirdPartySignInHelper.b().c(requestCode, data, true, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the early return below so that a and c always find it initialised.
        loadingDialog = LoadingDialog(this)
        // A missing or empty type makes onCreate return before any sign-in is started.
        val thirdPartyType = intent.extras?.getString("thirdPartyType")?.takeIf { it.isNotEmpty() } ?: return
        val serverClientId = intent.extras?.getString("serverClientId") ?: ""
        ThirdPartySignInHelper.b().e(this, thirdPartyType, serverClientId, true)
    }

    override fun p() {
        loginParams = mutableMapOf()
        finish()
    }

    override fun a() {
        loadingDialog.show()
    }

    override fun c() {
        loadingDialog.dismiss()
    }


}
