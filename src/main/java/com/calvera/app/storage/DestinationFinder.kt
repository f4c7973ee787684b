/*
 * Maps a paragraph of the current document to a paragraph in another document by using link
 * indexes from storage. requestOffset runs computeOffset through RxSchedulers.observableSchedulers
 * and passes the result to the callback, or 0 on any error. computeOffset gathers candidate labels
 * from the paragraph's own indexes and from the contents entries that enclose it. It resolves them
 * with getDstMapItems and picks the resolved candidate closest to the paragraph.
 */
package com.calvera.app.storage

import android.annotation.SuppressLint
import android.util.ArrayMap
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.util.RxSchedulers
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.Callable

class DestinationFinder(
    sourceInfo: DocInfoDao,
    private val paragraph: Int,
    private val sourceDsts: ArrayList<Int>
) {
    private val docInfo: DocInfoDao = sourceInfo

    @SuppressLint("CheckResult")
    fun requestOffset(destBase: String, destDocNum: String, callback: (Int) -> Unit) {
        // fromCallable defers computeOffset until subscription, so the lookup runs on whatever
        // scheduler compose applies.
        Observable.fromCallable(Callable { computeOffset(destBase, destDocNum) })
            .compose(RxSchedulers.observableSchedulers())
            .subscribe(ResultConsumer(callback), ErrorConsumer(callback))
    }

    private class ResultConsumer(private val callback: (Int) -> Unit) : Consumer<Int> {
        override fun accept(t: Int) {
            callback(t)
        }

    }

    private class ErrorConsumer(private val callback: (Int) -> Unit) : Consumer<Throwable> {
        override fun accept(t: Throwable)  {
            // Any failure reports 0, the same value as finding no match.
            callback(0)
        }

    }

    private fun computeOffset(base: String, docNum: String): Int {
        val labels = ArrayMap<Int, LabelInfo>()

        var indexes: IntArray? = sourceDsts.toIntArray()
        // When hasOfflineDocument returns true, stored indexes replace sourceDsts; a null result leaves
        // no paragraph labels.
        if (AppStorage.getInstance().hasOfflineDocument(docInfo.base, docInfo.docNumber)) {
            indexes =
                AppStorage.getInstance()
                    .getDstMapIndexes(docInfo.base, docInfo.docNumber, paragraph)
        }

        // Direct indexes sit on the paragraph itself, so their relative offset is 0 and they win
        // over any contents entry once resolved.
        indexes?.forEach {
            labels[it] = LabelInfo(paragraph, 0, -1)
        }

        docInfo.contents?.let { contents ->
            val filtered = ArrayMap<Int, ContentsItemDao>()
            var lastOffset = 0

            for (it in contents) {
                // Stops at the first entry whose label passes paragraph.
                if (it.labelAsInt > paragraph) {
                    break
                }

                // filtered acts as a level stack: an entry at a lower level than the previous one
                // drops every kept level from its own up to the previous one. For example, levels
                // 1, 2, then 1 again keep only the last level-1 entry.
                if (lastOffset > it.levelAsInt) {
                    for (j in it.levelAsInt..lastOffset) {
                        filtered.remove(j)
                    }
                }

                lastOffset = it.levelAsInt
                filtered[it.levelAsInt] = it
            }

            filtered.values.forEach {
                // nameNumber becomes the key and overwrites a direct index with the same number;
                // the offset is how far paragraph lies past the entry's label.
                labels[it.nameNumber] = LabelInfo(it.labelAsInt, paragraph - it.labelAsInt, -1)
            }
        }

        val items = AppStorage.getInstance().getDstMapItems(base, docNum, labels.keys.toIntArray())

        // Items whose dst is not a candidate key are ignored, and unresolved candidates keep
        // destPara -1.
        items?.forEach {
            labels[it.dst]?.destPara = it.par
        }

        var offset = 0
        var bestPosition = Int.MAX_VALUE

        labels.values.forEach { u ->
            val (_, relOffset, destPara) = u
            // Strict < keeps the first of equal offsets. For example, an entry at label 48 for
            // paragraph 50 that resolves to 100 gives 102; with nothing resolved, the result stays
            // 0.
            if (relOffset < bestPosition && destPara > -1) {
                offset = destPara + relOffset
                bestPosition = relOffset
            }
        }

        return offset
    }
}
