/*
 * Base activity that logs every exception its ContentLoader emits while the activity is at least
 * STARTED. Subclasses must assign contentLoader before this onCreate runs, because the collecting
 * coroutine reads it.
 */
package com.calvera.app.core

import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.util.ErrorLogger
import com.calvera.onlinex.exceptionsFlow
import kotlinx.coroutines.launch

/**
 * Base activity for activities that have ContentLoader
 */
abstract class ContentLoaderActivity : BaseActivity() {

    /**
     * This class never reads it, so assigning it is left to subclasses.
     */
    lateinit var dialogController: DialogController

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException inside the
     * error-collection coroutine.
     */
    lateinit var contentLoader: ContentLoader

    protected fun logLoadError(e: Throwable) {
        Log.e("CalveRa-App", "Caught exception in ContentLoader Rx chain", e)
        ErrorLogger.logException(e)
    }

    /**
     * This overload only delegates, so it does not start the error collection that the
     * single-argument onCreate sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle ContentLoader errors
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED and stops
            // below that, and lifecycleScope ends the coroutine when the activity is destroyed.
            contentLoader.exceptionsFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { exception ->
                    logLoadError(exception)
                }
        }
    }
}
