package com.microsoft.clarity.h3

/**
 * Decoder of stored payloads (the decryption itself is done by the step given it).
 */
class x1
