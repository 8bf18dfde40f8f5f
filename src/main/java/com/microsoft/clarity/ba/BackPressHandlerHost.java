package com.microsoft.clarity.ba;

/**
 * A screen that lets a shown dialog take its back presses; null gives them back to the screen.
 */
public interface BackPressHandlerHost {
    void V0(BackPressHandler backHandler);
}
