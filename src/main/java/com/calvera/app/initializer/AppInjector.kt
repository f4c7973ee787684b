package com.calvera.app.initializer

import android.content.Context

/**
 * The dependency graph under the name that some initializers use: the same registry that
 * InitializerRegistry.instance gives.
 */
object AppInjector {
    fun getComponent(context: Context): InitializerRegistry = InitializerRegistry.instance(context)
}
