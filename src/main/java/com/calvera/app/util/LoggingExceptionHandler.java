/*
 * Logs each uncaught exception under the app tag, then forwards it to whichever handler was the
 * default when this instance was built.
 */
package com.calvera.app.util;

import android.util.Log;

/**
 * Логирует необработанное исключение и передаёт его обработчику по умолчанию.
 */

public class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Read at construction, before this object can be installed, so it never refers to itself.
     */
    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CalveRa-App", "Uncaught Exception", throwable);
        if(defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }


}
