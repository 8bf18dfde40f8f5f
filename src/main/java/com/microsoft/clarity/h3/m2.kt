package com.microsoft.clarity.h3

import android.telephony.TelephonyManager

/**
 * Telephony manager the telephony signals read through; null when the device has none.
 */
class m2(@JvmField val a: TelephonyManager?)
