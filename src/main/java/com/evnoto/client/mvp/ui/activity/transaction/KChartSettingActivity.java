/*
 * Binds the already inflated layout, sets the texts and preselects the radio item that matches the
 * stored style. Each selection change stores the new style and sets RESULT_OK. idOf and styleOf
 * map between the three style strings and the three item ids. Both fall back to the popup entry,
 * so an unknown stored string selects the popup item and an unknown id stores POPUP.
 */
package com.evnoto.client.mvp.ui.activity.transaction;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evnoto.R;
import com.evnoto.client.databinding.ActivityKchartSettingBinding;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.ma.LanguagePack;

/**
 * K-line chart settings: how the details of the candle under the finger are shown, in a floating
 * window ("POPUP", the default), in a bar at the top of the chart ("TOP") or not at all ("CLOSE").
 * The choice is kept under "SF_KCHART_SELECTOR_STYLE", which the K-line screens read again when
 * this screen returns.
 */
public class KChartSettingActivity extends BaseActivity {

    /**
     * Public so the K-line screens read the same key and values.
     */
    public static final String KEY_SELECTOR_STYLE = "SF_KCHART_SELECTOR_STYLE";
    public static final String STYLE_POPUP = "POPUP";
    public static final String STYLE_TOP = "TOP";
    public static final String STYLE_CLOSE = "CLOSE";

    public ActivityKchartSettingBinding binding;

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_kchart_setting;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        ViewGroup content = findViewById(android.R.id.content);
        // x3 already gave the base class this layout, so the binding attaches to the view inflated
        // under android.R.id.content rather than inflating a second copy.
        binding = ActivityKchartSettingBinding.bind(content.getChildAt(0));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.zm());
        binding.previewText.setText(com.microsoft.clarity.t8.LocalizedTexts.gm());
        binding.popupWindowText.setText(LanguagePack.A("kline_selector_popup"));
        binding.topPopupWindowText.setText(LanguagePack.A("kline_selector_top"));
        binding.closePopupWindowText.setText(LanguagePack.A("kline_selector_close"));

        // POPUP is used when nothing is stored, and idOf turns it into layout_popup_window.
        String style = DataHelper.q(this, KEY_SELECTOR_STYLE, STYLE_POPUP);
        binding.floatWindowRadioGroup.setSelectItem(idOf(style));
        binding.floatWindowRadioGroup.setOnSelectedChangeListener(new RadioGroupView.OnSelectedChangeListener() {
            @Override
            public void onSelectedChanged(@NonNull RadioGroupView radioGroup, int selectedId) {
                // Saved at once on every change; there is no confirm step.
                DataHelper.C(KChartSettingActivity.this, KEY_SELECTOR_STYLE, styleOf(selectedId));
                // RESULT_OK is set only after a change, so leaving without one returns the default
                // canceled result.
                setResult(RESULT_OK);
            }
        });
    }

    /**
     * equals is case sensitive, so "TOP" selects the top item but "top" falls through to the popup
     * item.
     */
    private static int idOf(String style) {
        if (STYLE_TOP.equals(style)) {
            return R.id.layout_top_popup_window;
        }
        if (STYLE_CLOSE.equals(style)) {
            return R.id.layout_close_popup_window;
        }
        return R.id.layout_popup_window;
    }

    /**
     * The reverse of idOf: layout_close_popup_window gives "CLOSE", and any id that is not one of
     * the two checked ones gives "POPUP".
     */
    private static String styleOf(int id) {
        if (id == R.id.layout_top_popup_window) {
            return STYLE_TOP;
        }
        if (id == R.id.layout_close_popup_window) {
            return STYLE_CLOSE;
        }
        return STYLE_POPUP;
    }

    @Override
    public void B2(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }
}
