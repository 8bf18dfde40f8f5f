package com.evnoto.client.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.model.api.service.MarketService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.transaction.SpotOrderConfirmationActivity;
import com.evnoto.client.mvp.ui.activity.transaction.SpotPreferencesActivity;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.TextRoutes;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.jess.arms.base.BaseApplication;
import com.microsoft.clarity.ma.LanguagePack;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The language pack: the start fetches the pack of the app's language (English) from the server,
 * and the screens show its texts: a toast of the main screen, the spot page's menu, the spot
 * preferences and the order confirmation page, whose large-order line holds its amount, and the
 * futures form's order types.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagePackTest {

    @Test
    public void screensShowTheServedTexts() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TextRoutes texts = server.routes(TextRoutes.class);
            MainActivity main = TestApp.main(server);
            TestApp.waitFor("the language pack", () -> texts.text("en", "Zi").equals(LanguagePack.A("Zi")));
            assertEquals("en", LanguagePack.v().r());

            // The first back press asks for a second one.
            main.onBackPressed();
            TestApp.idle();
            assertEquals(texts.text("en", "Zi"), ShadowToast.getTextOfLatestToast());

            // The spot page's menu lists its features under the pack's names.
            main.selectTab(MainActivity.TAB_SPOT);
            TestApp.idle();
            Fragment spot = main.getCurrentFragment();
            spot.getView().findViewById(R.id.iv_menu).performClick();
            TestApp.idle();
            DialogFragment menu = (DialogFragment) spot.getChildFragmentManager()
                    .findFragmentByTag("FeaturesWithFavoritesTopDialog");
            assertEquals(texts.text("en", "Yj"), text(menu.getDialog().findViewById(R.id.tv_title)));
            RecyclerView features = menu.getDialog().findViewById(R.id.recycler_view);
            features.measure(0, 0);
            features.layout(0, 0, 1080, 1920);
            assertEquals(3, features.getChildCount());
            assertEquals(texts.text("en", "Y7"), text(features.getChildAt(0).findViewById(R.id.tv_feature)));
            assertEquals(texts.text("en", "Hw"), text(features.getChildAt(1).findViewById(R.id.tv_feature)));
            View preferences = features.getChildAt(2);
            assertEquals(texts.text("en", "I7"), text(preferences.findViewById(R.id.tv_feature)));

            preferences.performClick();
            TestApp.idle();
            SpotPreferencesActivity settings = Robolectric.buildActivity(SpotPreferencesActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals(texts.text("en", "x7"), text(settings.findViewById(R.id.tv_item1)));
            assertEquals(texts.text("en", "X8"), text(settings.findViewById(R.id.tv_item2)));
            assertEquals(texts.text("en", "V8"), text(settings.findViewById(R.id.tv_item3)));

            // The order confirmation page colours the threshold inside its large-order line.
            settings.findViewById(R.id.layout1).performClick();
            SpotOrderConfirmationActivity confirmation = Robolectric.buildActivity(SpotOrderConfirmationActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            TestApp.idle();
            assertEquals(texts.text("en", "Lq"), text(confirmation.findViewById(R.id.tv_large_order)));
            Spanned summary = (Spanned) ((TextView) confirmation.findViewById(R.id.tv_large_order_summary)).getText();
            assertTrue(summary.toString(), summary.toString().startsWith(texts.text("en", "Qu").replace("{0}", "10,000")));
            ForegroundColorSpan amount = summary.getSpans(0, summary.length(), ForegroundColorSpan.class)[0];
            assertEquals("10,000", summary.subSequence(summary.getSpanStart(amount), summary.getSpanEnd(amount)).toString());

            // The futures form's order types: the fourth places a post-only limit order, the fifth
            // a trailing stop (it takes an activation price).
            main.selectTab(MainActivity.TAB_CONTRACT);
            TestApp.idle();
            SpinnerView types = main.getCurrentFragment().getView().findViewById(R.id.layout_entrust_type);
            assertEquals("Limit|Market|Trigger|Post only|Trailing stop",
                    types.getData().stream().map(SpinnerView.ItemBean::getItemText).collect(Collectors.joining("|")));
        }
    }

    /**
     * An error answer's message is the pack's text of its code (HttpErrCodeInterceptor, r2.y); an
     * answer whose code has no text (success) keeps the server's message.
     */
    @Test
    public void errorAnswersCarryThePackMessage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TextRoutes texts = server.routes(TextRoutes.class);
            TestApp.main(server);
            TestApp.waitFor("the language pack", () -> texts.text("en", "Zi").equals(LanguagePack.A("Zi")));
            MarketService market = BaseApplication.d().getAppComponent().k().a(MarketService.class);

            BaseJson<MarketSymbolEntity> unknown = market.getMarketSymbol("NOPE_USDT").blockingFirst();
            assertEquals(ExchangeServer.PARAM_ERROR, unknown.getCode());
            assertEquals(texts.text("en", "error_400"), unknown.getMsg());

            BaseJson<MarketSymbolEntity> listed = market.getMarketSymbol("BTC_USDT").blockingFirst();
            assertEquals(ExchangeServer.OK, listed.getCode());
            assertEquals("success", listed.getMsg());
        }
    }

    private static String text(View view) {
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }
}
