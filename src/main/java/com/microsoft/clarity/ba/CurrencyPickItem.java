package com.microsoft.clarity.ba;

/**
 * An entry of a currency pick list: the name to show and the amount available.
 */
public interface CurrencyPickItem {
    String getAmountAvailable();

    String getContentName();
}
