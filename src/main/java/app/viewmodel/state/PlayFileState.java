/*
 * UiState naming a text and an optional file path. Both fields take part in equality.
 */
package app.viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

public final class PlayFileState extends UiState {

    public final String txt;
    public final String path;

    public PlayFileState(String str, String str2) {
        this.txt = str;
        this.path = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayFileState)) {
            return false;
        }
        PlayFileState playFileState = (PlayFileState) other;
        return Intrinsics.areEqual(this.txt, playFileState.txt) && Intrinsics.areEqual(this.path, playFileState.path);
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus the path hash, where a null path counts as 0. This matches
        // equals comparing both fields.
        int result = this.txt.hashCode() * 31;
        String str = this.path;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces, for example, PlayFile(txt=hi, path=null).
        return "PlayFile(txt=" + this.txt + ", path=" + this.path + ")";
    }
}
