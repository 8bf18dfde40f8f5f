package com.microsoft.clarity.ak;

/**
 * ViewModel of the spot current-orders page. The page reads its orders, symbol and loading state
 * from the parent SpotViewModel, so this one only gives it the base ViewModel's toast, loading
 * and message channels.
 */
public class SpotEntrustViewModel extends com.microsoft.clarity.bl.BaseMvvmViewModel {
}
