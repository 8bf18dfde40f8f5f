// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// One finished drawing: its tool, points and style.
package com.github.jalvitra.klinechart.entity;

import java.util.ArrayList;
import java.util.List;

public class DrawingBean {

    private DrawType drawType;
    private List<ChartPoint> points = new ArrayList<>();
    private String pointColor = ChartPoint.Color.COLOR_1.getColor();
    private float lineWidth = ChartPoint.LineWidth.WIDTH_1.getWidth();
    private ChartPoint.LineStyle lineStyle = ChartPoint.LineStyle.STYLE_0;
    private boolean locked;

    public DrawingBean() {
    }

    public DrawingBean(DrawType drawType, List<ChartPoint> points) {
        this.drawType = drawType;
        this.points = new ArrayList<>(points);
    }

    public DrawType getDrawType() {
        return drawType;
    }

    public void setDrawType(DrawType drawType) {
        this.drawType = drawType;
    }

    public List<ChartPoint> getPoints() {
        return points;
    }

    public void setPoints(List<ChartPoint> points) {
        this.points = points == null ? new ArrayList<>() : points;
    }

    public String getPointColor() {
        return pointColor;
    }

    public void setPointColor(String pointColor) {
        this.pointColor = pointColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public ChartPoint.LineStyle getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(ChartPoint.LineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
