package app.util

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Kotlin suspend forms of AppDataStore's continuation-passing writers (AppDataStore.putValueSuspend
 * and putStringSuspend take the caller's continuation as their last argument).
 */
suspend fun putValueSuspend(key: String, value: Any?): Unit =
    suspendCoroutineUninterceptedOrReturn { AppDataStore.putValueSuspend(key, value, it) }

suspend fun putStringSuspend(key: String, value: String): Unit =
    suspendCoroutineUninterceptedOrReturn { AppDataStore.putStringSuspend(key, value, it) }
