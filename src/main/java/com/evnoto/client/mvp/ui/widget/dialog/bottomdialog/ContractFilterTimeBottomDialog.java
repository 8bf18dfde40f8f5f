/*
 * Builds a bottom-sheet filter where the user picks an optional state and a time period, either
 * one of three preset tags or a custom start–end date range, and hands the choice back in a
 * Bundle. createContentView binds the views and click handlers, then onViewCreated reads the
 * period, state list and current state index from the arguments and fills two FlowLayout tag
 * adapters. Tag taps, the date pickers and the reset button all write into the shared selectedTime
 * and selectedState fields. Confirm checks a custom range before passing both to confirmListener
 * and dismissing.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.rm.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContractFilterTimeBottomDialog extends BaseBottomDialog {

    /**
     * Dates are shown and read back as year, month and day joined by this separator, so
     * datePattern resolves to "yyyy.MM.dd".
     */
    public final String separator = ".";
    public final String datePattern = "yyyy" + separator + "MM" + separator + "dd";

    /**
     * Read from the arguments; the state adapter's item count treats null as zero.
     */
    public ArrayList<StateFilterSelection> stateSelections;
    /**
     * Used as a list index when onViewCreated picks selectedState, and compared with each state's
     * getId() when the state adapter decides which tag starts highlighted.
     */
    public int currentStateIndex;
    public List<TimeEntity> timeOptions;
    /**
     * The period confirmSelection returns; replaced by tag taps and by reset, and its start and
     * end are also written directly by the date picker callback.
     */
    public TimeEntity selectedTime;
    public StateFilterSelection selectedState;
    /**
     * Receives the result Bundle on confirm; if it is null the dialog still dismisses without
     * reporting anything.
     */
    public FilterConfirmListener confirmListener;

    /**
     * Holds the start and end date fields; visible only while the option of type 3 is selected.
     */
    public Group customizeTimeGroup;

    public TextView startTimeText;
    public TextView endTimeText;
    public TextView customizeHintText;


    public TextView typeFilterTitle;
    public TextView toText;
    public TextView dateHintText;
    public FlowLayout stateFlowLayout;
    public FlowLayout dateFlowLayout;
    public FontButton resetButton;
    public FontButton confirmButton;

    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_future_history_order_filter, null);
        resetButton = contentView.findViewById(R.id.btn_reset);
        confirmButton = contentView.findViewById(R.id.btn_confirm);
        typeFilterTitle = contentView.findViewById(R.id.tv_type_filter_title);
        stateFlowLayout = contentView.findViewById(R.id.flow_state_filter);
        toText = contentView.findViewById(R.id.to_txt);
        dateFlowLayout = contentView.findViewById(R.id.date_flow_layout);
        customizeTimeGroup = contentView.findViewById(R.id.customize_time_group);
        startTimeText = contentView.findViewById(R.id.start_time_txt);
        endTimeText = contentView.findViewById(R.id.end_time_txt);
        dateHintText = contentView.findViewById(R.id.date_hint_tv);
        customizeHintText = contentView.findViewById(R.id.customize_hint_txt);
        // setupViews runs here, before onViewCreated, so texts and click handlers exist even when
        // no arguments arrive.
        setupViews();
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is read and neither adapter is set, so selectedTime stays
        // null.
        if (bundle == null) {
            return;
        }
        selectedTime = (TimeEntity) bundle.getSerializable("BUNDLE_KEY_FILTER_PERIOD");
        customizeHintText.setText(com.microsoft.clarity.t8.LocalizedTexts.tf());
        stateSelections = (ArrayList<StateFilterSelection>) bundle.getSerializable("BUNDLE_KEY_STATE_SELECTIONS");
        currentStateIndex = bundle.getInt("BUNDLE_KEY_CUR_STATE");
        // The state title and row are shown only when ListEmptyChecks.a returns false for the
        // list; otherwise both are hidden and selectedState is left unchanged.
        if (!ListEmptyChecks.a(stateSelections)) {
            selectedState = stateSelections.get(currentStateIndex);
            typeFilterTitle.setVisibility(View.VISIBLE);
            stateFlowLayout.setVisibility(View.VISIBLE);
            setupStateAdapter();
        } else {
            typeFilterTitle.setVisibility(View.GONE);
            stateFlowLayout.setVisibility(View.GONE);
        }
        // The time adapter is set in both branches; it relies on selectedTime having come from the
        // arguments.
        setupTimeAdapter();
    }

    private void onStartTimeClick(View v) {
        showDatePicker(startTimeText, true);
    }

    private void onEndTimeClick(View v) {
        showDatePicker(endTimeText, false);
    }

    private void onResetClick(View v) {
        selectRecentRange();
    }

    private void onConfirmClick(View v) {
        confirmSelection();
    }

    /**
     * Called by the DatePickerDialog, whose month is zero-based, hence the +1: picking the third
     * month gives month 2, written as 3. The text is then passed with datePattern to
     * DateTimeHelper.I and the result stored on selectedTime as start or end.
     */
    private void onDatePicked(TextView textView, boolean isStart, DatePicker picker, int year, int month, int day) {
        String dateStr = year + separator + (month + 1) + separator + day;
        textView.setText(dateStr);
        long millis = DateTimeHelper.I(dateStr, datePattern);
        if (isStart) {
            selectedTime.setStartTime(millis);
        } else {
            selectedTime.setEndTime(millis);
        }
    }

    /**
     * Four options with types 2, 1, 0 and 3 in display order; a fresh list of new entities is
     * built each time the time adapter is set up, so selected flags and custom times on earlier
     * entries are dropped.
     */
    public final List<TimeEntity> createTimeOptions() {
        List<TimeEntity> options = new ArrayList<>();
        options.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Qq(), 2));
        options.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Mq(), 1));
        options.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Rq(), 0));
        // Type 3 is the custom range
        options.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.tq(), 3));
        return options;
    }

    /**
     * Adapter for the state tags; its selectedView tracks the highlighted tag so a tap can
     * unhighlight it before highlighting the new one.
     */
    public final void setupStateAdapter() {
        stateFlowLayout.setAdapter(new com.microsoft.clarity.dm.FlowLayoutAdapter() {
            public TextView selectedView;

            @Override
            public int a() {
                return stateSelections != null ? stateSelections.size() : 0;
            }

            @Override
            public View b(int position, ViewGroup parent) {
                TextView tag = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_chain_name, parent, false);
                StateFilterSelection state = stateSelections.get(position);
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                TypefaceUtils.TYPEFACE.setHeavyTypeface(tag);
                tag.setText(state.getName());
                // A tag starts highlighted when its id equals currentStateIndex, and selectTag
                // also makes that entry the selectedState.
                if (state.getId() == currentStateIndex) {
                    selectedView = tag;
                    markSelected(tag, parent.getContext());
                    selectTag(tag, parent.getContext(), position);
                } else {
                    markUnselected(tag, parent.getContext());
                }
                // position is captured per tag so each click maps back to its own list entry.
                tag.setOnClickListener(view -> onItemClick(tag, position, view));
                return tag;
            }

            private void onItemClick(TextView tag, int position, View view) {
                if (selectedView != null) {
                    markUnselected(selectedView, view.getContext());
                }
                selectTag(tag, view.getContext(), position);
            }

            public final void selectTag(TextView tag, Context context, int position) {
                markSelected(tag, context);
                selectedView = tag;
                selectedState = stateSelections.get(position);
            }

            public final void markSelected(TextView tag, Context context) {
                tag.setTextColor(com.jess.arms.utils.ArmsUtils.q(getActivity(), R.attr.primary));
                tag.setBackgroundResource(R.drawable.selector_button_secondary_corner_2dp);
            }

            public final void markUnselected(TextView tag, Context context) {
                tag.setTextColor(com.jess.arms.utils.ArmsUtils.q(getActivity(), R.attr.textSecondaryColor));
                tag.setBackgroundResource(com.jess.arms.utils.ArmsUtils.s(context, R.attr.fillInputBoxBg));
                tag.getBackground().setAlpha(255);
            }
        });
    }

    /**
     * Rebuilds the options, marks the one whose type matches selectedTime, then sets an adapter
     * that works like the state adapter but also replaces selectedTime and shows or hides the
     * custom range fields.
     */
    public final void setupTimeAdapter() {
        timeOptions = createTimeOptions();
        updateSelectedTimeOption();

        dateFlowLayout.setAdapter(new com.microsoft.clarity.dm.FlowLayoutAdapter() {
            public TextView selectedView;

            @Override
            public int a() {
                return timeOptions != null ? timeOptions.size() : 0;
            }

            @Override
            public View b(int position, ViewGroup parent) {
                TextView tag = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_chain_name, parent, false);
                TimeEntity time = timeOptions.get(position);
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                TypefaceUtils.TYPEFACE.setHeavyTypeface(tag);
                tag.setText(time.getTimeStr());
                // Building the selected tag calls selectTag, so setting the adapter alone already
                // sets selectedTime and the custom fields' visibility.
                if (time.isSelected()) {
                    selectedView = tag;
                    markSelected(tag, parent.getContext());
                    selectTag(tag, parent.getContext(), position);
                } else {
                    markUnselected(tag, parent.getContext());
                }
                tag.setOnClickListener(view -> onItemClick(tag, position, view));
                return tag;
            }

            private void onItemClick(TextView tag, int position, View view) {
                if (selectedView != null) {
                    markUnselected(selectedView, view.getContext());
                }
                selectTag(tag, view.getContext(), position);
            }

            public final void selectTag(TextView tag, Context context, int position) {
                markSelected(tag, context);
                selectedView = tag;
                for (int i = 0; i < timeOptions.size(); i++) {
                    // Only the clicked entry keeps its selected flag; all others are cleared.
                    timeOptions.get(i).setSelected(position == i);
                }
                // Tapping the custom tag after a preset shows whatever start and end the fresh
                // custom entry carries; only when selectedTime is already type 3 is the earlier
                // range copied over.
                if (3 == timeOptions.get(position).getType()) {
                    TimeEntity customTime = timeOptions.get(position);
                    // Keep a previously chosen custom range
                    if (selectedTime.getType() == 3) {
                        customTime.setEndTime(selectedTime.getEndTime());
                        customTime.setStartTime(selectedTime.getStartTime());
                    }
                    selectedTime = customTime;
                    customizeTimeGroup.setVisibility(View.VISIBLE);
                    showTimeRange(selectedTime);
                } else {
                    selectedTime = timeOptions.get(position);
                    customizeTimeGroup.setVisibility(View.GONE);
                }
            }

            public final void markSelected(TextView tag, Context context) {
                tag.setTextColor(com.jess.arms.utils.ArmsUtils.q(getActivity(), R.attr.primary));
                tag.setBackgroundResource(R.drawable.selector_button_secondary_corner_2dp);
            }

            public final void markUnselected(TextView tag, Context context) {
                tag.setTextColor(com.jess.arms.utils.ArmsUtils.q(getActivity(), R.attr.textSecondaryColor));
                tag.setBackgroundResource(com.jess.arms.utils.ArmsUtils.s(context, R.attr.fillInputBoxBg));
                tag.getBackground().setAlpha(255);
            }
        });
    }

    /**
     * Needs timeOptions and selectedTime to be non-null; since the four types differ, at most one
     * entry ends up selected, and none if selectedTime's type is outside 0 to 3.
     */
    public final void updateSelectedTimeOption() {
        for (TimeEntity time : timeOptions) {
            time.setSelected(time.getType() == selectedTime.getType());
        }
    }

    public final void setupViews() {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.bk());
        typeFilterTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.A8());
        toText.setText(com.microsoft.clarity.t8.LocalizedTexts.P8());
        dateHintText.setText(com.microsoft.clarity.t8.LocalizedTexts.C7());
        startTimeText.setHint(com.microsoft.clarity.t8.LocalizedTexts.nr());
        endTimeText.setHint(com.microsoft.clarity.t8.LocalizedTexts.Cq());
        resetButton.setText(com.microsoft.clarity.t8.LocalizedTexts.my());
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        startTimeText.setOnClickListener(this::onStartTimeClick);
        endTimeText.setOnClickListener(this::onEndTimeClick);
        resetButton.setOnClickListener(this::onResetClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Opens the platform date picker for one field; unless TextHelper.J flags the field's current
     * text, the picker opens on that date, otherwise on today.
     */
    public final void showDatePicker(TextView textView, boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        String currentText = textView.getText().toString().trim();
        if (!TextHelper.J(currentText)) {
            calendar.setTimeInMillis(DateTimeHelper.I(currentText, datePattern));
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) -> onDatePicked(textView, isStart, view, year, month, day),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        // Default selectable range runs from 89 days before now up to now.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.DAY_OF_MONTH, -89);
        long minDate = minCalendar.getTimeInMillis();
        long maxDate = Calendar.getInstance().getTimeInMillis();
        String startTime = startTimeText.getText().toString().trim();
        String endTime = endTimeText.getText().toString().trim();

        // The start picker cannot go past a chosen end date and the end picker cannot go before a
        // chosen start date, each bound taken from the other field's text, so the pair stays
        // ordered.
        if (isStart && !TextHelper.J(endTime)) {
            maxDate = DateTimeHelper.I(endTime, datePattern);
        }
        if (!isStart && !TextHelper.J(startTime)) {
            minDate = DateTimeHelper.I(startTime, datePattern);
        }
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);
        dialog.show();
    }

    /**
     * Non-positive millis leave the field empty instead of formatting, so an unset custom range
     * shows the hints.
     */
    public final void showTimeRange(TimeEntity time) {
        long startMillis = time.getStartTime();
        long endMillis = time.getEndTime();
        String startStr = startMillis > 0 ? DateTimeHelper.d(time.getStartTime(), datePattern) : "";
        String endStr = endMillis > 0 ? DateTimeHelper.d(time.getEndTime(), datePattern) : "";
        startTimeText.setText(startStr);
        endTimeText.setText(endStr);
    }

    /**
     * Reset selects a custom range ending now and starting 89 × 86,400,000 ms earlier, then
     * rebuilds both adapters, which highlights the custom tag, fills its fields from this range
     * and returns the state tags to the one matching currentStateIndex.
     */
    public final void selectRecentRange() {
        long maxMillis = Calendar.getInstance().getTimeInMillis();
        long minMillis = maxMillis - TimeUnit.DAYS.toMillis(89);
        selectedTime = new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.tq(), 3, minMillis, maxMillis);
        setupTimeAdapter();
        setupStateAdapter();
    }

    /**
     * A custom range must pass buildTimeResult or the method returns with the dialog still open;
     * preset options go out unchanged. The state entry is null when no states were given.
     */
    public final void confirmSelection() {
        Bundle result = new Bundle();
        if (3 == selectedTime.getType()) {
            if (!buildTimeResult(result)) return;
        } else {
            result.putSerializable("RESULT_BUNDLE_KEY_TIME_BEAN", selectedTime);
        }
        result.putSerializable("RESULT_BUNDLE_KEY_STATE_BEAN", selectedState);
        if (confirmListener != null) {
            confirmListener.onConfirm(result);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Reads both dates from the text fields rather than from selectedTime, shows a toast and
     * returns false when either is blank or the start is not before the end; only on success are
     * the values written to selectedTime and the bundle.
     */
    public final boolean buildTimeResult(Bundle result) {
        if (startTimeText == null || endTimeText == null) {
            return false;
        }
        if (TextUtils.isEmpty(startTimeText.getText().toString().trim())) {
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.or());
            return false;
        }

        if (TextUtils.isEmpty(endTimeText.getText().toString().trim())) {
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Dq());
            return false;
        }

        long startTime = DateTimeHelper.I(startTimeText.getText().toString().trim(), datePattern);
        // End time covers the whole selected end day
        long endTime = DateTimeHelper.F(DateTimeHelper.I(endTimeText.getText().toString().trim(), datePattern), null);
        if (startTime >= endTime) {
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.rr());
            return false;
        }

        selectedTime.setStartTime(startTime);
        selectedTime.setEndTime(endTime);
        result.putSerializable("RESULT_BUNDLE_KEY_TIME_BEAN", selectedTime);
        return true;
    }

    /**
     * Serializable so a list of it can travel in the arguments Bundle and a single entry in the
     * result Bundle; id is matched against currentStateIndex and name becomes the tag label.
     */
    public static class StateFilterSelection implements Serializable {
        private int id;
        private String name;
        private String param;

        public StateFilterSelection(int id, String name, String param) {
            this.id = id;
            this.name = name;
            this.param = param;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParam() {
            return param;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    /**
     * The Bundle holds RESULT_BUNDLE_KEY_TIME_BEAN and RESULT_BUNDLE_KEY_STATE_BEAN.
     */
    public interface FilterConfirmListener {
        void onConfirm(Bundle result);
    }
}
