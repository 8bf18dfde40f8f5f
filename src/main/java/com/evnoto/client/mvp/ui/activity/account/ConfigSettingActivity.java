/*
 * Debug settings screen that edits a TestConfigEntity. w caches the views, sets hints, binds
 * listeners, and then fills the fields from Api.getBaseUrl() and the entity returned by
 * DebugTestConfig.a().b(). Confirm builds a new entity from every field and switch, passes it to
 * DebugTestConfig.a().c, refreshes the network base URL, stores the entity under
 * "SF_OBJECT_TEST_CONFIG_ENTITY", posts two market reload events and closes. The base URL can also
 * be picked in ConfigBaseUrlListActivity, and the result arrives in onActivityResult. The order in
 * w matters because every later step uses the view fields that cacheViewReferences assigns.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.evnoto.R;
import com.evnoto.client.app.utils.NetInitHelper;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.TestConfigEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.uicomponents.edit.ClearEditText;
import com.microsoft.clarity.ma.DebugTestConfig;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import org.simple.eventbus.EventBus;

/**
 * 调试界面设置
 */
public class ConfigSettingActivity extends BaseActivity {
    /**
     * These view references are assigned in cacheViewReferences and stay null until w runs.
     */
    public Switch commonConfigSwitch;
    public Switch releaseSwitch;
    public Switch androidVersionSwitch;
    public Switch httpsCertCheckSwitch;
    public Switch sensorsReportSwitch;
    public Switch oneSignalSwitch;

    /**
     * Hidden with INVISIBLE, which keeps its layout space, whenever the release switch is checked.
     */
    public Group debugGroup;

    public Button cancelButton;
    public Button confirmButton;
    public TextView testUrlText;

