/*
 * Shows a bottom list of network hosts: first an automatic entry, then one numbered entry per host
 * from AppConfigUtil.getAllHosts(). The entry whose base URL matches the stored selection is
 * checked, and HostSpeedTester is run over the hosts, with each reported delay written onto the
 * item at the reported position. Choosing the automatic entry clears the user's stored base URL.
 * Choosing a host stores its URL and shows a toast. Both choices then call
 * NetInitHelper.initNetWork() and dismiss. onCreate must create the tester before onViewCreated
 * builds the list and adapter and starts the test. Each item's position in links is both its
 * adapter position and its speed-test index.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.NetInitHelper;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.widget.item.LinkDisplayItem;
import com.evnoto.uicomponents.dialog.BottomListDialog;
import com.microsoft.clarity.ma.HostSpeedTester;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.microsoft.clarity.rm.AppToast;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public class LinkListFragment extends BottomListDialog {
    /**
     * Built in onViewCreated with the automatic entry at index 0. The adapter wraps this same
     * list, so an index into it is also an adapter position.
     */
    public List<LinkItem> links;
    public LinkListAdapter adapter;
    public HostSpeedTester linkTester;

    // Receives speed test results and updates the delay shown for the matching item
    public final HostSpeedTester.a speedTestCallback = new HostSpeedTester.a() {
        @Override
        public void a(HostSpeedTester.b result) {
            if (adapter == null) {
                return;
            }

            // result.c() is the links index queued in startSpeedTest. It equals the adapter
            // position because the adapter holds the same list.
            LinkListFragment.LinkItem linkItem = adapter.getItem(result.c());
            if (linkItem == null) {
                return;
            }

            // Only this row is rebound; LinkItemViewHolder.a then passes the new delay to
            // displayItem.
            linkItem.setDelay(result.b());
            adapter.notifyItemChanged(result.c());
        }
    };
    public final LinkClickListener clickListener = new LinkClickListener() {
        @Override
        public void onAutoSelected() {
            // The clear runs before dismissAndStop, so it comes before the initNetWork call made
            // there.
            NetInitHelper.getInstance().clearUserSelectedBaseUrl();

            LinkListFragment.this.dismissAndStop();
        }

        @Override
        public void onLinkSelected(LinkItem linkItem) {
            // The key matches the one findSelectedLinkIndex reads back through DataHelper.p.
            com.jess.arms.utils.DataHelper.C(UserUtils.getAppContext(), "SELECTED_LINK_BASE_URL", linkItem.getBaseUrl());

            com.microsoft.clarity.ql.f.o("NET_LINK").a("onLinkItemClick user select link : selectedLinkBaseUrl = %s", linkItem.getBaseUrl());

            LinkListFragment.this.dismissAndStop();

            // A delay of 3000 or more (LinkItem.MAX_VALUE) picks the W6 text. A delay of 150 on
            // the second host gives the T6 text followed by "2". A host that was never reported
            // still has delay 0, so it takes the second branch.
            long delay = linkItem.getDelay();
            String text = delay >= LinkItem.MAX_VALUE
                    ? com.microsoft.clarity.t8.LocalizedTexts.W6()
                    : com.microsoft.clarity.t8.LocalizedTexts.T6() + linkItem.getDisplayNumber();
            AppToast.o(text);
        }
    };

    @Override
    public void dismiss() {
        // linkTester is only created in onCreate, so it can still be null here.
        if (linkTester != null) {
            linkTester.c();
        }
        super.dismiss();
    }

    /**
     * 拼装测速集合
     */
    public final List<LinkItem> buildLinkList() {
        List<LinkItem> linkItems = new ArrayList<>();

        // The automatic entry has no base URL or number and is always first. This keeps the list
        // non-empty, so links.get(0) in onViewCreated cannot fail, and startSpeedTest skips this
        // entry.
        LinkItem autoSelected = new LinkItem(LinkListFragment.LinkAdapter.AUTO_SELECTED);
        linkItems.add(autoSelected);

        List<String> baseUrls = AppConfigUtil.getAllHosts();
        for (int i = 0; i < baseUrls.size(); i++) {
            // Numbers start at 1. With hosts [a, b], a gets "1" at position 1 and b gets "2" at
            // position 2, so a host's number equals its list position.
            String num = String.valueOf(i + 1);
            LinkItem linkItem = new LinkItem(LinkAdapter.LINK, TextHelper.e(com.microsoft.clarity.t8.LocalizedTexts.V6(), num), num);
            linkItem.setBaseUrl(baseUrls.get(i));
            linkItems.add(linkItem);
        }

        return linkItems;
    }

    /**
     * Returns the position whose base URL equals the stored value. It returns 0, the automatic
     * entry, when nothing is stored or when the stored URL matches no current host. links must
     * already be built.
     */
    public final int findSelectedLinkIndex() {
        String lastSelectedLink = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), "SELECTED_LINK_BASE_URL");
        if (TextUtils.isEmpty(lastSelectedLink)) {
            return 0;
        }

        for (int i = 0; i < links.size(); i++) {
            LinkItem linkItem = links.get(i);
            if (TextUtils.isEmpty(linkItem.getBaseUrl())) {
                continue;
            }

            if (lastSelectedLink.equals(linkItem.getBaseUrl())) {
                return i;
            }
        }

        return 0;
    }

    public final void dismissAndStop() {
        // initNetWork runs before dismiss, and dismiss goes through the override above, which
        // calls linkTester.c() first.
        NetInitHelper.getInstance().initNetWork();

        dismiss();
    }

    public void startSpeedTest() {
        List<HostSpeedTester.b> results = new ArrayList<HostSpeedTester.b>();
        // Only entries with a base URL are queued, each tagged with its position i, which the
        // callback uses to find the row again.
        for (int i = 0; i < links.size(); i++) {
            LinkItem item = links.get(i);
            if (TextUtils.isEmpty(item.getBaseUrl())) {
                continue;
            }
            results.add(new HostSpeedTester.b(i, item.getBaseUrl()));
        }
        linkTester.g(results, 20000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tester must exist before onViewCreated, which calls startSpeedTest on it.
        linkTester = new HostSpeedTester(speedTestCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelText(com.microsoft.clarity.t8.LocalizedTexts.D4());

        // The order matters: list, checked entry, adapter, then speed test. Results that arrive
        // before an adapter exists are dropped by the callback.
        links = buildLinkList();
        int selectedIndex = findSelectedLinkIndex();
        links.get(selectedIndex).setChecked(true);

        adapter = new LinkListAdapter(links, clickListener);
        recyclerView.setAdapter(adapter);

        setAdapter(adapter);

        startSpeedTest();
    }

    @Override
    public int getDialogHeight() {
        // The extra 1 is added to the list size. With links null this gives 1 row; with 3 hosts,
        // links has 4 entries, so there are 5 rows of ArmsUtils.c(context, 62) each. The result is
        // capped at 0.8 of ArmsUtils.g(activity), and otherwise is WRAP_CONTENT.
        int itemCount = links != null ? links.size() + 1 : 1;
        int height = itemCount * com.jess.arms.utils.ArmsUtils.c(UserUtils.getAppContext(), 62.0F);
        int maxHeight = (int) (com.jess.arms.utils.ArmsUtils.g(getActivity()) * 0.8);
        return height > maxHeight ? maxHeight : WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public interface LinkClickListener {
        void onAutoSelected();

        void onLinkSelected(LinkListFragment.LinkItem linkItem);
    }

    public static class LinkListAdapter extends com.jess.arms.base.DefaultAdapter<LinkItem> {
        public final LinkClickListener clickListener;

        public LinkListAdapter(List<LinkItem> dataList, LinkClickListener clickListener) {
            super(dataList);
            this.clickListener = clickListener;
        }

        @Override
        public com.jess.arms.base.BaseHolder<LinkItem> a(View itemView, int viewType) {
            // View type 0 gets the automatic holder and any other value gets the link holder;
            // getLayoutId branches the same way.
            if (viewType == LinkAdapter.AUTO_SELECTED) {
                return new LinkListFragment.AutoItemViewHolder(itemView, clickListener);
            } else {
                return new LinkListFragment.LinkItemViewHolder(itemView, clickListener, this);
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == LinkAdapter.AUTO_SELECTED) {
                return R.layout.layout_link_list_auto_item;
            } else {
                return R.layout.layout_link_list_link_item;
            }
        }

        @Override
        public int getItemViewType(int position) {
            LinkListFragment.LinkItem linkItem = getItem(position);
            // The view type comes from the item's viewType, set in buildLinkList.
            return linkItem.getViewType();
        }
    }

    public static class LinkItemViewHolder extends com.jess.arms.base.BaseHolder<LinkItem> {
        public final LinkDisplayItem displayItem;
        public final View dividerLine;
        public final LinkListAdapter adapter;
        public LinkClickListener clickListener;
        public LinkItem item;

        public LinkItemViewHolder(@NonNull View itemView, LinkClickListener clickListener, LinkListAdapter adapter) {
            super(itemView);

            displayItem = itemView.findViewById(R.id.display_item);
            dividerLine = itemView.findViewById(R.id.divider_line);
            this.clickListener = clickListener;
            this.adapter = adapter;

            // The lambda reads this.item when clicked, which is the item last bound in a().
            itemView.setOnClickListener(view -> onItemClick(clickListener, view));
        }

        @Override
        public void a(LinkItem data, int position) {
            this.item = data;
            displayItem.setName(data.getDisplay(), false);
            displayItem.setDelay(data.getDelay());
            displayItem.setChecked(data.isChecked);

            // The divider is hidden only on the last row; with 4 rows, that is position 3.
            if (position == adapter.getItemCount() - 1) {
                dividerLine.setVisibility(View.GONE);
            } else {
                dividerLine.setVisibility(View.VISIBLE);
            }
        }

        private void onItemClick(LinkClickListener clickListener, View view) {
            if (clickListener != null) {
                clickListener.onLinkSelected(this.item);
            }
        }
    }

    public static class AutoItemViewHolder extends com.jess.arms.base.BaseHolder<LinkItem> {
        public final TextView textView;
        public LinkClickListener clickListener;

        public AutoItemViewHolder(@NonNull View itemView, LinkClickListener clickListener) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_auto_change);
            this.clickListener = clickListener;

            textView.setText(com.microsoft.clarity.t8.LocalizedTexts.s4());

            itemView.setOnClickListener(view -> onAutoClick(clickListener, view));
        }

        public static void onAutoClick(LinkClickListener clickListener, View view) {
            if (clickListener != null) {
                clickListener.onAutoSelected();
            }
        }

        @Override
        public void a(LinkItem data, int position) {
            // When the automatic entry is checked, its text uses the primary attribute; otherwise
            // it uses textTitleColor, resolved against the text view's context.
            textView.setTextColor(ThemeAttrResolver.a(textView.getContext(), data.isChecked ? R.attr.primary : R.attr.textTitleColor));
        }
    }

    private static class LinkAdapter {
        /**
         * These constants double as LinkItem.viewType values and as adapter view types.
         */
        public static final int AUTO_SELECTED = 0;
        public static final int LINK = 1;
    }

    @Data
    public static class LinkItem {
        public int viewType;
        public String display;
        public String displayNumber;
        public long delay;
        public String baseUrl;
        public boolean isChecked;

        /**
         * onLinkSelected compares delays against this; delays at or above it pick the other toast
         * text.
         */
        public static final long MAX_VALUE = 3000;

        public LinkItem(int viewType) {
            this.viewType = viewType;
        }

        public LinkItem(int viewType, String display, String displayNumber) {
            this.viewType = viewType;
            this.display = display;
            this.displayNumber = displayNumber;
        }
    }
}
