/*
 * Starts the stored MediaPlayer once asynchronous preparation finishes, because start cannot be
 * called before the player is prepared.
 */
package app.util;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PreparedListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.player.start();
    }
}
