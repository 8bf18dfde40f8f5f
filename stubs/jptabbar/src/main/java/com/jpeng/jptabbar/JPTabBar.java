// Replacement for JPTabBar (com.jpeng.jptabbar), written for this app from its callers: the main
// screen's bottom bar, a row of equal tabs (icon over title) built by generate() from the titles
// and icons set before. Tapping a tab selects it (unless the listener interrupts), shows its
// selected icon and title color, and moves an attached ViewPager2 to that page; paging the pager
// selects the matching tab.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {

    private String[] mTitles = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private int mSelectPosition = -1;
    private OnTabSelectListener mListener;
    private ViewPager2 mViewPager;
    private final List<LinearLayout> mTabs = new ArrayList<>();

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only passed on to LinearLayout, so colors and tab sizes are not read
     * from the layout. Here they come only from the setters and the code defaults, unlike the
     * library, which reads its own XML attributes.
     */
    public JPTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        mTitles = titles == null ? new String[0] : titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        mNormalIcons = icons == null ? new int[0] : icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        mSelectedIcons = icons == null ? new int[0] : icons;
        return this;
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        refreshTabs();
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        refreshTabs();
    }

    public void setTabListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Builds the tabs from the titles and icons and selects the first. */
    public void generate() {
        removeAllViews();
        mTabs.clear();
        int count = Math.max(mTitles.length, mNormalIcons.length);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setText(i < mTitles.length ? mTitles[i] : "");
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTabs.add(tab);
        }
        mSelectPosition = -1;
        if (count > 0) {
            setSelectTab(0, false);
        }
    }

    /** Pages the pager together with the bar. */
    public void setContainer(@NonNull ViewPager2 viewPager) {
        mViewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setSelectTab(position, false);
            }
        });
    }

    private void onTabClick(int index) {
        if (mListener != null && mListener.onInterruptSelect(index)) {
            return;
        }
        setSelectTab(index);
    }

    public void setSelectTab(int index) {
        setSelectTab(index, true);
    }

    private void setSelectTab(int index, boolean notify) {
        if (index < 0 || index >= mTabs.size() || index == mSelectPosition) {
            return;
        }
        mSelectPosition = index;
        refreshTabs();
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
        if (notify && mListener != null) {
            mListener.onTabSelect(index);
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    private void refreshTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == mSelectPosition;
            LinearLayout tab = mTabs.get(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            int[] icons = selected && i < mSelectedIcons.length ? mSelectedIcons : mNormalIcons;
            if (i < icons.length && icons[i] != 0) {
                icon.setImageResource(icons[i]);
            }
            title.setTextColor(selected ? mSelectedColor : mNormalColor);
            tab.setSelected(selected);
        }
    }
}
