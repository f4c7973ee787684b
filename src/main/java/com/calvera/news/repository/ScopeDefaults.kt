package com.calvera.news.repository

import com.calvera.news.retrofit.model.ScopeListItem

/**
 * What the repository knows of the scopes before the server has answered.
 */
interface ScopeDefaults {
    val scopeListItems: List<ScopeListItem>?
    val selectedScopes: Set<String>

    fun withDefaults(item: ScopeListItem): ScopeListItem
}

/**
 * No scope is known or selected in advance, and the server's items are taken as they are.
 */
class DefaultScopeDefaults : ScopeDefaults {
    override val scopeListItems: List<ScopeListItem>? = null
    override val selectedScopes: Set<String> = emptySet()

    override fun withDefaults(item: ScopeListItem): ScopeListItem = item
}
