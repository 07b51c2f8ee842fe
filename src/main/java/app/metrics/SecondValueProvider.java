/*
 * Singleton that returns PlatformValues.secondValue() on each call and does no caching.
 */
package app.metrics;

import platform.PlatformValues;

public final class SecondValueProvider {

    public static final SecondValueProvider INSTANCE = new SecondValueProvider();

    public final int value() {
        return PlatformValues.secondValue();
    }
}
