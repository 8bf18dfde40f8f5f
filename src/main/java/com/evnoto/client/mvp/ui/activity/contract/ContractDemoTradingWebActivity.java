/*
 * Web page for demo contract trading, built on WebActivity. startWithConfig packs the title, URL,
 * parameter map and config bundle into extras. initData fills the bottom tip, the official-site
 * label and the page title. The toolbar arrow steps back through web history first, while the
 * system back button and Z2 go straight to an exit confirmation.
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.HashMap;

public class ContractDemoTradingWebActivity extends WebActivity {
    public static void startWithConfig(Context context, String title, String url,
                                       HashMap<String, String> map,
                                       Bundle configParams) {
        Intent intent = new Intent(context, ContractDemoTradingWebActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_params", map);
        intent.putExtra("extra_conf_params", configParams);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // After the base setup, the official label shows only the host of the configured global
        // share base URL, with scheme, path and query dropped. A URL without a host gives null,
        // which leaves the label empty.
        super.initData();
        ((TextView) findViewById(R.id.demo_trading_bottom_tip_tv))
                .setText(LocalizedTexts.sj());
        ((TextView) findViewById(R.id.demo_trading_bottom_official_tv))
                .setText(
                        Uri.parse(AppConfigUtil.getOriginalConfig().getGlobalShareBaseUrl()).getHost()
                );

        setPageTitle(LocalizedTexts.rj());
    }

    public final void showExitDialog() {
        // The dialog is not cancelable, so the user has to choose. The negative button only
        // dismisses it and stays on the page, while the positive button goes through
        // onConfirmExit.
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.O8())
                .setMessage(LocalizedTexts.yj())
                .setTextGravity(Gravity.CENTER)
                .setPositiveText(LocalizedTexts.tj())
                .setNegativeText(LocalizedTexts.z3())
                .setNegativeListener(DialogFragment::dismissAllowingStateLoss)
                .setPositiveListener(this::onConfirmExit)
                .setCancelable2(Boolean.FALSE)
                .build()
                .show(getSupportFragmentManager(), SimpleConfirmDialog.class.getSimpleName());
    }

    private void onConfirmExit(SimpleConfirmDialog dialog) {
        // Dismissing with state loss allowed cannot throw even when state has already been saved,
        // and finish then closes the page.
        dialog.dismissAllowingStateLoss();
        finish();
    }

    @Override
    public void w(Bundle state) {
        super.w(state);
        titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Falls through to the exit dialog when there is no web view or no page to go back
                // to.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    showExitDialog();
                }
            }
        });
    }

    @Override
    public void Z2() {
        showExitDialog();
    }

    /**
     * Like Z2, the system back button opens the dialog without checking web history, so only the
     * toolbar arrow goes back page by page.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public int x3(Bundle state) {
        return R.layout.activity_contract_demo_trading_web;
    }
}
