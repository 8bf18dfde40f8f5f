package com.evnoto.client.mvp.ui.activity.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.databinding.ActivityPriceAlertBinding;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.MarketPriceAlertEntity;
import com.evnoto.client.mvp.presenter.market.PriceAlertPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvvm.biz.kline.futures.alert.AddEditAlertViewModel;
import com.evnoto.client.mvvm.biz.kline.futures.alert.AddEditPriceAlertDialog;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.dialog.SearchBottomListDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.kb.PriceAlertComponent;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.microsoft.clarity.ub.m;
import com.microsoft.clarity.ul.r;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Generated;

import org.simple.eventbus.Subscriber;

public class PriceAlertActivity extends BaseMvpBindingActivity<PriceAlertPresenter, ActivityPriceAlertBinding>
        implements com.microsoft.clarity.fd.PriceAlertViewContract {

    public PriceAlertListAdapter adapter;
    public MenuItem editMenuItem;
    public FontTextView editTextView;
    public LoadingDialog loadingDialog;

    public String symbol;
    public AddEditAlertViewModel viewModel;

    public boolean filterCurrentSymbol = true;
    public boolean onlyEnabled = false;
    public long lastTickerTime = 0;

    public boolean editMode = false;

    private void onSymbolFilterChanged(View view, boolean checked) {
        this.filterCurrentSymbol = checked;
        this.presenter.refreshAlertList();
    }

    private void onOnlyEnabledChanged(View view, boolean checked) {
        this.onlyEnabled = checked;
        this.presenter.refreshAlertList();
    }

    /**
     * 全选
     */
    private void onSelectAllChanged(View view, boolean isChecked) {
        if (!view.isPressed()) return;

        selectAllItems(isChecked);
        updateActionButtons(false);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    private void onActionSheetResult(@NonNull String requestKey, Bundle result) {
        if ("ActionSheetBottomDialog".equals(requestKey)) {
            ActionSheetBottomDialog.ActionSheetItem clickedItem = result.getParcelable("result_key_click_item");
            if (clickedItem == null) return;

            if (clickedItem.getValue() != null) {
                viewModel.getState().setLocalRule(clickedItem.getValue());
                viewModel.getState().getAlertTypeChanged().setValue(true);
            }
        }
    }

    /**
     * 切换编辑模式
     */
    private void onEditToggle(View v) {
        this.editMode = !editMode;
        updateEditModeUi();
        if (!editMode) {
            updateEditMenuState();
        }
    }

    /**
     * 确认框按钮点击事件
     */
    private void onConfirmDeleteOne(String id, SimpleConfirmDialog dialog) {
        dialog.dismiss();
        presenter.removePriceAlert(id);
    }

    private void onConfirmDeleteSelected(List<String> list, SimpleConfirmDialog dialog) {
        dialog.dismiss();
        presenter.removeBatchPriceAlerts(list);
    }

    @Subscriber(tag = "com.evnoto.client.mvp.presenter.contract.ContractWebSocketPresenter_notify_contract_tickers")
    private void receiveEventBusTicker(String msg) {
        long now = System.currentTimeMillis();
        if (now - lastTickerTime <= 1000L) return;

        lastTickerTime = now;
        if (adapter.getItemCount() > 0) {
            presenter.refreshAlertList();
        }
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public String getPageName() {
        return "合约价格提醒";
    }

    @Override
    public void Z2() {

        finish();
    }

    @Override
    public LoadingDialog e0() {

        return loadingDialog;
    }

    @Override
    public String g3() {
        return filterCurrentSymbol ? symbol : "";
    }

    @Override
    public boolean i1() {
        return onlyEnabled;
    }

    @Override
    public void d2(List<PriceAlertListItem> list) {
        adapter.replaceData(list);

        // 切换列表
        if (CollectionEmptyChecks.a(list)) {
            H3();
        } else {
            K4();
        }

        // 全选框
        if (editMode) {
            updateActionButtons(false);
            syncSelectAllCheckbox();
        } else {
            // 编辑按钮显示状态
            updateEditMenuState();
        }
    }

    /**
     * 刷新全选框的选择状态
     */
    public final void syncSelectAllCheckbox() {
        boolean hasItem = false;
        boolean hasUnSelected = false;
        for (PriceAlertListItem item : adapter.getData()) {
            if (1 != PriceAlertListItem.itemTypeOf(item)) {
                continue;
            }

            hasItem = true;
            if (!item.isSelected()) {
                hasUnSelected = true;
                break;
            }
        }

        if (!hasItem) {
            if (binding.allCheckBox.isChecked()) {
                binding.allCheckBox.setChecked(false);
            }
            return;
        }


        if (binding.allCheckBox.isChecked() && hasUnSelected) {
            binding.allCheckBox.setChecked(false);
        } else if (!binding.allCheckBox.isChecked() && !hasUnSelected) {
            binding.allCheckBox.setChecked(true);
        }
    }

    /**
     * 获取已经勾选的提醒ID
     */
    @Override
    @NonNull
    public List<String> L3() {
        List<String> idList = new ArrayList<>();
        for (PriceAlertListItem item : adapter.getData()) {
            if (1 == item.getItemType()) {
                if (item.isSelected() && item.getEntity() != null) {
                    idList.add(item.getEntity().getId());
                }
            }
        }
        return idList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AddEditAlertViewModel.class);
        // 观察提醒类型选择器的显示事件
        viewModel.getState().getSelectAlertType().observe(this, aBoolean -> {
            showTypeSelector();
        });
        // 观察合约选择的对话框的显示事件
        viewModel.getState().getSelectSymbol().observe(this, aBoolean -> {
            showSymbolSearchDialog();
        });
        // Loading 事件
        viewModel.getState().getSubmitLoading().observe(this, aBoolean -> {
            Y1(LoadingType.LOADING_DIALOG.getTypeName());
        });
        // 结束 Loading，为 true 时重新加载列表
        viewModel.getState().getSubmitAlertResult().observe(this, aBoolean -> {
            h1(LoadingType.LOADING_DIALOG.getTypeName());
            if (aBoolean) {
                presenter.loadPriceAlerts();
            }
        });

        // 监听从 ActionSheetDialog 传回来的结果
        getSupportFragmentManager().setFragmentResultListener(
                "ActionSheetBottomDialog",
                this,
                this::onActionSheetResult);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_price_alert, menu);

        editMenuItem = menu.findItem(R.id.menu_edit);
        editTextView = (FontTextView) editMenuItem.getActionView().findViewById(R.id.textview);
        editTextView.setTextAppearance(R.style.FontText_Regular_Body1_MainColor);
        editTextView.setOnClickListener(this::onEditToggle);

        updateEditModeUi();

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 更新是否可编辑模式
     */
    public final void updateEditMenuState() {
        boolean isEmpty = CollectionEmptyChecks.a(adapter.getData());
        if (editTextView != null) {
            editTextView.setEnabled(!isEmpty);
        }
    }

    /**
     * 切换编辑模式
     */
    public final void updateEditModeUi() {
        if (editMode) {
            // 编辑模式
            editTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.fu());
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.addButton.setVisibility(View.GONE);
            binding.tipsTextView.setVisibility(View.GONE);
            binding.tipsContentTextView.setVisibility(View.GONE);
        } else {
            // 正常模式
            editTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.N3());
            binding.editLayout.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.VISIBLE);
            binding.tipsTextView.setVisibility(View.VISIBLE);
            binding.tipsContentTextView.setVisibility(View.VISIBLE);
            binding.allCheckBox.setChecked(false);
            selectAllItems(false);
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribeTickers();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribeTickers();
    }

    @Override
    public void w(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        symbol = getIntent().getStringExtra("symbol");

        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.yo());
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        binding.filterCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.X5());
        binding.filterCheckBox.setChecked(filterCurrentSymbol);
        binding.filterCheckBox.setOnCheckedChangeListener(this::onSymbolFilterChanged);

        binding.triggeredFilterCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.Bo());
        binding.triggeredFilterCheckBox.setChecked(onlyEnabled);
        binding.triggeredFilterCheckBox.setOnCheckedChangeListener(this::onOnlyEnabledChanged);

        adapter = new PriceAlertListAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                PriceAlertListItem item = PriceAlertActivity.this.adapter.getItem(position);
                MarketPriceAlertEntity entity = item.getEntity();
                if (entity == null) return;

                if (v.getId() == R.id.iv_delete) {
                    showConfirmDeleteDialog(entity.getId());
                } else if (v.getId() == R.id.iv_edit) {
                    viewModel.loadEntity(entity);
                    AddEditPriceAlertDialog.newInstance()
                            .show(getSupportFragmentManager(), "AddEditPriceAlertDialog");
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Tips
        binding.tipsTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.O8());

        String tipsText = com.microsoft.clarity.t8.LocalizedTexts.Ho();
        binding.tipsContentTextView.setText(tipsText);

        binding.addButton.setText(com.microsoft.clarity.t8.LocalizedTexts.xo());
        binding.addButton.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                viewModel.initForSymbol(symbol);
                AddEditPriceAlertDialog.newInstance()
                        .show(getSupportFragmentManager(), "AddEditPriceAlertDialog");
            }
        });

        binding.allCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.o8());
        binding.deleteTextView.setText(com.microsoft.clarity.t8.LocalizedTexts.p5());
        binding.allCheckBox.setOnCheckedChangeListener(this::onSelectAllChanged);
        ClickListenerAdapter clickListener = new ClickListenerAdapter() {

            @Override
            public void a(View view) {
                List<String> alertIds = L3();
                if (alertIds.isEmpty()) return;

                showConfirmDeleteSelectedDialog(alertIds);
            }
        };
        binding.deleteTextView.setOnClickListener(clickListener);
        binding.deleteImage.setOnClickListener(clickListener);

        presenter.loadPriceAlerts();
    }

    public final void updateActionButtons(boolean actionEnabled) {
        // 按钮状态
        if (!actionEnabled) {
            for (PriceAlertListItem item : adapter.getData()) {
                if (1 != PriceAlertListItem.itemTypeOf(item)) {
                    continue;
                }

                if (item.isSelected()) {
                    actionEnabled = true;
                    break;
                }
            }
        }
        int actionColor = ThemeAttrResolver.a(this, R.attr.textDisableColor);
        if (actionEnabled) {
            actionColor = ThemeAttrResolver.a(this, R.attr.red6Seed);
        }

        binding.deleteTextView.setClickable(actionEnabled);
        binding.deleteTextView.setTextColor(actionColor);

        binding.deleteImage.setClickable(actionEnabled);
        binding.deleteImage.getDrawable().mutate().setTint(actionColor);
    }

    public final void selectAllItems(boolean isAllSelect) {
        for (PriceAlertListItem item : adapter.getData()) {
            if (1 == PriceAlertListItem.itemTypeOf(item)) {
                item.setSelected(isAllSelect);
            }
        }
    }


    private void onNavigationClick(View view) {
        Z2();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent activityComponent) {
        PriceAlertComponent.b()
                .a(activityComponent)
                .c(new d(this))
                .d(new m(this))
                .b()
                .a(this);
    }

    public static Intent createIntent(Context context, String symbol) {
        Intent intent = new Intent(context, PriceAlertActivity.class);
        intent.putExtra("symbol", symbol);
        return intent;
    }

    /**
     * 显示提醒条件的类型选择器
     */
    public final void showTypeSelector() {
        List<String> typeList = new ArrayList<>();
        typeList.add(com.microsoft.clarity.t8.LocalizedTexts.Oo());
        typeList.add(com.microsoft.clarity.t8.LocalizedTexts.No());
        typeList.add(com.microsoft.clarity.t8.LocalizedTexts.Jo());
        typeList.add(com.microsoft.clarity.t8.LocalizedTexts.Io());
        typeList.add(com.microsoft.clarity.t8.LocalizedTexts.Lo());
        typeList.add(com.microsoft.clarity.t8.LocalizedTexts.Ko());

        ArrayList<ActionSheetBottomDialog.ActionSheetItem> items = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            items.add(new ActionSheetBottomDialog.ActionSheetItem(typeList.get(i), i));
        }
        ActionSheetBottomDialog.ActionSheetInfo info = new ActionSheetBottomDialog.ActionSheetInfo(
                items,
                com.microsoft.clarity.t8.LocalizedTexts.D4(),
                null,
                null,
                viewModel.getState().getLocalRule());

        // 展示底部描述框
        ActionSheetBottomDialog.showDialog(getSupportFragmentManager(), info, "ActionSheetBottomDialog");

    }

    /**
     * 确认删除单条价格提醒的对话框
     */
    public final void showConfirmDeleteDialog(final String id) {
        new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Cn())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.p5())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .setPositiveListener(dialog -> onConfirmDeleteOne(id, dialog))
                .build()
                .show(getSupportFragmentManager(), "showConfirmDeleteDialog");
    }

    /**
     * 确认删除勾选的价格提醒的对话框
     */
    public final void showConfirmDeleteSelectedDialog(List<String> alertIds) {
        new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.L3())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.p5())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .setPositiveListener(dialog -> onConfirmDeleteSelected(alertIds, dialog))
                .build()
                .show(getSupportFragmentManager(), "showConfirmDeleteSelectedDialog");
    }

    /**
     * 显示合约搜索对话框
     */
    public final void showSymbolSearchDialog() {
        String symbol = viewModel.getState().getSymbolId().getValue();
        List<ContractMarketSymbolEntity> symbolList = ContractSharedData.c0();
        new SearchBottomListDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.p8())
                .setItems(symbolList)
                .setSelectedIndex(symbolList.indexOf(ContractSharedData.p0(symbol)))
                .setHeaderEnabled(true)
                .setHint(com.microsoft.clarity.t8.LocalizedTexts.lr())
                .setEmptyTips(com.microsoft.clarity.t8.LocalizedTexts.Pj())
                .setHeaderText(com.microsoft.clarity.t8.LocalizedTexts.jq())
                .setItemSelectListener(new SearchBottomListDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(r item) {
                        ContractMarketSymbolEntity entity = (ContractMarketSymbolEntity) item;
                        if (entity == null) {
                            return;
                        }
                        viewModel.getState().getSymbolId().setValue(entity.getSymbol());
                        com.microsoft.clarity.h9.BreadcrumbTrail.a("PriceAlertActivity.showSearchListDialog()");
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "showSearchListDialog");

    }

    /**
     * 合约 WebSocket 连接成功
     */
    @Subscriber(tag = "ContractWebSocketControllerX_Socket_onOpen")
    private void wsConnectedFutures(String status) {
        viewModel.getState().getWebsocketStatus().setValue(true);
    }

    public static class PriceAlertListItem implements MultiItemEntity {

        public int itemType;
        public SymbolItem symbolItem;
        public MarketPriceAlertEntity entity;
        public boolean selected;


        public static int itemTypeOf(PriceAlertListItem item) {
            return item.itemType;
        }

        public void setEntity(MarketPriceAlertEntity entity) {
            this.entity = entity;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        @Generated
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof PriceAlertListItem)) return false;
            PriceAlertListItem other = (PriceAlertListItem) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getItemType() != other.getItemType()) return false;
            Object this$symbolItem = this.getSymbolItem();
            Object other$symbolItem = other.getSymbolItem();
            if (this$symbolItem == null ? other$symbolItem != null : !this$symbolItem.equals(other$symbolItem))
                return false;
            Object this$entity = this.getEntity();
            Object other$entity = other.getEntity();
            return this$entity == null ? other$entity == null : this$entity.equals(other$entity);
        }

        @Generated
        public boolean canEqual(Object other) {
            return other instanceof PriceAlertListItem;
        }

        @Override
        @Generated
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getItemType();
            Object $symbolItem = this.getSymbolItem();
            result = result * PRIME + ($symbolItem == null ? 43 : $symbolItem.hashCode());
            Object $entity = this.getEntity();
            result = result * PRIME + ($entity == null ? 43 : $entity.hashCode());
            return result;
        }

        @Generated
        public MarketPriceAlertEntity getEntity() {
            return this.entity;
        }

        @Generated
        public SymbolItem getSymbolItem() {
            return this.symbolItem;
        }

        @Generated
        public boolean isSelected() {
            return this.selected;
        }

        @Generated
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Generated
        public void setSymbolItem(SymbolItem symbolItem) {
            this.symbolItem = symbolItem;
        }

        @Override
        @Generated
        public String toString() {
            return "PriceAlertActivity.PriceAlertListItem(itemType=" + this.getItemType() + ", symbolItem=" + this.getSymbolItem() + ", entity=" + this.getEntity() + ")";
        }
    }

    @EqualsAndHashCode
    public static class SymbolItem {
        public String name;
        public String type;
        public String price;
        public String rate;
        public boolean up;
        public boolean topItem;

        @Generated
        public SymbolItem() {
        }

        @Generated
        public String getName() {
            return this.name;
        }

        @Generated
        public String getPrice() {
            return this.price;
        }

        @Generated
        public String getRate() {
            return this.rate;
        }

        @Generated
        public String getType() {
            return this.type;
        }

        @Generated
        public boolean isTopItem() {
            return this.topItem;
        }

        @Generated
        public boolean isUp() {
            return this.up;
        }

        @Generated
        public void setName(String name) {
            this.name = name;
        }

        @Generated
        public void setPrice(String price) {
            this.price = price;
        }

        @Generated
        public void setRate(String rate) {
            this.rate = rate;
        }

        @Generated
        public void setTopItem(boolean topItem) {
            this.topItem = topItem;
        }

        @Generated
        public void setType(String type) {
            this.type = type;
        }

        @Generated
        public void setUp(boolean up) {
            this.up = up;
        }

        @Override
        @Generated
        public String toString() {
            return "PriceAlertActivity.SymbolItem(name=" + this.getName() + ", type=" + this.getType() + ", price=" + this.getPrice() + ", rate=" + this.getRate() + ", isUp=" + this.isUp() + ", isTopItem=" + this.isTopItem() + ")";
        }
    }

    public class PriceAlertListAdapter extends BaseMultiItemQuickAdapter<PriceAlertListItem, BaseViewHolder> {

        public PriceAlertListAdapter() {
            super(new ArrayList<>());
            addItemType(0, R.layout.item_price_alert_symbol);
            addItemType(1, R.layout.item_price_alert_info);
        }

        private void onItemSelectChanged(View box, boolean isChecked) {
            PriceAlertListItem dataItem = (PriceAlertListItem) box.getTag();
            if (dataItem != null) {
                dataItem.setSelected(isChecked);
            }

            // 检查所有item的状态，更改全选框的选中状态
            updateActionButtons(isChecked);
            syncSelectAllCheckbox();
        }

        private void onRowClick(CheckBoxView box, View row) {
            // 点击 item 整行相当于点击 CheckBox
            if (editMode) {
                box.setChecked(!box.isChecked());
            }
        }

        public final void bindSelectBox(BaseViewHolder holder) {
            // 点击 CheckBox 需要更新动作按钮的状态
            CheckBoxView selectBox = holder.getView(R.id.cb_select);
            selectBox.setOnCheckedChangeListener(this::onItemSelectChanged);
            holder.itemView.setOnClickListener(row -> {
                onRowClick(selectBox, row);
            });
        }

        public final void bindSymbolRow(BaseViewHolder holder, PriceAlertListItem item) {
            SymbolItem symbolItem = item.getSymbolItem();
            View spacerView = holder.getView(R.id.spacer_view);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) spacerView.getLayoutParams();
            lp.height = com.jess.arms.utils.ArmsUtils.c(spacerView.getContext(), symbolItem.isTopItem() ? 12.0F : 35.0F);

            int upDownColor = symbolItem.isUp() ?
                    com.jess.arms.utils.ArmsUtils.q(PriceAlertActivity.this, R.attr.upColor) :
                    com.jess.arms.utils.ArmsUtils.q(PriceAlertActivity.this, R.attr.downColor);

            holder.setText(R.id.tv_symbol, symbolItem.getName());
            holder.setText(R.id.tv_type, symbolItem.getType());
            holder.setText(R.id.tv_price, symbolItem.getPrice());
            holder.setText(R.id.tv_up_down_rate, symbolItem.getRate());
            holder.setTextColor(R.id.tv_up_down_rate, upDownColor);
        }

        public final void bindAlertRow(@NonNull BaseViewHolder holder, PriceAlertListItem item) {
            MarketPriceAlertEntity entity = item.getEntity();
            int ruleIndex = entity.getLocalRule();

            // 类型图标
            ImageView typeImage = holder.getView(R.id.iv_type);

            TextView contentTextView = holder.getView(R.id.tv_content);
            TextView pushFrequencyTextView = holder.getView(R.id.tv_frequency);

            // 类型图标
            int iconResId;

            if (entity.isEnable()) {
                iconResId = "0".equals(entity.getSide()) ? R.drawable.ic_vector_rate_up : R.drawable.ic_vector_rate_down;
                contentTextView.setTextColor(com.jess.arms.utils.ArmsUtils.q(contentTextView.getContext(), R.attr.textPrimaryColor));
                pushFrequencyTextView.setTextColor(com.jess.arms.utils.ArmsUtils.q(contentTextView.getContext(), R.attr.textSecondaryColor));
            } else {
                iconResId = "0".equals(entity.getSide()) ? R.drawable.ic_vector_rate_up_disable : R.drawable.ic_vector_rate_down_disable;
                contentTextView.setTextColor(com.jess.arms.utils.ArmsUtils.q(contentTextView.getContext(), R.attr.textDisableColor));
                pushFrequencyTextView.setTextColor(com.jess.arms.utils.ArmsUtils.q(contentTextView.getContext(), R.attr.textDisableColor));
            }

            // 类型说明
            String typeName = "";
            String value = "";
            if (ruleIndex == 0) {
                typeName = com.microsoft.clarity.t8.LocalizedTexts.Oo();
                value = LocalizedNumberFormatter.c(entity.getValue());
            } else if (1 == ruleIndex) {
                typeName = com.microsoft.clarity.t8.LocalizedTexts.No();
                value = LocalizedNumberFormatter.c(entity.getValue());
            } else if (2 == ruleIndex) {
                typeName = com.microsoft.clarity.t8.LocalizedTexts.Jo();
            } else if (3 == ruleIndex) {
                typeName = com.microsoft.clarity.t8.LocalizedTexts.Io();
            } else if (4 == ruleIndex) {
                typeName = com.microsoft.clarity.t8.LocalizedTexts.Lo();
            } else if (5 == ruleIndex) {
                typeName = com.microsoft.clarity.t8.LocalizedTexts.Ko();
            }
            if (2 == ruleIndex || 3 == ruleIndex || 4 == ruleIndex || 5 == ruleIndex) {
                value = TextHelper.n(com.microsoft.clarity.bn.PercentSignFormatter.a(LocalizedNumberFormatter.c(com.microsoft.clarity.bn.e.D(entity.getValue(), "100"))));
            }

            // 拼接具体内容
            String content = typeName + " " + value;

            // 颜色编辑
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            int start = content.indexOf(value);
            int end = start + value.length();
            try {
                int resId = entity.isEnable()
                        ? R.style.Text_Body1_Bold
                        : R.style.Text_Body1_Bold_Disable;

                spannableString.setSpan(new TextAppearanceSpan(PriceAlertActivity.this, resId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            contentTextView.setText(spannableString);

            pushFrequencyTextView.setText(entity.getPushFrequencyDisplayString());

            CheckBoxView selectBox = holder.getView(R.id.cb_select);
            ImageView editButton = holder.getView(R.id.iv_edit);
            ImageView deleteButton = holder.getView(R.id.iv_delete);
            typeImage.setImageResource(iconResId);
            selectBox.setTag(item);
            selectBox.setChecked(item.isSelected());
            if (editMode) {
                editButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                selectBox.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                selectBox.setVisibility(View.GONE);
            }

            holder.addOnClickListener(R.id.iv_delete);
            holder.addOnClickListener(R.id.iv_edit);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
            // 监听 CheckBox 的状态变化
            if (1 == viewType) {
                bindSelectBox(holder);
            }
            return holder;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PriceAlertListItem item) {
            if (item.getItemType() == 0) {
                bindSymbolRow(holder, item);
            } else if (item.getItemType() == 1) {
                bindAlertRow(holder, item);
            }
        }
    }
}
