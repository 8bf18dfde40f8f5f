package com.evnoto.client.assets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;

import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.AssetsFragment;

import java.util.ArrayList;
import java.util.List;

/** The steps of the asset tests: the assets tab's pages, and the texts that a screen shows. */
final class AssetSteps {

    private AssetSteps() {
    }

    /** Opens the assets tab (logged in) on one of its pages (0 overview, 1 spot, 2 futures) and gives that page. */
    static Fragment assetsPage(MainActivity main, int tab) {
        main.selectTab(MainActivity.TAB_ASSETS);
        TestApp.idle();
        AssetsFragment assets = (AssetsFragment) main.getCurrentFragment();
        assets.e3().getTabAt(tab).select();
        TestApp.idle();
        Fragment[] page = new Fragment[1];
        TestApp.waitFor("the assets page " + tab, () -> {
            for (Fragment child : assets.getChildFragmentManager().getFragments()) {
                if (child.isResumed() && ("f" + tab).equals(child.getTag())) {
                    page[0] = child;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /**
     * Places a limit buy of BTC through the spot tab's form and its confirmation: at or above the
     * last price it fills at once, below it rests and holds its USDT.
     */
    static void spotLimitBuy(MainActivity main, String price, String quantity) {
        main.selectTab(MainActivity.TAB_SPOT);
        TestApp.idle();
        SpotFragment spot = (SpotFragment) main.getCurrentFragment();
        TestApp.waitFor("the spot pair", () -> spot.presenter != null && spot.presenter.symbolEntity != null
                && spot.presenter.getLastPrice() != null && !spot.presenter.getLastPrice().isEmpty());
        View form = spot.getView();
        ((EditText) ((NumberInputView4V2) form.findViewById(R.id.number_price_edit)).getEditText()).setText(price);
        ((EditText) ((NumberInputView4V2) form.findViewById(R.id.number_qty_edit)).getEditText()).setText(quantity);
        TestApp.idle();
        form.findViewById(R.id.btn_exchange).performClick();
        TestApp.idle();
        spot.getChildFragmentManager().findFragmentByTag("spotLimitOrderConfirm").getView()
                .findViewById(R.id.btn_confirm).performClick();
        TestApp.idle();
    }

    /** The shown views of an id under a view, in the order of the tree. */
    static List<View> views(View root, int id) {
        List<View> views = new ArrayList<>();
        collectViews(root, id, views);
        return views;
    }

    private static void collectViews(View view, int id, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), id, views);
            }
        }
    }

    /**
     * Opens a long of BTC_USDT through the futures tab's form (a limit order, its default) and its
     * confirmation: at the last price it fills at once.
     */
    static void futuresLimitLong(MainActivity main, String price, String quantity) {
        main.selectTab(MainActivity.TAB_CONTRACT);
        TestApp.idle();
        com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2 page =
                (com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2) main.getCurrentFragment();
        android.view.ViewParent parent = main.findViewById(R.id.btn_buy).getParent();
        while (!(parent instanceof com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView)) {
            parent = parent.getParent();
        }
        com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView form =
                (com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView) parent;
        TestApp.waitFor("the order form's contract, ticker and balance", () -> {
            com.evnoto.client.mvp.model.entity.contract.ContractTransListItem item =
                    com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView.getContractTransItem(form);
            return item.getContractSymbolDetailEntity() != null && item.getContractSymbolDetailEntity().getQuoteCoin() != null
                    && item.getTickerEntity() != null && item.getAssetEntity() != null;
        });
        ((EditText) form.priceInput.getEditText()).setText(price);
        ((EditText) form.quantityInput.getEditText()).setText(quantity);
        TestApp.idle();
        form.buyButton.performClick();
        TestApp.idle();
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("transactionConfirmDialog");
        if (dialog instanceof androidx.fragment.app.DialogFragment && dialog.isAdded()) {
            ((androidx.fragment.app.DialogFragment) dialog).getDialog().findViewById(R.id.tv_confirm).performClick();
            TestApp.idle();
        }
        // the order's answer clears the form's quantity, as the next order on the form expects
        TestApp.waitFor("the long taken (the form cleared)", () -> form.quantityInput.getTextValue().isEmpty());
    }

    /**
     * Closes some of a long through the futures tab's form (close, limit, sell) and its
     * confirmation: at or below the last price it fills at once. The form takes one tap a second.
     */
    static void futuresLimitCloseLong(MainActivity main, String price, String quantity) throws InterruptedException {
        main.selectTab(MainActivity.TAB_CONTRACT);
        TestApp.idle();
        com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2 page =
                (com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2) main.getCurrentFragment();
        android.view.ViewParent parent = main.findViewById(R.id.btn_buy).getParent();
        while (!(parent instanceof com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView)) {
            parent = parent.getParent();
        }
        com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView form =
                (com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView) parent;
        ((android.widget.RadioButton) form.findViewById(R.id.rb_close)).setChecked(true);
        TestApp.idle();
        ((EditText) form.priceInput.getEditText()).setText(price);
        ((EditText) form.quantityInput.getEditText()).setText(quantity);
        TestApp.idle();
        Thread.sleep(1100);
        form.sellButton.performClick();
        TestApp.idle();
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("transactionConfirmDialog");
        if (dialog instanceof androidx.fragment.app.DialogFragment && dialog.isAdded()) {
            ((androidx.fragment.app.DialogFragment) dialog).getDialog().findViewById(R.id.tv_confirm).performClick();
            TestApp.idle();
        }
    }

    /** The texts of the shown views of an id under a view, in the order of the tree. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The first shown text of an id under a view, or null. */
    static String text(View root, int id) {
        List<String> texts = texts(root, id);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Waits until a view of the id under the root shows the text. */
    static void waitForText(View root, int id, String text) {
        TestApp.waitFor(text + " in " + root.getResources().getResourceEntryName(id) + " (" + texts(root, id) + ")",
                () -> texts(root, id).contains(text));
    }
}
