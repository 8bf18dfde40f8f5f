package com.microsoft.clarity.config

/**
 * Whether dialogs are queued by priority (one at a time, highest first) or shown at once. Read
 * from the A/B switch "priority_dialog"; on unless the switch turns it off.
 */
object PriorityDialogSwitch {

    const val KEY = "priority_dialog"

    @JvmStatic
    val isSupportFeature: Boolean
        get() = com.microsoft.clarity.g9.AbTestSwitches.d(KEY, true)
}
