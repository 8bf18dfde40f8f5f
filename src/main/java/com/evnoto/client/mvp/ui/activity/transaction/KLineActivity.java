/*
 * Builds a launch intent from a MarketSymbolEntity and always asks to reuse an existing spot
 * K-line page. The page copies the extras into a new KLineParentFragment marked "spot", which
 * replaces the chart in the container. This happens on first creation and on every new intent.
 * Activity results go to every fragment in the tree through the public dispatchResult, which
 * ContractKLineActivity also calls.
 */
package com.evnoto.client.mvp.ui.activity.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvvm.biz.kline.details.KLineParentFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * Spot K-line page: hosts KLineParentFragment in spot mode, which reads the pair from the extras
 * (VcoinNameEn, MarketName, PriceMinNumber, QuantityMinNumber, EXTRA_PRE_PAGE).
 */
public class KLineActivity extends BaseActivity {

    /**
     * Reads currency, market and both scales from the symbol, so the symbol must not be null.
     */
    public static Intent createIntent(Context context, MarketSymbolEntity symbol, String prePage) {
        Intent intent = new Intent(context, KLineActivity.class);
        intent.putExtra("VcoinNameEn", symbol.getCurrency());
        intent.putExtra("MarketName", symbol.getMarket());
        intent.putExtra("PriceMinNumber", symbol.getPriceScale());
        intent.putExtra("QuantityMinNumber", symbol.getQuantityScale());
        intent.putExtra("EXTRA_PRE_PAGE", prePage);
        // Always reuses an existing spot K-line page on the stack, which then receives the new
        // pair in onNewIntent instead of a new page opening.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Without an Activity context, Android needs FLAG_ACTIVITY_NEW_TASK to start the page.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public int x3(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_container;
    }

    @Override
    public boolean isDarkTheme() {
        return UserUtils.isKlineDarkTheme();
    }

    @Override
    public void w(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The fragment manager restores the page itself.
            return;
        }
        showKLine(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called first so that getIntent returns the newest pair after any later recreate.
        setIntent(intent);
        showKLine(intent);
    }

    public final void showKLine(Intent intent) {
        // A copy, so the type key is not written into the intent's own extras; with no extras the
        // fragment still gets a bundle holding the type.
        Bundle arguments = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        // "spot" selects spot mode in the parent fragment; the contract page passes "feature".
        arguments.putString(KLineParentFragment.ARG_KLINE_TYPE, "spot");
        KLineParentFragment fragment = new KLineParentFragment();
        fragment.setArguments(arguments);
        // replace leaves only one chart in the container after repeated new intents.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * The chart settings screen is started from this activity by its pages (request 101): the pages
     * hear its answer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment, nested ones included, receives each result.
        dispatchResult(getSupportFragmentManager().getFragments(), requestCode, resultCode, data);
    }

    /** Hands an activity result to the fragments and all their child fragments (the K-line screens' pages). */
    public static void dispatchResult(List<Fragment> fragments, int requestCode, int resultCode, Intent data) {
        // Depth first: each fragment gets the result before its own children do. Every fragment in
        // the tree is called whatever the request code, so each must check requestCode itself.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
            // Recursion stops at fragments whose child manager holds no fragments.
            dispatchResult(fragment.getChildFragmentManager().getFragments(), requestCode, resultCode, data);
        }
    }

    @Override
    public String getPageName() {
        return "现货K线";
    }
}
