/*
 * Draws a rectangle element, outlined then filled, inside bounds scaled once at construction and
 * rotated about their center.
 */
package com.jallelor.sdk.catch_.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.jallelor.sdk.overlay.model.shapes.RectElement;

class RectDrawable extends ElementDrawable {

    private RectElement element;
    private Rect bounds;

    public RectDrawable(RectElement element, int scaleX, int scaleY) {
        super(scaleX, scaleY);
        this.element = element;

        Point pos = scalePoint(element.getPosition().getX(), element.getPosition().getY());
        Point size = scalePoint(element.getPosition().getWidth(), element.getPosition().getHeight());
        // Integer bounds come from truncated points; x 1.5 and width 3 at scale 2 give left 3 and
        // right 9.
        bounds = new Rect(pos.x, pos.y, pos.x + size.x, pos.y + size.y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // exactCenterX returns a float, so odd widths pivot at a half pixel, e.g. left 3 and right
        // 8 give 5.5.
        canvas.rotate(element.getPosition().getRotation(), bounds.exactCenterX(),
                bounds.exactCenterY());

        // stroke
        paint.setStrokeWidth(element.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(element.getStrokeColor());
        canvas.drawRect(bounds, paint);

        // fill
        paint.setStyle(Paint.Style.FILL);
        // The fill uses the same bounds and is painted after the stroke, covering its inner half.
        paint.setColor(element.getFillColor());
        canvas.drawRect(bounds, paint);

        canvas.restore();

    }
}
