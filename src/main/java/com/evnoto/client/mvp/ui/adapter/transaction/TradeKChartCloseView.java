/*
 * A header bar for a collapsed K-line chart that inflates its layout into itself and sets the open
 * label. A styleable position type decides which divider shows and which icon is used. Callers
 * then toggle the reminder dot and set the symbol text through the two public setters.
 */
package com.evnoto.client.mvp.ui.adapter.transaction;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class TradeKChartCloseView extends FrameLayout {

    public TradeKChartCloseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextView symbolView;
    public TextView openText;
    public ImageView openIcon;
    public final ImageView remindIcon;

    public TradeKChartCloseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 of the TradeKChartCloseView styleable is read as an int with a default of 1. The
        // array is recycled right away because TypedArray instances are pooled.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.TradeKChartCloseView);
        int posType = ta.getInt(0, 1);
        ta.recycle();

        // Attaching to this FrameLayout makes the inflated views its children, so the findViewById
        // calls below search that layout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_trade_kchart_close_view, this, true);

        symbolView = rootView.findViewById(R.id.tv_symbol);
        openText = rootView.findViewById(R.id.tv_open);
        openIcon = rootView.findViewById(R.id.iv_open);
        remindIcon = rootView.findViewById(R.id.iv_red_point);

        openText.setText(LocalizedTexts.K2());

        View divider1 = rootView.findViewById(R.id.divider_top);
        View divider2 = rootView.findViewById(R.id.divider_bottom);
        // Position type 1, the default, shows the top divider and the open icon. Any other value
        // shows the bottom divider and the close icon.
        if (1 == posType) {
            divider1.setVisibility(VISIBLE);
            openIcon.setImageResource(ArmsUtils.s(context, R.attr.iconTradeKChartOpen));
        } else {
            divider2.setVisibility(VISIBLE);
            openIcon.setImageResource(ArmsUtils.s(context, R.attr.iconTradeKChartClose));
        }
    }

    public void setRemindVisibility(boolean visible) {
        remindIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSymbol(String symbol) {
        symbolView.setText(TextHelper.k(symbol, LocalizedTexts.J4()));
    }
}
