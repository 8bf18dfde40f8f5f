/*
 * Shows a content view in a system overlay window through WindowManager, and lets the user drag
 * it, tap it and slide it horizontally to a screen edge. Builder collects the options, and the
 * constructor turns them into one shared WindowManager.LayoutParams and a FloatView wrapper,
 * adding a drag listener when draggable. On each touch, FloatView records where the view was
 * grabbed and watches for a long press; DragTouchListener then clamps and applies the new
 * position, reports dragging, taps and edge snaps through SnapListener, and sticky windows animate
 * to an edge on release. show or showAndSnap must attach the window before moves or animations
 * update it. detach and hideAnimated remove it, and the added flag, windowX/windowY and
 * layoutParams carry state between these calls.
 */
package com.evnoto.client.mvp.ui.widget.window;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.jess.arms.utils.ArmsUtils;

public class FloatWindow {

    private FloatView floatView;
    private final boolean sticky;
    private final SnapListener listener;
    private final View contentView;
    private final Context context;
    private final WindowManager.LayoutParams layoutParams;

    private WindowManager windowManager;
    private DisplayMetrics displayMetrics;

    private final boolean touchThrough;
    private final boolean focusable;
    private final boolean draggable;

    /**
     * Set by FloatView on ACTION_DOWN to the touch point inside the view; subtracting it from the
     * raw pointer keeps the grabbed point under the finger while dragging.
     */
    float touchOffsetX;
    float touchOffsetY;

    /**
     * Last raw pointer position (y less the status bar height) from a drag, or the position given
     * to setPosition; isLeftSide and snapToEdge read it.
     */
    float windowX;
    float windowY;
    private float downRawX;
    private float downRawY;
    private final int width;
    private final int height;
    private final int initialX;
    private final int initialY;
    private final float alpha;

    /**
     * True from a successful windowManager.addView until removal; isShowing requires it.
     */
    private boolean added;
    private final int edgeMargin;
    /**
     * Cleared by setPosition so that isLeftSide uses snapLeft; the next drag move sets it back.
     */
    private boolean autoDock = true;
    private boolean snapLeft;
    /**
     * Layout x after the latest drag move, returned by getSavedX.
     */
    private int savedX;
    private int screenWidth;

    FloatWindow(Builder builder) {
        this.context = builder.context;
        this.sticky = builder.sticky;
        this.touchThrough = builder.touchThrough;
        this.focusable = builder.focusable;
        this.contentView = builder.view;
        this.draggable = builder.draggable;
        this.initialX = builder.offsetX;
        this.initialY = builder.offsetY;
        this.alpha = builder.alpha;
        this.height = builder.height;
        this.width = builder.width;
        this.edgeMargin = builder.edgeMargin;
        this.listener = builder.listener;
        initWindowManager();
        layoutParams = createLayoutParams();
        // Must run after contentView is assigned, because FloatView's constructor moves
        // contentView into itself.
        createFloatView();
    }

    private void initWindowManager() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    private WindowManager.LayoutParams createLayoutParams() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Base flags: the window takes no focus, passes touches outside its bounds to windows
        // behind, receives ACTION_OUTSIDE for them, and may extend past the screen.
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Clearing these two flags makes the window focusable and touch-modal.
        if (touchThrough) {
            params.flags = params.flags & ~(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            );
        }

        if (!focusable) {
            // A non-focusable window loses FLAG_LAYOUT_NO_LIMITS, so it stays within the screen;
            // the default focusable=true keeps the flag.
            params.flags = params.flags & ~(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Any size other than WRAP_CONTENT becomes MATCH_PARENT; for example setHeight(200) gives
        // a full-height window, not 200 pixels.
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // START|TOP makes x and y offsets from the top-left corner, so a negative x places part of
        // the window past the left edge.
        params.gravity = Gravity.START | Gravity.TOP;
        params.format = PixelFormat.RGBA_8888;
        // TYPE_APPLICATION_OVERLAY is required from API 26; both types need the overlay permission
        // that show checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.dimAmount = 0f;
        params.alpha = alpha;

        // Seeding windowX/windowY lets isLeftSide answer before any drag happens.
        this.windowX = params.x = initialX;
        this.windowY = params.y = initialY;

        return params;
    }


    @SuppressLint("ClickableViewAccessibility")
    private void createFloatView() {
        floatView = new FloatView(context);
        // The value cached in screenWidth is read later by moveToEdge and snapToEdge without being
        // refreshed.
        screenWidth = ArmsUtils.k(context);
        // Without draggable there is no touch listener, so no drag, click or snap callbacks come
        // from DragTouchListener.
        if (draggable) {
            floatView.setOnTouchListener(new DragTouchListener());
        }
    }


    private int getStatusBarHeight(final Context context) {
        final Resources resources = context.getResources();
        // Looks up the platform dimension by name; an id of 0 means it was not found and the
        // height is taken as 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private final class DragTouchListener implements View.OnTouchListener {


        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Updated on every event before dispatch, so each handler compares the current pointer
            // with the down position.
            windowX = event.getRawX();
            windowY = event.getRawY() - getStatusBarHeight(context);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onActionDown(event);
                    break;
                case MotionEvent.ACTION_MOVE:

                    onActionMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                    onActionUp(event);
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    onActionOutside(event);
                    break;
            }
            // Consuming every event, including ACTION_DOWN, keeps the following MOVE and UP events
            // coming to this listener.
            return true;
        }

