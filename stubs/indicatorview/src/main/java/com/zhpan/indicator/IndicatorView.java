// Replacement for ViewPagerIndicator (com.zhpan.indicator), written for this app from its callers:
// a row of page sliders (rounded bars) for a pager, the current page's slider drawn in the checked
// color and width. It follows a ViewPager2 given to setupWithViewPager, or the page events passed
// to onPageScrolled/onPageSelected with the page count from setPageSize. Orientation 3 lays the
// row out right to left.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {

    public static final int INDICATOR_HORIZONTAL = 0;
    public static final int INDICATOR_RTL = 3;

    private int mOrientation = INDICATOR_HORIZONTAL;
    private int mPageSize;
    private int mCurrentPosition;
    private float mNormalWidth;
    private float mCheckedWidth;
    private float mHeight;
    private float mGap;
    private float mRadius = -1;
    private int mNormalColor = Color.parseColor("#8C6C6D72");
    private int mCheckedColor = Color.parseColor("#8C18171C");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private ViewPager2 mViewPager;
    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            IndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            IndicatorView.this.onPageSelected(position);
        }
    };
    private RecyclerView.AdapterDataObserver mDataObserver;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set only goes to View, and no vpi_ attributes are read. Widths, height, gap,
     * colors and orientation keep the code defaults until they are set in code, unlike the
     * library, which reads them from the layout.
     */
    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mNormalWidth = 8 * density;
        mCheckedWidth = 8 * density;
        mHeight = 8 * density;
        mGap = 8 * density;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        invalidate();
    }

    public void setPageSize(int pageSize) {
        mPageSize = Math.max(0, pageSize);
    }

    public void setNormalSlideWidth(float width) {
        mNormalWidth = width;
    }

    public void setCheckedSlideWidth(float width) {
        mCheckedWidth = width;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
    }

    public void setSliderHeight(float height) {
        mHeight = height;
    }

    public void setSliderGap(float gap) {
        mGap = gap;
    }

    /** Corner radius of the sliders; by default half their height. */
    public void setSliderRadius(float radius) {
        mRadius = radius;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    /** Applies the settings and page count: measures and draws again. */
    public void notifyDataChanged() {
        if (mCurrentPosition >= mPageSize) {
            mCurrentPosition = Math.max(0, mPageSize - 1);
        }
        requestLayout();
        invalidate();
    }

    /** Follows the pager: its page count, and the page shown as the user swipes. */
    public void setupWithViewPager(@NonNull ViewPager2 viewPager) {
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageCallback);
            if (mViewPager.getAdapter() != null && mDataObserver != null) {
                mViewPager.getAdapter().unregisterAdapterDataObserver(mDataObserver);
            }
        }
        mViewPager = viewPager;
        viewPager.registerOnPageChangeCallback(mPageCallback);
        final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            mDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageSize(adapter.getItemCount());
                    notifyDataChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            };
            adapter.registerAdapterDataObserver(mDataObserver);
            setPageSize(adapter.getItemCount());
        }
        mCurrentPosition = viewPager.getCurrentItem();
        notifyDataChanged();
    }

    /**
     * The offset is ignored, so the checked slider jumps straight to the page, as in the library's
     * normal slide mode. The library's other slide modes, such as smooth, move the checked slider
     * along with the offset, and this stub has no such modes.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageSize <= 0) {
            return;
        }
        mCurrentPosition = position % mPageSize;
        invalidate();
    }

    public void onPageSelected(int position) {
        if (mPageSize <= 0) {
            return;
        }
        mCurrentPosition = position % mPageSize;
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    private float rowWidth() {
        if (mPageSize <= 0) {
            return 0;
        }
        return (mPageSize - 1) * (mNormalWidth + mGap) + mCheckedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(rowWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageSize <= 0) {
            return;
        }
        float radius = mRadius >= 0 ? mRadius : mHeight / 2;
        float top = getPaddingTop();
        boolean rtl = mOrientation == INDICATOR_RTL;
        float x = rtl ? getWidth() - getPaddingRight() : getPaddingLeft();
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrentPosition;
            float w = checked ? mCheckedWidth : mNormalWidth;
            float left = rtl ? x - w : x;
            mRect.set(left, top, left + w, top + mHeight);
            mPaint.setColor(checked ? mCheckedColor : mNormalColor);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            x = rtl ? left - mGap : left + w + mGap;
        }
    }
}
