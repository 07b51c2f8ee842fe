/*
 * Logs a playback error with its what and extra codes, releases the player and clears
 * SoundPlayer.mediaPlayer.
 */
package app.util;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String str = "play: Error: what=" + what + ", extra=" + extra;
        CommonLogger.logWarning(str);
        mediaPlayer.release();
        SoundPlayer.mediaPlayer = null;
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener afterwards.
        return true;
    }
}
