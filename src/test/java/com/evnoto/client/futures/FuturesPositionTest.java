package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AdjustDepositDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareDialog;
import com.evnoto.client.mvvm.biz.contract.ui.ContractPositionFragment;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.stub.server.FuturesRoutes;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A position on the futures tab: a limit long at the last price opens it, its row shows its size,
 * entry price, margin and PnL under their titles, and its buttons' words; another user's trade moves the PnL (through the socket's pushes);
 * closing it on the form with a market order realises the PnL into the futures balance. Its margin
 * edit moves margin between the position and the available balance, its share icon shares it.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesPositionTest {

    /**
     * The row's reverse: its dialog names the move (isolated, long to short, the size) and its
     * Confirm closes the long at the market and opens a short of the same size, leverage and
     * margin mode; the short's auto-add-margin switch, through its tips dialog's Confirm, turns the
     * position's flag on and off, and the switch follows.
     */
    @Test
    public void reverseTurnsTheLongIntoAShortWhoseAutoAddMarginSwitches() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "reverser@example.com", "5000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            steps.orderType(FuturesSteps.MARKET);
            FuturesSteps.type(steps.form.quantityInput, "0.3");
            steps.buy();
            TestApp.waitFor("the long's row", () -> steps.positionRows().size() == 1);

            steps.positionRows().get(0).findViewById(R.id.btn_reverse_position).performClick();
            TestApp.idle();
            com.evnoto.client.mvp.ui.widget.dialog.contract.ReversePositionDialog reverse =
                    (com.evnoto.client.mvp.ui.widget.dialog.contract.ReversePositionDialog) steps.page.getChildFragmentManager()
                    .findFragmentByTag("showReversePositionDialog");
            assertEquals("Isolated|Long|Short|0.3 BTC", String.join("|", reverse.marginModeTip.getText(),
                    reverse.directionFormTip.getText(), reverse.directionToTip.getText(), reverse.amountTip.getText()));
            reverse.confirmButton.performClick();
            TestApp.waitFor("the short", () -> futures.positions(steps.account()).size() == 1 && futures.positions(steps.account())
                    .get(0).getAsJsonObject().get("positionType").getAsInt() == 2);
            com.google.gson.JsonObject position = futures.positions(steps.account()).get(0).getAsJsonObject();
            assertEquals("3000|1|20", position.get("holdVol").getAsString() + "|" + position.get("openType").getAsString()
                    + "|" + position.get("leverage").getAsString());
            // the long's market order, the close and the short's opening order
            assertEquals(3, futures.orders(steps.account(), "orders").size());
            // both fills at the last price: no PnL, only the short's margin is held
            assertEquals(0, new BigDecimal("5000").compareTo(steps.account().balance(Account.FUTURES, "USDT").available
                    .add(position.get("im").getAsBigDecimal())));
            TestApp.waitFor("the short's row", () -> steps.positionRows().size() == 1
                    && "Short".equals(FuturesSteps.text(steps.positionRows().get(0), R.id.tv_side)));
            assertTrue(FuturesSteps.text(steps.positionRows().get(0), R.id.tv_hold_vol).startsWith("0.3"));

            for (boolean on : new boolean[]{true, false}) {
                steps.positionRows().get(0).findViewById(R.id.switch_auto_add_deposit).performClick();
                TestApp.idle();
                ContractPositionFragment positions = (ContractPositionFragment) steps.page.getChildFragmentManager()
                        .getFragments().stream().filter(f -> f instanceof ContractPositionFragment).findFirst().get();
                ((com.evnoto.uicomponents.dialog.BaseCenterDialog) positions.getChildFragmentManager().findFragmentByTag("autoDepositTipsDialog"))
                        .positiveView.performClick();
                TestApp.waitFor("autoAddIm " + on, () -> futures.positions(steps.account()).get(0).getAsJsonObject()
                        .get("autoAddIm").getAsBoolean() == on);
                TestApp.waitFor("the switch " + on, () -> ((android.widget.CompoundButton) steps.positionRows().get(0)
                        .findViewById(R.id.switch_auto_add_deposit)).isChecked() == on);
            }
        }
    }

    @Test
    public void limitLongOpensPositionWhosePnlFollowsTradesAndIsRealisedOnClose() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "trader@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);

            steps.orderType(FuturesSteps.LIMIT);
            FuturesSteps.type(steps.form.priceInput, "43010");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            // the buy's answer clears the form's quantity: the next order is typed once it has
            TestApp.waitFor("the form cleared", () -> steps.form.quantityInput.getTextValue().isEmpty());

            TestApp.waitFor("the position's row", () -> !steps.positionRows().isEmpty());
            assertEquals(1, futures.positions(steps.account()).size());
            assertEquals("1000", futures.positions(steps.account()).get(0).getAsJsonObject().get("holdVol").getAsString());
            View row = FuturesSteps.rows(steps.list(ContractPositionFragment.class)).get(0);
            assertTrue(FuturesSteps.text(row, R.id.tv_hold_vol), FuturesSteps.text(row, R.id.tv_hold_vol).startsWith("0.1"));
            assertEquals("43010", FuturesSteps.text(row, R.id.tv_avg_open_price));
            assertEquals("215.05", FuturesSteps.text(row, R.id.tv_deposit));
            assertEquals(0, new BigDecimal(FuturesSteps.text(row, R.id.tv_floatingPL)).signum());
            assertEquals("Position size|Avg. entry price|Margin|PnL|Liquidation price|Close|Flash close|Reverse position|Position TP/SL",
                    String.join("|", FuturesSteps.text(row, R.id.tv_hold_vol_title), FuturesSteps.text(row, R.id.tv_avg_open_price_title),
                            FuturesSteps.text(row, R.id.tv_deposit_title), FuturesSteps.text(row, R.id.tv_floatingPL_title),
                            FuturesSteps.text(row, R.id.tv_force_close_price_title), FuturesSteps.text(row, R.id.btn_close_position),
                            FuturesSteps.text(row, R.id.btn_fast_close_position), FuturesSteps.text(row, R.id.btn_reverse_position),
                            FuturesSteps.text(row, R.id.btn_set_stop_loss)));

            server.contractTrade("BTC_USDT", "43510", "3");
            TestApp.waitFor("the PnL at 43510", () -> new BigDecimal("50").compareTo(new BigDecimal(
                    FuturesSteps.text(FuturesSteps.rows(steps.list(ContractPositionFragment.class)).get(0), R.id.tv_floatingPL))) == 0);

            ((RadioButton) steps.form.findViewById(R.id.rb_close)).setChecked(true);
            TestApp.idle();
            steps.orderType(FuturesSteps.MARKET);
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.sell();

            TestApp.waitFor("the position closed", () -> futures.positions(steps.account()).size() == 0);
            Account.Balance usdt = steps.account().balance(Account.FUTURES, "USDT");
            assertEquals(0, new BigDecimal("10050").compareTo(usdt.available));
            TestApp.waitFor("no position row", () -> steps.positionRows().isEmpty());
        }
    }

    /**
     * The row's margin edit, tapped, opens the margin dialog: "reduce" by an amount moves it from the
     * position's margin to the available balance (the liquidation price follows), "increase" moves
     * it back; an amount over the removable margin is cut to it by the dialog. The share icon opens
     * the position's share when tapped, whose Save and Share a finger reaches: Save puts the share
     * card's picture in the album, Share hands it to the system's share chooser; the card, on its
     * background, keeps its place, shows at its foot the invite code, its slogan and the QR code, and
     * no GIF save (no background has a GIF); a finger on the close icon closes the share.
     */
    @Test
    @Config(qualifiers = "h1600dp") // a screen that shows the position list under the order form
    public void marginEditMovesMarginBetweenPositionAndBalanceAndShareIconSharesThePosition() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "margin@example.com", "10000")) {
            FuturesRoutes futures = server.routes(FuturesRoutes.class);
            steps.orderType(FuturesSteps.LIMIT);
            FuturesSteps.type(steps.form.priceInput, "43010");
            FuturesSteps.type(steps.form.quantityInput, "0.1");
            steps.buy();
            TestApp.waitFor("the position's row", () -> !steps.positionRows().isEmpty());

            // 0.1 BTC at 43010 holds 215.05 of margin, of which 0.1 x 43010 x 0.004 = 17.204 must stay
            AdjustDepositDialog dialog = marginDialog(steps);
            dialog.getDialog().findViewById(R.id.rb_reduce_deposit).performClick();
            TestApp.idle();
            assertEquals("197.846 USDT", dialog.mAdjustLimit.getText().toString());
            ((EditText) dialog.mEtAmount.getEditText()).setText("300");
            TestApp.idle();
            assertEquals("197.8460", dialog.mEtAmount.getText());
            ((EditText) dialog.mEtAmount.getEditText()).setText("100");
            TestApp.idle();
            ShadowToast.reset();
            dialog.mConfirmButton.performClick();
            TestApp.waitFor("the margin reduced", () -> "115.0500".equals(position(futures, steps).get("im").getAsString()));
            assertEquals(0, new BigDecimal("9884.95").compareTo(steps.account().balance(Account.FUTURES, "USDT").available));
            TestApp.waitFor("the row's margin", () -> "115.05".equals(FuturesSteps.text(steps.positionRows().get(0), R.id.tv_deposit)));
            assertEquals("42031.5", FuturesSteps.text(steps.positionRows().get(0), R.id.tv_force_close_price));
            TestApp.waitFor("the success toast", () -> "Operation successful".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            TestApp.waitFor("the available balance", () -> steps.form.availableAsset.getText().toString().startsWith("9,884.95"));

            dialog = marginDialog(steps);
            assertEquals("9,884.95 USDT", dialog.mAdjustLimit.getText().toString());
            ((EditText) dialog.mEtAmount.getEditText()).setText("50");
            TestApp.idle();
            dialog.mConfirmButton.performClick();
            TestApp.waitFor("the margin increased", () -> "165.0500".equals(position(futures, steps).get("im").getAsString()));
            assertEquals(0, new BigDecimal("9834.95").compareTo(steps.account().balance(Account.FUTURES, "USDT").available));
            TestApp.waitFor("the row's margin", () -> "165.05".equals(FuturesSteps.text(steps.positionRows().get(0), R.id.tv_deposit)));

            FuturesSteps.tap(steps.positionRows().get(0).findViewById(R.id.icon_share));
            TestApp.waitFor("the position's share", () -> steps.main.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof FuturePositionShareDialog && f.isAdded()));
            FuturePositionShareDialog share = (FuturePositionShareDialog) steps.main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof FuturePositionShareDialog).findFirst().get();
            assertEquals(position(futures, steps).get("positionId").getAsString(), share.shareInfo.getPositionId());
            assertEquals("$43010", FuturesSteps.text(share.shareView, R.id.tv_entry_price));
            // Save stands in the window: a finger's tap on it saves the share card's picture to the
            // album (storage access granted); Share hands the picture to the system's share chooser
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // (Robolectric's content resolvers, new at each call, number an insert 1 when no provider takes it)
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            shadowOf(share.requireContext().getContentResolver())
                    .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
            // one pair of Save and Share shows, the pair that isAltButtonLayout() picks
            assertTrue(share.saveButton.isShown() != share.saveButton2.isShown() && share.shareButton.isShown() != share.shareButton2.isShown());
            // the background shown fills the card
            View background = ((RecyclerView) share.viewPager.getChildAt(0)).getLayoutManager()
                    .findViewByPosition(share.viewPager.getCurrentItem()).findViewById(R.id.iv_share_image);
            assertEquals(share.viewPager.getWidth() + "x" + share.viewPager.getHeight(), background.getWidth() + "x" + background.getHeight());
            assertFalse(share.gifSaveButton.isShown() || share.gifSaveButton2.isShown());
            assertInvitation(share);
            int[] card = new int[2];
            share.shareModule.getLocationInWindow(card);
            String place = card[0] + "," + card[1] + " " + share.shareModule.getWidth() + "x" + share.shareModule.getHeight();
            ShadowToast.reset();
            TestApp.tap(share.isAltButtonLayout() ? share.saveButton2 : share.saveButton);
            assertEquals("Saved to album", ShadowToast.getTextOfLatestToast());
            assertCardPicture(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()));
            // the card keeps its place in the dialog
            share.shareModule.getLocationInWindow(card);
            assertEquals(place, card[0] + "," + card[1] + " " + share.shareModule.getWidth() + "x" + share.shareModule.getHeight());
            assertInvitation(share);
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            TestApp.tap(share.isAltButtonLayout() ? share.shareButton2 : share.shareButton);
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM); // the picture in the cache's share/ (FileProvider's)
            assertCardPicture(BitmapFactory.decodeFile(new File(share.requireContext().getCacheDir(), "share/" + shared.getLastPathSegment()).getPath()));
            // a finger on the close icon closes the share
            TestApp.tap(share.closeIcon);
            assertFalse(share.isAdded());
        }
    }

    /** The share card drawn at the screen's width, in its 1 : 1.414 shape. */
    private static void assertCardPicture(Bitmap picture) {
        assertNotNull("a picture", picture);
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, picture.getWidth());
        assertEquals(width * 1.414, picture.getHeight(), width * 0.01);
    }

    /** The invite code, its slogan and the QR code have a height, at the card's foot inside it. */
    private static void assertInvitation(FuturePositionShareDialog share) {
        int cardBottom = TestApp.top(share.shareModule) + share.shareModule.getHeight();
        for (View view : new View[]{share.inviteCodeText, share.inviteSloganText, share.qrCodeImage}) {
            assertTrue(view.getHeight() + " px high, at " + TestApp.top(view) + " in a card ending at " + cardBottom,
                    view.getHeight() > 0 && TestApp.top(view) + view.getHeight() <= cardBottom);
        }
    }

    private static AdjustDepositDialog marginDialog(FuturesSteps steps) {
        FuturesSteps.tap(steps.positionRows().get(0).findViewById(R.id.iv_change_deposit));
        AdjustDepositDialog dialog = (AdjustDepositDialog) steps.page.getChildFragmentManager().findFragmentByTag("adjustDepositDialog");
        assertTrue("the margin dialog", dialog != null && dialog.isAdded());
        return dialog;
    }

    private static JsonObject position(FuturesRoutes futures, FuturesSteps steps) {
        return futures.positions(steps.account()).get(0).getAsJsonObject();
    }
}
