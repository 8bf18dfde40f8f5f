/*
 * Runs the header of a contract position list: three tabs titled with the hold-position count and
 * entrust total, a filter box, a hide-cancelled box, record and sort icons, and a close-all
 * button. The host calls setHostAndListener before any dialog opens, since dialogs go through
 * activity's fragment manager. setData stores the item, copies its four entrust counters into
 * fields that showCancelEntrustDialog later reads, retitles the tabs and recomputes the button.
 * The selected tab decides which controls are visible and whether the button opens the
 * close-positions dialog or the cancel-entrust popup; user actions go out through
 * TabActionListener.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.widget.bottomsheet.CancelEntrustSelectBottomPopup;
import com.evnoto.client.mvp.ui.widget.dialog.contract.CloseAllPositionDialog;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.df.FuturesTradeGuide;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.pm.SimpleTabSelectedListener;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ContractHoldPositionTabView: 合约持仓页顶部的 Tab 及操作区。
 */
public class ContractHoldPositionTabView extends ConstraintLayout {

    /**
     * 宿主与 Fragment 的交互接口，把 Tab、记录、排序、平仓等动作回调出去。
     */
    public interface TabActionListener {
        /**
         * Receives the selected tab index, where 0 is the tab titled with the hold-position count,
         * 1 the tab titled with the entrust total, and 2 the tab with no count.
         */
        void onTabChanged(int position);
        void onFilterToggled(boolean showOtherPair);
        void onShowOtherTradePairChanged(int value);
        void onRecordClick();
        void onRecordGuideFinished();
        void onCanceledHiddenChanged(boolean hidden);
        void closeAllPosition();
        /**
         * entrustId is the id of the chosen popup row (0 for the total row, 1 to 4 per type) and
         * count is the bit mask of types that had entrusts when the popup opened.
         */
        void onCancelEntrustConfirmed(int entrustId, int count, boolean notifyWS);
    }

    // ---------- UI 字段（findViewById） ----------
    public CheckBoxView filterCheckBox;
    public CheckBoxView hiddenCancelOrderCheckBox;
    public FontTabLayout tabLayout;
    public ImageView recordIcon;
    public ImageView sortIcon;
    public Button closeAllButton;

    // ---------- 依赖与状态 ----------
    public FragmentActivity activity;
    public TabActionListener listener;
    public CloseAllPositionDialog closeAllDialog;
    /**
     * Read once at construction and only read here; a stored value other than 1 starts
     * filterCheckBox checked, and each later change flips it between 0 and 1.
     */
    public int showOtherTradePair = j.c().getInt("sf_contract_show_other_trade_pair_key", 1);
    /**
     * Also read once; it seeds hiddenCancelOrderCheckBox and is then flipped on every check
     * change.
     */
    public boolean canceledOrderHidden = j.c().getBoolean("canceled_order_hidden_state", false);
    public int sortType = -1; // 排序图标状态：0 默认  1 已勾选筛选  2 非默认排序
    /**
     * Starts at -1 so the first updateSortIcon call never matches a state and always applies a
     * tint.
     */
    public int holdPositionCount = 0;
    /**
     * Sum of the four entrust counters from the last updateTabTexts, reset to 0 when that call
     * gets null; used only as the flag in the record-click report.
     */
    public int entrustTotal;
    /**
     * These per-type counters keep their old values when updateTabTexts gets null, and they are
     * what the cancel-entrust popup rows are built from.
     */
    public int limitEntrustCount;
    public int tpSlCount;
    public int planEntrustCount;
    public int trackEntrustCount;
    /**
     * update and setCloseAllViewVisibility do nothing once setData has been given null.
     */
    public ContractTransListItem data = new ContractTransListItem(1);

