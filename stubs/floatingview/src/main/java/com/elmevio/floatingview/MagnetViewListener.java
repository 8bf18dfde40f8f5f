package com.elmevio.floatingview;

/**
 * Told when a floating magnet view is tapped, and when it is removed from the screen.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
