/*
 * Shows a customer-service web page inside a WebView owned by WebViewManager, which this screen
 * attaches to, wraps with a retry StatusView and detaches from on destroy. Launch extras give the
 * title, the URL (optionally extended with client, theme and lang parameters), the token flag, and
 * the x/y point used for circular reveals of the content view. Back and the close item first show
 * an exit dialog. Its negative button destroys the WebView and finishes, while its positive button
 * runs an inward reveal and then registers a floating-view listener before finishing.
 */
package com.evnoto.client.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elmevio.floatingview.FloatingMagnetView;
import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityWebCustomerServiceBinding;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.StatusView;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.gk.CustomerServiceChatManager;
import com.microsoft.clarity.k7.CustomerServiceFloatingBall;
import com.elmevio.floatingview.MagnetViewListener;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

public class CustomerServiceWebActivity extends BaseMvpBindingActivity<com.jess.arms.mvp.IPresenter, ActivityWebCustomerServiceBinding> {
    /**
     * Window content root and the target of the reveal animation; if the lookup fails it stays
     * null and revealAndRefresh calls its callback at once without animating.
     */
    public View contentView;
    /**
     * Last reveal posted to contentView, kept so a newer reveal or onDestroy can remove it before
     * it runs.
     */
    public Runnable pendingRevealRunnable;
    public StatusView statusView;
    public Bundle confParams;
    public WebView webView;

    /**
     * Counts hardware back presses: the first opens the exit dialog, the second goes to default
     * handling and resets the count to 0.
     */
    public int backPressCount = 0;
    public boolean tokenEnabled = false;
    public String url = null;

