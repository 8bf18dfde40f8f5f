package com.microsoft.clarity.ma;

import com.evnoto.client.mvvm.biz.market.datacenter.entity.NewFavoriteSymbolBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's collected (favorite) symbols. t(service) asks the server for the favorites shared by
 * spot and contract and puts them into the market data center's favorites in place of the local
 * ones, in reverse server order as the favorites source keeps them; a failed request leaves the
 * local favorites as they are.
 * <p>Not written yet: s (the action run for a signed-in user from LoginDialogUtil).
 */
public final class u0 {

    private u0() {
    }

    public static void t(com.microsoft.clarity.gj.a service) {
        service.g()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    NewFavoriteSymbolBean bean = response.a() ? response.c() : null;
                    if (bean == null) {
                        return;
                    }
                    List<String> symbols = new ArrayList<>(bean.getSpotAndContract());
                    Collections.reverse(symbols);
                    com.microsoft.clarity.dj.a.f().replaceFavorites(symbols, false, null);
                }, Throwable::printStackTrace);
    }
}
