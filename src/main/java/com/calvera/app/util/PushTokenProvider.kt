package com.calvera.app.util

import android.content.Intent

/**
 * The push side of the app's start: an activity opened from a tapped push notification carries
 * the message id that Firebase messaging puts into the intent's extras.
 */
object PushTokenProvider {
    fun isFromPush(intent: Intent): Boolean = intent.extras?.containsKey("google.message_id") == true
}
