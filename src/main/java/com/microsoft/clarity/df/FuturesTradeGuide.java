package com.microsoft.clarity.df;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The new-user guide of the futures trade page: each step dims the screen except for the view it
 * points at; a tap anywhere ends the step and runs the step's follow-up, which usually shows the
 * next step. Steps: h the trade panel, i the order tabs, j the action area, g the records icon,
 * f the more icon. Only one step shows at a time; {@link #d()} tells whether one is showing.
 */
public final class FuturesTradeGuide {

    private static final FuturesTradeGuide INSTANCE = new FuturesTradeGuide();

    private GuideView showing;

    private FuturesTradeGuide() {
    }

    public static FuturesTradeGuide c() {
        return INSTANCE;
    }

    /** Whether a guide step is on screen. */
    public boolean d() {
        return showing != null && showing.getParent() != null;
    }

    /** Points at the more icon of the trade page. */
    public void f(Activity activity, View anchor) {
        show(activity, anchor, null);
    }

    /** Points at the records icon of the positions tabs, then runs {@code next}. */
    public void g(Activity activity, View anchor, Runnable next) {
        show(activity, anchor, next);
    }

    /** First step: points at the trade panel, then runs {@code next}. */
    public void h(Activity activity, View anchor, int tradeViewType, Runnable next) {
        show(activity, anchor, next);
    }

    /** Second step: points at the order tabs, then runs {@code next}. */
    public void i(Activity activity, View anchor, int tradeViewType, Runnable next) {
        show(activity, anchor, next);
    }

    /** Points at the action area of the trade page, then runs {@code next}. */
    public void j(Activity activity, View anchor, Runnable next) {
        show(activity, anchor, next);
    }

    private void show(Activity activity, View anchor, Runnable next) {
        if (activity == null || anchor == null || activity.isFinishing() || anchor.getWindowToken() == null) {
            return;
        }
        if (d()) {
            showing.finish(false);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        GuideView view = new GuideView(activity, anchor, next);
        showing = view;
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private final class GuideView extends View {

        private final View anchor;
        private final Runnable next;
        private final Paint dimPaint = new Paint();
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        private final float radius;

        GuideView(Context context, View anchor, Runnable next) {
            super(context);
            this.anchor = anchor;
            this.next = next;
            dimPaint.setColor(0x99000000);
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                    context.getResources().getDisplayMetrics());
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int[] anchorOnScreen = new int[2];
            int[] selfOnScreen = new int[2];
            anchor.getLocationOnScreen(anchorOnScreen);
            getLocationOnScreen(selfOnScreen);
            float left = anchorOnScreen[0] - selfOnScreen[0];
            float top = anchorOnScreen[1] - selfOnScreen[1];
            hole.set(left - radius, top - radius, left + anchor.getWidth() + radius,
                    top + anchor.getHeight() + radius);
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
            canvas.drawRoundRect(hole, radius, radius, holePaint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                finish(true);
            }
            return true;
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (showing == this) {
                showing = null;
            }
        }

        void finish(boolean runNext) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (showing == this) {
                showing = null;
            }
            if (runNext && next != null) {
                next.run();
            }
        }
    }
}
