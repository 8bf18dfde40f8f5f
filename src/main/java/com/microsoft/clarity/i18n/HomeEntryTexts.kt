package com.microsoft.clarity.i18n

import com.microsoft.clarity.common.ResourceUtils

// Names of the home screen shortcut entries, read by key from the app's localized texts.

val common_recharge: String
    get() = ResourceUtils.getString("common_recharge")

val contract: String
    get() = ResourceUtils.getString("contract")

val home_new_user_activity: String
    get() = ResourceUtils.getString("home_new_user_activity")

val home_rebate: String
    get() = ResourceUtils.getString("home_rebate")
