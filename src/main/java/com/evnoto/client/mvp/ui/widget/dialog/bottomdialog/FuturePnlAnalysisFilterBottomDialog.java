/*
 * Bottom dialog that lets the user pick a start day and an end day and hands them back in a
 * TimeEntity. newInstance packs the period, the range offset, the minus-one rule and the zone
 * choice into arguments. onViewCreated reads them, fills the two day fields and the tip. Tapping a
 * field opens a DatePickerDialog whose bounds depend on the other field; the picked day goes into
 * both the field and selectedPeriod. Confirm re-reads both fields, checks them with validateRange,
 * stores them on selectedPeriod, notifies the listener and dismisses.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.TimeEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 合约盈亏分析时间选择底部弹窗
 */
public class FuturePnlAnalysisFilterBottomDialog extends BaseBottomDialog {

    /**
     * Every DateTimeHelper.J call on field text uses this pattern, and the picker builds its
     * string with dateSeparator so the string has the same dotted layout.
     */
    public final String datePattern = "yyyy.MM.dd";
    public final String dateSeparator = ".";

    public View rootView;
    public TextView tvPeriodTips;
    public TextView tvPeriodStart;
    public TextView tvToTips;
    public TextView tvPeriodEnd;
    public FontButton btnConfirm;

    public TimeEntity selectedPeriod; // 选中的时间段
    /**
     * When true, the latest pickable day is yesterday, start and end pickers keep at least one day
     * apart, and validateRange rejects equal days.
     */
    public boolean isMaxSubtractOne = true; // 最大日期是否需要 -1
    /**
     * Signed day offset added to today to get the earliest pickable day, so it is expected to be
     * negative; onViewCreated reads it with -180 as the default.
     */
    public int maxRangeDay; // 最大时间间隔限制
    /**
     * Either Asia/Shanghai or the device zone; every conversion between field text and
     * milliseconds in this class passes it.
     */
    public String timeZoneId; // 时区

    public OnPeriodSelectedListener periodListener;

    @Nullable
    @Override
    public View createContentView() {
        // Inflated without a parent; findViews must run before applyTexts and bindClickListeners,
        // because both use the view fields it sets.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_future_pnl_analysis_filter, null);
        findViews();
        applyTexts();
        bindClickListeners();
        return rootView;
    }

    /**
     * isZoneUtc8 is not kept as a field; onViewCreated turns it into timeZoneId. maxRange is the
     * signed day offset described at maxRangeDay.
     */
    public static FuturePnlAnalysisFilterBottomDialog newInstance(TimeEntity timeEntity, int maxRange, boolean maxSubtractOne, boolean isZoneUtc8) {
        FuturePnlAnalysisFilterBottomDialog dialog = new FuturePnlAnalysisFilterBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_SELECTED_PERIOD", timeEntity);
        bundle.putBoolean("BUNDLE_KEY_IS_MAX_SUBTRACT_ONE", maxSubtractOne);
        bundle.putBoolean("BUNDLE_KEY_IS_ZONE_UTC8", isZoneUtc8);
        bundle.putInt("BUNDLE_KEY_MAX_RANGE_DAY", maxRange);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, selectedPeriod and timeZoneId stay null and the fields keep their
        // hints.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        selectedPeriod = (TimeEntity) arguments.getSerializable("BUNDLE_KEY_SELECTED_PERIOD");
        // This default matches the field's initializer, so a missing key keeps the minus-one rule
        // on.
        isMaxSubtractOne = arguments.getBoolean("BUNDLE_KEY_IS_MAX_SUBTRACT_ONE", true);
        boolean isZoneUtc8 = arguments.getBoolean("BUNDLE_KEY_IS_ZONE_UTC8", false);
        timeZoneId = isZoneUtc8 ? "Asia/Shanghai" : TimeZone.getDefault().getID();
        // 初始化日期显示
        if (selectedPeriod.getStartTime() > 0) {
            // Reached only for a positive start time; zero or a negative value leaves the hint
            // showing, and validateRange then refuses to confirm until a day is picked.
            tvPeriodStart.setText(DateTimeHelper.A(selectedPeriod.getStartTime(), timeZoneId));
        }
        if (selectedPeriod.getEndTime() > 0) {
            tvPeriodEnd.setText(DateTimeHelper.A(selectedPeriod.getEndTime(), timeZoneId));
        }
        // 设置提示信息
        maxRangeDay = arguments.getInt("BUNDLE_KEY_MAX_RANGE_DAY", -180);
        // The tip number depends only on whether the default offset is in use: -180 gives 6, and
        // any other value gives 12.
        int rangeDay = maxRangeDay == -180 ? 6 : 12;
        tvPeriodTips.setText(LocalizedTexts.H5(rangeDay));
    }



