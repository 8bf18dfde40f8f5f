/*
 * Classifies a swipe as up, down, left or right by turning the start-to-end displacement into an
 * angle and bucketing it into 90-degree sectors centred on the axes.
 */
package com.evnoto.utilslib;

public class SwipeUtils {
    public enum Direction {
        up,        // 上
        down,    // 下
        left,    // 左
        right;    // 右

        private static boolean inRange(double degree, float min, float max) {
            return degree >= min && degree < max;
        }

        public static Direction fromAngle(double angle) {
            if (inRange(angle, 45, 135)) {
                return up;
            } else if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) {
                return right;
            } else if (inRange(angle, 225, 315)) {
                return down;
            } else {
                return left;
            }
        }
    }

    /**
     * 获取滑动方向
     *
     * @param sx 开始坐标点x
     * @param sy 开始坐标点y
     * @param ex 结束坐标点x
     * @param ey 结束坐标点y
     */
    public static Direction getSwipeDirection(float sx, float sy, float ex, float ey) {
        double angle = calculateAngle(sx, sy, ex, ey);
        return Direction.fromAngle(angle);
    }

    /**
     * 根据起点和终点坐标算出角度
     *
     * @param sx 开始坐标点x
     * @param sy 开始坐标点y
     * @param ex 结束坐标点x
     * @param ey 结束坐标点y
     */
    public static double calculateAngle(float sx, float sy, float ex, float ey) {
        double x = ex - sx;
        // Screen y grows downward, so it is flipped; the result runs 0 to under 360
        // counter-clockwise from the right, e.g. dx 10, dy 0 gives 0 and straight up gives 90.
        double y = sy - ey;
        return ((Math.atan2(y, x) + Math.PI) * 180.0 / Math.PI + 180.0) % 360.0;
    }

    /**
     * 是否是横向滑动，即左滑和右滑
     */
    public static boolean isHorizontalSwipe(float startX, float startY, float endX, float endY) {

        Direction direction = SwipeUtils.getSwipeDirection(startX,startY,endX,endY);
        boolean result = (direction == SwipeUtils.Direction.left || direction == SwipeUtils.Direction.right);
        if(result){
            // A zero-length swipe has angle 0 and counts as right, so horizontal travel must
            // exceed 10 as well.
            float absX = Math.abs(startX-endX);
            if(!(absX > 10)){
                result = false;
            }
        }
        return result;
    }
}
