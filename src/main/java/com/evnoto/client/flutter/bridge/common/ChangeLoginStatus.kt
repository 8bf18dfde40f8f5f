/*
 * Waits two seconds, then posts an empty event with the first-register-dialog tag on the default
 * event bus.
 */
package com.evnoto.client.flutter.bridge.common

import kotlinx.coroutines.delay
import org.simple.eventbus.EventBus

suspend fun changeLoginStatus() {
    delay(2000L)
    EventBus.getDefault().post("", "tag_first_register_dialog");
}
