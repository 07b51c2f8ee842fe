package app.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.concurrent.ConcurrentHashMap;

import ab.ActivityUtils;
import app.viewmodel.state.SoundEvent;
import ha.CoroutineContext;
import md.CoroutineScope;
import o2.CompletionScope;
import ta.Intrinsics;

public final class SoundPlayer implements CoroutineScope {
    public static MediaPlayer mediaPlayer;
    public static final SoundPlayer INSTANCE = new SoundPlayer();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap(4);
    public static final vd.c_2 scope = vd.d_2.a();
    public static final SoundPool soundPool;
    public static final SoundLoadListener errorListener;
    public static final CompletionScope completionScope;
    public static final CoroutineContext context;

    static {
        // At most two pooled sounds play at once, as media usage with sonification content.
        SoundPool build = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(4).build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        soundPool = build;
        errorListener = new SoundLoadListener();
        completionScope = new CompletionScope(md.u_2.q, 1);
        md.q1_2 job = new md.q1_2();
        td.e_2 dispatcherHolder = md.h0_2.a;
        context = ActivityUtils.createContext(job, td.d_2.r);
    }

    /**
     * Playback starts in PreparedListener after prepareAsync completes, not in this method.
     */
    public static final void playMedia(MediaPlayer mediaPlayer2) {
        try {
            mediaPlayer2.setVolume(1.0f, 1.0f);
            mediaPlayer2.setOnErrorListener(new PlayerErrorListener());
            mediaPlayer2.setOnCompletionListener(new PlayerCompletionListener());
            mediaPlayer2.setOnPreparedListener(new PreparedListener(mediaPlayer2));
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            w6.t1_2.x().a(e);
            ((CommonLogger) PriceTextHelper.logger).getClass();
            CommonLogger.logError("playWithMediaPlayer failed", e);
            mediaPlayer2.release();
            mediaPlayer = null;
        }
    }

    /**
     * -1 means "no sound" and launches nothing.
     */
    public static final void playSound(int i) {
        if (i == -1) {
            return;
        }
        // The sound is played asynchronously, and the call returns before it is heard.
        md.y_2.q(INSTANCE, completionScope, null, new SoundEvent(i, null, 1, false), 2);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
