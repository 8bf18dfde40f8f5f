/*
 * Shows a bottom sheet where the user enters an amount of one coin and submits it through
 * UserService as a transfer with the fixed direction "MAIN" to "SWAP". newInstance stores the
 * available amount, coin name and scale as arguments, and onViewCreated reads them back to label
 * the input and show the balance. Each text change in qtyEt re-runs validateAmount, and submitBtn
 * is enabled only for non-empty text with no error text. A submit shows a loading dialog; the Rx
 * observer then either passes failures to callback or, on success, clears the input and closes the
 * sheet after delays posted on mainHandler.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evnoto.R;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.jess.arms.utils.ArmsUtils;

import okhttp3.RequestBody;

public class ContractTransferBottomDialog extends BaseBottomDialog {

  /**
   * Receives only failures of the transfer request; the success path never calls it.
   */
  public ResultListener callback;
  public LoadingDialog loadingDialog;
  public String avlAmount;
  public String coinName;
  /**
   * Observer for the request in flight; each submit disposes and replaces it, and onDestroy
   * disposes it.
   */
  public com.microsoft.clarity.f9.ApiResultObserver transferSubscriber;
  public ErrEditTextV2 qtyEt;
  public TextView avlBalanceTv;
  public FontButton submitBtn;
  /**
   * Static, so every instance of this dialog posts to the same main-thread handler.
   */
  public final static Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * coinScale travels only through the arguments and reaches updateBalance in onViewCreated; no
   * field keeps it.
   */
  public static ContractTransferBottomDialog newInstance(String avlAmount, String coinName, int coinScale) {
    Bundle bundle = new Bundle();
    bundle.putString("avl_amount_key", avlAmount);
    bundle.putString("coin_name_key", coinName);
    bundle.putInt("coin_scale_key", coinScale);
    ContractTransferBottomDialog dialog = new ContractTransferBottomDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public View createContentView() {
    showTitle(com.microsoft.clarity.t8.LocalizedTexts.p6());
    setTitleGravity(Gravity.START);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    View contentView = inflater.inflate(R.layout.dialog_bottom_contract_transfer, null);
    ((TextView) contentView.findViewById(R.id.transfer_from_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.M5());
    ((TextView) contentView.findViewById(R.id.transfer_to_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.P8());
    ((TextView) contentView.findViewById(R.id.transfer_spot_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.Jt());
    ((TextView) contentView.findViewById(R.id.transfer_contract_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.ba());
    ((TextView) contentView.findViewById(R.id.amount_title_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.m7());
    // setupInput needs qtyEt assigned first; its text listener also reads submitBtn, which is
    // assigned further down and is read only when the text changes, not during setup.
    qtyEt = contentView.findViewById(R.id.qty_et);
    setupInput();
    avlBalanceTv = contentView.findViewById(R.id.tv_avl_balance);

    TextView depositTv = contentView.findViewById(R.id.deposit_tv);
    depositTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Kw());
    depositTv.setOnClickListener(new AbstractClickListener() {
      @Override
      public void b(View v) {
        // Opens the deposit screen for this coin, then drops the sheet; dismissAllowingStateLoss
        // avoids an exception if the fragment state was already saved.
        jumpTo(coinName);
        dismissAllowingStateLoss();
      }
    });
    submitBtn = contentView.findViewById(R.id.btn_submit);
    submitBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.Hw());
    submitBtn.setOnClickListener(new AbstractClickListener() {
      @Override
      public void b(View v) {
        // Sends the raw field text and relies on setupInput's listener having disabled the button
        // for empty or invalid input.
        submitTransfer(qtyEt.getText());
      }
    });
    return contentView;
  }


  @Override
  public void onDestroy() {
    // Removes the pending finishLoading and closeDialog posts so they do not run after the dialog
    // is gone; because the handler is static, this also clears posts queued by any other instance.
    mainHandler.removeCallbacksAndMessages(null);
    if (transferSubscriber != null) {
      transferSubscriber.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without arguments, avlAmount and coinName stay null and no unit, hint or balance is set.
    Bundle args = getArguments();
    if (args != null) {
      avlAmount = args.getString("avl_amount_key");
      coinName = args.getString("coin_name_key");
      qtyEt.setUnitText(coinName);
      qtyEt.setHintText(TextHelper.g(com.microsoft.clarity.t8.LocalizedTexts.pv(), coinName));
      updateBalance(args.getInt("coin_scale_key"));
    }
  }

  @SuppressLint("SetTextI18n")
  public final void updateBalance(int coinScale) {
    String v = TextHelper.n(TextHelper.k(LocalizedNumberFormatter.d(e.M(avlAmount, coinScale), false), coinName));
    avlBalanceTv.setText(com.microsoft.clarity.t8.LocalizedTexts.i9() + v);
    // The input receives the same coinScale used for the balance line shown above it.
    qtyEt.setScale(coinScale);
  }

  /**
   * 最大化
   */
  private void fillMaxAmount(View v) {
    // Nothing to fill when no available amount is known.
    if (TextUtils.isEmpty(avlAmount)) {
      return;
    }
    try {
      // stripTrailingZeros plus toPlainString turn 12.5000 into "12.5" and keep 100 as "100"
      // instead of "1E+2"; the caret then moves to the end of the shown text, and a parse failure
      // is only logged, leaving the field unchanged.
      qtyEt.setText(LocalizedNumberFormatter.u(avlAmount).stripTrailingZeros().toPlainString());
      qtyEt.setSelection(qtyEt.getShowText().length());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void setupInput() {
    qtyEt.setHasFocusCheck(true);
    ((EditText) qtyEt.getEditText()).setEllipsize(TextUtils.TruncateAt.END);
    qtyEt.setActionText(com.microsoft.clarity.t8.LocalizedTexts.j4());
    qtyEt.setActionDividerVisible(View.GONE);
    qtyEt.setUnitTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
    qtyEt.setActionListener(v -> fillMaxAmount(v));
    // validateAmount's return value becomes the field's error text, and an empty string means no
    // error.
    qtyEt.setCheckErrCallback(this::validateAmount);
    qtyEt.addTextChangeListener(new NumberInputTextV2.TextChangeListener() {
      @Override
      public void onAfterChanged(CharSequence s) {
        String num = qtyEt.getText();
        String errText = qtyEt.getErrorText();
        // A blank field gets no error text from validateAmount, so this emptiness check is what
        // keeps the button disabled for it.
        boolean enable = !TextUtils.isEmpty(num) && TextUtils.isEmpty(errText);
        submitBtn.setEnabled(enable);
      }
    });
  }

  public void submitTransfer(String amount) {
    // Disposing the previous observer means only the latest request can dismiss the loading dialog
    // or close the sheet.
    if (transferSubscriber != null) {
      transferSubscriber.dispose();
    }
    // Created once per dialog and reused by later submits.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(getActivity());
      loadingDialog.setStateName(com.microsoft.clarity.t8.LocalizedTexts.x6());
    }
    loadingDialog.show();
    transferSubscriber = new com.microsoft.clarity.f9.ApiResultObserver<>(new BaseJsonCallback<String>() {
      @Override
      public void a(int errorCode, String errorMessage) {
        // On failure the loading dialog goes away, but the sheet stays open with the typed amount
        // and callback receives the code and message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
        if (callback != null) {
          callback.onResult(errorCode, errorMessage);
        }
      }

      @SuppressLint("SetTextI18n")
      @Override
      public void onNext(String s) {
        // The input is cleared at once, while the loading dialog stays up for 1500 ms before
        // finishLoading shows the success toast.
        mainHandler.postDelayed(() -> finishLoading(), 1500);
        qtyEt.setText("");
      }

      private void finishLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
        com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.C2());
        // Closing is posted again with a 1 ms delay instead of running inline right after the
        // toast.
        mainHandler.postDelayed(() -> closeDialog(), 1);
      }

      private void closeDialog() {
        dismissAllowingStateLoss();
      }
    });

    // The body is a JSON object with the amount, the currency and fixed from and to values; Gson
    // serializes the map below.
    RequestMap bodyMap = new RequestMap();
    bodyMap.put("amount", amount);
    bodyMap.put("currency", coinName);
    bodyMap.put("from", "MAIN");
    bodyMap.put("to", "SWAP");

    UserService uService = getUserService();

    RequestBody body = RequestBody.create(new Gson().toJson(bodyMap), Api.JSON);
    // The request runs on the io scheduler and results arrive on the Android main thread, where
    // the observer touches views and dialogs.
    uService.submitTransfer(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(transferSubscriber);
  }

  /**
   * Looks the service up through the application's component on every call; nothing is cached
   * here.
   */
  public final UserService getUserService() {
    return ((com.jess.arms.base.App) com.jess.arms.base.BaseApplication.d().getApplicationContext()).getAppComponent().k().a(UserService.class);
  }

  private String validateAmount(String value) {
    // The empty and positivity checks read the field's current text, while the balance check uses
    // the value argument against avlAmount. In order: empty text gives no error, then the zr
    // message, then the R1 message.
    String amount = qtyEt.getText();
    if (TextUtils.isEmpty(amount)) {
      return "";
    }
    if (TextHelper.R(amount) <= 0) {
      return com.microsoft.clarity.t8.LocalizedTexts.zr();
    }
    if (e.e(value, avlAmount) > 0) {
      return com.microsoft.clarity.t8.LocalizedTexts.R1();
    }
    return "";
  }

  public final void jumpTo(String coinName) {
    ABJumper.openDepositHome(getActivity(), coinName);
  }

  public void setCallback(ResultListener callback) {
    this.callback = callback;
  }

  public interface ResultListener {
    void onResult(int code, String msg);
  }
}
