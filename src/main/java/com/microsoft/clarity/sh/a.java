package com.microsoft.clarity.sh;

/**
 * Owner of the futures asset flow conversions (AssetFlowToBo keeps the one it was made for);
 * a(first, second) tells whether two values are equal, two nulls counting as equal.
 */
public class a {

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
