/*
 * Binds the spot account asset list: getItemViewType reads each entity's own view type,
 * getLayoutId and a(View, int) turn that type into a layout and a holder, and each holder's
 * a(data, position) fills its row from the entity. The head and asset click handlers read the
 * listener fields when the click happens, so listeners set with f and e after binding still
 * receive clicks, while the search listener is only passed on when the search row binds. The
 * entity's hide flag masks every amount, and h changes which asset total shows only at the next
 * bind.
 */
package com.microsoft.clarity.ne;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evnoto.R;
import com.evnoto.client.databinding.LayoutAssetsBtcContainInProcessCoinBinding;
import com.evnoto.client.databinding.LayoutAssetsItemBinding;
import com.evnoto.client.mvp.model.entity.CurrencyLayoutAssetsEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ba.AbstractClickListener;

import java.util.List;

/**
 * The list of the spot (currency) account page. Rows by view type: 0 the head with the totals and
 * the entrances, 1 a placeholder, 2 the search row, 3 an asset, 4 the head as well, 5 the empty
 * message. The adapter shows the list it is given, so rows the presenter adds or removes there are
 * shown after a notify.
 */
public class CurrencyAccountAssetsAdapter extends DefaultAdapter<CurrencyLayoutAssetsEntity> {

    /** Clicks on the asset rows. */
    public interface b {
        /** The suspended label of a row. */
        void b();

        /** An asset row. */
        void a(CurrencyItemEntity currencyItemEntity, int position);
    }

    /** Clicks on the head. */
    public interface a {
        /** Withdraw. */
        void c();

        /** Deposit. */
        void e();

        /** Transfer. */
        void b();

        /** A deposit or withdrawal in progress. */
        void d(boolean isDeposit, String id, String txid);

        /** The deposit and withdrawal history. */
        void f();

        /** The PnL analysis. */
        void g();

        /** The asset distribution. */
        void h();

        /** Another valuation currency (iso) was picked. */
        void a(String iso, int changeType);

        /** Hide or show the amounts. */
        void i();
    }

    /**
     * Shown in place of every amount (head total, today's PnL, asset amounts) while the entity
     * reports hidden.
     */
    private static final String MASK = "*****";

    private b itemListener;

    /**
     * Read inside each head click handler, so while it is null those clicks do nothing.
     */
    private a headListener;

    /**
     * Only reaches the search view in SearchHolder's bind, so setting it after that row is bound
     * takes effect at its next bind.
     */
    private AssetsSearchViewItem.SearchListener searchListener;

    /** Whether the rows show the simplified totals. */
    private boolean simpleList;

    public CurrencyAccountAssetsAdapter(List<CurrencyLayoutAssetsEntity> infos) {
        super(infos);
    }

    public void f(b listener) {
        this.itemListener = listener;
    }

    public void e(a listener) {
        this.headListener = listener;
    }

    public void g(AssetsSearchViewItem.SearchListener listener) {
        this.searchListener = listener;
    }

    /** Shows the simplified totals on the rows (or the full ones). */
    public void h(boolean simpleList) {
        // Nothing is notified here; the caller must refresh the list for rows already on screen to
        // change.
        this.simpleList = simpleList;
    }

    @Override
    public int getItemViewType(int position) {
        CurrencyLayoutAssetsEntity item = getItem(position);
        // A missing item is drawn as the placeholder, type 1.
        return item == null ? 1 : item.getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // Types 0 and 4 share the head layout; 1 and any unknown type fall through to the
        // placeholder layout.
        switch (viewType) {
            case 0:
            case 4:
                return R.layout.layout_assets_btc_contain_in_process_coin;
            case 2:
                return R.layout.layout_assets_search_item;
            case 3:
                return R.layout.layout_assets_item;
            case 5:
                return R.layout.layout_search_empty;
            default:
                return R.layout.layout_assets_item_place_hold_view;
        }
    }

    @Override
    public BaseHolder<CurrencyLayoutAssetsEntity> a(@NonNull View v, int viewType) {
        // Must stay in step with getLayoutId, because each holder binds to the views of the layout
        // chosen there, e.g. AssetHolder needs layout_assets_item for
        // LayoutAssetsItemBinding.bind.
        switch (viewType) {
            case 0:
            case 4:
                return new HeadHolder(v);
            case 2:
                return new SearchHolder(v);
            case 3:
                return new AssetHolder(v);
            case 5:
                return new EmptyHolder(v);
            default:
                return new PlaceHolder(v);
        }
    }

