/*
 * Plays short sounds and media clips from a process-wide singleton. playSound launches a
 * SoundEvent job on this object's own scope. Its SupervisorJob and IO dispatcher run each sound
 * off the main thread and let it fail alone, with failures logged by SoundErrorHandler. playMedia
 * wires listeners onto a MediaPlayer and prepares it asynchronously, and PreparedListener starts
 * playback once preparation completes.
 */
package app.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.concurrent.ConcurrentHashMap;

import app.viewmodel.state.SoundEvent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayer implements CoroutineScope {
    /**
     * Set to null when playMedia fails.
     */
    public static MediaPlayer mediaPlayer;
    public static final SoundPlayer INSTANCE = new SoundPlayer();
    /**
     * Thread-safe map, since sound jobs run concurrently on IO threads.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap(4);
    /**
     * Created unlocked.
     */
    public static final kotlinx.coroutines.sync.Mutex scope = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public static final SoundPool soundPool;
    public static final SoundLoadListener errorListener;
    public static final CoroutineExceptionHandler completionScope;
    public static final CoroutineContext context;

    static {
        // A single pool limited to two simultaneous streams.
        SoundPool build = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(4).build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        soundPool = build;
        errorListener = new SoundLoadListener();
        completionScope = new SoundErrorHandler();
        // The SupervisorJob keeps one failed sound from cancelling the parent, which would also
        // cancel every other sound job.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        context = job.plus(kotlinx.coroutines.Dispatchers.getIO());
    }

    public static final void playMedia(MediaPlayer mediaPlayer2) {
        try {
            mediaPlayer2.setVolume(1.0f, 1.0f);
            mediaPlayer2.setOnErrorListener(new PlayerErrorListener());
            mediaPlayer2.setOnCompletionListener(new PlayerCompletionListener());
            mediaPlayer2.setOnPreparedListener(new PreparedListener(mediaPlayer2));
            // prepareAsync returns at once and playback starts in PreparedListener, so that
            // listener must be set before this call.
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            // Any failure while configuring or preparing is reported to Crashlytics and logged;
            // then the player is released and the static mediaPlayer is cleared.
            FirebaseCrashlytics.getInstance().recordException(e);
            ((CommonLogger) PriceTextHelper.logger).getClass();
            CommonLogger.logError("playWithMediaPlayer failed", e);
            mediaPlayer2.release();
            mediaPlayer = null;
        }
    }

    public static final void playSound(int i) {
        // -1 means there is no sound to play, so no job is launched.
        if (i == -1) {
            return;
        }
        // The handler goes into the launch context because exceptions of a direct child of a
        // SupervisorJob go to that child's own CoroutineExceptionHandler and are not passed to the
        // parent.
        kotlinx.coroutines.BuildersKt.launch(INSTANCE, completionScope, kotlinx.coroutines.CoroutineStart.DEFAULT, new SoundEvent(i, null, 1, false));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Logs a sound that failed to play, so the failure goes no further. */
    static final class SoundErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        SoundErrorHandler() {
            // Registering under CoroutineExceptionHandler.Key is what lets coroutines find this
            // element as their exception handler.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            CommonLogger.logError("play sound failed", exception);
        }
    }
}
