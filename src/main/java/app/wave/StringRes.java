/*
 * An empty interface with no members to implement.
 */
package app.wave;

public interface StringRes {}
