/*
 * Builds the launch intent from three factory methods that all set the same three extras. w and
 * onNewIntent copy those extras into a new KLineParentFragment marked "feature", which replaces
 * whatever is in the container. A new intent for this page while it is on top arrives in
 * onNewIntent and swaps the chart for the new contract. Activity results are passed down the whole
 * fragment tree through KLineActivity.dispatchResult.
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvvm.biz.kline.details.KLineParentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Futures K-line page: hosts KLineParentFragment in contract mode, which reads the contract from
 * the extras (instrument_id, EXTRA_PRE_PAGE, EXTRA_OPEN_DRAW_TOOLS).
 */
public class ContractKLineActivity extends BaseActivity {

    /**
     * Public so callers and the fragment read the same keys.
     */
    public static final String EXTRA_INSTRUMENT_ID = "instrument_id";
    public static final String EXTRA_PRE_PAGE = "EXTRA_PRE_PAGE";
    public static final String EXTRA_OPEN_DRAW_TOOLS = "EXTRA_OPEN_DRAW_TOOLS";

    public static Intent newIntent(Context context, String symbol, String prePage, boolean openDrawTools) {
        Intent intent = new Intent(context, ContractKLineActivity.class);
        intent.putExtra(EXTRA_INSTRUMENT_ID, symbol);
        intent.putExtra(EXTRA_PRE_PAGE, prePage);
        intent.putExtra(EXTRA_OPEN_DRAW_TOOLS, openDrawTools);
        // A start from a context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the page on top of an existing one for the same task, replacing an older K-line page.
     */
    public static Intent newIntentNewTask(Context context, String symbol, String prePage) {
        Intent intent = newIntent(context, symbol, prePage, false);
        // With both flags, an existing instance on the stack is kept, the screens above it are
        // cleared, and it receives the intent in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The same as newIntent with the draw tools closed and no reuse flags.
     */
    public static Intent createIntent(Context context, String symbol, String prePage) {
        return newIntent(context, symbol, prePage, false);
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
        // After a recreate, the fragment manager has already restored the chart, so adding one
        // here would stack a second chart on it.
        if (savedInstanceState != null) {
            return;
        }
        showKLine(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called first so that getIntent returns the newest contract, for example after a later
        // recreate.
        setIntent(intent);
        showKLine(intent);
    }

    public final void showKLine(Intent intent) {
        // Copies the extras, so adding the type key leaves the intent's own bundle unchanged; an
        // intent with no extras still gets a bundle holding the type.
        Bundle arguments = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        // "feature" selects contract mode in the parent fragment; KLineActivity passes "spot"
        // under the same key.
        arguments.putString(KLineParentFragment.ARG_KLINE_TYPE, "feature");
        KLineParentFragment fragment = new KLineParentFragment();
        fragment.setArguments(arguments);
        // replace removes the previous chart, so repeated onNewIntent calls leave only one chart
        // in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * The chart settings screen is started from this activity by its pages (request 101): the pages
     * hear its answer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the spot page's helper, which also reaches nested child fragments.
        com.evnoto.client.mvp.ui.activity.transaction.KLineActivity.dispatchResult(
                getSupportFragmentManager().getFragments(), requestCode, resultCode, data);
    }

    @Override
    public String getPageName() {
        return "合约K线";
    }
}
