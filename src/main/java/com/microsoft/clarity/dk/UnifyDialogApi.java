package com.microsoft.clarity.dk;

import com.evnoto.client.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Unified popup dialog API: the display policy (a), the policies of the given ids for a position
 * (b) and the config that names those ids (c). a and b answer with the raw JSON, which the
 * caller reads itself.
 */
public interface UnifyDialogApi {

    @GET("api/v1/popup/policy")
    Observable<ResponseBody> a(@Query("language") String language, @Query("terminal") String terminal);

    @GET("api/v1/popup/policy-list")
    Observable<ResponseBody> b(@Query("language") String language, @Query("terminal") String terminal,
            @Query("policyIds") String policyIds, @Query("position") String position);

    @GET("api/v1/popup/config")
    Observable<BaseJson<String>> c();
}
