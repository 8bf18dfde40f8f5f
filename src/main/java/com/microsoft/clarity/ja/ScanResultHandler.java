package com.microsoft.clarity.ja;

/**
 * A handler of scanned text on the scan screen: a returns true when it took the text (for the
 * given scan type), which ends the screen's own routing.
 */
public interface ScanResultHandler {

    boolean a(String text, String scanType);
}
