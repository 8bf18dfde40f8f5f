package com.microsoft.clarity.gj;

import com.evnoto.client.mvvm.biz.market.datacenter.entity.FavoriteSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.NewFavoriteSymbolBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Favorites API of the market lists: the grouped favorites (b, e) and the favorites shared by
 * spot and contract with their names (g the list, f replaces it, d adds names, a removes names).
 */
public interface FavoriteService {

    @POST("api/v1/favorite/delete-names")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> a(@Body RequestBody body);

    @GET("api/v1/favorite/group-list")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<FavoriteSymbolBean>> b();

    @POST("api/v1/favorite/save-names")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> d(@Body RequestBody body);

    @POST("api/v1/favorite/save-group")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> e(@Query("type") String favoriteType, @Body RequestBody body);

    @POST("api/v1/favorite/save")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> f(@Body RequestBody body);

    @GET("api/v1/favorite/list")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<NewFavoriteSymbolBean>> g();
}
