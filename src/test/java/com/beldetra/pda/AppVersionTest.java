/*
 * Runs the version check twice against the test server. The first time the server has its seeded
 * version, so the settings row reports it as the latest and no notification is posted. The server
 * is then given a 2.0 record and an apk file, and the activity is restarted. The restarted
 * activity posts a notification, and its saved intent is fed back to the activity to start the
 * download and the install request. The server data must change before the restart, because the
 * new version is only announced at start.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * App version: the settings row finds the server's version the same as the app's (V1.0) and offers
 * nothing; a newer one is announced at the next start, and its notification downloads and installs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionTest extends AgainstServer {

    @Test
    public void sameVersionOffersNothingNewerIsAnnouncedAndInstalled() throws Exception {
        // The shadow application and the notification manager are taken once here and read again
        // after the restart below, when activity is replaced.
        ShadowApplication app = shadowOf(activity.getApplication());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        SettingTest.openSettings(activity);
        AppHost.waitFor(() -> AppHost.clickText(activity, "V1.0"));
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("This is the latest version"));
        assertTrue(AppHost.shownText(activity).contains("This is the latest version"));
        // Zero notifications: a matching version posts nothing.
        assertEquals(0, shadowOf(notifications).size());

        byte[] apk = "apk bytes of version 2".getBytes();
        // The last segment of this path is the file name that is checked in the cache directory at
        // the end.
        server.file("/gpda/g_pda_release.apk", apk);
        server.data().put("app_version", Map.of("versionName", "2.0", "versionCode", 2L));
        // The notification permission that the first start asked for is granted; the app starts again.
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting the permission only changes the permission state, so the activity's result
        // callback is called directly with a granted result.
        activity.onRequestPermissionsResult(10001, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});
        // The old controller is closed before the new start, and activity is reassigned so that
        // the waits and clicks after this act on the new activity.
        controller.close();
        controller = AppHost.start();
        activity = controller.get();
        AppHost.waitFor(() -> shadowOf(notifications).size() > 0);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("apk_new_version_notification_id", notification.getChannelId());
        // The channel must also be registered with the manager, not only named on the
        // notification.
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        assertEquals("A new version is available", notification.extras.getString(Notification.EXTRA_TEXT));

        // Cleared so that the next started activity can only be the one the notification leads to.
        app.clearNextStartedActivities();
        // Robolectric does not send a pending intent by itself, so its saved intent is delivered
        // to the activity as a new intent, as a tap would do.
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        // The download runs asynchronously, so the test waits until an activity has been started.
        AppHost.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The cached file must hold exactly the bytes the server served, which shows the download
        // is complete.
        assertArrayEquals(apk, Files.readAllBytes(new File(activity.getCacheDir(), "g_pda_release.apk").toPath()));
    }
}
