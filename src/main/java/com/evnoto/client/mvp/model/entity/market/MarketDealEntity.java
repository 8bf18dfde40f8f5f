/*
 * Trade list for one symbol with Lombok @Data accessors; the display name turns "_" into "/" in
 * symbolDisplay, so "btc_usdt" becomes "btc/usdt", or comes from
 * SpotMarketDataCenter.N().X(symbol) when symbolDisplay is empty.
 */
package com.evnoto.client.mvp.model.entity.market;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.util.List;

import lombok.Data;

@Data
public class MarketDealEntity {


	private String symbol;
	private String symbolDisplay;
	private List<Entity> data;

	public String getSymbolDisplay(){
		if (TextUtils.isEmpty(symbolDisplay)) {
			return SpotMarketDataCenter.N().X(symbol);
		} else {
			return symbolDisplay.replace("_", "/");
		}
	}

	public boolean canEqual(Object o) {
		return o instanceof MarketDealEntity;
	}

	@Data
	public static class Entity {
		private String p;
		private String q;
		/**
		 * Gson keys are case-sensitive, so "T" fills tradeType and "t" fills time.
		 */
		@SerializedName("T")
		private String tradeType;
		@SerializedName("t")
		private long time;

		public boolean canEqual(Object o) {
			return o instanceof Entity;
		}
	}
}
