/*
 * Builds topic names and subscribes the device to Firebase Cloud Messaging topics. The outcome is
 * reported only through log messages.
 */
package com.calvera.app.util

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseTopicUtils {
    @JvmStatic
    fun buildTopicName(rubr: String): String {
        // The name is the rubr value with a fixed prefix, so rubr "5" gives "codex5".
        return "codex$rubr"
    }

    /**
     * Метод для оформления подписки на событие (топик)
     *
     * @param context       Контекст с которого вызывается метод
     * @param topic         Название события
     */
    fun subscribeToTopic(context: Context, topic: String) {
        // Failures are logged in two places. An exception thrown while starting the subscription
        // is caught here, and a later asynchronous failure arrives in the completion listener with
        // the task's exception.
        try {
            FirebaseMessaging
                    .getInstance()
                    .subscribeToTopic(topic)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Log.i("SampleVendor-App", "CPFirebaseMessagingService subscribe to " + topic + " is success")
                        } else {
                            Log.e("SampleVendor-App", "CPFirebaseMessagingService subscribe to " + topic + " is failed", task.exception)
                        }
                    }
        } catch (e: Exception) {
            Log.e("SampleVendor-App", "CPFirebaseMessagingService subscribe to " + topic + " is failed", e)
        }
    }

    @JvmStatic
    fun noOp() {}
}
