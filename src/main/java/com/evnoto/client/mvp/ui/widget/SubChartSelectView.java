/*
 * Shows eleven indicator check boxes in a horizontal or vertical layout and keeps them in step
 * with a KLineIndicatorSettings object. Each box's view id maps to a fixed name through idToName.
 * A user toggle passes that name and state to the settings and to the optional listener, then
 * re-reads every box from the settings list. While syncing, the shared change listener is detached
 * from each box, so programmatic updates never re-enter the toggle path.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.microsoft.clarity.if_.KLineIndicatorSettings;

import java.util.ArrayList;
import java.util.List;

public class SubChartSelectView extends FrameLayout {

    /**
     * Filled once, in a fixed order, by inflateLayout. updateCheckedStates walks only this list,
     * so a box left out of it is never synced.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();

    /**
     * Starts from the static j() result and can be swapped by setSubChartNamesSettings. Both the
     * toggle listener and updateCheckedStates read whichever object is current.
     */
    private KLineIndicatorSettings namesSettings = com.microsoft.clarity.if_.KLineIndicatorSettings.j();

    private SubChartSelectListener listener;

    public interface SubChartSelectListener {
        void onChange(String name, boolean isCheck);
    }

    public SubChartSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubChartSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.SubChartSelectView);
        // Styleable index 0 picks the layout. If the attribute is absent, the default false
        // selects the horizontal layout.
        boolean vertical = array.getBoolean(0, false);
        array.recycle();
        inflateLayout(context, vertical);
    }

    /**
     * Writes to the settings before notifying the listener, so a listener that reads the settings
     * sees the new state. It then resyncs all boxes, so after each click they show exactly what
     * the settings list holds.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener  = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String name = idToName(buttonView.getId());
            namesSettings.d(name, isChecked);
            if (listener != null) {
                listener.onChange(name, isChecked);
            }
            updateCheckedStates();
        }
    };

    private void inflateLayout(Context context, boolean vertical) {

        View view;
        // Both layouts must contain all eleven ids. A missing id gives null here, and
        // updateCheckedStates would then throw when it reaches that entry.
        if (vertical) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_sub_chart_select_vertical, this, true);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_sub_chart_select, this, true);
        }

        CheckBox vol = view.findViewById(R.id.cb_vol);
        CheckBox macd = view.findViewById(R.id.cb_macd);
        CheckBox kdj = view.findViewById(R.id.cb_kdj);
        CheckBox rsi = view.findViewById(R.id.cb_rsi);
        CheckBox wr = view.findViewById(R.id.cb_wr);
        CheckBox obv = view.findViewById(R.id.cb_obv);
        CheckBox roc = view.findViewById(R.id.cb_roc);
        CheckBox cci = view.findViewById(R.id.cb_cci);
        CheckBox stochRsi = view.findViewById(R.id.cb_stoch_rsi);
        CheckBox dmi = view.findViewById(R.id.cb_dmi);
        CheckBox trix = view.findViewById(R.id.cb_trix);

        checkBoxes.add(vol);
        checkBoxes.add(macd);
        checkBoxes.add(kdj);
        checkBoxes.add(rsi);
        checkBoxes.add(wr);
        checkBoxes.add(obv);
        checkBoxes.add(roc);
        checkBoxes.add(cci);
        checkBoxes.add(stochRsi);
        checkBoxes.add(dmi);
        checkBoxes.add(trix);

        // Runs in the constructor, so the initial checked states come from the settings returned
        // by com.microsoft.clarity.if_.KLineIndicatorSettings.j().
        updateCheckedStates();

    }


    /**
     * A box ends checked only if its name is in the list from b(). For example, a list of "MACD"
     * and "KDJ" leaves just those two boxes checked.
     */
    public void updateCheckedStates() {
        List<String> selectNames = namesSettings.b();
        for (CheckBox checkBox : checkBoxes) {
            String name = idToName(checkBox.getId());
            // detach the listener so syncing the state does not trigger a change callback
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(selectNames.contains(name));
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * Resyncs immediately, and later toggles write to this object instead of the previous one.
     */
    public void setSubChartNamesSettings(KLineIndicatorSettings names) {
        this.namesSettings = names;
        updateCheckedStates();
    }

    /**
     * The returned strings are compared against the settings list, so spelling and case (such as
     * "StochRSI") must match it exactly.
     */
    private String idToName(int id) {
        switch (id) {
            case R.id.cb_vol:
                return "VOL";
            case R.id.cb_macd:
                return "MACD";
            case R.id.cb_kdj:
                return "KDJ";
            case R.id.cb_rsi:
                return "RSI";
            case R.id.cb_wr:
                return "WR";
            case R.id.cb_obv:
                return "OBV";
            case R.id.cb_roc:
                return "ROC";
            case R.id.cb_cci:
                return "CCI";
            case R.id.cb_stoch_rsi:
                return "StochRSI";
            case R.id.cb_dmi:
                return "DMI";
            case R.id.cb_trix:
                return "TRIX";
            default:
                return "";
        }
    }

    public void setOnChangeListener(SubChartSelectListener listener) {
        this.listener = listener;
    }
}
