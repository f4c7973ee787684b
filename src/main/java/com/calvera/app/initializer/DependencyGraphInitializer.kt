package com.calvera.app.initializer

import android.content.Context
import androidx.startup.Initializer

/**
 * Creates the dependency graph so that other initializers can inject their dependencies.
 */
class DependencyGraphInitializer : Initializer<Unit> {
    /**
     * It has no dependencies, so it runs before every initializer that lists it.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    override fun create(context: Context) {
        // The instance call builds the graph as a side effect, and its result is discarded.
        InitializerRegistry.instance(context)
    }
}
