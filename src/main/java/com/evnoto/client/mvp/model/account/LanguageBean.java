/*
 * Serializable value for one language choice: display name, language tag, currency tag, standard
 * name and a special flag, held as public fields with getters and setters. equals compares all
 * five through the getters and treats two null strings as equal. hashCode mixes the same five, so
 * equal beans share a hash.
 */
package com.evnoto.client.mvp.model.account;

import java.io.Serializable;

/*
语言类型
 */
public class LanguageBean implements Serializable {
    public String languageName; //展示名字
    public String language; //语言标记
    public String coinIsoSign; //币种标记
    public String standardName; //标准名称
    public boolean specialLanguage;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCoinIsoSign() {
        return coinIsoSign;
    }

    public void setCoinIsoSign(String coinIsoSign) {
        this.coinIsoSign = coinIsoSign;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public boolean isSpecialLanguage() {
        return specialLanguage;
    }

    public void setSpecialLanguage(boolean specialLanguage) {
        this.specialLanguage = specialLanguage;
    }

    /**
     * A subclass can override this to refuse equality with a plain LanguageBean; because equals
     * asks the other object, the relation stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof LanguageBean;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LanguageBean)) {
            return false;
        }
        LanguageBean that = (LanguageBean) other;
        if (!that.canEqual(this)) {
            return false;
        }
        return sameText(getLanguageName(), that.getLanguageName())
                && sameText(getLanguage(), that.getLanguage())
                && sameText(getCoinIsoSign(), that.getCoinIsoSign())
                && sameText(getStandardName(), that.getStandardName())
                && Boolean.valueOf(isSpecialLanguage()).equals(that.isSpecialLanguage());
    }

    private static boolean sameText(String first, String second) {
        // Null-safe string match: two nulls match, but null against a non-null string does not.
        return first == null ? second == null : first.equals(second);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies by 59 and adds a field hash, using 43 for a null string. With every
        // string null and the flag false, the result is 1244955576, and larger values wrap around
        // through int overflow.
        result = result * 59 + (getLanguageName() == null ? 43 : getLanguageName().hashCode());
        result = result * 59 + (getLanguage() == null ? 43 : getLanguage().hashCode());
        result = result * 59 + (getCoinIsoSign() == null ? 43 : getCoinIsoSign().hashCode());
        result = result * 59 + (getStandardName() == null ? 43 : getStandardName().hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 59 + Boolean.valueOf(isSpecialLanguage()).hashCode();
        return result;
    }

    // Only the display name, language tag and currency tag are printed
    @Override
    public String toString() {
        // Because standardName and specialLanguage are left out, two unequal beans can print the
        // same text.
        return "LanguageBean(languageName=" + getLanguageName() + ", language=" + getLanguage()
                + ", coinIsoSign=" + getCoinIsoSign() + ")";
    }
}
