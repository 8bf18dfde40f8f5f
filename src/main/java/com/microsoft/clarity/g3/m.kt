package com.microsoft.clarity.g3

/**
 * The request got no response (network failure); worth retrying.
 */
class m : e("Network error")