    public ClearEditText baseUrlEdit;
    public ClearEditText pathVersionEdit;
    public ClearEditText shareUrlEdit;

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_config_setting;
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        cacheViewReferences();
        setHintTexts();
        bindListeners();
        // populateFields runs after bindListeners, so when setChecked changes releaseSwitch from
        // the stored entity, the listener fires and the debug group's visibility matches the saved
        // release mode.
        populateFields();
    }

    private void cacheViewReferences() {
        baseUrlEdit = findViewById(R.id.et_base_url);
        pathVersionEdit = findViewById(R.id.et_path_version);
        shareUrlEdit = findViewById(R.id.et_share_url);

        commonConfigSwitch = findViewById(R.id.switch_app_common_config);
        releaseSwitch = findViewById(R.id.switch_release);
        androidVersionSwitch = findViewById(R.id.switch_android_version);
        sensorsReportSwitch = findViewById(R.id.switch_sensors_report);
        debugGroup = findViewById(R.id.group_debug);

        httpsCertCheckSwitch = findViewById(R.id.switch_https_cert_check);
        oneSignalSwitch = findViewById(R.id.switch_onesignal);
        oneSignalSwitch.setText("englab pushid:" + com.microsoft.clarity.il.EnglabPushHandler.a_4.a(this) +
                "\njpushid:" + com.microsoft.clarity.il.EnglabPushHandler.a_4.a(this));

        testUrlText = findViewById(R.id.tv_test_url);

        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setText(LocalizedTexts.D4());
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setText(LocalizedTexts.P4());
    }

    public final void bindListeners() {
        testUrlText.setOnClickListener(this::openBaseUrlList);
        releaseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    debugGroup.setVisibility(View.INVISIBLE);
                } else {
                    debugGroup.setVisibility(View.VISIBLE);
                }
            }
        });
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::saveConfig);
    }

    public final void populateFields() {
        // The base URL always comes from Api.getBaseUrl(). Path and share fields are cleared
        // first, so they stay empty when no entity is stored; the early return below also leaves
        // every switch at its layout default.
        baseUrlEdit.setText(Api.getBaseUrl());
        pathVersionEdit.setText("");
        shareUrlEdit.setText("");

        TestConfigEntity configEntity = DebugTestConfig.a().b();
        if (configEntity == null) {
            return;
        }

        commonConfigSwitch.setChecked(configEntity.isCommonConfig());
        releaseSwitch.setChecked(configEntity.isReleaseMode());
        androidVersionSwitch.setChecked(configEntity.isVersionUpdateMode());
        // This switch reflects MyApplication's recreating flag rather than the entity, and
        // saveConfig writes it back to that same flag.
        sensorsReportSwitch.setChecked(MyApplication.getApplicationInstance().isRecreating());
        httpsCertCheckSwitch.setChecked(configEntity.isHttpsCertCheckOpen);
        oneSignalSwitch.setChecked(configEntity.isOneSignalUseTestPlayerId);

        String shareUrl = configEntity.getShareUrl();
        // Null or empty values are both shown as an empty field.
        shareUrlEdit.setText(TextUtils.isEmpty(shareUrl) ? "" : shareUrl);
        String pathVersion = configEntity.getPathVersion();
        pathVersionEdit.setText(TextUtils.isEmpty(pathVersion) ? "" : pathVersion);
    }

    public final void setHintTexts() {
        baseUrlEdit.setHintText("Base url");
        pathVersionEdit.setHintText("Path version");
        shareUrlEdit.setHintText("Share base url");
        testUrlText.setText("选择测试环境地址");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The system bar setup is applied again on every resume, not only once at creation.
        setupSystemBars();
    }

    @SuppressLint("WrongConstant")
    public final void setupSystemBars() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Content may extend into the short-edge display cutout only on API 28 and later; the
        // remaining steps run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Draws edge to edge with dark bar icons, and both bars take the colour ArmsUtils.q
        // returns for R.attr.bgLevelSecondary.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ArmsUtils.q(this, R.attr.bgLevelSecondary));
        window.setNavigationBarColor(ArmsUtils.q(this, R.attr.bgLevelSecondary));
    }

    private void openBaseUrlList(View view) {
        Intent intent = new Intent(this, ConfigBaseUrlListActivity.class);
        getActivity().startActivityForResult(intent,100);
    }

    private void onCancelClick(View view) {
        Z2();
    }

    private void saveConfig(View view) {

        // The recreating flag is written before the entity is built and is not part of it.
        MyApplication.getApplicationInstance().setRecreating(sensorsReportSwitch.isChecked());

        String newBaseUrl = baseUrlEdit.getText();
        String pathVersion = pathVersionEdit.getText();
        String shareBaseUrl = shareUrlEdit.getText();
        boolean useCommonConfig = commonConfigSwitch.isChecked();
        boolean releaseMode = releaseSwitch.isChecked();
        boolean versionCheck = androidVersionSwitch.isChecked();

        // A fresh entity is built here instead of the stored one, so only the fields set below
        // take values from this screen.
        TestConfigEntity testConfigEntity = new TestConfigEntity();
        testConfigEntity.setBaseUrl(newBaseUrl);
        testConfigEntity.setPathVersion(pathVersion);
        testConfigEntity.setShareUrl(shareBaseUrl);
        testConfigEntity.setCommonConfig(useCommonConfig);
        testConfigEntity.setReleaseMode(releaseMode);
        testConfigEntity.setVersionUpdateMode(versionCheck);
        testConfigEntity.isHttpsCertCheckOpen = httpsCertCheckSwitch.isChecked();
        testConfigEntity.isOneSignalUseTestPlayerId = oneSignalSwitch.isChecked();

        // The entity goes to DebugTestConfig.a().c before NetInitHelper refreshes the base URL,
        // and the entity is persisted afterwards.
        DebugTestConfig.a().c(testConfigEntity);

        NetInitHelper.getInstance().refreshBaseUrl();
        DataHelper.x(UserUtils.getAppContext(), "SF_OBJECT_TEST_CONFIG_ENTITY", testConfigEntity);

        // Each post carries a tag that names a MarketXPresenter handler; subscribers registered
        // for that tag receive the string as the event.
        EventBus.getDefault().post("getMarketData", "com.evnoto.client.mvp.presenter.market.MarketXPresenter_MARKET_GET_COIN_MARKET");
        EventBus.getDefault().post("getContractMarketData", "com.evnoto.client.mvp.presenter.market.MarketXPresenter_MARKET_GET_CONTRACT_MARKET");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not request code 100; 200 is the code
        // ConfigBaseUrlListActivity sets when a URL is tapped. The cursor is then moved to the end
        // of the inserted text.
        if (resultCode == 200){
            String baseUrl = data.getStringExtra("base_url");
            baseUrlEdit.setText(baseUrl);
            baseUrlEdit.getEditText().setSelection(baseUrlEdit.getText().length());
        }
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(Intent intent) {
    }
}
