/*
 * Static one-line wrappers around individual Android and java.time calls: autofill importance,
 * notification channels, vibration, date formatting, color mode and color space settings, canvas
 * clipping and StrictMode detection. They keep no state and do not depend on each other, so each
 * can be called on its own.
 */
package app.pda.async;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;
import android.os.VibrationEffect;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class PlatformCompat {
    public static void markImportantForAutofill(TextInputLayout textInputLayout) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        textInputLayout.setImportantForAutofill(1);
    }

    public static NotificationChannel createApkUpdateChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("apk_new_version_notification_id", "Notification", 3);
    }

    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createGmsAvailabilityChannel(String str) {
        // Uses the same id as the lookup above, with importance 4,
        // NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static VibrationEffect oneShotVibration() {
        // A 100 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(100L, -1);
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // Keeps only the yyyy-MM-dd date part and drops the time of day.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        // Same instant, expressed with a +00:00 offset.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void doNothing() {
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutBounds(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
