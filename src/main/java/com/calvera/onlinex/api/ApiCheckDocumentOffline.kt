/*
 * Asks the content loader whether it has a given document in a given base, running the call on the
 * IO dispatcher.
 */
package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiCheckDocumentOffline constructor(
  private val contentLoader: ContentLoader
) {

  suspend fun get(base: String, docNum: String): Boolean {
    // The loader call may block, so it is moved off the caller's thread.
    return withContext(Dispatchers.IO) {
      contentLoader.hasDocument(base, docNum)
    }
  }
}
