/*
 * Wraps two FavoriteListEntity objects parsed by Gson, spot from the JSON key "SPOT" and contract
 * from "SWAP", and exposes each one's full favourite list.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.google.gson.annotations.SerializedName;
import com.evnoto.client.mvp.model.entity.favorite.FavoriteListEntity;

import java.util.List;

public class MarketCollectedSymbols {

	@SerializedName("SPOT")
	private FavoriteListEntity spot;

	@SerializedName("SWAP")
	private FavoriteListEntity contract;

	/**
	 * Calls into contract directly, so the SWAP key must have been parsed or setContract called
	 * first.
	 */
	public List<String> getAllContractList() {
		return contract.getAllFavoriteList();
	}

	public List<String> getAllSpotList() {
		return spot.getAllFavoriteList();
	}

	public FavoriteListEntity getContract() {
		return contract;
	}

	public FavoriteListEntity getSpot() {
		return spot;
	}

	public void setContract(FavoriteListEntity contract) {
		this.contract = contract;
	}

	public void setSpot(FavoriteListEntity spot) {
		this.spot = spot;
	}
}
