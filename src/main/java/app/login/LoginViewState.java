/*
 * Immutable value holding the login form's account, password and two agreement flags; equality,
 * hashing and text are all built from the four fields.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewState {
    public final String account;
    public final String password;
    public final boolean agreement;
    public final boolean agreePrivacyPolicy;

    public LoginViewState(String account, String password, boolean agreement, boolean agreePrivacyPolicy) {
        this.account = account;
        this.password = password;
        this.agreement = agreement;
        this.agreePrivacyPolicy = agreePrivacyPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginViewState)) {
            return false;
        }
        LoginViewState loginViewState = (LoginViewState) obj;
        // Strings are compared through Intrinsics.areEqual, so two null accounts count as equal
        // here.
        return Intrinsics.areEqual(this.account, loginViewState.account) && Intrinsics.areEqual(this.password, loginViewState.password) && this.agreement == loginViewState.agreement && this.agreePrivacyPolicy == loginViewState.agreePrivacyPolicy;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does. Account and password must be
        // non-null here, unlike in equals. Example: account "a" (97), password "b" (98), true and
        // false give ((97*31+98)*31+1231)*31+1237 = 3023303.
        return (((this.account.hashCode() * 31 + this.password.hashCode()) * 31) + (this.agreement ? 1231 : 1237)) * 31 + (this.agreePrivacyPolicy ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoginViewState(account=").append(this.account).append(", password=").append(this.password).append(", agreement=")
                .append(this.agreement).append(", agreePrivacyPolicy=").append(this.agreePrivacyPolicy).append(")")
                .toString();
    }
}
