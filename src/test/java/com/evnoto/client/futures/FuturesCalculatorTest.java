package com.evnoto.client.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.contract.ContractCalculateActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractCalculateFragment;
import com.evnoto.stub.server.ExchangeServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The calculator of the futures tab: its icon opens it for the tab's contract; the PnL tab works
 * out the margin, PnL and return of a long from an entry price, an exit price and a quantity, and
 * keeps the button off while a price is missing; its other tabs work out a cross position's
 * liquidation price (the mode named Cross), long and short, and an isolated one's from its margin,
 * the average entry price of two entries (one in a row added) and the funding fee at a rate typed
 * in percent, beside the fair price that the ticker pushes; after a pick of another pair in the
 * tab's pair chooser, it opens for that contract and works out a short's PnL; its unit picker, open
 * while the screen is recreated, is not restored without its choice's receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class FuturesCalculatorTest {

    @Test
    public void calculatorWorksOutThePnlOfItsInputs() throws Exception {
        try (ExchangeServer server = ExchangeServer.start();
             FuturesSteps steps = FuturesSteps.open(server, "calc@example.com", "10000")) {

            steps.page.requireView().findViewById(R.id.icon_calculate).performClick();
            Intent intent = shadowOf(steps.main).getNextStartedActivity();
            assertEquals(ContractCalculateActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("BTC_USDT", intent.getStringExtra("instrument_id"));
            ContractCalculateActivity calculator = Robolectric.buildActivity(ContractCalculateActivity.class, intent).setup().get();
            TestApp.idle();
            ContractCalculateFragment form = (ContractCalculateFragment) calculator.getSupportFragmentManager()
                    .findFragmentById(R.id.fragContainer);
            form.holdQtyInput.editText.setText("0.1");
            form.openPriceInput.editText.setText("43000");
            TestApp.idle();
            View calculate = form.requireView().findViewById(R.id.start_calculate_btn);
            assertFalse(calculate.isEnabled());
            form.closePriceInput.editText.setText("43500");
            TestApp.idle();
            assertTrue(calculate.isEnabled());
            calculate.performClick();
            TestApp.idle();

            // 0.1 BTC (the calculator's default unit) long at 125x: margin 4300 / 125, PnL 0.1 * 500.
            assertEquals("34.4 USDT", form.resultItem1.valueText.getText().toString());
            assertEquals("50 USDT", form.resultItem2.valueText.getText().toString());
            assertEquals("145.34%", form.resultItem3.valueText.getText().toString());

            // Liquidation price, Cross (the mode it opens in, named so, with no margin field): 0.25 BTC at 42000 and 15X hold 700
            // of margin, lost at (10500 - 700) / (0.25 x (1 - 0.004)) for a long, (10500 + 700) / (0.25 x (1 + 0.004)) for a short.
            TabLayout tabs = form.requireView().findViewById(R.id.tab_layout);
            tabs.getTabAt(2).select();
            TestApp.idle();
            assertEquals("Cross|false", form.positionsTypeText.getText() + "|" + form.availableMarginInput.isShown());
            form.leverageInput.setText("15X");
            for (String side : new String[]{"39,357.4 USDT", "44,621.5 USDT"}) {
                form.holdQtyInput.editText.setText("0.25");
                form.openPriceInput.editText.setText("42000");
                TestApp.idle();
                calculate.performClick();
                TestApp.idle();
                assertEquals(side, form.resultItem1.valueText.getText().toString());
                form.requireView().findViewById(R.id.side_short_radio_btn).performClick();
                TestApp.idle();
            }
            form.requireView().findViewById(R.id.side_long_radio_btn).performClick();

            // Isolated, tapped in the mode's list: 0.5 BTC long at 30000 and 10X with a margin of 1500 is lost at 27,120.
            FuturesSteps.tap(form.positionsTypeText);
            DialogFragment modes = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("DIALOG_POSITION_TYPE_SELECT");
            FuturesSteps.rows(modes.getDialog().findViewById(R.id.recycler_view)).get(1).performClick();
            TestApp.idle();
            assertEquals("Isolated|true", form.positionsTypeText.getText() + "|" + form.availableMarginInput.isShown());
            form.leverageInput.setText("10X");
            form.holdQtyInput.editText.setText("0.5");
            form.openPriceInput.editText.setText("30000");
            form.availableMarginInput.editText.setText("1500");
            TestApp.idle();
            calculate.performClick();
            TestApp.idle();
            assertEquals("27,120 USDT", form.resultItem1.valueText.getText().toString());

            // Entry price: 0.1 BTC at 40000 and, in a row added, 0.3 BTC at 44000 average 43000.
            tabs.getTabAt(4).select();
            TestApp.idle();
            form.entryPriceView.findViewById(R.id.layout_add_position).performClick();
            TestApp.idle();
            String[][] entries = {{"40000", "0.1"}, {"44000", "0.3"}};
            for (int i = 0; i < entries.length; i++) {
                View row = FuturesSteps.rows(form.entryPriceView.recyclerView).get(i);
                for (int field = 0; field < 2; field++) {
                    EditText input = row.findViewById(field == 0 ? R.id.et_price : R.id.et_qty);
                    input.requestFocus();
                    input.setText(entries[i][field]);
                }
                TestApp.idle();
            }
            calculate.performClick();
            TestApp.idle();
            assertEquals("43,000 USDT", form.entryPriceView.avgPriceText.getText().toString());

            // Funding fee: 1 BTC at the fair price 43000 (a value of 43000) at a rate of 0.2% pays 86.
            tabs.getTabAt(5).select();
            TestApp.idle();
            form.fundingRateView.fairPriceEdit.editText.setText("43000");
            form.fundingRateView.holdQtyEdit.setText("1");
            form.fundingRateView.fundingRateEdit.editText.setText("0.2");
            TestApp.idle();
            calculate.performClick();
            TestApp.idle();
            assertEquals("You pay 86 USDT", form.fundingRateView.fundingFeesResult.getText().toString());
            // trades move the fair price, which the tab shows from the ticker's pushes
            for (String price : new String[]{"43210", "43220"}) {
                server.contractTrade("BTC_USDT", price, "1");
                TestApp.waitFor("the fair price " + price, () -> price.equals(form.fundingRateView.fairPriceValue.getText().toString()));
            }

            // the tab's pair name opens the chooser (its USDT contracts' tab); on ETH_USDT, a short of 2 ETH at 10X from 2300 to 2200 gains 200
            steps.page.requireView().findViewById(R.id.tv_contract_name).performClick();
            assertEquals("USDT-M", TestApp.choosePair(steps.page.getChildFragmentManager(), 1, "ETH_USDT"));
            TestApp.waitFor("the ETH contract", () -> "ETH_USDT".equals(steps.item().getSymbol()));
            steps.page.requireView().findViewById(R.id.icon_calculate).performClick();
            intent = shadowOf(steps.main).getNextStartedActivity();
            assertEquals("ETH_USDT", intent.getStringExtra("instrument_id"));
            ActivityController<ContractCalculateActivity> ethCalculator =
                    Robolectric.buildActivity(ContractCalculateActivity.class, intent).setup();
            TestApp.idle();
            ContractCalculateFragment eth = (ContractCalculateFragment) ethCalculator.get().getSupportFragmentManager()
                    .findFragmentById(R.id.fragContainer);
            eth.leverageInput.setText("10X");
            eth.requireView().findViewById(R.id.side_short_radio_btn).performClick();
            eth.holdQtyInput.editText.setText("2");
            eth.openPriceInput.editText.setText("2300");
            eth.closePriceInput.editText.setText("2200");
            TestApp.idle();
            eth.requireView().findViewById(R.id.start_calculate_btn).performClick();
            TestApp.idle();
            assertEquals("460 USDT", eth.resultItem1.valueText.getText().toString());
            assertEquals("200 USDT", eth.resultItem2.valueText.getText().toString());
            assertEquals("43.47%", eth.resultItem3.valueText.getText().toString());

            // the quantity's unit picker, open while the screen is recreated (turned, say): the
            // restored screen stands, without a picker whose choice would reach no one
            FuturesSteps.tap(eth.requireView().findViewById(R.id.hold_qty_unit_tv));
            TestApp.idle();
            assertTrue(eth.getChildFragmentManager().findFragmentByTag("ContractSelectUnitDialog") != null);
            ethCalculator.recreate();
            TestApp.idle();
            ContractCalculateFragment restored = (ContractCalculateFragment) ethCalculator.get().getSupportFragmentManager()
                    .findFragmentById(R.id.fragContainer);
            assertNull(restored.getChildFragmentManager().findFragmentByTag("ContractSelectUnitDialog"));
        }
    }
}
