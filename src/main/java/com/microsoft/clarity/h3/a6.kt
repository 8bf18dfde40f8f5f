package com.microsoft.clarity.h3

/**
 * Mobile data connection state, as TelephonyManager.getDataState reports it.
 */
abstract class a6
