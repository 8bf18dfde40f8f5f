/*
 * Holds one country's display and dialing data. It can be filled by Gson from JSON, by fromMap
 * from a plain key-value map, or by Android's Parcel mechanism through CREATOR and writeToParcel.
 * Sort keys and search text are derived on demand: getSort picks between the pinyin value and the
 * English name, and getSearchContent joins several fields into one string. getPinyin fills pinyin
 * lazily and caches it. writeToParcel and the Parcel constructor must keep the same field order,
 * because the parcel stores values by position, not by name.
 */
package com.evnoto.client.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ma.CountrySortKey;

import java.util.Map;

public class CountryEntity implements Parcelable {

    /**
     * Gson reads this value from either name_cn or cn, so one class parses both payload shapes;
     * when writing JSON it uses name_cn.
     */
    @SerializedName(value = "name_cn", alternate = "cn")
    private String countryName;
    @SerializedName("country_id")
    private String countryCode;
    /**
     * Accepts area_code or mobileCode on input; the map-based factory reads the mobileCode key
     * instead.
     */
    @SerializedName(value = "area_code", alternate = "mobileCode")
    private String areaCode;

    private String letter = "";
    private String pinyin;
    private String code;
    private String flagsIcon;
    @SerializedName(value = "name_en", alternate = "en")
    private String  englishName;
    private String moduleType;
    private String  scn;
    private String  enableVoice;
    private boolean usually;


    public CountryEntity() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Swapping two lines here
     * without the matching change there would silently put, for example, the area code into the
     * country code.
     */
    public CountryEntity(Parcel in) {
        countryName = in.readString();
        countryCode = in.readString();
        areaCode = in.readString();
        letter = in.readString();
        pinyin = in.readString();
        code = in.readString();
        flagsIcon = in.readString();
        englishName = in.readString();
        moduleType = in.readString();
        enableVoice = in.readString();
    }

    public static final Creator<CountryEntity> CREATOR = new Creator<CountryEntity>() {
        @Override
        public CountryEntity createFromParcel(Parcel in) {
            return new CountryEntity(in);
        }

        @Override
        public CountryEntity[] newArray(int size) {
            return new CountryEntity[size];
        }
    };

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getLetter() {
        return letter;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getFlagsIcon() {
        return flagsIcon;
    }

    public void setFlagsIcon(String flagsIcon) {
        this.flagsIcon = flagsIcon;
    }

    public String getPinyin() {
        // Empty and null both trigger the computation from the country name and code. The cached
        // value only sticks once CountrySortKey.a returns a non-empty result; otherwise it is
        // recomputed on every call.
        if (TextUtils.isEmpty(pinyin)) {
            pinyin = CountrySortKey.a(getCountryName(), getCode());
        }
        return pinyin;
    }

    public void setUsually(boolean usually) {
        this.usually = usually;
    }

    /**
     * Every key read here must be present with a non-null value, or toString and the Boolean
     * unboxing into setUsually throw NullPointerException. The usually entry must hold a Boolean,
     * or the cast throws ClassCastException. countryCode, letter, flagsIcon and moduleType are
     * left unset.
     */
    public static CountryEntity fromMap(@NonNull Map<String, Object> map) {
        CountryEntity countryEntity = new CountryEntity();
        countryEntity.setCode(map.get("code").toString());
        countryEntity.setEnglishName(map.get("en").toString());
        countryEntity.setCountryName(map.get("cn").toString());
        countryEntity.setAreaCode(map.get("mobileCode").toString());
        countryEntity.setUsually((Boolean) map.get("usually"));
        countryEntity.setEnableVoice(map.get("enableVoice").toString());
        countryEntity.setScn(map.get("scn").toString());
        return countryEntity;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getEnableVoice() {
        return enableVoice;
    }

    public boolean isUsually() {
        return usually;
    }

    public String getScn() {
        return scn;
    }

    public void setEnableVoice(String enableVoice) {
        this.enableVoice = enableVoice;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(countryCode);
        dest.writeString(areaCode);
        dest.writeString(letter);
        dest.writeString(pinyin);
        dest.writeString(code);
        dest.writeString(flagsIcon);
        dest.writeString(englishName);
        dest.writeString(moduleType);
        dest.writeString(enableVoice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSort(boolean isChina) {
        if (isChina) {
            return getPinyin();
        }
        return getEnglishName();
    }

    /**
     * Concatenates without separators, so with isChinese false an English name of Japan and area
     * code 81 yields Japan81. A null field contributes the literal text null.
     */
    public String getSearchContent(boolean isChinese) {
        String sContent;
        if (isChinese) {
            sContent = getEnglishName() + getPinyin() + getCountryName() + getAreaCode();
        } else {
            sContent = getEnglishName() + getAreaCode();
        }
        return sContent;
    }

    public String getSort() {
        return getEnglishName();
    }
}
