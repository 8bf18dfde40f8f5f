/*
 * Derives a scale and normalized X/Y offsets that place the camera preview so a face box is framed
 * on screen, using ScreenMetrics as the reference size. fitToRect sets both scale and initialScale
 * and overwrites both offsets. The setters let callers move the offsets afterwards.
 */
package com.jallelor.sdk.preview;

import android.graphics.Rect;

import com.jallelor.sdk.cameray.CameraSize;
import com.jallelor.sdk.graphics.display.ScreenMetrics;

public class PreviewFit {

    private float scale = 1.f;
    private float initialScale = 1.f;
    /**
     * Offsets default to 0.5, the centre, until fitToRect or a setter changes them.
     */
    private float offsetX = 0.5f;
    private float offsetY = 0.5f;

    public float getScale() {
        return scale;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getInitialScale() {
        return initialScale;
    }

    private void applyScale(float scale) {
        this.scale = this.initialScale = scale;
    }

    private int getReferenceWidth() {
        return ScreenMetrics.getWidth();
    }

    private int getReferenceHeight() {
        return ScreenMetrics.getHeight();
    }

    public void fitToRect(Rect faceContainerBox, CameraSize previewSize) {
        // Preview height over box height: a 720-pixel preview with a 360-pixel-tall box gives
        // scale 2.
        applyScale(previewSize.getHeight() / (float) faceContainerBox.height());

        float cameraRatio = (float) previewSize.getWidth() / previewSize.getHeight();
        float screenRatio      = (float) getReferenceWidth() / getReferenceHeight();
        float initialPreviewOffsetX = 0.5f;
        float initialPreviewOffsetY = 0.5f;
        // Offsets follow the edges of the face box that touch the camera frame
        if (screenRatio < cameraRatio) {
            // When the screen is narrower than the camera, the camera fills the width, so X snaps
            // to 0 or 1 if the box touches the left or right frame edge.
            if (faceContainerBox.left == 0) {
                initialPreviewOffsetX = 0.0f;
            } else if (faceContainerBox.right == previewSize.getWidth()) {
                initialPreviewOffsetX = 1.0f;
            } else {
                initialPreviewOffsetX = 0.5f;
            }
            // With a 1080x1920 screen and a 1280x720 preview this is 607.5 pixels. The leftover
            // 1312.5 gives reservedPart of about 0.342, so a box touching the top yields offsetY
            // of about 0.658.
            float cameraHeightOnScreen = 1.0f * previewSize.getHeight() * getReferenceWidth() /previewSize.getWidth();
            float reservedHeight = getReferenceHeight() - cameraHeightOnScreen;
            float reservedPart = reservedHeight / (2.0f * getReferenceHeight());
            if (faceContainerBox.top == 0) {
                initialPreviewOffsetY = 1.0f - reservedPart;
            } else if (faceContainerBox.bottom == previewSize.getHeight()) {
                initialPreviewOffsetY = reservedPart;
            }
        } else {
            // When the screen is at least as wide as the camera, the camera fills the height. Y
            // snaps to 1 for a box at the top and to 0 at the bottom, while X is pulled inward by
            // the share of unused width.
            if (faceContainerBox.top == 0) {
                initialPreviewOffsetY = 1.0f;
            } else if (faceContainerBox.bottom == previewSize.getHeight()) {
                initialPreviewOffsetY = 0.0f;
            } else {
                initialPreviewOffsetY = 0.5f;
            }
            float cameraWidthOnScreen = 1.0f * previewSize.getWidth() * getReferenceHeight() / previewSize.getHeight();
            float reservedWidth = getReferenceWidth() - cameraWidthOnScreen;
            float reservedPart = reservedWidth / (2.0f * getReferenceWidth());
            if (faceContainerBox.left == 0) {
                initialPreviewOffsetX = reservedPart;
            } else if (faceContainerBox.right == previewSize.getWidth()) {
                initialPreviewOffsetX = 1.0f - reservedPart;
            }
        }
        setOffsetY(initialPreviewOffsetY);
        setOffsetX(initialPreviewOffsetX);
    }

}
