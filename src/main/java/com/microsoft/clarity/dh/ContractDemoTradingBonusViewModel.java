package com.microsoft.clarity.dh;

import androidx.lifecycle.MutableLiveData;

import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvvm.biz.contract.ContractDemoTradingAssetsData;
import com.evnoto.client.mvvm.net.exception.ApiException;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * ViewModel of the demo trading bonus screen: t(showLoading) loads the demo account's assets and
 * puts the bonus of its USDT entry (the first entry when there is no USDT one) into {@link #l}.
 */
public class ContractDemoTradingBonusViewModel extends com.microsoft.clarity.bl.BaseStateViewModel {

    /** Demo trading endpoints. */
    public interface Service {

        /** The demo trading account's assets, one entry per currency. */
        @GET("api/v1/private/account/assets")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<ContractDemoTradingAssetsData>>> getDemoTradingAssets();
    }

    /** The bonus the demo account starts with. */
    public final MutableLiveData<String> l = new MutableLiveData<>();

    public void t(boolean showLoading) {
        Service service = MyApplication.getAppComponent2().obtainRetrofitService(Service.class);
        Observable<List<ContractDemoTradingAssetsData>> assets =
                com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service.getDemoTradingAssets());
        if (showLoading) {
            assets = assets.doOnSubscribe(d -> m(true, "")).doFinally(() -> l(false));
        }
        com.microsoft.clarity.xk.b.b(assets, this)
                .subscribe(new com.microsoft.clarity.nk.a<List<ContractDemoTradingAssetsData>>() {
                    @Override
                    public void onNext(List<ContractDemoTradingAssetsData> list) {
                        ContractDemoTradingAssetsData picked = null;
                        for (ContractDemoTradingAssetsData item : list) {
                            if ("USDT".equalsIgnoreCase(item.getCurrency())) {
                                picked = item;
                                break;
                            }
                        }
                        if (picked == null && !list.isEmpty()) {
                            picked = list.get(0);
                        }
                        if (picked != null) {
                            l.setValue(picked.getBonus());
                        }
                    }

                    @Override
                    public void a(ApiException ex) {
                        e(ex.getErrorCode(), ex.getErrorMsg());
                    }
                });
    }
}
