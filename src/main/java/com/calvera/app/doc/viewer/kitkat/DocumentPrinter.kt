/*
 * Prints a stored file through the Android print framework by copying its bytes unchanged into the
 * print destination. print() hands the adapter to PrintManager, and the framework then calls
 * onLayout and onWrite in turn. onLayout reports a document named docName with no page count.
 * onWrite streams the file at printerJob.uri's path into the destination descriptor, whatever
 * pages or attributes were requested.
 */
package com.calvera.app.doc.viewer.kitkat

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import com.calvera.app.storage.PrintAttachmentStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class DocumentPrinter(private val context: Context, val printerJob: PrintAttachmentStore,
                      val docName: String) {
        private val printAdapter: PrintDocumentAdapter = object : PrintDocumentAdapter() {
            override fun onLayout(oldAttributes: PrintAttributes?,
                                  newAttributes: PrintAttributes,
                                  cancellationSignal: CancellationSignal,
                                  callback: LayoutResultCallback,
                                  bundle: Bundle) {
                // Reporting cancellation through onLayoutCancelled ends this layout pass without
                // building a document info.
                if (cancellationSignal.isCanceled) {
                    callback.onLayoutCancelled()
                    return
                }

                // No page count is set, so the builder leaves it as PAGE_COUNT_UNKNOWN.
                val info = PrintDocumentInfo.Builder(docName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .build()
                // Passing true marks the layout as changed, so the framework asks for the content
                // again through onWrite.
                callback.onLayoutFinished(info, true)
            }

            override fun onWrite(pages: Array<PageRange>,
                                 destination: ParcelFileDescriptor,
                                 cancellationSignal: CancellationSignal,
                                 callback: WriteResultCallback) {
                try {
                    // printerJob.uri must have a path, and that path is opened as a local file.
                    val source = File(printerJob.uri.path!!)
                    // The nested use blocks close both streams even when copying throws, and the
                    // requested page ranges are not used.
                    FileOutputStream(destination.fileDescriptor).use { output ->
                        FileInputStream(source).use { input -> input.copyTo(output) }
                    }
                    // The result always reports all pages, because the whole file was written.
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (e: IOException) {
                    // The exception message, which may be null, becomes the failure reason shown
                    // by the framework.
                    callback.onWriteFailed(e.message)
                }
            }
        }

        fun print() {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // Null attributes let the print dialog start from its own defaults.
            printManager.print(docName, printAdapter, null)
        }
}
