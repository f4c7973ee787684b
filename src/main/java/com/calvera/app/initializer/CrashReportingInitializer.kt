/*
 * Sets up crash reporting at app startup, after DependencyGraphInitializer has run. It injects the
 * session, installs a default uncaught exception handler, initializes ErrorLogger, tags it with
 * the session id and logs the installer package. Several other initializers list it as a
 * dependency, so they start after this setup.
 */
package com.calvera.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.calvera.app.core.ApplicationSession
import com.calvera.app.util.ErrorLogger
import com.calvera.app.util.InstallerPackageHelper
import com.calvera.app.util.LoggingExceptionHandler
import javax.inject.Inject

/** Crash reporting and error logging. */
class CrashReportingInitializer : Initializer<Unit> {
    /**
     * Filled only by the inject call in create; reading it earlier throws.
     */
    @Inject lateinit var session: ApplicationSession

    override fun dependencies() = listOf(DependencyGraphInitializer::class.java)

    override fun create(context: Context) {
        // Request dependency injection
        InitializerRegistry.instance(context)
            .inject(this)

        Thread.setDefaultUncaughtExceptionHandler(LoggingExceptionHandler())

        // Initialize error logging
        ErrorLogger.initialize(context)
        // This must follow both inject, which supplies session, and ErrorLogger.initialize.
        ErrorLogger.setupAppSession(session.sessionId)

        // A null or empty installer name is logged as "unknown".
        ErrorLogger.log(
            "installer_package",
            InstallerPackageHelper.getInstallerPackageName(context, context.packageName)
                .orEmpty()
                .ifEmpty { "unknown" },
        )
    }
}
