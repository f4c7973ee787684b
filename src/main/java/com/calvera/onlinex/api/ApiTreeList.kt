/*
 * Loads a tree list for a TreeListQuery through the callback-based ContentLoader and suspends the
 * coroutine until a callback answers. The kind of query picks the request: a link built from
 * reference fields, a card wrapping one rubric field, a lookup keyed by the query's text, or a
 * search card that is first loaded and then filled by applyQuery. One shared callback maps
 * tree-list results and errors into a Result; the search-card path adds a card callback that must
 * succeed before the shared one is reached.
 */
package com.calvera.onlinex.api

import com.calvera.app.daos.CardDao
import com.calvera.app.daos.TreeListDao
import com.calvera.app.daos.searchcard.RubricField
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.onlinex.model.TreeListQuery
import com.calvera.app.daos.searchcard.Date
import com.calvera.app.daos.searchcard.DateField
import com.calvera.app.daos.searchcard.StringField
import com.calvera.app.daos.searchcard.TextField
import com.calvera.app.daos.DictDao
import com.calvera.app.html.Link
import com.calvera.onlinex.model.TreeListResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ApiTreeList(
    private val contentLoader: ContentLoader
) {

    suspend fun get(query: TreeListQuery): Result<TreeListResult> =
        suspendCancellableCoroutine { cont ->

            val callback = object : LoaderCallback<TreeListDao>() {
                override fun onResult(result: TreeListDao) {
                    // A zero count returns TreeListResult.Empty without converting the result.
                    cont.resume(
                        Result.success(
                            if (result.divs.isEmpty()) {
                                TreeListResult.Empty
                            } else {
                                // The flag passed to the mapper is false only for Ref queries and
                                // true for FullSearchPlus and SearchCard.
                                TreeListMapper.toResult(result, query !is TreeListQuery.Ref)
                            }
                        )
                    )
                }

                override fun onError(throwable: Throwable) {
                    // Errors that stand for "nothing found" yield an empty list
                    cont.resume(
                        if (isEmptyResultError(throwable)) {
                            Result.success(TreeListResult.Empty)
                        } else {
                            Result.failure(throwable)
                        }
                    )
                }
            }

            when (query) {
                is TreeListQuery.Ref -> {
                    when (query.mode) {
                        // Both modes send the same kind of link, built from the same reference
                        // fields; they differ only in the mode value set last.
                        TreeListQuery.Ref.Mode.BackRefs, TreeListQuery.Ref.Mode.MultiRef -> {
                            contentLoader.loadTreeListByLink(
                                Link().apply {
                                    setRefPage(query.refPage)
                                    setRefType(query.refType)
                                    setRefBase(query.refBase)
                                    setRefField(query.refField)
                                    setRefDST(query.refDst)
                                    setRefSegm(query.refSegm)
                                    setRefDoc(query.refDoc)
                                    setRefIdx(query.refIdx)
                                    setMode(query.mode.value)
                                },
                                callback
                            )
                        }

                        TreeListQuery.Ref.Mode.RubricQuery -> {
                            // A fresh card is built around a single RubricField whose name is the
                            // field number as text, then given base, document and mode before it
                            // is loaded.
                            CardDao(
                                RubricField(
                                    query.rubrFieldNumber.toString(),
                                    query.rubrFieldValueRaw
                                )
                            ).apply {
                                setRefBase(query.refBase)
                                setRefDoc(query.refDoc)
                                setMode(query.mode.value)
                            }.let {
                                contentLoader.loadTreeList(it, callback)
                            }
                        }
                    }
                }

                is TreeListQuery.FullSearchPlus -> {
                    // The query's text is passed as the identifier for this load.
                    contentLoader.loadTreeListById(query.text, callback)
                }

                is TreeListQuery.SearchCard -> {
                    // The search card is loaded first, filled from the query, then searched
                    contentLoader.loadCard(object : LoaderCallback<CardDao>() {
                        override fun onResult(result: CardDao) {
                            // Filling must happen before loadTreeList, since the search is run on
                            // this same card object.
                            result.applyQuery(query)

                            contentLoader.loadTreeList(result, callback)
                        }

                        override fun onError(throwable: Throwable) {
                            // A failed card load resumes directly with the failure, so the
                            // empty-result check in the shared callback is not applied here.
                            cont.resume(Result.failure(throwable))
                        }
                    })
                }
            }
        }
}

/**
 * Fills the search card's fields from the query; a field that the card lacks is skipped.
 */
private fun CardDao.applyQuery(query: TreeListQuery.SearchCard) {
    query.name?.let { (getField("COMMON_DOCNAME") as? TextField)?.setText(it) }
    query.text?.let { (getField("COMMON_TEXT") as? TextField)?.setText(it) }
    (getField("COMMON_DATE") as? DateField)?.let { field ->
        query.date.from?.let { field.setFirstDate(Date(it.year, it.monthValue - 1, it.dayOfMonth)) }
        // Months are passed zero-based on both bounds, so March (monthValue 3) becomes 2; a null
        // bound leaves that date unset.
        query.date.to?.let { field.setSecondDate(Date(it.year, it.monthValue - 1, it.dayOfMonth)) }
        // The type is written whenever the card has a date field, even if both bounds are null;
        // only a Period date gives PERIOD.
        field.setType(if (query.date is TreeListQuery.SearchCard.Date.Period) DateField.Type.PERIOD else DateField.Type.EXACT_DATE)
    }
    // Each present value is appended as one item of text and full text to a string field; existing
    // items are kept, and null values are skipped.
    listOf("COMMON_VID_DOC" to query.category, "COMMON_ORGAN" to query.authority, "COMMON_NUMBER" to query.number)
        .forEach { (name, dict) ->
            dict?.let { (getField(name) as? StringField)?.items?.add(DictDao.DictItemDao(it.text, it.fullText)) }
        }
}
