package com.evnoto.uicomponents.dialog.priority

/**
 * Result of an event's show step: Pending if show() ran and the event now waits for the dialog to
 * close, Shown if the event is done and leaves the queue.
 */
sealed class DisplayPolicy {
    data object Shown : DisplayPolicy()
    data object Pending : DisplayPolicy()
}
