package com.microsoft.clarity.h3

/**
 * Source of the network interface signal (the interfaces are read from java.net).
 */
class c2
