package com.microsoft.clarity.x8;

/**
 * A header whose value is worked out per request, kept by name in {@code CommonHttpHeaders}'
 * dynamic map beside the fixed headers.
 */
public interface DynamicHttpHeader {
}
