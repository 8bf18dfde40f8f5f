/*
 * Declares the one call of the country picker's model: getCountry takes a parameter map and yields
 * the country list wrapped in BaseJson, as an RxJava Observable.
 */
package com.microsoft.clarity.yc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * Model contract of {@code SelectCountryModel}.
 */
public interface SelectCountryModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<CountryEntity>>> getCountry(Map<String, Object> map);
}
