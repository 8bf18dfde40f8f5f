/*
 * Keeps the user's chosen display currency and converts coin amounts into it, using rates fetched
 * from the server and cached in preferences and in an in-memory app component cache. The single
 * instance comes from InstanceHolder. It first fills valuationMethods from the valuation config,
 * then runs fetchRatesFromServer. That fetch stores the CNY price data and the USDT-to-currency
 * map, and calls updateExchangeRates to derive each coin's price in the selected currency, keyed
 * by coin name and by coin id. The calc and format methods read those derived maps, so they yield
 * "0" or placeholders until the maps exist.
 */
package com.evnoto.client.app.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.evnoto.appconfig.data.AppLocalizedConfig;
import com.evnoto.appconfig.data.ValuationConfig;
import com.evnoto.appconfig.data.ValuationConfigData;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.MarketToCnyEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ValuationHelper {
    public static final String TAG = "ValuationHelper";

    /**
     * ISO symbol of the currency in use, normally a key of valuationMethods; clearSelection and
     * the dialog's positive action set it to "", and getSelectedBean then yields an empty bean.
     */
    public String selectedIso;
    /**
     * Keyed by ISO symbol in the order the valuation config lists them, so the first entry is the
     * last-resort default in initSelection and getValuationList keeps config order.
     */
    public Map<String, ValuationMethodBean> valuationMethods = Collections.synchronizedMap(new LinkedHashMap<String, ValuationMethodBean>());
    /**
     * Built on the first showConfirmDialog call and reused afterwards, so its isAdded state is
     * what stops a second copy being shown.
     */
    public SimpleConfirmDialog confirmDialog;
    /**
     * Filled in initSelection from a config entry flagged isDefaultSelected; it is not reset
     * between calls, and applySelectedIso falls back to it.
     */
    public String defaultIso = "";
    /**
     * Bound to the main looper; message 1 is the retry signal posted 3000 ms after a failed fetch,
     * and it reruns fetchRatesFromServer.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                fetchRatesFromServer();
            }
        }
    };

    /**
     * The selection is built before the network call so getSelectedBean works while rates are
     * still loading; the fetch is handed to AppBackgroundExecutor.h instead of running in the
     * constructor body.
     */
    public ValuationHelper() {
        initSelection();
        com.microsoft.clarity.wa.AppBackgroundExecutor.h(new Runnable() {
            @Override
            public void run() {
                fetchRatesFromServer();
            }
        });
    }

    /**
     * InstanceHolder's static field is created on first access, so the first call here also
     * triggers initSelection and the first rate fetch.
     */
    public static ValuationHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Uses the localized config list; when CollectionEmptyChecks.a flags it, falls back to parsing
     * the text named valuationConfig.json with Gson, and keeps the original list if that parse
     * yields null.
     */
    public static List<ValuationConfig> getValuationConfigs() {
        List<ValuationConfig> dataList = AppConfigUtil.getLocalizedConfig().getValuationConfig();
        if (CollectionEmptyChecks.a(dataList)) {
            String configStr = readLocalValuationConfig();
            ValuationConfigData valuationConfigData = new Gson().fromJson(configStr, ValuationConfigData.class);
            if (valuationConfigData != null) {
                dataList = valuationConfigData.getData();
            }
        }
        return dataList;
    }

    public static String readLocalValuationConfig() {
        return TextHelper.F(UserUtils.getAppContext(), "valuationConfig.json");
    }

    /**
     * Rate of the selected currency from the map that saveRateMap stores under SharedPrefKeys.h.
     */
    public String getCurrentRate() {
        return getRateBySymbol(getSelectedBean().getIsoSign());
    }

    /**
     * Divides the stored CNY entry by the selected currency's entry, at 30 decimals rounded down;
     * e.g. CNY 7.2 and EUR 0.9 give 8. Returns "0" when the map is missing or the selected rate is
     * not above zero, and updateExchangeRates turns that into a "0" price.
     */
    public String getCnyUsdtRate() {
        Map<String, String> map = (Map<String, String>) com.jess.arms.utils.DataHelper.o(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.h, new TypeToken<HashMap<String, String>>() {
        }.getType());
        String priceRate = "0";
        if (map != null){
            BigDecimal cnyPrice = LocalizedNumberFormatter.u(map.get("CNY"));
            BigDecimal usdtPrice = LocalizedNumberFormatter.u(getCurrentRate());
            // A zero divisor would make BigDecimal.divide throw ArithmeticException.
            if (usdtPrice.compareTo(BigDecimal.ZERO)>0){
                priceRate = cnyPrice.divide(usdtPrice, 30, RoundingMode.DOWN).toPlainString();
            }
        }
        return priceRate;
    }

    /**
     * Re-reads the preference map on every call; returns the stored string for name unless the map
     * is absent or TextHelper.J rejects the value, in which case it returns "0".
     */
    public String getRateBySymbol(String name) {
        Map<String, String> map = (Map<String, String>) com.jess.arms.utils.DataHelper.o(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.h, new TypeToken<Map<String, String>>() {
        }.getType());
        return map != null && !TextHelper.J(map.get(name)) ? map.get(name) : "0";
    }


    /**
     * Passes the selected currency's stored rate and iso's stored rate to e.g, in that order; both
     * come from getRateBySymbol, so a missing one arrives as "0".
     */
    public String calcCrossRate(String iso) {
        return com.microsoft.clarity.bn.e.g(getRateBySymbol(getSelectedBean().getIsoSign()), getRateBySymbol(iso));
    }

    /**
     * The iso argument is looked up in the coin-name map built by updateExchangeRates. An amount
     * rejected by LocalizedNumberFormatter.r yields "0". The exact string "0", which
     * getNameExchangeRate returns for an absent name, yields the "--" placeholder. Otherwise
     * amount × rate goes to e.S with scale 2.
     */
    public String calcRateValue(String iso, String amount) {
        if (!LocalizedNumberFormatter.r(amount))
            return "0";

        String rate = getNameExchangeRate(iso);
        if ("0".equals(rate)) {
            return "--";
        } else {
            return com.microsoft.clarity.bn.e.S(LocalizedNumberFormatter.u(amount).multiply(LocalizedNumberFormatter.u(rate)).toPlainString(), 2);
        }
    }

    /**
     * The value from calcNameValue, at 2 places, goes through e.J with scale. Only when e.e ranks
     * it above e.b is it prefixed with the selected currency sign via getFormatPattern; otherwise
     * the result is "".
     */
    public String formatNameValue(String name, String amount, int scale) {
        String value = com.microsoft.clarity.bn.e.J(calcNameValue(name, amount), scale);
        if (com.microsoft.clarity.bn.e.e(value, com.microsoft.clarity.bn.e.b) > 0) {
            return String.format(getFormatPattern(), LocalizedNumberFormatter.l(value));
        }
        return "";
    }


    /**
     * Parses the coin-id map that updateExchangeRates saves under TAGS_MARKET_ID_EXCHANGE_RATE and
     * scans it for an exact key match; a missing key, a missing preference or any exception,
     * including a parse error, leaves "0".
     */
    public String getIdExchangeRate(String id) {
        String rate = "0";
        String exchangeRate = "";
        try {
            Gson gson = new Gson();
            exchangeRate = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "TAGS_MARKET_ID_EXCHANGE_RATE");
            Map<String, String> exchangeRateMap = gson.fromJson(exchangeRate, new TypeToken<Map<String, String>>() {
            }.getType());
            if (exchangeRateMap != null) {
                for (Map.Entry<String, String> entry : exchangeRateMap.entrySet()) {
                    if (entry.getKey().equals(id)) {
                        rate = entry.getValue();
                        break;
                    }
                }
            }

        } catch (Exception e) {

        }
        return rate;
    }

    /**
     * Prefers the JSON string cached in the app component under TAGS_MARKET_EXCHANGE_RATE. When
     * TextHelper.J rejects it, reads the preference copy and puts it back into that cache so later
     * calls skip the preference read. The result is the coin's price in the selected currency, or
     * "0".
     */
    public String getNameExchangeRate(String nameStr) {
        String rate = "0";
        try {
            Gson gson = new Gson();
            String exchangeRate = (String) MyApplication.getComponentObject("TAGS_MARKET_EXCHANGE_RATE");
            if (TextHelper.J(exchangeRate)) {
                exchangeRate = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "TAGS_MARKET_EXCHANGE_RATE");
                BaseApplication.d().getAppComponent().l().put("TAGS_MARKET_EXCHANGE_RATE", exchangeRate);
            }
            Map<String, String> exchangeRateMap = gson.fromJson(exchangeRate, new TypeToken<Map<String, String>>() {
            }.getType());
            if (exchangeRateMap != null) {
                for (Map.Entry<String, String> entry : exchangeRateMap.entrySet()) {
                    if (entry.getKey().equals(nameStr)) {
                        rate = entry.getValue();
                        break;
                    }
                }
            }

        } catch (Exception e) {

        }
        return rate;
    }

    /**
     * Fixes the scale at 2; calcIdValueScaled does the work.
     */
    public String calcIdValue(String id, String amount) {
        return calcIdValueScaled(id, amount, 2);
    }

    /**
     * Multiplies the amount by the coin-id rate and hands the product to e.S with scale; an amount
     * rejected by LocalizedNumberFormatter.r gives "0" without touching rates.
     */
    public String calcIdValueScaled(String id, String amount, int scale) {
        if (!LocalizedNumberFormatter.r(amount))
            return "0";
        return com.microsoft.clarity.bn.e.S(LocalizedNumberFormatter.u(amount).multiply(LocalizedNumberFormatter.u(getIdExchangeRate(id))).toPlainString(), scale);
    }

    public String calcNameValue(String name, String amount) {
        return calcNameValueScaled(name, amount, 2);
    }

    /**
     * Same as calcIdValueScaled, but the rate comes from the coin-name map through
     * getNameExchangeRate, with its in-memory cache and preference fallback.
     */
    public String calcNameValueScaled(String name, String amount, int scale) {
        if (!LocalizedNumberFormatter.r(amount))
            return "0";
        return com.microsoft.clarity.bn.e.S(LocalizedNumberFormatter.u(amount).multiply(LocalizedNumberFormatter.u(getNameExchangeRate(name))).toPlainString(), scale);
    }

    /**
     * 扩展 USDT和 标记的法币汇率
     */
    public String getRateInUsdt(String curCode) {
        // Reads only the in-memory cache, without the preference fallback of getNameExchangeRate,
        // so before that cache is filled Gson yields null for the null string and the result stays
        // "0".
        String symbolMaxUsdt = (String) MyApplication.getComponentObject("TAGS_MARKET_EXCHANGE_RATE");
        String rateInUsdt = "0";
        try {
            Gson gson = new Gson();
            Map<String, String> tempMap;
            tempMap = gson.fromJson(symbolMaxUsdt, new TypeToken<Map<String, String>>() {
            }.getType());

            if (tempMap != null) {
                String usdtRate = "0";
                String moneyRate = "0";
                // The exact curCode key gives the coin price. For USDT, any key whose upper-cased
                // form contains "USDT" matches, and when several do, the last one in map iteration
                // wins.
                for (Map.Entry<String, String> entry : tempMap.entrySet()) {
                    if ((entry.getKey()).equals(curCode)) {
                        moneyRate = entry.getValue();
                    }
                    if ((entry.getKey()).toUpperCase().contains("USDT")) {
                        usdtRate = entry.getValue();
                    }
                }
                BigDecimal rateIn = LocalizedNumberFormatter.u(moneyRate);
                // Only a stored empty USDT value falls back to getCurrentRate; a missing USDT key
                // keeps the "0" start value. Dividing two selected-currency prices cancels the
                // currency: e.g. 72000 and 7.2 give 10000, at 16 places rounded down.
                BigDecimal rateUSDT = LocalizedNumberFormatter.u(TextUtils.isEmpty(usdtRate)?getCurrentRate():usdtRate);
                if (rateUSDT.compareTo(BigDecimal.ZERO)>0){
                    rateInUsdt = rateIn.divide(rateUSDT, 16, RoundingMode.DOWN).toPlainString();
                }
            }
        } catch (JsonSyntaxException e) {

        }

        return rateInUsdt;
    }


    /**
     * Raw JSON of coin id → CNY price entity, read by updateExchangeRates and mergeMarketRates; a
     * null or empty value leaves the previous copy in place.
     */
    public void saveMarketToCnyRate(String rate) {
        if (TextUtils.isEmpty(rate)) return;
        com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "TAGS_MARKET_ID_TO_CNY_RATE", rate);
    }

    /**
     * Pattern for String.format with one %s placed after the selected currency's simple sign.
     */
    public String getFormatPattern() {
        return getSelectedBean().getSimpleSign() + "%s";
    }

    public String getApproxPrefixFormat() {
        return TextHelper.n("≈ " + getSelectedBean().getSimpleSign()) + "%s";
    }

    /**
     * Puts the ISO code after the value, e.g. "≈%s USD" when USD is selected.
     */
    public String getApproxSuffixFormat() {
        return "≈%s " + getSelectedBean().getIsoSign();
    }


    /**
     * Rebuilds valuationMethods from the config and picks selectedIso in this order: the saved
     * SF_VALUATION_SELECTED value if the config lists it; else the current selectedIso if it is
     * still listed; else defaultIso; else "USD" when a config symbol equals it ignoring case; else
     * the first config entry. Because selectedIso and defaultIso survive across calls, a rerun can
     * keep an earlier choice.
     */
    public void initSelection() {
        valuationMethods.clear();
        boolean findUsdt = false;
        String strValSel = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SF_VALUATION_SELECTED");
        List<ValuationConfig> list = getValuationConfigs();

        for (ValuationConfig valuationConfig : list) {
            if (TextHelper.J(defaultIso) && valuationConfig.isDefaultSelected()) {
                defaultIso = valuationConfig.getIsoSymbol();
            }
            if (valuationConfig.getIsoSymbol().equals(strValSel)) {
                selectedIso = strValSel;
            }
            if (valuationConfig.getIsoSymbol().equalsIgnoreCase("USD")) {
                findUsdt = true;
            }
            valuationMethods.put(valuationConfig.getIsoSymbol(), new ValuationMethodBean(valuationConfig.getNameKey(), valuationConfig.getIsoSymbol(), valuationConfig.getSimpleSymbol()));


        }

        // The containsIso check drops a leftover selectedIso that the current config no longer
        // lists.
        if (TextHelper.J(selectedIso) || !containsIso(list, selectedIso)) {
            if (TextHelper.J(defaultIso)) {
                selectedIso = findUsdt ?"USD": valuationMethods.entrySet().iterator().next().getValue().isoSign;
            } else {
                selectedIso = defaultIso;
            }
        }
    }

    /**
     * Exact, case-sensitive match on the config's ISO symbols.
     */
    public final boolean containsIso(List<ValuationConfig> list, String selectedIso) {
        for (ValuationConfig valuationConfig : list) {
            if (valuationConfig.getIsoSymbol().equals(selectedIso)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Acts as a soft default. It sets selectedIso only when no selection has been saved, does not
     * persist it, and replaces an iso that TextHelper.J rejects or valuationMethods lacks with
     * defaultIso.
     */
    public void applySelectedIso(String iso) {
        String temp = iso;

        if (TextHelper.J(temp) || !valuationMethods.keySet().contains(temp)) {
            temp = defaultIso;
        }
        if (TextHelper.J(com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SF_VALUATION_SELECTED"))) {
            selectedIso = temp;
        }
    }

    /**
     * Persists the choice and first copies the previously saved value to
     * SF_OLD_VALUATION_SELECTED, so one earlier selection stays readable.
     */
    public void selectValuationByIso(String symbol) {
        ValuationMethodBean methodBean = getValuationByIso(symbol);
        if (methodBean != null) {
            selectedIso = methodBean.getIsoSign();
            String strSelected = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SF_VALUATION_SELECTED");
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_OLD_VALUATION_SELECTED", strSelected);
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_VALUATION_SELECTED", methodBean.getIsoSign());
        }
    }

    /**
     * Same persistence as selectValuationByIso, but takes the bean directly instead of looking it
     * up in valuationMethods.
     */
    public void selectValuation(ValuationMethodBean methodBean) {
        if (methodBean != null) {
            selectedIso = methodBean.getIsoSign();
            String strSelected = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SF_VALUATION_SELECTED");
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_OLD_VALUATION_SELECTED", strSelected);
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_VALUATION_SELECTED", methodBean.getIsoSign());
        }
    }

    /**
     * Blanks both the current and the previous saved selection; getSelectedBean then returns an
     * empty bean until initSelection or a select call sets selectedIso again.
     */
    public void clearSelection() {
        selectedIso = "";
        com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_VALUATION_SELECTED", "");
        com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_OLD_VALUATION_SELECTED", "");
    }

    /**
     * Filters the config-ordered list by each currency's patch from the localized config. A bean
     * with no patch, an empty require or any other require value is shown whether or not the user
     * is logged in.
     */
    public List<ValuationMethodBean> getVisibleValuations() {
        boolean isLogin = UserUtils.isLoggedIn();
        List<ValuationMethodBean> list = ValuationHelper.getInstance().getValuationList();
        Map<String, AppLocalizedConfig.ValuationsPatch> patchMap = AppConfigUtil.getLocalizedConfig().getValuationsPatchMap();
        List<ValuationMethodBean> methodBeanList = new ArrayList<>();
        for (ValuationMethodBean bean : list) {
            AppLocalizedConfig.ValuationsPatch patch = patchMap.get(bean.getIsoSign());
            String be = "";
            if (patch != null && !TextUtils.isEmpty(patch.getRequire())) {
                be = patch.getRequire();
            }
            // display requirement 1: show only when logged in; 2: show only when not logged in
            if ("1".equals(be)) {
                if (isLogin) methodBeanList.add(bean);
            } else if ("2".equals(be)) {
                if (!isLogin) methodBeanList.add(bean);
            } else methodBeanList.add(bean);
        }
        return methodBeanList;
    }

    public final void showConfirmDialog(BaseActivity activity) {
        if (activity.isFinishing() || !activity.canShowDialog()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // Flushes a pending show so isAdded reflects it, which keeps two quick calls from adding
        // the dialog twice.
        fm.executePendingTransactions();
        if (confirmDialog != null && confirmDialog.isAdded()) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new SimpleConfirmDialog.Builder().setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8()).setMessage(com.microsoft.clarity.t8.LocalizedTexts.ak())
                    .setTextGravity(Gravity.CENTER).setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Vk()).setPositiveListener(new SimpleConfirmDialog.PositiveListener() {

                        @Override
                        public void onPositiveClick(SimpleConfirmDialog dialog) {
                            // Blanks selectedIso and saves "USD" to both keys before
                            // initSelection, so initSelection picks USD from the saved value if
                            // the config lists it. Derived rates are then rebuilt for the new
                            // currency before the app restarts.
                            dialog.dismiss();
                            selectedIso = "";
                            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_VALUATION_SELECTED", "USD");
                            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SF_OLD_VALUATION_SELECTED", "USD");
                            ValuationHelper.this.initSelection();
                            getInstance().updateExchangeRates();
                            UserUtils.restartApp(UserUtils.getAppContext());
                        }
                    }).build();
        }
        confirmDialog.show(fm, "showDialog");
    }

    /**
     * An unknown or blank selectedIso gives a bean with empty name, ISO and sign, so callers get
     * empty fields instead of null.
     */
    public ValuationMethodBean getSelectedBean() {
        ValuationMethodBean bean = valuationMethods.get(selectedIso);
        if (bean == null) {
            bean = new ValuationMethodBean("", "", "");
        }
        return bean;
    }

    public String getSelectedIso() {
        return selectedIso;
    }

    public String getSelectedIsoSign() {
        return getSelectedBean().getIsoSign();
    }

    /**
     * Returns a new list in config order, so callers may change the list without touching
     * valuationMethods; the beans themselves are shared.
     */
    public List<ValuationHelper.ValuationMethodBean> getValuationList() {
        return new ArrayList<ValuationHelper.ValuationMethodBean>(valuationMethods.values());
    }

    /**
     * Like getSelectedBean, this returns an empty bean rather than null for an unknown iso.
     */
    public ValuationHelper.ValuationMethodBean getValuationByIso(String iso) {
        ValuationHelper.ValuationMethodBean bean = valuationMethods.get(iso);
        if (bean == null) {
            bean = new ValuationHelper.ValuationMethodBean("", "", "");
        }
        return bean;
    }

    /**
     * Converts each stored CNY price into the selected currency by dividing it by getCnyUsdtRate,
     * at 10 places rounded down. E.g. price 72 with CNY 7.2 and a selected rate of 0.9 gives 72 /
     * 8 = 9. The values are written by coin name (preference and in-memory cache) and by coin id
     * (preference only). Returns the name JSON, or "" when nothing is stored or parsing fails.
     */
    public String updateExchangeRates() {
        try {
            String symbolMaxUsdt = com.jess.arms.utils.DataHelper.q(UserUtils.getAppContext(), "TAGS_MARKET_ID_TO_CNY_RATE", "");
            Gson gson = new Gson();
            Map<String, MarketToCnyEntity> tempMap = gson.fromJson(symbolMaxUsdt, new TypeToken<Map<String, MarketToCnyEntity>>() {
            }.getType());
            // With nothing stored, the previously derived maps stay as they are.
            if (tempMap == null || tempMap.isEmpty()) return "";
            String value;
            Map<String, String> nameRateCache = new HashMap<>();
            Map<String, String> idRateCache = new HashMap<>();
            for (Map.Entry<String, MarketToCnyEntity> entry : tempMap.entrySet()) {
                MarketToCnyEntity entity = entry.getValue();
                // Entities lacking a coin name or a price are left out of both output maps.
                if (entity != null && entity.getCoinName() != null && entity.getPrice() != null) {
                    BigDecimal usdtToCny = entity.getPrice();
                    // getCnyUsdtRate re-reads the preference map for every entity; a non-positive
                    // result stores "0" for the coin, which calcRateValue then shows as "--", like
                    // a missing coin.
                    BigDecimal cnyPrice = LocalizedNumberFormatter.u(getCnyUsdtRate());
                    if (cnyPrice.compareTo(BigDecimal.ZERO)>0){
                        value = usdtToCny.divide(cnyPrice, 10, RoundingMode.DOWN).toPlainString();
                    }else{
                        value = "0";
                    }
                    nameRateCache.put(entity.getCoinName(), value);
                    idRateCache.put(entity.getCoinId(), value);
                }
            }
            String jsonString = gson.toJson(nameRateCache);
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "TAGS_MARKET_EXCHANGE_RATE", jsonString);
            // The in-memory copy is refreshed too, because getNameExchangeRate and getRateInUsdt
            // read it before, or instead of, the preference.
            BaseApplication.d().getAppComponent().l().put("TAGS_MARKET_EXCHANGE_RATE", jsonString);

            String json = gson.toJson(idRateCache);
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "TAGS_MARKET_ID_EXCHANGE_RATE", json);
            return jsonString;
        } catch (JsonSyntaxException e) {
            timber.log.Timber.tag(TAG).e(e.getMessage());
        }
        return "";

    }

    /**
     * Merges a JSON list of coin price entities into the stored CNY map. With a stored map, only
     * the prices of coins already present are replaced, and new coins are dropped. With none, a
     * fresh map is built, setting each coin name from MarketDataShortcuts.b(coinId) and skipping
     * ids for which it returns null. The derived rate maps are not rebuilt here;
     * updateExchangeRates does that.
     */
    public void mergeMarketRates(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            Gson gson = new Gson();
            List<MarketToCnyEntity> list = gson.fromJson(json, new TypeToken<List<MarketToCnyEntity>>() {
            }.getType());
            if (list == null || list.isEmpty()) return;
            Type rateType = new TypeToken<Map<String, MarketToCnyEntity>>() {
            }.getType();
            Map<String, MarketToCnyEntity> rateMap = (Map<String, MarketToCnyEntity>) com.jess.arms.utils.DataHelper.o(UserUtils.getAppContext(), "TAGS_MARKET_ID_TO_CNY_RATE", rateType);
            if (rateMap != null && !rateMap.isEmpty()) {
                for (MarketToCnyEntity tempNet : list) {
                    if (tempNet != null) {
                        MarketToCnyEntity tempStore = rateMap.get(tempNet.getCoinId());
                        if (tempStore != null && tempNet.getPrice() != null) {
                            tempStore.setPrice(tempNet.getPrice());
                        }
                    }
                }
                saveMarketToCnyRate(gson.toJson(rateMap));
            } else {
                Map<String, MarketToCnyEntity> newRateMap = new HashMap<>();
                for (MarketToCnyEntity tempNet : list) {
                    if (tempNet != null) {
                        String coinName = com.microsoft.clarity.fj.MarketDataShortcuts.b(tempNet.getCoinId());
                        if (coinName != null) {
                            tempNet.setCoinName(coinName);
                            newRateMap.put(tempNet.getCoinId(), tempNet);
                        }
                    }
                }
                if (!newRateMap.isEmpty()) {
                    saveMarketToCnyRate(gson.toJson(newRateMap));
                }
            }
        } catch (Exception e) {
            // Any failure, including a parse error, is printed, and the stored map is not
            // rewritten.
            e.printStackTrace();
        }
    }

    /**
     * Requests the CNY price data and the USDT-to-currency map together. zip pairs one emission
     * from each, so a failure of either takes the retry path. Work runs on the io scheduler and
     * results arrive on the main thread.
     */
    public final void fetchRatesFromServer() {
        CommonService commonService = ((com.jess.arms.base.App) UserUtils.getAppContext())
                .getAppComponent().k().a(CommonService.class);

        Observable.zip(
                        commonService.getCommonCnyExchangeRate(),
                        commonService.getUsdtToCurrencyRate(),
                        new io.reactivex.functions.BiFunction<ResponseBody, BaseJson<Map<String, String>>, RateBundle>() {
                            @Override
                            public RateBundle apply(ResponseBody responseBody, BaseJson<Map<String, String>> usdtRateBody) throws Exception {
                                RateBundle bundle = new RateBundle();
                                // Both responses must be present, the USDT envelope must carry
                                // CODE_OK, and the raw CNY body must parse to JSON whose code is
                                // CODE_MAIN_OK; only then does the bundle go on. OkHttp's string()
                                // reads the body fully and closes it.
                                if (responseBody != null && usdtRateBody != null && usdtRateBody.getCode() == BaseJson.CODE_OK) {
                                    bundle.usdtRates = usdtRateBody.getData();
                                    String result = responseBody.string();
                                    if (!TextHelper.J(result)) {
                                        JSONObject jsonObject = new JSONObject(result);
                                        int code = jsonObject.getInt("code");
                                        if (code == BaseJson.CODE_MAIN_OK) {
                                            bundle.cnyRateJson = jsonObject.getString("data");
                                            return bundle;
                                        } else {
                                            com.microsoft.clarity.ma.c.g(code, jsonObject.getString("msg"), jsonObject.getString("url"));
                                        }
                                    }
                                }
                                // Failure paths close the body here and pass the USDT envelope's
                                // code, msg and url to c.g; returning null leads to a retry.
                                if (responseBody != null) {
                                    responseBody.close();
                                }
                                if (usdtRateBody != null) {
                                    com.microsoft.clarity.ma.c.g(usdtRateBody.getCode(), usdtRateBody.getMsg(), usdtRateBody.getUrl());
                                }
                                return null;
                            }
                        }
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<RateBundle>() {
                    @Override
                    public void onNext(RateBundle rateBundle) {
                        if (rateBundle != null) {
                            // Order matters: the CNY data must be saved before updateExchangeRates
                            // reads it. saveRateMap then rebuilds the rates from the new USDT map.
                            saveMarketToCnyRate(rateBundle.cnyRateJson);
                            updateExchangeRates();
                            saveRateMap(rateBundle.usdtRates);
                        } else {
                            // retry after 3 seconds
                            handler.sendEmptyMessageDelayed(1, 3000L);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors retry after 3000 ms through handler, with no cap
                        // on attempts.
                        handler.sendEmptyMessageDelayed(1, 3000L);
                    }
                });

    }


    /**
     * Stores the USDT-to-currency map, then recomputes derived rates, since getCnyUsdtRate depends
     * on it. If the selected currency is not a key of the new map, the reset-to-USD dialog is
     * offered on the current activity, but only when it is a BaseActivity other than InitActivity.
     * A null or empty map is ignored, so the old rates stay.
     */
    public void saveRateMap(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        com.jess.arms.utils.DataHelper.x(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.h, map);
        updateExchangeRates();
        if (!TextHelper.J(selectedIso) && !map.containsKey(selectedIso)) {
            Activity currentActivity = BaseApplication.d().c();
            if (currentActivity != null && !(currentActivity instanceof InitActivity) && currentActivity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) currentActivity;
                showConfirmDialog(baseActivity);
            }
        }
    }

    /**
     * Holder-class singleton: INSTANCE is created once, when this nested class is first used.
     */
    public static class InstanceHolder {
        public static final ValuationHelper INSTANCE = new ValuationHelper();
    }

    @Keep
    public static class ValuationMethodBean {

        /**
         * Holds the value of ValuationConfig.getNameKey, not a formatted label.
         */
        public String name;
        public String isoSign;
        public String simpleSign;
        /**
         * Selection flag for callers; nothing in this class sets or reads it.
         */
        public boolean isCurSelect;

        public ValuationMethodBean(String name, String isoSign, String simpleSign) {
            this.name = name;
            this.isoSign = isoSign;
            this.simpleSign = simpleSign;
        }

        public String getIsoSign() {
            return isoSign;
        }

        public String getName() {
            return name;
        }

        /**
         * Passes simpleSign through TextHelper.n on each read, while the setter stores the raw
         * value.
         */
        public String getSimpleSign() {
            return TextHelper.n(simpleSign);
        }

        public boolean isCurSelect() {
            return isCurSelect;
        }

        public void setCurSelect(boolean curSelect) {
            isCurSelect = curSelect;
        }

        public void setIsoSign(String isoSign) {
            this.isoSign = isoSign;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSimpleSign(String simpleSign) {
            this.simpleSign = simpleSign;
        }
    }


    /**
     * Carries one zipped result from fetchRatesFromServer to onNext; cnyRateJson is the raw text
     * of the "data" field, passed to saveMarketToCnyRate.
     */
    public static class RateBundle {
        public Map<String, String> usdtRates;
        public String cnyRateJson;
    }

}
