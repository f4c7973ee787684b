/*
 * Turns DocumentService's callback-based loaders into suspend functions. Each one starts a request
 * inside suspendCancellableCoroutine and resumes the caller from onResult or onError, mostly with
 * Result2.Success or Result2.Failure, so errors come back as values. loadDocModifiedTime returns a
 * bare Long, checkAvailability turns errors into false, and loadFile adds a timeout. No
 * cancellation handler is registered, so cancelling the caller does not reach DocumentService, and
 * a callback that arrives afterwards is ignored.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.daos.CSSDao
import com.calvera.app.daos.CardDao
import com.calvera.app.daos.DictDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.FileDao
import com.calvera.app.daos.ListCutsDao
import com.calvera.app.daos.RefreshDao
import com.calvera.app.search.SearchCriteria
import com.calvera.app.storage.PrintAttachmentStore
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Every wrapper here expects its callback to fire once, because a second resume on the same
 * continuation throws IllegalStateException.
 */
suspend fun DocumentService.loadRefreshDao(docId: String) = suspendCancellableCoroutine<Result2<RefreshDao>> { cont ->
    refreshDocument(docId, object : LoaderCallback<RefreshDao>() {
        override fun onResult(t: RefreshDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

suspend fun DocumentService.loadDictDao(dictName: String, dictPath: String?, dictExtra: String) = suspendCancellableCoroutine<Result2<DictDao>> { cont ->
    loadDictionary(dictName, dictPath, dictExtra, object : LoaderCallback<DictDao>() {
        override fun onResult(t: DictDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

suspend fun DocumentService.loadStorageItem(storageKey: String, storageName: String, storageType: String) = suspendCancellableCoroutine<Result2<PrintAttachmentStore>> { cont ->
    loadServerResult(storageKey, storageName, storageType, object : LoaderCallback<PrintAttachmentStore>() {
        override fun onResult(t: PrintAttachmentStore) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

suspend fun DocumentService.loadDocInfo(baseNode: String?, cacheId: String?, mode: String?, quoteDst: String?, withCache: Boolean, refCode: String?) = suspendCancellableCoroutine<Result2<DocInfoDao>> { cont ->
    loadDocInfo(baseNode, cacheId, mode, quoteDst, withCache, refCode, object : LoaderCallback<DocInfoDao>() {
        override fun onResult(t: DocInfoDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

/**
 * A document opened from a link in another one: from ("docNum-paragraph") asks the server for the
 * paragraph that matches the one read there.
 */
suspend fun DocumentService.loadDocInfoFromLink(base: String?, docNum: String?, dst: String?, from: String?, isActualEdition: Boolean, diff: String?) = suspendCancellableCoroutine<Result2<DocInfoDao>> { cont ->
    loadDocInfoFromServer(base, docNum, dst, from, isActualEdition, diff, object : LoaderCallback<DocInfoDao>() {
        override fun onResult(t: DocInfoDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

suspend fun DocumentService.searchDocInfo(baseNode: String?, cacheId: String?, mode: String?, quoteDst: String?, refCode: String?, withCache: Boolean, criteria: SearchCriteria?) = suspendCancellableCoroutine<Result2<DocInfoDao>> { cont ->
    loadDocInfoWithSearch(baseNode, cacheId, mode, quoteDst, refCode, withCache, criteria, object : LoaderCallback<DocInfoDao>() {
        override fun onResult(t: DocInfoDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

suspend fun DocumentService.loadDocInfoWithFilter(baseNode: String?, cacheId: String?, mode: String?, quoteDst: String?, withCache: Boolean, refCode: String?) = suspendCancellableCoroutine<Result2<DocInfoDao>> { cont ->
    loadDocInfoFromServer(baseNode, cacheId, mode, quoteDst, withCache, refCode, object : LoaderCallback<DocInfoDao>() {
        override fun onResult(t: DocInfoDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

suspend fun DocumentService.loadCard() = suspendCancellableCoroutine<Result2<CardDao>> { cont ->
    loadCard(object : LoaderCallback<CardDao>() {
        override fun onResult(t: CardDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

/**
 * A server slower than 40000 ms makes withTimeout throw TimeoutCancellationException, so a timeout
 * reaches the caller as an exception, not as Result2.Failure. It also cancels the inner
 * continuation, so a late FileCallback resume is ignored.
 */
suspend fun DocumentService.loadFile(url: String) = withTimeout(TimeUnit.SECONDS.toMillis(40)) {
    suspendCancellableCoroutine<Result2<FileDao>> { cont ->
        loadFile(url, FileCallback(cont))
    }
}

suspend fun DocumentService.loadCssDao() = suspendCancellableCoroutine<Result2<CSSDao>> { cont ->
    subscribeWithCallback(DaoRequests.loadCssDao(), object : LoaderCallback<CSSDao>() {
        override fun onResult(css: CSSDao) {
            cont.resume(Result2.Success(css))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

/**
 * Returns a bare Long rather than Result2. On error it resumes with 0, so a failure and a stored
 * time of 0 look the same.
 */
suspend fun DocumentService.loadDocModifiedTime(docId: String, edition: String) = suspendCancellableCoroutine<Long> { cont ->
    subscribeWithCallback(DaoRequests.getDocModifiedTime(docId, edition), object : LoaderCallback<Long>() {
        override fun onResult(t: Long) {
            cont.resume(t)
        }

        override fun onError(err: Throwable) {
            cont.resume(0)
        }
    })
}

suspend fun DocumentService.loadListCuts() = suspendCancellableCoroutine<Result2<ListCutsDao>> { cont ->
    loadListCuts(object : LoaderCallback<ListCutsDao>() {
        override fun onResult(t: ListCutsDao) {
            cont.resume(Result2.Success(t))
        }

        override fun onError(err: Throwable) {
            cont.resume(Result2.Failure(err))
        }
    })
}

suspend fun DocumentService.checkAvailability() = suspendCancellableCoroutine<Result2<Boolean>> { cont ->
    refreshSession(object : LoaderCallback<Boolean>() {
        override fun onResult(t: Boolean) {
            cont.resume(Result2.Success(t))
        }

        // Any error resumes with Success(false), so callers never get Failure and cannot tell an
        // error from a false answer.
        override fun onError(err: Throwable) = cont.resume(Result2.Success(false))
    })
}

suspend fun DocumentService.loadRangeCount(from: Int, to: Int) = suspendCancellableCoroutine<Result2<Int>> { cont ->
    runCompletable<Int>(DaoRequests.reorderBookmarks(from, to).doOnError(ErrorHandler.instance),
            object : BaseErrorHandler() {
                override fun onError(throwable: Throwable) {
                    cont.resume(Result2.Failure(throwable))
                }

                override fun onComplete() {
                    // The value is the to argument, not data from the request, so
                    // loadRangeCount(2, 7) completes with Success(7).
                    cont.resume(Result2.Success(to))
                }
            })
}
