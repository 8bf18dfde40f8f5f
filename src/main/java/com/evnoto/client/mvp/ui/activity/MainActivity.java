package com.evnoto.client.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.ContractViewInflateUtil;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityMainBinding;
import com.evnoto.client.mvp.model.MainModel;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.model.entity.events.OpenContractTradeEvent;
import com.evnoto.client.mvp.presenter.MainPresenter;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.window.WindowDisplayItemsActivity;
import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetProxy;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.microsoft.clarity.le.MainTabPagerAdapter;
import com.microsoft.clarity.yc.MainViewContract;

/**
 * Main screen: a pager of five tabs (home, markets, spot trade, futures trade, assets) under a
 * bottom tab bar. Other screens open it through the create*Intent factories below, which name the
 * tab and the symbol to show; links (tradeapp:// or kcex://) are resolved here as well.
 */
public class MainActivity extends BaseMvpBindingActivity<MainPresenter, ActivityMainBinding> implements MainViewContract, com.microsoft.clarity.ba.BackPressHandlerHost {

    public static final int TAB_HOME = 0;
    public static final int TAB_MARKET = 1;
    public static final int TAB_SPOT = 2;
    public static final int TAB_CONTRACT = 3;
    public static final int TAB_ASSETS = 4;

    public static final String EXTRA_TAB_INDEX = "key_main_tab_index";
    public static final String EXTRA_TRADE_TYPE = "key_trade_type";
    public static final String EXTRA_TRADE_SIDE = "key_trade_side";
    public static final String EXTRA_SYMBOL = "key_trade_symbol";
    public static final String EXTRA_SYMBOL_ID = "key_trade_symbol_id";
    public static final String EXTRA_SOURCE = "key_source_page";
    public static final String EXTRA_TARGET_INTENT = "bundle_key_target_intent";

    public static final String[] TAB_TITLES = {"Home", "Markets", "Spot", "Futures", "Assets"};

    public com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
    public MainTabPagerAdapter fragmentAdapter;
    public SimpleConfirmDialog riskWarningDialog;
    public ScanQrResultEntity scanQrResult;
    /** The shown dialog that takes the back presses (the update dialog), or null. */
    public com.microsoft.clarity.ba.BackPressHandler backHandler;

    /**
     * Opens the spot trade tab on the symbol; tradeSide picks the buy or sell side (-1 keeps it).
     */
    public static Intent createTradeIntent(Context context, String tradeType, int tradeSide, String symbol) {
        return createTradeIntent(context, tradeType, tradeSide, symbol, null);
    }

    public static Intent createTradeIntent(Context context, String tradeType, int tradeSide, String symbol, String symbolId) {
        Intent intent = newMainIntent(context, TAB_SPOT);
        intent.putExtra(EXTRA_TRADE_TYPE, tradeType);
        intent.putExtra(EXTRA_TRADE_SIDE, tradeSide);
        intent.putExtra(EXTRA_SYMBOL, symbol);
        intent.putExtra(EXTRA_SYMBOL_ID, symbolId);
        return intent;
    }

    public static Intent createTradeIntentShort(Context context, String tradeType, int tradeSide, String symbol) {
        return createTradeIntent(context, tradeType, tradeSide, symbol);
    }

    /**
     * Opens the futures trade tab on the contract symbol; source names the calling page.
     */
    public static Intent createContractTradeIntent(Context context, int tradeSide, String symbol, String source) {
        Intent intent = newMainIntent(context, TAB_CONTRACT);
        intent.putExtra(EXTRA_TRADE_SIDE, tradeSide);
        intent.putExtra(EXTRA_SYMBOL, symbol);
        intent.putExtra(EXTRA_SOURCE, source);
        return intent;
    }

    public static Intent createContractIntent(Context context, int tradeSide, String symbol, String source) {
        return createContractTradeIntent(context, tradeSide, symbol, source);
    }

