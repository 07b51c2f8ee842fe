/*
 * Singleton that returns PlatformValues.firstValue() on each call and does no caching.
 */
package app.metrics;

import platform.PlatformValues;

public final class FirstValueProvider {

    public static final FirstValueProvider INSTANCE = new FirstValueProvider();

    public final int value() {
        return PlatformValues.firstValue();
    }
}
