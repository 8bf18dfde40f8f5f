/*
 * Exposes the account tab's server calls: the original user account, order counts by type, online
 * devices, logout, and nickname status. Each method returns the Observable from UserService or
 * OrderService directly. Nothing is mapped, cached or scheduled here, so handling errors and
 * threads is left to whoever subscribes.
 */
package com.evnoto.client.mvp.model.maintab;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.evnoto.client.mvp.model.api.service.OrderService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.UserDeviceOline;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import com.microsoft.clarity.ed.AccountModelContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.DuplicateStrategy;

public class AccountModel extends BaseModel implements AccountModelContract {
    private Gson mGson;
    private Application mApplication;

    public AccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<UserOriginAccountEntity>> getUserOriginAccount() {
        return mRepositoryManager.a(UserService.class).getOriginUserAccount();
    }

    @Override
    public Observable<BaseJson<OrderCountEntity>> getOrderCount(String orderType) {
        // Sends DuplicateStrategy.THROTTLE_OLD along with the order type, the same value
        // HomePageModel uses for its order count call.
        return mRepositoryManager.a(OrderService.class).
                getOrderCount(orderType, DuplicateStrategy.THROTTLE_OLD);
    }

    @Override
    public Observable<BaseJson<List<UserDeviceOline>>> getUserDeviceOline() {
        return mRepositoryManager.a(UserService.class).getUserDeviceOnline();
    }

    public Observable<BaseJson<String>> loginOut() {
        return mRepositoryManager.a(UserService.class).logOut();
    }

    @Override
    public Observable<BaseJson<NickEntity>> queryNickEffective() {
        return mRepositoryManager.a(UserService.class).getNickEffective();
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references held since
     * construction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