    /**
     * Load-state callback from WebViewManager; INVISIBLE keeps the WebView's layout while the
     * status view covers it, and nothing happens until webView has been assigned.
     */
    private void updateWebOrStatusVisibility(boolean loadError) {
        if (webView == null) return;
        webView.setVisibility(loadError ? View.INVISIBLE : View.VISIBLE);
        statusView.setVisibility(loadError ? View.VISIBLE : View.GONE);
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void w(Bundle savedInstanceState) {
        confParams = getIntent().getBundleExtra("extra_conf_params");
        initWebView();
        requireBinding().toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override
    public int getThemeResId() {
        return isDarkTheme()
                ? R.style.CustomerService_Dark
                : R.style.CustomerService_Light;
    }

    public final void initWebView() {
        try {
            // A failure here leaves contentView null, which turns every reveal into an immediate
            // callback.
            contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 没有可用的 WebView 时直接关闭页面
        if (WebViewManager.getInstance().getConfiguredWebView() == null) {
            // The return is needed because everything below dereferences the configured WebView.
            finish(); return;
        }

        String title = "";
        if (getIntent() != null) {
            title = getIntent().getStringExtra("extra_title");
            tokenEnabled = getIntent().getBooleanExtra("extra_token", false);
            url = getIntent().getStringExtra("extra_url");
            if (!TextHelper.J(url)) {
                // 拼接 URL
                url = appendQueryParams(url);
            }
            // attach receives the already extended URL; the outward reveal plays only when the
            // manager still reports a URL to load, and with no intent at all attach is skipped and
            // the title stays empty.
            WebViewManager.getInstance().attach(this,
                    requireBinding().loadingContainer, tokenEnabled, url);
            // 如果有待加载的 URL，执行揭幕动画
            if (WebViewManager.getInstance().hasPendingUrl()) {
                revealAndRefresh(false, null);
            }
        }

        webView = WebViewManager.getInstance().getConfiguredWebView();
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_19));
        // 内嵌 StatusView
        statusView = new StatusView(this);
        statusView.setVisibility(View.GONE);
        // Key 1 is the only status registered and the one shown, so the view always displays this
        // text with the retry button.
        Map<Integer, String> statusMap = new HashMap<>();
        statusMap.put(1, com.microsoft.clarity.t8.LocalizedTexts.R4());
        statusView.setStatusValues(statusMap);
        statusView.showStatus(1);
        statusView.setBtnText(com.microsoft.clarity.t8.LocalizedTexts.b8());
        // Retry reloads whatever page the WebView currently holds rather than the launch URL.
        statusView.setBtnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                if (webView != null) {
                    webView.reload();
                }
            }
        });

        // 注册加载状态监听器
        WebViewManager.getInstance().setListener(this::updateWebOrStatusVisibility);

        // Remote WebView debugging is switched on only in debug mode.
        if (Api.DEBUG_MODE) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        requireBinding().frameLayout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added after the WebView so the status view is drawn above it when visible.
        requireBinding().frameLayout.addView(statusView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        requireBinding().toolbar.setTitle(title);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Wired to the dialog's negative button: this is the real exit, tearing down the shared
     * WebView before finishing.
     */
    private void onExitConfirmed(SimpleConfirmDialog dialog) {
        WebViewManager.getInstance().destroyWebView();
        CustomerServiceFloatingBall.m().u();
        Z2();
        dialog.dismiss();
    }

    /**
     * Wired to the positive button: instead of closing, it takes the back path, so the inward
     * reveal runs and then dismissFloatingAndExit finishes the screen.
     */
    private void onExitCancelled(SimpleConfirmDialog dialog) {
        onBackPressed();
        dialog.dismiss();
    }

    @Override
    public void Z2() {
        finish();
    }

    public final void showExitDialog() {
        SimpleConfirmDialog.Builder builder = new SimpleConfirmDialog.Builder();
        // The negative and positive listeners are deliberately crossed relative to usual wording;
        // swapping them changes which label destroys the WebView.
        SimpleConfirmDialog dialog = builder.setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.kj())
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.jj())
                .setTextGravity(Gravity.START)
                .setCancelable2(true)
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.ij())
                .setNegativeListener(this::onExitConfirmed)
                .setPositiveListener(this::onExitCancelled)
                .setFullScreen(true)
                .setDismissable(false)
                .setDialogGravity(1)
                .build();
        dialog.show(getSupportFragmentManager(), "showSecondConfirmPopDialog");
    }

    public final String getThemeName() {
        return UserUtils.isAppDarkTheme(this) ? "dark" : "light";
    }

    public String getLanguageCode() {
        return AppLanguageManager.t(AppLanguageManager.r(this));
    }

    public String appendQueryParams(String baseUrl) {
        StringBuilder uri = new StringBuilder(baseUrl);
        char seperator = baseUrl.contains("?") ? '&' : '?';
        if (getIntent().getBooleanExtra("extra_platform", false)) {
            uri.append(seperator).append("client=app");
            seperator = '&';
        }
        if (getIntent().getBooleanExtra("extra_theme", false)) {
            uri.append(seperator).append("theme=").append(getThemeName());
            seperator = '&';
        }
        if (getIntent().getBooleanExtra("extra_lang", false)) {
            uri.append(seperator).append("lang=").append(getLanguageCode());
        }
        return uri.toString();
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the window exit transition after finishing, so only the circular reveal is
        // visible.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 委托给 WebViewManager 处理
        WebViewManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomerServiceFloatingBall.m().u();
        CustomerServiceChatManager.e().w();
        // Both listeners are bound to this activity's lifecycle; the first forwards the chosen
        // camera item's text, the second listens on the dismiss key derived from the same request
        // key and opens the picker.
        getSupportFragmentManager().setFragmentResultListener("dialog_select_camera_type", this,
                (requestKey, result) -> {
                    ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
                    if (item != null) {
                        WebViewManager.getInstance().onCameraTypeSelected(item.getText());
                    }
                });
        getSupportFragmentManager().setFragmentResultListener(ActionSheetBottomDialog.dismissKeyFor("dialog_select_camera_type"), this,
                (requestKey, result) -> {
                    WebViewManager.getInstance().openCameraPicker();
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_customer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (contentView != null) {
            // Drops a reveal that is still queued so it cannot run against a destroyed window.
            contentView.removeCallbacks(pendingRevealRunnable);
        }
        // The manager is only touched while not released; clearing the listener stops
        // updateWebOrStatusVisibility from being called on this finished activity.
        if (!WebViewManager.isReleased()) {
            WebViewManager.getInstance().detachActivity();
            WebViewManager.getInstance().setListener(null);
        }
        if (!CustomerServiceFloatingBall.m().r()) {
            CustomerServiceChatManager.e().x();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Trace: first press makes the count 1, shows the dialog and consumes the key; the second
        // makes it 2, resets to 0 and falls through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressCount++;
            if (backPressCount <= 1) {
                showExitDialog();
                return true;
            }
            backPressCount = 0;
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The close item shows the same dialog but leaves backPressCount unchanged.
        if (id == R.id.menu_close) {
            showExitDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final void setupFloatingView() {
        CustomerServiceFloatingBall.m().s(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView floatingWindow) {
                if (BaseApplication.d().b(CustomerServiceWebActivity.class) == null) {
                    CustomerServiceChatManager.e().x();
                }
            }

            @Override
            public void onClick(FloatingMagnetView floatingWindow) {
                // This runs after the activity has finished, so the chat page is reopened from the
                // application context rather than from this activity.
                CustomerServiceFloatingBall.m().v();
                UserUtils.openCustomerServiceNewTask(UserUtils.getAppContext(), "最小化悬浮球");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The exit runs as the end callback of an inward reveal, or immediately if contentView is
        // null; with a null intent neither happens and the screen stays open.
        revealAndRefresh(true, () -> {
            dismissFloatingAndExit();
        });
    }

    private void dismissFloatingAndExit() {
        CustomerServiceFloatingBall.m().f();
        // The listener is registered before finishing so the floating view still has handlers once
        // this activity is gone.
        setupFloatingView();
        Z2();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Left empty so the base class applies no status-bar setup on this screen.
     */
    @Override
    public void setupStatusBar(boolean shouldOverlay, int statusBarColor) {
    }

    @Override
    public void setNavigationBarColor2(int color) {

    }

    /**
     * Replaces the base startActivity with a no-op, so i2 launches nothing from this screen.
     */
    @Override
    public void i2(Intent intent) {

    }

    /**
     * inwards=true shrinks the content from its diagonal down to the radius ArmsUtils.c gives for
     * 20, then runs listener and hides the view; false grows it back to the diagonal and never
     * calls listener. Example: a 1080×1920 content view gives hypot(1920, 1080) ≈ 2202.9 px as the
     * full radius.
     */
    public final void revealAndRefresh(boolean inwards, q listener) {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (contentView == null) {
            if (listener != null) listener.onRefresh();
            return;
        }
        // Cancels an earlier reveal still waiting in the queue, so two animations never start on
        // the same view.
        if (pendingRevealRunnable != null) {
            contentView.removeCallbacks(pendingRevealRunnable);
        }
        pendingRevealRunnable = new Runnable() {
            @Override
            public void run() {
                // Made visible first because an earlier inward reveal ends by setting it to GONE.
                contentView.setVisibility(View.VISIBLE);
                // Both extras default to 0, so a launch without them skips the animation; a real
                // tap at exactly (0,0) is treated the same way.
                int centerX = intent.getIntExtra("x", 0);
                int centerY = intent.getIntExtra("y", 0);
                // 如果坐标无效，直接刷新
                if (centerX == 0 && centerY == 0) {
                    if (listener != null) listener.onRefresh();
                    return;
                }
                float maxRadius = (float) java.lang.Math.hypot(contentView.getHeight(), contentView.getWidth());
                float startRadius = inwards ? maxRadius : ArmsUtils.c(CustomerServiceWebActivity.this, 20.0F);
                float endRadius = inwards ? ArmsUtils.c(CustomerServiceWebActivity.this, 20.0F) : maxRadius;
                Animator animator = ViewAnimationUtils.createCircularReveal(
                        contentView, centerX, centerY,
                        startRadius, endRadius
                );
                animator.setDuration(500);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Only the inward run attaches an end listener, which is why outward callers can
                // pass null.
                if (inwards) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (listener != null) listener.onRefresh();
                            contentView.setVisibility(View.GONE);
                        }
                    });
                }
                animator.start();
            }
        };
        // Posted rather than run inline so the view has been laid out and reports a real width and
        // height.
        contentView.post(pendingRevealRunnable);
    }

    @Override
    public String getPageName() {
        return "客服";
    }

    @Override
    public boolean shouldShowStatusBar() {
        return false;
    }
}
