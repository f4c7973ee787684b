/*
 * A review list entry: its id, title, text and the action that opens it.
 */
package com.calvera.onlinex.model

data class ReviewListItem(val id: String, val title: String, val text: String, val action: Action)
