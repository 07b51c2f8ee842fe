/*
 * Marker interface that adds no members to the provider type it extends.
 */
package app.inject;

public interface ScopedProvider extends ca.a_2 {}
