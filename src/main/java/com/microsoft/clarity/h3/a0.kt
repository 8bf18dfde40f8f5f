package com.microsoft.clarity.h3

/**
 * Failure of the all-networks VPN check: ACCESS_NETWORK_STATE is not granted.
 */
object a0 : Exception("ACCESS_NETWORK_STATE not granted")
