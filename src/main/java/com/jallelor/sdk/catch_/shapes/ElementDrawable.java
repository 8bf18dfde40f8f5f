/*
 * Turns overlay shape elements into objects that paint themselves on an Android Canvas at a pixel
 * scale. The static factory picks a subclass from the element's runtime type. Each subclass
 * converts element coordinates through scalePoint, and its draw resets style and color on the
 * shared paint field before painting.
 */
package com.jallelor.sdk.catch_.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.jallelor.sdk.overlay.model.shapes.Element;
import com.jallelor.sdk.overlay.model.shapes.EllipseShape;
import com.jallelor.sdk.overlay.model.shapes.ImageElement;
import com.jallelor.sdk.overlay.model.shapes.PathElement;
import com.jallelor.sdk.overlay.model.shapes.RectElement;
import com.jallelor.sdk.overlay.model.shapes.TextElement;

public abstract class ElementDrawable {

    public Paint paint = new Paint();

    private int scaleX;
    private int scaleY;

    public ElementDrawable(int scaleX, int scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public int getScaleX() {
        return this.scaleX;
    }

    /**
     * Returns null when the element is none of the five handled types, so callers must check
     * before drawing.
     */
    public static ElementDrawable create(Element element, int scaleX, int scaleY) {
        if (element instanceof RectElement) {
            return new RectDrawable((RectElement)element, scaleX, scaleY);
        } else if (element instanceof EllipseShape) {
            return new OvalDrawable((EllipseShape)element, scaleX, scaleY);
        } else if (element instanceof PathElement) {
            return new PathDrawable((PathElement)element, scaleX, scaleY);
        } else if (element instanceof ImageElement) {
            return new ImageDrawable((ImageElement)element, scaleX, scaleY);
        } else if (element instanceof TextElement) {
            return new TextDrawable((TextElement)element, scaleX, scaleY);
        }
        return null;
    }

    /**
     * Multiplies by the integer scales and truncates toward zero, e.g. x 2.6 with scaleX 3 gives
     * 7.8, stored as 7.
     */
    public Point scalePoint(float x, float y) {
        return new Point((int)(x * scaleX), (int)(y * scaleY));
    }

    public abstract void draw(Canvas canvas);
}
