package com.calvera.app.util

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * The push side of the app's start: an activity opened from a tapped push notification carries
 * the message id that Firebase messaging puts into the intent's extras.
 */
object PushTokenProvider {
    fun isFromPush(intent: Intent): Boolean = intent.extras?.containsKey("google.message_id") == true

    /**
     * The messaging token of this installation, or null when Firebase cannot issue one.
     */
    suspend fun getToken(context: Context): String? =
        runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()
}
