package com.microsoft.clarity.sj;

import androidx.lifecycle.MutableLiveData;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.api.paths.OrderApiString;
import com.evnoto.client.mvp.model.api.paths.SpotApiString;
import com.evnoto.client.mvp.model.entity.TimeEntity;
import com.evnoto.client.mvp.model.entity.account.OrderSwitchItem;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FilterTimeBottomDialog;
import com.evnoto.client.mvvm.biz.spot.orderexport.entity.SpotExportConfigEntity;
import com.evnoto.client.mvvm.biz.spot.orderexport.entity.SpotExportFilterConfig;
import com.evnoto.client.mvvm.biz.spot.orderexport.entity.SpotExportHistoryEntity;
import com.evnoto.client.mvvm.biz.spot.orderexport.ui.dialog.SpotExportFilterDialog;
import com.evnoto.client.mvvm.net.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import kotlin.Pair;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * ViewModel of the spot order export screen, for trade history ("trade") or orders ("entrust"),
 * set with V(type) and read with O(). A() loads the exports made so far into B() (D() does the
 * same for a pull to refresh), J() loads the export limits and how many exports are left (z(),
 * K()), W(params) asks for a new export and Q(params) mails one. What happens is posted to H() as
 * a pair of an event name and its value.
 */
public class SpotOrderHistoryExportViewModel extends com.microsoft.clarity.bl.BaseStateViewModel {

    /** Spot order export endpoints. */
    public interface Service {

        @GET(OrderApiString.PLATFORM_SPOT_ORDER_HISTORY_ORDER_EXPORT_LIST)
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<SpotExportHistoryEntity>>> historyExports();

        @GET(OrderApiString.PLATFORM_SPOT_ORDER_ENTRUST_ORDER_EXPORT_LIST)
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<SpotExportHistoryEntity>>> entrustExports();

        @POST(OrderApiString.PLATFORM_SPOT_ORDER_HISTORY_ORDER_EXPORT)
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> exportHistory(@Body Map<String, String> params);

        @POST(OrderApiString.PLATFORM_SPOT_ORDER_ENTRUST_ORDER_EXPORT)
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> exportEntrust(@Body Map<String, String> params);

        @POST(OrderApiString.PLATFORM_SPOT_ORDER_HISTORY_ORDER_SEND_EMAIL)
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> sendEmail(@Body Map<String, String> params);

        /** How many exports are left today. */
        @GET(OrderApiString.PLATFORM_SPOT_ORDER_HISTORY_ORDER_TIMES)
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<String>> remainTimes();

        /** The query limits of the history orders. */
        @GET(SpotApiString.SPOT_ORDER_HISTORY_ORDER_CONFIG)
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<SpotExportConfigEntity>> config();
    }

    private final MutableLiveData<Pair<String, Object>> events = new MutableLiveData<>();
    private final List<SpotExportHistoryEntity> exports = new ArrayList<>();
    private String type = "trade";
    private SpotExportConfigEntity config;
    private String remainTimes;

    private Service service() {
        return MyApplication.getAppComponent2().obtainRetrofitService(Service.class);
    }

    public void V(String type) {
        this.type = type;
    }

    /** Whether the screen exports orders rather than trade history. */
    public boolean O() {
        return "entrust".equals(type);
    }

    public MutableLiveData<Pair<String, Object>> H() {
        return events;
    }

    /** The exports shown, newest first as the server sends them. */
    public List<SpotExportHistoryEntity> B() {
        return exports;
    }

    public SpotExportConfigEntity z() {
        return config;
    }

