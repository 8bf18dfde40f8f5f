package com.microsoft.clarity.h3

import android.os.UserManager

/**
 * User manager the user profile signals read through.
 */
class q8(@JvmField val a: UserManager)
