/*
 * Shows a bottom confirmation dialog for reversing a contract position, then sends the reverse
 * request and reports a trade event. setArgs stores symbol, margin mode, side, display amount,
 * position id and vol in the fragment arguments. onViewCreated copies them into fields, and
 * initViews then fills the labels from them. When confirm is pressed, the dialog closes first and
 * then posts symbol, positionId and vol as JSON on an IO thread, showing a loading dialog until
 * the result comes back on the main thread. An OK code reports the event, notifies the listener
 * and shows a toast; any other code or error ends in a failure toast.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.evnoto.R;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.WarningMessageHelper;
import com.jess.arms.mvp.IView;
import com.microsoft.clarity.na.ContractSharedData;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 反向开仓确认弹窗
 */
public class ReversePositionDialog extends BaseBottomDialog {
    public TextView futureTitle;
    public TextView futureTip;

    public TextView marginModeTitle;
    public TextView marginModeTip;

    public TextView directionTitle;
    public TextView directionFormTip;
    public TextView directionToTip;

    public TextView amountTitle;
    public TextView amountTip;

    public TextView reverseTip;
    public FontButton confirmButton;

    /**
     * onViewCreated fills these six fields from the arguments only. If setArgs was never called
     * they keep null or false, and those values go into the request unchanged.
     */
    public String symbol;      // 合约代码
    public boolean isCrossMargin;  // 是否全仓模式
    public boolean isLongPosition; // 是否多仓
    public String displayAmount;   // 展示的数量
    public String positionId;      // 仓位id
    public String vol;             // 反向开仓的数量

    /**
     * Starts at 0, so the first show always passes the 500 ms check in show.
     */
    public long lastShowTime;      // 上一次显示的时间戳，防止连续快速点击
    /**
     * Created on the first confirm and reused after that. onError or onComplete dismisses it,
     * whichever ends the request.
     */
    public LoadingDialog loadingDialog;    // 等待请求的对话框
    public ReverseActionListener listener;

