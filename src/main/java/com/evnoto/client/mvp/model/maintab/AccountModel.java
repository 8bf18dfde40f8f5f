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
import com.microsoft.clarity.ed.a;
import com.microsoft.clarity.k8.f;
import com.microsoft.clarity.qq.l;

import java.util.List;

import retrofit2.DuplicateStrategy;

public class AccountModel extends BaseModel implements a {
    private Gson mGson;
    private Application mApplication;

    public AccountModel(f repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public l<BaseJson<UserOriginAccountEntity>> getUserOriginAccount() {
        return mRepositoryManager.a(UserService.class).getOriginUserAccount();
    }

    @Override
    public l<BaseJson<OrderCountEntity>> getOrderCount(String orderType) {
        return mRepositoryManager.a(OrderService.class).
                getOrderCount(orderType, DuplicateStrategy.THROTTLE_OLD);
    }

    @Override
    public l<BaseJson<List<UserDeviceOline>>> getUserDeviceOline() {
        return mRepositoryManager.a(UserService.class).getUserDeviceOnline();
    }

    public l<BaseJson<String>> loginOut() {
        return mRepositoryManager.a(UserService.class).logOut();
    }

    @Override
    public l<BaseJson<NickEntity>> queryNickEffective() {
        return mRepositoryManager.a(UserService.class).getNickEffective();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
