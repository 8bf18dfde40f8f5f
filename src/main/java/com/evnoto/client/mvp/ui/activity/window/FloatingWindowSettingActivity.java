/*
 * Runs the floating market window settings screen: an on/off switch tied to the system overlay
 * permission, an opacity seek bar, a picker for how many quotes fit on one screen, and a link to
 * WindowDisplayItemsActivity. The switch starts or stops MarketFloatingWindowService only while
 * Settings.canDrawOverlays is true. Otherwise a tap opens the overlay permission page, and
 * onActivityResult applies the outcome. Opacity changes go to FloatingMarketWindowManager and
 * EventBus, and amount changes are posted on EventBus. Every change is reported through
 * trackEvent, with seek bar reports held back by a timer kept in pendingTrack. The amount picker's
 * result returns through a fragment result listener registered in onCreate.
 */
package com.evnoto.client.mvp.ui.activity.window;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.service.MarketFloatingWindowService;
import com.evnoto.client.databinding.ActivityFloatingWindowSettingBinding;
import com.evnoto.client.mvp.presenter.window.FloatingWindowSettingPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.hd.FloatingWindowSettingViewContract;
import com.microsoft.clarity.ma.FloatingMarketWindowManager;
import com.microsoft.clarity.nb.f;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;

import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FloatingWindowSettingActivity extends BaseMvpBindingActivity<FloatingWindowSettingPresenter, ActivityFloatingWindowSettingBinding> implements FloatingWindowSettingViewContract, View.OnClickListener {


    // onActivityResult request code for the system "draw over other apps" permission page.
    public final int REQUEST_OVERLAY_PERMISSION = 10086;

    /**
     * These two constants fix the mapping in progressToAlpha: progress 0 gives alpha 0.3 and
     * progress 100 gives 1.0.
     */
    public final float SEEKBAR_MIN_ALPHA = 0.3f;
    public final float SEEKBAR_MAX_PROGRESS = 100f;

    /**
     * Current per-screen amount. updateViews reads it through DataHelper.i with 4 as the fallback,
     * and onAmountSelected replaces it.
     */
    public int displayAmount = 4; // 默认展示数量
    /**
     * Holds the texts "3" through "9" from populateAmountItems; onAmountSelected parses them back
     * to ints.
     */
    public final List<ActionSheetBottomDialog.ActionSheetItem> amountItems = new ArrayList<>();

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public void w(@Nullable Bundle savedInstanceState) {
        updateViews();
        populateAmountItems();

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // The switch has two listeners. The checked-change listener starts or stops the service
        // and records the state, while onClick only handles a missing permission.
        binding.switchFloatingWindow.setOnCheckedChangeListener(this::onWindowSwitchChanged);

        binding.displayAmountScreenItem.setOnClickListener(this);

        binding.windowDisplayItem.setOnClickListener(this);

        binding.switchFloatingWindow.setOnClickListener(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result of the amount dialog
        getSupportFragmentManager().setFragmentResultListener("DIALOG_FLOATING_WINDOW_AMOUNT", this,
                (requestKey, result) -> onAmountDialogResult(requestKey, result));
    }

    private void onNavigationClick(View v) {
        Z2();
    }

    private void onWindowSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Without overlay permission nothing is started or stopped, but the state is still
        // compared and recorded below.
        if (Settings.canDrawOverlays(this)) {
            if (isChecked) {
                MarketFloatingWindowService.startFloatingService();
            } else {
                MarketFloatingWindowService.stopFloatingService();
            }
        }
        // 避免多次打开关闭，多次埋点现象
        if (DataHelper.c(this, "SF_MARKET_WINDOW_SWITCH") == isChecked) {
            return;
        }
        DataHelper.y(this, "SF_MARKET_WINDOW_SWITCH", isChecked);
        trackEvent("悬浮窗开关", isChecked ? "开" : "关");
    }

    private void onAmountDialogResult(String requestKey, Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem item =
                result.getParcelable("result_key_click_item");
        // A result with no item is ignored.
        if (item != null) {
            onAmountSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSwitchState();
        // FloatingMarketWindowManager.m() is called before the count is read. A count of 0 shows
        // an empty right text rather than "0".
        FloatingMarketWindowManager.m();
        int count = FloatingMarketWindowManager.g();
        if (count == 0) {
            binding.windowDisplayItem.setRightText("");
        } else {
            binding.windowDisplayItem.setRightText(count + "");
        }
    }

    @Override
    public void onDestroy() {
        // The handler belongs to txtPercent and exists only while that view is attached. Removing
        // pendingTrack keeps a delayed opacity report from running after destruction.
        Handler handler = binding.txtPercent.getHandler();
        if (handler != null) {
            handler.removeCallbacks(pendingTrack);
        }
        super.onDestroy();
    }

    public final void populateAmountItems() {
        // Seven choices, 3 through 9 inclusive.
        for (int i = 3; i <= 9; i++) {
            amountItems.add(new ActionSheetBottomDialog.ActionSheetItem(String.valueOf(i)));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void updateViews() {
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.az());

        // Opacity
        binding.txtWindowFloatingBarOpacity.setText(com.microsoft.clarity.t8.LocalizedTexts.Zy());

        // Quotes count on screen
        binding.displayAmountScreenItem.setLeftText(com.microsoft.clarity.t8.LocalizedTexts.Xy());
        binding.displayAmountScreenItem.setRightImgColor(
                ArmsUtils.q(FloatingWindowSettingActivity.this, R.attr.textSecondaryColor));
        displayAmount = DataHelper.i(FloatingWindowSettingActivity.this, "SF_WINDOW_DISPLAY_AMOUNT_PER_SCREEN", 4);
        binding.displayAmountScreenItem.setRightText(String.valueOf(displayAmount));

        // Display fields link
        binding.windowDisplayItem.setLeftText(com.microsoft.clarity.t8.LocalizedTexts.Yy());
        binding.windowDisplayItem.setRightImgColor(
                ArmsUtils.q(FloatingWindowSettingActivity.this, R.attr.textSecondaryColor));

        // Switch label
        binding.tvFloatingWindow.setText(com.microsoft.clarity.t8.LocalizedTexts.az());

        // Seek bar
        int progress = alphaToProgress(FloatingMarketWindowManager.f().j());
        binding.windowTransparencySeekBar.setProgress(progress);
        // MessageFormat fills {0} with the progress; for example, 65 gives "65%" or "%65",
        // depending on buildPercentPattern.
        binding.txtPercent.setText(MessageFormat.format(buildPercentPattern(), String.valueOf(progress)));

        // Touches on the surrounding layout are forwarded so the bar can also be dragged from near
        // it, not only from its own bounds.
        binding.seekBarLayout.setOnTouchListener(this::forwardTouchToSeekBar);

        binding.windowTransparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change, from the user or not, is applied and posted on
                // refresh_window_service_view_alpha. For example, progress 50 gives 0.3 + 0.7 × 50
                // / 100 = 0.65.
                float alpha = progressToAlpha(progress);
                FloatingMarketWindowManager.f().y(alpha);
                EventBus.getDefault().post(alpha, "refresh_window_service_view_alpha");
                binding.txtPercent.setText(MessageFormat.format(buildPercentPattern(), String.valueOf(progress)));
                Handler handler = binding.txtPercent.getHandler();
                if (handler != null) {
                    // Each change cancels the previous pending report and schedules a new one
                    // REFRESH_DELAY_MS later. A drag therefore tracks only the value it rests on
                    // for 500 ms, and without a handler nothing is tracked.
                    if (pendingTrack != null) {
                        handler.removeCallbacks(pendingTrack);
                    }
                    pendingTrack = () -> trackAlphaChange(progress);
                    handler.postDelayed(pendingTrack, REFRESH_DELAY_MS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            private void trackAlphaChange(int progress) {
                trackEvent("悬浮窗透明度", progress + "");
            }
        });
    }

    /**
     * 取消悬浮窗滑块透明度变化埋点发送定时器 这里设置间隔0.5s的延迟
     */
    public final long REFRESH_DELAY_MS = 500;

    private Runnable pendingTrack;

    public final float progressToAlpha(int progress) {
        // 0.7 is the span from SEEKBAR_MIN_ALPHA to 1. Progress 0 gives 0.3, 30 gives 0.51, and
        // 100 gives 1.0.
        return SEEKBAR_MIN_ALPHA + (0.7f * progress / SEEKBAR_MAX_PROGRESS);
    }

    /**
     * Builds the value from decimal strings of alpha, SEEKBAR_MIN_ALPHA, SEEKBAR_MAX_PROGRESS and
     * 1 − SEEKBAR_MIN_ALPHA through the e helpers. The result is rounded away from zero to a whole
     * number with RoundingMode.UP before intValue.
     */
    public final int alphaToProgress(float alpha) {
        return e.G(
                e.g(
                        e.D(
                                e.T(String.valueOf(alpha), String.valueOf(SEEKBAR_MIN_ALPHA)),
                                String.valueOf(SEEKBAR_MAX_PROGRESS)
                        ),
                        String.valueOf(1 - SEEKBAR_MIN_ALPHA)
                )
        ).setScale(0, RoundingMode.UP).intValue();
    }

    public final String buildPercentPattern() {
        // When PercentSignFormatter.c() is true the sign follows the number; otherwise it comes
        // first.
        return PercentSignFormatter.c() ? "{0}%" : "%{0}";
    }

    private boolean forwardTouchToSeekBar(View v, MotionEvent event) {
        Rect barBounds = new Rect();
        binding.windowTransparencySeekBar.getHitRect(barBounds);
        int extra = getResources().getDimensionPixelSize(R.dimen.dp_20);
        // Only touches within dp_20 above or below the bar's hit rectangle are forwarded; all
        // others return false.
        if (event.getY() >= barBounds.top - extra && event.getY() <= barBounds.bottom + extra) {
            // The copy is pinned to the bar's vertical middle, and x is made relative to its left
            // edge and clamped to [0, width]. For a left of 40 and width 600, a touch at x 20
            // becomes 0 and one at x 700 becomes 600.
            float eventY = barBounds.top + barBounds.height() / 2;
            float x = event.getX() - barBounds.left;
            if (x < 0) {
                x = 0;
            } else if (x > barBounds.width()) {
                x = barBounds.width();
            }
            MotionEvent simulated = MotionEvent.obtain(
                    event.getDownTime(),
                    event.getEventTime(),
                    event.getAction(),
                    x,
                    eventY,
                    event.getMetaState()
            );
            boolean handled = binding.windowTransparencySeekBar.onTouchEvent(simulated);
            // Only the synthetic copy is recycled, once the bar has handled it; the original event
            // is untouched.
            simulated.recycle();
            return handled;
        }
        return false;
    }

    // 悬浮窗开关状态，刷新UI
    public final void refreshSwitchState() {
        // Without overlay permission the switch is forced off and false is passed to DataHelper.y,
        // so on resume the switch shows off while the permission is missing.
        if (Settings.canDrawOverlays(this)) {
            boolean enabled = DataHelper.c(this, "SF_MARKET_WINDOW_SWITCH");
            binding.switchFloatingWindow.setChecked(enabled);
        } else {
            binding.switchFloatingWindow.setChecked(false);
            DataHelper.y(this, "SF_MARKET_WINDOW_SWITCH", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            // resultCode is not used. The permission is checked again directly, and granting it
            // turns the switch on and starts the service.
            boolean granted = Settings.canDrawOverlays(this);
            binding.switchFloatingWindow.setChecked(granted);
            if (granted) {
                MarketFloatingWindowService.startFloatingService();
            }
        }
    }

    @Override
    public void B2(AppComponent appComponent) {
        com.microsoft.clarity.mb.FloatingWindowSettingComponent.b()
                .a(appComponent)
                .c(new f(this))
                .b()
                .a(this);
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // For the switch, only the missing-permission case is handled here; starting and stopping
        // are left to onWindowSwitchChanged.
        if (id == R.id.switch_floating_window) {
            if (!Settings.canDrawOverlays(this)) {
                Intent permissionIntent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(permissionIntent, REQUEST_OVERLAY_PERMISSION);
            }
        } else if (id == R.id.display_amount_screen_item) {
            // The preselected index comes from presenter.findSelectedIndex for the current
            // displayAmount. The pick returns under DIALOG_FLOATING_WINDOW_AMOUNT to
            // onAmountDialogResult.
            ActionSheetBottomDialog.showDialog(getSupportFragmentManager(),
                    new ActionSheetBottomDialog.ActionSheetInfo(
                            amountItems,
                            com.microsoft.clarity.t8.LocalizedTexts.D4(),
                            presenter.findSelectedIndex(amountItems, displayAmount)
                    ),
                    "DIALOG_FLOATING_WINDOW_AMOUNT");
        } else if (id == R.id.window_display_item) {
            i2(new Intent(FloatingWindowSettingActivity.this, WindowDisplayItemsActivity.class));
        }
    }

    public final void onAmountSelected(ActionSheetBottomDialog.ActionSheetItem item) {
        // The text is one of "3" to "9" from populateAmountItems, so parseInt succeeds. The value
        // then goes to DataHelper.z and the row, and false is posted on
        // REFRESH_WINDOW_SERVICE_VIEW.
        displayAmount = Integer.parseInt(item.getText());
        DataHelper.z(FloatingWindowSettingActivity.this,
                "SF_WINDOW_DISPLAY_AMOUNT_PER_SCREEN",
                displayAmount);
        binding.displayAmountScreenItem.setRightText(item.getText());
        EventBus.getDefault().post(false, "REFRESH_WINDOW_SERVICE_VIEW");
        trackEvent("屏幕显示数量", displayAmount + "");
    }

    public final void trackEvent(String actionCode, String value) {
        // Every tracking call on this screen, for the switch, opacity and amount, goes through
        // here.
        com.microsoft.clarity.l9.EventTracker.l0().W(actionCode, value);
    }

    @Subscriber(tag = "refresh_window_total_size")
    public void updateWindowTotalSize(boolean isTotalNumber) {
        // The boolean argument is ignored. The count from FloatingMarketWindowManager.g() is shown
        // as is, so 0 appears as "0" here, unlike in onResume.
        binding.windowDisplayItem.setRightText(String.valueOf(FloatingMarketWindowManager.g()));
    }
}
