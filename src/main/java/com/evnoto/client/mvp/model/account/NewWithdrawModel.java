/*
 * Collects the network requests behind the withdrawal flow. These are the wallet notification
 * subscriptions required by IAssetSubscribeModel, currency details, a country notice, chain
 * matching, address checks, whitelist state and addresses, pre-checks and authorisation, and
 * withdrawal records. Every method gets its Observable from AssetService or UserService through
 * mRepositoryManager.a. Every method except matchChain passes its arguments through untouched;
 * matchChain first turns its map into a JSON request body. The model keeps no fields of its own
 * beyond what BaseModel holds.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.AssetService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.assets.IAssetSubscribeModel;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.AddressWhitelistStatusEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawRecordBaseEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawWhitelistAddressEntity;
import com.evnoto.client.mvp.model.entity.assets.CheckChainTipEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.KoreanNotifyEntity;
import com.evnoto.client.mvp.model.entity.assets.MatchChainEntity;
import com.evnoto.client.mvp.model.entity.assets.WalletSubscribeEntity;
import com.evnoto.client.mvp.model.entity.assets.WithdrawCheckAddressEntity;
import com.evnoto.client.mvp.model.entity.assets.WithdrawPreCheckEntity;
import com.evnoto.client.mvp.model.entity.otc.WithdrawAuthEntity;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class NewWithdrawModel extends BaseModel implements IAssetSubscribeModel {
    /**
     * Adds nothing to the base teardown, because this class stores no fields of its own to clear.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public NewWithdrawModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }


    /**
     * 查询钱包提币相关充提币通知接口
     */
    @Override
    public Observable<BaseJson<List<WalletSubscribeEntity>>> queryWalletSubscribe(RequestBody requestBodyOfPost){
        // The three subscription methods take a RequestBody that the caller has already built. The
        // caller does the serialising here, unlike in matchChain.
        return mRepositoryManager.a(AssetService.class).queryWalletSubscribe(requestBodyOfPost);
    }

    /**
     * 提币相关充提币通知接口
     */
    @Override
    public Observable<BaseJson<WalletSubscribeEntity>> statusChangeWalletSubscribe(RequestBody requestBodyOfPost){
        // Returns a single WalletSubscribeEntity, while queryWalletSubscribe above returns a list
        // of them.
        return mRepositoryManager.a(AssetService.class).statusChangeWalletSubscribe(requestBodyOfPost);
    }

    /**
     * 取消充提币通知
     */
    @Override
    public Observable<BaseJson<Object>> cancelWalletSubscribe(RequestBody requestBodyOfPost){
        // Forwards the caller's body unchanged. The reply carries only an untyped Object payload.
        return mRepositoryManager.a(AssetService.class).cancelWalletSubscribe(requestBodyOfPost);
    }

    /**
     * 现货提币币种信息
     */
    public Observable<BaseJson<CurrencyInfoDetailEntity>> getCurrencyInfoDetail(String symbol){
        // The method name differs from the AssetService call it makes, getAssetSpotCurrency. The
        // symbol is passed through as given.
        return mRepositoryManager.a(AssetService.class).getAssetSpotCurrency(symbol);
    }

    /**
     * 查询国家描述是否在韩国
     */
    public Observable<BaseJson<KoreanNotifyEntity>> getCountryKoreanNotify(){
        return mRepositoryManager.a(AssetService.class).getCountryKoreanNotify();
    }

    /**
     * 自动识别链
     */
    public Observable<BaseJson<MatchChainEntity>> matchChain(Map<String, Object> useParams){
        // Serialises the map with a fresh Gson instance, which by default leaves out entries whose
        // value is null. For example, an empty map becomes {} and a map holding x=1 becomes
        // {"x":1}.
        String json = new Gson().toJson(useParams);
        // Wraps the JSON text with the Api.JSON media type. OkHttp encodes the text as UTF-8
        // unless that media type names another charset.
        RequestBody requestBodyOfPost = RequestBody.create(json, Api.JSON);
        return mRepositoryManager.a(AssetService.class).matchChain(requestBodyOfPost);
    }

    /**
     * 校验地址
     */
    public Observable<BaseJson<WithdrawCheckAddressEntity>> checkWithdrawAddress(RequestBody requestBodyOfPost){
        // Expects a body the caller has already built, which is the opposite of matchChain.
        return mRepositoryManager.a(AssetService.class).checkWithdrawAddress(requestBodyOfPost);
    }

    /**
     * 查看用户提现白名单开关状态
     */
    public Observable<BaseJson<AddressWhitelistStatusEntity>> getWhitelistStatus(){
        // Whitelist state comes from UserService, while the currency and chain data above come
        // from AssetService.
        return mRepositoryManager.a(UserService.class).getWhitelistStatus();
    }

    /**
     * 提币校验
     */
    public Observable<BaseJson<CheckChainTipEntity>> cashIng(RequestBody requestBodyOfPost){
        return mRepositoryManager.a(UserService.class).cashIng(requestBodyOfPost);
    }

    /**
     * 获取提现白名单地址
     */
    public Observable<BaseJson<WithdrawWhitelistAddressEntity>> getWithdrawWhiteAddressList(String asset){
        // The method name differs from the service call it makes, getWithdrawWhiteListAddress. The
        // asset string is forwarded unchanged.
        return mRepositoryManager.a(UserService.class).getWithdrawWhiteListAddress(asset);
    }

    /**
     * 获取提币记录列表
     */
    public Observable<BaseJson<WithdrawRecordBaseEntity>> getCashingRecord(Map<String, Object> useParams){
        // Makes the same request as RechargeWithdrawChildModel.getCashingRecord, with the map
        // forwarded unchanged.
        return mRepositoryManager.a(UserService.class).getCashingRecord(useParams);
    }

    /**
     * 提币前置检查
     */
    public Observable<BaseJson<WithdrawPreCheckEntity>> getWithdrawPreCheck(){
        // Takes no arguments, so the request carries nothing from the caller.
        return mRepositoryManager.a(UserService.class).getWithdrawPreCheck();
    }

    /**
     * 提币前验证信息
     */
    public Observable<BaseJson<WithdrawAuthEntity>> withdrawAuth(Map<String, Object> useParams){
        return mRepositoryManager.a(UserService.class).withdrawAuth(useParams);
    }



}