    /** A payload (such as the countdown of new coins) redraws the row as a whole. */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder<CurrencyLayoutAssetsEntity> holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored and the two-argument bind redraws the whole row.
        onBindViewHolder(holder, position);
    }

    private static void onClick(View view, Runnable action) {
        // Each call replaces the view's previous click listener, so rebinding a recycled row does
        // not stack handlers.
        view.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                action.run();
            }
        });
    }

    private class HeadHolder extends BaseHolder<CurrencyLayoutAssetsEntity> {
        private final LayoutAssetsBtcContainInProcessCoinBinding binding;

        HeadHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutAssetsBtcContainInProcessCoinBinding.bind(itemView);
            // Set once per holder rather than per bind, since the handlers only read headListener
            // and hold no row data.
            onClick(binding.moduleItem1, () -> {
                if (headListener != null) headListener.e();
            });
            onClick(binding.moduleItem2, () -> {
                if (headListener != null) headListener.c();
            });
            onClick(binding.moduleItem3, () -> {
                if (headListener != null) headListener.b();
            });
            onClick(binding.imgRecordRechargeWithdraw, () -> {
                if (headListener != null) headListener.f();
            });
            onClick(binding.tvTodayPnl, () -> {
                if (headListener != null) headListener.g();
            });
            onClick(binding.imgAssetsDistribution, () -> {
                if (headListener != null) headListener.h();
            });
            onClick(binding.assetsHideIconImg, () -> {
                if (headListener != null) headListener.i();
            });
        }

        @Override
        public void a(@NonNull CurrencyLayoutAssetsEntity data, int position) {
            boolean hide = data.isHide();
            binding.moduleItem1.setText(com.microsoft.clarity.t8.LocalizedTexts.Y7());
            binding.moduleItem2.setText(com.microsoft.clarity.t8.LocalizedTexts.n9());
            binding.moduleItem3.setText(com.microsoft.clarity.t8.LocalizedTexts.Hw());
            binding.totalAssetsTitleTv.setText(com.microsoft.clarity.t8.LocalizedTexts.c2());
            binding.tvTodayPnl.setText(com.microsoft.clarity.t8.LocalizedTexts.Ia() + ":");
            binding.totalAssetsTv.setText(hide ? MASK : orDash(data.getTotalFormat()));
            binding.unitTxt.setText(data.getCurrency());
            bindTodayPnl(data, hide);
            bindValuations(data.getCurrency());
            binding.assetsHideIconImg.setImageResource(ArmsUtils.s(itemView.getContext(), hide ? R.attr.iconAssetsHide : R.attr.iconAssetsShow));
            // A deposit or withdrawal in progress shows the announcement row; a click opens the
            // first of them.
            List<com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity> processes = data.getWithdrawProcessChildEntities();
            // A null or empty list hides the announcement module and its dot.
            boolean inProcess = processes != null && !processes.isEmpty();
            binding.layoutAnnouncementModule.setVisibility(inProcess ? View.VISIBLE : View.GONE);
            binding.iconProcessingDot.setVisibility(inProcess ? View.VISIBLE : View.GONE);
            if (inProcess) {
                // Captured per bind, so a click reports the first process of the latest bind; a
                // handler left from an earlier bind stays on the module while it is gone.
                com.evnoto.client.mvp.model.entity.account.AssetProgressInfoEntity first = processes.get(0);
                onClick(binding.layoutAnnouncementModule, () -> {
                    if (headListener != null) headListener.d(first.isRecharge(), first.getId(), first.getTxid());
                });
            }
        }

        /** Today's PnL of the spot account in USDT, with its rate: "+12.34USDT (+1.23%)". */
        private void bindTodayPnl(CurrencyLayoutAssetsEntity data, boolean hide) {
            com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2 pnl = data.getPnlAnalyzeDTO();
            // Hidden gives "*****", missing PnL data gives "--"; both in the tertiary color.
            if (hide || pnl == null || pnl.getUserProfitVO() == null || pnl.getUserProfitVO().getTodayProfit() == null) {
                binding.tvTodayPnlValue.setText(hide ? MASK : "--");
                binding.tvTodayPnlValue.setTextColor(ArmsUtils.q(itemView.getContext(), R.attr.textTertiaryColor));
                return;
            }
            java.math.BigDecimal profit = pnl.getUserProfitVO().getTodayProfit();
            java.math.BigDecimal rate = pnl.getUserProfitVO().getTodayProfitRate();
            // The sign picks the color and whether a "+" is added; zero gets the tertiary color
            // and no sign.
            int sign = profit.signum();
            binding.tvTodayPnlValue.setTextColor(ArmsUtils.q(itemView.getContext(),
                    sign > 0 ? R.attr.upColor : sign < 0 ? R.attr.downColor : R.attr.textTertiaryColor));
            String percent = rate == null ? "0.00"
                    : rate.multiply(java.math.BigDecimal.valueOf(100)).setScale(2, java.math.RoundingMode.DOWN).toPlainString();
            String plus = sign > 0 ? "+" : "";
            binding.tvTodayPnlValue.setText(plus + com.microsoft.clarity.ma.TextHelper.n(com.microsoft.clarity.ma.LocalizedNumberFormatter.y(profit, 2, false))
                    + "USDT (" + plus + percent + "%)");
        }

        /** The valuation picker: the chosen fiat (or the one chosen before USD), USD, USDT, BTC and more. */
        private void bindValuations(String currency) {
            String selected = com.evnoto.client.app.utils.ValuationHelper.getInstance().getSelectedIso();
            String old = com.microsoft.clarity.lc.SfPreferences.f(com.evnoto.client.app.utils.UserUtils.getUserId(), "SF_OLD_VALUATION_SELECTED");
            // Insertion order is the spinner order, and each value is what the popup listener
            // reports back.
            java.util.LinkedHashMap<String, Integer> map = new java.util.LinkedHashMap<>();
            // Selected "EUR" puts EUR first with value 0; selected "USD" with a stored earlier
            // choice that TextHelper.L accepts puts that first instead; otherwise the list starts
            // at USD. If the first key is USD, USDT or BTC, the later put replaces its value but
            // keeps it first.
            if (!"USD".equals(selected)) {
                map.put(selected, 0);
            } else if (com.microsoft.clarity.ma.TextHelper.L(old)) {
                map.put(old, 0);
            }
            map.put("USD", 1);
            map.put("USDT", 2);
            map.put("BTC", 3);
            // The localized entry, value -2.
            map.put(com.microsoft.clarity.t8.LocalizedTexts.fv(), -2);
            List<com.evnoto.uicomponents.widget.SpinnerView.ItemBean> items = new java.util.ArrayList<>();
            for (java.util.Map.Entry<String, Integer> entry : map.entrySet()) {
                items.add(new com.evnoto.uicomponents.widget.SpinnerView.ItemBean(entry.getKey(), entry.getValue()));
            }
            String valuation = com.microsoft.clarity.ma.j.c().getString("sf_asset_switch_currency", "USDT");
            // A stored valuation not among the keys, e.g. "ETH", falls back to 2, the USDT entry's
            // value.
            Integer chosen = map.get(valuation);
            binding.spinnerView2.setItems(items, chosen != null ? chosen : 2);
            binding.spinnerView2.setPopupListener(item -> {
                // Picking "BTC" calls a("BTC", 3).
                if (headListener != null) headListener.a(item.getItemText(), item.getValue());
            });
        }
    }

    private static class PlaceHolder extends BaseHolder<CurrencyLayoutAssetsEntity> {
        PlaceHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void a(@NonNull CurrencyLayoutAssetsEntity data, int position) {
        }
    }

    private class SearchHolder extends BaseHolder<CurrencyLayoutAssetsEntity> {
        private final AssetsSearchViewItem searchView;

        SearchHolder(@NonNull View itemView) {
            super(itemView);
            // The row is the search view itself.
            searchView = (AssetsSearchViewItem) itemView;
        }

        @Override
        public void a(@NonNull CurrencyLayoutAssetsEntity data, int position) {
            searchView.setListener(searchListener);
            searchView.setStick(false);
            // The stored hide-small-balance flag from SharedPrefKeys.k decides the checkbox state
            // on every bind.
            boolean hideSmallBalance = com.jess.arms.utils.DataHelper.c(itemView.getContext(), com.microsoft.clarity.f9.SharedPrefKeys.k);
            searchView.setHideSmallAssetsCheckbox(hideSmallBalance);
            // The text is only rewritten when it differs, so a bind caused by typing keeps the
            // cursor where it is.
            if (!TextUtils.equals(searchView.getAssetsSearchText(), data.getSearchFilter())) {
                searchView.setAssetsSearchEditTxt(data.getSearchFilter());
            }
            searchView.setSearchConstraintLayoutVisible(data.isSHowSearchEdit());
        }
    }

    private class AssetHolder extends BaseHolder<CurrencyLayoutAssetsEntity> {
        private final LayoutAssetsItemBinding binding;

        AssetHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutAssetsItemBinding.bind(itemView);
        }

        @Override
        public void a(@NonNull CurrencyLayoutAssetsEntity data, int position) {
            CurrencyItemEntity asset = data.getAssetListBean();
            // Set on every bind because the handlers capture this bind's asset and position.
            onClick(binding.contentLayout, () -> {
                if (itemListener != null) itemListener.a(asset, position);
            });
            onClick(binding.tvSuspended, () -> {
                if (itemListener != null) itemListener.b();
            });
            // A row without an asset still gets its click handlers, passing a null asset to a, but
            // its texts and icon are not touched.
            if (asset == null) {
                return;
            }
            binding.currencyShortTv.setText(asset.getCurrencyDisplay());
            binding.currencyLongTv.setText(asset.getCurrencyFullName());
            com.bumptech.glide.Glide.with(itemView.getContext()).load(asset.getIconFullUrl())
                    .placeholder(R.drawable.all_circle_item_placeholder_30dp).into(binding.assetsIconIv);
            if (data.isHide()) {
                binding.totalAmountTv.setText(MASK);
                binding.legalCoinTv.setText(MASK);
            } else {
                // h decides between the simplified and the full total; an empty value shows "--".
                binding.totalAmountTv.setText(orDash(simpleList ? asset.getSimplifiedTotalFormat() : asset.getTotalFormat()));
                binding.legalCoinTv.setText(orDash(asset.getUsdtTotalFiatFormat()));
            }
            binding.currencyOfflineTv.setVisibility(asset.isOffline() ? View.VISIBLE : View.GONE);
            binding.tvSuspended.setVisibility(asset.isOfflineByStatus() ? View.VISIBLE : View.GONE);
            // A coin that is not open yet shows its countdown under the name.
            if (!TextUtils.isEmpty(asset.getOpenTime()) && asset.getOpenTimeCountdownStr() != null) {
                // Runs after the full name was set, so the countdown replaces it for this bind
                // only.
                binding.currencyLongTv.setText(asset.getOpenTimeCountdownStr());
            }
        }
    }

    private static class EmptyHolder extends BaseHolder<CurrencyLayoutAssetsEntity> {
        private final CharSequence defaultStatus;

        EmptyHolder(@NonNull View itemView) {
            super(itemView);
            TextView status = itemView.findViewById(R.id.tv_status);
            // Read before any bind changes the text, so search-miss rows can restore the layout's
            // own message after the recycled view showed another.
            defaultStatus = status != null ? status.getText() : null;
        }

        @Override
        public void a(@NonNull CurrencyLayoutAssetsEntity data, int position) {
            TextView status = itemView.findViewById(R.id.tv_status);
            ImageView statusIcon = itemView.findViewById(R.id.iv_status);
            // A row without its own message is a search that found nothing.
            boolean searchMiss = TextUtils.isEmpty(data.getNoDataStr());
            if (status != null) {
                status.setText(searchMiss ? defaultStatus : data.getNoDataStr());
            }
            if (statusIcon != null) {
                statusIcon.setImageResource(ArmsUtils.s(itemView.getContext(),
                        searchMiss ? R.attr.picSearchEmpty : R.attr.picListEmpty));
            }
        }
    }

    private static String orDash(String value) {
        // Null or empty gives "--", any other text is kept as it is.
        return TextUtils.isEmpty(value) ? "--" : value;
    }
}