    /**
     * The only constructor takes an AttributeSet, the signature used when the view is inflated
     * from XML, and builds the whole view tree at once.
     */
    public ContractHoldPositionTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化布局、视图与监听。
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_contract_position_tab, this, true);
        filterCheckBox = findViewById(R.id.cb_filter);
        hiddenCancelOrderCheckBox = findViewById(R.id.cbHiddenCancelOrder);
        tabLayout = findViewById(R.id.tab_layout);
        recordIcon = findViewById(R.id.icon_record);
        closeAllButton = findViewById(R.id.close_all_btn);
        sortIcon = findViewById(R.id.icon_sort);
        closeAllButton.setText(LocalizedTexts.Yf());

        // Tabs are added in a fixed order and every later check uses these indices 0, 1 and 2, so
        // reordering them changes which controls each tab shows; counts read 0 until setData runs.
        TabLayout.Tab posTab = tabLayout.newTab();
        posTab.setText(TextHelper.g(LocalizedTexts.Ec(), "0"));
        TabLayout.Tab entTab = tabLayout.newTab();
        entTab.setText(TextHelper.g(LocalizedTexts.qq(), "0"));
        TabLayout.Tab assetTab = tabLayout.newTab();
        assetTab.setText(LocalizedTexts.Jq());
        tabLayout.addTab(posTab);
        tabLayout.addTab(entTab);
        tabLayout.addTab(assetTab);

        // Checked means the stored value is anything other than 1; a stored 1 starts the box
        // unchecked.
        filterCheckBox.setChecked(showOtherTradePair != 1);
        filterCheckBox.setText(LocalizedTexts.X5());
        hiddenCancelOrderCheckBox.setChecked(canceledOrderHidden);
        hiddenCancelOrderCheckBox.setText(LocalizedTexts.G3());
        // Listeners are bound after the initial setChecked calls, so seeding the boxes does not
        // fire the toggle handlers and flip the stored state.
        bindListeners();
    }

    /**
     * 注入 Activity 与回调监听器。
     */
    public void setHostAndListener(FragmentActivity activity, TabActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 绑定 UI 事件（展示/隐藏控件、回调）。
     */
    public final void bindListeners() {
        tabLayout.addOnTabSelectedListener(new SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The sort icon shows only on tab 0, the close-all button is hidden only on tab 2,
                // and the hide-cancelled box shows only on tab 2.
                sortIcon.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                closeAllButton.setVisibility(tab.getPosition() == 2 ? View.GONE : View.VISIBLE);
                hiddenCancelOrderCheckBox.setVisibility(tab.getPosition() == 2 ? View.VISIBLE : View.GONE);
                if (listener != null) {
                    listener.onTabChanged(tab.getPosition());
                }
            }
        });

        // Both handlers ignore the checked flag they receive and flip their own stored value, so
        // field and box stay in step only while every change goes through these listeners.
        filterCheckBox.setOnCheckedChangeListener(this::onShowOtherTradePairChanged);
        hiddenCancelOrderCheckBox.setOnCheckedChangeListener(this::onCanceledOrderHiddenChanged);
        recordIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) listener.onRecordClick();
                // The flag reflects the last updateTabTexts and is false before any data arrives.
                com.microsoft.clarity.l9.TradingEventTracker.x2().C1("contract", "合约", entrustTotal > 0);
            }
        });
        sortIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (listener != null) {
                    // Passes the inverse of the filter box, so the host receives true when the box
                    // is unchecked.
                    listener.onFilterToggled(!filterCheckBox.isChecked());
                }
            }
        });
        closeAllButton.setOnClickListener(this::onCloseAllClick);
    }

    /**
     * 处理“只看其他交易对”开关变化，在 0/1 之间切换并回调。
     */
    private void onShowOtherTradePairChanged(View compoundButton, boolean b) {
        // Flips regardless of b: with a stored 1 the first check yields 0 and the next uncheck
        // yields 1; a stored 2 becomes 1 on the first change.
        showOtherTradePair = showOtherTradePair == 1 ? 0 : 1;
        if (listener != null) {
            listener.onShowOtherTradePairChanged(showOtherTradePair);
        }
    }

    /**
     * 处理“隐藏取消单”开关变化并回调。
     */
    private void onCanceledOrderHiddenChanged(View compoundButton, boolean b) {
        canceledOrderHidden = !canceledOrderHidden;
        if (listener != null) {
            listener.onCanceledHiddenChanged(canceledOrderHidden);
        }
    }

    /**
     * 一键平仓/全部撤单按钮点击：上报统计并弹出对应弹窗。
     */
    private void onCloseAllClick(View view) {
        // Tab 0 leads to the close-positions dialog; any other tab, including tab 2 where the
        // button is hidden, takes the cancel-entrust path.
        if (tabLayout.getSelectedTabPosition() == 0) {
            f.o("FUTURE_CLOSE_ONE_CLICK")
                    .e("持仓列表，一键平仓按钮点击");
            com.microsoft.clarity.l9.EventTracker.l0().j0(holdPositionCount);
            showCloseAllDialog();
        } else {
            f.o("FUTURE_REVOKE_ONE_CLICK")
                    .e("当前委托，一键撤单按钮点击");
            // The report uses data's counters, which can differ from the field counters the popup
            // is built from if updateTabTexts last received null.
            if (data != null) {
                Map<String, Integer> query = new HashMap<>();
                query.put("限价委托", data.getLimitEntrustCount());
                query.put("止盈止损", data.getTpSlCount());
                query.put("计划委托", data.getPlanEntrustCount());
                query.put("跟踪委托", data.getTrackEntrustCount());
                String json = new Gson().toJson(query);
                com.microsoft.clarity.l9.EventTracker.l0().r(json);
            }
            showCancelEntrustDialog();
        }
    }

    /**
     * 底部弹窗选择撤单类型，点击确认后通知 Fragment。
     *
     * <p>按存在委托的类型组合成掩码(1/2/4/8)一并回调。</p>
     */
    public final void showCancelEntrustDialog() {
        List<CancelEntrustSelectBottomPopup.EntrustType> entrustTypes = new ArrayList<>();
        int count = 0;
        // This local sum of the field counters hides the entrustTotal field and labels the first
        // row (id 0), which is always added even when the sum is 0.
        int entrustTotal = limitEntrustCount + tpSlCount + planEntrustCount + trackEntrustCount;
        entrustTypes.add(new CancelEntrustSelectBottomPopup.EntrustType(0, LocalizedTexts.j4() + TextHelper.b(String.valueOf(entrustTotal)), entrustTotal));

        // Each type with entrusts adds a row and one mask bit: limit 1, tpSl 2, plan 4, track 8.
        // Example: limit 3, tpSl 0, plan 2, track 0 gives rows 0 (5), 1 (3) and 3 (2), and count 1
        // + 4 = 5.
        if (limitEntrustCount > 0) {
            entrustTypes.add(new CancelEntrustSelectBottomPopup.EntrustType(1, LocalizedTexts.Uq() + TextHelper.b(String.valueOf(limitEntrustCount)), limitEntrustCount));
            count += 1;
        }
        if (tpSlCount > 0) {
            entrustTypes.add(new CancelEntrustSelectBottomPopup.EntrustType(2, LocalizedTexts.qh() + TextHelper.b(String.valueOf(tpSlCount)), tpSlCount));
            count += 2;
        }
        if (planEntrustCount > 0) {
            entrustTypes.add(new CancelEntrustSelectBottomPopup.EntrustType(3, LocalizedTexts.Bb() + TextHelper.b(String.valueOf(planEntrustCount)), planEntrustCount));
            count += 4;
        }
        if (trackEntrustCount > 0) {
            entrustTypes.add(new CancelEntrustSelectBottomPopup.EntrustType(4, LocalizedTexts.vi() + TextHelper.b(String.valueOf(trackEntrustCount)), trackEntrustCount));
            count += 8;
        }

        // count is reassigned above, so the lambda needs this effectively final copy, which fixes
        // the mask as it was when the popup opened.
        final int finalCount = count;
        CancelEntrustSelectBottomPopup popup = new CancelEntrustSelectBottomPopup();
        popup.setSelectListener(type -> onCancelEntrustSelected(finalCount, popup, type));
        // The cancel callback only reports; it never reaches the listener.
        popup.setCancelCallback(ContractHoldPositionTabView::reportCancelEntrustSelect);
        popup.setEntrustTypes(entrustTypes);
        // activity is dereferenced here without a check, so setHostAndListener must have run
        // first.
        popup.show(activity.getSupportFragmentManager(), "showCancelAllEntrustSelectDialog");
        com.microsoft.clarity.l9.EventTracker.l0().M("Future0024", "合约_全部撤销类型选择", "合约交易页", "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
    }

    /**
     * 处理撤单类型确认并回调 listener。
     */
    private void onCancelEntrustSelected(int count, CancelEntrustSelectBottomPopup popup, CancelEntrustSelectBottomPopup.EntrustType type) {
        // listener is called here without a null check, so one must be set before a row is
        // confirmed; notifyWS is always true from this path.
        listener.onCancelEntrustConfirmed(type.getId(), count, true);
        popup.dismiss();
    }

    /**
     * 展示一键平仓确认弹窗，并将展示上报。
     */
    public final void showCloseAllDialog() {
        // A previous dialog still attached is removed before the new one is made, with
        // commitAllowingStateLoss so the removal does not throw after the activity state was
        // saved.
        if (closeAllDialog != null && closeAllDialog.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(closeAllDialog).commitAllowingStateLoss();
        }
        // The field is replaced each time, so hideCloseAllDialog only ever sees the latest dialog.
        closeAllDialog = new CloseAllPositionDialog();
        closeAllDialog.setReportListener(this::onCloseAllDialogResult);
        closeAllDialog.show(activity.getSupportFragmentManager(), "CloseAllPositionDialog");
        com.microsoft.clarity.l9.EventTracker.l0().M("Future0021", "合约_一键平仓确认", "合约交易页", "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
    }

    /**
     * 处理一键平仓弹窗结果：选择 Confirm 时通知执行平仓，并上报统计。
     */
    private void onCloseAllDialogResult(int index, String s) {
        // Only the exact string "Confirm" closes positions; any other result, null included, is
        // only reported.
        if (TextUtils.equals(s, "Confirm")) {
            f.o("FUTURE_CLOSE_ONE_CLICK")
                    .e("一键平仓提示弹窗，确认按钮点击");
            if (listener != null) {
                listener.closeAllPosition();
            }
        }
        reportCloseAllConfirm(s, index);
    }

    /**
     * 上报一键平仓弹窗结果。
     */
    public final void reportCloseAllConfirm(String s, int index) {
        com.microsoft.clarity.l9.EventTracker.l0().D("Future0021", "合约_一键平仓确认", "合约交易页", "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment", s, index);
    }

    /**
     * 上报撤单类型选择统计。
     */
    public static void reportCancelEntrustSelect(String value, int index) {
        com.microsoft.clarity.l9.EventTracker.l0().D("Future0024", "合约_全部撤销类型选择", "合约交易页", "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment", value, index);
    }

    /**
     * 外部统一事件入口。
     */
    public void update(String event) {
        // Unknown events and null data are ignored; RESET_UI retitles tabs and then recomputes the
        // button, while the guide event only queues the record guide.
        if (data == null) {
            return;
        }
        switch (event) {
            case "RESET_UI":
                updateTabTexts(data);
                setCloseAllViewVisibility(data);
                break;
            case "UPDATE_CLOSE_ALL_VIEW_VISIBILITY":
                setCloseAllViewVisibility(data);
                break;
            case "CONTRACT_GUIDE_STEP_FOUR":
                showRecordGuideDelayed();
                break;
            default:
                break;
        }
    }

    // ---------- Public helpers ----------
    /**
     * 选中指定 tab。
     */
    public void selectTab(int position) {
        // getTabAt returns null for an out-of-range position, which is then ignored.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) tab.select();
    }

    /**
     * 切换排序图标可见性和着色（按筛选勾选状态/排序偏好）。
     */
    public void updateSortIcon(boolean show) {
        if (!show) {
            sortIcon.setVisibility(View.GONE);
            return;
        }
        sortIcon.setVisibility(View.VISIBLE);
        int newSortType;
        // A checked filter wins (1); otherwise a stored sort type of 1 means default (0) and any
        // other value means non-default (2).
        if (filterCheckBox.isChecked()) {
            newSortType = 1;
        } else {
            newSortType = j.c().getInt("sf_contract_position_sort_type", 1) == 1 ? 0 : 2;
        }
        // Skipping an unchanged state avoids re-tinting on every call, though the icon was already
        // made visible above.
        if (sortType == newSortType) return;
        sortType = newSortType;
        switch (sortType) {
            case 0:
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other views sharing the drawable.
                sortIcon.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.iconSecondaryColor));
                break;
            case 1:
                sortIcon.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.iconQuaternaryColor));
                break;
            case 2:
                sortIcon.getDrawable().mutate().setTint(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.primary));
                break;
        }
    }

    /**
     * 更新 tab 标题（持仓/委托数量）。
     */
    public final void updateTabTexts(ContractTransListItem transListItem) {
        int tot = 0;
        // With null the old hold and per-type counts stay but tot stays 0, so tab 1 shows 0 while
        // tab 0 keeps the old count. Example: hold 2, limit 1, plan 3 titles the tabs with 2 and
        // 4.
        if (transListItem != null) {
            holdPositionCount = transListItem.getHoldPositionCount();
            tot = transListItem.getLimitEntrustCount() + transListItem.getTpSlCount() +
                    transListItem.getPlanEntrustCount() + transListItem.getTrackEntrustCount();
            limitEntrustCount = transListItem.getLimitEntrustCount();
            tpSlCount = transListItem.getTpSlCount();
            planEntrustCount = transListItem.getPlanEntrustCount();
            trackEntrustCount = transListItem.getTrackEntrustCount();
        }
        entrustTotal = tot;
        String positionText = TextHelper.g(LocalizedTexts.Ec(), String.valueOf(holdPositionCount));
        tabLayout.setTabText(0, positionText);

        String entrustText = TextHelper.g(LocalizedTexts.qq(),
                String.valueOf(tot));
        tabLayout.setTabText(1, entrustText);
        String assetsText = LocalizedTexts.Jq();
        tabLayout.setTabText(2, assetsText);
    }

    /**
     * Keeps the reference as given, then retitles tabs and refreshes the button.
     */
    public void setData(ContractTransListItem data) {
        this.data = data;
        updateTabTexts(data);
        setCloseAllViewVisibility(data);
    }

    private void setCloseAllViewVisibility(ContractTransListItem data) {
        if (data == null) {
            return;
        }
        // On tab 1 the button shows, with the cancel-all text, only when the entrust sum exceeds
        // 1, so a single entrust hides it.
        if(tabLayout.getSelectedTabPosition()==1) {
            int currentCount = data.getLimitEntrustCount() + data.getTpSlCount() + data.getPlanEntrustCount() + data.getTrackEntrustCount();
            if (currentCount > 1) {
                closeAllButton.setText(LocalizedTexts.mq());
                setCloseAllGroupVisible(View.VISIBLE);
            } else {
                setCloseAllGroupVisible(View.GONE);
            }
            return;
        }
        // On other tabs no positions hides the button; otherwise isShowCloseAllView decides, and
        // the close-all text is restored.
        if (data.getHoldPositionCount() == 0) {
            setCloseAllGroupVisible(View.GONE);
            return;
        }
        if (data.isShowCloseAllView()) {
            closeAllButton.setText(LocalizedTexts.Yf());
            setCloseAllGroupVisible(View.VISIBLE);
        } else {
            setCloseAllGroupVisible(View.GONE);
        }
    }
    /**
     * Final gate: tab 2 hides the button whatever the caller asked for.
     */
    private void setCloseAllGroupVisible(int visible) {
        if (tabLayout.getSelectedTabPosition() == 2) {
            closeAllButton.setVisibility(View.GONE);
            return;
        }
        closeAllButton.setVisibility(visible);
        tabLayout.getSelectedTabPosition();
    }

    /**
     * 在记录图标上展示引导，结束后回调 listener。
     */
    private void showRecordGuide() {
        // The listener hears of the guide only when its completion callback runs.
        FuturesTradeGuide.c().g(activity, recordIcon, this::onRecordGuideDone);
    }

    private void onRecordGuideDone() {
        if (listener != null) listener.onRecordGuideFinished();
    }
    /**
     * Posting to recordIcon defers the guide until the view's message queue runs, after the
     * current call returns, instead of opening it mid-update.
     */
    public final void showRecordGuideDelayed() {
        recordIcon.post(this::showRecordGuide);
    }

    public ContractTransListItem getData() {
        return this.data;
    }

    public void hideCloseAllDialog() {
        // Does not dismiss; calls refreshPnlList only while the dialog is visible, and does
        // nothing if no dialog was ever opened.
        if (closeAllDialog != null && closeAllDialog.isVisible()) {
            closeAllDialog.refreshPnlList();
        }
    }

    public FontTabLayout getTabLayout() {
        return tabLayout;
    }
}
