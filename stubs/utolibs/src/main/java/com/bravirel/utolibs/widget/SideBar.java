package com.bravirel.utolibs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A vertical index of letters beside a list. Touching or sliding over it selects the letter under
 * the finger, highlights it, tells the OnSelectIndexItemListener (index and letter) and, once an
 * activity is attached, shows the letter large in the middle of the screen until the finger lifts.
 */
public class SideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(int index, String value);
    }

    private String[] indexItems = new String[0];
    private int currentIndex = -1;
    private OnSelectIndexItemListener listener;
    private TextView overlayText;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    /**
     * Lets the bar show the selected letter large over this activity's content while it is touched.
     */
    public void attachActivity(Activity activity) {
        if (overlayText != null && overlayText.getParent() != null) {
            ((ViewGroup) overlayText.getParent()).removeView(overlayText);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        overlayText = new TextView(activity);
        overlayText.setGravity(Gravity.CENTER);
        overlayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlayText.setTextColor(Color.WHITE);
        overlayText.setBackgroundColor(0x99000000);
        overlayText.setVisibility(GONE);
        int size = (int) (72 * density);
        content.addView(overlayText, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    public void setIndexItems(String... items) {
        indexItems = items == null ? new String[0] : items;
        currentIndex = -1;
        requestLayout();
        invalidate();
    }

    /**
     * Highlights the letter equal to item; an unknown or empty item clears the highlight.
     */
    public void setCurrentItem(String item) {
        int index = -1;
        if (!TextUtils.isEmpty(item)) {
            for (int i = 0; i < indexItems.length; i++) {
                if (item.equals(indexItems[i])) {
                    index = i;
                    break;
                }
            }
        }
        if (index != currentIndex) {
            currentIndex = index;
            invalidate();
        }
    }

    /** Highlights the letter at index; an index outside the letters clears the highlight. */
    public void setCurrentIndex(int index) {
        int next = index >= 0 && index < indexItems.length ? index : -1;
        if (next != currentIndex) {
            currentIndex = next;
            invalidate();
        }
    }

    public void clearCurrentItem() {
        setCurrentItem(null);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return indexItems.length == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexItems.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (20 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (indexItems.length * 16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineOffset = (itemHeight - metrics.bottom - metrics.top) / 2;
        for (int i = 0; i < indexItems.length; i++) {
            paint.setColor(i == currentIndex ? selectedTextColor : textColor);
            paint.setFakeBoldText(i == currentIndex);
            canvas.drawText(indexItems[i], x, getPaddingTop() + i * itemHeight + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                if (index != currentIndex || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    currentIndex = index;
                    invalidate();
                    if (overlayText != null) {
                        overlayText.setText(indexItems[index]);
                        overlayText.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onSelectIndexItem(index, indexItems[index]);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overlayText != null) {
                    overlayText.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
