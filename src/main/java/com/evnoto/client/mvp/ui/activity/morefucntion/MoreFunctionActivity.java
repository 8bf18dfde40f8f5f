/*
 * Shows the home functions as a grouped 4-column grid with one tab per non-empty group. For
 * logged-in users it also offers an editor for up to seven custom home slots. u4 receives the
 * function groups, rebuilds the tabs and passes the data to MoreFunctionViewModel, whose LiveData
 * feed showFunctions and updateCategories. Scrolling moves the selected tab through getGroupIndex,
 * tab clicks scroll to a group's title row, and a footer resized after each layout pads the end of
 * the list. In edit mode, grid taps fill empty slots, N3 frees slots, and confirm or the back
 * dialog submits the chosen ids; selectedCount and changed track these edits.
 */
package com.evnoto.client.mvp.ui.activity.morefucntion;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.client.app.database.entity.HomeFeature;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.HomeCallBackUtils;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityMoreFunctionBinding;
import com.evnoto.client.databinding.ItemMoreFunctionsGridBinding;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.HomePageFunctionItemBean;
import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean;
import com.evnoto.client.mvp.presenter.MoreFunctionPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.ResetFeatureWarningDialog;
import com.evnoto.uicomponents.databinding.ItemRecyclerTitleBinding;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.TipCenterDialog;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts both the function grid (FunctionAdapter2) and the custom-slot editor
 * (CustomFeatureGridAdapter); N3 is the removal callback from that editor, and the grid's click
 * handler calls addFeatureBack.
 */
public class MoreFunctionActivity extends BaseMvpBindingActivity<MoreFunctionPresenter, ActivityMoreFunctionBinding> implements com.microsoft.clarity.yc.MoreFunctionViewContract, com.microsoft.clarity.re.CustomFeatureGridAdapter.e {

    /**
     * Built in w as a 4-column grid whose smooth scrolling snaps the target to the top; read by
     * the scroll listener, the span lookup and the footer measuring code.
     */
    public GridLayoutManager layoutManager;

