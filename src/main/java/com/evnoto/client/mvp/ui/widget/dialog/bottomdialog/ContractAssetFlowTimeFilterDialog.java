/*
 * Lets the user choose a time period, either a preset tag in a FlowLayout or a custom start and
 * end date (type 3), and reports it through periodListener. createContentView inflates the layout
 * and wires views, texts and clicks; onViewCreated then reads the current selection and the period
 * list from the arguments, marks matching items and builds the tags. Tapping a tag copies its type
 * into selectedPeriod and shows the date row only for type 3, where each date opens a
 * DatePickerDialog bounded by a 90-day window and the other date. Confirm validates custom dates,
 * stores their times in selectedPeriod, passes that same object to the listener and dismisses.
 * Reset swaps in a new type-1 period and rebuilds the tags.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.evnoto.R;
import com.evnoto.client.app.utils.TypefaceUtils;
import com.evnoto.client.mvp.model.entity.TimeEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.flowlayout.FlowLayout;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContractAssetFlowTimeFilterDialog extends BaseBottomDialog {
    /**
     * The same pattern formats dates into the views and parses view text back into millis, so the
     * displayed text must stay parseable with it.
     */
    public final String dateFormat = "yyyy.MM.dd";
    /**
     * onDateSet joins year, month and day with this separator without zero padding, unlike the
     * text written by showCustomDates.
     */
    public final String dateSeparator = ".";
    public View rootView;
    public TextView dateTitleView;
    public FlowLayout periodSelector;
    public TextView periodTipsView;

    public TextView startTimeView;
    public TextView toTipsView;
    public TextView endTimeView;
    public FontButton resetButton;
    public FontButton confirmButton;

    public Group customizeGroup;
    /**
     * Set by the caller; if null, confirm still stores the dates and dismisses without reporting
     * anything.
     */
    public PeriodSelectListener periodListener;

    public List<TimeEntity> periodList;
    /**
     * Shared by tag clicks, the date pickers, refreshSelection and confirm, all of which
     * dereference it, so the arguments must supply it.
     */
    public TimeEntity selectedPeriod;


    public interface PeriodSelectListener {
        void onPeriodSelected(TimeEntity selectedPeriod);

    }

    @Override
    public View createContentView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_future_asset_flow_filter, null);
        initViews();
        bindTexts();
        bindClickListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the tags are never built and periodList and selectedPeriod stay null.
        if (arguments == null) {
            return;
        }
        selectedPeriod = (TimeEntity) arguments.getSerializable("BUNDLE_KEY_SELECTED_PERIOD");
        periodList = (List<TimeEntity>) arguments.getSerializable("BUNDLE_KEY_PERIOD_LIST");
        // Flags are set before the tags are built so the adapter styles the selected tag and fires
        // its bind callback; a preselected type 3 therefore shows the date row without a tap.
        refreshSelection();
        setupPeriodAdapter();
    }

    public final void initViews() {
        dateTitleView = rootView.findViewById(R.id.tv_date_title);
        periodSelector = rootView.findViewById(R.id.layout_period_selector);
        periodTipsView = rootView.findViewById(R.id.tv_period_tips);

        startTimeView = rootView.findViewById(R.id.tv_period_start);
        toTipsView = rootView.findViewById(R.id.tv_to_tips);
        endTimeView = rootView.findViewById(R.id.tv_period_end);

        customizeGroup = rootView.findViewById(R.id.group_customize_time);
        resetButton = rootView.findViewById(R.id.btn_reset);
        confirmButton = rootView.findViewById(R.id.btn_confirm);

        setTitleGravity(Gravity.CENTER);
    }

    public final void bindTexts() {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.bk());
        dateTitleView.setText(com.microsoft.clarity.t8.LocalizedTexts.C7());
        periodTipsView.setText(com.microsoft.clarity.t8.LocalizedTexts.tf());
        startTimeView.setHint(com.microsoft.clarity.t8.LocalizedTexts.nr());
        toTipsView.setText(com.microsoft.clarity.t8.LocalizedTexts.P8());
        endTimeView.setHint(com.microsoft.clarity.t8.LocalizedTexts.Cq());
        resetButton.setText(com.microsoft.clarity.t8.LocalizedTexts.my());
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
    }

    public final void bindClickListeners() {
        startTimeView.setOnClickListener(this::onStartTimeClick);
        endTimeView.setOnClickListener(this::onEndTimeClick);
        resetButton.setOnClickListener(this::onResetClick);
        confirmButton.setOnClickListener(this::onConfirmButtonClick);
    }

    private void onStartTimeClick(View v) {
        showDatePicker(startTimeView, true);
    }

    private void onEndTimeClick(View v) {
        showDatePicker(endTimeView, false);
    }

    private void onResetClick(View v) {
        // Reset reuses the custom-period path, which discards the previously picked dates along
        // with the old selectedPeriod object.
        onCustomPeriodClick();
    }

    private void onConfirmButtonClick(View v) {
        onConfirmClick();
    }


    public final void onCustomPeriodClick() {
        // The new period has type 1 and no times. If the list holds a type-1 item, its tag is
        // rebuilt as selected and its bind callback hides the custom date row.
        selectedPeriod = new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Mq(), 1);
        refreshSelection();
        setupPeriodAdapter();
    }

    public final void setupPeriodAdapter() {
        PeriodAdapter periodAdapter = new PeriodAdapter(getContext(), periodList);
        periodAdapter.setOnItemClickListener(this::onPeriodItemClick);
        periodSelector.setAdapter(periodAdapter);
    }

    private void onPeriodItemClick(TextView tagView, Context context, int index) {
        // Clears the selected flag on every other item; the tapped item's own flag is left as it
        // was.
        for (int i = 0; i < periodList.size(); i++) {
            if (index == i) {
                continue;
            }
            TimeEntity previousSelected = periodList.get(i);
            previousSelected.setSelected(false);
        }
        // Only the type is copied into the existing object, so its text and any earlier start and
        // end times remain. Returning to type 3 therefore shows the dates that were picked before.
        selectedPeriod.setType(periodList.get(index).getType());
        if ((3) == selectedPeriod.getType()) {
            customizeGroup.setVisibility(View.VISIBLE);
            showCustomDates(selectedPeriod);
        } else {
            customizeGroup.setVisibility(View.GONE);
        }
    }

    public final void showCustomDates(TimeEntity selectedPeriod) {
        String startTime;
        String endTime;
        // Times above 0 are shown as stored; otherwise the start defaults to 6 days before today
        // and the end to today, a 7-day range that includes today.
        if (selectedPeriod.getStartTime() > 0) {
            startTime = DateTimeHelper.d(selectedPeriod.getStartTime(), dateFormat);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            startTime = DateTimeHelper.d(calendar.getTimeInMillis(), dateFormat);
        }

        if (selectedPeriod.getEndTime() > 0) {
            endTime = DateTimeHelper.d(selectedPeriod.getEndTime(), dateFormat);
        } else {
            endTime = DateTimeHelper.d(new Date().getTime(), dateFormat);
        }

        startTimeView.setText(startTime);
        endTimeView.setText(endTime);
    }

    /**
     * Every item whose type equals the selected type is flagged, so duplicate types are all
     * marked; an empty or null list is skipped.
     */
    public final void refreshSelection() {
        if (!ListEmptyChecks.a(periodList)) {
            for (TimeEntity item : periodList) {
                item.setSelected(item.getType() == selectedPeriod.getType());
            }
        }
    }

    public final void onConfirmClick() {
        // Only type 3 reads the date views; other types pass through unchanged. The view text is
        // parsed again here, overwriting the millis stored by onDateSet.
        if ((3) == selectedPeriod.getType()) {
            if (!validateDates()) {
                return;
            }
            String periodStart = startTimeView.getText().toString().trim();
            String periodEnd = endTimeView.getText().toString().trim();
            long startTime = DateTimeHelper.I(periodStart, dateFormat);
            long endTime = DateTimeHelper.I(periodEnd, dateFormat);
            selectedPeriod.setStartTime(startTime);
            selectedPeriod.setEndTime(endTime);
        }
        if (periodListener != null) {
            periodListener.onPeriodSelected(selectedPeriod);
        }
        dismissAllowingStateLoss();
    }

    public final boolean validateDates() {
        // Returns false without a toast if the views have not been created yet.
        if (startTimeView == null || endTimeView == null) {
            return false;
        }
        if (TextUtils.isEmpty(startTimeView.getText().toString().trim())) {
            ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.or());
            return false;
        }
        if (TextUtils.isEmpty(endTimeView.getText().toString().trim())) {
            ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.Dq());
            return false;
        }
        long startTime = DateTimeHelper.I(startTimeView.getText().toString().trim(), dateFormat);
        long endTime = DateTimeHelper.I(endTimeView.getText().toString().trim(), dateFormat);
        // Equal start and end dates pass, so a single-day range is allowed.
        if (startTime > endTime) {
            ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.rr());
            return false;
        }
        return true;
    }

    public final void showDatePicker(final TextView view, final boolean isStart) {
        final Calendar calendar = Calendar.getInstance();
        String defaultDate = view.getText().toString().trim();
        // When the tapped view already holds a date, the picker opens on that date; otherwise it
        // opens on the current day.
        if (!TextHelper.J(defaultDate)) {
            long currentSelectionTime = DateTimeHelper.I(defaultDate, dateFormat);
            // 日期选择器默认显示当前点击日期
            calendar.setTimeInMillis(currentSelectionTime);
        }

        DatePickerDialog dialog = new DatePickerDialog(
                getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are 0-based, hence the +1: March 5 arrives as month 2
                        // and is written as year.3.5.
                        String date = year + dateSeparator + (month + 1) + dateSeparator + day;
                        view.setText(date);

                        long timeMills = DateTimeHelper.I(date, dateFormat);

                        if (isStart) {
                            // The parsed time is stored at once, so switching tags keeps the
                            // picked dates in selectedPeriod.
                            selectedPeriod.setStartTime(timeMills);
                        } else {
                            selectedPeriod.setEndTime(timeMills);
                        }

                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // 设置起始日期和终止日期选择的范围
        DatePicker picker = dialog.getDatePicker();
        Calendar startCalendar = Calendar.getInstance();
        // 90天前的日期
        startCalendar.add(Calendar.DAY_OF_MONTH, -(90 - 1));
        // Adding -(90 - 1) = -89 days makes the earliest date 89 days before now, a 90-day window
        // that includes today.
        long minDate = startCalendar.getTimeInMillis();
        long maxDate = Calendar.getInstance().getTimeInMillis();
        // 另一端已选的日期作为可选范围的边界
        String userStartTime = startTimeView.getText().toString().trim();
        String userEndTime = endTimeView.getText().toString().trim();
        // The start picker may not go past the chosen end date and the end picker may not go
        // before the chosen start, so the pickers cannot invert the range.
        if (isStart) {
            if (!TextHelper.J(userEndTime)) {
                maxDate = DateTimeHelper.I(userEndTime, dateFormat);
            }
        } else {
            if (!TextHelper.J(userStartTime)) {
                minDate = DateTimeHelper.I(userStartTime, dateFormat);
            }
        }
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);

        dialog.show();
    }

    /**
     * Builds one TextView tag per period and remembers the currently highlighted tag in
     * selectedView so a tap can restyle it.
     */
    public static class PeriodAdapter extends com.microsoft.clarity.dm.FlowLayoutAdapter {
        public TextView selectedView;
        public final List<TimeEntity> periods;
        public ItemBindListener itemListener;
        public final Context context;

        public PeriodAdapter(Context context, List<TimeEntity> periods) {
            this.context = context;
            this.periods = periods;
        }

        public void setOnItemClickListener(ItemBindListener listener) {
            this.itemListener = listener;
        }

        @Override
        public int a() {
            // Tag count is the list size, or 0 when the list is null.
            return periods != null ? periods.size() : 0;
        }

        @Override
        public View b(int position, ViewGroup parent) {
            TextView tvNetworkName  = (TextView) LayoutInflater.from(context).inflate(R.layout.item_chain_name, parent, false);
            TimeEntity timeEntity = periods.get(position);
            tvNetworkName.setTextSize(12);
            // 设置字体加粗
            TypefaceUtils.TYPEFACE.setHeavyTypeface(tvNetworkName);
            tvNetworkName.setText(timeEntity.getTimeStr());
            // A tag built as selected also calls the listener, so the host reacts to the initial
            // selection as if it had been tapped.
            if (timeEntity.isSelected()) {
                selectedView = tvNetworkName;
                setSelectedStyle(tvNetworkName);
                if (itemListener != null) {
                    itemListener.onItemBound(tvNetworkName, parent.getContext(), position);
                }
            } else {
                setNormalStyle(tvNetworkName, parent.getContext());
            }
            // A tap first restores the normal style of the previous tag; highlighting this tag,
            // updating selectedView and calling back happen only when a listener is set.
            tvNetworkName.setOnClickListener((view) -> {
                if (selectedView != null) {
                    setNormalStyle(selectedView, context);
                }
                if (itemListener != null) {
                    setSelectedStyle(tvNetworkName);
                    selectedView = tvNetworkName;
                    itemListener.onItemBound(tvNetworkName, parent.getContext(), position);
                }
            });
            return tvNetworkName;
        }

        public final void setSelectedStyle(TextView tagView) {
            tagView.setTextColor(ArmsUtils.q(context, R.attr.primary));
            tagView.setBackgroundResource(R.drawable.selector_tag_default_secondary);
        }

        /**
         * The text colour is resolved with the adapter's context and the background with the
         * parent's context.
         */
        public final void setNormalStyle(TextView tagView, Context parent) {
            tagView.setTextColor(ArmsUtils.q(context, R.attr.textSecondaryColor));
            tagView.setBackgroundResource(ArmsUtils.s(parent, R.attr.fillInputBoxBg));
        }

        /**
         * Called both when a selected tag is built and when a tag is tapped, with the tag's list
         * index.
         */
        public interface ItemBindListener {
            void onItemBound(TextView tagView, Context context, int index);
        }
    }


}
