/*
 * Declares four data calls of the account model, each returning an RxJava Observable of a BaseJson
 * wrapper. Only getOrderCount takes an argument, the order type as a string.
 */
package com.microsoft.clarity.ed;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.UserDeviceOline;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import io.reactivex.Observable;
import java.util.List;

/**
 * Model contract of {@code AccountModel}.
 */
public interface AccountModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<UserOriginAccountEntity>> getUserOriginAccount();

    Observable<BaseJson<OrderCountEntity>> getOrderCount(String orderType);

    Observable<BaseJson<List<UserDeviceOline>>> getUserDeviceOline();

    Observable<BaseJson<NickEntity>> queryNickEffective();
}
