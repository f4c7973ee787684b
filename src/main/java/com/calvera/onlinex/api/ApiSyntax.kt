package com.calvera.onlinex.api

import com.calvera.app.daos.SyntaxDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SyntaxCheck
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ApiSyntax(
    private val contentLoader: ContentLoader
) {

    /**
     * Suspends until the loader answers. Loader errors come back as Result.failure instead of
     * being thrown, and action is only called when a correction is suggested.
     */
    suspend fun fetchSyntax(text: String, action: () -> Action): Result<SyntaxCheck> =
        suspendCancellableCoroutine { cont ->

            contentLoader.checkSyntax(text, object : LoaderCallback<SyntaxDao>() {

                override fun onResult(result: SyntaxDao) {
                    val correction = buildCorrection(text, result, action)
                    val mistakes = readMistakes(result)

                    cont.resume(Result.success(SyntaxCheck(correction, mistakes)))
                }

                override fun onError(throwable: Throwable) {
                    cont.resume(Result.failure(throwable))
                }
            })
        }

    private fun readMistakes(dao: SyntaxDao): List<SyntaxCheck.Mistake> {
        return buildList {
            // Mistakes keep the loader's order, and a count of zero gives an empty list. A word
            // with candidates can be replaced; one without is only marked.
            for (i in 0 until dao.contextCount) {
                val context = dao.getContext(i)
                val length = context.last - context.first
                add(
                    if (context.candidateCount > 0) {
                        SyntaxCheck.Mistake.Word(context.first, length)
                    } else {
                        SyntaxCheck.Mistake.Chars(context.first, length)
                    }
                )
            }
        }
    }

    /**
     * Each word is replaced by its first candidate. A correction is suggested only when that
     * changes the query; otherwise the result is None and action is never called.
     */
    private fun buildCorrection(text: String, dao: SyntaxDao, action: () -> Action): SyntaxCheck.Correction {
        val corrected = StringBuilder(text)
        var shift = 0
        for (i in 0 until dao.contextCount) {
            val context = dao.getContext(i)
            if (context.candidateCount > 0) {
                val candidate = context.getCandidate(0)
                corrected.replace(context.first + shift, context.last + shift, candidate)
                shift += candidate.length - context.word.length
            }
        }
        return if (corrected.toString() != text) {
            SyntaxCheck.Correction.Suggested(corrected.toString(), text, action())
        } else {
            SyntaxCheck.Correction.None
        }
    }
}
