package com.evnoto.client.futures;

import static com.evnoto.client.TestApp.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.ui.widget.dialog.ContractPriceIllegalDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FutureEntrustShareDialog;
import com.evnoto.client.mvvm.biz.contract.ui.ContractEntrustFragment;
import com.evnoto.client.mvvm.biz.contract.ui.ContractHistoryEntrustFragment;
import com.evnoto.client.mvvm.biz.contract.ui.ContractPositionFragment;
import com.evnoto.stub.server.Account;
import com.microsoft.clarity.contract.ContractCache;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An open order, after a trade pushed the contract's ticker: the form refuses a short below the
 * price band (naming the band's price) and a limit order without a price (asking for it); a limit long
 * below the last price rests, shows in the open orders (its row across the window, under their
 * sub-tabs, as the history's list under its own) and in the form's order book (the depth
 * pushed over the socket; the book's step, tapped, opens the sheet of the contract's steps), is
 * edited to another price (a finger on its row's Edit opens the edit
 * dialog) and then cancelled (a finger on the row's Cancel, whose confirmation asks for this order
 * and cancels it on Confirm), its margin frozen meanwhile and given back, the list then showing the
 * empty state's image and "No data"; a short opened at the market is closed in two, at a profit and
 * at a loss; the history tab, tapped,
 * lists the cancelled order under sub-tabs that count nothing, its close rows show their share icon and
 * the open row doesn't: a finger on the profit's opens its share card (pair, side, the return on the
 * margin that the close released, entry and close prices; its PnL tag shows the profit, its price tag
 * hides the prices, its close icon closes it); and neither it nor the positions show
 * this user, who holds no position, the sign-up guide. The form opens with Open checked; a quantity
 * above the contract's large-order value warns each time a finger puts the focus on it. On a 360x740dp screen the
 * form's buttons lie within the window, its TP/SL box shows and hides the take-profit and stop-loss
 * prices, and the page scrolls: the app bar moved by the position guide's step brings the position
 * list up with it.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesOpenOrderTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp-hdpi")
    public void restingLimitOrderIsListedEditedAndCancelled() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "maker@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            Account.Balance usdt = steps.account().balance(Account.FUTURES, "USDT");
            int window = steps.main.getWindow().getDecorView().getHeight();
            // the form opens in Open mode, its Open checked
            assertEquals(R.id.rb_open, steps.form.openCloseGroup.getCheckedRadioButtonId());
            assertTrue(top(steps.form.buyButton) + steps.form.buyButton.getHeight() <= window);
            assertTrue(top(steps.form.sellButton) + steps.form.sellButton.getHeight() <= window);
            // the TP/SL box shows the two prices, and unticked hides them
            steps.form.autoCloseCheckBox.performClick();
            TestApp.idle();
            assertTrue(steps.form.takeProfitInput.isShown() && steps.form.stopLossInput.isShown());
            // at the market, 300000 contracts (30 BTC), above the contract's large-order value
            // (100,000 USDT): a finger on the quantity warns of it, again after the warning went
            // with the focus
            FuturesSteps.type(steps.form.quantityInput, "300000");
            for (int i = 0; i < 2; i++) {
                FuturesSteps.tap(steps.form.takeProfitInput);
                assertFalse(steps.form.inputPopup != null && steps.form.inputPopup.n());
                FuturesSteps.tap(steps.form.quantityInput.getEditText());
                assertTrue("the warning, tap " + (i + 1), steps.form.inputPopup != null && steps.form.inputPopup.n());
            }
            FuturesSteps.tap(steps.form.takeProfitInput);
            FuturesSteps.type(steps.form.quantityInput, "");
            steps.form.autoCloseCheckBox.performClick();
            TestApp.idle();
            assertFalse(steps.form.takeProfitInput.isShown() || steps.form.stopLossInput.isShown());
            // the position guide's step moves the app bar up by half its height: the list comes up with it
            View list = steps.page.getView().findViewById(R.id.contract_list);
            int listTop = top(list);
            steps.page.showPositionGuideStep();
            TestApp.waitFor("the list up", () -> top(list) == listTop - steps.page.appBar.getHeight() / 2);
            // the step's guide masks the window: a finger on the mask moves the guides on until they end
            for (int i = 0; i < 5 && com.microsoft.clarity.df.FuturesTradeGuide.c().d(); i++) {
                TestApp.tap(steps.main.getWindow().getDecorView(), 10, 10);
            }

            // another user's trade: the socket's ticker, which replaces the form's, brings the price band
            long traded = System.currentTimeMillis();
            server.contractTrade("BTC_USDT", "43010", "1");
            TestApp.waitFor("the ticker pushed after the trade", () -> {
                ContractTickerEntity ticker = ContractCache.getTicker("BTC_USDT");
                return ticker.getTimestamp() >= traded && ticker.getRiseFallValue() != null;
            });
            steps.orderType(FuturesSteps.LIMIT);
            FuturesSteps.type(steps.form.priceInput, "30000");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.sell();
            ContractPriceIllegalDialog refused = (ContractPriceIllegalDialog)
                    steps.main.getSupportFragmentManager().findFragmentByTag("MinAskPriceIllegalDialog");
            assertNotNull("a short below the band refused", refused);
            assertEquals("The sell price cannot be lower than 40859.6", refused.contentText.getText().toString());
            refused.positiveView.performClick();
            TestApp.idle();
            assertEquals(0, futures.orders(steps.account(), "orders").size());

            FuturesSteps.type(steps.form.priceInput, "");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            TestApp.idle();
            assertEquals(0, futures.orders(steps.account(), "orders").size());
            assertTrue("the empty price asked for", steps.form.priceInput.getEditText().hasFocus());

            FuturesSteps.type(steps.form.priceInput, "42000");
            steps.buy();

            TestApp.waitFor("the order's row", () -> orderRows(steps).size() == 1);
            JsonObject order = futures.orders(steps.account(), "orders").get(0).getAsJsonObject();
            assertEquals(2, order.get("state").getAsInt());
            assertEquals(0, new BigDecimal("210").compareTo(usdt.frozen));
            TestApp.waitFor("the order in the book's bids", () -> prices(steps.form.bidDepthView).contains("42000.0"));
            // and on the bid side only: the ask side shows the asks
            assertFalse(prices(steps.form.askDepthView).contains("42000.0"));
            // the book's step under it (the contract's first, 0.1), tapped: the sheet of its steps opens
            assertEquals("0.1", steps.form.depthStepText.getText().toString());
            FuturesSteps.tap(steps.form.depthStepText);
            DialogFragment gears = (DialogFragment) steps.page.getChildFragmentManager().findFragmentByTag("dialog_tag_position_gear_select");
            assertTrue("the book's steps sheet", gears != null && gears.isAdded());
            TestApp.tap(gears.getDialog().findViewById(R.id.tv_action));
            steps.listTab(1);
            View row = orderRows(steps).get(0);
            assertUnderSubTabs(row, (View) row.getParent());
            assertEquals("Edit|Cancel", FuturesSteps.text(row, R.id.btn_edit) + "|" + FuturesSteps.text(row, R.id.tv_revoke));

            FuturesSteps.tap(row.findViewById(R.id.btn_edit));
            View dialog = dialogView(steps, "ContractLimitOrderEditDialog");
            ((com.evnoto.uicomponents.edit.v2.UnitEditTextV2) dialog.findViewById(R.id.input_price)).editText.setText("42500");
            TestApp.idle();
            dialog.findViewById(R.id.btn_confirm).performClick();
            TestApp.waitFor("the order at 42500", () -> "42500.0".equals(
                    futures.orders(steps.account(), "orders").get(0).getAsJsonObject().get("price").getAsString()));
            assertEquals(0, new BigDecimal("212.5").compareTo(usdt.frozen));

            FuturesSteps.tap(orderRows(steps).get(0).findViewById(R.id.tv_revoke));
            SimpleConfirmDialog revoke = (SimpleConfirmDialog) steps.page.getChildFragmentManager()
                    .findFragmentByTag("showRevokeOrderConfirmDialog");
            assertEquals("Cancel this order?", revoke.messageView.getText().toString());
            assertEquals("Confirm|Cancel", revoke.positiveView.getText() + "|" + revoke.negativeView.getText());
            steps.confirmDialog("showRevokeOrderConfirmDialog");
            TestApp.waitFor("the order cancelled", () ->
                    futures.orders(steps.account(), "orders").get(0).getAsJsonObject().get("state").getAsInt() == 4);
            assertEquals(0, usdt.frozen.signum());
            assertEquals(0, new BigDecimal("10000").compareTo(usdt.available));
            TestApp.waitFor("no order row", () -> orderRows(steps).isEmpty());
            // the list's empty row: the empty state's image over the pack's "No data"
            TestApp.waitFor("the empty row", () -> steps.list(ContractEntrustFragment.class).findViewById(R.id.hint_tv) != null);
            View image = steps.list(ContractEntrustFragment.class).findViewById(R.id.no_data_iv);
            View hint = ((View) image.getParent()).findViewById(R.id.hint_tv);
            assertEquals("No data", ((android.widget.TextView) hint).getText().toString());
            assertTrue(image.getHeight() + " over " + top(hint), image.getHeight() > 0 && top(image) + image.getHeight() <= top(hint));

            // a short opened at the market (43010), closed in two: 0.04 after a trade at 42510 (a profit),
            // 0.06 after one at 43260 (a loss)
            steps.orderType(FuturesSteps.MARKET);
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.sell();
            TestApp.waitFor("the short", () -> futures.positions(steps.account()).size() == 1);
            ((android.widget.RadioButton) steps.form.findViewById(R.id.rb_close)).setChecked(true);
            for (String[] close : new String[][]{{"42510", "0.04"}, {"43260", "0.06"}}) {
                server.contractTrade("BTC_USDT", close[0], "1");
                TestApp.waitFor("the form cleared", () -> steps.form.quantityInput.getTextValue().isEmpty());
                FuturesSteps.type(steps.form.quantityInput, close[1]);
                steps.buy();
            }
            TestApp.waitFor("the short closed", () -> futures.positions(steps.account()).isEmpty());

            // the history tab, tapped: its list, under the history's sub-tabs, shows the cancelled order
            steps.listTab(2);
            TestApp.waitFor("the history's list", () -> steps.page.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof ContractHistoryEntrustFragment && f.getView() != null));
            View history = steps.list(ContractHistoryEntrustFragment.class);
            assertUnderSubTabs(history, history);
            // its sub-tabs name the kinds of order, with no counts (nothing counts the history)
            assertEquals("Limit|TP/SL|Trigger|Trailing stop", String.join("|", FuturesSteps.entrustTab(steps.fragment(ContractHistoryEntrustFragment.class), 0),
                    FuturesSteps.entrustTab(steps.fragment(ContractHistoryEntrustFragment.class), 1), FuturesSteps.entrustTab(steps.fragment(ContractHistoryEntrustFragment.class), 2),
                    FuturesSteps.entrustTab(steps.fragment(ContractHistoryEntrustFragment.class), 3)));
            TestApp.waitFor("the cancelled order in the history", () -> FuturesSteps.rows(steps.list(ContractHistoryEntrustFragment.class))
                    .stream().anyMatch(r -> r.findViewById(R.id.tvOrderState) != null
                            && "Cancelled".equals(FuturesSteps.text(r, R.id.tvOrderState))));
            // the closes show their share icon, the open doesn't
            TestApp.waitFor("the closes in the history", () -> historyRow(steps, "Close short", 1) != null);
            assertEquals(View.GONE, historyRow(steps, "Open short", 0).findViewById(R.id.iconShare).getVisibility());
            assertTrue(historyRow(steps, "Close short", 0).findViewById(R.id.iconShare).isShown());
            // a finger on the profit's: its card, with the return on the margin that 0.04 of the short released
            // (20 over 215.05 x 0.4 = 86.02), its entry and close prices, the profit when its tag is checked
            FuturesSteps.tap(historyRow(steps, "Close short", 1).findViewById(R.id.iconShare));
            FutureEntrustShareDialog share = (FutureEntrustShareDialog) steps.main.getSupportFragmentManager()
                    .findFragmentByTag("FutureEntrustShareDialog");
            assertTrue("the order's share", share != null && share.isAdded());
            View card = share.shareModule;
            assertEquals("BTC USDT Perpetual|Close short/20X|+23.25|$43010.0|$42510.0", String.join("|",
                    FuturesSteps.text(card, R.id.tvContractTransactionPair), FuturesSteps.text(card, R.id.tvShareContractDirection),
                    FuturesSteps.text(card, R.id.tvReturnRate), FuturesSteps.text(card, R.id.tvEntryPrice), FuturesSteps.text(card, R.id.tv_close_price)));
            assertFalse(card.findViewById(R.id.tvReturnValue).isShown());
            TestApp.tap(shareTag(share, "PnL"));
            assertEquals("+20 USDT", FuturesSteps.text(card, R.id.tvReturnValue));
            assertTrue(card.findViewById(R.id.tvReturnValue).isShown());
            TestApp.tap(shareTag(share, "Price"));
            assertFalse(card.findViewById(R.id.tvEntryPrice).isShown() || card.findViewById(R.id.tv_close_price).isShown());
            TestApp.tap(share.closeIcon);
            assertFalse(share.isAdded());
            // a user with no position: no sign-up guide in the history or the positions
            assertNull(steps.list(ContractHistoryEntrustFragment.class).findViewById(R.id.sign_up_btn));
            assertTrue(FuturesSteps.rows(steps.list(ContractPositionFragment.class)).stream()
                    .noneMatch(r -> r.findViewById(R.id.sign_up_btn) != null));
        }
    }

    private static List<View> orderRows(FuturesSteps steps) {
        return FuturesSteps.rows(steps.list(ContractEntrustFragment.class)).stream()
                .filter(r -> r.findViewById(R.id.tv_revoke) != null).collect(Collectors.toList());
    }

    /** The history's row of an order of a side (the newest first), or null. */
    private static View historyRow(FuturesSteps steps, String side, int index) {
        List<View> rows = FuturesSteps.rows(steps.list(ContractHistoryEntrustFragment.class)).stream()
                .filter(r -> r.findViewById(R.id.tvSide) != null && side.equals(FuturesSteps.text(r, R.id.tvSide)))
                .collect(Collectors.toList());
        return index < rows.size() ? rows.get(index) : null;
    }

    /** The tag of a share dialog that reads the label. */
    private static View shareTag(FutureEntrustShareDialog share, String label) {
        for (int i = 0; i < share.tagLayout.getChildCount(); i++) {
            CheckBoxView tag = share.tagLayout.getChildAt(i).findViewById(R.id.cbSelection);
            if (label.equals(tag.getTextView().getText().toString())) {
                return tag;
            }
        }
        throw new AssertionError("no tag " + label);
    }

    /** A row of an order list (or the list), laid out where the page puts it: across the window, under its list's sub-tabs. */
    private static void assertUnderSubTabs(View row, View list) {
        View subTabs = ((View) list.getParent()).findViewById(R.id.contract_entrust_tab);
        View root = row.getRootView();
        list.requestLayout();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        assertEquals(root.getWidth(), row.getWidth());
        assertTrue(top(row) + " under " + top(subTabs), top(row) >= top(subTabs) + subTabs.getHeight());
    }

    /** The prices that one side of the form's order book shows. */
    private static List<String> prices(com.evnoto.client.mvp.ui.widget.item.DepthView side) {
        List<String> prices = new java.util.ArrayList<>();
        android.widget.LinearLayout levels = side.container;
        for (int i = 0; i < levels.getChildCount(); i++) {
            Object price = levels.getChildAt(i).getTag(R.id.depth_price_tag);
            if (price != null) {
                prices.add(price.toString());
            }
        }
        return prices;
    }

    private static View dialogView(FuturesSteps steps, String tag) {
        for (Fragment child : steps.page.getChildFragmentManager().getFragments()) {
            Fragment dialog = child.getChildFragmentManager().findFragmentByTag(tag);
            if (dialog != null) {
                assertTrue(tag + " shown", dialog.isAdded());
                DialogFragment d = (DialogFragment) dialog;
                return d.getDialog() != null ? d.getDialog().getWindow().getDecorView() : d.requireView();
            }
        }
        throw new AssertionError("no " + tag);
    }
}
