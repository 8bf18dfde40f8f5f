/*
 * Holds one currency's asset record and its balances for each account, and carries it between
 * Android components through Parcel. The outer object owns a BalancesEntity, which owns up to
 * three AdditionalPropEntity entries. Each entry keeps its available, frozen and total amounts as
 * strings. The availability getters walk this chain and return an empty string when either level
 * is missing. Parceling is nested: each level writes its child with writeParcelable, and each
 * level's Parcel constructor reads its fields back in the same order.
 */
package com.evnoto.client.mvp.model.entity.otc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

public class CTCAssetEntity implements Parcelable {

    /**
     * Holds the same text that isUsdtAsset compares against, but isUsdtAsset uses its own literal,
     * so changing this value alone leaves that check as it is.
     */
    public static final String CURRENCY_USDT = "USDT";

    /**
     * Parcel.readParcelable and the framework use this to rebuild instances: createFromParcel
     * hands off to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<CTCAssetEntity> CREATOR = new Creator<CTCAssetEntity>() {
        @Override
        public CTCAssetEntity createFromParcel(Parcel in) {
            return new CTCAssetEntity(in);
        }

        @Override
        public CTCAssetEntity[] newArray(int size) {
            return new CTCAssetEntity[size];
        }
    };

    /**
     * May be null; the three availability getters check it before they reach an entry, but
     * getBalances returns it as is.
     */
    private BalancesEntity balances;

    private String currency;

    private String fullName;

    private String icon;

    /**
     * Optional label; when it is null or empty, getCurrencyDisplay falls back to a lookup keyed by
     * currency.
     */
    private String currencyDisplay;

    public CTCAssetEntity() {
    }

    /**
     * Reads the SWAP entry through getCONTRACT. Returns an empty string when balances or that
     * entry is null; when the entry exists but its available field is null, the result comes from
     * getAvailable's own fallback instead.
     */
    public String getContractAvailableStr() {
        return balances != null && balances.getCONTRACT() != null ? balances.getCONTRACT().getAvailable() : "";
    }

    public String getCurrencyDisplay() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case defers
        // to SpotMarketDataCenter.N().K(currency); a non-empty currencyDisplay is returned
        // unchanged.
        return TextUtils.isEmpty(currencyDisplay) ? SpotMarketDataCenter.N().K(currency) : currencyDisplay;
    }

    /**
     * Same rule as the contract getter, applied to the MAIN entry.
     */
    public String getMainAvailableStr() {
        return balances != null && balances.getMAIN() != null ? balances.getMAIN().getAvailable() : "";
    }

    /**
     * Same rule as the contract getter, applied to the OTC entry.
     */
    public String getOTCAvailableStr() {
        return balances != null && balances.getOTC() != null ? balances.getOTC().getAvailable() : "";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This sequence is the wire format: the Parcel constructor reads balances first and then
        // the four strings in this exact order. Adding, removing or reordering a write without the
        // same change there shifts every later read.
        parcel.writeParcelable(this.balances, flags);
        parcel.writeString(this.currency);
        parcel.writeString(this.fullName);
        parcel.writeString(this.icon);
        parcel.writeString(this.currencyDisplay);
    }

    public CTCAssetEntity(Parcel parcel) {
        // The class loader lets readParcelable find BalancesEntity's CREATOR; a null balances
        // written above comes back as null.
        this.balances = (BalancesEntity) parcel.readParcelable(BalancesEntity.class.getClassLoader());
        this.currency = parcel.readString();
        this.fullName = parcel.readString();
        this.icon = parcel.readString();
        this.currencyDisplay = parcel.readString();
    }

    public BalancesEntity getBalances() {
        return this.balances;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getIcon() {
        return this.icon;
    }

    public boolean isUsdtAsset() {
        // Calling equals on the literal gives false, not an exception, when currency is null.
        return "USDT".equals(currency);
    }


    public void setBalances(BalancesEntity balancesEntity) {
        this.balances = balancesEntity;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDisplay(String currencyDisplay) {
        this.currencyDisplay = currencyDisplay;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Groups the balances for the MAIN, OTC and SWAP accounts; any of the three may be null.
     */
    public static class BalancesEntity implements Parcelable {
        public static final Creator<BalancesEntity> CREATOR = new Creator<BalancesEntity>() {
            @Override
            public BalancesEntity createFromParcel(Parcel in) {
                return new BalancesEntity(in);
            }

            @Override
            public BalancesEntity[] newArray(int size) {
                return new BalancesEntity[size];
            }
        };

        private AdditionalPropEntity MAIN;

        private AdditionalPropEntity OTC;

        private AdditionalPropEntity SWAP;

        public BalancesEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Entries are stored by position, not by name, so the Parcel constructor must read
            // MAIN, OTC and SWAP in this same order.
            parcel.writeParcelable(this.MAIN, flags);
            parcel.writeParcelable(this.OTC, flags);
            parcel.writeParcelable(this.SWAP, flags);
        }

        public BalancesEntity(Parcel parcel) {
            this.MAIN = (AdditionalPropEntity) parcel.readParcelable(AdditionalPropEntity.class.getClassLoader());
            this.OTC = (AdditionalPropEntity) parcel.readParcelable(AdditionalPropEntity.class.getClassLoader());
            this.SWAP = (AdditionalPropEntity) parcel.readParcelable(AdditionalPropEntity.class.getClassLoader());
        }

        public AdditionalPropEntity getCONTRACT() {
            // The contract view is backed by the SWAP field, and getCONTRACT and setCONTRACT are
            // its public accessors.
            return this.SWAP;
        }

        public AdditionalPropEntity getMAIN() {
            return this.MAIN;
        }

        public AdditionalPropEntity getOTC() {
            return this.OTC;
        }

        public void setCONTRACT(AdditionalPropEntity additionalPropEntity) {
            this.SWAP = additionalPropEntity;
        }

        public void setMAIN(AdditionalPropEntity additionalPropEntity) {
            this.MAIN = additionalPropEntity;
        }

        public void setOTC(AdditionalPropEntity additionalPropEntity) {
            this.OTC = additionalPropEntity;
        }

        public static class AdditionalPropEntity implements Parcelable {
            public static final Creator<AdditionalPropEntity> CREATOR = new Creator<AdditionalPropEntity>() {
                @Override
                public AdditionalPropEntity createFromParcel(Parcel in) {
                    return new AdditionalPropEntity(in);
                }

                @Override
                public AdditionalPropEntity[] newArray(int size) {
                    return new AdditionalPropEntity[size];
                }
            };

            private String available;

            private String frozen;

            private String total;

            public AdditionalPropEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                // Written in the order available, frozen, total to match the Parcel constructor
                // below.
                parcel.writeString(this.available);
                parcel.writeString(this.frozen);
                parcel.writeString(this.total);
            }

            public AdditionalPropEntity(Parcel parcel) {
                this.available = parcel.readString();
                this.frozen = parcel.readString();
                this.total = parcel.readString();
            }

            public String getAvailable() {
                // Returns e.b instead of null but leaves the field null; getFrozen and getTotal
                // follow the same rule. The BigDecimal getters elsewhere in this package store
                // their default back, and these do not.
                if (available == null) {
                    return e.b;
                }
                return available;
            }

            public String getFrozen() {
                if (frozen == null) {
                    return e.b;
                }
                return frozen;
            }

            public String getTotal() {
                if (total == null) {
                    return e.b;
                }
                return total;
            }

            public void setAvailable(String available) {
                this.available = available;
            }

            public void setFrozen(String frozen) {
                this.frozen = frozen;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