    public final void findViews() {
        tvPeriodTips = rootView.findViewById(R.id.tv_period_tips);
        tvPeriodStart = rootView.findViewById(R.id.tv_period_start);
        tvToTips = rootView.findViewById(R.id.tv_to_tips);
        tvPeriodEnd = rootView.findViewById(R.id.tv_period_end);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
    }

    /**
     * Hints on the two day fields show until a day is filled in; the text between them and the
     * button label are set once here.
     */
    public final void applyTexts() {
        showTitle(LocalizedTexts.bk());
        tvPeriodStart.setHint(LocalizedTexts.nr());
        tvToTips.setText(LocalizedTexts.P8());
        tvPeriodEnd.setHint(LocalizedTexts.Cq());
        btnConfirm.setText(LocalizedTexts.P4());
    }

    public final void bindClickListeners() {
        tvPeriodStart.setOnClickListener(v -> onStartDateClick());
        tvPeriodEnd.setOnClickListener(v -> onEndDateClick());
        btnConfirm.setOnClickListener(v -> onConfirmClick());
    }

    private void onStartDateClick() {
        showDatePicker(tvPeriodStart, true);
    }

    private void onEndDateClick() {
        showDatePicker(tvPeriodEnd, false);
    }

    private void onConfirmClick() {
        confirmSelection();
    }

    /**
     * Start and end come from the field text, not from values the picker wrote earlier, so what is
     * stored matches what is displayed; the listener runs before the dialog is dismissed.
     */
    public final void confirmSelection() {
        if (!validateRange()) return;
        long startTime = DateTimeHelper.J(tvPeriodStart.getText().toString().trim(), datePattern, timeZoneId);
        long endTime = DateTimeHelper.J(tvPeriodEnd.getText().toString().trim(), datePattern, timeZoneId);

        selectedPeriod.setStartTime(startTime);
        selectedPeriod.setEndTime(endTime);
        if (periodListener != null) {
            periodListener.onPeriodSelected(selectedPeriod);
        }
        dismissAllowingStateLoss();
    }

