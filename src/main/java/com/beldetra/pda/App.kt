package com.beldetra.pda

import android.app.NotificationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.pda.async.PlatformCompat
import app.seed.FlowWrapper
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.CrashHandler
import app.util.OwnerManager
import app.util.Preferences
import com.beldetra.pda.data.dto.WarehouseList
import ext.collectIn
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
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.INSTANCE)

        // initialize AppDataStore
        AppDataStore.dataStore = AppDataStore.getDataStore(this) as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
        // words of the language chosen last time (SwitchLanguageAction keeps them)
        app.util.LanguageStrings.words = Preferences.getLanguageData()
        // the server address set on the login screen (key_override_base_url) holds from the start
        com.beldetra.pda.data.remote.ServiceGenerator.overrideBaseUrl = AppDataStore.getString("key_override_base_url", "")

        // cache selected owner
        FlowWrapper(Preferences.observeSelectedOwner(), 9).collectIn(OwnerManager.scope) {
            // Nulls are filtered out by the wrapper; only the in-memory selection changes.
            val owner = it as WarehouseList.Owner
            OwnerManager.selectedOwner = owner
        }
        // cache warehouses
        FlowWrapper(Preferences.observeWarehouses(), 9).collectIn(OwnerManager.scope) {
            // A null owner list counts as 0 owners.
            OwnerManager.ownerCount = (it as WarehouseList).owners?.size ?: 0
        }

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android 8.0 (API 26), hence the version check.
            val channel = PlatformCompat.createApkUpdateChannel()
            val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
