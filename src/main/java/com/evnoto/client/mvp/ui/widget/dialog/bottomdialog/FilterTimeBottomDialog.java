/*
 * Bottom-sheet filter that lets the user pick a preset or custom date range and, depending on the
 * filter type passed in its arguments, also a trade type, an entrust type and a symbol, then hands
 * the choices back in a Bundle. onCreate finds the receiving listener on the host activity or
 * parent fragment, createContentView binds the views and click handlers, and onViewCreated reads
 * the arguments and builds one FlowLayout adapter per list. Each adapter keeps the selected flags
 * of its list items and a matching field (timeBean, selectedType or selectedEntrustType) in step,
 * and confirmFilter reads those fields into the result Bundle. resetFilter restores defaults on
 * the same lists and rebuilds the adapters from the arguments.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.app.utils.TypefaceUtils;
import com.evnoto.client.mvp.model.entity.TimeEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.flowlayout.FlowLayout;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 订单中心筛选交易类型 bottom 弹出框
 *
 */
public class FilterTimeBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Argument keys read in onViewCreated and the init*List methods; the date and type lists are
     * fetched with getSerializable, so their items must be Serializable.
     */
    protected static final String BUNDLE_KEY_DATE_LIST = "BUNDLE_KEY_DATE_LIST";
    protected static final String BUNDLE_KEY_TYPE_LIST = "BUNDLE_KEY_TYPE_LIST";
    protected static final String BUNDLE_KEY_SYMBOL = "BUNDLE_KEY_SYMBOL";
    protected static final String BUNDLE_KEY_DEFAULT_INDEX = "BUNDLE_KEY_DEFAULT_INDEX";
    protected static final String BUNDLE_KEY_FILTER_TYPE = "BUNDLE_KEY_FILTER_TYPE"; //筛选类型
    /**
     * Filter type values; a missing or unknown value under BUNDLE_KEY_FILTER_TYPE is handled by
     * onViewCreated as TYPE_NORMAL_TIME.
     */
    protected static final String TYPE_NORMAL_TIME = "TYPE_NORMAL_TIME"; //普通时间筛选
    protected static final String TYPE_ORDER_CENTER = "TYPE_ORDER_CENTER"; //订单中心筛选
    protected static final String TYPE_WITH_ENTRUST_TYPE = "TYPE_WITH_ENTRUST_TYPE"; //包含委托类型的筛选

    /**
     * Result keys written by confirmFilter; the symbol, trade type and entrust keys are filled
     * only for the order-center and entrust filter types.
     */
    protected static final String RESULT_BUNDLE_KEY_TYPE_SYMBOL = "RESULT_BUNDLE_KEY_TYPE_SYMBOL";
    protected static final String RESULT_BUNDLE_KEY_TYPE_BEAN = "RESULT_BUNDLE_KEY_TYPE_BEAN";
    protected static final String RESULT_BUNDLE_KEY_ENTRUST_BEAN = "RESULT_BUNDLE_KEY_ENTRUST_BEAN";

    /**
     * Present in every result that confirmFilter sends: it holds the chosen TimeEntity, with start
     * and end filled in for a custom range.
     */
    public static final String RESULT_BUNDLE_KEY_TIME_BEAN = "RESULT_BUNDLE_KEY_TIME_BEAN";

    /**
     * Pattern passed to DateTimeHelper together with the text field contents in fillTimeBundle;
     * the picker writes those fields using dateSeparator, so both must keep the dot.
     */
    public final String dateFormat = "yyyy.MM.dd";

    public FontButton resetBtn;
    public FontButton confirmBtn;
    public TextView toTxt;
    public FlowLayout dateFlowLayout;
    public FlowLayout typeFlowLayout;
    public FlowLayout orderTypeFlowLayout;
    public Group customizeTimeGroup;
    public Group orderCenterGroup;
    public TextView startTimeTxt;
    public TextView endTimeTxt;
    public TextView dateHintTv;
    public TextView tradeTypeHintTxt;
    public TextView customizeHintTxt;
    public TextView symbolHintTxt;
    public String symbol;  // Dialog 中已选的币对字符
    public TextView select4Text;
    public TextView orderTypeHintTxt;  // "委托类型"提示
    public TextView dateRangeTipTv;

    /**
     * Lists taken from the arguments; the adapters and resetFilter change the selected flag of
     * their items in place, and the adapters treat a null list as having zero items.
     */
    public List<SimpleBottomTypeListItem> typeList;
    public List<SimpleBottomTypeListItem> orderTypeList;  // 委托类型列表
    public List<TimeEntity> dateList;
    /**
     * onCreate sets at most one of these two; a FilterSelectListener host goes to selectListener,
     * since that interface extends FilterResultListener and is checked first.
     */
    public FilterResultListener resultListener;
    public FilterSelectListener selectListener;
    public SimpleBottomTypeListItem selectedType;  // 选中的交易类型
    public SimpleBottomTypeListItem selectedEntrustType;  // 选中的委托类型
    /**
     * Current date choice; replaced by the date adapter whenever an item is selected, and its
     * start and end are overwritten by fillTimeBundle when a custom range is accepted.
     */
    public TimeEntity timeBean = new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Rq(), 0);
    /**
     * Text shown by updateTimeDisplay in place of a start or end time that is not positive.
     */
    public String startHint = "";
    public String endHint = "";
    public final String dateSeparator = ".";
    /**
     * Reassigned from the arguments in onViewCreated; it keeps this default only when there are no
     * arguments.
     */
    public String filterType = TYPE_NORMAL_TIME;  // 筛选类型
    /**
     * Position in dateList that resetFilter marks as selected; read from the arguments, 0 if
     * absent.
     */
    public int defaultIndex = 0;

    /**
     * Overridable title text; getDateHint, getSymbolHint, getTradeTypeHint, getCustomizeHintText
     * and getDateRangeTip are the same kind of hook, read while the views are set up.
     */
    public String getDateTitle() {
        return com.microsoft.clarity.t8.LocalizedTexts.bk();
    }

    public String getDateHint() {
        return com.microsoft.clarity.t8.LocalizedTexts.L8();
    }

    @Override
    public View createContentView() {
        // Inflated without a parent; initViews and onViewCreated write to the fields bound below
        // without null checks, so each id must exist in this layout.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_common_filter_time_or_type, null);
        resetBtn = view.findViewById(R.id.btn_reset);
        confirmBtn = view.findViewById(R.id.btn_confirm);
        toTxt = view.findViewById(R.id.to_txt);
        dateFlowLayout = view.findViewById(R.id.date_flow_layout);
        typeFlowLayout = view.findViewById(R.id.type_flow_layout);
        orderTypeFlowLayout = view.findViewById(R.id.order_type_flow_layout);

        customizeTimeGroup = view.findViewById(R.id.customize_time_group);
        orderCenterGroup = view.findViewById(R.id.order_center_group);
        startTimeTxt = view.findViewById(R.id.start_time_txt);
        endTimeTxt = view.findViewById(R.id.end_time_txt);
        dateHintTv = view.findViewById(R.id.date_hint_tv);
        tradeTypeHintTxt = view.findViewById(R.id.trade_type_hint_txt);
        customizeHintTxt = view.findViewById(R.id.customize_hint_txt);
        symbolHintTxt = view.findViewById(R.id.symbol_hint_txt);
        select4Text = view.findViewById(R.id.select4_text);
        orderTypeHintTxt = view.findViewById(R.id.order_type_hint_txt);
        dateRangeTipTv = view.findViewById(R.id.tv_date_range_tip);
        // initViews runs only after every view field is bound, since it sets texts and click
        // listeners on them.
        initViews();
        return view;
    }

    public String getSymbolHint() {
        return com.microsoft.clarity.t8.LocalizedTexts.W8();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // FilterSelectListener is tested before FilterResultListener because it extends it; a host
        // implementing both lands only in selectListener, which confirmFilter then reaches through
        // its else branch.
        if (activity instanceof FilterSelectListener) {
            selectListener = (FilterSelectListener) activity;
        } else if (activity instanceof FilterResultListener) {
            resultListener = (FilterResultListener) activity;
        } else {
            // The parent fragment is consulted only when the activity implements neither
            // interface; if the fragment does not either, both listeners stay null and confirm and
            // reset notify no one.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof FilterSelectListener) {
                selectListener = (FilterSelectListener) parentFragment;
            } else if (parentFragment instanceof FilterResultListener) {
                resultListener = (FilterResultListener) parentFragment;
            }
        }
    }

    public void initViews() {
        // Sets every fixed label and wires the click handlers through method references, so the
        // onClick method below is not involved.
        showTitle(getDateTitle());
        toTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.P8());
        dateHintTv.setText(getDateHint());
        tradeTypeHintTxt.setText(getTradeTypeHint());
        symbolHintTxt.setText(getSymbolHint());
        select4Text.setText(com.microsoft.clarity.t8.LocalizedTexts.jq());
        orderTypeHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.nu());
        dateRangeTipTv.setText(getDateRangeTip());
        startTimeTxt.setHint(com.microsoft.clarity.t8.LocalizedTexts.nr());
        endTimeTxt.setHint(com.microsoft.clarity.t8.LocalizedTexts.Cq());
        resetBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.my());
        confirmBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());

        select4Text.setOnClickListener(this::onSymbolSelectClick);
        startTimeTxt.setOnClickListener(this::onStartTimeClick);
        endTimeTxt.setOnClickListener(this::onEndTimeClick);
        resetBtn.setOnClickListener(this::onResetClick);
        confirmBtn.setOnClickListener(this::onConfirmClick);
    }

    public String getTradeTypeHint() {
        return com.microsoft.clarity.t8.LocalizedTexts.mu();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the dialog keeps its defaults: no lists are loaded, no flow layout
        // gets an adapter, and the symbol label stays as initViews set it.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        defaultIndex = bundle.getInt(BUNDLE_KEY_DEFAULT_INDEX, 0);
        symbol = bundle.getString(BUNDLE_KEY_SYMBOL, "");
        // updateSymbol also switches the label back to the placeholder text when the symbol is
        // empty.
        updateSymbol(symbol);

        // The three known types differ in which sections are shown and which lists get adapters:
        // normal time loads only dates, order center adds trade types, and the entrust variant
        // adds entrust types as well.
        filterType = bundle.getString(BUNDLE_KEY_FILTER_TYPE);
        if (TYPE_NORMAL_TIME.equals(filterType)) {
            orderCenterGroup.setVisibility(View.GONE);
            customizeHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.tq());
            initDateList(bundle);
        } else if (TYPE_ORDER_CENTER.equals(filterType)) {
            orderCenterGroup.setVisibility(View.VISIBLE);
            dateRangeTipTv.setVisibility(View.VISIBLE);
            customizeHintTxt.setText(getCustomizeHintText());
            initDateList(bundle);
            initTypeList(bundle);
        } else if (TYPE_WITH_ENTRUST_TYPE.equals(filterType)) {
            orderCenterGroup.setVisibility(View.VISIBLE);
            dateRangeTipTv.setVisibility(View.VISIBLE);
            orderTypeHintTxt.setVisibility(View.VISIBLE);
            orderTypeFlowLayout.setVisibility(View.VISIBLE);
            customizeHintTxt.setText(getCustomizeHintText());
            initDateList(bundle);
            initTypeList(bundle);
            initOrderTypeList(bundle);
        } else {
            // A missing or unknown type is rewritten to TYPE_NORMAL_TIME so that resetFilter and
            // confirmFilter treat it as a plain time filter.
            filterType = TYPE_NORMAL_TIME;
            orderCenterGroup.setVisibility(View.GONE);
            customizeHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.tq());
            initDateList(bundle);
        }
    }

    public String getCustomizeHintText() {
        return com.microsoft.clarity.t8.LocalizedTexts.oj();
    }

    /**
     * Called from onViewCreated with the argument value and callable by the host; both null and
     * empty show the placeholder text instead of the symbol.
     */
    public void updateSymbol(String s) {
        symbol = s;
        if (TextUtils.isEmpty(symbol)) {
            select4Text.setText(com.microsoft.clarity.t8.LocalizedTexts.jq());
        } else {
            select4Text.setText(symbol);
        }

    }

    public String getSymbol() {
        return symbol;
    }

    public CharSequence getStartTimeText() {
        return startTimeTxt.getText();
    }

    public CharSequence getEndTimeText() {
        return endTimeTxt.getText();
    }

    public final void initDateList(Bundle bundle) {
        // Unchecked cast; a missing key leaves dateList null, which the adapter below reports as
        // zero items.
        dateList = (List<TimeEntity>) bundle.getSerializable(BUNDLE_KEY_DATE_LIST);
        dateFlowLayout.setAdapter(new com.microsoft.clarity.dm.FlowLayoutAdapter() {
            // 当前选中的 TextView
            public TextView selectedTv;

            @Override
            public int a() {
                return dateList != null ? dateList.size() : 0;
            }

            @Override
            public View b(int position, ViewGroup parent) {
                // Each call inflates a fresh item view; an entry already flagged selected is both
                // styled and passed to selectItem, so building the views restores timeBean and the
                // custom-range section from the list state.
                TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_chain_name, parent, false);
                TimeEntity bean = dateList.get(position);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                TypefaceUtils.TYPEFACE.setHeavyTypeface(view);
                view.setText(bean.getTimeStr());
                if (bean.isSelected()) {
                    selectedTv = view;
                    applySelectedStyle(view, parent.getContext());
                    selectItem(view, parent.getContext(), position);
                } else {
                    applyUnselectedStyle(view, parent.getContext());
                }
                // position is captured per view, so a click selects the entry this view was built
                // for.
                view.setOnClickListener(v -> onItemClick(view, position, v));
                return view;
            }

            public final void selectItem(TextView tv, Context context, int position) {
                applySelectedStyle(tv, context);
                selectedTv = tv;
                // Only the entry at position keeps its selected flag; all others are cleared.
                for (int i = 0; i < dateList.size(); i++) {
                    dateList.get(i).setSelected(position == i);
                }
                // timeBean refers to the list entry itself, so times later written to timeBean by
                // fillTimeBundle are also held by that entry.
                timeBean = dateList.get(position);
                // 类型 3 为自定义时间区间
                if (3 == timeBean.getType()) {
                    // For a custom range, updateTimeDisplay fills the start and end fields from
                    // the entry's stored times; hiding the group for other types leaves the field
                    // text as it was.
                    customizeTimeGroup.setVisibility(View.VISIBLE);
                    updateTimeDisplay(timeBean);
                } else {
                    customizeTimeGroup.setVisibility(View.GONE);
                }
            }

            private void onItemClick(TextView tv, int position, View v) {
                // 先取消前一个选中项的样式
                if (selectedTv != null) {
                    applyUnselectedStyle(selectedTv, v.getContext());
                }
                // Clicking the item that is already selected restyles it as unselected and then as
                // selected again, so it stays selected.
                selectItem(tv, v.getContext(), position);
            }

            public final void applySelectedStyle(TextView view, Context context) {
                // The colour is taken from a theme attribute via the activity; the context
                // parameter is not used here, only in applyUnselectedStyle.
                view.setTextColor(ArmsUtils.q(getActivity(), R.attr.primary));
                view.setBackgroundResource(R.drawable.selector_tag_default_secondary);
            }

            public final void applyUnselectedStyle(TextView view, Context context) {
                view.setTextColor(ArmsUtils.q(getActivity(), R.attr.textSecondaryColor));
                view.setBackgroundResource(ArmsUtils.s(context, R.attr.fillInputBoxBg));
                view.getBackground().setAlpha(255);
            }
        });
    }

    // 初始化委托类型列表
    public final void initOrderTypeList(Bundle bundle) {
        // The key is written out here rather than taken from a constant, so a host must pass the
        // entrust list under exactly this string; a missing list leaves the adapter empty.
        orderTypeList = (List<SimpleBottomTypeListItem>) bundle.getSerializable("BUNDLE_KEY_ORDER_TYPE_LIST");
        orderTypeFlowLayout.setAdapter(new com.microsoft.clarity.dm.FlowLayoutAdapter() {
            public TextView selectedTv;

            @Override
            public int a() {
                return orderTypeList != null ? orderTypeList.size() : 0;
            }

            @Override
            public View b(int position, ViewGroup parent) {
                TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_chain_name, parent, false);
                SimpleBottomTypeListItem bean = orderTypeList.get(position);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                TypefaceUtils.TYPEFACE.setHeavyTypeface(view);
                view.setText(bean.getDisplayField());
                // As with dates, an entry already flagged selected runs selectItem while its view
                // is built, which sets selectedEntrustType.
                if (bean.isSelected()) {
                    selectedTv = view;
                    applySelectedStyle(view, parent.getContext());
                    selectItem(view, parent.getContext(), position);
                } else {
                    applyUnselectedStyle(view, parent.getContext());
                }
                view.setOnClickListener(v -> onItemClick(view, position, v));
                return view;
            }

            public final void selectItem(TextView tv, Context context, int position) {
                applySelectedStyle(tv, context);
                selectedTv = tv;
                for (int i = 0; i < orderTypeList.size(); i++) {
                    orderTypeList.get(i).setSelected(position == i);
                }
                // selectedEntrustType is what confirmFilter turns into the entrust result string.
                selectedEntrustType = orderTypeList.get(position);
            }

            private void onItemClick(TextView tv, int position, View v) {
                if (selectedTv != null) {
                    applyUnselectedStyle(selectedTv, v.getContext());
                }
                selectItem(tv, v.getContext(), position);
            }

            public final void applySelectedStyle(TextView view, Context context) {
                view.setTextColor(ArmsUtils.q(getActivity(), R.attr.primary));
                view.setBackgroundResource(R.drawable.selector_tag_default_secondary);
            }

            public final void applyUnselectedStyle(TextView view, Context context) {
                view.setTextColor(ArmsUtils.q(getActivity(), R.attr.textSecondaryColor));
                view.setBackgroundResource(ArmsUtils.s(context, R.attr.fillInputBoxBg));
                view.getBackground().setAlpha(255);
            }
        });
    }

    public final void initTypeList(Bundle bundle) {
        // Same adapter pattern as the date list, but selecting only records selectedType; no
        // section is shown or hidden.
        typeList = (List<SimpleBottomTypeListItem>) bundle.getSerializable(BUNDLE_KEY_TYPE_LIST);
        typeFlowLayout.setAdapter(new com.microsoft.clarity.dm.FlowLayoutAdapter() {
            // 当前选中的 TextView
            public TextView selectedTv;

            @Override
            public int a() {
                return typeList != null ? typeList.size() : 0;
            }

            @Override
            public View b(int position, ViewGroup parent) {
                TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_chain_name, parent, false);
                SimpleBottomTypeListItem bean = typeList.get(position);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                TypefaceUtils.TYPEFACE.setHeavyTypeface(view);
                view.setText(bean.getDisplayField());
                if (bean.isSelected()) {
                    selectedTv = view;
                    applySelectedStyle(view, parent.getContext());
                    selectItem(view, parent.getContext(), position);
                } else {
                    applyUnselectedStyle(view, parent.getContext());
                }
                view.setOnClickListener(v -> onItemClick(view, position, v));
                return view;
            }

            public final void selectItem(TextView tv, Context context, int position) {
                applySelectedStyle(tv, context);
                selectedTv = tv;
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(position == i);
                }
                // Sent by confirmFilter under RESULT_BUNDLE_KEY_TYPE_BEAN; it stays null until
                // some item is selected.
                selectedType = typeList.get(position);
            }

            private void onItemClick(TextView tv, int position, View v) {
                // 先取消前一个选中项的样式
                if (selectedTv != null) {
                    applyUnselectedStyle(selectedTv, v.getContext());
                }
                selectItem(tv, v.getContext(), position);
            }

            public final void applySelectedStyle(TextView view, Context context) {
                view.setTextColor(ArmsUtils.q(getActivity(), R.attr.primary));
                view.setBackgroundResource(R.drawable.selector_tag_default_secondary);
            }

            public final void applyUnselectedStyle(TextView view, Context context) {
                view.setTextColor(ArmsUtils.q(getActivity(), R.attr.textSecondaryColor));
                view.setBackgroundResource(ArmsUtils.s(context, R.attr.fillInputBoxBg));
                view.getBackground().setAlpha(255);
            }
        });
    }

    /**
     * The boolean tells configureDatePicker which field is being edited: true for the start field,
     * false for the end field.
     */
    private void onStartTimeClick(View v) {
        showDatePicker(startTimeTxt, true);
    }

    private void onEndTimeClick(View v) {
        showDatePicker(endTimeTxt, false);
    }

    public void showDatePicker(final TextView tv, boolean flag) {
        Calendar c = Calendar.getInstance();
        // The picker opens on the device clock shifted by the application's getSessionTime value,
        // which is added as milliseconds.
        c.setTimeInMillis(System.currentTimeMillis() + MyApplication.getApplicationInstance().getSessionTime());
        int year = c.get(Calendar.YEAR); //获取年月日
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The chosen date is written straight into tv; it is not compared with the other field
        // until confirm.
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                (datePicker, i, i1, i2) -> setDateText(tv, datePicker, i, i1, i2), year, month, day);
        configureDatePicker(dialog, flag);
        dialog.show();
    }

    /**
     * Empty hook called before the picker is shown; subclasses can override it to adjust the
     * dialog, with flag true for the start field.
     */
    public void configureDatePicker(DatePickerDialog dialog, boolean flag) {

    }

    private void setDateText(TextView txt, DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1: January arrives as 0 and is written as
        // 1; month and day get no leading zero, and the text is later handed to DateTimeHelper
        // with dateFormat.
        String date = year + dateSeparator + (month + 1) + dateSeparator + dayOfMonth;
        txt.setText(date);//并显示出来
    }

    /**
     * Called from the date adapter's selectItem for a custom-range entry; a start or end of 0 or
     * less falls back to the hint fields, so an entry whose times resetFilter zeroed shows the
     * hints.
     */
    public final void updateTimeDisplay(TimeEntity bean) {
        String start = startHint;
        String end = endHint;
        if (bean.getStartTime() > 0) {
            start = DateTimeHelper.d(bean.getStartTime(), "yyyy.MM.dd");
        }
        if (bean.getEndTime() > 0) {
            end = DateTimeHelper.d(bean.getEndTime(), "yyyy.MM.dd");
        }
        startTimeTxt.setText(start);
        endTimeTxt.setText(end);
    }

    /**
     * Not used for clicks: initViews attaches handlers by method reference, and this empty body
     * only fulfils the implemented View.OnClickListener.
     */
    @Override
    public void onClick(View v) {

    }

    private void onSymbolSelectClick(View v) {
        // Only a FilterSelectListener host can be asked for symbol selection; with a plain
        // FilterResultListener host the click does nothing.
        if (selectListener != null) {
            selectListener.onSymbolSelectRequested();
        }
    }

    private void onResetClick(View v) {
        resetFilter();
    }

    /**
     * Restores defaults on the lists, clears the symbol and selections, notifies the listener,
     * then rebuilds the adapters so the views and selected fields follow the restored flags.
     */
    public final void resetFilter() {
        if (dateList != null) {
            for (int i = 0; i < dateList.size(); i++) {
                TimeEntity bean = dateList.get(i);
                // Only the entry at defaultIndex keeps its selected flag.
                bean.setSelected(i == defaultIndex);
                // The custom-range entry (type 3) has its times cleared unless defaultIndex equals
                // 3, in which case it gets a window ending now and starting 179 days earlier: 179
                // × 86,400,000 = 15,465,600,000 ms before.
                if (3 == bean.getType()) {
                    if (defaultIndex == 3) {
                        bean.setStartTime(Calendar.getInstance().getTimeInMillis() - TimeUnit.DAYS.toMillis(179L));
                        bean.setEndTime(Calendar.getInstance().getTimeInMillis());
                    } else {
                        bean.setStartTime(0L);
                        bean.setEndTime(0L);
                    }
                }
            }
        }

        // Every trade-type item whose type code is 0 is flagged selected; when no item has type 0,
        // none is flagged.
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                SimpleBottomTypeListItem bean = typeList.get(i);
                bean.setSelected(bean.type == 0);
            }
        }

        // Entrust types follow the same rule: items with type code 0 are flagged selected.
        if (orderTypeList != null) {
            for (int i = 0; i < orderTypeList.size(); i++) {
                SimpleBottomTypeListItem bean = orderTypeList.get(i);
                bean.setSelected(bean.type == 0);
            }
        }

        // Only the label is reset here; the symbol field itself is cleared just below.
        select4Text.setText(com.microsoft.clarity.t8.LocalizedTexts.jq());
        // The selections are cleared here and restored by the adapter rebuild below. If the
        // arguments are null, they stay null.
        selectedType = null;
        selectedEntrustType = null;
        symbol = "";
        // onCreate sets at most one listener, so whichever host was found receives onFilterReset.
        if (selectListener != null) {
            selectListener.onFilterReset();
        } else if (resultListener != null) {
            resultListener.onFilterReset();
        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Rebuilds the same adapters that onViewCreated created for this filter type, so the
        // restored selected flags drive the selection again as item views are built.
        initDateList(bundle);
        if (TYPE_ORDER_CENTER.equals(filterType) || TYPE_WITH_ENTRUST_TYPE.equals(filterType)) {
            initTypeList(bundle);
            if (TYPE_WITH_ENTRUST_TYPE.equals(filterType)) {
                initOrderTypeList(bundle);
            }
        }
    }

    public void hideResetButton() {
        resetBtn.setVisibility(View.GONE);
    }

    public CharSequence getDateRangeTip() { return com.microsoft.clarity.t8.LocalizedTexts.rq(); }

    private void onConfirmClick(View v) {
        confirmFilter();
    }

    /**
     * Order matters: the time is handled first, so a rejected custom range returns before anything
     * is sent; then the type extras, then the listener, then dismissal.
     */
    public final void confirmFilter() {
        Bundle dataBundle = new Bundle();
        if (3 == timeBean.getType()) {
            // fillTimeBundle shows its own toast on each checked failure, so returning here keeps
            // the dialog open with the user's input.
            if (!fillTimeBundle(dataBundle)) return;
        } else {
            // For preset ranges the hook sees timeBean as selected; for custom ranges
            // fillTimeBundle calls it after setting start and end.
            onTimeSelected(timeBean);
            dataBundle.putSerializable(RESULT_BUNDLE_KEY_TIME_BEAN, timeBean);
        }

        if (TYPE_ORDER_CENTER.equals(filterType) || TYPE_WITH_ENTRUST_TYPE.equals(filterType)) {
            // symbol may be empty after a reset and selectedType null if no item was selected;
            // both are sent as they are.
            dataBundle.putString(RESULT_BUNDLE_KEY_TYPE_SYMBOL, symbol);
            dataBundle.putSerializable(RESULT_BUNDLE_KEY_TYPE_BEAN, selectedType);
            // Example: an entrust item with type 2 is sent as "2", while a type-0 item is sent as
            // null.
            if (TYPE_WITH_ENTRUST_TYPE.equals(filterType)) {
                // When no entrust item is selected or its type code is 0 the value is sent as null,
                // and otherwise as its decimal string.
                dataBundle.putString(RESULT_BUNDLE_KEY_ENTRUST_BEAN, selectedEntrustType == null || selectedEntrustType.getType() == 0 ? null : String.valueOf(selectedEntrustType.getType()));
            }
        }

        // resultListener is tried first; a host stored as selectListener is reached through the
        // else branch.
        if (resultListener != null) {
            resultListener.onFilterResult(dataBundle);
        } else if (selectListener != null) {
            selectListener.onFilterResult(dataBundle);
        }

        // Subclasses can return false from shouldDismissOnConfirm to keep the sheet open after a
        // result is sent.
        if (shouldDismissOnConfirm()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Empty hook called with timeBean just before it is put into the result.
     */
    public void onTimeSelected(TimeEntity timeBean) {

    }

    public final boolean fillTimeBundle(Bundle dataBundle) {
        // Returns false without a toast if the views were never bound.
        if (startTimeTxt == null || endTimeTxt == null) {
            return false;
        }

        // Checks run in this order and stop at the first failure, each with its own toast: empty
        // start, empty end, then start not before end.
        if (TextUtils.isEmpty(startTimeTxt.getText().toString().trim())) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.or());
            return false;
        }
        if (TextUtils.isEmpty(endTimeTxt.getText().toString().trim())) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Dq());
            return false;
        }
        // Both texts go through DateTimeHelper with dateFormat, and the end value is passed
        // through DateTimeHelper once more before the comparison.
        long startTime = DateTimeHelper.I(startTimeTxt.getText().toString().trim(), dateFormat);
        long endTime = DateTimeHelper.I(endTimeTxt.getText().toString().trim(), dateFormat);
        //取结束日期当天的最后一毫秒
        endTime = DateTimeHelper.F(endTime, null);

        // Equal values are rejected too, so start must be strictly below the adjusted end.
        if (startTime >= endTime) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.rr());
            return false;
        }
        // timeBean changes only after every check passes, so a rejected range leaves the earlier
        // times in place; since timeBean is the selected list entry, the range is stored there
        // too.
        timeBean.setStartTime(startTime);
        timeBean.setEndTime(endTime);
        onTimeSelected(timeBean);

        dataBundle.putSerializable(RESULT_BUNDLE_KEY_TIME_BEAN, timeBean);
        return true;
    }

    /**
     * Hook; the base dialog dismisses after every sent result.
     */
    public boolean shouldDismissOnConfirm() {
        return true;
    }

    /**
     * Extends FilterResultListener, so a host that handles symbol selection also receives results
     * and resets.
     */
    public interface FilterSelectListener extends FilterResultListener {
        void onSymbolSelectRequested();
    }

    /**
     * Receives the Bundle built by confirmFilter, keyed by the RESULT_BUNDLE_KEY_* constants, and
     * a call when the user resets.
     */
    public interface FilterResultListener {
        void onFilterResult(Bundle result);

        void onFilterReset();
    }

    /**
     * Bottom 数据列表交易类型的简单实体
     */
    public static class SimpleBottomTypeListItem implements r, Serializable {
        /**
         * Text returned by getDisplayField and shown on the flow layout item.
         */
        public String name;
        /**
         * Type code; resetFilter flags items with code 0 as selected, and confirmFilter sends an
         * entrust item with code 0 as null.
         */
        public int type;
        /**
         * Selection flag held on the item itself, so the adapters and resetFilter share state
         * through the list; as a non-transient field of a Serializable class it is serialized with
         * the item.
         */
        private boolean isSelected;

        public SimpleBottomTypeListItem(String name, int type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public String getDisplayField() {
            return name;
        }

        @Override
        public String getFormatText() {
            return DisplayItemFormatter.a(this);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
