/*
 * Declares the contract for a favorites store: checks by symbol and by group, adding and removing
 * symbols with an optional FavoriteCallback, bulk replace and sync, queries filtered by type,
 * subType and keyword, and flags for load and sync status. The nested DefaultImpls helpers fill in
 * omitted arguments from a bitmask and then delegate to replaceFavorites or updateFavoriteData on
 * the given source.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 自选数据接口定义
 */
public interface MarketFavoriteDataSource {

    boolean isFavorite(@NotNull String symbol);

    void clearFavorites();

    void addFavorites(@NotNull List<String> symbols, @Nullable NewFavoriteDataSource.FavoriteCallback callback);

    @NotNull
    List<String> queryFavoriteSymbols(@NotNull String type, @NotNull String subType, @Nullable String keyword);

    void addFavorite(@NotNull String symbol, @Nullable NewFavoriteDataSource.FavoriteCallback callback);

    @NotNull
    String getFavoriteKey(@NotNull String symbol, @NotNull String name);

    @NotNull
    List<String> getFavoriteGroups(@NotNull String type, @NotNull String subType);

    void removeFavorite(@NotNull String symbol, @Nullable NewFavoriteDataSource.FavoriteCallback callback);

    boolean isFavoriteLoaded();

    void replaceFavorites(@NotNull List<String> symbols, boolean isSync, @Nullable NewFavoriteDataSource.FavoriteCallback callback);

    void updateFavoriteData(@Nullable com.microsoft.clarity.cj.MarketRequestStateCallback data);

    boolean isSynced();

    void addCoinFavorite(@NotNull String symbol, @Nullable NewFavoriteDataSource.FavoriteCallback callback);

    void syncFavorites(@NotNull List<String> symbols, @Nullable NewFavoriteDataSource.FavoriteCallback callback);

    boolean isFavoriteEnabled();

    boolean r(@NotNull String groupName, @NotNull String symbol);

    void refreshFavorites();

    boolean containsFavorite(@NotNull String groupName, @NotNull String symbol);

    void removeCoinFavorite(@NotNull String symbol, @Nullable NewFavoriteDataSource.FavoriteCallback callback);

    void removeFavoriteGroup(@NotNull String name);

    int getFavoriteIndex(@NotNull String groupName, @NotNull String symbol);

    void selectFavoriteGroup(@NotNull String name);

    /**
     * 带默认参数的调用
     */
    final class DefaultImpls {
        /**
         * Bit 2 of mask swaps isSync for true and bit 4 swaps callback for null, while the list is
         * always forwarded as given; mask 6 calls replaceFavorites(list, true, null), and mask 0
         * forwards all three arguments unchanged.
         */
        public static void addListFavorite$default(MarketFavoriteDataSource source, List list, boolean isSync, NewFavoriteDataSource.FavoriteCallback callback, int mask, Object target) {
            // A non-null target is rejected with UnsupportedOperationException, so these helpers
            // can't serve as a super call.
            if (target != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addListFavorite");
            }
            source.replaceFavorites(list, (mask & 2) != 0 ? true : isSync, (mask & 4) != 0 ? null : callback);
        }

        public static void updateFavoriteData$default(MarketFavoriteDataSource source, com.microsoft.clarity.cj.MarketRequestStateCallback data, int mask, Object target) {
            if (target != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateFavoriteData");
            }
            // Bit 1 of mask replaces data with null, so mask 1 calls updateFavoriteData(null)
            // whatever data holds.
            source.updateFavoriteData((mask & 1) != 0 ? null : data);
        }
    }
}
