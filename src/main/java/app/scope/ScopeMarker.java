/*
 * Marks scope types and adds no members beyond those of Scope.
 */
package app.scope;

import descriptors.Scope;

public interface ScopeMarker extends Scope {
}
