/*
 * Injects the AppCustomization, lets CustomizationOverride act on the context, then returns the
 * injected instance. ProfilerInitializer depends on this initializer, so it reads customization
 * only after this step.
 */
package com.calvera.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.calvera.app.core.AppCustomization
import app.debug2.CustomizationOverride
import javax.inject.Inject

/**
 * Returns the actual [AppCustomization] instance.
 */
class OverrideCustomizationInitializer : Initializer<AppCustomization> {
    @Inject
    lateinit var customization: AppCustomization

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        DependencyGraphInitializer::class.java,
    )

    override fun create(context: Context): AppCustomization {
        InitializerRegistry.instance(context)
            .inject(this)

        // Runs after injection and before the customization is returned.
        CustomizationOverride.applyCustomizationOverride(context)

        return customization
    }
}
