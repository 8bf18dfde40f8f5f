/*
 * Hosts a two-step identity verification flow. Both step fragments live in one container and are
 * switched by show and hide rather than replaced. The country chosen earlier arrives as an intent
 * extra and is handed to the presenter on creation. The back button and the toolbar arrow return
 * from step 2 to step 1 before leaving. Photo picking, activity results and success navigation go
 * through the presenter and come back into this activity's callbacks.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.presenter.account.KYCPresenter;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.fragment.account.KycStep1Fragment;
import com.evnoto.client.mvp.ui.fragment.account.KycStep2Fragment;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.eb.KYCComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.microsoft.clarity.nb.d;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ob.z;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.KYCViewContract;

public class KYCActivity extends BaseActivity<KYCPresenter> implements KYCViewContract {
    /**
     * 跳转到 KYCActivity
     */
    public static Intent createIntent(Context context, CountryEntity selectedCountry) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("countryEntity", selectedCountry);
        Intent intent = new Intent(context, KYCActivity.class);
        intent.putExtras(bundle);

        return intent;
    }

    public RxPermissions keyHelper;
    public LoadingDialog loadingDialog;

    public KcexToolbar toolbar;
    public View step1Indicator;
    public View step2Indicator;
    /**
     * Created with the activity; after recreation they are replaced by the instances restored
     * from the fragment manager.
     */
    public KycStep1Fragment step1Fragment = new KycStep1Fragment();
    public KycStep2Fragment step2Fragment = new KycStep2Fragment();
    /**
     * Tracks which step is visible. handleBack uses it to choose between returning to step 1 and
     * leaving.
     */
    public boolean onStep2 = false;

    @Override
    @SuppressLint("CheckResult")
    public void w(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public int x3(Bundle bundle) {
        return R.layout.activity_kyc_v2;
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
        keyHelper = new RxPermissions(this);
        KYCComponent
                .b()
                .a(appComponent)
                .c(new d(this))
                .d(new z(this))
                .b()
                .a(this);
    }

    @Override
    public String getPageName() {
        return "初级kyc填写认证信息页面";
    }

    @Override
    public String Y2() {
        return getPageName();
    }

    public KYCPresenter getKycPresenter() {
        return presenter;
    }

    @Override
    public void l3() {
        finish();
    }

    @Override
    public RxPermissions e() {
        return keyHelper;
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.toolbar);
        step1Indicator = findViewById(R.id.step1Indicator);
        step2Indicator = findViewById(R.id.step2Indicator);

        toolbar.setNavigationOnClickListener(view -> onToolbarBackClick(view));
        toolbar.setTitle(LocalizedTexts.G2());

        // Fragments are added only on a fresh start. After recreation the manager has already
        // restored them, so the fields are re-pointed at those instances by tag instead. Both
        // fragments start hidden.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, step1Fragment, "kycStep1")
                    .add(R.id.fragment_container, step2Fragment, "kycStep2")
                    .hide(step1Fragment)
                    .hide(step2Fragment)
                    .commitAllowingStateLoss();
        } else {
            step1Fragment = (KycStep1Fragment) getSupportFragmentManager().findFragmentByTag("kycStep1");
            step2Fragment = (KycStep2Fragment) getSupportFragmentManager().findFragmentByTag("kycStep2");
        }

        // Runs on every creation, so a recreated activity always reopens at step 1, because
        // onStep2 is not saved.
        showStep1();

        Intent intent = getIntent();
        // May be null when the extra is absent. The presenter receives whatever value is there.
        CountryEntity selectedCountry = intent.getParcelableExtra("countryEntity");
        presenter.setSelectedCountry(selectedCountry);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyHelper = null;
    }

    private void onToolbarBackClick(View view) {
        handleBack();
    }

    public final void handleBack() {
        if (onStep2) {
            showStep1();
        } else {
            Z2();
        }
    }

    public final void showStep1() {
        // The step 1 bar always uses the primary color. The step 2 bar uses it only while step 2
        // is shown.
        step1Indicator.setBackgroundColor(ArmsUtils.q(this, R.attr.primary));
        step2Indicator.setBackgroundColor(ArmsUtils.q(this, R.attr.bgLevelPrimary));

        getSupportFragmentManager().beginTransaction()
                .show(step1Fragment)
                .hide(step2Fragment)
                .commitAllowingStateLoss();

        onStep2 = false;
    }

    public void goToStep2() {
        showStep2();
    }

    public final void showStep2() {
        step1Indicator.setBackgroundColor(ArmsUtils.q(this, R.attr.primary));
        step2Indicator.setBackgroundColor(ArmsUtils.q(this, R.attr.primary));

        getSupportFragmentManager().beginTransaction()
                .show(step2Fragment)
                .hide(step1Fragment)
                .commitAllowingStateLoss();

        onStep2 = true;
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void G1() {
        // Limits the system photo picker to images. The pick comes back in photoPickerLauncher.
        photoPickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires. A null uri means nothing was picked. Otherwise the image goes to the
     * presenter's crop step with 100, and any exception shows a localized toast.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            if (uri == null) {
                return;
            }
            try {
                presenter.startCrop(uri, 100);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(LocalizedTexts.g7());
            }
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result so the presenter can act on activities it started.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Refreshes the remote user, then returns to AccountActivity. CLEAR_TOP removes activities
     * above an existing instance, and SINGLE_TOP reuses that instance instead of creating a new
     * one.
     */
    @Override
    public void c3() {
        UserController.log401("KYCActivity showSuccessful()");
        UserController.getInstance().getRemoteUser2();
        Intent intent = new Intent(this, AccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On each touch-down, the event and the focused view (possibly null) go to ArmsUtils.u
        // before normal dispatch continues.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            ArmsUtils.u(motionEvent, v,KYCActivity.this);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
