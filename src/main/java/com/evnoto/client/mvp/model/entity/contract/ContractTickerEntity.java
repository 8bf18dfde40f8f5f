package com.evnoto.client.mvp.model.entity.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.CollectionEmptyChecks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>RequestBody	symbol	String	是	交易币种</p>
 * <p>ResponseBody	symbol	String	是	交易币种</p>
 * <p>lastPrice	Number	是	最新价格</p>
 * <p>bid1	Number	是	买一价</p>
 * <p>ask1	Number	是	卖一价</p>
 * <p>volume24	Number	是	24小时成交量</p>
 * <p>amount24	Number	是	24小时成交额</p>
 * <p>lower24Price	Number	是	24小时最低价</p>
 * <p>high24Price	Number	是	24小时最高价</p>
 * <p>riseFallRate	Number	是	涨跌幅度</p>
 * <p>riseFallValue	Number	是	涨跌额</p>
 * <p>indexPrice	Number	是	指数价格</p>
 * <p>fairPrice	Number	是	公平价格</p>
 * <p>fundingRate	Number	是	资金费率</p>
 * <p>maxBidPrice	Number	是	最大买一价</p>
 * <p>minAskPrice	Number	是	最小卖一价</p>
 * <p>timestamp	Number	否	价格版本</p>
 * <p>riseFallRates	否	涨跌幅列表，今天，7天，30天，90天，180天，365天</p>
 */
@Getter
@Setter
public class ContractTickerEntity implements Serializable {
    private String symbol;////   String  交易币种
    /**
     * The short key comes first and the long name is accepted as an alternate, so both payload
     * shapes deserialize into the same field.
     */
    @SerializedName(value = "lp", alternate = "lastPrice")
    private String lastPrice;////  最新成交价
    private String bid1;////  买一价
    private String ask1;////    卖一价
    @SerializedName(value = "v24", alternate = "volume24")
    private String volume24;////  24小时成交量
    @SerializedName(value = "a24", alternate = "amount24")
    private String amount24;////   24小时成交额
    private int totalPosition;//  总持仓
    @SerializedName(value = "lp24", alternate = "lower24Price")
    private String lower24Price;////  24小时最低成交价
    @SerializedName(value = "hp24", alternate = "high24Price")
    private String high24Price;////  24小时最高成交价
    @SerializedName(value = "rfr", alternate = "riseFallRate")
    private String riseFallRate;////  涨跌幅度
    private String riseFallValue;////  涨跌额
    @SerializedName(value = "ip", alternate = "indexPrice")
    private String indexPrice;////  指数价格
    @SerializedName(value = "fp", alternate = "fairPrice")
    private String fairPrice;////  公允价格
    private String fundingRate;////  资金费率
    @SerializedName(value = "maxB", alternate = "maxBidPrice")
    private String maxBidPrice;////  最高买⼀价格
    @SerializedName(value = "minA", alternate = "minAskPrice")
    private String minAskPrice;////  最低卖一价格
    @SerializedName(value = "ts", alternate = "timestamp")
    private long timestamp;////   价格版本
    /**
     * Kept as Object because the payload may send either a JSON array or an object. It is reparsed
     * on each read by getQuoteChangeValue.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @SerializedName(value = "riseFallRates")
    private Object quoteChangeObj;

    /**
     * A null or unparsable rate is compared through the same helper with a default, so isRise does
     * not throw on missing data.
     */
    public boolean isRise() {
        return e.e(riseFallRate, e.b) >= 0;
    }

    @NonNull
    private List<String> quoteChangeToArray(@Nullable QuoteChange quoteChange) {
        if (null == quoteChange) {
            quoteChange = new QuoteChange();
        }
        List<String> quoteChanges = new ArrayList<>();
        quoteChanges.add(quoteChange.getToday());
        quoteChanges.add(quoteChange.getDay7());
        quoteChanges.add(quoteChange.getDay30());
        quoteChanges.add(quoteChange.getDay90());
        quoteChanges.add(quoteChange.getDay180());
        quoteChanges.add(quoteChange.getDay365());
        return quoteChanges;
    }

    @Nullable
    public String getQuoteChangeValue(int index) {
        if (null == quoteChangeObj) {
            return "";
        }

        List<String> quotes = null;
        // Round-trips through JSON because Gson may have built a list or a map for the Object
        // field. The first character picks which form to parse.
        try {
            Gson gson = new Gson();
            String str = gson.toJson(quoteChangeObj);
            if (str.startsWith("[")) {
                TypeToken<ArrayList<String>> typeToken = new TypeToken<ArrayList<String>>() {
                };
                quotes = gson.fromJson(str, typeToken.getType());
            } else if (str.startsWith("{")) {
                QuoteChange quoteChange = gson.fromJson(str, QuoteChange.class);
                quotes = quoteChangeToArray(quoteChange);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (CollectionEmptyChecks.a(quotes)) {
            return "";
        }

        if (index < 0 || index >= quotes.size()) {
            return "";
        }
        return quotes.get(index);
    }
}
