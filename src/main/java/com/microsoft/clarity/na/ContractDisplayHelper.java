package com.microsoft.clarity.na;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Helpers of the futures and share screens.
 * <ul>
 * <li>s hands a picture kept at a path to another app (the system's share sheet)</li>
 * <li>r shows the price of a futures K-line in its header: the current price in the rise or fall
 * color, its value in the chosen currency ("≈43,200 USD") with the change in that color next to
 * it, and the chart redrawn so its price line follows</li>
 * <li>t hands a K-line chart the adapter that holds its candles, u turns an arrow icon upside
 * down while what it opens is shown (over the given milliseconds, 0 at once)</li>
 * <li>c the display name of a futures symbol, e.g. "BTC USDT" (the id without its "_" when the
 * symbol is not known), d the same with the symbol's type</li>
 * <li>a shows on a chart the sub-chart indicators chosen in the settings</li>
 * </ul>
 */
public final class ContractDisplayHelper {

    private static final String AUTHORITY = "com.evnoto.fileprovider";

    private ContractDisplayHelper() {
    }

    public static String c(String symbol) {
        com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity entity =
                com.microsoft.clarity.contract.ContractCache.getSymbolEntity(symbol);
        if (entity != null) {
            return entity.getDisplayName();
        }
        return symbol == null ? null : symbol.replace("_", "");
    }

    /** The name of a futures symbol with its type, e.g. "BTC USDT Perpetual" (as {@link #c} when not known). */
    public static String d(String symbol) {
        com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity entity =
                com.microsoft.clarity.contract.ContractCache.getSymbolEntity(symbol);
        if (entity != null) {
            return entity.getDisplayNameWithType();
        }
        return c(symbol);
    }

    /** Shows on a K-line chart the sub-chart indicators (VOL, MACD, ...) chosen in the settings. */
    public static void a(com.github.jalvitra.klinechart.KLineChartView chart) {
        if (chart == null) {
            return;
        }
        chart.getKChartConfig().setSubIndicators(com.microsoft.clarity.if_.KLineIndicatorSettings.j().b());
        chart.requestLayout();
        chart.N1();
    }

    public static void r(Context context,
                         com.evnoto.client.mvp.model.entity.contract.ContractKLinePriceEntity price,
                         android.widget.TextView priceView,
                         androidx.appcompat.widget.AppCompatTextView changeView,
                         com.github.jalvitra.klinechart.KLineChartView chart) {
        if (price == null) {
            return;
        }
        int color = price.getUpDownTextColor() != 0
                ? price.getUpDownTextColor()
                : com.jess.arms.utils.ArmsUtils.q(context, price.isUp()
                ? com.evnoto.R.attr.upColor : com.evnoto.R.attr.downColor);
        if (priceView != null) {
            priceView.setText(TextUtils.isEmpty(price.getCurPrice()) ? "--" : price.getCurPrice());
            priceView.setTextColor(color);
        }
        if (changeView != null) {
            android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(
                    com.microsoft.clarity.ma.TextHelper.e(price.getDisplayFiatPart(), " ", price.getFiatValueUnit()).trim()).append(" ");
            int start = text.length();
            text.append(price.getDisplayQuoteChange()).setSpan(new android.text.style.ForegroundColorSpan(color),
                    start, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            changeView.setText(text);
        }
        if (chart != null) {
            chart.N1();
        }
    }

    public static void t(com.github.jalvitra.klinechart.adapter.KLineChartAdapter adapter,
                         com.github.jalvitra.klinechart.KLineChartView chart) {
        if (chart != null) {
            chart.setAdapter(adapter);
        }
    }

    public static void u(android.widget.ImageView arrow, boolean open, int durationMs) {
        if (arrow == null) {
            return;
        }
        float rotation = open ? 180f : 0f;
        if (durationMs <= 0) {
            arrow.setRotation(rotation);
        } else {
            arrow.animate().rotation(rotation).setDuration(durationMs).start();
        }
    }

    public static void s(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // ---- labels of futures positions and orders (texts from the language table, keyed by name) ----

    /** The name of a margin mode: cross or isolated. */
    public static String j(boolean isCross) {
        return isCross ? com.microsoft.clarity.ma.LanguagePack.A("marginModeCross") : com.microsoft.clarity.ma.LanguagePack.A("marginModeIsolated");
    }

    /** A margin mode with its leverage, e.g. "Cross 10X". */
    public static String h(boolean isCross, String leverage) {
        return j(isCross) + " " + leverage + "X";
    }

    /** A leverage as it is shown, e.g. "10X". */
    public static String f(String leverage) {
        return leverage + "X";
    }

    /** A position's direction (position type 1 long, 2 short) with its leverage, e.g. "Long 10X". */
    public static String l(int positionType, String leverage) {
        return k(positionType == 1) + " " + leverage + "X";
    }

    public static String k(boolean isLong) {
        return isLong ? com.microsoft.clarity.ma.LanguagePack.A("positionLong") : com.microsoft.clarity.ma.LanguagePack.A("positionShort");
    }

    /** A symbol's name with the direction, margin mode and leverage of a position. */
    public static String m(String displayName, boolean isCross, boolean isLong, String leverage) {
        return displayName + " " + k(isLong) + " " + h(isCross, leverage);
    }

    /** A symbol's name with the direction and leverage of a position. */
    public static String b(String displayName, boolean isLong, String leverage) {
        return displayName + " " + k(isLong) + " " + leverage + "X";
    }

    /**
     * The name of an order's side: buy or sell in one-way mode (sides 1 and 2 buy), else open long,
     * close short, open short or close long.
     */
    public static String n(int side, boolean isOneWay) {
        if (isOneWay) {
            return com.microsoft.clarity.ma.LanguagePack.A(side == 1 || side == 2 ? "order_direction_of_buy" : "order_direction_of_sell");
        }
        return com.microsoft.clarity.na.ContractOrderTypes.l(side);
    }

    /** The name of the price a trigger follows: 1 last price, 2 fair (mark) price, 3 index price. */
    public static String o(int trend) {
        switch (trend) {
            case 2:
                return com.microsoft.clarity.ma.LanguagePack.A("trendFairPrice");
            case 3:
                return com.microsoft.clarity.ma.LanguagePack.A("trendIndexPrice");
            default:
                return com.microsoft.clarity.ma.LanguagePack.A("trendLastPrice");
        }
    }

    /** The name of the price a track order follows (as {@link #o}). */
    public static String q(int trend) {
        return o(trend);
    }

    /** The name of the price a delivery settles at (as {@link #o}). */
    public static String e(String priceType) {
        int type;
        try {
            type = Integer.parseInt(priceType == null ? "" : priceType.trim());
        } catch (NumberFormatException ex) {
            type = 0;
        }
        return o(type);
    }

    /** Puts the cursor after the text of an input that was just filled. */
    public static void v(android.view.View input) {
        if (input instanceof android.widget.EditText && ((android.widget.EditText) input).getText() != null) {
            android.widget.EditText editText = (android.widget.EditText) input;
            editText.setSelection(editText.getText().length());
        }
    }
}
