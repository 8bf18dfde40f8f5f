/*
 * Each test starts the app against a stub exchange server through start(), opens one web screen by
 * a different route (a static starter, an explicit intent with extras, an app link), then reads
 * the Robolectric shadow of that screen's web view. The check is on the address the view last
 * loaded: it must begin with the expected base, and the non-null assertion first gives a plain
 * failure if nothing was loaded.
 */
package com.evnoto.client.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.BigCustomerWebActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractDemoTradingWebActivity;
import com.evnoto.stub.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web pages load their addresses on the replacement's host, with their JavaScript bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * TestApp.newProcess() runs before main() so each test begins in a fresh app; the non-null
     * domain whitelist is the sign used here that the remote config has been read before any page
     * opens.
     */
    private static MainActivity start(ExchangeServer server) {
        TestApp.newProcess();
        MainActivity main = TestApp.main(server);
        TestApp.waitFor("the remote config", () -> AppConfigUtil.getUrlConfig().getDomainWhiteList() != null);
        return main;
    }

    @Test
    public void webPageLoadsItsAddress() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = start(server);
            // The expectation that the loaded address begins with the server's base URL plus
            // "/support/faq" is what checks how UserUtils.toH5Url maps a path.
            WebActivity.startSimple(main, "FAQ", UserUtils.toH5Url("/support/faq"));
            WebActivity page = TestApp.openStarted(WebActivity.class);
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
            assertNotNull(web.getLastLoadedUrl());
            assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(server.baseUrl() + "/support/faq"));
            // Reads the settings of the real WebView, not its shadow.
            assertTrue(((WebView) page.findViewById(R.id.webview)).getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void bigCustomerPageLoadsItsAddress() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = start(server);
            // The screen gets its title and address only through these two extras here.
            main.startActivity(new Intent(main, BigCustomerWebActivity.class)
                    .putExtra("extra_title", "VIP").putExtra("extra_url", UserUtils.toH5Url("/vip")));
            BigCustomerWebActivity page = TestApp.openStarted(BigCustomerWebActivity.class);
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
            assertNotNull(web.getLastLoadedUrl());
            assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(server.baseUrl() + "/vip"));
        }
    }

    @Test
    public void demoTradingLoadsItsAddress() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            MainActivity main = start(server);
            // The expected prefix comes from the module base URL for "demoTrading", not from
            // server.baseUrl().
            com.microsoft.clarity.w9.AppLinkPageNavigator.c().f(main, "evnoto://demoTrading", "home");
            ContractDemoTradingWebActivity page = TestApp.openStarted(ContractDemoTradingWebActivity.class);
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
            assertNotNull(web.getLastLoadedUrl());
            assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(AppConfigUtil.getModuleBaseUrl("demoTrading")));
        }
    }
}
