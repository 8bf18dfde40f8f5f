/*
 * Provides a numeric EditText that runs in one of two modes, chosen by NumberFormatRuleHolder.e()
 * when it is constructed. In enhanced mode, numberFilter passes every edit through filterInput,
 * which checks the text the edit would produce against sign, total length and decimal-place
 * limits. proxyWatcher then rewrites accepted text into the string that NumberDisplayFormatter.d
 * returns, restores the caret and forwards the plain value to listeners. In default mode, platform
 * filters cap the length and scale, and dispatchWatcher relays each change to listeners, the first
 * of which enforces integerPartLength and the progress step. scale, progress and integerPartLength
 * are shared by both paths, and autoSizeWatcher can shrink the text in either mode.
 */
package com.evnoto.uicomponents.edit.v2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.edit.FontEditText;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.bn.NumberDisplayFormatter;
import com.microsoft.clarity.bn.NumberFormatRuleHolder;
import com.microsoft.clarity.bn.e;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 增强输入模式开启时，接管 filter、onTextChanged 逻辑，对接 AutoSize 和 TextChangeListener。
 */
public class NumberInputTextV2 extends FontEditText {

    /**
     * Callback set relayed by dispatchWatcher or proxyWatcher. All three methods are no-op
     * defaults, so implementers override only the ones they need.
     */
    public interface TextChangeListener {
        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        default void onAfterChanged(CharSequence text) {
        }

        default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    /**
     * Step string, empty by default. Whenever DisplayTextHelper.d(progress) is false,
     * DisplayTextHelper.c(progress) caps scale, and the watchers round or realign values against
     * it. NumberInputView4V2 also uses it as the add and minus step.
     */
    private String progress = "";
    /**
     * Largest number of decimal places allowed. At Integer.MAX_VALUE the decimal-place gap in
     * filterInput can never be positive, so there is no limit until applyScaleLimit or
     * applyFilters lowers it.
     */
    private int scale = Integer.MAX_VALUE;
    private final Paint paint;
    /**
     * Pixel size of one sp on this display, used as the shrink step in autoSizeWatcher.
     */
    private final float spUnit;
    /**
     * Floor, in pixels, for auto-size shrinking. It defaults to -1 when the attribute is absent,
     * which leaves only the above-zero check in force.
     */
    private float minTextSize;
    /**
     * Number of leading integer digits the watchers keep. With 3, the text "12345.6" becomes
     * "123.6".
     */
    private int integerPartLength = 30;
    private int autoSizeTextType;
    private boolean supportNegative;

    /**
     * Filter list reused in default mode; applyFilters clears and rebuilds it.
     */
    private final List<InputFilter> filters = new ArrayList<>();
    private final InputFilter numberFilter = (source, start, end, dest, dstart, dend) -> filterInput(source, start, end, dest, dstart, dend);
    private final List<TextChangeListener> listeners = new LinkedList<>();
    /**
     * Enhanced-mode cap on the length of the plain number that filterInput checks. Default mode
     * enforces its length with a LengthFilter instead.
     */
    private int maxLength = 30;
    /**
     * When true, filterInput drops text that e.u rejects; when false, it lets that text through
     * unchanged.
     */
    private boolean inputLimit = true;

    /**
     * Matches a literal dot. As a plain replaceAll pattern, "." would match every character.
     */
    private final Pattern decimalPattern = Pattern.compile("\\.");


    public NumberInputTextV2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The mode must be fixed before the attributes are read, because each init path installs
        // different filters and watchers.
        if (isEnhancedInput()) {
            initRawInput(context, attrs);
        } else {
            initDefaultInput(context, attrs);
        }

        // editTextStyle is the default style attribute, so theme-level EditText styling can supply
        // these values.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.NumberInputTextV2, android.R.attr.editTextStyle, 0);