    /**
     * Null until the first content list arrives; showFunctions replaces it with a new instance
     * each time, so code that runs before then must null-check it.
     */
    public FunctionAdapter2 adapter;
    public MoreFunctionViewModel viewModel;
    /**
     * Copy of the groups from the last u4 call. getGroupIndex walks it with the same empty-group
     * skip that u4 uses for tabs, so tab indices and group indices stay aligned.
     */
    public final List<HomePageFunctionWithGroupBean.GroupsDTO> groups = new ArrayList<>();
    public com.microsoft.clarity.re.HomeFeatureStripAdapter categoryAdapter;
    public com.microsoft.clarity.re.CustomFeatureGridAdapter featureListAdapter;
    /**
     * Counts empty (-2) slots in the editor: set in loadFeatureList, raised by N3 when a slot is
     * freed, lowered by addFeatureBack when one is filled, and shown through the tip text.
     */
    public int selectedCount = 0;
    public LoadingDialog loadingDialog;
    public MenuItem confirmMenuItem;
    /**
     * True once the slot list has been edited. Reset by loadFeatureList and by the reset
     * confirmation. onBackPressed uses it to choose between quietly leaving edit mode and asking
     * first.
     */
    public boolean changed = false;
    /**
     * -1 means not yet measured; updateFooterHeight calls computeFooterHeight only while it is
     * negative, so the header height is measured once and then reused.
     */
    public int headerHeight = -1;

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent component) {
        com.microsoft.clarity.db.MoreFunctionComponent.b()
                .a(component)
                .c(new com.microsoft.clarity.nb.d(this))
                .d(new com.microsoft.clarity.nb.o(this))
                .b()
                .a(this);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        //noinspection DataFlowIssue
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Routes the toolbar arrow through onBackPressed so it follows the same edit-mode rules as
        // the system back key.
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // 更多功能标题
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.fv());

        // 自定义功能
        binding.editButton.setOnClickListener(this::enterEditMode);
        binding.customFeatureTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Zo());
        binding.alertView.setText(com.microsoft.clarity.t8.LocalizedTexts.Yo());
        setupCategoryList();
        setupGridSpan();
        // Only logged-in users get the custom feature area made visible here; otherwise it keeps
        // whatever visibility the layout gives it.
        if (UserUtils.isLoggedIn()) {
            binding.customFeaturesLayout.setVisibility(View.VISIBLE);
        }
        // 禁用TabLayout Tab选择
        binding.funcGroupTabLayout.setForbiddenSelect(true);
        // Maps the first visible adapter position to a group index on every scroll. This reads
        // layoutManager, which is assigned just below, before any scrolling can happen.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int groupIndex = getGroupIndex(firstVisibleItemPosition);
                binding.funcGroupTabLayout.updateSelectedTab(groupIndex);
            }
        });
        // SNAP_TO_START makes a tab-triggered smooth scroll put the target row, the group title,
        // at the top instead of merely bringing it into view.
        layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(getActivity()) {
                    @Override
                    public int getVerticalSnapPreference() {
                        return SNAP_TO_START;
                    }
                };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        // Feature cells take one of the four columns. Title rows, and any position past the item
        // list such as the footer, take the full width of 4.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isFeatureAt(position) ? 1 : 4;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);

        registerFragmentResultListeners();
        // Runs after every layout pass so the footer can be resized once rows have been measured;
        // updateFooterHeight returns early when nothing would change.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateFooterHeight);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more_function_confirm, menu);
        confirmMenuItem = menu.findItem(R.id.menu_confirm);
        // The confirm entry uses a custom action view, so the click is attached to its inner text
        // view rather than through onOptionsItemSelected. The item starts hidden only if the menu
        // resource says so; enterEditMode and exitEditMode toggle it.
        FontTextView textView = confirmMenuItem.getActionView().findViewById(R.id.textview);
        textView.setTextAppearance(R.style.FontText_Bold_Body1_TitleColor);
        textView.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        textView.setOnClickListener(this::onConfirmClick);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both observers are registered before getHomeConfig starts loading, so the first values
        // posted reach updateCategories and showFunctions.
        viewModel = new ViewModelProvider(this).get(MoreFunctionViewModel.class);
        viewModel.getTopLevelItems().observe(this, this::updateCategories);
        viewModel.getContentItems().observe(this, this::showFunctions);
        viewModel.getHomeConfig(presenter);
    }

    /**
     * Lays out the current home features as a horizontal strip. Item animations are turned off, so
     * updates to the strip redraw without animation.
     */
    public final void setupCategoryList() {
        LinearLayoutManager categoryLayoutManager = (LinearLayoutManager) binding.featureRecyclerView.getLayoutManager();
        if (categoryLayoutManager != null) {
            categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        categoryAdapter = new com.microsoft.clarity.re.HomeFeatureStripAdapter();
        binding.featureRecyclerView.setAdapter(categoryAdapter);
        binding.featureRecyclerView.setItemAnimator(null);
    }

    public final void setupGridSpan() {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) binding.featureEditRecyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(4);
        }
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    private void onConfirmClick(View view) {
        submitCustomFeatures();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public String getPageName() {
        return "首页功能列表";
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MoreFunctionActivity.class));
    }

    /**
     * Returns to the read-only state: hides the alert and edit group, hides the confirm entry if
     * the menu exists, and redraws grid rows without add icons.
     */
    public final void exitEditMode() {
        binding.alertView.setVisibility(View.GONE);
        binding.customFeatureEditGroup.setVisibility(View.GONE);
        binding.customFeatureNormalGroup.setVisibility(View.VISIBLE);
        if (null != confirmMenuItem) {
            confirmMenuItem.setVisible(false);
        }
        if (null != adapter) {
            adapter.setEditMode(false);
        }
    }

    /**
     * Rebuilds the editor from the strip's current list before showing it. confirmMenuItem is used
     * directly, so the options menu must already be created.
     */
    private void enterEditMode(View view) {
        loadFeatureList(categoryAdapter.getCurrentList());
        binding.customFeatureNormalGroup.setVisibility(View.GONE);
        binding.customFeatureEditGroup.setVisibility(View.VISIBLE);
        if (null != adapter) {
            adapter.setEditMode(true);
        }
        confirmMenuItem.setVisible(true);
        com.microsoft.clarity.l9.EventTracker.l0().P();
    }

    /**
     * Converts up to the first seven strip entries into editor slots. Id "-2" becomes an empty
     * slot (type -2) and is counted; high-priority features become type 0 and others type 1. A
     * trailing type -1 slot is then appended. For example, nine entries with two "-2" ids give
     * seven slots plus the trailing one, and selectedCount 2. A new adapter is created each time,
     * so earlier editor state is dropped.
     */
    public final void loadFeatureList(List<HomeFeature> list) {
        selectedCount = 0;
        changed = false;
        List<com.microsoft.clarity.re.CustomFeatureSlot> features = new ArrayList<>();
        int end = Math.min(list.size(), 7);
        for (int i = 0; i < end; i++) {
            HomeFeature item = list.get(i);
            if ("-2".equals(item.getId())) {
                selectedCount++;
                features.add(new com.microsoft.clarity.re.CustomFeatureSlot(-2, null));
            } else {
                int type = item.getHighPriorityEnabled() ? 0 : 1;
                features.add(new com.microsoft.clarity.re.CustomFeatureSlot(type, item));
            }
        }
        // The type -1 slot is always kept last: N3 inserts empty slots just before it, and
        // updateEditVisibility leaves it out via size - 1.
        features.add(new com.microsoft.clarity.re.CustomFeatureSlot(-1, null));
        featureListAdapter = new com.microsoft.clarity.re.CustomFeatureGridAdapter(this);
        binding.featureEditRecyclerView.setAdapter(featureListAdapter);
        featureListAdapter.c(binding.featureEditRecyclerView);
        featureListAdapter.e(isDarkTheme());
        featureListAdapter.submitList(features);
        binding.customFeatureTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.bp(selectedCount));
        updateEditVisibility(features);
        updateFooterEmptyState();
    }

    private void updateCategories(List<HomeFeature> homeFeatures) {
        categoryAdapter.e(isDarkTheme());
        categoryAdapter.f(homeFeatures);
    }

    /**
     * Each call swaps in a new adapter holding the given items and a zero-height Space as footer;
     * updateFooterHeight later resizes that footer after layout.
     */
    private void showFunctions(List<com.microsoft.clarity.he.MoreFunctionItem> functionItems) {
        K4();
        if (null != adapter) {
            adapter.replaceItems(functionItems);
        }
        Space space = new Space(this);
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        adapter = new FunctionAdapter2(this, functionItems);
        adapter.setFooterView(space);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the first empty (-2) slot with a type-1 slot holding a copy of the tapped feature,
     * then updates the matching grid item, the count and the changed flag.
     */
    public void addFeatureBack(@NonNull HomeFeature feature) {
        List<com.microsoft.clarity.re.CustomFeatureSlot> oldList = featureListAdapter.getCurrentList();
        // A new list instance is required because ListAdapter.submitList ignores the list it
        // already holds. The loop stops right after the single replacement.
        List<com.microsoft.clarity.re.CustomFeatureSlot> newList = new CopyOnWriteArrayList<>(oldList);
        for (int i=0; i<newList.size(); i++) {
            com.microsoft.clarity.re.CustomFeatureSlot listItem = newList.get(i);
            if (-2 == listItem.b()) {
                newList.remove(listItem);
                HomeFeature itemFeature = new HomeFeature(feature.getId(), feature.getT(), feature.getType(), feature.getHighPriorityEnabled(), feature.getIconD(), feature.getIconL(), feature.getLogin(), feature.getName(), feature.getUrl(), feature.getUrl2(), feature.getCount(), feature.getFunctionType(), feature.getTag());
                newList.add(i, new com.microsoft.clarity.re.CustomFeatureSlot(1, itemFeature));
                break;
            }
        }
        // The callback runs once the diff is committed, so the alert and footer state are computed
        // from the list the editor actually shows.
        featureListAdapter.submitList(newList, () -> onFeaturesCommitted(newList));
        List<com.microsoft.clarity.he.MoreFunctionItem> functions = adapter.getData();
        for (com.microsoft.clarity.he.MoreFunctionItem item : functions) {
            // Grid items are matched by c() against the numeric feature id; a non-numeric id makes
            // Integer.parseInt throw NumberFormatException.
            if (item.c() == Integer.parseInt(feature.getId())) {
                item.f(false);
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
                break;
            }
        }
        selectedCount --;
        binding.customFeatureTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.bp(selectedCount));
        changed = true;
    }

    /**
     * Runs after N3's removal is committed. N3 always adds an empty slot, so the grid's empty
     * state is cleared directly rather than by scanning the list.
     */
    private void refreshAfterReorder(List<com.microsoft.clarity.re.CustomFeatureSlot> newList) {
        updateEditVisibility(newList);
        adapter.setEmptyState(false);
    }

    /**
     * Looks only at the first min(size - 1, 7) slots, leaving out the trailing slot. It starts
     * from true only when seven slots are examined, and the last examined slot of type 1, -2 or 0
     * decides the result. For example, types [0, 1, 1] show the alert, and [1, 1, -2] hide it.
     */
    public final void updateEditVisibility(List<com.microsoft.clarity.re.CustomFeatureSlot> features) {
        int visibleSize = Math.min(features.size() - 1, 7);
        boolean showAlertView = visibleSize == 7;
        for (int i = 0; i < visibleSize; i++) {
            int type = features.get(i).b();
            switch (type) {
                case 1 -> {
                    // A normal item shows the alert view
                    showAlertView = true;
                }
                case -2, 0 -> {
                    // An empty slot or a high-priority item hides the alert view
                    showAlertView = false;
                }
            }
        }
        binding.alertView.setVisibility(showAlertView ? View.VISIBLE : View.GONE);
    }


    /**
     * Marks the grid empty only when no slot matches ID_EMPTY. In that state onBindViewHolder
     * hides every add icon, since there is no free slot to fill.
     */
    public final void updateFooterEmptyState() {
        // true when no empty slot is left
        boolean isEmpty = true;
        List<com.microsoft.clarity.re.CustomFeatureSlot> newList = featureListAdapter.getCurrentList();
        for (com.microsoft.clarity.re.CustomFeatureSlot item: newList) {
            if (HomePageFunctionItemBean.ConfigItemBean.ID_EMPTY == item.b()) {
                isEmpty = false;
                break;
            }
        }
        if (null != adapter) {
            adapter.setEmptyState(isEmpty);
        }
    }

    /**
     * Shared refresh after addFeatureBack's list is committed: recomputes the alert visibility and
     * the grid's empty state from the committed slots.
     */
    private void onFeaturesCommitted(List<com.microsoft.clarity.re.CustomFeatureSlot> currentList) {
        updateEditVisibility(currentList);
        updateFooterEmptyState();

    }

    /**
     * Both listeners are tied to this activity's lifecycle. A reset confirmation clears changed
     * and sends null to updateCustomFeature. The tip dialog's positive action saves, and its
     * negative action leaves edit mode without saving. Objects.requireNonNull throws if the result
     * bundle has no action string.
     */
    public final void registerFragmentResultListeners() {
        getSupportFragmentManager().setFragmentResultListener("request_key_reset_custom_feature_confirm", this, (requestKey, result) -> {
            changed = false;
            viewModel.updateCustomFeature(presenter, null);
        });
        getSupportFragmentManager().setFragmentResultListener("TipCenterDialog.request_key", this, (requestKey, bundle) -> {
            String action = bundle.getString("action_key");
            switch (Objects.requireNonNull(action)) {
                case "TipCenterDialog.request_key.positive" -> submitCustomFeatures();
                case "TipCenterDialog.request_key.negative" -> exitEditMode();
            }
        });
    }

    /**
     * Collects, in slot order, the ids of type-1 slots whose feature is present and not high
     * priority. For example, slots [0:A, 1:B, -2, 1:C, -1] give [B, C]; empty, trailing and type-0
     * slots are never sent.
     */
    public final void submitCustomFeatures() {
        List<com.microsoft.clarity.re.CustomFeatureSlot> newList = featureListAdapter.getCurrentList();
        ArrayList<String> list = new ArrayList<>();
        for (com.microsoft.clarity.re.CustomFeatureSlot item: newList) {
            if (1 != item.b()) {
                continue;
            }
            HomeFeature feature = item.a();
            if (null == feature || feature.getHighPriorityEnabled()) {
                continue;
            }
            list.add(feature.getId());
        }
        viewModel.updateCustomFeature(presenter, list);
    }

    // Function groups loaded: rebuild the group tabs
    @Override
    public void u4(HomePageFunctionWithGroupBean functionData) {
        // Any fresh group data first returns the page to the read-only state.
        exitEditMode();
        if (functionData == null || com.microsoft.clarity.ma.ListEmptyChecks.a(functionData.getGroups())) {
            H3();
            return;
        }
        TabLayout tabLayout = binding.funcGroupTabLayout;
        tabLayout.removeAllTabs();
        groups.clear();
        groups.addAll(functionData.getGroups());
        // Each tab's tag is the adapter position of its group's title row, assuming every
        // non-empty group is laid out as one title row followed by its items. For example, groups
        // of 3 and 5 items give tags 0 and 4, since the index goes -1, 0, 3, 4, 9.
        int tabIndex = -1;
        for (int i = 0; i < groups.size(); i++) {
            HomePageFunctionWithGroupBean.GroupsDTO group = groups.get(i);
            if (com.microsoft.clarity.ma.ListEmptyChecks.a(group.getItems())) {
                // skip empty group
                continue;
            }
            tabIndex++;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(group.getGroupName());
            tab.setTag(tabIndex);
            // Tabs are added unselected; the scroll listener sets the highlighted tab.
            tabLayout.addTab(tab, false);
            if (null != tab.getCustomView()) {
                // A click listener is attached only when the tab has a custom view; without one,
                // tapping that tab does not scroll.
                tab.getCustomView().setOnClickListener(v -> onTabClicked(tab, v));
            }
            tabIndex += group.getItems().size();
        }
        // Hands the full data to the view model, whose LiveData then drive updateCategories and
        // showFunctions.
        viewModel.loadHomePageConfig(functionData);
    }

    /**
     * Tab clicked event:
     * 标签Tab触发的滚动只在当前不在滚动的情况下才可以执行
     */
    private void onTabClicked(TabLayout.Tab tab, View v) {
        Object tag = tab.getTag();
        if (null == tag) {
            return;
        }
        // The tag holds the title row position set in u4, and the overridden layout manager snaps
        // that row to the top.
        if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            int position = (int) tag;
            binding.recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Walks the non-empty groups, counting one title row plus the items of each, and returns the
     * first group whose range contains the position. For example, groups of 3 and 5 items map
     * positions 0–3 to 0 and 4–9 to 1. Positions past the end, such as the footer, return the
     * number of non-empty groups.
     */
    public final int getGroupIndex(int position) {
        int index = 0;
        int groupEnd = 0;
        for (HomePageFunctionWithGroupBean.GroupsDTO group: groups) {
            if (com.microsoft.clarity.ma.ListEmptyChecks.a(group.getItems())) {
                continue;
            }
            // group title row plus its items
            groupEnd++;
            groupEnd += group.getItems().size();
            if (position < groupEnd) {
                return index;
            }
            index ++;
        }
        return index;
    }

    private void updateFooterHeight() {
        // Waits until rows are laid out and the view model reports at least one non-negative group
        // index; before that there is nothing to measure.
        if (layoutManager.getChildCount() == 0 || (viewModel.getGroupStartIndex() < 0 && viewModel.getGroupEndIndex() < 0)) {
            return;
        }
        if (headerHeight <0) {
            computeFooterHeight();
        }
        // The footer height is the recycler's measured height minus the measured header height.
        int footerSize = binding.recyclerView.getMeasuredHeight() - headerHeight;
        View lastChild = adapter.getFooterView();
        if (null != lastChild) {
            // Skipping an unchanged height matters because this runs on every global layout, and
            // each notify triggers another layout pass.
            if (footerSize == adapter.getFooterView().getLayoutParams().height) {
                return ;
            }
            lastChild.getLayoutParams().height = footerSize;
            adapter.setFooterView(lastChild);
            adapter.notifyItemChanged(adapter.getItemCount());
        }
    }

    /**
     * Measures the header that precedes the groups. The category height comes from a dimension
     * when the group start index is non-negative. The feature row height comes from the measured
     * height of child 1 when the end index is non-negative. The result is stored in headerHeight.
     */
    public final void computeFooterHeight() {
        int categoryIndex = viewModel.getGroupStartIndex();
        int featureIndex = viewModel.getGroupEndIndex();
        int categoryHeight = 0;
        int featureHeight = 0;
        if (categoryIndex >= 0) {
            categoryHeight = (int) getResources().getDimension(R.dimen.func_category_height);
        }
        if (featureIndex >= 0) {
            View view = layoutManager.getChildAt(1);
            if (null != view) {
                featureHeight = view.getMeasuredHeight();
            }
        }
        if (categoryHeight == 0 && featureHeight > 0) {
            // With no category row, the header is featureIndex / 4 + 1 rows of featureHeight. For
            // example, featureIndex 2 and 40 px rows give 40.
            headerHeight = featureHeight * (featureIndex / 4 + 1);
        } else if (categoryHeight > 0 && featureHeight == 0) {
            headerHeight = categoryHeight;
        } else {
            // Category row plus the feature rows between the two indices. For example,
            // categoryIndex 0, featureIndex 9, a category height of 50 and 40 px rows give 50 +
            // ((9 - 0 - 1) / 4 + 1) * 40 = 170. When both heights are zero, this branch yields 0.
            headerHeight = categoryHeight + ((featureIndex - categoryIndex - 1) / 4 + 1) * featureHeight;
        }
    }

    // Asks for confirmation before resetting the custom features
    @Override
    public void a2() {
        // The answer comes back through the reset request key listener in
        // registerFragmentResultListeners, which clears changed and submits null.
        ResetFeatureWarningDialog.showDialog(getSupportFragmentManager());
        com.microsoft.clarity.l9.EventTracker.l0().s();
    }

    // Marks the custom feature list as changed
    @Override
    public void o4() {
        changed = true;
    }

    @Override
    public void onBackPressed() {
        // Outside edit mode back closes the page. In edit mode with no edits it just leaves edit
        // mode, and with edits it asks whether to save.
        if (binding.customFeatureEditGroup.getVisibility() == View.GONE) {
            Z2();
        } else if (!changed) {
            exitEditMode();
        } else{
            // The user's choice returns through the TipCenterDialog.request_key listener, which
            // either submits or exits edit mode.
            TipCenterDialog.showTipDialog(getSupportFragmentManager(),
                    com.microsoft.clarity.t8.LocalizedTexts.N8(),
                    com.microsoft.clarity.t8.LocalizedTexts.cp(),
                    com.microsoft.clarity.t8.LocalizedTexts.B5(),
                    com.microsoft.clarity.t8.LocalizedTexts.g8()
            );
        }
    }

    // A custom feature was removed: leave an empty slot before the last item
    @Override
    public void N3(int position, @NonNull com.microsoft.clarity.re.CustomFeatureSlot item) {
        List<com.microsoft.clarity.re.CustomFeatureSlot> oldList = featureListAdapter.getCurrentList();
        List<com.microsoft.clarity.re.CustomFeatureSlot> newList = new CopyOnWriteArrayList<>(oldList);
        // Removing a slot and inserting an empty one just before the trailing slot keeps the slot
        // count unchanged. For example, [A, B, C, -1] with position 1 removed becomes [A, C, -2,
        // -1].
        newList.remove(position);
        newList.add(newList.size() - 1, new com.microsoft.clarity.re.CustomFeatureSlot(-2));
        featureListAdapter.submitList(newList, () -> refreshAfterReorder(newList));
        List<com.microsoft.clarity.he.MoreFunctionItem> functions = adapter.getData();
        for (com.microsoft.clarity.he.MoreFunctionItem functionItem: functions) {
            // Empty slots carry no feature and are skipped. A feature's id must parse as an
            // integer, or Integer.parseInt throws NumberFormatException.
            if (null != item.a() && functionItem.c() == Integer.parseInt(item.a().getId())) {
                functionItem.f(true);
                adapter.notifyItemChanged(adapter.getData().indexOf(functionItem));
                break;
            }
        }
        selectedCount ++;
        binding.customFeatureTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.bp(selectedCount));
        changed = true;
    }

    /**
     * Flat grid adapter over title rows (view type 0) and feature cells (type 1). An optional
     * footer sits after all items as type 2. editMode and emptyState together decide which cells
     * show the add icon and stay enabled.
     */
    public final class FunctionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final List<com.microsoft.clarity.he.MoreFunctionItem> items = new ArrayList<>();
        public boolean editMode = false;
        public View footerView;
        public boolean emptyState = false;
        public boolean premium = false;

        public FunctionAdapter2(Context context, List<com.microsoft.clarity.he.MoreFunctionItem> items) {
            this.items.addAll(items);
            // The app's dark-theme flag, passed to each grid holder and then to getIconUrl to pick
            // the icon variant.
            this.premium = UserUtils.isAppDarkTheme(context);
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            // Refreshes positions 0 to getItemCount() - 2; with a footer attached, this covers
            // every item row and leaves the footer out.
            notifyItemRangeChanged(0, getItemCount() - 1);
        }

        public void setEmptyState(boolean emptyState) {
            this.emptyState = emptyState;
            notifyItemRangeChanged(0, getItemCount() - 1);
        }

        /**
         * Positions beyond the item list, such as the footer, are not features, so the span lookup
         * gives them the full width.
         */
        public boolean isFeatureAt(int position) {
            if (position >= items.size()) {
                return false;
            }
            return items.get(position).e() == 1;
        }

        public void replaceItems(List<com.microsoft.clarity.he.MoreFunctionItem> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The footer, when set, always takes the last position.
            if (null != footerView && position == getItemCount() - 1) {
                return 2;
            }
            return items.get(position).e();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 1 -> {
                    ItemMoreFunctionsGridBinding binding = ItemMoreFunctionsGridBinding.inflate(layoutInflater, parent, false);
                    GridItemViewHolder holder = new GridItemViewHolder(binding, premium);
                    holder.itemView.setOnClickListener(new com.microsoft.clarity.ba.AbstractClickListener() {
                        @Override
                        public void b(View view) {
                            HomeFeature feature = (HomeFeature) view.getTag();
                            // In edit mode, bind leaves only cells showing the add icon enabled,
                            // and a disabled view does not deliver clicks, so only addable
                            // features reach addFeatureBack.
                            if (editMode) {
                                addFeatureBack(feature);
                            } else {
                                // 获取各种参数
                                HomePageFunctionItemBean.ConfigItemBean bean = new HomePageFunctionItemBean.ConfigItemBean();
                                bean.setId(Integer.parseInt(feature.getId()));
                                bean.setT(feature.getT());
                                bean.setName(feature.getName());
                                bean.setUrl(feature.getUrl());
                                bean.setUrl2(feature.getUrl2());
                                bean.setLogin(feature.getLogin());
                                bean.setType(feature.getType());
                                bean.setFunctionType(feature.getFunctionType());
                                // 跳转功能
                                if (feature.getFunctionType() == 2) {
                                    HomeCallBackUtils.openExternalFunction(getActivity(), bean);
                                } else {
                                    HomeCallBackUtils.handleFunctionItem(MoreFunctionActivity.this, MoreFunctionActivity.this, bean, new com.microsoft.clarity.pe.SimpleNavCallback() {
                                        @Override
                                        public void a() {
                                            super.a();
                                            UserUtils.openCustomerServiceWithSource(view.getContext(), "更多菜单金刚区");
                                        }

                                        @Override
                                        public void onFinish() {
                                            super.onFinish();
                                            Z2();
                                        }
                                    });
                                }
                                // Every non-edit click is tracked and passed to addMaskCount,
                                // whichever branch opened the function.
                                com.microsoft.clarity.l9.TradingEventTracker.x2().M0(bean);
                                viewModel.addMaskCount(String.valueOf(bean.getId()), bean.getName());
                            }
                        }
                    });
                    return holder;
                }
                case 0 -> {
                    ItemRecyclerTitleBinding binding = ItemRecyclerTitleBinding.inflate(layoutInflater, parent, false);
                    return new TitleViewHolder(binding);
                }
                case 2 -> {
                    return new FooterViewHolder(footerView);
                }
                default -> {
                    throw new IllegalStateException("illegal viewType");
                }
            }
        }

        public View getFooterView() {
            return footerView;
        }

        public void setFooterView(View view) {
            this.footerView = view;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer holder is not bound; the footer view is shown as set.
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).titleView.setText(items.get(position).d());
            } else if (holder instanceof GridItemViewHolder) {
                HomeFeature feature = items.get(position).b();
                ((GridItemViewHolder) holder).bind(feature, editMode, items.get(position).a() && editMode && !emptyState);
            }
        }

        public List<com.microsoft.clarity.he.MoreFunctionItem> getData() {
            return items;
        }

        @Override
        public int getItemCount() {
            // The footer adds one position only when a footer view is set.
            return items.size() + (null == footerView ? 0 : 1);
        }

        public class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View itemView) {
                super(itemView);
            }

        }
    }

    public final class GridItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemMoreFunctionsGridBinding binding;

        public boolean editable;

        public GridItemViewHolder(@NonNull ItemMoreFunctionsGridBinding binding, boolean editable) {
            super(binding.getRoot());
            this.binding = binding;
            this.editable = editable;
        }


        /**
         * Clears any earlier Glide request and resets the placeholder, so a recycled holder cannot
         * show an icon from a previous feature. Outside edit mode every cell is enabled; in edit
         * mode a cell is enabled only when its add icon is shown.
         */
        public void bind(@NotNull HomeFeature feature, boolean editMode, boolean withCustomIcon) {
            itemView.setTag(feature);
            // 加载ICon图标
            com.bumptech.glide.Glide.with(itemView.getContext()).clear(binding.iconImage);
            binding.iconImage.setImageResource(R.drawable.all_circle_item_placeholder_30dp);
            String url = feature.getIconUrl(editable);
            if (!com.microsoft.clarity.ma.TextHelper.J(url)) {
                com.bumptech.glide.Glide.with(itemView.getContext()).load(Api.getImageUrl(url)).placeholder(R.drawable.all_circle_item_placeholder_30dp).into(binding.iconImage);
            }
            // 加载功能名称
            binding.nameText.setText(feature.getT());
            // 加载功能角标
            updateCornerMark(feature);
            // 加载功能标签
            updateTag(feature);
            // 显示添加图标
            binding.addIcon.setVisibility(withCustomIcon ? View.VISIBLE : View.GONE);
            // 设置不可用（灰色）
            itemView.setEnabled(!editMode | withCustomIcon);
        }

        @SuppressLint("SetTextI18n")
        public void updateCornerMark(@NotNull HomeFeature feature) {
           // Badges are hidden when corner marks are turned off in the common config. Otherwise a
           // count of 0 hides the badge, 7 shows "7", and 150 shows "99+".
           if (!AppConfigUtil.getCommonConfig().isShowCornerMark()) {
               setCountVisible(false);
           } else {
               setCountVisible(feature.getCount() > 0);
               if (feature.getCount() > 99) {
                   //noinspection SetTextI18n
                   binding.countText.setText("99+");
               } else {
                   binding.countText.setText(String.valueOf(feature.getCount()));
               }
            }
        }

        /**
         * A tag drawable id is shown when present; null hides the tag image.
         */
        public void updateTag(HomeFeature feature) {
            Integer tagDrawableId = feature.getTagDrawableId();
            if (null != tagDrawableId) {
                binding.tagImage.setImageResource(tagDrawableId);
                binding.tagImage.setVisibility(View.VISIBLE);
            } else {
                binding.tagImage.setVisibility(View.GONE);
            }
        }

        public void setCountVisible(boolean visible) {
            // 隐藏时保留占位
            binding.countText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public TitleViewHolder(@NonNull ItemRecyclerTitleBinding binding) {
            super(binding.getRoot());
            titleView = binding.tvContent;
        }
    }
}
