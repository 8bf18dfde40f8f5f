/*
 * Declares the calls the main screen's model offers, each returned as an RxJava Observable. All
 * but getCnyExchangeRate wrap their payload in BaseJson, with the payload's type as its argument;
 * that one hands back a raw okhttp ResponseBody.
 */
package com.microsoft.clarity.yc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.model.entity.account.VipLevelConfigEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.market.NewSpotSymbols;
import com.evnoto.client.mvp.model.entity.market.PlateEntity;
import com.evnoto.client.mvp.model.entity.market.SpotHiddenSymbolsEntity;
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity;
import com.evnoto.client.mvp.model.entity.otc.OrderRecordListEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

/**
 * Model contract of {@code MainModel}.
 */
public interface MainModelContract extends com.jess.arms.mvp.IModel {

    /**
     * No BaseJson envelope here: the subscriber gets the raw body and must read and close it, as
     * okhttp requires.
     */
    Observable<ResponseBody> getCnyExchangeRate();

    Observable<BaseJson<List<PlateEntity>>> getContractConceptPlates();

    Observable<BaseJson<List<ContractMarketSymbolEntity>>> getContractSymbolList();

    Observable<BaseJson<List<PlateEntity>>> getMarketPlate();

    /**
     * The only list call that takes input: params is passed through as the request's parameters,
     * built by the caller.
     */
    Observable<BaseJson<List<OrderRecordListEntity>>> getOtcUnPayOrderList(Map<String, Object> params);

    /**
     * Takes a single token string and yields one ScanQrResultEntity rather than a list.
     */
    Observable<BaseJson<ScanQrResultEntity>> getScanQrLoginResult(String token);

    Observable<BaseJson<List<SpotHiddenSymbolsEntity>>> getSpotHiddenSymbols();

    Observable<BaseJson<NewSpotSymbols>> getSpotMarketsAndSymbols();

    Observable<BaseJson<List<SpotTickersEntity>>> getSpotMarketsTickers();

    Observable<BaseJson<List<ContractTickerEntity>>> getTickerInfo();

    Observable<BaseJson<Long>> getTimestamp();

    Observable<BaseJson<NickEntity>> queryNickEffective();

    /**
     * This and getUsdtToCurrencyRate both yield a string-to-string map inside BaseJson.
     */
    Observable<BaseJson<Map<String, String>>> queryRemoteNotificationLanguageConfig();

    Observable<BaseJson<Map<String, String>>> getUsdtToCurrencyRate();

    Observable<BaseJson<List<VipLevelConfigEntity>>> getVipConfig();

    Observable<BaseJson<String>> pingServer();
}
