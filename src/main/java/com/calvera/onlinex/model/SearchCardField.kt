/*
 * Fields of a search card; CATEGORY, AUTHORITY and NUMBER mirror DictRequestType.
 */
package com.calvera.onlinex.model

public enum class SearchCardField {
    NAME,
    TEXT,
    CATEGORY,
    AUTHORITY,
    NUMBER,
}
