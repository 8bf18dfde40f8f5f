package com.microsoft.clarity.report;

import com.evnoto.client.mvp.model.api.ApiServiceHelper;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Reports futures trading actions (stop-loss edits and the like) to the server's trade event log.
 */
public final class TradeEventReporter {

    public static final String MARGIN_CROSS = "cross";
    public static final String MARGIN_ISOLATED = "isolated";

    private TradeEventReporter() {
    }

    /** The margin mode as the event log names it. */
    public static String getMarginMode(boolean crossMargin) {
        return crossMargin ? MARGIN_CROSS : MARGIN_ISOLATED;
    }

    /** Sends one event, a JSON object of its properties. */
    public static Observable<BaseJson<Object>> report(RequestBody body) {
        return ApiServiceHelper.getService(ContractService.class).reportTradeEvent(body);
    }
}
