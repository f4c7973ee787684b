/*
 * Builds and reads the Intent that opens DocViewerActivity. Each setter stores one value as an
 * extra under a fixed string key. The companion getters read the same keys back from a received
 * Intent. A key renamed on only one side silently reads back null or false.
 */
package com.calvera.app.doc.viewer

import android.content.Context
import android.content.Intent
import com.calvera.app.daos.AbstractDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.search.SearchCriteria
import com.calvera.stat.events.OpenDocumentEvent.DocOpenSourceType

open class DocViewerIntent(context: Context) : Intent(context, DocViewerActivity::class.java) {

    /**
     * Also copies docNum into the offline number, so a later setDocNumOffline call is needed to
     * set a different offline number.
     */
    fun setDocument(docBase: String?, docNum: String?) {
        putExtra("doc_base", docBase)
        putExtra("doc_num", docNum)
        setDocNumOffline(docNum)
    }

    fun setDocNumOffline(docNumOffline: String?) {
        putExtra("doc_num_offline", docNumOffline)
    }

    /**
     * Stored as a Serializable extra, so getDocOpenSourceType must read it back with
     * getSerializableExtra.
     */
    fun setDocOpenSourceType(type: DocOpenSourceType?) {
        putExtra("doc_opened_from", type)
    }

    fun setDst(dst: String?) {
        putExtra("dst", dst)
    }

    /**
     * Stored as a Serializable extra, read back by getSearchCriteria.
     */
    fun setSearchCriteria(criteria: SearchCriteria?) {
        putExtra("ep_search_criteria", criteria)
    }

    fun setFrom(from: String?) {
        putExtra("from", from)
    }

    fun setFromFastSearchResults(fromFastSearchResults: Boolean) {
        putExtra("from_fast_search_results", fromFastSearchResults)
    }

    fun setFromTreeList(fromTreeList: Boolean) {
        putExtra("from_tree_list", fromTreeList)
    }

    fun setLabel(label: String?) {
        putExtra("label", label)
    }

    fun setPar(par: String?) {
        putExtra("par", par)
    }

    fun setFirebaseMessagingTopic(topic: String?) {
        putExtra("firebaseMessagingTopic", topic)
    }

    fun setOpenActualEdition(openActualEdition: Boolean) {
        putExtra("open_actual_edition", openActualEdition)
    }

    fun setFromSearchResults(fromSearchResults: Boolean) {
        putExtra("from_search_results", fromSearchResults)
    }

    fun setFromShortcut(fromShortcut: Boolean) {
        putExtra("from_shortcut", fromShortcut)
    }

    /**
     * String and Serializable getters return null when the key is absent. Boolean getters return
     * false when it is absent.
     */
    companion object {
        fun getDocBase(intent: Intent): String? {
            return intent.getStringExtra("doc_base")
        }

        fun getDocNum(intent: Intent): String? {
            return intent.getStringExtra("doc_num")
        }

        fun getDocNumOffline(intent: Intent): String? {
            return intent.getStringExtra("doc_num_offline")
        }

        fun getDocOpenSourceType(intent: Intent): DocOpenSourceType? {
            // The cast is nullable, so an absent extra gives null, but a value of another type
            // stored under this key throws ClassCastException.
            return intent.getSerializableExtra("doc_opened_from") as DocOpenSourceType?
        }

        fun getDst(intent: Intent): String? {
            return intent.getStringExtra("dst")
        }

        fun getSearchCriteria(intent: Intent): SearchCriteria? {
            return intent.getSerializableExtra("ep_search_criteria") as SearchCriteria?
        }

        fun getFrom(intent: Intent): String? {
            return intent.getStringExtra("from")
        }

        fun getLabel(intent: Intent): String? {
            return intent.getStringExtra("label")
        }

        fun getPar(intent: Intent): String? {
            return intent.getStringExtra("par")
        }

        fun getFirebaseMessagingTopic(intent: Intent): String? {
            return intent.getStringExtra("firebaseMessagingTopic")
        }

        fun getOpenActualEdition(intent: Intent): Boolean {
            return intent.getBooleanExtra("open_actual_edition", false)
        }

        fun getFromFastSearchResults(intent: Intent): Boolean {
            return intent.getBooleanExtra("from_fast_search_results", false)
        }

        fun getFromTreeList(intent: Intent): Boolean {
            return intent.getBooleanExtra("from_tree_list", false)
        }

        /**
         * No setter in this class writes "open_card_segment", "doc_info" or "source". These
         * getters return a value only if the sender put the extra under that exact key.
         */
        fun getOpenCardSegment(intent: Intent): String? {
            return intent.getStringExtra("open_card_segment")
        }

        fun getDocInfo(intent: Intent): DocInfoDao? {
            // An absent extra gives null. A value of another type stored under "doc_info" throws
            // ClassCastException.
            return intent.getSerializableExtra("doc_info") as DocInfoDao?
        }

        fun getSource(intent: Intent): AbstractDao.Source? {
            // An absent extra gives null. A value of another type stored under "source" throws
            // ClassCastException.
            return intent.getSerializableExtra("source") as AbstractDao.Source?
        }

        fun getFromSearchResults(intent: Intent): Boolean {
            return intent.getBooleanExtra("from_search_results", false)
        }
    }
}
