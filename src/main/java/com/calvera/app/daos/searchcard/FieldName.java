/*
 * Enumerates the searchable fields of a law record, pairing each with an Android string resource
 * id for its display label.
 */
package com.calvera.app.daos.searchcard;

import com.calvera.app.R;

public enum FieldName {
    LAW_SUBJECTS(R.string.field_subjects),
    LAW_TYPE(R.string.field_type),
    LAW_PASSED_BY(R.string.field_passed_by),
    LAW_DATE(R.string.field_date),
    LAW_NUMBER(R.string.field_number),
    LAW_TITLE(R.string.field_title),
    LAW_TEXT(R.string.field_text),
    LAW_STATUS(R.string.field_status),
    LAW_DATE_OF_OBTAINMENT(R.string.field_date_of_obtainment);

    private FieldName(int resId) {
        _resId = resId;
    }

    public int getResId(){
        return _resId;
    }

    /**
     * Holds an R.string id set by the constructor, not text, so callers resolve it through a
     * Context.
     */
    private int _resId;
}
