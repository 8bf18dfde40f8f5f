package com.microsoft.clarity.strings

import com.microsoft.clarity.common.ResourceUtils

// Texts of the asset transaction export screen, read by key from the app's localized texts.

val asset_export_applied: String
    get() = ResourceUtils.getString("asset_export_applied")

val asset_export_apply_fail: String
    get() = ResourceUtils.getString("asset_export_apply_fail")

val spot_export_email_sent: String
    get() = ResourceUtils.getString("spot_export_email_sent")

/** Shown for error 11100: the account has no email to send the export to. */
val exportEmailError: String
    get() = ResourceUtils.getString("asset_export_email_error")
