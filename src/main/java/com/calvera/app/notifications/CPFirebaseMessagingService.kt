/*
 * Firebase messaging service that only logs each newly issued registration token, after calling
 * the base implementation.
 */
package com.calvera.app.notifications

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService

class CPFirebaseMessagingService: FirebaseMessagingService() {

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		Log.i("CalveRa-App", "CPFirebaseMessagingService onNewToken $token")
	}

}
