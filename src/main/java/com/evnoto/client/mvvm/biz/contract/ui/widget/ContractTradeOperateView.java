/*
 * Implements a contract order panel as a ConstraintLayout. It inflates one layout, binds its child
 * views (several fields point at the same view), and keeps the form state in int and String fields
 * that spinner, radio, slider and text listeners overwrite. Market, account and position changes
 * arrive through b(item, action), which stores the ContractTransListItem and runs the refreshes
 * that depend on the changed data. The buy and sell buttons run submitOrder(int), a chain of
 * checks that ends in submitLimitOrder, submitPlanOrder or submitTrackEntrust handing a parameter
 * entity to tradeCallback. Openable maximums are cached as view tags on maxBuyText and maxSellText
 * and read back for slider percentages, margins and liquidation queries, so the refresh methods
 * that store them must run before those readers. RxJava streams drive the funding countdown, a
 * five-second liquidation refresh and a debounced liquidation query, and they are started and
 * stopped on attach, detach and a(active).
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.AppConfig.DepthPositionType;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.AssessOrDeliveryEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractDepthItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLiquidationPriceParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractPlanEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTrackEntrustParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.model.entity.contract.FundingRateEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageRiskLimitEntity;
import com.evnoto.client.mvp.model.entity.contract.TransactionConfirmEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter.ContractTradeListener;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractEntrustIntroDialog;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ImportantCenterDialog;
import com.evnoto.client.mvp.ui.widget.item.DepthView;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.KeyboardToolBarView;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.jess.arms.base.BaseApplication;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.NumberFormatRuleHolder;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.bn.KeyboardVisibilityWatcher;
import com.microsoft.clarity.dh.ContractTradePanel;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.n9.ContractTradeTracker;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.microsoft.clarity.ql.f;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.microsoft.clarity.rm.AppToast;
import io.reactivex.disposables.Disposable;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import io.reactivex.subjects.PublishSubject;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;

/**
 * 合约交易操作视图
 *
 * Order entry panel for contract trading. It keeps the form state (position mode, entrust type,
 * trigger and limit settings) in int fields that spinner and radio callbacks overwrite, and it
 * reports user edits to tradeCallback when that is set.
 */
public class ContractTradeOperateView extends ConstraintLayout implements ContractTradePanel {
    /**
     * Values stored in buySellMode by onPositionModeChanged: rb_open gives POSITION_MODE_OPEN (0)
     * and any other checked id POSITION_MODE_CLOSE (1). isBuyMode tests for 0, so the open tab is
     * what the rest of the class calls buy mode.
     */
    private static final int POSITION_MODE_OPEN = 0;
    private static final int POSITION_MODE_CLOSE = 1;
    /**
     * Values of the order type spinner built by getEntrustItems; that list also offers a bare 4
     * between STOP and REVERSE, while ENTRUST_TYPE_PLAN (3) is offered by the plan spinner in
     * getPlanEntrust together with ENTRUST_TYPE_STOP.
     */
    private static final int ENTRUST_TYPE_LIMIT = 0;
    private static final int ENTRUST_TYPE_MARKET = 1;
    private static final int ENTRUST_TYPE_STOP = 2;
    private static final int ENTRUST_TYPE_PLAN = 3;
    private static final int ENTRUST_TYPE_REVERSE = 5;
    /**
     * Value of the first item in the activity price list of getActivityPriceType;
     * getTriggerPriceTypeList uses the same value 1 with the same text, and getTriggerDirection
     * reads type 1 as the ticker's last price.
     */
    private static final int LEVERAGE_TYPE_MARKET = 1;

    /**
     * Time of the last accepted buy click. Being static, the one-second guard in onBuyClick is
     * shared by all instances of the panel in the process, so a click on one panel also holds back
     * a click on another for that second.
     */
    public static long lastBuyClickTime;
    public static long lastSellClickTime;
    /** 价格输入框 */
    public NumberInputView4V2 priceInput;
    public Group advancedGroup;
    /**
     * Screen height used by showKeyboardTip, which returns early while the value is 0; the toolbar
     * popup is placed at this height minus keyboardToolbarHeight.
     */
    public int screenHeight;
    public NumberInputView4V2 ratioInput;
    public TextView maxOpenLabel;
    /**
     * Height the KeyboardToolBarView reports when showKeyboardTip first builds the popup;
     * subtracting it from screenHeight gives the y position of the toolbar and the line below
     * which the quantity input would be covered.
     */
    public int keyboardToolbarHeight;
    public RadioButton percentOneRadio;
    public TextView maxCloseLabel;
    /**
     * Symbol of the ticker seen by the last refreshRiskLimitTip that got past its null checks;
     * onPriceChanged runs that method again when a ticker of another symbol arrives.
     */
    public String lastSymbol;
    public RadioButton percentFiveRadio;
    public TextView costLabel;
    public TextBubblePopup entrustTipBuilder;
    public NumberInputView4V2 triggerPriceInput;
    public TextView costText;
    /**
     * Keyboard toolbar popup, built once by showKeyboardTip and reused. showKeyboardMinTip and
     * setKeyboardTip replace the text of its KeyboardToolBarView content, isPriceTipShowing checks
     * whether it is up, and dismissPopup2 hides it.
     */
    public PopupWindow popupWindow;
    /** 数量输入框 */
    public NumberInputView4V2 quantityInput;
    public DepthView askDepthView;
    public View popupView;
    public TextView percentText;
    public DepthView bidDepthView;
    public int popupWidth;
    /** 百分比滑动条 */
    public BizIndicatorSeekBar percentSeekBar;
    public NumericalTextView currentPriceText;
    public int popupHeight;
    public ConstraintLayout takeProfitLayout;
    /**
     * 标记价格
     */
    /** 行情栏标记价 */
    public UnderlineTextView fairPriceText;
    public KeyboardVisibilityWatcher keyboardListener;
    public ConstraintLayout stopLossLayout;
    /**
     * 指数价格
     */
    /** 行情栏指数价 */
    public UnderlineTextView indexPriceText;
    public boolean isBuySide;
    public CheckBoxView tpslCheckBox;
    public TextView fundingRateLabel;
    /**
     * Result of isWithinRiskLimit for the long side at the last refreshRiskLimitTip;
     * updateRiskLimitTip chooses between the both-sides, long-only and short-only messages from it
     * and ratioChanged.
     */
    public boolean longRiskLimitReached;
    public UnderlineTextView confirmTipsView;
    public ImageView fundingRateIcon;
    /**
     * Holds the short side's isWithinRiskLimit result from refreshRiskLimitTip; it pairs with
     * longRiskLimitReached when updateRiskLimitTip chooses its message.
     */
    public boolean ratioChanged;
    public View contentPanel;
    public Disposable disposable;
    public TextView takeProfitLabel;
    public ConstraintLayout entrustLimitTypeLayout;
    public ConstraintLayout takeProfitInputLayout;
    public TextView entrustLimitTypeText;
    public BoldNumberInputTextV2 takeProfitInput;
    public ImageView entrustLimitArrow;
    public TextView takeProfitUnitText;
    /** 空仓按钮间距占位 */
    public Space leftSpace;
    public ConstraintLayout stopLossInputLayout;
    public Space rightSpace;
    public BoldNumberInputTextV2 stopLossInput;
    public AppCompatImageView transferIcon;
    public TextView stopLossUnitText;
    public AppCompatImageView calculatorIcon;
    public ConstraintLayout triggerPriceLayout;
    public TextView stopLossLabel;
    public TextView triggerPriceUnitText;
    public int depthRowCount;
    public FragmentActivity activity;
    public TextView activePriceUnitText;
    public Context context;
    public TextView ratioUnitText;
    /**
     * Page-side receiver of clicks, order parameter entities and liquidation price queries, set
     * through setTradeOperateCallback. Most paths check it for null and do nothing without it;
     * submitOrder(int) instead passes a LocalizedTexts string to AppToast.o and returns.
     */
    public ContractTradeListener tradeCallback;
    public ConstraintLayout longLeverLayout;
    public ConstraintLayout activePriceLayout;
    /**
     * Current snapshot of symbol detail, ticker, assets, positions, leverage and cached TP/SL
     * trends, replaced by setData and on each b(item, action). Many methods read it without a null
     * check, so it has to be set before the panel is refreshed or a control is used.
     */
    public ContractTransListItem transListItem;
    /** 多仓开仓模式与杠杆 */
    public TextView longPositionText;
    public TextView advanceStopLossText;
    /** 多仓开仓模式为 0 时显示 */
    public ProgressBar longProgress;
    public SpinnerView triggerPriceTypeSpinner;
    /** 空仓开仓模式与杠杆 */
    public TextView shortPositionText;
    public CheckBoxView reduceOnlyCheckBox;
    public ConstraintLayout shortLeverLayout;
    public NumberInputView4V2 activePriceInput;
    public TextView leverageText;
    public TextView feeLabel;
    /** 空仓开仓模式为 0 时显示 */
    public ProgressBar shortProgress;
    public SpinnerView planEntrustSpinner;
    public TextView marginText;
    public SpinnerView lifeCycleSpinner;
    public AlterStopLossDialog stopLossDialog;
    public DashTextView riskLimitText;
    public SpinnerView activityPriceSpinner;
    public TextView fundingRateText;
    public Button buyButton;
    //委托介绍dialog
    /** 委托说明弹窗 */
    public ContractEntrustIntroDialog entrustIntroDialog;
    public TextView fundingCountdownText;
    public TextView availableTitle;
    /** 倒计时提示条 */
    public AssessCountdownView assessCountdownView;
    public RadioGroup openCloseGroup;
    /** 可用余额 */
    public NumericalTextView availableAsset;
    /**
     * Rows for the bid side of the synchronous depth build; updateDepthView clears and refills
     * this list on each call and hands it to depthInfo, so the views keep a reference to the same
     * list instance.
     */
    public List<DepthDisplayInfo.DepthDisplayItemInfo> bidDepthItems;
    public RadioButton openRadio;
    public TextView maxBuyLabel;
    /**
     * Rows for the ask side of the synchronous depth build, reused in the same way as
     * bidDepthItems.
     */
    public List<DepthDisplayInfo.DepthDisplayItemInfo> askDepthItems;
    public RadioButton closeRadio;
    /** 买入面板 - 最多可买 */
    public NumericalTextView maxBuyText;
    /**
     * Holder reused by the synchronous depth build and passed to both depth views;
     * updateDepthAsync builds a fresh DepthDisplayInfo instead and does not touch this one.
     */
    public DepthDisplayInfo depthInfo;
    public TextView priceUnitText;
    public UnderlineTextView closeAllTipsView;
    /**
     * Holds the next settlement time that the funding countdown was last started for;
     * refreshSettleCountdown restarts its timer only when the entity's time differs from it, and
     * resetCountdown(true) zeroes it to force a restart for the same time.
     */
    public long lastDepthTime;         // Depth更新时间戳
    public NumericalTextView maxOpenText;
    public FontTextView liqPriceText;
    public Disposable countdownDisposable;
    public ImageView closeIcon;
    /** 卖出/做空按钮 */
    public Button sellButton;
    public SpinnerView entrustSpinner;
    public TextView maxSellLabel;
    public Space sidebarSpace;
    /** 卖出面板 - 最多可卖 */
    public NumericalTextView maxSellText;
    public ConstraintLayout riskLimitTipLayout;
    public LinearLayout tabContainer;
    public TextView quantityUnitText;
    public TextView lastPriceText;
    public View operateSpace;
    public NumericalTextView availableText;
    /** 卖出面板 - 预估强平价 */
    public FontTextView profitLossText;
    public View tabIndicator;
    public TextView hintText;
    public TextBubblePopup priceTipBuilder;
    public View dividerView;
    public UnderlineTextView markPriceText;
    public FontTextView entrustLimitSubTypeText;
    public View dialogAnchor;
    /** 买入面板 - 预估强平价 */
    public FontTextView buyLiquidationText;
    public SpinnerView ratioTypeSpinner;
    /**
     * Callback mode of the trailing order chosen in entrustSpinner. With 1, submitOrder(int)
     * passes ratioInput's value through e.g with "100" before sending; with 2 the value is sent
     * unchanged. submitTrackEntrust also sends it as the back type, and callbackValueType mirrors
     * it for the input's hint and scale.
     */
    public int backType = 1;
    /**
     * Activity price type picked in activityPriceSpinner (1, 2 or 3, from getActivityPriceType);
     * submitTrackEntrust sends it as the entity's trend.
     */
    public int activityPriceType = 1;
    /**
     * Trigger price type picked in firstSpinner (1, 2 or 3, from getTriggerPriceTypeList).
     * getTriggerDirection uses it to choose the ticker's last, fair or index price, and
     * submitPlanOrder sends it both as the input of the trigger direction and as the trend.
     */
    public int leverageType = 1;
    /**
     * Effective time of a plan entrust picked in lifeCycleSpinner (1, 2 or 3); submitPlanOrder
     * sends it as the execute cycle.
     */
    public int executeCycle = 3;
    public int buySellMode = 0;           // 买入(0)/卖出(1)模式
    /**
     * Takes the spinner values 0 to 5 and the limit sub types 6 and 7 set by
     * updateEntrustLimitType; 8 is handled like 1 by getEntrustPrice, checkLiquidationRisk,
     * isPriceOrderType and isMaxProgressFor. initDepthGears loads the starting value from
     * preferences.
     */
    public int contractType = 1;          // 当前订单类型
    /**
     * Which sides of the order book are shown; refreshDepthGears reloads it from MyApplication's
     * component store on each run, falling back to BUY_AND_SELL, and derives both gear counts from
     * it.
     */
    public int depthPositionType = AppConfig.DepthPositionType.BUY_AND_SELL.getValue();
    /**
     * Depth step currently selected for the order book; loadDepthSteps loads the stored step and,
     * when the symbol's list does not contain it, switches to the first listed step and stores
     * that one.
     */
    public String defaultValue = "0";
    /**
     * Entries of the depth step sheet built by loadDepthSteps: each shows the formatted step,
     * carries its index as the value and keeps the raw step as real text.
     */
    public final List<ActionSheetBottomDialog.ActionSheetItem> actionSheetItems = new ArrayList<>();
    // 是否自动填充了TPSL，默认是开启的
    public boolean autoFillEnabled = true;
    /**
     * Take-profit price cached from the stop-loss dialog; getTakeProfitPrice returns it while the
     * TP/SL layout is hidden, and resetInputs or clearInputs with clearStopLoss set empty it.
     */
    public String buyAmountText = "";
    /**
     * Stop-loss price cached from the stop-loss dialog; getStopLossPrice returns it while the
     * TP/SL layout is hidden, and getSellAmountText hands it to the listeners.
     */
    public String lastInputQuantity = "";
    public int limitEntrustIndex = 0;
    public boolean firstVisible = true;
    /**
     * True while the price input holds focus. onPriceFocusChange reports a typed price on blur
     * only when it is set, and fillPriceFromOrderBook clears it before clearing focus, so a price
     * filled from the order book is not reported as typed.
     */
    public boolean hasCachedState = false;
    /**
     * Subject whose events call refreshLiquidationPrice at once; bindInputSubjects subscribes it
     * without a debounce.
     */
    public PublishSubject<Object> confirmSubject = PublishSubject.create();
    /**
     * Subject fed by emitSubmitEvent; bindInputSubjects debounces it by the configured force-close
     * input delay, so a burst of edits leads to one refreshLiquidationPrice on the main thread.
     */
    public PublishSubject<Object> amountChangeSubject = PublishSubject.create();
    /**
     * Listener shared by both depth views: a tapped row fills the price input and reports the row
     * type through onDepthItemSelected.
     */
    public DepthView.DepthClickListener depthListener;
    private static final String KEY_NOT_SHOW_RISK_LIMIT_TIP = "sf_not_show_risk_limit_tip_again";
    /**
     * Time of the last accepted sell click, static like lastBuyClickTime; onSellClick compares
     * against it and updates it.
     */
    public static long lastRefreshTime;
    /**
     * Number of ask rows, set by initDepthGears and refreshDepthGears; updateDepthView creates
     * exactly this many rows, empty ones included, and refreshDepthGears hides the ask view when
     * it is 0.
     */
    public int askDepthGearCount;
    /**
     * Number of bid rows, set and used in the same way as askDepthGearCount.
     */
    public int bidDepthGearCount;
    public TextView availableBuyText;
    public TextView amountLabel;
    public TextBubblePopup tipPopup;
    public TextView amountUnitText;
    public View anchorView;
    /** 行情栏最新价 */
    public NumericalTextView curPriceText;
    /**
     * Gate for showKeyboardTip, which returns at once while this is false.
     */
    public boolean keyboardTipEnabled;
    public TextView chargeLabel;
    public ConstraintLayout riskInfoLayout;
    public ConstraintLayout detailLayout;
    public ConstraintLayout sheetLayout;
    public CheckBoxView activePriceCheckBox;
    public SpinnerView firstSpinner;
    public RadioButton buyRadio;
    public TextView buyDepositHint;
    public RadioButton sellRadio;
    public NumericalTextView buyDepositText;
    public TextView closeOrderButton;
    public Disposable disposable2;
    public SpinnerView contractTypeSpinner;
    public Space spacer;
    public View contentView;
    public FontTextView marginRateText;
    public TextBubblePopup pendingInputTask;
    /**
     * When true, the next applyTickerPrice writes the ticker's last price into the price input and
     * sets this back to false, so later tickers leave a user's price alone. RESET_UI,
     * AUTO_FILL_LAST_PRICE, setData and onContractTypeSelected set it again for types where
     * ContractOrderTypes.s holds.
     */
    public boolean autoCloseEnabled = true;
    public int inputState;
    public ConstraintLayout optionLayout;
    public CheckBoxView optionCheckBox;
    public TextView tipText;
    public ImageView tipIcon;
    public Disposable tickerDisposable;
    public ConstraintLayout bottomLayout;
    public TextView labelText;
    public ImageView arrowIcon;
    public Space topSpace;
    public ConstraintLayout inputLayout;
    public Space bottomSpace;
    public ContractTradeListener tradeListener;
    public AlterStopLossDialog alterStopLossDialog;
    public NumericalTextView maxOpenLongText;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> buyDepthItems;
    public RadioButton longRadioButton;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> sellDepthItems;
    public RadioButton shortRadioButton;
    public NumericalTextView longMarginText;
    public DepthDisplayInfo depthDisplayInfo;
    public TextView openableText;
    public long lastUpdateTime;
    public NumericalTextView closeableText;
    public Disposable riskDisposable;
    public Button submitButton;
    public SpinnerView unitSpinner;
    public Space middleSpace;
    public NumericalTextView maxOpenShortText;
    public View maskView;
    public NumericalTextView shortMarginText;
    public TextBubblePopup inputPopup;
    public int priceMode = 1;
    public int volumeMode = 1;
    public boolean tpSlIsLong = true;
    public TextView takeProfitText;
    public TextView stopLossText;
    public boolean firstLoad = true;
    /**
     * Subject that notifyIfValid pushes into after canForceClose passes; leverage updates in
     * b(item, action) call notifyIfValid.
     */
    public PublishSubject<Object> inputSubject = PublishSubject.create();
    public TextView lastPriceLabel;
    /** 多仓杠杆超过最大杠杆时的提示图标 */
    public AppCompatImageView symbolInfoIcon;
    public NumericalTextView availableText2;
    /** 空仓杠杆超过最大杠杆时的提示图标 */
    public AppCompatImageView leverageWarningIcon;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> depthDisplayItems;
    public TextView rateText;
    public RadioButton openRadioButton;
    public TextView countdownText;
    public RadioButton closeRadioButton;
    public TextView priceLabelText;
    public NumericalTextView estimatedValueText;
    public CheckBoxView autoCloseCheckBox;
    public ImageView arrowImage;
    public BoldNumberInputTextV2 amountInput;
    public ImageView iconImage;
    /** The order type the server takes (1 limit, 2 post-only, 3 IOC, 4 FOK, 5 market), set from contractType. */
    public int orderType = 1;
    public SpinnerView orderTypeSpinner;
    public TextView bestAskText;
    public TextView depthStepText;
    public TextView fundingRate;
    public TextView fundingCountdown;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> depthItems;
    public ConstraintLayout contentLayout2;
    public FontTextView availableCloseText;
    public int inputPosition = 0;
    public int mPosition = 0;
    public Group optionGroup;
    public int selectedTab;
    public int selectedOrderType;
    public String currentSymbol;
    public View popupContentView;
    public KeyboardVisibilityWatcher keyboardHelper;
    public boolean quantityChanged;
    public ImageView closeRiskLimitIcon;
    public TextView hintLabel;
    public TextView liqLabel;
    public TextView longCostText;
    public TextView shortCostText;
    public TextView longMaxText;
    public TextView shortMaxText;
    public ConstraintLayout longLeverageLayout;
    public ConstraintLayout positionLayout;
    public TextView positionText;
    public ConstraintLayout shortLeverageLayout;
    public SpinnerView trackOrderSpinner;
    public SpinnerView timeInForceSpinner;
    public UnderlineTextView closeButtonText;
    public ConstraintLayout marginLayout;
    public NumericalTextView priceValueText;
    public TextView estimatedCostText;
    public TextBubblePopup tipPopupBuilder;
    public FontTextView entrustTypeText;
    public FontTextView entrustModeText;
    public SpinnerView activePriceTypeSpinner;
    public Group liquidationGroup;
    public NumberInputView4V2 backValueInput;
    public TextView depthPriceTitle;
    public RadioButton proportionOneRadio;
    public TextView depthAmountTitle;
    public RadioButton proportionFiveRadio;
    public View decorView;
    public TextView openUnitText;
    public ConstraintLayout tpslLayout;
    public ConstraintLayout simpleStopLossLayout;
    public CheckBoxView stopLossCheckBox;
    public TextView selectedPositionText;
    public UnderlineTextView stopLossTipsText;
    public ImageView positionTypeIcon;
    public View guideStepOneRoot;
    public TextView riskLimitTipContent;
    public TextView takeProfitPriceTypeText;
    public Space longLeverSpace;
    public Space shortLeverSpace;
    public AppCompatImageView longLeverageOverIcon;
    public TextView stopLossPriceTypeText;
    public AppCompatImageView shortLeverageOverIcon;
    public TextView takeProfitPriceText;
    public TextView stopLossPriceText;
    public ConstraintLayout trackEntrustInfoLayout;
    public TextView longLeverIconText;
    public TextView priceTypeTitle;
    public SpinnerView trackPriceTypeSpinner;
    public TextView longLeverText;
    public TextView shortLeverIconText;
    public TextView marketBestPriceText;
    public TextView shortLeverText;
    public SpinnerView planEntrustTypeSpinner;
    public DashTextView fundingRateTitle;
    public SpinnerView trackOrderTypeSpinner;
    public TextView maxBuyHint;
    public UnderlineTextView longLiquidationPriceTint;
    public FontTextView longLiquidationPrice;
    public SpinnerView entrustTypeSpinner;
    public TextView maxSellHint;
    public ConstraintLayout curPriceLayout;
    public LinearLayout tradeViewLayout;
    public TextView sellDepositHint;
    public FontTextView entrustLimitSubDashText;
    public View contentLeftRootView;
    public NumericalTextView sellDepositText;
    public View tradePanelArea;
    public TextView positionValueText;
    public UnderlineTextView shortLiquidationPriceTint;
    public FontTextView planEffectiveTimeText;
    public View depthViewContainer;
    public FontTextView shortLiquidationPrice;
    public SpinnerView planEffectiveTimeSpinner;
    public TextView buyTitleText;
    public TextView sellTitleText;
    /** 多仓按钮间距占位 */
    public Space longSpacer;
    public TextBubblePopup pendingTask;
    public TextView noteLabel;
    public BizIndicatorSeekBar percentageSeekBar;
    public ConstraintLayout placeholderLayout;
    public TextView balanceText;
    public TextView buyPriceText;
    public TextView trendPriceText;
    public TextView curTrendText;
    public RadioButton buyRadio2;
    public FontTextView liquidationPriceText;
    public NumberInputView4V2 callbackInput;
    public TextView liquidationTitle;
    public RadioButton firstRatioRadio;
    public TextView liquidationAmountTitle;
    public RadioButton secondRatioRadio;
    public TextView extraInfoText;
    public TextView extraDetailText;
    /**
     * Receives rect.bottom from the keyboard watcher's a callback registered in
     * onAttachedToWindow.
     */
    public int savedProgress;
    /**
     * Set to true by the keyboard watcher's a callback and to false by its b callback, both
     * registered in onAttachedToWindow.
     */
    public boolean isTouching;
    public UnderlineTextView feeTipText;
    public TextView balanceLabel;
    public TextView takeProfitHintText;
    public TextView stopLossHintText;
    public int depthDisplayMode;
    public TextView advancedText;
    public TextView advancedValueText;
    public ConstraintLayout advancedLayout;
    public TextView firstTabText;
    public TextView extraOptionsTitle;
    public TextView secondTabText;
    public TextView orderTypeLabel;
    public SpinnerView extraSpinner;
    public DashTextView dashText;
    public SpinnerView optionSpinner;
    public TextView buyInfoTitle;
    public NumericalTextView buyInfoValue;
    public RadioButton modeRadioLeft;
    public TextView buyLimitTitle;
    public RadioButton modeRadioRight;
    public NumericalTextView buyLimitValue;
    public TextView headerHintText;
    public UnderlineTextView buyTipText;
    public Disposable refreshDisposable;
    public TextView sellInfoTitle;
    public NumericalTextView sellInfoValue;
    public ConstraintLayout headerLayout;
    public TextView sellLimitTitle;
    public FontTextView headerTitleText;
    public NumericalTextView sellLimitValue;
    public View tabView2;
    public TextView estimatedAmountText;
    public UnderlineTextView sellTipText;
    public FontTextView headerSubtitleText;
    public View depthContainer;
    public FontTextView sellLiquidationText;
    /**
     * Copy of backType read by updateCallbackInput and the ratio input listeners: 1 gives the
     * ratio hint, scale 1 and, for track entrusts, the 1% and 5% radios; any other value gives the
     * price-distance hint with the symbol's price scale and unit.
     */
    public int callbackValueType = 1;
    /**
     * Raw depth step that loadDepthSteps last applied; the depth step sheet opens only while
     * e.e(depthPrecision, e.b) is positive.
     */
    public String depthPrecision = "0";
    public String buyInputCache = "";
    public String sellInputCache = "";
    /**
     * Panel order last applied by updateTradeViewOrder: 1 puts the form column first and 0 the
     * depth column first. The guide steps receive it as an argument.
     */
    public int tradeViewType = 0;

    /**
     * The context has to be a FragmentActivity: initView casts getContext() to one, and the
     * dialogs and the decor view anchor come from it.
     */
    public ContractTradeOperateView(@NonNull Context context) {
        super(context);
        // The depth listener is created before initView because setupListeners hands this same
        // instance to both depth views; creating it afterwards would leave them with null.
        depthListener = (price, amount, itemType) -> onDepthItemSelected(price, amount, itemType);
        initView(context);
    }

    /**
     * Reports a typed trigger price to ContractOrderFormTracker.k when the field loses focus with
     * text in it; gaining focus does nothing.
     */
    private void onTriggerPriceFocusChange(View view, boolean hasFocus) {
        String value = triggerPriceInput.getTextValue();
        if (!hasFocus && !TextUtils.isEmpty(value)) {
            com.microsoft.clarity.na.ContractOrderFormTracker.k("\u8f93\u5165\u89e6\u53d1\u4ef7", contractType, value,
                    "amochaAPP.b2583.c2919.d2936.click.Futures_orderInfoOperation");
        }
    }

    /**
     * Reports the activation price to ContractOrderFormTracker.f when the field loses focus with
     * text in it.
     */
    private void onActivatePriceFocusChange(View view, boolean hasFocus) {
        String value = activePriceInput.getTextValue();
        if (!hasFocus && !TextUtils.isEmpty(activePriceInput.getTextValue())) {
            com.microsoft.clarity.na.ContractOrderFormTracker.f("\u8f93\u5165\u6fc0\u6d3b\u4ef7\u683c", contractType, value,
                    "amochaAPP.b2583.c2919.d2948.click.Futures_orderInfoOperation");
        }
    }

