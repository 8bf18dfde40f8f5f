/*
 * Compound view that holds a tab layout with four titled tabs, inflated from its own layout in
 * init. The styleable showValues flag decides the initial titles: when it is false, each title is
 * built with TextHelper.g and "0", and when it is true, the raw localized strings are used.
 * setTabValue later rebuilds one title with a given number. Tab selections, whether from the user
 * or from selectTab, are passed by position to a ListTabCallback if one has been set.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

public class ContractEntrustTabView extends ConstraintLayout {
    public FontTabLayout tabLayout;
    /**
     * This stays null until setListTabCallback is called, and selections made before then are
     * dropped.
     */
    public ListTabCallback listTabCallback;
    /**
     * This is read from the first styleable attribute with a default of false. Only init reads it,
     * when building the starting titles.
     */
    public boolean showValues = false;

    /**
     * This is the only constructor. attrs may be null, and then showValues stays false.
     */
    public ContractEntrustTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        // attachToRoot is true, so the children become part of this view, which must happen before
        // findViewById can find entrust_layout.
        LayoutInflater.from(context).inflate(R.layout.layout_contract_entrust_tab, this, true);

        if (attrs != null) {
            // Index 0 is the first attribute of the ContractEntrustTabView styleable. After
            // recycle the array must not be read again.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.ContractEntrustTabView);
            showValues = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }

        tabLayout = findViewById(R.id.entrust_layout);

        String openPriceTxt = LocalizedTexts.Uq();
        String closePriceTxt = LocalizedTexts.qh();
        String realTimeTxt = LocalizedTexts.dr();
        String takeProfitTxt = LocalizedTexts.vi();

        // Without the attribute every tab title starts with a count of 0
        if (!showValues) {
            openPriceTxt = TextHelper.g(openPriceTxt, "0");
            closePriceTxt = TextHelper.g(closePriceTxt, "0");
            realTimeTxt = TextHelper.g(realTimeTxt, "0");
            takeProfitTxt = TextHelper.g(takeProfitTxt, "0");
        }

        // The tabs are added in this order, so positions 0 to 3 match the cases in setTabValue.
        tabLayout.addTab(tabLayout.newTab().setText(openPriceTxt));
        tabLayout.addTab(tabLayout.newTab().setText(closePriceTxt));
        tabLayout.addTab(tabLayout.newTab().setText(realTimeTxt));
        tabLayout.addTab(tabLayout.newTab().setText(takeProfitTxt));

        // TabLayout sends a reselection of the current tab elsewhere, not to onTabSelected, so the
        // callback fires only when the selected tab changes.
        tabLayout.addOnTabSelectedListener(new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                if (listTabCallback != null) {
                    listTabCallback.onTabSelected(tab.getPosition());
                }
            }
        });
    }

    public void selectTab(int position) {
        // A position out of range gives a null tab, and the call does nothing.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    public void setTabValue(int tabIndex, int value) {
        // Each case starts from a fresh localized string rather than the current tab text, so
        // repeated calls do not stack numbers. showValues is not checked here, and any index
        // outside 0 to 3 is ignored. For example, setTabValue(2, 5) passes the dr() text and "5"
        // to TextHelper.g and sets the result on tab 2.
        switch (tabIndex) {
            case 0:
                String openPriceTxt = LocalizedTexts.Uq();
                openPriceTxt = TextHelper.g(openPriceTxt, String.valueOf(value));
                tabLayout.setTabText(0, openPriceTxt);
                break;
            case 1:
                String closePriceTxt = LocalizedTexts.qh();
                closePriceTxt = TextHelper.g(closePriceTxt, String.valueOf(value));
                tabLayout.setTabText(1, closePriceTxt);
                break;
            case 2:
                String realTimeTxt = LocalizedTexts.dr();
                realTimeTxt = TextHelper.g(realTimeTxt, String.valueOf(value));
                tabLayout.setTabText(2, realTimeTxt);
                break;
            case 3:
                String takeProfitTxt = LocalizedTexts.vi();
                takeProfitTxt = TextHelper.g(takeProfitTxt, String.valueOf(value));
                tabLayout.setTabText(3, takeProfitTxt);
                break;
        }
    }

    public void setListTabCallback(ListTabCallback listTabCallback) {
        this.listTabCallback = listTabCallback;
    }

    public interface ListTabCallback {
        /**
         * This receives the zero-based position of the newly selected tab.
         */
        void onTabSelected(int index);
    }
}
