/*
 * Lists the take-profit and stop-loss orders attached to one position, which is picked by the
 * symbol and position id passed in the intent extras. Each resume asks the presenter to load the
 * orders and start its subscriptions, and each pause stops them. The presenter calls back into
 * this activity to fill the list, toggle the empty view and buttons, and push ticker, position and
 * liquidation-price updates; those updates are forwarded to the edit dialog only while it is
 * visible. Add, edit, delete and cancel-all actions open dialogs or build parameters and hand the
 * results back to the presenter. initData must run before initViews, because updateTitle reads
 * positionId and symbolDisplayName.
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractBatchStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCancelStopParamEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractPositionAddStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.presenter.contract.ContractStopLossListAcPresenter;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.adapter.contract.ContractStopLossListAdapter;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.CancelAllStopEntrustDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.TPSLTipsDialog;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bd.ContractStopLossListViewContract;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.gb.ContractStopLossListComponent;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.qb.m;

import java.util.ArrayList;
import java.util.List;

public class ContractStopLossListActivity extends BaseActivity<ContractStopLossListAcPresenter>
    implements ContractStopLossListViewContract {

  public KcexToolbar toolbar;

  public RecyclerView recyclerView;

  /**
   * Stays null until the first showStopOrders call, which creates it once and wires the
   * RecyclerView.
   */
  public ContractStopLossListAdapter adapter;

  public LoadingDialog loadingDialog;

  /**
   * Both buttons are enabled or disabled by the presenter through setCancelAllEnabled and
   * setAddEnabled, not by this class.
   */
  public FontButton cancelCallButton, addButton;

  public LinearLayout emptyLayout;

  public TextView tipText;

  public String symbol;

  /**
   * Read from the extras in initData; both are null if the activity was started without the extras
   * that start() puts in.
   */
  public String positionId;

  public String symbolDisplayName;

  /**
   * Holds the most recently shown add or edit dialog, and each new dialog replaces it; callers
   * check isVisible before they forward updates to it.
   */
  public AlterStopLossDialog alterStopLossDialog;

  /**
   * Lets onResume tell the first resume apart from each return to this screen.
   */
  public boolean isFirstResume = true;

  // Sent along with tracking events
  public int pageNo;
  /**
   * Both stay 0 until the presenter calls showStopOrderCounts.
   */
  public int pageSize;

  /**
   * The extra keys used here must match the ones initData reads back.
   */
  public static void start(@NonNull Context context, @NonNull String symbol, @NonNull String positionId) {
    Intent intent = new Intent(context, ContractStopLossListActivity.class);
    intent.putExtra("extra_symbol", symbol);
    intent.putExtra("extra_position_id", positionId);
    context.startActivity(intent);
  }

  /**
   * 注入组件
   **/
  @Override
  public void B2(AppComponent activityComponent) {
    // Chains the app component and the two modules built around this activity into
    // ContractStopLossListComponent, then applies the result to this activity.
    ContractStopLossListComponent.b().a(activityComponent).c(new d(this)).d(new m(this))
        .b().a(this);
  }

  @Override
  public int x3(Bundle savedInstanceState) {
    return R.layout.activity_tpsl_order_list;
  }

  @Override
  public void w(Bundle savedInstanceState) {
    // Data first, so that initViews can build the title from the symbol and position.
    initData();
    initViews();
    initListeners();
  }

  @Override
  public void onResume() {
    super.onResume();
    // 首次进入与之后返回页面区分加载方式
    if (isFirstResume) {
      isFirstResume = false;
      // false is passed only on the first resume and true on every later resume.
      presenter.loadStopOrders(positionId, false);
    } else {
      presenter.loadStopOrders(positionId, true);
    }
    // Restarted on every resume to pair with stopSubscriptions in onPause, so updates flow only
    // while the screen is in the foreground.
    presenter.startSubscriptions();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.stopSubscriptions();
  }

  @Override
  public void Z2() {
  }

  @Override
  public Dialog e0() {
    return loadingDialog;
  }

  @Override
  public void showStopOrderCounts(int pageNo, int pageSize) {
    // Kept only so sendTrackingEvent can attach them.
    this.pageNo = pageNo;
    this.pageSize = pageSize;
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onTickerUpdated() {
    // Rebinds every row, since a price change can alter what each row shows; the open dialog then
    // refreshes its own price-based values.
    adapter.notifyDataSetChanged();
    if (alterStopLossDialog != null && alterStopLossDialog.isVisible()) {
      alterStopLossDialog.refreshAfterPriceUpdate();
    }
  }

  @Override
  public void i2(Intent intent) {

  }

  @Override
  public void setCancelAllEnabled(boolean enable) {
    cancelCallButton.setEnabled(enable);
  }

  @Override
  public void setAddEnabled(boolean enable) {
    addButton.setEnabled(enable);
  }

  @Override
  public void setAddLimitTipVisible(boolean visible) {
    // GONE rather than INVISIBLE, so the hidden tip takes no layout space.
    tipText.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void initData() {
    Intent intent = getIntent();
    symbol = intent.getStringExtra("extra_symbol");
    positionId = intent.getStringExtra("extra_position_id");
    presenter.setSymbol(symbol);
    presenter.setPositionId(positionId);
    ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(symbol);
    // When ContractSharedData.p0 finds no entity, the name becomes empty and the title starts with
    // a space.
    symbolDisplayName = symbolEntity == null ? "" : symbolEntity.getDisplayName();
  }

  public final void updateTitle() {
    ContractHoldPositionEntity holdPositionEntity = ContractSharedData.D0(positionId);
    // With no entity for positionId, the toolbar keeps whatever title it already had.
    if (holdPositionEntity == null) {
      return;
    }
    String positionDirectionText =
        holdPositionEntity.isLongPosition()
            ? com.microsoft.clarity.t8.LocalizedTexts.sn()
            : com.microsoft.clarity.t8.LocalizedTexts.Bt();

    // The title is the display name, the direction text mapped through LanguagePack.A, and a
    // localized suffix, joined by single spaces; a long position picks the sn() text and a short
    // one the Bt() text.
    String title =
        symbolDisplayName
            + " "
            + LanguagePack.A(positionDirectionText)
            + " "
            + com.microsoft.clarity.t8.LocalizedTexts.If();
    toolbar.setTitle(title);
  }

  @Override
  public void onHoldPositionUpdated(ContractHoldPositionEntity positionEntity) {
    if (alterStopLossDialog != null && alterStopLossDialog.isVisible()) {
      alterStopLossDialog.onPositionUpdated(positionEntity);
    }
  }

  @Override
  public void onLiquidatePriceUpdated(LiquidatePriceEntity liquidatePriceEntity) {
    if (alterStopLossDialog != null && alterStopLossDialog.isVisible()) {
      alterStopLossDialog.onLiquidatePriceChanged(liquidatePriceEntity);
    }
  }

  public final void initViews() {
    toolbar = findViewById(R.id.toolbar);
    recyclerView = findViewById(R.id.recycler_view);
    cancelCallButton = findViewById(R.id.btn_cancel_call);
    addButton = findViewById(R.id.btn_add);
    emptyLayout = findViewById(R.id.empty_layout);
    tipText = findViewById(R.id.tv_tpsl_tip);
    // Must follow the findViewById calls, because updateTitle writes to the toolbar.
    updateTitle();
    cancelCallButton.setText(com.microsoft.clarity.t8.LocalizedTexts.mq());
    addButton.setText(com.microsoft.clarity.t8.LocalizedTexts.f4());
    TextView hintTv = findViewById(R.id.hint_tv);
    hintTv.setText(com.microsoft.clarity.t8.LocalizedTexts.fi());
    tipText.setText(com.microsoft.clarity.t8.LocalizedTexts.ii());
  }

  public final void initListeners() {
    toolbar.setNavigationOnClickListener(v -> onBackClick());
    cancelCallButton.setOnClickListener(
        new AbstractClickListener() {
          @Override
          public void b(View v) {
            showCancelAllDialog();
            // hasParams is true, so the current pageNo and pageSize go with the event.
            sendTrackingEvent("amochaAPP.b2833.c3290.d3294.click.Futures_TPSLListClick",
                "\u5168\u90e8\u64a4\u9500",
                true);
          }
        });
    addButton.setOnClickListener(
        new AbstractClickListener() {
          @Override
          public void b(View v) {
            boolean isNotShowTpslTipsDialog =
                j.c().getBoolean("sf_is_selected_not_show_tpsl_tip_dialog", false);
            if (isNotShowTpslTipsDialog) {
              showAlterStopLossDialog();
            } else {
              TPSLTipsDialog dialog = new TPSLTipsDialog();
              dialog.setListener(
                  new TPSLTipsDialog.TipsResultListener() {
                    @Override
                    public void onResult(boolean checked) {
                      // The checkbox state is stored first, and the editor then opens whether or
                      // not the box was checked; later taps skip the tips only if it was saved as
                      // true.
                      j.c()
                          .c("sf_is_selected_not_show_tpsl_tip_dialog", checked);
                      showAlterStopLossDialog();
                    }
                  });

              dialog.show(
                  ContractStopLossListActivity.this.getSupportFragmentManager(),
                      "takeProfitTipsDialog");

              // This event is sent only on the branch that shows the tips dialog, with hasParams
              // false, so both page values are null.
              sendTrackingEvent("amochaAPP.b2833.c3290.d3293.click.Futures_TPSLListClick",
                  "\u6dfb\u52a0\u6b62\u76c8\u6b62\u635f",
                  false);
            }
          }
        });
  }

  public void showAlterStopLossDialog() {
    ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(symbol);
    ContractTickerEntity tickerEntity = ContractSharedData.n1(symbol);
    ContractHoldPositionEntity holdPositionEntity = ContractSharedData.D0(positionId);
    // If the symbol, ticker or position lookup returns null, nothing is shown and nothing is
    // reported to the user.
    if (symbolEntity != null && tickerEntity != null && holdPositionEntity != null) {
      String lastPriceStr = tickerEntity.getLastPrice();
      String liquidatePrice = holdPositionEntity.getLiquidatePrice();
      alterStopLossDialog =
          AlterStopLossDialog.newPositionDialog(
              symbolEntity, holdPositionEntity, lastPriceStr, liquidatePrice);
      // The dialog's result goes through addStopLoss to presenter.submitPositionAddStopLoss.
      alterStopLossDialog.setPositionListener((params) -> addStopLoss(params));
      // 埋点
      alterStopLossDialog.setTrackingPageId("合约止盈止损编辑页面");
      alterStopLossDialog.show(getSupportFragmentManager(), "alterStopLossDialog");

      com.microsoft.clarity.n9.ContractTradeTracker.v(holdPositionEntity.getPositionId(), "设置止盈止损", holdPositionEntity.getSymbol());
    }
  }

  private void onBackClick() {
    finish();
  }

  public final void showCancelAllDialog() {
    // The confirmation dialog gets both ids; on confirmation its listener calls
    // cancelAllStopOrders.
    CancelAllStopEntrustDialog dialog = CancelAllStopEntrustDialog.newInstance(symbol, positionId);
    dialog.setListener(entrustEntity -> cancelAllStopOrders(entrustEntity));
    dialog.show(getSupportFragmentManager(), "showCancelAllEntrustDialog");
  }

  @Override
  public void showStopOrders(List<ContractStopOrderEntity> ordersEntities) {
    // Adapter, listener, layout manager and item spacing are set up only once; later calls only
    // swap the data.
    if (adapter == null) {
      adapter = new ContractStopLossListAdapter(ordersEntities);
      adapter.setListener(
          new ContractStopLossListAdapter.StopLossActionListener() {
            @Override
            public void onEdit(ContractStopOrderEntity entity) {
              showEditStopLossDialog(entity);
              sendTrackingEvent("amochaAPP.b2833.c3290.d3292.click.Futures_TPSLListClick",
                  "\u7f16\u8f91\u6b62\u76c8\u6b62\u635f",
                  true);
            }

            @Override
            public void onDelete(ContractStopOrderEntity entity) {
              if (presenter != null) {
                // A single order id is wrapped in a one-item list so that the same presenter call
                // serves both single and batch cancellation.
                List<ContractCancelStopParamEntity> paramList = new ArrayList<>();
                ContractCancelStopParamEntity param = new ContractCancelStopParamEntity(entity.getId());
                paramList.add(param);
                presenter.cancelStopOrdersList(paramList);
              }
              sendTrackingEvent("amochaAPP.b2833.c3290.d3291.click.Futures_TPSLListClick",
                  "\u5220\u9664\u6b62\u76c8\u6b62\u635f",
                  true);
            }
          });

      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      // 设置每项之间的间距
      recyclerView.addItemDecoration(
          new com.microsoft.clarity.bg.VerticalSpaceItemDecoration(com.jess.arms.utils.ArmsUtils.c(this, 16.0F)));
      recyclerView.setAdapter(adapter);
    }
    // This also runs on the first call, right after the adapter was built with the same list.
    adapter.setNewData(ordersEntities);
  }

  public void showEditStopLossDialog(ContractStopOrderEntity entity) {
    if (entity == null) return;
    // Looks up the symbol and position from the order itself rather than from the activity's
    // fields.
    ContractMarketSymbolEntity symbolEntity = ContractSharedData.p0(entity.getSymbol());
    ContractTickerEntity tickerEntity = ContractSharedData.n1(entity.getSymbol());
    ContractHoldPositionEntity holdPositionEntity = ContractSharedData.D0(entity.getPositionId());
    if (symbolEntity != null && tickerEntity != null && holdPositionEntity != null) {
      String lastPriceStr = tickerEntity.getLastPrice();
      String liquidatePrice = holdPositionEntity.getLiquidatePrice();
      alterStopLossDialog =
          AlterStopLossDialog.newStopOrderDialog(
              symbolEntity, entity, holdPositionEntity, lastPriceStr, liquidatePrice);

      // Edits arrive either as one stop-loss or as a batch, and each goes to its own presenter
      // method.
      alterStopLossDialog.setStopOrderListener(new AlterStopLossDialog.StopOrderTpSlListener() {
        @Override
        public void onStopLossSubmitted(ContractStopLossParamsEntity params) {
          if (presenter != null) {
            presenter.submitAlterStopLoss(params);
          }
        }

        @Override
        public void onBatchStopLossSubmitted(ContractBatchStopLossParamsEntity params) {
          if (presenter != null) {
            presenter.submitAlterBatchStopLoss(params);
          }
        }
      });
      // 埋点
      alterStopLossDialog.setTrackingPageId("合约止盈止损编辑页面");
      alterStopLossDialog.show(getSupportFragmentManager(), "AlterStopLossDialog");
    }

  }

  private void addStopLoss(ContractPositionAddStopLossParamsEntity params) {
    if (presenter != null) {
      presenter.submitPositionAddStopLoss(params);
    }
  }

  private void cancelAllStopOrders(Object entrustEntity) {
    if (presenter != null) {
      // The presenter receives only the activity's symbol.
      presenter.cancelAllStopOrders(symbol);
    }
  }

  @Override
  public void showEmpty() {
    emptyLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showContent() {
    emptyLayout.setVisibility(View.GONE);
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
    super.onPointerCaptureChanged(hasCapture);
  }

  /**
   * 提交埋点事件
   */
  public final void sendTrackingEvent(String eventId, String eventName, boolean hasParams) {
    // With hasParams false both values are null; with true and, say, pageNo 1 and pageSize 20, the
    // tracker gets 1 and 20.
    Integer pageNum = hasParams ? Integer.valueOf(pageNo) : null;
    Integer pageSizeValue = hasParams ? Integer.valueOf(pageSize) : null;
    com.microsoft.clarity.l9.TradingEventTracker.x2().o1(eventId, eventName, pageNum, pageSizeValue);
  }
}
