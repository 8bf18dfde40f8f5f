package com.microsoft.clarity.ff;

/**
 * Listener the spot screen hands to its bottom pages; the pages ask nothing of it yet.
 */
public interface SpotBottomPageListener {
}
