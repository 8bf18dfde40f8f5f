/*
 * Loads the contract account's assets and related data. Most methods forward one service call
 * unchanged. getContractAssetList instead post-processes the response in an Rx map step: every
 * item gets display strings for five amount fields through setFormatData and formatAsset. Items
 * also get an icon looked up by currency code, whenever the currency map is non-empty. The
 * response object is mutated in place and passed on, so subscribers see the same BaseJson with the
 * extra fields filled. onDestroy runs BaseModel's teardown, then clears the stored Gson and
 * Application.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO;
import com.microsoft.clarity.number.NumberUtils;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.microsoft.clarity.common.AssetListUtils;
import com.microsoft.clarity.common.DecimalUtils;

import java.util.List;
import java.util.Map;

public class ContractAccountAssetsModel extends BaseModel implements com.microsoft.clarity.ad.ContractAccountAssetsModelContract {

    private Gson mGson;
    private Application mApplication;

    public ContractAccountAssetsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<CurrencyAssetEntity>> getAssetSpot() {
        return mRepositoryManager.createService(AssetService.class).getAssetSpot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // Values equal to the reference value are returned unformatted
    private String formatAsset(String value) {
        // NumberUtils.compare works on the string form. A value comparing unequal to
        // NumberUtils.ZERO goes through DecimalUtils.formatAmount with true as its flag. Otherwise
        // the input string itself is returned, so the display keeps the server's exact spelling.
        return NumberUtils.compare(value, NumberUtils.ZERO) != 0 ? DecimalUtils.formatAmount(value, true) : value;
    }

    /**
     * Fills each Format field from its raw counterpart: wallet balance, net value, net balance,
     * profit and bonus. The raw fields are not touched, so callers can still compute with the
     * unformatted strings.
     */
    private void setFormatData(ContractItemEntity entity) {
        entity.setWalletBalanceFormat(formatAsset(entity.getWalletBalance()));
        entity.setNetValueFormat(formatAsset(entity.getNetValue()));
        entity.setNetBalanceFormat(formatAsset(entity.getNetBalance()));
        entity.setProfitFormat(formatAsset(entity.getProfit()));
        entity.setBonusFormat(formatAsset(entity.getBonus()));
    }

    @Override
    public Observable<BaseJson<ContractAssetEntity>> getContractAssetList() {
        // The request is made on subscription; the map runs wherever the response is delivered,
        // since no scheduler is chosen here.
        return mRepositoryManager.createService(AssetService.class)
                .getContractCurrencyList()
                .map(result -> {
                    ContractAssetEntity entity = result.getData();
                    // A response without data, or with data but no asset list, is passed on
                    // unchanged, so such envelopes still reach the subscriber.
                    if (entity == null) {
                        return result;
                    }
                    List<ContractItemEntity> list = entity.getAssets();
                    if (list == null) {
                        return result;
                    }
                    // The lookup below uses item.getCurrency() as the key into this map.
                    Map<String, CurrencyItemEntity> map = AssetListUtils.getCurrencyMap();
                    // With an empty map no item can match, so the loop only formats and skips
                    // every lookup.
                    boolean needIcon = !map.isEmpty();
                    for (ContractItemEntity item : list) {
                        setFormatData(item);
                        // The skip comes after setFormatData, so formatting still happens for
                        // every item when there are no icons.
                        if (!needIcon) {
                            continue;
                        }
                        // 填充 icon
                        CurrencyItemEntity currencyItemEntity = map.get(item.getCurrency());
                        // A currency missing from the map leaves the item's icon as the server
                        // sent it; a match overwrites it with the entry's original icon.
                        if (currencyItemEntity != null) {
                            item.setIcon(currencyItemEntity.getOriginalIcon());
                        }
                    }
                    return result;
                });
    }

    @Override
    public Observable<BaseJson<Object>> createContractAccount() {
        return mRepositoryManager.createService(UserService.class).createContractAccount();
    }

    @Override
    public Observable<BaseJson<FuturePnlAnalyzeDTO>> getAssetPnlAnalyze() {
        return mRepositoryManager.createService(AssetService.class).getFutureAssetAnalysis();
    }

    /**
     * Unlike the other requests here, ticker and hold-position data come from ContractService.
     */
    public Observable<BaseJson<List<ContractTickerEntity>>> getTickerInfo() {
        return  mRepositoryManager.createService(ContractService.class).getTicker();
    }

    public Observable<BaseJson<List<ContractHoldPositionEntity>>> getHoldPosition() {
        return  mRepositoryManager.createService(ContractService.class).getHoldPosition();
    }
}
