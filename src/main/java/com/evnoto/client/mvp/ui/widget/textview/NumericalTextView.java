/*
 * Shows a numeric string after formatting it with a DecimalTextFormatter from
 * DecimalFormatProvider, then adding an optional plus sign and either a String.format pattern or a
 * prefix and suffix. Most setters store their setting and call updateText, which rebuilds the
 * formatter from scale, forceFormat, showAsPercent and roundingMode and sets the final text.
 * formattedText holds the number part alone, and getDisplayValue parses it back to a double.
 */
package com.evnoto.client.mvp.ui.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.client.R;
import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.DecimalFormatProvider;
import com.microsoft.clarity.bn.DecimalTextFormatter;
import com.microsoft.clarity.bn.NumberDisplayFormatter;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;

import java.math.RoundingMode;
import java.text.ParseException;

public class NumericalTextView extends AppCompatTextView {

    private String value = "";
    public String formattedText;// 友好显示的文本
    public String prefix = "";
    public String suffix = "";
    public String format = "";

    public boolean showAsPercent = false;
    public boolean needPositiveSign = false;

    public int scale = -1;
    public RoundingMode roundingMode = RoundingMode.DOWN;

    public boolean forceFormat = false;
    public int decimalIndent = -1;

    public DecimalTextFormatter formatter;

    /**
     * A scale of zero or more is used as the decimal places; the default -1 takes them from
     * e.m(value) instead.
     */
    private DecimalTextFormatter getFormatter() {
        int decimalPlaces = scale < 0 ? e.m(value) : scale;
        return DecimalFormatProvider.getInstance().createFormatter(decimalPlaces, forceFormat, showAsPercent, roundingMode);
    }

