package com.calvera.app.settings

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvera.app.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationSettings(private val context: Context) {
    companion object {
        private val NEXT_REQUEST_DATE_KEY = stringPreferencesKey("nextRequestLocalDate")
    }

    /**
     * SupervisorJob keeps a failed DataStore write from cancelling the eager stateIn collectors
     * sharing this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val enabledState = MutableStateFlow(isNotificationsEnabled())

    /**
     * Отслеживает изменение состояния разрешения на уведомления.
     * Разрешение может быть изменено в настройках ОС в обход через системный диалог.
     * Событие onResume при возвращении в Приложение позволяет опознать моменты взаимодействия с настройками.
     */
    init {
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycleScope.launch {
            // This runs again on every process resume, picking up changes made in system settings.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                enabledState.value = isNotificationsEnabled()
            }
        }
    }

    /** Текущее состояние разрешения на уведомления */
    val enabledFlow = enabledState.asStateFlow()

    /**
     * This is checked on every read, and is always true below API 33. There,
     * shouldRequestPermission never becomes true.
     */
    private val postNotificationsGranted: Boolean
        get() = Build.VERSION.SDK_INT <33 || (
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    )

    /**
     * A missing key maps to LocalDate.MIN, so a user never postponed is asked at once. The initial
     * MAX keeps shouldRequestPermission false until DataStore has loaded.
     */
    private val nextRequestDate = context.dataStore.data.map {  preferences ->
        preferences[NEXT_REQUEST_DATE_KEY]?.let {
            LocalDate.parse(it, DateTimeFormatter.ISO_DATE)
        } ?: LocalDate.MIN
    }.stateIn(scope, SharingStarted.Eagerly, LocalDate.MAX)

    /** Нужно ли еще раз предложить пользователю включить уведомления? */
    val shouldRequestPermission = combine(nextRequestDate, enabledState) { nextDate, _ ->
        Log.e("CalveRa-App", "shouldRequestPostNotificationPermissionStateFlow nextRequest=${nextDate}")
        // isBefore is strict: postponing on day 1 stores day 8, and the prompt returns from day 9.
        nextDate.isBefore(LocalDate.now()) && !postNotificationsGranted
    }.stateIn(scope, SharingStarted.Eagerly, false)


    private fun isNotificationsEnabled(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val chanel = NotificationManagerCompat.from(context)
            .getNotificationChannel(context.getString(R.string.notification_channel_id))
        // On API 26 and up, a missing channel or one set to IMPORTANCE_NONE counts as disabled,
        // even with app notifications on.
        NotificationManagerCompat.from(context).areNotificationsEnabled() && chanel != null && chanel.importance != NotificationManager.IMPORTANCE_NONE
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Обновление значения текущего состояния разрешения на уведомления */
    fun refreshEnabledState(): Boolean {
        val newValue = isNotificationsEnabled()
        enabledState.value = newValue
        return newValue
    }

    /** Если AOS ниже 8, то каналы не поддерживаются. Нельзя "забанить" отдельные каналы - только все сразу, просто выключив/включив в настройках. */
    fun isChannelSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** Откладывает следующее предложение включить уведомления на 7 дней */
    fun scheduleNextRequest() {
        saveNextRequestDate(LocalDate.now().plusDays(7))
    }

    private fun saveNextRequestDate(nextRequest: LocalDate) {
        // The write is asynchronous. nextRequestDate updates only after DataStore emits the edited
        // preferences.
        scope.launch {
            context.dataStore.edit { it[NEXT_REQUEST_DATE_KEY] = DateTimeFormatter.ISO_DATE.format(nextRequest)  }
        }
    }
}
