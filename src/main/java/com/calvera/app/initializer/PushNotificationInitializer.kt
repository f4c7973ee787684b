/*
 * Creates the push notification channel, then waits until the process lifecycle is resumed and
 * requests a push token. It writes a debug log line when a token comes back. It depends on
 * CrashReportingInitializer, so it runs after that setup.
 */
package com.calvera.app.initializer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.Initializer
import com.calvera.app.R
import com.calvera.app.util.PushTokenProvider

/** App push notifications. */
class PushNotificationInitializer : Initializer<Unit> {
    override fun dependencies() = listOf(CrashReportingInitializer::class.java)

    @SuppressLint("WrongConstant")
    private fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26 (O), so older devices skip channel
        // creation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // The channel id, name and description come from string resources.
        val channelId = context.getString(R.string.push_channel_id)
        val name = context.getString(R.string.push_channel_name)
        val description = context.getString(R.string.push_channel_description)

        val importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
        val channel = NotificationChannelCompat.Builder(channelId, importance)
            .setName(name)
            .setDescription(description)
            .setShowBadge(false)
            .build()

        // If a channel with this id already exists, Android updates its name and description but
        // leaves its importance as it was.
        NotificationManagerCompat.from(context)
            .createNotificationChannel(channel)
    }

    override fun create(context: Context) {
        InitializerRegistry.instance(context)
            .inject(this)

        createNotificationChannel(context)

        context.apply {
            // The block is tied to the process lifecycle and suspends whenever the process is
            // below RESUMED.
            ProcessLifecycleOwner.get().lifecycleScope.launchWhenResumed {
                // this@apply is the context from the enclosing apply block.
                val token = PushTokenProvider.getToken(this@apply)
                // A null token logs nothing, and the token value itself never appears in the log.
                token?.also {
                    val message = "Push token requested."
                    Log.d("CalveRa-App", message)
                }
            }
        }
    }
}