    public NumericalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public NumericalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Reads attribute 0 of the NumericalTextView styleable as decimalIndent, defaulting to -1.
     */
    public final void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumericalTextView, defStyleAttr, 0);
        decimalIndent = ta.getInt(0, -1);
        ta.recycle();
        //强制为从左到右排版
        this.setTextDirection(TEXT_DIRECTION_LTR);
    }

    /**
     * 返回结果取决于格式化后的文本
     */
    public Double getDisplayValue() {
        // Parses formattedText, not getText(), so a sign, prefix, suffix or format pattern never
        // enters the result; empty text, a null parse result and a ParseException all give 0.0.
        // The formatter is built here if updateText has not yet made one.
        try {
            if (TextUtils.isEmpty(formattedText)) {
                return 0.0;
            }

            if (formatter == null) {
                formatter = getFormatter();
            }

            Number n = formatter.c(formattedText);

            if (n == null) {
                return 0.0;
            }

            return n.doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0.0;
    }

    public String getValue() {
        return value;
    }

    /**
     * Removes every occurrence of suffix from the shown text, then trims the space updateText puts
     * before it.
     */
    public String getTextWithoutSuffix() {
        return getText().toString().replace(suffix, "").trim();
    }

    public String getShowText() {
        CharSequence cs = getText();
        if (TextUtils.isEmpty(cs)) {
            return "";
        }

        return cs.toString();
    }

    // -----------------设置属性--------------------

    public void setFormatAndValue(String format, String value) {
        // The value is kept only when e.y(value) is true and is otherwise stored as an empty
        // string.
        this.format = format;
        if (e.y(value)) {
            this.value = value;
        } else {
            this.value = "";
        }
        updateText();
    }

    /**
     * 设置格式和数值，并指定是否强制格式化
     */
    public void setFormatValueFlagged(String format, String value, boolean forceFormat) {
        this.forceFormat = forceFormat;
        setFormatAndValue(format, value);
    }

    /**
     * 设置数值并加后缀
     *
     * @param value  输入值
     * @param suffix 后缀
     * @param indentDecimalZero 是否强制格式化
     */
    public void setValueWithSuffix(String value, String suffix, boolean indentDecimalZero) {
        // The indentDecimalZero flag is passed on as forceFormat.
        this.suffix = suffix;
        setValueForced(value, indentDecimalZero);
    }

    public void setValueWithScale(String value, int scale, boolean forceFormat) {
        this.scale = scale;
        this.forceFormat = forceFormat;
        setValue(value);
    }

    public void setValueForced(String value, boolean indentDecimalZero) {
        this.forceFormat = indentDecimalZero;
        setValue(value);
    }

    /**
     * 是否百分比显示
     */
    public void setShowAsPercent(boolean showPercent) {
        // Turning percent on or off also sets scale to 2 and forceFormat to true, and both stay
        // after it is turned off.
        if (showAsPercent == showPercent) {
            return;
        }
        showAsPercent = showPercent;
        scale = 2;
        forceFormat = true;
        updateText();
    }

    public void setFormat(String format) {
        this.format = format;
        updateText();
    }

    public void setValue(String value) {
        if (e.y(value)) {
            this.value = value;
        } else {
            this.value = "";
        }
        updateText();
    }

    public void setScale(int scale) {
        if (this.scale == scale) {
            return;
        }
        this.scale = scale;
        updateText();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        // Skips the update when the shown text already ends with a non-empty suffix.
        if (!TextUtils.isEmpty(suffix) && getShowText().endsWith(suffix)) {
            return;
        }
        updateText();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        if (!TextUtils.isEmpty(prefix) && getShowText().startsWith(prefix)) {
            return;
        }
        updateText();
    }

    /**
     * Only sets the mode and does not refresh the text: true selects -1 and false selects 0, so
     * the value 1 can come only from the attribute.
     */
    public void setIndentDecimal0(boolean indent) {
        if (indent) {
            decimalIndent = -1;
        } else {
            decimalIndent = 0;
        }
    }

    public void setRoundingMode(RoundingMode roundingMode) {
        this.roundingMode = roundingMode;
        updateText();
    }

    /**
     * When TextHelper.J(value) is true or e.y(value) is false, shows "--" and returns before
     * formattedText is touched.
     */
    public final void updateText() {
        if (TextHelper.J(value) || !e.y(value)) {
            super.setText("--");
            return;
        }

        formatter = getFormatter();
        this.formattedText = formatter.b(e.G(value));

        // 格式化结果为负零时去掉负号
        if (formattedText.contains("-") && Double.compare(getDisplayValue() + 0.0, 0) == 0) {
            // Adding 0.0 turns a parsed -0.0 into 0.0, which Double.compare treats as equal to 0,
            // so a result such as "-0.00" loses its sign; the plus-sign test below uses the same
            // addition.
            formattedText = formattedText.replace("-", "");
        }

        // decimalIndent -1 always passes formattedText through NumberDisplayFormatter.h, 1 does so
        // unless the common config's isAssetForceNotZeroCutted() is true, and 0 or any other value
        // leaves it as formatted.
        if (decimalIndent == 1) {
            if (!AppConfigUtil.getCommonConfig().isAssetForceNotZeroCutted()) {
                formattedText = NumberDisplayFormatter.h(formattedText);
            }
        } else if (decimalIndent == -1) {
            formattedText = NumberDisplayFormatter.h(formattedText);
        }

        StringBuilder sb = new StringBuilder();

        if (needPositiveSign && Double.compare(getDisplayValue() + 0.0, 0) > 0) {
            sb.append("+");
        }

        // A format with TextHelper.J(format) false takes the place of prefix and suffix: format
        // "%s%%" with "12.5" gives "12.5%", or "+12.5%" when needPositiveSign is set and the value
        // is above 0.
        if (!TextHelper.J(format)) {
            sb.append(String.format(format, formattedText));
        } else {
            // Without a format, prefix and suffix are each joined with one space, so prefix "≈"
            // and suffix "kWh" around "3.2" give "≈ 3.2 kWh".
            if (!TextHelper.J(prefix)) {
                sb.append(prefix).append(" ");
            }

            sb.append(formattedText);

            if (!TextHelper.J(suffix)) {
                sb.append(" ").append(suffix);
            }
        }

        String text = sb.toString();
        super.setText(text);
    }

    public void setNeedPositiveSign(boolean needPositiveSign) {
        if (this.needPositiveSign == needPositiveSign) {
            return;
        }
        this.needPositiveSign = needPositiveSign;
        updateText();
    }
}
