package com.microsoft.clarity.common;

/** A listener registration on the event center; remove() removes it. */
public interface RouteSubscription {
    void remove();
}
