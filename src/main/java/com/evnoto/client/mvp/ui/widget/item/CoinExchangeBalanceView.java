/*
 * Shows the available balance with a title and a plus icon, and forwards taps to a
 * BalanceClickListener. setData stores the BalanceInfo and formats its amount together with its
 * unit. The same stored object is handed to onTitleClick, so a title tap sees whatever was passed
 * to setData last.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * 币币内容页左侧可用模块
 */
public class CoinExchangeBalanceView extends RelativeLayout {

    public TextView balanceTv;
    public BalanceClickListener listener;
    /**
     * The last value given to setData, possibly null; it is passed as is to onTitleClick.
     */
    public BalanceInfo balance;


    public CoinExchangeBalanceView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CoinExchangeBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The amount, the plus icon and the title all get the listener.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coin_exchange_content_left_balance, this, true);

        balanceTv = view.findViewById(R.id.tv_available_balance);
        ImageView addIv = view.findViewById(R.id.iv_add);
        TextView tv_available_balance_title = view.findViewById(R.id.tv_available_balance_title);
        tv_available_balance_title.setText(LocalizedTexts.u1());

        // One listener routes taps by view id: the amount and the plus icon go to onAddClick, and
        // the title goes to onTitleClick.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.tv_available_balance || id == R.id.iv_add) {
                    // The listener field is read at tap time, so it may be set after construction;
                    // taps before that do nothing.
                    if (listener != null) {
                        listener.onAddClick();
                    }
                } else if (id == R.id.tv_available_balance_title) {
                    if (listener != null) {
                        listener.onTitleClick(balance);
                    }
                }
            }
        };
        balanceTv.setOnClickListener(clickListener);
        addIv.setOnClickListener(clickListener);
        tv_available_balance_title.setOnClickListener(clickListener);
    }


    public void setData(CoinExchangeBalanceView.BalanceInfo balance) {

        this.balance = balance;
        // "--" is shown when balance is null or its amount is null or empty.
        String content = "--";
        if (balance != null && !TextUtils.isEmpty(balance.getAmount())) {
            // Example: amount "1234.5", an empty unitName and symbol "ABC" give the formatted
            // amount, a space and "ABC".
            content = LocalizedNumberFormatter.c(balance.getAmount()) + " " + balance.getUnit();
        }

        balanceTv.setText(content);
    }

    public void setOnBalanceViewClickListener(BalanceClickListener listener) {
        this.listener = listener;
    }

    public interface BalanceClickListener {
        void onAddClick();
        void onTitleClick(BalanceInfo balance);
    }

    /**
     * Data holder; this view reads only amount, symbol and unitName.
     */
    public static class BalanceInfo {
        public String amount;
        public String symbol;
        public String unitName;
        public String fiatValue;
        public String rateText;

        public String getAmount() {
            return amount;
        }

        //单位名称为空时使用symbol
        public String getUnit() {
            // A null or empty unitName falls back to symbol.
            return TextUtils.isEmpty(unitName) ? symbol : unitName;
        }

        public String getFiatValue() {
            return fiatValue;
        }

        public String getRateText() {
            return rateText;
        }


        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setFiatValue(String fiatValue) {
            this.fiatValue = fiatValue;
        }

        public void setRateText(String rateText) {
            this.rateText = rateText;
        }
    }
}
