/*
 * Info list entries and their titled groups; DefaultsDelegateImpl uses the group key as each
 * entry's category.
 */
package com.calvera.onlinex.model

data class InfoListItem(val id: String, val title: String, val category: String, val action: Action)

data class InfoListGroup(val title: String, val items: List<InfoListItem>)
