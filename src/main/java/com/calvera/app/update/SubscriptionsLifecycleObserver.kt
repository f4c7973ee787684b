/*
 * Ties the favourite and recent subscriptions to the process lifecycle: on start both lists are
 * subscribed with their refresh callbacks, and on stop the disposables are dropped.
 */
package com.calvera.app.update

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.calvera.app.retrofit.loader.DocumentService

import io.reactivex.disposables.CompositeDisposable

internal class SubscriptionsLifecycleObserver(
    /** Holds the subscriptions while the process is started */
    private val subscriptions: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        subscriptions.add(DocumentService.getInstance().subscribeFavDocs(BookmarksRefreshCallback))
        subscriptions.add(DocumentService.getInstance().subscribeRecentDocs(RecentsRefreshCallback))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear disposes the subscriptions but leaves the container usable for the next start.
        subscriptions.clear()
    }
}
