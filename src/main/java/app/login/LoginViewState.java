package app.login;

import jb.x_2;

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
        // Two states are equal only when all four fields match.
        return ta.i.c(this.account, loginViewState.account) && ta.i.c(this.password, loginViewState.password) && this.agreement == loginViewState.agreement && this.agreePrivacyPolicy == loginViewState.agreePrivacyPolicy;
    }

    @Override
    public final int hashCode() {
        // This follows data-class hashing: multiplier 31 per field, and booleans mapped to 1231 or
        // 1237 as Boolean.hashCode does. account must not be null here, although equals accepts
        // null.
        return (x_2.c(this.account.hashCode() * 31, this.password, 31) + (this.agreement ? 1231 : 1237)) * 31 + (this.agreePrivacyPolicy ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return x_2.l("LoginViewState(account=", this.account, ", password=", this.password, ", agreement=")
                .append(this.agreement).append(", agreePrivacyPolicy=").append(this.agreePrivacyPolicy).append(")")
                .toString();
    }
}
