/*
 * Saves an input stream into a fresh, randomly named folder under cache/attachments and exposes
 * the saved file as a Uri with a MIME type. Construction creates that folder and throws
 * IOException if mkdirs fails. saveFile must run before fileAttachment, mimeType or uri are read,
 * because fileAttachment is lateinit. startCacheCleanup deletes the attachments and printer cache
 * folders on a separate thread.
 */
package com.calvera.app.storage

import android.content.Context
import android.net.Uri
import com.calvera.app.core.CalveRaApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

class PrintAttachmentStore(private val activity: Context) {

    companion object {
        const val wordExtension = "word"
        const val pdfExtension = "pdf"

        const val attachmentsDir = "attachments"

        fun startCacheCleanup(context: Context) {
            CacheCleanupThread(context).start()
        }

        private class CacheCleanupThread(private val context: Context) : Thread() {

            override fun run() {
                File(context.cacheDir?.resolve(attachmentsDir).toString()).deleteRecursively()
                File(context.cacheDir?.resolve("printer").toString()).deleteRecursively()
            }
        }
    }

    constructor() : this(CalveRaApp.getInstance())

    private val workDir: String = activity.cacheDir.resolve(attachmentsDir)
            .resolve(UUID.randomUUID().toString()).toString()

    lateinit var fileAttachment: File
        private set

    val mimeType: String
        get() {
            // Any name ending in "pdf" gets application/pdf; everything else, including the word
            // extension, gets application/rtf.
            return if (fileAttachment.name.endsWith(pdfExtension)) {
                "application/pdf"
            } else {
                "application/rtf"
            }
        }

    val uri: Uri
        get() = Uri.fromFile(fileAttachment)

    init {
        if (!File(workDir).mkdirs()) {
            throw IOException("Unable to create printer dir $workDir")
        }
    }

    fun saveFile(fileName: String, inputStream: InputStream) {
        // Rejects names whose canonical path leaves workDir, such as "../x".
        if (!isInsideWorkDir(fileName)) {
            throw IOException("File name $fileName points outside $workDir")
        }

        // Builds any subfolders named before the last separator.
        if (fileName.contains(File.separator)) {
            val path = fileName.substring(0, fileName.lastIndexOf(File.separator))
            val dir = File(workDir + File.separator + path)

            if (!dir.exists() && !dir.mkdirs()) {
                throw IOException("Unable to build path $path in $workDir")
            }
        }

        // Each call replaces fileAttachment, so only the last saved file is exposed.
        fileAttachment = File(workDir + File.separator + fileName)
        FileOutputStream(fileAttachment).use { fileOutputStream ->
            inputStream.copyTo(fileOutputStream)
        }
    }

    private fun isInsideWorkDir(fileName: String): Boolean {
        val baseDir = File(workDir).canonicalFile
        val target = File(workDir + File.separator + fileName).canonicalFile
        // The appended separator keeps a sibling such as workDir plus "x" from matching, and a
        // name that resolves to workDir itself fails.
        return target.path.startsWith(baseDir.path + File.separator)
    }
}
