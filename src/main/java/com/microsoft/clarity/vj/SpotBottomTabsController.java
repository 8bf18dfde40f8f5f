package com.microsoft.clarity.vj;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.microsoft.clarity.ma.TextHelper;

/**
 * Controller of the spot screen's lower tabs: open orders, order history and assets, over the
 * screen's pager. The open-order and position counts of the view model are shown in the titles;
 * a tab change and the order-history button go back to the screen through {@link b}.
 */
public class SpotBottomTabsController extends BaseScreenPartController<SpotViewModel, SpotFragment> {

    /** What the tabs ask of the screen. */
    public interface b {
        /** Tab {@code index} was selected. */
        void a(int index);

        /** The order history was asked for. */
        void b(boolean isPerspective);
    }

    private ViewGroup parent;
    private FontTabLayout tabLayout;
    private View historyButton;
    private b listener;
    private TabLayoutMediator mediator;
    private int openOrderCount;
    private int positionCount;

    public SpotBottomTabsController(ViewGroup parent, SpotFragment fragment, SpotViewModel viewModel) {
        super(fragment, viewModel);
        this.parent = parent;
        View root = fragment.getView();
        tabLayout = find(parent, root, R.id.asset_tab_layout);
        historyButton = find(parent, root, R.id.iv_order_history);
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (listener != null) {
                        listener.a(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
        if (historyButton != null) {
            historyButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.b(false);
                }
            });
        }
        viewModel.getPositionSizeLiveData().observe(fragment.getViewLifecycleOwner(), size -> {
            positionCount = size == null ? 0 : size;
            updateTitles();
        });
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View parent, View root, int id) {
        View view = parent == null ? null : parent.findViewById(id);
        if (view == null && root != null) {
            view = root.findViewById(id);
        }
        return (V) view;
    }

    public void l(b listener) {
        this.listener = listener;
    }

    /** Ties the tabs to the screen's pager. */
    public void h(ViewPager2 pager) {
        if (tabLayout == null || pager == null) {
            return;
        }
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(tabLayout, pager, (tab, position) -> {
            String title = title(position);
            if (title != null) {
                tab.setText(title);
            }
        });
        mediator.attach();
    }

    /** Shows {@code count} open orders in the first tab's title. */
    public void m(int count) {
        openOrderCount = count;
        updateTitles();
    }

    /** The tab layout, or null once the view is gone. */
    public TabLayout j() {
        return tabLayout;
    }

    /** Lets the views go when the screen's view is destroyed. */
    public void k() {
        if (mediator != null) {
            mediator.detach();
            mediator = null;
        }
        listener = null;
        tabLayout = null;
        historyButton = null;
        parent = null;
        z();
    }

    private String title(int position) {
        switch (position) {
            case 0:
                return TextHelper.g(com.microsoft.clarity.t8.LocalizedTexts.qq(), String.valueOf(openOrderCount));
            case 1:
                return com.microsoft.clarity.t8.LocalizedTexts.Pl();
            case 2:
                return TextHelper.g(com.microsoft.clarity.t8.LocalizedTexts.Jq(), String.valueOf(positionCount));
            default:
                return null;
        }
    }

    private void updateTitles() {
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            String title = title(i);
            if (title != null) {
                tabLayout.setTabText(i, title);
            }
        }
    }
}
