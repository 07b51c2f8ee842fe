/*
 * Holds four static values shared across the app, each created once when the class loads.
 */
package app.pda.async;

import kotlin.collections.EmptyList;

public abstract class SharedState {
    public static final o2.i emptyState = new o2.i(EmptyList.INSTANCE);
    public static final o2.i bufferPool = new o2.i(new b3.h_2(new b3.a_2(4096), new b3.a_2(4096)));
    public static final o2.i falseState = new o2.i(false);
    public static final o2.i trueState = new o2.i(true);
}
