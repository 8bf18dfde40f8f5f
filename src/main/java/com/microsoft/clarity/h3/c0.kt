package com.microsoft.clarity.h3

import com.microsoft.clarity.g3.e
import com.microsoft.clarity.g3.i

/**
 * Answer to an identification request: the raw response [a] (null when none came), the result
 * [d] or the error [e] the server gave.
 */
class c0(@JvmField val a: g7?, @JvmField val d: i?, @JvmField val e: e?)
