/*
 * Maps each home page type to its navigation drawer item id. Because mapOf keeps insertion order,
 * this order also sets the page indexes, CODEX 0 through RECENT 4.
 */
@file:JvmName("HomePageDrawerItemsKt")

package com.calvera.app.home

import com.calvera.app.R

private val drawerIdsByPage: Map<HomePageType, Int> = mapOf(
    HomePageType.CODEX to R.id.drawer_item_codex,
    HomePageType.REVIEW to R.id.drawer_item_review,
    HomePageType.INFO to R.id.drawer_item_info,
    HomePageType.FAVORITES to R.id.drawer_item_favorites,
    HomePageType.RECENT to R.id.drawer_item_recent
)

val defaultHomePage = HomePageType.CODEX

val drawerIds
    get() = drawerIdsByPage
