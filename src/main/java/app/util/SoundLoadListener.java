/*
 * Plays a sample as soon as SoundPool finishes loading it: full left and right volume, priority 1,
 * no loop, normal rate. A nonzero status means the load failed, and nothing plays.
 */
package app.util;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status != 0) {
            return;
        }
        soundPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
