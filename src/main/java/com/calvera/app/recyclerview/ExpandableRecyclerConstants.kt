/*
 * Bundle key and distinct group and child view-type ids for the expandable adapter.
 */
package com.calvera.app.recyclerview

private val childViewType = 1

fun getChildViewType() = childViewType

private val expandStateKey = "expand_state_map"

fun getExpandStateKey() = expandStateKey

private val groupViewType = 2

fun getGroupViewType() = groupViewType
