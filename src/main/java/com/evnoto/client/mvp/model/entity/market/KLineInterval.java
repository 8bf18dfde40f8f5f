package com.evnoto.client.mvp.model.entity.market;

import lombok.Data;

/**
 * A kline interval offered in the interval picker: the label shown, the interval value sent with
 * kline requests, and whether it is the one in use.
 */
@Data
public class KLineInterval {
    private String name;
    private String value;
    private boolean selected;

    public KLineInterval() {
    }

    public KLineInterval(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
