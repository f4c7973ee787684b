/*
 * Starts the two follow-up searches of the quick search screen: a text search in the tree list, or
 * a new quick search activity whose extras the SavedStateHandle readers here read back.
 */
package com.calvera.app.quicksearch

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.calvera.app.search.KeyphraseCriteria
import com.calvera.stat.events.OpenDocumentEvent
import com.calvera.app.treelist.TreeListIntent

const val EXTRA_KEYPHRASE = "keyphrase"
const val EXTRA_SEARCH_PATH = "searchPath"
const val EXTRA_FOLDER_ID = "folderId"

/**
 * A missing extra reads as an empty keyphrase, search path 0, or a null folder id.
 */
internal val SavedStateHandle.keyphrase: String get() = get<String>(EXTRA_KEYPHRASE) ?: ""
internal val SavedStateHandle.searchPath: Int get() = get<Int>(EXTRA_SEARCH_PATH) ?: 0
internal val SavedStateHandle.folderId: Int? get() = get<Int>(EXTRA_FOLDER_ID)

/**
 * Searches the keyphrase in the documents' text, in the tree list.
 */
fun openSearchByText(context: Context, keyphrase: String) {
    val intent = TreeListIntent(context)
    intent.setFastSearchKeyphrase(keyphrase)
    intent.setSearchCriteria(KeyphraseCriteria(keyphrase))
    intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.QS)
    context.startActivity(intent)
}

/**
 * Repeats the quick search in the court practice base, whose preset is url.
 */
fun openArb(context: Context, url: Int?, title: String, familiarity: Int) {
    // title travels as the keyphrase and familiarity as the search path; the folder id extra is
    // left out when url is null, so folderId then reads null.
    context.startActivity(
        Intent(context, QuickSearchActivity::class.java)
            .putExtra(EXTRA_KEYPHRASE, title)
            .putExtra(EXTRA_SEARCH_PATH, familiarity)
            .apply { if (url != null) putExtra(EXTRA_FOLDER_ID, url) }
    )
}
