/*
 * Shows a bottom-anchored dialog with one tab and one page per chart-indicator name. onViewCreated
 * takes the fixed name list, turns it into items with localized title and description text, and
 * gives them to a ViewPager2 adapter. A TabLayoutMediator links the pager to the tab strip. The
 * "indicator" argument stored by newInstance picks the first page to show. onStart sizes the
 * window to full width and 70% height.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.IndicatorsTipsFragment;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;

public class IndicatorsTipsDialog extends DialogFragment {

    /**
     * This is the only path shown that sets the arguments onViewCreated reads; constructing the
     * dialog directly leaves getArguments() null.
     */
    public static IndicatorsTipsDialog newInstance(String indicator) {
        Bundle args = new Bundle();
        args.putString("indicator", indicator);
        IndicatorsTipsDialog fragment = new IndicatorsTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pass-through to newInstance with the same argument.
     */
    public static IndicatorsTipsDialog E2(String indicator) {
        return newInstance(indicator);
    }

    /**
     * The list order sets the tab order, and it is also the index space used to preselect a tab;
     * for example, "KDJ" is index 5.
     */
    public final List<String> getIndicatorNames() {
        List<String> indicatorNames = new ArrayList<>();
        indicatorNames.add("MA");
        indicatorNames.add("EMA");
        indicatorNames.add("BOLL");
        indicatorNames.add("SAR");
        indicatorNames.add("MACD");
        indicatorNames.add("KDJ");
        indicatorNames.add("RSI");
        indicatorNames.add("WR");
        indicatorNames.add("OBV");
        indicatorNames.add("ROC");
        indicatorNames.add("CCI");
        indicatorNames.add("StochRSI");
        indicatorNames.add("DMI");
        indicatorNames.add("TRIX");
        return indicatorNames;
    }

    /**
     * Builds one item per name in the same order, so item positions match the name indices.
     */
    public final List<IndicatorItem> buildItems(List<String> indicators) {
        List<IndicatorItem> items = new ArrayList<>();
        for (String indicator : indicators) {
            IndicatorItem item = new IndicatorItem(indicator);
            bindItem(indicator, item);
            items.add(item);
        }
        return items;
    }

    /**
     * Names not in the switch keep a null title and description, which are then passed to the page
     * fragment as they are.
     */
    public final void bindItem(String indicator, IndicatorItem item) {
        switch (indicator) {
            case "MA":
                item.title = LocalizedTexts.eo();
                item.description = LocalizedTexts.do__3();
                break;
            case "EMA":
                item.title = LocalizedTexts.ao();
                item.description = LocalizedTexts.Zn();
                break;
            case "BOLL":
                item.title = LocalizedTexts.Un();
                item.description = LocalizedTexts.Tn();
                break;
            case "SAR":
                item.title = LocalizedTexts.oo();
                item.description = LocalizedTexts.no();
                break;
            case "MACD":
                item.title = LocalizedTexts.go();
                item.description = LocalizedTexts.fo();
                break;
            case "KDJ":
                item.title = LocalizedTexts.co();
                item.description = LocalizedTexts.bo();
                break;
            case "RSI":
                item.title = LocalizedTexts.mo();
                item.description = LocalizedTexts.lo();
                break;
            case "WR":
                item.title = LocalizedTexts.vo();
                item.description = LocalizedTexts.uo();
                break;
            case "OBV":
                item.title = LocalizedTexts.io();
                item.description = LocalizedTexts.ho();
                break;
            case "ROC":
                item.title = LocalizedTexts.ko();
                item.description = LocalizedTexts.jo();
                break;
            case "CCI":
                item.title = LocalizedTexts.Wn();
                item.description = LocalizedTexts.Vn();
                break;
            case "StochRSI":
                item.title = LocalizedTexts.ro();
                item.description = LocalizedTexts.qo();
                break;
            case "DMI":
                item.title = LocalizedTexts.Yn();
                item.description = LocalizedTexts.Xn();
                break;
            case "TRIX":
                item.title = LocalizedTexts.to();
                item.description = LocalizedTexts.so();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the style before the dialog is created, with no title and the BottomDialog theme.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    /**
     * Window attributes are set here because the dialog window exists from onStart on. Width fills
     * the parent and the window is anchored to the bottom. Height is 70% of ArmsUtils.g(activity), so 2000
     * gives 1400.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (ArmsUtils.g(getActivity()) * 0.7);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> indicatorNames = getIndicatorNames();
        List<IndicatorItem> items = buildItems(indicatorNames);
        // Built on this dialog, so pages are held by the dialog's child fragment manager, not the
        // activity's fragment manager.
        TipsPagerAdapter adapter = new TipsPagerAdapter(this, items);
        ViewPager2 viewPager2 = view.findViewById(R.id.view_pager2);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        viewPager2.setAdapter(adapter);

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                IndicatorItem item = adapter.getItem(position);
                // Tabs show the raw indicator name, such as "MACD", not the localized title.
                tab.setText(item.name);
            }
        });

        // attach creates the tabs, so it must run before getTabAt below; otherwise no tab is found
        // and no page is preselected.
        mediator.attach();

        View closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the close tap work even after the host's state has been
                // saved.
                dismissAllowingStateLoss();
            }
        });

        // Throws if the dialog was created without arguments.
        String leftTabName = getArguments().getString("indicator");
        if (!TextUtils.isEmpty(leftTabName)) {
            // A name not in the list gives index -1, getTabAt then returns null and the pager
            // stays on the first page. "RSI" gives 6 and opens that page.
            int currentTab = indicatorNames.indexOf(leftTabName);
            TabLayout.Tab tab = tabLayout.getTabAt(currentTab);
            if (tab != null) {
                // Passing false jumps straight to the page without a scroll animation.
                viewPager2.setCurrentItem(currentTab, false);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entrust_tips, container, false);
    }


    /**
     * Pairs the raw name used as the tab label with the title and description shown on the page.
     */
    public static class IndicatorItem {
        public String name;
        public String title;
        public String description;

        public IndicatorItem(String name) {
            this.name = name;
        }
    }

    /**
     * Keeps a reference to the given list rather than a copy; positions in the list are the pager
     * and tab positions.
     */
    public static class TipsPagerAdapter extends FragmentStateAdapter {
        public final List<IndicatorItem> items;

        public TipsPagerAdapter(@NonNull Fragment fragment, List<IndicatorItem> items) {
            super(fragment);
            this.items = items;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            IndicatorItem item = items.get(position);
            // Each page is created lazily from the item's title and description.
            return IndicatorsTipsFragment.newInstance(item.title, item.description);
        }

        public IndicatorItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }
}
