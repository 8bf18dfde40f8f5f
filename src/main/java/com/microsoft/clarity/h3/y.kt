package com.microsoft.clarity.h3

/**
 * Phone radio type, as TelephonyManager.getPhoneType reports it.
 */
abstract class y
