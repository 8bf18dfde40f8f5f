/*
 * Hidden flags per platform: Kakao and Apple are hidden by default, Google and Telegram shown.
 */
package com.evnoto.appconfig.data

data class ThirdPlatformSupportConfig @JvmOverloads constructor(
    var isHiddenKakao: Boolean = true,
    var isHiddenApple: Boolean = true,
    var isHiddenGoogle: Boolean = false,
    var isHiddenTelegram: Boolean = false
)
