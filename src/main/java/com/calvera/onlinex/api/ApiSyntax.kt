package com.calvera.onlinex.api

import com.calvera.app.daos.SyntaxDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.Action
import domain.SyntaxCheck
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ApiSyntax(
    private val contentLoader: ContentLoader
) {

    /**
     * Suspends until the loader answers. Loader errors come back as Result.failure instead of
     * being thrown, and action is only called when a correction is suggested.
     */
    suspend fun get(text: String, action: () -> Action): Result<SyntaxCheck> =
        suspendCancellableCoroutine { cont ->

            contentLoader.checkSyntax(text, object : LoaderCallback<SyntaxDao>() {

                override fun onSuccess(result: SyntaxDao) {
                    val correction = buildCorrection(result, action)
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
            // Mistakes keep the loader's order, and a count of zero gives an empty list.
            for (i in 0 until dao.mistakeCount) {
                val mistakeDao = dao.getMistake(i)

                // Mistakes of an unknown or missing type are skipped
                val mistake = when (mistakeDao.type) {
                    SyntaxDao.MistakeDao.Type.WORD -> {
                        SyntaxCheck.Mistake.Word(mistakeDao.position, mistakeDao.length)
                    }

                    SyntaxDao.MistakeDao.Type.CHARS -> {
                        SyntaxCheck.Mistake.Chars(mistakeDao.position, mistakeDao.length)
                    }

                    else -> {
                        null
                    }
                }

                mistake?.also { add(it) }
            }
        }
    }

    /**
     * A correction is suggested only when both queries are present. If either is null the result
     * is None and action is never called.
     */
    private fun buildCorrection(dao: SyntaxDao, action: () -> Action): SyntaxCheck.Correction =
        if (dao.correctedQuery != null && dao.originalQuery != null) {
            SyntaxCheck.Correction.Suggested(dao.correctedQuery!!, dao.originalQuery!!, action())
        } else {
            SyntaxCheck.Correction.None
        }
}
