/*
 * Turns network-available callbacks into a flow and runs a caller's suspend block for each
 * network, but only while a lifecycle is at least the given state. internetFlow ties the
 * callback's registration and removal to collection, and invoke ties collection to the lifecycle.
 */
package com.calvera.app.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.calvera.app.util.ErrorLogger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class WhenInternetAvailable(val context: Context) {
    /**
     * Each call builds a new flow; distinctUntilChanged drops a repeat of the same network in a
     * row, so A, A emits once but A, B, A emits three times.
     */
    private fun internetFlow(): Flow<Network> = callbackFlow {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        if (connectivityManager != null) {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) { trySendBlocking(network) }
                // Losses are not emitted, so collectors never see a disconnect.
                override fun onLost(network: Network) { }
            }
            registerCallback(connectivityManager, callback)
            awaitClose {
                unregisterCallback(connectivityManager, callback)
            }
        }
    }.distinctUntilChanged()

    private fun registerCallback(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        try {
            // From API 24 the default network is tracked; earlier versions get any network with
            // internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(callback)
            } else {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    callback
                )
            }
        } catch (e: Exception) {
            // Failures are logged, not thrown, so the flow stays open and emits nothing.
            ErrorLogger.log(e)
        }
    }

    private fun unregisterCallback(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    suspend operator fun invoke(lifecycle: Lifecycle, state: Lifecycle.State = Lifecycle.State.RESUMED, block: suspend (Network) -> Unit) {
        // collectLatest cancels an unfinished block when another network arrives.
        internetFlow().flowWithLifecycle(lifecycle, state).collectLatest { block(it) }
    }
}
