/*
 * Fetches dictionary data in two chained loader steps inside one suspended coroutine. The card is
 * loaded first, and its fields pick the dictionary id. Then the dictionary is loaded and mapped to
 * DictData. Both callbacks share one continuation, and each path through them resumes it once with
 * a success or a failure.
 */
package com.calvera.onlinex.api

import com.calvera.app.daos.CardDao
import com.calvera.app.daos.DictDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.DictRequestType
import com.calvera.onlinex.model.DictData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ApiDictList constructor(
  private val contentLoader: ContentLoader
) {

  suspend fun fetchDict(dbName: String, type: DictRequestType): Result<DictData> {
    // DictCallback is built here so that CardCallback can pass it on to the second load.
    return suspendCancellableCoroutine { cont ->
      contentLoader.loadCard(CardCallback(cont, type, this, dbName, DictCallback(cont)))
    }
  }

  /**
   * Handles the first step: it turns the loaded card into a dictionary request, or ends the
   * coroutine with a failure.
   */
  private class CardCallback(
    private val cont: CancellableContinuation<Result<DictData>>,
    private val type: DictRequestType,
    private val list: ApiDictList,
    private val dbName: String,
    private val dictCallback: DictCallback
  ): LoaderCallback<CardDao>() {

    override fun onResult(data: CardDao) {
      // The card tells which dictionary field serves the requested type
      val dictId = DictMapper.findDictField(type, data)

      // Only a card field that matches the requested type starts the second load; otherwise the
      // caller gets an IllegalStateException that names the type.
      if(dictId != null) {
        list.contentLoader.loadDictionary(data.div, dictId, dbName, dictCallback)
      } else {
        cont.resume(
          Result.failure(IllegalStateException("No card field to fulfill request: $type."))
        )
      }
    }

    override fun onError(throwable: Throwable) {
      cont.resume(Result.failure(throwable))
    }
  }

  /**
   * Handles the last step. Any mapped dictionary or loader error becomes the coroutine's result.
   */
  private class DictCallback(
    private val cont: CancellableContinuation<Result<DictData>>
  ): LoaderCallback<DictDao>() {

    override fun onResult(data: DictDao) {
      cont.resume(Result.success(DictMapper.toDictData(data)))
    }

    override fun onError(throwable: Throwable) {
      cont.resume(Result.failure(throwable))
    }
  }
}