    public final void showDatePicker(final TextView target, final boolean isStart) {
        // The picker opens on the day already in this field, or on today in the chosen zone when
        // TextHelper.J reports true for the text.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
        String currentText = target.getText().toString().trim();
        if (!TextHelper.J(currentText)) {
            calendar.setTimeInMillis(DateTimeHelper.J(currentText, datePattern, timeZoneId));
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1; parts are not zero-padded, so
                // month 0 and day 5 give year.1.5.
                String date = year + dateSeparator + (month + 1) + dateSeparator + dayOfMonth;
                long val = DateTimeHelper.J(date, datePattern, timeZoneId);
                // The field is filled through DateTimeHelper.A, the same call onViewCreated uses.
                // selectedPeriod changes at once, even though confirmSelection later re-reads the
                // text.
                target.setText(DateTimeHelper.A(val, timeZoneId));
                if (isStart) {
                    selectedPeriod.setStartTime(val);
                } else {
                    selectedPeriod.setEndTime(val);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = dialog.getDatePicker();
        // 设置可选范围
        Calendar minCal = Calendar.getInstance();
        // Earliest day is today shifted by maxRangeDay days, so -180 lands 180 days back.
        minCal.add(Calendar.DAY_OF_MONTH, maxRangeDay);
        long minDate = DateTimeHelper.G(minCal.getTimeInMillis(), timeZoneId);
        Calendar maxCal = Calendar.getInstance();
        // Latest day is today, or yesterday under the minus-one rule.
        maxCal.add(Calendar.DAY_OF_MONTH, isMaxSubtractOne ? -1 : 0);
        long maxDate = DateTimeHelper.G(maxCal.getTimeInMillis(), timeZoneId);
        String startText = tvPeriodStart.getText().toString().trim();
        String endText = tvPeriodEnd.getText().toString().trim();
        // A filled opposite field replaces one bound: a set end caps the start picker and a set
        // start floors the end picker, so the two days cannot cross.
        if (isStart) {
            if (!TextHelper.J(endText)) {
                maxDate = DateTimeHelper.J(endText, datePattern, timeZoneId);
            }
            if (isMaxSubtractOne) {
                // When the max must be one less, the start may be at most the day before the
                // chosen end (or the latest allowed day), so start and end are never the same day.
                maxDate -= 24 * 60 * 60 * 1000;
            }
        } else {
            if (!TextHelper.J(startText)) {
                minDate = DateTimeHelper.J(startText, datePattern, timeZoneId);
                // 结束时间不能早于开始时间
            }
            if (isMaxSubtractOne) {
                // Mirrors the start case: with the minus-one rule the end must be at least the
                // day after the chosen start (or the earliest allowed day).
                minDate += 24 * 60 * 60 * 1000;
            }
        }


        // Bounds are computed in the target zone, but DatePicker reads them in the device zone, so
        // they are shifted. With the device at UTC+0 and the target at UTC+8 the offset is -8 h,
        // which moves a target midnight from 16:00 of the previous UTC day to 00:00 of the
        // intended day.
        long timezoneOffset = getTimeZoneOffset();
        datePicker.setMinDate(minDate - timezoneOffset);
        datePicker.setMaxDate(maxDate - timezoneOffset);
        dialog.show();
    }

    /**
     * Returns the device raw offset minus the target raw offset in milliseconds. ZONE_OFFSET
     * leaves out daylight saving, and the result is zero when timeZoneId is the device zone.
     */
    public final long getTimeZoneOffset() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
        int targetOffset = calendar.get(Calendar.ZONE_OFFSET);
        Calendar calendarDefault = Calendar.getInstance();
        int defaultOffset = calendarDefault.get(Calendar.ZONE_OFFSET);
        return defaultOffset - targetOffset;
    }

    public final boolean validateRange() {
        // Returns false with no toast while the views are unbound; each empty field gets its own
        // toast, with the start checked first.
        if (tvPeriodStart == null || tvPeriodEnd == null) {
            return false;
        }
        if (TextUtils.isEmpty(tvPeriodStart.getText().toString().trim())) {
            ToastUtils.showShort(LocalizedTexts.or());
            return false;
        }
        if (TextUtils.isEmpty(tvPeriodEnd.getText().toString().trim())) {
            ToastUtils.showShort(LocalizedTexts.Dq());
            return false;
        }
        long start = DateTimeHelper.J(tvPeriodStart.getText().toString().trim(), datePattern, timeZoneId);
        long end = DateTimeHelper.J(tvPeriodEnd.getText().toString().trim(), datePattern, timeZoneId);
        // Equal start and end pass only without the minus-one rule; a start later than the end
        // is always rejected.
        if (start > end || (isMaxSubtractOne && start == end)) {
            ToastUtils.showShort(LocalizedTexts.rr());
            return false;
        }
        return true;
    }

    /**
     * Optional; confirmSelection skips the callback when no listener is set.
     */
    public void setOnPeriodSelectedListener(OnPeriodSelectedListener listener) {
        this.periodListener = listener;
    }

    public interface OnPeriodSelectedListener {
        void onPeriodSelected(TimeEntity timeEntity);
    }
}