    /** Exports left; 0 until known or when the server's count is no number. */
    public int K() {
        try {
            return remainTimes == null ? 0 : Integer.parseInt(remainTimes.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The email of the signed-in user, offered when mailing an export. */
    public String I() {
        UserInfoEntity user = UserController.getInstance().getUserInfo();
        return user == null ? null : user.getEmail();
    }

    /** The spot pairs to pick from, written "BTC/USDT". */
    public List<OrderSwitchItem> N() {
        List<OrderSwitchItem> items = new ArrayList<>();
        for (String symbol : com.microsoft.clarity.ma.SpotMarketDataCenter.N().W()) {
            OrderSwitchItem item = new OrderSwitchItem();
            item.setName(symbol.replace("_", "/"));
            items.add(item);
        }
        return items;
    }

    /** Loads the exports with the screen's loading state. */
    public void A() {
        q(0);
        loadExports(false);
    }

    /** Loads the exports for a pull to refresh. */
    public void D() {
        loadExports(true);
    }

    private void loadExports(boolean refresh) {
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<SpotExportHistoryEntity>>> source =
                O() ? service().entrustExports() : service().historyExports();
        Observable<List<SpotExportHistoryEntity>> list = com.microsoft.clarity.lk.ApiResponseUnwrapper.a(source);
        if (refresh) {
            list = list.doFinally(() -> events.postValue(new Pair<>("EVENT_FINISH_REFRESH", null)));
        }
        com.microsoft.clarity.xk.b.b(list, this)
                .subscribe(new com.microsoft.clarity.nk.a<List<SpotExportHistoryEntity>>() {
                    @Override
                    public void onNext(List<SpotExportHistoryEntity> data) {
                        exports.clear();
                        exports.addAll(data);
                        // 3 is the empty state, -1 the content.
                        q(data.isEmpty() ? 3 : -1);
                        events.setValue(new Pair<>("EVENT_EXPORT_LIST_READY", null));
                    }

                    @Override
                    public void a(ApiException ex) {
                        if (exports.isEmpty()) {
                            q(1);
                        }
                        e(ex.getErrorCode(), ex.getErrorMsg());
                    }
                });
    }

    /** Loads the export limits and the exports left; the export button works once both are in. */
    public void J() {
        com.microsoft.clarity.xk.b.b(com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().config()), this)
                .subscribe(new com.microsoft.clarity.nk.a<SpotExportConfigEntity>() {
                    @Override
                    public void onNext(SpotExportConfigEntity data) {
                        config = data;
                        loadRemainTimes();
                    }

                    @Override
                    public void a(ApiException ex) {
                        e(ex.getErrorCode(), ex.getErrorMsg());
                    }
                });
    }

    private void loadRemainTimes() {
        com.microsoft.clarity.xk.b.b(com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().remainTimes()), this)
                .subscribe(new com.microsoft.clarity.nk.a<String>() {
                    @Override
                    public void onNext(String data) {
                        remainTimes = data;
                        events.setValue(new Pair<>("EVENT_EXPORT_CONFIG_READY", null));
                    }

                    @Override
                    public void a(ApiException ex) {
                        e(ex.getErrorCode(), ex.getErrorMsg());
                    }
                });
    }

    /** The filter dialog of a new export: the period, the pair and the side to export. */
    public SpotExportFilterDialog G() {
        List<TimeEntity> times = new ArrayList<>();
        times.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Qq(), TimeEntity.TimeType.TYPE_LAST_DAY));
        times.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Mq(), TimeEntity.TimeType.TYPE_LAST_WEEK));
        times.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.Rq(), TimeEntity.TimeType.TYPE_LAST_MONTH));
        times.add(new TimeEntity(com.microsoft.clarity.t8.LocalizedTexts.tq(), TimeEntity.TimeType.TYPE_LAST_DEFI));
        // Side 0 is both sides; 1 and 2 are sent as tradeType.
        List<FilterTimeBottomDialog.SimpleBottomTypeListItem> sides = new ArrayList<>();
        sides.add(new FilterTimeBottomDialog.SimpleBottomTypeListItem(com.microsoft.clarity.t8.LocalizedTexts.jq(), 0));
        sides.add(new FilterTimeBottomDialog.SimpleBottomTypeListItem(com.microsoft.clarity.ma.LanguagePack.A("order_direction_of_buy"), 1));
        sides.add(new FilterTimeBottomDialog.SimpleBottomTypeListItem(com.microsoft.clarity.ma.LanguagePack.A("order_direction_of_sell"), 2));
        SpotExportFilterConfig filterConfig = new SpotExportFilterConfig(config, remainTimes, O());
        return SpotExportFilterDialog.Companion.create("TYPE_ORDER_CENTER", 0, "", times, sides, null, filterConfig);
    }

    /** Asks for a new export; the remaining count is loaded again afterwards. */
    public void W(Map<String, String> params) {
        Observable<com.microsoft.clarity.lk.MvvmApiResponse<Object>> source =
                O() ? service().exportEntrust(params) : service().exportHistory(params);
        Observable<Object> request = com.microsoft.clarity.lk.ApiResponseUnwrapper.a(source);
        com.microsoft.clarity.xk.b.b(request, this)
                .doOnSubscribe(d -> m(true, ""))
                .doFinally(() -> l(false))
                .subscribe(new com.microsoft.clarity.nk.a<Object>() {
                    @Override
                    public void onNext(Object data) {
                    }

                    @Override
                    public void onComplete() {
                        events.setValue(new Pair<>("EVENT_REQUEST_EXPORT_SUCCESS", null));
                        loadRemainTimes();
                    }

                    @Override
                    public void a(ApiException ex) {
                        events.setValue(new Pair<>("EVENT_REQUEST_EXPORT_FAILED", ex.getErrorMsg()));
                    }
                });
    }

    /** Mails an export; the result is posted as EVENT_EMAIL_ME_FINALLY with whether it was sent. */
    public void Q(Map<String, String> params) {
        com.microsoft.clarity.xk.b.b(com.microsoft.clarity.lk.ApiResponseUnwrapper.a(service().sendEmail(params)), this)
                .doOnSubscribe(d -> m(true, ""))
                .doFinally(() -> l(false))
                .subscribe(new com.microsoft.clarity.nk.a<Object>() {
                    @Override
                    public void onNext(Object data) {
                    }

                    @Override
                    public void onComplete() {
                        events.setValue(new Pair<>("EVENT_EMAIL_ME_FINALLY", true));
                    }

                    @Override
                    public void a(ApiException ex) {
                        events.setValue(new Pair<>("EVENT_EMAIL_ME_FINALLY", false));
                    }
                });
    }
}
