package com.microsoft.clarity.h3

/**
 * Unpacks stored SDK payloads with the codec [a].
 */
class k2(@JvmField val a: u7)
