/*
 * UiState carrying a message text. Equality and hashing depend only on that text.
 */
package app.viewmodel.state;

import app.utils.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MsgState extends UiState {

    public final String msg;

    public MsgState(String str) {
        this.msg = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null-tolerant comparison, so equal texts make equal states.
        return (other instanceof MsgState) && Intrinsics.areEqual(this.msg, ((MsgState) other).msg);
    }

    @Override
    public final int hashCode() {
        return this.msg.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatThree("Msg(msg=", this.msg, ")");
    }
}
