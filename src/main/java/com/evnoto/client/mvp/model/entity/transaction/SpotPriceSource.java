/*
 * A thread-shared store for three price strings: a price, a worth value and a signed change. A
 * ReentrantReadWriteLock guards them: every getter reads under the shared read lock and every
 * setter writes under the exclusive write lock. reset and isUp are built only from these
 * accessors, so they take the same locks.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import com.microsoft.clarity.ma.RiseFallRateFormatter;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 现货价格源
 */
public class SpotPriceSource {

    private String price;
    private String etfWorth;
    private String upDownValue;//涨跌量，带正负号
    /**
     * One lock covers all three fields, so a writer to any of them blocks readers of every field.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    public String getEtfWorth() {
        readLock.lock();
        try {
            return etfWorth;
        } finally {
            readLock.unlock();
        }
    }

    public String getPrice() {
        readLock.lock();
        try {
            return price;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 获取带符号的涨跌量
     */
    public String getUpDownValue() {
        readLock.lock();
        try {
            return upDownValue;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Each field is cleared under its own write lock, one after another, not as one atomic step.
     */
    public void reset() {
        setPrice("");
        setUpDownValue("");
        setEtfWorth("");
    }


    public void setEtfWorth(String etfWorth) {
        writeLock.lock();
        try {
            this.etfWorth = etfWorth;
        } finally {
            writeLock.unlock();
        }
    }

    public void setPrice(String price) {
        writeLock.lock();
        try {
            this.price = price;
        } finally {
            writeLock.unlock();
        }
    }

    public void setUpDownValue(String upDownValue) {
        writeLock.lock();
        try {
            this.upDownValue = upDownValue;
        } finally {
            writeLock.unlock();
        }
    }

    public boolean isUp() {
        // Reads the change through getUpDownValue, so the value is taken under the read lock
        // before RiseFallRateFormatter.c is applied.
        return RiseFallRateFormatter.c(getUpDownValue());
    }

}
