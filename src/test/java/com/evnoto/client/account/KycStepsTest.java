/*
 * Walks the first KYC step on a fixed 360x740dp hdpi screen. The country picker is opened with the
 * KYC module type and the junior_kyc jump target, filtered down to one row, and that row's click
 * starts KYCActivity. The form is filled through its views and the platform date dialog, the
 * document type is picked from a popup list, and Continue swaps the step fragments. The test then
 * checks the presenter's stored values and measures the second step's photo tiles. The layout
 * helper gives bounds to lists and views that no window has laid out.
 */
package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.databinding.ActivitySelectCountryBinding;
import com.evnoto.client.databinding.FragmentKycStep1Binding;
import com.evnoto.client.mvp.presenter.account.KYCPresenter;
import com.evnoto.client.mvp.ui.activity.SelectCountryActivity;
import com.evnoto.client.mvp.ui.activity.account.KYCActivity;
import com.evnoto.client.mvp.ui.fragment.account.KycStep2Fragment;
import com.evnoto.stub.server.ExchangeServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The junior KYC form, from the country picker as the KYC page's route opens it: the country from
 * the server's list, the typed names, number and birthday and a document type of that country's
 * KYC config (the one named "Driver's license"); Continue goes on to the photo step, which asks
 * for the sides of a driving licence that the country's config names (a tile each, as wide as the
 * window less its margins, with its sample and tip, one under another, which first shows how to take
 * the photo), with the form's data kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class KycStepsTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void firstStepLeadsToThePhotoStep() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            TestApp.main(server);
            TestApp.login(server, "kate@example.com");
            Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectCountryActivity.class)
                    .putExtra("SELECT_COUNTRY_MODULE_TYPE", AppConfig.SelectCountryModuleType.KYC.getValue())
                    .putExtra("jumpTarget", "junior_kyc");
            SelectCountryActivity picker = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup().get();
            ActivitySelectCountryBinding countries = picker.binding;
            // Both the adapter and its size are checked, because the list has no adapter until the
            // server's countries arrive. The wait ends only once all 20 rows are there.
            TestApp.waitFor("the countries", () -> countries.countryList.getAdapter() != null
                    && countries.countryList.getAdapter().getItemCount() == 20);
            countries.searchCountryEdit.editText.setText("states");
            // Filtering runs as posted work, so the looper is drained and the list laid out by
            // hand before its children are counted. The search text must match exactly one
            // country.
            TestApp.idle();
            layout(countries.countryList);
            assertEquals(1, countries.countryList.getChildCount());
            countries.countryList.getChildAt(0).performClick();

            KYCActivity kyc = AccountSteps.next(picker, KYCActivity.class).get();
            FragmentKycStep1Binding form = kyc.step1Fragment.binding;
            TestApp.waitFor("the country", () -> "United States of America (USA)".contentEquals(form.countryText.getText()));
            // Continue starts disabled. The wait before it is clicked relies on it enabling once
            // every field, including the document type, is set.
            assertFalse(form.btnContinue.isEnabled());
            form.surnameEdit.setText("Becker");
            form.nameEdit.setText("Kate");
            form.idNumberEdit.setText("T22000129");
            TestApp.tap(form.birthDayLayout);
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so month 4 is May; the presenter later holds
            // 1990-5-12.
            date.updateDate(1990, 4, 12);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The document-type spinner is enabled only once the chosen country's KYC config has
            // loaded.
            TestApp.waitFor("the document types of the country", () -> form.spinnerCard.isEnabled());
            form.spinnerCard.performClick();
            // The spinner's choices appear in a popup window whose content is a RecyclerView. It
            // is laid out by hand so its rows exist to be clicked.
            RecyclerView types = (RecyclerView) org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            layout(types);
            assertEquals(2, types.getAdapter().getItemCount());
            // The row to click is found by searching the spinner's data for the label, not by
            // assuming a fixed position in the config's order.
            int license = 0;
            while (!"Driver's license".equals(form.spinnerCard.getData().get(license).getItemText())) {
                license++;
            }
            types.getChildAt(license).performClick();
            TestApp.waitFor("the form complete", () -> form.btnContinue.isEnabled());

            form.btnContinue.performClick();
            TestApp.idle();
            // onStep2, the fragments' hidden states, and the activity still running together show
            // that the step changed inside the same activity.
            assertTrue(kyc.onStep2);
            assertFalse(kyc.isFinishing());
            assertTrue(kyc.step1Fragment.isHidden() && !kyc.step2Fragment.isHidden());
            KYCPresenter presenter = kyc.getKycPresenter();
            // The presenter keeps the form's values for the photo step: a lower-case country code,
            // the surname, and the birthday written without zero padding.
            assertEquals("us", presenter.countryCode);
            assertEquals("Becker", presenter.authSurname);
            assertEquals("1990-5-12", presenter.birthday);
            assertEquals(0, presenter.cardType);
            // Three children means one tile for each licence side; the three tips below match them
            // one by one.
            TestApp.waitFor("the photo sides of the driving licence", () -> kyc.step2Fragment.binding.cardPhotoLayout.getChildCount() == 3);
            assertEquals(0, presenter.getCardItems().getValue().get(0).type);
            assertTrue(presenter.getCardItems().getValue().get(0).albumAllowed);
            // the tiles stand one under another, as wide as the window less its margins
            int[] at = new int[2];
            kyc.step2Fragment.binding.cardPhotoLayout.getChildAt(0).getLocationInWindow(at);
            // With equal margins on both sides, the tile width is the decor width minus twice the
            // tile's left offset. For example, a 540 px window (360dp at hdpi) with a tile at x=24
            // needs a 492 px tile.
            assertEquals(kyc.getWindow().getDecorView().getWidth() - 2 * at[0],
                    kyc.step2Fragment.binding.cardPhotoLayout.getChildAt(0).getWidth());
            for (int i = 1; i < 3; i++) {
                View tile = kyc.step2Fragment.binding.cardPhotoLayout.getChildAt(i);
                View above = kyc.step2Fragment.binding.cardPhotoLayout.getChildAt(i - 1);
                // Requiring each top at or below the previous bottom rules out side-by-side tiles.
                // The width checks stop zero-sized tiles from passing trivially.
                assertTrue(above.getWidth() > 0 && tile.getWidth() > 0 && tile.getTop() >= above.getBottom());
            }
            // each tile shows its side's sample (an image with a size), and under it the add icon and the side's tip, apart
            List<String> tips = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                View tile = kyc.step2Fragment.binding.cardPhotoLayout.getChildAt(i);
                // Each tile is laid out again at 1080x1920 px so its inner views have bounds to
                // compare. The width check above was already made on the window layout.
                layout(tile);
                ImageView sample = tile.findViewById(R.id.phPhoto);
                View add = tile.findViewById(R.id.hintLayout);
                TextView tip = tile.findViewById(R.id.tips);
                assertTrue(sample.getDrawable().getIntrinsicWidth() > 0 && sample.getHeight() > 0);
                // The sample comes first. The add icon and the tip both start at or below its
                // bottom, and the icon ends before the tip begins.
                assertTrue(tip.getTop() >= sample.getBottom() && add.getTop() >= sample.getBottom() && add.getRight() <= tip.getLeft());
                tips.add(tip.getText().toString());
            }
            assertEquals("Front side (photo page)|Back side|Photo holding the document", String.join("|", tips));
            // a tile first shows how to take the photo
            kyc.step2Fragment.binding.cardPhotoLayout.getChildAt(0).performClick();
            TestApp.idle();
            // The how-to dialog is a child fragment of the step fragment, found by the tag it is
            // shown under.
            KycStep2Fragment.Tips howTo = (KycStep2Fragment.Tips) kyc.step2Fragment.getChildFragmentManager().findFragmentByTag("KycTakePhotoTips");
            assertEquals("Please note", howTo.header.getTitleView().getText().toString());
        }
    }

    /**
     * Forces an exact 1080x1920 px measure and layout on a view, so getChildCount and child clicks
     * see real rows. The size is fixed here and does not follow the configured screen.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
