/*
 * Injects the profiler and the customization. It starts the profiler only when isProfileEnabled is
 * true and returns the profiler either way. Because it depends on
 * OverrideCustomizationInitializer, the override step has already run when the flag is read.
 */
package com.calvera.app.initializer

import android.content.Context
import androidx.startup.Initializer
import app.profiler.Profiler
import com.calvera.app.core.AppCustomization
import javax.inject.Inject

/**
 * App profiler.
 */
class ProfilerInitializer : Initializer<Profiler> {
    @Inject
    lateinit var profiler: Profiler

    @Inject
    lateinit var customization: AppCustomization

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        OverrideCustomizationInitializer::class.java,
    )

    override fun create(context: Context): Profiler {
        InitializerRegistry.instance(context)
            .inject(this)

        // When the flag is false, the returned profiler has not had init called.
        if (customization.isProfileEnabled) {
            profiler.init()
        }

        return profiler
    }
}
