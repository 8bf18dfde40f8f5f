/*
 * Draws an ellipse element as an outlined and filled oval inside its scaled bounds, rotated about
 * the bounds' center.
 */
package com.jallelor.sdk.catch_.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.jallelor.sdk.overlay.model.shapes.EllipseShape;

class OvalDrawable extends ElementDrawable {

    private EllipseShape element;
    private RectF bounds;

    public OvalDrawable(EllipseShape element, int scaleX, int scaleY) {
        super(scaleX, scaleY);
        this.element = element;

        Point pos = scalePoint(element.getPosition().getX(), element.getPosition().getY());
        Point size = scalePoint(element.getPosition().getWidth(), element.getPosition().getHeight());
        // Float bounds are built from truncated integer points, so the corners land on whole
        // pixels.
        bounds = new RectF(pos.x, pos.y, pos.x + size.x, pos.y + size.y);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving first lets restore undo the rotation, so later drawables on the same canvas are
        // not turned.
        canvas.save();

        canvas.rotate(element.getPosition().getRotation(), bounds.centerX(),
                bounds.centerY());

        // stroke
        paint.setStrokeWidth(element.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(element.getStrokeColor());
        canvas.drawOval(bounds, paint);

        // fill
        paint.setStyle(Paint.Style.FILL);
        // The fill reuses the same bounds and paint and is painted after the stroke, so it lies
        // over the stroke's inner half.
        paint.setColor(element.getFillColor());
        canvas.drawOval(bounds, paint);

        canvas.restore();
    }
}
