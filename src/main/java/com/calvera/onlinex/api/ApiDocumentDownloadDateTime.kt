/*
 * Reads a document's stored time in epoch milliseconds from AppStorage and returns it as a local
 * date-time. When no time is stored, it returns a failure.
 */
package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.storage.AppStorage
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class ApiDocumentDownloadDateTime constructor(
  private val contentLoader: ContentLoader
) {

  suspend fun get(db: String, docId: String): Result<LocalDateTime> {
    val result = AppStorage.getInstance().getDocModifiedTime(db, docId)
    // Zero means the download time was never recorded
    if (result == 0L) {
      return Result.failure(IllegalStateException("Document download date time is not known"))
    }
    // The conversion uses the device's default zone, so 86_400_000 ms gives 1970-01-02T00:00 under
    // UTC and 1970-01-02T01:00 under UTC+1.
    return Result.success(
      Instant.ofEpochMilli(result)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
    )
  }
}
