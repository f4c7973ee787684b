package com.calvera.onlinex.api

import com.calvera.app.daos.SearchHintsDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.getApiVersion
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import entities.Hint
import entities.ItemsWithTotalCount
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.LinkedList
import kotlin.coroutines.resume

class ApiHints constructor(
  private val contentLoader: ContentLoader
) {

  suspend fun getServerHints(
    textHint: String,
    useAllDatabases: Boolean,
    hintsProvider: (String) -> Action
  ): Result<ItemsWithTotalCount> {
    // Blank or whitespace-only text fails at once with HintsFilterIsBlankException and sends no
    // request. Otherwise the chosen callback resumes the continuation.
    return suspendCancellableCoroutine { cont ->
      val callback = SearchHintsCallback(cont, hintsProvider)

      if (textHint.isBlank()) {
        cont.resume(Result.failure(HintsFilterIsBlankException()))
      } else {
        // Newer API versions take the extra databases flag
        if (getApiVersion() >= 40215000) {
          contentLoader.searchHints(textHint, useAllDatabases, callback)
        } else {
          contentLoader.searchHintsLegacy(textHint, callback)
        }
      }
    }
  }

  /**
   * All stored user hints are loaded, then narrowed in memory by the filter.
   */
  suspend fun getUserHints(filter: String, hintsProvider: (String) -> Action): Result<ItemsWithTotalCount> {
    return suspendCancellableCoroutine { cont ->
      contentLoader.searchUserHints(UserHintsCallback(cont, filter, hintsProvider))
    }
  }

  fun applyTextHint(textHint: Hint.TextHint) {
    contentLoader.setTextHint(textHint.label)
  }

  companion object

  /**
   * Signals that hint text was blank, so callers can tell it apart from loader errors.
   */
  class HintsFilterIsBlankException: RuntimeException()

  private class UserHintsCallback(
    private val cont: CancellableContinuation<Result<ItemsWithTotalCount>>,
    private val filter: String,
    private val hintsProvider: (String) -> Action
  ): LoaderCallback<LinkedList<String>>() {

    override fun onSuccess(data: LinkedList<String>) {
      cont.resume(
        Result.success(
          ItemsWithTotalCount(
            items = data.filter {
              // The match is a case-insensitive prefix: filter "tax" keeps "Tax code" but not
              // "Sales tax". An empty filter keeps every hint.
              it.startsWith(filter, ignoreCase = true)
            }.map {
              Hint.TextHint(
                label = it,
                isCacheAvailable = false,
                action = hintsProvider(it)
              )
            },
            totalCount = 10
          )
        )
      )
    }

    override fun onError(throwable: Throwable) {
      cont.resume(Result.failure(throwable))
    }
  }

  private class SearchHintsCallback(
    private val cont: CancellableContinuation<Result<ItemsWithTotalCount>>,
    private val hintsProvider: (String) -> Action
  ): LoaderCallback<SearchHintsDao>() {

    override fun onSuccess(data: SearchHintsDao) {
      cont.resume(
        Result.success(
          ItemsWithTotalCount(
            totalCount = data.totalCount,
            items = data.hints.map {
              // Document hints open their document in a blank target at the dst label. Every other
              // hint becomes a text hint whose action comes from hintsProvider.
              if (it.isDocHint) {
                Hint.DocHint(
                  it.title,
                  it.subtitle,
                  it.base,
                  it.doc,
                  it.dst,
                  Action.OpenDoc(
                    it.base,
                    it.doc,
                    Target.Blank,
                    Position.Label(it.dst)
                  )
                )
              } else {
                Hint.TextHint(
                  label = it.title,
                  isCacheAvailable = false,
                  action = hintsProvider(it.title)
                )
              }
            }
          )
        )
      )
    }

    override fun onError(throwable: Throwable) {
      cont.resume(Result.failure(throwable))
    }
  }
}
