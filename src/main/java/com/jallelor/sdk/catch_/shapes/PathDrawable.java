/*
 * Draws a path element as a closed polygon through its scaled points, rotated about their average,
 * then outlined and filled.
 */
package com.jallelor.sdk.catch_.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;

import com.jallelor.sdk.overlay.model.shapes.PathElement;

import java.util.List;

class PathDrawable extends ElementDrawable {

    private PathElement element;

    public PathDrawable(PathElement element, int scaleX, int scaleY) {
        super(scaleX, scaleY);
        this.element = element;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        // Points are rescaled on every draw rather than fixed at construction, and the position's
        // width and height are not used.
        List<PointF> estPoints = element.getPoints();
        // An empty list draws nothing, which also avoids dividing by a zero count when finding the
        // pivot.
        if (estPoints.size() > 0) {
            boolean startDraw = true;
            Path path = new Path();
            float centerX = 0, centerY = 0;
            for (PointF pt : estPoints) {
                Point scaledPoint = scalePoint(pt.x, pt.y);
                centerX += scaledPoint.x;
                centerY += scaledPoint.y;
                if (startDraw) {
                    startDraw = false;
                    // The first point starts the contour, and each later point adds a straight
                    // segment.
                    path.moveTo(scaledPoint.x, scaledPoint.y);
                } else {
                    path.lineTo(scaledPoint.x, scaledPoint.y);
                }
            }

            // Closing adds the edge from the last point back to the first.
            path.close();

            // The pivot is the mean of the scaled points, e.g. (0,0), (4,0) and (4,2) give (2.67,
            // 0.67); the rotation changes only the draws below, not the path's coordinates.
            canvas.rotate(element.getPosition().getRotation(), centerX / estPoints.size(), centerY / estPoints.size());

            paint.setStrokeWidth(element.getStrokeWidth());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(element.getStrokeColor());
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(element.getFillColor());
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }
}
