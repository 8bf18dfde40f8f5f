package com.microsoft.clarity.oi;

import com.evnoto.client.mvvm.biz.kline.entity.FuturesKLineDto;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import com.microsoft.clarity.ma.KLinePreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Candles of the futures K-line: b(dto, symbol) turns the column-wise history of the K-line request
 * into candles (index i of every column is candle i; an empty list for no data), c(msg, symbol,
 * interval) reads the candle of a futures K-line WebSocket message, which has the spot message's
 * shape (null for a message without a candle or for another symbol).
 */
public final class ContractKLineCandleParser {

    private ContractKLineCandleParser() {
    }

    public static List<KLineEntity> b(FuturesKLineDto dto, String symbol) {
        List<KLineEntity> list = new ArrayList<>();
        if (dto == null || dto.getTime() == null) {
            return list;
        }
        List<Long> times = dto.getTime();
        for (int i = 0; i < times.size(); i++) {
            Long time = times.get(i);
            BigDecimal close = at(dto.getClose(), i);
            if (time == null || close == null) {
                continue;
            }
            KLineEntity entity = new KLineEntity();
            entity.m(String.valueOf(time));
            entity.r(text(at(dto.getOpen(), i)));
            entity.o(text(at(dto.getHigh(), i)));
            entity.p(text(at(dto.getLow(), i)));
            entity.l(close.toPlainString());
            entity.t(text(at(dto.getVol(), i)));
            entity.j(text(at(dto.getAmount(), i)));
            list.add(entity);
        }
        return list;
    }

    public static KLineEntity c(String msg, String symbol, String interval) {
        return KLinePreferences.b(msg, symbol, interval);
    }

    private static BigDecimal at(List<BigDecimal> column, int index) {
        return column != null && index < column.size() ? column.get(index) : null;
    }

    private static String text(BigDecimal value) {
        return value == null ? "0" : value.toPlainString();
    }
}
