/*
 * Holds the server's answer after a login QR code is scanned: which second-factor action applies,
 * which verification modes the user may pick, and text about the login's IP, device, location and
 * code. The Gson annotations map each enum constant to its JSON string. isSecondAuth combines the
 * action with getBestestMFAType, which takes the first listed mode. equals and hashCode use all
 * six fields, comparing the mode array by content, and canEqual makes equality hold only when both
 * sides accept each other.
 */
package com.evnoto.client.mvp.model.entity.account;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * 登录二维码的扫码结果
 */
public class ScanQrResultEntity implements Serializable
{
    private MFAAction mfaAction;    // 二次认证行为，NONE表示免二次验证，其他表示需要认证
    /**
     * Order matters: getBestestMFAType uses index 0, so the first entry becomes the default mode.
     */
    private MFAType[] mfaTypes;     // 二次验证时允许用户选择的验证模式
    private String ip;              // 用户当前登录的IP地址
    private String deviceName;      // 描述本次登录设备的描述文字
    private String location;        // 描述本次登录ip对应的地理位置的文字
    private String qrCode;          // 扫码的为二维码上的唯一识别字符串

    /**
     * 存放从后台提交到二次验证
     */
    public enum MFAType
    {
        @Expose
        @SerializedName("EMAIL")
        EMAIL,
        @Expose
        @SerializedName("MOBILE")
        MOBILE,
        @Expose
        @SerializedName("GOOGLE")
        GOOGLE,
        /**
         * Has no annotation, so Gson's enum handling falls back to the constant name;
         * getBestestMFAType also returns it when no mode is listed.
         */
        NONE
    }

    /**
     * Only NONE is tested in the shown code; isSecondAuth treats ANY, BOTH and ALL alike.
     */
    public enum MFAAction
    {
        @Expose
        @SerializedName("NONE")
        NONE,
        @Expose
        @SerializedName("ANY")
        ANY,
        @Expose
        @SerializedName("BOTH")
        BOTH,
        @Expose
        @SerializedName("ALL")
        ALL
    }

    /**
     * 获取二次验证的方式
     */
    @NonNull
    public MFAType getBestestMFAType()
    {
        // For mfaTypes [MOBILE, EMAIL] this returns MOBILE; a null or empty array gives NONE,
        // which keeps the @NonNull promise.
        return mfaTypes != null && mfaTypes.length > 0 ? mfaTypes[0] : MFAType.NONE;
    }

    /**
     * True only when the action is not NONE and a first mode exists that is not NONE; a null
     * mfaAction counts as not NONE, so a null action with [EMAIL] returns true.
     */
    public boolean isSecondAuth()
    {
        return mfaAction != MFAAction.NONE && getBestestMFAType() != MFAType.NONE;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof ScanQrResultEntity))
        {
            return false;
        }
        ScanQrResultEntity other = (ScanQrResultEntity) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // refuses equality in both directions.
        if (!other.canEqual(this))
        {
            return false;
        }
        if (!Objects.equals(getMfaAction(), other.getMfaAction()))
        {
            return false;
        }
        // the verification modes are compared by array content
        if (!Arrays.equals(getMfaTypes(), other.getMfaTypes()))
        {
            return false;
        }
        return Objects.equals(getIp(), other.getIp())
                && Objects.equals(getDeviceName(), other.getDeviceName())
                && Objects.equals(getLocation(), other.getLocation())
                && Objects.equals(getQrCode(), other.getQrCode());
    }

    @Override
    public int hashCode()
    {
        MFAAction mfaAction = getMfaAction();
        // Each field is folded in as result * 59 + its hash, with 43 standing for null; a null
        // action starts the result at 59 + 43 = 102.
        int result = 59 + (mfaAction == null ? 43 : mfaAction.hashCode());
        // Arrays.hashCode matches the content comparison in equals, so equal entities hash alike;
        // a null array adds 0.
        result = result * 59 + Arrays.hashCode(getMfaTypes());
        String ip = getIp();
        result = result * 59 + (ip == null ? 43 : ip.hashCode());
        String deviceName = getDeviceName();
        result = result * 59 + (deviceName == null ? 43 : deviceName.hashCode());
        String location = getLocation();
        result = result * 59 + (location == null ? 43 : location.hashCode());
        String qrCode = getQrCode();
        return result * 59 + (qrCode == null ? 43 : qrCode.hashCode());
    }

    public boolean canEqual(Object o)
    {
        return o instanceof ScanQrResultEntity;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public String getIp()
    {
        return ip;
    }

    public String getLocation()
    {
        return location;
    }

    public MFAAction getMfaAction()
    {
        return mfaAction;
    }

    public MFAType[] getMfaTypes()
    {
        // Returns the stored array itself, so a caller that changes an element changes this
        // entity's equality and hash.
        return mfaTypes;
    }

    public String getQrCode()
    {
        return qrCode;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public void setMfaAction(MFAAction mfaAction)
    {
        this.mfaAction = mfaAction;
    }

    public void setMfaTypes(MFAType[] mfaTypes)
    {
        this.mfaTypes = mfaTypes;
    }

    public void setQrCode(String qrCode)
    {
        this.qrCode = qrCode;
    }

    @Override
    public String toString()
    {
        // Labels differ from field names: mfaAction prints as secondAuth and mfaTypes as
        // secondAuthType.
        return "ScanQrResultEntity(secondAuth=" + getMfaAction() + ", secondAuthType=" + Arrays.toString(getMfaTypes())
                + ", ip=" + getIp() + ", deviceName=" + getDeviceName() + ", location=" + getLocation() + ", qrCode="
                + getQrCode() + ")";
    }
}
