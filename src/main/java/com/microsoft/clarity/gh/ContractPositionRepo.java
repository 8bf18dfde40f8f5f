package com.microsoft.clarity.gh;

import com.evnoto.client.mvvm.biz.contract.entity.dto.DepositRecordDto;
import com.microsoft.clarity.ok.EmptyResponseData;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Repository of the contract positions (ContractPositionViewModel, the margin record dialog and
 * the Flutter trade bridge): cancelling a position's close orders, the auto-add-margin switch,
 * TP/SL of a position, adding or removing margin, the margin records of a position and the
 * tracking report of an action. Each call asks once and gives the data of the answer (see lk.ApiResponseUnwrapper).
 */
public class ContractPositionRepo {

    /** The contract position endpoints behind this repository. */
    public interface Service {
        @POST("api/v1/contract/cancel-limit-order")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> cancelCloseOrders(@Body RequestBody body);

        @POST("api/v1/contract/change-auto-add-im")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> changeAutoAddIm(@Body RequestBody body);

        @GET("api/v1/contract/deposit-records")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<DepositRecordDto>> depositRecords(@QueryMap Map<String, Object> params);

        @POST("api/v1/contract/submit-alter-stop-loss-price")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<String>> alterStopLossPrice(@Body RequestBody body);

        @POST("api/v1/contract/change-deposit")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> changeDeposit(@Body RequestBody body);

        @POST("api/v1/contract/data-tracking-events")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> dataTrackingEvents(@Body RequestBody body);
    }

    private Service service() {
        return ContractEntrustRepo.service(Service.class);
    }

    /** Cancels the open close orders of a position; the body is the list of order ids. */
    public Observable<EmptyResponseData> a(RequestBody body) {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().cancelCloseOrders(body));
    }

    /** Turns automatic margin top-up of a position on or off. */
    public Observable<EmptyResponseData> b(RequestBody body) {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().changeAutoAddIm(body));
    }

    /** One page of the margin records of a position. */
    public Observable<DepositRecordDto> f(Map<String, Object> params) {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().depositRecords(params));
    }

    /** Sets the TP/SL of a position; gives the server's answer text. */
    public Observable<String> g(RequestBody body) {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().alterStopLossPrice(body));
    }

    /** Adds margin to or removes it from a position. */
    public Observable<EmptyResponseData> h(RequestBody body) {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().changeDeposit(body));
    }

    /** Reports the tracking map of a position action. */
    public Observable<Object> i(RequestBody body) {
        return com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().dataTrackingEvents(body));
    }
}