    /**
     * Hands a link to the main screen, which resolves it in {@link #handleDeepLink(Uri)}.
     */
    public static Intent createDeeplinkIntent(Context context, String url, String source) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.putExtra(EXTRA_SOURCE, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static Intent newMainIntent(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB_INDEX, tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void B2(AppComponent appComponent) {
        // The permission helper must exist before the presenter asks for it through e().
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        MainModel model = new MainModel(appComponent.k(), appComponent.g(), appComponent.application());
        presenter = new MainPresenter(model, this, appComponent.h(), appComponent.application(), null, appComponent.c());
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.tabBar.setTitles(TAB_TITLES);
        binding.tabBar.setTabListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                presenter.switchTab(index);
            }

            @Override
            public boolean onInterruptSelect(int index) {
                // The assets tab needs a login; the tab is selected once the login succeeds.
                if (index == TAB_ASSETS && !isLoggedIn()) {
                    LoginNavigator.getInstance().loginWithCallback(MainActivity.this, () -> selectTab(TAB_ASSETS));
                    return true;
                }
                return false;
            }
        });
        // Creates the page adapter and hands it back through i3.
        presenter.initPhoneStatePermission();
        presenter.registerConfigListener();
        presenter.syncServerTime();
        presenter.loadServerTimestamp();
        presenter.refreshSpotMarket();
        presenter.loadUsdtRate();
        presenter.loadCnyExchangeRate(false);
        presenter.loadVipConfig();
        presenter.loadNotificationConfig();
        presenter.uploadChannelLog();
        presenter.checkSystemRiskWarning();
        presenter.checkAppVersion();
        presenter.authUserInfo(true);
        presenter.showMarketFloatingWindow();
        ContractViewInflateUtil.preloadLayoutViews(this);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoginStateChecked(this);
    }

    @Override
    public void onBackPressed() {
        if (backHandler != null && backHandler.g()) {
            return;
        }
        presenter.handleBackPressed();
    }

    @Override
    public void V0(com.microsoft.clarity.ba.BackPressHandler backHandler) {
        this.backHandler = backHandler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unregisterConfigListener();
        }
        super.onDestroy();
    }

    /**
     * Selects the tab an intent names, passes the symbol to the trade page of that tab, resolves a
     * link, and starts a target intent left by the splash screen.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(EXTRA_TAB_INDEX)) {
            int tab = intent.getIntExtra(EXTRA_TAB_INDEX, TAB_HOME);
            String symbol = intent.getStringExtra(EXTRA_SYMBOL);
            int tradeSide = intent.getIntExtra(EXTRA_TRADE_SIDE, -1);
            if (tab == TAB_SPOT) {
                openSpotTrade(symbol, tradeSide);
            } else if (tab == TAB_CONTRACT) {
                openContractTrade(symbol);
            } else {
                selectTab(tab);
            }
            intent.removeExtra(EXTRA_TAB_INDEX);
        }
        // A desktop widget row's click keeps the widget's own action; its link is the row's fill-in.
        if ((Intent.ACTION_VIEW.equals(intent.getAction())
                || KcexDesktopWidgetProxy.ACTION_WIDGET_OPEN_KLINE.equals(intent.getAction())) && intent.getData() != null) {
            Uri uri = intent.getData();
            intent.setData(null);
            handleDeepLink(uri);
        }
        Parcelable target = intent.getParcelableExtra(EXTRA_TARGET_INTENT);
        if (target instanceof Intent) {
            intent.removeExtra(EXTRA_TARGET_INTENT);
            startActivity((Intent) target);
        }
    }

    /**
     * Resolves a link by its host: a tab of this screen, a K-line page, the customer-service page
     * or the floating window settings.
     */
    public void handleDeepLink(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return;
        }
        switch (host) {
            case "home":
                selectTab(TAB_HOME);
                break;
            case "jump_page_quotes_tab":
            case "quotes":
                selectTab(TAB_MARKET);
                break;
            case "coin_authenticate":
            case "spot":
            case "polka":
                openSpotTrade(uri.getQueryParameter("trade_pair"), -1);
                break;
            case "constract_authenticate":
            case "margin_authenticate":
                openContractTrade(uri.getQueryParameter("trade_pair"));
                break;
            case "assetspage":
                selectTab(TAB_ASSETS);
                break;
            case "kline":
            case "widget_kline":
                openKLine(uri);
                break;
            case "custom_service":
                UserUtils.openCustomerService(this);
                break;
            case "floating_window_add":
                Intent windowIntent = new Intent(this, WindowDisplayItemsActivity.class);
                windowIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(windowIntent);
                break;
            default:
                break;
        }
    }

    private void openKLine(Uri uri) {
        String symbolId = uri.getQueryParameter("symbol_id");
        String pair = uri.getQueryParameter("trade_pair");
        // symbol_id carries a spot pair with its scales; trade_pair with contract=1 a contract,
        // trade_pair alone a spot pair (by its name, which gives its id).
        if (!TextUtils.isEmpty(symbolId)) {
            UserUtils.openKLineBySymbol(this, symbolId, "小组件");
        } else if (!TextUtils.isEmpty(pair)) {
            if ("1".equals(uri.getQueryParameter("contract"))) {
                startActivity(ContractKLineActivity.newIntentNewTask(this, pair, "小组件"));
            } else {
                UserUtils.openKLineBySymbol(this, com.microsoft.clarity.dj.MarketDataCenter.h().h(pair), "小组件");
            }
        }
    }

    /**
     * Selects the spot tab; the symbol reaches the spot page as a fragment result, which the
     * fragment manager keeps until the page listens for it.
     */
    public void openSpotTrade(String symbol, int tradeSide) {
        if (!TextUtils.isEmpty(symbol)) {
            Bundle result = new Bundle();
            result.putString("key_result_symbol", symbol);
            result.putInt("key_result_trade_side", tradeSide);
            getSupportFragmentManager().setFragmentResult("key_spot_update_symbol", result);
        }
        selectTab(TAB_SPOT);
    }

    public void openContractTrade(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            Bundle result = new Bundle();
            result.putSerializable("extra_name_contract_trade_event", new OpenContractTradeEvent(symbol));
            getSupportFragmentManager().setFragmentResult("switch_contract_symbol", result);
        }
        selectTab(TAB_CONTRACT);
    }

    public void selectTab(int index) {
        if (index == TAB_ASSETS && !isLoggedIn()) {
            LoginNavigator.getInstance().loginWithCallback(this, () -> selectTab(TAB_ASSETS));
            return;
        }
        binding.viewPager.setCurrentItem(index, false);
        binding.tabBar.setSelectTab(index);
        presenter.switchTab(index);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(GlobalConfiguration.getToken(this));
    }

    /**
     * The page of the selected tab, or null before the pager has made it.
     */
    @Nullable
    public Fragment getCurrentFragment() {
        if (fragmentAdapter == null) {
            return null;
        }
        return fragmentAdapter.a(binding.viewPager.getCurrentItem());
    }

    /**
     * Starts a screen that slides in from the left (fromLeft) or from the right.
     */
    public void startActivityWithTransition(Intent intent, boolean fromLeft) {
        startActivity(intent);
        if (fromLeft) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    /**
     * Reloads the market data, e.g. after the certificates were reset or the app came back to the
     * foreground.
     */
    public void refreshData() {
        if (presenter == null) {
            return;
        }
        presenter.refreshSpotMarket();
        presenter.loadContractMarket(false);
        presenter.loadContractTickers(false);
    }

    @Override
    public ViewPager2 T0() {
        return binding.viewPager;
    }

    @Override
    public JPTabBar h3() {
        return binding.tabBar;
    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions e() {
        return permissionHelper;
    }

    @Override
    public void i3(MainTabPagerAdapter fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(MainTabPagerAdapter.TAB_COUNT);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabBar.setContainer(binding.viewPager);
        binding.tabBar.generate();
    }

    /**
     * True while the screen is alive, so polling and progress updates stop once it finishes.
     */
    @Override
    public boolean C0() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Warns that the system version is too old for safe trading.
     */
    @Override
    public void J0() {
        if (riskWarningDialog != null && riskWarningDialog.isAdded()) {
            return;
        }
        riskWarningDialog = new SimpleConfirmDialog.Builder()
                .setMessage("Your system version is outdated and may put your account at risk. Please upgrade your system.")
                .setPositiveText("OK")
                .build();
        riskWarningDialog.show(getSupportFragmentManager(), "systemRiskWarning");
    }

    /**
     * Keeps the result of a scanned login code for the authorization that follows.
     */
    @Override
    public void z3(ScanQrResultEntity scanQrResultEntity) {
        this.scanQrResult = scanQrResultEntity;
    }
}
