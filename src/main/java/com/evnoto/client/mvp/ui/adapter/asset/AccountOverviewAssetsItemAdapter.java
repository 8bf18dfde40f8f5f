/*
 * Renders the rows of the account asset overview list in a multi-type RecyclerView adapter. There
 * are four row layouts: an overview header, an account row, a portfolio row, and a layout with no
 * data bound to it. Each binder compares the row's convert currency with the stored
 * "sf_asset_switch_currency" preference (default "USDT"). When the two differ, amounts are
 * recomputed with the ValuationHelper rate for the stored currency. A row whose hide flag is set
 * shows the masked string instead of numbers. Taps are passed to two listener fields that the host
 * sets after construction. Some click paths check those fields for null and some do not.
 */
package com.evnoto.client.mvp.ui.adapter.asset;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnoto.R;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.RewardCenterUtil;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity;
import com.evnoto.client.mvp.model.entity.assets.AssetItemHeadCustomEntity;
import com.evnoto.client.mvp.model.entity.assets.EarnConfig;
import com.evnoto.client.mvp.model.entity.assets.OverViewAssetItemEntity;
import com.evnoto.client.mvp.presenter.assets.EarnDialogUseCase;
import com.evnoto.client.mvp.ui.widget.announceview.AnnouncementView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.warkiz.widget.SizeUtils;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bn.NumberDisplayFormatter;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.Observable;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AccountOverviewAssetsItemAdapter extends BaseMultiItemQuickAdapter<OverViewAssetItemEntity, BaseViewHolder> {
    /**
     * Receives taps on account rows through onItemRootClick. While it is null, those taps are
     * ignored.
     */
    public AccountOverviewItemListener itemClickListener;
    /**
     * The module, currency, marquee, hide and distribution handlers check this for null. The earn
     * button, earn profit and total PnL handlers call it directly, so it must be set before those
     * views can be tapped.
     */
    public AccountOverviewActionListener actionListener;

    public void setItemClickListener(AccountOverviewItemListener listener) {
        this.itemClickListener = listener;
    }

    public void setActionListener(AccountOverviewActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Maps each row's item type to its layout: 0 is the overview header, 1 is the layout with no
     * data, 3 is the portfolio row and 2 is the account row. A type with no registered key has no
     * layout here.
     */
    public AccountOverviewAssetsItemAdapter(List<OverViewAssetItemEntity> data) {
        super(data);
        addItemType(0, R.layout.layout_assets_btc_contain_in_process);
        addItemType(1, R.layout.layout_assets_item_place_hold_view);
        addItemType(3, R.layout.layout_assets_overview_portfolio);
        addItemType(2, R.layout.layout_assets_item_account_overview);
    }

    /**
     * One listener instance is shared by the three module buttons and the reward center icon. It
     * routes each tap by view id, drops taps while actionListener is null, and ignores ids it does
     * not know.
     */
    public AbstractClickListener moduleClickListener = new AbstractClickListener() {
        @Override
        public void b(View v) {
            if (actionListener == null) {
                return;
            }

            int id = v.getId();
            if (id == R.id.module_item1) {
                actionListener.onModuleItem1Click();
            } else if (id == R.id.module_item2) {
                actionListener.onModuleItem2Click();
            } else if (id == R.id.module_item3) {
                actionListener.onModuleItem3Click();
            } else if (id == R.id.iv_reward_center) {
                actionListener.onRewardCenterClick();
            }
        }
    };

    /**
     * Type 1 has no case, so its rows show the inflated layout unchanged. Every other type gets a
     * full rebind each time a holder is reused.
     */
    @Override
    public void convert(@NonNull final BaseViewHolder helper, final OverViewAssetItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                bindOverviewItem(helper, item);
                break;
            case 2:
                bindAccountItem(helper, item);
                break;
            case 3:
                bindPortfolioItem(helper, item);
                break;
        }
    }

    /**
     * bind the account item
     */
    public final void bindAccountItem(BaseViewHolder helper, OverViewAssetItemEntity item) {
        // The account row assumes getItemEntity() is non-null, because its name and drawable are
        // read without a check.
        OverViewAssetItemEntity.ItemEntity itemEntity = item.getItemEntity();
        helper.setText(R.id.account_name_txt, itemEntity.getName());
        helper.setImageResource(R.id.icon_img, itemEntity.getDrawableRes());
        String switchCurrency = item.getConvertCurrency();
        String localCurrency = com.microsoft.clarity.ma.j.c().getString("sf_asset_switch_currency", "USDT");
        boolean assetAutoCurrencyConverted = false;
        // Decides the display currency. With the preference at "USDT", an item in "BTC" is
        // converted and shown in USDT, and an item already in "USDT" is not converted. When
        // TextHelper.J holds for the item currency, it becomes "--" and no conversion happens.
        if (TextHelper.J(switchCurrency)) switchCurrency = "--";
        else assetAutoCurrencyConverted = !localCurrency.equals(switchCurrency);
        String targetCurrency = assetAutoCurrencyConverted ? localCurrency : switchCurrency;
        if (item.isHide()) {
            // The masked text gets the item's own currency as its suffix, not targetCurrency, and
            // the suffix is left off only when targetCurrency is empty.
            helper.setText(R.id.account_assets_txt, TextUtils.isEmpty(targetCurrency) ? maskedValue() : TextHelper.e(maskedValue()," ",switchCurrency));
        } else {
            bindAccountAssets(helper,itemEntity, targetCurrency,assetAutoCurrencyConverted);
        }

        // The listener is set again on every bind, so a recycled holder always reports the item it
        // currently shows.
        helper.getView(R.id.root_view).setOnClickListener(view -> onItemRootClick(item, view));
    }


    /**
     * 绑定 Overview item
     */
    public final void bindOverviewItem(BaseViewHolder helper, OverViewAssetItemEntity data) {
        // Wires the three module buttons and the reward icon before anything else in the header is
        // bound.
        bindModuleButtons(helper);


        // Decides between two branches further down: the withdrawal marquee when in-process
        // entries exist, or the one-time asset guide when none do.
        boolean hasWithdraw = !ListEmptyChecks.a(data.getWithdrawProcessChildEntities());
        AnnouncementView view = helper.getView(R.id.mv_announcement);
        AppCompatImageView circleImageView = helper.getView(R.id.icon_processing_dot);

        // Uses the same currency decision as bindAccountItem, so the header and the account rows
        // agree on the target currency and on whether to convert.
        String switchCurrency = data.getConvertCurrency();
        String localCurrency = com.microsoft.clarity.ma.j.c().getString("sf_asset_switch_currency", "USDT");
        boolean assetAutoCurrencyConverted = false;
        if (TextHelper.J(switchCurrency)) switchCurrency = "--";
        else assetAutoCurrencyConverted = !localCurrency.equals(switchCurrency);
        String targetCurrency = assetAutoCurrencyConverted ? localCurrency : switchCurrency;

        //显示估值单位
        ValuationHelper valuationHelper = ValuationHelper.getInstance();
        String selected = valuationHelper.getSelectedIso();
        // A LinkedHashMap keeps insertion order, so the spinner lists the first entry, then USD,
        // USDT, BTC and the LocalizedTexts.fv() entry. A later put on an existing key keeps its
        // position but replaces its value. For example, a selected "BTC" is put first with 0, then
        // overwritten with 3.
        LinkedHashMap<String, Integer> currencyMap = new LinkedHashMap<>();
        String currencyOld = com.microsoft.clarity.lc.SfPreferences.f(UserUtils.getUid(), "SF_OLD_VALUATION_SELECTED");
        if (!"USD".equals(selected)){
            currencyMap.put(selected, 0);
        } else {
            // When the selected valuation is USD, the currency previously stored for this user
            // leads the list, but only if TextHelper.L accepts it.
            if(TextHelper.L(currencyOld)) {
                currencyMap.put(currencyOld, 0);
            }
        }
        currencyMap.put("USD",1);
        currencyMap.put("USDT", 2);
        currencyMap.put("BTC", 3);
        currencyMap.put(LocalizedTexts.fv(), -2);
        List<SpinnerView.ItemBean> items = new ArrayList<>();
        for(Map.Entry<String, Integer> entry : currencyMap.entrySet()) {
            items.add(new SpinnerView.ItemBean(entry.getKey(), entry.getValue()));
        }
        // The spinner's starting value is the map value for targetCurrency and falls back to 2
        // (USDT). A target of "--" is not a key, so the spinner opens on 2.
        int defaultSelectedValue = currencyMap.get(targetCurrency) != null ? currencyMap.get(targetCurrency) : 2 ;
        SpinnerView spinnerView = helper.getView(R.id.spinner_view_2);
        spinnerView.setItems(items, defaultSelectedValue);
        // Sends the chosen label and its map value to the host. A null actionListener drops the
        // selection.
        spinnerView.setPopupListener(new SpinnerView.OnPopupListener() {
            @Override
            public void onPopupItemSelected(@NonNull SpinnerView.ItemBean item) {
                if (actionListener != null) {
                    actionListener.onCurrencySelected(item.getItemText(), item.getValue());
                }
            }
        });

        // With pending withdrawals, the announcement module is shown and its marquee started, and
        // the dot icon is tinted with the theme primary colour and resized through setIconSize.
        if (hasWithdraw) {
            helper.getView(R.id.layout_announcement_module).setVisibility(View.VISIBLE);
            ArmsUtils.C(view, View.VISIBLE);
            view.startMarquee();

            circleImageView.setImageResource(ArmsUtils.s(mContext, R.attr.shape_oval_layer3));
            circleImageView.setColorFilter(ArmsUtils.q(mContext, R.attr.primary));
            setIconSize(circleImageView, 5);

            // A tap anywhere in the announcement module is handed to the marquee view's
            // notifyItemClick, so the module and the marquee share one click route.
            helper.getView(R.id.layout_announcement_module).setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void a(View v) {
                    view.notifyItemClick();
                }
            });
            view.setOnItemClickListener((position, info) -> onMarqueeItemSelected(position, info));
            // The item listener is attached before the marquee items are set, so it is already in
            // place when entries appear.
            view.setMarqueeItems(data.getWithdrawProcessChildEntities());

        } else {
            helper.getView(R.id.layout_announcement_module).setVisibility(View.GONE);
            // The guide needs three things: a registration age check with seven days in
            // milliseconds (604,800,000), a guide flag in preferences that is still false, and the
            // remote config switch turned on.
            if (UserUtils.isRegisterExpired(TimeUnit.DAYS.toMillis(7)) && !com.microsoft.clarity.ma.j.c().getBoolean("sf_asset_guide_key", false) && AppConfigUtil.getCommonConfig().isEnableAssetGuide()) {
                // The flag is written before the timer is scheduled, so a rebind that arrives
                // before the tooltip appears does not schedule it a second time.
                com.microsoft.clarity.ma.j.c().c("sf_asset_guide_key", true);
                scheduleGuideDisplay(circleImageView);
            }
        }
        helper.setGone(R.id.img_record_recharge_withdraw, false);
        helper.setText(R.id.total_assets_title_tv, LocalizedTexts.c2());
        ImageView hideIcon = helper.getView(R.id.assets_hide_icon_img);
        // The hide icon follows the hide flag and is tinted with the secondary text colour on
        // every bind.
        hideIcon.setImageResource(data.isHide() ?
                ArmsUtils.s(mContext, R.attr.iconAssetsHide) :
                ArmsUtils.s(mContext, R.attr.iconAssetsShow));
        hideIcon.getDrawable().setTint(ArmsUtils.q(mContext, R.attr.textSecondaryColor));
        helper.getView(R.id.assets_hide_icon_img).setOnClickListener(view1 -> onHideIconClick(view1));

        NumericalTextView totalBalanceText = helper.getView(R.id.total_assets_tv);
        // Configures auto-sizing, which clears the total text first. The value is written again
        // further down, unless the row is hidden.
        setAutoSizeText(mContext, totalBalanceText);

        // The PnL and earn rows are bound before the early returns below, so they are filled even
        // when the total is masked or missing.
        bindTotalTodayPnl(helper, data, assetAutoCurrencyConverted, targetCurrency);
        bindEarnProfitYesterday(helper, data, assetAutoCurrencyConverted, targetCurrency);

        if (data.isHide()) {
            helper.setText(R.id.total_assets_tv, maskedValue());
            return;
        }
        // A missing header entity and an empty total both end in the "--" placeholder.
        AssetItemHeadCustomEntity customEntity = data.getAssetItemHeadCustomEntity();
        if (customEntity == null) {
            setTotalAssetsPlaceholder(helper);
            return;
        }
        if (!TextUtils.isEmpty(customEntity.getTotal())) {
            // The emptiness test reads getTotal(), but the converted figure is computed from
            // getOriginTotal() and the rate for the stored currency. Without conversion, the
            // preformatted getTotalFormat() string is shown as is.
            if (assetAutoCurrencyConverted) {
                String rate = valuationHelper.getRateBySymbol(localCurrency);
                // 固定2位小数
                String amount = com.microsoft.clarity.bn.e.J(com.microsoft.clarity.bn.e.D(customEntity.getOriginTotal(),rate), 2);
                totalBalanceText.setText(TextHelper.n(LocalizedNumberFormatter.c(amount)));
            } else {
                totalBalanceText.setText(customEntity.getTotalFormat());
            }
        } else {
            setTotalAssetsPlaceholder(helper);
        }
    }

    public final void bindEarnProfitYesterday(BaseViewHolder helper, OverViewAssetItemEntity item, boolean assetAutoCurrencyConverted, String targetCurrency) {
        Context context = helper.itemView.getContext();
        // The label names the converted currency only when conversion applies; otherwise it always
        // says USDT.
        String currency = assetAutoCurrencyConverted ? targetCurrency : "USDT";

        helper.setText(R.id.earnProfitYesterdayLabel, TextHelper.g(LocalizedTexts.s1(), currency));

        AssetItemHeadCustomEntity customEntity = item.getAssetItemHeadCustomEntity();
        // The hidden state masks the value in tertiary colour. When the entity or its value is
        // null, neither text, colour nor click listener is set.
        if (item.isHide()) {
            helper.setText(R.id.earnProfitYesterday, maskedValue());
            helper.setTextColor(R.id.earnProfitYesterday, ArmsUtils.q(context, R.attr.textTertiaryColor));
        } else if (customEntity != null && customEntity.getEarnProfitYesterday() != null) {
            BigDecimal earnTotal = customEntity.getEarnProfitYesterday();
            if (assetAutoCurrencyConverted) {
                ValuationHelper valuationHelper = ValuationHelper.getInstance();
                String rate = valuationHelper.getRateBySymbol(targetCurrency);
                // new BigDecimal throws on a null or non-numeric rate string. For example, 12.5
                // times "0.92" gives 11.500, whose scale is the sum of both scales.
                earnTotal = earnTotal.multiply(new BigDecimal(rate));
            }

            // The sign picks the colour (up, down or tertiary for zero) and adds a plus prefix
            // only for gains, so zero and losses get no prefix.
            int earnCompare = earnTotal.compareTo(BigDecimal.ZERO);

            //设置 Earn Profit Yesterday 颜色
            if (earnCompare > 0) {
                helper.setTextColor(R.id.earnProfitYesterday, ArmsUtils.q(context, R.attr.upColor));
            } else if (earnCompare < 0) {
                helper.setTextColor(R.id.earnProfitYesterday, ArmsUtils.q(context, R.attr.downColor));
            } else {
                helper.setTextColor(R.id.earnProfitYesterday, ArmsUtils.q(context, R.attr.textTertiaryColor));
            }

            String earnString = LocalizedNumberFormatter.x(earnTotal, 2);
            String earnFormat = earnCompare > 0 ? "+" + earnString : earnString;
            helper.setText(R.id.earnProfitYesterday, earnFormat);

            helper.getView(R.id.earnProfit).setOnClickListener(v -> onEarnProfitViewClick(v));
        }
    }

    public final void bindTotalTodayPnl(BaseViewHolder helper, OverViewAssetItemEntity item, boolean assetAutoCurrencyConverted, String targetCurrency) {
        Context context = helper.itemView.getContext();

        String currency = assetAutoCurrencyConverted ? targetCurrency : "USDT";
        helper.setText(R.id.totalTodayPnlLabel, TextHelper.g(LocalizedTexts.Vt(), currency));

        // Works like the earn row, except that the click listener is attached in every branch.
        if (item.isHide()) {
            helper.setText(R.id.totalTodayPnlValue, maskedValue());
            helper.setTextColor(R.id.totalTodayPnlValue, ArmsUtils.q(context, R.attr.textTertiaryColor));
        } else if (item.getTotalPnlDto() != null && item.getTotalPnlDto().getProfit() != null) {
            BigDecimal totalPnl = item.getTotalPnlDto().getProfit();
            if (assetAutoCurrencyConverted) {
                ValuationHelper valuationHelper = ValuationHelper.getInstance();
                String rate = valuationHelper.getRateBySymbol(targetCurrency);
                totalPnl = totalPnl.multiply(new BigDecimal(rate));
            }

            int totalCompare = totalPnl.compareTo(BigDecimal.ZERO);

            //设置 Total PNL 颜色
            if (totalCompare > 0) {
                helper.setTextColor(R.id.totalTodayPnlValue, ArmsUtils.q(context, R.attr.upColor));
            } else if (totalCompare < 0) {
                helper.setTextColor(R.id.totalTodayPnlValue, ArmsUtils.q(context, R.attr.downColor));
            } else {
                helper.setTextColor(R.id.totalTodayPnlValue, ArmsUtils.q(context, R.attr.textTertiaryColor));
            }

            // Builds text of the form "+amount (+rate%)". The rate is a ratio, so it is not
            // converted. A rate of 0.012345 becomes 1.234500 and is truncated with DOWN to "1.23".
            // Truncating toward zero turns -0.012345 into "-1.23".
            StringBuilder stringBuilder = new StringBuilder();
            if (totalCompare > 0) {
                stringBuilder.append("+");
            }
            stringBuilder.append(TextHelper.n(LocalizedNumberFormatter.y(totalPnl, 2, false)));
            stringBuilder.append(" ");
            stringBuilder.append("(");
            if (totalCompare > 0) {
                stringBuilder.append("+");
            }
            // With a null rate the parentheses are still appended, with only the plus sign (for
            // gains) between them.
            if (item.getTotalPnlDto().getRate() != null) {
                String totalRate = item.getTotalPnlDto().getRate().multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.DOWN).toPlainString();
                stringBuilder.append(TextHelper.n(PercentSignFormatter.a(NumberDisplayFormatter.c(totalRate, false))));
            }
            stringBuilder.append(")");
            helper.setText(R.id.totalTodayPnlValue, stringBuilder.toString());
        }

        helper.getView(R.id.totalTodayPnl).setOnClickListener(v -> onTotalPnlViewClick(v));
    }

    /**
     * Every hidden amount in this adapter uses this one masking string.
     */
    public final String maskedValue() {
        return "*****";
    }

    private void onEarnButtonViewClick(View view) {
        actionListener.onEarnButtonClick();
    }

    private void onEarnProfitViewClick(View view) {
        actionListener.onEarnProfitClick();
    }

    private void onTotalPnlViewClick(View view) {
        actionListener.onTotalPnlClick();
    }

    /**
     * Emits once after 500 ms and handles the tick on the Android main thread, where the view can
     * be touched. The subscription is not kept.
     */
    @SuppressLint("CheckResult")
    public final void scheduleGuideDisplay(AppCompatImageView circleImageView) {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> onGuideTimerTick(circleImageView, tick));
    }

    /**
     * Skips the tooltip when the hosting Activity is finishing or destroyed, because a popup
     * cannot be attached to a dead window. A context that is not an Activity passes through this
     * check.
     */
    private void onGuideTimerTick(AppCompatImageView circleImageView, Long tick) throws Exception {
        Context context = circleImageView.getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        showGuideTooltip(circleImageView);
    }

    /**
     * The anchor's context is cast to Activity, so an anchor whose context is not an Activity
     * throws ClassCastException here.
     */
    public final void showGuideTooltip(View anchor) {
        new com.microsoft.clarity.lm.TextBubblePopup.b()
                .o((Activity) anchor.getContext())
                .p(anchor)
                .x(186)
                .y(ArmsUtils.q(anchor.getContext(), R.attr.primary))
                .w(3)
                .F(LocalizedTexts.w0())
                .u(true)
                .E(true)
                .v(SizeUtils.dp2px(anchor.getContext(), 23.0f))
                .q()
                .t();
    }

    public final void setAutoSizeText(Context context, TextView textView) {
        // Below API 27 the call returns early, so the text is neither cleared nor auto-sized.
        if (Build.VERSION.SDK_INT < 27) return;
        textView.setText("");
        // Uniform auto-sizing runs between the text_minimum and text_h1_headline dimensions in
        // 1-unit steps. Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel sizes read above.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView
                , context.getResources().getDimensionPixelSize(R.dimen.text_minimum)
                , context.getResources().getDimensionPixelSize(R.dimen.text_h1_headline)
                , 1, 0);
    }

    private void onMarqueeItemSelected(int position, com.microsoft.clarity.jf.MarqueeDisplayItem item) {
        if (actionListener != null) {
            // Marquee entries come from getWithdrawProcessChildEntities and must be
            // AssetProgressInfoEntity, or the cast throws. The recharge flag, id and txid are
            // passed on unchanged.
            AssetProgressInfoEntity info = (AssetProgressInfoEntity) item;
            String orderId = info.getId();
            String transferId = info.getTxid();
            actionListener.onMarqueeItemClick( info.isRecharge(), orderId, transferId);
        }
    }

    /**
     * Only reports the tap. The adapter never flips isHide itself, so the host has to update the
     * data and rebind.
     */
    private void onHideIconClick(View view) {
        if (actionListener != null) {
            actionListener.onHideToggleClick();
        }
    }

    /**
     * bind the portfolio item
     */
    public final void bindPortfolioItem(BaseViewHolder helper, OverViewAssetItemEntity item) {
        helper.setText(R.id.portfolio_txt, LocalizedTexts.G0());
        ImageView imageViewDistribution = helper.getView(R.id.img_assets_distributtion);
        // A disabled distribution icon has its listener cleared, so a recycled holder cannot keep
        // the click from an enabled row.
        if (item.isDistributionClickable()) {
            imageViewDistribution.setImageResource(R.drawable.ic_vector_distribution);
            imageViewDistribution.setClickable(true);
            imageViewDistribution.setOnClickListener(view -> onDistributionViewClick(view));
        } else {
            imageViewDistribution.setImageResource(R.drawable.ic_vector_distribution_disable);
            imageViewDistribution.setClickable(false);
            imageViewDistribution.setOnClickListener(null);
        }

        EarnDialogUseCase.Results earnConfig = item.getEarnConfig();
        helper.setText(R.id.asset_earn_button_text, LocalizedTexts.e1());
        ShimmerFrameLayout shimmerFrameLayout = helper.getView(R.id.shimmer_layout);
        // Shimmer is cleared and stopped on every bind, so a recycled holder stops animating
        // unless this item's earn status turns it back on.
        shimmerFrameLayout.setShimmer(null);
        shimmerFrameLayout.stopShimmer();
        if (earnConfig != null) {
            EarnConfig config = earnConfig.getConfig();
            // The earn button shows only when the config exists, is opened, and the risk flag is
            // true. Its selected state mirrors the earn status, and its click listener is attached
            // whether or not it is visible.
            boolean show = config != null && config.getEarnConfigOpened() && earnConfig.getEarnRisk();
            helper.setVisible(R.id.asset_earn_button, show);
            helper.getView(R.id.asset_earn_button).setSelected(earnConfig.getEarnStatus());
            helper.getView(R.id.asset_earn_button).setOnClickListener(v -> onEarnButtonViewClick(v));
            if (earnConfig.getEarnStatus()) {
                // The highlight pass lasts 3000 ms and spans 0.6 of the width. The OVERLAY mode is
                // applied through ShimmerBlendHelper before the animation starts.
                shimmerFrameLayout.setShimmer(new Shimmer.AlphaHighlightBuilder()
                        .setDuration(3000)
                        .setClipToChildren(false)
                        .setWidthRatio(0.6f)
                        .setDirection(2)
                        .build());
                com.microsoft.clarity.if_.ShimmerBlendHelper.a(shimmerFrameLayout, PorterDuff.Mode.OVERLAY);
                shimmerFrameLayout.startShimmer();
            }
        } else {
            helper.setVisible(R.id.asset_earn_button, false);
        }
    }

    /**
     * bind bottom 3 buttons of the head in process item
     */
    public final void bindModuleButtons(BaseViewHolder helper) {
        Button btn1 = helper.getView(R.id.module_item1);
        Button btn2 = helper.getView(R.id.module_item2);
        Button btn3 = helper.getView(R.id.module_item3);

        btn1.setOnClickListener(moduleClickListener);
        btn2.setOnClickListener(moduleClickListener);
        btn3.setOnClickListener(moduleClickListener);

        // Reward center visibility comes from RewardCenterUtil on every bind. All four views share
        // moduleClickListener, which routes by view id.
        helper.getView(R.id.iv_reward_center).setVisibility(RewardCenterUtil.getRewardVisibility());
        helper.getView(R.id.iv_reward_center).setOnClickListener(moduleClickListener);

        btn1.setText(LocalizedTexts.Y7());
        btn2.setText(LocalizedTexts.n9());
        btn3.setText(LocalizedTexts.Hw());
    }

    private void onItemRootClick(OverViewAssetItemEntity item, View view) {
        if (itemClickListener != null) {
            // Rows are matched by comparing their display name with localized strings, so only
            // names equal to LocalizedTexts.Jt() or LocalizedTexts.ba() trigger a callback. Any
            // other name is ignored.
            if (LocalizedTexts.Jt().equals(item.getItemEntity().getName())) {
                itemClickListener.onFirstActionClick();
            } else if (LocalizedTexts.ba().equals(item.getItemEntity().getName())) {
                itemClickListener.onSecondActionClick();
            }
        }
    }

    private void onDistributionViewClick(View view) {
        if (actionListener != null) {
            actionListener.onDistributionClick();
        }
    }

    public final void setTotalAssetsPlaceholder(BaseViewHolder helper) {
        // Shared "--" shown when the header total is missing or empty.
        helper.setText(R.id.total_assets_tv, "--");
    }

    public final void setIconSize(AppCompatImageView imgView, int size) {
        // Both width and height come from the same size through ArmsUtils.c, so the icon stays
        // square. The view must already have layout params.
        ViewGroup.LayoutParams params = imgView.getLayoutParams();
        params.width = ArmsUtils.c(imgView.getContext(), size);
        params.height = ArmsUtils.c(imgView.getContext(), size);
        imgView.setLayoutParams(params);
    }

    public final void bindAccountAssets(BaseViewHolder helper, OverViewAssetItemEntity.ItemEntity item, String currency, boolean assetAutoCurrencyConverted) {
        String amount = item.getAmount();
        // An empty amount shows a bare "--" with no currency suffix.
        if (TextUtils.isEmpty(amount)) {
            helper.setText(R.id.account_assets_txt, "--");
            return;
        }
        NumericalTextView accountAssertText = helper.getView(R.id.account_assets_txt);
        // The emptiness test reads getAmount(), but the converted value is built from
        // getOriginAmount() with the rate for the target currency, with 2 passed to the helper.
        if (assetAutoCurrencyConverted) {
            String rate = ValuationHelper.getInstance().getRateBySymbol(currency);
            amount = com.microsoft.clarity.bn.e.E(item.getOriginAmount(),rate,2);
        }
        accountAssertText.setValueWithSuffix(amount,currency,true);
    }

    /**
     * Called by onItemRootClick for the two account rows that are recognised by their localized
     * names.
     */
    public interface AccountOverviewItemListener {
        void onFirstActionClick();

        void onSecondActionClick();
    }

    /**
     * Every tap and selection in the overview, portfolio and header rows reaches the host through
     * this interface; the adapter holds no state of its own for them.
     */
    public interface AccountOverviewActionListener {
        void onModuleItem1Click();

        void onModuleItem2Click();

        void onModuleItem3Click();

        void onEarnButtonClick();

        void onEarnProfitClick();

        void onRewardCenterClick();

        void onTotalPnlClick();

        void onDistributionClick();

        void onHideToggleClick();

        void onCurrencySelected(String iso, int value);

        void onMarqueeItemClick(boolean isRecharge, String id, String txid);
    }
}
