/*
 * Lets callers ask any implementer for a coin name and wallet type.
 */
package com.evnoto.client.mvp.model.entity.account;

public interface IChainEntity {
    String getLastCoinName();

    String getLastWalletType();
}
