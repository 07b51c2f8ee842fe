package com.beldetra.pda

import android.app.NotificationManager
import android.os.Build
import app.compat.SystemServices
import app.pda.async.PlatformCompat
import app.seed.FlowWrapper
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.CrashHandler
import app.util.OwnerManager
import app.util.Preferences
import com.google.android.gms.internal.measurement.f5_2
import crashlytics.ConfigurableCallback
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that code running later in onCreate can already reach the application
        // through instance.
        instance = this

        // pre-initialize CommonLogger
        CommonLogger.remoteLogger = ConfigurableCallback(1)

        // install the crash handler
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)

        // initialize AppDataStore
        AppDataStore.dataStore = with(AppDataStore) { appDataStore }

        // cache selected owner
        f5_2.H(FlowWrapper(Preferences.observeSelectedOwner(), 9), OwnerManager.scope) {
            // A null owner is cached and written back as an empty string, so selectedOwner is
            // never null.
            val owner = it ?: ""
            OwnerManager.selectedOwner = owner
            Preferences.setSelectedOwner(owner)
        }
        // cache warehouses
        f5_2.H(FlowWrapper(Preferences.observeWarehouses(), 9), OwnerManager.scope) {
            // A null list is cached as empty, so readers of warehouses need no null check.
            OwnerManager.warehouses = it ?: listOf()
        }

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android 8.0 (API 26), hence the version check.
            PlatformCompat.prepareChannels()
            val channel = PlatformCompat.createApkUpdateChannel()
            val notificationManager = SystemServices.notificationService(this) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
