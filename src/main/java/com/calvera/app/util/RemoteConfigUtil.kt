/*
 * Wraps Firebase Remote Config through a companion that keeps the task setting in-app defaults.
 * initialize must run before onConfigReady for the defaults listener to attach; otherwise
 * defaultsSet is null and only the fetch path calls the handler. As a result, onConfigReady can
 * call its handler twice: once when the defaults are set and again after a successful
 * fetch-and-activate. getLong and getString read whichever values are active at call time.
 */
package com.calvera.app.util

import android.content.Context
import android.util.Log
import com.calvera.app.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigUtil {

    companion object {
        /**
         * Stays null until initialize runs, and is shared by every caller.
         */
        private var defaultsSet: Task<Void>? = null

        /**
         * Runs the handler once the defaults are set, and again after a successful fetch.
         */
        fun onConfigReady(successHandler: () -> Unit) {
            // A listener added to an already completed task runs immediately.
            defaultsSet?.addOnSuccessListener { successHandler() }
            fetchFirebase(successHandler)
        }

        private fun fetchFirebase(successHandler: () -> Unit) {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // On failure, the handler is not called and the error is only logged.
            firebaseRemoteConfig.fetchAndActivate().addOnSuccessListener {
                Log.i("CPFirebase", "success");
                Log.i("CPFirebase", String.format("Last status is %s", firebaseRemoteConfig.info.lastFetchStatus))
                successHandler();
            }.addOnFailureListener {
                Log.i("CPFirebase", "error");
            }
        }


        fun getLong(key: String): Long {
            return FirebaseRemoteConfig.getInstance()
                .getLong(key)
        }

        fun getString(key: String): String {
            return FirebaseRemoteConfig.getInstance()
                .getString(key)
        }

        fun initialize(context: Context, successHandler: () -> Unit) {
            val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60L * 60 * 24)
                .build()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
            // The handler passed to initialize also runs when the defaults are applied.
            defaultsSet = remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnSuccessListener { successHandler() }
        }

    }
}
