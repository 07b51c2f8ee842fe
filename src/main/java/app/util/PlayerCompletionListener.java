/*
 * When playback ends, logs it, releases the finished MediaPlayer and clears
 * SoundPlayer.mediaPlayer, so the shared field no longer points at a released player.
 */
package app.util;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PriceTextHelper.logger.logInfo("play: complete");
        mediaPlayer.release();
        SoundPlayer.mediaPlayer = null;
    }
}
