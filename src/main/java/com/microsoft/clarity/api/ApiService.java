package com.microsoft.clarity.api;

import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import com.evnoto.client.mvvm.biz.asset.transactionexport.entity.ExportRecordEntity;
import com.evnoto.client.mvvm.biz.asset.transactionexport.entity.RequestExportBody;
import com.microsoft.clarity.entity.TransferResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * API of the asset transaction export: the user's origin account (for its email), the time left
 * before another export may be requested, the export records, an export request and the mailing
 * of an export.
 */
public interface ApiService {

    @GET("api/v1/user/origin-user-account")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<UserOriginAccountEntity>> getOriginUserAccount();

    @GET("api/v1/asset/export-remain-time")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<String>> getRemainTime();

    @GET("api/v1/asset/export-list")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<ExportRecordEntity>>> getExportList();

    @POST("api/v1/asset/export-request")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<TransferResult>> requestExport(@Body RequestExportBody body);

    @POST("api/v1/asset/export-email")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<TransferResult>> emailExport(@Body Map<String, String> params);
}
