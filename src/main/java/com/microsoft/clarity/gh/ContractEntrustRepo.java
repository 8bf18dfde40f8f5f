package com.microsoft.clarity.gh;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;
import com.microsoft.clarity.lk.ApiResponseUnwrapper;
import com.microsoft.clarity.ok.EmptyResponseData;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Repository of the contract orders list (ContractEntrustViewModel): cancelling and editing
 * limit, plan, stop and trailing orders, their TP/SL, and the tracking report of an edit. Each
 * call posts its JSON body once and gives the data of the answer (an answer whose code is not a
 * success ends the stream with the server's error, see lk.ApiResponseUnwrapper).
 */
public class ContractEntrustRepo {

    /** The contract order endpoints behind this repository. */
    public interface Service {
        @POST("api/v1/contract/cancel-limit-order")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> cancelLimitOrders(@Body RequestBody body);

        @POST("api/v1/contract/cancel-plan-orders")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> cancelPlanOrders(@Body RequestBody body);

        @POST("api/v1/contract/cancel-stop-orders")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> cancelStopOrders(@Body RequestBody body);

        @POST("api/v1/contract/cancel-track-order")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> cancelTrackOrder(@Body RequestBody body);

        @POST("api/v1/contract/change-limit-order")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<String>> changeLimitOrder(@Body RequestBody body);

        @POST("api/v1/contract/change-plan-order")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> changePlanOrder(@Body RequestBody body);

        @POST("api/v1/contract/submit-add-stop-loss-price")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> addOrderStopLoss(@Body RequestBody body);

        @POST("api/v1/contract/change-plan-order-stop-loss")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> changePlanOrderStopLoss(@Body RequestBody body);

        @POST("api/v1/contract/change-track-order")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> changeTrackOrder(@Body RequestBody body);

        @POST("api/v1/contract/submit-alter-batch-stop-loss-order")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> alterBatchStopLoss(@Body RequestBody body);

        @POST("api/v1/contract/submit-alter-stop-loss-price")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<EmptyResponseData>> alterStopLossPrice(@Body RequestBody body);

        @POST("api/v1/contract/data-tracking-events")
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> dataTrackingEvents(@Body RequestBody body);
    }

    static <S> S service(Class<S> service) {
        return ((App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(service);
    }

    private Service service() {
        return service(Service.class);
    }

    /** Cancels limit orders; the body is the list of order ids. */
    public Observable<EmptyResponseData> a(RequestBody body) {
        return ApiResponseUnwrapper.a(service().cancelLimitOrders(body));
    }

    /** Cancels plan orders. */
    public Observable<EmptyResponseData> b(RequestBody body) {
        return ApiResponseUnwrapper.a(service().cancelPlanOrders(body));
    }

    /** Cancels stop (TP/SL) orders. */
    public Observable<EmptyResponseData> c(RequestBody body) {
        return ApiResponseUnwrapper.a(service().cancelStopOrders(body));
    }

    /** Cancels a trailing order. */
    public Observable<EmptyResponseData> d(RequestBody body) {
        return ApiResponseUnwrapper.a(service().cancelTrackOrder(body));
    }

    /** Changes the price and volume of a limit order. */
    public Observable<String> e(RequestBody body) {
        return ApiResponseUnwrapper.a(service().changeLimitOrder(body));
    }

    /** Changes a plan order. */
    public Observable<EmptyResponseData> f(RequestBody body) {
        return ApiResponseUnwrapper.a(service().changePlanOrder(body));
    }

    /** Sets the TP/SL of an open limit order. */
    public Observable<EmptyResponseData> g(RequestBody body) {
        return ApiResponseUnwrapper.a(service().addOrderStopLoss(body));
    }

    /** Changes the TP/SL of a plan order. */
    public Observable<EmptyResponseData> h(RequestBody body) {
        return ApiResponseUnwrapper.a(service().changePlanOrderStopLoss(body));
    }

    /** Changes a trailing order. */
    public Observable<EmptyResponseData> i(RequestBody body) {
        return ApiResponseUnwrapper.a(service().changeTrackOrder(body));
    }

    /** Changes several stop orders at once. */
    public Observable<EmptyResponseData> m(RequestBody body) {
        return ApiResponseUnwrapper.a(service().alterBatchStopLoss(body));
    }

    /** Changes the prices of a stop order. */
    public Observable<EmptyResponseData> n(RequestBody body) {
        return ApiResponseUnwrapper.a(service().alterStopLossPrice(body));
    }

    /** Reports the tracking map of an order action. */
    public Observable<Object> o(RequestBody body) {
        return ApiResponseUnwrapper.a(service().dataTrackingEvents(body));
    }
}
