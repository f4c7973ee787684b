/*
 * Carries the arguments for opening TreeListActivity as intent extras: callers fill a
 * TreeListIntent through its setters, and the receiving side reads them back through the static
 * getters under the same keys. Card, link, keyphrase and search criteria are read from a
 * SavedStateHandle, the rest straight from an Intent, and every getter returns null when its key
 * was never set.
 */
package com.calvera.app.treelist;

import android.content.Context;
import android.content.Intent;

import com.calvera.app.daos.CardDao;
import com.calvera.app.html.Link;
import com.calvera.app.search.SearchCriteria;
import com.calvera.stat.events.OpenDocumentEvent;

/**
 * Intent for invoking {@link TreeListActivity}. Uses extras to pass data
 * to TreeListActivity.
 */
public class TreeListIntent extends Intent {

    /**
     * Each key is shared by a setter and its getter; changing the string on one side alone makes
     * the value read back as null.
     */
    private static final String EXTRA_CARD = "card";
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_LINK = "link";
    private static final String EXTRA_FAST_SEARCH_KEYPHRASE = "fast_search_keyphrase";
    private static final String EXTRA_SEARCH_CRITERIA = "search_criteria";
    private static final String EXTRA_PARAGRAPH = "paragraph";
    private static final String EXTRA_ACTUAL_EDITION_DOC_NUMBER = "actual_edition_doc_number";
    private static final String EXTRA_BASE_DOC_OPENED_FROM = "base_doc_opened_from";
    private static final String EXTRA_DOC_OPEN_SOURCE_TYPE = "doc_open_source_type";

    /**
     * Explicit intent addressed to TreeListActivity in the caller's package.
     */
    public TreeListIntent(Context packageContext) {
        super(packageContext, TreeListActivity.class);
    }

    /**
     * Card, link, keyphrase and criteria are read through bundle.get(key). Each cast throws
     * ClassCastException if the stored value has another type.
     */
    public static CardDao getCard(androidx.lifecycle.SavedStateHandle bundle) {
        return (CardDao) bundle.get(EXTRA_CARD);
    }

    public static String getFrom(Intent intent) {
        return intent.getStringExtra(EXTRA_FROM);
    }

    public static Link getLink(androidx.lifecycle.SavedStateHandle bundle) {
        return (Link) bundle.get(EXTRA_LINK);
    }

    public static String getFastSearchKeyphrase(androidx.lifecycle.SavedStateHandle bundle) {
        return (String) bundle.get(EXTRA_FAST_SEARCH_KEYPHRASE);
    }

    public static SearchCriteria getSearchCriteria(androidx.lifecycle.SavedStateHandle bundle) {
        return (SearchCriteria) bundle.get(EXTRA_SEARCH_CRITERIA);
    }


    /**
     * Paragraph, actual edition number, base-doc origin and open source type come from the
     * launching Intent, not from the SavedStateHandle.
     */
    public static String getParagraph(Intent intent) {
        return intent.getStringExtra(EXTRA_PARAGRAPH);
    }

    /**
     * Read as a Serializable and cast; this is the value stored by setDocOpenSourceType, or null
     * when it was never set.
     */
    public static OpenDocumentEvent.DocOpenSourceType getDocOpenSourceType(Intent intent) {
        return (OpenDocumentEvent.DocOpenSourceType)intent.getSerializableExtra(EXTRA_DOC_OPEN_SOURCE_TYPE);
    }

    public static String getActualEditionDocNumber(Intent intent) {
        return intent.getStringExtra(EXTRA_ACTUAL_EDITION_DOC_NUMBER);
    }

    public static String getBaseDocOpenedFrom(Intent intent) {
        return intent.getStringExtra(EXTRA_BASE_DOC_OPENED_FROM);
    }

    /**
     * Each setter writes one extra on this intent; calling it twice keeps only the last value, and
     * passing null stores null under the key.
     */
    public void setBaseDocOpenedFrom(String docOpenedFrom) {
        putExtra(EXTRA_BASE_DOC_OPENED_FROM, docOpenedFrom);
    }

    public void setCard(CardDao card) {
        putExtra(EXTRA_CARD, card);
    }

    public void setFrom(String from) {
        putExtra(EXTRA_FROM, from);
    }

    public void setLink(Link link) {
        putExtra(EXTRA_LINK, link);
    }

    public void setFastSearchKeyphrase(String keyphrase) {
        putExtra(EXTRA_FAST_SEARCH_KEYPHRASE, keyphrase);
    }

    public void setParagraph(String paragraph) {
        putExtra(EXTRA_PARAGRAPH, paragraph);
    }

    public void setActualEditionDocNumber(String actualDocNumber) {
        putExtra(EXTRA_ACTUAL_EDITION_DOC_NUMBER, actualDocNumber);
    }

    public void setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType type) {
        putExtra(EXTRA_DOC_OPEN_SOURCE_TYPE, type);
    }

    public void setSearchCriteria(SearchCriteria criteria) {
        putExtra(EXTRA_SEARCH_CRITERIA, criteria);
    }
}
