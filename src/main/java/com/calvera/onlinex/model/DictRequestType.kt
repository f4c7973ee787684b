/*
 * Kinds of dictionary request, matching three of the search card fields.
 */
package com.calvera.onlinex.model

enum class DictRequestType {
    CATEGORY,
    AUTHORITY,
    NUMBER,
}
