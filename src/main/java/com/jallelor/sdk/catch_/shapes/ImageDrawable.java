/*
 * Draws an image element's bitmap stretched into its scaled bounds, rotated about their center.
 */
package com.jallelor.sdk.catch_.shapes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import com.jallelor.sdk.overlay.model.shapes.ImageElement;

class ImageDrawable extends ElementDrawable {

    private ImageElement imageElement;
    private Rect bounds;

    public ImageDrawable(ImageElement imageElement, int scaleX, int scaleY) {
        super(scaleX, scaleY);
        this.imageElement = imageElement;

        Point pos = scalePoint(imageElement.getPosition().getX(), imageElement.getPosition().getY());
        Point size = scalePoint(imageElement.getPosition().getWidth(), imageElement.getPosition().getHeight());
        // Bounds are computed once here, while only the rotation is reread in draw; x 10 and width
        // 20 at scale 2 give left 20 and right 60.
        bounds = new Rect(pos.x, pos.y, pos.x + size.x, pos.y + size.y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        canvas.rotate(imageElement.getPosition().getRotation(), bounds.centerX(),
                bounds.centerY());

        Bitmap bitmap = imageElement.getBitmap();
        // A null source rectangle maps the whole bitmap into bounds; with no bitmap nothing is
        // drawn, but save and restore still pair up.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }

        canvas.restore();
    }
}
