/*
 * Stateless UiState shared as one instance, so it can be compared by identity.
 */
package app.viewmodel.state;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
