/*
 * Keeps the Application, build type and flavor set once at start-up, and answers build-type checks
 * and the app's version name and code from them. initialize must run before any check or lazy
 * value is read, because they read the lateinit fields.
 */
package com.evnoto.appcontext

import android.app.Application

object AppContextManager {

    lateinit var app: Application
    lateinit var buildType: String
    lateinit var flavor: String

    /**
     * Overwrites all three fields on each call. Until it has run, reading any of them throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    fun initialize(
        app: Application,
        buildType: String,
        flavor: String
    ) {
        this@AppContextManager.app = app
        this@AppContextManager.buildType = buildType
        this@AppContextManager.flavor = flavor
    }

    fun isDebugBuild() = buildType == "debug"

    fun isDevDebugBuild() = buildType == "devDebug"

    fun isDebugOrDevDebug(): Boolean {
        return isDebugBuild() || isDevDebugBuild()
    }

    fun isDebugOrDevDebugOrQaTest(): Boolean {
        return isDebugBuild() || isDevDebugBuild() || isQaTestBuild()
    }

    fun isQaTestBuild() = buildType == "qaTest"

    /**
     * Computed once and cached. If first read before initialize, the app access throws inside the
     * try, so "100" is kept for good. versionName may itself come back null.
     */
    val versionNameLazy =
        lazy {
            var result: String? = "100"
            try {
                val pInfo = app.packageManager.getPackageInfo(app.packageName, 0)
                result = pInfo.versionName
            } catch (e: Exception) {
                // keep the default value
            }
            result
        }

    val versionCodeLazy =
        lazy {
            var result = 100
            try {
                val pInfo = app.packageManager.getPackageInfo(app.packageName, 0)
                result = pInfo.versionCode
            } catch (e: Exception) {
                // keep the default value
            }
            result
        }
}
