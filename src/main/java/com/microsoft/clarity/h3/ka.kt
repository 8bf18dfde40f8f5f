package com.microsoft.clarity.h3

/**
 * Failure of the active-network VPN check: ACCESS_NETWORK_STATE is not granted.
 */
object ka : Exception("ACCESS_NETWORK_STATE not granted")
