/*
 * Drives a single-currency asset detail screen. It loads detail data for the currency, shows an
 * intro dialog and opens the transfer page. It also caches whether account transfer is enabled and
 * reports whether the contract asset list contains the screen's currency. Requests go through the
 * model, and results or error codes return to the view or to onRequestError.
 */
package com.evnoto.client.mvp.presenter.assets;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;

import com.evnoto.client.LoadingType;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.mvp.model.entity.assets.ContractAssetEntity;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ad.AssetsCurrencyDetailsModelContract;
import com.microsoft.clarity.ad.AssetsCurrencyDetailsViewContract;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.SingleValueListener;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AssetsCurrencyDetailsPresenter extends BasePresenter<AssetsCurrencyDetailsModelContract, AssetsCurrencyDetailsViewContract> {

    public AssetsCurrencyDetailsPresenter(AssetsCurrencyDetailsModelContract model, AssetsCurrencyDetailsViewContract rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
    }

    /**
     * The request is sent only when currency is non-empty and equals the view's g4() value
     * ignoring case, so a call for a currency the screen no longer shows does nothing.
     */
    public void loadCurrencyInfoDetail(String currency, String coinId, String loadingType) {
        if (!TextUtils.isEmpty(currency) && !TextUtils.isEmpty(mView.g4()) && currency.equalsIgnoreCase(mView.g4())) {
            model.getCurrencyInfoDetail(currency, coinId).compose(ScreenStreamHelper.z(mView, loadingType)).subscribe(new com.microsoft.clarity.f9.AssetRequestObserver(mView, new BaseJsonCallback<CurrencyInfoDetailEntity>() {
                @Override
                public void onNext(CurrencyInfoDetailEntity entity) {
                    // Drops the result if the entity is null or the view has already been
                    // released.
                    if (entity == null || mView == null) {
                        return;
                    }
                    mView.q0(entity);
                }

                @Override
                public void a(int code, String message) {
                    onRequestError(code, message);
                }
            }));
        }

    }

    /**
     * The dialog cannot be dismissed by cancel; it closes only through its negative button. The
     * cast requires the view's activity to be a BaseActivity.
     */
    public void showIntroDialog(String content) {
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.O8())
                .setMessage(content)
                .setTextGravity(Gravity.CENTER)
                .setCancelable2(false)
                .setNegativeText(LocalizedTexts.i6())
                .build()
                .show(((BaseActivity) mView.getActivity()).getSupportFragmentManager(), "SimpleConfirmDialog");
    }

    /**
     * Passes the view's g4() and X1() values, unchecked, to the same jump helper that
     * ContractAssetDetailPresenter.jumpToTrade uses.
     */
    public void openTradePage() {
        ABJumper.openAssetsTransferByCoin(mView.getActivity(), "3", mView.g4(), mView.X1(), null);
    }

    /**
     * Null until the first successful query; after that, checkTransferEnable answers callers from
     * this value.
     */
    public Boolean transferEnabled;

    public void checkTransferEnable(SingleValueListener<Boolean> listener) {
        // A cached value is reused only when a listener is present. A call without a listener
        // always sends a new request, which refreshes the cache.
        if (transferEnabled != null&&listener!=null) {
            listener.a(transferEnabled);
            return;
        }
        // Calls without a listener run with the LOADING_NULL type and only update the cache; calls
        // with a listener use LOADING_DIALOG.
        String loadType = LoadingType.LOADING_NULL.getTypeName();
        if (listener!=null) loadType=LoadingType.LOADING_DIALOG.getTypeName();
        model.queryAccountsTransferEnable().compose(ScreenStreamHelper.v(mView, loadType)).subscribe(new ApiResultObserver(mView, new BaseJsonCallback<Boolean>() {
            @Override
            public void a(int code, String message) {
                onRequestError(code, message);
                if (listener != null) {
                    // On failure the listener still gets a value, namely the cached one, which is
                    // null if no query has succeeded yet.
                    listener.a(transferEnabled);
                }
            }

            @Override
            public void onNext(Boolean enable) {
                transferEnabled = enable;
                if (listener != null) {
                    listener.a(transferEnabled);
                }
            }
        }));
    }

    /**
     * Holds the full asset list from the last successful checkContractAssets response, not only
     * the entries that match.
     */
    public List<ContractItemEntity> contractItems;

    public void checkContractAssets() {
        model.getContractAssetList().compose(ScreenStreamHelper.z(mView, LoadingType.LOADING_NULL.getTypeName())).subscribe(new com.microsoft.clarity.f9.AssetRequestObserver(mView, new BaseJsonCallback<ContractAssetEntity>() {
            @Override
            public void onNext(ContractAssetEntity entity) {
                boolean hasContract = false;
                if (entity != null && entity.getAssets() != null) {
                    contractItems = entity.getAssets();
                    for (ContractItemEntity item : contractItems
                    ) {
                        String contractCurrency = mView.g4();
                        // The asset currency is upper-cased with the English locale and compared
                        // with g4() exactly. A match therefore needs g4() to be upper case
                        // already: "btc" from the server matches "BTC" but not "btc".
                        String assetCurrency = item.getCurrency().toUpperCase(Locale.ENGLISH);
                        if (contractCurrency.equals(assetCurrency)) {
                            hasContract = true;
                            break;
                        }
                    }
                }
                // Sent even when the response or its asset list is null, in which case the flag
                // stays false.
                mView.Z3(hasContract);
            }

            @Override
            public void a(int code, String message) {
                onRequestError(code, message);
            }
        }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
