package com.microsoft.clarity.of;

/**
 * An entry of the asset distribution chart: its name and its amount (a number written as text).
 */
public interface AssetDistributionItem {

    String getDistributionKey();

    String getDistributionValue();
}
