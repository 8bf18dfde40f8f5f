/*
 * Describes one language's number formatting and input rules alongside its identity fields. Format
 * settings are stored as strings, and each formatting getter substitutes a fixed default when the
 * value is null or empty. Values that hold numbers or mode codes must be parsed by the caller.
 */
package com.evnoto.appconfig.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * 语言配置，小数点 千位分隔符，输入千分隔符等 ,.
 *
 */
@Keep
public class LanguageConfig {

    /**
     * Sets only the four identity fields. The formatting fields stay null, so every formatting
     * getter returns its default until a value is set.
     */
    public LanguageConfig(String language, String name, String standardName, String currency) {
        this.language = language;
        this.name = name;
        this.standardName = standardName;
        this.currency = currency;
    }

    /**
     * 小数点 .（默认）
     * 小数点
     */
    private String decimalSeparatorV2;

    /**
     * 千位分隔符 ,
     * 千位分隔符
     */
    private String groupingSeparatorV2;

    /**
     * 千位分隔 3
     * 千位分隔
     */
    private String groupingSizeV2;

    /**
     * 输入千分隔符
     * 0.千位分隔显示，核心框输入无千位分隔符
     * 1.千位分隔显示，核心框输入显示输入千位分隔符
     * 2.千位分隔不显示，核心框输入无千位分隔符
     * 3.千位分隔不显示，核心框输入显示输入千位分隔符
     */
    private String inputGroupingStyle;

    /**
     * android 输入法
     * 0.限制为数字输入 1.数字字母可切换输入
     */
    private String inputStyleAndroid;

    /**
     * Android 用，是否去除 0
     * 0，兼容原来的样式
     * 1，兼容新的样式
     */
    private String isSpecialZeroCuttedAndroid;

    /**
     * 0.不补 0（默认）
     * 1.补 0
     */
    private String zeroCuttedStyleAndroid;

    /**
     * 0.法币不补
     * 1.法币补 0（默认）
     */
    private String zeroCuttedStyleAndroidTest;

    /**
     * 默认：3
     */
    private String secondaryGroupingSizeV2;

    /**
     * 0（默认） | 1
     * 0.1000%
     * 1.100 %
     */
    private String percentPositionV2;

    private String language;
    private String name;
    private String standardName;
    private String currency;

    /**
     * Defaults to false.
     */
    private boolean specialLanguage;

    public String getCurrency() {
        return currency;
    }

    /**
     * Because empty counts as missing, a config cannot ask for no separator: a value of "" reads
     * back as ".". The grouping separator behaves the same way and reads back as ",".
     */
    public String getDecimalSeparator() {
        if (TextUtils.isEmpty(decimalSeparatorV2)) {
            return ".";
        }
        return decimalSeparatorV2;
    }

    public String getGroupingSeparator() {
        if (TextUtils.isEmpty(groupingSeparatorV2)) {
            return ",";
        }
        return groupingSeparatorV2;
    }

    /**
     * Returned as text with a default of "3"; callers parse it and must handle non-numeric values
     * themselves.
     */
    public String getGroupingSize() {
        if (TextUtils.isEmpty(groupingSizeV2)) {
            return "3";
        }
        return groupingSizeV2;
    }

    /**
     * Defaults to mode "0" of the four styles listed on the field; any other string is passed
     * through unchecked.
     */
    public String getInputGroupingStyle() {
        if (TextUtils.isEmpty(inputGroupingStyle)) {
            return "0";
        }
        return inputGroupingStyle;
    }

    /**
     * Defaults to "1", the switchable digit-and-letter input in the field's notes, unlike the
     * zero-cutting getters that default to "0".
     */
    public String getInputStyleAndroid() {
        if (TextUtils.isEmpty(inputStyleAndroid)) {
            return "1";
        }
        return inputStyleAndroid;
    }

    public String getIsSpecialZeroCuttedAndroid() {
        if (TextUtils.isEmpty(isSpecialZeroCuttedAndroid)) {
            return "0";
        }
        return isSpecialZeroCuttedAndroid;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    /**
     * Defaults to "0". Both this getter and setPercentPosition use the V2 field.
     */
    public String getPercentPosition() {
        if (TextUtils.isEmpty(percentPositionV2)) {
            return "0";
        }
        return percentPositionV2;
    }

    /**
     * Falls back to "3" on its own, apart from getGroupingSize. Setting a primary size of 4 still
     * leaves the secondary size at 3 unless this field is set too.
     */
    public String getSecondaryGroupingSize() {
        if (TextUtils.isEmpty(secondaryGroupingSizeV2)) {
            return "3";
        }
        return secondaryGroupingSizeV2;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getZeroCuttedStyleAndroid() {
        if (TextUtils.isEmpty(zeroCuttedStyleAndroid)) {
            return "0";
        }
        return zeroCuttedStyleAndroid;
    }

    /**
     * Defaults to "1", the opposite of getZeroCuttedStyleAndroid's "0". By the field notes, an
     * unset config pads fiat amounts with zeros while the other style stays unpadded.
     */
    public String getZeroCuttedStyleAndroidTest() {
        if (TextUtils.isEmpty(zeroCuttedStyleAndroidTest)) {
            return "1";
        }
        return zeroCuttedStyleAndroidTest;
    }

    public boolean isSpecialLanguage() {
        return specialLanguage;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInputGroupingStyle(String inputGroupingStyle) {
        this.inputGroupingStyle = inputGroupingStyle;
    }

    public void setInputStyleAndroid(String inputStyleAndroid) {
        this.inputStyleAndroid = inputStyleAndroid;
    }

    public void setIsSpecialZeroCuttedAndroid(String isSpecialZeroCuttedAndroid) {
        this.isSpecialZeroCuttedAndroid = isSpecialZeroCuttedAndroid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentPosition(String percentPositionV2) {
        this.percentPositionV2 = percentPositionV2;
    }

    public void setSpecialLanguage(boolean specialLanguage) {
        this.specialLanguage = specialLanguage;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setZeroCuttedStyleAndroid(String zeroCuttedStyleAndroid) {
        this.zeroCuttedStyleAndroid = zeroCuttedStyleAndroid;
    }

    public void setZeroCuttedStyleAndroidTest(String zeroCuttedStyleAndroidTest) {
        this.zeroCuttedStyleAndroidTest = zeroCuttedStyleAndroidTest;
    }

}
