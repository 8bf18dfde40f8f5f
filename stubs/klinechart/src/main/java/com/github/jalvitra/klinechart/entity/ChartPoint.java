// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// A point of a drawing, held as candle time and price so it stays on its place when the chart
// scrolls; with the styles a drawing can take.
package com.github.jalvitra.klinechart.entity;

public class ChartPoint {

    /** Dash length and gap (dp); STYLE_0 is a solid line. */
    public enum LineStyle {
        STYLE_0(0f, 0f),
        STYLE_1(2f, 2f),
        STYLE_2(6f, 3f),
        STYLE_3(10f, 4f);

        private final float dashWidth;
        private final float dashGap;

        LineStyle(float dashWidth, float dashGap) {
            this.dashWidth = dashWidth;
            this.dashGap = dashGap;
        }

        public float getDashWidth() {
            return dashWidth;
        }

        public float getDashGap() {
            return dashGap;
        }
    }

    public enum Color {
        COLOR_0("#F0B90B"),
        COLOR_1("#3D7BF7"),
        COLOR_2("#20B26C"),
        COLOR_3("#EF454A"),
        COLOR_4("#A45EF2"),
        COLOR_5("#FFFFFF");

        private final String color;

        Color(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    /** Line widths in dp. */
    public enum LineWidth {
        WIDTH_0(0.5f),
        WIDTH_1(1f),
        WIDTH_2(2f),
        WIDTH_3(3f);

        private final float width;

        LineWidth(float width) {
            this.width = width;
        }

        public float getWidth() {
            return width;
        }
    }

    private long time;
    private float price;

    public ChartPoint() {
    }

    public ChartPoint(long time, float price) {
        this.time = time;
        this.price = price;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
