/*
 * Named LoaderCallback used by loadFile that resumes its continuation with Result2.Success on a
 * result or Result2.Failure on an error.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.daos.FileDao
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FileCallback(
    private val cont: CancellableContinuation<Result2<FileDao>>
) : LoaderCallback<FileDao>() {
    override fun onError(err: Throwable) = cont.resume(Result2.Failure(err))

    override fun onResult(t: FileDao) = cont.resume(Result2.Success(t))
}
