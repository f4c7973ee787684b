package com.calvera.app.searchcard

import android.os.Bundle

/**
 * What the hints dialog edits: the search card field, the result's request key and the text it
 * starts with.
 */
class HintsParams(val requestKey: String, val fieldName: String, val query: String?) {
    constructor(bundle: Bundle) : this(
        bundle.getString("request_key")!!,
        bundle.getString("field_name")!!,
        bundle.getString("query")
    )

    fun toBundle() = Bundle().apply {
        putString("request_key", requestKey)
        putString("field_name", fieldName)
        putString("query", query)
    }
}
