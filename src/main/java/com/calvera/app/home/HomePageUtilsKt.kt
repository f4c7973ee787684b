/*
 * Converts between home page types, their indexes in drawer order, drawer ids and stored names,
 * and reads and writes the chosen home page in the app settings.
 */
@file:JvmName("HomePageUtilsKt")

package com.calvera.app.home

import com.calvera.app.core.CalveRaApp
import com.calvera.stat.flurry.HomePageEvents

val savedHomePage: String
    get() = CalveRaApp.getInstance().settings.getHomePage(defaultHomePage.name)

val savedHomePageIndex: Int
    get() = savedHomePage.getPageIndex()

private val allHomePages = drawerIds.keys.toList()
private val pageTypesByDrawerId = drawerIds.entries.associate { it.value to it.key }

/**
 * Out-of-range indexes fall back to CODEX, so saveHomePageAt(9) stores "CODEX".
 */
fun getPageTypeAt(index: Int) = if (index in allHomePages.indices) {
    allHomePages[index]
} else defaultHomePage

/**
 * valueOf throws IllegalArgumentException for a name that is not an enum constant; only null gets
 * the default.
 */
fun parsePageType(value: String?) = if (value != null) HomePageType.valueOf(value) else defaultHomePage

fun getPageTypeByDrawerId(drawerId: Int) = pageTypesByDrawerId[drawerId]

fun getDrawerId(pageType: HomePageType) = drawerIds[pageType] ?: -1

fun getDrawerIdAt(index: Int) = getDrawerId(getPageTypeAt(index))

fun getPageNameAt(index: Int) = getPageTypeAt(index).name

fun getSectionTitle(index: Int): HomePageEvents.MainSectionTitle = getPageTypeAt(index).sectionTitle

/**
 * For example, "INFO" gives 2, and a type missing from drawerIds gives -1.
 */
fun String?.getPageIndex() = allHomePages.indexOf(parsePageType(this))

fun saveHomePageAt(i: Int) {
    saveHomePage(getPageNameAt(i))
}

fun saveHomePage(homePage: String) {
    CalveRaApp.getInstance().settings.setHomePage(homePage)
}
