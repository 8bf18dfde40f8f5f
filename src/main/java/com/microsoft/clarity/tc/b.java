package com.microsoft.clarity.tc;

/**
 * A bridge that serves the Flutter trade pages; the trade bridge is one.
 */
public interface b {
}
