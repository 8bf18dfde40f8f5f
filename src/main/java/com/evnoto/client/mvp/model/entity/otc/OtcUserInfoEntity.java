/*
 * Carries one user's profile fields, merchant flags, notification counters and two nested
 * statistics objects between Android components, either through a Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor form a pair: each field is written and
 * then read back in one fixed order. The two nested types follow the same pattern through their
 * own CREATOR and Parcel constructor. Setters store values unchanged, while getMobile and
 * getNickName pass the stored text through HtmlTextHelper.b before returning it.
 */
package com.evnoto.client.mvp.model.entity.otc;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.ma.HtmlTextHelper;

import java.io.Serializable;

public class OtcUserInfoEntity implements Parcelable,Serializable {
    /**
     * Android finds this public static field by name to rebuild instances from a Parcel. Here it
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<OtcUserInfoEntity> CREATOR = new Creator<OtcUserInfoEntity>() {
        @Override
        public OtcUserInfoEntity createFromParcel(Parcel in) {
            return new OtcUserInfoEntity(in);
        }

        @Override
        public OtcUserInfoEntity[] newArray(int size) {
            return new OtcUserInfoEntity[size];
        }
    };
    private String account, realName, mobile;
    /**
     * Both flags default to false on a new instance and travel through the Parcel as single bytes.
     */
    private boolean merchant,merchantFrozen;
    private String countryCode, nickName;
    private int kycLevel;
    private boolean setFoundPassword, setPaymentInfo;
    private String imId;
    private int uid;
    private long registryTime;
    /**
     * Both nested objects are optional: the default constructor leaves them null, and a null
     * written to the Parcel is read back as null, so callers of the getters have to allow for
     * null.
     */
    private UserStatSummaryBean userStatSummary;
    private UserExchangeStatistics userExchangeStatistics;

    /**
     * These two ints are the last values in the Parcel layout. A new field has to be added at the
     * same position in both writeToParcel and the Parcel constructor.
     */
    private int smsNotifyTime, mailNotifyTime;

    public OtcUserInfoEntity() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Parcel reads are
     * positional, so a mismatch shifts every later value rather than failing on the wrong field.
     */
    public OtcUserInfoEntity(Parcel in) {
        account = in.readString();
        realName = in.readString();
        mobile = in.readString();
        // A boolean is stored as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // written for it.
        merchant = in.readByte() != 0;
        merchantFrozen = in.readByte() != 0;
        countryCode = in.readString();
        nickName = in.readString();
        kycLevel = in.readInt();
        setFoundPassword = in.readByte() != 0;
        setPaymentInfo = in.readByte() != 0;
        imId = in.readString();
        uid = in.readInt();
        registryTime = in.readLong();
        // readParcelable takes the nested class's loader so it can find that class's CREATOR when
        // unparceling.
        userStatSummary = in.readParcelable(UserStatSummaryBean.class.getClassLoader());
        userExchangeStatistics = in.readParcelable(UserExchangeStatistics.class.getClassLoader());
        smsNotifyTime = in.readInt();
        mailNotifyTime = in.readInt();
    }


