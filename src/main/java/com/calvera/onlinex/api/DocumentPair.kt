package com.calvera.onlinex.api

import com.calvera.app.storage.AppStorage

/**
 * Finds the place in another edition of a document that stands for a place in the open one, by
 * the labels (dst) that both editions carry.
 */
class DocumentPair(private val documentStorage: AppStorage) {

    /**
     * The open document.
     */
    data class SourceInfo(val docBase: String, val docNumber: String)

    /**
     * The paragraph of the target edition that holds the first of the labels it knows, or 0
     * when it is not stored or knows none of them.
     */
    fun findTransition(
        sourceDoc: SourceInfo,
        targetDocbase: String,
        targetSdocnums: List<Int>,
        targetDocNum: String,
    ): Int {
        if (!documentStorage.hasDocument(targetDocbase, targetDocNum)) {
            return 0
        }
        return targetSdocnums.firstNotNullOfOrNull {
            AppStorage.getInstance().findDstMapItem(targetDocbase, targetDocNum, it.toString())
        }?.par ?: 0
    }
}