        // -1 marks "no attribute". autoSizeWatcher then stops only when the next step would reach
        // zero.
        minTextSize = styledAttrs.getDimension(
                R.styleable.NumberInputTextV2_android_autoSizeMinTextSize, -1f);
        autoSizeTextType = styledAttrs.getInt(
                R.styleable.NumberInputTextV2_android_autoSizeTextType, TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        supportNegative = styledAttrs.getBoolean(R.styleable.NumberInputTextV2_NumberInputTextV2_supportNegative, false);

        // The TypedArray must be recycled once the values are copied out; none of them are read
        // from it afterwards.
        styledAttrs.recycle();


        // This is the view's own paint, so text-size changes made in autoSizeWatcher act on the
        // paint used to measure the live text.
        paint = getPaint();
        spUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                context.getResources()
                .getDisplayMetrics());
        // Registers autoSizeWatcher only when the attribute selects uniform auto-size.
        setAutoSize(minTextSize, autoSizeTextType);
    }

    /**
     * Follows the InputFilter contract: returning source keeps the edit, "" drops it, and a prefix
     * of source keeps only part of it. It never returns null. The text that would result is dest
     * with [dstart, dend) replaced by source, and every limit is checked against that text rather
     * than against source alone.
     */
    private CharSequence filterInput(CharSequence source, int start, int end,
                                      Spanned dest, int dstart, int dend) {
        log("filter source:" + source);

        // 空字符串直接返回
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        // When negatives are off, any '-' in the inserted text is rejected. A '+' is rejected in
        // every mode.
        boolean isSurpportNegativeMinus = !supportNegative && source.toString().contains("-");
        // 防止复制黏贴一个数字，如果有正负符号，则不允许输入
        if (source.toString().contains("+") || isSurpportNegativeMinus) {
            return "";
        }

        // 单独输入小数点时的处理逻辑
        if (scale <= 0 && (".".equals(source.toString()) || ",".equals(source.toString()))) {
            return "";
        } else if ("%".equals(source.toString())) {
            return "";
        }
        NumberFormatRuleHolder.b rule = NumberFormatRuleHolder.a();
        // Only a single typed "." is swapped for rule.b. A dot inside longer pasted text is left
        // as it is.
        if (rule != null && ".".equals(source.toString())) {
            source = rule.b;
        }

        boolean isCompatibilityMinus = false;
        // 构建目标字符串
        StringBuilder currentText = new StringBuilder(dest.subSequence(0, dstart).toString());
        currentText.append(source).append(dest.subSequence(dend, dest.length()).toString());
        String target = currentText.toString();
        log("filter target:" + target);
        log("filter mInputLimit:" + inputLimit);
        // A bare minus sign is let through with only a length check, so the number-parsing steps
        // below never see it.
        if (supportNegative && "-".equals(target)) {
            isCompatibilityMinus = true;
        }

        // %号特殊处理（直接按最大长度处理）
        if (rule == null || target.contains("%") || isCompatibilityMinus) {
            if (target.length() > maxLength) {
                int cutLength = source.length() - (target.length() - maxLength);
                if (cutLength >= 0 && cutLength <= source.length()) {
                    return source.subSequence(0, cutLength);
                }
                // Reached when the text is already over the limit by more than source's length.
                // The whole insertion is dropped.
                return "";
            }
            return source;
        }

        // 1. 剥离格式化分组符
        String fmtText = target;
        String unFmtText = e.q(fmtText, rule);

        // 2. 合法性检查
        if (!e.u(unFmtText)) {
            log("filter illegal:" + unFmtText);
            // With inputLimit off, text that e.u rejects still goes in and skips the length and
            // scale checks.
            return inputLimit ? "" : source;
        }

        // 3. 最大长度校验
        String standard = toPlainNumber(unFmtText);
        log("filter standard:" + standard);
        int maxLengthGap = standard.length() - maxLength;
        if (maxLengthGap > 0) {
            log("filter reach maxLength:" + maxLength);
            // The excess is trimmed from the end of the inserted text only. Any excess beyond
            // source's length means nothing is inserted.
            int cutLength = source.length() - maxLengthGap;
            if (cutLength >= 0 && cutLength <= source.length()) {
                return source.subSequence(0, cutLength);
            }
            return "";
        }

        // 4. 小数位校验
        int decimalPlaces = e.m(standard);
        // gap is e.m(standard) minus scale. A gap of 2 with a three-character source keeps only
        // its first character.
        int gap = decimalPlaces - scale;
        if (gap > 0) {
            int cutLength = source.length() - gap;
            CharSequence result = cutLength >= 0 && cutLength <= source.length()
                     ? source.subSequence(0, cutLength)
                     : "";
            log("filter reach max pointLength:" + scale);
            return result;
        }
        log("filter return:" + source);
        // 5. 校验通过，返回原字符
        return source;
    }

