/*
 * Decimal number field that keeps input within length and scale limits and, once a progress value
 * is set, adjusts typed text against it. The constructor installs a 30-character length filter and
 * a watcher. applyScale later replaces the filters with a length filter plus a
 * DecimalScaleInputFilter, and setProgress can lower the scale through setScale. The watcher
 * rewrites the text in place when its integer part is too long or the progress check calls for it.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.yl.DecimalScaleInputFilter;

import java.util.ArrayList;
import java.util.List;

public class NumberInputText extends AppCompatEditText {

    public int scale = 10;
    public String progress = "";
    /**
     * Only the watcher reads this, to cap digits before the decimal point; it does not change the
     * length filter.
     */
    public int integerPartLength = 30;

    public NumberInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInput(context, attrs);
    }

    /**
     * Field initializers run after super returns and before initInput, so this list exists when
     * the constructor uses it, even though it is declared below.
     */
    public List<InputFilter> filters = new ArrayList<>();

    public final void initInput(Context context, AttributeSet attrs) {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        filters.add(new InputFilter.LengthFilter(30));
        setFilters(filters.toArray(new InputFilter[]{}));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String str = text.toString();
                String decimalStr = str;

                String fraction = "";
                // Splits at the first dot and keeps the dot with the fraction, e.g. with
                // integerPartLength 3, "12345.6" becomes "123" plus ".6", giving "123.6".
                int index = decimalStr.indexOf(".");
                if (index >= 0) {
                    fraction = decimalStr.substring(index);
                    decimalStr = decimalStr.substring(0, index);
                }
                if (decimalStr.length() > integerPartLength) {
                    str = decimalStr.subSequence(0, integerPartLength) + fraction;
                }
                if (!DisplayTextHelper.d(progress)) {
                    // 实时检测进度小数位和输入值小数位，输入值小数位多，也就是
                    // 输入值小数大于进度小数。就需要进行数截取
                    int progressDigits = DisplayTextHelper.c(progress);
                    int digits = DisplayTextHelper.c(str);
                    if (progressDigits <= digits) {
                        if (!e.j(str, progress)) {
                            str = e.W(e.D(e.b(e.l(e.g(str, progress)), e.c), progress));
                        }
                    }
                }

                // Writing back only when the string differs ends the recursion: setText fires this
                // watcher again, and the loop stops once a pass leaves the text as it is.
                if (!str.equals(getText().toString())) {
                    setText(str);
                    int position = start + count;
                    // The caret goes after the inserted text, clamped to the new length, since
                    // truncation can make start + count exceed it.
                    position = Math.max(Math.min(position, getText().length()), 0);
                    setSelection(position);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void applyScale(int scale, int integerPartLength){
        // 确保进度小数和放大小数的统一
        if (!DisplayTextHelper.d(progress)) {
            int digits = DisplayTextHelper.c(progress);
            // Only lowers the scale, e.g. a requested 4 with c(progress) giving 2 applies 2, while
            // a requested 1 stays 1.
            if (digits < scale) {
                scale = digits;
            }
        }
        this.scale = scale;
        // Rebuilds the filters from scratch, which replaces the initial 30-length filter; the
        // length limit comes from the argument, and setScale always passes 30.
        filters.clear();
        filters.add(new InputFilter.LengthFilter(integerPartLength));
        filters.add(new DecimalScaleInputFilter(scale));
        setFilters(filters.toArray(new InputFilter[]{}));
    }

    public void setProgress(String progress) {
        // 按照最小放大单位
        this.progress = progress;
        if (DisplayTextHelper.d(progress)) return;
        int digits = DisplayTextHelper.c(progress);
        if (digits < scale) {
            setScale(digits);
        }
    }

    public String getProgress() {
        return progress;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        applyScale(scale, 30);
    }

    public void setIntegerPartLength(int integerPartLength) {
        this.integerPartLength = integerPartLength;
    }
}
