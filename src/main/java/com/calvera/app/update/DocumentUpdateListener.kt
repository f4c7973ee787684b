/*
 * Passes update-loader callbacks on to the shared UpdateStateHolder, updating app flags and
 * settings along the way. A run goes through onCheckStarted, then onPrepared or onPrepareFailed,
 * then onItemStarted and onItemFinished for each document with running counts, and onInterrupted
 * reports a pause. isInterrupted always returns false, so this listener never asks the loader to
 * stop.
 */
package com.calvera.app.update

import com.calvera.app.core.CalveRaApp
import com.calvera.app.retrofit.DocumentsToUpdate
import com.calvera.app.retrofit.loader.UpdateLoader
import com.calvera.app.util.CrashlyticsUtils

internal open class  DocumentUpdateListener : UpdateLoader.UpdateListener {
    
    override fun onPrepared(docsToUpdate: DocumentsToUpdate) {
        CalveRaApp.getInstance().appFlags.updateNotified = true
        // The time is recorded before updateTimestamp is read on the next line, so onCheckEnd
        // receives the new time.
        CalveRaApp.getInstance().settings.recordUpdateTime()
        UpdateStateHolder.getInstance().onCheckEnd(true, docsToUpdate.totalCount, CalveRaApp.getInstance().settings.updateTimestamp)
    }
    
    override fun onPrepareFailed() {
        CalveRaApp.getInstance().appFlags.updateNotified = false
        // A failed check reports zero documents and passes the previously recorded update time.
        UpdateStateHolder.getInstance().onCheckEnd(false, 0, CalveRaApp.getInstance().settings.updateTimestamp)
    }
    
    override fun isInterrupted() = false
    
    override fun onDownloadStarted() {
    }
    
    override fun onItemStarted(docsToUpdate: DocumentsToUpdate) {
        UpdateStateHolder.getInstance().onDocLoadStart(
            docsToUpdate.updatedCount,
            docsToUpdate.totalCount
        )
    }
    
    override fun onItemFinished(docsToUpdate: DocumentsToUpdate) {
        UpdateStateHolder.getInstance().onDocLoadEnd(
            docsToUpdate.updatedCount,
            docsToUpdate.totalCount,
            docsToUpdate.failedCount)
    }
    
    override fun onDownloadFinished() {
        // Resets the updated_docs crash-report key once downloading ends.
        CrashlyticsUtils.setCrashlyticsKey("updated_docs", "")
    }
    
    override fun onInterrupted() {
        UpdateStateHolder.getInstance().onDocLoadPaused()
    }
    
    override fun onCheckStarted() {
        UpdateStateHolder.getInstance().onCheckStart()
    }
    
}
