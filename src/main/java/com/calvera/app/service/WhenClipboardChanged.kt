/*
 * Turns clipboard change callbacks into a debounced flow and runs a caller's suspend block with
 * the clipboard manager for each change, but only while a lifecycle is at least the given state.
 */
package com.calvera.app.service

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class WhenClipboardChanged(private val context: Context) {
    /**
     * The flow is cold, so each collection adds its own listener, and awaitClose removes it when
     * collection is cancelled; changes less than 100 ms apart emit only the last one.
     */
    private val clipboardFlow: Flow<ClipboardManager> = callbackFlow {
        val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        if (clipboardManager != null) {
            val listener = ClipboardManager.OnPrimaryClipChangedListener { trySendBlocking(clipboardManager) }
            clipboardManager.addPrimaryClipChangedListener(listener)
            awaitClose { clipboardManager.removePrimaryClipChangedListener(listener) }
        }
    }.debounce(100L)

    suspend operator fun invoke(lifecycle: Lifecycle, state: Lifecycle.State = Lifecycle.State.RESUMED, block: suspend (ClipboardManager) -> Unit) {
        // collectLatest cancels a block still running when a newer change arrives.
        clipboardFlow.flowWithLifecycle(lifecycle, state).collectLatest { block(it) }
    }
}
