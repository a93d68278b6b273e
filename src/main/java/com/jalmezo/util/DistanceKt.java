/*
 * Converts between kilometres and miles with fixed factors: 10 km gives 6.21371 miles.
 */
package com.jalmezo.util;

public final class DistanceKt {
    public static final double kmToMiles(double d) {
        return 0.621371d * d;
    }

    public static final double milesToKm(double d) {
        return 1.60934d * d;
    }
}