    /**
     * Tap on the current price row: the displayed price goes through fillPriceFromOrderBook, which
     * leaves the input alone for types where ContractOrderTypes.v holds, and the tap is reported
     * to ContractTradeTracker.D with the symbol when a detail entity exists.
     */
    private void onSymbolDetailClick(View view) {
        fillPriceFromOrderBook(currentPriceText.getValue());
        if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null) {
            ContractTradeTracker.D(contractType, transListItem.getContractSymbolDetailEntity().getSymbol());
        }
    }

    /**
     * Reports the take-profit price to ContractTradeTracker.r when the field loses focus with a
     * value, passing TradeEventLabels.b(contractType) and ContractOrderFormTracker.c(value) as
     * arguments.
     */
    private void onTakeProfitFocusChange(View view, boolean hasFocusAfter) {
        String value = takeProfitInput.getTextValue();
        if (!hasFocusAfter && !TextUtils.isEmpty(value)) {
            ContractTradeTracker.r("\u53cc\u5411\u6301\u4ed3", "\u586b\u5145\u6b62\u76c8\u4ef7", "\u586b\u5145\u4ef7\u683c",
                    com.microsoft.clarity.m9.TradeEventLabels.b(this.contractType), com.microsoft.clarity.na.ContractOrderFormTracker.c(value),
                    "amochaAPP.b2583.c2919.d2932.click.Futures_orderInfoOperation");
        }
    }

    /**
     * Same report as for take-profit, for the stop-loss price on blur.
     */
    private void onStopLossFocusChange(View view, boolean hasFocus) {
        String value = stopLossInput.getTextValue();
        if (!hasFocus && !TextUtils.isEmpty(value)) {
            ContractTradeTracker.r("\u53cc\u5411\u6301\u4ed3", "\u586b\u5145\u6b62\u635f\u4ef7", "\u586b\u5145\u4ef7\u683c",
                    com.microsoft.clarity.m9.TradeEventLabels.b(this.contractType), com.microsoft.clarity.na.ContractOrderFormTracker.c(value),
                    "amochaAPP.b2583.c2919.d2933.click.Futures_orderInfoOperation");
        }
    }

    /**
     * Opens the funding rate detail through onFundingRateClick; without a callback or a rate
     * entity the text of LocalizedTexts.Jb() goes to AppToast.o instead. transListItem has to be
     * set before this click.
     */
    private void onFundingRateClick(View view) {
        FundingRateEntity rate = this.transListItem.getFundingRateEntity();
        if (tradeCallback != null && rate != null) {
            tradeCallback.onFundingRateClick(rate);
            return;
        }
        AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Jb());
    }

    /**
     * Maps the radio to buySellMode and tells the page, then refreshes in a fixed order: slider
     * style, input focus and TP/SL summary, entrust views, button texts, margins, liquidation
     * visibility and query, and last refreshOrderInputs, which resets the slider to 0 and empties
     * the quantity so no amount carries across modes.
     */
    private void onPositionModeChanged(RadioGroup group, int checkedId) {
        int newMode;
        // Any checked id other than rb_open counts as close, including the -1 a RadioGroup reports
        // when it is cleared.
        if (checkedId == com.evnoto.R.id.rb_open) {
            newMode = POSITION_MODE_OPEN;
        } else {
            newMode = POSITION_MODE_CLOSE;
        }
        buySellMode = newMode;
        if (tradeCallback != null) {
            tradeCallback.onPositionModeChanged(newMode, contractType);
        }
        percentSeekBar.applyStyle(isBuyMode());
        clearInputs(false, false, false);
        updateEntrustViews(false);
        refreshTradeButtons();
        updateOpenableAmounts();
        updateLiquidationVisibility();
        emitSubmitEvent();
        refreshOrderInputs();
    }

    /**
     * Sends the transfer icon tap to onOrderModeClick and reports it with the symbol when a detail
     * entity exists; without a callback nothing happens.
     */
    private void onBalanceTransferClick(View view) {
        if (tradeCallback != null) {
            tradeCallback.onOrderModeClick();
            if (transListItem.getContractSymbolDetailEntity() != null) {
                com.microsoft.clarity.l9.TradingEventTracker.x2()
                        .R1("\u4ea4\u6613\u9875-\u5f00\u5e73\u4ed3\u533a\u57df\u5212\u8f6c",
                        transListItem.getContractSymbolDetailEntity().getSymbol());
            }
        }
    }

    /**
     * Click listener of closeIcon, the transfer icon; it only delegates.
     */
    private void onTransferClick(View view) {
        onBalanceTransferClick(view);
    }

    /**
     * Gaining focus sets hasCachedState and returns. On blur the price is reported only when the
     * flag was set, and the flag is cleared in both cases; fillPriceFromOrderBook clears it before
     * it clears focus, which keeps its fills out of the report.
     */
    private void onPriceFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            hasCachedState = true;
            return;
        }
        if (hasCachedState) {
            if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null) {
                ContractTradeTracker.F(contractType, transListItem.getContractSymbolDetailEntity().getSymbol(), "\u4ef7\u683c");
            }
            String value = priceInput.getTextValue();
            if (!TextUtils.isEmpty(value)) {
                com.microsoft.clarity.na.ContractOrderFormTracker.h("\u8f93\u5165\u4ef7\u683c", contractType, value,
                        "amochaAPP.b2583.c2919.d2923.click.Futures_orderInfoOperation");
            }
        }
        hasCachedState = false;
    }

    /**
     * Losing focus reports the quantity with "%" removed (the slider writes percent labels into
     * this field) and hides both the liquidation bubble and the keyboard toolbar.
     */
    private void onAmountFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null) {
                ContractTradeTracker.F(contractType, transListItem.getContractSymbolDetailEntity().getSymbol(), "\u6570\u91cf");
            }
            String value = quantityInput.getTextValue();
            if (!TextUtils.isEmpty(value)) {
                com.microsoft.clarity.na.ContractOrderFormTracker.g("\u8f93\u5165\u6570\u91cf", contractType, value.replace("%", ""),
                        "amochaAPP.b2583.c2919.d2928.click.Futures_orderInfoOperation");
            }
            dismissPopup();
            dismissPopup2();
        } else {
            // A typed amount and a slider percentage exclude each other: focusing the field drops
            // the percentage first, then the bubble is checked again, because checkLiquidationRisk
            // runs only while the slider is at 0, and the keyboard toolbar is shown.
            percentSeekBar.setProgress(0.0F);
            checkLiquidationRisk();
            showKeyboardTip();
        }
    }

    /**
     * Reports the callback value on blur, through ContractOrderFormTracker.j when backType is 1
     * and through ContractOrderFormTracker.i otherwise.
     */
    private void onRatioFocusChange(View view, boolean hasFocus) {
        String value = ratioInput.getTextValue();
        if (!hasFocus && !TextUtils.isEmpty(value)) {
            if (backType == 1) {
                com.microsoft.clarity.na.ContractOrderFormTracker.j("\u8f93\u5165\u6bd4\u4f8b", contractType, value,
                        "amochaAPP.b2583.c2919.d2942.click.Futures_orderInfoOperation");
            } else {
                com.microsoft.clarity.na.ContractOrderFormTracker.i("\u8f93\u5165\u4ef7\u8ddd", contractType, value,
                        "amochaAPP.b2583.c2919.d2951.click.Futures_orderInfoOperation");
            }
        }
    }

    /**
     * Checking the 1% radio writes "1", moves the cursor to its end and reports it; unchecking
     * does nothing. The ratio text listener then sets this radio to the state it already has,
     * which ends the loop.
     */
    private void onPercentOneChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ratioInput.setText("1");
            ratioInput.setSelection(1);
            com.microsoft.clarity.na.ContractOrderFormTracker.j("1%", contractType, ratioInput.getTextValue(),
                    "amochaAPP.b2583.c2919.d2945.click.Futures_orderInfoOperation");
        }
    }

    /**
     * Same as the 1% radio with "5"; setSelection(1) is the end of the one-character text.
     */
    private void onPercentFiveChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ratioInput.setText("5");
            ratioInput.setSelection(1);
            com.microsoft.clarity.na.ContractOrderFormTracker.j("5%", contractType, ratioInput.getTextValue(),
                    "amochaAPP.b2583.c2919.d2946.click.Futures_orderInfoOperation");
        }
    }

    /**
     * Order book row tap: the row price fills the price input and the row type is reported; the
     * amount is not used.
     */
    private void onDepthItemSelected(String price, String amount, int itemType) {
        fillPriceFromOrderBook(price);
        updatePositionMode(itemType);
    }

    /**
     * Every pick is reported, then a re-pick of the current type returns. A new plan type switches
     * between price input and market label through setInputMode, clears the numeric inputs while
     * keeping TP/SL and the balances, and rebuilds the entrust views with true, which skips
     * refreshDepthGears.
     */
    private void onPlanEntrustSelected(SpinnerView.ItemBean itemSelected) {
        com.microsoft.clarity.na.ContractOrderFormTracker.l(itemSelected.getValue(), contractType);
        if (contractType == itemSelected.getValue()) {
            return;
        }
        contractType = itemSelected.getValue();
        setInputMode(ContractOrderTypes.B(itemSelected.getValue()));
        clearInputs(true, false, false);
        updateEntrustViews(true);
    }

    /**
     * Stores the activity price type for the next track entrust and reports it with the current
     * type.
     */
    private void onActivityPriceSelected(SpinnerView.ItemBean itemSelected) {
        activityPriceType = itemSelected.getValue();
        com.microsoft.clarity.na.ContractOrderFormTracker.p(activityPriceType, contractType);
    }

    /**
     * Stores the plan effective time as executeCycle and reports it.
     */
    private void onStopTypeSelected(SpinnerView.ItemBean itemSelected) {
        executeCycle = itemSelected.getValue();
        com.microsoft.clarity.na.ContractOrderFormTracker.r(executeCycle, contractType);
    }

    /**
     * Stores the trigger price type in leverageType, which getTriggerDirection and submitPlanOrder
     * read, and reports it.
     */
    private void onLimitTypeSelected(SpinnerView.ItemBean itemSelected) {
        leverageType = itemSelected.getValue();
        com.microsoft.clarity.na.ContractOrderFormTracker.s(leverageType, contractType);
    }

    /**
     * Switching between ratio and price distance empties the field, since a number typed for one
     * mode would be read in the other, then re-applies hint, scale and radios through
     * updateCallbackInput.
     */
    private void onInputModeSelected(SpinnerView.ItemBean itemSelected) {
        backType = itemSelected.getValue();
        callbackValueType = backType;
        ratioInput.setText("");
        updateCallbackInput();
        com.microsoft.clarity.na.ContractOrderFormTracker.o(backType, contractType);
    }

    /**
     * Forwards the tap to onLoginClick when a callback is set.
     */
    private void onMaxOpenClick() {
        if (tradeCallback != null) {
            tradeCallback.onLoginClick();
        }
    }

    /**
     * Forwards the tap to the callback's onBuyClick when a callback is set.
     */
    private void onQuickTradeClick() {
        if (tradeCallback != null) {
            tradeCallback.onBuyClick();
        }
    }

    /**
     * Result of the stop-loss dialog: the side flag becomes autoFillEnabled, the trends go onto
     * transListItem and the prices into buyAmountText and lastInputQuantity, then the trend labels
     * and price summary are redrawn. An empty pair of prices makes updateValueTexts show the
     * placeholder again.
     */
    private void updateTrendSettings(boolean autoFill, int profitTrend, String profitValue, int lossTrend, String lossValue) {
        autoFillEnabled = autoFill;
        this.transListItem.setProfitTrend(profitTrend);
        this.buyAmountText = profitValue;
        this.transListItem.setLossTrend(lossTrend);
        this.lastInputQuantity = lossValue;
        updateTrendText();
        updateValueTexts();
    }

    /**
     * Receives seconds left from refreshSettleCountdown. Values of 0 or more are shown through
     * DateTimeHelper.N after conversion to milliseconds; at 0 or below the page gets onRiskClick.
     * The stream runs down to -3, so unless it is disposed first the callback fires for 0, -1, -2
     * and -3, four times in all.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (aLong >= 0L) {
            String sec = DateTimeHelper.N(TimeUnit.SECONDS.toMillis(aLong));
            this.fundingCountdownText.setText(sec);
        }
        if (aLong <= 0L && this.tradeCallback != null) {
            tradeCallback.onRiskClick();
        }
    }

    /**
     * Items of the track entrust activity price spinner; their values 1 to 3 are what
     * activityPriceType holds.
     */
    private List<SpinnerView.ItemBean> getActivityPriceType() {
        //激活价格
        SpinnerView.ItemBean be2 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.uw(), LEVERAGE_TYPE_MARKET);
        SpinnerView.ItemBean be3 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Xj(), 2);
        SpinnerView.ItemBean be4 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Hc(), 3);
        List<SpinnerView.ItemBean> tmpList = new ArrayList<>();
        tmpList.add(be2);
        tmpList.add(be3);
        tmpList.add(be4);
        return tmpList;
    }

    /**
     * Items of the order type spinner in display order 0, 1, 2, 4, 5; onContractTypeSelected
     * stores the picked value in contractType and in preferences.
     */
    @NonNull
    private List<SpinnerView.ItemBean> getEntrustItems() {
        SpinnerView.ItemBean be0 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Uq(), ENTRUST_TYPE_LIMIT);
        SpinnerView.ItemBean be1 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.So(), ENTRUST_TYPE_MARKET);
        SpinnerView.ItemBean be2 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Bb(), ENTRUST_TYPE_STOP);
        SpinnerView.ItemBean be4 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.me(), 4);
        SpinnerView.ItemBean be5 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.vi(), ENTRUST_TYPE_REVERSE);

        List<SpinnerView.ItemBean> tmpList = new ArrayList<>();
        tmpList.add(be0);
        tmpList.add(be1);
        tmpList.add(be2);
        tmpList.add(be4);
        tmpList.add(be5);
        return tmpList;
    }

    /**
     * Text for the item's limit entrust sub type 0, 1 or 2; any other value returns an empty
     * string, which then shows as an empty label.
     */
    private String getEntrustLimitTypeString() {
        String mLimitItemString = "";
        switch (transListItem.getLimitEntrustType()) {
            case 0:
                mLimitItemString = com.microsoft.clarity.t8.LocalizedTexts.vf();
                break;
            case 1:
                mLimitItemString = com.microsoft.clarity.t8.LocalizedTexts.xf();
                break;
            case 2:
                mLimitItemString = com.microsoft.clarity.t8.LocalizedTexts.uf();
                break;
        }
        return mLimitItemString;
    }

    /**
     * Toolbar text for the quantity keyboard: the minimum volume is converted at the entrust price
     * through ContractMath.v and formatted, then prefixed with a LocalizedTexts string and
     * followed by the unit. An empty result means no ticker or no symbol, and showKeyboardTip and
     * showKeyboardMinTip then show nothing.
     */
    private String getKeyboardMinTip() {
        ContractTickerEntity tick = transListItem.getTickerEntity();
        if (tick == null) {
            return "";
        }
        ContractMarketSymbolEntity symbolInfo = transListItem.getContractSymbolDetailEntity();
        // Without a detail entity on the item, the symbol is looked up through
        // ContractSharedData.p0 by the item's symbol name.
        if (symbolInfo == null && !TextUtils.isEmpty(transListItem.getSymbol())) {
            symbolInfo = com.microsoft.clarity.na.ContractSharedData.p0(transListItem.getSymbol());
        }
        if (symbolInfo == null) {
            return "";
        }
        // 使用格式化后的价格显示，并把格式化后的数字作为参与计算的价格
        String displayPrice = getEntrustPrice(tick);
        String unit = com.microsoft.clarity.na.ContractSharedData.r0(symbolInfo);
        String minValue = LocalizedNumberFormatter.l(e.W(ContractMath.v(symbolInfo, symbolInfo.getMinVol(), displayPrice)));
        return com.microsoft.clarity.t8.LocalizedTexts.L6() + minValue + " " + unit;
    }

    /**
     * Items of the plan effective time spinner; values 1 to 3 go into executeCycle.
     */
    private List<SpinnerView.ItemBean> getLifeCycleList() {
        SpinnerView.ItemBean be2 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.W9(), 1);
        SpinnerView.ItemBean be3 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.c4(), 2);
        SpinnerView.ItemBean be4 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Kf(), 3);
        List<SpinnerView.ItemBean> tmpList = new ArrayList<>();
        tmpList.add(be2);
        tmpList.add(be3);
        tmpList.add(be4);
        return tmpList;
    }

    /**
     * Items of the plan type spinner: STOP (2) and PLAN (3); setupPlanEntrustSpinner preselects 2.
     */
    private List<SpinnerView.ItemBean> getPlanEntrust() {
        SpinnerView.ItemBean be1 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.I9(), ENTRUST_TYPE_STOP);
        SpinnerView.ItemBean be2 = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.M9(), ENTRUST_TYPE_PLAN);
        List<SpinnerView.ItemBean> tmpList = new ArrayList<>();
        tmpList.add(be1);
        tmpList.add(be2);
        return tmpList;
    }

    /**
     * Listener of the stop-loss checkbox, which is the same view as autoCloseCheckBox. Checked
     * shows the advanced link and both TP/SL input rows; unchecked hides them and clears typed and
     * cached prices through resetInputs, so hidden values are not sent. The state is passed to
     * ContractSharedData.W1.
     */
    private void onHedgeModeToggled(View checkBox, boolean isChecked) {
        com.microsoft.clarity.na.ContractSharedData.W1(isChecked);
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        advanceStopLossText.setVisibility(visibility);
        takeProfitInputLayout.setVisibility(visibility);
        riskInfoLayout.setVisibility(visibility);
        if (!isChecked) {
            resetInputs();
        }
        scheduleRefresh();
        com.microsoft.clarity.na.ContractOrderFormTracker.n("\u53cc\u5411\u6301\u4ed3", isChecked, contractType);
    }

    /**
     * Toggling the activation price option empties the field before showing or hiding it, so a
     * value typed earlier is dropped; submitOrder(int) requires a value only while the box is
     * checked.
     */
    private void onOrderInfoToggled(View checkBox, boolean isChecked) {
        activePriceInput.setText("");
        activePriceInput.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        scheduleRefresh();
        com.microsoft.clarity.na.ContractOrderFormTracker.d(isChecked, contractType, "amochaAPP.b2583.c2919.d2947.click.Futures_orderInfoOperation");
    }

    /**
     * Quantity in the display unit for the unit-quantity field of a request. Returns an empty
     * string without an item or symbol; otherwise the trimmed typed text, unless a slider
     * percentage is set.
     */
    private String getQuantityOfUnit() {
        ContractTransListItem listItem = this.transListItem;
        if (listItem == null) {
            return "";
        }
        ContractMarketSymbolEntity symbolEntity = listItem.getContractSymbolDetailEntity();
        if (symbolEntity == null) {
            return "";
        }
        String quantityText = this.quantityInput.getTextValue().trim();
        // With a slider percentage the field holds a percent label, so the quantity comes from the
        // side's max-openable tag (maxBuyText in open mode, maxSellText in close mode) and the
        // progress, passed through e.D, e.g and e.M with the quantity scale.
        if (this.hasPercentSelected()) {
            NumericalTextView maxOpenText4ContractType = this.isBuyMode()
                    ? this.maxBuyText : this.maxSellText;
            String maxOpenable = (String) maxOpenText4ContractType.getTag(com.evnoto.R.id.tag_key_max_openable);
            int i = this.percentSeekBar.getProgress();
            String value = String.valueOf(i);
            String openQuantity = e.D(maxOpenable,
                    e.g(value, "100"));
            return e.M(openQuantity, symbolEntity.getQuantityScale());
        }
        return quantityText;
    }

    /**
     * tpslLayout is the same view as placeholderLayout, which updateValueTexts shows only while
     * both cached prices are empty; so the typed field is used until the dialog caches a price,
     * and the cached price after that.
     */
    private String getStopLossPrice() {
        if (this.isTpslVisible()) {
            return this.stopLossInput.getTextValue();
        }
        return this.lastInputQuantity;
    }

    /**
     * Same rule as getStopLossPrice, for the take-profit side.
     */
    private String getTakeProfitPrice() {
        if (this.isTpslVisible()) {
            return this.takeProfitInput.getTextValue();
        }
        return this.buyAmountText;
    }

    /**
     * Items of the trailing callback mode spinner: 1 for ratio and 2 for price distance, matching
     * backType.
     */
    private List<SpinnerView.ItemBean> getTrackOrderList() {
        SpinnerView.ItemBean first = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.O7(), 1);
        SpinnerView.ItemBean second = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.L7(), 2);
        List<SpinnerView.ItemBean> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        return list;
    }

    /**
     * Items of the trigger price type spinner; 1, 2 and 3 select the last, fair and index price in
     * getTriggerDirection.
     */
    private List<SpinnerView.ItemBean> getTriggerPriceTypeList() {
        SpinnerView.ItemBean first = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.uw(), 1);
        SpinnerView.ItemBean second = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Xj(), 2);
        SpinnerView.ItemBean third = new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.Hc(), 3);
        List<SpinnerView.ItemBean> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        list.add(third);
        return list;
    }

    /**
     * Buy button: side 1 in open mode and 2 in close mode. A click less than 1000 ms after the
     * last accepted one returns early; the timestamp moves only on accepted clicks, so steady
     * tapping gets through once per second.
     */
    private void onBuyClick(View view) {
        int i = this.isBuyMode() ? 1 : 2;
        com.microsoft.clarity.na.ContractOrderFormTracker.m(i, this.contractType);
        f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u4e70\u5165\u6309\u94ae\u89e6\u53d1\u70b9\u51fb");
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBuyClickTime < 1000L) {
            f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u4e70\u5165\u6309\u94ae\u70b9\u51fb\u9632\u6296\u8fd4\u56de");
            return;
        }
        lastBuyClickTime = currentTimeMillis;
        this.submitOrder(i);
    }

    /**
     * Sell button: side 3 in open mode and 4 in close mode, with the same one-second guard kept in
     * lastRefreshTime.
     */
    private void onSellClick(View view) {
        int i = this.isBuyMode() ? 3 : 4;
        com.microsoft.clarity.na.ContractOrderFormTracker.m(i, this.contractType);
        f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u5356\u51fa\u6309\u94ae\u89e6\u53d1\u70b9\u51fb");
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRefreshTime < 1000L) {
            f.o("FUTURE_TRANSACTION").e("\u53cc\u5411\u6301\u4ed3\uff0c\u5356\u51fa\u6309\u94ae\u70b9\u51fb\u9632\u6296\u8fd4\u56de");
            return;
        }
        lastRefreshTime = currentTimeMillis;
        this.submitOrder(i);
    }

    /**
     * Fills the effective time spinner with executeCycle preselected and routes picks to
     * onStopTypeSelected.
     */
    public final void setupLifeCycleSpinner() {
        this.lifeCycleSpinner.setItems(getLifeCycleList(), this.executeCycle);
        this.lifeCycleSpinner.setPopupListener(item -> this.onStopTypeSelected(item));
    }

    /**
     * Fills the trigger price type spinner with leverageType preselected; picks go to
     * onLimitTypeSelected.
     */
    public final void setupTriggerPriceSpinner() {
        this.firstSpinner.setItems(getTriggerPriceTypeList(), this.leverageType);
        this.firstSpinner.setPopupListener(item -> this.onLimitTypeSelected(item));
    }

    /**
     * Fills the callback mode spinner with backType preselected; picks go to onInputModeSelected.
     */
    public final void setupTrackOrderSpinner() {
        this.entrustSpinner.setItems(getTrackOrderList(), this.backType);
        this.entrustSpinner.setPopupListener(item -> this.onInputModeSelected(item));
    }

    /**
     * Gives the depth column (contentPanel) the measured height of the form column so the two line
     * up; returns while the form has not been measured. The cast holds because
     * updateTradeViewOrder places the depth column in the LinearLayout tabContainer.
     */
    private void syncContentHeight() {
        int height = this.contentView.getMeasuredHeight();
        if (height == 0) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.contentPanel.getLayoutParams();
        params.height = height;
        this.contentPanel.setLayoutParams(params);
    }

    /**
     * Shows or hides the callback input and the track entrust rows; the activation price input
     * follows its checkbox rather than the argument, and the callback input's hint and radios are
     * applied again.
     */
    private void setTrackOrderVisible(int visible) {
        this.ratioInput.setVisibility(visible);
        this.sheetLayout.setVisibility(visible);
        this.activePriceInput.setVisibility(this.activePriceCheckBox.isChecked() ? View.VISIBLE : View.GONE);
        this.updateCallbackInput();
    }

    /**
     * Used instead of the synchronous build when ContractOrderBookBuilder.c() holds. Unit, gear
     * counts, symbol and both book sides are read on the calling thread, the DepthDisplayInfo is
     * built on Schedulers.single() and applied to both depth views on the main thread; an error is
     * printed and leaves the views as they were.
     */
    public final void updateDepthAsync() {
        f.o("ContractTradeOperateHolder").h("asyncUpdateDepth");
        if (this.transListItem == null) return;
        int unit = this.transListItem.getContractUnit();
        int askGear = this.askDepthGearCount;
        int bidGear = this.bidDepthGearCount;
        ContractMarketSymbolEntity entity = com.microsoft.clarity.na.ContractSharedData.p0(this.transListItem.getSymbol());
        List askList = this.transListItem.getAsks();
        List bidList = this.transListItem.getBids();
        // Arguments go in as unit, ask gears, bid gears, symbol, ask list, bid list, and
        // buildDepthInfo forwards them in that order.
        Observable.fromCallable(() -> buildDepthInfo(unit, askGear, bidGear, entity, askList, bidList))
                .subscribeOn(io.reactivex.schedulers.Schedulers.single()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DepthDisplayInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DepthDisplayInfo info) {
                        getAskDepthView(ContractTradeOperateView.this).setDepthData(info);
                        getBidDepthView(ContractTradeOperateView.this).setDepthData(info);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Writes the ticker's last price into the price input once per arming of autoCloseEnabled.
     * Step and scale are set before the text so the value keeps the symbol's precision; clearing
     * focus, the flag and the item's reset flag keeps later tickers from overwriting the user's
     * price.
     */
    public void applyTickerPrice() {
        if (!this.autoCloseEnabled) return;
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        if (tickerEntity == null) return;
        ContractMarketSymbolEntity entity = this.transListItem.getContractSymbolDetailEntity();
        if (entity == null) return;
        String lastPrice = e.M(tickerEntity.getLastPrice(), entity.getPriceScale());
        this.priceInput.setProgress(entity.getPriceUnit());
        // The scale is the smaller of the price scale and e.m(priceUnit); with a price scale of 4
        // and 2 from e.m, the input takes 2 decimals.
        int i = Math.min(entity.getPriceScale(), e.m(entity.getPriceUnit()));
        this.priceInput.setScale(i);
        this.priceInput.setText(lastPrice);
        this.priceInput.clearFocus();
        this.autoCloseEnabled = false;
        this.transListItem.setNeedResetInputPrice(false);
    }

    /**
     * Explains the assessment period in a one-button dialog; the countdown title of the assessment
     * state opens it.
     */
    public final void showAssessCountdownDetail() {
        new SimpleConfirmDialog.Builder().setTitle(com.microsoft.clarity.t8.LocalizedTexts.U()).setMessage(com.microsoft.clarity.t8.LocalizedTexts.La())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.d9()).build()
                .show(this.activity.getSupportFragmentManager(), "AssessCountdownDetailDialog");
    }

    /**
     * Shows the bubble under the quantity input when e.e rates the liquidation price for the typed
     * amount above the symbol's threshold, and hides it otherwise. It runs for types 1 and 8 with
     * the slider at 0; a missing symbol, a missing ticker where ContractMath.Q holds, or a
     * threshold that e.e does not rate above e.b leave the bubble as it is.
     */
    public final void checkLiquidationRisk() {
        if (this.contractType != 1 && this.contractType != 8) {
            return;
        }
        if (this.percentSeekBar.getProgress() != 0) return;
        ContractMarketSymbolEntity symbolEntity = this.transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        if (symbolEntity == null) return;
        if (tickerEntity == null && ContractMath.Q(symbolEntity)) return;
        String quantityText = this.quantityInput.getTextValue();
        int reverse = com.microsoft.clarity.na.ContractSharedData.s0(symbolEntity.isReverseContract());
        String priceText = this.getPriceText(tickerEntity);
        String threshold = symbolEntity.getThreshold();
        if (e.e(threshold, e.b) <= 0) return;
        String liquidationPrice;
        // Amount orders combine ContractMath.E for the long and the short leverage through e.B and
        // pass that to ContractMath.L; quantity orders pass the typed quantity and the flag from
        // ContractSharedData.s0 to ContractMath.z.
        if (this.isAmountOrder()) {
            String longMargin = ContractMath.E(symbolEntity, quantityText, true, priceText, this.transListItem.getLongLeverage());
            String shortMargin = ContractMath.E(symbolEntity, quantityText, false, priceText, this.transListItem.getShortLeverage());
            liquidationPrice = ContractMath.L(symbolEntity, e.B(longMargin, shortMargin), true, priceText);
        } else {
            liquidationPrice = ContractMath.z(symbolEntity, quantityText, reverse, priceText);
        }
        if (e.e(liquidationPrice, threshold) > 0) {
            this.showPopup();
        } else {
            this.dismissPopup();
        }
    }

    /**
     * Returns while the previous intro dialog is still visible; otherwise a new one for the
     * current contractType is added. commitAllowingStateLoss lets it open even after the activity
     * has saved its state.
     */
    public final void showEntrustIntroDialog() {
        if (this.entrustIntroDialog != null && this.entrustIntroDialog.isVisible()) {
            return;
        }
        this.entrustIntroDialog = ContractEntrustIntroDialog.newInstance(this.contractType);
        FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
        ft.add(this.entrustIntroDialog, "ContractEntrustIntroDialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the keyboard toolbar with the minimum order text. It needs the feature flag, focus in
     * the quantity field, a known screen height, a quantity rather than amount order, a live
     * activity and a non-empty tip; the popup is built once and reused.
     */
    public final void showKeyboardTip() {
        if (!this.keyboardTipEnabled) return;
        if (!this.quantityInput.getEditText().isFocused()) return;
        if (this.screenHeight == 0) return;
        if (this.isAmountOrder()) return;
        if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) return;
        String tip = this.getKeyboardMinTip();
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the transparent ColorDrawable leaves
        // the background to the toolbar view. The toolbar's action button calls showContextHint.
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow(this.getContext());
            this.popupWindow.setWidth(-1);
            this.popupWindow.setHeight(-2);
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            KeyboardToolBarView toolbarView = new KeyboardToolBarView(this.getContext());
            toolbarView.setActionBtnText(com.microsoft.clarity.t8.LocalizedTexts.fu());
            toolbarView.setOperateCallback(() -> showContextHint());
            this.keyboardToolbarHeight = toolbarView.getDisplayHeight();
            this.popupWindow.setContentView(toolbarView);
        }
        this.setKeyboardTip(tip);
        int[] loc = new int[2];
        this.quantityInput.getLocationOnScreen(loc);
        int inputBottom = loc[1] + this.quantityInput.getHeight();
        // Example: screenHeight 2000 and a toolbar of 120 give 1880; an input bottom at 1900 asks
        // the page to shift by 20 plus ScreenSizeHelper.a(context, 4), so the field ends up above
        // the toolbar.
        int accessHeight = this.screenHeight - this.keyboardToolbarHeight;
        // Shift the content when the input would be hidden behind the toolbar
        if (inputBottom > accessHeight && this.tradeCallback != null) {
            int extra = com.microsoft.clarity.im.ScreenSizeHelper.a(this.getContext(), 4);
            int shift = inputBottom - accessHeight + extra;
            this.tradeCallback.onQuantityTypeChanged(shift);
        }
        // Placed at y = accessHeight from the top of the decor view anchor, directly above where
        // the toolbar height was reserved.
        this.popupWindow.showAtLocation(this.anchorView, Gravity.TOP, 0, accessHeight);
    }

    /**
     * Entry of the advanced TP/SL link. It checks trigger, price and quantity in turn, then opens
     * the TP/SL dialog at the current price. With cached prices the dialog gets autoFillEnabled as
     * its side flag; without them the flag is true when either price is empty or e.e(takeProfit,
     * stopLoss) is not negative.
     */
    public final void submitOrder(boolean autoFillMode) {
        ContractMarketSymbolDetailEntity symbolEntity = this.transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        if (symbolEntity == null || tickerEntity == null) return;
        String priceText = this.priceInput.getTextValue().trim();
        String quantityText = this.quantityInput.getTextValue().trim();
        String triggerText = this.triggerPriceInput.getTextValue().trim();
        // Plan types need a trigger price, types where ContractOrderTypes.v does not hold need a
        // price, and every type needs a quantity; each miss passes a LocalizedTexts string to
        // AppToast.o and stops.
        if (ContractOrderTypes.A(this.contractType) && TextUtils.isEmpty(triggerText)) {
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Vb());
            return;
        }
        if (!ContractOrderTypes.v(this.contractType) && TextHelper.J(priceText)) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Ur());
            return;
        }
        if (TextHelper.J(quantityText)) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.d2());
            return;
        }
        String currentPrice = this.getPriceText(tickerEntity);
        boolean showStopDialog = autoFillMode;
        if (showStopDialog) {
            this.showAlterStopLossDialog(symbolEntity, currentPrice, this.autoFillEnabled);
            return;
        }
        boolean canPlaceOrder = TextHelper.J(this.getTakeProfitPrice()) || TextHelper.J(this.getStopLossPrice())
                || e.e(this.getTakeProfitPrice(), this.getStopLossPrice()) >= 0;
        this.showAlterStopLossDialog(symbolEntity, currentPrice, canPlaceOrder);
    }

    /**
     * Decides whether the risk limit tip shows: it stays hidden when the user opted out through
     * the preference, when ContractSharedData.k1() contains the symbol, or when neither side has
     * reached its limit; otherwise updateRiskLimitTip writes the message and shows it.
     */
    public final void refreshRiskLimitTip() {
        if (this.transListItem == null) return;
        ContractMarketSymbolEntity symbolEntity = this.transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        if (symbolEntity == null || tickerEntity == null) return;
        // lastSymbol is stored before the opt-out checks, so onPriceChanged runs this again only
        // when the ticker's symbol changes.
        this.lastSymbol = tickerEntity.getSymbol();
        if (com.microsoft.clarity.ma.j.c().getBoolean(KEY_NOT_SHOW_RISK_LIMIT_TIP, false)) {
            this.riskLimitTipLayout.setVisibility(View.GONE);
            return;
        }
        if (com.microsoft.clarity.na.ContractSharedData.k1().contains(symbolEntity.getSymbol())) {
            this.riskLimitTipLayout.setVisibility(View.GONE);
            return;
        }
        boolean longReached = this.isWithinRiskLimit(symbolEntity, tickerEntity, true, this.transListItem.getLongLeverage());
        boolean shortReached = this.isWithinRiskLimit(symbolEntity, tickerEntity, false, this.transListItem.getShortLeverage());
        this.longRiskLimitReached = longReached;
        this.ratioChanged = shortReached;
        if (!longReached && !shortReached) {
            this.riskLimitTipLayout.setVisibility(View.GONE);
            return;
        }
        // The page hears onOpenPositionClick only when the tip goes from hidden to shown, not on
        // each refresh while it stays up.
        if (this.riskLimitTipLayout.getVisibility() != View.VISIBLE) {
            if (this.tradeCallback != null) {
                this.tradeCallback.onOpenPositionClick();
            }
        }
        this.updateRiskLimitTip(symbolEntity, tickerEntity);
    }

    /**
     * Explains a side's leverage tier: tier.c() of 1 to 4 picks one of four LocalizedTexts strings
     * filled with the symbol's max leverage; any other value shows nothing.
     */
    public final void showSymbolTip(View anchor, com.microsoft.clarity.qh.ContractSideLeverage tier, ContractMarketSymbolDetailEntity symbolEntity) {
        int tierLevel = tier.c();
        String tipText;
        switch (tierLevel) {
            case 1:
                tipText = com.microsoft.clarity.t8.LocalizedTexts.Nb(symbolEntity.getMaxLeverage());
                break;
            case 2:
                tipText = com.microsoft.clarity.t8.LocalizedTexts.Mb(symbolEntity.getMaxLeverage());
                break;
            case 3:
                tipText = com.microsoft.clarity.t8.LocalizedTexts.Lb(symbolEntity.getMaxLeverage());
                break;
            case 4:
                tipText = com.microsoft.clarity.t8.LocalizedTexts.Ye(symbolEntity.getMaxLeverage());
                break;
            default:
                tipText = "";
                break;
        }
        if (!TextUtils.isEmpty(tipText)) {
            // The bubble is kept in tipPopup, and its dismiss callback clears pendingTask.
            this.tipPopup = new TextBubblePopup.b().o(this.activity).p(anchor)
                    .w(1).F(tipText)
                    .u(true).t(() -> this.clearPendingTask())
                    .q();
            this.tipPopup.t();
        }
    }

    public final boolean isWithinRiskLimit(@NonNull ContractMarketSymbolEntity detail,
                                           @NonNull ContractTickerEntity tickerEntity,
                                           boolean isMultiple, String leverage) {
        // Returns true when a side has no room left under its risk limit. openType 1 for long and
        // 3 for short is what ContractSharedData.b0 and a0 take; positionType 1 or 2 selects the
        // risk limit entity. The cap is taken for the given leverage when
        // LocalizedNumberFormatter.s accepts it.
        int openType = isMultiple ? 1 : 3;
        String totalMaxVol;
        if (LocalizedNumberFormatter.s(leverage)) {
            totalMaxVol = detail.getMaxRiskLimitVol(Integer.valueOf(leverage).intValue(), isMultiple);
        } else {
            totalMaxVol = detail.getMaxRiskLimitVol(isMultiple);
        }

        int positionType = isMultiple ? 1 : 2;
        int entrustRiskLevel = detail.getRiskLimitLevel(leverage);
        String contractName = detail.getSymbol();

        LeverageRiskLimitEntity riskLimitEntity = com.microsoft.clarity.na.ContractSharedData.Q0(contractName, positionType);
        // Under a system limit the entity's view volume is combined with the cap through e.B,
        // except at the last risk level (getRiskLevelLimit() - 1), where it replaces the cap.
        if (riskLimitEntity != null && riskLimitEntity.isLimitBySys()) {
            if (entrustRiskLevel != detail.getRiskLevelLimit() - 1) {
                totalMaxVol = e.B(totalMaxVol, riskLimitEntity.getMaxVolView());
            } else {
                totalMaxVol = riskLimitEntity.getMaxVolView();
            }
        }

        String remainVol;
        // By volume, the held volume and the pending volume from b0 come off the cap as contracts;
        // otherwise the held volume is first valued at contract size and fair price through e.F,
        // and a0 values the pending part.
        if (detail.isRiskLimitByVolume()) {
            ContractHoldPositionEntity positionEntity = com.microsoft.clarity.na.ContractSharedData.E0(contractName, isMultiple);
            if (positionEntity != null) {
                totalMaxVol = e.T(totalMaxVol, positionEntity.getHoldVol());
            }
            remainVol = e.T(totalMaxVol, com.microsoft.clarity.na.ContractSharedData.b0(contractName, openType));
        } else {
            ContractHoldPositionEntity positionEntity = com.microsoft.clarity.na.ContractSharedData.E0(contractName, isMultiple);
            if (positionEntity != null) {
                totalMaxVol = e.T(totalMaxVol, e.F(positionEntity.getHoldVol(), detail.getContractSize(),
                        tickerEntity.getFairPrice()));
            }
            remainVol = e.T(totalMaxVol, com.microsoft.clarity.na.ContractSharedData.a0(contractName, detail.getContractSize(),
                    openType));
        }
        // The side is flagged when e.e rates the remainder below e.b.
        return e.e(remainVol, e.b) < 0;
    }

    /**
     * Explains the estimated liquidation price in a one-button dialog; the texts come from
     * LanguagePack keys.
     */
    public final void showLiquidationTipDialog() {
        new SimpleConfirmDialog.Builder()
                .setTitle(LanguagePack.A("contract_est_liq"))
                .setMessage(LanguagePack.A("contract_settings_show_liquidation_tip"))
                .setNegativeText(LanguagePack.A("common_iknow"))
                .build()
                .show(activity.getSupportFragmentManager(), "LiquidationPriceAlertDialog");
    }

    public final boolean toastIfPositionExceeded(int orderType,
                                                 @NonNull ContractMarketSymbolEntity symbolEntity,
                                                 @NonNull ContractTickerEntity tickerEntity,
                                                 ContractHoldPositionEntity positionEntity) {
        // Returns false at once for sides that ContractOrderTypes.z rejects. For the others it
        // compares the held volume with the openable amount from ContractSharedData.Z0 less the
        // pending volume; when held is not smaller, the max-openable text goes to AppToast.o and
        // true tells the caller to stop.
        if (!ContractOrderTypes.z(orderType)) {
            return false;
        }

        // openPosition is 1 for sides where ContractOrderTypes.t holds and 2 otherwise, which Z0
        // and buildMaxOpenableText take.
        int openPosition = ContractOrderTypes.t(orderType) ? 1 : 2;
        String holdVol = com.microsoft.clarity.na.ContractSharedData.Z0(symbolEntity, openPosition, getPriceText(tickerEntity));
        String contHoldVol = e.T(holdVol, com.microsoft.clarity.na.ContractSharedData.b0(symbolEntity.getSymbol(), orderType));
        // No position counts as "0" held.
        String totalHoldVol = positionEntity == null ? "0" : positionEntity.getHoldVol();
        boolean hasExceed = e.e(totalHoldVol, contHoldVol) >= 0;
        if (hasExceed) {
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.wg(buildMaxOpenableText(symbolEntity, holdVol,
                    getPriceText(tickerEntity), openPosition)));
            return true;
        }
        return false;
    }

    public final void showPopup() {
        // The popup is built on the first call and shown again on each later one (t() does
        // nothing while it is showing), so it comes back after being dismissed.
        if (inputPopup == null) {
            inputPopup = new TextBubblePopup.b().o(activity).p(quantityInput).w(0)
                    .F(com.microsoft.clarity.t8.LocalizedTexts.Ge()).r(true)
                    .u(true)
                    .t(() -> {
                        clearPendingInputTask();
                    }).q();
        }
        inputPopup.t();
    }

    /**
     * Clears typed and cached TP/SL prices and drops focus from both fields; updateValueTexts then
     * shows the placeholder and sets autoFillEnabled back to true.
     */
    public final void resetInputs() {
        takeProfitInput.setText("");
        stopLossInput.setText("");
        takeProfitInput.clearFocus();
        stopLossInput.clearFocus();
        buyAmountText = "";
        lastInputQuantity = "";

        updateValueTexts();
    }

    public final void showAmountToast(@NonNull ContractMarketSymbolEntity symbolDetail,
                                      String leverage,
                                      int orderType) {
        // Message for an order above the allowed maximum; callers pass the max volume as leverage.
        // For symbols where ContractSharedData.O1 holds it goes through ContractMath.w with
        // contract size and the settle coin; otherwise through ContractMath.a with the unit from
        // r0. Opening sides use LocalizedTexts.aq and closing sides A3.
        String str = "";
        if (com.microsoft.clarity.na.ContractSharedData.O1(symbolDetail)) {
            String contOrderNum = ContractMath.w(leverage, getPriceText(transListItem.getTickerEntity()),
                    symbolDetail.getContractSize());
            str = e.k(contOrderNum);
            if (ContractOrderTypes.z(orderType)) {
                str = com.microsoft.clarity.t8.LocalizedTexts.aq(str, symbolDetail.getSettleCoin());
            } else {
                str = com.microsoft.clarity.t8.LocalizedTexts.A3(str, symbolDetail.getSettleCoin());
            }
        } else {
            String settleCoinName = com.microsoft.clarity.na.ContractSharedData.r0(symbolDetail);
            String contOrderNum = ContractMath.a(symbolDetail, leverage, getPriceText(transListItem.getTickerEntity()));
            str = e.k(contOrderNum);
            if (ContractOrderTypes.z(orderType)) {
                str = com.microsoft.clarity.t8.LocalizedTexts.aq(str, settleCoinName);
            } else {
                str = com.microsoft.clarity.t8.LocalizedTexts.A3(str, settleCoinName);
            }
        }
        AppToast.o(str);
    }

    /**
     * Pushes an event into inputSubject when canForceClose holds.
     */
    public final void notifyIfValid() {
        if (!canForceClose()) {
            return;
        }
        inputSubject.onNext(new Object());
    }

    /**
     * Message for an order below the minimum: the minimum volume valued at the current price
     * through ContractMath.v, formatted, with the unit from r0; getKeyboardMinTip builds the same
     * number for the toolbar.
     */
    public final void showMinVolToast(@NonNull ContractMarketSymbolEntity detail) {
        String settleCoinName = com.microsoft.clarity.na.ContractSharedData.r0(detail);
        ContractTickerEntity ticker = transListItem.getTickerEntity();
        String price = getPriceText(ticker);
        String minText = LocalizedNumberFormatter.l(e.W(ContractMath.v(detail, detail.getMinVol(), price)));
        com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Se(minText, settleCoinName));
    }

    /**
     * Calls k() on the quantity bubble once it has been built; the instance is kept so showPopup
     * can reuse it.
     */
    public final void dismissPopup() {
        if (inputPopup != null) {
            inputPopup.k();
        }
    }

    /**
     * 提示限价/市价开仓时的最大可开数量
     */
    public final void showMaxVolToast(@NonNull ContractMarketSymbolEntity symbolDetail, boolean isAmountOrder,
                                      int orderType) {
        // Amount orders use the current price; quantity orders take the side price from
        // ContractOrderTypes.i. The amount for the minimum volume is computed for side 1 and side
        // 3 with each side's leverage; amount orders combine both through e.B, others keep side 1
        // when orderType is 1 and side 3 otherwise, before e.N with RoundingMode.UP at the amount
        // scale.
        ContractTickerEntity ticker = transListItem.getTickerEntity();
        String priceAskFirst = getPriceText(ticker);
        String value;
        if (!isAmountOrder) {
            String priceBidFirst = ContractOrderTypes.i(ticker, symbolDetail.isReverseContract(),
                    contractType, priceAskFirst, orderType);
            value = priceBidFirst;
        } else {
            value = priceAskFirst;
        }
        String maxOpenBuyLotsStr = ContractMath.y(1, symbolDetail, value,
                symbolDetail.getMinVol(), transListItem.getLongLeverage());
        String maxOpenSellLotStr = ContractMath.y(3, symbolDetail, value,
                symbolDetail.getMinVol(), transListItem.getShortLeverage());
        if (isAmountOrder) {
            maxOpenBuyLotsStr = e.B(maxOpenBuyLotsStr, maxOpenSellLotStr);
        } else {
            maxOpenBuyLotsStr = orderType == 1 ? maxOpenBuyLotsStr : maxOpenSellLotStr;
        }
        String contText = e.N(maxOpenBuyLotsStr, symbolDetail.getAmountScale(), RoundingMode.UP);
        contText = LocalizedNumberFormatter.l(e.W(contText));
        String text = com.microsoft.clarity.t8.LocalizedTexts.yf(contText);

        com.microsoft.clarity.rm.AppToast.o(text);
    }

    public final String buildMaxOpenableText(ContractMarketSymbolEntity detail,
                                             String orderNum,
                                             String price,
                                             int openType) {
        // Max-openable text with the unit from ContractSharedData.r0: for risk limits not by
        // volume with settle type 2 the amount comes from ContractSharedData.d1, otherwise the
        // volume is converted at the price through ContractMath.a.
        String usdtOrderNum = "";
        int settleType = com.microsoft.clarity.na.ContractSharedData.s0(detail.isReverseContract());
        boolean isContractByVolume = detail.isRiskLimitByVolume();

        if (!isContractByVolume && settleType == 2) {
            usdtOrderNum = com.microsoft.clarity.na.ContractSharedData.d1(detail, openType);
        } else {
            usdtOrderNum = ContractMath.a(detail, orderNum, price);
        }

        String settleCoinName = com.microsoft.clarity.na.ContractSharedData.r0(detail);
        return TextHelper.k(e.k(usdtOrderNum), settleCoinName);
    }

    /**
     * 弹出"是否调整止盈止损"。
     */
    public final void showAlterStopLossDialog(ContractMarketSymbolEntity contractDetail, String entrustPrice,
                                              boolean isBuy) {
        // Opens the TP/SL dialog with long and short quantities in display units and contracts;
        // the isBuy argument becomes the dialog's side flag. A slider percentage replaces the
        // typed text with each side's max-openable tag combined with the progress through e.g and
        // e.E.
        String longHoldVol = quantityInput.getTextValue().trim();
        String shortHoldVol = longHoldVol;

        if (hasPercentSelected()) {
            longHoldVol = (String) maxOpenLongText.getTag(com.evnoto.R.id.tag_key_max_openable);
            shortHoldVol = (String) maxOpenShortText.getTag(com.evnoto.R.id.tag_key_max_openable);
            String value = e.g(String.valueOf(percentSeekBar.getProgress()), "100");
            longHoldVol = e.E(longHoldVol, value, contractDetail.getQuantityScale());
            shortHoldVol = e.E(shortHoldVol, value, contractDetail.getQuantityScale());
        }
        // 合约张数
        String contLongVol = longHoldVol;
        String contShortVol = shortHoldVol;
        // Symbols where ContractSharedData.B1 holds skip the contract conversion; for the others
        // amount orders go through ContractMath.E with each side's leverage and quantity orders
        // through ContractMath.K, both then through e.J at the volume scale.
        if (!com.microsoft.clarity.na.ContractSharedData.B1(contractDetail)) {
            // 换算张数
            int displayUnit = com.microsoft.clarity.na.ContractSharedData.s0(contractDetail.isReverseContract());
            if (isAmountOrder()) {
                contLongVol = ContractMath.E(contractDetail, longHoldVol, true, entrustPrice, transListItem.getLongLeverage());
                contShortVol = ContractMath.E(contractDetail, shortHoldVol, false, entrustPrice, transListItem.getShortLeverage());
            } else {
                contLongVol = ContractMath.K(contractDetail, longHoldVol, displayUnit, entrustPrice);
                contShortVol = ContractMath.K(contractDetail, shortHoldVol, displayUnit, entrustPrice);
            }

            contLongVol = e.J(contLongVol, contractDetail.getVolScale());
            contShortVol = e.J(contShortVol, contractDetail.getVolScale());
        }

        // The dialog opens when either side reaches the minimum volume; both below stops with a
        // message, the max-volume one for amount orders and the minimum one otherwise.
        if (e.e(contLongVol, contractDetail.getMinVol()) < 0 &&
                e.e(contShortVol, contractDetail.getMinVol()) < 0) {
            // 校验不通过
            if (isAmountOrder()) {
                showMaxVolToast(contractDetail, true, 0);
            } else {
                showMinVolToast(contractDetail);
            }
            return;
        }

        AlterStopLossDialog.EntrustTpSlParamEntity eTpSlParams =
                new AlterStopLossDialog.EntrustTpSlParamEntity();
        eTpSlParams.setMarketOrder(ContractOrderTypes.u(contractType));
        eTpSlParams.setLongQuantity(longHoldVol);
        eTpSlParams.setLongQuantityCont(contLongVol);
        eTpSlParams.setShortQuantity(shortHoldVol);
        eTpSlParams.setShortQuantityCont(contShortVol);
        eTpSlParams.setLong(isBuy);
        // Cross margin when the chosen side's open position mode is 2.
        eTpSlParams.setCross(isBuy ? transListItem.getLongOpenPosition() == 2
                : transListItem.getShortOpenPosition() == 2);
        eTpSlParams.setLongLeverage(transListItem.getLongLeverage());
        eTpSlParams.setShortLeverage(transListItem.getShortLeverage());
        eTpSlParams.setProfitTrend(transListItem.getProfitTrend());
        eTpSlParams.setTakeProfitPrice(getTakeProfitPrice());
        eTpSlParams.setLossTrend(transListItem.getLossTrend());
        eTpSlParams.setStopLossPrice(getStopLossPrice());
        // The dialog's submit listener only updates the cached TP/SL state through
        // updateTrendSettings; no order is placed here.
        alterStopLossDialog = AlterStopLossDialog.newEntrustParamDialog(transListItem.getContractSymbolDetailEntity(),
                eTpSlParams, entrustPrice);
        alterStopLossDialog.setSubmitListener((isLong, profitTrend, takeProfitPrice, lossTrend, stopLossPrice) -> {
            updateTrendSettings(isLong, profitTrend, takeProfitPrice, lossTrend, stopLossPrice);
        });
        alterStopLossDialog.show(activity.getSupportFragmentManager(), "alterStopLossDialog");
    }

    public String calcOpenableVolume(ContractMarketSymbolEntity symbolEntity, ContractTickerEntity ticker,
                                     int orderType) {

        // Contract count to send. In percent mode it is the side's contract tag (maxOpenLongText
        // for sides 1 and 2, maxOpenShortText otherwise) combined with the progress; otherwise the
        // typed text is converted, amount orders through ContractMath.E at the side price,
        // quantity orders through ContractMath.K, then e.J at the volume scale. Without a ticker
        // the result is empty.
        String quoteOrderNum = quantityInput.getTextValue().trim();
        boolean isUsdtMode = hasPercentSelected();
        ContractTickerEntity tickerEntity = ticker;
        if (isUsdtMode) {
            String maxOpenableCont;
            if (orderType == 1 || orderType == 2) {
                maxOpenableCont = (String) maxOpenLongText.getTag(com.evnoto.R.id.tag_key_max_openable_cont);
            } else {
                maxOpenableCont = (String) maxOpenShortText.getTag(com.evnoto.R.id.tag_key_max_openable_cont);
            }
            // 将进度换算为 0.xx 格式
            String percent = e.g(String.valueOf(percentSeekBar.getProgress()), "100");
            return e.E(maxOpenableCont, percent, symbolEntity.getVolScale());
        } else if (TextHelper.J(quoteOrderNum)) {
            return quoteOrderNum;
        } else {
            if (tickerEntity == null) {
                return "";
            }
            int volScale = symbolEntity.getVolScale();
            String contOrderNum;
            String price = getPriceText(tickerEntity);
            if (isAmountOrder()) {
                boolean isLong = orderType == 1;
                String displayPrice = ContractOrderTypes.i(tickerEntity, symbolEntity.isReverseContract(),
                        contractType, price, orderType);
                contOrderNum = ContractMath.E(symbolEntity, quoteOrderNum, isLong, displayPrice,
                        isLong ? transListItem.getLongLeverage() : transListItem.getShortLeverage());
            } else {
                int displayUnit = com.microsoft.clarity.na.ContractSharedData.s0(symbolEntity.isReverseContract());
                contOrderNum = ContractMath.K(symbolEntity, quoteOrderNum, displayUnit, price);
            }
            contOrderNum = e.J(contOrderNum, volScale);
            return contOrderNum;
        }
    }

    public final void showTransactionConfirm(int tradeType,
                                             @NotNull ContractMarketSymbolEntity detail,
                                             @NotNull ContractTickerEntity ticker, String openPrice,
                                             String quantityVol, String maxVol,
                                             boolean isLong,
                                             @NotNull ContractLimitEntrustParamsEntity entrustParams,
                                             int openType, String leverage) {
        // Fills the confirmation entity and hands it to onConfirmOrder with the request and
        // ticker; the request is not sent from here. The margin shown is the text of the long or
        // short margin view for sides 1 and 3; other sides leave it unset.
        TransactionConfirmEntity txtConfirmEntity = new TransactionConfirmEntity();
        txtConfirmEntity.setTradeSide(tradeType);
        txtConfirmEntity.setContractName(detail.getDisplayNameWithType());
        txtConfirmEntity.setQuoteCoin(detail.getQuoteCoinName());
        txtConfirmEntity.setOpenPrice(openPrice);
        txtConfirmEntity.setMarketEntrustType(ContractOrderTypes.v(contractType));
        txtConfirmEntity.setPrice(getPriceText(ticker));
        txtConfirmEntity.setQuantityVol(quantityVol);
        txtConfirmEntity.setMaxVol(maxVol);
        txtConfirmEntity.setLeverage(leverage);
        txtConfirmEntity.setOpenType(openType);
        txtConfirmEntity.setType(String.valueOf(orderType));
        // TP/SL prices are included under the same visibility-or-side rule that submitLimitOrder
        // applies to the request.
        if (isTpslVisible() || autoFillEnabled == isLong) {
            txtConfirmEntity.setTakeProfitPrice(getTakeProfitPrice());
            txtConfirmEntity.setStopLossPrice(getStopLossPrice());
        }

        if (tradeType == 1) {
            txtConfirmEntity.setDepositUsed(longMarginText.getText().toString());
        } else if (tradeType == 3) {
            txtConfirmEntity.setDepositUsed(shortMarginText.getText().toString());
        }
        txtConfirmEntity.setSelectedOpenPos(isBuyMode());
        txtConfirmEntity.setSymbol(detail.getSymbol());
        if (tradeCallback != null) {
            tradeCallback.onConfirmOrder(entrustParams, txtConfirmEntity, ticker);
        }
    }

    public final String formatDepthQuantity(ContractTransListItem listItem,
                                            ContractMarketSymbolEntity contractSymbol,
                                            ContractDepthItemEntity entity) {
        // Quantity text for a depth row: for contract units 1 and 2 the row is converted at its
        // own price through ContractMath.a and the second quantity scale; the result then goes
        // through e.t with 3. Empty when any argument is null.
        if (listItem != null && contractSymbol != null && entity != null) {
            String present = entity.getQuantity();
            if (listItem.getContractUnit() == 1 ||
                    listItem.getContractUnit() == 2) {
                int cvQuantityScale = contractSymbol.getQuantityScale2();
                String cvQuantity = ContractMath.a(contractSymbol, entity.getQuantity(), entity.getPrice());
                present = e.M(cvQuantity, cvQuantityScale);
            }
            present = e.t(present, 3);
            return present;
        }
        return "";
    }

    public void startTickerRefresh() {
        // Five-second refresh of the liquidation price: the previous timer is disposed first so
        // two do not run at once, and interval(0, 5) fires the first tick at once. Ticks arrive on
        // the main thread and call onPriceChange.
        cancelRefresh();
        // 每5秒轮询一次
        tickerDisposable = Observable.interval(0L, 5L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPriceChange);
    }

    public final String bindFairPrice(ContractTickerEntity tickerEntity,
                                      ContractMarketSymbolEntity contractMarketSymbolEntity) {
        // Writes the fair price with its label, or "--" when TextHelper.J holds for it. When
        // auto-size has shrunk the text to its smallest size the bare price is returned, and
        // refreshTickerPrices writes that return value back, so a tight row loses the label.
        String fairPrice;
        if (!TextHelper.J(tickerEntity.getFairPrice())) {
            fairPrice = LocalizedNumberFormatter.j(e.O(tickerEntity.getFairPrice(), contractMarketSymbolEntity.getPriceScale(), true), true);
        } else {
            fairPrice = "--";
        }
        String priceLabel = TextHelper.k(com.microsoft.clarity.t8.LocalizedTexts.Xj(), fairPrice);
        fairPriceText.setText(priceLabel);
        // 文字已缩到最小字号时只返回价格
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(fairPriceText);
        if (fairPriceText.getTextSize() <= minTextSize) {
            return fairPrice;
        }
        return priceLabel;
    }

    /**
     * Disposes riskDisposable when one is held; resetCountdown(false) calls it together with
     * stopping the countdown.
     */
    public final void cancelRiskSubscription() {
        if (riskDisposable != null) {
            riskDisposable.dispose();
        }
    }

    public final String bindIndexPrice(ContractTickerEntity tickerEntity,
                                       ContractMarketSymbolEntity contractMarketSymbolEntity) {
        // Index price counterpart of bindFairPrice, with the same fallback to the bare price at
        // the smallest text size.
        String refPrice;
        if (!TextHelper.J(tickerEntity.getIndexPrice())) {
            refPrice = LocalizedNumberFormatter.j(e.O(tickerEntity.getIndexPrice(), contractMarketSymbolEntity.getPriceScale(), true), true);
        } else {
            refPrice = "--";
        }
        String priceLabel = TextHelper.k(com.microsoft.clarity.t8.LocalizedTexts.Ic(), refPrice);
        indexPriceText.setText(priceLabel);
        // 文字已缩到最小字号时只返回价格
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(indexPriceText);
        if (indexPriceText.getTextSize() <= minTextSize) {
            return refPrice;
        }
        return priceLabel;
    }

    /**
     * Stops the five-second timer; a second call passes the isDisposed check and does nothing.
     */
    public void cancelRefresh() {
        if (tickerDisposable != null && !tickerDisposable.isDisposed()) {
            tickerDisposable.dispose();
        }
    }

    public final String computeMaxOpenable(ContractMarketSymbolEntity symbol, String price, String contractVol, String unitType, int maxOpenPanel, int positionType) {
        // Openable contracts for one side, limited by its risk limit. Callers pass the available
        // balance as price, the side price as contractVol and the price for unit conversion as
        // unitType. Without a risk limit entity the result of ContractMath.t stands; otherwise the
        // limit, converted through ContractMath.K when not by volume, less held and pending
        // volume, is combined with it through e.B after e.z against e.b.
        boolean isLong = positionType == 1;
        String leverage = isLong ? transListItem.getLongLeverage()
                : transListItem.getShortLeverage();
        String openable = ContractMath.t(maxOpenPanel, symbol, price, contractVol, leverage);

        LeverageRiskLimitEntity riskLimit = com.microsoft.clarity.na.ContractSharedData.Q0(symbol.getSymbol(), positionType);
        if (riskLimit == null) {
            // 无风险限额，直接返回计算结果
            return openable;
        }

        String riskLimitValue = riskLimit.getMaxVol();
        if (!symbol.isRiskLimitByVolume()) {
            riskLimitValue = ContractMath.K(symbol, riskLimitValue, 2, unitType);
        }
        ContractHoldPositionEntity holdPosition = com.microsoft.clarity.na.ContractSharedData.E0(symbol.getSymbol(),
                isLong);
        if (holdPosition != null) {
            riskLimitValue = e.T(riskLimitValue, holdPosition.getHoldVol());
        }

        riskLimitValue = e.T(riskLimitValue, com.microsoft.clarity.na.ContractSharedData.b0(symbol.getSymbol(), maxOpenPanel));
        return e.B(openable, e.z(e.b, riskLimitValue));
    }

    public final void submitOrder(int maxOpenPanel) {
        // Main order path for sides 1 to 4: it checks data, suspension, login and account, reads
        // price, trend, quantity, trigger and activation price, checks each, then the maximum and
        // minimum volume and the TP/SL direction, the balance for ContractOrderTypes.y types, and
        // finally hands over to the limit, plan or track submit method.
        f.o("FUTURE_TRANSACTION").e("submitOrder，交易方向：" + maxOpenPanel);
        ContractMarketSymbolDetailEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity ticker = transListItem.getTickerEntity();
        // A missing symbol, ticker or callback stops with a LocalizedTexts string to AppToast.o;
        // the three null flags are joined through TextHelper.Q into the f.o message.
        if (symbolDetail == null || ticker == null || tradeCallback == null) {
            f.o("FUTURE_TRANSACTION").e("获取交易对信息失败：" + TextHelper.Q(String.valueOf(symbolDetail == null), String.valueOf(ticker == null),
                            String.valueOf(tradeCallback == null)));
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Lc());
            return;
        } else if (symbolDetail.isSuspend()) {
            f.o("FUTURE_TRANSACTION").e("该交易对已暂停交易");
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Th());
            return;
        } else if (TextUtils.isEmpty(GlobalConfiguration.getToken(context))) {
            f.o("FUTURE_TRANSACTION").e("未获取到用户信息，跳转到登录页");
            LoginNavigator.getInstance().launchLogin(context, "com.evnoto.client.app.utils.SignIn.login_to_next");
            return;
        } else if (!transListItem.isOpenContractAccount()) {
            // 未开通合约交易
            f.o("FUTURE_TRANSACTION").e("用户未开通合约交易");
            tradeCallback.onSubmitClick();
            return;
        }

        String price;
        // Types where ContractOrderTypes.v holds take the price from the market label
        // (leverageText) instead of the price input.
        if (ContractOrderTypes.v(contractType)) {
            price = leverageText.getText().toString().trim();
        } else {
            price = priceInput.getTextValue().trim();
        }
        String trend = ratioInput.getTextValue().trim();
        String quantity = calcOpenableVolume(symbolDetail, ticker, maxOpenPanel);
        String triggerPrice = triggerPriceInput.getTextValue().trim();
        String activePrice = activePriceInput.getTextValue().trim();
        // Each required-field miss focuses the offending input, calls DeviceUtils.b with it and
        // returns: the trigger price for A types, the price unless ContractOrderTypes.E holds, and
        // for E types a callback value that e.e rates above e.b.
        if (ContractOrderTypes.A(contractType) && TextHelper.J(triggerPrice)) {
            f.o("FUTURE_TRANSACTION").e("计划委托触发价未空");
            triggerPriceInput.getEditText().requestFocus();
            com.jess.arms.utils.DeviceUtils.b(context, triggerPriceInput.getEditText());
            return;
        } else if (!ContractOrderTypes.E(contractType) && TextHelper.J(price)) {
            f.o("FUTURE_TRANSACTION").e("委托价格为空");
            priceInput.getEditText().requestFocus();
            com.jess.arms.utils.DeviceUtils.b(context, priceInput.getEditText());
            return;
        } else if (ContractOrderTypes.E(contractType)
                && e.e(trend, e.b) <= 0) {
            f.o("FUTURE_TRANSACTION").e("跟踪委托回调价格不合理");
            ratioInput.getEditText().requestFocus();
            com.jess.arms.utils.DeviceUtils.b(context, ratioInput.getEditText());
            return;
        }

        // Runs for every type while backType is 1, though the converted trend is read only by
        // submitTrackEntrust.
        if (backType == 1) {
            // 跟踪委托，把trend转换为回调比例
            trend = e.g(trend, "100");
        }

        if (TextHelper.J(quantity)) {
            f.o("FUTURE_TRANSACTION").e("委托数量为空");
            quantityInput.getEditText().requestFocus();
            com.jess.arms.utils.DeviceUtils.b(context, quantityInput.getEditText());
            return;
        } else if (ContractOrderTypes.E(contractType) && activePriceCheckBox.isChecked()
                && TextHelper.J(activePrice)) {
            f.o("FUTURE_TRANSACTION").e("跟踪委托激活价格为空");
            activePriceInput.getEditText().requestFocus();
            com.jess.arms.utils.DeviceUtils.b(context, activePriceInput.getEditText());
            return;
        } else {
            // getMaxVolForOrder picks the symbol's limit or general maximum volume by type.
            String maxOpenVolume = getMaxVolForOrder(symbolDetail);
            ContractHoldPositionEntity holdPositionEntity = com.microsoft.clarity.na.ContractSharedData.E0(symbolDetail.getSymbol(), ContractOrderTypes.t(maxOpenPanel));
            // Closing a y type without a held position, or with a held volume that e.e equals to
            // e.b, passes a LocalizedTexts string to AppToast.o and stops.
            if (!ContractOrderTypes.z(maxOpenPanel) && ContractOrderTypes.y(contractType) && (holdPositionEntity == null
                    || e.e(holdPositionEntity.getHoldVol(), e.b) == 0)) {
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Xe());
                return;
            }
            // Opening a y type is checked against the volume maximum combined with
            // getMaxOpenable's balance maximum through e.B; too much quantity gives the amount
            // message when the volume cap is the smaller one, else the max-openable message at the
            // entrust price.
            boolean openByCost = ContractOrderTypes.z(maxOpenPanel) &&
                    ContractOrderTypes.y(contractType);
            if (openByCost) {
                String maxOpenCost = getMaxOpenable(maxOpenPanel, symbolDetail, ticker, holdPositionEntity);
                if (e.e(quantity, e.B(maxOpenVolume, maxOpenCost)) > 0) {
                    if (e.e(maxOpenVolume, maxOpenCost) < 0) {
                        showAmountToast(symbolDetail, maxOpenVolume, maxOpenPanel);
                    } else {
                        int openType = ContractOrderTypes.t(maxOpenPanel) ? 1 : 2;
                        String text = com.microsoft.clarity.na.ContractSharedData.Z0(symbolDetail, openType, getPriceText(ticker));
                        String price0 = getEntrustPrice(ticker);
                        AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.wg(
                                buildMaxOpenableText(symbolDetail, text, price0, openType)));
                    }
                    return;
                }
            } else if (!ContractOrderTypes.z(maxOpenPanel) && ContractOrderTypes.y(contractType)) {
                // 什么也不做，跳过
            } else if (e.e(quantity, maxOpenVolume) > 0) {
                f.o("FUTURE_TRANSACTION").a("委托数量(%1$s)大于该交易对的最大可挂单数量(%2$s)", quantity, maxOpenVolume);
                showAmountToast(symbolDetail, maxOpenVolume, maxOpenPanel);
                return;
            }

            // oncRule is true only for side 1 and is handed to the submit methods as the TP/SL
            // side flag compared with autoFillEnabled.
            boolean oncRule = maxOpenPanel == 1;
            // Below the symbol's minimum: y types first let toastIfPositionExceeded report a full
            // position; otherwise amount orders get the max-volume message and quantity orders the
            // minimum one.
            if (e.e(quantity, symbolDetail.getMinVol()) < 0) {
                if (ContractOrderTypes.y(contractType) && toastIfPositionExceeded(maxOpenPanel, symbolDetail, ticker, holdPositionEntity)) {
                    return;
                }

                f.o("FUTURE_TRANSACTION").a("委托数量(%1$s)小于该交易对的最小可挂单数量(%2$s)", quantity, symbolDetail.getMinVol());
                if (isAmountOrder()) {
                    showMaxVolToast(symbolDetail, false, maxOpenPanel);
                } else {
                    showMinVolToast(symbolDetail);
                }
                return;
            }

            // Reference price for the TP/SL checks: the typed price, the ticker's last price for
            // types where ContractOrderTypes.u holds, or the trigger input for
            // ContractOrderTypes.B types.
            String lastPrice = price;
            if (ContractOrderTypes.u(contractType)) {
                lastPrice = ticker.getLastPrice();
            } else if (ContractOrderTypes.B(contractType)) {
                lastPrice = triggerPriceInput.getTextValue();
            }
            String takeProfitPrice = getTakeProfitPrice();
            String stopLossPrice = getStopLossPrice();

            boolean openSide = ContractOrderTypes.z(maxOpenPanel);
            // TP/SL is checked only for opening sides while the layout is visible or
            // autoFillEnabled equals oncRule; a take-profit or stop-loss that e.e equals to e.b is
            // turned down first.
            boolean showTpsl = openSide && (isTpslVisible() || autoFillEnabled == oncRule);
            boolean emptyTp = !TextHelper.J(takeProfitPrice) && e.e(takeProfitPrice, e.b) == 0;
            boolean emptySl = !TextHelper.J(stopLossPrice) && e.e(stopLossPrice, e.b) == 0;
            if (showTpsl && (emptyTp || emptySl)) {
                f.o("FUTURE_TRANSACTION").e("止盈价等于0");
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Gh());
                return;
            } else if (showTpsl && !TextHelper.J(takeProfitPrice)) {
                if (ContractOrderTypes.u(contractType)) {
                    // For u types the reference is recomputed from the ticker for the side and the
                    // chosen profit trend through ContractOrderTypes.m.
                    lastPrice = ContractOrderTypes.m(ticker, maxOpenPanel == 1, transListItem.getProfitTrend());
                }

                // On a failed check ContractOrderTypes.o receives side, take-profit flag, type and
                // trend and builds the message for AppToast.o.
                if (maxOpenPanel == 1 && e.e(takeProfitPrice, lastPrice) <= 0) {
                    // 开多，止盈价必须大于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开多，止盈价(%1$s)小于开仓均价(%2$s)", takeProfitPrice, lastPrice);
                    AppToast.o(ContractOrderTypes.o(true, true, contractType, transListItem.getProfitTrend()));
                    return;
                } else if (maxOpenPanel == 3 && e.e(takeProfitPrice, lastPrice) >= 0) {
                    // 开空，止盈价必须小于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开空，止盈价(%1$s)大于开仓均价(%2$s)", takeProfitPrice, lastPrice);
                    AppToast.o(ContractOrderTypes.o(false, true, contractType, transListItem.getProfitTrend()));
                    return;
                }
            }

            if (showTpsl && !TextHelper.J(stopLossPrice)) {
                // The stop-loss reference starts from the take-profit reference and, for u types,
                // is recomputed with the loss trend; its directions mirror the take-profit checks.
                String price1 = lastPrice;
                if (ContractOrderTypes.u(contractType)) {
                    price1 = ContractOrderTypes.m(ticker, maxOpenPanel == 1, transListItem.getLossTrend());
                }
                if (maxOpenPanel == 1 && e.e(stopLossPrice, price1) >= 0) {
                    // 开多，止损价必须小于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开多，止损价(%1$s)大于开仓均价(%2$s)", stopLossPrice, price1);
                    AppToast.o(ContractOrderTypes.o(true, false, contractType, transListItem.getLossTrend()));
                    return;
                } else if (maxOpenPanel == 3 && e.e(stopLossPrice, price1) <= 0) {
                    // 开空，止损价必须大于开仓均价
                    f.o("FUTURE_TRANSACTION").a("开空，止损价(%1$s)小于开仓均价(%2$s)", stopLossPrice, price1);
                    AppToast.o(ContractOrderTypes.o(false, false, contractType, transListItem.getLossTrend()));
                    return;
                }
            }

            // Margin shown for the side: buyDepositText for side 1, availableText2 (the sell
            // deposit view) for side 3, and empty for closing sides, which skips the balance
            // check.
            String buyDeposit = maxOpenPanel == 1 ? buyDepositText.getValue() : (maxOpenPanel == 3 ? availableText2.getValue() : "");
            String availableText = ContractMath.N(symbolDetail);
            if (ContractOrderTypes.y(contractType)) {
                if (!TextHelper.J(buyDeposit) && !TextUtils.isEmpty(availableText)) {
                    // When e.e rates the balance from ContractMath.N below the margin, a full
                    // position ends in the max-openable message, otherwise onCollapseClick goes to
                    // the page; either way nothing is sent. Types other than y skip this check.
                    if (e.e(availableText, buyDeposit) < 0) {
                        if (toastIfPositionExceeded(maxOpenPanel, symbolDetail, ticker, holdPositionEntity)) {
                            return;
                        }
                        tradeCallback.onCollapseClick(symbolDetail);
                        return;
                    }
                }

                // y types go to submitLimitOrder, ContractOrderTypes.A types to submitPlanOrder,
                // and the rest to submitTrackEntrust.
                submitLimitOrder(maxOpenPanel, symbolDetail, ticker, availableText, price, quantity, maxOpenVolume, oncRule, buyDeposit);
            } else if (ContractOrderTypes.A(contractType)) {
                submitPlanOrder(maxOpenPanel, symbolDetail, price, quantity, triggerPrice, buyDeposit,
                        oncRule, availableText);
            } else {
                submitTrackEntrust(maxOpenPanel, symbolDetail, ticker, trend, quantity, activePrice, buyDeposit, availableText);
            }
        }
    }

    public final String getMaxVolForOrder(ContractMarketSymbolDetailEntity symbolDetail) {
        // Types where ContractOrderTypes.r holds use the symbol's limit maximum, the others its
        // general maximum.
        return ContractOrderTypes.r(contractType)
                ? symbolDetail.getLimitMaxVol()
                : symbolDetail.getMaxVol();
    }

    public final void refreshPanel() {
        // Full refresh: countdown, mode radio, depth gears and steps, symbol scales, prices,
        // funding, buttons, depth, maximums, entrust views, unit, inputs, balance, trend labels,
        // then the liquidation query and text. refreshContractUnit and refreshOrderInputs empty
        // the quantity, so calling this while the user types drops the input.
        refreshSettleCountdown();
        updateTwoWayRadio();
        refreshDepthGears();
        loadDepthSteps();
        refreshSymbolInfo();
        onPriceChanged();
        refreshFundingRateText();
        refreshTradeButtons();
        updateDepthView();
        refreshAll();
        refreshMaxOpenable();
        updateEntrustViews(false);
        refreshContractUnit();
        refreshOrderInputs();
        refreshAvailableBalance();
        updateTrendText();
        emitSubmitEvent();
        refreshLiquidationPriceText();
    }

    public final String getEntrustPrice(ContractTickerEntity tickerItem) {
        // Price the order would use: types 0, 2, 4, 6 and 7 take the price input, 1 and 8 the
        // ticker's last price, 3 the trigger input and 5 the activation input. An empty result
        // falls back to the last price; example: type 5 with no activation price gives the
        // ticker's last price.
        String price = "";
        switch (contractType) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
                price = priceInput.getTextValue().trim();
                break;

            case 1:
            case 8:
                if (tickerItem != null) {
                    price = tickerItem.getLastPrice();
                }
                break;

            case 3:
                price = triggerPriceInput.getTextValue().trim();
                break;

            case 5:
                price = activePriceInput.getTextValue().trim();
                break;
        }

        if (TextUtils.isEmpty(price) && tickerItem != null) {
            price = tickerItem.getLastPrice();
        }

        return price;
    }

    public final void refreshSymbolInfo() {
        // Applies the symbol's step and precision to the price-like inputs and writes the quote
        // coin as the price unit; without a symbol the scales become 0 and the unit "--". A
        // suspended symbol labels both buttons with the same LocalizedTexts string.
        if (transListItem == null || transListItem.getContractSymbolDetailEntity() == null) {
            priceInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.K7());
            chargeLabel.setText(TextHelper.b("--"));
            triggerPriceInput.setScale(0);
            priceInput.setScale(0);
            quantityInput.setScale(0);
            activePriceInput.setScale(0);
            takeProfitInput.setScale(0);
            stopLossInput.setScale(0);
        } else {
            ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
            priceInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.K7());
            priceInput.setProgress(symbolDetail.getPriceUnit());
            activePriceInput.setProgress(symbolDetail.getPriceUnit());
            triggerPriceInput.setProgress(symbolDetail.getPriceUnit());
            takeProfitInput.setProgress(symbolDetail.getPriceUnit());
            stopLossInput.setProgress(symbolDetail.getPriceUnit());
            chargeLabel.setText(TextHelper.b(symbolDetail.getQuoteCoinName()));

            // Same scale rule as applyTickerPrice: the smaller of the price scale and
            // e.m(priceUnit).
            int scale = Math.min(symbolDetail.getPriceScale(),
                    e.m(symbolDetail.getPriceUnit()));
            triggerPriceInput.setScale(scale);
            priceInput.setScale(scale);
            activePriceInput.setScale(scale);
            takeProfitInput.setScale(scale);
            stopLossInput.setScale(scale);

            if (symbolDetail.isSuspend()) {
                buyButton.setText(com.microsoft.clarity.t8.LocalizedTexts.ga());
                sellButton.setText(com.microsoft.clarity.t8.LocalizedTexts.ga());
            } else {
                boolean buy = isBuyMode();
                buyButton.setText(ContractOrderTypes.a(true, buy));
                sellButton.setText(ContractOrderTypes.a(false, buy));
            }
        }
    }

    public final String getSidePrice(ContractTickerEntity tickerItem, ContractMarketSymbolDetailEntity detailEntity, int side) {
        // Price for one side: the trigger input, or the last price when empty, for
        // ContractOrderTypes.B types; a ticker-based price from ContractSharedData.X0, or the last
        // price, for u types; otherwise the price input, falling back to the last price, passed
        // through ContractOrderTypes.i for the side. Sides 1 and 2 set X0's flag.
        String lastPrice = tickerItem.getLastPrice();
        String price;
        if (ContractOrderTypes.B(contractType)) {
            // 触发价，如果触发价为空，则使用最新价
            price = triggerPriceInput.getTextValue();
            if (!TextUtils.isEmpty(price)) {
                return price;
            }
            return lastPrice;
        } else if (ContractOrderTypes.u(contractType)) {
            // 最新价,需要根据ticker内容重新计算价格
            String cachePrice = com.microsoft.clarity.na.ContractSharedData.X0(detailEntity, tickerItem, side == 1 || side == 2);
            if (!TextHelper.J(cachePrice)) {
                return cachePrice;
            }
            return lastPrice;
        } else {
            price = priceInput.getTextValue();
        }

        if (TextHelper.J(price)) {
            price = lastPrice;
        }

        return ContractOrderTypes.i(tickerItem, detailEntity.isReverseContract(),
                contractType, price, side);
    }

    public final void refreshOrderInputs() {
        // Sets the quantity field for the mode: amount orders show the settle coin and take the
        // amount scale, quantity orders the unit from r0 and the quantity scale. Slider and
        // quantity are reset because a value in one unit would be misread in the other.
        ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        if (symbolDetail == null) {
            return;
        }
        String coinCurrency = com.microsoft.clarity.na.ContractSharedData.r0(symbolDetail);
        String balanceCurrency = isAmountOrder() ? symbolDetail.getSettleCoin() : coinCurrency;
        lastPriceText.setText(balanceCurrency);
        percentSeekBar.setProgress(0.0F);
        if (isAmountOrder()) {
            quantityInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.F9());
            quantityInput.setScale(symbolDetail.getAmountScale());
        } else {
            quantityInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.m7());
            quantityInput.setScale(symbolDetail.getQuantityScale());
        }
        quantityInput.setText("");
    }

    public final String getPriceText(ContractTickerEntity tickerEntity) {
        // u types use e.z of the ticker's last and fair price; others use getEntrustPrice, which
        // falls back to the last price.
        if (ContractOrderTypes.u(contractType) && tickerEntity != null) {
            return e.z(tickerEntity.getLastPrice(), tickerEntity.getFairPrice());
        }
        return getEntrustPrice(tickerEntity);
    }

    public final void refreshContractUnit() {
        // After a unit change the quantity field is reset to the quantity scale and the book
        // rebuilt; a visible risk tip is rewritten for limits by volume, since its amounts are
        // shown in the unit.
        ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        if (symbolDetail == null) {
            return;
        }
        String coinCurrency = com.microsoft.clarity.na.ContractSharedData.r0(symbolDetail);
        amountUnitText.setText(TextHelper.b(coinCurrency));
        lastPriceText.setText(coinCurrency);
        percentSeekBar.setProgress(0.0F);
        quantityInput.setScale(symbolDetail.getQuantityScale());
        quantityInput.setText("");
        updateDepthView();
        if (riskLimitTipLayout.getVisibility() == View.VISIBLE && transListItem.getTickerEntity() != null && symbolDetail.isRiskLimitByVolume()) {
            updateRiskLimitTip(symbolDetail, transListItem.getTickerEntity());
        }
    }

    public final String getMaxOpenable(int direction, @NonNull ContractMarketSymbolEntity symbolDetail, @NonNull ContractTickerEntity tickerEntity, ContractHoldPositionEntity holdPosition) {
        // Balance-based maximum for opening sides: ContractSharedData.Z0 less the held volume ("0"
        // without a position) less the pending volume from b0. Other sides get
        // String.valueOf(Integer.MAX_VALUE), that is "2147483647".
        if (ContractOrderTypes.z(direction)) {
            String maxOpenBalance = com.microsoft.clarity.na.ContractSharedData.Z0(symbolDetail, ContractOrderTypes.t(direction) ? 1 : 2, getPriceText(tickerEntity));
            String openPositionQty = holdPosition == null ? "0" : holdPosition.getHoldVol();
            String riskCapRemaining = com.microsoft.clarity.na.ContractSharedData.b0(symbolDetail.getSymbol(), direction);
            String temp = e.T(maxOpenBalance, openPositionQty);
            return e.T(temp, riskCapRemaining);
        }
        return String.valueOf(Integer.MAX_VALUE);
    }

    public final void updateAssessCountdown() {
        // Sets up the countdown strip for the state where ContractOrderTypes.D or C holds: title,
        // milliseconds left clamped at 0, and a title click that asks the page through
        // onDepthClick or opens showAssessCountdownDetail. When neither holds the view is left as
        // it was.
        if (transListItem == null) {
            return;
        }
        AssessOrDeliveryEntity assessOrDeliveryEntity = transListItem.getAssessOrDeliveryEntity();
        if (assessOrDeliveryEntity == null) {
            return;
        }
        String type;
        if (ContractOrderTypes.D(assessOrDeliveryEntity)) {
            type = com.microsoft.clarity.t8.LocalizedTexts.rt();
            assessCountdownView.applyTypeTitle("type_assess", type);
            long delta = Math.max(assessOrDeliveryEntity.getDeliveryTime() - System.currentTimeMillis(), 0L);
            assessCountdownView.setData(delta);
            assessCountdownView.setCountdownTitleClickListener(new AbstractClickListener() {
                @Override
                public void b(View v) {
                    if (ContractTradeOperateView.getTradeCallback(ContractTradeOperateView.this) != null) {
                        ContractTradeOperateView.getTradeCallback(ContractTradeOperateView.this).onDepthClick();
                    }
                }
            });
        } else if (ContractOrderTypes.C(assessOrDeliveryEntity)) {
            type = com.microsoft.clarity.t8.LocalizedTexts.T();
            assessCountdownView.applyTypeTitle("type_assess", type);
            long delta = Math.max(assessOrDeliveryEntity.getAppraisalEndTime() - System.currentTimeMillis(), 0L);
            assessCountdownView.setData(delta);
            assessCountdownView.setCountdownTitleClickListener(new AbstractClickListener() {
                @Override
                public void b(View v) {
                    showAssessCountdownDetail();
                }
            });
        }
    }

    public final String getTriggerDirection(int triggerType, String value) {
        // Trigger direction sent with a plan entrust: the reference price chosen by triggerType
        // goes into e.e with the trigger, "1" when negative and "2" otherwise. An unknown type
        // uses "" as the reference; without a ticker the result is null.
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        if (tickerEntity == null) {
            return null;
        }
        String referencePrice;
        switch (triggerType) {
            case 1: // 最新价格
                referencePrice = tickerEntity.getLastPrice();
                break;
            case 2: // 标记价格
                referencePrice = tickerEntity.getFairPrice();
                break;
            case 3: // 指数价格
                referencePrice = tickerEntity.getIndexPrice();
                break;
            default:
                referencePrice = "";
        }
        return e.e(referencePrice, value) < 0 ? "1" : "2";
    }

    public final void updateCountdownVisibility() {
        // Hides the strip without an item or state entity, and otherwise applies the entity's own
        // visibility.
        if (transListItem == null) {
            assessCountdownView.setVisibility(GONE);
            return;
        }
        AssessOrDeliveryEntity assessOrDeliveryEntity = transListItem.getAssessOrDeliveryEntity();
        if (assessOrDeliveryEntity == null) {
            assessCountdownView.setVisibility(GONE);
            return;
        }
        assessCountdownView.setVisibility(assessOrDeliveryEntity.getVisibility());
    }

    public final void dismissPopup2() {
        // Hides the keyboard toolbar when it is showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void updateDepthView() {
        // Synchronous order book build, left early for the async path. Each side gets exactly its
        // gear count of rows, empty where data is missing or illegal, so the views keep their row
        // count. Rows carry display price and quantity, raw price and a running total, and the
        // longest price-plus-quantity string is kept as the max length text.
        if (transListItem == null || TextUtils.isEmpty(transListItem.getSymbol())) {
            return;
        }
        // When com.microsoft.clarity.na.ContractOrderBookBuilder.c() holds, the synchronous build below is skipped
        // entirely.
        if (com.microsoft.clarity.na.ContractOrderBookBuilder.c()) {
            updateDepthAsync();
            return;
        }
        if (depthInfo == null) {
            depthInfo = new DepthDisplayInfo();
        }
        if (askDepthItems == null) {
            askDepthItems = new ArrayList<>();
        }
        askDepthItems.clear();
        if (bidDepthItems == null) {
            bidDepthItems = new ArrayList<>();
        }
        bidDepthItems.clear();
        ContractMarketSymbolEntity symbolDetail = com.microsoft.clarity.na.ContractSharedData.p0(transListItem.getSymbol());
        List<ContractDepthItemEntity> asks = transListItem.getAsks();
        String maxQuantityString = "";
        double askQuantityTotal = 0.0;
        for (int index = 0; index < askDepthGearCount; index++) {
            DepthDisplayInfo.DepthDisplayItemInfo displayItemInfo = new DepthDisplayInfo.DepthDisplayItemInfo();
            askDepthItems.add(displayItemInfo);
            if (symbolDetail == null || ListEmptyChecks.a(asks)) {
                continue;
            }
            if (index >= asks.size()) {
                continue;
            }
            ContractDepthItemEntity depthItemEntity = asks.get(index);
            if (depthItemEntity == null || !depthItemEntity.isLegal()) {
                continue;
            }
            // Example: asks of 2 and 3 give totals "2.0" and "5.0" (String.valueOf of a double);
            // the larger of the two sides' final totals becomes depthMaxQty.
            askQuantityTotal += Double.parseDouble(depthItemEntity.getQuantity());
            String priceDisplay = LocalizedNumberFormatter.j(depthItemEntity.getPrice(), true);
            String quantityDisplay = formatDepthQuantity(transListItem, symbolDetail, depthItemEntity);
            String itemDisplay = priceDisplay + quantityDisplay;
            if (itemDisplay.length() > maxQuantityString.length()) {
                maxQuantityString = itemDisplay;
            }
            displayItemInfo.setHasEntrustOrder(depthItemEntity.isHasEntrustOrder());
            displayItemInfo.setPriceDisplay(priceDisplay);
            displayItemInfo.setQuantityDisplay(quantityDisplay);
            displayItemInfo.setPriceValue(depthItemEntity.getPrice());
            displayItemInfo.setAccumulationQuantity(String.valueOf(askQuantityTotal));
        }

        List<ContractDepthItemEntity> bids = transListItem.getBids();
        double bidQuantityTotal = 0.0;
        for (int index = 0; index < bidDepthGearCount; index++) {
            DepthDisplayInfo.DepthDisplayItemInfo displayItemInfo = new DepthDisplayInfo.DepthDisplayItemInfo();
            bidDepthItems.add(displayItemInfo);
            if (symbolDetail == null || ListEmptyChecks.a(bids)) {
                continue;
            }
            if (index >= bids.size()) {
                continue;
            }
            ContractDepthItemEntity depthItemEntity = bids.get(index);
            if (depthItemEntity == null || !depthItemEntity.isLegal()) {
                continue;
            }
            bidQuantityTotal += Double.valueOf(depthItemEntity.getQuantity());
            String priceDisplay = LocalizedNumberFormatter.j(depthItemEntity.getPrice(), true);
            String quantityDisplay = formatDepthQuantity(transListItem, symbolDetail, depthItemEntity);
            String itemDisplay = priceDisplay + quantityDisplay;
            if (itemDisplay.length() > maxQuantityString.length()) {
                maxQuantityString = itemDisplay;
            }
            displayItemInfo.setHasEntrustOrder(depthItemEntity.isHasEntrustOrder());
            displayItemInfo.setPriceDisplay(priceDisplay);
            displayItemInfo.setQuantityDisplay(quantityDisplay);
            displayItemInfo.setPriceValue(depthItemEntity.getPrice());
            displayItemInfo.setAccumulationQuantity(String.valueOf(bidQuantityTotal));
        }
        depthInfo.setDepthMaxQty(Math.max(askQuantityTotal, bidQuantityTotal));
        depthInfo.setMaxLengthStr(maxQuantityString);
        depthInfo.setAsksItems(askDepthItems);
        depthInfo.setBidsItems(bidDepthItems);

        askDepthView.setDepthData(depthInfo);
        bidDepthView.setDepthData(depthInfo);
    }

    /**
     * Activation hook from ContractTradePanel: true restarts the funding countdown and the
     * liquidation timer and syncs the column heights again; false disposes the countdown and the
     * timer.
     */
    @Override
    public void a(boolean active) {
        resetCountdown(active);
        switchPanel(active);
        if (active) {
            scheduleRefresh();
        }
    }

    public final void updateConvertedValue() {
        // Writes the slider estimate: the progress through e.g with each side's max-openable tag
        // through e.D, then e.M at the quantity scale and formatted, shown as "≈ buy/sell unit" in
        // up, down and secondary colors. Returns while the slider is at 0, because
        // updateEstimatedAmount fills the same view then.
        if (percentSeekBar.getProgress() == 0) {
            return;
        }
        ContractMarketSymbolEntity symbolDetail = transListItem.getContractSymbolDetailEntity();
        if (symbolDetail == null) {
            return;
        }
        String percent = e.g(String.valueOf(percentSeekBar.getProgress()), "100");
        // A side showing "--" has no maximum; when both do, the estimate is "--".
        boolean noBuy = "--".equals(maxBuyText.getText());
        boolean noSell = "--".equals(maxSellText.getText());
        if (noBuy && noSell) {
            bestAskText.setText("--");
            return;
        }
        String buy = e.D(percent, maxBuyText.getTag(R.id.tag_key_max_openable).toString());
        buy = LocalizedNumberFormatter.d(e.M(buy, symbolDetail.getQuantityScale()), true);
        String sell = e.D(percent, maxSellText.getTag(R.id.tag_key_max_openable).toString());
        sell = LocalizedNumberFormatter.d(e.M(sell, symbolDetail.getQuantityScale()), true);

        SpannableString buyBuilder = new SpannableString(buy);
        buyBuilder.setSpan(new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.upColor)), 0, buy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString sellBuilder = new SpannableString(sell);
        sellBuilder.setSpan(new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.downColor)), 0, sell.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString sep = new SpannableString("/");
        sep.setSpan(new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString currencyBuilder = new SpannableString(com.microsoft.clarity.na.ContractSharedData.r0(symbolDetail));
        currencyBuilder.setSpan(new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor)), 0, currencyBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableString approxBuilder = new SpannableString("≈");
        approxBuilder.setSpan(new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableStringBuilder stringBufferBuilder = new SpannableStringBuilder();
        stringBufferBuilder.append(approxBuilder).append(" ").append(buyBuilder).append(sep).append(sellBuilder).append(" ").append(currencyBuilder);
        bestAskText.setText(stringBufferBuilder);
    }

    @Override
    public void b(@NonNull ContractTransListItem item, @NonNull String action) {
        transListItem = item;
        switch (action) {
            case "UPDATE_TICKER":
                onPriceChanged();
                refreshFundingRateText();
                refreshSettleCountdown();
                refreshAvailableBalance();
                // Types where ContractOrderTypes.s holds may fill the price from the ticker,
                // guarded by autoCloseEnabled.
                if (ContractOrderTypes.s(contractType)) {
                    applyTickerPrice();
                }
                // refreshAll and updateOpenableAmounts run here only when the price input is empty
                // or a v type is selected.
                if (TextHelper.J(priceInput.getTextValue()) || ContractOrderTypes.v(contractType)) {
                    refreshAll();
                    updateOpenableAmounts();
                }
                // For symbols where ContractMath.Q holds the estimate and maximums follow the
                // ticker too.
                if (item.getContractSymbolDetailEntity() != null && ContractMath.Q(item.getContractSymbolDetailEntity())) {
                    updateEstimatedAmount();
                    refreshAll();
                    refreshMaxOpenable();
                }
                // An open TP/SL dialog refreshes its own price-based values.
                if (alterStopLossDialog != null && alterStopLossDialog.isAdded() && alterStopLossDialog.isVisible()) {
                    alterStopLossDialog.refreshAfterPriceUpdate();
                }
                showKeyboardMinTip();
                break;
            case "UPDATE_FUNDING_RATE":
                refreshFundingRateText();
                refreshSettleCountdown();
                break;
            case "UPDATE_ASSET_INFO":
                refreshAvailableBalance();
                refreshAll();
                break;
            case "UPDATE_LEVERAGE_INFO":
            case "UPDATE_LEVERAGE_MODE":
                refreshPositionView();
                refreshAll();
                refreshMaxOpenable();
                updateOpenableAmounts();
                notifyIfValid();
                refreshRiskLimitTip();
                break;
            case "UPDATE_POSITION":
            case "UPDATE_ENTRUST":
                refreshAll();
                refreshRiskLimitTip();
                break;
            case "UPDATE_MARKET_PRICE":
                refreshTickerPrices();
                break;
            case "UPDATE_LIQUIDATION_PRICE":
                refreshLiquidationPriceText();
                break;
            case "UPDATE_TRADE_VIEW_SIDE":
                updateTradeViewOrder();
                break;
            case "LIQUIDATION_PRICE_VISIBILITY_CHANGED":
                updateLiquidationVisibility();
                emitSubmitEvent();
                break;
            case "CHANGE_CONTRACT_UNIT":
                refreshContractUnit();
                refreshAll();
                refreshMaxOpenable();
                break;
            case "CHANGE_CONTRACT_ORDER_TYPE":
                refreshOrderInputs();
                break;
            case "UPDATE_DEPTH":
                updateDepthView();
                break;
            case "RESET_UI":
                // Reset: arms the price fill again for s types and clears inputs, TP/SL and
                // balances.
                if (ContractOrderTypes.s(contractType)) {
                    autoCloseEnabled = true;
                }
                resetInputs();
                clearInputs(true, true, true);
                break;
            case "CLEAR_INPUT_INFO":
                quantityInput.setText("");
                percentSeekBar.setProgress(0.0F);
                resetInputs();
                break;
            case "AUTO_FILL_LAST_PRICE":
                if (ContractOrderTypes.s(contractType)) {
                    autoCloseEnabled = true;
                    applyTickerPrice();
                }
                break;
            case "UPDATE_COUNTDOWN_VIEW":
                updateAssessCountdown();
                break;
            case "UPDATE_STOP_LOSS_PRICE_TYPE":
            case "UPDATE_TAKE_PROFIT_PRICE_TYPE":
                updateTrendText();
                break;
            case "UPDATE_RISK_LIMIT_MAX_VOL_INFO":
                refreshAll();
                refreshRiskLimitTip();
                break;
            case "HIDE_RISK_LIMIT_MAX_VOL_ADJUST_TIP":
                hidePanel();
                break;
            case "CONTRACT_GUIDE_STEP_ONE":
                scheduleFirstDialog();
                break;
            case "CONTRACT_GUIDE_STEP_THREE":
                scheduleSecondDialog();
                // the guide step also refreshes the countdown view
                updateAssessCountdown();
                break;
            case "UPDATE_COUNTDOWN_VIEW_VISIBILITY":
                updateCountdownVisibility();
                break;
            case "DEPTH_POSITION_TYPE_CHANGED":
                refreshAvailableBalance();
                refreshDepthGears();
                break;
            case "DEPTH_POSITION_GEAR_VALUE_CHANGED":
                loadDepthSteps();
                break;
            case "CHANGE_LIMIT_ENTRUST_TYPE":
                updateEntrustLimitType();
                break;
            case "UPDATE_CONTRACT_DETAIL":
                // the contract's units name the quantity field and the book's amounts
                refreshContractUnit();
                refreshOrderInputs();
                resetInputs();
                // the page has set the order's two-way state (open or close) on the item
                updateTwoWayRadio();
                break;
            default:
                break;
        }
    }

    public final void initView(Context context) {
        // Build order: inflate, bind views, load the order type and gear counts, attach listeners
        // (the spinners preselect contractType and the other mode fields), subscribe the subjects,
        // restore the checkbox from ContractSharedData.C1, then lay out the entrust views.
        LayoutInflater.from(context).inflate(R.layout.layout_contract_content, this, true);
        this.context = context;
        activity = (FragmentActivity) getContext();
        setClickable(false);
        setOnClickListener(null);
        bindViews();
        initDepthGears();
        setupListeners();
        bindInputSubjects();
        autoCloseCheckBox.setChecked(com.microsoft.clarity.na.ContractSharedData.C1());
        updateEntrustViews(false);
    }

    public final void refreshSettleCountdown() {
        // Restarts the funding countdown when the entity's next settlement time differs from
        // lastDepthTime; the same time leaves the running timer alone. Without a funding entity
        // the countdown text is "--".
        FundingRateEntity fundingRate = this.transListItem.getFundingRateEntity();
        if (fundingRate == null) {
            this.fundingCountdown.setText("--");
        }
        else{
            long nextSettleTime = fundingRate.getNextSettleTime();
            if(this.lastDepthTime != nextSettleTime) {
                this.lastDepthTime = nextSettleTime;
                // 获取当前时间
                long currentTimeMillis = System.currentTimeMillis();

                // The session time from MyApplication is added to the local clock before the
                // difference is taken.
                currentTimeMillis += ((MyApplication) BaseApplication.d()).getSessionTime();

                // 计算倒计时时间，如果结算时间小于当前时间，则返回0
                long millisUntilFinish = Math.max(0L, nextSettleTime - currentTimeMillis);

                long  currentMillis = millisUntilFinish;

                long currentCountdown = TimeUnit.MILLISECONDS.toSeconds(currentMillis);

                if (this.disposable2 != null) {
                    this.disposable2.dispose();
                }

                ContractTradeOperateView view = this;

                // Example: 5 s left gives take(1 + 5 + 3) = 9 ticks 0 to 8, mapped by
                // subtractTimestamps to 5 down to -3; a settlement already past gives 0 down to
                // -3.
                this.disposable2 = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(1L + currentCountdown + 3).map(aLong -> {
                            return ContractTradeOperateView.subtractTimestamps(currentCountdown, aLong);
                        }).compose(ScreenStreamHelper.u()).subscribe(currentMillis1 -> {
                            view.onCountdownTick(currentMillis1);
                        });
            }
        }
    }

    public final void initDepthGears() {
        // Reads the stored default order type (1 when unset); a stored type for which
        // ContractOrderTypes.q holds is replaced by 1 and stored. Both gear counts use 2 here,
        // while refreshDepthGears later uses 1 for the bid side.
        contractType = com.microsoft.clarity.ma.j.c().getInt("ls_contract_default_order_type_key", 1);
        if (ContractOrderTypes.q(contractType)) {
            contractType = 1;
            com.microsoft.clarity.ma.j.c().d("ls_contract_default_order_type_key", contractType);
        }
        askDepthGearCount = ContractOrderTypes.c(contractType, depthPositionType, 2);
        bidDepthGearCount = ContractOrderTypes.c(contractType, depthPositionType, 2);
    }

    public final void resetCountdown(boolean needReset) {
        // true zeroes lastDepthTime so refreshSettleCountdown restarts even for the same
        // settlement time; false stops both the risk subscription and the countdown.
        if (needReset) {
            this.lastDepthTime = 0L;
            this.refreshSettleCountdown();
        } else {
            this.cancelRiskSubscription();
            if (this.disposable2 != null) {
                this.disposable2.dispose();
            }
        }
    }

    // 刷新深度步长的可选列表和当前步长
    public final void loadDepthSteps() {
        // Rebuilds the depth step sheet from the symbol's step list and restores the stored step.
        // The list is cleared first, so a symbol without steps leaves an empty sheet, which the
        // sheet openers check for.
        actionSheetItems.clear();
        ContractTransListItem transListItem = this.transListItem;
        if (transListItem != null && !TextUtils.isEmpty(transListItem.getSymbol())) {
            ContractMarketSymbolEntity entity = com.microsoft.clarity.na.ContractSharedData.p0(this.transListItem.getSymbol());
            if (entity != null && !ListEmptyChecks.a(entity.getDepthStepList())) {
                List<String> depthStepList = entity.getDepthStepList();
                for (int index = 0; index < depthStepList.size(); index++) {
                    String depthStep = depthStepList.get(index);
                    ActionSheetBottomDialog.ActionSheetItem item = new ActionSheetBottomDialog.ActionSheetItem(LocalizedNumberFormatter.j(depthStep,
                            true), Integer.valueOf(index));
                    item.setRealText(depthStep);
                    actionSheetItems.add(item);
                }
                defaultValue = com.microsoft.clarity.na.ContractSharedData.h1(entity.getSymbol());
                if (!ListEmptyChecks.a(depthStepList) && !depthStepList.contains(defaultValue)) {
                    defaultValue = depthStepList.get(0);
                    com.microsoft.clarity.na.ContractSharedData.i2(entity.getSymbol(), defaultValue);
                }
                depthStepText.setText(LocalizedNumberFormatter.j(String.valueOf(defaultValue), true));
                depthPrecision = defaultValue;
            }
        }
    }

    public final void setInputMode(boolean inputEnabled) {
        // true shows the market label instead of the price input; false empties and shows the
        // price input. Maximums and margins are then recomputed because they read the price.
        if (inputEnabled) {
            this.leverageText.setVisibility(View.VISIBLE);
            this.priceInput.setVisibility(View.GONE);
        } else {
            this.leverageText.setVisibility(View.GONE);
            this.priceInput.setText("");
            this.priceInput.setVisibility(View.VISIBLE);
        }
        this.refreshAll();
        this.updateOpenableAmounts();
        this.scheduleRefresh();
    }

    // 刷新资金费率文字
    public final void refreshFundingRateText() {
        // Funding rate text: "--" without an entity or when TextHelper.J holds for the rate;
        // otherwise the rate through e.D with "100" and e.M with 4, with a "+" when e.e rates it
        // above e.b, then PercentSignFormatter.a.
        FundingRateEntity fundingRate = this.transListItem.getFundingRateEntity();
        if (fundingRate == null) {
            this.fundingRate.setText("--");
            return;
        }

        if (TextHelper.J(fundingRate.getFundingRate())) {
            this.fundingRate.setText("--");
            return;
        }

        String formattedRate = e.M(e.D(fundingRate.getFundingRate(), "100"), 4);
        if (e.e(fundingRate.getFundingRate(), e.b) > 0) {
            formattedRate = "+" + formattedRate;
        }

        formattedRate = com.microsoft.clarity.bn.PercentSignFormatter.a(formattedRate);

        this.fundingRate.setText(formattedRate);
    }

    // 刷新深度档位
    public final void refreshDepthGears() {
        // Loads the book side setting and sizes both depth views: asks use ContractOrderTypes.c
        // with 2, bids with 1, and a count of 0 hides that view. The arrow icon follows the
        // setting and the book is rebuilt.
        if (this.transListItem == null) {
            return;
        }


        this.depthPositionType = AppConfig.DepthPositionType.BUY_AND_SELL.getValue();

        Object bidDepthGearCount = MyApplication.getComponentObject("tags_contract_depth_position_type");
        if (bidDepthGearCount != null) {
            this.depthPositionType = (Integer) bidDepthGearCount;
        }

        this.askDepthGearCount = ContractOrderTypes.c(this.contractType, this.depthPositionType, 2);
        this.bidDepthGearCount = ContractOrderTypes.c(this.contractType, this.depthPositionType, 1);
        this.arrowImage.setImageResource(ContractOrderTypes.h(this.depthPositionType));
        this.askDepthView.setDepthGearCount(this.askDepthGearCount);
        this.bidDepthView.setDepthGearCount(this.bidDepthGearCount);
        this.askDepthView.setVisibility(this.askDepthGearCount != 0 ? View.VISIBLE : View.GONE);
        this.bidDepthView.setVisibility(this.bidDepthGearCount == 0 ? View.GONE : View.VISIBLE);
        this.updateDepthView();
    }

    public final void submitLimitOrder(int side, @NotNull ContractMarketSymbolEntity contractMarketSymbolEntity, @NotNull ContractTickerEntity tickerEntity, String netBalance, String price, String amount, String maxAmount, boolean needTpsl, String deposit) {
        // Builds the limit entrust request. Quantity that e.e rates above maxAmount is cut to
        // maxAmount and sends the order through the confirmation dialog; TP/SL follow the
        // visibility-or-side rule; close mode takes open type and leverage from the held position.
        // Without the cut, and unless ContractSharedData.H1() holds, the request goes straight to
        // onLimitOrderSubmit.
        f.o("FUTURE_TRANSACTION").e("placeLimitEntrustOrder");
        ContractLimitEntrustParamsEntity contractLimitEntrustParamsEntity = new ContractLimitEntrustParamsEntity();
        contractLimitEntrustParamsEntity.setSymbol(contractMarketSymbolEntity.getSymbol());
        contractLimitEntrustParamsEntity.setOrderByCost(this.isAmountOrder());
        contractLimitEntrustParamsEntity.setMarketCeiling(this.isMaxProgressFor(side));
        contractLimitEntrustParamsEntity.setSubmitPosition("place");

        // Types where ContractOrderTypes.v holds send no price.
        if (!ContractOrderTypes.v(this.contractType)) {
            contractLimitEntrustParamsEntity.setPrice(price);
        }

        boolean closePositionEntirely = false;
        if (e.e(amount, maxAmount) > 0) {
            closePositionEntirely = true;
            contractLimitEntrustParamsEntity.setVol(maxAmount);
        } else {
            contractLimitEntrustParamsEntity.setVol(amount);
        }

        // The value is computed from the possibly cut volume, at the current price and contract
        // size.
        contractLimitEntrustParamsEntity.setVolUsdt(ContractMath.w(contractLimitEntrustParamsEntity.getVol(), getPriceText(tickerEntity), contractMarketSymbolEntity.getContractSize()));
        contractLimitEntrustParamsEntity.setSide(side);
        contractLimitEntrustParamsEntity.setType(this.orderType);

        String takeProfitPrice = getTakeProfitPrice();
        String stopLossPrice = getStopLossPrice();
        if (isTpslVisible() || this.autoFillEnabled == needTpsl) {
            if (!TextHelper.J(takeProfitPrice)) {
                contractLimitEntrustParamsEntity.setTakeProfitPrice(takeProfitPrice);
                contractLimitEntrustParamsEntity.setProfitTrend(String.valueOf(this.transListItem.getProfitTrend()));
            }
            if (!TextHelper.J(stopLossPrice)) {
                contractLimitEntrustParamsEntity.setStopLossPrice(stopLossPrice);
                contractLimitEntrustParamsEntity.setLossTrend(String.valueOf(this.transListItem.getLossTrend()));
            }
        }

        int openTypeValue;
        String defaultLeverage;
        if (this.isBuyMode()) {
            openTypeValue = ContractOrderTypes.t(side) ? this.transListItem.getLongOpenPosition() : this.transListItem.getShortOpenPosition();
            defaultLeverage = ContractOrderTypes.t(side) ? this.transListItem.getLongLeverage() : this.transListItem.getShortLeverage();
        } else {
            // Closing needs a held position for the side; without one a LocalizedTexts string goes
            // to AppToast.o and nothing is sent.
            ContractHoldPositionEntity contractHoldPositionEntity = com.microsoft.clarity.na.ContractSharedData.E0(contractMarketSymbolEntity.getSymbol(), ContractOrderTypes.t(side));
            if (contractHoldPositionEntity == null) {
                f.o("FUTURE_TRANSACTION").e("没有可平仓位");
                com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.jb());
                return;
            }

            openTypeValue = contractHoldPositionEntity.getOpenType();
            defaultLeverage = contractHoldPositionEntity.getLeverage();
        }

        contractLimitEntrustParamsEntity.setOpenType(openTypeValue);
        contractLimitEntrustParamsEntity.setLeverage(defaultLeverage);
        contractLimitEntrustParamsEntity.setDeposit(deposit);
        contractLimitEntrustParamsEntity.setSlideResult(String.valueOf(this.percentSeekBar.getProgress()));
        contractLimitEntrustParamsEntity.setNetBalance(netBalance);

        // B1 symbols send the volume as unit quantity; others the display quantity from
        // getQuantityOfUnit.
        if (com.microsoft.clarity.na.ContractSharedData.B1(contractMarketSymbolEntity)) {
            contractLimitEntrustParamsEntity.setUnitQuantity(amount);
        } else {
            contractLimitEntrustParamsEntity.setUnitQuantity(getQuantityOfUnit());
        }

        boolean reduceOnly = false;

        contractLimitEntrustParamsEntity.setReduceOnly(reduceOnly);

        if (!closePositionEntirely && !com.microsoft.clarity.na.ContractSharedData.H1()) {
            ContractTransListAdapter.ContractTradeListener tradeCallback = this.tradeCallback;
            if (tradeCallback != null) {
                tradeCallback.onLimitOrderSubmit(contractLimitEntrustParamsEntity, tickerEntity);
            }
            return;
        }

        f.o("FUTURE_TRANSACTION").e("触发合约交易二次确认弹窗");
        showTransactionConfirm(side, contractMarketSymbolEntity, tickerEntity, price, amount, maxAmount, needTpsl, contractLimitEntrustParamsEntity, openTypeValue, defaultLeverage);
    }

    public final void showKeyboardMinTip() {
        // Keeps an open toolbar's text current on ticker updates, only while isPriceTipShowing
        // holds and the tip text is non-empty.
        if (!this.isPriceTipShowing()) {
            return;
        }

        String tip = getKeyboardMinTip();
        if (TextUtils.isEmpty(tip)) {
            return;
        }

        KeyboardToolBarView contentView = (KeyboardToolBarView) this.popupWindow.getContentView();
        contentView.setContent(tip);
    }

    // 数量输入变化经防抖后处理，输入确认立即处理
    public final void bindInputSubjects() {
        // amountChangeSubject is debounced by getContractForceCloseInputDelay() in milliseconds
        // and observed on the main thread; confirmSubject calls through at once on the emitting
        // thread. Both end in refreshLiquidationPrice.
        long contractForceCloseInputDelay = AppConfigUtil.getAppConfig().getContractForceCloseInputDelay();
        ContractTradeOperateView view = this;
        amountChangeSubject.debounce(contractForceCloseInputDelay, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(value -> view.refreshLiquidationPrice());
        confirmSubject.subscribe(value -> view.refreshLiquidationPrice());
    }

    public final void submitPlanOrder(int side, @NotNull ContractMarketSymbolEntity contractMarketSymbolEntity, String price, String amount, String triggerPrice, String deposit, boolean needAutoTPSL, String netBalance) {
        // Builds the plan entrust request from the side's open type and leverage, trigger price
        // and direction, effective time, orderType, trigger price type as trend, margin, balance
        // and position mode; TP/SL follow the same rule as limit orders. It goes to
        // onPlanOrderSubmit with no confirmation step.
        f.o("FUTURE_TRANSACTION").e("placePlanEntrustOrder");
        ContractPlanEntrustParamsEntity contractPlanEntrustParamsEntity = new ContractPlanEntrustParamsEntity();
        contractPlanEntrustParamsEntity.setOrderByCost(this.isAmountOrder());
        //通用字段
        contractPlanEntrustParamsEntity.setSymbol(contractMarketSymbolEntity.getSymbol());
        contractPlanEntrustParamsEntity.setMarketCeiling(this.isMaxProgressFor(side));
        contractPlanEntrustParamsEntity.setSubmitPosition("place");
        //如果是限价单
        if (!ContractOrderTypes.v(this.contractType)) {
            contractPlanEntrustParamsEntity.setPrice(price);
        } else {
            // When i.v(contractType) holds no limit price is sent and the trigger price stands in, so
            // the USDT value below is computed at the trigger price.
            price = triggerPrice;
        }

        //判断开仓的类型
        int openType2 = ContractOrderTypes.t(side) ?
                this.transListItem.getLongOpenPosition() : this.transListItem.getShortOpenPosition();
        //判断杠杆倍数
        String leverage2 = ContractOrderTypes.t(side) ?
                this.transListItem.getLongLeverage() : this.transListItem.getShortLeverage();

        contractPlanEntrustParamsEntity.setVol(amount);
        contractPlanEntrustParamsEntity.setVolUsdt(ContractMath.w(amount, price, contractMarketSymbolEntity.getContractSize()));
        contractPlanEntrustParamsEntity.setLeverage(leverage2);
        contractPlanEntrustParamsEntity.setSide(side);
        contractPlanEntrustParamsEntity.setOpenType(openType2);
        //合约触发价格的整理
        contractPlanEntrustParamsEntity.setTriggerPrice(triggerPrice);
        contractPlanEntrustParamsEntity.setTriggerType(getTriggerDirection(this.leverageType, triggerPrice));
        //执行周期整理
        contractPlanEntrustParamsEntity.setExecuteCycle(String.valueOf(this.executeCycle));
        //合约计划委托类型整理
        contractPlanEntrustParamsEntity.setOrderType(String.valueOf(this.orderType));
        contractPlanEntrustParamsEntity.setTrend(String.valueOf(this.leverageType));
        contractPlanEntrustParamsEntity.setDeposit(deposit);

        contractPlanEntrustParamsEntity.setPositionMode(String.valueOf(MyApplication.getApplicationInstance().getPositionMode()));
        contractPlanEntrustParamsEntity.setNetBalance(netBalance);
        String takeProfitPrice2 = this.getTakeProfitPrice();
        String stopLossPrice2 = this.getStopLossPrice();
        if (this.isTpslVisible() || this.autoFillEnabled == needAutoTPSL) {
            if (!TextHelper.J(takeProfitPrice2)) {
                contractPlanEntrustParamsEntity.setTakeProfitPrice(takeProfitPrice2);
                contractPlanEntrustParamsEntity.setProfitTrend(String.valueOf(this.transListItem.getProfitTrend()));
            }
            if (!TextHelper.J(stopLossPrice2)) {
                contractPlanEntrustParamsEntity.setStopLossPrice(stopLossPrice2);
                contractPlanEntrustParamsEntity.setLossTrend(String.valueOf(this.transListItem.getLossTrend()));
            }
        }
        if (com.microsoft.clarity.na.ContractSharedData.B1(contractMarketSymbolEntity)) {
            contractPlanEntrustParamsEntity.setUnitQuantity(amount);
        } else {
            String unitQuantity = getQuantityOfUnit();
            contractPlanEntrustParamsEntity.setUnitQuantity(unitQuantity);
        }
        ContractTransListAdapter.ContractTradeListener tradeCallback = this.tradeCallback;
        if (tradeCallback != null) {
            tradeCallback.onPlanOrderSubmit(contractPlanEntrustParamsEntity);
        }
    }

    public final void setKeyboardTip(String tip) {
        // Replaces the toolbar text; does nothing before the popup exists.
        if (this.popupWindow == null) {
            return;
        }

        KeyboardToolBarView contentView = (KeyboardToolBarView) this.popupWindow.getContentView();
        contentView.setContent(tip);
    }

    /**
     * Wires the panel's controls to the handlers above. Price and quantity text listeners run
     * estimate, price, slider and margin refreshes and end with refreshTradeButtons, which
     * recomputes the margins once more.
     */
    @SuppressLint("CheckResult")
    public final void setupListeners() {
        //多仓杠杆
        longLeverageLayout.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                f.o("FUTURE_ALTER_LEVERAGE").e("修改双向，多仓杠杆倍数");
                // Long leverage tap asks the page with 1, 1 and false; the short layout below
                // passes 2, 2 and false.
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this).onPercentChanged(1, 1, false);
                }
            }
        });
        //空仓杠杆
        shortLeverageLayout.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                f.o("FUTURE_ALTER_LEVERAGE").e("修改双向，空仓杠杆倍数");
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this).onPercentChanged(2, 2, false);
                }
            }
        });
        // Funding, mode radio, transfer icon and depth row taps go to the handlers defined
        // earlier.
        fundingRateText.setOnClickListener(this::onFundingRateClick);
        openCloseGroup.setOnCheckedChangeListener((group, checkedId) -> onPositionModeChanged(group, checkedId));
        closeIcon.setOnClickListener(this::onTransferClick);
        askDepthView.setDepthOnListener(depthListener);
        bidDepthView.setDepthOnListener(depthListener);
        priceInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Price edits redo the estimate and price-based maximums, then margins and button
                // texts, in that order.
                callUpdateEstimatedAmount(ContractTradeOperateView.this);
                callHandlePriceChanged(ContractTradeOperateView.this);
                String amountText = getAmountInput(ContractTradeOperateView.this).getTextValue();

                // For symbols where ContractMath.Q holds the slider amounts are redone too and,
                // with a typed quantity, the estimate.
                if (ContractMath.Q(getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity())) {
                    callHandleSeekProgress(ContractTradeOperateView.this);
                    if (!TextUtils.isEmpty(amountText)) {
                        callHandleQuantityChanged(ContractTradeOperateView.this);
                    }
                }

                callUpdateCostViews(ContractTradeOperateView.this);
                callUpdateButtonState(ContractTradeOperateView.this);
            }
        });

        priceInput.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChange(v, hasFocus));
        priceInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                String afterText = getPriceInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.ContractOrderFormTracker.h("点击增加价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2925.click.Futures_orderInfoOperation");

            }

            @Override
            public void onMinusCompleted() {
                String afterText = getPriceInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.ContractOrderFormTracker.h("点击减少价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2924.click.Futures_orderInfoOperation");
            }
        });
        //数量输入框
        quantityInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Quantity edits before an item exists are ignored.
                if (getContractTransItem(ContractTradeOperateView.this) == null) return;
                callHandleQuantityChanged(ContractTradeOperateView.this);
                callUpdateEstimatedAmount(ContractTradeOperateView.this);
                callHandleSeekProgress(ContractTradeOperateView.this);

                callUpdateCostViews(ContractTradeOperateView.this);
                callUpdateButtonState(ContractTradeOperateView.this);
            }
        });

        quantityInput.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChange(v, hasFocus));
        quantityInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                String afterText = getAmountInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.ContractOrderFormTracker.g("点击增加数量", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2930.click.Futures_orderInfoOperation");
            }

            @Override
            public void onMinusCompleted() {
                String afterText = getAmountInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.ContractOrderFormTracker.g("点击减少数量", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2929.click.Futures_orderInfoOperation");
            }
        });
        ratioInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 比例模式下，输入值为1或5时勾选对应的单选按钮
                if (getPriceModeType(ContractTradeOperateView.this) == 1) {
                    // Typing 1 or 5 checks the matching radio, anything else unchecks both; a
                    // radio's own listener then writes the same value back, which changes nothing
                    // further.
                    getRatioOneButton(ContractTradeOperateView.this).setChecked(e.e(s.toString(), "1") == 0);
                    getRatioFiveButton(ContractTradeOperateView.this).setChecked(e.e(s.toString(), "5") == 0);
                }
            }
        });

        ratioInput.setOnFocusChangeListener((v, hasFocus) -> onRatioFocusChange(v, hasFocus));
        ratioInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            @Override
            public void onAddCompleted() {
                String afterText = getLimitPriceInput(ContractTradeOperateView.this).getTextValue();
                if (getPriceModeType(ContractTradeOperateView.this) == 1) {
                    //比例输入事件
                    com.microsoft.clarity.na.ContractOrderFormTracker.j("点击增加比例", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2943.click.Futures_orderInfoOperation");
                } else {
                    //价距输入事件
                    com.microsoft.clarity.na.ContractOrderFormTracker.i("点击增加价距", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2952.click.Futures_orderInfoOperation");
                }
            }

            @Override
            public void onMinusCompleted() {
                String afterText = getLimitPriceInput(ContractTradeOperateView.this).getTextValue();
                if (getPriceModeType(ContractTradeOperateView.this) == 1) {
                    //比例输入事件
                    com.microsoft.clarity.na.ContractOrderFormTracker.j("点击减少比例", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2944.click.Futures_orderInfoOperation");
                } else {
                    //价距输入事件
                    com.microsoft.clarity.na.ContractOrderFormTracker.i("点击减少价距", getOrderType(ContractTradeOperateView.this), afterText,
                            "amochaAPP.b2583.c2919.d2953.click.Futures_orderInfoOperation");
                }
            }
        });
        proportionOneRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onPercentOneChecked(buttonView, isChecked));
        proportionFiveRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onPercentFiveChecked(buttonView, isChecked));
        percentSeekBar.setOnSeekChangeListener(new BizIndicatorSeekBar.EmptySeekChangeListener() {

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                if (getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null) {
                    com.microsoft.clarity.na.ContractOrderFormTracker.g("滑杆输入", getOrderType(ContractTradeOperateView.this),
                            String.valueOf(seekBar.getProgress()),
                            "amochaAPP.b2583.c2919.d2931.click.Futures_orderInfoOperation");
                }
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                //滑杆滑动
                getPercentSeekBar(ContractTradeOperateView.this)
                        .updateThumbState(seekParams.progress, isBuyModeOf(ContractTradeOperateView.this));
                // The slider writes into the quantity field: 0 clears the field, focuses it and
                // shows its step buttons; other values write the percent text, drop focus and hide
                // the buttons. Estimate and margins follow each move.
                if (seekParams.progress == 0) {
                    getAmountInput(ContractTradeOperateView.this).setText("");
                    getAmountInput(ContractTradeOperateView.this).getEditText().requestFocus();
                    getAmountInput(ContractTradeOperateView.this).setTriggerButtonVisibility(View.VISIBLE);

                } else {
                    getAmountInput(ContractTradeOperateView.this)
                            .setText(com.microsoft.clarity.bn.PercentSignFormatter.a(seekParams.progress + ""));
                    getAmountInput(ContractTradeOperateView.this).clearFocus();
                    getAmountInput(ContractTradeOperateView.this).setTriggerButtonVisibility(View.INVISIBLE);

                }
                callUpdateEstimatedAmount(ContractTradeOperateView.this);
                callUpdateCostViews(ContractTradeOperateView.this);
            }
        });
        // The spinners preselect the current contractType, backType, leverageType, plan type and
        // executeCycle values.
        setupEntrustSpinner();
        setupTrackOrderSpinner();
        setupTriggerPriceSpinner();
        setupPlanEntrustSpinner();
        setupLifeCycleSpinner();
        autoCloseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onHedgeModeToggled(buttonView, isChecked));
        confirmTipsView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8()).setMessage(com.microsoft.clarity.t8.LocalizedTexts.Ih())
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.i6()).build();
                simpleConfirmDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "CommonConfirmTipsDialog");
            }
        });
        advanceStopLossText.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Opens the TP/SL dialog seeded from the cache when either cached price is set,
                // and from the typed fields otherwise.
                boolean isPending = !TextUtils.isEmpty(getBuyAmountText(ContractTradeOperateView.this))
                        || !TextUtils.isEmpty(getSellAmountText(ContractTradeOperateView.this));
                submitOrder(isPending);
            }
        });
        activePriceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOrderInfoToggled(buttonView, isChecked));
        activePriceCheckBox.setOnTipClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.ca()).setMessage(com.microsoft.clarity.t8.LocalizedTexts.da())
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Vk()).build();
                simpleConfirmDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "showActivePriceTipsDialog");
            }
        });
        //指数价
        indexPriceText.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The index price explanation names the base coin, or "" without a symbol.
                String coinName = getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null
                        ? getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity().getBaseCoinName() : "";
                Bundle argumentBundle = new Bundle();
                BaseCenterDialog tipsDialog = new ImportantCenterDialog.Builder().setTitle(com.microsoft.clarity.t8.LocalizedTexts.Ic())
                        .setContent(com.microsoft.clarity.t8.LocalizedTexts.Qb(coinName)).setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                        .setArguments(argumentBundle).build();
                tipsDialog.setReportListener((dialogType, dialogName) -> reportIndexPriceTips(dialogType, dialogName));
                tipsDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "IndexPriceTipsDialog");
                com.microsoft.clarity.n9.ContractTradeTracker.o("交易页指数价");
                com.microsoft.clarity.n9.ContractTradeTracker.K("Future0003", "合约_指数价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
            }

            public static void reportIndexPriceTips(int dialogType, String dialogName) {
                com.microsoft.clarity.n9.ContractTradeTracker.I("Future0003", "合约_指数价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment", dialogName, dialogType);
            }
        });
        //合理价
        fairPriceText.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                Bundle argumentBundle = new Bundle();
                BaseCenterDialog tipsDialog = new ImportantCenterDialog.Builder().setTitle(com.microsoft.clarity.t8.LocalizedTexts.Xj())
                        .setContent(com.microsoft.clarity.t8.LocalizedTexts.Ob()).setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                        .setArguments(argumentBundle).build();
                tipsDialog.setReportListener((dialogType, dialogName) -> reportFairPriceTips(dialogType, dialogName));
                tipsDialog.show(getActivity(ContractTradeOperateView.this).getSupportFragmentManager(), "FairPriceTipsDialog");
                com.microsoft.clarity.n9.ContractTradeTracker.o("交易页合理价");
                com.microsoft.clarity.n9.ContractTradeTracker.K("Future0002", "合约_合理价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment");
            }

            public static void reportFairPriceTips(int dialogType, String dialogName) {
                com.microsoft.clarity.n9.ContractTradeTracker.I("Future0002", "合约_合理价概述", "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment", dialogName, dialogType);
            }
        });
        lastPriceText.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // lastPriceText is the unit label next to the quantity; its tap passes symbol,
                // ticker and mode to onSymbolInfoClick when all are present.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null
                        && getContractTransItem(ContractTradeOperateView.this).getTickerEntity() != null) {
                    getTradeCallback(ContractTradeOperateView.this).onSymbolInfoClick(
                            getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity(),
                            getContractTransItem(ContractTradeOperateView.this).getTickerEntity(),
                            isBuyModeOf(ContractTradeOperateView.this));
                }
            }
        });
        closeButtonText.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                onCloseClick(ContractTradeOperateView.this);
            }
        });
        closeAllTipsView.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                onCloseClick(ContractTradeOperateView.this);
            }
        });
        buyButton.setOnClickListener(this::onBuyClick);
        sellButton.setOnClickListener(this::onSellClick);
        closeOrderButton.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // closeOrderButton is the depth step label; a tap opens the step sheet under the
                // same conditions as showActionSheet.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null
                        && !ListEmptyChecks.a(getActionSheetItems(ContractTradeOperateView.this))
                        && e.e(getDepthPrice(ContractTradeOperateView.this), e.b) > 0) {
                    getTradeCallback(ContractTradeOperateView.this).onShowActionSheet(
                            getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity(),
                            getActionSheetItems(ContractTradeOperateView.this),
                            getDepthPrice(ContractTradeOperateView.this));
                }
            }
        });

        positionTypeIcon.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // positionTypeIcon is the book side arrow; a tap passes the symbol and the current
                // depthPositionType to onLeverageChanged.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity() != null) {
                    getTradeCallback(ContractTradeOperateView.this).onLeverageChanged(
                            getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity(),
                            getDepthPositionType(ContractTradeOperateView.this));
                }
            }
        });

        //触发价输入
        View triggerPriceEditText = triggerPriceInput.getEditText();
        // Trigger price edits redo estimate, prices and quantity only while the field has focus
        // and ContractMath.Q holds for the symbol, so values set from code do not start the chain.
        triggerPriceInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ContractMarketSymbolDetailEntity entry = getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity();
                if (triggerPriceEditText.isFocused() && ContractMath.Q(entry)) {
                    callUpdateEstimatedAmount(ContractTradeOperateView.this);
                    callHandlePriceChanged(ContractTradeOperateView.this);
                    callHandleQuantityChanged(ContractTradeOperateView.this);
                }
            }
        });
        triggerPriceEditText.setOnFocusChangeListener((v, hasFocus) -> onTriggerPriceFocusChange(v, hasFocus));
        triggerPriceInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                String afterText = getTriggerPriceInput(ContractTradeOperateView.this).getTextValue();
                //点击增加触发价
                com.microsoft.clarity.na.ContractOrderFormTracker.k("点击增加触发价", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2937.click.Futures_orderInfoOperation");
            }

            @Override
            public void onMinusCompleted() {
                String afterText = getTriggerPriceInput(ContractTradeOperateView.this).getTextValue();
                //点击减少触发价
                com.microsoft.clarity.na.ContractOrderFormTracker.k("点击减少触发价", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2938.click.Futures_orderInfoOperation");
            }

        });
        //激活价格输入
        View activePriceEditText = activePriceInput.getEditText();
        // Same rule for activation price edits.
        activePriceInput.addInputListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ContractMarketSymbolDetailEntity entry = getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity();
                if (activePriceEditText.isFocused() && ContractMath.Q(entry)) {
                    callUpdateEstimatedAmount(ContractTradeOperateView.this);
                    callHandlePriceChanged(ContractTradeOperateView.this);
                    callHandleQuantityChanged(ContractTradeOperateView.this);
                }
            }
        });
        activePriceEditText.setOnFocusChangeListener((v, hasFocus) -> onActivatePriceFocusChange(v, hasFocus));
        activePriceInput.setOperationListener(new NumberInputView4V2.OperationListener() {
            /**
             * 增加按钮点击完成回调
             */
            @Override
            public void onAddCompleted() {
                //点击增加激活价格
                String afterText = getActivePriceInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.ContractOrderFormTracker.f("点击增加激活价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2949.click.Futures_orderInfoOperation");
            }

            @Override
            public void onMinusCompleted() {
                //点击减少激活价格
                String afterText = getActivePriceInput(ContractTradeOperateView.this).getTextValue();
                com.microsoft.clarity.na.ContractOrderFormTracker.f("点击减少激活价格", getOrderType(ContractTradeOperateView.this), afterText,
                        "amochaAPP.b2583.c2919.d2950.click.Futures_orderInfoOperation");
            }

        });
        // marginLayout is the current price row.
        marginLayout.setOnClickListener(this::onSymbolDetailClick);
        setupActivityPriceSpinner();

        entrustLimitSubTypeText.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // Sub type label tap passes the current sub type to onTabChanged.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onTabChanged(getContractTransItem(ContractTradeOperateView.this).getLimitEntrustType());
                }
            }
        });
        takeProfitInput.setOnFocusChangeListener((v, hasFocus) -> onTakeProfitFocusChange(v, hasFocus));
        // At most 8 integer digits in the TP/SL inputs.
        takeProfitInput.setIntegerPartLength(8);

        stopLossInput.setOnFocusChangeListener((v, hasFocus) -> onStopLossFocusChange(v, hasFocus));
        stopLossInput.setIntegerPartLength(8);
        closeRiskLimitIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The risk tip close icon passes the symbol to onFundingClick.
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onFundingClick(getContractTransItem(ContractTradeOperateView.this).getContractSymbolDetailEntity());
                }
            }
        });
        symbolInfoIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Long leverage warning tip with the tier from ContractSharedData.P0(symbol,
                // true).
                if (getContractTransItem(ContractTradeOperateView.this) == null) return;
                ContractMarketSymbolDetailEntity symbolDetailEntity = getContractTransItem(ContractTradeOperateView.this)
                        .getContractSymbolDetailEntity();
                if (symbolDetailEntity == null) return;
                com.microsoft.clarity.qh.ContractSideLeverage depthGears = com.microsoft.clarity.na.ContractSharedData.P0(symbolDetailEntity.getSymbol(), true);
                callShowSymbolTip(ContractTradeOperateView.this, v, depthGears, symbolDetailEntity);
            }
        });
        leverageWarningIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Short warning tip: the tier comes from O0 when ContractSharedData.F1() holds and
                // from P0(symbol, false) otherwise, the same choice refreshPositionView makes for
                // the layout.
                if (getContractTransItem(ContractTradeOperateView.this) == null) return;
                ContractMarketSymbolDetailEntity symbolDetailEntity = getContractTransItem(ContractTradeOperateView.this)
                        .getContractSymbolDetailEntity();
                if (symbolDetailEntity == null) return;
                String symbol = symbolDetailEntity.getSymbol();
                com.microsoft.clarity.qh.ContractSideLeverage depthGears = com.microsoft.clarity.na.ContractSharedData.F1()
                        ? com.microsoft.clarity.na.ContractSharedData.O0(symbol) : com.microsoft.clarity.na.ContractSharedData.P0(symbol, false);
                callShowSymbolTip(ContractTradeOperateView.this, v, depthGears, symbolDetailEntity);
            }
        });

        hintLabel.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The TP price type label passes the item's profit trend to onOrderTypeChanged;
                // the SL label below passes the loss trend to onTimeInForceChanged.
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onOrderTypeChanged(getContractTransItem(ContractTradeOperateView.this).getProfitTrend());
                }
            }
        });
        liqLabel.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                if (getTradeCallback(ContractTradeOperateView.this) != null
                        && getContractTransItem(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this)
                            .onTimeInForceChanged(getContractTransItem(ContractTradeOperateView.this).getLossTrend());
                }
            }
        });
    }

    public final void submitTrackEntrust(int side, @NotNull ContractMarketSymbolEntity contractInfo, @NotNull ContractTickerEntity currentTick,
            String backValue, String vol, String activePrice, String deposit, String netBalance) {
        // Builds the trailing entrust: side's open type and leverage, volume with its value at the
        // current price, activityPriceType as trend, the activation price when given, backType and
        // the callback value from submitOrder(int); reduce-only is false. It goes straight to
        // onTrackOrderSubmit.
        ContractTrackEntrustParamsEntity entity = new ContractTrackEntrustParamsEntity();
        entity.setSymbol(contractInfo.getSymbol());
        entity.setOrderByCost(isAmountOrder());

        int orderMode = ContractOrderTypes.t(side) ?
                transListItem.getLongOpenPosition() :
                transListItem.getShortOpenPosition();
        entity.setLeverage(ContractOrderTypes.t(side) ? transListItem.getLongLeverage() :
                transListItem.getShortLeverage());
        entity.setSide(side);
        entity.setVol(vol);
        entity.setVolUsdt(ContractMath.w(vol, getPriceText(currentTick),
                contractInfo.getContractSize()));
        entity.setOpenType(orderMode);
        entity.setTrend(String.valueOf(activityPriceType));

        if (!TextHelper.J(activePrice)) {
            entity.setActivePrice(activePrice);
        }

        entity.setBackType(this.backType);
        entity.setBackValue(backValue);

        entity.setDeposit(deposit);
        entity.setNetBalance(netBalance);

        entity.setPositionMode(MyApplication.getApplicationInstance().getPositionMode());
        if (com.microsoft.clarity.na.ContractSharedData.B1(contractInfo)) {
            entity.setUnitQuantity(vol);
        } else {
            entity.setUnitQuantity(getQuantityOfUnit());
        }
        entity.setReduceOnly(false);

        ContractTradeListener callback = this.tradeCallback;
        if (callback != null) {
            callback.onTrackOrderSubmit(entity);
        }
    }

    public final void updateEntrustLimitType() {
        // Maps the limit sub type to contractType and orderType: 0 to 0 and 1, 1 to 6 and 3, 2 to
        // 7 and 4; other values keep both. The entrust views are not rebuilt here.
        if (transListItem == null) return;
        entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
        // Map the limit entrust sub type to the contract type and the order type
        switch (transListItem.getLimitEntrustType()) {
            case 0:
                contractType = 0;
                orderType = 1;
                break;
            case 1:
                contractType = 6;
                orderType = 3;
                break;
            case 2:
                contractType = 7;
                orderType = 4;
                break;
        }
    }

    public final void bindViews() {
        // Finds the layout's views. Many fields name one view, so a write through one name changes
        // what another reads: maxBuyText is maxOpenLongText, buyDepositText is longMarginText,
        // sellDepositText is availableText2 and shortMarginText, and positionValueText is
        // bestAskText and estimatedAmountText.
        longLeverLayout = longLeverageLayout = findViewById(R.id.layout_long_lever);
        longLeverIconText = buyTitleText = trendPriceText = firstTabText = findViewById(R.id.iv_long_lever_icon);
        longProgress = findViewById(R.id.progress_long);
        longLeverText = longPositionText = findViewById(R.id.tv_long_lever);
        shortLeverLayout = shortLeverageLayout = findViewById(R.id.layout_short_lever);
        shortLeverIconText = sellTitleText = curTrendText = secondTabText = findViewById(R.id.iv_short_lever_icon);
        shortProgress = findViewById(R.id.progress_short);
        shortLeverText = shortPositionText = findViewById(R.id.tv_short_lever);
        fundingRateTitle = dashText = findViewById(R.id.tv_funding_rate_title);
        fundingRate = fundingRateText = findViewById(R.id.tv_funding_rate);
        fundingCountdown = fundingCountdownText = findViewById(R.id.tv_funding_countdown);
        openCloseGroup = findViewById(R.id.rg_open_close);
        openRadio = modeRadioLeft = buyRadio2 = findViewById(R.id.rb_open);
        closeRadio = modeRadioRight = sellRadio = findViewById(R.id.rb_close);
        availableTitle = headerHintText = findViewById(R.id.tv_avl_title);
        availableAsset = availableText = findViewById(R.id.tv_avl_asset);
        closeIcon = transferIcon = findViewById(R.id.icon_transfer);
        entrustTypeSpinner = contractTypeSpinner = findViewById(R.id.layout_entrust_type);
        spacer = findViewById(R.id.space1);
        tradeViewLayout = tabContainer = findViewById(R.id.layout_trade_view);
        contentLeftRootView = contentView = findViewById(R.id.content_left_root_view);
        tradePanelArea = tabView2 = findViewById(R.id.contract_trade_panel_area);
        operateSpace = findViewById(R.id.operate_space);
        // The depth column is also contentPanel and depthContainer; syncContentHeight sizes it and
        // updateTradeViewOrder moves it.
        depthViewContainer = depthContainer = contentPanel = findViewById(R.id.depth_view);

        triggerPriceInput = findViewById(R.id.number_trigger_price);
        ((EditText) triggerPriceInput.getEditText()).setTextSize(12.0F);

        priceInput = findViewById(R.id.price_edit);
        ((EditText) priceInput.getEditText()).setTextSize(12.0F);

        // One input serves as ratioInput, backValueInput and callbackInput.
        backValueInput = ratioInput = callbackInput = findViewById(R.id.number_input_back_value);

        proportionOneRadio = firstRatioRadio = findViewById(R.id.cb_proportion_1);
        proportionOneRadio.setTag("1");
        proportionOneRadio.setText(PercentSignFormatter.a("1"));

        proportionFiveRadio = secondRatioRadio = findViewById(R.id.cb_proportion_5);
        proportionFiveRadio.setTag("5");
        proportionFiveRadio.setText(PercentSignFormatter.a("5"));

        marketBestPriceText = leverageText = orderTypeLabel = findViewById(R.id.place_order_market_best_price_tv);

        quantityInput = findViewById(R.id.number_quantity_input);
        openUnitText = lastPriceText = findViewById(R.id.select_contract_open_unit);

        percentSeekBar = percentageSeekBar = findViewById(R.id.indicator_seek_bar);

        tpslLayout = placeholderLayout = findViewById(R.id.layout_tpsl);
        simpleStopLossLayout = findViewById(R.id.layout_simple_stop_loss);

        // The stop-loss checkbox is also autoCloseCheckBox, whose listener is onHedgeModeToggled.
        stopLossCheckBox = autoCloseCheckBox = findViewById(R.id.cb_need_stop_loss);
        stopLossTipsText = confirmTipsView = feeTipText = findViewById(R.id.tv_stop_loss_tips);
        advanceStopLossText = balanceLabel = findViewById(R.id.tv_advance_stop_loss);

        takeProfitInputLayout = findViewById(R.id.layout_take_profit_input);
        takeProfitPriceTypeText = hintLabel = findViewById(R.id.select_take_profit_price_type);
        takeProfitInput = findViewById(R.id.nit_take_profit);

        // stopLossInputLayout is riskInfoLayout, shown and hidden by the stop-loss checkbox.
        stopLossInputLayout = riskInfoLayout = findViewById(R.id.layout_stop_loss_input);
        stopLossPriceTypeText = liqLabel = findViewById(R.id.select_stop_loss_price_type);
        stopLossInput = findViewById(R.id.nit_stop_loss);

        stopLossLayout = detailLayout = findViewById(R.id.layout_stop_loss);
        takeProfitText = takeProfitLabel = findViewById(R.id.tv_take_profit);
        stopLossText = stopLossLabel = findViewById(R.id.tv_stop_loss);

        takeProfitPriceText = balanceText = findViewById(R.id.tv_take_profit_price);
        stopLossPriceText = buyPriceText = findViewById(R.id.tv_stop_loss_price);

        trackEntrustInfoLayout = sheetLayout = findViewById(R.id.layout_track_entrust_info);
        priceTypeTitle = extraOptionsTitle = findViewById(R.id.tv_price_type_title);
        trackPriceTypeSpinner = activityPriceSpinner = findViewById(R.id.select_track_price_type);

        activePriceCheckBox = findViewById(R.id.cb_active_price);

        activePriceInput = findViewById(R.id.number_input_active_price);

        triggerPriceTypeSpinner = firstSpinner = findViewById(R.id.select_trigger_price_type);
        planEntrustTypeSpinner = findViewById(R.id.plan_entrust_type_sv);
        trackOrderTypeSpinner = entrustSpinner = findViewById(R.id.select_track_order_type);

        depthPriceTitle = liquidationTitle = findViewById(R.id.tv_depth_price_title);
        depthAmountTitle = liquidationAmountTitle = findViewById(R.id.tv_depth_amount_title);
        priceUnitText = chargeLabel = findViewById(R.id.tv_price_unit);
        amountUnitText = findViewById(R.id.tv_amount_unit);

        buyButton = findViewById(R.id.btn_buy);
        maxBuyHint = buyInfoTitle = findViewById(R.id.tv_max_buy_hint);
        maxBuyText = maxOpenLongText = findViewById(R.id.tv_max_buy);
        buyDepositHint = buyLimitTitle = findViewById(R.id.tv_buy_deposit_hint);
        buyDepositText = longMarginText = findViewById(R.id.tv_buy_deposit);
        longLiquidationPriceTint = buyTipText = closeButtonText = findViewById(R.id.tvLongEstimatedLiquidationPriceTint);
        longLiquidationPrice = buyLiquidationText = findViewById(R.id.tvLongEstimatedLiquidationPrice);

        sellButton = findViewById(R.id.btn_sell);

        maxSellHint = sellInfoTitle = findViewById(R.id.tv_max_sell_hint);
        maxSellText = maxOpenShortText = findViewById(R.id.tv_max_sell);
        sellDepositHint = sellLimitTitle = findViewById(R.id.tv_sell_deposit_hint);
        sellDepositText = availableText2 = shortMarginText = findViewById(R.id.tv_sell_deposit);

        positionValueText = bestAskText = estimatedAmountText = findViewById(R.id.tvPositionValue);
        shortLiquidationPriceTint = sellTipText = closeAllTipsView = findViewById(R.id.tvShortEstimatedLiquidationPriceTint);
        // shortLiquidationPrice is also profitLossText and sellLiquidationText;
        // refreshLiquidationPriceText and updateLiquidationVisibility write it under different
        // names.
        shortLiquidationPrice = profitLossText = sellLiquidationText = findViewById(R.id.tvShortEstimatedLiquidationPrice);

        liquidationGroup = findViewById(R.id.groupEstimatedLiquidation);

        curPriceText = currentPriceText = findViewById(R.id.tv_cur_price);
        fairPriceText = findViewById(R.id.fair_price_underline_tv);
        indexPriceText = findViewById(R.id.index_price_underline_tv);

        askDepthView = findViewById(R.id.depth_view_ask);
        bidDepthView = findViewById(R.id.depth_view_bid);

        // The depth step label is also closeOrderButton, whose tap opens the step sheet.
        selectedPositionText = depthStepText = closeOrderButton = findViewById(R.id.tv_selected_position);
        positionTypeIcon = arrowImage = findViewById(R.id.iv_position_type);

        percentSeekBar.setThumbDrawable(AppCompatResources.getDrawable(context, com.jess.arms.utils.ArmsUtils.s(context, R.attr.upSeekBarDisableThumb)));
        percentSeekBar.setEnableVibrator(true);

        guideStepOneRoot = dialogAnchor = findViewById(R.id.contract_guide_step_one_root);

        assessCountdownView = findViewById(R.id.assess_countdown_view);

        curPriceLayout = marginLayout = findViewById(R.id.cur_price_constraint_layout);

        entrustLimitSubDashText = headerTitleText = findViewById(R.id.entrust_limit_sub_dash_tv);
        entrustLimitSubTypeText = findViewById(R.id.select_entrust_limit_sub_type_sv);

        planEffectiveTimeText = marginRateText = headerSubtitleText = findViewById(R.id.plan_entrust_effective_time_tv);
        planEffectiveTimeSpinner = lifeCycleSpinner = findViewById(R.id.plan_entrust_effective_time_selector_sv);

        riskLimitTipLayout = findViewById(R.id.risk_limit_tip_layout);
        riskLimitTipContent = lastPriceLabel = findViewById(R.id.tv_risk_limit_tip_content);
        closeRiskLimitIcon = findViewById(R.id.iv_close_risk_limit);

        curPriceText.setIndentDecimal0(NumberFormatRuleHolder.d());

        longLeverSpace = longSpacer = findViewById(R.id.space_long_lever);
        shortLeverSpace = leftSpace = findViewById(R.id.space_short_lever);
        longLeverageOverIcon = symbolInfoIcon = findViewById(R.id.iv_long_leverage_over);
        shortLeverageOverIcon = leverageWarningIcon = findViewById(R.id.iv_short_leverage_over);
        // The decor view anchors the keyboard toolbar popup; the activity must already have a
        // window.
        decorView = anchorView = activity.getWindow().getDecorView();
        setupTexts();
    }

    /**
     * 计算强平价请求参数，任一方向有效时触发上层强平价查询。
     */
    public final void refreshLiquidationPrice() {
        // A side is left out with an empty price or volume, a volume e.e does not rate above "0",
        // or one above its max contract tag; a left-out side clears its stored price. Without
        // symbol or ticker both stored prices are cleared. The query is sent only when at least
        // one side is valid.
        if (transListItem == null || !canForceClose()) {
            return;
        }

        ContractMarketSymbolDetailEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        if (symbolEntity == null || tickerEntity == null) {
            transListItem.setBuyLiquidationPrice("");
            transListItem.setSellLiquidationPrice("");
            refreshLiquidationPriceText();
            return;
        }

        // 拿到买入和卖出的价格
        String longPrice = getSidePrice(tickerEntity, symbolEntity, 1);
        String shortPrice = getSidePrice(tickerEntity, symbolEntity, 3);
        // Both sides start from the same typed value, converted with each side's leverage or
        // price.
        String longInputPrice = quantityInput.getTextValue();
        String shortInputPrice = quantityInput.getTextValue();
        boolean needQuery = false;
        int isReverseContract = com.microsoft.clarity.na.ContractSharedData.s0(symbolEntity.isReverseContract());
        String tickerPrice = getPriceText(tickerEntity);

        // 是否按金额下单
        if (isAmountOrder()) {
            longInputPrice = ContractMath.E(symbolEntity, longInputPrice, true, tickerPrice, transListItem.getLongLeverage());
            shortInputPrice = ContractMath.E(symbolEntity, shortInputPrice, false, tickerPrice, transListItem.getShortLeverage());
        } else {
            longInputPrice = ContractMath.K(symbolEntity, longInputPrice, isReverseContract, tickerPrice);
            shortInputPrice = ContractMath.K(symbolEntity, shortInputPrice, isReverseContract, tickerPrice);
        }
        // 合约数量
        longInputPrice = e.M(longInputPrice, symbolEntity.getVolScale());
        shortInputPrice = e.M(shortInputPrice, symbolEntity.getVolScale());

        // 可下单数量
        String maxLongCont = maxBuyText.getTag(R.id.tag_key_max_openable_cont).toString();
        String maxShortCont = maxSellText.getTag(R.id.tag_key_max_openable_cont).toString();
        
        // 拖动百分比后，按百分比计算数量
        if (hasPercentSelected()) {
            // A slider percentage replaces both volumes with e.D of the progress value and each
            // side's tag, through e.M at the volume scale.
            String uiPerPrices = e.g(String.valueOf(percentSeekBar.getProgress()), "100");     // 百分比比例
            longInputPrice = e.D(uiPerPrices, maxLongCont);
            shortInputPrice = e.D(uiPerPrices, maxShortCont);

            longInputPrice = e.M(longInputPrice, symbolEntity.getVolScale());
            shortInputPrice = e.M(shortInputPrice, symbolEntity.getVolScale());
        }

        ContractLiquidationPriceParamsEntity paramsEntity = new ContractLiquidationPriceParamsEntity();
        paramsEntity.setSymbol(transListItem.getSymbol());
        paramsEntity.setOrderType(this.orderType);
        paramsEntity.setPositionOpenType(transListItem.getLongOpenPosition());
        paramsEntity.setLeverage(transListItem.getLongLeverage());


        // Example: a long volume of 5 with a tag of 3 makes e.e(5, 3) positive, so the long price
        // is cleared and only the short side may be queried.
        if (TextHelper.J(longPrice)
                || TextHelper.J(longInputPrice)
                || e.e(longInputPrice, "0") <= 0
                || e.e(longInputPrice, maxLongCont) > 0) {
            transListItem.setBuyLiquidationPrice("");
            refreshLiquidationPriceText();
        } else {

            paramsEntity.setLongSidePrice(longPrice);
            paramsEntity.setLongSideVol(longInputPrice);
            needQuery = true;
        }

        // 卖出价格
        if (TextHelper.J(shortPrice)
                || TextHelper.J(shortInputPrice)
                || e.e(shortInputPrice, "0") <= 0
                || e.e(shortInputPrice, maxShortCont) > 0) {
            transListItem.setSellLiquidationPrice("");
            refreshLiquidationPriceText();
        } else {

            paramsEntity.setShortSidePrice(shortPrice);
            paramsEntity.setShortSideVol(shortInputPrice);
            needQuery = true;
        }


        // 任一方向有效时调用接口
        if (needQuery) {
            tradeCallback.onLiquidationPriceParamsSubmit(paramsEntity);
        }

    }

    /**
     * 为 true 时开始刷新，否则停止刷新。
     */
    public final void switchPanel(boolean show) {
        if (show) {
            startTickerRefresh();
        } else {
            cancelRefresh();
        }
    }

    /**
     * 从盘口点击事件中提取价格并填入价格输入框。
     *
     * @param priceCount 盘口数据文本
     */
    public final void fillPriceFromOrderBook(String priceCount) {

        // Fills the price from an order book or current price tap: ignored when e.y rejects the
        // text, for v types, and when TextHelper.J holds for e.W's result.
        if (!e.y(priceCount)) {
            return;
        }

        if (ContractOrderTypes.v(contractType)) {
            return;
        }

        String price = e.W(priceCount);
        if (TextHelper.J(price)) {
            return;
        }
        // hasCachedState is cleared before focus is dropped, so the blur is not reported as a
        // typed price.
        hasCachedState = false;
       

        priceInput.clearFocus();
        quantityInput.clearFocus();
        priceInput.setText(price);
        ContractDisplayHelper.v(priceInput.getEditText());
        String djpc = "点击盘口价格";
        String c2926 = "amochaAPP.b2583.c2926.d2927.click.Futures_orderInfoOperation";
        com.microsoft.clarity.na.ContractOrderFormTracker.h(djpc, contractType, price, c2926);
    }

    // ==================== 对外操作 ====================

    /**
     * 发出一次事件。
     */
    public final void emitSubmitEvent() {
        // Feeds the debounced liquidation query, only while canForceClose holds.
        if (!canForceClose()) {
            return;
        }
        amountChangeSubject.onNext(new Object());
    }

    /**
     * 从已缓存的 ticker 和 symbol 实体中更新最新价、标记价、指数价的 UI 展示。
     */
    public final void refreshTickerPrices() {
        // Writes last, fair and index prices; without a ticker or symbol (after a lookup by name)
        // all three show "--". The last price is colored by isRise.
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();

        if (symbolEntity == null && !TextUtils.isEmpty(transListItem.getSymbol())) {
            symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(transListItem.getSymbol());
        }

        if (tickerEntity == null || symbolEntity == null) {
            curPriceText.setText("--");
            fairPriceText.setText("--");
            indexPriceText.setText("--");
            return;
        }

        // 最新价
        curPriceText.setValueWithScale(tickerEntity.getLastPrice(), symbolEntity.getPriceScale(), true);
        curPriceText.setTextColor(com.jess.arms.utils.ArmsUtils.q(context, tickerEntity.isRise() ? R.attr.upColor : R.attr.downColor));
        // 标记价
        String fairPrice = bindFairPrice(tickerEntity, symbolEntity);
        // bindFairPrice has already set the text; this writes its return value, which drops the
        // label at the smallest text size.
        fairPriceText.setText(fairPrice);
        // 指数价
        String indexPrice = bindIndexPrice(tickerEntity, symbolEntity);
        indexPriceText.setText(indexPrice);
    }

    // ==================== 持仓展示 ====================

    /**
     * 更新多空两个方向的开仓模式与杠杆展示。
     */
    public void updatePositionViews() {
        // Two-way layout: titles and spacers shown, each side's mode and leverage, or a progress
        // bar while its mode is 0, and a warning icon when ContractSharedData.P0's tier value
        // exceeds the symbol's max leverage.
        buyTitleText.setVisibility(View.VISIBLE);
        sellTitleText.setVisibility(View.VISIBLE);
        longPositionText.setVisibility(View.VISIBLE);
        shortPositionText.setVisibility(View.VISIBLE);
        longSpacer.setVisibility(View.VISIBLE);
        leftSpace.setVisibility(View.VISIBLE);
        symbolInfoIcon.setVisibility(View.GONE);

        // 多仓
        if (transListItem.getLongOpenPosition() == 0) {
            longPositionText.setVisibility(View.GONE);
            longProgress.setVisibility(View.VISIBLE);
        } else {
            longPositionText.setVisibility(View.VISIBLE);
            longProgress.setVisibility(View.GONE);
            longPositionText.setText(ContractDisplayHelper.h(ContractOrderTypes.p(transListItem.getLongOpenPosition()), transListItem.getLongLeverage()));
            ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
            if(symbolEntity != null){
                double getLongLeverage = com.microsoft.clarity.na.ContractSharedData.P0(symbolEntity.getSymbol(), true).a();
                int maxLeverage = symbolEntity.getMaxLeverage();
                if (getLongLeverage > maxLeverage) {
                    symbolInfoIcon.setVisibility(View.VISIBLE);
                } else {
                    symbolInfoIcon.setVisibility(View.GONE);
                    // Back within the limit: a pending tip bubble gets k().
                    if (pendingTask != null)  pendingTask.k();
                }
            }
        }

        // 空仓
        if (transListItem.getShortOpenPosition() == 0) {
            shortPositionText.setVisibility(View.GONE);
            shortProgress.setVisibility(View.VISIBLE);
        } else {
            shortPositionText.setVisibility(View.VISIBLE);
            shortProgress.setVisibility(View.GONE);
            shortPositionText.setText(ContractDisplayHelper.h(ContractOrderTypes.p(transListItem.getShortOpenPosition()), transListItem.getShortLeverage()));
            ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
            if(symbolEntity != null){
                double getLongLeverage = com.microsoft.clarity.na.ContractSharedData.P0(symbolEntity.getSymbol(), false).a();
                int maxLeverage = symbolEntity.getMaxLeverage();
                if (getLongLeverage > maxLeverage) {
                    leverageWarningIcon.setVisibility(View.VISIBLE);
                } else {
                    leverageWarningIcon.setVisibility(View.GONE);
                    if (pendingTask != null)  pendingTask.k();
                }
            }
        }
    }

    /**
     * 根据持仓数据更新最多可买/可卖展示。
     */
    public final void refreshMaxOpenable() {
        // Close mode only: shows the held volumes as closeable amounts. Without a symbol, or
        // without a ticker where ContractMath.Q holds, both rows show "--" and both tags get e.b
        // so percent readers still find a value.
        if (transListItem == null || isBuyMode()) {
            return;
        }

        ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        if (symbolEntity == null || (ContractMath.Q(symbolEntity) && tickerEntity == null)) {
            maxBuyText.setText("--");
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxBuyText.setTag(R.id.tag_key_max_openable, e.b);
            buyDepositText.setText("--");
            maxSellText.setText("--");
            maxSellText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxSellText.setTag(R.id.tag_key_max_openable, e.b);
            availableText2.setText("--");

            return;
        }

        String price = "";
        String price1 = "";
        if (tickerEntity != null) {
            price = getPriceText(tickerEntity);
            price1 = getPriceText(tickerEntity);
        }

        // The buy row reads ContractSharedData.E0(symbol, false) and the sell row E0(symbol,
        // true); each row stores held contracts in the _cont tag and the converted amount in the
        // other.
        ContractHoldPositionEntity buyPosition = com.microsoft.clarity.na.ContractSharedData.E0(symbolEntity.getSymbol(), false);
        if (buyPosition != null) {

            String maxBuy = ContractMath.a(symbolEntity,buyPosition.getHoldVol(), price);
            String bastBuy = ContractMath.a(symbolEntity,buyPosition.getHoldVol(), price);

            maxBuyText.setValueWithScale(maxBuy, symbolEntity.getQuantityScale(), true);
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, buyPosition.getHoldVol());    // 持仓数量
            maxBuyText.setTag(R.id.tag_key_max_openable, maxBuy);
            buyDepositText.setValueWithScale(bastBuy, symbolEntity.getQuantityScale(), true);

        } else {

            maxBuyText.setValueWithScale(e.b, symbolEntity.getQuantityScale(), true);
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxBuyText.setTag(R.id.tag_key_max_openable, e.b);
            buyDepositText.setValueWithScale(e.b, symbolEntity.getQuantityScale(), true);

        }
        maxBuyText.setSuffix(com.microsoft.clarity.na.ContractSharedData.r0(symbolEntity));
        buyDepositText.setSuffix(com.microsoft.clarity.na.ContractSharedData.r0(symbolEntity));

        ContractHoldPositionEntity sellPosition = com.microsoft.clarity.na.ContractSharedData.E0(symbolEntity.getSymbol(), true);
        if (sellPosition != null) {
            String maxSell = ContractMath.a(symbolEntity,sellPosition.getHoldVol(), price1);
            String bastSell = ContractMath.a(symbolEntity,sellPosition.getHoldVol(), price1);

            maxSellText.setValueWithScale(maxSell, symbolEntity.getQuantityScale(), true);
            maxSellText.setTag(R.id.tag_key_max_openable_cont, sellPosition.getHoldVol());    // 持仓数量
            maxSellText.setTag(R.id.tag_key_max_openable, maxSell);
            availableText2.setValueWithScale(bastSell, symbolEntity.getQuantityScale(), true);
        } else {
            maxSellText.setValueWithScale(e.b, symbolEntity.getQuantityScale(), true);
            maxSellText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxSellText.setTag(R.id.tag_key_max_openable, e.b);
            availableText2.setValueWithScale(e.b, symbolEntity.getQuantityScale(), true);
        }
        maxSellText.setSuffix(com.microsoft.clarity.na.ContractSharedData.r0(symbolEntity));
        availableText2.setSuffix(com.microsoft.clarity.na.ContractSharedData.r0(symbolEntity));

        updateConvertedValue();
    }

    /**
     * 判断滑动条是否已拉到最大值。
     */
    public final boolean isMaxProgressFor(int openPosition){

        // Only sides that ContractOrderTypes.z accepts and types 1 and 8 can send a market
        // ceiling; the float max is cast to int first, so a max of 100.0 matches progress 100.
        if (!ContractOrderTypes.z(openPosition)) {
            return false;
        }

        int contractType = this.contractType;
        if (contractType != 1 && contractType != 8){
            return false;
        }

        return percentSeekBar.getProgress() == (int) percentSeekBar.getMax();
    }

    /**
     * 刷新可用余额展示。
     */
    public void refreshAvailableBalance() {
        // Shows the available balance in the asset currency at the amount scale; "--" until symbol
        // and assets exist.
        if (transListItem == null) {
            return;
        }
        ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        ContractAssetsEntity assets = transListItem.getAssetEntity();
        availableAsset.setText("--");
        if (symbolEntity != null && assets != null) {
            String settleCoin = assets.getCurrency();                                     // 结算币种
            availableAsset.setSuffix(settleCoin);
            String availableBalance = ContractMath.O(assets.getAvailableBalance(),symbolEntity);                         // 可用余额
            int contractDigit = symbolEntity.getAmountScale();                                                // 金额精度
            availableAsset.setValueWithScale(availableBalance, contractDigit, false);
        }
    }

    /**
     * 刷新可开数量相关展示，已选百分比时同时刷新按百分比计算的数量。
     */
    public final void refreshAll() {
        // Single-side amounts run before trade amounts. Percentage amounts come last, because they
        // depend on the maximums just refreshed. In buy mode the long side's maximum comes from
        // refreshSingleSideAmount and the short side's from updateMaxOpenable.
        refreshSingleSideAmount();
        updateMaxOpenable();
        refreshMaxOpenable();

        if (hasPercentSelected()) {
            updateOpenableAmounts();
        }
    }

    /**
     * 价格提示弹窗显示中且参考价等于最新价时返回 true。
     */
    public final boolean isPriceTipShowing() {

        // True only while the toolbar is up, for ContractMath.Q symbols, and when getPriceText
        // equals the last price; showKeyboardMinTip updates the text on ticks only under these
        // conditions.
        if (popupWindow == null || !popupWindow.isShowing()) {
            return false;
        }

        ContractMarketSymbolDetailEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        if (symbolEntity == null || tickerEntity == null){
            return false;
        }

        if (!ContractMath.Q(symbolEntity)){
            return false;
        }
        return getPriceText(tickerEntity).equals(tickerEntity.getLastPrice());
    }

    /**
     * 刷新持仓展示视图。
     */
    public final void refreshPositionView() {
        // ContractSharedData.F1() selects the layout of updatePositionView, otherwise the two-way
        // layout of updatePositionViews.
        if (transListItem == null) {
            return;
        }

        if (com.microsoft.clarity.na.ContractSharedData.F1()) {
            updatePositionView();
        } else {
            updatePositionViews();
        }
    }

    /**
     * 根据可用余额计算最多可开数量与金额。
     */
    public final void refreshSingleSideAmount() {

        // Open mode only: the long maximum from the available balance at the long side price,
        // limited by the risk limit, stored as contracts and display amount on maxBuyText; "--"
        // and e.b tags while data is missing.
        if (transListItem == null || !isBuyMode()) {
            return;
        }

        ContractMarketSymbolDetailEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        ContractAssetsEntity assets = transListItem.getAssetEntity();
        if (symbolEntity == null || tickerEntity == null || assets == null) {
            maxBuyText.setText("--");
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxBuyText.setTag(R.id.tag_key_max_openable, e.b);
            return;
        }

        String availableBalance = ContractMath.O(assets.getAvailableBalance(),symbolEntity);                  // 可用余额
        String volumePrice = getSidePrice(tickerEntity, symbolEntity, 1);

        // u types convert units at e.z of the last and fair price; others at the side price.
        String volumeAmountPrice = ContractOrderTypes.u(contractType)? e.z(tickerEntity.getLastPrice(),tickerEntity.getFairPrice()):volumePrice;

        String openableAmount = computeMaxOpenable(symbolEntity, availableBalance, volumePrice, volumeAmountPrice, 1, 1);     // 可开张数
        String openableCount = ContractMath.a(symbolEntity,openableAmount,getPriceText(tickerEntity));

        maxBuyText.setSuffix(com.microsoft.clarity.na.ContractSharedData.r0(symbolEntity));
        maxBuyText.setValueWithScale(openableCount, symbolEntity.getQuantityScale(), false);
        maxBuyText.setTag(R.id.tag_key_max_openable_cont, openableAmount);   // 存储张数
        maxBuyText.setTag(R.id.tag_key_max_openable, openableCount);

        updateConvertedValue();
    }

    /**
     * 判断当前是否按金额下单。
     */
    public final boolean isAmountOrder() {
        // Amount orders exist only in open mode; close mode takes quantities.
        if (transListItem == null) {
            return false;
        }
        return isBuyMode() && !transListItem.isOrderByQuantity();
    }

    /**
     * 刷新买卖两个方向的预估强平价文本。
     */
    public final void refreshLiquidationPriceText() {
        // Calls updateLiquidationVisibility first, which may empty both stored prices, so the
        // texts below show "--" whenever the group is hidden.
        updateLiquidationVisibility();
        if (transListItem == null || transListItem.getContractSymbolDetailEntity() == null) {
            buyLiquidationText.setText("--");
            profitLossText.setText("--");
            return;
        }
        String quoteCoin = transListItem.getContractSymbolDetailEntity().getQuoteCoin();
        if (!e.y(transListItem.getBuyLiquidationPrice())) {
            buyLiquidationText.setText("--");
        } else {
            buyLiquidationText.setText(TextHelper.k(LocalizedNumberFormatter.c(transListItem.getBuyLiquidationPrice()), quoteCoin));
        }
        if (!e.y(transListItem.getSellLiquidationPrice())) {
            profitLossText.setText("--");
        } else {
            profitLossText.setText(TextHelper.k(LocalizedNumberFormatter.c(transListItem.getSellLiquidationPrice()), quoteCoin));
        }
    }

    public final void updateMaxOpenable() {
        // Open mode counterpart of refreshSingleSideAmount for the short side (side 3, position
        // type 2), writing maxSellText and its tags.
        if (transListItem == null) {
            return;
        }
        if (isBuyMode()) {
            ContractMarketSymbolDetailEntity symbolDetailEntity = this.transListItem.getContractSymbolDetailEntity();
            ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
            ContractAssetsEntity assetsEntity = this.transListItem.getAssetEntity();
            if (symbolDetailEntity == null || tickerEntity == null || assetsEntity == null) {
                maxSellText.setText("--");
                maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable_cont, e.b);
                maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable, e.b);
                return;
            }
            String availableBalance = ContractMath.O(assetsEntity.getAvailableBalance(), symbolDetailEntity);
            String priceStr = getSidePrice(tickerEntity, symbolDetailEntity, 3);
            String priceStr4Icon = priceStr;
            String priceStr4Open = priceStr;
            if (ContractOrderTypes.u(contractType)) {
                priceStr4Icon = e.z(tickerEntity.getLastPrice(), tickerEntity.getFairPrice());
            }
            String openVolCont = computeMaxOpenable(symbolDetailEntity, availableBalance, priceStr4Open, priceStr4Icon, 3, 2);
            String openValue = ContractMath.a(symbolDetailEntity, openVolCont, getPriceText(tickerEntity));
            maxSellText.setSuffix(com.microsoft.clarity.na.ContractSharedData.r0(symbolDetailEntity));
            maxSellText.setValueWithScale(openValue, symbolDetailEntity.getQuantityScale(), false);
            maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable_cont, openVolCont);
            maxSellText.setTag(com.evnoto.R.id.tag_key_max_openable, openValue);
            updateConvertedValue();
        }

    }

    public final boolean canForceClose() {
        // Gate for liquidation queries: feature flag, login, open mode, a price-order type, a
        // price (not needed for u types) and a quantity must all be present.
        int hasContent1 = TextHelper.J(priceInput.getTextValue()) && !ContractOrderTypes.u(contractType) ? 0 : 1;
        int hasContent2 = TextHelper.J(quantityInput.getTextValue()) ? 0 : 1;
        return AppConfigUtil.getCommonConfig().isContractForceCloseEnable() && UserUtils.isLoggedIn() && isBuyMode() && isPriceOrderType() && (hasContent1 == 1 && hasContent2 == 1);
    }

    public final void updatePositionView() {
        // Hides titles, spacers and the long warning icon; the long row shows the open mode text
        // and the short row the long leverage, with a warning icon when ContractSharedData.O0's
        // tier value exceeds the max leverage.
        trendPriceText.setVisibility(GONE);
        curTrendText.setVisibility(GONE);
        leftSpace.setVisibility(GONE);
        longSpacer.setVisibility(GONE);
        symbolInfoIcon.setVisibility(GONE);
        if (transListItem.getLongOpenPosition() == 0) {
            longProgress.setVisibility(View.VISIBLE);
            longPositionText.setVisibility(View.GONE);
        } else {
            longProgress.setVisibility(View.GONE);
            longPositionText.setVisibility(View.VISIBLE);
            longPositionText.setText(ContractDisplayHelper.j(ContractOrderTypes.p(transListItem.getLongOpenPosition())));
        }
        if (transListItem.getShortOpenPosition() == 0) {
            shortProgress.setVisibility(View.VISIBLE);
            shortPositionText.setVisibility(View.GONE);
            leverageWarningIcon.setVisibility(View.GONE);
        } else {
            shortProgress.setVisibility(View.GONE);
            shortPositionText.setVisibility(View.VISIBLE);
            shortPositionText.setText(ContractDisplayHelper.f(transListItem.getLongLeverage()));
            ContractMarketSymbolEntity item = transListItem.getContractSymbolDetailEntity();
            if (item != null) {
                if (com.microsoft.clarity.na.ContractSharedData.O0(item.getSymbol()).a() > item.getMaxLeverage()) {
                    leverageWarningIcon.setVisibility(View.VISIBLE);
                } else {
                    leverageWarningIcon.setVisibility(View.GONE);
                    if (pendingTask != null) {
                        pendingTask.k();
                    }
                }
            }

        }
    }

    public final void updateTwoWayRadio() {
        // Checks the radio for the item's two-way state (0 open, else close); a changed check runs
        // onPositionModeChanged through the group listener.
        if (transListItem.getTwoWayOpenOrClose() == 0) {
            buyRadio2.setChecked(true);
        } else {
            sellRadio.setChecked(true);
        }
    }

    public final void updateValueTexts() {
        // Swaps placeholder and summary: with no cached prices the placeholder shows and
        // autoFillEnabled resets to true; otherwise the summary shows each price formatted, or
        // "--".
        if (TextHelper.J(buyAmountText) && TextHelper.J(lastInputQuantity)) {
            autoFillEnabled = true;
            placeholderLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
        } else {
            placeholderLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
            String deposit = TextHelper.J(buyAmountText) ? "--" : LocalizedNumberFormatter.d(buyAmountText, true);
            String denominatorText = null;
            if (TextHelper.J(lastInputQuantity)) {
                denominatorText = "--";
            } else {
                denominatorText = LocalizedNumberFormatter.d(lastInputQuantity, true);
            }
            balanceText.setText(deposit);
            buyPriceText.setText(denominatorText);
        }
    }

    /**
     * 计算多空两侧的预估保证金
     */
    public final void updateOpenableAmounts() {
        // Open mode margins for both sides at each side's price and leverage: quantities are
        // converted as in refreshLiquidationPrice, replaced by the progress with the max tags when
        // the slider is set, and valued through ContractMath.y with sides 1 and 3. A side without
        // price or volume shows "--".
        if (this.transListItem == null) {
            return;
        }
        if (isBuyMode()) {
            ContractMarketSymbolDetailEntity symbolDetailEntity = this.transListItem.getContractSymbolDetailEntity();
            ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
            if (symbolDetailEntity == null || tickerEntity == null) {
                buyDepositText.setText("--");
                sellDepositText.setText("--");
                return;
            }
            String priceStr4Icon = getSidePrice(tickerEntity, symbolDetailEntity, 1);
            String priceStr4Value = getSidePrice(tickerEntity, symbolDetailEntity, 3);
            String openVolStr = quantityInput.getTextValue();
            String cont = quantityInput.getTextValue();
            int reverseType = com.microsoft.clarity.na.ContractSharedData.s0(symbolDetailEntity.isReverseContract());
            if (isAmountOrder()) {
                openVolStr = ContractMath.E(symbolDetailEntity, openVolStr, true, priceStr4Icon, transListItem.getLongLeverage());
                cont = ContractMath.E(symbolDetailEntity, cont, false, priceStr4Value, transListItem.getShortLeverage());
            } else {
                openVolStr = ContractMath.K(symbolDetailEntity, openVolStr, reverseType, priceStr4Icon);
                cont = ContractMath.K(symbolDetailEntity, cont, reverseType, priceStr4Value);
            }
            if (hasPercentSelected()) {
                String level = String.valueOf(percentageSeekBar.getProgress());
                String percentage = e.g(level, "100");
                openVolStr = e.D(percentage, maxBuyText.getTag(com.evnoto.R.id.tag_key_max_openable_cont).toString());
                cont = e.D(percentage, maxSellText.getTag(com.evnoto.R.id.tag_key_max_openable_cont).toString());
                openVolStr = e.M(openVolStr, symbolDetailEntity.getVolScale());
                cont = e.M(cont, symbolDetailEntity.getVolScale());
            }
            if (TextHelper.J(priceStr4Icon) || TextHelper.J(openVolStr)) {
                buyDepositText.setText("--");
            } else {
                //计算预估保证金
                buyDepositText.setSuffix(symbolDetailEntity.getSettleCoin());
                String amount = ContractMath.y(1, symbolDetailEntity, priceStr4Icon, openVolStr, transListItem.getLongLeverage());
                buyDepositText.setValueWithScale(amount, symbolDetailEntity.getAmountScale(), false);
            }
            if (TextHelper.J(priceStr4Value) || TextHelper.J(cont)) {
                sellDepositText.setText("--");
            } else {
                sellDepositText.setSuffix(symbolDetailEntity.getSettleCoin());
                String amount = ContractMath.y(3, symbolDetailEntity, priceStr4Value, cont, transListItem.getShortLeverage());
                sellDepositText.setValueWithScale(amount, symbolDetailEntity.getAmountScale(), false);
            }
        }

    }

    @Override
    public void onAttachedToWindow() {
        // Registers the keyboard watcher once and calls its d() at each attach, then starts the
        // liquidation timer; onDetachedFromWindow calls e() and stops the timer.
        super.onAttachedToWindow();
        if (keyboardListener == null) {
            keyboardListener = new KeyboardVisibilityWatcher(this);
            keyboardListener.c(new KeyboardVisibilityWatcher.a() {
                @Override
                public void a(@NonNull Rect rect) {
                    assignTouching(ContractTradeOperateView.this, true);
                    assignSavedProgress(ContractTradeOperateView.this, rect.bottom);
                    showKeyboardTip();
                }

                @Override
                public void b() {
                    assignTouching(ContractTradeOperateView.this, false);
                    dismissPopup2();
                }
            });
        }
        keyboardListener.d();
        startTickerRefresh();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (keyboardListener != null) {
            keyboardListener.e();
        }
        cancelRefresh();
    }

    /**
     * Only reports the depth row tap with type, symbol, step and book side; it changes no state.
     */
    public final void updatePositionMode(int type) {
        if (transListItem != null) {
            if (transListItem.getContractSymbolDetailEntity() != null) {
                ContractTradeTracker.E(contractType, transListItem.getContractSymbolDetailEntity().getSymbol(), defaultValue, depthPositionType, type);
            }
        }

    }

    /**
     * 显示风险限额提示
     */
    public final void updateRiskLimitTip(@NonNull ContractMarketSymbolEntity entity, @NonNull ContractTickerEntity tickerEntity) {
        // Writes the risk limit message with a tappable action text at its end and shows the tip.
        // Independent limits pick a both-sides, long or short message by the two flags; other
        // symbols use the long value.
        if (transListItem == null) {
            return;
        }
        String message = "";
        if (entity.isIndependentRiskLimit()) {
            if (longRiskLimitReached && ratioChanged) {
                String value = com.microsoft.clarity.na.ContractSharedData.Y0(entity, tickerEntity, true, transListItem.getLongLeverage());
                String value1 = com.microsoft.clarity.na.ContractSharedData.Y0(entity, tickerEntity, false, transListItem.getShortLeverage());
                message = com.microsoft.clarity.t8.LocalizedTexts.ee(entity.getDisplayName(), value, value1);
            } else if (longRiskLimitReached) {
                //多仓到达风险限额
                String value = com.microsoft.clarity.na.ContractSharedData.Y0(entity, tickerEntity, true, transListItem.getLongLeverage());
                message = com.microsoft.clarity.t8.LocalizedTexts.ie(entity.getDisplayName(), value);
            } else {
                String value1 = com.microsoft.clarity.na.ContractSharedData.Y0(entity, tickerEntity, false, transListItem.getShortLeverage());
                message = com.microsoft.clarity.t8.LocalizedTexts.hh(entity.getDisplayName(), value1);
            }
        } else {
            String value = com.microsoft.clarity.na.ContractSharedData.Y0(entity, tickerEntity, true, transListItem.getLongLeverage());
            message = com.microsoft.clarity.t8.LocalizedTexts.Sg(entity.getDisplayName(), value);
        }
        String action = com.microsoft.clarity.t8.LocalizedTexts.Rh();
        SpannableString spanText = new SpannableString(message + action);
        int color = com.jess.arms.utils.ArmsUtils.q(activity, com.evnoto.R.attr.primary);
        com.microsoft.clarity.om.a clickSpan = new com.microsoft.clarity.om.a(color, true) {
            @Override
            public void onClick(View widget) {
                if (getTradeCallback(ContractTradeOperateView.this) != null) {
                    getTradeCallback(ContractTradeOperateView.this).onCloseAllClick();
                }
            }
        };
        // The span covers only the action text appended after the message.
        spanText.setSpan(clickSpan, message.length(), message.length() + action.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the span receive taps; without it the action text would not
        // react.
        lastPriceLabel.setMovementMethod(LinkMovementMethod.getInstance());
        lastPriceLabel.setText(spanText);
        riskLimitTipLayout.setVisibility(View.VISIBLE);
    }

    public final void updateEntrustViews(boolean isSymbolChanged) {
        // Shows the controls for the type: y types get price or market label and TP/SL in open
        // mode; A types add trigger, plan type and effective time; the rest get the track entrust
        // rows. Then orderType follows the type and the limit sub type is reset to 0.
        switch (this.contractType) {
            case 0:
            case 6:
            case 7:
                // Types 0, 6 and 7 show availableText and the limit sub type label.
                this.availableText.setVisibility(View.VISIBLE);
                this.entrustLimitSubTypeText.setVisibility(View.VISIBLE);
                break;
            default:
                this.availableText.setVisibility(View.GONE);
                this.entrustLimitSubTypeText.setVisibility(View.GONE);
                break;
        }
        if (ContractOrderTypes.y(contractType)) {
            String coinName = "--";
            ContractMarketSymbolDetailEntity contractSymbolDetailEntity = null;
            if (transListItem != null) {
                contractSymbolDetailEntity = transListItem.getContractSymbolDetailEntity();
                if (contractSymbolDetailEntity != null) {
                    coinName = contractSymbolDetailEntity.getQuoteCoinName();
                }
            }
            priceInput.setHint(TextHelper.g(com.microsoft.clarity.t8.LocalizedTexts.K7(), coinName));
            boolean isAmountPrice = ContractOrderTypes.v(contractType);
            priceInput.setVisibility(isAmountPrice ? View.GONE : View.VISIBLE);
            leverageText.setVisibility(isAmountPrice ? View.VISIBLE : View.GONE);
            spacer.setVisibility(View.GONE);
            triggerPriceInput.setVisibility(View.GONE);
            firstSpinner.setVisibility(View.GONE);
            if (isBuyMode()) {
                setStopLossVisible(VISIBLE);
            } else {
                setStopLossVisible(GONE);
            }
            entrustSpinner.setVisibility(View.GONE);
            setTrackOrderVisible(View.GONE);
            marginRateText.setVisibility(View.GONE);
            lifeCycleSpinner.setVisibility(View.GONE);
            marginRateText.setVisibility(View.GONE);
            lifeCycleSpinner.setVisibility(View.GONE);
            planEntrustTypeSpinner.setVisibility(View.GONE);

        } else if (ContractOrderTypes.A(contractType)) {
            priceInput.setVisibility(ContractOrderTypes.v(contractType) ? View.GONE : View.VISIBLE);
            spacer.setVisibility(View.VISIBLE);
            triggerPriceInput.setVisibility(View.VISIBLE);
            firstSpinner.setVisibility(View.VISIBLE);
            if (isBuyMode()) {
                setStopLossVisible(VISIBLE);
            } else {
                setStopLossVisible(GONE);
            }
            entrustSpinner.setVisibility(View.GONE);
            setTrackOrderVisible(View.GONE);
            planEntrustTypeSpinner.setVisibility(View.VISIBLE);
            marginRateText.setVisibility(View.VISIBLE);
            lifeCycleSpinner.setVisibility(View.VISIBLE);
        } else {
            priceInput.setVisibility(View.GONE);
            spacer.setVisibility(View.VISIBLE);
            triggerPriceInput.setVisibility(View.GONE);
            firstSpinner.setVisibility(View.GONE);
            setStopLossVisible(GONE);
            entrustSpinner.setVisibility(View.VISIBLE);
            setTrackOrderVisible(View.VISIBLE);
            marginRateText.setVisibility(View.GONE);
            lifeCycleSpinner.setVisibility(View.GONE);
            planEntrustTypeSpinner.setVisibility(View.GONE);
        }
        // Types 0 and 2 send orderType 1, 1 and 3 send 5, 4 sends 2; 5 keeps it, and 6, 7 and 8
        // keep what updateEntrustLimitType or an earlier call set.
        switch (contractType) {
            case 0:
            case 2:
                orderType = 1;
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
            case 1:
            case 3:
                orderType = 5;
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
            case 4:
                orderType = 2;
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
            case 5:
                // 此类型不改变 orderType
                if (transListItem != null) {
                    transListItem.setLimitEntrustType(0);
                    entrustLimitSubTypeText.setText(getEntrustLimitTypeString());
                }
                break;
        }
        // A true argument skips the depth gear refresh and height sync.
        if (!isSymbolChanged) {
            refreshDepthGears();
            scheduleRefresh();
        }
    }

    public final void updateTrendText() {
        // TP and SL price type labels from the item's trends; "--" without an item.
        if (transListItem != null) {
            hintLabel.setText(ContractDisplayHelper.o(transListItem.getProfitTrend()));
            liqLabel.setText(ContractDisplayHelper.o(transListItem.getLossTrend()));
        } else {
            hintLabel.setText("--");
            liqLabel.setText("--");
        }
    }

    public final void clearInputs(boolean clearNumericInputs, boolean clearStopLoss, boolean clearAsset) {
        // Clears inputs by group: numeric inputs and slider, typed and cached TP/SL, and the
        // balance labels; focus leaves the numeric inputs in each case and the TP/SL summary is
        // redrawn.
        if (clearNumericInputs) {
            triggerPriceInput.setText("");
            priceInput.setText("");
            quantityInput.setText("");
            ratioInput.setText("");
            activePriceInput.setText("");
            percentageSeekBar.setProgress(0.0F);
        }
        if (clearStopLoss) {
            takeProfitInput.setText("");
            stopLossInput.setText("");
            buyAmountText = "";
            lastInputQuantity = "";
        }
        if (clearAsset) {
            bestAskText.setText("--");
            availableAsset.setText("--");
            availableText2.setText("--");
        }
        triggerPriceInput.clearFocus();
        priceInput.clearFocus();
        quantityInput.clearFocus();
        ratioInput.clearFocus();
        activePriceInput.clearFocus();
        updateValueTexts();
    }

    /**
     * 价格变化时处理
     */
    public final void onPriceChanged() {
        // On price ticks: rewrites the ticker prices and, when ContractOrderTypes.x holds,
        // recomputes maximums and margins; non-reverse symbols check side 3 with bid 1, reverse
        // ones side 1 with ask 1.
        ContractTickerEntity tickerEntity = this.transListItem.getTickerEntity();
        ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        refreshTickerPrices();
        if (tickerEntity != null && symbolEntity != null) {
            String inputPrice = priceInput.getTextValue();
            if (!symbolEntity.isReverseContract()) {
                if (ContractOrderTypes.x(false, contractType, 3, tickerEntity.getBid1(), inputPrice)) {
                    //更新最大可开
                    updateMaxOpenable();
                    updateOpenableAmounts();

                }
            } else {
                if (ContractOrderTypes.x(true, contractType, 1, tickerEntity.getAsk1(), inputPrice)) {
                    refreshSingleSideAmount();
                    updateOpenableAmounts();
                }
            }
            // A ticker for another symbol repeats the risk limit check.
            if (!tickerEntity.getSymbol().equals(lastSymbol)) {
                refreshRiskLimitTip();
            }
        }
    }

    public final void refreshTradeButtons() {
        // Button texts, TP/SL row and info titles follow the mode: open mode shows TP/SL for y and
        // A types only, close mode hides it; a suspended symbol overrides both button texts.
        boolean isBuy = isBuyMode();
        buyButton.setText(ContractOrderTypes.a(true, isBuy));
        sellButton.setText(ContractOrderTypes.a(false, isBuy));
        if (isBuy) {
            if (!ContractOrderTypes.y(contractType) && !ContractOrderTypes.A(contractType)) {
                setStopLossVisible(GONE);
            } else {
                setStopLossVisible(VISIBLE);
            }
            buyInfoTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.D9());
            sellInfoTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.E9());
            buyLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.zj());
            sellLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.zj());
        } else {
            buyInfoTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.C9());
            sellInfoTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.B9());
            buyLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.sw());
            sellLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.sw());
            setStopLossVisible(GONE);
        }
        // 合约暂停交易时按钮显示暂停文案
        if (transListItem != null && transListItem.getContractSymbolDetailEntity() != null
                && transListItem.getContractSymbolDetailEntity().isSuspend()) {
            buyButton.setText(com.microsoft.clarity.t8.LocalizedTexts.ga());
            sellButton.setText(com.microsoft.clarity.t8.LocalizedTexts.ga());
        }
        // Cost views read the mode set above, so they are refreshed last.
        updateOpenableAmounts();
    }

    /**
     * 按交易视图类型调整面板顺序
     */
    public final void updateTradeViewOrder() {
        // Rebuilds the column order only when the item's view type differs from tradeViewType;
        // since it starts at 0, a first item of type 0 keeps the inflated order.
        if (transListItem == null) {
            return;
        }
        if (tradeViewType == transListItem.getTradeViewType()) {
            return;
        }
        tabContainer.removeAllViews();
        if (1 == transListItem.getTradeViewType()) {
            tradeViewType = 1;
            tabContainer.addView(contentView);
            tabContainer.addView(operateSpace);
            tabContainer.addView(depthContainer);
        } else {
            tradeViewType = 0;
            tabContainer.addView(depthContainer);
            tabContainer.addView(operateSpace);
            tabContainer.addView(contentView);
        }
    }

    // ==================== 公开API ====================

    /**
     * 设置合约数据
     */
    public void setData(@NonNull ContractTransListItem item) {
        // Stores the item, writes prices and position rows, and for s types with the reset flag
        // empties the price and fills the last price.
        this.transListItem = item;
        refreshTickerPrices();
        refreshPositionView();
        if (item.isNeedResetInputPrice()) {
            if (ContractOrderTypes.s(contractType)) {
                autoCloseEnabled = true;
                priceInput.setText("");
                applyTickerPrice();
            }
        }
    }

    public final void onContractTypeSelected(SpinnerView.ItemBean item) {
        // Stores and reports each pick, then ignores a re-pick. Switching between v and non-v
        // types swaps price input and market label; numeric inputs are cleared unless both types
        // are s types, and TP/SL when either type is an E type.
        int selectedType = item.getValue();

        // 缓存用户选择
        com.microsoft.clarity.ma.j.c().d("ls_contract_default_order_type_key", selectedType);
        com.microsoft.clarity.na.ContractOrderFormTracker.e(selectedType, contractType);

        if (contractType == selectedType) return;

        boolean oldIsBuy = ContractOrderTypes.v(contractType);
        boolean newIsBuy = ContractOrderTypes.v(selectedType);
        boolean needDirectionUpdate = oldIsBuy != newIsBuy;

        boolean needResetOrder = (!ContractOrderTypes.s(contractType) || !ContractOrderTypes.s(selectedType));

        boolean isMarketForFirstSpinner = ContractOrderTypes.E(contractType) || ContractOrderTypes.E(selectedType);

        contractType = selectedType;
        if (needDirectionUpdate) {
            setInputMode(newIsBuy);
        }
        clearInputs(needResetOrder, isMarketForFirstSpinner, false);

        if (ContractOrderTypes.s(contractType)) {
            autoCloseEnabled = true;
            applyTickerPrice();
        }

        setupPlanEntrustSpinner();
        updateEntrustViews(false);
        updateLiquidationVisibility();
        emitSubmitEvent();
    }

    /**
     * 未拖动百分比时，按输入数量显示预估值
     */
    public final void updateEstimatedAmount() {
        // Typed-quantity estimate through ContractMath.M with both leverages and the mode, at the
        // amount scale, as "≈ amount unit"; returns while the slider is set, because
        // updateConvertedValue fills the same view then.
        if (percentSeekBar.getProgress() != 0) {
            return;
        }
        ContractMarketSymbolEntity symbolEntity = transListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = transListItem.getTickerEntity();
        if (symbolEntity == null) {
            return;
        }
        if (tickerEntity == null && ContractMath.Q(symbolEntity)) {
            return;
        }
        estimatedAmountText.setText("--");
        String quantity = quantityInput.getTextValue();
        if (!TextHelper.J(quantity)) {
            int amountScale = symbolEntity.getAmountScale();
            String unit = com.microsoft.clarity.na.ContractSharedData.t1(symbolEntity, isBuyMode());
            String amount = LocalizedNumberFormatter.d(e.M(ContractMath.M(symbolEntity, quantity,
                    com.microsoft.clarity.na.ContractSharedData.s0(symbolEntity.isReverseContract()), getPriceText(tickerEntity),
                    transListItem.getLongLeverage(), transListItem.getShortLeverage(), isBuyMode()), amountScale), true);
            estimatedAmountText.setText(TextHelper.P(" ", "\u2248", amount, unit));
        }
    }

    public final void updateLiquidationVisibility() {
        // The liquidation group shows only when canForceClose holds and a stored price exists;
        // otherwise the stored prices are cleared so old results do not come back, and the texts
        // show "--".
        boolean hasLiquidation = transListItem != null
                && (TextHelper.L(transListItem.getBuyLiquidationPrice()) || TextHelper.L(transListItem.getSellLiquidationPrice()));
        boolean showLiquidation = canForceClose() && hasLiquidation;
        if (!showLiquidation) {
            if (transListItem != null) {
                transListItem.setBuyLiquidationPrice("");
                transListItem.setSellLiquidationPrice("");
            }
            buyLiquidationText.setText("--");
            sellLiquidationText.setText("--");
        }
        liquidationGroup.setVisibility(showLiquidation ? VISIBLE : GONE);
        scheduleRefresh();
    }

    public final void setupPlanEntrustSpinner() {
        // Preselects 2 and routes picks to onPlanEntrustSelected.
        planEntrustTypeSpinner.setItems(getPlanEntrust(), 2);
        planEntrustTypeSpinner.setPopupListener(item -> onPlanEntrustSelected(item));
    }

    public final void setupTexts() {
        // Static labels and hints set once from LocalizedTexts after binding.
        firstTabText.setText(com.microsoft.clarity.t8.LocalizedTexts.ec());
        secondTabText.setText(com.microsoft.clarity.t8.LocalizedTexts.fc());
        modeRadioLeft.setText(com.microsoft.clarity.t8.LocalizedTexts.xw());
        modeRadioRight.setText(com.microsoft.clarity.t8.LocalizedTexts.B3());
        String dashFirst = com.microsoft.clarity.t8.LocalizedTexts.u9();
        String dashSecond = com.microsoft.clarity.t8.LocalizedTexts.V4();
        dashText.setText(TextHelper.j(dashFirst, dashSecond));
        headerHintText.setText(com.microsoft.clarity.t8.LocalizedTexts.u1());
        triggerPriceInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.sr());
        quantityInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.m7());
        balanceLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.w());
        takeProfitInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.Zh());
        stopLossInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.mh());
        extraOptionsTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.ea());
        activePriceCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.ca());
        activePriceInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.ca());
        buyInfoTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.D9());
        buyLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.zj());
        buyTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.Kb());
        sellInfoTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.E9());
        sellLimitTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.zj());
        sellTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.Kb());
        liquidationTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.K7());
        liquidationAmountTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.m7());
        orderTypeLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.D6());
        feeTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.If());
        headerTitleText.setText(TextHelper.W(com.microsoft.clarity.t8.LocalizedTexts.Vh()));
        headerSubtitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.N4());
        takeProfitLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Zh());
        stopLossLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.mh());
        buyButton.setText(com.microsoft.clarity.t8.LocalizedTexts.vw());
        sellButton.setText(com.microsoft.clarity.t8.LocalizedTexts.yw());
    }

    public final void updateCallbackInput() {
        // Ratio mode: ratio hint and scale 1; price-distance mode: price scale and unit from the
        // symbol. The 1% and 5% radios show only for E types in ratio mode.
        if (callbackValueType == 1) {
            callbackInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.O7());
            callbackInput.setScale(1);
            callbackInput.setProgress("");
        } else {
            callbackInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.L7());
            if (transListItem.getContractSymbolDetailEntity() != null) {
                callbackInput.setScale(transListItem.getContractSymbolDetailEntity().getPriceScale());
                callbackInput.setProgress(transListItem.getContractSymbolDetailEntity().getPriceUnit());
            }
        }
        if (ContractOrderTypes.E(contractType) && callbackValueType == 1) {
            firstRatioRadio.setVisibility(VISIBLE);
            secondRatioRadio.setVisibility(VISIBLE);
        } else {
            firstRatioRadio.setVisibility(GONE);
            secondRatioRadio.setVisibility(GONE);
        }
    }

    public final void setupActivityPriceSpinner() {
        // Preselects activityPriceType and routes picks to onActivityPriceSelected.
        activityPriceSpinner.setItems(getActivityPriceType(), activityPriceType);
        activityPriceSpinner.setPopupListener(item -> onActivityPriceSelected(item));
    }

    public final void setupEntrustSpinner() {
        // The info button clears input focus before opening the order type explanation.
        contractTypeSpinner.setItems(getEntrustItems(), contractType);
        contractTypeSpinner.setOnInfoClickListener(new AbstractClickListener() {
            @Override
            public void b(View view) {
                dismissInputFocus();
                if (tradeCallback != null) {
                    tradeCallback.onOrderTypeInfoClick(contractType);
                }
            }
        });
        contractTypeSpinner.setPopupListener(item -> onContractTypeSelected(item));
    }

    /**
     * Static accessors and call-throughs let the anonymous listeners above reach this instance's
     * fields and methods through the view passed in.
     */
    public static NumberInputView4V2 getPriceInput(ContractTradeOperateView view) {
        return view.priceInput;
    }

    public static ContractTransListAdapter.ContractTradeListener getTradeCallback(ContractTradeOperateView view) {
        return view.tradeCallback;
    }

    public static void callHandleSeekProgress(ContractTradeOperateView view) {
        view.handleSeekProgress();
    }

    public static int getOrderType(ContractTradeOperateView view) {
        return view.contractType;
    }

    public static void callHandleQuantityChanged(ContractTradeOperateView view) {
        view.handleQuantityChanged();
    }

    public static int getPriceModeType(ContractTradeOperateView view) {
        return view.callbackValueType;
    }

    public static RadioButton getRatioOneButton(ContractTradeOperateView view) {
        return view.firstRatioRadio;
    }

    private void showFirstDialog() {
        // First guide step anchored on dialogAnchor; finishing it schedules the second step.
        com.microsoft.clarity.df.FuturesTradeGuide.c().h(activity, dialogAnchor, tradeViewType, () -> scheduleSecondDialog());
    }

    public static RadioButton getRatioFiveButton(ContractTradeOperateView view) {
        return view.secondRatioRadio;
    }

    public static NumberInputView4V2 getLimitPriceInput(ContractTradeOperateView view) {
        return view.callbackInput;
    }

    private void showSecondDialog() {
        // Second guide step anchored on the trade panel area; finishing it clears pendingTask.
        com.microsoft.clarity.df.FuturesTradeGuide.c().i(activity, tabView2, tradeViewType, () -> onSecondGuideDone());
    }

    public static boolean isBuyModeOf(ContractTradeOperateView view) {
        return view.isBuyMode();
    }

    private void clearPendingTask() {
        pendingTask = null;
    }

    public static BizIndicatorSeekBar getPercentSeekBar(ContractTradeOperateView view) {
        return view.percentSeekBar;
    }

    private void clearPendingInputTask() {
        pendingInputTask = null;
    }

    public static void callRefreshCallbackViews(ContractTradeOperateView view) {
        view.updateCallbackInput();
    }

    public static FragmentActivity getActivity(ContractTradeOperateView view) {
        return view.activity;
    }

    private void onPriceChange(Object event) throws Exception {
        refreshLiquidationPrice();
    }

    public static void callUpdateCostViews(ContractTradeOperateView view) {
        view.updateOpenableAmounts();
    }

    /**
     * Countdown mapping for refreshSettleCountdown: tick n gives current minus n.
     */
    public static Long subtractTimestamps(long current, Long previous) throws Exception {
        return current - previous;
    }

    public static String getBuyAmountText(ContractTradeOperateView view) {
        return view.buyAmountText;
    }

    public static String getSellAmountText(ContractTradeOperateView view) {
        return view.lastInputQuantity;
    }

    public static void callHandleFocusChanged(ContractTradeOperateView view, boolean focused) {
        // Runs the quantity focus handler as if the field gained or lost focus.
        view.onAmountFocusChange(view.quantityInput, focused);
    }

    public static void callShowActionSheet(ContractTradeOperateView view) {
        view.showActionSheet();
    }

    public static List getActionSheetItems(ContractTradeOperateView view) {
        return view.actionSheetItems;
    }

    public static String getDepthPrice(ContractTradeOperateView view) {
        return view.depthPrecision;
    }

    public static int getDepthPositionType(ContractTradeOperateView view) {
        return view.depthPositionType;
    }

    public static NumberInputView4V2 getTriggerPriceInput(ContractTradeOperateView view) {
        return view.triggerPriceInput;
    }

    public static NumberInputView4V2 getActivePriceInput(ContractTradeOperateView view) {
        return view.activePriceInput;
    }

    public static void callShowSymbolTip(ContractTradeOperateView view, View anchor, com.microsoft.clarity.qh.ContractSideLeverage tip,
            ContractMarketSymbolDetailEntity entity) {
        view.showSymbolTip(anchor, tip, entity);
    }

    public static NumberInputView4V2 getAmountInput(ContractTradeOperateView view) {
        return view.quantityInput;
    }

    public static void callDismissInputFocus(ContractTradeOperateView view) {
        view.dismissInputFocus();
    }

    public static DepthView getAskDepthView(ContractTradeOperateView view) {
        return view.askDepthView;
    }

    public static DepthView getBidDepthView(ContractTradeOperateView view) {
        return view.bidDepthView;
    }

    public static void callHandleDepthClick(ContractTradeOperateView view) {
        view.handleDepthClick();
    }

    public static boolean assignTouching(ContractTradeOperateView view, boolean touching) {
        // Returns the value so the call can be used inline.
        view.isTouching = touching;
        return touching;
    }

    public static int assignSavedProgress(ContractTradeOperateView view, int progress) {
        view.savedProgress = progress;
        return progress;
    }

    /**
     * 解析深度数据并构建 DepthDisplayInfo
     */
    private DepthDisplayInfo buildDepthInfo(int depthLevel,
                                            int firstType,
                                            int secondType,
                                            ContractMarketSymbolEntity mse,
                                            List bidItems,
                                            List askItems) throws Exception {
        // Forwards its six arguments unchanged, with the context, to ContractOrderBookBuilder.a on
        // the thread that runs the callable.
        return com.microsoft.clarity.na.ContractOrderBookBuilder.a(depthLevel, firstType, secondType,
                context, mse, bidItems, askItems);
    }

    private void setStopLossVisible(int visibility) {
        // Visibility of the stop-loss row that the entrust and button refreshes set.
        stopLossLayout.setVisibility(visibility);
    }

    public static void callHandlePriceChanged(ContractTradeOperateView view) {
        view.onPriceChanged();
    }

    private void showContextHint() {
        // Toolbar action handler; calls SoftKeyboardHider.b with the context.
        com.microsoft.clarity.wo.SoftKeyboardHider.b(getContext());
    }

    public static void callUpdateDepthView(ContractTradeOperateView view) {
        view.updateDepthView();
    }

    private void onRefreshTriggered(Object event) throws Exception {
        startTickerRefresh();
    }

    public static ContractTransListItem getContractTransItem(ContractTradeOperateView view) {
        return view.transListItem;
    }

    private void onRefreshRequested(Object event) throws Exception {
        startTickerRefresh();
    }

    public static void callUpdateButtonState(ContractTradeOperateView view) {
        view.refreshTradeButtons();
    }

    public static void callUpdateEstimatedAmount(ContractTradeOperateView view) {
        view.updateEstimatedAmount();
    }

    public static void callUpdateLiquidationVisibility(ContractTradeOperateView view) {
        view.updateLiquidationVisibility();
    }

    public static void callUpdateAvailable(ContractTradeOperateView view) {
        view.refreshAvailableBalance();
    }

    /**
     * The close text and the close-all tips both ask the page to close the positions.
     */
    private static void onCloseClick(ContractTradeOperateView view) {
        if (view.tradeCallback != null) {
            view.tradeCallback.onCloseAllClick();
        }
    }

    /**
     * The second guide is the last one; nothing follows it.
     */
    private void onSecondGuideDone() {
        clearPendingTask();
    }

    /**
     * A typed quantity and a slider percentage each own one estimate: both are redone, and each
     * returns at once when the other owns the estimate.
     */
    private void handleQuantityChanged() {
        updateEstimatedAmount();
        updateConvertedValue();
    }

    /**
     * Percentage amounts depend on the openable maximums, so they are redone while a percentage is
     * selected.
     */
    private void handleSeekProgress() {
        if (hasPercentSelected()) {
            updateOpenableAmounts();
        }
    }

    /**
     * Clears the focus of every input of the panel and hides the keyboard.
     */
    private void dismissInputFocus() {
        // callbackInput is the same view as ratioInput, so it is cleared twice.
        View[] inputs = {priceInput, ratioInput, triggerPriceInput, quantityInput, takeProfitInput, stopLossInput,
                activePriceInput, callbackInput};
        for (View input : inputs) {
            if (input != null) {
                input.clearFocus();
            }
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Opens the depth step sheet, when the symbol offers steps and a depth step is chosen.
     */
    private void showActionSheet() {
        if (tradeCallback != null && transListItem != null && transListItem.getContractSymbolDetailEntity() != null
                && !ListEmptyChecks.a(actionSheetItems) && e.e(depthPrecision, e.b) > 0) {
            tradeCallback.onShowActionSheet(transListItem.getContractSymbolDetailEntity(), actionSheetItems,
                    depthPrecision);
        }
    }

    private void handleDepthClick() {
        if (tradeCallback != null) {
            tradeCallback.onDepthClick();
        }
    }

    public final void scheduleRefresh() {
        // post runs after the current layout pass, when contentView has a measured height to copy.
        contentView.post(() -> syncContentHeight());
    }

    public final void scheduleFirstDialog() {
        // post defers the first guide until after the current layout pass.
        dialogAnchor.post(() -> showFirstDialog());
    }

    public final void scheduleSecondDialog() {
        // post defers the second guide until after the current layout pass.
        tabView2.post(() -> showSecondDialog());
    }

    public final void hidePanel() {
        // Hides the risk limit tip without changing the stored flags.
        riskLimitTipLayout.setVisibility(GONE);
    }

    public final boolean isPriceOrderType() {
        int type = this.contractType;
        // Types 0, 1, 4, 6, 7 and 8 count as price orders for liquidation queries; 2, 3 and 5 do
        // not.
        return type == 0 || type == 6 || type == 7 || type == 1 || type == 8 || type == 4;
    }

    public final boolean isBuyMode() {
        return buySellMode == 0;
    }

    public final boolean hasPercentSelected() {
        // Any slider progress other than 0 means the quantity comes from a percentage.
        return percentSeekBar.getProgress() != 0;
    }

    public final boolean isTpslVisible() {
        // Same visibility test that getTakeProfitPrice and getStopLossPrice use.
        return tpslLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void setTradeOperateCallback(ContractTransListAdapter.ContractTradeListener callback) {
        this.tradeCallback = callback;
    }
}
