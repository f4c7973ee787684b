package com.calvera.app.doc.viewer;

import android.content.Context;
import android.content.Intent;

import com.calvera.app.daos.AbstractDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.search.SearchCriteria;
import com.calvera.stat.events.OpenDocumentEvent;

/**
 * Opens DocViewerActivity. Setters write extras on this intent and static getters read them from
 * any intent, so key strings must match on both sides.
 */
public class DocViewerIntent extends Intent {

    public DocViewerIntent(Context context) {
        super(context, DocViewerActivity.class);
    }

    /**
     * Returns null when the extra is absent. The cast throws ClassCastException if another type
     * was stored under the key.
     */
    public static DocInfoDao getDocInfo(Intent intent) {
        return (DocInfoDao) intent.getSerializableExtra("doc_info");
    }

    public static SearchCriteria getEpSearchCriteria(Intent intent) {
        return (SearchCriteria) intent.getSerializableExtra("ep_search_criteria");
    }

    public void setEpSearchCriteria(SearchCriteria searchCriteria) {
        putExtra("ep_search_criteria", searchCriteria);
    }

    public static AbstractDao.Source getSource(Intent intent) {
        return (AbstractDao.Source) intent.getSerializableExtra("source");
    }

    /**
     * False when the extra is absent.
     */
    public static boolean getFromSearchResults(Intent intent) {
        return intent.getBooleanExtra("from_search_results", false);
    }

    public void setFromSearchResults(boolean fromSearchResults) {
        putExtra("from_search_results", fromSearchResults);
    }

    public static String getPar(Intent intent) {
        return intent.getStringExtra("par");
    }

    public void setPar(String par) {
        putExtra("par", par);
    }

    public static OpenDocumentEvent.DocOpenSourceType getDocOpenedFrom(Intent intent) {
        return (OpenDocumentEvent.DocOpenSourceType) intent.getSerializableExtra("doc_opened_from");
    }

    public void setDocOpenedFrom(OpenDocumentEvent.DocOpenSourceType docOpenedFrom) {
        putExtra("doc_opened_from", docOpenedFrom);
    }

    public void setDocBaseAndNum(String docBase, String docNum) {
        putExtra("doc_base", docBase);
        putExtra("doc_num", docNum);
        // The online number is also stored as the offline number. Call setDocNumOffline afterwards
        // to store a different one.
        setDocNumOffline(docNum);
    }

    public void setDocNumOffline(String docNumOffline) {
        putExtra("doc_num_offline", docNumOffline);
    }

    public void setOpenActualEdition(boolean openActualEdition) {
        putExtra("open_actual_edition", openActualEdition);
    }

    /**
     * False when the extra is absent.
     */
    public static boolean isOpenActualEdition(Intent intent) {
        return intent.getBooleanExtra("open_actual_edition", false);
    }

    public static String getDocBase(Intent intent) {
        return intent.getStringExtra("doc_base");
    }

    public static String getDocNum(Intent intent) {
        return intent.getStringExtra("doc_num");
    }

    public static String getDocNumOffline(Intent intent) {
        return intent.getStringExtra("doc_num_offline");
    }

    public void setDst(String dst) {
        putExtra("dst", dst);
    }

    public void setFrom(String from) {
        putExtra("from", from);
    }

    public static String getDst(Intent intent) {
        return intent.getStringExtra("dst");
    }

    public static String getFrom(Intent intent) {
        return intent.getStringExtra("from");
    }

    /**
     * The value goes under "label", which is separate from the "dst" extra set by setDst.
     */
    public void setLabel(String dst) {
        putExtra("label", dst);
    }

    public static String getLabel(Intent intent) {
        return intent.getStringExtra("label");
    }

    public void setFirebaseMessagingTopic(String firebaseMessagingTopic) {
        putExtra("firebaseMessagingTopic", firebaseMessagingTopic);
    }

    public static String getFirebaseMessagingTopic(Intent intent) {
        return intent.getStringExtra("firebaseMessagingTopic");
    }
}