    /**
     * Must run before the dialog is shown, because onViewCreated reads these keys back. Stored as
     * fragment arguments, the values are kept when the fragment is recreated.
     */
    public void setArgs(String symbol, boolean isCross, boolean isLong, String amount, String positionId, String vol) {
        Bundle bundle = new Bundle();
        bundle.putString("key_bundle_symbol", symbol);
        bundle.putBoolean("key_bundle_is_cross_margin", isCross);
        bundle.putBoolean("key_bundle_is_long", isLong);
        bundle.putString("key_bundle_display_amount", amount);
        bundle.putString("key_bundle_position_id", positionId);
        bundle.putString("key_bundle_vol", vol);
        setArguments(bundle);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reverse_position, null);
        // These view fields are set only here, so initViews and initListener must run after
        // createContentView.
        futureTitle = view.findViewById(R.id.tv_future_title);
        futureTip = view.findViewById(R.id.tv_future_tip);
        marginModeTitle = view.findViewById(R.id.tv_margin_mode_title);
        marginModeTip = view.findViewById(R.id.tv_margin_mode_tip);
        directionTitle = view.findViewById(R.id.tv_direction_title);
        directionFormTip = view.findViewById(R.id.tv_direction_form_tip);
        directionToTip = view.findViewById(R.id.tv_direction_to_tip);
        amountTitle = view.findViewById(R.id.tv_amount_title);
        amountTip = view.findViewById(R.id.tv_amount_tip);
        reverseTip = view.findViewById(R.id.tv_reverse_tip);
        confirmButton = view.findViewById(R.id.tv_confirm);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取传递参数
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults, but initViews and initListener still
        // run.
        if (args != null) {
            symbol = args.getString("key_bundle_symbol");
            isCrossMargin = args.getBoolean("key_bundle_is_cross_margin", false);
            isLongPosition = args.getBoolean("key_bundle_is_long", false);
            displayAmount = args.getString("key_bundle_display_amount");
            positionId = args.getString("key_bundle_position_id");
            vol = args.getString("key_bundle_vol");
        }
        // Order matters: the argument fields must be filled before initViews reads symbol, the two
        // flags and displayAmount.
        initViews();
        initListener();
    }

    // 初始化界面上的数据
    public final void initViews() {
        // 界面布局初始化
        setTitleGravity(Gravity.START | Gravity.LEFT);
        showTitle(LocalizedTexts.Is());
        futureTitle.setText(LocalizedTexts.Z9());
        ContractMarketSymbolEntity entity = ContractSharedData.p0(symbol);
        // If no market entity is found for symbol, futureTip keeps its layout text.
        if (entity != null) {
            String text = TextHelper.k(entity.getDisplayName(), LocalizedTexts.Lf());
            SpannableStringBuilder spanText = new SpannableStringBuilder(text);
            // 设置字号
            int offset = entity.getDisplayName().length();
            AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(12, true);
            spanText.setSpan(spanSize, offset, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            futureTip.setText(spanText);
        }
        marginModeTitle.setText(LocalizedTexts.Ce());
        // Cross margin and isolated margin each get their own text, and only these two cases
        // exist.
        if (isCrossMargin) {
            marginModeTip.setText(LocalizedTexts.cj());
        } else {
            marginModeTip.setText(LocalizedTexts.tw());
        }

        directionTitle.setText(LocalizedTexts.T9());
        int upColor = ArmsUtils.q(getContext(), R.attr.upColor);
        int downColor = ArmsUtils.q(getContext(), R.attr.downColor);
        String longText = LocalizedTexts.K9();
        String shortText = LocalizedTexts.L9();
        // The "from" label shows the current side and the "to" label the opposite one, with colors
        // swapped to match. A long position shows the long text in upColor, then the short text in
        // downColor.
        directionFormTip.setText(isLongPosition ? longText : shortText);
        directionFormTip.setTextColor(isLongPosition ? upColor : downColor);
        directionToTip.setText(isLongPosition ? shortText : longText);
        directionToTip.setTextColor(isLongPosition ? downColor : upColor);

        amountTitle.setText(LocalizedTexts.Q7());
        amountTip.setText(displayAmount);

        String tip = LocalizedTexts.Ks();
        // The code searches for the literal "100%". pos + 4 covers exactly those four characters.
        // If the string is absent, the tip is shown without color.
        int pos = tip.indexOf("100%");
        if (pos >= 0) {
            SpannableString spannableString = new SpannableString(tip);
            // 设置字体的颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            spannableString.setSpan(colorSpan, pos, pos + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            reverseTip.setText(spannableString);
        } else {
            reverseTip.setText(tip);
        }

        confirmButton.setText(LocalizedTexts.P4());
    }

    // 初始化点击事件
    public final void initListener() {
        confirmButton.setOnClickListener(new AbstractClickListener() {
            @SuppressLint({"CheckResult"})
            @Override
            public void b(View v) {
                // The listener hears about the confirm before any request is made, whatever the
                // outcome turns out to be.
                if (listener != null) {
                    listener.onConfirmClick();
                }
                f.o("FUTURE_REVERSE")
                        .e("反手开仓弹窗，确认按钮点击");
                // 记下当前的fragment
                final Fragment parentFragment = getParentFragment();

                // The dialog closes before the request is sent. All feedback afterwards comes from
                // the loading dialog and toasts.
                dismiss();      // 不依赖结果直接关闭

                // If the dialog has no context here, nothing is sent, even though onConfirmClick
                // has already fired.
                if (getContext() == null) {
                    return;
                }

                // 反手开仓接口只传一下参数
                Map<String, Object> paramsMap = new RequestMap();
                paramsMap.put("symbol", symbol);
                paramsMap.put("positionId", positionId);
                paramsMap.put("vol", vol);
                String requestJson = new Gson().toJson(paramsMap);

                // 等待对话框
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getContext());
                    loadingDialog.setStateName(LocalizedTexts.x6());
                }
                loadingDialog.show();

                // 上报事件
                final Map<String, Object> reportParamsMap = new HashMap<>();
                reportParamsMap.put("contract_name", symbol);
                reportParamsMap.put("is_edit", false);
                // If no position matches positionId, the leverage, margin, margin_mode, side and
                // vol keys are left out.
                ContractHoldPositionEntity positionEntity = ContractSharedData.D0(positionId);
                if (positionEntity != null) {
                    reportParamsMap.put("leverage", positionEntity.getLeverage());
                    // Cross positions report getOim and isolated positions report getIm.
                    reportParamsMap.put("margin", positionEntity.isCrossMargin() ? positionEntity.getOim() : positionEntity.getIm());
                    reportParamsMap.put("margin_mode", com.microsoft.clarity.report.TradeEventReporter.getMarginMode(positionEntity.isCrossMargin()));
                    // A long position is reported as side 3 and a short position as side 1.
                    reportParamsMap.put("side", positionEntity.isLongPosition() ? 3 : 1);
                    reportParamsMap.put("vol", positionEntity.getHoldVol());
                }
                ContractMarketSymbolEntity contractMarketSymbolEntity = ContractSharedData.p0(symbol);
                if (contractMarketSymbolEntity != null) {
                    reportParamsMap.put("contract_size", contractMarketSymbolEntity.getContractSize());
                    reportParamsMap.put("order_model", ContractSharedData.r0(contractMarketSymbolEntity));
                }
                reportParamsMap.put("order_type", "reverse");
                reportParamsMap.put("position_id", positionId);
                reportParamsMap.put("submit_position", "position");

                // The network call runs on an IO thread, and every callback below runs on the main
                // thread.
                ApiServiceHelper.getService(ContractService.class)
                        .reversePosition(RequestBody.create(requestJson, Api.JSON))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<String>>() {
                            @Override
                            public void onNext(BaseJson<String> response) {
                                // Only CODE_MAIN_OK counts as success. Any other code is reported
                                // as "fail", with the code stored under fail_success.
                                if (response.getCode() == BaseJson.CODE_MAIN_OK) {
                                    // 合约反手开仓成功
                                    reportParamsMap.put("is_success", "success");
                                    reportReverseEvent(reportParamsMap);
                                    notifyReverseSuccess();
                                    // 埋点上报
                                    com.microsoft.clarity.n9.ContractTradeTracker.T("BACKHAND_OPEN_POSITION", positionId);
                                } else {
                                    // 反手开仓失败
                                    reportParamsMap.put("is_success", "fail");
                                    reportParamsMap.put("fail_success", response.getCode());
                                    reportReverseEvent(reportParamsMap);
                                    showReverseFailTip();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // RxJava never calls onComplete after onError, so the loading
                                // dialog has to be dismissed here as well as in onComplete.
                                loadingDialog.dismiss();
                                // When the parent fragment is an IView and WarningMessageHelper.a
                                // returns true for the error, the generic failure toast is
                                // skipped. In every other case it is shown.
                                if (parentFragment instanceof IView) {
                                    if (!WarningMessageHelper.a(e, (IView) parentFragment)) {
                                        showReverseFailTip();
                                    }
                                } else {
                                    showReverseFailTip();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // After a success or a non-OK response in onNext, this is where
                                // the loading dialog closes.
                                loadingDialog.dismiss();
                            }
                        });
            }
        });
        setCloseClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The dialog closes before onCancel is called. A null listener just skips the
                // callback.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    // 通知反手成功
    public final void notifyReverseSuccess() {
        // The listener is called first, then the success toast.
        if (listener != null) {
            listener.onReverseSuccess();
        }
        com.microsoft.clarity.rm.AppToast.o(LocalizedTexts.Uv());
    }

    public static void onReportResult(BaseJson response) throws Exception {
    }

    // 反手开仓失败的处理
    public final void showReverseFailTip() {
        com.microsoft.clarity.rm.AppToast.o(LocalizedTexts.t7());
    }

    // 上报反手开仓事件
    public void reportReverseEvent(Map<String, Object> paramsMap) {
        // The report map is sent as a JSON body. The empty error handler drops report failures, so
        // they do not change the reverse flow or what the user sees.
        String requestJson = new Gson().toJson(paramsMap);
        com.microsoft.clarity.report.TradeEventReporter.report(RequestBody.create(requestJson, Api.JSON))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bsonJson -> onReportResult(bsonJson), throwable -> { });
    }

    public void setListener(ReverseActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // 防止连续快速点击
        long now = System.currentTimeMillis();
        // Debounce: a call within 500 ms of the last accepted show is ignored. With an accepted
        // show at 1000 ms, a call at 1400 is skipped and one at 1600 shows the dialog.
        if (now - lastShowTime > 500) {
            super.show(manager, tag);
            lastShowTime = now;
        }
    }

    /**
     * onConfirmClick fires on every confirm press, onReverseSuccess only after an OK code, and
     * onCancel only from the close button.
     */
    public interface ReverseActionListener {
        void onConfirmClick();
        void onReverseSuccess();
        void onCancel();
    }
}
