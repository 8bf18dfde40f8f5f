/*
 * Draws a text element centered in its scaled bounds, rotated about their center, keeping only the
 * middle characters that fit the bounds' width.
 */
package com.jallelor.sdk.catch_.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.jallelor.sdk.overlay.model.shapes.TextElement;

class TextDrawable extends ElementDrawable {

    private TextElement element;
    private Rect bounds;

    private String text;
    private float textSize;

    public TextDrawable(TextElement element, int scaleX, int scaleY) {
        super(scaleX, scaleY);
        this.element = element;

        Point pos = scalePoint(element.getPosition().getX(), element.getPosition().getY());
        Point size = scalePoint(element.getPosition().getWidth(), element.getPosition().getHeight());
        bounds = new Rect(pos.x, pos.y, pos.x + size.x, pos.y + size.y);

        text = element.getText();
        // Text and size are captured once here, while color and rotation are read from the element
        // on each draw.
        textSize = element.getTextSize();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.rotate(element.getPosition().getRotation(), bounds.exactCenterX(),
                bounds.exactCenterY());

        paint.setColor(element.getColor());
        paint.setStrokeWidth(1);
        paint.setTextSize(textSize);
        // Center alignment makes the x passed to drawText the middle of the run rather than its
        // left edge.
        paint.setTextAlign(Paint.Align.CENTER);

        // The width limit is the bounds width; the result counts
        // characters that fit.
        int lengthToDraw = paint.breakText(text, true, bounds.width(), null);
        // Trims evenly from both ends, with integer division dropping the extra character at the
        // end: length 9 with 6 fitting gives start 1 and end 7.
        int start = ((text.length()) - lengthToDraw) / 2;
        int end = start + lengthToDraw;
        // The y argument is the baseline, so glyphs sit above the bounds' vertical center rather
        // than straddling it.
        canvas.drawText(text, start, end, bounds.exactCenterX(),
                bounds.exactCenterY(), paint);

        canvas.restore();
    }
}
