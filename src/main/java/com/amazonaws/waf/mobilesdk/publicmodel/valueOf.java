package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The challenge object of a challenge entry (getValue.a), read and written by the adapter Gson
 * supplies for it.
 */
public class valueOf {
}
