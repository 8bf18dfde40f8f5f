/*
 * Lets the user pick fair price or last price as the unrealized PnL basis and saves that choice
 * with a request. The choice is held in selectedBasis as "0" for fair price or "1" for last price.
 * It starts from ContractSharedData.u1(), is preselected with its tip, and each radio change
 * updates the field and the tip. When confirm is pressed the dialog closes, and if the choice
 * differs from u1() it is posted as the "unrealizedPnl" preference. An OK code shows a saved toast
 * and may post a refresh event; any other code or error shows a failure toast.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.evnoto.R;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

// 选择未实现盈亏的计算依据
public class SelectPriceBasisDialog extends BaseBottomDialog {
    public RadioGroupView priceGroup;
    public LinearLayout fairPriceItem;
    public RadioButtonView fairPriceRadio;
    public LinearLayout lastPriceItem;
    public RadioButtonView lastPriceRadio;

    public TextView priceTip;
    public FontButton confirmButton;

    /**
     * Built once in onViewCreated by passing each option label to LocalizedTexts.Zg, so the tip
     * always names the selected option.
     */
    public String fairPriceTip;
    public String lastPriceTip;

    /**
     * "0" selects fair price. Any other starting value selects last price, and a change sets it to
     * "0" or "1".
     */
    public String selectedBasis;       // 当前选择的依据
    public long lastShowTime;
    public LoadingDialog loadingDialog;

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_price_basis, null);
        priceGroup = view.findViewById(R.id.rg_price_select);
        fairPriceItem = view.findViewById(R.id.itemFairPrice);
        fairPriceRadio = view.findViewById(R.id.rb_fair_price);
        lastPriceItem = view.findViewById(R.id.itemLastPrice);
        lastPriceRadio = view.findViewById(R.id.rb_last_price);
        priceTip = view.findViewById(R.id.tv_price_tip);
        confirmButton = view.findViewById(R.id.tv_confirm);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedBasis = ContractSharedData.u1();

        showTitle(LocalizedTexts.ah());
        String fairPrice = LocalizedTexts.Xj();
        String lastPrice = LocalizedTexts.uw();
        fairPriceTip = LocalizedTexts.Zg(fairPrice);
        lastPriceTip = LocalizedTexts.Zg(lastPrice);
        fairPriceRadio.setText(fairPrice);
        lastPriceRadio.setText(lastPrice);

        confirmButton.setText(LocalizedTexts.P4());

        // Any value other than "0", including null, preselects the last price item.
        if ("0".equals(selectedBasis)) {
            priceGroup.setSelectItem(R.id.itemFairPrice);
            priceTip.setText(fairPriceTip);
        } else {
            priceGroup.setSelectItem(R.id.itemLastPrice);
            priceTip.setText(lastPriceTip);
        }
        setupClickListeners();
    }

    private void onPriceBasisChanged(RadioGroupView pGroup, int checkedId) {
        // Any checked id other than the fair price item is treated as last price.
        if (checkedId == R.id.itemFairPrice) {
            priceTip.setText(fairPriceTip);
            selectedBasis = "0";
        } else {
            priceTip.setText(lastPriceTip);
            selectedBasis = "1";
        }
    }

    public final void setupClickListeners() {
        priceGroup.setOnSelectedChangeListener(this::onPriceBasisChanged);
        confirmButton.setOnClickListener(new AbstractClickListener() {
            @SuppressLint({"CheckResult"})
            @Override
            public void b(View v) {
                // The dialog closes first. If the choice equals ContractSharedData.u1(), no
                // request is sent.
                dismiss();
                if (selectedBasis.equals(ContractSharedData.u1())) {
                    return;
                }
                // 记得判断context和getApplicationContext()
                if (getContext() == null || getContext().getApplicationContext() == null) {
                    return;
                }

                // 展示对话框
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getContext());
                    loadingDialog.setStateName(LocalizedTexts.x6());
                }
                loadingDialog.show();

                // The body is a single key/value pair: "unrealizedPnl" plus the chosen basis.
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("key", "unrealizedPnl");
                paramsMap.put("value", selectedBasis);
                String json = new Gson().toJson(paramsMap);
                ApiServiceHelper.getService(ContractService.class)
                        .saveUserPref(RequestBody.create(json, Api.JSON))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<String>>() {
                            @Override
                            public void onNext(BaseJson<String> response) {
                                // On an OK code the saved toast is shown first, then the refresh
                                // check runs. Any other code only shows the failure toast.
                                if (response.getCode() == BaseJson.CODE_MAIN_OK) {
                                    showSavedTip();
                                    refreshFloatingPnl(selectedBasis);
                                } else {
                                    showFailureTip();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // RxJava does not call onComplete after an error, so the loading
                                // dialog is dismissed here too.
                                loadingDialog.dismiss();
                                showFailureTip();
                            }

                            @Override
                            public void onComplete() {
                                loadingDialog.dismiss();
                            }
                        });
            }
        });
    }

    // 更新列表上的浮动盈亏
    public final void refreshFloatingPnl(String newBasis) {
        // The event is posted with an empty string payload under the tag
        // "update_contract_floating_pnl", and only when ContractSharedData.Y1 returns true for the
        // new basis.
        if (ContractSharedData.Y1(newBasis)) {
            EventBus.getDefault().post("", "update_contract_floating_pnl");
        }
    }

    // 弹窗提示已保存成功
    public final void showSavedTip() {
        // The confirmation text depends on which basis was saved: "0" gets one message, anything
        // else the other.
        if (selectedBasis.equals("0")) {
            AppToast.o(LocalizedTexts.eb());
        } else {
            AppToast.o(LocalizedTexts.fb());
        }
    }

    // 弹窗提示保存失败，实际上不处理只弹窗提示
    public final void showFailureTip() {
        AppToast.o(LocalizedTexts.t7());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // 防止连续快速点击
        long now = System.currentTimeMillis();
        // Same 500 ms debounce as other dialogs: a second show within 500 ms of the last accepted
        // one is ignored.
        if (now - lastShowTime > 500) {
            super.show(manager, tag);
            lastShowTime = now;
        }
    }
}
