/*
 * Pairs a host with a list of pin entries, each holding a SHA-256 value and a start and end time.
 * @Keep stops code shrinking from removing or renaming these public fields. toString prints every
 * field, including each entry's own toString.
 */
package com.evnoto.appconfig.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DomainPinModel {

    public String host;
    public List<PingInfo> pin;

    @Override
    public String toString() {
        return "DomainPinModel{" +
                "host='" + host + '\'' +
                ", pin=" + pin +
                '}';
    }

    @Keep
    public static class PingInfo {

        public String sha256;
        public long startTime;
        public long endTime;

        @Override
        public String toString() {
            return "PingInfo{" +
                    "sha256='" + sha256 + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    '}';
        }
    }

}
