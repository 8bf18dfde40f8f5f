/*
 * Parcelable holder for one asset total valued three ways, in BTC, USD and CNY, plus a type string
 * that defaults to the NORMAL trade type from AppConfig. The value getters turn null into zero and
 * store it back. writeToParcel and the Parcel constructor must use the same order: btc, usd, cny,
 * then type.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnoto.client.app.AppConfig;

import java.math.BigDecimal;

public class TotalAssetItemEntity implements Parcelable
{
    /**
     * Android calls this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<TotalAssetItemEntity> CREATOR = new Creator<TotalAssetItemEntity>()
    {
        @Override
        public TotalAssetItemEntity createFromParcel(Parcel source)
        {
            return new TotalAssetItemEntity(source);
        }

        @Override
        public TotalAssetItemEntity[] newArray(int size)
        {
            return new TotalAssetItemEntity[size];
        }
    };

    private BigDecimal btcValue;
    private BigDecimal usdValue;
    private BigDecimal cnyValue;
    /**
     * The default applies only to new objects; the Parcel constructor overwrites it with whatever
     * string was written.
     */
    private String type = AppConfig.CurrencyTradeType.NORMAL.getType();

    public TotalAssetItemEntity()
    {
    }

    public BigDecimal getBtcValue()
    {
        if (btcValue == null)
        {
            btcValue = BigDecimal.ZERO;
        }
        return btcValue;
    }

    public BigDecimal getCnyValue()
    {
        if (cnyValue == null)
        {
            cnyValue = BigDecimal.ZERO;
        }
        return cnyValue;
    }

    public BigDecimal getUsdValue()
    {
        if (usdValue == null)
        {
            usdValue = BigDecimal.ZERO;
        }
        return usdValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Each value is written as a Serializable, so a null value comes back null and the getters
        // later turn it into zero.
        dest.writeSerializable(this.btcValue);
        dest.writeSerializable(this.usdValue);
        dest.writeSerializable(this.cnyValue);
        dest.writeString(this.type);
    }

    /**
     * Reads must mirror the write order exactly; since all three values are BigDecimal, swapping
     * two lines would swap valuations without any error.
     */
    public TotalAssetItemEntity(Parcel in)
    {
        this.btcValue = (BigDecimal) in.readSerializable();
        this.usdValue = (BigDecimal) in.readSerializable();
        this.cnyValue = (BigDecimal) in.readSerializable();
        this.type = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getType()
    {
        // Unlike the value getters, this has no fallback and returns whatever was set, null
        // included.
        return type;
    }

    public void setBtcValue(BigDecimal btcValue)
    {
        this.btcValue = btcValue;
    }

    public void setCnyValue(BigDecimal cnyValue)
    {
        this.cnyValue = cnyValue;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUsdValue(BigDecimal usdValue)
    {
        this.usdValue = usdValue;
    }
}