        private void onActionDown(MotionEvent event) {
            downRawX = event.getRawX();
            downRawY = event.getRawY() - getStatusBarHeight(context);
        }

        private void onActionMove(MotionEvent event) {
            // Sticky windows ignore movement within touchSlop on both axes, so a tap does not
            // shift them; non-sticky windows move even inside the slop.
            if (isWithinSlop(windowX, windowY, downRawX, downRawY, floatView.touchSlop) && sticky) {
                return;
            }
            autoDock = true;
            //rawX和rawY是相对于屏幕的坐标
            int _x = (int) (windowX - touchOffsetX);
            int _y = (int) (windowY - touchOffsetY);
            final int maxX = ArmsUtils.i(context) - contentView.getWidth();
            // Sticky windows keep an extra ArmsUtils.c(context, 20) gap from the bottom edge.
            final int allScreenHeight = sticky ? ArmsUtils.c(context, 20) : 0;
            final int maxY = ArmsUtils.j(context) - contentView.getHeight() - allScreenHeight;
            // If the content is wider than the bound, maxX is negative: a negative _x becomes 0
            // and any other _x becomes maxX.
            if (_x < 0) {
                _x = 0;
            } else if (_x > maxX) {
                _x = maxX;
            }
            if (_y < 0) {
                _y = 0;
            } else if (_y > maxY) {
                _y = maxY;
            }
            moveTo(_x, _y);
            savedX = layoutParams.x;
            if (null != listener) {
                // Fires once for each move event that passes the slop check.
                listener.onSnap(2);
            }
        }

        private void onActionUp(MotionEvent event) {
            // A release within slop of the down point counts as a tap whether or not the window is
            // sticky; otherwise only sticky windows slide to the nearer edge.
            if (isWithinSlop(windowX, windowY, downRawX, downRawY, floatView.touchSlop)) {
                if (listener != null) {
                    listener.onClick(floatView);
                }
            } else {
                if (sticky) {
                    moveToEdge(null);
                }
            }
        }

        private void onActionOutside(MotionEvent event) {
        }

        /**
         * Strict comparison: with slop 10, a move of exactly 10 pixels on either axis is not
         * within slop.
         */
        private boolean isWithinSlop(float x1, float y1, float x2, float y2, int slop) {
            boolean is = (Math.abs(x1 - x2) < slop)
                    && (Math.abs(y1 - y2) < slop);
            return is;
        }

