/*
 * Forwards each network the system reports as available into a flow producer and ignores lost
 * networks.
 */
package com.calvera.app.main.ui.tools

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class NetworkAvailabilityCallback(private val channel: ProducerScope<Network>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Blocks the callback thread until the channel accepts the network or is closed; the send
        // result is discarded.
        channel.trySendBlocking(network)
    }

    override fun onLost(network: Network) {}
}
