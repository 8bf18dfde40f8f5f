package com.evnoto.client.futures;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;
import com.evnoto.client.mvvm.biz.contract.ui.ContractPositionFragment;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractEntrustTabView;
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTradeOperateView;
import com.evnoto.client.mvvm.view.FutureOrderInfoItemView;
import com.evnoto.stub.server.Account;
import com.evnoto.stub.server.ExchangeServer;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.widget.SpinnerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The steps of the futures tests: the futures tab of a logged-in user with money, the order form, lists. */
final class FuturesSteps implements AutoCloseable {

    /** Order types of the form's type list, by their place in it. */
    static final int LIMIT = 0;
    static final int MARKET = 1;
    static final int PLAN = 2;

    final ExchangeServer server;
    final String email;
    final MainActivity main;
    final ContractFragmentV2 page;
    final ContractTradeOperateView form;

    private FuturesSteps(ExchangeServer server, String email, MainActivity main) {
        this.server = server;
        this.email = email;
        this.main = main;
        this.page = (ContractFragmentV2) main.getCurrentFragment();
        View buy = main.findViewById(R.id.btn_buy);
        ViewParent parent = buy.getParent();
        while (!(parent instanceof ContractTradeOperateView)) {
            parent = parent.getParent();
        }
        this.form = (ContractTradeOperateView) parent;
    }

    /**
     * The start, a login of the e-mail with USDT in its futures account, then the futures tab, once
     * its form has the contract's detail, its ticker and the account's balance.
     */
    static FuturesSteps open(ExchangeServer server, String email, String usdt) {
        MainActivity main = TestApp.main(server);
        TestApp.login(server, email);
        server.deposit(email, Account.FUTURES, "USDT", usdt);
        main.selectTab(MainActivity.TAB_CONTRACT);
        TestApp.idle();
        FuturesSteps steps = new FuturesSteps(server, email, main);
        TestApp.waitFor("the order form's contract, ticker and balance", () -> {
            ContractTransListItem item = steps.item();
            return item.getContractSymbolDetailEntity() != null && item.getContractSymbolDetailEntity().getQuoteCoin() != null
                    && item.getTickerEntity() != null && item.getAssetEntity() != null;
        });
        return steps;
    }

    /**
     * Takes the main screen's window away, as leaving the app does: its views are detached (the
     * form stops watching the keyboard), so no layout pass of this test's screen runs in the next.
     */
    @Override
    public void close() {
        closeWindow(main);
    }

    static void closeWindow(android.app.Activity activity) {
        activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
        TestApp.idle();
    }

    Account account() {
        return server.account(email);
    }

    ContractTransListItem item() {
        return ContractTradeOperateView.getContractTransItem(form);
    }

    /** Picks an order type from the form's list, as a user taps the list and then the type. */
    void orderType(int index) {
        pick(form.contractTypeSpinner, index);
    }

    /** Taps a spinner and the item at the index of the list it opens. */
    static void pick(SpinnerView spinner, int index) {
        spinner.performClick();
        TestApp.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the list of " + spinner, popup);
        RecyclerView list = (RecyclerView) popup.getContentView();
        layout(list);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        TestApp.idle();
    }

    /** Types a value into a number field of the form. */
    static void type(NumberInputView4V2 field, String value) {
        ((EditText) field.getEditText()).setText(value);
        TestApp.idle();
    }

    /** Taps buy (open long / close short), confirming the order if the form asks. */
    void buy() {
        afterASecond();
        form.buyButton.performClick();
        confirm();
    }

    /** Taps sell (open short / close long), confirming the order if the form asks. */
    void sell() {
        afterASecond();
        form.sellButton.performClick();
        confirm();
    }

    private long lastTap;

    /** The form takes one tap of a button a second. */
    private void afterASecond() {
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastTap = System.currentTimeMillis();
    }

    private void confirm() {
        TestApp.idle();
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("transactionConfirmDialog");
        if (dialog instanceof DialogFragment && dialog.isAdded()) {
            ((DialogFragment) dialog).getDialog().findViewById(R.id.tv_confirm).performClick();
            TestApp.idle();
        }
    }

    /** Taps the positive button of the confirmation dialog of a tag, if the page shows one. */
    boolean confirmDialog(String tag) {
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag(tag);
        if (dialog instanceof com.evnoto.uicomponents.dialog.BaseCenterDialog && dialog.isAdded()) {
            ((com.evnoto.uicomponents.dialog.BaseCenterDialog) dialog).positiveView.performClick();
            TestApp.idle();
            return true;
        }
        return false;
    }

    /**
     * A finger's tap at the centre of the view where its window shows it, after the window's layout
     * pass (which puts back a list that rows() laid out on its own).
     */
    static void tap(View view) {
        View root = view.getRootView();
        view.requestLayout();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        TestApp.tap(view);
    }

    /**
     * A finger's tap on a tab of the page's lists (positions, open orders, history), until its page
     * shows; the page scrolled up first (its app bar collapsed, as a swipe does) so that the lists
     * stand in the window.
     */
    void listTab(int index) {
        page.appBar.setExpanded(false, false);
        ((com.google.android.material.appbar.AppBarLayout.Behavior) ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
                page.appBar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(-page.appBar.getTotalScrollRange());
        TestApp.idle();
        TestApp.tap(page.holdPositionTab.getTabLayout().getTabAt(index).view);
        androidx.viewpager2.widget.ViewPager2 pager = page.requireView().findViewById(R.id.contract_list);
        TestApp.waitWithClock("the list of tab " + index, () -> pager.getCurrentItem() == index
                && pager.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE);
    }

    /** Lays a list out so that its rows exist, and gives them. */
    static List<View> rows(RecyclerView list) {
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The text of a view of a row. */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The value that an info item of a row (FutureOrderInfoItemView) shows. */
    static String value(View row, int id) {
        FutureOrderInfoItemView item = row.findViewById(id);
        return (item.numberValueMode ? item.numberValueView : item.valueView).getText().toString();
    }

    /** The title of a tab of the order list or history (0 limit, 1 TP/SL, 2 trigger, 3 trailing stop). */
    static String entrustTab(Fragment orders, int index) {
        ContractEntrustTabView tabs = orders.requireView().findViewById(R.id.contract_entrust_tab);
        return String.valueOf(tabs.tabLayout.getTabAt(index).getText());
    }

    /** The position list's rows that show a position (the list shows an empty row while there is none). */
    List<View> positionRows() {
        List<View> rows = rows(list(ContractPositionFragment.class));
        rows.removeIf(r -> r.findViewById(R.id.tv_hold_vol) == null);
        return rows;
    }

    /** The list of a child page of the futures page (positions, orders, history). */
    RecyclerView list(Class<? extends Fragment> type) {
        return firstList(fragment(type).requireView());
    }

    /** The page's child fragment of a type (a list's page). */
    Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