        /**
         * Runs only from touch events, which reach floatView only while it is attached, so
         * updateViewLayout has a window to update.
         */
        private void moveTo(float x, float y) {
            layoutParams.x = (int) x;
            layoutParams.y = (int) y;
            windowManager.updateViewLayout(floatView, layoutParams);
        }

    }

    private boolean isShowing() {
        return floatView != null && floatView.getVisibility() == View.VISIBLE && added;
    }


    /**
     * Changes only the shared params and fields without calling updateViewLayout, so an attached
     * window moves on its next layout update; isLeftSide then uses snapLeft until the next drag.
     */
    public void setPosition(float x, float y, boolean snapLeft) {
        if (layoutParams != null) {
            layoutParams.y = (int) y;
            windowY = y;
            layoutParams.x = (int) x;
            windowX = x;
            this.snapLeft = snapLeft;
            autoDock = false;
        }
    }

    public void show() {
        // Without overlay permission the call returns silently instead of adding an overlay
        // window.
        if (!canDrawOverlays(context)) {
            return;
        }
        if (!isShowing()) {
            // detach takes contentView out of floatView, so it is put back before the window is
            // added again.
            if (contentView.getParent() == null)
                floatView.addView(contentView);
            windowManager.addView(floatView, layoutParams);
            added = true;
        }
    }

    public void showAndSnap(final q listener){
        if (!canDrawOverlays(context)) {
            return;
        }
        // Also returns when floatView already has a parent, even if added is false.
        if (isShowing() || floatView.getParent()!=null)
            return;

        if (contentView.getParent()==null)
            floatView.addView(contentView);

        windowManager.addView(floatView, layoutParams);
        added = true;
        // After attaching, slides in horizontally, then restoreFocusable clears
        // FLAG_LAYOUT_NO_LIMITS and calls listener.onRefresh.
        snapToEdge(() -> restoreFocusable(listener));

    }

    public void detach(){
        // Does nothing unless showing; contentView is removed first and re-added by the next show.
        if (isShowing()) {
            floatView.removeView(contentView);
            windowManager.removeView(floatView);
            added = false;
        }
    }

    /**
     * Sticky or auto-docked windows decide their side from the last touch x against half of
     * ArmsUtils.k(context). Otherwise the side comes from setPosition.
     */
    public boolean isLeftSide() {
        if (sticky || autoDock) {
            int screenWidth =  ArmsUtils.k(context);
            // Example: if ArmsUtils.k(context) returns 1080, middle is 540 and windowX 300 counts
            // as left.
            int middle = screenWidth / 2;
            return windowX < middle;
        } else {
            return snapLeft;
        }
    }

    private void updatePosition(float animatedX, float offsetY) {
        // Once floatView is removed, later animation frames are skipped instead of updating a
        // window that is gone.
        if (floatView.getParent() == null) {
            return;
        }
        layoutParams.x = (int) animatedX;
        layoutParams.y = (int) offsetY;
        windowManager.updateViewLayout(floatView, layoutParams);
    }


    public void hideAnimated(final q listener) {
        // Resets flags to the base set, dropping the touchThrough and focusable changes; they take
        // effect with the animation's updateViewLayout calls. If the window is not showing,
        // nothing moves and listener is never called.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (isShowing()) {
            moveToEdge(() -> {
                removeFloatView(listener);
            });
        }

    }

    public void moveToEdge(final q listener) {
        // The start x is captured before layoutParams.x is overwritten with the target, which
        // animateX reads as its end value. Example: screenWidth 1080, content 200, edgeMargin 20
        // give a right target of 900 and a left target of -20.
        float moveTo = layoutParams.x;
        if (isLeftSide()) {
            // A negative x hides edgeMargin pixels past the left edge; on the right, the same
            // edgeMargin pixels go past the right edge.
            layoutParams.x = -edgeMargin;
        } else {
            layoutParams.x = screenWidth - contentView.getWidth() + edgeMargin;
        }
        animateX(listener, moveTo);
    }

    private void snapToEdge(q listener) {
        float moveFrom;
        // Sticky windows start from their current x; others slide in from 0 or from
        // ArmsUtils.k(context), depending on side.
        if (sticky) {
            moveFrom = layoutParams.x;
        } else {
            if (isLeftSide()) {
                moveFrom = 0;
            } else {
                moveFrom = ArmsUtils.k(context);
            }
        }

        if (sticky) {
            // Sticky windows report their side here and again when the animation ends, and aim
            // edgeMargin inward from windowX.
            if (this.listener != null) {
                int side = isLeftSide() ? 0 : 1;
                this.listener.onSnap(side);
            }
            if (isLeftSide()) {
                layoutParams.x = (int) (windowX + edgeMargin);
            } else {
                layoutParams.x = (int) (windowX - edgeMargin);
            }
        } else {
            if (isLeftSide()) {
                layoutParams.x = (int) windowX;
            } else {
                // Example: windowX 1070, touchOffsetX 0, screenWidth 1080 and edgeMargin 20 give
                // min(1070, 1060) = 1060.
                layoutParams.x = Math.min((int) (windowX - touchOffsetX), screenWidth - edgeMargin);
            }
        }

        animateX(listener, moveFrom);
    }

    private void animateX(q listener, float moveFrom) {
        // Animates from moveFrom to the target already stored in layoutParams.x over 400 ms; each
        // frame goes through updateAnimatedX.
        ValueAnimator animator = ValueAnimator.ofFloat(moveFrom, layoutParams.x);
        animator.setDuration(400);
        animator.addUpdateListener(this::updateAnimatedX);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On completion sticky windows report their side (0 left, 1 right), then the
                // caller's listener, if any, gets onRefresh.
                if (FloatWindow.this.listener!=null&&sticky){
                    int side = isLeftSide() ? 0 : 1;
                    FloatWindow.this.listener.onSnap(side);
                }
                if(listener!=null)
                    listener.onRefresh();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    private void updateAnimatedX(ValueAnimator animator) {
        Float animatedX = (Float) animator.getAnimatedValue();
        // y is reused from the params, so only x animates.
        updatePosition(animatedX, layoutParams.y);
    }

    /**
     * Builder class for {@link FloatWindow}
     */
    public static class Builder {

        private final Context context;
        private final View view;
        private boolean sticky;
        private SnapListener listener;
        private int edgeMargin;
        /**
         * Defaults: WRAP_CONTENT sizes, focusable, fully opaque, not sticky, draggable or
         * touch-through, zero offsets and zero edgeMargin.
         */
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean touchThrough;
        private boolean draggable;
        private boolean focusable = true;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int offsetX;
        private int offsetY;
        private float alpha = 1f;

        /**
         * Creates a builder for a {@link FloatWindow}.
         *
         * @param context Instance stored for later use.
         * @param view    The content view shown inside the floating window.
         */
        public Builder(Context context, @NonNull View view) {
            this.context = context;
            this.view = view;
        }

        /**
         * Defines if the {@link FloatWindow} snaps to the sides of the screen.
         *
         * @param sticky If {@code true} the floatView will have the ability of being snapped at the sides of the screen.
         * @return {@link Builder}
         */
        public Builder setSticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        /**
         * Registers a callback to be invoked when the {@link FloatView} is clicked, dragged or snapped to a side.
         *
         * @param listener The floatView listener.
         * @return {@link Builder}
         */
        public Builder setListener(SnapListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Pixels the window is pushed past the edge by moveToEdge, or kept inward from windowX by
         * a sticky snapToEdge.
         */
        public Builder setEdgeMargin(int pixels) {
            edgeMargin = pixels;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }


        public Builder setTouchThrough(boolean touchThrough) {
            this.touchThrough = touchThrough;
            return this;
        }


        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }


        /**
         * The value is only compared with WRAP_CONTENT; any other value yields a MATCH_PARENT
         * width.
         */
        public Builder setWidth(int widthDp) {
            this.width = widthDp;
            return this;
        }


        /**
         * Initial layout x and y in pixels from the top-left corner.
         */
        public Builder setOffset(int x, int y) {
            this.offsetX = x;
            this.offsetY = y;
            return this;
        }


        /**
         * Builds the {@link FloatWindow} object.
         */
        public FloatWindow build() {
            return new FloatWindow(this);
        }
    }

    private class FloatView extends FrameLayout {
        private Runnable longPressRunnable;
        private int downX = 0;
        private int downY = 0;
        private boolean longPressed = false;
        private int touchSlop;

        public FloatView(@NonNull Context context) {
            super(context);
            this.touchSlop = ArmsUtils.c(context,4);
            // A view can have only one parent, so contentView is detached from any earlier parent
            // before addView.
            if (contentView.getParent() != null && (contentView.getParent() instanceof ViewGroup)) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            initLongPressRunnable();
            addView(contentView);
        }

        @Override
        public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
            return insets;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) ev.getX();//记下初始值
                    downY = (int) ev.getY();
                    // Written into the outer FloatWindow so that DragTouchListener can offset the
                    // raw pointer position.
                    touchOffsetX = ev.getX();
                    touchOffsetY = ev.getY();
                    longPressed = false;
                    // If no MOVE past the slop or UP cancels it before the timeout, longPressed
                    // becomes true and the next intercept call takes the events from the child.
                    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    float offsetX = Math.abs(moveX - downX);//x方向偏移量
                    float offsetY = Math.abs(moveY - downY);//y方向偏移量
                    // Either axis passing the slop cancels the long press.
                    if (offsetX > touchSlop || offsetY > touchSlop) {//滑动，取消长按事件
                        removeCallbacks(longPressRunnable);
                        //如果onInterceptTouchEvent返回true,就不会执行到此处
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    removeCallbacks(longPressRunnable);
                    break;
            }
            //返回longPressed的值，true则自己执行自己的onTouch方法，false，则浮层执行onTouch方法（执行点击等事件）
            return longPressed;
        }

        /**
         * 处理长按
         */
        private void initLongPressRunnable() {
            longPressRunnable = () -> {
                //长按处理
                onLongPress();
            };
        }

        private void onLongPress() {
            longPressed = true;
        }


    }

    /**
     * FloatWindow calls onSnap(2) on each drag move, onSnap(0 or 1) around sticky edge animations,
     * and onClick with floatView on a tap.
     */
    public abstract static class SnapListener extends ClickListenerAdapter {
        /**
         * 0, Left
         * 1, Right
         * 2, Dragging
         */
        public abstract void onSnap(int position);
    }


    private void removeFloatView(q listener){
        floatView.removeView(contentView);

        if (floatView.getParent()!=null){
            // removeViewImmediate removes the window synchronously, so it is gone before
            // listener.onRefresh runs; the parent check avoids a second removal.
            windowManager.removeViewImmediate(floatView);
        }
        added = false;
        if(listener!=null) listener.onRefresh();
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private void restoreFocusable(q listener){
        // Only the shared params change here; the cleared flag applies on the next
        // updateViewLayout.
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (listener!=null) listener.onRefresh();
    }

    public float getParamsY(){
        // layoutParams.y holds what setPosition, the last drag or the builder offset wrote.
        if (layoutParams!=null){
            return layoutParams.y;
        }
        return windowY;
    }

    public int getSavedX() {
        return savedX;
    }
}
