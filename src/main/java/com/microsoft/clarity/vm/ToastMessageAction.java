package com.microsoft.clarity.vm;

/**
 * What a message shown by rm.AppToast.r offers besides its text. This one offers nothing; g adds a
 * button.
 */
public class ToastMessageAction {
}