    /**
     * The write order here must stay identical to the read order in the Parcel constructor.
     * Swapping two writes, or adding a write on only one side, makes every later field read the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(realName);
        dest.writeString(mobile);
        // Writes true as 1 and false as 0, so the reader's nonzero test recovers the original
        // value.
        dest.writeByte((byte) (merchant ? 1 : 0));
        dest.writeByte((byte) (merchantFrozen ? 1 : 0));
        dest.writeString(countryCode);
        dest.writeString(nickName);
        dest.writeInt(kycLevel);
        dest.writeByte((byte) (setFoundPassword ? 1 : 0));
        dest.writeByte((byte) (setPaymentInfo ? 1 : 0));
        dest.writeString(imId);
        dest.writeInt(uid);
        dest.writeLong(registryTime);
        // The flags value is passed through unchanged to the nested objects' own writeToParcel.
        dest.writeParcelable(userStatSummary, flags);
        dest.writeParcelable(userExchangeStatistics, flags);
        dest.writeInt(smsNotifyTime);
        dest.writeInt(mailNotifyTime);
    }

    /**
     * Returns 0 because no field holds a file descriptor needing special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Returns whatever HtmlTextHelper.b yields for the stored mobile rather than the raw field.
     * writeToParcel and toString use the raw field, so those outputs can differ from this getter.
     */
    public String getMobile() {
        return HtmlTextHelper.b(mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isMerchant() {
        return merchant;
    }

    public void setMerchant(boolean merchant) {
        this.merchant = merchant;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Like getMobile, this passes the stored nickName through HtmlTextHelper.b. Parceling and
     * toString still see the raw value set by setNickName.
     */
    public String getNickName() {
        return HtmlTextHelper.b(nickName);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getKycLevel() {
        return kycLevel;
    }

    public void setKycLevel(int kycLevel) {
        this.kycLevel = kycLevel;
    }

    public boolean isSetFoundPassword() {
        return setFoundPassword;
    }

    public void setSetFoundPassword(boolean setFoundPassword) {
        this.setFoundPassword = setFoundPassword;
    }

    public boolean isSetPaymentInfo() {
        return setPaymentInfo;
    }

    public void setSetPaymentInfo(boolean setPaymentInfo) {
        this.setPaymentInfo = setPaymentInfo;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getRegistryTime() {
        return registryTime;
    }

    public void setRegistryTime(long registryTime) {
        this.registryTime = registryTime;
    }

    public int getSmsNotifyTime() {
        return smsNotifyTime;
    }

    public void setSmsNotifyTime(int smsNotifyTime) {
        this.smsNotifyTime = smsNotifyTime;
    }

    public int getMailNotifyTime() {
        return mailNotifyTime;
    }

    public void setMailNotifyTime(int mailNotifyTime) {
        this.mailNotifyTime = mailNotifyTime;
    }

    public boolean isMerchantFrozen() {
        return merchantFrozen;
    }

    public void setMerchantFrozen(boolean merchantFrozen) {
        this.merchantFrozen = merchantFrozen;
    }

    public UserStatSummaryBean getUserStatSummary() {
        return userStatSummary;
    }

    public void setUserStatSummary(UserStatSummaryBean userStatSummary) {
        this.userStatSummary = userStatSummary;
    }

    public UserExchangeStatistics getUserExchangeStatistics() {
        return userExchangeStatistics;
    }

    public void setUserExchangeStatistics(UserExchangeStatistics userExchangeStatistics) {
        this.userExchangeStatistics = userExchangeStatistics;
    }

    /**
     * Builds the string from the raw fields, not from the getters, so mobile and nickName appear
     * exactly as stored.
     */
    @Override
    public String toString() {
        return "OtcUserInfoEntity{" +
                "account='" + account + '\'' +
                ", realName='" + realName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", merchant=" + merchant +
                ",merchantFrozen=" + merchantFrozen +
                ", countryCode='" + countryCode + '\'' +
                ", nickName='" + nickName + '\'' +
                ", kycLevel=" + kycLevel +
                ", setFoundPassword=" + setFoundPassword +
                ", setPaymentInfo=" + setPaymentInfo +
                ", imId='" + imId + '\'' +
                ", uid=" + uid +
                ", registryTime=" + registryTime +
                ", userStatSummary=" + userStatSummary +
                ", smsNotifyTime=" + smsNotifyTime +
                ", mailNotifyTime=" + mailNotifyTime +
                '}';
    }

    /**
     * Holds buy and sell counts plus completeRate kept as text, not as a number. It parcels as two
     * ints then a string, and its Parcel constructor reads them in the same order.
     */
    public static class UserStatSummaryBean implements Parcelable, Serializable {
        public static final Creator<UserStatSummaryBean> CREATOR = new Creator<UserStatSummaryBean>() {
            @Override
            public UserStatSummaryBean createFromParcel(Parcel in) {
                return new UserStatSummaryBean(in);
            }

            @Override
            public UserStatSummaryBean[] newArray(int size) {
                return new UserStatSummaryBean[size];
            }
        };
        private int totalBuyCount, totalSellCount;
        private String completeRate;

        public UserStatSummaryBean() {
        }

        /**
         * Reads the two counts and then the rate, mirroring writeToParcel below.
         */
        public UserStatSummaryBean(Parcel in) {
            totalBuyCount = in.readInt();
            totalSellCount = in.readInt();
            completeRate = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(totalBuyCount);
            dest.writeInt(totalSellCount);
            dest.writeString(completeRate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getTotalBuyCount() {
            return totalBuyCount;
        }

        public void setTotalBuyCount(int totalBuyCount) {
            this.totalBuyCount = totalBuyCount;
        }

        public int getTotalSellCount() {
            return totalSellCount;
        }

        public void setTotalSellCount(int totalSellCount) {
            this.totalSellCount = totalSellCount;
        }

        public String getCompleteRate() {
            return completeRate;
        }

        public void setCompleteRate(String completeRate) {
            this.completeRate = completeRate;
        }
    }

    /**
     * Holds buy and sell counts and a registration time as a long. It parcels as two ints then a
     * long, read back in that order by its Parcel constructor.
     */
    public static class UserExchangeStatistics implements Parcelable, Serializable {
        public static final Creator<UserExchangeStatistics> CREATOR = new Creator<UserExchangeStatistics>() {
            @Override
            public UserExchangeStatistics createFromParcel(Parcel in) {
                return new UserExchangeStatistics(in);
            }

            @Override
            public UserExchangeStatistics[] newArray(int size) {
                return new UserExchangeStatistics[size];
            }
        };
        private int buyCount;
        private int sellCount;
        private long regTime;

        public UserExchangeStatistics() {
        }

        /**
         * Reads buyCount, sellCount and regTime in the order writeToParcel writes them.
         */
        public UserExchangeStatistics(Parcel in) {
            buyCount = in.readInt();
            sellCount = in.readInt();
            regTime = in.readLong();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(buyCount);
            dest.writeInt(sellCount);
            dest.writeLong(regTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getSellCount() {
            return sellCount;
        }

        public void setSellCount(int sellCount) {
            this.sellCount = sellCount;
        }

        public long getRegTime() {
            return regTime;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }
    }
}
