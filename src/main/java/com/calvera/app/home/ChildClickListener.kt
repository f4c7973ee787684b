/*
 * Callback the docs adapter invokes with the ListItem of a tapped child row.
 */
package com.calvera.app.home

import app.doclist.ListItem

interface ChildClickListener {
    fun onChildClicked(item: ListItem)
}
