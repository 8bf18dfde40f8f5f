/*
 * Chart indicator settings with Lombok getters and setters, plus hand-written getters that fill in
 * defaults: items by title, calcParams from defaultCalcParams, and the two acceleration factors as
 * "0.02" and "0.2".
 */
package com.evnoto.client.mvp.model.entity.market;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.jalvitra.klinechart.entity.MAIndicator;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.ma.MovingAverageDefaults;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class IndicatorsConfig {

	private boolean isSelected;

	public List<MAIndicator> items;

	private List<Integer>     calcParams;

	//加速因子
	private String accelerationFactor;
	//最大加速因子
	private String maxAccelerationFactor;

	private List<Integer> defaultCalcParams;

	/**
	 * When CollectionEmptyChecks.a(items) holds, "MA" loads MovingAverageDefaults.s() and "EMA"
	 * loads r(); any other title keeps items, and a null is then replaced by a new list, so the
	 * result is non-null and cached in the field.
	 */
	@NonNull public List<MAIndicator> getItems(String title) {
		if (CollectionEmptyChecks.a(items)) {
			if ("MA".equals(title)) {
				items = MovingAverageDefaults.s();
			}else if("EMA".equals(title)){
				items = MovingAverageDefaults.r();
			}
		}

		if(null == items) {
			items = new ArrayList<>();
		}

		return items;
	}

	@NonNull public List<Integer> getCalcParams() {
		return CollectionEmptyChecks.a(calcParams)? defaultCalcParams : calcParams;
	}

	public String getAccelerationFactor(){
		// The default is written back into the field, so later reads and serialization of this
		// object see it too.
		if(TextUtils.isEmpty(accelerationFactor)){
			accelerationFactor = String.valueOf(0.02);
		}
		return accelerationFactor;
	}

	public String getMaxAccelerationFactor(){
		if(TextUtils.isEmpty(maxAccelerationFactor)){
			maxAccelerationFactor = String.valueOf(0.2);
		}
		return maxAccelerationFactor;
	}
}
