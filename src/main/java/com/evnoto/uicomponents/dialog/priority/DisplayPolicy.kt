package com.evnoto.uicomponents.dialog.priority

/**
 * Result of an event's show step: Showing if show() ran, Dismiss if it was skipped.
 */
sealed class DisplayPolicy {
    data object Dismiss : DisplayPolicy()
    data object Showing : DisplayPolicy()
}