    /**
     * Returns the displayed text, including any formatting characters, or "" when there is no
     * text.
     */
    public String getShowText(){
        Editable editable = getText();
        if (editable == null) {
            return "";
        }else{
            return editable.toString();
        }
    }


    /**
     * In default mode this is the raw text. In enhanced mode with a rule, it is the toPlainNumber
     * form of e.q's output when e.u accepts it, and otherwise the displayed text unchanged.
     */
    public String getTextValue() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        String number = editable.toString();

        if (!isEnhancedInput()) {
            return number;
        }
        NumberFormatRuleHolder.b rule = NumberFormatRuleHolder.a();

        if (!TextUtils.isEmpty(number) && rule != null) {
            String unFmtText = e.q(number, rule);
            if (!e.u(unFmtText)) {
                return number;
            }
            return toPlainNumber(unFmtText);
        }

        return number;
    }

    public String getTextValueTrim() {
        String numberValue = getTextValue();
        return numberValue != null ? numberValue.trim() : numberValue;
    }

    /**
     * Default mode starts with a 30-character LengthFilter; applyFilters later replaces it
     * together with a scale filter.
     */
    private void initDefaultInput(Context context, AttributeSet attrs) {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        filters.add(new InputFilter.LengthFilter(30));
        setFilters(filters.toArray(new InputFilter[0]));
        // 基础 TextWatcher 实现
        addTextChangedListener(dispatchWatcher);
        addListener(new TextChangeListener() {
            @Override
            public void onAfterChanged(CharSequence text) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newString = s.toString();
                String integer = s.toString();
                String decimal = "";
                // Splits at the first dot, and decimal keeps the dot itself. For "12.50", integer
                // is "12" and decimal is ".50".
                int dotIndex = integer.indexOf(".");
                if (dotIndex >= 0) {
                    integer = integer.substring(0, dotIndex);
                    decimal = newString.substring(dotIndex);
                }
                if (integer.length() > integerPartLength) {
                    newString = integer.subSequence(0, integerPartLength) + decimal;
                }

                //精度强制限制 步长由外界传入
                if (!com.microsoft.clarity.bn.DisplayTextHelper.d(progress)
                        && com.microsoft.clarity.bn.DisplayTextHelper.c(progress) <= com.microsoft.clarity.bn.DisplayTextHelper.c(newString)) {
                    boolean isWithinScale = e.j(newString, progress);
                    if (!isWithinScale) {
                        newString = e.g(newString, progress);
                        BigDecimal bigDecimal = e.l(newString);
                        bigDecimal = e.b(bigDecimal, e.c);
                        newString = e.W(e.D(bigDecimal, progress));
                    }
                }

                Editable editable = getText();
                String oldString = editable != null ? editable.toString() : null;

                // setText runs the watchers again, including this listener. Comparing with the
                // current text ends that recursion once the value stops changing.
                if (!newString.equals(oldString)) {
                    setText(newString);
                    // Puts the caret after the inserted characters, clamped to the length of the
                    // rewritten text, which may be shorter.
                    int newCursorPosition = Math.max(Math.min(start + count, getText().length()), 0);
                    setSelection(newCursorPosition);
                }
            }
        });
    }

    /**
     * setRawInputType keeps the numeric decimal keyboard without replacing the key listener.
     * setFilters then leaves numberFilter as the only filter, so all length limits come from
     * filterInput.
     */
    private void initRawInput(Context context, AttributeSet attrs) {
        // 增强模式：保留原始输入类型，由自定义 filter 与 proxyWatcher 处理输入
        setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(proxyWatcher);
        setFilters(new InputFilter[]{numberFilter});
    }

    /**
     * Shrinks the text one sp at a time until it fits the padded width or the next step would pass
     * the floor. It never enlarges the text again. At 48px, with a 3px step and a 30px floor, it
     * can go as low as 30px.
     */
    private final TextWatcher autoSizeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Before layout the measured width is 0, and every text would seem too wide.
            if (getMeasuredWidth() == 0) return;
            float textWidth = paint.measureText(s.toString());
            float availableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
            boolean needsResize = textWidth > availableWidth;
            while (needsResize) {
                // The loop stops before a step would go below minTextSize or reach zero.
                if (paint.getTextSize() - spUnit < minTextSize || paint.getTextSize() - spUnit <= 0) {
                    // Applies the last allowed size to the view itself before giving up at the
                    // floor.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.getTextSize());
                    break;
                }
                // getTextSize reads the same paint, so each pass lowers the size by one more sp.
                paint.setTextSize(getTextSize() - spUnit);
                textWidth = paint.measureText(s.toString());
                if (textWidth > availableWidth) {
                    needsResize = true;
                } else {
                    needsResize = false;
                }
                if (!needsResize) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.getTextSize());
                    break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Used only in default mode. It relays platform TextWatcher calls to every registered
     * TextChangeListener, in the order they were added.
     */
    private final TextWatcher dispatchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 先通知所有外部监听器
            for (TextChangeListener listener : listeners) {
                listener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            for (TextChangeListener listener : listeners) {
                // Stops notifying the remaining listeners once an earlier one, such as the
                // default-mode rewrite, has replaced the text. The nested setText has already
                // delivered the new text to them.
                if (!TextUtils.equals(s, getText())) {
                    break;
                }
                listener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips the whole after-change round when the text no longer matches, for the same
            // reason as onTextChanged.
            if (!TextUtils.equals(s, getText())) {
                return;
            }
            for (TextChangeListener listener : listeners) {
                listener.onAfterChanged(s);
            }
        }
    };

    /**
     * Used only in enhanced mode. It reformats each accepted edit and passes listeners the plain
     * value instead of the displayed text.
     */
    private final TextWatcher proxyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            for (TextChangeListener listener : listeners) {
                listener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String newText = s.toString();
            log("onTextChanged proxy:" + newText);
            log("onTextChanged proxy:" + "start=" + start + ",before=" + before + ",count=" + count);
            // Empty text, a missing rule, or text that e.u rejects is forwarded as it is, without
            // reformatting.
            if (TextUtils.isEmpty(newText)) {
                dispatchChange(newText, start, before, count);
                return;
            }

            NumberFormatRuleHolder.b rule = NumberFormatRuleHolder.a();
            if (rule == null) {
                dispatchChange(newText, start, before, count);
                return;
            }

            // 2. 剥离分组符
            String unFmtText = e.q(newText, rule);
            log("onTextChanged proxy unFmtText:" + unFmtText);
            if (!e.u(unFmtText)) {
                dispatchChange(newText, start, before, count);
                return;
            }

            // BigDecimal drops a trailing dot (for example, "12." parses to 12). Keeping rule.b
            // here stops the separator the user just typed from disappearing.
            String lastChar = unFmtText.endsWith(".") ? rule.b : "";
            // 1. 还原为标准的无格式数字串 (核心步骤)
            String realValue = toPlainNumber(unFmtText);
            log("onTextChanged proxy realValue:" + realValue);

            // 生成格式化后的显示文本
            String formativeText = NumberDisplayFormatter.d(realValue);
            log("onTextChanged proxy formativeText:" + formativeText);

            formativeText = formativeText + lastChar;
            // The text differs from its formatted form, so it is replaced. The nested change that
            // setText triggers goes through this watcher again, which then matches and dispatches,
            // so listeners never see the unformatted version.
            if (!newText.equals(formativeText)) {
                int oldSelection = getSelectionStart();
                log("onTextChanged oldSelection:" + oldSelection);
                int numberCount = 0;
                if (oldSelection >= 0 && oldSelection <= newText.length()) {
                    String beforeCursor = newText.substring(0, oldSelection);
                    // Counts the characters before the caret once grouping characters are
                    // stripped, so the caret can be placed after the same count in the new text.
                    numberCount = stripGrouping(beforeCursor, rule).length();
                }
                log("onTextChanged numberCount:" + numberCount);
                setText(formativeText);
                int newSelection = 0;
                // Uses the shortest prefix with that count. With rule.a "," and "1234" formatted
                // as "1,234", a caret at 4 maps to index 5. If no prefix matches, the caret goes
                // to 0.
                for (int i = 0; i <= formativeText.length(); i++) {
                    String subText = formativeText.substring(0, i);
                    if (stripGrouping(subText, rule).length() == numberCount) {
                        newSelection = i;
                        break;
                    }
                }
                newSelection = Math.min(newSelection, getShowText().length());
                newSelection = Math.max(newSelection, 0);
                log("onTextChanged newSelection:" + newSelection);
                setSelection(newSelection);
                return;
            }

            String numberPart = realValue;
            String decimalPart = "";
            int dotIndex = realValue.indexOf(".");
            if (dotIndex != -1) {
                numberPart = realValue.substring(0, dotIndex);
                decimalPart = realValue.substring(dotIndex);
            }

            String newString = realValue;
            // Keeps the first integerPartLength integer digits and the decimal part. With 3,
            // "12345.6" becomes "123.6".
            if (numberPart.length() > integerPartLength) {
                newString = numberPart.subSequence(0, integerPartLength) + decimalPart;
                log("onTextChanged integerPartLength overflow:"+integerPartLength);
            }

            //精度强制限制 步长由外界传入
            if (!com.microsoft.clarity.bn.DisplayTextHelper.d(progress)
                    && com.microsoft.clarity.bn.DisplayTextHelper.c(progress) <= com.microsoft.clarity.bn.DisplayTextHelper.c(newString)) {
                log("onTextChanged progress overflow:"+progress);
                boolean isWithinScale = e.j(newString, progress);
                if (!isWithinScale) {
                    BigDecimal bigDecimal = e.l(e.g(newString, progress));
                    bigDecimal = e.b(bigDecimal, e.c);
                    newString = e.W(e.D(bigDecimal, progress));
                }
            }

            // If neither the integer cut nor the step changed the value, listeners receive the
            // plain value rather than the displayed text.
            if (realValue.equals(newString)) {
                log("dispatchTextChanged proxy realValue:" + realValue);
                dispatchChange(realValue, start, before, count);
                return;
            }

            log("onTextChanged newString:" + newString);
            setText(NumberDisplayFormatter.d(newString)); // 会再次被 numberFilter / proxyWatcher 处理
            int newCursorPosition = Math.max(
                    Math.min(start + count, getShowText()
                    .length()),
                    0);
            setSelection(newCursorPosition);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        // Calls onTextChanged and then onAfterChanged on each listener in a single pass, both with
        // the plain string. proxyWatcher's afterTextChanged does nothing, so this is the only
        // after-change callback in enhanced mode.
        private void dispatchChange(String newString, int start, int before, int count) {
            for (TextChangeListener listener : listeners) {
                listener.onTextChanged(newString, start, before, count);
                listener.onAfterChanged(newString);
            }
        }


    };

    /**
     * 剥离分组符（分组符为 "." 时按字面量处理）
     */
    private String stripGrouping(String text, NumberFormatRuleHolder.b rule) {
        // Null text or a null rule is returned unchanged.
        if (rule == null || text == null) {
            return text;
        }

        if (".".equals(rule.a)) {
            return decimalPattern.matcher(text).replaceAll("");

        }
        // Any other rule.a is applied as a regular expression, so its regex metacharacters take
        // effect.
        return text.replaceAll(rule.a, "");
    }



    /**
     * Only affects filterInput's handling of text that e.u rejects.
     */
    public void setInputLimitDecimal(boolean inputLimit) {
        this.inputLimit = inputLimit;
    }

    /**
     * Applies from the next text change; the current text is not cut.
     */
    public void setIntegerPartLength(int integerPartLength) {
        this.integerPartLength = integerPartLength;
    }

    public void setSupportNegative(boolean supportNegative) {
        this.supportNegative = supportNegative;
    }

    /**
     * Listeners are called in the order they were added, and the same listener added twice is
     * called twice.
     */
    public void addListener(TextChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TextChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Removing the watcher first means repeated calls never register it twice, and any type other
     * than uniform turns auto-size off.
     */
    public void setAutoSize(float minTextSize, int autoSizeType) {
        this.minTextSize = minTextSize;
        this.autoSizeTextType = autoSizeType;
        // 增加 autoSize watcher
        removeTextChangedListener(autoSizeWatcher);
        if (autoSizeType == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            addTextChangedListener(autoSizeWatcher);
        }
    }

    /**
     * The second argument becomes the total length cap (maxLength), not the integerPartLength
     * field. In enhanced mode it and the capped scale are stored for filterInput, while default
     * mode rebuilds the platform filters.
     */
    public void applyScaleLimit(int scale, int integerPartLength) {
        int maxLength = integerPartLength;

        if (isEnhancedInput()) {
            this.maxLength = maxLength;
            if (!DisplayTextHelper.d(progress)) {
                int progressScaleInt = DisplayTextHelper.c(progress);
                // A step with fewer decimal places lowers the scale. With c(progress) of 2, a
                // requested scale of 4 becomes 2.
                scale = Math.min(scale, progressScaleInt);
            }
            this.scale = scale;
            return;
        }

        applyFilters(scale, maxLength);
    }

    public void setScale(int scale) {
        // Also resets the length cap to 30.
        applyScaleLimit(scale, 30);
    }

    private void applyFilters(int scale, int maxLength) {
        if (!DisplayTextHelper.d(progress)) {
            int progressScaleInt = DisplayTextHelper.c(progress);
            scale = Math.min(scale, progressScaleInt);
        }
        this.scale = scale;
        // Replaces the initial LengthFilter(30) and any filters set earlier, so only the length
        // and scale filters remain.
        filters.clear();
        filters.add(new InputFilter.LengthFilter(maxLength));
        filters.add(new com.microsoft.clarity.yl.DecimalScaleInputFilter(scale));
        setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Can only lower the scale. With scale at Integer.MAX_VALUE and c(progress) at 2, this calls
     * setScale(2), which also resets the length cap to 30.
     */
    public void setProgress(String progress) {
        this.progress = progress;
        if (DisplayTextHelper.d(progress)) {
            return;
        }

        int progressScale = DisplayTextHelper.c(progress);
        if (progressScale < scale) {
            setScale(progressScale);
        }
    }

    public String getProgress() {
        return progress;
    }

    public int getScale() {
        return scale;
    }

    /**
     * Calls setText only when the formatted value differs, so an unchanged value does not trigger
     * another filter and watcher pass.
     */
    public void setStandardTextValue(String value) {
        String newValue = NumberDisplayFormatter.d(value);
        if (!getText().toString().equals(newValue)) {
            setText(newValue);
        }
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
    }

    /**
     * 转为标准的无格式数字串（支持负数时保留负号）
     */
    private String toPlainNumber(String number) {
        String standardNumber = new BigDecimal(number).toPlainString();
        if (supportNegative && number.startsWith("-") && !standardNumber.startsWith("-")) {
            standardNumber = "-" + standardNumber;
        }
        return standardNumber;
    }

    /**
     * NumberFormatRuleHolder.e() is called on every use rather than cached at construction.
     */
    private boolean isEnhancedInput() {
        return NumberFormatRuleHolder.e();
    }

    private void log(String message) {
        Log.d("NumberInputTextV2", message);
    }
}
