package com.calvera.onlinex.repository

import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.FilterSettings
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.ReviewList
import com.calvera.onlinex.model.RubrFullTree
import com.calvera.onlinex.model.SearchSettings

/**
 * The app's side of the lists: the codex, info and review lists it offers, which items the main
 * screen shows, which are hidden and which open as whole rubric trees. A null answer leaves the
 * repository's empty default.
 */
interface DefaultsDelegate {
    fun store(): DefaultsStore?

    fun searchSettings(): SearchSettings?

    fun filterSettings(): FilterSettings?

    fun reviewList(): ReviewList?

    fun listSettings(): ListSettings?

    fun rubrFullTree(): RubrFullTree?
}
