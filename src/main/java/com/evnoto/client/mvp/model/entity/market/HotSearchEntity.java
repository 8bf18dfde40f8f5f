/*
 * Hot-search entry whose Lombok @Data accessors, equals, hashCode and toString leave out symbolId;
 * the display name falls back to SpotMarketDataCenter.N().K(currency) when currencyDisplay is
 * empty, and businessType 2 marks a futures item.
 */
package com.evnoto.client.mvp.model.entity.market;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class HotSearchEntity {
	private String currency;

	private String currencyDisplay;
	private String market;
	@EqualsAndHashCode.Exclude
	@ToString.Exclude
	private String symbolId;
	private String tagZh;
	private String tagEn;
	private int hotLevel;
	private int businessType;//1 现货 2合约

	private static final int TYPE_SPOT = 1;
	private static final int TYPE_FUTURE = 2;



	public String getCurrencyDisplay(){
		if (TextUtils.isEmpty(currencyDisplay)) {
			return SpotMarketDataCenter.N().K(currency);
		} else {
			return currencyDisplay;
		}
	}

	public boolean canEqual(Object o) {
		return o instanceof HotSearchEntity;
	}

	//1 现货 2合约
	public boolean isFutureSymbol() {
		return TYPE_FUTURE == businessType;
	}

	/**
	 * Joins with an underscore, so currency "btc" and market "usdt" give "btc_usdt".
	 */
	public String getSymbol(){
		return currency + "_" + market;
	}
}
