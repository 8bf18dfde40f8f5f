/*
 * Shows a bottom sheet of order-type tips, with one tab for each type code passed in the arguments
 * and its own tips page behind each tab. onViewCreated reads the arguments and builds tab entities
 * through buildTabEntities. It feeds them to TabPagerAdapter, names the tabs through a
 * TabLayoutMediator, then jumps to the tab whose id equals entrustType. The adapter reads the
 * dialog's isBuy and tipsListener when it creates pages, so both must be set before pages are
 * made. A link inside the trigger tips page calls tipsListener, which switches the sheet to its
 * first tab.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade;

import android.os.Bundle;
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
import com.evnoto.client.mvp.model.entity.market.MarketTabEntity;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;

public class EntrustTipsDialog extends DialogFragment {

    /**
     * Buy/sell side copied from the "isBuy" argument (true when absent) and passed to the limit
     * and OCO pages.
     */
    public boolean isBuy = true;
    /**
     * Type codes from the "availableTypes" argument. Their order decides the tab order, and the
     * field stays null when the dialog has no arguments.
     */
    public ArrayList<Integer> availableTypes;

    public TabLayout tabLayout;
    /**
     * Given to each trigger tips page. Selecting tab 0 switches to whichever type was listed
     * first, and the null check skips the call when the layout has no tabs.
     */
    public final TriggerTipsFragment.TriggerTipsListener tipsListener = new TriggerTipsFragment.TriggerTipsListener() {
        @Override
        public void onLinkClicked() {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    };

    /**
     * Mediator callback: the tab at a position takes the name of the entity at the same adapter
     * position, so titles and pages stay aligned.
     */
    public static void setTabTitle(TabPagerAdapter adapter, TabLayout.Tab tab, int position) {
        tab.setText(adapter.getEntity(position).getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width fills the window, and height is 70 percent of ArmsUtils.g for the activity,
        // truncated to int; a result of 2000 gives 1400. The bottom gravity pins the sheet to the
        // lower edge.
        layoutParams.height = (int) (ArmsUtils.g(requireActivity()) * 0.70);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Limit type 1 is used when the arguments do not name one.
        int entrustType = 1;
        if (getArguments() != null) {
            availableTypes = getArguments().getIntegerArrayList("availableTypes");
            entrustType = getArguments().getInt("entrustType", 1);
            isBuy = getArguments().getBoolean("isBuy", true);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(this);
        ViewPager2 viewPager = view.findViewById(R.id.view_pager2);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager.setAdapter(adapter);

        List<MarketTabEntity> entities = buildTabEntities();
        adapter.replaceEntities(entities);
        // attach must follow setAdapter, because TabLayoutMediator refuses to attach to a
        // ViewPager2 that has no adapter.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> setTabTitle(adapter, tab, position)).attach();
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        // Scans all tabs without breaking, so with duplicate ids the last match wins, and with no
        // match the first tab stays selected. For codes [1, 5, 100] and entrustType 100, the index
        // is 2.
        int tabSelected = 0;
        for (int i = 0; i < entities.size(); i++) {
            if (String.valueOf(entrustType).equals(entities.get(i).getId())) {
                tabSelected = i;
            }
        }
        // Skipped when there are no tabs. Passing false jumps straight to the page without the
        // scroll animation.
        if (tabLayout.getTabAt(tabSelected) != null) {
            viewPager.setCurrentItem(tabSelected, false);
        }

    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Maps each code to an id/title entity in the order given. Codes 1, 5, 100, 2, 3, 4 and 101
     * are kept, others are dropped, and duplicates give duplicate tabs. For [5, 7, 1] the result
     * is tab "5" then tab "1".
     */
    public final List<MarketTabEntity> buildTabEntities() {
        List<MarketTabEntity> entities = new ArrayList<>();

        // When the check on availableTypes passes, a single limit tab with id "1" is returned
        // instead of the mapped list.
        if (ListEmptyChecks.a(availableTypes)) {
            entities.add(new MarketTabEntity(String.valueOf(1), LocalizedTexts.Uq()));
            return entities;
        }

        for (int type : availableTypes) {
            if (type == 1) {
                entities.add(new MarketTabEntity(String.valueOf(1), LocalizedTexts.Uq()));
            } else if (type == 5) {
                entities.add(new MarketTabEntity(String.valueOf(5), LocalizedTexts.Wq()));
            } else if (type == 100) {
                entities.add(new MarketTabEntity(String.valueOf(100), LocalizedTexts.Ht()));
            } else if (type == 2) {
                entities.add(new MarketTabEntity(String.valueOf(2), LocalizedTexts.er()));
            } else if (type == 3) {
                entities.add(new MarketTabEntity(String.valueOf(3), LocalizedTexts.Kq()));
            } else if (type == 4) {
                entities.add(new MarketTabEntity(String.valueOf(4), LocalizedTexts.Gq()));
            } else if (type == 101) {
                entities.add(new MarketTabEntity(String.valueOf(101), LocalizedTexts.Xq()));
            }
        }


        return entities;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_entrust_tips, container, false);
    }

    public class TabPagerAdapter extends FragmentStateAdapter {

        /**
         * Backing list read by createFragment, getEntity and getItemCount; a position in it is a
         * page position.
         */
        public List<MarketTabEntity> entities = new ArrayList<>();

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        /**
         * Copies into the adapter's own list rather than keeping the caller's list, then tells the
         * pager to rebuild its pages.
         */
        public void replaceEntities(List<MarketTabEntity> list) {
            entities.clear();
            entities.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Dispatches on the string id. "1" and "101" get the buy/sell side in a bundle, "100"
            // gets the dialog's listener through setListener, and "5" needs no arguments. Every
            // other id, such as "2", is handed to SimpleEntrustTipsFragment as "order_type".
            MarketTabEntity entity = entities.get(position);
            Fragment fragment;
            if (String.valueOf(1).equals(entity.getId())) {
                fragment = new LimitTipsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBuy", isBuy);
                fragment.setArguments(bundle);
            } else if (String.valueOf(5).equals(entity.getId())) {
                fragment = new MarketTipsFragment();
            } else if (String.valueOf(100).equals(entity.getId())) {
                fragment = new TriggerTipsFragment();
                ((TriggerTipsFragment) fragment).setListener(tipsListener);
            } else if (String.valueOf(101).equals(entity.getId())) {
                fragment = new OcoTipsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBuy", isBuy);
                fragment.setArguments(bundle);
            } else {
                fragment = new SimpleEntrustTipsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("order_type", entity.getId());
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        public MarketTabEntity getEntity(int position) {
            return entities.get(position);
        }

        @Override
        public int getItemCount() {
            return entities.size();
        }
    }
}
