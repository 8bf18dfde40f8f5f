/*
 * Builds each row of the home-screen widget's list from the UI models held by the
 * KcexDesktopWidgetManager singleton. getCount and getViewAt both read that shared list, so the
 * factory keeps no row data of its own and onDataSetChanged only logs. Each row shows the coin
 * name, price, colored rate, trend and icon bitmaps, and carries a fill-in intent that opens the
 * symbol's K-line page.
 */
package com.evnoto.client.mvvm.biz.desktopwidget;

import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.mvvm.biz.desktopwidget.entitys.WidgetUiModel;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ql.f;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 桌面小部件列表适配器
 * 职责：
 *  1. 为列表提供整行 xml 布局（含 tv_spot_display_name、tv_coin_icon 等子 View ID）
 *  2. 填充文字数据 + 设置趋势图 ImageView 的 Bitmap
 *  3. 通过 setOnClickFillInIntent 为每行设置 K 线跳转数据
 */
public final class KcexDesktopWidgetViewFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Application from BaseApplication.d(), used for the package name of every RemoteViews and to
     * resolve the fallback rate color.
     */
    public final BaseApplication application = BaseApplication.d();

    @Override
    public void onCreate() {
        //no-op
    }

    @Override
    public void onDataSetChanged() {
        //桌面小部件数据列表改变了
        f.o("MexcDesktopWidgetManager").a("onDataSetChanged---设置");
    }

    @Override
    public void onDestroy() {
        //no-op
    }

    @Override
    public int getCount() {
        return KcexDesktopWidgetManager.Companion.getInstance().getUiData().size();
    }

    @NotNull
    @Override
    public RemoteViews getViewAt(int position) {
        //选择布局
        RemoteViews rv = new RemoteViews(application.getPackageName(), R.layout.widget_symbol_item_layout);
        // The list is fetched again here rather than reused from getCount, so its size may have
        // changed in between.
        List<WidgetUiModel> dataList = KcexDesktopWidgetManager.Companion.getInstance().getUiData();
        //列表有数据
        if (position < dataList.size()) {
            //当前项数据模型
            WidgetUiModel uiModel = dataList.get(position);
            //设置布局可见
            rv.setViewVisibility(R.id.ll_spot_symbol_root, View.VISIBLE);
            //设置币种名字
            rv.setTextViewText(R.id.tv_spot_display_name, uiModel.getCoin());
            //设置价格
            rv.setTextViewText(R.id.tv_price, uiModel.getUiPrice());
            //设置涨幅文字
            rv.setTextViewText(R.id.tv_rate, uiModel.getUiRate());
            // 使用 setTextColor（需要 ColorInt，不支持 ColorStateList）
            Integer rateColor = uiModel.getRateColor();
            // A null rate color falls back to the theme's textSecondaryColor attribute, resolved
            // to a plain color int through ArmsUtils.q.
            int colorInt = rateColor != null ? rateColor : ArmsUtils.q(application, R.attr.textSecondaryColor);// textSecondaryColor 的值
            rv.setTextColor(R.id.tv_rate, colorInt);
            //设置趋势图 bitmap（先清空再赋值，防止复用 View 显示旧图）
            rv.setImageViewBitmap(R.id.iv_trend_bit_map, null);
            if (uiModel.getTrendsBitmap() != null) {
                rv.setImageViewBitmap(R.id.iv_trend_bit_map, uiModel.getTrendsBitmap());
            }
            //设置币种图标 bitmap（有则显示，无则显示占位符）
            if (uiModel.getIconBitmap() != null) {
                rv.setImageViewBitmap(R.id.tv_coin_icon, uiModel.getIconBitmap());
            } else {
                rv.setImageViewResource(R.id.tv_coin_icon, R.drawable.all_circle_item_placeholder_30dp);
            }
            //行整体点击跳 K 线
            Intent klineIntent = KcexDesktopWidgetProxy.Companion.getInstance().buildKlineIntent(uiModel.getSymbolId(),
                    !uiModel.isContractOnly(), uiModel.getSpotCoinName(), uiModel.getSpotMarketName(),
                    uiModel.getPriceScale(), uiModel.getQuantityScale());
            // The intent is merged into the list's click template, so tapping anywhere on the row
            // opens this row's symbol with its spot flag, names and scales.
            rv.setOnClickFillInIntent(R.id.id_widget_item, klineIntent);
        }
        return rv;
    }

    @NotNull
    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(application.getPackageName(), R.layout.widget_empty_loading_layout);
    }

    @Override
    public int getViewTypeCount() {
        // Every row inflates the same widget_symbol_item_layout.
        return 1;
    }

    /**
     * Position plus the current time in milliseconds, e.g. position 2 at time T gives T + 2, and a
     * later call for the same position gives a larger value.
     */
    @Override
    public long getItemId(int position) {
        //每项数据的唯一id
        return position + System.currentTimeMillis();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
