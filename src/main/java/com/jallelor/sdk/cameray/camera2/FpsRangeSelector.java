package com.jallelor.sdk.cameray.camera2;

import static android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.annotation.RequiresApi;

/**
 * Responsible for selecting the most suitable frame rate range for Camera2.
 */
@RequiresApi(21)
public class FpsRangeSelector {

    /**
     * Select the most suitable FPS (Frame rate) range for Camera2: the one whose upper bound is
     * closest to the goal, preferring ranges that do not exceed it.
     *
     * @param characteristics Camera2 CameraCharacteristics.
     * @param fpsGoal         The desired frame rate.
     * @return The selected frame rate range.
     */
    public static Range<Integer> selectFpsRange(CameraCharacteristics characteristics, int fpsGoal) {
        // Assumes the key is present and the array non-empty; a null or empty array fails on the
        // index below.
        final Range<Integer>[] availableFpsRanges = characteristics.get(CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // The scale is inferred from the first range's lower bound alone, e.g. a first range of
        // [15000,30000] turns a goal of 30 into 30000.
        return pickClosestRange(availableFpsRanges, adjustFpsScale(availableFpsRanges[0].getLower(), fpsGoal));
    }

    private static Range<Integer> pickClosestRange(Range<Integer>[] availableFpsRanges, int fpsGoal) {
        Range<Integer> best = null;
        for (Range<Integer> next : availableFpsRanges) {
            // An exact upper-bound match wins at once and ends the scan.
            if (next.getUpper() == fpsGoal) {
                best = next;
                break;
            }

            if (best == null) {
                best = next;
            } else if (next.getUpper() > fpsGoal && best.getUpper() < fpsGoal) {
                continue;
            } else if (next.getUpper() < fpsGoal && best.getUpper() > fpsGoal) {
                best = next;
            } else {
                // Otherwise both are on the same side, so the smaller distance wins; ties keep the
                // earlier range. With goal 30, [15,24] beats [15,20].
                int deltaToNext = fpsGoal - next.getUpper();
                int deltaToBest = fpsGoal - best.getUpper();
                if (Math.abs(deltaToNext) < Math.abs(deltaToBest)) {
                    best = next;
                }
            }
        }
        return best;
    }

    private static int adjustFpsScale(int rangeScale, int fpsPerSecond) {
        // ranges whose lower bound exceeds 1000 are treated as scaled by 1000
        return rangeScale > 1000 ? (fpsPerSecond * 1000) : fpsPerSecond;
    }
}
