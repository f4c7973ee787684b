/*
 * Wraps the FirebaseCrashlytics singleton to enable crash collection, link reports to the stored
 * user uuid, set custom keys and record exceptions. Each use gets the instance through a getter,
 * so this object holds no reference of its own.
 */
package com.calvera.app.util

import com.calvera.app.core.CalveRaApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsUtils {
    /**
     * Устанавливает Crashlytics ключ [key] со значением [value]
     */
    @JvmStatic
    fun setCrashlyticsKey(key: String, value: Any) {
        // Int, Boolean, Double, Float, Long and String values go to the matching typed overload.
        // Any other value is stored as its toString(); for example, a list of 1 and 2 becomes "[1,
        // 2]".
        when (value) {
            is Int ->
                crashlytics.setCustomKey(key, value)
            is Boolean ->
                crashlytics.setCustomKey(key, value)
            is Double ->
                crashlytics.setCustomKey(key, value)
            is Float ->
                crashlytics.setCustomKey(key, value)
            is Long ->
                crashlytics.setCustomKey(key, value)
            is String ->
                crashlytics.setCustomKey(key, value)
            else ->
                crashlytics.setCustomKey(key, value.toString())
        }
    }

    /**
     * Инициализирует Crashlytics, включает мониторинг падений и связывает с
     * пользователем
     */
    @JvmStatic
    fun initCrashlytics() {
        crashlytics.setCrashlyticsCollectionEnabled(true)
        val uuid = CalveRaApp.getInstance().settings.uuid
        // An empty uuid leaves the user id unset.
        if (uuid.isNotEmpty()) {
            crashlytics.setUserId(uuid)
        }
    }

    /**
     * Записывает информацию о [t] в crashlitics
     */
    @JvmStatic
    fun recordException(t: Throwable) {
        crashlytics.recordException(t)
    }

    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    /**
     * Бросает исключение для тестов
     */
    fun throwTestCrash() {
        throw RuntimeException("crashTest1")
    }

    fun noOp() {}
}
