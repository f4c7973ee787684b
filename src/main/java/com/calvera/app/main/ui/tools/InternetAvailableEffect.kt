/*
 * Turns connectivity callbacks into a flow of networks inside a composable effect, and runs a
 * suspend action for each newly available network. A callback flow registers a
 * NetworkAvailabilityCallback that pushes available networks into the flow, and it unregisters
 * that callback when collection ends.
 */
package com.calvera.app.main.ui.tools

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.calvera.app.util.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Effect that calls [onInternetAvailable] each time the Internet connection is established
 */
@Composable
fun InternetAvailableEffect(
    onInternetAvailable: suspend CoroutineScope.(Network) -> Unit,
) {
    val context = LocalContext.current

    // The key is constant, so the effect starts once on entering composition. It is cancelled only
    // on leaving, which closes the flow and unregisters the callback.
    LaunchedEffect(true) {
        callbackFlow<Network> {
            // If the system service is null, nothing is registered and the flow never emits.
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.let {
                val callback = NetworkAvailabilityCallback(this)
                registerCallback(it, callback)

                awaitClose {
                    unregisterCallback(it, callback)
                }
            }
        }
            .distinctUntilChanged()
            .collectLatest {
                onInternetAvailable(it)
            }
    }
}

private fun registerCallback(
    connectivityManager: ConnectivityManager,
    callback: NetworkCallback,
) = try {
    when {
        // From API 24 the default network is tracked; older versions use any network with the
        // Internet capability.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            connectivityManager.registerDefaultNetworkCallback(callback)
        }
        else -> {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                callback,
            )
        }
    }
} catch (e: Exception) {
    // A registration failure is logged rather than thrown, leaving the flow silent.
    ErrorLogger.logException(e)
}

private fun unregisterCallback(
    connectivityManager: ConnectivityManager,
    callback: NetworkCallback,
) = try {
    connectivityManager.unregisterNetworkCallback(callback)
} catch (e: Exception) {
    ErrorLogger.logException(e)
}
