/*
 * Supplies search hints to callers as suspend functions that return Result. Server hints come from
 * loadSearchHints, and user hints come from the recent paths list, filtered by prefix. Each loader
 * callback resumes its continuation once. When a hint has no ready target, the caller's
 * hintsProvider turns the hint text into an Action. applyTextHint records a chosen query in
 * AppStorage.
 */
package com.calvera.onlinex.api

import com.calvera.app.daos.SearchHintsDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.app.storage.AppStorage
import com.calvera.onlinex.model.Hint
import com.calvera.onlinex.model.HintsResult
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
  ): Result<HintsResult> {
    return suspendCancellableCoroutine { cont ->
      val callback = SearchHintsCallback(cont, hintsProvider)

      // A blank filter such as "  " ends the call at once with HintsFilterIsBlankException, and
      // the loader is never asked.
      if (textHint.isBlank()) {
        cont.resume(Result.failure(HintsFilterIsBlankException()))
      } else {
        contentLoader.loadSearchHints(textHint, callback)
      }
    }
  }

  suspend fun getUserHints(filter: String, hintsProvider: (String) -> Action): Result<HintsResult> {
    return suspendCancellableCoroutine { cont ->
      contentLoader.loadRecentPaths(UserHintsCallback(cont, filter, hintsProvider))
    }
  }

  /**
   * Stores the chosen text as a search query in app storage.
   */
  fun applyTextHint(textHint: String) {
    AppStorage.getInstance().addSearchQuery(textHint)
  }

  companion object

  /**
   * Signals that getServerHints got a blank text.
   */
  class HintsFilterIsBlankException: RuntimeException()

  private class UserHintsCallback(
    private val cont: CancellableContinuation<Result<HintsResult>>,
    private val filter: String,
    private val hintsProvider: (String) -> Action
  ): LoaderCallback<LinkedList<String>>() {

    /**
     * Source order is kept, and only paths that start with the filter are turned into text hints.
     */
    override fun onResult(data: LinkedList<String>) {
      cont.resume(
        Result.success(
          HintsResult(
            hints = data.filter {
              // The match is case-insensitive, so the filter "ta" keeps "Tax rules" but drops
              // "Data".
              it.startsWith(filter, ignoreCase = true)
            }.map {
              Hint.Text(
                text = it,
                action = hintsProvider(it)
              )
            },
            total = 10
          )
        )
      )
    }

    override fun onError(throwable: Throwable) {
      cont.resume(Result.failure(throwable))
    }
  }

  /**
   * Maps server hints one to one, keeping the server's limit as the total.
   */
  private class SearchHintsCallback(
    private val cont: CancellableContinuation<Result<HintsResult>>,
    private val hintsProvider: (String) -> Action
  ): LoaderCallback<SearchHintsDao>() {

    override fun onResult(data: SearchHintsDao) {
      cont.resume(
        Result.success(
          HintsResult(
            total = data.limit,
            hints = data.hints.map {
              // A hint with all of its fields opens its document in a new target at the hint's
              // label. Any other hint falls back to plain text, whose action comes from
              // hintsProvider.
              if (it.hasAllFields()) {
                Hint.Smart(
                  it.title,
                  it.subtitle,
                  Action.OpenDoc(
                    it.base,
                    it.doc,
                    Target.Blank,
                    Position.Label(it.ref)
                  )
                )
              } else {
                Hint.Text(
                  text = it.title,
                  action = hintsProvider(it.title)
                )
              }
            }
          )
        )
      )
    }

    /**
     * A loader error is passed to the caller as a failed Result, not thrown.
     */
    override fun onError(throwable: Throwable) {
      cont.resume(Result.failure(throwable))
    }
  }
}
