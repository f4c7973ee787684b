/*
 * A codex list entry: its id, title and the action that opens it.
 */
package com.calvera.onlinex.model

data class CodexListItem(val id: String, val title: String, val action: Action)
