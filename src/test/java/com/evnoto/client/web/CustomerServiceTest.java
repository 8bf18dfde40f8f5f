package com.evnoto.client.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.mvp.ui.activity.CustomerServiceWebActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.WebSecurityCenterActivity;
import com.evnoto.client.mvp.ui.activity.WebViewManager;
import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The customer-service page, from the home page's support icon, loads its address on the localized
 * site (the replacement) in the app's web view with its bridge; with the remote config's switch on,
 * a link to an address outside the whitelist goes through the security-centre page.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void customerServiceLoadsInTheAppAndOutsideLinksPassTheSecurityPage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            server.routes(ConfigRoutes.class).setConfig("common", "enableDisplaySecurityCenterPage", new JsonPrimitive(true));
            TestApp.newProcess();
            MainActivity main = TestApp.main(server);
            TestApp.waitFor("the remote config", () -> AppConfigUtil.getUrlConfig().getDomainWhiteList() != null);

            main.findViewById(R.id.iv_service).performClick();
            TestApp.openStarted(CustomerServiceWebActivity.class);
            WebView web = WebViewManager.getInstance().getConfiguredWebView();
            ShadowWebView shadow = shadowOf(web);
            assertNotNull(shadow.getLastLoadedUrl());
            assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith(server.baseUrl() + "/"));
            assertNotNull(shadow.getJavascriptInterface(com.microsoft.clarity.ab.CustomerServiceJsBridge.NAME));

            // the page's own links load in it; a link outside the whitelist opens the security page
            assertEquals(false, shadow.getWebViewClient().shouldOverrideUrlLoading(web, request(server.baseUrl() + "/support/chat")));
            String outside = "https://offsite.invalid/offer";
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, request(outside)));
            WebSecurityCenterActivity warning = TestApp.openStarted(WebSecurityCenterActivity.class);
            assertEquals(outside, ((TextView) warning.findViewById(R.id.tv_web_url)).getText().toString());
            warning.findViewById(R.id.btn_visit).performClick();
            Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(outside, browser.getDataString());
            assertTrue(warning.isFinishing());
        }
    }

    /** A link the user taps in the page, as the web view hands it to its client. */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
