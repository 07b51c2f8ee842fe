/*
 * UiState carrying an error message. Equality and hashing depend only on that text.
 */
package app.viewmodel.state;

import app.utils.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends UiState {

    public final String error;

    public ErrorState(String str) {
        this.error = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null-tolerant comparison, so two ErrorStates with the same message are equal.
        return (other instanceof ErrorState) && Intrinsics.areEqual(this.error, ((ErrorState) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, Error(error=timeout).
        return GeneralUtils.concatThree("Error(error=", this.error, ")");
    }
}
