package com.calvera.onlinex.api

import com.calvera.app.daos.CardDao
import com.calvera.app.daos.TreeListDao
import com.calvera.app.daos.searchcard.RubricField
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.TreeListQuery
import domain.TreeList
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ApiTreeList(
    private val contentLoader: ContentLoader
) {

    suspend fun get(query: TreeListQuery): Result<TreeList> =
        suspendCancellableCoroutine { cont ->

            val callback = object : LoaderCallback<TreeListDao>() {
                override fun onSuccess(result: TreeListDao) {
                    // A zero count returns TreeList.Empty without converting the result.
                    cont.resume(
                        Result.success(
                            if (result.count == 0) {
                                TreeList.Empty
                            } else {
                                // Only Ref queries pass false here; every other query type passes
                                // true.
                                result.toTreeList(query !is TreeListQuery.Ref)
                            }
                        )
                    )
                }

                override fun onError(throwable: Throwable) {
                    // Errors that stand for "nothing found" yield an empty list
                    cont.resume(
                        if (isEmptyResultError(throwable)) {
                            Result.success(TreeList.Empty)
                        } else {
                            Result.failure(throwable)
                        }
                    )
                }
            }

            // Every branch hands the same callback to a loader call, so the continuation is
            // resumed from that callback.
            when (query) {
                is TreeListQuery.Ref -> {
                    when (query.mode) {
                        TreeListQuery.Ref.Mode.BackRefs, TreeListQuery.Ref.Mode.MultiRef -> {
                            contentLoader.loadRefs(
                                query.refPage,
                                query.refType,
                                query.refBase,
                                query.refField,
                                query.refDst,
                                query.refSegm,
                                query.refDoc,
                                query.refIdx,
                                query.mode.value,
                                callback
                            )
                        }

                        // Rubric queries go through a card search instead of loadRefs. The field
                        // number is passed as text, and base, doc and mode are set from the query.
                        TreeListQuery.Ref.Mode.RubricQuery -> {
                            CardDao(
                                RubricField(
                                    query.rubrFieldNumber.toString(),
                                    query.rubrFieldValueRaw
                                )
                            ).apply {
                                setBase(query.refBase)
                                setDoc(query.refDoc)
                                setMode(query.mode.value)
                            }.let {
                                contentLoader.searchByCard(it, callback)
                            }
                        }
                    }
                }

                is TreeListQuery.FullSearchPlus -> {
                    contentLoader.fullSearchPlus(query.text, callback)
                }

                is TreeListQuery.SearchCard -> {
                    // The search card is loaded first, filled from the query, then searched
                    contentLoader.loadSearchCard(object : LoaderCallback<CardDao>() {
                        override fun onSuccess(result: CardDao) {
                            // The query is applied before the search so that the card carries its
                            // values.
                            result.applyQuery(query)

                            contentLoader.searchByCard(result, callback)
                        }

                        // A failed card load is returned as is. Only errors from the search step
                        // go through isEmptyResultError.
                        override fun onError(throwable: Throwable) {
                            cont.resume(Result.failure(throwable))
                        }
                    })
                }
            }
        }
}
