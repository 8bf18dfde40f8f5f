/*
 * Builds a two-tab header from an inflated layout with a left and a right label. A click on either
 * label first recolors both labels through setSelected, then reports the tab to the listener, if
 * one is set, as 1 for left or 2 for right. setSelected can also be called directly to show a tab
 * without notifying anyone; until it is first called, the labels keep the colors the layout gives
 * them.
 */
package com.evnoto.client.mvp.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

public class MarketTabView extends FrameLayout {

    public TextView leftTextView;
    public TextView rightTextView;
    public OnTabSelectListener selectListener;

    public MarketTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true the layout's views are added under this FrameLayout and this view
        // is returned, so the two lookups below search its children.
        View containerView = LayoutInflater.from(context).inflate(R.layout.layout_market_tab_view, this, true);

        leftTextView = containerView.findViewById(R.id.tv_left);
        rightTextView = containerView.findViewById(R.id.tv_right);

        leftTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.m7());
        rightTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.wv());

        leftTextView.setOnClickListener(this::onLeftClicked);
        rightTextView.setOnClickListener(this::onRightClicked);
    }

    private void onLeftClicked(View v) {
        setSelected(1);
        if (null != selectListener) {
            selectListener.onSelect(1);
        }
    }

    private void onRightClicked(View v) {
        setSelected(2);
        if (null != selectListener) {
            selectListener.onSelect(2);
        }
    }

    public void setOnSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Overloads View.setSelected(boolean) rather than overriding it, so the view's own selected
     * state is untouched; index 1 gives the left label the primary text color and the right the
     * secondary one, 2 swaps them, and any other index changes nothing.
     */
    public void setSelected(int index) {
        if (1 == index) {
            leftTextView.setTextColor(ArmsUtils.q(leftTextView.getContext(), R.attr.textPrimaryColor));
            rightTextView.setTextColor(ArmsUtils.q(leftTextView.getContext(), R.attr.textSecondaryColor));
        } else if (2 == index) {
            leftTextView.setTextColor(ArmsUtils.q(leftTextView.getContext(), R.attr.textSecondaryColor));
            rightTextView.setTextColor(ArmsUtils.q(leftTextView.getContext(), R.attr.textPrimaryColor));
        }
    }

    public interface OnTabSelectListener {
        /**
         * @param index 1为左侧市场标签；2为右侧市场标签
         */
        void onSelect(int index);
    }
}
