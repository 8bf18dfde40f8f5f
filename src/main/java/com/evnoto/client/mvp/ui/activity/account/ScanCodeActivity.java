/*
 * Runs a camera code scanner and routes each decoded text to wherever the launching screen asked
 * for it. w reads the scan type and the return-result flag from the launching intent, registers
 * the decoder chain and creates CodeScanController with scanCallback, and onResume, onPause and
 * onDestroy forward the lifecycle to that controller. Each decoded text goes first to the handlers
 * in decoders; only if none claims it is the text returned through setResult or posted on
 * EventBus, as the intent values decide. An image chosen through pickImageLauncher is handed to
 * the same controller.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.jess.arms.base.BaseApplication;
import com.evnoto.client.databinding.ActivityScancodeBinding;
import com.evnoto.client.mvp.presenter.account.ScanCodePresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.eb.ScanCodeComponent;
import com.microsoft.clarity.ja.ScanResultHandler;
import com.microsoft.clarity.ja.ScanLoginCodeHandler;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.ob.h0;
import com.microsoft.clarity.q9.ScanShareEventReporter;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.ScanCodeViewContract;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ScanCodeActivity extends BaseMvpBindingActivity<ScanCodePresenter, ActivityScancodeBinding> implements ScanCodeViewContract {
    /**
     * Extra keys carry this class's package path as a prefix, which makes clashes with other
     * extras on the same intent unlikely.
     */
    private static final String EXTRA_TYPE = "com.evnoto.client.mvp.ui.activity.account.EXTRA_TYPE";

    public com.microsoft.clarity.so.CodeScanController scanController;

    public com.microsoft.clarity.wo.ScanFeedbackPlayer captureManager;

    public boolean returnResult = false; // 是否有返回结果，有的话则返回结果
    /**
     * Despite its name, this key carries the returnResult boolean; see createIntentWithSource and
     * w.
     */
    private static final String EXTRA_SOURCE = "com.evnoto.client.mvp.ui.activity.account.EXTRA_SOURCE";
    /**
     * Used only for the memo scan, whose text comes back with result code 200 instead of under
     * "scanResult".
     */
    private static final String EXTRA_SCAN_RESULT = "com.evnoto.client.mvp.ui.activity.account.EXTRA_SCAN_RESULT";

    public ScanLoginCodeHandler scanDelegate;
    public String scanType;
    public com.tbruyelle.rxpermissions2.RxPermissions captureHelper;
    public LoadingDialog loadingDialog;
    /**
     * Registered in a field initializer because AndroidX requires activity result launchers to be
     * registered before the activity is started.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    // The picker delivers null when it is closed without a choice, so nothing is
                    // decoded.
                    if (result == null) {
                        return;
                    }
                    scanController.l(BaseApplication.d(), result, LocalizedTexts.K0());
                }
            });

    public static Intent createIntentWithSource(Context context, String type, boolean returnResult) {
        Intent intent = new Intent(context, ScanCodeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SOURCE, returnResult);
        return intent;
    }

    /**
     * Leaves out EXTRA_SOURCE, so w reads returnResult as false and the scan type alone decides
     * where the text goes.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, ScanCodeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        captureHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        // w passes presenter to ScanLoginCodeHandler, so presenter has to be set before w runs.
        ScanCodeComponent.b()
                .a(appComponent)
                .c(new d(this))
                .d(new h0(this))
                .b()
                .a(this);
    }

    public final List<ScanResultHandler> decoders = new ArrayList<>();

    @Override
    public void w(Bundle savedInstanceState) {
        scanDelegate = new ScanLoginCodeHandler(this, presenter);
        // Order matters: isHandledByDecoders asks the login-code handler first and the web-link
        // handler second, and the first one that accepts takes the text.
        decoders.add(scanDelegate);
        decoders.add(new com.microsoft.clarity.ja.ScanWebLinkHandler(this));

        scanType = getIntent().getStringExtra(EXTRA_TYPE);
        // Both values are read once here; handleScanResult and updateHintText compare against
        // these fields on every later scan.
        returnResult = getIntent().getBooleanExtra(EXTRA_SOURCE, false);
        updateHintText();

        binding.backButton.setOnClickListener(this::onScanButtonClick);
        captureManager = new com.microsoft.clarity.wo.ScanFeedbackPlayer(this);
        // scanCallback is set when the instance is built, so it already exists when passed here
        // even though it is declared further down.
        scanController = new com.microsoft.clarity.so.CodeScanController(this, binding.capturePreview, binding.rootContainer, binding.captureCropView, binding.captureScanLine, 512, scanCallback);
    }

    public com.microsoft.clarity.so.CodeScanCallback scanCallback = new com.microsoft.clarity.so.CodeScanCallback() {
        @Override
        public void b(Result result, Bundle data) {
            // Called for every decoded result, before any decoder or dispatch runs.
            captureManager.b();
            handleScanResult(result.getText());
        }

        public void handleScanResult(String text) {
            ScanShareEventReporter.d(text);
            // A decoder that claims the text deals with it itself, so the activity neither sets a
            // result nor finishes here.
            if (isHandledByDecoders(text)) return;

            // The flag wins over scanType: with returnResult true and scanType
            // "scan_from_withdraw", the caller gets RESULT_OK with "scanResult" and nothing is
            // posted on EventBus.
            if (returnResult) {
                Intent data = new Intent();
                data.putExtra("scanResult", text);
                setResult(RESULT_OK, data);
            } else if ("addDepositAddress".equals(scanType)) {
                // The text is posted under this tag, so only subscribers registered for exactly
                // this tag receive it.
                EventBus.getDefault().post(text, "com.evnoto.client.mvp.presenter.account.WithdrawPresenter_update_add_recharge_address_scancode");
            } else if ("addDepositAddressGeneral".equals(scanType)) {
                EventBus.getDefault().post(text, "com.evnoto.client.mvp.presenter.account.WithdrawPresenter_update_add_recharge_address_general_scancode");
            } else if ("scan_from_withdraw".equals(scanType)) {
                EventBus.getDefault().post(text, "com.evnoto.client.mvp.presenter.account.WithdrawPresenter_update_scancode_address");
            } else if ("scan_from_withdraw_memo".equals(scanType)) {
                Intent data = new Intent();
                data.putExtra(EXTRA_SCAN_RESULT, text);
                setResult(200, data);
            }
            // Reached for every unclaimed text; an unknown or null scanType just closes the screen
            // without passing the text anywhere.
            finish();
        }

        @Override
        public void a(Exception e) {
            // The message is shown for every scan error, while the preview is hidden only for the
            // case below.
            showToast(e.getMessage());
            // 相机打开异常，停止显示预览
            if (e.getMessage() != null && e.getMessage().startsWith("相机")) {
                binding.capturePreview.setVisibility(View.INVISIBLE);
            }
        }

        public final boolean isHandledByDecoders(String text) {
            // Returns at the first handler that accepts, so later handlers never see that text.
            for (ScanResultHandler decoder : decoders) {
                if (decoder.a(text, scanType)) {
                    return true;
                }
            }
            return false;
        }

    };

    public final void updateHintText() {
        String hintText = "";
        // The two deposit types and the withdraw type share one hint, the memo type has its own,
        // and any other type leaves hintText empty.
        if ("addDepositAddressGeneral".equals(scanType)) {
            hintText = LocalizedTexts.e2();
        } else if ("addDepositAddress".equals(scanType)) {
            hintText = LocalizedTexts.e2();
        } else if ("scan_from_withdraw".equals(scanType)) {
            hintText = LocalizedTexts.e2();
        } else if ("scan_from_withdraw_memo".equals(scanType)) {
            hintText = LocalizedTexts.L0();
        }

        if (TextUtils.isEmpty(hintText)) {
            // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift.
            binding.scanHintText.setVisibility(View.INVISIBLE);
        } else {
            binding.scanHintText.setText(hintText);
            binding.scanHintText.setVisibility(View.VISIBLE);
        }
    }

    private void onScanButtonClick(View v) {
        Z2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are set in w, so each is null-checked in case the activity is destroyed
        // before w has run.
        if (scanDelegate != null) {
            scanDelegate.f();
        }
        if (scanController != null) {
            scanController.i();
        }
        if (captureManager != null) {
            captureManager.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanController != null) {
            // Forwards the pause to the controller; onResume forwards the resume through k, and
            // both are skipped until w has created it.
            scanController.j();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanController != null) {
            scanController.k();
        }
    }

    @Override
    public String getPageName() {
        return "扫码";
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public Dialog e0() {
        return this.loadingDialog;
    }

    @Override
    public void i2(@NonNull Intent intent) {
        // Starts whatever intent is passed in, unchanged, from this activity.
        startActivity(intent);
    }
}
